/*
 * Connects GuideActivity's pager and enter button to the layout and routes the button's clicks to
 * onViewClicked, undoing all of it in unbind.
 */
package cn.aldevia.shell.splash.view;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldevia.base.widgets.CommonIconButton;
import cn.aldevia.shell.R;

/**
 * Binds the GuideActivity views and the enter button click, as ButterKnife.bind(activity) looks
 * it up by name.
 */
public class GuideActivity_ViewBinding implements Unbinder {
  private GuideActivity target;
  private View viewEnter;

  public GuideActivity_ViewBinding(GuideActivity target) {
    // With no view given, the window's decor view is the root searched.
    this(target, target.getWindow().getDecorView());
  }

  public GuideActivity_ViewBinding(final GuideActivity target, View source) {
    this.target = target;
    // A required view missing from the layout makes the lookup throw, and the quoted text names
    // the field in that error.
    target.vpGuide = Utils.findRequiredViewAsType(source, R.id.vp_guide, "field 'vpGuide'",
        ViewPager.class);
    View view = Utils.findRequiredView(source, R.id.btn_guide_enter,
        "field 'btnEnter' and method 'onViewClicked'");
    target.btnEnter = Utils.castView(view, R.id.btn_guide_enter, "field 'btnEnter'",
        CommonIconButton.class);
    this.viewEnter = view;
    // The debouncing listener drops a click that follows another too closely, so a double tap
    // enters only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GuideActivity target = this.target;
    // A second unbind throws; clearing the fields and the listener lets go of the activity's
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.vpGuide = null;
    target.btnEnter = null;
    this.viewEnter.setOnClickListener(null);
    this.viewEnter = null;
  }
}
