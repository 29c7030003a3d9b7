/*
 * Draws a seek bar whose progress maps onto a caller-chosen integer range, showing the current
 * mapped value and a tip suffix above the thumb and min/max labels below the track. setValue
 * stores the range offset and shrinks the underlying max to the span. setCurrentValue and
 * handleProgress then shift between raw progress and range values. The bar listens to its own
 * changes and forwards mapped values to an optional OnProgressChangeListener, so setValue must run
 * before setCurrentValue for the offset to apply.
 */
package cn.aldevia.smarthome_v2_android.utils.widgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

import cn.aldevia.base.utils.DisplayUtils;

public class CustomSeekBar extends AppCompatSeekBar implements SeekBar.OnSeekBarChangeListener {

    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String mTip = "：有人经过";
    private String mMinValue = "0";
    /**
     * Field initializers run after the superclass constructor, so this captures whatever max the
     * base seek bar reports at that point, not a value set later.
     */
    private String mMaxValue = String.valueOf(getMax());
    private String mCurrentValue = String.valueOf(getProgress());
    private int mViewInitValue = 0;
    /**
     * Span of the range (max minus min), used as the underlying seek bar max so raw progress runs
     * from 0 to this span.
     */
    private int mViewRelateValue = 0;
    private Rect mTextRect, mMinRect, mMaxRect;
    private OnProgressChangeListener mProgressChangeListener;

    public CustomSeekBar(Context context) {
        this(context, null);
    }

    public CustomSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextSize(DisplayUtils.sp2px(14));
        mTextRect = new Rect();
        mMinRect = new Rect();
        mMaxRect = new Rect();
        // The max label's bounds are measured once here and later used to right-align that label
        // in onDraw.
        mPaint.getTextBounds(mMaxValue, 0, mMaxValue.length(), mMaxRect);
        // Registers itself as the only seek bar listener; an external setOnSeekBarChangeListener
        // call would replace it and stop forwarding to mProgressChangeListener.
        setOnSeekBarChangeListener(this);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Height is fixed at 80dp regardless of the spec, leaving room for the tip above and
        // labels below the track.
        setMeasuredDimension(View.MeasureSpec.getSize(widthMeasureSpec), DisplayUtils.dip2px(80));
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.TRANSPARENT);
        int color = Color.parseColor("#5257F2");
        // Progress tint lists exist only from API 21, so older devices keep the hard-coded
        // fallback color.
        if (Build.VERSION.SDK_INT >= 21) {
            ColorStateList list = getProgressTintList();
            if (list != null) {
                color = list.getDefaultColor();
            }
        }
        mPaint.setColor(color);
        Rect thumbRect = getThumb().getBounds();
        String tip = new StringBuilder().append(handleProgress(getProgress())).append(mTip).toString();
        mPaint.getTextBounds(tip, 0, tip.length(), mTextRect);
        // Center the tip text above the thumb, keeping it within the view's horizontal range
        float textLeft = (thumbRect.left + thumbRect.right) / 2f - (mTextRect.left + mTextRect.right) / 2f;
        // Near the left end the text may start 5dp left of the view edge rather than at the
        // computed position.
        if (textLeft < 0) {
            textLeft = -DisplayUtils.dip2px(5);
        }
        // Keeps the text's right edge at least 20dp inside the view's width.
        if (textLeft > getWidth() - mTextRect.right - DisplayUtils.dip2px(20)) {
            textLeft = getWidth() - mTextRect.right - DisplayUtils.dip2px(20);
        }
        canvas.drawText(tip, textLeft, thumbRect.top - DisplayUtils.dip2px(8), mPaint);
        mPaint.setColor(Color.parseColor("#333333"));

        Rect progressRect = getProgressDrawable().getBounds();
        canvas.drawText(mMinValue, progressRect.left + DisplayUtils.dip2px(13), progressRect.bottom + DisplayUtils.dip2px(30), mPaint);
        // Places the max label so it sits half its measured width left of the track's right end,
        // plus 5dp.
        canvas.drawText(mMaxValue, progressRect.right - mMaxRect.right / 2f + DisplayUtils.dip2px(5), progressRect.bottom + DisplayUtils.dip2px(30), mPaint);
    }

    public String getTip() {
        return mTip;
    }

    public void setTip(String tip) {
        // Wraps the given tip in full-width parentheses before it is appended after the value in
        // onDraw.
        this.mTip = "（" + tip + "）";
        invalidate();
    }

    public int getMinValue() {
        return Integer.parseInt(mMinValue);
    }

    @Deprecated
    public void setMinValue(int minValue) {
        this.mMinValue = String.valueOf(minValue);
    }

    public int getMaxValue() {
        return Integer.parseInt(mMaxValue);
    }

    @Deprecated
    public void setMaxValue(int maxValue) {
        this.mMaxValue = String.valueOf(maxValue);
    }

    public void setValue(int minValue, int maxValue) {
        this.mViewInitValue = minValue;
        // Example: setValue(10, 30) stores offset 10 and span 20, so raw progress 0..20 stands for
        // 10..30.
        this.mViewRelateValue = maxValue - minValue;
        setMinValue(minValue);
        setMaxValue(maxValue);
        setMax(mViewRelateValue);
    }

    public int getCurrentValue() {
        return handleProgress(getProgress());
    }

    public void setCurrentValue(int currentValue) {
        this.mCurrentValue = String.valueOf(currentValue);
        // With offset 10, setCurrentValue(25) sets raw progress 15.
        setProgress(currentValue - mViewInitValue);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (mProgressChangeListener != null) {
            mProgressChangeListener.onProgressChange(seekBar, handleProgress(progress), fromUser);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    public void setOnProgressChangeListener(OnProgressChangeListener listener) {
        this.mProgressChangeListener = listener;
    }

    // Maps the raw seek bar progress to a value clamped within [min, max]
    private int handleProgress(int progress) {
        // Adds the offset, then clamps to the parsed label bounds: with range 10..30, raw 15
        // returns 25 and raw 25 returns 30.
        progress += mViewInitValue;
        int min = Integer.parseInt(mMinValue);
        int max = Integer.parseInt(mMaxValue);
        if (progress <= min) {
            progress = min;
        }
        if (progress < max) {
            return progress;
        } else {
            return max;
        }
    }

    public interface OnProgressChangeListener {
        void onProgressChange(SeekBar seekBar, int progress, boolean fromUser);
    }
}
