/*
 * Lets a child page reach the SwipeRefreshLayout of the page that owns it.
 */
package cn.aldevia.smarthome_v2_android.ui.home;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Implemented by the page that owns the pull-to-refresh layout, so child pages can turn it on
 * and off.
 */
public interface RefreshOwnerProvide {

    SwipeRefreshLayout getRefresh();
}
