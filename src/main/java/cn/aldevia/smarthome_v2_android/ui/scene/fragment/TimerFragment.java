/*
 * Lets the user pick either one trigger time or a start–end time range, plus the week days it
 * repeats on, for a scene condition, and hands the result back. The arguments from getInstance
 * choose the mode: ARGUMENT_TIME is a single time and ARGUMENT_MOMENT is a range. They also carry
 * an optional SHSceneTime to edit. initView reads them, and initTimeList fills the hour and minute
 * wheels and the labels from that time. Wheel listeners keep the start and end labels in step with
 * the wheels, and taps on the start and end rows expand or collapse their wheel panels through
 * height animators. save writes the wheel or all-day values into the same SHSceneTime, notifies
 * the optional OnTimeSelectListener and navigates back with the result; the back button calls
 * onCancel instead.
 */
package cn.aldevia.smarthome_v2_android.ui.scene.fragment;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnTouch;

import cn.aldevia.base.fragment.BaseFragment;
import cn.aldevia.base.presenter.BasePresenter;
import cn.aldevia.base.utils.DisplayUtils;
import cn.aldevia.base.utils.TimerUtils;
import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.sdk.common.StringUtil;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.ui.scene.model.SHSceneTime;
import cn.aldevia.smarthome_v2_android.utils.AnimatorWrapper;
import cn.aldevia.smarthome_v2_android.utils.widgets.WeekView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimerFragment extends BaseFragment{

    @BindView(R.id.rl_full_day)
    RelativeLayout mRlFullDay;

    /*===========================================时间段选择器===========================================*/
    private static final String TAG = "TimerFragment";
    @BindView(R.id.toolbar_smart_home)
    CustomerToolBar mToolBar;
    @BindView(R.id.scroll_view)
    ScrollView mScrollView;
    /**
     * When checked, the custom time panel is hidden and save stores a whole-week 00:00–23:59 range
     * instead of the wheel values.
     */
    @BindView(R.id.switch_all_day)
    Switch mSwitchAllDay;

    @BindView(R.id.ll_time_setting)
    LinearLayout mLlTimeSetting;
    @BindView(R.id.start_hour_wheel)
    WheelView mStartHourWheel;
    @BindView(R.id.start_min_wheel)
    WheelView mStartMinWheel;
    @BindView(R.id.tv_time_full_day)
    TextView tvTimeFullDayTips;

    /*===========================================自定义时间时间段选择器===========================================*/
    @BindView(R.id.rl_end_time)
    RelativeLayout mRlEndTime;
    @BindView(R.id.rl_start_time)
    RelativeLayout mRlStartTime;
    @BindView(R.id.week_view)
    WeekView mWeekView;
    @BindView(R.id.tv_start_time)
    TextView mTvStartTime;
    @BindView(R.id.tv_end_time)
    TextView mTvEndTime;

    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_start_time_tip)
    TextView mTvTimeTip;
    @BindView(R.id.ll_start_time)
    LinearLayout mLlStartTime;
    @BindView(R.id.ll_end_time)
    LinearLayout mLlEndTime;
    @BindView(R.id.end_hour_wheel)
    WheelView mEndHourWheel;
    @BindView(R.id.end_min_wheel)
    WheelView mEndMinWheel;


    /**
     * Values save stores when the all-day switch is on; the wheel positions are ignored in that
     * case.
     */
    private static final String DEFAULT_START_HOUR = "00";
    private static final String DEFAULT_START_MIN = "00";
    private static final String DEFAULT_END_HOUR = "23";
    private static final String DEFAULT_END_MIN = "59";
    private static final String DEFAULT_START_TIME = "08:00";
    private static final String DEFAULT_END_TIME = "18:00";

    /**
     * Whether each wheel panel is expanded; a tap on its row flips the flag, which decides whether
     * the animator plays forward or in reverse.
     */
    private boolean mStartTimeShowed = false;
    private boolean mEndTimeShowed = false;
    private ObjectAnimator mStartAnimator;
    private ObjectAnimator mEndAnimator;
    /**
     * Wrap the panels so ObjectAnimator can drive their height through a "height" property.
     */
    private AnimatorWrapper mStartTimeWrapper;
    private AnimatorWrapper mEndTimeWrapper;

    /**
     * The time being edited; it comes from the arguments or is created fresh, and save fills in
     * and returns this same instance.
     */
    private SHSceneTime mSceneTime;

    public static final String SCENE_TIME = "sceneTime";
    /**
     * Mode value for a single trigger time, where only the start wheels are shown.
     */
    public static final int ARGUMENT_TIME = 0;
    /**
     * Mode value for a start–end range, with the all-day option and an order check on save.
     */
    public static final int ARGUMENT_MOMENT = 1;
    public static final String TYPE = "type";

    private int mViewType;

    /**
     * Packs the mode and the time to edit into the arguments; sceneTime may be null, and then
     * initTimeList starts from a new SHSceneTime.
     */
    public static TimerFragment getInstance(int viewType, SHSceneTime sceneTime) {
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, viewType);
        bundle.putSerializable(SCENE_TIME, sceneTime);
        TimerFragment fragment = new TimerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_timer;
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        // The mode has to be read before initTimeList, which branches on it.
        mViewType = getArguments().getInt(TYPE);
        initTimeList();
        // In single-time mode the start panel opens at once, by animating its height from 0 to
        // 200dp.
        mStartTimeWrapper = new AnimatorWrapper(mLlStartTime);
        mEndTimeWrapper = new AnimatorWrapper(mLlEndTime);
        if(mViewType == ARGUMENT_TIME) {
            mStartTimeShowed = true;
            getStartAnimator().start();
        }
    }

    @OnTouch({R.id.start_hour_wheel, R.id.start_min_wheel, R.id.end_hour_wheel, R.id.end_min_wheel})
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            mScrollView.requestDisallowInterceptTouchEvent(false);
        } else {
            mScrollView.requestDisallowInterceptTouchEvent(true);
        }
        return false;
    }

    @OnClick({R.id.toolbar_left_item, R.id.toolbar_right_item, R.id.rl_start_time, R.id.rl_end_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_left_item:
                onBackPressed();
                break;
            case R.id.toolbar_right_item:
                save();
                break;
            case R.id.rl_start_time:
                // Expanding plays the height from 0 to 200dp, and collapsing reverses the same
                // animator back to 0.
                mStartTimeShowed = ! mStartTimeShowed;
                if(mStartTimeShowed) {
                    getStartAnimator().start();
                } else {
                    getStartAnimator().reverse();
                }
                break;
            case R.id.rl_end_time:
                mEndTimeShowed = ! mEndTimeShowed;
                if(mEndTimeShowed) {
                    getEndAnimator().start();
                } else {
                    getEndAnimator().reverse();
                }
                break;
        }
    }

    @OnCheckedChanged(R.id.switch_all_day)
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only the panel's visibility changes here; save decides the stored values from the switch
        // state.
        if(isChecked) {
            mLlTimeSetting.setVisibility(View.GONE);
        } else {
            mLlTimeSetting.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets which rows are shown for the mode, loads the scene time, and fills the wheels with 0–23
     * and 0–59. It then positions the wheels and labels. The switch and setCheckAll calls at the
     * top can be overridden later in this method.
     */
    private void initTimeList() {
        if(mViewType == ARGUMENT_TIME) {
            mSwitchAllDay.setChecked(false);
            mRlFullDay.setVisibility(View.GONE);
            mTvEndTime.setVisibility(View.GONE);
            mLlEndTime.setVisibility(View.GONE);
            mRlStartTime.setVisibility(View.VISIBLE);
            mLlStartTime.setVisibility(View.VISIBLE);
            mRlEndTime.setVisibility(View.GONE);
            mLlEndTime.setVisibility(View.GONE);
            mTvTime.setText(R.string.trigger_time);
            mTvTimeTip.setText(R.string.time);
            mWeekView.setCheckAll(false);
            tvTimeFullDayTips.setVisibility(View.GONE);
        } else {
            mTvTime.setText(R.string.argument_time);
            mRlFullDay.setVisibility(View.VISIBLE);
            tvTimeFullDayTips.setVisibility(View.VISIBLE);
            mWeekView.setCheckAll(false);
        }
        mSceneTime = (SHSceneTime) getArguments().getSerializable(SCENE_TIME);
        if (mSceneTime == null) {
            mSceneTime = new SHSceneTime();
        }
        // Index i holds the text of i, so setCurrentItem(hour) and getCurrentItem() convert
        // straight between wheel position and value.
        List<String> hourList = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            hourList.add(String.valueOf(i));
        }
        List<String> minList = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            minList.add(String.valueOf(i));
        }
        mStartHourWheel.setAdapter(new ArrayWheelAdapter(hourList));
        mEndHourWheel.setAdapter(new ArrayWheelAdapter(hourList));
        mStartMinWheel.setAdapter(new ArrayWheelAdapter(minList));
        mEndMinWheel.setAdapter(new ArrayWheelAdapter(minList));
        // The listener fields are built when the fragment is constructed, so they already exist
        // here.
        mStartHourWheel.setOnItemSelectedListener(mStartHourListener);
        mStartMinWheel.setOnItemSelectedListener(mStartMinListener);
        mEndHourWheel.setOnItemSelectedListener(mEndHourListener);
        mEndMinWheel.setOnItemSelectedListener(mEndMinListener);

        // A null or empty day list is treated as a time that was never saved.
        List<Integer> weekRepeat = mSceneTime.getWeekRepeat();
        mWeekView.setWeekInt(TimerUtils.getWeekInt(weekRepeat));
        // When no week days are saved, range mode shows all days checked and single-time mode
        // shows none.
        if (weekRepeat == null || weekRepeat.size() == 0) {
            mWeekView.setCheckAll(mViewType != ARGUMENT_TIME);
        }
        // Defaults: range mode shows 08:00–18:00 with all day on. Single-time mode uses the saved
        // start if hour and minute are both present, otherwise the clock time; for example, 14:37
        // puts the start wheels at items 14 and 37.
        if (weekRepeat == null || weekRepeat.size() == 0) {
            // 未设置过时间，显示默认值
            int hour = 0;
            int min = 0;
            int endHour = 0;
            if(mViewType == ARGUMENT_MOMENT) {
                mSwitchAllDay.setChecked(true);
                hour = 8;
                endHour = 18;
            } else {
                if (StringUtil.isEmpty(mSceneTime.getStartMinute()) || StringUtil.isEmpty(mSceneTime.getStartHour())) {
                    // 未设置过小时和分钟，显示默认的当前时间
                    Calendar calendar = Calendar.getInstance();
                    hour = calendar.get(Calendar.HOUR_OF_DAY);
                    min = calendar.get(Calendar.MINUTE);

                } else {
                    // The stored hour and minute must be decimal integer strings, or parseInt
                    // throws NumberFormatException.
                    hour = Integer.parseInt(mSceneTime.getStartHour());
                    min = Integer.parseInt(mSceneTime.getStartMinute());
                }
                endHour = 0;
                mSwitchAllDay.setChecked(false);
            }
            String startTime = TimerUtils.format(hour, min);
            String endTime = TimerUtils.format(endHour, 0);
            mTvStartTime.setText(startTime);
            mTvEndTime.setText(endTime);
            mStartHourWheel.setCurrentItem(hour);
            mStartMinWheel.setCurrentItem(min);
            mEndHourWheel.setCurrentItem(endHour);
            mEndMinWheel.setCurrentItem(0);
        } else {
            // With saved days present, the start hour and minute must parse; the end values are
            // read only in range mode.
            mTvStartTime.setText(TimerUtils.format(Integer.parseInt(mSceneTime.getStartHour()), Integer.parseInt(mSceneTime.getStartMinute())));
            int hour = Integer.parseInt(mSceneTime.getStartHour());
            int min = Integer.parseInt(mSceneTime.getStartMinute());
            int endHour = 0;
            int endMin = 0;
            mStartHourWheel.setCurrentItem(hour);
            mStartMinWheel.setCurrentItem(min);
            if(mViewType == ARGUMENT_MOMENT) {
                endHour = Integer.parseInt(mSceneTime.getEndHour());
                endMin = Integer.parseInt(mSceneTime.getEndMinute());
                mTvEndTime.setText(TimerUtils.format(Integer.parseInt(mSceneTime.getEndHour()), Integer.parseInt(mSceneTime.getEndMinute())));
                mEndHourWheel.setCurrentItem(Integer.parseInt(mSceneTime.getEndHour()));
                mEndMinWheel.setCurrentItem(Integer.parseInt(mSceneTime.getEndMinute()));
            }
            // The switch turns on only for exactly what save writes for all day: seven days from
            // 00:00 to 23:59. Six days, or an end of 23:58, leaves it off.
            if(mViewType == ARGUMENT_MOMENT && (mSceneTime.getWeekRepeat().size() == 7 && hour == 0 && min == 0 && endHour == 23 && endMin == 59)) {
                mSwitchAllDay.setChecked(true);
            } else {
                mSwitchAllDay.setChecked(false);
            }
        }
    }

    /**
     * With all day on, the result is days 1–7 at 00:00–23:59. Otherwise it is the wheel positions,
     * formatted by TimerUtils.formatTime, and the week view's days. In range mode the start must
     * come strictly before the end. For example, 18:00→08:00 or 09:30→09:30 shows a tip and
     * returns with the screen still open; the time fields are already written by then, but
     * weekRepeat is not.
     */
    private void save() {
        Intent intent = new Intent();
        List<Integer> weekRepeat = new ArrayList<>();
        String startHour = DEFAULT_START_HOUR;
        String startMin = DEFAULT_START_MIN;
        String endHour = DEFAULT_END_HOUR;
        String endMin = DEFAULT_END_MIN;
        if(mSwitchAllDay.isChecked()) {
            for (int i = 1; i < 8; i ++){
                weekRepeat.add(i);
            }
        } else {
            startHour = TimerUtils.formatTime(mStartHourWheel.getCurrentItem());
            startMin = TimerUtils.formatTime(mStartMinWheel.getCurrentItem());
            endHour = TimerUtils.formatTime(mEndHourWheel.getCurrentItem());
            endMin = TimerUtils.formatTime(mEndMinWheel.getCurrentItem());
            weekRepeat = TimerUtils.getWeekRepeat(mWeekView.getWeekInt());
        }

        mSceneTime.setStartHour(startHour);
        mSceneTime.setStartMinute(startMin);
        if(mViewType == ARGUMENT_MOMENT) {
            mSceneTime.setEndHour(endHour);
            mSceneTime.setEndMinute(endMin);
            // The wheel indices equal hour and minute values. Because && binds tighter than ||,
            // this fails when the start hour is later, or when the hours match and the start
            // minute is not below the end minute.
            if(!mSwitchAllDay.isChecked() && (mStartHourWheel.getCurrentItem() > mEndHourWheel.getCurrentItem()
                    || mStartHourWheel.getCurrentItem() == mEndHourWheel.getCurrentItem() && mStartMinWheel.getCurrentItem() >= mEndMinWheel.getCurrentItem())) {
                // 我不是时间穿越者
                showTipMsg(R.string.start_time_not_bigger_end_time);
                return;
            }
        }
        mSceneTime.setWeekRepeat(weekRepeat);
        // The same object goes to the listener and, as this extra, to
        // navigate2FragmentBeforeTargetWithResult.
        intent.putExtra(SCENE_TIME, mSceneTime);
        if(onTimeSelectListener != null) {
            onTimeSelectListener.onTimeSelect(mSceneTime);
        }
        navigate2FragmentBeforeTargetWithResult(intent,  SceneConditionTypeFragment.class);
    }

    /**
     * Rebuilds the start label from the newly selected hour and the minute wheel's current
     * position, using R.string.time_format.
     */
    private OnItemSelectedListener mStartHourListener = new OnItemSelectedListener() {
        @Override
        public void onItemSelected(int index) {
            mTvStartTime.setText(getString(R.string.time_format,  TimerUtils.formatTime(index),
                    TimerUtils.formatTime(mStartMinWheel.getCurrentItem())));
        }
    };

    private OnItemSelectedListener mStartMinListener = new OnItemSelectedListener() {
        @Override
        public void onItemSelected(int index) {
            if(mStartHourWheel != null) {
                mTvStartTime.setText(getString(R.string.time_format,  TimerUtils.formatTime(mStartHourWheel.getCurrentItem()),
                        TimerUtils.formatTime(index)));
            }
        }
    };

    /**
     * The end listeners mirror the start ones, for the end label.
     */
    private OnItemSelectedListener mEndHourListener = new OnItemSelectedListener() {
        @Override
        public void onItemSelected(int index) {
            mTvEndTime.setText(getString(R.string.time_format,  TimerUtils.formatTime(index),
                    TimerUtils.formatTime(mEndMinWheel.getCurrentItem())));
        }
    };

    private OnItemSelectedListener mEndMinListener = new OnItemSelectedListener() {
        @Override
        public void onItemSelected(int index) {
            mTvEndTime.setText(getString(R.string.time_format,  TimerUtils.formatTime(mEndHourWheel.getCurrentItem()),
                    TimerUtils.formatTime(index)));
        }
    };

    /**
     * Creates the animator once and reuses it. The range is reset to 0..200dp on every call, so
     * start expands and reverse collapses over the same heights.
     */
    private ObjectAnimator getStartAnimator() {
        if(mStartAnimator == null) {
            mStartAnimator = ObjectAnimator.ofInt(mStartTimeWrapper, "height", 0);
        }
        mStartAnimator.setIntValues(0, DisplayUtils.dip2px(200));
        return mStartAnimator;
    }

    private ObjectAnimator getEndAnimator() {
        if(mEndAnimator == null) {
            mEndAnimator = ObjectAnimator.ofInt(mEndTimeWrapper, "height", 0);
        }
        mEndAnimator.setIntValues(0, DisplayUtils.dip2px(200));
        return mEndAnimator;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public boolean onBackPressed() {
        if(onTimeSelectListener != null) {
            onTimeSelectListener.onCancel();
        }
        finishFragment();
        return true;
    }
    @Override
    public void onDestroyView() {
        // Stops any running height animation along with the view; the getters rebuild the
        // animators if they are needed again.
        if(mStartAnimator != null) {
            mStartAnimator.cancel();
            mStartAnimator = null;
        }
        if(mEndAnimator != null) {
            mEndAnimator.cancel();
            mEndAnimator = null;
        }
        super.onDestroyView();
    }



    /**
     * Optional; when null, save and back only navigate.
     */
    private OnTimeSelectListener onTimeSelectListener;

    public void setOnTimeSelectListener(OnTimeSelectListener onTimeSelectListener) {
        this.onTimeSelectListener = onTimeSelectListener;
    }

    /**
     * onTimeSelect gets the edited time from save once it passes the checks; onCancel comes from
     * the back button.
     */
    public interface OnTimeSelectListener {
        void onTimeSelect(SHSceneTime sceneTime);
        void onCancel();
    }
}
