/*
 * Edits the join-network parameters of an air conditioner gateway taken from the device cache.
 * initView loads the gateway, parses its stored JoinNetwork JSON (or takes the defaults) and fills
 * five fields. The toolbar's right item calls save, which rebuilds the JSON from the fields and
 * sends it through DeviceListPresenter. The answer comes back to the ViewImpl built in
 * createPresenter: on success it hides the loading, reports RESULT_OK to the target fragment and
 * closes the page; on failure the page stays open and shows the message.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.aldevia.base.fragment.BaseFragment;
import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.cache.device.DeviceCacheManager;
import cn.aldevia.home.sdk.module.device.model.XGDeviceProperty;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.ui.device.contract.DeviceListContract;
import cn.aldevia.smarthome_v2_android.ui.device.helper.AirGatewayDefaultParameterHelper;
import cn.aldevia.smarthome_v2_android.ui.device.model.AirConditionGateway;
import cn.aldevia.smarthome_v2_android.ui.device.model.SHBaseDevice;
import cn.aldevia.smarthome_v2_android.ui.device.presenter.DeviceListPresenter;

/**
 * Join-network parameters of an air conditioner gateway: its address and the ranges of group
 * and group number it scans. They are sent as the JSON of property JoinNetwork; the page closes
 * with RESULT_OK once the device took them.
 */
public class AirGatewayParameterSettingFragment extends BaseFragment<DeviceListPresenter> {

    /**
     * Argument key under which newInstance stores the device id and initView reads it back.
     */
    private static final String DEVICE_ID = "deviceId";

    private EditText mEtAddr;
    private EditText mEtGroupBegin;
    private EditText mEtGroupEnd;
    private EditText mEtGroupNumBegin;
    private EditText mEtGroupNumEnd;
    /**
     * Null when the device id is not in the cache, and save then refuses to send.
     */
    private AirConditionGateway mGateway;

    public static AirGatewayParameterSettingFragment newInstance(String deviceId) {
        AirGatewayParameterSettingFragment fragment = new AirGatewayParameterSettingFragment();
        Bundle bundle = new Bundle();
        bundle.putString(DEVICE_ID, deviceId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_air_gateway_parameter_setting;
    }

    @Override
    protected DeviceListPresenter createPresenter() {
        // controlDevice here is the success callback for the request made in save.
        return new DeviceListPresenter(new DeviceListContract.ViewImpl(this) {
            @Override
            public void controlDevice(String deviceId) {
                hideLoading();
                // Only a fragment started with a target fragment learns of the result. The Intent
                // carries no data, so the result code alone says the parameters were taken.
                if (getTargetFragment() != null) {
                    getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, new Intent());
                }
                finishFragment();
            }

            @Override
            public void onFailed(int code, String msg) {
                // The page stays open with the typed values, so the user can correct them and save
                // again.
                hideLoading();
                showTipMsg(msg);
            }
        });
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        CustomerToolBar toolBar = view.findViewById(R.id.toolbar);
        mEtAddr = view.findViewById(R.id.et_addr);
        mEtGroupBegin = view.findViewById(R.id.et_group_begin);
        mEtGroupEnd = view.findViewById(R.id.et_group_end);
        mEtGroupNumBegin = view.findViewById(R.id.et_group_num_begin);
        mEtGroupNumEnd = view.findViewById(R.id.et_group_num_end);
        // Without arguments the id is null, and the cache lookup is made with null.
        String deviceId = getArguments() == null ? null : getArguments().getString(DEVICE_ID);
        SHBaseDevice device = DeviceCacheManager.getInstance().getDeviceCacheHelper().getUserDeviceById(deviceId);
        if (device != null) {
            mGateway = new AirConditionGateway(device);
        }
        // With no gateway, parse(null) returns the defaults, so the fields show default parameters
        // even though save will refuse to send them.
        showParameters(parse(mGateway == null ? null : mGateway.getJoinNetwork()));
        toolBar.setOnLeftItemClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishFragment();
            }
        });
        toolBar.setOnRightItemClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    /** The parameters in the JSON, or the defaults when there is none. */
    static Map<String, Object> parse(String json) {
        // Null and empty text skip parsing. The JSON literal null makes Gson return null, and
        // malformed text throws JsonSyntaxException, which is a RuntimeException. All three cases
        // end in the defaults.
        if (!TextUtils.isEmpty(json)) {
            try {
                Map<String, Object> map = new Gson().fromJson(json, new TypeToken<Map<String, Object>>() {
                }.getType());
                if (map != null) {
                    return map;
                }
            } catch (RuntimeException ignored) {
                // an unreadable value falls back to the defaults
            }
        }
        return AirGatewayDefaultParameterHelper.generateDefSetting();
    }

    private void showParameters(Map<String, Object> parameters) {
        // String.valueOf writes the stored value as text, whatever its JSON type.
        mEtAddr.setText(String.valueOf(parameters.get(AirGatewayDefaultParameterHelper.KEY_DEF_ADDR)));
        // Group and group number are nested maps that each hold a begin and an end. When one is
        // missing, its two fields keep the text the layout gave them.
        Map<?, ?> group = (Map<?, ?>) parameters.get(AirGatewayDefaultParameterHelper.KEY_DEF_GROUP);
        Map<?, ?> groupNum = (Map<?, ?>) parameters.get(AirGatewayDefaultParameterHelper.KEY_DEF_GROUP_NUM);
        if (group != null) {
            mEtGroupBegin.setText(String.valueOf(group.get(AirGatewayDefaultParameterHelper.KEY_DEF_BEGIN)));
            mEtGroupEnd.setText(String.valueOf(group.get(AirGatewayDefaultParameterHelper.KEY_DEF_END)));
        }
        if (groupNum != null) {
            mEtGroupNumBegin.setText(String.valueOf(groupNum.get(AirGatewayDefaultParameterHelper.KEY_DEF_BEGIN)));
            mEtGroupNumEnd.setText(String.valueOf(groupNum.get(AirGatewayDefaultParameterHelper.KEY_DEF_END)));
        }
    }

    private void save() {
        if (mGateway == null) {
            showTipMsg(getString(R.string.device_product_config_not_exist));
            return;
        }
        Map<String, Object> parameters = new HashMap<>();
        // Every value is the trimmed text of its field, so numbers go out as JSON strings. For
        // example, address 5 with group 1 to 8 gives the address "5" and a nested group map
        // holding "1" and "8". An empty field is sent as an empty string.
        parameters.put(AirGatewayDefaultParameterHelper.KEY_DEF_ADDR, mEtAddr.getText().toString().trim());
        Map<String, String> group = new HashMap<>();
        group.put(AirGatewayDefaultParameterHelper.KEY_DEF_BEGIN, mEtGroupBegin.getText().toString().trim());
        group.put(AirGatewayDefaultParameterHelper.KEY_DEF_END, mEtGroupEnd.getText().toString().trim());
        parameters.put(AirGatewayDefaultParameterHelper.KEY_DEF_GROUP, group);
        Map<String, String> groupNum = new HashMap<>();
        groupNum.put(AirGatewayDefaultParameterHelper.KEY_DEF_BEGIN, mEtGroupNumBegin.getText().toString().trim());
        groupNum.put(AirGatewayDefaultParameterHelper.KEY_DEF_END, mEtGroupNumEnd.getText().toString().trim());
        parameters.put(AirGatewayDefaultParameterHelper.KEY_DEF_GROUP_NUM, groupNum);
        // The new JoinNetwork value is set, and the property list for PROPERTY_JOIN_NETWORK is
        // taken, between beginTransaction and endTransaction on the gateway model.
        mGateway.beginTransaction();
        mGateway.setJoinNetwork(new Gson().toJson(parameters));
        List<XGDeviceProperty> properties = mGateway.getUpdateDeviceProperties(AirConditionGateway.PROPERTY_JOIN_NETWORK);
        mGateway.endTransaction();
        // Whichever presenter callback answers, success or failure, hides this loading.
        showLoading();
        getPresenter().controlDevice(mGateway.getDeviceId(), properties);
    }
}
