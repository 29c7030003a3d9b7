/*
 * Converts between lists of week days and the bit mask, turns a mask into display text, and pads
 * hour and minute values into "HH:mm" strings. getWeekText goes through getWeekInt and back
 * through getWeekRepeat, so its text is always in Monday-to-Sunday order, with each day once.
 */
package cn.aldevia.base.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Times and week repeats of scenes. Week days are 1 (Monday) to 7 (Sunday); as one int they are a bit
 * mask, bit (day - 1) set for each day.
 */
public class TimerUtils {
    private static final String[] WEEK_NAMES = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    private TimerUtils() {
    }

    /** Two digits: 7 -> "07". */
    public static String formatTime(int value) {
        // Locale.US keeps the digits ASCII whatever the device locale is; values of 100 or more
        // are not cut to two digits.
        return String.format(Locale.US, "%02d", value);
    }

    /** "HH:mm". */
    public static String format(int hour, int minute) {
        return formatTime(hour) + ":" + formatTime(minute);
    }

    /**
     * A null list gives 0, null days and days outside 1-7 are skipped, and a repeated day sets the
     * same bit again, so [1, 3, 7, 3] gives 1 + 4 + 64 = 69.
     */
    public static int getWeekInt(List<Integer> weekRepeat) {
        int mask = 0;
        if (weekRepeat != null) {
            for (Integer day : weekRepeat) {
                if (day != null && day >= 1 && day <= 7) {
                    mask |= 1 << (day - 1);
                }
            }
        }
        return mask;
    }

    /**
     * Only bits 0-6 are read, so higher bits are ignored, and the list comes out ascending: 69
     * gives [1, 3, 7].
     */
    public static List<Integer> getWeekRepeat(int weekInt) {
        List<Integer> days = new ArrayList<>();
        for (int day = 1; day <= 7; day++) {
            if ((weekInt & (1 << (day - 1))) != 0) {
                days.add(day);
            }
        }
        return days;
    }

    /** "每天", "工作日", "周末", "仅一次" (no day) or the day names. */
    public static String getWeekText(List<Integer> weekRepeat) {
        int mask = getWeekInt(weekRepeat);
        if (mask == 0) {
            return "仅一次";
        }
        // 0x7F is all seven bits, 0x1F is days 1-5 and 0x60 is days 6 and 7; any other mask falls
        // through to the joined day names.
        if (mask == 0x7F) {
            return "每天";
        }
        if (mask == 0x1F) {
            return "工作日";
        }
        if (mask == 0x60) {
            return "周末";
        }
        StringBuilder sb = new StringBuilder();
        for (int day : getWeekRepeat(mask)) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(WEEK_NAMES[day - 1]);
        }
        return sb.toString();
    }
}
