/*
 * Lets the user pick an integer value for a device property in a scene, plus a comparison operator
 * when the caller is a limit or trigger scene, and hands the result back to the target fragment.
 * initView reads the DataTypeInt and the caller type from the arguments, then fills the toolbar,
 * hints, seek bar and current operator label. Tapping the condition label opens a bottom sheet of
 * six operators, and its click callback writes the chosen operator into that same DataTypeInt.
 * Confirm clamps the seek bar value and returns either the DataTypeInt itself or the device with
 * the value stored as its static property, while back returns a cancel result.
 */
package cn.aldevia.smarthome_v2_android.ui.scene.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldevia.base.fragment.BaseFragment;
import cn.aldevia.base.presenter.BasePresenter;
import cn.aldevia.base.utils.DialogUtil;
import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.home.sdk.module.device.model.XGDeviceProperty;
import cn.aldevia.home.sdk.restful.XGRestfulEnum.ConditionCompareType;
import cn.aldevia.sdk.core.model.DataPointValueType;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.helper.SceneDeviceListHelper;
import cn.aldevia.smarthome_v2_android.ui.device.model.SHBaseDevice;
import cn.aldevia.smarthome_v2_android.ui.scene.adapter.CompareAdapter;
import cn.aldevia.smarthome_v2_android.ui.scene.model.CompareType;
import cn.aldevia.smarthome_v2_android.ui.scene.model.DataTypeInt;
import cn.aldevia.smarthome_v2_android.utils.widgets.CustomSeekBar;
import cn.aldevia.smarthome_v2_android.utils.widgets.DividerItemDecoration;

import com.branodex.cocoadialog.CocoaDialog;
import com.branodex.cocoadialog.CocoaDialogStyle;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 区间
 */
public class DataTypeIntFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener, CustomSeekBar.OnProgressChangeListener {

    /**
     * Assigned by DataTypeIntFragment_ViewBinding from the layout; the condition label and both
     * toolbar items also route their clicks to onViewClicked.
     */
    @BindView(R.id.toolbar_smart_home)
    CustomerToolBar mToolBar;
    @BindView(R.id.tv_tip_first)
    TextView mTvTipFirst;
    @BindView(R.id.tv_tip_second)
    TextView mTvTipSecond;
    @BindView(R.id.tv_condition)
    TextView mTvCondition;
    @BindView(R.id.sb_value)
    CustomSeekBar mSbValue;
    @BindView(R.id.tv_explain)
    TextView mTvExplain;

    /**
     * Request object read from the arguments; the operator picker and confirm change it in place,
     * and it may be sent back as the result.
     */
    private DataTypeInt mDataTypeInt;
    /**
     * Built on the first tap of the condition label and reused afterwards, so the list, adapter
     * and listener are created only once.
     */
    private CocoaDialog mCocoaDialog;
    /**
     * Null until createDataSet runs; onItemClick reads it by the position of the tapped row.
     */
    private List<CompareType> mCompareTypeList;

    /**
     * Key for the DataTypeInt argument and also for the result extra when no update field is set.
     */
    public static final String DATA_TYPE = "dataType";
    /**
     * Argument key for the caller type: "sceneLimit" and "sceneTrigger" choose the second hint,
     * and "sceneLimit" also requires an operator before confirm.
     */
    public static final String SCENE_CONDITION_TYPE = "SCENE_CONDITION_TYPE";
    /**
     * Result extra key used when the device, not the DataTypeInt, is returned.
     */
    private static final String BASE_DEVICE = "baseDevice";
    private String mFromType;

    /**
     * The DataTypeInt goes in as a Serializable and initView reads it back, so a fragment created
     * another way shows only layout defaults.
     */
    public static DataTypeIntFragment newInstance(DataTypeInt dataType, String fromType) {
        DataTypeIntFragment fragment = new DataTypeIntFragment();
        Bundle args = new Bundle();
        args.putSerializable(DATA_TYPE, dataType);
        args.putString(SCENE_CONDITION_TYPE, fromType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_data_type_int;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        setInterceptBackPressed(true);

        // Without arguments mDataTypeInt stays null and the views keep their layout defaults.
        if (getArguments() == null){
            return;
        }

        mDataTypeInt = (DataTypeInt) getArguments().getSerializable(DATA_TYPE);
        mFromType = getArguments().getString(SCENE_CONDITION_TYPE);

        mToolBar.setCenterText(mDataTypeInt.getDeviceName());
        mTvExplain.setText(getString(R.string.please_setting_device_property,mDataTypeInt.getDeviceName(),mDataTypeInt.getDesc()));

        // The caller type picks the second hint; any other value, such as an action, hides it.
        if ("sceneLimit".equals(mFromType)){
            mTvTipSecond.setText(R.string.please_input_limit_value);
        }else if("sceneTrigger".equals(mFromType)){
            mTvTipSecond.setText(R.string.please_input_trigger_value);
        }else {
            //作用动作时不显示
            mTvTipSecond.setVisibility(View.GONE);
        }

        //动作时不显示
        showChangeCondition("sceneLimit".equals(mDataTypeInt.getSceneType()) || "sceneTrigger".equals(mDataTypeInt.getSceneType()));

        // Range first, then the stored value, so the bar shows that value within min..max.
        mSbValue.setValue(mDataTypeInt.getMin(),mDataTypeInt.getMax());
        mSbValue.setCurrentValue(mDataTypeInt.getValue());
        // With no tip map the description is shown and no progress listener is attached, so the
        // tip stays fixed. Otherwise the tip for the current value is looked up by its decimal
        // string, for example value 3 reads key "3", and an absent or empty entry falls back to
        // the description.
        if (mDataTypeInt.getTip() == null) {
            mSbValue.setTip(mDataTypeInt.getDesc());
        } else {
            String tip = mDataTypeInt.getTip().get(String.valueOf(mDataTypeInt.getValue()));
            mSbValue.setTip(TextUtils.isEmpty(tip) ? mDataTypeInt.getDesc() : tip);
            mSbValue.setOnProgressChangeListener(this);
        }

        // 设置 condition 显示
        String type = mDataTypeInt.getType();
        // No stored operator: the condition label keeps its layout text until the user picks one.
        if (TextUtils.isEmpty(type)) {
            return;
        }
        // The stored string is compared with each ConditionCompareType value, and the matching
        // case shows the same label text createDataSet gives that operator. The method returns at
        // the first match, and an unmatched string leaves the label unchanged.
        for (ConditionCompareType conditionType : ConditionCompareType.values()) {
            if (conditionType.getValue().equals(type)) {
                switch (conditionType) {
                    case GT:
                        mTvCondition.setText("大于");
                        break;
                    case GTE:
                        mTvCondition.setText("大于等于");
                        break;
                    case EQUAL:
                        mTvCondition.setText("等于");
                        break;
                    case UNEQUAL:
                        mTvCondition.setText("不等于");
                        break;
                    case LT:
                        mTvCondition.setText("小于");
                        break;
                    case LTE:
                        mTvCondition.setText("小于等于");
                        break;
                }
                return;
            }
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter; all logic stays in this fragment.
        return null;
    }

    @OnClick({R.id.toolbar_left_item, R.id.toolbar_right_item, R.id.tv_condition})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_left_item:
                onBackPressed();
                break;
            case R.id.toolbar_right_item:
                // A limit condition cannot be saved without an operator, so an alert is shown and
                // the fragment stays open.
                if (("sceneLimit".equals(mFromType))&& TextUtils.isEmpty(mDataTypeInt.getType())){
                    DialogUtil.alert(getActivity(),R.string.tip,R.string.please_select_value_compare_type,R.string.ensure,null).show();
                    break;
                }

                // Bounds the value to min..max; with min 0 and max 100, a reading of 120 becomes
                // 100 and -5 becomes 0.
                int value = mSbValue.getCurrentValue();
                if (value <= mDataTypeInt.getMin()) {
                    value = mDataTypeInt.getMin();
                }
                if (value >= mDataTypeInt.getMax()) {
                    value = mDataTypeInt.getMax();
                }
                mDataTypeInt.setValue(value);
                // With no target fragment nothing receives the result, so the clamped value stays
                // only in mDataTypeInt and the fragment stays open.
                if (getTargetFragment() == null) {
                    return;
                }
                Intent intent = new Intent();
                int resultCode = Activity.RESULT_OK;

                //未指定更新字段时直接返回数据类型
                if (mDataTypeInt.getUpdateField() == null) {
                    // The result is the DataTypeInt itself, carrying the new value and operator;
                    // here the target is notified before the fragment finishes.
                    intent.putExtra(DATA_TYPE, mDataTypeInt);
                    getTargetFragment().onActivityResult(getTargetRequestCode(), resultCode, intent);
                    finishFragment();
                    return;
                }

                //更新设备的静态属性及场景字段记录
                SHBaseDevice device = mDataTypeInt.getDevice();
                // Earlier static properties are dropped so the device ends up with exactly one:
                // this field with the INT value.
                device.getStaticProperties().clear();
                List<XGDeviceProperty> properties = new ArrayList<>(1);
                XGDeviceProperty xgDeviceProperty = new XGDeviceProperty("", DataPointValueType.INT, value);
                xgDeviceProperty.setName(mDataTypeInt.getFieldName());
                properties.add(xgDeviceProperty);
                device.setStaticProperties(properties);
                String deviceId = mDataTypeInt.getDevice().getDeviceId();
                // Records the field in the helper's shared map, keyed by scene type and then
                // device id, creating the set on first use; adding a field that is already there
                // has no effect.
                Map<String, Set<String>> typeIdFields = SceneDeviceListHelper.getInstance().mTypeIdFieldsMap.get(mDataTypeInt.getSceneType());
                Set<String> fields = typeIdFields.get(deviceId);
                fields = fields == null ? new HashSet<String>() : fields;
                fields.add(mDataTypeInt.getFieldName());
                typeIdFields.put(deviceId, fields);

                // Maps the field name to the operator string and replaces any extra map the device
                // already had.
                Map<String, String> extra = new HashMap<>(1);
                extra.put(mDataTypeInt.getFieldName(),mDataTypeInt.getType());
                device.setExtra(extra);

                if (getTargetFragment() == null) {
                    return;
                }
                // The target receives the device under BASE_DEVICE rather than the DataTypeInt.
                intent.putExtra(BASE_DEVICE, device);

                // In this branch the fragment finishes before the target is notified, the reverse
                // of the branch above.
                finishFragment();
                getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
                break;
            case R.id.tv_condition:
                showStatusDialog();
                break;
        }
    }

    /**
     * On first use builds the operator list, a layout with a title and RecyclerView, a
     * CompareAdapter over that list, and a full-width CocoaDialog at the bottom with the
     * action-sheet animation. Later calls only show the same dialog again.
     */
    private void showStatusDialog() {
        if (mCocoaDialog == null) {
            if (mCompareTypeList == null) {
                createDataSet();
            }
            View inflate = LayoutInflater.from(getContext()).inflate(R.layout.layout_custom_list, null);
            TextView tvTitle = (TextView) inflate.findViewById(R.id.tv_title);
            RecyclerView rvCustom = (RecyclerView) inflate.findViewById(R.id.rv_custom);
            tvTitle.setText("请选择变化条件");
            rvCustom.setLayoutManager(new LinearLayoutManager(getActivity()));
            rvCustom.addItemDecoration(new DividerItemDecoration(getActivity()));
            CompareAdapter adapter = new CompareAdapter(mCompareTypeList);
            rvCustom.setAdapter(adapter);
            mCocoaDialog = new CocoaDialog.Builder(getActivity(), CocoaDialogStyle.custom)
                    .setCustomWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setCustomHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setCustomContentView(inflate)
                    .setCustomGravity(Gravity.BOTTOM)
                    .setAnimStyle(com.branodex.cocoadialog.R.style.Animation_CocoaDialog_ActionSheet)
                    .build();
            // Row taps come back to onItemClick, which updates the label and mDataTypeInt.
            adapter.setOnItemClickListener(this);
        }
        mCocoaDialog.show();
    }

    /**
     * 变化条件显示隐藏
     */
    private void showChangeCondition(boolean isShow){
        // The first hint and the operator label are always shown or hidden together.
        mTvTipFirst.setVisibility(isShow ? View.VISIBLE : View.GONE);
        mTvCondition.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    private void createDataSet() {
        // The order of the six operators is the row order, so onItemClick maps a position straight
        // to an entry.
        mCompareTypeList = new ArrayList<>(6);
        mCompareTypeList.add(new CompareType("大于", ConditionCompareType.GT));
        mCompareTypeList.add(new CompareType("大于等于", ConditionCompareType.GTE));
        mCompareTypeList.add(new CompareType("等于", ConditionCompareType.EQUAL));
        mCompareTypeList.add(new CompareType("不等于", ConditionCompareType.UNEQUAL));
        mCompareTypeList.add(new CompareType("小于", ConditionCompareType.LT));
        mCompareTypeList.add(new CompareType("小于等于", ConditionCompareType.LTE));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Updates the label and the operator string in mDataTypeInt together, so confirm and the
        // extra map use the new choice.
        if (mCompareTypeList != null) {
            CompareType compareType = mCompareTypeList.get(position);
            mTvCondition.setText(compareType.getText());
            mDataTypeInt.setType(compareType.getType().getValue());
        }
        mCocoaDialog.dismiss();
    }

    @Override
    public void onProgressChange(SeekBar seekBar, int progress, boolean isFromUser) {
        // An empty tip map leaves the tip as it is. Otherwise the tip is the entry keyed by the
        // progress as a string, for example progress 5 reads key "5".
        if (mDataTypeInt.getTip() == null || mDataTypeInt.getTip().isEmpty()) {
            return;
        }
        mSbValue.setTip(mDataTypeInt.getTip().get(String.valueOf(progress)));
    }

    @Override
    public boolean onBackPressed() {
        // Closes and sends RESULT_CANCELED with no intent, and returns true to mark the back press
        // as handled; without a target it returns false.
        if (getTargetFragment() != null) {
            finishFragment();
            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_CANCELED, null);
            return true;
        }
        return false;
    }
}
