/*
 * Blends two ARGB colours linearly, channel by channel, at a ratio between them.
 */
package cn.aldevia.smarthome_v2_android.utils;

import android.graphics.Color;

/**
 * Colour on a straight gradient between two colours (e.g. colour temperature of a lamp).
 */
public class LinearGradientUtil {

    private final int mStartColor;
    private final int mEndColor;

    public LinearGradientUtil(int startColor, int endColor) {
        mStartColor = startColor;
        mEndColor = endColor;
    }

    /** Colour at ratio 0 (start) .. 1 (end); out-of-range ratios are clamped. */
    public int getColor(float ratio) {
        float r = Math.max(0f, Math.min(1f, ratio));
        // Each channel is start + (end - start) * r, rounded to the nearest integer by adding 0.5
        // before truncation. For example, red from 0 to 255 at r = 0.5 gives 127.5 + 0.5 = 128.
        int alpha = (int) (Color.alpha(mStartColor) + (Color.alpha(mEndColor) - Color.alpha(mStartColor)) * r + 0.5f);
        int red = (int) (Color.red(mStartColor) + (Color.red(mEndColor) - Color.red(mStartColor)) * r + 0.5f);
        int green = (int) (Color.green(mStartColor) + (Color.green(mEndColor) - Color.green(mStartColor)) * r + 0.5f);
        int blue = (int) (Color.blue(mStartColor) + (Color.blue(mEndColor) - Color.blue(mStartColor)) * r + 0.5f);
        return Color.argb(alpha, red, green, blue);
    }
}
