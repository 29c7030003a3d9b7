/*
 * Looks up the fragment's views by resource id once the layout exists, stores them in the
 * fragment's fields, and routes clicks on thirteen views to the fragment's single onViewClicked
 * method. The constructor does all lookups and listener wiring in one pass, and unbind later
 * reverses it by clearing the fragment's fields and detaching every listener. Each clickable view
 * is also kept in a field here, because unbind needs it after the fragment's own references are
 * gone. The two calls are one-shot and ordered: construct once per created view, unbind once when
 * that view is torn down.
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

public class SmartSwitchDetailFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind uses a null value here to detect a second call.
   */
  private SmartSwitchDetailFragment target;

  /**
   * Each View field below mirrors one clickable view so unbind can remove its listener, including
   * views the fragment holds no field for.
   */
  private View btnSwitchOneView;

  private View btnSwitchTwoLeftView;

  private View btnSwitchTwoRightView;

  private View btnSwitchThreeLeftView;

  private View btnSwitchThreeMiddleView;

  private View btnSwitchThreeRightView;

  private View editDeviceView;

  private View btnSwitchFourOneView;

  private View btnSwitchFourTwoView;

  private View btnSwitchFourThreeView;

  private View btnSwitchFourFourView;

  /**
   * The two changed-off/on image views are only click targets; the fragment has no field for them,
   * so these references are the only ones kept.
   */
  private View ivBtnChangedOffView;

  private View ivBtnChangedOnView;

  /**
   * The source must already contain every listed id; a required lookup that finds nothing fails
   * with an exception naming the quoted field or method, so a layout missing any one of these ids
   * stops binding partway through.
   */
  public SmartSwitchDetailFragment_ViewBinding(final SmartSwitchDetailFragment target,
      View source) {
    this.target = target;

    // Reused for each clickable view: it is found once as a plain View, then cast for the
    // fragment's field, stored here and given a listener, so all three point at the same instance.
    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_smart_home, "field 'mToolbar'", CustomerToolBar.class);
    target.mIvBackground = Utils.findRequiredViewAsType(source, R.id.iv_bg_img, "field 'mIvBackground'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_switch_one, "field 'mBtnOne' and method 'onViewClicked'");
    target.mBtnOne = Utils.castView(view, R.id.btn_switch_one, "field 'mBtnOne'", Button.class);
    btnSwitchOneView = view;
    // The debouncing listener drops a click that arrives while an earlier click from any
    // debouncing listener is still being handled, so fast double taps across different switch
    // buttons reach the fragment only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every listener forwards to the same method, so the fragment must tell the buttons apart
        // by the clicked view's id.
        target.onViewClicked(clickedView);
      }
    });
    // Containers such as the empty view and the two-, three- and four-switch layouts are bound as
    // plain View with no cast and no listener.
    target.mEmptyView = Utils.findRequiredView(source, R.id.layout_empty_view, "field 'mEmptyView'");
    target.mBtnTwoLayout = Utils.findRequiredView(source, R.id.ll_switch_two, "field 'mBtnTwoLayout'");
    view = Utils.findRequiredView(source, R.id.btn_switch_two_left, "field 'mBtnTwoLeft' and method 'onViewClicked'");
    target.mBtnTwoLeft = Utils.castView(view, R.id.btn_switch_two_left, "field 'mBtnTwoLeft'", Button.class);
    btnSwitchTwoLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_switch_two_right, "field 'mBtnTwoRight' and method 'onViewClicked'");
    target.mBtnTwoRight = Utils.castView(view, R.id.btn_switch_two_right, "field 'mBtnTwoRight'", Button.class);
    btnSwitchTwoRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_switch_three_left, "field 'mBtnThreeLeft' and method 'onViewClicked'");
    target.mBtnThreeLeft = Utils.castView(view, R.id.btn_switch_three_left, "field 'mBtnThreeLeft'", Button.class);
    btnSwitchThreeLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_switch_three_middle, "field 'mBtnThreeMiddle' and method 'onViewClicked'");
    target.mBtnThreeMiddle = Utils.castView(view, R.id.btn_switch_three_middle, "field 'mBtnThreeMiddle'", Button.class);
    btnSwitchThreeMiddleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_switch_three_right, "field 'mBtnThreeRight' and method 'onViewClicked'");
    target.mBtnThreeRight = Utils.castView(view, R.id.btn_switch_three_right, "field 'mBtnThreeRight'", Button.class);
    btnSwitchThreeRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mBtnThreeLayout = Utils.findRequiredView(source, R.id.ll_switch_three, "field 'mBtnThreeLayout'");
    // The edit entry is a TextView rather than a Button, but it is wired to the same click handler
    // as the switches.
    view = Utils.findRequiredView(source, R.id.tv_edit_device, "field 'mEditDevice' and method 'onViewClicked'");
    target.mEditDevice = Utils.castView(view, R.id.tv_edit_device, "field 'mEditDevice'", TextView.class);
    editDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The notice text is display-only and gets no listener, so no mirror field is kept for it.
    target.mEditDeviceNotice = Utils.findRequiredViewAsType(source, R.id.tv_edit_device_notice, "field 'mEditDeviceNotice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_switch_four_1, "field 'mBtnSwitchFour1' and method 'onViewClicked'");
    target.mBtnSwitchFour1 = Utils.castView(view, R.id.btn_switch_four_1, "field 'mBtnSwitchFour1'", Button.class);
    btnSwitchFourOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_switch_four_2, "field 'mBtnSwitchFour2' and method 'onViewClicked'");
    target.mBtnSwitchFour2 = Utils.castView(view, R.id.btn_switch_four_2, "field 'mBtnSwitchFour2'", Button.class);
    btnSwitchFourTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_switch_four_3, "field 'mBtnSwitchFour3' and method 'onViewClicked'");
    target.mBtnSwitchFour3 = Utils.castView(view, R.id.btn_switch_four_3, "field 'mBtnSwitchFour3'", Button.class);
    btnSwitchFourThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_switch_four_4, "field 'mBtnSwitchFour4' and method 'onViewClicked'");
    target.mBtnSwitchFour4 = Utils.castView(view, R.id.btn_switch_four_4, "field 'mBtnSwitchFour4'", Button.class);
    btnSwitchFourFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mBtnFourLayout = Utils.findRequiredView(source, R.id.ll_switch_four, "field 'mBtnFourLayout'");
    // The description names only the method, since no fragment field receives this view.
    view = Utils.findRequiredView(source, R.id.iv_btn_changed_off, "method 'onViewClicked'");
    ivBtnChangedOffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_btn_changed_on, "method 'onViewClicked'");
    ivBtnChangedOnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Must run at most once; a second call finds target already null and throws instead of silently
   * doing nothing.
   */
  @Override
  public void unbind() {
    SmartSwitchDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes the guard above take effect even if a later step
    // in this method fails.
    this.target = null;

    // Clears every view reference the constructor set on the fragment so that it no longer holds
    // the torn-down views; the two image views are absent because they were never assigned to the
    // fragment.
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
    target.mEditDevice = null;
    target.mEditDeviceNotice = null;
    target.mBtnSwitchFour1 = null;
    target.mBtnSwitchFour2 = null;
    target.mBtnSwitchFour3 = null;
    target.mBtnSwitchFour4 = null;
    target.mBtnFourLayout = null;

    // Each anonymous listener captures the fragment, so detaching them breaks the link from the
    // views back to it; these calls would throw if any mirror field were null, which the
    // constructor rules out because each required lookup either returns a view or throws.
    btnSwitchOneView.setOnClickListener(null);
    btnSwitchOneView = null;
    btnSwitchTwoLeftView.setOnClickListener(null);
    btnSwitchTwoLeftView = null;
    btnSwitchTwoRightView.setOnClickListener(null);
    btnSwitchTwoRightView = null;
    btnSwitchThreeLeftView.setOnClickListener(null);
    btnSwitchThreeLeftView = null;
    btnSwitchThreeMiddleView.setOnClickListener(null);
    btnSwitchThreeMiddleView = null;
    btnSwitchThreeRightView.setOnClickListener(null);
    btnSwitchThreeRightView = null;
    editDeviceView.setOnClickListener(null);
    editDeviceView = null;
    btnSwitchFourOneView.setOnClickListener(null);
    btnSwitchFourOneView = null;
    btnSwitchFourTwoView.setOnClickListener(null);
    btnSwitchFourTwoView = null;
    btnSwitchFourThreeView.setOnClickListener(null);
    btnSwitchFourThreeView = null;
    btnSwitchFourFourView.setOnClickListener(null);
    btnSwitchFourFourView = null;
    ivBtnChangedOffView.setOnClickListener(null);
    ivBtnChangedOffView = null;
    ivBtnChangedOnView.setOnClickListener(null);
    ivBtnChangedOnView = null;
  }
}
