/*
 * Curtain screen that treats open and closed as the power-switch state of an OnSwitchDevice model.
 * Device properties update the model, and widgetChangeObserver copies its on state into the field,
 * the switch buttons and the curtain picture. The open and close buttons write the new state
 * inside a transaction and send the ALL_POWER_SWITCH_PROPERTY properties through the presenter.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment.zensun;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldevia.home.sdk.module.device.model.XGDeviceProperty;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.ui.device.BaseDefaultNativeDetailFragment;
import cn.aldevia.smarthome_v2_android.ui.device.model.OnSwitchDevice;

import java.util.List;

public class CurtainDetailFragment extends BaseDefaultNativeDetailFragment {

    private OnSwitchDevice mCurtain;
    /**
     * Mirrors the state last passed to setPowerSwitchButtonState and is the default for a click.
     */
    private boolean isOn;

    @BindView(R.id.iv_image)
    ImageView mIvImage;

    @Override
    protected int getMainControlLayoutId() {
        return R.layout.layout_device_curtain;
    }

    @Override
    protected void init() {
        mCurtain = new OnSwitchDevice(getDevice());
    }

    @Override
    protected void deviceStatusObserver(XGDeviceProperty property) {
        mCurtain.initPropertyState(mCurtain.getSHBaseDevice().getProductId(), property);
    }

    /**
     * Overridden so that each caller of setPowerSwitchButtonState also records the state and swaps
     * the open and closed curtain image.
     */
    @Override
    protected void setPowerSwitchButtonState(boolean isOn) {
        super.setPowerSwitchButtonState(isOn);
        this.isOn = isOn;
        mIvImage.setImageResource(isOn ? R.drawable.img_curtains_open : R.drawable.img_curtains_close);
    }

    @Override
    protected void widgetChangeObserver() {
        isOn = mCurtain.isOn();
        setPowerSwitchButtonState(isOn);
    }

    @OnClick({R.id.iv_curtain_control_open, R.id.iv_curtain_control_close})
    public void onViewClick(View view) {
        // A local copy; the field is not changed here but only when the state is next drawn.
        boolean isOn = this.isOn;
        switch (view.getId()) {
            case R.id.iv_curtain_control_open:
                isOn = true;
                break;

            case R.id.iv_curtain_control_close:
                isOn = false;
                break;
        }
        // The state is written and the property list is collected inside one transaction before
        // the command is sent.
        mCurtain.beginTransaction();
        mCurtain.setOn(isOn);
        List<XGDeviceProperty> propertyList = mCurtain.getUpdateDeviceProperties(OnSwitchDevice.ALL_POWER_SWITCH_PROPERTY);
        mCurtain.endTransaction();
        getPresenter().controlDevice(mCurtain.getDeviceId(), propertyList);
    }

    @Override
    protected int getChanged2OnlineImageViewId() {
        return 0;
    }

    @Override
    protected int getChanged2OfflineImageViewId() {
        return 0;
    }
}
