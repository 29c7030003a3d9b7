/*
 * Shows a smart socket's detail screen, with an on/off image, the current power and the
 * accumulated energy. init wraps the device in a SmartSocket, deviceStatusObserver feeds each
 * incoming property into that model, and widgetChangeObserver copies the model's state back into
 * the views. Taps on the on and off images set the new state inside a transaction on the socket
 * and send the resulting property list through the presenter's controlDevice.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment.ali;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.home.sdk.module.device.model.XGDeviceProperty;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.ui.device.fragment.BaseNativeDetailFragment;
import cn.aldevia.smarthome_v2_android.ui.device.model.SmartSocket;
import cn.aldevia.smarthome_v2_android.ui.device.model.data.PropertyItem;
import cn.aldevia.smarthome_v2_android.utils.DeviceUtil;

import java.util.List;

public class SocketDetailFragment extends BaseNativeDetailFragment {

    @BindView(R.id.toolbar_smart_home)
    CustomerToolBar mToolbar;
    @BindView(R.id.iv_socket)
    ImageView mIvImage;
    @BindView(R.id.layout_empty_view)
    View mEmptyView;
    @BindView(R.id.tv_current_power)
    TextView mTvCurrentPower;
    @BindView(R.id.tv_history_energy_used)
    TextView mTvHistoryEnergyUsed;

    /**
     * Last power state shown on screen, kept in step by setPowerSwitchButtonState; onViewClick
     * uses it as the default value.
     */
    private boolean isOn;

    private SmartSocket mSocket;

    @Override
    protected CustomerToolBar getToolbarView() {
        return mToolbar;
    }

    @Override
    protected View getEmptyView() {
        return mEmptyView;
    }

    /**
     * Ids the base class uses for the images that switch the device on and off; they match the two
     * ids handled in onViewClick.
     */
    @Override
    protected int getChanged2OnlineImageViewId() {
        return R.id.iv_light_changed_on;
    }

    @Override
    protected int getChanged2OfflineImageViewId() {
        return R.id.iv_light_changed_off;
    }

    @Override
    protected void init() {
        mSocket = new SmartSocket(getDevice());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_detail_socket;
    }

    @OnClick({R.id.iv_light_changed_on, R.id.iv_light_changed_off})
    public void onViewClick(View view) {
        // Starting from the current state means that a view with any other id resends the state
        // already shown instead of changing it.
        boolean flag = isOn;
        int id = view.getId();
        if (id == R.id.iv_light_changed_on) {
            flag = true;
        } else if (id == R.id.iv_light_changed_off) {
            flag = false;
        }
        // The update list is read inside the transaction opened here, right after setOn, and that
        // list is then sent for this device id.
        mSocket.beginTransaction();
        mSocket.setOn(flag);
        List<XGDeviceProperty> properties = mSocket.getUpdateDeviceProperties();
        mSocket.endTransaction();
        getPresenter().controlDevice(mSocket.getDeviceId(), properties);
    }

    @Override
    protected void setPowerSwitchButtonState(boolean flag) {
        super.setPowerSwitchButtonState(flag);
        // Stores the flag so the default used by the next tap matches the image now shown.
        isOn = flag;
        mIvImage.setImageResource(flag ? R.drawable.img_outlet_open : R.drawable.img_outlet);
    }

    @Override
    protected void deviceStatusObserver(XGDeviceProperty property) {
        mSocket.initPropertyState(mSocket.getSHBaseDevice().getProductId(), property);
    }

    @Override
    protected void widgetChangeObserver() {
        isOn = mSocket.isOn();
        setPowerSwitchButtonState(isOn);
        // Both readings are formatted by CommonUtil with a precision of 1, and each is kept in a
        // StringBuilder so a unit symbol can be appended afterward.
        StringBuilder historyPower = new StringBuilder(CommonUtil.formatDecimalWithZeroEnd(mSocket.getEnergyUsed(), 1));
        StringBuilder currentPower = new StringBuilder(CommonUtil.formatDecimalWithZeroEnd(mSocket.getPower(), 1));
        // Unit symbols come from the property definitions for this product and device; when the
        // lookup returns null, the numbers are shown without units.
        List<PropertyItem> propertyValues = DeviceUtil.getPropertyValue(getDevice().getProductId(), getDeviceId());
        if (propertyValues != null) {
            for (PropertyItem propertyItem : propertyValues) {
                // Property ids are matched exactly and case-sensitively, and any other id is
                // skipped. A symbol is appended once for every matching entry, so a duplicate
                // entry adds the unit twice.
                switch (propertyItem.getPropertyId()) {
                    case "EnergyUsed":
                        historyPower.append(propertyItem.getSymbol());
                        break;
                    case "power":
                        currentPower.append(propertyItem.getSymbol());
                        break;
                }
            }
        }
        mTvHistoryEnergyUsed.setText(historyPower.toString());
        mTvCurrentPower.setText(currentPower.toString());
    }
}
