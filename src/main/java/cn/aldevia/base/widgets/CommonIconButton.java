/*
 * Builds a button from an inflated layout: a background container holding an icon, a text view and
 * two optional side decorations. It is styled in a stroke, solid or none mode. Process-wide static
 * defaults, set through setDefaultButtonStyle with a StyleConfig, supply colors, backgrounds and
 * decorations to every button. Per-view XML attributes are read once into an AttrHolder that stays
 * with the view. setStyle combines the holder with the static defaults and is rerun by the style
 * setters and by setDisableDecorateDrawable, so later changes to the statics reach a button only
 * when its style is reapplied.
 */
package cn.aldevia.base.widgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IntDef;
import androidx.annotation.RequiresApi;
import androidx.annotation.StringRes;

import cn.aldevia.base.R;
import cn.aldevia.base.helper.StyleHelper;
import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.base.utils.ViewUtil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class CommonIconButton extends FrameLayout {


    /**
     * Process-wide style defaults shared by all instances; a value of 0 means no drawable.
     * setStyle reads the drawable fields each time it runs, while sButtonTextStyle is read only
     * when an AttrHolder is built.
     */
    private static int sSoldDrawRes = R.drawable.selector_btn_common;
    private static int sStrokeDrawRes = R.drawable.shape_common_icon_button_stroke;
    private static int sSoldLeftDecorationDrawRes = 0;
    private static int sSoldRightDecorationDrawRes = 0;
    private static int sStrokeLeftDecorationDrawRes = 0;
    private static int sStrokeRightDecorationDrawRes = 0;
    private static int sButtonTextStyle = Typeface.NORMAL;

    /**
     * These stay null until the first button is constructed or a StyleConfig supplies them; init
     * then fills each remaining null from StyleHelper or from the matching text color.
     */
    private static ColorStateList sSoldTextColor;
    private static ColorStateList sStrokeTextColor;
    private static ColorStateList sSoldIconTintColor;
    private static ColorStateList sStrokeIconTintColor;


    /**
     * Copies only the set fields: a drawable res of 0 or a null color keeps the previous default.
     * btnTextStyle is copied unconditionally, so a config that never calls setButtonTextStyle
     * resets the default to 0, which is Typeface.NORMAL.
     */
    public static void setDefaultButtonStyle(StyleConfig style) {
        if(style.soldStyleBackgroundDrawableRes != 0) {
            sSoldDrawRes = style.soldStyleBackgroundDrawableRes;
        }
        if(style.strokeStyleBackgroundDrawableRes != 0) {
            sStrokeDrawRes = style.strokeStyleBackgroundDrawableRes;
        }
        if(style.soldStyleLeftDecorationDrawableRes != 0) {
            sSoldLeftDecorationDrawRes = style.soldStyleLeftDecorationDrawableRes;
        }
        if(style.soldStyleRightDecorationDrawableRes != 0) {
            sSoldRightDecorationDrawRes = style.soldStyleRightDecorationDrawableRes;
        }
        if(style.strokeStyleLeftDecorationDrawableRes != 0) {
            sStrokeLeftDecorationDrawRes = style.strokeStyleLeftDecorationDrawableRes;
        }
        if(style.strokeStyleRightDecorationDrawableRes != 0) {
            sStrokeRightDecorationDrawRes = style.strokeStyleRightDecorationDrawableRes;
        }
        if(style.soldTextColor != null) {
            sSoldTextColor = style.soldTextColor;
        }
        if(style.strokeTextColor != null) {
            sStrokeTextColor = style.strokeTextColor;
        }
        if(style.soldIconTintColor != null) {
            sSoldIconTintColor = style.soldIconTintColor;
        }
        if(style.strokeIconTintColor != null) {
            sStrokeIconTintColor = style.strokeIconTintColor;
        }
        sButtonTextStyle = style.btnTextStyle;
    }

    /**
     * Fluent builder for setDefaultButtonStyle; every setter stores its value and returns this so
     * calls can be chained. Fields left unset stay 0 or null and are skipped on apply, except
     * btnTextStyle.
     */
    public static class StyleConfig {
        @DrawableRes
        private int soldStyleBackgroundDrawableRes;
        @DrawableRes
        private int strokeStyleBackgroundDrawableRes;
        @DrawableRes
        private int soldStyleLeftDecorationDrawableRes;
        @DrawableRes
        private int soldStyleRightDecorationDrawableRes;
        @DrawableRes
        private int strokeStyleLeftDecorationDrawableRes;
        @DrawableRes
        private int strokeStyleRightDecorationDrawableRes;
        private ColorStateList soldTextColor;
        private ColorStateList strokeTextColor;
        private ColorStateList soldIconTintColor;
        private ColorStateList strokeIconTintColor;
        @TextStyle
        private int btnTextStyle;

        public StyleConfig setSoldStyleBackgroundDrawableRes(@DrawableRes int soldStyleBackgroundDrawableRes) {
            this.soldStyleBackgroundDrawableRes = soldStyleBackgroundDrawableRes;
            return this;
        }

        public StyleConfig setStrokeStyleBackgroundDrawableRes(@DrawableRes int strokeStyleBackgroundDrawableRes) {
            this.strokeStyleBackgroundDrawableRes = strokeStyleBackgroundDrawableRes;
            return this;
        }

        public StyleConfig setSoldStyleLeftDecorationDrawableRes(@DrawableRes int soldStyleLeftDecorationDrawableRes) {
            this.soldStyleLeftDecorationDrawableRes = soldStyleLeftDecorationDrawableRes;
            return this;
        }

        public StyleConfig setSoldStyleRightDecorationDrawableRes(@DrawableRes int soldStyleRightDecorationDrawableRes) {
            this.soldStyleRightDecorationDrawableRes = soldStyleRightDecorationDrawableRes;
            return this;
        }

        public StyleConfig setStrokeStyleLeftDecorationDrawableRes(@DrawableRes int strokeStyleLeftDecorationDrawableRes) {
            this.strokeStyleLeftDecorationDrawableRes = strokeStyleLeftDecorationDrawableRes;
            return this;
        }

        public StyleConfig setStrokeStyleRightDecorationDrawableRes(@DrawableRes int strokeStyleRightDecorationDrawableRes) {
            this.strokeStyleRightDecorationDrawableRes = strokeStyleRightDecorationDrawableRes;
            return this;
        }

        public StyleConfig setButtonTextStyle(@TextStyle int btnTextStyle) {
            this.btnTextStyle = btnTextStyle;
            return this;
        }

        public StyleConfig setSoldTextColor(ColorStateList soldTextColor) {
            this.soldTextColor = soldTextColor;
            return this;
        }

        public StyleConfig setStrokeTextColor(ColorStateList strokeTextColor) {
            this.strokeTextColor = strokeTextColor;
            return this;
        }

        public StyleConfig setSoldIconTintColor(ColorStateList soldIconTintColor) {
            this.soldIconTintColor = soldIconTintColor;
            return this;
        }

        public StyleConfig setStrokeIconTintColor(ColorStateList strokeIconTintColor) {
            this.strokeIconTintColor = strokeIconTintColor;
            return this;
        }
    }


    /**
     * Compile-time constraint for text-style arguments, limited to the four Typeface style
     * constants; source retention means it leaves no trace at runtime.
     */
    @IntDef(value = {
            Typeface.NORMAL,
            Typeface.BOLD,
            Typeface.ITALIC,
            Typeface.BOLD_ITALIC
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface TextStyle {

    }

    public static final int STYLE_BUTTON_TEXT_NORMAL = Typeface.NORMAL;
    public static final int STYLE_BUTTON_TEXT_BOLD = Typeface.BOLD;
    public static final int STYLE_BUTTON_TEXT_ITALIC = Typeface.ITALIC;
    public static final int STYLE_BUTTON_TEXT_BOLD_ITALIC = Typeface.BOLD_ITALIC;



    /**
     * Values compared against the btn_style attribute in init, where STROKE is the attribute
     * default and any value other than 0 or 1 falls back to NONE.
     */
    public static final int STYLE_BUTTON_STROKE = 0;
    public static final int STYLE_BUTTON_SOLID = 1;
    public static final int STYLE_BUTTON_NONE = 2;

    /**
     * Stored by setStyle so setDisableDecorateDrawable can reapply the same mode; it starts at 0,
     * the stroke value, before any style is applied.
     */
    private int currentStyle;

    public CommonIconButton(Context context) {
        this(context, null);
    }

    public CommonIconButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every public constructor ends in init, so the child views and attrHolder exist before any
     * setter can be called.
     */
    public CommonIconButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public CommonIconButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    /**
     * Non-null after init in both branches; setText, setStyle and setDisableDecorateDrawable read
     * it.
     */
    private AttrHolder attrHolder;


    private View vBgContainer;
    private ImageView ivIcon;
    private ImageView ivLeftDecoration;
    private ImageView ivRightDecoration;
    private TextView tvText;

    /**
     * Passes the enabled state to each child so that state-based drawables and color lists on the
     * children show their disabled look, not just the outer FrameLayout.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        vBgContainer.setEnabled(enabled);
        ivIcon.setEnabled(enabled);
        tvText.setEnabled(enabled);
        ivLeftDecoration.setEnabled(enabled);
        ivRightDecoration.setEnabled(enabled);
    }

    private void init(Context context, AttributeSet attrs) {
        if (isInEditMode()) {
            CommonUtil.setDebugContext(getContext().getApplicationContext());
        }
        // Inflated with attachToRoot true, so the layout's views become children of this
        // FrameLayout and the findViewById lookups below resolve within it.
        LayoutInflater.from(context).inflate(R.layout.view_empty_rect_with_icon, this, true);
        vBgContainer = findViewById(R.id.cl_view_empty_rect_container);
        ivIcon = findViewById(R.id.iv_view_empty_icon);
        ivLeftDecoration = findViewById(R.id.iv_view_left_decoration);
        ivRightDecoration = findViewById(R.id.iv_view_right_decoration);
        tvText = findViewById(R.id.tv_view_empty_text);
        // Lazy defaults, resolved once per process on the first construction. Solid text uses
        // StyleHelper's original color state and stroke text its primary color state. Each icon
        // tint without a value reuses the matching text color, so with no config a solid icon is
        // tinted exactly like solid text.
        if(sSoldTextColor == null) {
            sSoldTextColor = StyleHelper.getInstance().getOriginalColorState();
        }
        if(sStrokeTextColor == null) {
            sStrokeTextColor = StyleHelper.getInstance().getPrimaryColorState();
        }
        if(sSoldIconTintColor == null) {
            sSoldIconTintColor = sSoldTextColor;
        }
        if(sStrokeIconTintColor == null) {
            sStrokeIconTintColor = sStrokeTextColor;
        }
        if (attrs != null) {
            // The holder reads every value from the TypedArray in its constructor, so the array is
            // recycled only after all holder fields and the style have been applied below.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonIconButton);
            attrHolder = new AttrHolder(typedArray);
            // Tints the XML icon and decoration drawables in place; this must happen before
            // setIconDrawable hands the icon to the ImageView.
            attrHolder.initAttr();
            // Style comes first because setStyle sets text and icon colors. setText then applies
            // the holder's text size, and setEnabled last pushes the state to every child.
            switch (attrHolder.style) {
                case STYLE_BUTTON_STROKE:
                    setStrokeStyle();
                    break;
                case STYLE_BUTTON_SOLID:
                    setSolidStyle();
                    break;
                default:
                    setStyle(STYLE_BUTTON_NONE);
                    break;
            }
            setText(attrHolder.text);
            setIconDrawable(attrHolder.iconDrawable);
            setTextStyle(attrHolder.textStyle);
            setEnabled(attrHolder.enabled);
            // The Rect's left and right hold start and end values from paddingStart and
            // paddingEnd, which is why the relative padding setter is used.
            vBgContainer.setPaddingRelative(attrHolder.padding.left, attrHolder.padding.top, attrHolder.padding.right, attrHolder.padding.bottom);
            MarginLayoutParams leftParams = ViewUtil.generateMarginLayoutParams(ivLeftDecoration.getLayoutParams());
            MarginLayoutParams rightParams = ViewUtil.generateMarginLayoutParams(ivRightDecoration.getLayoutParams());
            // drawablePadding becomes the right margin of the left decoration and the left margin
            // of the right decoration. The params are regenerated as MarginLayoutParams so those
            // margins can be set.
            leftParams.rightMargin = attrHolder.drawablePadding;
            rightParams.leftMargin = attrHolder.drawablePadding;
            ivLeftDecoration.setLayoutParams(leftParams);
            ivRightDecoration.setLayoutParams(rightParams);
            tvText.setPaddingRelative(attrHolder.textPadding.left, attrHolder.textPadding.top, attrHolder.textPadding.right, attrHolder.textPadding.bottom);

            // contentMinWidth defaults to 0, which places no minimum on the container.
            vBgContainer.setMinimumWidth(attrHolder.contentMinWidth);
            typedArray.recycle();
        } else {
            // Built in code: the holder keeps the attribute defaults, so the setters and styles
            // that read it work.
            TypedArray typedArray = context.obtainStyledAttributes(null, R.styleable.CommonIconButton);
            attrHolder = new AttrHolder(typedArray);
            typedArray.recycle();
        }
    }

    /**
     * Padding set on this view goes to the inner background container, and this FrameLayout keeps
     * no padding of its own.
     */
    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        vBgContainer.setPadding(left, top, right, bottom);
    }

    /**
     * Resolves per-view XML values: the custom btn_ and content attributes are read first.
     * loadAndroidAttrIfEmptyValue then falls back to the matching android: attributes and fills
     * sizes and paddings from dimension resources.
     */
    private static class AttrHolder {
        Drawable iconDrawable;
        Drawable btnDrawable;
        Drawable btnDrawSolid;
        Drawable btnDrawStroke;
        String text;
        int style;
        ColorStateList textColor;
        int textStyle;
        int iconColor;
        boolean enabled;
        Drawable leftDrawable;
        Drawable rightDrawable;
        int drawableColor;
        int textSize;
        int drawablePadding;
        Rect padding = new Rect();
        Rect textPadding = new Rect();
        boolean disableDecorateDrawable;
        int contentMinWidth;

        AttrHolder(TypedArray typedArray) {
            iconDrawable = typedArray.getDrawable(R.styleable.CommonIconButton_btn_icon);
            btnDrawable = typedArray.getDrawable(R.styleable.CommonIconButton_btn_background);
            btnDrawSolid = typedArray.getDrawable(R.styleable.CommonIconButton_btn_background_solid);
            btnDrawStroke = typedArray.getDrawable(R.styleable.CommonIconButton_btn_background_stroke);
            text = (typedArray.getString(R.styleable.CommonIconButton_btn_text));
            // Default STYLE_BUTTON_STROKE, so a button declared in XML without btn_style gets the
            // stroke look.
            style = typedArray.getInt(R.styleable.CommonIconButton_btn_style, STYLE_BUTTON_STROKE);
            textColor = typedArray.getColorStateList(R.styleable.CommonIconButton_btn_text_color);

            // 0 doubles as unset here and in setIconTint, so a fully transparent black tint cannot
            // be chosen.
            iconColor = typedArray.getColor(R.styleable.CommonIconButton_btn_icon_color,0);

            // The default is whatever static text style is current when this view is inflated;
            // later setDefaultButtonStyle calls do not touch this value.
            textStyle = typedArray.getInt(R.styleable.CommonIconButton_btn_text_style, sButtonTextStyle);

            loadAndroidAttrIfEmptyValue(typedArray);
        }

        /**
         * Each android: attribute is used only when its custom counterpart left the field null,
         * empty or 0; enabled, side drawables, tint, sizes and paddings come only from the
         * attributes read here.
         */
        void loadAndroidAttrIfEmptyValue(TypedArray typedArray) {
            //background
            if(btnDrawable == null) {
                btnDrawable = typedArray.getDrawable(R.styleable.CommonIconButton_android_button);
            }
            //icon
            if(iconDrawable == null) {
                 iconDrawable = typedArray.getDrawable(R.styleable.CommonIconButton_android_icon);
            }
            //Text
            if(TextUtils.isEmpty(text)) {
                text = typedArray.getString(R.styleable.CommonIconButton_android_text);
            }
            if(textColor == null) {
                textColor = typedArray.getColorStateList(R.styleable.CommonIconButton_android_textColor);
            }
            if(iconColor == 0) {
                iconColor = typedArray.getColor(R.styleable.CommonIconButton_android_iconTint,0);
            }
            // Runs when the resolved style is NORMAL, whether set explicitly or taken from the
            // static default. With sButtonTextStyle BOLD and no btn_text_style, textStyle is BOLD
            // and android:textStyle is never read. With the default NORMAL and android:textStyle
            // italic, the result is ITALIC.
            if(textStyle == Typeface.NORMAL) {
                textStyle = typedArray.getInt(R.styleable.CommonIconButton_android_textStyle, sButtonTextStyle);
            }
            // Defaults to true, so a button is enabled unless android:enabled says otherwise.
            enabled = typedArray.getBoolean(R.styleable.CommonIconButton_android_enabled, true);
            leftDrawable = typedArray.getDrawable(R.styleable.CommonIconButton_android_drawableStart);
            rightDrawable = typedArray.getDrawable(R.styleable.CommonIconButton_android_drawableEnd);
            drawableColor = typedArray.getColor(R.styleable.CommonIconButton_android_drawableTint,0);

            int drawablePaddingDefValue = (int) CommonUtil.getDimenAsDp(R.dimen.dp_2);
            int textSizeDefValue = (int) CommonUtil.getDimenAsDp(R.dimen.text_middle_size);

            // Resource-based defaults, 2 horizontally and 6 vertically by resource name, that each
            // android: padding attribute below may replace one side at a time.
            padding.left = (int) CommonUtil.getDimenAsDp(R.dimen.dp_2);
            padding.right = (int) CommonUtil.getDimenAsDp(R.dimen.dp_2);
            padding.top = (int) CommonUtil.getDimenAsDp(R.dimen.dp_6);
            padding.bottom = (int) CommonUtil.getDimenAsDp(R.dimen.dp_6);

            textSize = typedArray.getDimensionPixelSize(R.styleable.CommonIconButton_android_textSize, textSizeDefValue);
            //Padding
            drawablePadding = typedArray.getDimensionPixelSize(R.styleable.CommonIconButton_android_drawablePadding, drawablePaddingDefValue);
            padding.left = typedArray.getDimensionPixelSize(R.styleable.CommonIconButton_android_paddingStart, padding.left);
            padding.right = typedArray.getDimensionPixelOffset(R.styleable.CommonIconButton_android_paddingEnd, padding.right);
            padding.top = typedArray.getDimensionPixelOffset(R.styleable.CommonIconButton_android_paddingTop, padding.top);
            padding.bottom = typedArray.getDimensionPixelOffset(R.styleable.CommonIconButton_android_paddingBottom, padding.bottom);

            // The text view gets the same default inset on all four sides, and each textPadding
            // attribute overrides only its own side.
            int textPaddingDefaultValue = (int) CommonUtil.getDimenAsDp(R.dimen.dp_8);
            textPadding.set(textPaddingDefaultValue, textPaddingDefaultValue, textPaddingDefaultValue, textPaddingDefaultValue);
            textPadding.left = typedArray.getDimensionPixelSize(R.styleable.CommonIconButton_textPaddingStart, textPadding.left);
            textPadding.right = typedArray.getDimensionPixelSize(R.styleable.CommonIconButton_textPaddingEnd, textPadding.right);
            textPadding.top = typedArray.getDimensionPixelSize(R.styleable.CommonIconButton_textPaddingTop, textPadding.top);
            textPadding.bottom = typedArray.getDimensionPixelSize(R.styleable.CommonIconButton_textPaddingBottom, textPadding.bottom);

            contentMinWidth = typedArray.getDimensionPixelSize(R.styleable.CommonIconButton_contentMinWidth, 0);
        }

        /**
         * Tints the drawables in place via StyleHelper, once per view; a color of 0 leaves that
         * drawable untinted. It is called only in the XML branch of init, after the constructor
         * has loaded the drawables.
         */
        void initAttr() {
            if(iconColor != 0) {
                if(iconDrawable != null) {
                    StyleHelper.getInstance().setSingleDrawableTintColor(iconColor, iconDrawable);
                }

            }
            if(drawableColor != 0) {
                if(leftDrawable != null) {
                    StyleHelper.getInstance().setSingleDrawableTintColor(drawableColor, leftDrawable);
                }
                if(rightDrawable != null) {
                    StyleHelper.getInstance().setSingleDrawableTintColor(drawableColor, rightDrawable);
                }
            }
        }
    }


    /**
     * 是否隐藏两侧装饰图
     *
     * @param disable
     * @return
     */
    public CommonIconButton setDisableDecorateDrawable(boolean disable) {
        // Stored on the holder and applied at once by rerunning setStyle with the current mode,
        // which recomputes both decoration visibilities.
        attrHolder.disableDecorateDrawable = disable;
        setStyle(currentStyle);
        return this;
    }

    /**
     * 最外层背景
     *
     * @param resId
     * @return
     */
    public CommonIconButton setContainerBackgroundDrawable(int resId) {
        vBgContainer.setBackgroundResource(resId);
        return this;
    }

    /**
     * 最外层背景
     *
     * @param drawable
     * @return
     */
    public CommonIconButton setContainerBackgroundDrawable(Drawable drawable) {
        vBgContainer.setBackground(drawable);
        return this;
    }


    /**
     * 设置图标
     *
     * @param resId
     * @return
     */
    public CommonIconButton setIconDrawable(@DrawableRes int resId) {
        ivIcon.setVisibility(resId == 0 ? GONE : VISIBLE);
        ivIcon.setImageResource(resId);
        return this;
    }

    /**
     * 设置图标
     *
     * @param drawable
     * @return
     */
    public CommonIconButton setIconDrawable(Drawable drawable) {
        // A null drawable hides the icon the same way as resource 0.
        ivIcon.setVisibility(drawable == null ? GONE : VISIBLE);
        ivIcon.setImageDrawable(drawable);
        return this;
    }

    /**
     * A color of 0 is ignored and keeps the current tint. Before Lollipop both tint setters do
     * nothing, since setImageTintList needs API 21.
     */
    public CommonIconButton setIconTint(@ColorInt int color) {
        if(color != 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                ivIcon.setImageTintList(ColorStateList.valueOf(color));
        }
        return this;
    }

    public CommonIconButton setIconTint(ColorStateList colorStateList) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            ivIcon.setImageTintList(colorStateList);
        return this;
    }

    /**
     * Resolves the resource to a color int, so a resource whose value is 0 is ignored too.
     */
    public CommonIconButton setIconTintRes(@ColorRes int resId) {
        return setIconTint(getResources().getColor(resId));
    }


    public CommonIconButton setStrokeStyle() {
        setStyle(STYLE_BUTTON_STROKE);
        return this;
    }

    public CommonIconButton setSolidStyle() {
        setStyle(STYLE_BUTTON_SOLID);
        return this;
    }

    public CommonIconButton setButtonNoneStyle() {
        setStyle(STYLE_BUTTON_NONE);
        return this;
    }


    /**
     * Resolves the string and delegates, so the text size is reapplied as well.
     */
    public CommonIconButton setText(@StringRes int resId) {
        return setText(getResources().getString(resId));
    }


    /**
     * Reapplies the holder's textSize in raw pixels on every call. The size came from
     * getDimensionPixelSize, so no unit conversion is needed.
     */
    public CommonIconButton setText(String text) {
        tvText.setText(text);
        tvText.setTextSize(TypedValue.COMPLEX_UNIT_PX,attrHolder.textSize);
        return this;
    }

    public CommonIconButton setTextStyle(@TextStyle int textStyle) {
        // A null typeface with a style picks the default family in that style, for example
        // Typeface.BOLD gives default bold.
        tvText.setTypeface(null, textStyle);
        return this;
    }

    /**
     * Null is ignored, so setStyle with no resolved text color keeps whatever color the text view
     * already had.
     */
    public CommonIconButton setTextColor(ColorStateList textColor) {
        if(textColor != null) {
            tvText.setTextColor(textColor);
        }
        return this;
    }

    /**
     * 0 is treated as unset and ignored, the same rule the icon tint uses.
     */
    public CommonIconButton setTextColor(@ColorInt int color) {
        if(color != 0) {
            tvText.setTextColor(color);
        }
        return this;
    }

    public CommonIconButton setTextColorRes(@ColorRes int resId) {
        return setTextColor(getResources().getColor(resId));
    }

    public TextView getTextView() {
        return tvText;
    }
    public ImageView getIconImageView() {
        return ivIcon;
    }
    /**
     * Applies a mode: NONE uses only the per-view holder values, while stroke and solid combine
     * static defaults with per-view overrides. Both decorations are hidden first so that a NONE
     * call never leaves them showing from an earlier mode.
     */
    private void setStyle(int style) {
        currentStyle = style;
        ivLeftDecoration.setVisibility(View.GONE);
        ivRightDecoration.setVisibility(View.GONE);
        //如果是无内容
        if (style == STYLE_BUTTON_NONE) {
            //直接设定背景
            setContainerBackgroundDrawable(attrHolder.btnDrawable);
            setTextColor(attrHolder.textColor);
            setIconTint(attrHolder.iconColor);
        } else {
            boolean isSolid = style == STYLE_BUTTON_SOLID;
            // Text and icon colors always come from the statics here; the per-view textColor and
            // iconColor are used only in NONE mode.
            ColorStateList textColor = isSolid ? sSoldTextColor : sStrokeTextColor;
            ColorStateList iconColor = isSolid ? sSoldIconTintColor : sStrokeIconTintColor;
            setTextColor(textColor);
            setIconTint(iconColor);

            int leftDecorationDrawRes;
            int rightDecorationDrawableRes;
            Drawable background = null;
            if(isSolid) {
                leftDecorationDrawRes = sSoldLeftDecorationDrawRes;
                rightDecorationDrawableRes = sSoldRightDecorationDrawRes;
                // A per-view btn_background_solid or btn_background_stroke takes priority;
                // otherwise background stays null and falls back to the static default res below.
                if(attrHolder.btnDrawSolid != null) {
                    background = attrHolder.btnDrawSolid;
                }
            }else {
                leftDecorationDrawRes = sStrokeLeftDecorationDrawRes;
                rightDecorationDrawableRes = sStrokeRightDecorationDrawRes;
                if(attrHolder.btnDrawStroke != null) {
                    background = attrHolder.btnDrawStroke;
                }
            }
            // A static decoration res takes priority over the per-view drawableStart. With
            // sStrokeLeftDecorationDrawRes 0 and drawableStart set, the stroke mode shows
            // drawableStart; with both 0 or null, or with decorations disabled, the view stays
            // GONE.
            if((leftDecorationDrawRes == 0 && attrHolder.leftDrawable == null )|| attrHolder.disableDecorateDrawable) {
                ivLeftDecoration.setVisibility(GONE);
            }else {
                if(leftDecorationDrawRes != 0) {
                    ivLeftDecoration.setImageResource(leftDecorationDrawRes);
                    ivLeftDecoration.setVisibility(VISIBLE);
                }else {
                    ivLeftDecoration.setImageDrawable(attrHolder.leftDrawable);
                    ivLeftDecoration.setVisibility(VISIBLE);
                }
            }
            // The right side follows the same rule with drawableEnd and the right decoration res.
            if((rightDecorationDrawableRes == 0 && attrHolder.rightDrawable == null) || attrHolder.disableDecorateDrawable) {
                ivRightDecoration.setVisibility(GONE);
            }else {
                if(rightDecorationDrawableRes != 0) {
                    ivRightDecoration.setImageResource(rightDecorationDrawableRes);
                    ivRightDecoration.setVisibility(VISIBLE);
                }else {
                    ivRightDecoration.setImageDrawable(attrHolder.rightDrawable);
                    ivRightDecoration.setVisibility(VISIBLE);
                }
            }
            // Loaded through CommonUtil from the current static res, so backgrounds changed by
            // setDefaultButtonStyle show up the next time a style is applied.
            if(background == null) {
                background = CommonUtil.getDrawable(isSolid ? sSoldDrawRes : sStrokeDrawRes);
            }
            vBgContainer.setBackground(background);
        }
    }

    /**
     * Changes visibility directly without updating the holder, so the next setStyle call
     * recomputes and overrides it; the right side behaves the same.
     */
    public CommonIconButton setLeftDecorationVisibility(int visibility) {
        ivLeftDecoration.setVisibility(visibility);
        return this;
    }
    public CommonIconButton setRightDecorationVisibility(int visibility) {
        ivRightDecoration.setVisibility(visibility);
        return this;
    }
}
