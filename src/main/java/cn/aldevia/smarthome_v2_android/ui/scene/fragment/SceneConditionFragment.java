/*
 * Builds the list of settable fields for one device in a scene flow and hands each chosen field to
 * a value editor. The fields come from the device's thing model: events for "sceneTrigger",
 * attributes for "sceneLimit" and service inputs for "sceneAction". initView fills
 * mFirstLevelAction and then either opens one editor directly or shows a list to pick from.
 * Editors are opened with this fragment as their target, so their result comes back through
 * onActivityResult. That result is written into the clicked row, and saveDevice then rebuilds a
 * scene copy of the device and sends it back through the fragment stack. initData may also fetch
 * property renames in the background and relabel the rows when they arrive.
 */
package cn.aldevia.smarthome_v2_android.ui.scene.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldevia.base.contract.Result;
import cn.aldevia.base.fragment.BaseFragment;
import cn.aldevia.base.presenter.BasePresenter;
import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.base.utils.JSONHelper;
import cn.aldevia.base.widgets.CommonEmptyView;
import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.cache.device.DevicePropertiesCacheManager;
import cn.aldevia.cache.device.ThingModelCacheManager;
import cn.aldevia.home.sdk.module.device.model.XGDeviceProperty;
import cn.aldevia.sdk.common.StringUtil;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.configs.ProductConfigHelper;
import cn.aldevia.smarthome_v2_android.configs.entities.ProductConfig;
import cn.aldevia.smarthome_v2_android.entity.scene.SceneConditionAction;
import cn.aldevia.smarthome_v2_android.helper.SceneDeviceListHelper;
import cn.aldevia.smarthome_v2_android.ui.device.contract.DeviceContract;
import cn.aldevia.smarthome_v2_android.ui.device.fragment.standard.AddSceneTriggerConfigFragment;
import cn.aldevia.smarthome_v2_android.ui.device.model.SHBaseDevice;
import cn.aldevia.smarthome_v2_android.ui.device.presenter.DevicePresenter;
import cn.aldevia.smarthome_v2_android.ui.scene.SceneHelper;
import cn.aldevia.smarthome_v2_android.ui.scene.adapter.SceneTriggerDeviceNewAdapter;
import cn.aldevia.smarthome_v2_android.ui.scene.model.DataTypeBoolean;
import cn.aldevia.smarthome_v2_android.ui.scene.model.DataTypeEnum;
import cn.aldevia.smarthome_v2_android.ui.scene.model.DataTypeFloat;
import cn.aldevia.smarthome_v2_android.ui.scene.model.DataTypeInt;
import cn.aldevia.smarthome_v2_android.ui.scene.model.DataTypeString;
import cn.aldevia.smarthome_v2_android.ui.scene.model.tml.SHThingModel;
import cn.aldevia.smarthome_v2_android.ui.scene.model.tml.SHThingModelAttribute;
import cn.aldevia.smarthome_v2_android.ui.scene.model.tml.SHThingModelEvent;
import cn.aldevia.smarthome_v2_android.ui.scene.model.tml.SHThingModelField;
import cn.aldevia.smarthome_v2_android.ui.scene.model.tml.SHThingModelService;
import cn.aldevia.smarthome_v2_android.utils.DeviceUtil;
import cn.aldevia.smarthome_v2_android.utils.SmartHomeCommonUtil;
import cn.aldevia.smarthome_v2_android.utils.widgets.DividerItemDecoration;
import cn.aldevia.smarthome_v2_android.utils.widgets.LinearLayoutManagerWrapper;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Acts as its own row click listener, so the tapped index is stored in mClickedIndex before an
 * editor opens; onActivityResult later reads that same index.
 */
public class SceneConditionFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Argument keys written by newInstance and read back in initView, so the strings must match on
     * both sides.
     */
    private static final String SCENE_TYPE = "sceneType";
    private static final String BASE_DEVICE = "baseDevice";
    private static final String PROPERTY_NAME = "propertyName";
    @BindView(R.id.toolbar)
    CustomerToolBar mToolbar;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.empty_view)
    CommonEmptyView emptyView;

    @BindView(R.id.tv_tip)
    TextView mTvTip;
    /**
     * Request codes for editors opened from the list by typeHandler. In single-item mode, editors
     * reuse this fragment's own target request code instead. onActivityResult does not check these
     * codes; it switches on the clicked row's type.
     */
    private static final int REQUEST_CODE_FLOAT = 4097;
    private static final int REQUEST_CODE_INT = 4096;
    private static final int REQUEST_CODE_STRING = 4098;
    private static final int REQUEST_CODE_BOOLEAN = 4099;
    private static final int REQUEST_CODE_ENUM = 4100;

    private boolean mIsSetting;// 动作：是否设置动作true：是|| false：没设置动作
    /**
     * mUpdateField being non-empty means one existing field is being edited. It switches off the
     * already-chosen filter in the handlers and controls which initial states are filled and where
     * results are routed.
     */
    private String mSceneType, mUpdateField, mDeviceName;// mUpdateField:编辑条件/编辑情景设备状态的FIELD
    /**
     * Index into mFirstLevelAction of the last tapped row. It stays 0 in single-item mode, which
     * matches the single entry read there.
     */
    private int mClickedIndex;
    /**
     * mUpdateSceneAction is true when SceneDeviceListHelper already holds a perform action for
     * this device. The editor openers then prefill current values instead of defaults.
     */
    private boolean mUpdateSceneAction, mOriginSingleField;

    /**
     * Starts as the device passed in. updateProperty replaces it with the scene copy, so later
     * property lookups read the saved values.
     */
    private SHBaseDevice mSHBaseDevice;
    /**
     * One entry per shown field. The adapter is given this same list, so edits made to entries
     * show up after notifyItemChanged.
     */
    private List<SceneConditionAction> mFirstLevelAction;
    private SceneTriggerDeviceNewAdapter mTriggerDeviceAdapter;

    /**
     * Created lazily in initData, and only for switch products whose renames are not cached yet.
     */
    private DevicePresenter devicePresenter;

    /**
     * propertyName is empty when adding fields and names one field when editing it. The device is
     * stored as Serializable, so SHBaseDevice must be serializable.
     */
    public static SceneConditionFragment newInstance(SHBaseDevice SHBaseDevice, String propertyName, String sceneType) {
        SceneConditionFragment fragment = new SceneConditionFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(BASE_DEVICE, SHBaseDevice);
        bundle.putString(PROPERTY_NAME, propertyName);
        bundle.putString(SCENE_TYPE, sceneType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_scene_trigger_device;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Back presses are intercepted so that onBackPressed below can report a cancel to the
        // target fragment.
        setInterceptBackPressed(true);
        mSHBaseDevice = (SHBaseDevice) getArguments().getSerializable(BASE_DEVICE);
        mUpdateField = getArguments().getString(PROPERTY_NAME);
        mSceneType = getArguments().getString(SCENE_TYPE);
        mDeviceName = SmartHomeCommonUtil.getDeviceName(mSHBaseDevice);
        mToolbar.setCenterText(mDeviceName);
        // initView runs first because the rename callback started by initData relabels the rows
        // that initView builds.
        initView();
        initData();
    }

    @OnClick({R.id.toolbar_left_item, R.id.toolbar_right_item})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_left_item:
                onBackPressed();
                break;
            case R.id.toolbar_right_item:
                // mIsSetting is set once a value has come back (or a stored perform action
                // exists); until then the save button only shows a hint.
                if (mIsSetting) {
                    saveDevice();
                } else {
                    showTipMsg(R.string.please_setting_device_action);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Three paths. First, an OK result with data in add mode writes the result into the
        // clicked row. Second, a cancel or empty result in add mode with a list of other than
        // exactly one row does nothing, so the list stays open. Third, everything else (edit mode,
        // or cancelling a single-row add) closes this fragment and forwards the result to its own
        // target.
        if (resultCode == Activity.RESULT_OK && data != null && TextUtils.isEmpty(mUpdateField)) {// 设置参数返回，添加操作只有RESULT_OK（隐藏）
            SceneConditionAction action = mFirstLevelAction.get(mClickedIndex);

            switch (action.getType()) {
                case "bool":
                    DataTypeBoolean booleanType = (DataTypeBoolean) data.getSerializableExtra("dataType");
                    boolean isOpen = booleanType.isValue();
                    Object object = action.getChildState().get(String.valueOf(isOpen));
                    // Specs may be keyed "true"/"false" or "1"/"0", so the textual key is tried
                    // first. Example: isOpen true with specs {"0":"Off","1":"On"}: get("true") is
                    // null, so get("1") gives "On".
                    action.setCurState((String) (object != null ? object : action.getChildState().get(isOpen ? "1" : "0")));
                    action.setCurValue(isOpen);// 选择动作时记得赋值value，无论是不是布尔类型
                    break;
                case "float":
                    SceneHelper.getInstance().dataTypeFloatResult(action, data);
                    break;
                case "string":
                    action.setCurValue(data.getStringExtra("dataType"));
                    action.setCurState(data.getStringExtra("dataType"));
                    break;
                case "int16":
                case "uint8":
                case "int32":
                    // Integer fields that carry non-empty specs are treated as enums, matching the
                    // choice made in typeHandler and initView.
                    if (action.getChildState() != null && !action.getChildState().isEmpty()) { // 枚举
                        SceneHelper.getInstance().dateTypeEnumResult(action, data);
                    } else {
                        SceneHelper.getInstance().dataTypeIntResult(action, data);
                    }
                    break;
                default:
                    break;
            }
            if (mTriggerDeviceAdapter != null) {
                mTriggerDeviceAdapter.notifyItemChanged(mClickedIndex);
            }
            // Triggers, limits and single-row actions save at once. A multi-row sceneAction list
            // waits for the toolbar save, so several fields can be set first; mIsSetting then
            // enables that save.
            if (!"sceneAction".equals(mSceneType) || CommonUtil.isCollectionSizeExpected(mFirstLevelAction, 1)) {
                saveDevice();
            }
            mIsSetting = true;
        } else if (TextUtils.isEmpty(mUpdateField) && !CommonUtil.isCollectionSizeExpected(mFirstLevelAction, 1)) {// 取消添加或者编辑多个没有数据的返回，直接取消
            // do nothing
        } else {// 取消设置参数/编辑条件||情景返回上级
            // The fragment is finished before the result is passed on, so the target receives it
            // with this page already closed.
            Fragment fragment = getTargetFragment();
            if (fragment != null) {
                finishFragment();
                fragment.onActivityResult(getTargetRequestCode(), resultCode, data);
            }
        }
    }

    /**
     * Fills mFirstLevelAction for the scene type. Trigger and limit hide the save button because
     * they save on the first result. When model data is missing, the early returns also skip the
     * list setup at the end of this method.
     */
    private void initView() {
        mFirstLevelAction = new ArrayList<>();
        switch (mSceneType) {
            case "sceneTrigger":// 触发条件
                mToolbar.setRightItemVisibility(false);

                SHThingModelEvent shThingModelEvent = SceneDeviceListHelper.getInstance().getModelEvent(mSHBaseDevice);
                if (shThingModelEvent == null || shThingModelEvent.getExtras() == null) {
                    return;
                }
                trigger4SceneEventHandler(shThingModelEvent);
                break;
            case "sceneLimit":
                mToolbar.setRightItemVisibility(false);

                List<SHThingModelAttribute> shThingModelAttributes = SceneDeviceListHelper.getInstance().getModelAttributes(mSHBaseDevice);
                if (shThingModelAttributes == null || shThingModelAttributes.isEmpty()) {
                    return;
                }
                condition4SceneAttributeHandler(shThingModelAttributes);
                break;
            case "sceneAction":
                // Only the action flow keeps the save button visible, since several action fields
                // may be set before saving.
                mTvTip.setText("请选择设置的执行动作");

                SHThingModelService shThingModelService = SceneDeviceListHelper.getInstance().getModelService(mSHBaseDevice);
                if (shThingModelService == null || shThingModelService.getInputs() == null) {
                    return;
                }
                action4SceneServiceHandler(shThingModelService);
                break;
            default:
                break;
        }
        // Single-item mode applies when exactly one field exists or one field is being edited.
        // When editing, the entry whose property name matches mUpdateField is chosen; otherwise
        // the first entry is used. Bool and enum editors get false here, so no row state is used
        // to preselect an option.
        if (mFirstLevelAction.size() == 1 || !TextUtils.isEmpty(mUpdateField)) { // 编辑多个或者编辑单个
            SceneConditionAction singleAction = mFirstLevelAction.get(0);
            if (!TextUtils.isEmpty(mUpdateField)) {
                for (SceneConditionAction sceneConditionAction : mFirstLevelAction) {
                    if (mUpdateField.equals(sceneConditionAction.getPropertyName())) {
                        singleAction = sceneConditionAction;
                        break;
                    }
                }
            }
            switch (singleAction.getType()) {
                case "bool":
                    singleBoolProperty(singleAction, getTargetRequestCode(), false);
                    break;
                case "uint8":
                case "int16":
                case "int32":
                    if (singleAction.getChildState() != null && !singleAction.getChildState().isEmpty()) {// 枚举
                        singleEnumProperty(singleAction, getTargetRequestCode(), false);
                    } else {
                        singleIntProperty(singleAction, getTargetRequestCode());
                    }
                    break;
                case "string":
                    singleStringProperty(singleAction, getTargetRequestCode());
                    break;
                case "float":
                    singleFloatProperty(singleAction, getTargetRequestCode());
                    break;
                default:
                    break;
            }
        } else { // 添加多个
            // Add mode with several fields: rows are shown and a tap opens the matching editor
            // through onItemClick.
            mRecyclerView.setLayoutManager(new LinearLayoutManagerWrapper(getActivity()));
            mTriggerDeviceAdapter = new SceneTriggerDeviceNewAdapter();
            mTriggerDeviceAdapter.setNewData(mFirstLevelAction);
            mRecyclerView.setAdapter(mTriggerDeviceAdapter);
            mRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity()));
            mTriggerDeviceAdapter.setOnItemClickListener(this);
            // With no rows left, for example when every field was already chosen earlier, the
            // empty view replaces the list and saving is hidden.
            if (CommonUtil.isCollectionEmpty(mFirstLevelAction)) {
                emptyView.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
                mToolbar.setRightItemVisibility(false);
            }
        }
    }

    /**
     * True only for a non-null config that carries the eight-button model tag.
     */
    private boolean isEightSwitch(ProductConfig productConfig) {
        if (productConfig == null) {
            return false;
        } else {
            ProductConfigHelper productConfigHelper = ProductConfigHelper.getInstance();
            return productConfigHelper.isProductConfigHasModelTag(productConfig, "eight_button_switch");
        }
    }

    /**
     * Requests property renames only when none are cached for this device and the product is in
     * the smart_switch category or has the eight-button tag. The request maps deviceId to
     * productId; loading stays visible until ExtendPropertiesViewImpl receives the answer.
     */
    private void initData() {
        String deviceId = mSHBaseDevice.getDeviceId();
        // 特殊产品，请求属性重命名
        if (DevicePropertiesCacheManager.getInstance().getDevicePropertyRenameCacheHelper().getClonePropertyRename(deviceId) == null) {
            String productId = mSHBaseDevice.getProductId();
            ProductConfig productConfig = ProductConfigHelper.getInstance().getProductConfigByProductId(productId);
            if (productConfig != null && ("smart_switch".equals(productConfig.getCategoryId()) || isEightSwitch(productConfig))) {
                if (devicePresenter == null) {
                    devicePresenter = new DevicePresenter(new ExtendPropertiesViewImpl(deviceId));
                }
                HashMap<String, String> deviceMap = new HashMap<>();
                deviceMap.put(deviceId, productId);
                devicePresenter.getDevicePropertyRename(deviceMap, true);
                showLoading();
            }
        }
    }

    /**
     * Replaces the row's description with the first rename entry when that entry is non-empty. A
     * null map, or no rename for this property, keeps the thing model's Chinese name.
     */
    private void updateItemFieldName(Map<String, String> renameMap, SceneConditionAction action) {
        if (renameMap != null) {
            String[] propertyRename = DeviceUtil.getDevicePropertiesRename(renameMap, action.getPropertyName());
            if (propertyRename != null && propertyRename.length > 0 && !TextUtils.isEmpty(propertyRename[0])) {
                action.setDesc(propertyRename[0]);
            }
        }
    }

    /**
     * 触发条件
     *
     * @param event 设备物模型事件
     */
    private void trigger4SceneEventHandler(SHThingModelEvent event) {
        // The same cached thing model is used for the display filter in every loop pass. The field
        // set holds the fields already chosen as triggers for this device; a missing set falls
        // back to an empty local one that is not stored.
        SHThingModel shThingModel = ThingModelCacheManager.getInstance().getThingCacheHelper().getSourceDataByKey(mSHBaseDevice.getProductId());
        int capacity = event.getExtras().size();
        Map<String, Set<String>> fieldsMap = SceneDeviceListHelper.getInstance().mTypeIdFieldsMap.get("sceneTrigger");
        Set<String> fieldSet = fieldsMap.get(mSHBaseDevice.getDeviceId());
        if (fieldSet == null) {
            fieldSet = new HashSet<>(capacity);
        }
        String field, cn, type;
        Map<String, Object> childState;

        for (SHThingModelField shThingModelField : event.getExtras()) {
            Object extend = shThingModelField.getExtend().get("isDp");
            // Only an explicit isDp false skips the field; a missing flag lets it through. A
            // non-Boolean value here would fail the cast.
            if (extend != null && !(boolean) extend) {
                continue;
            }

            field = shThingModelField.getField();
            // 非 Dp 属性过滤
            if (!SceneHelper.isAttributeFieldValid4SceneDisplay(1, shThingModel, field)) {
                continue;
            }
            // In add mode, fields already chosen for this device are skipped so they cannot be
            // added twice. In edit mode all are kept, so the edited field can be found.
            if (TextUtils.isEmpty(mUpdateField) && fieldSet.contains(field)) { // 过滤选中的
                continue;
            }
            Object attributeCurValue = getPropertyValueByPropertyName(field);
            childState = shThingModelField.getType().getSpecs();
            cn = shThingModelField.getFieldName().getCn();
            type = shThingModelField.getType().getType();
            SceneConditionAction condition = new SceneConditionAction(cn);
            if (mSHBaseDevice.getExtra() != null) {
                // Restores the compare type from the device extra, which updateProperty writes as
                // a field-name-to-compare-type map.
                condition.setCompareType(((Map<String, String>) mSHBaseDevice.getExtra()).get(field));// 数据恢复
            }
            condition.setMin(shThingModelField.getMin());
            condition.setMax(shThingModelField.getMax());
            condition.setPropertyName(field);
            condition.setType(type);
            condition.setCurValue(attributeCurValue);
            condition.setChildState(childState);
            updateItemFieldName(DevicePropertiesCacheManager.getInstance().getDevicePropertyRenameCacheHelper().getClonePropertyRename(mSHBaseDevice.getDeviceId()), condition);

            // Only in edit mode is the row's state prefilled from the device's current value,
            // shaped per type.
            switch (type) {
                case "bool":
                    if (!TextUtils.isEmpty(mUpdateField) && attributeCurValue != null) {
                        condition.setCurState((String) childState.get(attributeCurValue.toString()));
                    }
                    break;
                case "int16":
                case "uint8":
                case "int32":
                    if (!TextUtils.isEmpty(mUpdateField) && attributeCurValue != null) {
                        // 值可能带小数部分，只取整数部分
                        String tempValueString = attributeCurValue.toString();
                        if (tempValueString.contains(".")) {
                            // Keeps the integer part only. Example: "25.0" becomes "25", while
                            // "25" stays as is.
                            tempValueString = tempValueString.split("\\.")[0];
                        }
                        condition.setCurState(tempValueString);
                    }
                    break;
                case "string":
                case "float":
                    if (!TextUtils.isEmpty(mUpdateField) && attributeCurValue != null) {
                        condition.setCurState(attributeCurValue.toString());
                    }
                    break;
                default:
                    break;
            }
            mFirstLevelAction.add(condition);
        }
    }

    /**
     * 情景条件
     *
     * @param attributes 设备物模型属性
     */
    private void condition4SceneAttributeHandler(List<SHThingModelAttribute> attributes) {
        // Works like the trigger handler, except values are not read from the device. Bool rows
        // always carry value true, and integer rows take their range and default from the
        // attribute.
        SHThingModel shThingModel = ThingModelCacheManager.getInstance().getThingCacheHelper().getSourceDataByKey(mSHBaseDevice.getProductId());

        int capacity = attributes.size();
        Map<String, Set<String>> fieldsMap = SceneDeviceListHelper.getInstance().mTypeIdFieldsMap.get("sceneLimit");
        Set<String> fieldSet = fieldsMap.get(mSHBaseDevice.getDeviceId());
        if (fieldSet == null) {
            fieldSet = new HashSet<>(capacity);
        }
        String field, cn, type;
        Map<String, Object> childState;

        for (SHThingModelAttribute deviceAttribute : attributes) {
            field = deviceAttribute.getField();
            // 非 Dp 属性过滤
            if (!SceneHelper.isAttributeFieldValid4SceneDisplay(2, shThingModel, field)) {
                continue;
            }
            // 已经被选中的 Field 过滤
            if (TextUtils.isEmpty(mUpdateField) && fieldSet.contains(field)) {
                continue;
            }

            childState = deviceAttribute.getType().getSpecs();
            cn = deviceAttribute.getFieldName().getCn();
            type = deviceAttribute.getType().getType();
            SceneConditionAction condition = new SceneConditionAction(cn);
            if (mSHBaseDevice.getExtra() != null) {
                condition.setCompareType(((Map<String, String>) mSHBaseDevice.getExtra()).get(field));// 数据恢复
            }
            condition.setPropertyName(field);
            condition.setType(type);
            condition.setChildState(childState);
            updateItemFieldName(DevicePropertiesCacheManager.getInstance().getDevicePropertyRenameCacheHelper().getClonePropertyRename(mSHBaseDevice.getDeviceId()), condition);

            switch (type) {
                case "bool":
                    if (!TextUtils.isEmpty(mUpdateField)) {
                        Object object = childState.get(String.valueOf(true));
                        // The state label is looked up under "true" first and then under "1", the
                        // same order used for bool results in onActivityResult.
                        condition.setCurState((String) (object != null ? object : childState.get("1")));
                    }
                    condition.setCurValue(true);// 条件值只需要0或者1
                    break;
                case "uint8":
                case "int16":
                case "int32":// 数值类型
                    if (!TextUtils.isEmpty(mUpdateField)) {
                        // A blank state makes updateProperty skip this row until an editor result
                        // fills it.
                        condition.setCurState("");
                    }
                    // Min and max must hold integer text; Integer.parseInt throws
                    // NumberFormatException for anything else, such as "10.5".
                    condition.setMin(Integer.parseInt(deviceAttribute.getMin()));
                    condition.setMax(Integer.parseInt(deviceAttribute.getMax()));
                    condition.setCurValue(deviceAttribute.getDefaultValue());
                    break;
                case "float":
                case "string":
                default:
                    break;
            }
            mFirstLevelAction.add(condition);
        }
    }

    /**
     * 情景动作
     *
     * @param service 设备物模型服务
     */
    private void action4SceneServiceHandler(SHThingModelService service) {
        SHThingModel shThingModel = ThingModelCacheManager.getInstance().getThingCacheHelper().getSourceDataByKey(mSHBaseDevice.getProductId());

        // One lookup sets both flags. When a stored perform action exists, saving is allowed at
        // once and the editors prefill existing values.
        mIsSetting = mUpdateSceneAction = SceneDeviceListHelper.getInstance().getPerformAction(mSHBaseDevice);
        String field, cn, type;// cn: 中文UI描述, type：类型
        Object objectValue;
        for (SHThingModelField model : service.getInputs()) {
            field = model.getField();
            // 非 Dp 属性过滤
            if (!SceneHelper.isAttributeFieldValid4SceneDisplay(4, shThingModel, field)) {
                continue;
            }
            objectValue = getPropertyValueByPropertyName(field);
            // The shown value starts as the raw value text. When a spec key equals that text, it
            // becomes the matching label; for example, value 2 with specs {"2":"High"} shows
            // "High".
            String tempShowValue = String.valueOf(objectValue);
            // 枚举情况处理
            Map<String, Object> childState = model.getType().getSpecs();
            if (childState != null && !childState.isEmpty()) {
                for (Map.Entry<String, Object> stateObject : childState.entrySet()) {
                    if (StringUtil.equals(String.valueOf(objectValue), stateObject.getKey())) {
                        tempShowValue = String.valueOf(stateObject.getValue());
                    }
                }
            }

            cn = model.getFieldName().getCn();
            type = model.getType().getType();
            SceneConditionAction condition = new SceneConditionAction(cn);
            if (mSHBaseDevice.getExtra() != null) {
                condition.setCompareType(((Map<String, String>) mSHBaseDevice.getExtra()).get(field));// 数据恢复
            }
            condition.setPropertyName(field);
            condition.setType(type);
            condition.setCurValue(objectValue);
            condition.setChildState(childState);
            updateItemFieldName(DevicePropertiesCacheManager.getInstance().getDevicePropertyRenameCacheHelper().getClonePropertyRename(mSHBaseDevice.getDeviceId()), condition);

            switch (type) {
                case "bool":
                    if (mUpdateSceneAction && objectValue != null) {
                        String stringValue = objectValue.toString();
                        Object tempObject = childState.get(stringValue);
                        if (tempObject == null) {
                            // Falls back from a textual key to a numeric one: "true" maps to "1",
                            // and any other text maps to "0".
                            tempObject = childState.get("true".equals(stringValue) ? "1" : "0");
                        }
                        condition.setCurState((String) tempObject);
                    }
                    break;
                case "uint8":
                case "int16":
                case "int32":
                    condition.setMin(model.getMin());
                    condition.setMax(model.getMax());
                    if (mUpdateSceneAction && objectValue != null) {
                        String tempValueString = objectValue.toString();
                        if (tempValueString.contains(".")) {
                            tempValueString = tempValueString.split("\\.")[0];
                        }
                        condition.setCurState(tempValueString);
                        // Any non-null specs map overrides the integer text with tempShowValue.
                        // For an empty map that value is still the raw text from String.valueOf.
                        if (childState != null) {
                            condition.setCurState(tempShowValue);// 枚举列表值展示
                        }
                    }
                    break;
                case "float":
                case "string":
                    condition.setMin(model.getMin());
                    condition.setMax(model.getMax());
                    if (mUpdateSceneAction && objectValue != null) {
                        condition.setCurState(objectValue.toString());
                    }
                    break;
                default:
                    break;
            }
            mFirstLevelAction.add(condition);
        }
    }

    /**
     * List-mode dispatch: each type gets its own request code. Bool and enum editors are passed
     * true, so an existing row state preselects an option.
     */
    private void typeHandler(SceneConditionAction action) {
        // 类型判断跳转，根据数据点类型
        switch (action.getType()) {
            case "bool":
                singleBoolProperty(action, REQUEST_CODE_BOOLEAN, true);// 添加情景
                break;
            case "uint8":
            case "int16":
            case "int32":
                if (action.getChildState() != null && !action.getChildState().isEmpty()) {// 枚举
                    singleEnumProperty(action, REQUEST_CODE_ENUM, true);
                } else {
                    singleIntProperty(action, REQUEST_CODE_INT);
                }
                break;
            case "string":
                singleStringProperty(action, REQUEST_CODE_STRING);
                break;
            case "float":
                singleFloatProperty(action, REQUEST_CODE_FLOAT);
                break;
            default:
                break;
        }
    }

    /**
     * Returns true after showing a tip when there are no specs to offer, and callers stop without
     * opening an editor.
     */
    private boolean checkEnumPropertyInvalid(SceneConditionAction action) {
        if (action == null || action.getChildState() == null || action.getChildState().isEmpty()) {
            showTipMsg("数据出错，无法加载相应的属性信息");
            return true;
        }
        return false;
    }

    /**
     * Builds one option per spec entry, with the key as the value and the label as the state, and
     * passes them to the editor as JSON. Options follow the specs map's key iteration order.
     * defValue is the row's value only in list mode when some label equals the row state;
     * otherwise it stays null.
     */
    private void singleEnumProperty(SceneConditionAction action, int requestCode, boolean enumAction) {
        List<SceneConditionAction> list = new ArrayList<>(2);
        Map<String, Object> childStates = action.getChildState();
        if (checkEnumPropertyInvalid(action)) return;

        getPropertyValueByPropertyName(action.getPropertyName());
        Object defValue = null;

        for (String value : childStates.keySet()) {
            String state = (String) childStates.get(value);
            SceneConditionAction sceneEnumAction = new SceneConditionAction(state);

            if (enumAction && StringUtil.equals(state, action.getCurState())) {
                defValue = action.getCurValue();
            }

            sceneEnumAction.setCurState(state);
            sceneEnumAction.setCurValue(value);
            sceneEnumAction.setPropertyName(action.getPropertyName());
            list.add(sceneEnumAction);
        }

        String dpPoint = JSONHelper.toJson(list);
        DataTypeEnum dataTypeEnum = new DataTypeEnum(dpPoint, mDeviceName, mSceneType, mSHBaseDevice, mUpdateField);
        dataTypeEnum.setDesc(action.getDesc());
        dataTypeEnum.setValue(defValue);
        showHideWithTarget(DataTypeEnumFragment.newInstance(dataTypeEnum), requestCode);
    }

    /**
     * Builds one option per spec entry with a checked flag. In list mode with a row state, the
     * option whose label matches is checked. Otherwise, with "true"-keyed specs, the option whose
     * key equals the device value is checked. Otherwise, a device value of "true" checks key "1"
     * and any other value checks "0".
     */
    private void singleBoolProperty(SceneConditionAction action, int requestCode, boolean boolAction) {
        List<SceneConditionAction> list = new ArrayList<>(2);
        Map<String, Object> childStates = action.getChildState();
        if (checkEnumPropertyInvalid(action)) return;

        Object propertyCurValue = getPropertyValueByPropertyName(action.getPropertyName()); // 状态转换前拿一次; 默认为null
        boolean isNoUpdatedProperty = true, hasTruth = false;
        String state, value;

        // A non-empty "true" entry means the specs are keyed "true"/"false" rather than "1"/"0".
        if (!TextUtils.isEmpty((String) childStates.get("true"))) {// 级联的布尔值
            hasTruth = true;
        }

        for (Object objectValue : childStates.keySet()) {
            value = (String) objectValue; // Key; deviceOn
            state = (String) childStates.get(value); // Value; 设备开

            SceneConditionAction boolAction4List = new SceneConditionAction(state);
            boolAction4List.setShowChecked(true);
            if (boolAction && action.getCurState() != null) {// 修改动作
                isNoUpdatedProperty = state.equals(action.getCurState());
            } else if (propertyCurValue != null && hasTruth) {// 条件状态根据枚举值展示
                isNoUpdatedProperty = propertyCurValue.toString().equals(value);
            } else if (propertyCurValue != null) {// 状态需要参考当前值, 比如枚举值（false：关/true：开）
                isNoUpdatedProperty = "true".equals(propertyCurValue.toString()) ? "1".equals(value) : "0".equals(value);
            }
            boolAction4List.setChecked(isNoUpdatedProperty);
            boolAction4List.setCurState(state);
            boolAction4List.setCurValue(value);
            boolAction4List.setPropertyName(action.getPropertyName());
            list.add(boolAction4List);

            // The flag starts true and is reset after each option. When no rule applies, only the
            // first iterated option is checked.
            isNoUpdatedProperty = false;
        }

        String dpPoint = JSONHelper.toJson(list);
        DataTypeBoolean dataTypeBool = new DataTypeBoolean(dpPoint, mDeviceName, mSceneType, mSHBaseDevice, mUpdateField);
        dataTypeBool.setDesc(action.getDesc());
        showHideWithTarget(DataTypeBooleanFragment.newInstance(dataTypeBool), requestCode);
    }

    /**
     * In edit mode or for a restored action, the device value is parsed with Float.valueOf, which
     * throws on non-numeric text, and the helper's value is kept when there is none. In add mode
     * the value is Float.MIN_VALUE, the smallest positive float rather than the most negative one.
     */
    private void singleFloatProperty(SceneConditionAction action, int requestCode) {
        Object propertyCurValue = getPropertyValueByPropertyName(action.getPropertyName()); // 状态转换前拿一次; 默认为null
        DataTypeFloat dataTypeFloat = SceneHelper.getInstance().dataTypeFloatHandler(action, mDeviceName);
        dataTypeFloat.setDevice(mSHBaseDevice);
        dataTypeFloat.setUpdateField(mUpdateField);
        dataTypeFloat.setSceneType(mSceneType);
        dataTypeFloat.setDesc(action.getDesc());
        if (!TextUtils.isEmpty(mUpdateField) || mUpdateSceneAction) {
            dataTypeFloat.setValue(propertyCurValue != null ? Float.valueOf(propertyCurValue.toString()) : dataTypeFloat.getValue());
        } else {
            dataTypeFloat.setValue(Float.MIN_VALUE);
        }

        // FloatTriggerFragment 的展示类型，-1 使用通用的浮点设置页
        int type = -1;
        // Four known property names pick one of four FloatTriggerFragment display types; every
        // other name keeps -1 and opens the general float page.
        switch (action.getPropertyName()) {
            case "PM25":
                type = 0;
                break;
            case "HCHO":
                type = 3;
                break;
            case "CurrentHumidity":
                type = 2;
                break;
            case "CurrentTemperature":
            case "TargetTemperature":
                type = 1;
                break;
            default:
                break;
        }
        if (type > -1) {
            showHideWithTarget(FloatTriggerFragment.newInstance(dataTypeFloat, type), requestCode);
        } else {
            showHideWithTarget(DataTypeFloatFragment.newInstance(dataTypeFloat), requestCode);
        }
    }

    /**
     * Starts from the helper's value and replaces it with the integer part of the device value
     * when one exists. Example: "23.7" gives 23. A non-numeric value would make parseInt throw.
     * Add mode always starts at the minimum instead.
     */
    private void singleIntProperty(SceneConditionAction action, int requestCode) {
        Object propertyValue = getPropertyValueByPropertyName(action.getPropertyName()); // 转换前拿一次; 默认为null
        DataTypeInt dataTypeInt = SceneHelper.getInstance().dataTypeIntHandler(action, mDeviceName);
        dataTypeInt.setDevice(mSHBaseDevice);
        dataTypeInt.setUpdateField(mUpdateField);
        dataTypeInt.setSceneType(mSceneType);
        dataTypeInt.setDesc(action.getDesc());
        int defValue = dataTypeInt.getValue();

        if (propertyValue != null) {
            String probablyFloat = propertyValue.toString();
            defValue = Integer.parseInt(probablyFloat.contains(".") ? probablyFloat.split("\\.")[0] : probablyFloat);
        }

        if (!TextUtils.isEmpty(mUpdateField) || mUpdateSceneAction) {
            dataTypeInt.setValue(defValue);
        } else { // 条件
            dataTypeInt.setValue(dataTypeInt.getMin());
        }
        showHideWithTarget(DataTypeIntFragment.newInstance(dataTypeInt, mSceneType), requestCode);
    }

    /**
     * In edit mode or for a restored action, the device value (or the helper's value) is
     * prefilled; add mode starts with null.
     */
    private void singleStringProperty(SceneConditionAction action, int requestCode) {
        Object propertyCurValue = getPropertyValueByPropertyName(action.getPropertyName()); // 状态转换前拿一次; 默认为null
        DataTypeString dataTypeString = new DataTypeString();
        dataTypeString.setDeviceName(mDeviceName);
        dataTypeString.setSceneType(mSceneType);
        dataTypeString.setDevice(mSHBaseDevice);
        dataTypeString.setUpdateField(mUpdateField);
        dataTypeString.setFieldName(action.getPropertyName());
        dataTypeString.setDesc(action.getDesc());
        if (!TextUtils.isEmpty(mUpdateField) || mUpdateSceneAction) {
            dataTypeString.setValue(propertyCurValue != null ? propertyCurValue.toString() : dataTypeString.getValue());
        } else {
            dataTypeString.setValue(null);
        }
        showHideWithTarget(DataTypeStringFragment.newInstance(dataTypeString), requestCode);
    }

    /**
     * 选中的设备属性
     */
    private Object getPropertyValueByPropertyName(String property) {
        if (mSHBaseDevice.getStaticProperties() == null) return null;
        for (XGDeviceProperty shDeviceDPData : mSHBaseDevice.getStaticProperties()) {
            if (property.equals(shDeviceDPData.getName())) {
                return shDeviceDPData.getValue();
            }
        }
        return null;
    }

    /**
     * 更新SHBaseDevice
     */
    private void updateProperty() {
        int capacity = mFirstLevelAction.size();
        Map<String, String> extra = new HashMap<>(capacity);
        List<XGDeviceProperty> dps = new ArrayList<>(capacity);

        SHBaseDevice pps = SceneHelper.getInstance().createSceneBaseDevice(mSHBaseDevice);
        XGDeviceProperty fieldValue;
        String devicePropertyId = mSHBaseDevice.getDeviceId();
        // This shared map is what the trigger and limit handlers read to skip fields already
        // chosen for this device.
        Map<String, Set<String>> map = SceneDeviceListHelper.getInstance().mTypeIdFieldsMap.get(mSceneType);
        Set<String> fieldSet = map.get(devicePropertyId);
        if (fieldSet == null) {
            fieldSet = new HashSet<>();
        }

        for (SceneConditionAction action : mFirstLevelAction) {
            if (TextUtils.isEmpty(action.getCurState())) continue;
            fieldValue = new XGDeviceProperty("", SceneHelper.getInstance().getDataPointValueType(action.getType()), action.getCurValue());
            fieldValue.setName(action.getPropertyName());
            dps.add(fieldValue);
            extra.put(fieldValue.getName(), action.getCompareType());

            // Only triggers and limits record their fields. Actions are stored as a whole through
            // savePerformAction below.
            if (!mSceneType.equals("sceneAction")) {
                fieldSet.add(action.getPropertyName());
            }
        }

        // The set is written back even when it was just created, so the first save registers this
        // device.
        map.put(devicePropertyId, fieldSet);
        pps.setStaticProperties(dps);
        pps.setExtra(extra);
        if (mSceneType.equals("sceneAction")) {
            SceneDeviceListHelper.getInstance().savePerformAction(pps);
        }
        mSHBaseDevice = pps;
    }

    // 提交设备动作
    private void saveDevice() {
        updateProperty();

        Fragment fragment = getTargetFragment();
        if (fragment == null) return;

        Intent intent = new Intent();
        intent.putExtra("baseDevice", mSHBaseDevice);
        navigate2FragmentBeforeTargetWithResult(intent, SceneDeviceListFragment.class, SceneConditionTypeFragment.class,AddSceneTriggerConfigFragment.class);
    }

    @Override
    public boolean onBackPressed() {
        if (getTargetFragment() != null) {
            finishFragment();
            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_CANCELED, null);
            return true;
        }
        return false;
    }

    /**
     * Opens the editor over this page with this fragment as the result target, so the editor's
     * answer arrives in onActivityResult with the given request code.
     */
    private void showHideWithTarget(BaseFragment fragment, int requestCode) {
        getActivityAsFragmentActivity().showHideWithTarget(fragment, SceneConditionFragment.this, requestCode);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        mClickedIndex = position;
        SceneConditionAction action = mFirstLevelAction.get(mClickedIndex);
        typeHandler(action);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    /**
     * Receives the rename request's result. On success the list rows are relabelled from the
     * refreshed cache and redrawn; this only happens in list mode, where the adapter exists. On
     * failure the server message is shown.
     */
    private class ExtendPropertiesViewImpl extends DeviceContract.ViewImpl {
        private final String deviceId;

        public ExtendPropertiesViewImpl(String deviceId) {
            super(SceneConditionFragment.this);
            this.deviceId = deviceId;
        }

        @Override
        public void getDevicePropertyRenameResult(Result<Boolean> result) {
            hideLoading();
            if (result.isSuccess()) {
                if (mFirstLevelAction != null && mTriggerDeviceAdapter != null) {
                    Map<String, String> map = DevicePropertiesCacheManager.getInstance().getDevicePropertyRenameCacheHelper().getClonePropertyRename(mSHBaseDevice.getDeviceId());
                    for (SceneConditionAction action : mFirstLevelAction) {
                        updateItemFieldName(map, action);
                    }
                    mTriggerDeviceAdapter.notifyDataSetChanged();
                }
            } else {
                showTipMsg(result.msg);
            }
        }
    }
}
