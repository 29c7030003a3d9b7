/*
 * Draws a filled centre disc and, once start() has run, RING_COUNT rings that grow from the disc's
 * edge to the view's edge while fading out. While running, every draw reads the clock and
 * schedules the next frame, so the animation comes from repeated onDraw calls. The colour setters
 * only store the colour and redraw.
 */
package cn.aldevia.smarthome_v2_android.utils.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Round button with rings spreading out from it (emergency button page). start() runs the rings.
 */
public class DiffuseView extends View {

    /**
     * Rings are spread evenly over one period, so with 3 rings and 2000 ms a new ring starts about
     * every 667 ms.
     */
    private static final int RING_COUNT = 3;
    private static final long PERIOD_MS = 2000;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mColor = 0x66FF5252;
    private int mCoreColor = 0xFFFF5252;
    private boolean mRunning;
    private long mStartTime;

    public DiffuseView(Context context) {
        this(context, null);
    }

    public DiffuseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Colour of the spreading rings. */
    public void setColor(int color) {
        mColor = color;
        invalidate();
    }

    /** Colour of the centre disc. */
    public void setCoreColor(int color) {
        mCoreColor = color;
        invalidate();
    }

    public void start() {
        mRunning = true;
        mStartTime = System.currentTimeMillis();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float max = Math.min(cx, cy);
        float core = max / 2;
        if (mRunning) {
            long elapsed = System.currentTimeMillis() - mStartTime;
            for (int i = 0; i < RING_COUNT; i++) {
                // Each ring is offset by i*PERIOD_MS/RING_COUNT (0, 666 and 1333 ms in long
                // arithmetic) and wrapped into 0..1; at elapsed 500 the phases are 0.25, about
                // 0.58 and about 0.92.
                float phase = ((elapsed + i * PERIOD_MS / RING_COUNT) % PERIOD_MS) / (float) PERIOD_MS;
                mPaint.setColor(mColor);
                // Scales the ring colour's own alpha down to zero as phase nears 1, so alpha 200
                // at phase 0.25 draws at 150; it comes after setColor because setColor resets
                // alpha.
                mPaint.setAlpha((int) (((mColor >>> 24) & 0xFF) * (1 - phase)));
                // In a 200x200 view max is 100 and core is 50, so phase 0.25 gives radius 62.5.
                canvas.drawCircle(cx, cy, core + (max - core) * phase, mPaint);
            }
            postInvalidateOnAnimation();
        }
        // The disc is drawn last so it covers the inner part of every ring.
        mPaint.setColor(mCoreColor);
        canvas.drawCircle(cx, cy, core, mPaint);
    }
}
