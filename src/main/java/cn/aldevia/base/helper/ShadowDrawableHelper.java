/*
 * Builds GradientDrawable and ShapeDrawable backgrounds, chiefly a soft drop shadow made from
 * stacked translucent copies of a shape under an opaque one. createShadowDrawable fills a
 * LayerDrawable with one shape per alpha level plus the background shape. The shadow shapes get
 * padding written by reflection into GradientDrawable's private mPadding field. LayerDrawable
 * insets each layer by the padding of the layers before it, so every copy is drawn a little
 * smaller than the last. Corner radii come in as four values and are expanded to the eight-value
 * form GradientDrawable and RoundRectShape take.
 */
package cn.aldevia.base.helper;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.graphics.drawable.shapes.RectShape;
import android.graphics.drawable.shapes.RoundRectShape;

import androidx.annotation.IntDef;

import cn.aldevia.base.R;
import cn.aldevia.base.utils.CommonUtil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.reflect.Field;

public class ShadowDrawableHelper {

    /**
     * These are alpha-only values with the colour bits clear; they are ORed onto a shadow colour
     * whose alpha was stripped.
     */
    public static final int TRANSPARENT_LEVEL_1 = 0x25000000;
    public static final int TRANSPARENT_LEVEL_2 = 0x20000000;
    public static final int TRANSPARENT_LEVEL_3 = 0x15000000;
    public static final int TRANSPARENT_LEVEL_4 = 0x10000000;
    public static final int TRANSPARENT_LEVEL_5 = 0x0D000000;
    /**
     * Ordered faintest to strongest; index 0 becomes the bottom, largest layer, so the outer edge
     * of the shadow is faintest.
     */
    public static final int[] TRANSPARENT_LEVEL_ARRAY = new int[]{TRANSPARENT_LEVEL_5, TRANSPARENT_LEVEL_4, TRANSPARENT_LEVEL_3, TRANSPARENT_LEVEL_2, TRANSPARENT_LEVEL_1};
    /**
     * Computed once at class initialisation through CommonUtil and used for every layer built by
     * createShadowDrawable.
     */
    public static final float DEFAULT_RADIUS = CommonUtil.getDimenAsDp(R.dimen.dp_10);

    public static final int SHADOW_DIRECTION_NONE = 0x00;
    /**
     * Single-bit flags so directions combine with |, e.g. RIGHT | BOTTOM = 0x0A = 10.
     */
    public static final int LEFT = 0x01;
    public static final int RIGHT = 0x02;
    public static final int TOP = 0x04;
    public static final int BOTTOM = 0x08;
    public static final int SHADOW_DIRECTION_LEFT_TOP = LEFT | TOP;
    public static final int SHADOW_DIRECTION_RIGHT_TOP = RIGHT | TOP;
    public static final int SHADOW_DIRECTION_LEFT_BOTTOM = LEFT | BOTTOM;
    public static final int SHADOW_DIRECTION_RIGHT_BOTTOM = RIGHT | BOTTOM;

    @IntDef(flag = true, value = {
            LEFT,
            TOP,
            RIGHT,
            BOTTOM,
            SHADOW_DIRECTION_LEFT_BOTTOM,
            SHADOW_DIRECTION_LEFT_TOP,
            SHADOW_DIRECTION_RIGHT_BOTTOM,
            SHADOW_DIRECTION_RIGHT_TOP,
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface ShadownDirection {

    }

    private ShadowDrawableHelper() {
    }

    /**
     * Holder is loaded on the first call, so the instance is created once then and shared
     * afterwards.
     */
    public static ShadowDrawableHelper getInstance() {
        return Holder.INSTANCE;
    }

    public LayerDrawable createShadowDrawable(boolean oval, int shadowClolr, int backgroundColor) {
        // For example, 0xFF336699 becomes 0x00336699, and with TRANSPARENT_LEVEL_5 the layer
        // colour becomes 0x0D336699.
        int color = clearColorAlpha(shadowClolr);
        Drawable[] array = new Drawable[1 + TRANSPARENT_LEVEL_ARRAY.length];
        for (int i = 0; i < TRANSPARENT_LEVEL_ARRAY.length; i++) {
            // 10 is RIGHT | BOTTOM, so each shadow layer gets padding (1, 1, 2, 2) in pixels.
            // Nested five times, this leaves the background layer inset by 5 on the left and top
            // and 10 on the right and bottom, so the visible shadow falls below and to the right.
            GradientDrawable drawable = createShapeDrawable(oval ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE, 10, DEFAULT_RADIUS);
            drawable.setColor(color | TRANSPARENT_LEVEL_ARRAY[i]);
            array[i] = drawable;
        }
        // Direction 0 leaves mPadding untouched, so the background adds no further inset.
        GradientDrawable drawable = createShapeDrawable(oval ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE, 0, DEFAULT_RADIUS);
        drawable.setColor(backgroundColor);
        array[array.length - 1] = drawable;
        LayerDrawable drawable1 = new LayerDrawable(array);
        return drawable1;
    }

    public GradientDrawable createShapeDrawable(int shape, @ShadownDirection int shadowDirection, float cornerRadius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(shape);
        drawable.setCornerRadius(cornerRadius);

        try {
            // On NONE, or when the field is missing or can't be set, the drawable is returned
            // without padding and the exception is dropped.
            if (shadowDirection != SHADOW_DIRECTION_NONE) {
                Field field = drawable.getClass().getDeclaredField("mPadding");
                field.setAccessible(true);
                // GradientDrawable reports this Rect as its padding, which is what LayerDrawable
                // reads to inset the layers that follow.
                field.set(drawable, createShadowPadding(shadowDirection));
            }
        } catch (NoSuchFieldException e) {
        } catch (IllegalAccessException e) {
        }
        return drawable;
    }

    public GradientDrawable createShapeDrawable(int shape, @ShadownDirection int shadowDirection, float[] cornerRadii) {
        float[] radii = new float[8];
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(shape);
        // A null array keeps eight zero radii, which gives square corners.
        if (cornerRadii != null) {
            radii = convertCornerRadius2RealRadius(cornerRadii);
        }
        drawable.setCornerRadii(radii);

        try {
            if (shadowDirection != SHADOW_DIRECTION_NONE) {
                Field field = drawable.getClass().getDeclaredField("mPadding");
                field.setAccessible(true);
                field.set(drawable, createShadowPadding(shadowDirection));
            }
        } catch (NoSuchFieldException e) {
        } catch (IllegalAccessException e) {
        }
        return drawable;
    }

    public ShapeDrawable createOvalShapeDrawable(int color, int width, int height) {
        OvalShape shape = new OvalShape();
        ShapeDrawable drawable = new ShapeDrawable(shape);
        drawable.getPaint().setColor(color);
        // Bounds start at 0x0, so without this the shape draws nothing until a caller sets them.
        drawable.setBounds(0, 0, width, height);
        return drawable;
    }

    public ShapeDrawable createRoundRectShapeDrawable(int color, int width, int height, float[] cornerRadii) {
        RectShape rectShape;
        // Null gives square corners through RectShape. Otherwise the four radii are expanded and
        // no inner cutout is used (null inset and inner radii).
        if (cornerRadii == null) {
            rectShape =  new RectShape();
        } else {
            rectShape = new RoundRectShape(convertCornerRadius2RealRadius(cornerRadii), null, null);
        }
        ShapeDrawable drawable = new ShapeDrawable(rectShape);
        drawable.getPaint().setColor(color);
        drawable.setBounds(0, 0, width, height);
        return drawable;
    }

    public GradientDrawable createShapeDrawable(int shape, Rect shadowPadding, float[] cornerRadii) {
        GradientDrawable drawable = new GradientDrawable();

        drawable.setShape(shape);
        // A null array gives square corners through the converter's zero default.
        float[] newCornerRadii = convertCornerRadius2RealRadius(cornerRadii);
        drawable.setCornerRadii(newCornerRadii);
        try {
            // The Rect is used as given, in pixels; null leaves the drawable without padding.
            if (shadowPadding != null) {
                Field field = drawable.getClass().getDeclaredField("mPadding");
                field.setAccessible(true);
                field.set(drawable, shadowPadding);
            }
        } catch (NoSuchFieldException e) {
        } catch (IllegalAccessException e) {
        }

        return drawable;
    }

    public Rect createShadowPadding(@ShadownDirection int shadowDirection) {
        // Every side starts at 1 and each requested direction adds 1, so RIGHT | BOTTOM gives left
        // 1, top 1, right 2, bottom 2.
        Rect shadowRect = new Rect(1, 1, 1, 1);
        if ((shadowDirection & LEFT) != 0) {
            shadowRect.left = shadowRect.left + 1;
        }
        // Masking with one bit yields either 0 or that bit's value, and RIGHT, TOP and BOTTOM are
        // all above 1, so > 1 works as a non-zero test.
        if ((shadowDirection & RIGHT) > 1) {
            shadowRect.right = shadowRect.right + 1;
        }
        if ((shadowDirection & TOP) > 1) {
            shadowRect.top = shadowRect.top + 1;
        }
        if ((shadowDirection & BOTTOM) > 1) {
            shadowRect.bottom = shadowRect.bottom + 1;
        }
        return shadowRect;
    }

    /**
     * Input order is top-left, bottom-left, top-right, bottom-right, and at least four entries are
     * read. Output is GradientDrawable's x/y pairs clockwise from top-left, e.g. {8, 0, 8, 0}
     * rounds only the top corners.
     */
    private float[] convertCornerRadius2RealRadius(float[] cornerRadius) {
        float[] newCornerRadii = new float[8];
        if (cornerRadius != null) {
            newCornerRadii[0] = cornerRadius[0];
            newCornerRadii[1] = cornerRadius[0];
            newCornerRadii[2] = cornerRadius[2];
            newCornerRadii[3] = cornerRadius[2];
            newCornerRadii[4] = cornerRadius[3];
            newCornerRadii[5] = cornerRadius[3];
            newCornerRadii[6] = cornerRadius[1];
            newCornerRadii[7] = cornerRadius[1];
        }
        return newCornerRadii;
    }

    public int clearColorAlpha(int color) {
        // Keeps the RGB bits and zeroes the alpha byte.
        return color & 0x00FFFFFF;
    }

    private static final class Holder {
        private static final ShadowDrawableHelper INSTANCE = new ShadowDrawableHelper();
    }
}
