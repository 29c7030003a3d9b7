/*
 * A horizontal scroller holding a row of content and menu that slides left to show the menu and
 * snaps open or shut on release. On the first measure it sets the first child of its single
 * wrapper to the screen width minus slidingMargin and the second to mMenuWidth, so
 * setSlidingMargin only takes effect before that pass. On ACTION_UP it scrolls to mMenuWidth
 * (open) or 0 (closed) depending on whether the drag passed half the menu width, and closeMenu
 * scrolls to 0.
 */
package cn.aldevia.smarthome_v2_android.utils.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;

import cn.aldevia.base.utils.DisplayUtils;

public class SlidingMenuLayout extends HorizontalScrollView {
    private boolean mFirstMeasure = true;
    private boolean mCanSliding = true;
    private int mMenuWidth = dp2px(88), slidingMargin = dp2px(36);
    private final int mScreenWidth;

    public SlidingMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScreenWidth = getScreenWidth(context);
        setOverScrollMode(OVER_SCROLL_NEVER);
        setHorizontalScrollBarEnabled(false);
    }

    public void setCanSliding(boolean b) {
        mCanSliding = b;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Assumes the single child is a ViewGroup with at least two children; widths are set once
        // and not recalculated.
        if (mFirstMeasure) {
            ViewGroup wrapper = (ViewGroup) getChildAt(0);
            wrapper.getChildAt(0).getLayoutParams().width = mScreenWidth - slidingMargin;
            wrapper.getChildAt(1).getLayoutParams().width = mMenuWidth;
            mFirstMeasure = false;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // When sliding is off, every touch is consumed and nothing scrolls.
        if (!mCanSliding) {
            return true;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            int x = Math.abs(getScrollX());

            // Example: with the 88 dp default menu, releasing past 44 dp of scroll snaps it open.
            if (x > mMenuWidth / 2) {
                smoothScrollTo(mMenuWidth, 0);
            } else {
                smoothScrollTo(0, 0);
            }
            return true;
        }
        return super.onTouchEvent(ev);
    }

    public void closeMenu() {
        smoothScrollTo(0, 0);
    }

    /**
     * Full display width in pixels, read once in the constructor.
     */
    private int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    private int dp2px(float dpValue) {
        return DisplayUtils.dip2px(dpValue);
    }

    public void setSlidingMargin(int slidingMargin) {
        this.slidingMargin = slidingMargin;
    }
}
