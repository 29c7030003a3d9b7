// Stand-in for the Alibaba Cloud push SDK (not served by any registry): do-not-disturb settings; b() tells whether now is
// inside the do-not-disturb window (none is set unless a() gets one).
package com.alibaba.sdk.android.push.impl;

import java.util.Calendar;

public class j {
    private static final j INSTANCE = new j();
    private int startMinute = -1;
    private int endMinute = -1;

    public static j a() {
        return INSTANCE;
    }

    /** Sets the window from start to end (hours and minutes); it may pass midnight. */
    public void a(int startHour, int startMin, int endHour, int endMin) {
        startMinute = startHour * 60 + startMin;
        endMinute = endHour * 60 + endMin;
    }

    public boolean b() {
        if (startMinute < 0) {
            return false;
        }
        Calendar now = Calendar.getInstance();
        int minute = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        return startMinute <= endMinute ? minute >= startMinute && minute < endMinute
                : minute >= startMinute || minute < endMinute;
    }
}
