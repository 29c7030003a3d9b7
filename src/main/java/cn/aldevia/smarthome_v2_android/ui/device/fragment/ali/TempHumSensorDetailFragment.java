/*
 * Shows a sensor's current temperature and humidity as plain numbers. deviceStatusObserver feeds
 * each incoming property into a TempHumSensor model, and widgetChangeObserver copies the model's
 * current values into the two text views.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment.ali;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.home.sdk.module.device.model.XGDeviceProperty;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.ui.device.fragment.BaseNativeDetailFragment;
import cn.aldevia.smarthome_v2_android.ui.device.model.TempHumSensor;

public class TempHumSensorDetailFragment extends BaseNativeDetailFragment {

    @BindView(R.id.toolbar_smart_home)
    CustomerToolBar mToolbar;
    @BindView(R.id.layout_empty_view)
    View mEmptyView;
    @BindView(R.id.tv_temp_value)
    TextView mTvTemp;
    @BindView(R.id.tv_hum_value)
    TextView mTvHum;

    private TempHumSensor mTempHumSensor;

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
        mTempHumSensor = new TempHumSensor(getDevice());
    }

    /**
     * Returns 0, which is Android's null resource id, because this screen has no on/off image for
     * the base class to use.
     */
    @Override
    protected int getChanged2OnlineImageViewId() {
        return 0;
    }

    @Override
    protected int getChanged2OfflineImageViewId() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_temp_hum_detail;
    }

    @Override
    protected void deviceStatusObserver(XGDeviceProperty property) {
        // The property is interpreted using the product id of the wrapped device.
        mTempHumSensor.initPropertyState(mTempHumSensor.getSHBaseDevice().getProductId(), property);
    }

    @Override
    protected void widgetChangeObserver() {
        // String.valueOf prints the raw values, with no rounding and no unit.
        mTvTemp.setText(String.valueOf(mTempHumSensor.getCurrentTemp()));
        mTvHum.setText(String.valueOf(mTempHumSensor.getCurrentHum()));
    }

}
