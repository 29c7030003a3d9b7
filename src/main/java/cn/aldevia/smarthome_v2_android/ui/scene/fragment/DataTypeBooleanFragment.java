/*
 * Lets the user choose between two options, such as on and off, for a boolean device property in a
 * scene, and returns the choice to the fragment that opened it. newInstance stores a
 * DataTypeBoolean. initView reads its childState JSON into SceneConditionAction entries and labels
 * up to two options from the first two of them. Taps on the labels toggle mFirstChecked. On
 * confirm, the choice is compared with the first action's curValue. The result is returned either
 * as the updated DataTypeBoolean or, when an update field is set, as the device with a single
 * static property and a record in SceneDeviceListHelper's per-scene-type field map.
 */
package cn.aldevia.smarthome_v2_android.ui.scene.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldevia.base.fragment.BaseFragment;
import cn.aldevia.base.helper.StyleHelper;
import cn.aldevia.base.presenter.BasePresenter;
import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.base.utils.JSONHelper;
import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.home.sdk.module.device.model.XGDeviceProperty;
import cn.aldevia.sdk.core.model.DataPointValueType;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.entity.scene.SceneConditionAction;
import cn.aldevia.smarthome_v2_android.helper.SceneDeviceListHelper;
import cn.aldevia.smarthome_v2_android.ui.device.model.SHBaseDevice;
import cn.aldevia.smarthome_v2_android.ui.scene.model.DataTypeBoolean;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DataTypeBooleanFragment extends BaseFragment {

    /**
     * Key for both the incoming argument and the returned DataTypeBoolean extra.
     */
    public static final String DATA_TYPE = "dataType";
    /**
     * Extra key for the returned device when the DataTypeBoolean has an update field.
     */
    private static final String BASE_DEVICE = "baseDevice";

    @BindView(R.id.toolbar_smart_home)
    CustomerToolBar mToolBar;
    @BindView(R.id.tv_first)
    TextView mTvFirst;
    @BindView(R.id.tv_second)
    TextView mTvSecond;
    @BindView(R.id.cb_first)
    CheckBox mCbFirst;
    @BindView(R.id.cb_second)
    CheckBox mCbSecond;
    @BindView(R.id.tv_explain)
    TextView mTvExplain;
    @BindView(R.id.view)
    View mVDivider;


    /**
     * True when the first option is selected. The second checkbox always shows the opposite value.
     */
    private boolean mFirstChecked;
    /**
     * First parsed action. It stays null when childState yields no actions, and in that case
     * confirm is ignored.
     */
    private SceneConditionAction mFirstAction;
    private DataTypeBoolean mDataTypeBoolean;

    public static DataTypeBooleanFragment newInstance(DataTypeBoolean dataType) {
        DataTypeBooleanFragment temperatureFragment = new DataTypeBooleanFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(DATA_TYPE, dataType);
        temperatureFragment.setArguments(bundle);
        return temperatureFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_data_type_boolean;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        setInterceptBackPressed(true);
        if (getArguments() == null)
            return;
        // childState holds a JSON array of SceneConditionAction objects, parsed with a Gson
        // TypeToken into a typed list.
        mDataTypeBoolean = (DataTypeBoolean) getArguments().getSerializable(DATA_TYPE);
        String json = mDataTypeBoolean.getChildState();
        List<SceneConditionAction> actions = JSONHelper.fromJson(json,
                new TypeToken<List<SceneConditionAction>>() {
                }.getType());
        mToolBar.setCenterText(mDataTypeBoolean.getDeviceName());
        //配置说明：请设置【设备名】的属性
        mTvExplain.setText(getString(R.string.please_setting_device_property , mDataTypeBoolean.getDeviceName(), mDataTypeBoolean.getDesc()));
        // With no actions, every option row and the divider are hidden, leaving only the
        // explanation text.
        if (CommonUtil.isCollectionEmpty(actions)) {
            mTvFirst.setVisibility(View.GONE);
            mCbFirst.setVisibility(View.GONE);
            mTvSecond.setVisibility(View.GONE);
            mCbSecond.setVisibility(View.GONE);
            mVDivider.setVisibility(View.GONE);
        } else {
            // Only the first action drives the result, through its checked state, curValue and
            // property name. The second action only supplies a label.
            mFirstAction = actions.get(0);
            mFirstChecked = mFirstAction.isChecked();
            mTvFirst.setText(mFirstAction.getDesc());
            // With a single action, the second row and the divider are hidden, while mFirstChecked
            // can still be set false through an earlier state.
            if (actions.size() >= 2) {
                SceneConditionAction secondAction = actions.get(1);
                mTvSecond.setText(secondAction.getDesc());
            } else {
                mTvSecond.setVisibility(View.GONE);
                mCbSecond.setVisibility(View.GONE);
                mVDivider.setVisibility(View.GONE);
            }
            initCheckBoxView();
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @OnClick({R.id.toolbar_left_item,R.id.toolbar_right_item, R.id.tv_first, R.id.tv_second})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.toolbar_left_item) {
            onBackPressed();
        } else if (id == R.id.toolbar_right_item) {
            if (mFirstAction == null) {
                return;
            }
            // curValue is parsed through toString, so only text equal to "true" in any case gives
            // true. With curValue "true", picking the first option yields true and picking the
            // second yields false. With curValue "false", the first option yields false and the
            // second yields true.
            boolean curValue = Boolean.valueOf(mFirstAction.getCurValue().toString());
            mDataTypeBoolean.setValue(curValue == mFirstChecked);

            // Without a target fragment, the computed value is kept on mDataTypeBoolean but
            // nothing is returned and the screen stays open.
            if (getTargetFragment() == null) {
                return;
            }
            Intent intent = new Intent();
            //开 or 关
            if(mDataTypeBoolean.getUpdateField() == null){
                // Plain on/off case: the updated DataTypeBoolean itself is the result.
                intent.putExtra(DATA_TYPE, mDataTypeBoolean);
                getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
                finishFragment();
                return;
            }
            //开关-特殊类型数据--不整理到属性里面，存到静态属性
            SHBaseDevice baseDevice = mDataTypeBoolean.getDevice();
            // Static properties are cleared and then replaced, so the device ends up holding just
            // this one boolean property.
            baseDevice.getStaticProperties().clear();
            List<XGDeviceProperty> listProperty = new ArrayList<>(1);
            // The property is built with an empty first argument and a BOOL type, and it carries
            // the same value computed above.
            XGDeviceProperty xp = new XGDeviceProperty("", DataPointValueType.BOOL, curValue == mFirstChecked);
            xp.setName(mFirstAction.getPropertyName());
            listProperty.add(xp);
            baseDevice.setStaticProperties(listProperty);
            //记录该设备更新的属性字段
            String deviceId = mDataTypeBoolean.getDevice().getDeviceId();
            // The map is keyed first by scene type and then by device id. Each entry holds the
            // names of the properties this screen has updated.
            Map<String, Set<String>> mapFields = SceneDeviceListHelper.getInstance().mTypeIdFieldsMap.get(mDataTypeBoolean.getSceneType());
            Set<String> updateFields = mapFields.get(deviceId);
            // A device seen for the first time gets a new set. Because it is a set, confirming the
            // same property again adds no duplicate.
            if (updateFields == null) {
                updateFields = new HashSet<>();
            }
            updateFields.add(mFirstAction.getPropertyName());
            mapFields.put(deviceId, updateFields);
            //添加一些额外的数据
            Map extradata = new HashMap<>(1);
            // Maps the property name to the first action's compare type. setExtra replaces the
            // device's extra with this one-entry map.
            extradata.put(mFirstAction.getPropertyName(),mFirstAction.getCompareType());
            baseDevice.setExtra(extradata);

            if (getTargetFragment() == null) {
                return;
            }
            intent.putExtra(BASE_DEVICE, baseDevice);
            // Unlike the plain branch, this one closes the fragment before delivering the result.
            finishFragment();
            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
        } else if (id == R.id.tv_first) {
            // Tapping the option that is already selected changes nothing.
            if (mFirstChecked)
                return;
            mFirstChecked = true;
            initCheckBoxView();
        } else if (id == R.id.tv_second) {
            if (!mFirstChecked)
                return;
            mFirstChecked = false;
            initCheckBoxView();
        }
    }

    private void initCheckBoxView() {
        // Fresh drawables are set on every refresh, and then exactly one of the two boxes is
        // checked.
        mCbFirst.setButtonDrawable(StyleHelper.createThreeStateRoundIconDrawable());
        mCbSecond.setButtonDrawable(StyleHelper.createThreeStateRoundIconDrawable());
        mCbFirst.setChecked(mFirstChecked);
        mCbSecond.setChecked(!mFirstChecked);
    }

    @Override
    public boolean onBackPressed() {
        // Back reports RESULT_CANCELED with no data. It returns true only when a target fragment
        // exists to be told.
        if (getTargetFragment() != null) {
            finishFragment();
            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_CANCELED, null);
            return true;
        }
        return false;
    }
}
