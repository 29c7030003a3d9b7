/*
 * Draws a circular dial on a Canvas: shadowed background discs, a 300° tick arc labelled every
 * tenth tick, a title, a handle bitmap with a caption, an indicator tick and the current value
 * with its unit. The position is a mark from 0 to 100. Each mark is 3° of arc and interval/10 of
 * value, so the value shown is start + mark × interval / 10. setStartAndInterval sets the range
 * and the integer or decimal mode, setValue turns a value into a mark, and dragging the handle
 * turns a touch angle into a mark and a value string. Geometry, shaders and the tick effect are
 * built on the first onDraw, and drawBitmap stores the handle centre that ACTION_DOWN hit-tests.
 */
package cn.aldevia.smarthome_v2_android.utils.widgets;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathDashPathEffect;
import android.graphics.PathMeasure;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import cn.aldevia.smarthome_v2_android.R;

import java.math.BigDecimal;

/**
 * 表盘刻度控件
 * setValue之前一定要setStartAndInterval
 */

public class DishScaleView extends View {

    private static final String TAG = "DiscScaleView";

    private Context mContext;
    private Paint mPaint; //画背景颜色，滑动箭头的画笔
    private Paint mOtherPaint; //画值，单位的画笔
    /**
     * Decoded and scaled to 50 × 40 dp by initBitmap, recycled on detach and rebuilt on the next
     * attach.
     */
    private Bitmap mBitmap; //滑动的按钮位图

    //背景颜色
    private static final String BACK_GROUND_COLOR = "#F8F9FE";
    //背景阴影
    private static final String SHADER_COLOR = "#F8F9FA";
    //标题颜色
    private static final String TITLE_COLOR = "#A9B0BC";
    //数值颜色
    private static final String VALUE_COLOR = "#212121";
    //指示器颜色
    private static final String INDICATOR_COLOR = "#44bcba";

    /**
     * Caption drawn on or beside the handle.
     */
    private static final String BITMAP_TEXT = "设置";

    //View的默认大小
    private static final int DEFAULT_SIZE = dp2px(300);
    //刻度的半径
    private static final int SCALE_RADIUS = dp2px(80);
    //大圆的半径
    private static final int BIG_DISC_SIZE = dp2px(105);
    //小圆的半径
    private static final int SMALL_DISC_SIZE = dp2px(55);
    //大小圆阴影的Y轴偏移量
    private static final int SHADOW_SIZE = dp2px(3);
    //大圆阴影半径
    private static final int BIG_SHADOW_RADIUS = dp2px(115);
    //小圆阴影半径
    private static final int SMALL_SHADOW_RADIUS = dp2px(65);
    //刻度长
    private static final int SCALE_LENGTH = dp2px(15);
    //进度条从左下角开始的角度
    private static final int START_ANGLE = 120;
    //一共画300度
    private static final int SWEEP_ANGLE = 300;
    //有100个刻度值
    private static final float SCALE_COUNT = 100;
    //滑动按钮的触摸范围
    private static final int BITMAP_PADDING = dp2px(25);



    //圆心坐标
    private float mCenterX;
    /**
     * init takes this from DEFAULT_SIZE rather than the view height, so the dial sits in the top
     * DEFAULT_SIZE pixels whatever height is measured.
     */
    private float mCenterY;
    //滑动按钮圆心坐标
    private float mBitmapCenterX;
    /**
     * Written by drawBitmap on every frame and read by the ACTION_DOWN hit test, so a grab is
     * checked against where the handle was last drawn.
     */
    private float mBitmapCenterY;

    //刻度区域
    private RectF mScaleRectF;
    //按钮文字位置
    private Rect mBitmapTextRect;
    //刻度线，背景阴影
    private PathDashPathEffect mDashPathEffect;
    /**
     * Radial gradients from black to the shadow colour, centred SHADOW_SIZE below the dial centre;
     * the discs painted over them leave only an offset rim showing as a shadow.
     */
    private Shader mBigShader, mSmallShader;

    //标题
    private String mTitle = "设置温度";
    //数值
    private String mValue = "0";
    //单位
    private String mUnit = "℃";

    //是否计算过
    private boolean isCalculate;
    //是否点了按钮
    private boolean isTouchBitmap;

    //当前位置
    private int mCurrentMark = 0;
    //是否是小数
    private boolean isDecimal = false;
    //起始刻度值
    private float mScaleStart = 0;
    //间隔值
    private float mScaleInterval = 10;

    public DishScaleView(Context context) {
        this(context, null);
    }

    public DishScaleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Only the bitmap and paints are made here; centre, arc and shaders wait for init on the first
     * draw, when the width is known.
     */
    public DishScaleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initBitmap();
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mOtherPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    /**
     * A side set to wrap_content gets DEFAULT_SIZE and the other side keeps its spec size; when
     * neither side is wrap_content, both sides still get DEFAULT_SIZE.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthsize = MeasureSpec.getSize(widthMeasureSpec);
        int heightsize = MeasureSpec.getSize(heightMeasureSpec);
        if (getLayoutParams().width == ViewGroup.LayoutParams.WRAP_CONTENT && getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            setMeasuredDimension(DEFAULT_SIZE, DEFAULT_SIZE);
        } else if (getLayoutParams().width == ViewGroup.LayoutParams.WRAP_CONTENT) {
            setMeasuredDimension(DEFAULT_SIZE, heightsize);
        } else if (getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            setMeasuredDimension(widthsize, DEFAULT_SIZE);
        } else {
            setMeasuredDimension(DEFAULT_SIZE, DEFAULT_SIZE);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // isCalculate is never cleared, so the centre and arc from the first draw stay in use
        // after any later size change.
        if (!isCalculate) {
            init();
        }
        // The call order sets the layering: background, ticks and title first, then the handle,
        // indicator and value text on top.
        drawBackground(canvas);
        drawScale(canvas);
        drawTitle(canvas);
        drawBitmap(canvas);
        drawIndicator(canvas);
        drawValue(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                float currentX = event.getX();
                float currentY = event.getY();
                // The hit area is a square of side 2 × BITMAP_PADDING around the handle centre
                // stored by the last drawBitmap.
                if (currentX >= mBitmapCenterX - BITMAP_PADDING && currentX <= mBitmapCenterX + BITMAP_PADDING &&
                        currentY >= mBitmapCenterY - BITMAP_PADDING && currentY <= mBitmapCenterY + BITMAP_PADDING) {
                    isTouchBitmap = true;
                }
                break;
            case MotionEvent.ACTION_UP:
                isTouchBitmap = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (isTouchBitmap) {
                    // Keeps a scrolling parent from taking over the gesture while the handle is
                    // dragged.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    float currentX1 = event.getX();
                    float currentY1 = event.getY();
                    // With y flipped, atan2 gives the counter-clockwise angle; 240 minus it maps
                    // the dial start (canvas 120°, which is 240° counter-clockwise) to 0 and grows
                    // clockwise. A touch straight above the centre is 90°, giving 150, which is
                    // mark 50.
                    double radian = Math.atan2(mCenterY - currentY1, currentX1 - mCenterX);
                    int currentAngle = 240 - (int) Math.toDegrees(radian < 0 ? radian + 2 * Math.PI : radian);
                    if (currentAngle < 0) {
                        currentAngle = currentAngle + 360;
                    }
                    // After wrapping, angles 301 to 359 fall in the gap below the dial; such moves
                    // are ignored and the value stays.
                    if (currentAngle < 0 || currentAngle > SWEEP_ANGLE) {
                        break;
                    }
                    // 300° over 100 marks is 3° per mark, and integer division rounds down, so
                    // 149° is mark 49.
                    mCurrentMark = currentAngle / 3;

                    // The step is interval/10. In integer mode the product is truncated to a whole
                    // number.
                    int preNum = (int) (mCurrentMark * (mScaleInterval / 10f));
                    // Example: start 10, interval 10 and mark 37 give preNum 37 and the value
                    // "47".
                    if (!isDecimal) {
                        mValue = String.valueOf(preNum + (int) mScaleStart);
                    } else {
                        // BigDecimal built from strings avoids binary float error, so interval 1.0
                        // and mark 25 give exactly 2.5 before the start is added.
                        BigDecimal bigDecimal = new BigDecimal(mCurrentMark);
                        // This path adds mScaleStart, like the integer branch and getValue().
                        mValue = String.valueOf(new BigDecimal(String.valueOf(mScaleInterval)).divide(new BigDecimal(10)).multiply(bigDecimal).add(new BigDecimal(String.valueOf(mScaleStart))).floatValue());
                    }
                    invalidate();
                }
                break;
        }
        // Returning true for every action keeps MOVE and UP events coming to this view.
        return true;
    }

    /**
     * 画按钮
     *
     * @param canvas
     */
    private void drawBitmap(Canvas canvas) {
        // Mark 0 gives 120° and mark 100 gives 420°, measured clockwise on screen.
        int angle = getAngleFromMark(mCurrentMark);
        // The handle centre lies one bitmap width beyond SCALE_RADIUS, less 5 dp, so the handle
        // sits just outside the tick ring.
        int radius = SCALE_RADIUS + mBitmap.getWidth() - dp2px(5);
        double radian = Math.toRadians(angle);
        mBitmapCenterX = (float) Math.cos(radian) * radius + mCenterX;
        mBitmapCenterY = (float) Math.sin(radian) * radius + mCenterY;
        mOtherPaint.reset();
        mOtherPaint.setAntiAlias(true);

        mPaint.reset();
        mPaint.setAntiAlias(true);
        mPaint.setColor(Color.WHITE);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextSize(sp2px(14));
        mPaint.setTextAlign(Paint.Align.CENTER);
        // Fills mBitmapTextRect, which exists only once init has run; half of this height centres
        // the caption vertically.
        mPaint.getTextBounds(BITMAP_TEXT, 0, BITMAP_TEXT.length(), mBitmapTextRect);
        float textHeight = (mBitmapTextRect.bottom - mBitmapTextRect.top) / 2f;
        canvas.save();
        // Rotating about the handle centre by angle − 180 turns the bitmap to follow its place on
        // the arc.
        canvas.rotate(angle - 180, mBitmapCenterX, mBitmapCenterY);
        canvas.drawBitmap(mBitmap, mBitmapCenterX - mBitmap.getWidth() / 2f, mBitmapCenterY - mBitmap.getHeight() / 2f, mOtherPaint);
        // Up to mark 50, the top of the dial, the caption is drawn inside the rotated canvas.
        if (mCurrentMark <= 50) {
            canvas.drawText(BITMAP_TEXT, mBitmapCenterX - dp2px(2), mBitmapCenterY + textHeight - dp2px(2), mPaint);
        }
        canvas.rotate(-angle + 180, mBitmapCenterX, mBitmapCenterY);
        canvas.restore();

        // Past mark 50 the caption is laid along a transparent radial line from the centre
        // instead, starting BIG_DISC_SIZE + 4 dp out; only the text is visible.
        if (mCurrentMark > 50) {
            mOtherPaint.reset();
            mPaint.setAntiAlias(true);
            mOtherPaint.setColor(Color.TRANSPARENT);
            mOtherPaint.setStyle(Paint.Style.STROKE);
            mOtherPaint.setStrokeWidth(1);
            Path path = new Path();
            path.moveTo(mCenterX, mCenterY);
            path.lineTo((float) Math.cos(radian) * (BIG_DISC_SIZE + dp2px(40)) + mCenterX, (float) Math.sin(radian) * (BIG_DISC_SIZE + dp2px(40)) + mCenterY);
            canvas.drawPath(path, mOtherPaint);
            mPaint.setTextAlign(Paint.Align.LEFT);
            canvas.drawTextOnPath(BITMAP_TEXT, path, BIG_DISC_SIZE + dp2px(4), textHeight - dp2px(2), mPaint);
        }

    }

    /**
     * 画指示器
     *
     * @param canvas
     */
    private void drawIndicator(Canvas canvas) {
        // A round-capped 3 dp stroke across the tick band, from SCALE_RADIUS − SCALE_LENGTH to
        // SCALE_RADIUS, at the same angle as the handle.
        int angle = getAngleFromMark(mCurrentMark);
        mPaint.reset();
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mPaint.setStrokeWidth(dp2px(3));
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setColor(Color.parseColor(INDICATOR_COLOR));
        canvas.drawLine((float) Math.cos(Math.toRadians(angle)) * (SCALE_RADIUS - SCALE_LENGTH) + mCenterX,
                (float) Math.sin(Math.toRadians(angle)) * (SCALE_RADIUS - SCALE_LENGTH) + mCenterY,
                (float) Math.cos(Math.toRadians(angle)) * SCALE_RADIUS + mCenterX,
                (float) Math.sin(Math.toRadians(angle)) * SCALE_RADIUS + mCenterY, mPaint);

    }

    /**
     * 画数值，单位
     *
     * @param canvas
     */
    private void drawValue(Canvas canvas) {
        canvas.save();
        mPaint.reset();
        mPaint.setAntiAlias(true);
        mPaint.setColor(Color.parseColor(VALUE_COLOR));
        mPaint.setTextSize(sp2px(25));
        mOtherPaint.reset();
        mOtherPaint.setAntiAlias(true);
        mOtherPaint.setStyle(Paint.Style.FILL);
        mOtherPaint.setColor(Color.parseColor(VALUE_COLOR));
        mOtherPaint.setTextSize(sp2px(14));
        // Normalises mValue by parsing it: in decimal mode "25" becomes "25.0", and in integer
        // mode mValue has to hold an int string for parseInt to succeed.
        if (!isDecimal) {
            mValue = String.valueOf(Integer.parseInt(mValue));
        } else {
            mValue = String.valueOf(Float.valueOf(mValue));
        }
        float valueWidth = mPaint.measureText(mValue);
        float unitWidth = mOtherPaint.measureText(mUnit);
        // Value and unit form one run centred on mCenterX: the value starts half their combined
        // width left of centre and the unit follows it.
        float padding = (unitWidth + valueWidth) / 2;
        canvas.drawText(mValue, mCenterX - padding, mCenterY + dp2px(20), mPaint);
        canvas.drawText(mUnit, mCenterX - padding + valueWidth, mCenterY + dp2px(20), mOtherPaint);
        canvas.restore();
    }

    /**
     * 画标题
     *
     * @param canvas
     */
    private void drawTitle(Canvas canvas) {
        canvas.save();
        // mPaint is not reset here; size, colour and alignment are set, and other settings carry
        // over from drawScale, which clears its path effect.
        mPaint.setAntiAlias(true);
        mPaint.setColor(Color.parseColor(TITLE_COLOR));
        mPaint.setTextSize(sp2px(13));
        mPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(mTitle, mCenterX, mCenterY - dp2px(20), mPaint);
        canvas.restore();
    }

    /**
     * 画刻度
     *
     * @param canvas
     */
    private void drawScale(Canvas canvas) {
        canvas.save();
        mPaint.reset();
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.BLACK);
        // The dash effect stamps the tick shape along the arc, so one drawArc draws every tick.
        mPaint.setPathEffect(mDashPathEffect);
        canvas.drawArc(mScaleRectF, START_ANGLE, SWEEP_ANGLE, false, mPaint);

        mPaint.setPathEffect(null);
        mPaint.setTextSize(sp2px(12));

        //每两个刻度值之间的间隔
        float interval = mScaleInterval / 10f;
        //最大显示值
        float max = mScaleStart + mScaleInterval * 10;
        //转换精度
        BigDecimal intervalNumber = new BigDecimal(String.valueOf(interval));
        // In integer mode both ends are truncated so labels print with no decimal point;
        // string-built BigDecimals keep repeated additions of the step exact.
        BigDecimal maxNumber = new BigDecimal(String.valueOf(isDecimal ? max : (int) max));
        BigDecimal startValue = new BigDecimal(String.valueOf(isDecimal ? mScaleStart : (int) mScaleStart));

        // Labels are drawn straight above the centre, so a first turn of −150° puts that spot at
        // the arc start (270 − 150 = 120), and each step turns 3° more.
        canvas.rotate(-150, mCenterX, mCenterY);
        while (startValue.compareTo(maxNumber) <= 0) {
            // Only values that are whole multiples of the interval get a label; with start 5 and
            // interval 10, labels fall at 10, 20, … 100 and not at 5.
            if ((startValue.floatValue() * 10f) % (mScaleInterval * 10f) == 0) {
                String text = !isDecimal ? String.valueOf(startValue.intValue()) : String.valueOf(startValue.floatValue());
                float textWidth = mPaint.measureText(text);
                canvas.drawText(text, mCenterX - textWidth / 2f, mCenterY - SCALE_RADIUS - dp2px(5), mPaint);
            }
            startValue = startValue.add(intervalNumber);
            canvas.rotate(SWEEP_ANGLE / SCALE_COUNT, mCenterX, mCenterY);
        }
        canvas.rotate(-150, mCenterX, mCenterY);

        canvas.restore();
    }

    /**
     * 画背景
     *
     * @param canvas
     */
    private void drawBackground(Canvas canvas) {
        //大圆
        mPaint.reset();
        // Each disc is drawn as a shadow circle shifted down by SHADOW_SIZE and then the plain
        // disc on top, 115 over 105 dp for the big one and 65 over 55 dp for the small one.
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setShader(mBigShader);
        canvas.drawCircle(mCenterX, mCenterY + SHADOW_SIZE, BIG_SHADOW_RADIUS, mPaint);
        mPaint.setShader(null);
        mPaint.setColor(Color.parseColor(BACK_GROUND_COLOR));
        canvas.drawCircle(mCenterX, mCenterY, BIG_DISC_SIZE, mPaint);

        //小圆
        mPaint.setShader(mSmallShader);
        canvas.drawCircle(mCenterX, mCenterY + SHADOW_SIZE, SMALL_SHADOW_RADIUS, mPaint);
        mPaint.setShader(null);
        mPaint.setColor(Color.parseColor(BACK_GROUND_COLOR));
        canvas.drawCircle(mCenterX, mCenterY, SMALL_DISC_SIZE, mPaint);
    }

    private void initBitmap() {
        mBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.ic_more_then);
        int w = mBitmap.getWidth();
        int h = mBitmap.getHeight();
        // Target size in pixels; the float scale factors stretch any source image to exactly this.
        int newWidth = dp2px(50);
        int newHeight = dp2px(40);
        // Float division keeps the scale exact for any image size.
        float scaleWidth = (float) newWidth / w;
        float scaleHeight = (float) newHeight / h;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        mBitmap = Bitmap.createBitmap(mBitmap, 0, 0, w, h, matrix, true);
    }

    private void init() {
        mCenterX = getWidth() / 2f;
        mCenterY = DEFAULT_SIZE / 2f;
        mBitmapTextRect = new Rect();
        Path path = new Path();
        // One tick, 1 dp wide and SCALE_LENGTH long, stamped rotated to follow the arc.
        path.addRect(0, 0, dp2px(1), SCALE_LENGTH, Path.Direction.CW);
        mScaleRectF = new RectF(mCenterX - SCALE_RADIUS, mCenterY - SCALE_RADIUS,
                mCenterX + SCALE_RADIUS, mCenterY + SCALE_RADIUS);
        Path path1 = new Path();
        path1.addArc(mScaleRectF, START_ANGLE, SWEEP_ANGLE);
        PathMeasure pathMeasure = new PathMeasure(path1, false);
        // The advance spreads 100 gaps over the arc length less one tick width, so the ticks run
        // evenly from one end of the arc to the other.
        mDashPathEffect = new PathDashPathEffect(path, (pathMeasure.getLength() - dp2px(1)) / SCALE_COUNT, 0, PathDashPathEffect.Style.ROTATE);

        mBigShader = new RadialGradient(mCenterX, mCenterY + SHADOW_SIZE, BIG_SHADOW_RADIUS, Color.BLACK, Color.parseColor(SHADER_COLOR), Shader.TileMode.CLAMP);
        mSmallShader = new RadialGradient(mCenterX, mCenterY + SHADOW_SIZE, SMALL_SHADOW_RADIUS, Color.BLACK, Color.parseColor(SHADER_COLOR), Shader.TileMode.CLAMP);

        isCalculate = true;
    }

    /**
     * Neither this nor setTitle calls invalidate; the text changes on the next redraw.
     */
    public void setUnit(String unit) {
        mUnit = unit;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    /**
     * 获得当前值
     *
     * @return 当前值
     */
    public String getValue() {
        // Always returns a float string whatever the mode: mark 50 with interval 10 and start 0
        // gives "50.0".
        return String.valueOf(mCurrentMark * (mScaleInterval / 10f) + mScaleStart);
    }

    /**
     * 设置值
     *
     * @param value 将显示的值
     */
    public void setValue(int value) {
        isDecimal = false;
        mValue = String.valueOf(value);
        // Truncating division with no clamping, so a value outside start to start + 10 × interval
        // gives a mark outside 0 to 100; start 0, interval 10, value 47 gives mark 47.
        mCurrentMark = (int) ((value - (int) (mScaleStart)) / (mScaleInterval / 10f));
        invalidate();
    }

    /**
     * 设置值
     *
     * @param value 将显示的值，小数
     */
    public void setValue(float value) {
        isDecimal = true;
        mValue = String.valueOf(value);
        // The mark is the distance from start divided by the step, rounded to the nearest mark.
        // For example, start 0 and interval 1.0 give 2.5/0.1 = 25.
        mCurrentMark = Math.round((value - mScaleStart) / (mScaleInterval / 10f));
        invalidate();
    }

    /**
     * 设置开始值和间隔值
     *
     * @param startValue    最小值
     * @param intervalValue 间隔值
     */
    public void setStartAndInterval(float startValue, float intervalValue) {
        // Switches to decimal mode and stores the range but neither recomputes the mark nor
        // redraws, which is why setValue has to come after it.
        isDecimal = true;
        mScaleStart = startValue;
        mScaleInterval = intervalValue;
    }

    /**
     * 设置开始值和间隔值
     *
     * @param startValue    最小值
     * @param intervalValue 间隔值
     */
    public void setStartAndInterval(int startValue, int intervalValue) {
        // Integer mode: labels and dragged values print without a decimal point.
        isDecimal = false;
        mScaleStart = startValue;
        mScaleInterval = intervalValue;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Decodes again only when a detach has recycled the bitmap.
        if (mBitmap.isRecycled()) {
            initBitmap();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The bitmap is recycled on detach and created again on the next attach.
        mBitmap.recycle();
        super.onDetachedFromWindow();
    }

    /**
     * Static and based on system metrics because the static size constants are computed before any
     * context exists; adding 0.5 rounds to the nearest pixel.
     */
    private static int dp2px(float dpValue) {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        return (int) (displayMetrics.density * dpValue + 0.5f);
    }

    /**
     * Uses the context's scaledDensity, so text sizes follow the user's font scale.
     */
    private int sp2px(float dpValue) {
        DisplayMetrics displayMetrics = mContext.getResources().getDisplayMetrics();
        return (int) (displayMetrics.scaledDensity * dpValue + 0.5f);
    }

    /**
     * Example: mark 50 gives 50 × 3 + 120 = 270°, the top of the dial.
     */
    private int getAngleFromMark(int currentMark) {
        return (int) (currentMark * (SWEEP_ANGLE / SCALE_COUNT) + START_ANGLE);
    }
}
