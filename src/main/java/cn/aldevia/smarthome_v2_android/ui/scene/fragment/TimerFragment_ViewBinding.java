/*
 * Wires TimerFragment to its inflated layout. The constructor looks up each required view by id,
 * casts it into the matching fragment field, and attaches listeners that forward checked changes,
 * touches and clicks to the fragment's onCheckedChanged, onTouch and onViewClicked. Every view
 * that gets a listener is also kept in a private field so unbind can detach it. Clicks go through
 * DebouncingOnClickListener, which drops a click that arrives right after another. unbind clears
 * fields and listeners and can run only once.
 */
package cn.aldevia.smarthome_v2_android.ui.scene.fragment;

import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.utils.widgets.WeekView;

import com.contrarywind.view.WheelView;

public class TimerFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; it becomes null after unbind, which is how a repeated unbind is
   * detected.
   */
  private TimerFragment target;

  /**
   * These view fields hold the views that got listeners, so unbind can remove exactly those.
   */
  private View viewSwitchAllDay;

  private View viewStartHourWheel;

  private View viewStartMinWheel;

  private View viewRlEndTime;

  private View viewRlStartTime;

  private View viewEndHourWheel;

  private View viewEndMinWheel;

  private View viewToolbarLeftItem;

  private View viewToolbarRightItem;

  /**
   * Each findRequired call fails if the id is missing or the view has the wrong type; the
   * description string names the field or method in that error.
   */
  public TimerFragment_ViewBinding(final TimerFragment target, View source) {
    this.target = target;

    View view;
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar_smart_home, "field 'mToolBar'", CustomerToolBar.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", ScrollView.class);
    target.mRlFullDay = Utils.findRequiredViewAsType(source, R.id.rl_full_day, "field 'mRlFullDay'", RelativeLayout.class);
    // The all-day switch is both stored in a field and hooked to onCheckedChanged, which shows or
    // hides the custom time panel.
    view = Utils.findRequiredView(source, R.id.switch_all_day, "field 'mSwitchAllDay' and method 'onCheckedChanged'");
    target.mSwitchAllDay = Utils.castView(view, R.id.switch_all_day, "field 'mSwitchAllDay'", Switch.class);
    viewSwitchAllDay = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    target.mLlTimeSetting = Utils.findRequiredViewAsType(source, R.id.ll_time_setting, "field 'mLlTimeSetting'", LinearLayout.class);
    target.tvTimeFullDayTips = Utils.findRequiredViewAsType(source, R.id.tv_time_full_day, "field 'tvTimeFullDayTips'", TextView.class);
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvTimeTip = Utils.findRequiredViewAsType(source, R.id.tv_start_time_tip, "field 'mTvTimeTip'", TextView.class);
    target.mLlStartTime = Utils.findRequiredViewAsType(source, R.id.ll_start_time, "field 'mLlStartTime'", LinearLayout.class);
    // All four wheels forward touches to the same onTouch, which uses them to control scroll-view
    // interception.
    view = Utils.findRequiredView(source, R.id.start_hour_wheel, "field 'mStartHourWheel' and method 'onTouch'");
    target.mStartHourWheel = Utils.castView(view, R.id.start_hour_wheel, "field 'mStartHourWheel'", WheelView.class);
    viewStartHourWheel = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouch(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_min_wheel, "field 'mStartMinWheel' and method 'onTouch'");
    target.mStartMinWheel = Utils.castView(view, R.id.start_min_wheel, "field 'mStartMinWheel'", WheelView.class);
    viewStartMinWheel = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouch(p0, p1);
      }
    });
    // Both row clicks go to onViewClicked, which switches on the view id to toggle the matching
    // panel.
    view = Utils.findRequiredView(source, R.id.rl_end_time, "field 'mRlEndTime' and method 'onViewClicked'");
    target.mRlEndTime = Utils.castView(view, R.id.rl_end_time, "field 'mRlEndTime'", RelativeLayout.class);
    viewRlEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_start_time, "field 'mRlStartTime' and method 'onViewClicked'");
    target.mRlStartTime = Utils.castView(view, R.id.rl_start_time, "field 'mRlStartTime'", RelativeLayout.class);
    viewRlStartTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'mTvEndTime'", TextView.class);
    target.mLlEndTime = Utils.findRequiredViewAsType(source, R.id.ll_end_time, "field 'mLlEndTime'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.end_hour_wheel, "field 'mEndHourWheel' and method 'onTouch'");
    target.mEndHourWheel = Utils.castView(view, R.id.end_hour_wheel, "field 'mEndHourWheel'", WheelView.class);
    viewEndHourWheel = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouch(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_min_wheel, "field 'mEndMinWheel' and method 'onTouch'");
    target.mEndMinWheel = Utils.castView(view, R.id.end_min_wheel, "field 'mEndMinWheel'", WheelView.class);
    viewEndMinWheel = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouch(p0, p1);
      }
    });
    target.mWeekView = Utils.findRequiredViewAsType(source, R.id.week_view, "field 'mWeekView'", WeekView.class);
    // The toolbar items get click listeners but no fragment fields; onViewClicked maps them to
    // back and save.
    view = Utils.findRequiredView(source, R.id.toolbar_left_item, "method 'onViewClicked'");
    viewToolbarLeftItem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_right_item, "method 'onViewClicked'");
    viewToolbarRightItem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TimerFragment target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's view fields drops its references to the layout once it is unbound.
    target.mToolBar = null;
    target.mScrollView = null;
    target.mRlFullDay = null;
    target.mSwitchAllDay = null;
    target.mLlTimeSetting = null;
    target.tvTimeFullDayTips = null;
    target.mTvStartTime = null;
    target.mTvTime = null;
    target.mTvTimeTip = null;
    target.mLlStartTime = null;
    target.mStartHourWheel = null;
    target.mStartMinWheel = null;
    target.mRlEndTime = null;
    target.mRlStartTime = null;
    target.mTvEndTime = null;
    target.mLlEndTime = null;
    target.mEndHourWheel = null;
    target.mEndMinWheel = null;
    target.mWeekView = null;

    ((CompoundButton) viewSwitchAllDay).setOnCheckedChangeListener(null);
    viewSwitchAllDay = null;
    viewStartHourWheel.setOnTouchListener(null);
    viewStartHourWheel = null;
    viewStartMinWheel.setOnTouchListener(null);
    viewStartMinWheel = null;
    viewRlEndTime.setOnClickListener(null);
    viewRlEndTime = null;
    viewRlStartTime.setOnClickListener(null);
    viewRlStartTime = null;
    viewEndHourWheel.setOnTouchListener(null);
    viewEndHourWheel = null;
    viewEndMinWheel.setOnTouchListener(null);
    viewEndMinWheel = null;
    viewToolbarLeftItem.setOnClickListener(null);
    viewToolbarLeftItem = null;
    viewToolbarRightItem.setOnClickListener(null);
    viewToolbarRightItem = null;
  }
}
