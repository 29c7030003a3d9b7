/*
 * Values are passed to TextView.setGravity, which replaces the view's whole gravity. START and END
 * follow the layout direction.
 */
package cn.aldevia.lib.android.component.widget.dialog;

import android.view.Gravity;

/**
 * Horizontal placement of a dialog's title or content text.
 */
public enum GravityEnum {
    START(Gravity.START), CENTER(Gravity.CENTER_HORIZONTAL), END(Gravity.END);

    private final int gravity;

    GravityEnum(int gravity) {
        this.gravity = gravity;
    }

    public int getGravityInt() {
        return gravity;
    }
}
