/*
 * Builds and saves an automatic scene around one device property, with the fragment-specific
 * views, names and starting data supplied by subclasses through abstract hooks. The arguments set
 * by newInstance are read in onCreate, which also takes the scene from provideSHScene or makes an
 * empty one. initView then fills a trigger list and an action list, the action list being shared
 * with the adapter. It seeds a device trigger for a new scene and converts any existing triggers
 * and actions into display rows. Devices whose Tml is missing are held in mRefreshTmlDevices,
 * keyed by product id, and added to the lists once TmlCallback reports for that product.
 * createScene validates both lists, packs them into mScene and asks ScenePresenter to add or edit
 * it.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment.standard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.aldevia.base.contract.BaseContract;
import cn.aldevia.base.fragment.BaseFragment;
import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.base.utils.DialogUtil;
import cn.aldevia.base.utils.InputVerifyUtil;
import cn.aldevia.base.utils.ToastUtil;
import cn.aldevia.base.widgets.CommonEmptyView;
import cn.aldevia.cache.device.DeviceCacheManager;
import cn.aldevia.cache.home.HomeCacheManager;
import cn.aldevia.home.sdk.module.device.model.XGDeviceProperty;
import cn.aldevia.lib.android.component.widget.EmptyRecyclerView;
import cn.aldevia.lib.android.foundation.utils.XObjectUtils;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.SmartHomeUtil;
import cn.aldevia.smarthome_v2_android.entity.scene.SceneConditionDisplay;
import cn.aldevia.smarthome_v2_android.entity.scene.WeatherState;
import cn.aldevia.smarthome_v2_android.helper.SceneConditionConvert;
import cn.aldevia.smarthome_v2_android.helper.SceneDeviceListHelper;
import cn.aldevia.smarthome_v2_android.helper.UserInfoHelper;
import cn.aldevia.smarthome_v2_android.ui.device.contract.DeviceListContract;
import cn.aldevia.smarthome_v2_android.ui.device.helper.RenamePropertiesHelper;
import cn.aldevia.smarthome_v2_android.ui.device.model.SHBaseDevice;
import cn.aldevia.smarthome_v2_android.ui.device.presenter.DeviceListPresenter;
import cn.aldevia.smarthome_v2_android.ui.scene.SceneHelper;
import cn.aldevia.smarthome_v2_android.ui.scene.contract.SceneContract;
import cn.aldevia.smarthome_v2_android.ui.scene.fragment.SceneConditionFragment;
import cn.aldevia.smarthome_v2_android.ui.scene.fragment.SimpleSceneListFragment;
import cn.aldevia.smarthome_v2_android.ui.scene.fragment.SimpleSceneStatusFragment;
import cn.aldevia.smarthome_v2_android.ui.scene.model.SHActions;
import cn.aldevia.smarthome_v2_android.ui.scene.model.SHConditionField;
import cn.aldevia.smarthome_v2_android.ui.scene.model.SHConditions;
import cn.aldevia.smarthome_v2_android.ui.scene.model.SHDeviceAction;
import cn.aldevia.smarthome_v2_android.ui.scene.model.SHDeviceTrigger;
import cn.aldevia.smarthome_v2_android.ui.scene.model.SHPushConfig;
import cn.aldevia.smarthome_v2_android.ui.scene.model.SHScene;
import cn.aldevia.smarthome_v2_android.ui.scene.model.SHSceneEnableAction;
import cn.aldevia.smarthome_v2_android.ui.scene.model.SHSceneExecAction;
import cn.aldevia.smarthome_v2_android.ui.scene.model.SHSceneTime;
import cn.aldevia.smarthome_v2_android.ui.scene.model.SHTriggers;
import cn.aldevia.smarthome_v2_android.ui.scene.model.SHWeather;
import cn.aldevia.smarthome_v2_android.ui.scene.presenter.ScenePresenter;
import cn.aldevia.smarthome_v2_android.utils.SmartHomeCommonUtil;

import com.branodex.cocoadialog.CocoaDialog;
import com.branodex.cocoadialog.CocoaDialogAction;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 场景配置的公共类
 */
public abstract class SceneConfigFragment extends BaseFragment<ScenePresenter> implements
        BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Extra key under which addDeviceAction reads the chosen device from a result Intent.
     */
    private static final String BASE_DEVICE = "baseDevice";
    /**
     * Request codes given to showHideWithTarget and matched again in onActivityResult to choose
     * how the returned Intent is turned into an action row.
     */
    public static final int REQUEST_CODE_ACTION = 0x1000;
    public static final int REQUEST_CODE_SCENE_ACTION = 0x1001;
    public static final int REQUEST_CODE_SCENE_EXECUTE = 0x1003;

    /**
     * 物模型加载完成后, 设备转为触发条件或执行动作的标识
     */
    public static final int SCENE_REQUEST_CODE_TRIGGER = 0;
    /**
     * Used as the keys of mRefreshTmlDevices entries; handleTml2SceneCondition sends a reloaded
     * device to the trigger list for 0 and to the action list for 2.
     */
    public static final int SCENE_REQUEST_CODE_ACTION = 2;

    /**
     * This same list instance is handed to the adapter in initView, so every add, set or remove on
     * it must be followed by an adapter notify call.
     */
    List<SceneConditionDisplay> mActionSceneConditionList;
    /**
     * Not bound to any adapter here; it is read only by assertionCreateScene, createScene and the
     * description generator.
     */
    List<SceneConditionDisplay> mTriggerSceneConditionList;
    RenamePropertiesHelper renamePropertiesHelper;
    private BaseQuickAdapter mActionAdapter;
    CommonEmptyView emptyView;
    EmptyRecyclerView mRvAction;
    String mDeviceMac;
    SHScene mScene;
    /**
     * 设备id
     */
    String deviceId;

    /**
     * 产品id
     */
    String productId;

    /**
     * 属性id
     */
    String propertyId;

    /**
     * 属性名称
     */
    String propertyName;

    /**
     * 默认的属性名列表
     */
    String[] mDefaultScenePropertyNameList;

    /**
     * 家庭id
     */
    String mHomeId;

    /**
     * -1 means the next action result is appended; any other value is the action row that result
     * replaces. clickAction sets it, while addTrigger and each replacement reset it.
     */
    private int mUpdateIndex = -1;
    /**
     * Used only to fetch Tml per product key; its results arrive in
     * TmlCallback.getDeviceTmlResult.
     */
    private DeviceListPresenter mDevicePresenter;

    /**
     * 需要重新加载物模型的设备, 按产品id分组
     */
    private Map<String, List<Map.Entry<Integer, SHBaseDevice>>> mRefreshTmlDevices;


    /**
     * Creates the subclass by reflection, so T needs an accessible no-argument constructor. If
     * construction fails, the stack trace is printed and null is returned, so callers must be
     * ready for null.
     */
    public static <T extends SceneConfigFragment> T newInstance(Class<T> clz, String deviceId, String productId, String propertyId,
                                                                String propertyName) {
        T fragment = null;
        Bundle bundle = new Bundle();
        bundle.putString("KEY_DEVICE_ID", deviceId);
        bundle.putString("KEY_PRODUCT_ID", productId);
        bundle.putString("KEY_PROPERTY_ID", propertyId);
        bundle.putString("KEY_PROPERTY_NAME", propertyName);
        try {
            fragment = clz.newInstance();
            fragment.setArguments(bundle);
        } catch (IllegalAccessException | java.lang.InstantiationException e) {
            e.printStackTrace();
        }
        return fragment;
    }

    /**
     * Fields are filled in onCreate so that they already exist when initView runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    private void initData() {
        // Assumes the fragment came from newInstance; without arguments, getArguments() returns
        // null and these reads throw.
        deviceId = getArguments().getString("KEY_DEVICE_ID");
        productId = getArguments().getString("KEY_PRODUCT_ID");
        propertyId = getArguments().getString("KEY_PROPERTY_ID");
        propertyName = getArguments().getString("KEY_PROPERTY_NAME");
        // An existing scene from the subclass has its device info refreshed through SceneHelper. A
        // null scene is replaced by a fresh SHScene, whose empty id later selects the add path in
        // createScene.
        mScene = provideSHScene();
        if (mScene != null) {
            SceneHelper.updateSHSceneDeviceInfo(mScene);
        } else {
            mScene = new SHScene();
        }
        mHomeId = HomeCacheManager.getInstance().getHomeCacheHelper().getCurrentHomeId();
        mRefreshTmlDevices = new HashMap<>();
        // The presenter reports to a TmlCallback tied to this fragment, which is how queued
        // devices come back into the lists.
        mDevicePresenter = new DeviceListPresenter(new TmlCallback());
    }

    @Override
    protected final void initView(View view, Bundle savedInstanceState) {
        onInitView(view, savedInstanceState);

        mDefaultScenePropertyNameList = createScenePropertyNameList();
        //修改场景名称帮助类
        renamePropertiesHelper = new RenamePropertiesHelper(getView(), deviceId, productId, new RenamePropertiesListener(), mDefaultScenePropertyNameList);
        //列表数据
        mTriggerSceneConditionList = new ArrayList<>();
        mActionSceneConditionList = new ArrayList<>();
        //创建加载空的RV
        mActionAdapter = createAdapter();
        // The adapter gets the action list itself rather than a copy, which is why later list
        // edits show up after a notify call.
        mActionAdapter.setNewData(mActionSceneConditionList);
        mActionAdapter.setOnItemChildClickListener(this);
        emptyView = createCommonEmptyView();
        mRvAction = createEmptyRecyclerView();
        mRvAction.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvAction.setAdapter(mActionAdapter);
        mRvAction.setEmptyView(emptyView);

        // When the device is not in the cache, no MAC is stored and no trigger is seeded.
        SHBaseDevice device = DeviceCacheManager.getInstance().getDeviceCacheHelper().getCloneDataByKey(deviceId);
        if (device != null) {
            mDeviceMac = device.getMac();
            // Seeding happens only for a new scene, meaning an empty id; an edited scene takes its
            // device triggers from convertToAutoScene instead.
            if (TextUtils.isEmpty(mScene.getId())) {
                //新建场景时以当前静态属性作为设备触发条件
                List<XGDeviceProperty> list = provideXGDeviceProperty();
                if (XObjectUtils.isEmpty(list)) {
                    list = new ArrayList<>();
                }
                // The static properties become the trigger's condition fields in handleTrigger, so
                // a null provider result is turned into an empty list rather than left null.
                device.setStaticProperties(list);
                addTriggerDevice(device);
            }
        }
        // Runs after the seeding step, so a seeded device trigger comes before any triggers
        // converted from the scene.
        convertToAutoScene();
    }

    @Override
    protected ScenePresenter createPresenter() {
        return new ScenePresenter(new SceneViewImpl(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored, and mUpdateIndex keeps any value
        // clickAction set.
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case REQUEST_CODE_ACTION:
                    addDeviceAction(data);
                    break;
                case REQUEST_CODE_SCENE_ACTION: {
                    // The Serializable extra is cast to the expected type; a missing extra passes
                    // null to the converter.
                    SceneConditionDisplay display = SceneConditionConvert.singleSceneConstraintConvertToAction((SHSceneEnableAction) data.getSerializableExtra("sceneEnable"));
                    notifyChanged(display);
                }
                break;
                case REQUEST_CODE_SCENE_EXECUTE: {
                    SceneConditionDisplay display = SceneConditionConvert.singleSceneConstraintConvertToAction((SHSceneExecAction) data.getSerializableExtra("SCENE_EXECUTE"));
                    notifyChanged(display);
                }
                break;
            }
        }
    }

    /**
     * Registers this fragment as the target, so the shown fragment's result comes back through
     * onActivityResult with requestCode.
     */
    protected void showHideWithTarget(BaseFragment to, int requestCode) {
        getActivityAsFragmentActivity()
                .showHideWithTarget(to, this, requestCode);
    }

    private void addDeviceAction(Intent data) {
        SHBaseDevice device = (SHBaseDevice) data.getSerializableExtra(BASE_DEVICE);
        // A null conversion returns before mUpdateIndex is checked, leaving any pending index in
        // place.
        SceneConditionDisplay display = SceneConditionConvert.singleDeviceConvertToAction(device, 4);
        if (display == null) {
            return;
        }
        // Example: with 3 rows and index -1, the row is appended at 3 and
        // notifyItemRangeInserted(3, 1) is called; with index 1, row 1 is replaced and the index
        // goes back to -1.
        if (mUpdateIndex == -1) {
            mActionSceneConditionList.add(display);
            mActionAdapter.notifyItemRangeInserted(mActionSceneConditionList.size() - 1, 1);
        } else {
            mActionSceneConditionList.set(mUpdateIndex, display);
            mActionAdapter.notifyItemRangeChanged(mUpdateIndex, 1);
            mUpdateIndex = -1;
        }
    }

    /**
     * Same append-or-replace rule as addDeviceAction, used for scene enable and scene execute
     * results; the display is not null-checked here.
     */
    private void notifyChanged(SceneConditionDisplay display) {
        if (mUpdateIndex == -1) {
            mActionSceneConditionList.add(display);
            mActionAdapter.notifyItemRangeInserted(mActionSceneConditionList.size() - 1, 1);
        } else {
            mActionSceneConditionList.set(mUpdateIndex, display);
            mActionAdapter.notifyItemRangeChanged(mUpdateIndex, 1);
            mUpdateIndex = -1;
        }
    }

    /**
     * Position and type are captured for the confirm button, so the row is removed only after the
     * user confirms.
     */
    protected void showDialog(String title, final int position, final int type) {
        //显示提示
        DialogUtil.alert(requireContext(),
                CommonUtil.getString(R.string.tip), title,
                CommonUtil.getString(R.string.cancel),
                CommonUtil.getString(R.string.ensure),
                null, new CocoaDialogAction.OnClickListener() {
                    @Override
                    public void onClick(CocoaDialog dialog) {
                        // Runs only when the confirm button is pressed; the cancel listener is
                        // null.
                        deleteCondition(type, position);
                    }
                }).show();

    }

    /**
     * Always removes the row at position from the action list. Unless the row is flagged isRemove,
     * it also clears the matching record in SceneDeviceListHelper by checking, in order, device,
     * scene enable, then scene execute, the last only when the row has no push text.
     */
    private void deleteCondition(int type, int position) {
        List<SceneConditionDisplay> removeDisplay = mActionSceneConditionList;
        SceneConditionDisplay display = removeDisplay.remove(position);
        if (!display.isRemove()) {
            if (display.getBaseDevice()!=null) {
                SceneDeviceListHelper.getInstance().removePerformAction(display.getBaseDevice());
            } else if (display.getSceneEnableAction()!=null) {
                SceneDeviceListHelper.getInstance().removeSceneEnableCondition(display.getSceneEnableAction().getSceneId());
            } else if (TextUtils.isEmpty(display.getPush()) && display.getSceneExecAction()!=null){
                SceneDeviceListHelper.getInstance().removeSceneExecuteCondition(display.getSceneExecAction().getSceneId());
            }
        }
        // A full refresh is used because positions after the removed row shift.
        mActionAdapter.notifyDataSetChanged();
    }

    /**
     * Adds one trigger row to SHTriggers by its condition type: time and weather rows are added as
     * they are, and device rows become an SHDeviceTrigger. Other types are skipped.
     */
    private void handleTrigger(SceneConditionDisplay sceneConditionDisplay, SHTriggers triggers) {

        switch (sceneConditionDisplay.getConditionType()) {
            case TRIGGER_TIME: {
                SHSceneTime shSceneTime = sceneConditionDisplay.getSceneTime();
                triggers.getSceneTimes().add(shSceneTime);
            }
            break;
            case TRIGGER_DEVICE: {
                SHBaseDevice baseDevice = sceneConditionDisplay.getBaseDevice();
                List<XGDeviceProperty> listTriggerProperties = baseDevice.getStaticProperties();
                List<SHConditionField> fields = new ArrayList<>();
                // Example: a property named power with value 1, and device extra {power: ">"},
                // gives field power, compare type ">" and compare value "1".
                for (XGDeviceProperty property : listTriggerProperties) {
                    SHConditionField field = new SHConditionField();
                    getFieldCompare(baseDevice, property, field);
                    field.setField(property.getName());
                    // Requires every static property to have a non-null value, since toString is
                    // called on it.
                    field.setCompareValue(property.getValue().toString());
                    fields.add(field);
                }
                triggers.getDeviceTrigger().add(new SHDeviceTrigger(baseDevice, fields));
            }
            break;
            case TRIGGER_WEATHER: {
                WeatherState weatherState = sceneConditionDisplay.getWeatherState();
                triggers.getWeatherTriggers().add(weatherState.getWeather());
            }
            break;
        }
    }

    /**
     * 将触发条件以自定义的方式选取比较符，默认=
     */
    private void getFieldCompare(SHBaseDevice device, XGDeviceProperty property, SHConditionField field) {
        // The extra is cast, unchecked, to a map from property name to comparison operator; an
        // absent map or an empty entry falls back to "=".
        Map<String, String> extra = (Map<String, String>) device.getExtra();
        if (extra == null) {
            field.setCompareType("=");
        } else {
            String compareType = extra.get(property.getName());
            if (TextUtils.isEmpty(compareType)) {
                compareType = "=";
            }
            field.setCompareType(compareType);
        }
    }

    /**
     * The index is stored before dispatch, so the result of the opened fragment replaces this row
     * rather than appending. The index is set even when the method returns early or shows the
     * toast.
     */
    protected void clickAction(int position) {
        mUpdateIndex = position;
        SceneConditionDisplay sceneConditionDisplay = mActionSceneConditionList.get(position);
        if (sceneConditionDisplay.getConditionType() == null) {
            return;
        }
        switch (sceneConditionDisplay.getConditionType()) {
            case SCENE_ACTION: {
                SHSceneEnableAction sceneEnableAction = sceneConditionDisplay.getSceneEnableAction();
                // The child fragment receives a new object built from the row's enable flag and
                // scene id, and its description comes from SceneHelper.getSceneNameById.
                SHSceneEnableAction sceneEnable = new SHSceneEnableAction();
                sceneEnable.setEnable(sceneEnableAction.isEnable());
                sceneEnable.setSceneId(sceneEnableAction.getSceneId());
                sceneEnable.setDescription(SceneHelper.getSceneNameById(sceneEnableAction.getSceneId(), sceneEnableAction.getDescription()));
                showHideWithTarget(SimpleSceneStatusFragment.newInstance(sceneEnable, true), REQUEST_CODE_SCENE_ACTION);
                break;
            }
            case SCENE_EXECUTE: {
                SHSceneExecAction shSceneExecAction = sceneConditionDisplay.getSceneExecAction();
                showHideWithTarget(SimpleSceneListFragment.newSceneExecuteInstance(shSceneExecAction.getSceneId(), 0x0080, true), REQUEST_CODE_SCENE_EXECUTE);
                break;
            }
            case ACTION_DEVICE: {
                // Results for device rows come back under REQUEST_CODE_ACTION and are handled by
                // addDeviceAction.
                showHideWithTarget(SceneConditionFragment.newInstance(sceneConditionDisplay.getBaseDevice(), null, "sceneAction"),
                        REQUEST_CODE_ACTION);
                break;
            }
            default:
                ToastUtil.getInstance().shortToast(R.string.toast_scene_not_support_edit_trigger);
                break;
        }
    }

    private void addTriggerDevice(SHBaseDevice device) {
        // A null or empty conversion adds nothing. Every returned row is marked as a device
        // trigger with the trigger icon before being added.
        List<SceneConditionDisplay> conditionDisplay = SceneConditionConvert.deviceConvertToCondition(device, ((1 << 0)));
        if (conditionDisplay == null || conditionDisplay.isEmpty()) {
            return;
        }
        for (SceneConditionDisplay display : conditionDisplay) {
            display.setConditionType(SceneConditionDisplay.ConditionType.TRIGGER_DEVICE);
            display.setIcon(SmartHomeUtil.getDrawableResId("RES_ICON_SCENE_TRIGGER_DEIVCE"));
        }
        mTriggerSceneConditionList.addAll(conditionDisplay);
    }

    /**
     * 断言是否能够保存或新建场景
     *
     * @return true 无法新建
     */
    protected boolean assertionCreateScene() {
        // Checks in order: special characters in the name, empty name, no triggers, no actions,
        // then a name already used by another scene with a different id. The first failure shows a
        // tip and returns true.
        String sceneName = createDefaultSceneName();
        if (InputVerifyUtil.hasSpecialCode(sceneName)) {
            showTipMsg(getString(R.string.invalidate_scene_name));
            return true;
        }
        //场景名称不能为空
        if (TextUtils.isEmpty(sceneName)) {
            showTipMsg(getString(R.string.scene_name_not_empty));
            return true;
        }
        //触发条件不能为空
        if (mTriggerSceneConditionList.isEmpty()) {
            showTipMsg(getString(R.string.please_add_trigger_condition));
            return true;
        }
        if (mActionSceneConditionList.isEmpty()) {
            showTipMsg(getString(R.string.toast_please_add_trigger));
            return true;
        }
        if (SceneHelper.hasSameNameScene(sceneName, mScene.getId())) {
            showTipMsg(getString(R.string.toast_three_button_scene_panel_scene_name_exist, sceneName));
            return true;
        }
        return false;
    }

    protected void addTrigger() {
        // Reset so the result is appended. It uses REQUEST_CODE_ACTION, so the result goes through
        // addDeviceAction into the action list.
        mUpdateIndex = -1;
        showHideWithTarget(AddSceneTriggerConfigFragment.newInstance(mScene.getId()), REQUEST_CODE_ACTION);
    }

    /**
     * 修改内置情景模式名字
     */
    protected void showModifyNameDialog() {
        // Does nothing, and shows no message, when canEdit is false.
        if (canEdit()) {
            renamePropertiesHelper.showModifyNameDialog(getActivityAsFragmentActivity(), propertyId);
        }
    }

    /**
     * @return 管理员且不处于安装模式时才能编辑
     */
    protected boolean canEdit() {
        boolean isAdmin = UserInfoHelper.getInstance().isAdmin();
        // Both must hold: the user is an admin and the home is not in install mode.
        return !SmartHomeCommonUtil.isHomeModeInstall() && isAdmin;
    }

    protected void createScene() {
        // The name is fetched here and again inside assertionCreateScene, so
        // createDefaultSceneName should give the same value on both calls.
        String sceneName = createDefaultSceneName();
        //不能创建的时候
        if (assertionCreateScene()) {
            return;
        }
        //生成描述信息
        String sceneDesc = SceneHelper.generateSceneDescription(mTriggerSceneConditionList, null, mActionSceneConditionList);
        SHTriggers shTriggers = new SHTriggers();
        SHConditions conditions = new SHConditions();
        // Each trigger row goes through handleTrigger; rows of types it does not handle add
        // nothing.
        if (!CommonUtil.isCollectionEmpty(mTriggerSceneConditionList)) {
            for (SceneConditionDisplay sceneConditionDisplay : mTriggerSceneConditionList) {
                handleTrigger(sceneConditionDisplay, shTriggers);
            }
        }
        List<SHDeviceAction> deviceActions = new ArrayList<>();
        List<SHSceneEnableAction> sceneActions = new ArrayList<>();
        List<SHSceneExecAction> sceneExecuteActions = new ArrayList<>();
        Map<String, SHPushConfig> pushConfig = new HashMap<>();
        // One row can fill more than one action list if it holds several parts. Every push row
        // writes the same "ali" key, so when there are several, the last one wins.
        for (SceneConditionDisplay sceneConditionDisplay : mActionSceneConditionList) {
            if (sceneConditionDisplay.getBaseDevice() != null) {
                deviceActions.add(new SHDeviceAction(sceneConditionDisplay.getBaseDevice()));
            }
            if (sceneConditionDisplay.getSceneEnableAction() != null) {
                sceneActions.add(sceneConditionDisplay.getSceneEnableAction());
            }
            if (sceneConditionDisplay.getSceneExecAction() != null) {
                sceneExecuteActions.add(sceneConditionDisplay.getSceneExecAction());
            }
            if (sceneConditionDisplay.getPush() != null) {
                pushConfig.put("ali", new SHPushConfig(SmartHomeCommonUtil.getPushAppId(), sceneConditionDisplay.getPush()));
            }
        }
        SHActions actions = new SHActions();
        actions.setDeviceActions(deviceActions);
        actions.setSceneActions(sceneActions);
        actions.setSceneExecActions(sceneExecuteActions);
        mScene.setName(sceneName);
        mScene.setDescription(sceneDesc);
        mScene.setPushConfig(pushConfig);
        mScene.setTriggers(shTriggers);
        // An empty SHConditions is always sent, since no row is turned into a condition.
        mScene.setConditions(conditions);
        mScene.setActions(actions);
        // Loading stays visible until SceneViewImpl receives a success or failure callback.
        showLoading();
        // An empty id means the scene has not been saved yet, so it is added; otherwise its status
        // is set to 1 and it is edited by id.
        if (TextUtils.isEmpty(mScene.getId())) {
            getPresenter().addAutoScene(mHomeId, mScene);
        } else {
            mScene.setStatus(1);
            getPresenter().editAutoScene(mHomeId, mScene.getId(), mScene);
        }
    }

    /**
     * Hands renamed property names back to the fragment. The name for propertyId is used if
     * present, otherwise propertyName, and the result goes to notifyUpdateSceneName.
     */
    private class RenamePropertiesListener implements RenamePropertiesHelper.RenamePropertiesListener {


        @Override
        public void onUpdatePropertiesNames(Map<String, String> properties) {
            String name = properties.get(propertyId);
            if (TextUtils.isEmpty(name)) {
                name = propertyName;
            }
            notifyUpdateSceneName(name);
        }

        @Override
        public void onEditActionEnable(boolean enable) {
        }

        @Override
        public void onEditStatusChanged(boolean editing) {
        }

        @Override
        public void onShowMsg(String msg) {
            showTipMsg(msg);
        }
    }

    /**
     * 将场景的触发条件和执行动作转化为展示列表
     */
    private void convertToAutoScene() {
        // Triggers are built in the order time, weather, devices. Actions are built in the order
        // devices, scene enable, scene execute, push. Rows held back for a Tml reload are appended
        // later by TmlCallback, after all of these.
        SHTriggers triggers = mScene.getTriggers();
        SHActions actions = mScene.getActions();
        for (SHSceneTime sceneTime : triggers.getSceneTimes()) {
            String desc = SceneHelper.generateTimeDescription(sceneTime);
            SceneConditionDisplay timeDisplay = new SceneConditionDisplay(SceneConditionDisplay.ConditionType.TRIGGER_TIME, desc);
            timeDisplay.setSceneTime(sceneTime);
            mTriggerSceneConditionList.add(timeDisplay);
        }

        List<String> tmpList = new ArrayList<>();
        for (SHWeather shWeather : triggers.getWeatherTriggers()) {
            tmpList.add(shWeather.getCountryCode() + shWeather.getProvinceCode() + shWeather.getCityCode());
            WeatherState weatherState = new WeatherState(shWeather);
            SceneConditionDisplay weatherDisplay = new SceneConditionDisplay(SceneConditionDisplay.ConditionType.TRIGGER_WEATHER, weatherState.getDesc());
            weatherDisplay.setWeatherState(weatherState);
            mTriggerSceneConditionList.add(weatherDisplay);
        }

        List<SceneConditionDisplay> triggerCondition = SceneConditionConvert.deviceConvertToCondition(triggers.getDeviceTrigger(), 1 << 0);
        for (Iterator<SceneConditionDisplay> it = triggerCondition.iterator(); it.hasNext(); ) {
            SceneConditionDisplay condition = it.next();
            // Every device trigger is registered with the helper before the Tml check, so devices
            // queued for reload are registered too.
            SceneDeviceListHelper.getInstance().setSelectedAction("sceneTrigger", condition.getBaseDevice());
            // Rows whose device lacks Tml are removed here and queued in mRefreshTmlDevices;
            // handleTml2SceneCondition re-adds them under the trigger code.
            if (checkIfDeviceTmlNeedReload(condition, SCENE_REQUEST_CODE_TRIGGER)) {
                it.remove();
            }
        }
        mTriggerSceneConditionList.addAll(triggerCondition);

        List<SceneConditionDisplay> sceneConditions = SceneConditionConvert.sceneEnableConvertAction(actions.getSceneActions());
        List<SceneConditionDisplay> sceneExecuteList = SceneConditionConvert.sceneExecuteConvertAction(actions.getSceneExecActions());
        List<SceneConditionDisplay> pushCondition = SceneConditionConvert.pushConfigConvertAction(mScene);
        List<SceneConditionDisplay> deviceConditions = SceneConditionConvert.deviceConvertToAction(actions.getDeviceActions());
        for (Iterator<SceneConditionDisplay> it = deviceConditions.iterator(); it.hasNext(); ) {
            SceneConditionDisplay condition = it.next();

            // Like triggers, every device action is saved to the helper before any row is held
            // back for reload.
            SceneDeviceListHelper.getInstance().savePerformAction(condition.getBaseDevice());
            if (checkIfDeviceTmlNeedReload(condition, SCENE_REQUEST_CODE_ACTION)) {
                it.remove();
            }
        }
        // The helper receives the full device action list, including devices whose rows are still
        // waiting for Tml.
        SceneDeviceListHelper.getInstance().setAutoSceneDeviceList("sceneAction", actions.getDeviceActions());
        mActionSceneConditionList.addAll(deviceConditions);
        mActionSceneConditionList.addAll(sceneConditions);
        mActionSceneConditionList.addAll(sceneExecuteList);
        if (pushCondition != null) {
            mActionSceneConditionList.addAll(pushCondition);
        }
        SceneDeviceListHelper.getInstance().saveSceneEnableCondition(sceneConditions);
        SceneDeviceListHelper.getInstance().saveSceneExecuteCondition(sceneExecuteList);
        // Fetches start only after both loops have filled the queue, so each product gets one
        // request.
        doRefreshTmlIfNeed();
        mActionAdapter.notifyDataSetChanged();
    }

    private void doRefreshTmlIfNeed() {
        // One request per product key; devices that share a product share one fetch and are
        // replayed together.
        for (String productKey : mRefreshTmlDevices.keySet()) {
            mDevicePresenter.getDeviceTml(productKey);
        }
    }

    private boolean checkIfDeviceTmlNeedReload(SceneConditionDisplay condition, int sceneRequestCode) {
        // Returns true and queues the device with its request code when the row has no Tml.
        // Loading is shown once for each queued device.
        if (!condition.isHasTml()) {
            showLoading();
            String productId = condition.getBaseDevice().getProductId();
            List<Map.Entry<Integer, SHBaseDevice>> list = mRefreshTmlDevices.get(productId);
            if (list == null) {
                list = new ArrayList<>();
                mRefreshTmlDevices.put(productId, list);
            }
            list.add(new AbstractMap.SimpleEntry<>(sceneRequestCode, condition.getBaseDevice()));
            return true;
        } else {
            return false;
        }
    }

    /**
     * Default property names handed to RenamePropertiesHelper.
     */
    protected abstract String[] createScenePropertyNameList();

    /**
     * Adapter for the action list; it receives this fragment as its child-click listener.
     */
    protected abstract <T extends BaseQuickAdapter> T createAdapter();

    protected abstract CommonEmptyView createCommonEmptyView();

    protected abstract EmptyRecyclerView createEmptyRecyclerView();

    /**
     * Called first in initView, before any other factory hook.
     */
    protected abstract void onInitView(View view, Bundle savedInstanceState);

    /**
     * Scene to edit; null starts a new scene.
     */
    protected abstract SHScene provideSHScene();

    /**
     * Static properties used as the device trigger of a new scene; null is treated as empty.
     */
    protected abstract List<XGDeviceProperty> provideXGDeviceProperty();

    /**
     * Called with the property's new or fallback name after a rename.
     */
    protected abstract void notifyUpdateSceneName(String sceneName);

    /**
     * Scene name that is validated and saved; called by both assertionCreateScene and createScene.
     */
    protected abstract String createDefaultSceneName();

    /**
     * Presenter callbacks. Both success paths hide loading, show a toast and finish the activity;
     * a failure hides loading and shows the error, leaving the screen open.
     */
    class SceneViewImpl extends SceneContract.ViewImpl {

        public SceneViewImpl(BaseContract.BaseView baseView) {
            super(baseView);
        }

        @Override
        public void addAutoScene(SHScene scene) {
            super.addAutoScene(scene);
            hideLoading();
            ToastUtil.getInstance().longToast(R.string.toast_three_button_scene_panel_scene_create_success);
            finishActivity();
        }

        @Override
        public void editAutoScene(SHScene scene) {
            super.editAutoScene(scene);
            hideLoading();
            ToastUtil.getInstance().longToast(R.string.toast_three_button_scene_panel_scene_edit_success);
            finishActivity();
        }

        @Override
        public void onFailed(int errorCode, String errorMessage) {
            super.onFailed(errorCode, errorMessage);
            hideLoading();
            showTipMsg(errorMessage);
        }
    }

    /**
     * A reloaded trigger device is added to the trigger list without an adapter notify, since that
     * list has no adapter here. A reloaded action device is appended and notified, or skipped if
     * conversion returns null.
     */
    private void handleTml2SceneCondition(SHBaseDevice device, int sceneRequestCode) {
        switch (sceneRequestCode) {
            case SCENE_REQUEST_CODE_TRIGGER:
                mTriggerSceneConditionList.addAll(SceneConditionConvert.deviceConvertToCondition(device, 1 << 0));
                break;
            case SCENE_REQUEST_CODE_ACTION:
                SceneConditionDisplay deviceDisplay = SceneConditionConvert.singleDeviceConvertToAction(device, 4);
                if (deviceDisplay == null) {
                    break;
                }
                mActionSceneConditionList.add(deviceDisplay);
                mActionAdapter.notifyItemInserted(mActionSceneConditionList.size() - 1);
                break;
        }
    }

    /**
     * Receives Tml fetch results from mDevicePresenter.
     */
    private class TmlCallback extends DeviceListContract.ViewImpl {

        public TmlCallback() {
            super(SceneConfigFragment.this);
        }

        @Override
        public void getDeviceTmlResult(boolean success, String productKey) {
            hideLoading();
            // Removing the entry means a second callback for the same product key finds nothing
            // and adds nothing. Each queued device is replayed with the request code it was queued
            // under.
            List<Map.Entry<Integer, SHBaseDevice>> list = mRefreshTmlDevices.remove(productKey);
            if (list != null) {
                if (!list.isEmpty()) {
                    for (Map.Entry<Integer, SHBaseDevice> entry : list) {
                        handleTml2SceneCondition(entry.getValue(), entry.getKey());
                    }
                }
            }
        }
    }
}
