/*
 * Shows a native detail screen for an air conditioner and turns button taps into property updates
 * sent through the presenter. Device status arrives in deviceStatusObserver and is folded into the
 * AliAirCondition model. widgetChangeObserver then copies the model's target temperature, power
 * state and icons onto the views. Click handlers start from the cached mProgress and on values and
 * change one of them. They write both back into the model inside a beginTransaction/endTransaction
 * pair, take the property list for one attribute name and pass it to controlDevice. Mode and wind
 * speed are picked in a slide-in panel whose grid items come from the presenter.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment.ali;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.home.sdk.module.device.model.XGDeviceProperty;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.ui.device.adapter.ControlItemAdapter;
import cn.aldevia.smarthome_v2_android.ui.device.fragment.BaseNativeDetailFragment;
import cn.aldevia.smarthome_v2_android.ui.device.model.AliAirCondition;
import cn.aldevia.smarthome_v2_android.ui.device.model.ControlItem;
import cn.aldevia.smarthome_v2_android.ui.device.presenter.AirConditionDetailPresenter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class AliAirConditionDetailFragment extends BaseNativeDetailFragment<AirConditionDetailPresenter> {
    public static final String AIR_CONDITION = "AIR_CONDITION";

    /**
     * Temperatures are stored on the seek bar as an offset from MIN_PROCESS: progress 0 means 16
     * and the bar's maximum of 16 means 32.
     */
    private static final int MAX_PROCESS = 32;
    private static final int MIN_PROCESS = 16;

    private AliAirCondition mAirCondition;
    /**
     * Seek bar position last copied from the model; click handlers step from this value rather
     * than reading the bar.
     */
    private int mProgress;
    /**
     * Power state last copied from the model; it is written back on every click, so a temperature
     * change also resends the current on/off value.
     */
    private boolean on = false;
    private ControlItemAdapter mAdapter;

    @BindView(R.id.tb_title)
    CustomerToolBar mToolbar;
    @BindView(R.id.empty_view)
    View mEmptyView;
    @BindView(R.id.sb_temperature)
    SeekBar mSbTemp;
    @BindView(R.id.tv_temperature)
    TextView mTvTemp;
    @BindView(R.id.iv_wind_icon)
    ImageView mIvWindIcon;
    @BindView(R.id.iv_mode_icon)
    ImageView mIvModeIcon;
    @BindView(R.id.cl_control_part)
    ConstraintLayout mControlPart;
    @BindView(R.id.fl_control_panel)
    FrameLayout mControlPanel;
    @BindView(R.id.rv_control)
    RecyclerView mRvControl;
    @BindView(R.id.iv_temp_reduce)
    ImageView mIvTempReduce;
    @BindView(R.id.tv_control)
    TextView mTvControl;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_detail_air_condition;
    }

    @Override
    protected CustomerToolBar getToolbarView() {
        return mToolbar;
    }

    @Override
    protected View getEmptyView() {
        return mEmptyView;
    }

    @Override
    protected void init() {
        // Consuming every touch stops the user from dragging the bar, so it moves only through the
        // plus and minus buttons and model refreshes.
        mSbTemp.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        // Range 0..16, which with the MIN_PROCESS offset covers targets 16..32.
        mSbTemp.setMax(16);
        // The model has to exist before any status callback or click handler uses it.
        mAirCondition = new AliAirCondition(getDevice());
        initControlPanel();
    }

    @Override
    protected AirConditionDetailPresenter createPresenter() {
        return new AirConditionDetailPresenter(this);
    }

    @Override
    protected void deviceStatusObserver(XGDeviceProperty status) {
        // Only the model is updated here; the views change in widgetChangeObserver.
        mAirCondition.initPropertyState(mAirCondition.getSHBaseDevice().getProductId(), status);
    }

    @Override
    protected boolean isOffLineButtonSmall() {
        return true;
    }

    @Override
    protected int getChanged2OfflineImageViewId() {
        return R.id.iv_device_off;
    }

    @Override
    protected int getChanged2OnlineImageViewId() {
        return R.id.iv_device_on;
    }

    @OnClick({R.id.iv_temp_reduce, R.id.iv_temp_add, R.id.iv_device_on, R.id.iv_device_off, R.id.tv_mode,
            R.id.tv_wind_speed, R.id.iv_close})
    public void onViewClicked(View view) {
        int progress = mProgress;
        boolean powerSwitch = on;
        String attribute = null;
        int id = view.getId();
        if (id == R.id.iv_temp_reduce) {
            // Stops at the bottom of the range, so 16 is the lowest target that can be sent.
            if (progress <= 0) {
                return;
            }
            progress -= 1;
            attribute = "TargetTemperature";
        } else if (id == R.id.iv_temp_add) {
            // Stops at the bar's maximum; at progress 16 another tap sends nothing.
            if (progress >= mSbTemp.getMax()) {
                return;
            }
            progress += 1;
            attribute = "TargetTemperature";
        } else if (id == R.id.iv_device_on) {
            attribute = "PowerSwitch";
            powerSwitch = true;
        } else if (id == R.id.iv_device_off) {
            attribute = "PowerSwitch";
            powerSwitch = false;
        } else if (id == R.id.tv_mode) {
            // The mode list is laid out in four columns, while the wind speed list uses three.
            mRvControl.setLayoutManager(new GridLayoutManager(getContext(), 4));
            Drawable drawableLeft = getResources().getDrawable(R.drawable.ic_func_warm);
            mTvControl.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
            mTvControl.setText("模式");
            showBottomControlWithType("WorkMode");
            attribute = "WorkMode";
        } else if (id == R.id.tv_wind_speed) {
            mRvControl.setLayoutManager(new GridLayoutManager(getContext(), 3));
            Drawable drawableWind = getResources().getDrawable(R.drawable.ic_air_condition_wind);
            mTvControl.setCompoundDrawablesWithIntrinsicBounds(drawableWind, null, null, null);
            mTvControl.setText("风速");
            showBottomControlWithType("WindSpeed");
            attribute = "WindSpeed";
        } else if (id == R.id.iv_close) {
            // Hides the panel only when it is showing, then gives it a slide-down animation.
            if (mControlPanel.getVisibility() == View.VISIBLE) {
                mControlPanel.setVisibility(View.GONE);
                TranslateAnimation showAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF,
                        0F, Animation.RELATIVE_TO_SELF, 0F,
                        Animation.RELATIVE_TO_SELF, 0F, Animation.RELATIVE_TO_SELF, 1F);
                showAnimation.setDuration(500L);
                mControlPanel.setAnimation(showAnimation);
            }
            attribute = "PowerSwitch";
        }
        // Temperature and power are both written on every click, and the attribute name picks
        // which properties are returned. Example: progress 5 and a tap on add give progress 6 and
        // a target of 6 + 16 = 22.
        mAirCondition.beginTransaction();
        mAirCondition.setTargetTemp(progress + MIN_PROCESS);
        mAirCondition.setOn(powerSwitch);
        List<XGDeviceProperty> properties = mAirCondition.getUpdateDeviceProperties(attribute);
        mAirCondition.endTransaction();
        getPresenter().controlDevice(mAirCondition.getDeviceId(), properties);
    }

    @Override
    protected void widgetChangeObserver() {
        // Turns the model temperature back into a bar position. The (int) cast drops any fraction,
        // and readings below 16 clamp to 0, so a target of 10 shows as 16.
        mProgress = (int)(mAirCondition.getTargetTemp() - MIN_PROCESS);
        if (mProgress < 0) {
            mProgress = 0;
        }
        on = mAirCondition.isOn();
        mSbTemp.setProgress(mProgress);
        mTvTemp.setText(String.valueOf(mProgress + MIN_PROCESS));
        setPowerSwitchButtonState(on);
        // The control area is shown only while the device is on.
        mControlPart.setVisibility(on ? View.VISIBLE : View.GONE);
        showDifIconWithStatus();
    }

    private void initControlPanel() {
        mAdapter = new ControlItemAdapter(new ArrayList<ControlItem>());
        mRvControl.setAdapter(mAdapter);
    }

    /**
     * 根据状态展示对应的风扇按钮
     */
    private void showDifIconWithStatus() {
        mIvWindIcon.setBackgroundResource(mAirCondition.getWindResIcon());
        mIvModeIcon.setBackgroundResource(mAirCondition.getModeResIcon());
        // At or below 16 the reduce button is disabled, matching the early return in
        // onViewClicked.
        if (mAirCondition.getTargetTemp() <= MIN_PROCESS) {
            mIvTempReduce.setImageResource(R.drawable.ic_reduce_disable);
            mIvTempReduce.setEnabled(false);
        } else {
            mIvTempReduce.setImageResource(R.drawable.ic_reduce);
            mIvTempReduce.setEnabled(true);
        }
    }

    private void showBottomControlWithType(final String propertyId) {
        mControlPanel.setVisibility(View.VISIBLE);
        TranslateAnimation showAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF,
                0F, Animation.RELATIVE_TO_SELF, 0F,
                Animation.RELATIVE_TO_SELF, 1F, Animation.RELATIVE_TO_SELF, 0F);
        showAnimation.setDuration(500L);
        mControlPanel.setAnimation(showAnimation);
        // Items are looked up by property id and the device's product id, and replaceData swaps
        // out the previous list.
        List<ControlItem> controlItems = mPresenter.getControlItem(propertyId, getDevice().getProductId());
        mAdapter.replaceData(controlItems);
        // Each time the panel opens, a new listener replaces the old one and captures this
        // propertyId. Taps are therefore read as mode or wind speed according to the last panel
        // shown.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Starting from the model's current values means the field that is not being
                // changed is sent back unchanged.
                int mode = mAirCondition.getMode();
                int windSpeed = mAirCondition.getWindSpeed();
                String attribute;
                if (TextUtils.equals(propertyId, "WorkMode")) {
                    attribute = "mode";
                    // Grid positions 0 to 3 become mode 1 to 4; any other position keeps the
                    // current mode.
                    switch (position) {
                        case 0:
                            mode = 1;
                            break;
                        case 1:
                            mode = 2;
                            break;
                        case 2:
                            mode = 3;
                            break;
                        case 3:
                            mode = 4;
                            break;
                        default:
                            break;
                    }
                } else {
                    attribute = "wind_speed";
                    // Positions 0 to 2 become wind speed 2 to 4; any other position keeps the
                    // current speed.
                    switch (position) {
                        case 0:
                            windSpeed = 2;
                            break;
                        case 1:
                            windSpeed = 3;
                            break;
                        case 2:
                            windSpeed = 4;
                            break;
                        default:
                            break;
                    }
                }
                // Both values are written, but only the properties for the named attribute are
                // sent.
                mAirCondition.beginTransaction();
                mAirCondition.setMode(mode);
                mAirCondition.setWindSpeed(windSpeed);
                List<XGDeviceProperty> list = mAirCondition.getUpdateDeviceProperties(attribute);
                mAirCondition.endTransaction();
                getPresenter().controlDevice(mAirCondition.getDeviceId(), list);
            }
        });
    }
}
