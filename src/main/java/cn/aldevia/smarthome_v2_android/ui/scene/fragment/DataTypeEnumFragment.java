/*
 * Lets the user pick one value of an enum device property for a scene, and hands the choice back
 * to the target fragment. initView parses the choices from the model's JSON child state,
 * preselects the one matching the current value and fills the adapter. save writes the chosen
 * value into the model. With no update field, it returns the model under "dataType". Otherwise it
 * rebuilds the device's static property and extra map, records the field in the shared
 * scene-type/device registry, and returns the device under "baseDevice". Back sends a cancelled
 * result.
 */
package cn.aldevia.smarthome_v2_android.ui.scene.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import cn.aldevia.base.fragment.BaseFragment;
import cn.aldevia.base.presenter.BasePresenter;
import cn.aldevia.base.utils.JSONHelper;
import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.home.sdk.module.device.model.XGDeviceProperty;
import cn.aldevia.sdk.common.StringUtil;
import cn.aldevia.sdk.core.model.DataPointValueType;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.entity.scene.SceneConditionAction;
import cn.aldevia.smarthome_v2_android.helper.SceneDeviceListHelper;
import cn.aldevia.smarthome_v2_android.ui.device.model.SHBaseDevice;
import cn.aldevia.smarthome_v2_android.ui.scene.adapter.DataTypeEnumNewAdapter;
import cn.aldevia.smarthome_v2_android.ui.scene.model.DataTypeEnum;
import cn.aldevia.smarthome_v2_android.utils.widgets.DividerItemDecoration;
import cn.aldevia.smarthome_v2_android.utils.widgets.LinearLayoutManagerWrapper;

/**
 * Picks one value of an enum property for a scene. Without an update field the choice goes back
 * as extra "dataType" (value set); otherwise the device is updated and goes back as "baseDevice".
 */
public class DataTypeEnumFragment extends BaseFragment {

    /**
     * Public so the receiving fragment can read the returned model from the result intent with the
     * same key.
     */
    public static final String DATA_TYPE = "dataType";
    /**
     * Key of the updated device in the result intent when the model has an update field.
     */
    private static final String BASE_DEVICE = "baseDevice";

    private DataTypeEnum mDataTypeEnum;
    private DataTypeEnumNewAdapter mAdapter;

    /**
     * The model travels as a Serializable argument, so the page gets its own copy and must send
     * its changes back through the result.
     */
    public static DataTypeEnumFragment newInstance(DataTypeEnum dataType) {
        DataTypeEnumFragment fragment = new DataTypeEnumFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(DATA_TYPE, dataType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_data_type_enum;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Makes the host route back presses here, so onBackPressed can report a cancelled result.
        setInterceptBackPressed(true);
        CustomerToolBar toolBar = view.findViewById(R.id.toolbar_smart_home);
        TextView tvExplain = view.findViewById(R.id.tv_explain);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        // Without arguments the page stays empty and no adapter is created.
        if (getArguments() == null) {
            return;
        }
        mDataTypeEnum = (DataTypeEnum) getArguments().getSerializable(DATA_TYPE);
        // Choices are stored as a JSON list in the model's child state. Unparseable or absent JSON
        // gives null, which becomes an empty list.
        List<SceneConditionAction> choices = JSONHelper.fromJson(mDataTypeEnum.getChildState(),
                new TypeToken<List<SceneConditionAction>>() {
                }.getType());
        if (choices == null) {
            choices = new ArrayList<>();
        }
        // Defaults to 0, so the first row is preselected when no choice matches. The loop keeps
        // scanning, so the last match wins.
        int checkIndex = 0;
        for (int i = 0; i < choices.size(); i++) {
            // Both sides are compared as strings, so an Integer 1 and a String "1" match. For
            // choice values [0, 1, 2] and current value 2, checkIndex becomes 2.
            if (StringUtil.equals(String.valueOf(choices.get(i).getCurValue()), String.valueOf(mDataTypeEnum.getValue()))) {
                checkIndex = i;
            }
        }
        toolBar.setCenterText(mDataTypeEnum.getDeviceName());
        tvExplain.setText(getString(R.string.please_setting_device_property, mDataTypeEnum.getDeviceName(), mDataTypeEnum.getDesc()));
        // The adapter is given the preselected index before data arrives; save later asks it for
        // the checked index.
        mAdapter = new DataTypeEnumNewAdapter(checkIndex);
        recyclerView.setLayoutManager(new LinearLayoutManagerWrapper(getActivity()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity()));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setNewData(choices);
        toolBar.setOnLeftItemClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        toolBar.setOnRightItemClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    private void save() {
        // A null item or a missing target fragment ends save with no result and the page left
        // open.
        SceneConditionAction chosen = mAdapter.getItem(mAdapter.getCheckIndex());
        if (chosen == null || getTargetFragment() == null) {
            return;
        }
        // The value is written into the model before branching, so both result paths carry it.
        mDataTypeEnum.setValue(chosen.getCurValue());
        Intent intent = new Intent();
        // A model without an update field is returned whole; the result is sent before the page
        // finishes.
        if (mDataTypeEnum.getUpdateField() == null) {
            intent.putExtra(DATA_TYPE, mDataTypeEnum);
            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
            finishFragment();
            return;
        }
        SHBaseDevice device = mDataTypeEnum.getDevice();
        // Clearing first leaves the device carrying only this one property.
        device.getStaticProperties().clear();
        List<XGDeviceProperty> properties = new ArrayList<>(1);
        Object value = chosen.getCurValue();
        // Numeric text becomes an Integer, so "3" gives 3. "on" or "1.5" fail the parse and keep
        // the original object.
        Object intValue = value;
        try {
            intValue = Integer.parseInt(String.valueOf(value));
        } catch (NumberFormatException ignored) {
        }
        XGDeviceProperty property = new XGDeviceProperty("", DataPointValueType.INT, intValue);
        property.setName(chosen.getPropertyName());
        properties.add(property);
        device.setStaticProperties(properties);
        Map<String, String> extra = new HashMap<>(1);
        // The extra map ties the property name to the chosen choice's compare type.
        extra.put(chosen.getPropertyName(), chosen.getCompareType());
        device.setExtra(extra);
        // The registry is keyed by scene type, then device id, and holds the set of fields already
        // configured for that device.
        Map<String, Set<String>> typeIdFields = SceneDeviceListHelper.getInstance().mTypeIdFieldsMap.get(mDataTypeEnum.getSceneType());
        Set<String> fields = typeIdFields.get(device.getDeviceId());
        // A device seen for the first time gets a new set; putting it back covers that case.
        fields = fields == null ? new HashSet<String>() : fields;
        fields.add(chosen.getPropertyName());
        typeIdFields.put(device.getDeviceId(), fields);
        intent.putExtra(BASE_DEVICE, device);
        // On this path the page finishes before the target receives the device.
        finishFragment();
        getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
    }

    @Override
    public boolean onBackPressed() {
        // With a target, back finishes and reports RESULT_CANCELED with no data, and the press is
        // consumed. Without a target it returns false.
        if (getTargetFragment() != null) {
            finishFragment();
            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_CANCELED, null);
            return true;
        }
        return false;
    }
}
