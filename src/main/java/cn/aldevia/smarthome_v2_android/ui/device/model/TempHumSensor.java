/*
 * Holds a temperature and humidity sensor's current readings in two float fields. It moves them
 * between device properties, a name-to-value map and the fields, keyed by CurrentTemperature and
 * CurrentHumidity.
 */
package cn.aldevia.smarthome_v2_android.ui.device.model;

import android.text.TextUtils;

import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.home.sdk.module.device.model.XGDeviceProperty;

import java.util.Map;

/**
 * @Description: 温湿度传感器
 */
public class TempHumSensor extends AbsDeviceModel {

    //当前温度
    public final static String CURRENT_TEM = "CurrentTemperature";
    //当前湿度
    public final static String CURRENT_HUM = "CurrentHumidity";

    private static final String[] ALL_PROPERTIES = {
            CURRENT_TEM,
            CURRENT_HUM,
    };

    //当前温度
    private float currentTemp;
    //当前湿度
    private float currentHum;

    public TempHumSensor(SHBaseDevice shBaseDevice) {
        super(shBaseDevice);
    }

    @Override
    public void initPropertyState(String productId, XGDeviceProperty property) {
        // Any Number value is passed through CommonUtil.convertNumber2Float with 0f as the
        // fallback instead of being cast. A non-number value leaves rawValue at 0, so a matching
        // name with such a value sets that reading to 0.
        float rawValue = 0f;
        if (property.getValue() instanceof Number) {
            rawValue = CommonUtil.convertNumber2Float((Number) property.getValue(), 0f);
        }
        String propertyName = property.getName();
        if (TextUtils.isEmpty(propertyName)) {
            return;
        }
        switch (propertyName) {
            case CURRENT_TEM:
                setCurrentTemp(rawValue);
                break;
            case CURRENT_HUM:
                setCurrentHum(rawValue);
                break;
        }
    }

    @Override
    public void setDevicePropertiesWithValue(SHBaseDevice device, Map<String, Object> changedProperties, String[] containProperties) {
        // Null writes both readings, and unknown names are skipped.
        String[] properties = containProperties != null ? containProperties : ALL_PROPERTIES;
        for (String property : properties) {
            switch (property) {
                case CURRENT_TEM:
                    changedProperties.put(CURRENT_TEM, getCurrentTemp());
                    break;

                case CURRENT_HUM:
                    changedProperties.put(CURRENT_HUM, getCurrentHum());
                    break;

            }
        }
    }

    @Override
    public void resetPropertiesAfterEndTransaction(Map<String, Object> changedProperties) {
        Object currentTem = changedProperties.get(CURRENT_TEM);
        Object currentHum = changedProperties.get(CURRENT_HUM);

        // Only Float values restore a reading; the boxed floats put by
        // setDevicePropertiesWithValue qualify. A Double or Integer in the map is ignored.
        if (currentTem instanceof Float) {
            setCurrentTemp((float) currentTem);
        }

        if (currentHum instanceof Float) {
            setCurrentHum((float) currentHum);
        }
    }

    public float getCurrentTemp() {
        return currentTemp;
    }

    public void setCurrentTemp(float currentTemp) {
        this.currentTemp = currentTemp;
    }

    public float getCurrentHum() {
        return currentHum;
    }

    public void setCurrentHum(float currentHum) {
        this.currentHum = currentHum;
    }
}
