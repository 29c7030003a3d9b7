/*
 * Binds MessageCenterActivity's view pager, tab layout and toolbar to its fields from the given
 * source view. There is no click handling, and unbind clears the fields and fails on a second
 * call.
 */
package cn.aldevia.smarthome_v2_android.ui.message;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cn.aldevia.base.widgets.ControllableViewPager;
import cn.aldevia.base.widgets.CustomerToolBar;
import com.google.android.material.tabs.TabLayout;
import cn.aldevia.smarthome_v2_android.R;

/**
 * View binding of MessageCenterActivity (what ButterKnife generates for its @BindView / @OnClick members).
 */
public class MessageCenterActivity_ViewBinding implements Unbinder {
  private MessageCenterActivity target;

  @UiThread
  public MessageCenterActivity_ViewBinding(final MessageCenterActivity target, View source) {
    this.target = target;

    View view;
    // The toolbar id here is tool_bar, unlike the toolbar id in the member screens. All three ids
    // are required and throw IllegalStateException if missing or of another type.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'mViewPager'", ControllableViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolbar'", CustomerToolBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mTabLayout = null;
    target.mToolbar = null;
  }
}
