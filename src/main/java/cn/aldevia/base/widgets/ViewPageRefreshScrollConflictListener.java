/*
 * Registered on a ViewPager as its page-change listener, it switches the given SwipeRefreshLayout
 * off in every scroll state but idle and ignores the scroll and selection callbacks.
 */
package cn.aldevia.base.widgets;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

/**
 * Keeps a SwipeRefreshLayout from taking a sideways ViewPager swipe as a pull-down: refreshing is off
 * while the pager is dragged or settling and back on when it is idle.
 */
public class ViewPageRefreshScrollConflictListener implements ViewPager.OnPageChangeListener {
    private final SwipeRefreshLayout refreshLayout;

    public ViewPageRefreshScrollConflictListener(SwipeRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (refreshLayout != null) {
            // Enabling only in SCROLL_STATE_IDLE covers both dragging and settling with one test;
            // a null layout makes the listener do nothing.
            refreshLayout.setEnabled(state == ViewPager.SCROLL_STATE_IDLE);
        }
    }
}
