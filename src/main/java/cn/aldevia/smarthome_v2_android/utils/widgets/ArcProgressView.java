/*
 * Custom view that draws a grey 270 degree track arc with an orange arc over it whose length
 * follows a clamped progress value. setProgress stores the value and invalidates the view, and
 * onDraw fits both arcs into the padded bounds on every draw.
 */
package cn.aldevia.smarthome_v2_android.utils.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 270 degree arc showing a progress 0..1 (e.g. water temperature of a floor heater).
 */
public class ArcProgressView extends View {

    /**
     * Android angles run clockwise from three o'clock, so starting at 135 and sweeping 270 leaves
     * the 90 degree gap at the bottom.
     */
    private static final float START_ANGLE = 135f;
    private static final float SWEEP_ANGLE = 270f;

    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private float mProgress;

    public ArcProgressView(Context context) {
        this(context, null);
    }

    public ArcProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float stroke = 8 * context.getResources().getDisplayMetrics().density;
        mTrackPaint.setStyle(Paint.Style.STROKE);
        mTrackPaint.setStrokeCap(Paint.Cap.ROUND);
        mTrackPaint.setStrokeWidth(stroke);
        mTrackPaint.setColor(0xFFE0E0E0);
        // Copying the track paint gives the same stroke style, cap and width, so this must come
        // after the track setup; only the colour differs afterwards.
        mProgressPaint.set(mTrackPaint);
        mProgressPaint.setColor(0xFFFF8A00);
    }

    /** Progress from 0 to 1; values outside are clamped. */
    public void setProgress(float progress) {
        mProgress = Math.max(0f, Math.min(1f, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insetting by half the stroke keeps the thick line inside the view. Progress 0.5 sweeps
        // 135 degrees.
        float half = mTrackPaint.getStrokeWidth() / 2;
        mOval.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        canvas.drawArc(mOval, START_ANGLE, SWEEP_ANGLE, false, mTrackPaint);
        canvas.drawArc(mOval, START_ANGLE, SWEEP_ANGLE * mProgress, false, mProgressPaint);
    }
}
