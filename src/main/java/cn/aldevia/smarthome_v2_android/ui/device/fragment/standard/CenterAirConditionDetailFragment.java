/*
 * Drives a central air conditioner page. init finds the widgets, sends six views' clicks to
 * onViewClicked, and builds a bottom sheet for picking mode and wind speed. Each change is staged
 * on the CenterAirCondition model between beginTransaction and endTransaction and sent through the
 * presenter, and send itself changes no widget. Device reports go into the model through
 * deviceStatusObserver. widgetChangeObserver then redraws the temperature, icons, texts, and the
 * visibility of the state and bottom areas from the model.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment.standard;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.aldevia.home.sdk.module.device.model.XGDeviceProperty;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.ui.device.BaseDefaultNativeDetailFragment;
import cn.aldevia.smarthome_v2_android.ui.device.adapter.ControlItemAdapter;
import cn.aldevia.smarthome_v2_android.ui.device.model.CenterAirCondition;
import cn.aldevia.smarthome_v2_android.ui.device.model.ControlItem;
import cn.aldevia.smarthome_v2_android.ui.device.presenter.CenterAirConditionDetailPresenter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Central air conditioner page of the standard products (CenterAirCondition: PowerSwitch,
 * TargetTemperature, WorkMode, WindSpeed): power, the target temperature in one-degree steps from
 * 16 to 30, and the mode and wind speed picked in a bottom sheet from the values of the product's
 * thing model (CenterAirConditionDetailPresenter.getControlItem).
 */
public class CenterAirConditionDetailFragment extends BaseDefaultNativeDetailFragment<CenterAirConditionDetailPresenter> implements BaseQuickAdapter.OnItemClickListener {

    /**
     * The two limits bound both the bar, whose max is their difference of 14, and the add and
     * reduce steps.
     */
    private static final int MAX_TEMP = 30;
    private static final int MIN_TEMP = 16;

    private CenterAirCondition mAirCondition;
    private SeekBar mSbTemp;
    private TextView mTvTemp;
    private ImageView mIvModeIcon;
    private ImageView mIvWindIcon;
    private TextView mTvMode;
    private TextView mTvWindSpeed;
    private View mVStateContainer;

    /**
     * Built once in init and reused; each opening replaces its items and title.
     */
    private BottomSheetDialog mControlPanel;
    private TextView mTvControl;
    private ControlItemAdapter mAdapter;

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
    protected CenterAirConditionDetailPresenter createPresenter() {
        return new CenterAirConditionDetailPresenter(this);
    }

    @Override
    protected void init() {
        // The model wraps the current device, and every other method reads it, so it must be built
        // before any click or report is handled.
        mAirCondition = new CenterAirCondition(getDevice());
        View root = getView();
        mSbTemp = root.findViewById(R.id.sb_temperature);
        mTvTemp = root.findViewById(R.id.tv_temperature);
        mIvModeIcon = root.findViewById(R.id.iv_mode_icon);
        mIvWindIcon = root.findViewById(R.id.iv_wind_icon);
        mTvMode = root.findViewById(R.id.tv_mode);
        mTvWindSpeed = root.findViewById(R.id.tv_wind_speed);
        mVStateContainer = root.findViewById(R.id.v_state_container);
        // the bar only shows the temperature; the buttons change it
        mSbTemp.setEnabled(false);
        // Progress counts degrees above MIN_TEMP: 16 is 0 and 30 is 14.
        mSbTemp.setMax(MAX_TEMP - MIN_TEMP);

        // One listener serves all six views; onViewClicked branches on the view's id.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        };
        for (int id : new int[]{R.id.iv_device_on, R.id.iv_device_off, R.id.iv_temp_add, R.id.iv_temp_reduce, R.id.tv_mode, R.id.tv_wind_speed}) {
            // findViewById returns null for an id absent from the fragment's view, and this call
            // would then throw NullPointerException, so all six ids must exist there.
            root.findViewById(id).setOnClickListener(listener);
        }
        initControlPanel();
    }

    private void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_device_on || id == R.id.iv_device_off) {
            mAirCondition.beginTransaction();
            // The button pressed decides the value: on sends true and off sends false, both as the
            // power switch property.
            mAirCondition.setOn(id == R.id.iv_device_on);
            send(CenterAirCondition.PROPERTY_POWER_SWITCH);
        } else if (id == R.id.iv_temp_add || id == R.id.iv_temp_reduce) {
            // Starts from the rounded target: 25.6 rounds to 26, so add asks for 27 and reduce for
            // 25.
            int temp = Math.round(mAirCondition.getTargetTemp()) + (id == R.id.iv_temp_add ? 1 : -1);
            // the range of the bar: a step out of it sends nothing
            if (temp < MIN_TEMP || temp > MAX_TEMP) {
                return;
            }
            // The transaction opens only after the range check, so a rejected step leaves none
            // open.
            mAirCondition.beginTransaction();
            mAirCondition.setTargetTemp(temp);
            send(CenterAirCondition.PROPERTY_TARGET_TEMP);
        } else if (id == R.id.tv_mode) {
            // The current value is passed so the matching item shows as selected.
            showControlPanel(CenterAirCondition.PROPERTY_WORK_MODE, mAirCondition.getMode(), R.string.center_air_condition_mode);
        } else if (id == R.id.tv_wind_speed) {
            showControlPanel(CenterAirCondition.PROPERTY_WIND_SPEED, mAirCondition.getWindSpeed(), R.string.center_air_condition_wind_speed);
        }
    }

    /** Sends the property set since beginTransaction; the page shows it when the device reports it. */
    private void send(String propertyId) {
        // The list is taken before endTransaction, while the transaction opened by the caller is
        // still open. The presenter then sends it under the model's device id.
        List<XGDeviceProperty> properties = mAirCondition.getUpdateDeviceProperties(propertyId);
        mAirCondition.endTransaction();
        getPresenter().controlDevice(mAirCondition.getDeviceId(), properties);
    }

    @Override
    protected void deviceStatusObserver(XGDeviceProperty property) {
        // Only the model changes here; the widgets follow in widgetChangeObserver.
        mAirCondition.initPropertyState(mAirCondition.getSHBaseDevice().getProductId(), property);
    }

    @Override
    protected void widgetChangeObserver() {
        // 23.4 rounds to 23, giving progress 7 and the text "23". Below 16 the progress stops at
        // 0, and above 30 the bar's own maximum of 14 holds it.
        int temp = Math.round(mAirCondition.getTargetTemp());
        mSbTemp.setProgress(Math.max(temp - MIN_TEMP, 0));
        mTvTemp.setText(String.valueOf(temp));
        boolean on = mAirCondition.isOn();
        setPowerSwitchButtonState(on);
        // Icons and texts come from the model, and the texts map the current enum values of mode
        // and wind speed to their descriptions.
        mIvModeIcon.setImageResource(mAirCondition.getModeResIcon());
        mIvWindIcon.setImageResource(mAirCondition.getWindResIcon());
        mTvMode.setText(mAirCondition.getPropertyValueDesc(CenterAirCondition.PROPERTY_WORK_MODE, mAirCondition.getMode()));
        mTvWindSpeed.setText(mAirCondition.getPropertyValueDesc(CenterAirCondition.PROPERTY_WIND_SPEED, mAirCondition.getWindSpeed()));
        // The state row with mode and wind speed hides while the unit is off.
        mVStateContainer.setVisibility(on ? View.VISIBLE : View.GONE);
        // mode and wind speed are set only while the unit is on
        getBottomControlViewContainer().setVisibility(on ? View.VISIBLE : View.GONE);
    }

    private void initControlPanel() {
        // Inflated with no parent because the dialog takes it as its content view.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_device_air_condition_control_panel, null);
        mTvControl = view.findViewById(R.id.tv_control);
        RecyclerView rvControl = view.findViewById(R.id.rv_control);
        // Three choices per row.
        rvControl.setLayoutManager(new GridLayoutManager(getContext(), 3));
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mControlPanel.dismiss();
            }
        });
        // The dialog is created after the close button's listener, but that listener reads
        // mControlPanel only when tapped, by which time it is set.
        mControlPanel = new BottomSheetDialog(getActivity());
        mControlPanel.setContentView(view);
        // Starts empty; showControlPanel fills it each time.
        mAdapter = new ControlItemAdapter(new ArrayList<ControlItem>());
        mAdapter.setOnItemClickListener(this);
        rvControl.setAdapter(mAdapter);
    }

    private void showControlPanel(String propertyId, int current, int title) {
        // The choices are reloaded from the presenter for this product on every opening, so
        // selection marks never carry over.
        List<ControlItem> items = getPresenter().getControlItem(propertyId, getDevice().getProductId());
        for (ControlItem item : items) {
            // Items whose enum value equals the current one are marked; if none matches, none is
            // marked.
            item.setSelected(item.getEnumValue() == current);
        }
        mTvControl.setText(title);
        mAdapter.replaceData(items);
        mControlPanel.show();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // getItem returns null for a position outside the list, and the tap is then ignored.
        ControlItem item = mAdapter.getItem(position);
        if (item == null) {
            return;
        }
        // The sheet closes before sending, so it is gone whether or not the command succeeds.
        mControlPanel.dismiss();
        mAirCondition.beginTransaction();
        // Any property other than work mode is taken as wind speed, the only other property the
        // sheet is opened for.
        if (CenterAirCondition.PROPERTY_WORK_MODE.equals(item.getPropertyId())) {
            mAirCondition.setMode(item.getEnumValue());
        } else {
            mAirCondition.setWindSpeed(item.getEnumValue());
        }
        // The item's own property id picks what send collects.
        send(item.getPropertyId());
    }
}
