/*
 * Binds a SimpleSceneStatusFragment's toolbar and its open and close check boxes. Clicks from four
 * views go to one onViewClicked(View): both toolbar items plus the tv_open and tv_close texts. The
 * check boxes are bound as fields only, and nothing here wires their own clicks. unbind() nulls
 * the three fields and detaches all four listeners, once.
 */
package cn.aldevia.smarthome_v2_android.ui.scene.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.widget.CheckBox;
import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.smarthome_v2_android.R;

/**
 * View binding of SimpleSceneStatusFragment (what ButterKnife generates for its @BindView / @OnClick members).
 */
public class SimpleSceneStatusFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. All four captured listeners refer to it until unbind() clears them.
   */
  private SimpleSceneStatusFragment target;

  private View view_onclick_toolbar_left_item;

  private View view_onclick_toolbar_right_item;

  /**
   * tv_open and tv_close get their own handles so unbind() can detach them the same way as the
   * toolbar items.
   */
  private View view_onclick_tv_open;

  private View view_onclick_tv_close;

  @UiThread
  public SimpleSceneStatusFragment_ViewBinding(final SimpleSceneStatusFragment target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", CustomerToolBar.class);
    // Bound only as fields; their checked state is read or set by the fragment, not through
    // listeners here.
    target.mCbOpen = Utils.findRequiredViewAsType(source, R.id.cb_open, "field 'mCbOpen'", CheckBox.class);
    target.mCbClose = Utils.findRequiredViewAsType(source, R.id.cb_close, "field 'mCbClose'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.toolbar_left_item, "method 'onViewClicked'");
    view_onclick_toolbar_left_item = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_right_item, "method 'onViewClicked'");
    view_onclick_toolbar_right_item = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The fragment tells the four click sources apart by view id inside onViewClicked. A tap on
    // tv_open, for example, arrives with p0 being the tv_open view.
    view = Utils.findRequiredView(source, R.id.tv_open, "method 'onViewClicked'");
    view_onclick_tv_open = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_close, "method 'onViewClicked'");
    view_onclick_tv_close = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SimpleSceneStatusFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mCbOpen = null;
    target.mCbClose = null;

    // Four listeners need four detaches. Adding a click target means adding its field, its setup
    // block and a matching pair here.
    view_onclick_toolbar_left_item.setOnClickListener(null);
    view_onclick_toolbar_left_item = null;

    view_onclick_toolbar_right_item.setOnClickListener(null);
    view_onclick_toolbar_right_item = null;

    view_onclick_tv_open.setOnClickListener(null);
    view_onclick_tv_open = null;

    view_onclick_tv_close.setOnClickListener(null);
    view_onclick_tv_close = null;
  }
}
