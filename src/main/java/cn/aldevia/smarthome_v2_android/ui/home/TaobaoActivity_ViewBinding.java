/*
 * Binds TaobaoActivity's toolbar, web view and root layout into its fields, and in unbind sets
 * them back to null. There are no click listeners, so unbind only clears fields, and each binding
 * may be unbound once.
 */
package cn.aldevia.smarthome_v2_android.ui.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.webkit.WebView;
import androidx.constraintlayout.widget.ConstraintLayout;
import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.smarthome_v2_android.R;

/**
 * View binding of TaobaoActivity (what ButterKnife generates for its @BindView / @OnClick members).
 */
public class TaobaoActivity_ViewBinding implements Unbinder {
  private TaobaoActivity target;

  @UiThread
  public TaobaoActivity_ViewBinding(final TaobaoActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException, naming the field, when the id is absent or the view has
    // another class.
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", CustomerToolBar.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'mRootView'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaobaoActivity target = this.target;
    // A second call throws here because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBar = null;
    target.mWebView = null;
    target.mRootView = null;
  }
}
