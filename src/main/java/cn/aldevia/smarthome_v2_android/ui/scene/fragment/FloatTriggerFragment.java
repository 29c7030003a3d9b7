/*
 * Reuses the float property page for known air values and only adds a unit. A second int argument,
 * the float type, chooses the unit text that the parent's initView shows after the value field.
 */
package cn.aldevia.smarthome_v2_android.ui.scene.fragment;

import android.os.Bundle;

import cn.aldevia.smarthome_v2_android.ui.scene.model.DataTypeFloat;

/**
 * Float page for the known air values, which shows their unit: type 0 PM2.5, 1 temperature,
 * 2 humidity, 3 formaldehyde (HCHO).
 */
public class FloatTriggerFragment extends DataTypeFloatFragment {

    /**
     * Stored beside the model in the same argument bundle, under its own key.
     */
    private static final String TYPE = "floatType";

    public static FloatTriggerFragment newInstance(DataTypeFloat dataType, int type) {
        FloatTriggerFragment fragment = new FloatTriggerFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(DATA_TYPE, dataType);
        bundle.putInt(TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected String getUnit() {
        // Missing arguments or key give -1, and any type outside 0–3 shows no unit.
        int type = getArguments() == null ? -1 : getArguments().getInt(TYPE, -1);
        switch (type) {
            case 0:
                return "μg/m³";
            case 1:
                return "℃";
            case 2:
                return "%";
            case 3:
                return "mg/m³";
            default:
                return "";
        }
    }
}
