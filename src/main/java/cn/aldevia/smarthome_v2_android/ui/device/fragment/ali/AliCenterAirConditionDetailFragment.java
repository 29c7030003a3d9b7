/*
 * Shows a native detail screen for a central air conditioner and sends property changes through
 * the presenter when buttons or list items are tapped. Its main and bottom control layouts are
 * supplied to the base class. Status updates go into the AirCondition model in
 * deviceStatusObserver, and widgetChangeObserver then copies temperature, power and icons to the
 * views. Mode and wind speed lists open in a bottom sheet dialog built once in init. mControlType
 * remembers which list is open so that onItemClick, which serves both lists, knows which property
 * to change.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment.ali;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldevia.home.sdk.module.device.model.XGDeviceProperty;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.ui.device.BaseDefaultNativeDetailFragment;
import cn.aldevia.smarthome_v2_android.ui.device.adapter.ControlItemAdapter;
import cn.aldevia.smarthome_v2_android.ui.device.model.AirCondition;
import cn.aldevia.smarthome_v2_android.ui.device.model.ControlItem;
import cn.aldevia.smarthome_v2_android.ui.device.presenter.AliCenterAirConditionDetailPresenter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

public class AliCenterAirConditionDetailFragment extends BaseDefaultNativeDetailFragment<AliCenterAirConditionDetailPresenter> implements BaseQuickAdapter.OnItemClickListener {

    /**
     * The bar covers targets 16..30: setMax gets 30 - 16 = 14, and progress is stored as an offset
     * from MIN_PROCESS.
     */
    private static final int MAX_PROCESS = 30;
    private static final int MIN_PROCESS = 16;

    private AirCondition mAirCondition;
    private int mProgress;
    private boolean on = false;
    private ControlItemAdapter mAdapter;
    /**
     * Which list the bottom sheet is showing; set in showBottomControlWithType and read by
     * onItemClick.
     */
    private String mControlType;

    @BindView(R.id.sb_temperature)
    SeekBar mSbTemp;
    @BindView(R.id.tv_temperature)
    TextView mTvTemp;
    @BindView(R.id.iv_wind_icon)
    ImageView mIvWindIcon;
    @BindView(R.id.iv_mode_icon)
    ImageView mIvModeIcon;
    @BindView(R.id.iv_temp_reduce)
    ImageView mIvTempReduce;
    /**
     * These two views are not bound by annotation because they live in the bottom sheet layout;
     * initControlPanel finds them there.
     */
    RecyclerView mRvControl;
    TextView mTvControl;
    @BindView(R.id.v_state_container)
    View mVStateContainer;

    private BottomSheetDialog mControlPanel;

    @Override
    protected int getMainControlLayoutId() {
        return R.layout.layout_ali_center_air_condition;
    }

    @Override
    protected int getBottomControlLayoutId() {
        return R.layout.layout_ali_center_air_condition_bottom;
    }

    @Override
    protected int getChanged2OfflineImageViewId() {
        return R.id.iv_device_off;
    }

    @Override
    protected int getChanged2OnlineImageViewId() {
        return R.id.iv_device_on;
    }

    @Override
    protected void init() {
        // Consuming every touch keeps the bar from being dragged, so it changes only through the
        // buttons and model refreshes.
        mSbTemp.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        mSbTemp.setMax(MAX_PROCESS - MIN_PROCESS);
        mAirCondition = new AirCondition(getDevice());
        // This has to run in init because the click handlers and showBottomControlWithType use the
        // views, dialog and adapter it creates.
        initControlPanel();
    }

    @Override
    protected AliCenterAirConditionDetailPresenter createPresenter() {
        return new AliCenterAirConditionDetailPresenter(this);
    }

    @Override
    protected void deviceStatusObserver(XGDeviceProperty status) {
        mAirCondition.initPropertyState(mAirCondition.getSHBaseDevice().getProductId(), status);
    }

    @OnClick({R.id.iv_temp_reduce, R.id.iv_temp_add, R.id.iv_device_on, R.id.iv_device_off, R.id.tv_mode,
            R.id.tv_wind_speed})
    public void onViewClicked(View view) {
        int progress = mProgress;
        boolean powerSwitch = on;
        // Power switch is the default attribute, so the on and off taps only need to set the
        // value.
        String attribute = "power_switch";
        int id = view.getId();
        if (id == R.id.iv_temp_reduce) {
            if (progress <= 0) {
                return;
            }
            progress -= 1;
            attribute = "temperature";
        } else if (id == R.id.iv_temp_add) {
            if (progress >= mSbTemp.getMax()) {
                return;
            }
            progress += 1;
            attribute = "temperature";
        } else if (id == R.id.iv_device_on) {
            powerSwitch = true;
        } else if (id == R.id.iv_device_off) {
            powerSwitch = false;
        } else if (id == R.id.tv_mode) {
            mRvControl.setLayoutManager(new GridLayoutManager(getContext(), 3));
            Drawable drawableLeft = getResources().getDrawable(R.drawable.ic_func_warm);
            mTvControl.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
            mTvControl.setText("模式");
            showBottomControlWithType("WorkMode");
            // Opening a list sends nothing; the change is sent later from onItemClick.
            return;
        } else if (id == R.id.tv_wind_speed) {
            mRvControl.setLayoutManager(new GridLayoutManager(getContext(), 4));
            Drawable drawableWind = getResources().getDrawable(R.drawable.ic_air_condition_wind);
            mTvControl.setCompoundDrawablesWithIntrinsicBounds(drawableWind, null, null, null);
            mTvControl.setText("风速");
            showBottomControlWithType("WindSpeed");
            return;
        } else {
            // Any other view id leaves the attribute name null.
            attribute = null;
        }

        mAirCondition.beginTransaction();
        // Progress 0..14 plus 16 gives 16..30, which fits in a byte. Example: progress 7 and a tap
        // on add give progress 8, which is sent as 24.
        mAirCondition.setTemp((byte) (progress + MIN_PROCESS));
        mAirCondition.setOn(powerSwitch);
        List<XGDeviceProperty> properties = mAirCondition.getUpdateDeviceProperties(attribute);
        mAirCondition.endTransaction();
        getPresenter().controlDevice(mAirCondition.getDeviceId(), properties);
    }

    @Override
    protected void widgetChangeObserver() {
        // getTemp gives a byte, so the subtraction is done in int. A reading below 16 clamps to 0,
        // and the label then shows 16.
        mProgress = mAirCondition.getTemp() - MIN_PROCESS;
        if (mProgress < 0) {
            mProgress = 0;
        }
        on = mAirCondition.isOn();
        mSbTemp.setProgress(mProgress);
        mTvTemp.setText(String.valueOf(mProgress + MIN_PROCESS));
        setPowerSwitchButtonState(on);
        showDifIconWithStatus();

        mVStateContainer.setVisibility(on ? View.VISIBLE : View.GONE);
        // While the device is off, both the state container and the base class's bottom control
        // area are hidden.
        getBottomControlViewContainer().setVisibility(on ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        byte mode = mAirCondition.getMode();
        byte windSpeed = mAirCondition.getWindSpeed();
        String attribute;
        // Anything other than WorkMode, including a null type before any list has opened, is
        // treated as wind speed.
        if (TextUtils.equals(mControlType, "WorkMode")) {
            attribute = "mode";
            // Positions 0 to 3 become mode 1 to 4; other positions keep the current mode.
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
            // Positions 0 to 2 map to the low, middle and high constants of AirCondition; other
            // positions keep the current speed.
            switch (position) {
                case 0:
                    windSpeed = (byte) AirCondition.WIND_SPEED_LOW;
                    break;
                case 1:
                    windSpeed = (byte) AirCondition.WIND_SPEED_MIDDLE;
                    break;
                case 2:
                    windSpeed = (byte) AirCondition.WIND_SPEED_HIGH;
                    break;
                default:
                    break;
            }
        }
        // Both values are written, but only the named attribute's properties are sent.
        mAirCondition.beginTransaction();
        mAirCondition.setMode(mode);
        mAirCondition.setWindSpeed(windSpeed);
        List<XGDeviceProperty> list = mAirCondition.getUpdateDeviceProperties(attribute);
        mAirCondition.endTransaction();
        getPresenter().controlDevice(mAirCondition.getDeviceId(), list);
    }

    private void initControlPanel() {
        // Inflated without a parent because the view becomes the dialog's content.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_device_air_condition_control_panel, null);
        mTvControl = view.findViewById(R.id.tv_control);
        mRvControl = view.findViewById(R.id.rv_control);
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mControlPanel != null && mControlPanel.isShowing()) {
                    mControlPanel.dismiss();
                }
            }
        });

        mControlPanel = new BottomSheetDialog(getActivity());
        mControlPanel.setCancelable(true);
        mControlPanel.setContentView(view);
        // Removes the dialog window's background drawable.
        mControlPanel.getWindow().setBackgroundDrawable(null);

        mAdapter = new ControlItemAdapter(new ArrayList<ControlItem>());
        mRvControl.setAdapter(mAdapter);
        // The fragment itself handles item clicks for both the mode and wind speed lists.
        mAdapter.setOnItemClickListener(this);
    }

    /**
     * 根据状态展示对应的风扇按钮
     */
    private void showDifIconWithStatus() {
        mIvWindIcon.setImageResource(mAirCondition.getWindResIcon());
        mIvModeIcon.setImageResource(mAirCondition.getModeResIcon());
        if (mAirCondition.getTemp() <= MIN_PROCESS) {
            mIvTempReduce.setImageResource(R.drawable.ic_reduce_disable);
            mIvTempReduce.setEnabled(false);
        } else {
            mIvTempReduce.setImageResource(R.drawable.ic_reduce);
            mIvTempReduce.setEnabled(true);
        }
    }

    private void showBottomControlWithType(final String propertyId) {
        // Recorded before the items are swapped, so onItemClick reads the type that matches the
        // list on screen.
        mControlType = propertyId;
        List<ControlItem> controlItems = mPresenter.getControlItem(propertyId, getDevice().getProductId());
        mAdapter.replaceData(controlItems);
        mControlPanel.show();
    }
}
