/*
 * One time setting of a scene, kept as hour and minute strings plus repeat days and used both as a
 * timer and as a time range. The formatting methods turn these parts into the text that scene
 * rules need. getStartTime and getEndTime pad each part to two digits, getWeek joins the days as
 * given, and getCronWeek shifts them into cron weekday numbers. A missing hour or minute formats
 * as 00, and a null day list gives an empty string.
 */
package cn.aldevia.smarthome_v2_android.ui.scene.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Time of a scene: a timer trigger (start time and repeat days) or a time-range limit (start to end). Days are 1 (Monday) to 7 (Sunday).
 */
public class SHSceneTime implements Serializable {

    private static final long serialVersionUID = 1L;
    private String startHour;
    private String startMinute;
    private String endHour;
    private String endMinute;
    private boolean allDay;
    /**
     * Starts empty, so the week methods return an empty string for a new instance. setWeekRepeat
     * can still put null here, and those methods accept that too.
     */
    private List<Integer> weekRepeat = new ArrayList<>();

    public String getStartHour() {
        return startHour;
    }

    public void setStartHour(String startHour) {
        this.startHour = startHour;
    }

    public String getStartMinute() {
        return startMinute;
    }

    public void setStartMinute(String startMinute) {
        this.startMinute = startMinute;
    }

    public String getEndHour() {
        return endHour;
    }

    public void setEndHour(String endHour) {
        this.endHour = endHour;
    }

    public String getEndMinute() {
        return endMinute;
    }

    public void setEndMinute(String endMinute) {
        this.endMinute = endMinute;
    }

    public boolean isAllDay() {
        return allDay;
    }

    public void setAllDay(boolean allDay) {
        this.allDay = allDay;
    }

    public List<Integer> getWeekRepeat() {
        return weekRepeat;
    }

    public void setWeekRepeat(List<Integer> weekRepeat) {
        this.weekRepeat = weekRepeat;
    }

    /** "HH:mm" of the start. */
    public String getStartTime() {
        // With startHour "7" and startMinute "5" this gives "07:05"; a null minute gives "07:00".
        return pad(startHour) + ":" + pad(startMinute);
    }

    /** "HH:mm" of the end. */
    public String getEndTime() {
        return pad(endHour) + ":" + pad(endMinute);
    }

    /** Repeat days as "1,3,5" (1 = Monday), the form time-range conditions use. */
    public String getWeek() {
        StringBuilder sb = new StringBuilder();
        if (weekRepeat != null) {
            for (Integer day : weekRepeat) {
                if (sb.length() > 0) {
                    sb.append(',');
                }
                sb.append(day);
            }
        }
        return sb.toString();
    }

    /** Repeat days in cron numbering (1 = Sunday ... 7 = Saturday), e.g. Monday and Friday give "2,6". */
    public String getCronWeek() {
        StringBuilder sb = new StringBuilder();
        if (weekRepeat != null) {
            for (Integer day : weekRepeat) {
                if (sb.length() > 0) {
                    sb.append(',');
                }
                // day % 7 + 1 maps 1..6 (Monday to Saturday) to 2..7 and maps 7 (Sunday) to 0 + 1
                // = 1, so [7, 1] gives "1,2".
                sb.append(day % 7 + 1);
            }
        }
        return sb.toString();
    }

    /**
     * Pads one hour or minute string. Null or empty becomes "00", a single character gets a
     * leading zero ("9" becomes "09"), and longer text is returned unchanged.
     */
    private static String pad(String value) {
        if (value == null || value.isEmpty()) {
            return "00";
        }
        return value.length() == 1 ? "0" + value : value;
    }

}
