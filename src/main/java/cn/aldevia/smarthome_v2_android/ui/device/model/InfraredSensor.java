/*
 * Models an infrared sensor's motion alarm state, protection status and light value on top of the
 * base model. Each of its three overrides calls the superclass first and then handles its own
 * keys. Protection status and light value are kept boxed so that their absence can be detected,
 * and their getters fall back to false and 0.
 */
package cn.aldevia.smarthome_v2_android.ui.device.model;

import android.text.TextUtils;

import cn.aldevia.home.sdk.module.device.model.XGDeviceProperty;

import java.util.Map;

public class InfraredSensor extends AbsDeviceModel {
	public static final String PROPERTY_LIGHT_VALUE = "LightValue";
	public static final String PROPERTY_MOTION_ALARM_STATE = "MotionAlarmState";
	public static final String PROPERTY_PROTECTION_STATUS = "ProtectionStatus";
	private Integer lightValue;
	private boolean status;
	private Boolean protectStatus;

	public InfraredSensor(SHBaseDevice baseDevice) {
		super(baseDevice);
	}

	@Override
	public void initPropertyState(String propName, XGDeviceProperty prop) {
		super.initPropertyState(propName, prop);
		String name = prop.getName();
		if (TextUtils.isEmpty(name)) {
			return;
		}
		switch (name) {
		case PROPERTY_MOTION_ALARM_STATE:
			// A null value is skipped, as status is primitive, unlike protectStatus, which is kept boxed.
			if (prop.getValue() != null) {
				setStatus((Boolean) prop.getValue());
			}
			break;

		case PROPERTY_PROTECTION_STATUS:
			// No null check is needed because the boxed field can hold null. The Integer light
			// value below is likewise stored as given.
			setProtectStatus((Boolean) prop.getValue());
			break;

		case PROPERTY_LIGHT_VALUE:
			setLightValue((Integer) prop.getValue());
			break;
		}
	}

	@Override
	public void setDevicePropertiesWithValue(SHBaseDevice device, Map<String, Object> properties, String[] props) {
		super.setDevicePropertiesWithValue(device, properties, props);
		// All three values are written whatever props contains, after the base method has run.
		// protectStatus and lightValue go in as boxed fields and may be null.
		properties.put(PROPERTY_MOTION_ALARM_STATE, getStatus());
		properties.put(PROPERTY_PROTECTION_STATUS, protectStatus);
		properties.put(PROPERTY_LIGHT_VALUE, lightValue);
	}

	@Override
	public void resetPropertiesAfterEndTransaction(Map<String, Object> properties) {
		super.resetPropertiesAfterEndTransaction(properties);
		Object status = properties.get(PROPERTY_MOTION_ALARM_STATE);
		Object protectStatus = properties.get(PROPERTY_PROTECTION_STATUS);
		Object lightValue = properties.get(PROPERTY_LIGHT_VALUE);
		if (status instanceof Boolean) {
			setStatus((Boolean) status);
		}
		if (protectStatus instanceof Boolean) {
			setProtectStatus((Boolean) protectStatus);
		}
		if (lightValue instanceof Integer) {
			setLightValue((Integer) lightValue);
		}
	}

	public boolean getStatus() {
		return status;
	}

	public void setStatus(boolean status) {
		this.status = status;
	}

	public boolean hasProtectStatus() {
		// Returns true only when the base model's hasProperty reports the protection status key
		// and a value has also been stored.
		return hasProperty(PROPERTY_PROTECTION_STATUS) && protectStatus != null;
	}

	public boolean getProtectStatus() {
		return hasProtectStatus() ? protectStatus : false;
	}

	public void setProtectStatus(Boolean protectStatus) {
		this.protectStatus = protectStatus;
	}

	public boolean hasLightValue() {
		return lightValue != null;
	}

	public int getLightValue() {
		return hasLightValue() ? lightValue : 0;
	}

	public void setLightValue(Integer lightValue) {
		this.lightValue = lightValue;
	}
}
