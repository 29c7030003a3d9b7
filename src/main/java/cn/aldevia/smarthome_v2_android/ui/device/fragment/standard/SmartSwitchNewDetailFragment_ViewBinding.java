/*
 * Connects a SmartSwitchNewDetailFragment to its layout. The constructor finds each required view
 * by id in source, stores it in the fragment's fields, and attaches a debouncing click listener to
 * each clickable view that calls target.onViewClicked. The views that get a listener are also kept
 * in this object's own fields, so unbind can reach them later. unbind clears the fragment's view
 * fields, removes every listener and drops the stored views. It works once: a second call throws
 * IllegalStateException.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment.standard;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.smarthome_v2_android.R;

public class SmartSwitchNewDetailFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is set in the constructor and nulled by unbind, which treats null
   * as the sign that the bindings were already cleared.
   */
  private SmartSwitchNewDetailFragment target;

  /**
   * This field and the View fields below exist only so unbind can reach each clickable view and
   * remove its listener; the fragment's own fields are nulled first.
   */
  private View btnOneView;

  private View btnTwoLeftView;

  private View btnTwoRightView;

  private View btnThreeLeftView;

  private View btnThreeMiddleView;

  private View btnThreeRightView;

  private View btnFour1View;

  private View btnFour2View;

  private View btnFour3View;

  private View btnFour4View;

  private View editDeviceView;

  private View changedOffView;

  private View changedOnView;

  /**
   * The Utils lookups fail when an id is missing from source. The quoted description string names
   * the field or method in that error, so a layout without one of these ids cannot be bound.
   */
  public SmartSwitchNewDetailFragment_ViewBinding(final SmartSwitchNewDetailFragment target,
      View source) {
    this.target = target;

    // Scratch variable reused for each clickable view. It is copied into the matching field before
    // the next lookup overwrites it.
    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_smart_home, "field 'mToolbar'", CustomerToolBar.class);
    target.mIvBackground = Utils.findRequiredViewAsType(source, R.id.iv_bg_img, "field 'mIvBackground'", ImageView.class);
    // The description names both a field and a method because this view is assigned to the
    // fragment and also given a click handler.
    view = Utils.findRequiredView(source, R.id.btn_switch_one, "field 'mBtnOne' and method 'onViewClicked'");
    target.mBtnOne = Utils.castView(view, R.id.btn_switch_one, "field 'mBtnOne'", Button.class);
    btnOneView = view;
    // The debouncing listener drops rapid repeated clicks before doClick runs. All the buttons
    // share one handler, so onViewClicked must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The empty view and the layout containers are bound as plain View with no type check and no
    // listener, so unbind only nulls them.
    target.mEmptyView = Utils.findRequiredView(source, R.id.layout_empty_view, "field 'mEmptyView'");
    target.mBtnTwoLayout = Utils.findRequiredView(source, R.id.ll_switch_two, "field 'mBtnTwoLayout'");
    view = Utils.findRequiredView(source, R.id.btn_switch_two_left, "field 'mBtnTwoLeft' and method 'onViewClicked'");
    target.mBtnTwoLeft = Utils.castView(view, R.id.btn_switch_two_left, "field 'mBtnTwoLeft'", Button.class);
    btnTwoLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_switch_two_right, "field 'mBtnTwoRight' and method 'onViewClicked'");
    target.mBtnTwoRight = Utils.castView(view, R.id.btn_switch_two_right, "field 'mBtnTwoRight'", Button.class);
    btnTwoRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_switch_three_left, "field 'mBtnThreeLeft' and method 'onViewClicked'");
    target.mBtnThreeLeft = Utils.castView(view, R.id.btn_switch_three_left, "field 'mBtnThreeLeft'", Button.class);
    btnThreeLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_switch_three_middle, "field 'mBtnThreeMiddle' and method 'onViewClicked'");
    target.mBtnThreeMiddle = Utils.castView(view, R.id.btn_switch_three_middle, "field 'mBtnThreeMiddle'", Button.class);
    btnThreeMiddleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_switch_three_right, "field 'mBtnThreeRight' and method 'onViewClicked'");
    target.mBtnThreeRight = Utils.castView(view, R.id.btn_switch_three_right, "field 'mBtnThreeRight'", Button.class);
    btnThreeRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mBtnThreeLayout = Utils.findRequiredView(source, R.id.ll_switch_three, "field 'mBtnThreeLayout'");
    view = Utils.findRequiredView(source, R.id.btn_switch_four_1, "field 'mBtnSwitchFour1' and method 'onViewClicked'");
    target.mBtnSwitchFour1 = Utils.castView(view, R.id.btn_switch_four_1, "field 'mBtnSwitchFour1'", Button.class);
    btnFour1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_switch_four_2, "field 'mBtnSwitchFour2' and method 'onViewClicked'");
    target.mBtnSwitchFour2 = Utils.castView(view, R.id.btn_switch_four_2, "field 'mBtnSwitchFour2'", Button.class);
    btnFour2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_switch_four_3, "field 'mBtnSwitchFour3' and method 'onViewClicked'");
    target.mBtnSwitchFour3 = Utils.castView(view, R.id.btn_switch_four_3, "field 'mBtnSwitchFour3'", Button.class);
    btnFour3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_switch_four_4, "field 'mBtnSwitchFour4' and method 'onViewClicked'");
    target.mBtnSwitchFour4 = Utils.castView(view, R.id.btn_switch_four_4, "field 'mBtnSwitchFour4'", Button.class);
    btnFour4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The four-button container is bound after its buttons. Each lookup is independent of the
    // others, so the order of these blocks does not matter.
    target.mBtnFourLayout = Utils.findRequiredView(source, R.id.ll_switch_four, "field 'mBtnFourLayout'");
    view = Utils.findRequiredView(source, R.id.tv_edit_device, "field 'mEditDevice' and method 'onViewClicked'");
    target.mEditDevice = Utils.castView(view, R.id.tv_edit_device, "field 'mEditDevice'", TextView.class);
    editDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEditDeviceNotice = Utils.findRequiredViewAsType(source, R.id.tv_edit_device_notice, "field 'mEditDeviceNotice'", TextView.class);
    // The on and off image buttons are click targets only. The fragment has no field for them, so
    // this binding holds the only reference used to remove their listeners.
    view = Utils.findRequiredView(source, R.id.iv_btn_changed_off, "method 'onViewClicked'");
    changedOffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_btn_changed_on, "method 'onViewClicked'");
    changedOnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and this.target is nulled before any cleanup, so a repeated
    // unbind fails at the null check instead of running again.
    SmartSwitchNewDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every fragment field the constructor assigned, so the fragment keeps no references to
    // views from a destroyed layout.
    target.mToolbar = null;
    target.mIvBackground = null;
    target.mBtnOne = null;
    target.mEmptyView = null;
    target.mBtnTwoLayout = null;
    target.mBtnTwoLeft = null;
    target.mBtnTwoRight = null;
    target.mBtnThreeLeft = null;
    target.mBtnThreeMiddle = null;
    target.mBtnThreeRight = null;
    target.mBtnThreeLayout = null;
    target.mBtnSwitchFour1 = null;
    target.mBtnSwitchFour2 = null;
    target.mBtnSwitchFour3 = null;
    target.mBtnSwitchFour4 = null;
    target.mBtnFourLayout = null;
    target.mEditDevice = null;
    target.mEditDeviceNotice = null;

    // Each listener is cleared before its field is nulled. After that the view can no longer be
    // reached here, and its listener refers to the fragment.
    btnOneView.setOnClickListener(null);
    btnOneView = null;
    btnTwoLeftView.setOnClickListener(null);
    btnTwoLeftView = null;
    btnTwoRightView.setOnClickListener(null);
    btnTwoRightView = null;
    btnThreeLeftView.setOnClickListener(null);
    btnThreeLeftView = null;
    btnThreeMiddleView.setOnClickListener(null);
    btnThreeMiddleView = null;
    btnThreeRightView.setOnClickListener(null);
    btnThreeRightView = null;
    btnFour1View.setOnClickListener(null);
    btnFour1View = null;
    btnFour2View.setOnClickListener(null);
    btnFour2View = null;
    btnFour3View.setOnClickListener(null);
    btnFour3View = null;
    btnFour4View.setOnClickListener(null);
    btnFour4View = null;
    editDeviceView.setOnClickListener(null);
    editDeviceView = null;
    changedOffView.setOnClickListener(null);
    changedOffView = null;
    changedOnView.setOnClickListener(null);
    changedOnView = null;
  }
}
