/*
 * Wraps a view so an ObjectAnimator can animate a "height" property by reading and writing the
 * layout params height.
 */
package cn.aldevia.smarthome_v2_android.utils;

import android.view.View;
import android.view.ViewGroup;

/**
 * Gives a view a "height" property for ObjectAnimator (expand/collapse).
 */
public class AnimatorWrapper {

    private final View mTarget;

    public AnimatorWrapper(View target) {
        mTarget = target;
    }

    public int getHeight() {
        ViewGroup.LayoutParams params = mTarget.getLayoutParams();
        // A fixed layout height is used as it is. MATCH_PARENT and WRAP_CONTENT are negative, so
        // for those the measured height is returned.
        return params != null && params.height >= 0 ? params.height : mTarget.getHeight();
    }

    public void setHeight(int height) {
        ViewGroup.LayoutParams params = mTarget.getLayoutParams();
        // Setting the params back requests a new layout, which makes the new height show. Without
        // params, nothing happens.
        if (params != null) {
            params.height = height;
            mTarget.setLayoutParams(params);
        }
    }
}
