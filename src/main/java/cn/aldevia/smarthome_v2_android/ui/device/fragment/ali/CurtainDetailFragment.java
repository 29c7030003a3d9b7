/*
 * Shows a curtain as open or closed and sends open or close commands. Property reports go through
 * deviceStatusObserver into the OnSwitchDevice model, then widgetChangeObserver reads its on state
 * and redraws. A button tap sets the wanted state inside a model transaction and sends the power
 * switch properties through the presenter.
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

public class CurtainDetailFragment extends BaseNativeDetailFragment {
    @BindView(R.id.toolbar_smart_home)
    CustomerToolBar mToolbar;

    @BindView(R.id.layout_empty_view)
    View mEmptyView;

    @BindView(R.id.iv_curtain_image)
    ImageView mIvImage;

    private OnSwitchDevice mCurtain;
    /**
     * The last state shown on screen; a click on neither button sends this value unchanged.
     */
    private boolean isOn;

    @Override
    protected CustomerToolBar getToolbarView() {
        return mToolbar;
    }

    @Override
    protected View getEmptyView() {
        return mEmptyView;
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
    protected void init() {
        // The model must exist before the observers run, as both read mCurtain.
        mCurtain = new OnSwitchDevice(getDevice());
    }

    @Override
    protected void deviceStatusObserver(XGDeviceProperty property) {
        mCurtain.initPropertyState(mCurtain.getSHBaseDevice().getProductId(), property);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_detail_curtain;
    }

    @Override
    protected void setPowerSwitchButtonState(boolean isOn) {
        super.setPowerSwitchButtonState(isOn);
        this.isOn = isOn;
        // True shows the open curtain picture and false the closed one, and the shown state is
        // stored in isOn.
        mIvImage.setImageResource(isOn ? R.drawable.img_curtains_open : R.drawable.img_curtains_close);
    }

    @Override
    protected void widgetChangeObserver() {
        isOn = mCurtain.isOn();
        setPowerSwitchButtonState(isOn);
    }

    @OnClick({R.id.iv_curtain_control_open, R.id.iv_curtain_control_close})
    public void onViewClick(View view) {
        // The open button always sends true and the close button false; any other view id keeps
        // the current state.
        boolean isOn = this.isOn;
        int viewId = view.getId();
        if (viewId == R.id.iv_curtain_control_open) {
            isOn = true;
        } else if (viewId == R.id.iv_curtain_control_close) {
            isOn = false;
        }

        mCurtain.beginTransaction();
        mCurtain.setOn(isOn);
        // The property list is read after setOn and before endTransaction, so it carries the new
        // on value for every power switch property.
        List<XGDeviceProperty> propertyList = mCurtain.getUpdateDeviceProperties(OnSwitchDevice.ALL_POWER_SWITCH_PROPERTY);
        mCurtain.endTransaction();

        getPresenter().controlDevice(mCurtain.getDeviceId(), propertyList);
    }
}
