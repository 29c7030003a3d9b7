/*
 * Every call builds a new SimpleDateFormat through formatter, so no formatter instance is shared
 * between threads. The time zone comes from the pattern itself, which is why the 'Z' pattern must
 * be passed through these methods to be read as UTC.
 */
package cn.aldevia.base.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/** Dates to and from text. Server timestamps (…'T'…'Z') are read and written in UTC, all others in local time. */
public class DateUtil {
    public static final String FORMAT_yyyy_MM_dd_HH_mm_ss = "yyyy-MM-dd HH:mm:ss";
    public static final String FORMAT_yyyy_MM_dd_T_HH_mm_ss_SS_Z = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    public static final String dateFormatYMD = "yyyy-MM-dd";
    public static final String dateFormatYMD3 = "yyyyMMdd";
    public static final String dateFormatYMD4 = "yyyy.MM.dd";

    private DateUtil() {
    }

    private static SimpleDateFormat formatter(String format) {
        // Locale.getDefault makes month names and digits follow the device locale.
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
        // The quoted 'Z' is literal text, not a zone, so without this the timestamp would be read
        // in the device's zone.
        if (format.endsWith("'Z'")) {
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        }
        return sdf;
    }

    /** The date text in format, or null when it does not parse. */
    public static Date getDateByFormat(String date, String format) {
        if (date == null) {
            return null;
        }
        try {
            // parse reads only a leading match, so text after a valid date is ignored.
            // SimpleDateFormat is lenient by default, so an out-of-range day rolls into the next
            // month instead of failing.
            return formatter(format).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    public static String formatData(String format, long timeMillis) {
        return formatter(format).format(new Date(timeMillis));
    }

    public static String getStringByFormat(long timeMillis, String format) {
        return formatData(format, timeMillis);
    }

    /** Re-formats date from one format to another; the input unchanged when it does not parse. */
    public static String getStringByFormat(String date, String fromFormat, String toFormat) {
        Date d = getDateByFormat(date, fromFormat);
        // A null input also comes back as null through this path.
        return d == null ? date : formatter(toFormat).format(d);
    }

    /** Milliseconds of the date text, 0 when it does not parse. */
    public static long getDatelongMills(String format, String date) {
        Date d = getDateByFormat(date, format);
        // A null date text also gives 0.
        return d == null ? 0L : d.getTime();
    }

    /** Now moved by days (negative: back), in format. */
    public static String getNextDay(int days, String format) {
        Calendar c = Calendar.getInstance();
        // Calendar.add carries across month and year boundaries; the time of day stays the current
        // time, and only the day moves.
        c.add(Calendar.DAY_OF_MONTH, days);
        return formatter(format).format(c.getTime());
    }
}
