/*
 * Switches a plain light on and off. The OnSwitchDevice model built in init is fed by
 * deviceStatusObserver. widgetChangeObserver copies the model's power state into isOn and passes
 * it through setPowerSwitchButtonState, which also swaps the lamp image. A click on the on or off
 * image sends the requested state as a power switch update through the presenter.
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

public class LightDetailFragment extends BaseNativeDetailFragment {

    @BindView(R.id.toolbar_smart_home)
    CustomerToolBar mToolbar;
    @BindView(R.id.layout_empty_view)
    View mEmptyView;
    @BindView(R.id.iv_light)
    ImageView mIvImage;

    private OnSwitchDevice  mOnSwitchDevice;
    /**
     * Last power state drawn on screen; it is refreshed from the model in widgetChangeObserver and
     * in setPowerSwitchButtonState.
     */
    private boolean         isOn;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_detail_light;
    }

    @Override
    protected  int  getChanged2OnlineImageViewId()
    {
        return  R.id.iv_light_changed_on;
    }
    @Override
    protected  int  getChanged2OfflineImageViewId()
    {
        return  R.id.iv_light_changed_off;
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
        mOnSwitchDevice.initPropertyState(mOnSwitchDevice.getSHBaseDevice().getProductId(),property);
    }
    @Override
     protected   void    setPowerSwitchButtonState(boolean isOn){
        super.setPowerSwitchButtonState(isOn);
        // Records the drawn state, so a later click starts from it.
        this.isOn = isOn;
        mIvImage.setImageResource(isOn ? R.drawable.img_light_on : R.drawable.img_light_off);
     }
    @OnClick({R.id.iv_light_changed_on, R.id.iv_light_changed_off})
    public void onViewClick(View view) {
        boolean oldValue = this.isOn;
        switch (view.getId()) {
            case R.id.iv_light_changed_on:
                oldValue = true;
                break;
            case R.id.iv_light_changed_off:
                oldValue = false;
                break;
        }
        // The new value is set and the update list is read between beginTransaction and
        // endTransaction. The list is built for OnSwitchDevice.ALL_POWER_SWITCH_PROPERTY and sent
        // with the device id.
        mOnSwitchDevice.beginTransaction();
        mOnSwitchDevice.setOn(oldValue);
        List<XGDeviceProperty> updateDeviceProperties = mOnSwitchDevice.getUpdateDeviceProperties(OnSwitchDevice.ALL_POWER_SWITCH_PROPERTY);
        mOnSwitchDevice.endTransaction();
        this.getPresenter().controlDevice(mOnSwitchDevice.getDeviceId(),updateDeviceProperties);
    }

    @Override
    protected void widgetChangeObserver() {
        this.isOn = mOnSwitchDevice.isOn();
        setPowerSwitchButtonState(isOn);
    }
}
