/*
 * Wraps a PopupWindow set up from PopupWindowBuilder's values, which are copied once at create.
 * Each show method first dims the activity window when backgroundDark is set and then shows; the
 * internal dismiss listener sets the alpha back to 1 before calling the caller's listener, so
 * dimming and restoring pair up however the popup is closed.
 */
package cn.aldevia.base.widgets;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/** A PopupWindow made by a builder; it can dim the activity behind it while showing. */
public class CustomPopupWindow {
    /**
     * The context given to the builder; dimming has effect only when it is an Activity.
     */
    private final Context context;
    private final PopupWindow popupWindow;
    private final boolean backgroundDark;
    private final float darkAlpha;
    private final PopupWindow.OnDismissListener onDismissListener;

    private CustomPopupWindow(PopupWindowBuilder builder) {
        context = builder.context;
        backgroundDark = builder.backgroundDark;
        darkAlpha = builder.darkAlpha;
        onDismissListener = builder.onDismissListener;
        // Size is WRAP_CONTENT in both directions unless size() was called on the builder.
        popupWindow = new PopupWindow(builder.view, builder.width, builder.height);
        popupWindow.setFocusable(builder.focusable);
        popupWindow.setOutsideTouchable(builder.outsideTouchable);
        // A transparent background gives the popup a background without a visible colour; on older
        // platform versions a PopupWindow with no background does not close on outside touches.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 0 keeps the platform's default popup animation.
        if (builder.animationStyle != 0) {
            popupWindow.setAnimationStyle(builder.animationStyle);
        }
        // Every close, by dismiss(), outside touch or back, goes through this listener, so the
        // window alpha is restored in each case.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1f);
                if (onDismissListener != null) {
                    onDismissListener.onDismiss();
                }
            }
        });
    }

    private void setWindowAlpha(float alpha) {
        // Without dark mode, or with a context that is not an Activity, nothing changes, both when
        // showing and when restoring.
        if (!backgroundDark || !(context instanceof Activity)) {
            return;
        }
        Window window = ((Activity) context).getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // With the default darkAlpha of 0.7 the whole activity window is drawn at 70% opacity
        // while the popup shows; 1 restores it.
        lp.alpha = alpha;
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setAttributes(lp);
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public CustomPopupWindow showAsDropDown(View anchor) {
        // The window is dimmed first so the change is already applied when the popup appears.
        setWindowAlpha(darkAlpha);
        popupWindow.showAsDropDown(anchor);
        return this;
    }

    public CustomPopupWindow showAsDropDown(View anchor, int xOff, int yOff) {
        setWindowAlpha(darkAlpha);
        popupWindow.showAsDropDown(anchor, xOff, yOff);
        return this;
    }

    public CustomPopupWindow showAtLocation(View parent, int gravity, int x, int y) {
        setWindowAlpha(darkAlpha);
        popupWindow.showAtLocation(parent, gravity, x, y);
        return this;
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    public static class PopupWindowBuilder {
        private final Context context;
        private View view;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        /**
         * Focusable and outside touchable by default, so taps outside the popup and the back key
         * close it.
         */
        private boolean focusable = true;
        private boolean outsideTouchable = true;
        private boolean backgroundDark;
        /**
         * Used only when enableBackgroundDark(true) was called.
         */
        private float darkAlpha = 0.7f;
        private int animationStyle;
        private PopupWindow.OnDismissListener onDismissListener;

        public PopupWindowBuilder(Context context) {
            this.context = context;
        }

        public PopupWindowBuilder setView(View view) {
            this.view = view;
            return this;
        }

        public PopupWindowBuilder size(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public PopupWindowBuilder setFocusable(boolean focusable) {
            this.focusable = focusable;
            return this;
        }

        public PopupWindowBuilder setOutsideTouchable(boolean outsideTouchable) {
            this.outsideTouchable = outsideTouchable;
            return this;
        }

        public PopupWindowBuilder enableBackgroundDark(boolean dark) {
            this.backgroundDark = dark;
            return this;
        }

        public PopupWindowBuilder setBgDarkAlpha(float alpha) {
            this.darkAlpha = alpha;
            return this;
        }

        public PopupWindowBuilder setAnimationStyle(int animationStyle) {
            this.animationStyle = animationStyle;
            return this;
        }

        public PopupWindowBuilder setOnDismissListener(PopupWindow.OnDismissListener listener) {
            this.onDismissListener = listener;
            return this;
        }

        /**
         * Each create builds a new PopupWindow from the builder's current values, so one builder
         * can make several windows.
         */
        public CustomPopupWindow create() {
            return new CustomPopupWindow(this);
        }
    }
}
