/*
 * Holds the app's named colours and applies them as tints. One shared instance maps each ColorTag
 * to a ColorStateList, seeded from colour resources on first creation and replaceable through
 * registerColor; the getters read each list's default colour. Tint helpers mutate drawables before
 * tinting them. Static factories build state-list icons, shadowed cover drawables and translucent
 * backgrounds, using StateListDrawableHelper, ShadowDrawableHelper and a per-resource cache of
 * tinted drawables.
 */
package cn.aldevia.base.helper;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.Pair;
import android.util.SparseArray;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.IntDef;
import androidx.annotation.IntRange;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import cn.aldevia.base.BaseApplication;
import cn.aldevia.base.R;
import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.base.utils.LogUtil;
import cn.aldevia.sdk.common.ByteUtil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

/**
 * 用于样式控制
 */
public class StyleHelper {
    /**
     * These are keys into colorStateLists, and the constructor registers all eight.
     */
    public static final int COLOR_PRIMARY = 0;
    public static final int COLOR_ORIGINAL = 1;
    public static final int COLOR_ICON_STATIC = 2;//静态场景ICON的颜色
    public static final int COLOR_TEXT_STATIC = 3;//静态场景文字的颜色
    public static final int COLOR_ERROR = 4;//警告色
    public static final int COLOR_ALARM = 5;//设备低电量警示色
    public static final int COLOR_TEXT_DEFAULT = 6;//默认文字颜色
    public static final int COLOR_ICON_ORIGINAL = 7;//图片默认颜色

    @IntDef({COLOR_PRIMARY, COLOR_ORIGINAL, COLOR_ICON_STATIC, COLOR_TEXT_STATIC, COLOR_ERROR, COLOR_ALARM, COLOR_TEXT_DEFAULT, COLOR_ICON_ORIGINAL})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ColorTag {

    }

    /**
     * Cache for createAlphaDrawable, keyed by drawable resource id only.
     */
    private final SparseArray<Drawable> alphaDrawables = new SparseArray<>(16);
    /**
     * Maps a tag to its colour list; registerColor can replace entries or add keys outside
     * ColorTag.
     */
    private final Map<Integer, ColorStateList> colorStateLists = new HashMap<>(64);

    public static StyleHelper getInstance() {
        return Holder.INSTANCE;
    }

    private static final class Holder {
        private static final StyleHelper INSTANCE = new StyleHelper();
    }

    /**
     * Runs on the first getInstance call and reads every ColorTag's default from resources, so
     * none of the eight tags is ever missing.
     */
    private StyleHelper() {
        int primaryColor = CommonUtil.getColor(R.color.colorPrimary);
        int whiteColor = CommonUtil.getColor(R.color.color_FFFFFF);
        int iconStaticColor = CommonUtil.getColor(R.color.static_icon_color_tint);
        int textStaticColor = CommonUtil.getColor(R.color.static_icon_text_color_tint);
        int colorConfigError = CommonUtil.getColor(R.color.tint_color_config_error);
        int colorConfigAlarm = CommonUtil.getColor(R.color.tint_color_config_alarm);
        int textDefaultColor = CommonUtil.getColor(R.color.default_text_color);
        int textOriginalColor = CommonUtil.getColor(R.color.tint_color_config_origin_icon);

        colorStateLists.put(COLOR_PRIMARY, ColorStateList.valueOf(primaryColor));
        colorStateLists.put(COLOR_ORIGINAL, ColorStateList.valueOf(whiteColor));
        colorStateLists.put(COLOR_ICON_STATIC, ColorStateList.valueOf(iconStaticColor));
        colorStateLists.put(COLOR_TEXT_STATIC, ColorStateList.valueOf(textStaticColor));
        colorStateLists.put(COLOR_ERROR, ColorStateList.valueOf(colorConfigError));
        colorStateLists.put(COLOR_ALARM, ColorStateList.valueOf(colorConfigAlarm));
        colorStateLists.put(COLOR_TEXT_DEFAULT, ColorStateList.valueOf(textDefaultColor));
        colorStateLists.put(COLOR_ICON_ORIGINAL, ColorStateList.valueOf(textOriginalColor));


    }

    /**
     * 调和色彩
     *
     * @param destColor 目标色彩
     * @param percent   混合比例[-1,1] 负数与原色的混比越来越少
     */
    public int setColorPercent(int destColor, float percent) {
        byte[] destBytes = ByteUtil.intToByte(destColor);
        LogUtil.e(ByteUtil.bytesToHex(destBytes));
        // A negative percent moves toward 0 (darker) and a positive one toward 0xff (lighter);
        // only the magnitude sets how far.
        int end = percent < 0 ? 0 : 0xff;
        // Byte 0 is left as it is. Each other byte moves |percent| of the way to end, e.g. 0x80
        // with 0.5 gives 128 + 127 * 0.5 = 191.5, truncated to 191; with -0.5 it gives 64.
        for (int i = 1; i < destBytes.length; i++) {
            // Masked so the byte is read as 0..255 rather than as a signed value.
            int p1 = 0xff & (int) destBytes[i];
            destBytes[i] = (byte) (p1 + (end - p1) * Math.abs(percent));
        }

        LogUtil.e(ByteUtil.bytesToHex(destBytes));

        int newColor = ByteUtil.byteToInt(destBytes);

        return newColor;
    }

    /**
     * 注册一组色调，使之生效
     */
    public StyleHelper registerColor(@ColorTag int colorTag, @ColorInt int color) {
        // Overwrites any earlier list for the tag. Later getter calls see the new colour, but
        // drawables already tinted keep their old tint.
        colorStateLists.put(colorTag, ColorStateList.valueOf(color));
        return this;
    }

    public StyleHelper registerColors(Pair<Integer, Integer>... colorPairs) {
        for (Pair<Integer, Integer> pair : colorPairs) {
            registerColor(pair.first, pair.second);
        }

        return this;
    }

    /**
     * @see ColorTag
     */
    public boolean hasColor(@ColorTag int colorTag) {
        return colorStateLists.containsKey(colorTag);
    }

    /**
     * @see ColorTag
     */
    public ColorStateList getColorState(@ColorTag int colorTag) {
        // Returns null for a tag that was never registered; getColor then throws
        // NullPointerException.
        return colorStateLists.get(colorTag);
    }

    /**
     * @see ColorTag
     */
    @ColorInt
    public int getColor(@ColorTag int colorTag) {
        return getColorState(colorTag).getDefaultColor();
    }

    public ColorStateList getPrimaryColorState() {
        return getColorState(COLOR_PRIMARY);
    }

    public ColorStateList getOriginalColorState() {
        return getColorState(COLOR_ORIGINAL);
    }

    @ColorInt
    public int getPrimaryColor() {
        return getPrimaryColorState().getDefaultColor();
    }

    @ColorInt
    public int getOriginalColor() {
        return getOriginalColorState().getDefaultColor();
    }

    public StyleHelper setSingleDrawableTintColor(@ColorInt int color, Drawable drawable) {
        // Colour 0 means leave unchanged, so transparent black is never applied.
        if (drawable != null && color != 0) {
            // mutate so the tint does not reach other users of the same resource.
            DrawableCompat.setTint(drawable.mutate(), color);
        }

        return this;
    }

    /**
     * 设置Drawable颜色自适应
     */
    public StyleHelper setDrawablesTintColor(@ColorInt int color, Drawable... drawables) {
        for (Drawable drawable : drawables) {
            setSingleDrawableTintColor(color, drawable);
        }

        return this;
    }

    public StyleHelper setImageViewsDrawableTintColor(@ColorInt int color, ImageView... imageViews) {
        for (ImageView imageView : imageViews) {
            if (imageView != null) {
                setSingleDrawableTintColor(color, imageView.getDrawable());
            }
        }

        return this;
    }

    public StyleHelper setTextViewsDrawablesTintColor(@ColorInt int color, TextView... textViews) {
        return setTextViewsDrawablesTintColor(new DrawableDirectionColor(color), textViews);
    }

    public StyleHelper setTextViewsDrawablesTintColor(DrawableDirectionColor drawableColor, TextView... textViews) {
        // Elements must be non-null; unlike the ImageView variant, there is no null check here.
        for (TextView textView : textViews) {
            // The relative order is start, top, end, bottom, matched to DrawableDirectionColor
            // indexes 0 to 3, so LEFT and RIGHT follow the layout direction.
            Drawable[] drawables = textView.getCompoundDrawablesRelative();
            for (int i = 0; i < 4; i++) {
                if (drawables[i] != null) {
                    //只作用当前的TextView,不会影响同一个引用的其他效果
                    drawables[i] = drawables[i].mutate();
                }

                // A slot whose colour is 0 keeps its current tint.
                setSingleDrawableTintColor(drawableColor.getColor(i), drawables[i]);
            }

            // Set again so the view holds the mutated instances; the relative setter keeps each
            // drawable's existing bounds.
            textView.setCompoundDrawablesRelative(drawables[0], drawables[1], drawables[2], drawables[3]);
        }

        return this;
    }

    /**
     * Entries are tried top to bottom and the first match wins. Unchecked and selected shows the
     * indeterminate icon. Checked shows the primary-tinted selected icon. Unchecked and unselected
     * shows the plain unselected icon. Any disabled state shows the disable icon. The primary
     * colour is read at call time.
     */
    public static StateListDrawable createFourStateRoundIconDrawable() {
        StateListDrawable drawable = new StateListDrawableHelper()
                .beginTransaction()
                .addCheckedState(false)
                .addEnabledState(true)
                .addSelectedState(true)
                .setDrawable(R.drawable.ic_round_selected_indeterminate)
                .endTransaction()
                .beginTransaction()
                .addCheckedState(true)
                .addEnabledState(true)
                .addSelectedState(true)
                .setColorTint(StyleHelper.getInstance().getPrimaryColor())
                .setDrawable(R.drawable.ic_round_selected)
                .endTransaction()
                .beginTransaction()
                .addCheckedState(true)
                .addEnabledState(true)
                .addSelectedState(false)
                .setColorTint(StyleHelper.getInstance().getPrimaryColor())
                .setDrawable(R.drawable.ic_round_selected)
                .endTransaction()
                .beginTransaction()
                .addCheckedState(false)
                .addEnabledState(true)
                .addSelectedState(false)
                .setDrawable(R.drawable.ic_round_unselected)
                .endTransaction()
                .beginTransaction()
                .addEnabledState(false)
                .setDrawable(R.drawable.ic_round_selected_disable)
                .endTransaction()
                .createDrawable();
        return drawable;
    }

    /**
     * Same pattern without the selected state; here the unselected icon is also tinted with the
     * primary colour.
     */
    public static StateListDrawable createThreeStateRoundIconDrawable() {
        StateListDrawable drawable = new StateListDrawableHelper()
                .beginTransaction()
                .addCheckedState(true)
                .addEnabledState(true)
                .setDrawable(R.drawable.ic_round_selected)
                .setColorTint(StyleHelper.getInstance().getPrimaryColor())
                .endTransaction()
                .beginTransaction()
                .addCheckedState(false)
                .addEnabledState(true)
                .setDrawable(R.drawable.ic_round_unselected)
                .setColorTint(StyleHelper.getInstance().getPrimaryColor())
                .endTransaction()
                .beginTransaction()
                .addEnabledState(false)
                .setDrawable(R.drawable.ic_round_selected_disable)
                .endTransaction()
                .createDrawable();
        return drawable;
    }

    /**
     * 创建primary backgroundColor的封面截图带阴影效果
     */
    public static LayerDrawable createPrimaryCoverWithShadowDrawable() {
        // Black with its alpha cleared leaves only the shadow levels' alpha, so the oval shadow
        // layers are plain black at low opacity.
        LayerDrawable layerDrawable = ShadowDrawableHelper.getInstance().createShadowDrawable(true, Color.BLACK, StyleHelper.getInstance().getPrimaryColor());
        return layerDrawable;
    }

    /**
     * 创建原色 backgroundColor的封面截图带阴影效果
     */
    public static LayerDrawable createOriginalCoverWithShadowDrawable() {
        LayerDrawable layerDrawable = ShadowDrawableHelper.getInstance().createShadowDrawable(
                true, CommonUtil.getColor(R.color.color_CCCCCC), CommonUtil.getColor(R.color.color_FFFFFF));
        return layerDrawable;
    }

    /**
     * 默认的一组效果：
     * 颜色Color.colorPrimary，透明度0.05，带缓存
     */
    public static Drawable createDefaultBackgroundDrawable(int resId) {
        // Shares the createAlphaDrawable cache, so repeated calls with the same resId return one
        // drawable instance.
        return StyleHelper.getInstance().createAlphaDrawable(resId, 0.05f, true);
    }

    /**
     * tint is a colour value whose alpha is replaced: 0.05 * 255 = 12.75, truncated to 12 (0x0C).
     */
    public static Drawable createDefaultBackgroundDrawable(int resId, int tint) {
        return StyleHelper.getInstance().createAlphaDrawable(resId, tint, 0.05f, true);
    }

    /**
     * 创建指定阴影色和背景色的封面带阴影效果
     */
    public static LayerDrawable createCoverWithShadowDrawable(int shadowColor, int bgColor) {
        LayerDrawable layerDrawable = ShadowDrawableHelper.getInstance().createShadowDrawable(true, shadowColor, bgColor);
        return layerDrawable;
    }

    public static class DrawableDirectionColor {
        public static final int LEFT = 0;
        public static final int TOP = 1;
        public static final int RIGHT = 2;
        public static final int BOTTOM = 3;

        /**
         * Defaults to zeros, which setTextViewsDrawablesTintColor treats as no tint on every side.
         */
        private int[] colors = new int[4];

        public DrawableDirectionColor() {
        }

        public DrawableDirectionColor(int color) {
            this(color, color, color, color);
        }

        public DrawableDirectionColor(int left, int top, int right, int bottom) {
            colors[0] = left;
            colors[1] = top;
            colors[2] = right;
            colors[3] = bottom;
        }

        public DrawableDirectionColor setColor(@IntRange(from = DrawableDirectionColor.LEFT, to = DrawableDirectionColor.BOTTOM) int index, int color) {
            // An index outside 0..3 throws ArrayIndexOutOfBoundsException.
            colors[index] = color;
            return this;
        }

        public int getColor(@IntRange(from = DrawableDirectionColor.LEFT, to = DrawableDirectionColor.BOTTOM) int index) {
            return colors[index];
        }
    }

    /**
     * 按透明度创建Drawable
     */
    public Drawable createAlphaDrawable(int resId, float alpha, boolean isCache) {
        // Reads the primary colour from the singleton on each call.
        return createAlphaDrawable(resId, StyleHelper.getInstance().getPrimaryColor(), alpha, isCache);
    }

    public Drawable createAlphaDrawable(int resId, int tintColor, float alpha, boolean isCache) {
        Drawable drawable = null;
        // A cache hit ignores tintColor and alpha: the first call for a resId decides the tint of
        // every later cached result.
        if (isCache) {
            drawable = alphaDrawables.get(resId);
        }

        if (drawable == null) {
            drawable = ContextCompat.getDrawable(BaseApplication.getInstance().getApplication(), resId);
            if (drawable != null) {
                // mutate gives this drawable its own state, so tinting it doesn't alter the same
                // resource loaded elsewhere.
                drawable = drawable.mutate();
            }
            // The alpha argument replaces the tint colour's own alpha.
            tintColor = StyleHelper.getInstance().setColorAlpha(tintColor, alpha);
            StyleHelper.getInstance().setSingleDrawableTintColor(tintColor, drawable);
        }

        if (isCache) {
            // A missing resource (null) is not cached, so later calls try loading it again.
            if (drawable != null) {
                alphaDrawables.put(resId, drawable);
            }
        }

        return drawable;
    }

    /**
     * 设置颜色的透明度
     *
     * @param alpha 0.00f - 1.00f
     */
    public int setColorAlpha(@ColorInt int color, float alpha) {
        // alpha is scaled to 0..255 and truncated, so 0.05 gives 12 and 0xFF336699 becomes
        // 0x0C336699. Values above 1 are not clamped.
        return (color & 0x00ffffff) | ((int) (alpha * 255.0f) << 24);
    }
}
