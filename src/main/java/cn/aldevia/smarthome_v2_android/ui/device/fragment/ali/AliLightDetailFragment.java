/*
 * Shows a light's power state and lets the user switch it on or off. Device properties pushed into
 * deviceStatusObserver update an OnSwitchDevice model, and widgetChangeObserver reads its power
 * state back to update the image and the base-class switch buttons. A click sets the requested
 * power inside a begin/end transaction on the model and sends the resulting property changes
 * through the presenter.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment.ali;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.home.sdk.module.device.model.XGDeviceProperty;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.ui.device.fragment.BaseNativeDetailFragment;
import cn.aldevia.smarthome_v2_android.ui.device.model.OnSwitchDevice;

import java.util.List;

/**
 * @描述 灯-详情页面
 */

public class AliLightDetailFragment extends BaseNativeDetailFragment {

    @BindView(R.id.toolbar)
    CustomerToolBar mToolbar;
    @BindView(R.id.iv_image)
    ImageView mIvImage;
    @BindView(R.id.empty_view)
    View mEmptyView;
    /**
     * Last power state shown on screen; a click that matches neither button id sends this value
     * back unchanged.
     */
    private boolean isOn;
    private OnSwitchDevice mOnSwitchDevice;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ali_detail_light;
    }

    @Override
    protected int getChanged2OfflineImageViewId() {
        return R.id.iv_light_changed_off;
    }

    @Override
    protected int getChanged2OnlineImageViewId() {
        return R.id.iv_light_changed_on;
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
        mOnSwitchDevice = new OnSwitchDevice(getDevice());
    }

    @Override
    protected void deviceStatusObserver(XGDeviceProperty property) {
        mOnSwitchDevice.initPropertyState(mOnSwitchDevice.getSHBaseDevice().getProductId(), property);
    }

    @OnClick({R.id.iv_light_changed_on, R.id.iv_light_changed_off})
    public void onViewClick(View view) {
        boolean power = isOn;
        int id = view.getId();
        if (id == R.id.iv_light_changed_on) {
            power = true;
        } else if (id == R.id.iv_light_changed_off) {
            power = false;
        }

        mOnSwitchDevice.beginTransaction();
        mOnSwitchDevice.setOn(power);
        // Requests the changes for every power-switch property of the device, not just one
        // channel, so one click switches all of them together.
        List<XGDeviceProperty> changProps = mOnSwitchDevice.getUpdateDeviceProperties(OnSwitchDevice.ALL_POWER_SWITCH_PROPERTY);
        mOnSwitchDevice.endTransaction();
        getPresenter().controlDevice(mOnSwitchDevice.getDeviceId(), changProps);
    }

    @Override
    protected void setPowerSwitchButtonState(boolean on) {
        super.setPowerSwitchButtonState(on);
        this.isOn = on;
        // Keeps the light image in step with each power state, so the image and the on/off buttons
        // always agree.
        mIvImage.setImageResource(on ? R.drawable.img_light_on : R.drawable.img_light_off);
    }

    @Override
    protected void widgetChangeObserver() {
        // Refreshes the cached state from the model before drawing, so the next click starts from
        // the device's reported power.
        isOn = mOnSwitchDevice.isOn();
        setPowerSwitchButtonState(isOn);
    }
}
