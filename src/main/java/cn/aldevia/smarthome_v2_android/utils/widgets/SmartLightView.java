/*
 * Draws two concentric discs in the lamp colour: a translucent outer glow filling the view's
 * smaller half-size and an opaque inner disc. Both are sized and shaded from mProgress, which the
 * setters clamp to 0..100 before redrawing.
 */
package cn.aldevia.smarthome_v2_android.utils.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Lamp picture of the light pages: a disc in the lamp colour whose glow follows the brightness
 * (0..100).
 */
public class SmartLightView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mLampColor = 0xFFFFE082;
    private float mProgress = 100;

    public SmartLightView(Context context) {
        this(context, null);
    }

    public SmartLightView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLampColor(int color) {
        mLampColor = color;
        invalidate();
    }

    /** Brightness 0..100. */
    public void setProgress(int progress) {
        setProgress((float) progress);
    }

    /** Brightness 0..100; values outside are clamped. */
    public void setProgress(float progress) {
        // -5 becomes 0 and 150 becomes 100, so onDraw never sees a value outside the range.
        mProgress = Math.max(0f, Math.min(100f, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy);
        mPaint.setColor(mLampColor);
        // Glow alpha runs from 0 to 64, so progress 50 gives 32; it is set after setColor because
        // setColor overwrites alpha.
        mPaint.setAlpha((int) (64 * mProgress / 100f));
        canvas.drawCircle(cx, cy, radius, mPaint);
        mPaint.setAlpha(255);
        // Inner radius runs from 0.4 to 0.6 of the full radius, so progress 50 gives 0.5; alpha
        // 255 makes it opaque whatever alpha the lamp colour had.
        canvas.drawCircle(cx, cy, radius * (0.4f + 0.2f * mProgress / 100f), mPaint);
    }
}
