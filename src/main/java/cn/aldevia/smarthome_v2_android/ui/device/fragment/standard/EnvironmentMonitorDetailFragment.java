/*
 * Detail page for an environment monitor: a grid of readings, a pair of power buttons and three
 * wind-speed choices. init wraps the page's device in a controller and builds both grids.
 * deviceStatusObserver feeds each reported property into the controller, and widgetChangeObserver
 * reads power and speed back out to set the buttons, the state panel and the selected speed. Each
 * power or speed tap opens a controller transaction, sets values, takes the update list for one
 * property, closes the transaction and sends that list through the presenter.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment.standard;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldevia.home.sdk.module.device.model.XGDeviceProperty;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.R2;
import cn.aldevia.smarthome_v2_android.ui.device.BaseDefaultNativeDetailFragment;
import cn.aldevia.smarthome_v2_android.ui.device.adapter.DeviceShowPropertyAdapter;
import cn.aldevia.smarthome_v2_android.ui.device.adapter.FanModeAdapater;
import cn.aldevia.smarthome_v2_android.ui.device.model.AliEnvironmentMonitorController;
import cn.aldevia.smarthome_v2_android.ui.device.model.DeviceShowProperty;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.Arrays;
import java.util.List;

public class EnvironmentMonitorDetailFragment extends BaseDefaultNativeDetailFragment {

    @BindView(R2.id.iv_device_icon)
    ImageView mIvDeviceIcon;
    @BindView(R2.id.iv_device_off)
    ImageView mIvDeviceOff;
    @BindView(R2.id.iv_device_on)
    ImageView mIvDeviceOn;
    @BindView(R2.id.rv_device_state)
    RecyclerView mRvDeviceState;
    @BindView(R2.id.rv_device_controller)
    RecyclerView mRvDeviceController;

    /**
     * Last wind speed read from the controller; it starts at 1 and is passed back to setWindSpeed
     * on each power tap.
     */
    private int mGrade = 1;

    /**
     * Mirrors the power state last shown; onViewClicked starts from this value.
     */
    private boolean isOn;
    private DeviceShowPropertyAdapter mDeviceShowPropertyAdapter;
    private FanModeAdapater mModeAdapter;
    private AliEnvironmentMonitorController mEnvironmentMonitorController;
    @BindView(R2.id.cl_device_state)
    ConstraintLayout mClDeviceState;

    @Override
    protected int getMainControlLayoutId() {
        return R.layout.layout_environment_monitor;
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
    protected boolean isOffLineButtonSmall() {
        return true;
    }

    @OnClick({R2.id.iv_device_off, R2.id.iv_device_on})
    public void onViewClicked(View view) {
        // A view id that matches neither button leaves the current state unchanged.
        boolean isOn = this.isOn;
        int i = view.getId();
        if (i == R.id.iv_device_off) {
            isOn = false;
        } else if (i == R.id.iv_device_on) {
            isOn = true;
        }
        // Setters run between begin and end so that only the listed property, the power switch
        // here, goes into the update list.
        mEnvironmentMonitorController.beginTransaction();
        mEnvironmentMonitorController.setWindSpeed((byte) mGrade);
        mEnvironmentMonitorController.setOn(isOn);
        List<XGDeviceProperty> updateDeviceProperties = mEnvironmentMonitorController
                .getUpdateDeviceProperties(AliEnvironmentMonitorController.PROPERTY_POWER_SWITCH);
        mEnvironmentMonitorController.endTransaction();
        getPresenter().controlDevice(mEnvironmentMonitorController.getDeviceId(), updateDeviceProperties);
    }

    @Override
    protected void init() {
        // The controller must exist before initController, because the speed click listener set up
        // there uses it.
        mEnvironmentMonitorController = new AliEnvironmentMonitorController(getDevice());
        initController();
    }

    @Override
    protected void deviceStatusObserver(XGDeviceProperty xgDeviceProperty) {
        // Each reported property is stored together with the device's product id.
        mEnvironmentMonitorController.initPropertyState(mEnvironmentMonitorController
                .getSHBaseDevice().getProductId(), xgDeviceProperty);
    }

    @Override
    protected void setPowerSwitchButtonState(boolean isOn) {
        super.setPowerSwitchButtonState(isOn);
        this.isOn = isOn;
        // The readings panel is shown only while the device is on.
        mClDeviceState.setVisibility(isOn ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void widgetChangeObserver() {
        // The controller holds the reported state, so the page shows the device on or off as it is.
        isOn = mEnvironmentMonitorController.isOn();
        mGrade = mEnvironmentMonitorController.getWindSpeed();
        setPowerSwitchButtonState(isOn);
        changeWindSpeed(mGrade);
    }

    private void initController() {
        mDeviceShowPropertyAdapter = new DeviceShowPropertyAdapter();
        mRvDeviceState.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mRvDeviceState.setAdapter(mDeviceShowPropertyAdapter);
        // A fixed list of readings; nothing in this class replaces it.
        List<DeviceShowProperty> deviceShowPropertyS = Arrays.asList(
                new DeviceShowProperty("PM2.5", "137", "ug/m³"),
                new DeviceShowProperty("温度", "9", "°C"),
                new DeviceShowProperty("二氧化碳", "123", "mmp"),
                new DeviceShowProperty("湿度", "54", "%")
        );
        mDeviceShowPropertyAdapter.setNewData(deviceShowPropertyS);

        mModeAdapter = new FanModeAdapater();
        mRvDeviceController.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mRvDeviceController.setAdapter(mModeAdapter);
        // Three icons, so positions run from 0 to 2.
        List<Integer> resIds = Arrays.asList(R.drawable.ic_air_condition_wind,
                R.drawable.ic_speed_middle, R.drawable.ic_speed_high);
        mModeAdapter.setNewData(resIds);
        mModeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mEnvironmentMonitorController.beginTransaction();
                // 设置速度
                mEnvironmentMonitorController.setWindSpeed((byte) (position + 1));
                List<XGDeviceProperty> updateDeviceProperties = mEnvironmentMonitorController
                        .getUpdateDeviceProperties(AliEnvironmentMonitorController.PROPERTY_WIND_SPEED);
                mEnvironmentMonitorController.endTransaction();
                getPresenter().controlDevice(mEnvironmentMonitorController.getDeviceId(), updateDeviceProperties);
            }
        });
    }

    private void changeWindSpeed(int grade) {
        // The whole list is redrawn so that the old selection is cleared along with the new one
        // being marked.
        mModeAdapter.setSelectedModeIndex(getGradeFromProgress(grade));
        mModeAdapter.notifyDataSetChanged();
    }

    /**
     * Maps a reported speed to an adapter index: 3 gives 2, the high icon; 2 gives 1; any other
     * value, 1 included, gives 0.
     */
    private int getGradeFromProgress(int progress) {
        switch (progress) {
            case 2:
                return 1;
            case 3:
                return 2;
            default:
                return 0;
        }
    }

}
