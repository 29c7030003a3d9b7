/*
 * Shows a light's dimming time and lets the user change it in half-second steps on a seek bar.
 * initView reads the device from the arguments, wraps it in a SmartLight, subscribes to
 * property-cache updates for that device id and draws the current value. Each cache update feeds
 * every named property into the SmartLight and then redraws. Releasing the bar converts its
 * position to milliseconds, sets it inside a begin/end transaction on the SmartLight and sends the
 * collected properties through the presenter. A failed request redraws the widgets from the
 * SmartLight's stored value.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import butterknife.BindView;

import cn.aldevia.base.fragment.BaseFragment;
import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.base.utils.LogUtil;
import cn.aldevia.cache.device.DevicePropertiesCacheManager;
import cn.aldevia.cache.device.ThingModelCacheManager;
import cn.aldevia.home.sdk.module.device.model.XGDeviceProperty;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.R2;
import cn.aldevia.smarthome_v2_android.ui.device.contract.NativeDeviceDetailContact;
import cn.aldevia.smarthome_v2_android.ui.device.model.SHBaseDevice;
import cn.aldevia.smarthome_v2_android.ui.device.model.SmartLight;
import cn.aldevia.smarthome_v2_android.ui.device.presenter.NativeDeviceDetailPresenter;
import cn.aldevia.smarthome_v2_android.ui.scene.model.tml.SHThingModel;
import cn.aldevia.smarthome_v2_android.ui.scene.model.tml.SHThingModelAttribute;

import java.util.List;
import java.util.Map;

public class DimmingTimeFragment extends BaseFragment<NativeDeviceDetailPresenter> implements NativeDeviceDetailContact.View {

    public static final String DEVICE_ID = "DEVICE_ID";

    /**
     * The bar runs from 0 to 10 and each step is half a second, so the editable range is 0 to 5
     * seconds.
     */
    public static final int MAX_PROGRESS = 10;
    @BindView(R2.id.sb_adjust)
    SeekBar seekBar;
    
    @BindView(R2.id.tv_time)
    TextView tvTime;
    /**
     * Both fields stay null until initView finds a device, which is why widgetChangeObserver and
     * the stop-tracking handler check for null first.
     */
    private SmartLight mLight;
    private SHBaseDevice mDevice;

    /**
     * The whole serializable device is stored under the DEVICE_ID key, and initView reads it back
     * as an SHBaseDevice.
     */
    public static DimmingTimeFragment newInstance(SHBaseDevice device) {
        DimmingTimeFragment fragment = new DimmingTimeFragment();
        Bundle args = new Bundle();
        args.putSerializable(DEVICE_ID, device);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Without arguments or a device, no observer or seek bar listener is set up and the views
        // keep their layout defaults.
        if (getArguments() == null) {
            return;
        }
        SHBaseDevice device = (SHBaseDevice) getArguments().getSerializable(DEVICE_ID);
        if (device == null) {
            return;
        }
        mDevice = device;
        mLight = new SmartLight(device);
        // The observer is registered and the bar's max is set before the first draw, so
        // widgetChangeObserver computes its progress against the max of 10.
        initObserver(device);
        initSeekBar();
        widgetChangeObserver();

    }

    private void initObserver(SHBaseDevice device) {
        DevicePropertiesCacheManager
                .getInstance()
                .getDevicePropertiesCacheHelper()
                .observeSourceValue(device.getDeviceId(), this, new Observer<Map.Entry<String, Map<String, XGDeviceProperty>>>() {
                    @Override
                    public void onChanged(Map.Entry<String, Map<String, XGDeviceProperty>> property) {
                        // The cache entry's value maps keys to properties; properties with an
                        // empty name are skipped.
                        for (XGDeviceProperty xgDeviceProperty : property.getValue().values()) {
                            LogUtil.e("property id=" + xgDeviceProperty.getId() + ",name=" + xgDeviceProperty.getName() + ",value=" + xgDeviceProperty.getValue());
                            if (!TextUtils.isEmpty(xgDeviceProperty.getName())){
                                deviceStatusObserver(xgDeviceProperty);
                            }
                        }
                        // Redraws once, after all properties of this update have been applied to
                        // the light.
                        widgetChangeObserver();

                    }
                });
    }

    private void widgetChangeObserver() {
        SmartLight light = mLight;
        SHBaseDevice device = mDevice;
        if (light == null || device == null) {
            return;
        }
        // The Integer is unboxed in the division, so the light must hold a dimming time here.
        Integer dimmingTime = light.getDimmingTime();
        double time = dimmingTime / 1000.0;
        // Rounds to the nearest half-second step: 1300 ms gives 1.3 s, 2 * 1.3 + 0.5 = 3.1, so
        // progress is 3 (1.5 s). The label below still shows the unrounded 1.3.
        int progress = new Double(2 * time + 0.5).intValue();
        seekBar.setProgress(progress);
        tvTime.setText(getString(R.string.smart_light_dimming_time, CommonUtil.formatDecimal(time, 1)));
    }


    private String getSymbol(String productId, String attributeKey, String defaultSymbol) {
        SHThingModel thingCache = ThingModelCacheManager.getInstance().getThingCacheHelper().getSourceDataByKey(productId);
        List<SHThingModelAttribute> attributes = thingCache == null ? null : thingCache.getAttributes();
        if (attributes == null || attributes.isEmpty()) {
            return defaultSymbol;
        }
        for (SHThingModelAttribute attribute : attributes) {
            if (TextUtils.equals(attributeKey, attribute.getField())) {
                return attribute.getSymbol();
            }
        }
        return defaultSymbol;
    }

    /**
     * 处理单个属性，更新灯的状态
     *
     * @param property
     */
    private void deviceStatusObserver(XGDeviceProperty property) {
        SmartLight light = mLight;
        if (light != null) {
            // The light's own product id is passed along with the property so it can update its
            // state.
            light.initPropertyState(light.getSHBaseDevice().getProductId(), property);
        }
    }


    private void initSeekBar() {
        seekBar.setMax(MAX_PROGRESS);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // This also fires for programmatic setProgress calls; widgetChangeObserver then
                // overwrites the label with the unrounded time.
                tvTime.setText(getString(R.string.smart_light_dimming_time, CommonUtil.formatDecimal(progress / 2.0f, 1)));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seeBar) {
                SmartLight light = mLight;
                if (light == null) {
                    return;
                }
                // Progress 3 gives 1.5 s, which becomes 1500 ms for the device.
                float v = seeBar.getProgress() / 2.0f;
                int dimmingTime = (int) (v * 1000);
                // The property list for DimmingTime is collected after the setter and before
                // endTransaction closes the transaction.
                light.beginTransaction();
                light.setDimmingTime(dimmingTime);
                List<XGDeviceProperty> neededDeviceProperty = light.getUpdateDeviceProperties("DimmingTime");
                light.endTransaction();
                getPresenter().controlDevice(light.getDeviceId(), neededDeviceProperty);
            }
        });
    }


    @Override
    protected NativeDeviceDetailPresenter createPresenter() {
        return new NativeDeviceDetailPresenter(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dimming_time;
    }


    @Override
    public void onFailed(int apiName, String msg) {
        // Redrawing after a failure resets the bar and label from the light's current dimming
        // time.
        showTipMsg(msg);
        widgetChangeObserver();
    }

    @Override
    public void setControlResult(String status) {

    }
}
