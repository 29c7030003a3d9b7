/*
 * Horizontal row of seven equal-width day labels whose checked state lives only in mWeekInt. A
 * click toggles that day's bit through setWeekInt, and refresh then repaints every label from the
 * mask. With Monday and Wednesday checked, getWeekInt returns 5.
 */
package cn.aldevia.smarthome_v2_android.utils.widgets;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Row of the seven week days (Monday first) that the user checks for a repeat. The choice is a
 * bit mask: bit 0 Monday .. bit 6 Sunday.
 */
public class WeekView extends LinearLayout {

    private static final String[] DAYS = {"一", "二", "三", "四", "五", "六", "日"};
    private static final int COLOR_CHECKED = 0xFF1E88E5;
    private static final int COLOR_UNCHECKED = 0xFF9E9E9E;

    private int mWeekInt;

    public WeekView(Context context) {
        this(context, null);
    }

    public WeekView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < DAYS.length; i++) {
            // Day i owns bit 1<<i, the same bit that refresh tests.
            final int bit = 1 << i;
            TextView day = new TextView(context);
            day.setText(DAYS[i]);
            day.setGravity(Gravity.CENTER);
            day.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // XOR flips only this day's bit, so a second tap unchecks it.
                    setWeekInt(mWeekInt ^ bit);
                }
            });
            // Width 0 with weight 1 splits the row evenly among the seven labels.
            addView(day, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        refresh();
    }

    public int getWeekInt() {
        return mWeekInt;
    }

    public void setWeekInt(int weekInt) {
        // Only the low seven bits are kept, so 0xFF becomes 0x7F and any higher bits are dropped.
        mWeekInt = weekInt & 0x7F;
        refresh();
    }

    /** Checks every day (true) or none (false). */
    public void setCheckAll(boolean checkAll) {
        setWeekInt(checkAll ? 0x7F : 0);
    }

    private void refresh() {
        for (int i = 0; i < getChildCount(); i++) {
            // Every child must be a TextView for this cast to hold, so only the constructor's
            // labels may be added.
            TextView day = (TextView) getChildAt(i);
            boolean checked = (mWeekInt & (1 << i)) != 0;
            // Sets the selected state along with the colours, so the label's state always matches
            // the mask.
            day.setSelected(checked);
            day.setTextColor(checked ? Color.WHITE : COLOR_UNCHECKED);
            day.setBackgroundColor(checked ? COLOR_CHECKED : Color.TRANSPARENT);
        }
    }
}
