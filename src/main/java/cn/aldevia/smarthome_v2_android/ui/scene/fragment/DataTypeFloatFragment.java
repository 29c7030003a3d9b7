/*
 * Edits one float property for a scene and returns it to the target fragment. initView fills
 * title, explanation, unit and the compare radio group from the model, which shows only for limit
 * and trigger scenes. save parses the input and stores value and operator in the model. It then
 * returns the model under "dataType" when no update field is set. Otherwise it rewrites the
 * device's single static property and extra, registers the field in the shared scene-type/device
 * registry, and returns the device under "baseDevice". Subclasses change only the unit through
 * getUnit.
 */
package cn.aldevia.smarthome_v2_android.ui.scene.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import cn.aldevia.base.fragment.BaseFragment;
import cn.aldevia.base.presenter.BasePresenter;
import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.home.sdk.module.device.model.XGDeviceProperty;
import cn.aldevia.sdk.core.model.DataPointValueType;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.helper.SceneDeviceListHelper;
import cn.aldevia.smarthome_v2_android.ui.device.model.SHBaseDevice;
import cn.aldevia.smarthome_v2_android.ui.scene.model.DataTypeFloat;
import cn.aldevia.smarthome_v2_android.utils.KeyBoardUtils;

/**
 * Sets a float property for a scene: a condition/trigger compares it (">", "=", "<") with a
 * value, an action sets it. Without an update field the value goes back as extra "dataType";
 * otherwise the device is updated and goes back as extra "baseDevice".
 */
public class DataTypeFloatFragment extends BaseFragment {

    /**
     * Public so subclasses' factories and the receiving fragment use the same argument and result
     * key.
     */
    public static final String DATA_TYPE = "dataType";
    private static final String BASE_DEVICE = "baseDevice";

    /**
     * Fields are protected so subclasses can reach the bound views and the model.
     */
    protected CustomerToolBar mToolBar;
    protected TextView mTvExplain;
    protected RadioButton mRbGreater;
    protected RadioButton mRbEqual;
    protected RadioButton mRbLess;
    protected EditText mEtValue;
    protected TextView mTvUnit;
    protected DataTypeFloat mDataTypeFloat;

    /**
     * The model is passed as a Serializable argument; changes reach the caller only through the
     * result intent.
     */
    public static DataTypeFloatFragment newInstance(DataTypeFloat dataType) {
        DataTypeFloatFragment fragment = new DataTypeFloatFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(DATA_TYPE, dataType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_data_type_float;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    /** Unit shown after the value; none for a plain float. */
    protected String getUnit() {
        return "";
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Routes back presses to onBackPressed so a cancelled result is sent.
        setInterceptBackPressed(true);
        mToolBar = view.findViewById(R.id.toolbar_smart_home);
        mTvExplain = view.findViewById(R.id.tv_explain);
        mRbGreater = view.findViewById(R.id.rb_greater);
        mRbEqual = view.findViewById(R.id.rb_equal);
        mRbLess = view.findViewById(R.id.rb_less);
        mEtValue = view.findViewById(R.id.et_value);
        mTvUnit = view.findViewById(R.id.tv_unit);
        // Without arguments the views stay unfilled and mDataTypeFloat stays null.
        if (getArguments() == null) {
            return;
        }
        mDataTypeFloat = (DataTypeFloat) getArguments().getSerializable(DATA_TYPE);
        mToolBar.setCenterText(mDataTypeFloat.getDeviceName());
        mTvExplain.setText(getString(R.string.please_setting_device_property, mDataTypeFloat.getDeviceName(), mDataTypeFloat.getDesc()));
        mTvUnit.setText(getUnit());
        // Only "sceneLimit" and "sceneTrigger" are compare conditions; any other scene type, such
        // as an action, hides the operator group.
        boolean condition = "sceneLimit".equals(mDataTypeFloat.getSceneType()) || "sceneTrigger".equals(mDataTypeFloat.getSceneType());
        View compare = view.findViewById(R.id.rg_compare);
        compare.setVisibility(condition ? View.VISIBLE : View.GONE);
        String type = mDataTypeFloat.getType();
        // Anything other than ">" or "<", including null, checks "=". So a null type shows "="
        // selected.
        mRbGreater.setChecked(">".equals(type));
        mRbLess.setChecked("<".equals(type));
        mRbEqual.setChecked(!">".equals(type) && !"<".equals(type));
        // Float.MIN_VALUE marks a new condition: the field starts empty.
        if (mDataTypeFloat.getValue() != Float.MIN_VALUE) {
            // The stored float is shown with String.valueOf, so 25f appears as "25.0".
            mEtValue.setText(String.valueOf(mDataTypeFloat.getValue()));
        }
        mToolBar.setOnLeftItemClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mToolBar.setOnRightItemClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    private void save() {
        // Empty or non-numeric text such as "abc" shows a tip and keeps the page open.
        // Float.parseFloat also accepts forms like "1e2".
        String text = mEtValue.getText().toString().trim();
        float value;
        try {
            value = Float.parseFloat(text);
        } catch (NumberFormatException e) {
            showTipMsg(getString(R.string.environment_input_value));
            return;
        }
        // The keyboard is closed only once the input parsed.
        KeyBoardUtils.closeKeyBoard(mEtValue);
        mDataTypeFloat.setValue(value);
        // The operator is read from the radios even when the group is hidden, so an action keeps
        // whatever was checked, "=" by default.
        mDataTypeFloat.setType(mRbGreater.isChecked() ? ">" : mRbLess.isChecked() ? "<" : "=");
        // Without a target the model is updated but nothing is sent and the page stays.
        if (getTargetFragment() == null) {
            return;
        }
        Intent intent = new Intent();
        // A model without an update field goes back whole; the result is sent before finishing.
        if (mDataTypeFloat.getUpdateField() == null) {
            intent.putExtra(DATA_TYPE, mDataTypeFloat);
            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
            finishFragment();
            return;
        }
        SHBaseDevice device = mDataTypeFloat.getDevice();
        // The old static properties are dropped so the device carries just this field, typed
        // FLOAT.
        device.getStaticProperties().clear();
        List<XGDeviceProperty> properties = new ArrayList<>(1);
        XGDeviceProperty property = new XGDeviceProperty("", DataPointValueType.FLOAT, value);
        property.setName(mDataTypeFloat.getFieldName());
        properties.add(property);
        device.setStaticProperties(properties);
        Map<String, String> extra = new HashMap<>(1);
        // The extra maps the field name to the operator, e.g. "temperature" → ">" for a
        // greater-than condition.
        extra.put(mDataTypeFloat.getFieldName(), mDataTypeFloat.getType());
        device.setExtra(extra);
        // The field is added to the set for this device under the model's scene type, creating the
        // set on first use.
        Map<String, Set<String>> typeIdFields = SceneDeviceListHelper.getInstance().mTypeIdFieldsMap.get(mDataTypeFloat.getSceneType());
        Set<String> fields = typeIdFields.get(device.getDeviceId());
        fields = fields == null ? new HashSet<String>() : fields;
        fields.add(mDataTypeFloat.getFieldName());
        typeIdFields.put(device.getDeviceId(), fields);
        intent.putExtra(BASE_DEVICE, device);
        // Here the page finishes before the target receives the device.
        finishFragment();
        getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
    }

    @Override
    public boolean onBackPressed() {
        // With a target, back finishes, reports RESULT_CANCELED with no data, and consumes the
        // press.
        if (getTargetFragment() != null) {
            finishFragment();
            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_CANCELED, null);
            return true;
        }
        return false;
    }
}
