/*
 * Shows one light's on/off state and sends power commands for it. init wraps the device in an
 * OnSwitchDevice model, and deviceStatusObserver pushes each incoming property into that model.
 * widgetChangeObserver reads the model's on flag back into the isOn field and the light image. A
 * tap on the on or off icon builds a power-switch property list inside a begin/end transaction on
 * the model and passes it to the presenter's controlDevice.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment.zensun;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldevia.home.sdk.module.device.model.XGDeviceProperty;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.R2;
import cn.aldevia.smarthome_v2_android.ui.device.BaseDefaultNativeDetailFragment;
import cn.aldevia.smarthome_v2_android.ui.device.model.OnSwitchDevice;

import java.util.List;

public class LightDetailFragment extends BaseDefaultNativeDetailFragment {
    @BindView(R2.id.iv_image)
    ImageView mIvImage;

    private OnSwitchDevice mOnSwitchDevice;
    /**
     * Last state shown on screen. Only setPowerSwitchButtonState writes it, and a click from
     * neither icon uses it as the target.
     */
    private boolean isOn;

    @Override
    protected int getMainControlLayoutId() {
        return R.layout.layout_device_light;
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
    protected void init() {
        // Every later callback uses mOnSwitchDevice, so they expect init to have run first.
        mOnSwitchDevice = new OnSwitchDevice(getDevice());
    }

    @Override
    protected void deviceStatusObserver(XGDeviceProperty property) {
        mOnSwitchDevice.initPropertyState(mOnSwitchDevice.getSHBaseDevice().getProductId(), property);
    }

    @OnClick({R2.id.iv_light_changed_on, R2.id.iv_light_changed_off})
    public void onViewClick(View view) {
        boolean isOn = this.isOn;
        int vId = view.getId();
        if (vId == R.id.iv_light_changed_on) {
            isOn = true;
        } else if (vId == R.id.iv_light_changed_off) {
            isOn = false;
        }

        // setOn and the property read both happen between beginTransaction and endTransaction. The
        // click does not touch the isOn field or the image; those follow
        // setPowerSwitchButtonState.
        mOnSwitchDevice.beginTransaction();
        mOnSwitchDevice.setOn(isOn);
        List<XGDeviceProperty> properties = mOnSwitchDevice.getUpdateDeviceProperties(OnSwitchDevice.ALL_POWER_SWITCH_PROPERTY);
        mOnSwitchDevice.endTransaction();

        getPresenter().controlDevice(mOnSwitchDevice.getDeviceId(), properties);
    }

    @Override
    protected void setPowerSwitchButtonState(boolean isOn) {
        super.setPowerSwitchButtonState(isOn);
        this.isOn = isOn;

        mIvImage.setImageResource(isOn ? R.drawable.img_light_on : R.drawable.img_light_off);
    }

    @Override
    protected void widgetChangeObserver() {
        // Copies the model's on flag into isOn and redraws the switch and light image from it.
        setPowerSwitchButtonState(isOn = mOnSwitchDevice.isOn());
    }
}
