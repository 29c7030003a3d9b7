/*
 * Drives the detail screen of a floor water heater: it wraps the device in a StandardFloorHeat
 * model, redraws the arc, temperature, mode and child-lock views from that model, and turns button
 * taps into property changes. Every change runs the same steps on the model: beginTransaction, one
 * setter, getUpdateDeviceProperties for a single property key, endTransaction, and then the
 * presenter's controlDevice sends the resulting list. The Mode and More buttons open one bottom
 * dialog whose grid lists control items from the presenter, and the dialog can switch between both
 * lists in place.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment.standard;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldevia.home.sdk.module.device.model.XGDeviceProperty;
import cn.aldevia.lib.android.component.widget.dialog.MaterialDialog;
import cn.aldevia.lib.android.foundation.XToast;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.ui.device.BaseDefaultNativeDetailFragment;
import cn.aldevia.smarthome_v2_android.ui.device.adapter.ControlItemNewAdapter;
import cn.aldevia.smarthome_v2_android.ui.device.model.ControlItem;
import cn.aldevia.smarthome_v2_android.ui.device.model.StandardFloorHeat;
import cn.aldevia.smarthome_v2_android.ui.device.presenter.FloorWaterHeatDetailPresenter;
import cn.aldevia.smarthome_v2_android.utils.widgets.ArcProgressView;

import java.util.List;

public class FloorWaterHeatDetailFragment extends BaseDefaultNativeDetailFragment<FloorWaterHeatDetailPresenter> {

    @BindView(R.id.arc_temperature)
    ArcProgressView mArcTemperature;
    @BindView(R.id.tv_temp)
    TextView mTvTemp;
    @BindView(R.id.tv_temp_unit)
    TextView mtvTempUnit;
    @BindView(R.id.tv_mode_state)
    TextView mTvMode;
    @BindView(R.id.tv_child_lock)
    TextView mTvChildLock;
    @BindView(R.id.iv_temp_reduce)
    ImageView mIvTempReduce;
    @BindView(R.id.iv_temp_add)
    ImageView mIvTempAdd;
    @BindView(R.id.tv_power)
    TextView mTvPowerOperate;
    @BindView(R.id.tv_mode)
    TextView mTvModeOperate;
    @BindView(R.id.tv_more)
    TextView mTvMoreOperate;

    /**
     * Only one control panel exists at a time: showControlPanel will not open another while this
     * one is showing, and setPowerSwitchButtonState closes it on each refresh.
     */
    private MaterialDialog mControlPanelDialog;
    private StandardFloorHeat mFloorHeat;

    private boolean isChildLockOn = false;
    /**
     * Power state copied from the model by widgetChangeObserver; setPowerSwitchButtonState and
     * updateChildLockState read this field for their visibility decisions.
     */
    private boolean on;

    /**
     * Temperatures are handled as an offset from MIN_PROCESS: mProgress is the model temperature
     * minus 20, floored at 0, and the add and reduce buttons only step while it lies between 0 and
     * 10.
     */
    private int MIN_PROCESS = 20;
    private int MAX_PROCESS = 30;
    private float mProgress = 0;

    @Override
    protected int getMainControlLayoutId() {
        return R.layout.layout_device_floor_water_heat;
    }

    @Override
    protected int getBottomControlLayoutId() {
        return R.layout.layout_floor_water_heat_bottom;
    }

    @Override
    protected void init() {
        // Every observer and click handler dereferences mFloorHeat, so this must run before any of
        // them.
        mFloorHeat = new StandardFloorHeat(getDevice());
    }

    @Override
    protected FloorWaterHeatDetailPresenter createPresenter() {
        return new FloorWaterHeatDetailPresenter(this);
    }

    @Override
    protected int getChanged2OnlineImageViewId() {
        return 0;
    }

    @Override
    protected int getChanged2OfflineImageViewId() {
        return 0;
    }

    @Override
    protected void deviceStatusObserver(XGDeviceProperty property) {
        // Feeds each reported property into the model, keyed by the device's product id; no view
        // is touched here, the redraw happens in widgetChangeObserver.
        mFloorHeat.initPropertyState(mFloorHeat.getSHBaseDevice().getProductId(), property);
    }

    @Override
    protected void widgetChangeObserver() {

        // Example: a model temperature of 25.5 gives mProgress 5.5, so the arc gets 25.5 and the
        // label shows "25.5"; a reading of 18 gives -2, which is clamped to 0, so 20 is drawn
        // instead.
        mProgress = mFloorHeat.getTemp() - MIN_PROCESS;
        if (mProgress < 0) {
            mProgress = 0;
        }

        // Assigned before setPowerSwitchButtonState, which reads this field for its visibility
        // decisions.
        on = mFloorHeat.isOn();

        //更新圆弧值
        mArcTemperature.setProgress(mProgress + MIN_PROCESS);
        mTvTemp.setText(String.valueOf(mProgress + MIN_PROCESS));

        // 更新开关状态
        setPowerSwitchButtonState(on);

        // Products without a child lock skip this, leaving the +/- buttons as
        // setPowerSwitchButtonState set them.
        if (mFloorHeat.hasChildLock()) {
            updateChildLockState(mFloorHeat.getChildLock());
        }
    }

    @Override
    protected void setPowerSwitchButtonState(boolean on) {
        super.setPowerSwitchButtonState(on);

        // The mode label is hidden when this description is empty, even while powered on.
        String mode = mFloorHeat.getWorkModeDesc();
        mTvMode.setText(mode);


        // 更新开关之外控件的显示状态
        mIvTempAdd.setVisibility(this.on ? View.VISIBLE : View.GONE);
        mIvTempReduce.setVisibility(this.on ? View.VISIBLE : View.GONE);
        mTvTemp.setVisibility(this.on ? View.VISIBLE : View.GONE);
        mtvTempUnit.setVisibility(this.on ? View.VISIBLE : View.GONE);
        // 模式
        mTvMode.setVisibility(this.on && !TextUtils.isEmpty(mode) ? View.VISIBLE : View.GONE);

        // 更新开关选中状态
        Drawable drawable = ContextCompat.getDrawable(getActivityAsFragmentActivity(), on ? R.drawable.icon_property_power_layer_p : R.drawable.icon_property_power_layer_n);
        // Icons and the enabled state of Mode and More follow the parameter, while the visibility
        // above follows the field; widgetChangeObserver sets both to the same value before
        // calling.
        mTvPowerOperate.setCompoundDrawablePadding(getResources().getDimensionPixelOffset(R.dimen.dp_6));
        mTvPowerOperate.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);

        // 模式
        drawable = ContextCompat.getDrawable(getActivityAsFragmentActivity(), on ? R.drawable.icon_property_mode_layer_n : R.drawable.icon_property_mode_layer_d);
        mTvModeOperate.setCompoundDrawablePadding(getResources().getDimensionPixelOffset(R.dimen.dp_6));
        mTvModeOperate.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        // While off, Mode and More are disabled, so the control panel cannot be opened from them.
        mTvModeOperate.setEnabled(on);

        // 更多
        drawable = ContextCompat.getDrawable(getActivityAsFragmentActivity(), on ? R.drawable.icon_property_more_layer_n : R.drawable.icon_property_more_layer_d);
        mTvMoreOperate.setCompoundDrawablePadding(getResources().getDimensionPixelOffset(R.dimen.dp_6));
        mTvMoreOperate.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        mTvMoreOperate.setEnabled(on);

        // An open panel is closed on every refresh, so it does not stay open across a state
        // change.
        if (mControlPanelDialog != null && mControlPanelDialog.isShowing()) {
            mControlPanelDialog.dismiss();
        }
    }

    /**
     * Called with false from the unlock label and with true from the ChildLock item in the panel;
     * only the ChildLock property is sent, and no view is updated here.
     */
    private void changeChildLock(boolean isChildLockOn) {
        mFloorHeat.beginTransaction();
        mFloorHeat.setChildLock(isChildLockOn);
        List<XGDeviceProperty> updateDeviceProperties = mFloorHeat.getUpdateDeviceProperties("ChildLock");
        mFloorHeat.endTransaction();
        getPresenter().controlDevice(mFloorHeat.getDeviceId(), updateDeviceProperties);
    }

    private void changePowerState() {
        // Toggles relative to the model's current state, not the on field.
        boolean on = mFloorHeat.isOn();
        mFloorHeat.beginTransaction();
        mFloorHeat.setOn(!on);
        List<XGDeviceProperty> updateDeviceProperties = mFloorHeat.getUpdateDeviceProperties("PowerSwitch");
        mFloorHeat.endTransaction();
        getPresenter().controlDevice(mFloorHeat.getDeviceId(), updateDeviceProperties);
    }

    private void addTemp() {
        float temp;
        // Example: at 25.5 mProgress is 5.5, below 10, so the offset is 6.0 and updateTemp sends
        // 26.0; at 30 mProgress is 10 and the tap does nothing.
        if (mProgress < MAX_PROCESS - MIN_PROCESS) {
            temp = mFloorHeat.getTemp() - MIN_PROCESS + 0.5f;
            updateTemp(temp);
        }
    }

    private void reduceTemp() {
        float temp;
        // Mirror of addTemp: at 20.5 mProgress is 0.5, so 20.0 is sent; at or below 20 the tap is
        // ignored.
        if (mProgress > 0) {
            temp = mFloorHeat.getTemp() - MIN_PROCESS - 0.5f;
            updateTemp(temp);
        }
    }

    private void updateTemp(float progress) {
        // mode 2: temperature cannot be changed manually
        if (mFloorHeat.getMode() == 2) {
            // Shows a toast instead of sending, and the model is left untouched.
            XToast.toast(getActivityAsFragmentActivity().getApplicationContext(), R.string.dialog_floor_water_heat_detail_auto_mode_tips);
            return;
        }
        mFloorHeat.beginTransaction();
        // The offset is turned back into an absolute target before being stored, and only
        // TargetTemperature is sent.
        mFloorHeat.setTemp(progress + MIN_PROCESS);
        List<XGDeviceProperty> updateDeviceProperties = mFloorHeat.getUpdateDeviceProperties("TargetTemperature");
        mFloorHeat.endTransaction();
        getPresenter().controlDevice(mFloorHeat.getDeviceId(), updateDeviceProperties);
    }

    private void changeMode(int mode) {
        mFloorHeat.beginTransaction();
        mFloorHeat.setMode(mode);
        // Sends WorkMode with the enum value of the chosen panel item.
        List<XGDeviceProperty> updateDeviceProperties = mFloorHeat.getUpdateDeviceProperties("WorkMode");
        mFloorHeat.endTransaction();
        getPresenter().controlDevice(mFloorHeat.getDeviceId(), updateDeviceProperties);
    }

    @OnClick({R.id.iv_temp_reduce, R.id.iv_temp_add, R.id.tv_child_lock, R.id.tv_power, R.id.tv_mode, R.id.tv_more})
    public void onViewClicked(View view) {
        // Each branch matches an id bound in the ViewBinding; the unlock label always sends false
        // because updateChildLockState shows it only while locked.
        int id = view.getId();
        if (id == R.id.iv_temp_reduce) { // 降低温度
            reduceTemp();
        } else if (id == R.id.iv_temp_add) { //升高温度
            addTemp();
        } else if (id == R.id.tv_child_lock) { // 解锁
            changeChildLock(false);
        } else if (id == R.id.tv_power) { // 开关
            changePowerState();
        } else if (id == R.id.tv_mode) { // 模式
            // The boolean picks which tab the panel opens on, and the list passed must match it.
            showControlPanel(true, getModeControlItem());
        } else if (id == R.id.tv_more) { // 更多
            showControlPanel(false, getMoreControlItem());
        }
    }

    private List<ControlItem> getModeControlItem() {
        // Marks as selected exactly the item whose enum value equals the model's current mode; the
        // items come from the presenter and are changed in place before being returned.
        List<ControlItem> controlItem = getPresenter().getControlItem("WorkMode", getDevice().getProductId());
        for (ControlItem item : controlItem) {
            item.setSelected(item.getEnumValue() == mFloorHeat.getMode());
        }
        return controlItem;
    }

    private List<ControlItem> getMoreControlItem() {
        // Nothing here is marked selected, and in the panel only a ChildLock entry reacts to taps.
        return getPresenter().getControlItem("PROPERTY_VIRTUAL_MORE", getDevice().getProductId());
    }

    private void updateChildLockState(boolean isChildLockOn) {
        this.isChildLockOn = isChildLockOn;
        // When locked, the label offers unlocking and the +/- buttons are hidden; when unlocked,
        // the label itself is hidden.
        mTvChildLock.setText(isChildLockOn ? R.string.device_child_lock_close : R.string.device_child_lock);
        mTvChildLock.setVisibility(isChildLockOn ? View.VISIBLE : View.GONE);
        mIvTempReduce.setVisibility(this.on && !isChildLockOn ? View.VISIBLE : View.GONE);
        mIvTempAdd.setVisibility(this.on && !isChildLockOn ? View.VISIBLE : View.GONE);
        // The bottom controls are hidden only when the device is both on and locked: on and locked
        // gives GONE, while off and locked still shows them.
        getBottomControlViewContainer().setVisibility(this.on && isChildLockOn ? View.GONE : View.VISIBLE);
    }

    private void showControlPanel(boolean isModeSelected, List<ControlItem> data) {
        // A second tap while a panel is open does nothing, which keeps mControlPanelDialog
        // pointing at the visible dialog that the listeners below dismiss.
        if (mControlPanelDialog != null && mControlPanelDialog.isShowing()) {
            return;
        }
        View content = LayoutInflater.from(getContext()).inflate(R.layout.dialog_floor_water_heat_detail_control_panel, null);

        RecyclerView rv = content.findViewById(R.id.rv_control_item);
        ControlItemNewAdapter adapter = new ControlItemNewAdapter();
        adapter.replaceData(data);
        rv.setAdapter(adapter);
        // Five items per grid row.
        rv.setLayoutManager(new GridLayoutManager(getContext(), 5));
        View powerView = content.findViewById(R.id.tv_power);
        powerView.setOnClickListener(v -> {
            // These listeners read mControlPanelDialog when clicked, after it has been assigned
            // below, and close the panel before sending the change.
            mControlPanelDialog.dismiss();
            changePowerState();
        });

        adapter.setOnItemClickListener((adapter1, view, position) -> {
            ControlItem item = (ControlItem) adapter1.getItem(position);
            // Items with other property ids are ignored and the panel stays open.
            if (item == null) {
                return;
            }
            String propertyId = item.getPropertyId();
            if (TextUtils.equals(propertyId, "ChildLock")) { // 童锁
                mControlPanelDialog.dismiss();
                changeChildLock(true);
            } else if (TextUtils.equals(propertyId, "WorkMode")) { //模式
                mControlPanelDialog.dismiss();
                changeMode(item.getEnumValue());
            }
        });

        TextView action = content.findViewById(R.id.id_control_title);
        TextView tvModeOperate = content.findViewById(R.id.tv_mode);
        TextView tvMoreOperate = content.findViewById(R.id.tv_more);
        // Sets the title and the tab icons for the starting tab; tapping a tab re-reads its list,
        // so the Mode tab always marks the model's current mode.
        cutOverOperateIcon(isModeSelected, action, tvModeOperate, tvMoreOperate);
        tvModeOperate.setOnClickListener(v -> {
            cutOverOperateIcon(true, action, tvModeOperate, tvMoreOperate);
            adapter.replaceData(getModeControlItem());
        });
        tvMoreOperate.setOnClickListener(v -> {
            cutOverOperateIcon(false, action, tvModeOperate, tvMoreOperate);
            adapter.replaceData(getMoreControlItem());
        });

        mControlPanelDialog = getCustomViewDialogBuilder()
                .customView(content, false)
                .bottomStyle()
                .cancelable(true)
                .build();
        Window window = mControlPanelDialog.getWindow();
        if (window != null) {
            // Transparent background and no dimming, so the screen behind stays visible unchanged.
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setDimAmount(0.0f);
        }
        mControlPanelDialog.show();
    }

    private void cutOverOperateIcon(boolean isModeSelected, TextView title, TextView tvModeOperate, TextView tvMoreOperate) {
        // The title string follows the chosen tab; the chosen tab gets the _p drawable and the
        // other tab the _n one.
        title.setText(isModeSelected ? R.string.text_floor_water_heat_detail_operate_mode : R.string.text_floor_water_heat_detail_operate_more);
        Drawable modeDrawable = ContextCompat.getDrawable(getActivityAsFragmentActivity(), isModeSelected ? R.drawable.icon_property_mode_layer_p : R.drawable.icon_property_mode_layer_n);
        tvModeOperate.setCompoundDrawablePadding(getResources().getDimensionPixelOffset(R.dimen.dp_6));
        tvModeOperate.setCompoundDrawablesWithIntrinsicBounds(null, modeDrawable, null, null);
        Drawable moreDrawable = ContextCompat.getDrawable(getActivityAsFragmentActivity(), isModeSelected ? R.drawable.icon_property_more_layer_n : R.drawable.icon_property_more_layer_p);
        tvMoreOperate.setCompoundDrawablePadding(getResources().getDimensionPixelOffset(R.dimen.dp_6));
        tvMoreOperate.setCompoundDrawablesWithIntrinsicBounds(null, moreDrawable, null, null);
    }
}
