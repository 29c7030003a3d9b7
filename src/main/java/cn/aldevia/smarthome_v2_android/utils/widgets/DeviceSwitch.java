/*
 * Toggle icon that keeps its on/off state in the view's selected flag, so a selector drawable can
 * show each state.
 */
package cn.aldevia.smarthome_v2_android.utils.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Power switch icon of a device card: its selected state is the on state; a click flips it
 * before the click listener runs, so the listener reads the wanted state.
 */
public class DeviceSwitch extends AppCompatImageView {

    public DeviceSwitch(Context context) {
        super(context);
    }

    public DeviceSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean performClick() {
        // super.performClick runs the click listener, so flipping first means isChecked already
        // returns the new state inside it. Calling setSelected directly changes the state without
        // running any listener.
        setSelected(!isSelected());
        return super.performClick();
    }

    public boolean isChecked() {
        return isSelected();
    }
}
