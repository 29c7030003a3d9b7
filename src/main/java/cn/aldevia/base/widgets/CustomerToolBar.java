/*
 * Builds a title bar by inflating a fixed layout into the Toolbar and exposing setters for a left
 * item (image plus text), a centre title, a right item (text, main image and secondary image) and
 * a loading indicator. Construction runs in a set order: the two-argument constructor delegates to
 * the three-argument one, which inflates the layout, caches the child views and applies the
 * CustomToolbar XML attributes through the same public setters callers use later. The two-argument
 * constructor then adds background and insets from a default style. Every setter writes straight
 * to a cached child view, so all of them depend on init having found each id. Unless replaced, a
 * tap on the left item finishes the hosting Activity.
 */
package cn.aldevia.base.widgets;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import cn.aldevia.base.R;

/**
 * <p>描述：自定义Toolbar，仅用于标题栏</p>
 */

public class CustomerToolBar extends Toolbar {

    /**
     * Inflate is called with attachToRoot true, so this ends up holding the toolbar itself rather
     * than the inflated layout's root.
     */
    private View view;

    /**
     * Target of setBackgroundColor; the toolbar's own background is set separately, in the
     * two-argument constructor.
     */
    ConstraintLayout llMain;
    /**
     * Containers whose enabled state, visibility and click listeners stand for the whole left or
     * right item.
     */
    ConstraintLayout toolbarLeftItem, toolbarRightItem;
    ImageView toolbarLeftImage, toolbarRightImage,toolbarRightImageMinor;
    TextView toolbarLeftText, toolbarCenterText, toolbarRightText;

    ProgressBar loadingProgress;

    /**
     * Toolbar takes no style resource, so the values of BasesCustomerToolBar are applied here,
     * each one only where the layout does not set it.
     */
    public CustomerToolBar(Context context, AttributeSet attrs) {
        // Delegation runs init first, so the layout and custom attributes are already in place
        // before the default style's background and insets are applied on top of them.
        this(context, attrs, 0);
        // If neither the layout nor BasesCustomerToolBar supplies a background, getDrawable yields
        // null and the toolbar ends up with no background.
        TypedArray style = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.background}, 0, R.style.BasesCustomerToolBar);
        setBackground(style.getDrawable(0));
        style.recycle();
        style = context.obtainStyledAttributes(attrs, androidx.appcompat.R.styleable.Toolbar, 0, R.style.BasesCustomerToolBar);
        // Insets fall back to 0 when neither source sets them; the relative form maps start and
        // end to left or right by layout direction, so a right-to-left layout mirrors them.
        setContentInsetsRelative(style.getDimensionPixelOffset(androidx.appcompat.R.styleable.Toolbar_contentInsetStart, 0),
                style.getDimensionPixelOffset(androidx.appcompat.R.styleable.Toolbar_contentInsetEnd, 0));
        style.recycle();
    }

    /**
     * Used by the two-argument constructor but also callable directly, in which case only init
     * runs and the BasesCustomerToolBar background and insets are never applied.
     */
    public CustomerToolBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Must precede every findViewById below; attaching to this toolbar makes the layout's
        // views its children, so the lookups search them.
        view = LayoutInflater.from(context).inflate(R.layout.customer_toolbar, this, true);

        // Each setter dereferences these fields without a null check, so the layout has to contain
        // every one of these ids or the first use throws.
        toolbarLeftImage = findViewById(R.id.toolbar_left_image);
        toolbarLeftText = findViewById(R.id.toolbar_left_text);
        toolbarLeftItem = findViewById(R.id.toolbar_left_item);

        toolbarCenterText = findViewById(R.id.toolbar_center_text);

        toolbarRightImage = findViewById(R.id.toolbar_right_image);
        toolbarRightImageMinor=  findViewById(R.id.toolbar_right_image_minor);
        toolbarRightText = findViewById(R.id.toolbar_right_text);
        toolbarRightItem = findViewById(R.id.toolbar_right_item);

        llMain = findViewById(R.id.ll_main);
        loadingProgress = findViewById(R.id.toolbar_loading_progress);
        // No default style is passed here, so CustomToolbar values come only from the layout tag
        // or the theme; the array is recycled after the last read.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomToolbar);

        //centerItem
        String centerText = typedArray.getString(R.styleable.CustomToolbar_centerText);
        // An absent attribute gives null, which setText shows as empty text.
        setCenterText(centerText);
        int centerTextColor = typedArray.getColor(R.styleable.CustomToolbar_centerTextColor, ContextCompat.getColor(context, R.color.color_222222));
        setCenterTextColor(centerTextColor);
        // getDimension already converts to pixels, hence COMPLEX_UNIT_PX: with scaledDensity 3, a
        // value of 18sp arrives as 54, and passing 54 in the default sp unit would render it at
        // 162 pixels.
        float centerTextSize = typedArray.getDimension(R.styleable.CustomToolbar_centerTextSize, getResources().getDimension(R.dimen.textTitleCenter));
        toolbarCenterText.setTextSize(TypedValue.COMPLEX_UNIT_PX, centerTextSize);
        // 0 when the attribute is absent; setCenterTextRightImage then removes the end drawable
        // and still applies the 5dp padding.
        int centerTextRightImage = typedArray.getResourceId(R.styleable.CustomToolbar_centerTextRightImage, 0);
        setCenterTextRightImage(centerTextRightImage);

        //leftItem
        boolean leftItemVisibility = typedArray.getBoolean(R.styleable.CustomToolbar_leftItemVisibility, true);
        setLeftItemVisibility(leftItemVisibility);
        boolean leftItemEnable = typedArray.getBoolean(R.styleable.CustomToolbar_leftItemEnable, true);
        setLeftItemEnable(leftItemEnable);
        String leftItemText = typedArray.getString(R.styleable.CustomToolbar_leftItemText);
        setLeftItemText(leftItemText);
        int leftItemTextColor = typedArray.getColor(R.styleable.CustomToolbar_leftItemTextColor, ContextCompat.getColor(context, R.color.textTitleLeft));
        setLeftItemTextColor(leftItemTextColor);
        // Falls back to the same textTitleCenter dimension as the title, not a left-specific one.
        float leftItemTextSize = typedArray.getDimension(R.styleable.CustomToolbar_leftItemTextSize, getResources().getDimension(R.dimen.textTitleCenter));
        toolbarLeftText.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftItemTextSize);
        // getDrawable returns null when the attribute is unset, and passing null clears any
        // drawable the inflated layout had put on the view.
        Drawable leftItemTextImage = typedArray.getDrawable(R.styleable.CustomToolbar_leftItemTextImage);
        setLeftItemTextImage(leftItemTextImage);
        Drawable leftItemImage = typedArray.getDrawable(R.styleable.CustomToolbar_leftItemImage);
        setLeftItemImage(leftItemImage);

        //rightItem
        boolean rightItemVisibility = typedArray.getBoolean(R.styleable.CustomToolbar_rightItemVisibility, true);
        setRightItemVisibility(rightItemVisibility);
        boolean rightItemEnable = typedArray.getBoolean(R.styleable.CustomToolbar_rightItemEnable, true);
        setRightItemEnable(rightItemEnable);
        String rightItemText = typedArray.getString(R.styleable.CustomToolbar_rightItemText);
        setRightItemText(rightItemText);
        int rightItemTextColor = typedArray.getColor(R.styleable.CustomToolbar_rightItemTextColor, ContextCompat.getColor(context, R.color.textTitleRight));
        setRightItemTextColor(rightItemTextColor);
        float rightItemTextSize = typedArray.getDimension(R.styleable.CustomToolbar_rightItemTextSize, getResources().getDimension(R.dimen.textTitleRight));
        toolbarRightText.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightItemTextSize);
        Drawable rightItemImage = typedArray.getDrawable(R.styleable.CustomToolbar_rightItemImage);
        setRightItemImage(rightItemImage);
        Drawable rightItemImageMinor = typedArray.getDrawable(R.styleable.CustomToolbar_rightItemImageMinor);
        setRightItemImageMinor(rightItemImageMinor);
        // icon tints need API 21+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 0 stands for no tint: the int overload skips it, so a fully transparent tint cannot
            // be requested this way.
            int leftIconTintColor = typedArray.getColor(R.styleable.CustomToolbar_leftItemIconColorTint, 0);
            setLeftItemIconColorTint(leftIconTintColor);

            int rightIconTintColor = typedArray.getColor(R.styleable.CustomToolbar_rightItemIconColorTint, 0);
            setRightItemIconColorTint(rightIconTintColor);
        }

        typedArray.recycle();

        // Default action: finish the Activity only when the context is itself an Activity; a
        // context that merely wraps one fails the instanceof check and the tap does nothing. A
        // view holds a single click listener, so setOnLeftItemClick replaces this one.
        toolbarLeftItem.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getContext() instanceof Activity)
                    ((Activity) getContext()).finish();
            }
        });
    }

    /**
     * 左item点击事件
     *
     * @param onClickListener
     */
    public void setOnLeftItemClick(OnClickListener onClickListener) {
        // Replaces the default finish-on-tap listener installed by init.
        toolbarLeftItem.setOnClickListener(onClickListener);
    }

    /**
     * 右item点击事件
     *
     * @param onClickListener
     */
    public void setOnRightItemClick(OnClickListener onClickListener) {
        toolbarRightItem.setOnClickListener(onClickListener);
    }
    /**
     * 右侧次图标点击事件
     *
     * @param onClickListener
     */
    public void setOnRightItemMinorClick(OnClickListener onClickListener) {
        // Attached to the secondary image itself, separately from the listener on the right item
        // container.
        toolbarRightImageMinor.setOnClickListener(onClickListener);
    }
    /**
     * 标题点击事件
     *
     * @param onClickListener
     */
    public void setOnCenterClick(OnClickListener onClickListener) {
        toolbarCenterText.setOnClickListener(onClickListener);
    }

    /**
     * 设置中间标题
     *
     * @param text
     */
    public void setCenterText(String text) {
        toolbarCenterText.setText(text);
    }

    /**
     * 设置中间标题
     *
     * @param resId
     */
    public void setCenterText(int resId) {
        // Resolves the string at call time; an unknown id throws Resources.NotFoundException.
        toolbarCenterText.setText(getContext().getString(resId));
    }

    /**
     * 设置中间文字颜色
     *
     * @param textColor
     */
    public void setCenterTextColor(int textColor) {
        toolbarCenterText.setTextColor(textColor);
    }

    /**
     * 设置背景颜色
     */
    @Override
    public void setBackgroundColor(int color) {
        // Colors the inflated llMain instead of the toolbar, so a background set on the toolbar
        // itself, as the two-argument constructor does, stays underneath it.
        llMain.setBackgroundColor(color);
    }

    /**
     * 标题文字的右方图标
     *
     * @param resId
     */
    public void setCenterTextRightImage(int resId) {
        // Places the image at the end side, which follows layout direction; resId 0 removes it,
        // and the 5dp padding below is applied either way.
        toolbarCenterText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, resId, 0);
        toolbarCenterText.setCompoundDrawablePadding((int) getContext().getResources().getDimension(R.dimen.dp_5));
    }

    /**
     * 左item显示隐藏
     *
     * @param visibility
     */
    public void setLeftItemVisibility(boolean visibility) {
        // INVISIBLE rather than GONE, so the hidden item still takes up its space in the layout.
        toolbarLeftItem.setVisibility(visibility ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * 左item可点击
     *
     * @param enable
     */
    public void setLeftItemEnable(boolean enable) {
        // Applied to the container and both children so enabled-state colors or drawables on the
        // children follow; a disabled container does not deliver clicks.
        toolbarLeftItem.setEnabled(enable);
        toolbarLeftImage.setEnabled(enable);
        toolbarLeftText.setEnabled(enable);
    }

    /**
     * 左item文字
     *
     * @param text
     */
    public void setLeftItemText(String text) {
        toolbarLeftText.setText(text);
    }

    /**
     * 左item文字
     *
     * @param resId
     */
    public void setLeftItemText(int resId) {
        toolbarLeftText.setText(getContext().getString(resId));
    }

    /**
     * item文字左图标
     */
    public void setLeftItemTextImage(int resId) {
        // Uses the absolute left side while the Drawable overload uses the relative start side, so
        // the two differ in right-to-left layouts; resId 0 clears it.
        toolbarLeftText.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
    }

    /**
     * item文字左图标
     *
     * @param drawable
     */
    public void setLeftItemTextImage(Drawable drawable) {
        toolbarLeftText.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
    }

    /**
     * 左item文字颜色
     *
     * @param textColor
     */
    public void setLeftItemTextColor(int textColor) {
        toolbarLeftText.setTextColor(textColor);
    }

    /**
     * Sets the icon color tint to be used for the left icon drawable
     *
     * @param color
     */
    public void setLeftItemIconColorTint(int color) {
        // 0 is ignored, so this overload cannot remove a tint.
        if (color != 0) setLeftItemIconColorTint(ColorStateList.valueOf(color));
    }

    /**
     * Sets the icon tint to be used for the left icon drawable
     *
     * @param tint
     */
    public void setLeftItemIconColorTint(ColorStateList tint) {
        // Requires API 21 or later, since setImageColorTint calls ImageView.setImageTintList; init
        // guards its call for that reason.
        setImageColorTint(toolbarLeftImage, tint);
    }

    /**
     * 左item图片
     *
     * @param resId
     */
    public void setLeftItemImage(int resId) {
        toolbarLeftImage.setImageResource(resId);
    }

    /**
     * 左item图片
     *
     * @param drawable
     */
    public void setLeftItemImage(Drawable drawable) {
        toolbarLeftImage.setImageDrawable(drawable);
    }

    /**
     * 右item显示隐藏
     *
     * @param visibility
     */
    public void setRightItemVisibility(boolean visibility) {
        toolbarRightItem.setVisibility(visibility ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * 右item可点击
     *
     * @param enable
     */
    public void setRightItemEnable(boolean enable) {
        toolbarRightItem.setEnabled(enable);
        toolbarRightImage.setEnabled(enable);
        toolbarRightText.setEnabled(enable);
    }

    /**
     * 右item文字
     *
     * @param text
     */
    public void setRightItemText(String text) {
        toolbarRightText.setText(text);
    }

    /**
     * 右item文字
     *
     * @param resId
     */
    public void setRightItemText(int resId) {
        toolbarRightText.setText(getContext().getString(resId));
    }

    /**
     * 右item文字显示/隐藏
     *
     * @param visibility
     */
    public void setRightItemTextVisibility(boolean visibility) {
        // Hides only the text; the right item container and its images keep their own visibility.
        toolbarRightText.setVisibility(visibility ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * 右item文字颜色
     *
     * @param textColor
     */
    public void setRightItemTextColor(int textColor) {
        toolbarRightText.setTextColor(textColor);
    }

    /**
     * Sets the icon color tint to be used for the right icon drawables
     *
     * @param color
     */
    public void setRightItemIconColorTint(int color) {
        if (color != 0) setRightItemIconColorTint(ColorStateList.valueOf(color));
    }

    /**
     * Sets the icon tint to be used for the right icon drawables
     *
     * @param tint
     */
    public void setRightItemIconColorTint(ColorStateList tint) {
        // One tint list is shared by the main and the secondary right image.
        setImageColorTint(toolbarRightImage, tint);
        setImageColorTint(toolbarRightImageMinor, tint);
    }

    /**
     * 右item图片资源
     *
     * @param resId
     */
    public void setRightItemImage(int resId) {
        toolbarRightImage.setImageResource(resId);
    }

    /**
     * 右item图片资源
     *
     * @param drawable
     */
    public void setRightItemImage(Drawable drawable) {
        toolbarRightImage.setImageDrawable(drawable);
    }

    /***
     * 右item图片显示/隐藏
     * @param res
     */
    public void setRightItemImageVisibility(boolean res) {
        // Affects the main right image only; the secondary image has its own visibility setter.
        toolbarRightImage.setVisibility(res? View.VISIBLE : View.INVISIBLE);
    }
    /**
     * 右侧次图标图片资源
     *
     * @param resId
     */
    public void setRightItemImageMinor(int resId) {
        toolbarRightImageMinor.setImageResource(resId);
    }

    /**
     * 右侧次图标图片资源
     *
     * @param drawable
     */
    public void setRightItemImageMinor(Drawable drawable) {
        toolbarRightImageMinor.setImageDrawable(drawable);
    }

    /**
     * 右侧次图标显示/隐藏
     *
     * @param res
     */
    public void setRightItemImageMinorVisible(int res) {
        // Takes a View visibility constant (VISIBLE, INVISIBLE or GONE) directly, unlike the
        // boolean setters, which only switch between VISIBLE and INVISIBLE.
        toolbarRightImageMinor.setVisibility(res);
    }

    /**
     * 显示Toolbar加载动画
     */
    public void showToolbarLoading() {
        loadingProgress.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏Toolbar加载动画
     */
    public void hideToolbarLoading() {
        // GONE rather than INVISIBLE, so the hidden indicator frees its space.
        loadingProgress.setVisibility(View.GONE);
    }

    public interface CustomToolbarClickListener {
        void onCenterItemClick(View view);

        void onLeftItemClick(View view);

        void onRightItemClick(View view);
    }

    /**
     * Gives callers the title view for properties that no setter here covers.
     */
    public TextView getToolbarCenterText() {
        return toolbarCenterText;
    }

    /**
     * Applies the tint list to the image view.
     *
     * @param imageView
     * @param tint
     */
    private void setImageColorTint(ImageView imageView, ColorStateList tint) {
        // ImageView.setImageTintList exists only from API 21, which is why init checks the version
        // before tinting.
        imageView.setImageTintList(tint);
    }


    /**
     * scale dp
     */
    private int getDimenPix(float dpValue) {
        // Adds 0.5 with the value's sign and truncates, rounding half away from zero: at density
        // 2.75, 10dp gives 27.5 + 0.5 = 28, and -10dp gives -28.
        final float scale = getResources().getDisplayMetrics().density;

        return (int) (scale * dpValue + (dpValue >= 0 ? 1 : -1) * 0.5f);
    }

    /**
     * scale sp
     */
    private int getSpDimenPix(float spValue) {
        // Same rounding with scaledDensity, which includes the user's font scale: at density 3 and
        // font scale 1.1 (3.3), 14sp gives 46.2 + 0.5 = 46.7, truncated to 46.
        final float scale = getResources().getDisplayMetrics().scaledDensity;

        return (int) (scale * spValue + (spValue >= 0 ? 1 : -1) * 0.5f);
    }

}
