/*
 * Air-conditioner screen. Incoming device properties update an AirCondition model, and
 * widgetChangeObserver copies the model's temperature, power, mode and wind state into the seek
 * bar, label, icons and container visibility. Temperature buttons, power buttons and taps in a
 * bottom-sheet grid modify local copies of that state. Those copies are written into the model
 * between beginTransaction and endTransaction, the properties for one name are collected, and they
 * are sent through the presenter's controlDevice. Temperature is held as seek-bar progress offset
 * by MIN_PROCESS, so 16 to 30 maps to progress 0 to 14.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment.zensun;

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
import cn.aldevia.smarthome_v2_android.ui.device.presenter.AirConditionDetailPresenter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class AirConditionDetailFragment extends BaseDefaultNativeDetailFragment<AirConditionDetailPresenter> implements
        BaseQuickAdapter.OnItemClickListener {

    public static final String AIR_CONDITION = "AIR_CONDITION";
    /**
     * Upper and lower temperature bounds; progress = temperature - MIN_PROCESS, so the maximum
     * progress is 30 - 16 = 14.
     */
    private static final int MAX_PROCESS = 30;
    private static final int MIN_PROCESS = 16;
    private AirCondition mAirCondition;
    private ControlItemAdapter mAdapter;
    /**
     * Set by showBottomControlWithType and read by onItemClick to decide whether a grid tap
     * changes mode or wind speed.
     */
    private String mControlType;
    private BottomSheetDialog mControlPanel;
    /**
     * Together with on, this caches the last state drawn by widgetChangeObserver; click handlers
     * start from these values.
     */
    private int mProgress;

    private boolean on = false;

    @BindView(R.id.sb_temp)
    SeekBar mSbTemp;
    @BindView(R.id.tv_temp)
    TextView mTvTemp;
    @BindView(R.id.iv_temp_reduce)
    ImageView mIvTempReduce;
    @BindView(R.id.v_state_container)
    View mVStateContainer;
    @BindView(R.id.iv_mode_icon)
    ImageView mIvModeIcon;
    @BindView(R.id.iv_wind_icon)
    ImageView mIvWindIcon;

    /**
     * Not bound by ButterKnife; both views live in the bottom-sheet layout and are looked up in
     * initControlPanel.
     */
    RecyclerView mRvControl;
    TextView mTvControl;

    @Override
    protected int getMainControlLayoutId() {
        return R.layout.layout_device_air_condition;
    }

    @Override
    protected int getBottomControlLayoutId() {
        return R.layout.layout_device_air_condition_bottom;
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
        // Returning true consumes every touch, so the seek bar only displays the value;
        // temperature changes go through the reduce and add buttons.
        mSbTemp.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        mSbTemp.setMax(MAX_PROCESS - MIN_PROCESS);
        mAirCondition = new AirCondition(getDevice());
        initControlPanel();
    }

    @Override
    protected void deviceStatusObserver(XGDeviceProperty property) {
        mAirCondition.initPropertyState(mAirCondition.getSHBaseDevice().getProductId(), property);
    }

    @Override
    protected AirConditionDetailPresenter createPresenter() {
        return new AirConditionDetailPresenter(this);
    }

    @OnClick({R.id.iv_temp_reduce, R.id.iv_temp_add, R.id.iv_device_on, R.id.iv_device_off, R.id.tv_mode, R.id.tv_wind_speed})
    public void onViewClicked(View view) {
        String propertyType = null;
        // Works on local copies; the cached fields change only when widgetChangeObserver runs.
        int progress = mProgress;
        boolean isOn = on;
        switch (view.getId()) {
            case R.id.iv_temp_reduce:
                // At progress 0 (16 degrees) a reduce tap sends nothing.
                if (progress <= 0) {
                    return;
                }
                progress = progress - 1;
                propertyType = "temperature";
                break;
            case R.id.iv_temp_add:
                // At progress 14 (30 degrees) an add tap sends nothing.
                if (progress >= mSbTemp.getMax()) {
                    return;
                }
                progress = progress + 1;
                propertyType = "temperature";
                break;
            case R.id.iv_device_on:
                isOn = true;
                propertyType = "power_switch";
                break;
            case R.id.iv_device_off:
                isOn = false;
                propertyType = "power_switch";
                break;
            case R.id.tv_mode:
                // The mode and wind cases reuse one bottom sheet, with a 4-column grid for mode
                // and 3 columns for wind. They return without sending anything; the command is
                // sent later from onItemClick.
                mRvControl.setLayoutManager(new GridLayoutManager(getContext(), 4));
                Drawable drawableMode = getResources().getDrawable(R.drawable.ic_func_warm);
                mTvControl.setCompoundDrawablesWithIntrinsicBounds(drawableMode, null, null, null);
                mTvControl.setText("模式");
                showBottomControlWithType("WorkMode");
                return;
            case R.id.tv_wind_speed:
                mRvControl.setLayoutManager(new GridLayoutManager(getContext(), 3));
                Drawable drawableWin = getResources().getDrawable(R.drawable.ic_air_condition_wind);
                mTvControl.setCompoundDrawablesWithIntrinsicBounds(drawableWin, null, null, null);
                mTvControl.setText("风速");
                showBottomControlWithType("WindSpeed");
                return;
        }
        // Both temperature and power are written whatever was tapped, and propertyType selects
        // which properties are collected. For example, progress 9 is written as temperature 25.
        mAirCondition.beginTransaction();
        mAirCondition.setTemp((byte) (progress + MIN_PROCESS));
        mAirCondition.setOn(isOn);

        // The property list is collected before endTransaction closes the update.
        List<XGDeviceProperty> propertyList = mAirCondition.getUpdateDeviceProperties(propertyType);
        mAirCondition.endTransaction();
        getPresenter().controlDevice(mAirCondition.getDeviceId(), propertyList);
    }

    @Override
    protected void widgetChangeObserver() {
        // Clamped at 0, so a model temperature of 10 shows progress 0 and label 16.
        mProgress = mAirCondition.getTemp() - MIN_PROCESS;
        if (mProgress < 0) {
            mProgress = 0;
        }
        on = mAirCondition.isOn();
        mSbTemp.setProgress(mProgress);
        mTvTemp.setText(String.valueOf(mProgress + MIN_PROCESS));

        setPowerSwitchButtonState(on);
        showDifIconWithStatus();
        // The state row and the bottom controls are hidden while the unit is off.
        mVStateContainer.setVisibility(on ? View.VISIBLE : View.GONE);
        getBottomControlViewContainer().setVisibility(on ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Starts from the current mode and speed, so the value that is not being changed is
        // written back unchanged. Grid positions 0 to 3 map to modes 1 to 4 and positions 0 to 2
        // map to low, middle and high speed; any other position leaves the value as it was.
        byte mode = mAirCondition.getMode();
        byte speed = mAirCondition.getWindSpeed();
        String propertyName;
        if (TextUtils.equals(mControlType, "WorkMode")) {
            propertyName = "mode";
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
            }
        } else {
            propertyName = "wind_speed";
            switch (position) {
                case 0:
                    speed = (byte) AirCondition.WIND_SPEED_LOW;
                    break;
                case 1:
                    speed = (byte) AirCondition.WIND_SPEED_MIDDLE;
                    break;
                case 2:
                    speed = (byte) AirCondition.WIND_SPEED_HIGH;
                    break;
            }
        }

        mAirCondition.beginTransaction();
        mAirCondition.setMode(mode);
        mAirCondition.setWindSpeed(speed);
        List<XGDeviceProperty> propertyList = mAirCondition.getUpdateDeviceProperties(propertyName);
        mAirCondition.endTransaction();
        getPresenter().controlDevice(mAirCondition.getDeviceId(), propertyList);
    }

    private void initControlPanel() {
        // Inflated with no parent because it becomes the dialog's content view.
        View controlPanel = LayoutInflater.from(getActivity()).inflate(R.layout.layout_device_air_condition_control_panel, null);
        mTvControl = controlPanel.findViewById(R.id.tv_control);
        mRvControl = controlPanel.findViewById(R.id.rv_control);
        controlPanel.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mControlPanel != null && mControlPanel.isShowing())
                    mControlPanel.dismiss();
            }
        });

        // One dialog is built once and reused for both the mode and wind-speed grids; its content
        // is swapped in showBottomControlWithType.
        mControlPanel = new BottomSheetDialog(getActivity());
        mControlPanel.setCancelable(true);
        mControlPanel.setContentView(controlPanel);
        mControlPanel.getWindow().setBackgroundDrawable(null);
        mAdapter = new ControlItemAdapter(new ArrayList<ControlItem>());
        mRvControl.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
    }

    private void showDifIconWithStatus() {
        mIvWindIcon.setImageResource(mAirCondition.getWindResIcon());
        mIvModeIcon.setImageResource(mAirCondition.getModeResIcon());

        // The reduce button is disabled at or below 16; the add button is not toggled here.
        if (mAirCondition.getTemp() <= MIN_PROCESS) {
            mIvTempReduce.setImageResource(R.drawable.ic_reduce_disable);
            mIvTempReduce.setEnabled(false);
        } else {
            mIvTempReduce.setImageResource(R.drawable.ic_reduce);
            mIvTempReduce.setEnabled(true);
        }
    }

    private void showBottomControlWithType(String type) {
        mControlType = type;
        // The items come from the presenter for the given type and this device's product id;
        // replaceData swaps them into the shared adapter before showing the sheet.
        List<ControlItem> list = mPresenter.getControlItem(type, getDevice().getProductId());
        mAdapter.replaceData(list);
        mControlPanel.show();
    }
}
