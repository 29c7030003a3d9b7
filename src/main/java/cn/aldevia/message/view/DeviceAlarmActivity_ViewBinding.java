/*
 * Fills the four view fields of DeviceAlarmActivity from its layout and clears them again on
 * unbind. Each view must exist with the expected type; Butter Knife's findRequiredViewAsType
 * throws otherwise, naming the field in its message.
 */
package cn.aldevia.message.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.aldevia.base.widgets.CommonEmptyView;
import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.message.R;

public class DeviceAlarmActivity_ViewBinding implements Unbinder {
    private DeviceAlarmActivity target;

    public DeviceAlarmActivity_ViewBinding(DeviceAlarmActivity target) {
        // Without an explicit root, views are looked up from the window's decor view, so the
        // content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public DeviceAlarmActivity_ViewBinding(DeviceAlarmActivity target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.message_toolbar, "field 'mToolbar'", CustomerToolBar.class);
        target.mRefreshMessage = Utils.findRequiredViewAsType(source, R.id.refresh_message, "field 'mRefreshMessage'", SwipeRefreshLayout.class);
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.type_recycler, "field 'mRecycler'", RecyclerView.class);
        target.mViewEmpty = Utils.findRequiredViewAsType(source, R.id.view_common_empty, "field 'mViewEmpty'", CommonEmptyView.class);
    }

    @Override
    public void unbind() {
        DeviceAlarmActivity target = this.target;
        // A second unbind fails loudly, because the first one drops the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mRefreshMessage = null;
        target.mRecycler = null;
        target.mViewEmpty = null;
    }
}
