/*
 * Lets the user type a text value for a device property and returns it to the target fragment.
 * initView fills the toolbar and the explanation from the DataTypeString in the arguments. Confirm
 * trims the input, rejects empty text and closes the keyboard. It then returns the plain string,
 * or, when an update field is set, stores the string as the device's only static property, records
 * the field in SceneDeviceListHelper and returns the device. Back returns a cancel result.
 */
package cn.aldevia.smarthome_v2_android.ui.scene.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldevia.base.fragment.BaseFragment;
import cn.aldevia.base.presenter.BasePresenter;
import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.home.sdk.module.device.model.XGDeviceProperty;
import cn.aldevia.sdk.core.model.DataPointValueType;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.helper.SceneDeviceListHelper;
import cn.aldevia.smarthome_v2_android.ui.device.model.SHBaseDevice;
import cn.aldevia.smarthome_v2_android.ui.scene.model.DataTypeString;
import cn.aldevia.smarthome_v2_android.utils.KeyBoardUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DataTypeStringFragment extends BaseFragment {

    @BindView(R.id.toolbar_smart_home)
    CustomerToolBar mToolBar;
    @BindView(R.id.tv_explain)
    TextView mTvExplain;
    @BindView(R.id.et_value)
    EditText mEtValue;

    /**
     * Read from the arguments in initView; null if the fragment was created without them.
     */
    private DataTypeString mDataTypeString;

    /**
     * Argument key for the DataTypeString, and result key for the typed string when no update
     * field is set.
     */
    public static final String DATA_TYPE = "dataType";
    private static final String BASE_DEVICE = "baseDevice";

    public static DataTypeStringFragment newInstance(DataTypeString dataType) {
        DataTypeStringFragment fragment = new DataTypeStringFragment();
        Bundle args = new Bundle();
        args.putSerializable(DATA_TYPE, dataType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_data_type_string;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Without arguments mDataTypeString stays null and the views keep their layout defaults.
        if (getArguments() == null){
            return;
        }
        mDataTypeString = (DataTypeString) getArguments().getSerializable(DATA_TYPE);

        mToolBar.setCenterText(mDataTypeString.getDeviceName());
        mTvExplain.setText(getString(R.string.please_setting_device_property,mDataTypeString.getDeviceName(),mDataTypeString.getDesc()));
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @OnClick({R.id.toolbar_left_item,R.id.toolbar_right_item})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_left_item:
                onBackPressed();
                break;
            case R.id.toolbar_right_item:
                // Trimmed first, so input of only spaces counts as empty and only shows the
                // prompt.
                String value = mEtValue.getText().toString().trim();
                if (TextUtils.isEmpty(value)){
                    showTipMsg("请输入数值");
                    break;
                }
                KeyBoardUtils.closeKeyBoard(mEtValue);
                // Without a target fragment nothing receives the result and the fragment stays
                // open.
                if (getTargetFragment() == null) {
                    return;
                }
                Intent intent = new Intent();
                int resultCode = Activity.RESULT_OK;

                if (mDataTypeString.getUpdateField() == null){
                    // The result is the plain string under DATA_TYPE, not the DataTypeString.
                    intent.putExtra(DATA_TYPE,value);
                    getTargetFragment().onActivityResult(getTargetRequestCode(), resultCode, intent);
                    finishFragment();
                    return;
                }

                //更新设备的静态属性及场景字段记录
                SHBaseDevice device = mDataTypeString.getDevice();
                // Earlier static properties are dropped so the device carries exactly one: this
                // field with the STRING value.
                device.getStaticProperties().clear();
                List<XGDeviceProperty> properties = new ArrayList<>(1);
                XGDeviceProperty xgDeviceProperty = new XGDeviceProperty("", DataPointValueType.STRING, value);
                xgDeviceProperty.setName(mDataTypeString.getFieldName());
                properties.add(xgDeviceProperty);
                device.setStaticProperties(properties);
                String deviceId = mDataTypeString.getDevice().getDeviceId();
                // Same bookkeeping as the integer screen: the field is added to the set for this
                // device under the scene type, and the set is created on first use.
                Map<String, Set<String>> typeIdFields = SceneDeviceListHelper.getInstance().mTypeIdFieldsMap.get(mDataTypeString.getSceneType());
                Set<String> fields = typeIdFields.get(deviceId);
                fields = fields == null ? new HashSet<String>() : fields;
                fields.add(mDataTypeString.getFieldName());
                typeIdFields.put(deviceId, fields);

                if (getTargetFragment() == null) {
                    return;
                }
                intent.putExtra(BASE_DEVICE, device);

                // The fragment finishes first, then the target receives the device under
                // BASE_DEVICE.
                finishFragment();
                getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);


                break;
        }
    }

    @Override
    public boolean onBackPressed() {
        // Sends RESULT_CANCELED with no intent and returns true; without a target it returns
        // false.
        if (getTargetFragment() != null) {
            finishFragment();
            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_CANCELED, null);
            return true;
        }
        return false;
    }
}
