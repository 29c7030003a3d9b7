/*
 * Shows and saves the single automation scene that links one property of a target device to a list
 * of device or scene actions. initView builds a trigger from the device and property passed as
 * arguments. It also registers an observer so that each scene-cache change reruns
 * filterAssociateScenes, which loads the first matching scene and its actions into the list.
 * Picking or editing a device (onActivityResult) or deleting an action (deleteCondition) rebuilds
 * name, description, triggers and actions into mScene and sends it through ScenePresenter.
 * SceneViewImpl receives the replies.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldevia.base.contract.BaseContract;
import cn.aldevia.base.contract.Result;
import cn.aldevia.base.fragment.BaseFragment;
import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.base.widgets.CommonEmptyView;
import cn.aldevia.base.widgets.CommonIconButton;
import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.cache.device.DeviceCacheManager;
import cn.aldevia.cache.home.HomeCacheManager;
import cn.aldevia.cache.scene.SceneCacheManager;
import cn.aldevia.cache.sys.XLiveData;
import cn.aldevia.home.sdk.module.device.model.XGDeviceProperty;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.SmartHomeUtil;
import cn.aldevia.smarthome_v2_android.entity.device.PropertiesNameBean;
import cn.aldevia.smarthome_v2_android.entity.scene.SceneConditionDisplay;
import cn.aldevia.smarthome_v2_android.helper.SceneConditionConvert;
import cn.aldevia.smarthome_v2_android.helper.SceneDeviceListHelper;
import cn.aldevia.smarthome_v2_android.ui.device.adapter.SmartSwicthDeviceActionAdapter;
import cn.aldevia.smarthome_v2_android.ui.device.model.SHBaseDevice;
import cn.aldevia.smarthome_v2_android.ui.scene.SceneHelper;
import cn.aldevia.smarthome_v2_android.ui.scene.contract.SceneContract;
import cn.aldevia.smarthome_v2_android.ui.scene.fragment.SceneConditionFragment;
import cn.aldevia.smarthome_v2_android.ui.scene.fragment.SceneDeviceListFragment;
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
import cn.aldevia.smarthome_v2_android.ui.scene.model.SHTriggers;
import cn.aldevia.smarthome_v2_android.ui.scene.presenter.ScenePresenter;
import cn.aldevia.smarthome_v2_android.utils.SmartHomeCommonUtil;
import cn.aldevia.smarthome_v2_android.utils.widgets.DividerItemDecoration;
import cn.aldevia.smarthome_v2_android.utils.widgets.NoScrollLinearLayoutManagerWrapper;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 灯开关联动父界面
 */
public class SmartSwichtContractDeviceFragment extends BaseFragment<ScenePresenter> {

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.btn_contract_device)
    CommonIconButton mbtn;
    /**
     * Device whose property is linked; read from the "device" argument and used for the trigger,
     * the associated-scene lookup and the scene name.
     */
    private SHBaseDevice mTargetDevice;
    /**
     * Intent extra key under which a picked or edited device is read back in onActivityResult.
     */
    private static final String BASE_DEVICE = "baseDevice";
    /**
     * Displays mActionSceneConditionList; its child clicks either delete an action or open that
     * action's editor.
     */
    private SmartSwicthDeviceActionAdapter actionAdapter;
    /**
     * Stores both arguments under "bean" and "device", the keys initView reads back. Both must be
     * non-null, since initView dereferences them without checks.
     */
    public static SmartSwichtContractDeviceFragment newInstance(SHBaseDevice device , PropertiesNameBean bean) {
        SmartSwichtContractDeviceFragment fragment = new SmartSwichtContractDeviceFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean",bean);
        bundle.putSerializable("device",device);
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.toolbar_smart_home)
    CustomerToolBar customerToolBar;
    @BindView(R.id.scrollview)
    NestedScrollView mScrollview;
    @BindView(R.id.cl_device_layout)
    ConstraintLayout mCldevicelayout;
    /**
     * 添加场景名称和属性-状态命名
    * */
    private PropertiesNameBean nameBean ;
    /**
     * 添加有关联的场景的bean
     *
     * */

    private SHScene mScene;
    /**
     * 自动化触发条件
     */
    private List<SceneConditionDisplay> mTriggerSceneConditionList;
    /**
     * 自动化执行动作
     */
    private List<SceneConditionDisplay> mActionSceneConditionList;
    /**
     * 家庭ID
     */
    private String mHomeId;
    @BindView(R.id.layout_empty_view)
    CommonEmptyView layout_empty_view;
    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Without arguments nothing is initialised, so the lists, adapter, click listener and
        // scene observer all stay unset.
        if (getArguments() == null){
            return;
        }
        mHomeId = HomeCacheManager.getInstance().getHomeCacheHelper().getCurrentHomeId();
        nameBean = (PropertiesNameBean) getArguments().getSerializable("bean");
        mTargetDevice = (SHBaseDevice) getArguments().getSerializable("device");
        customerToolBar.setCenterText(nameBean.getName());
        // Registers an empty state under this key; filterAssociateScenes switches to the same key
        // when no scene is linked to the property.
        layout_empty_view.addState(2147483645 , CommonEmptyView.State
                .createNoActionState(getActivity(), R.string.device_filter_no_device, R.drawable.img_common_empty));
        mTriggerSceneConditionList = new ArrayList<>();
        // Builds one property named after the bean's field. It becomes the device's only static
        // property, so the trigger built from it covers just that field.
        XGDeviceProperty xgDeviceProperty = new XGDeviceProperty("",null,true);
        xgDeviceProperty.setName(nameBean.getField());
        SHBaseDevice device = DeviceCacheManager.getInstance().getDeviceCacheHelper()
                .getCloneDataByKey(mTargetDevice.getDeviceId());
        // If the device is absent from the cache, no trigger is added and
        // mTriggerSceneConditionList stays empty.
        if (device != null){
            List<XGDeviceProperty> properties = new ArrayList<>();
            properties.add(xgDeviceProperty);
            device.setStaticProperties(properties);
            addTriggerDevice(device);
        }
        mActionSceneConditionList = new ArrayList<>();
        actionAdapter = new SmartSwicthDeviceActionAdapter(getContext() , 2);
        recycler_view.setLayoutManager(new NoScrollLinearLayoutManagerWrapper(getActivity()));
        // Nested scrolling is off so the list moves with mScrollview instead of scrolling on its
        // own.
        recycler_view.setNestedScrollingEnabled(false);
        recycler_view.setPadding(0 , 0 , 0 , 0);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity());
        recycler_view.setAdapter(actionAdapter);
        recycler_view.addItemDecoration(dividerItemDecoration);
        //场景变更时必须刷新
        SceneUpdateObserver sceneChangeObserver = new SceneUpdateObserver();
        // Bound to this fragment's lifecycle. Each change of the scene map reruns
        // filterAssociateScenes, which is also the only place mScene is assigned before any save.
        SceneCacheManager.getInstance().getSceneCacheHelper().observeSourceMap(this , sceneChangeObserver);
        // tv_delete removes the action and saves at once; cl_content opens the editor that matches
        // the action's type.
        actionAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                if (id == R.id.tv_delete) {
                    deleteCondition(position);
                } else if (id == R.id.cl_content) {
                    clickAction(position);
                }
            }
        });

    }

    @Override
    protected ScenePresenter createPresenter() {
        // Presenter results return through SceneViewImpl, whose callbacks mainly hide the loading
        // indicator.
        return new ScenePresenter(new SceneViewImpl(this));
    }

    /**
     * 筛选与目标设备属性关联的场景并刷新界面
     */
    private void filterAssociateScenes() {
    // The device id and field name identify the linked property. Only the first matching scene is
    // used, even when several match.
    List<SHScene> associateScenes = SceneHelper.filterScenesAssociateWithDeviceProperty(mTargetDevice.getDeviceId() ,
    nameBean.getField() , 1);
     if (associateScenes != null && associateScenes.size()>0){
         mScrollview.setVisibility(View.VISIBLE);
         mCldevicelayout.setVisibility(View.VISIBLE);
         layout_empty_view.setVisibility(View.GONE);
         mScene = associateScenes.get(0);
         List<SceneConditionDisplay> tps = SceneConditionConvert.deviceConvertToAction(associateScenes.get(0).getActions()
         .getDeviceActions());
         // tps is both kept as mActionSceneConditionList and given to the adapter, so the later
         // set, add and remove calls on the list act on the data the adapter was handed.
         mActionSceneConditionList  = tps ;
         actionAdapter.setNewData(tps);
     }else {
         //如果有场景  而且有数据, 才会让外面的数据显示出来, 否则的话页面是什么都没东西
         mScene = new SHScene();
         mScrollview.setVisibility(View.GONE);
         mCldevicelayout.setVisibility(View.GONE);
         layout_empty_view.setVisibility(View.VISIBLE);
         // Same key registered in initView, selecting the no-device empty state.
         layout_empty_view.changedState(2147483645);


     }
    }


    /**
     * 场景接口回调
     */
    private class SceneViewImpl extends SceneContract.ViewImpl {

        public SceneViewImpl(BaseContract.BaseView view) {
            super(view);
        }

        @Override
        public void getCountryProvinceCityByCode(List<Map<String, String>> data, int flag) {
            super.getCountryProvinceCityByCode(data, flag);
            hideLoading();
        }

        @Override
        public void addAutoScene(SHScene scene) {
            //添加成功
            hideLoading();
        }

        @Override
        public void editAutoScene(SHScene scene) {
            //编辑自动化成功
            hideLoading();
        }

        @Override
        public void addManualScene(SHScene scene) {
            hideLoading();
        }

        @Override
        public void editManualScene(SHScene scene) {
            hideLoading();
        }

        @Override
        public void removeScene(String sceneId) {
            hideLoading();
        }

        /**
         * 补全场景信息完成
         */
        @Override
        @Deprecated
        public void completeInstallIncompleteSceneResult(Result<Boolean> result) {
            // Closes the hosting activity on success; otherwise shows the server's message and
            // stays open.
            hideLoading();
            if (result.isSuccess()) {
                finish();
            } else {
                showTipMsg(result.msg);
            }
        }

        @Override
        public void onFailed(int errorCode, String msg) {
            hideLoading();
            String codeStr = String.valueOf(errorCode);
            // Compared as text: error code 40429001 shows the scene-not-found message and closes
            // the page, while any other code just shows msg.
            if (TextUtils.equals(codeStr, "40429001")) {
                showTipMsg(CommonUtil.getString(R.string.scene_not_exit));
                finish();
            } else {
                showTipMsg(msg);
            }
        }

        /**
         * Hides loading again before closing the activity that hosts this fragment.
         */
        private void finish() {
            hideLoading();
            SmartSwichtContractDeviceFragment.this.finishActivity();
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_smart_swicth_contract_device;
    }
    @OnClick({R.id.btn_contract_device})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_contract_device) {
            //联动设备---
            mEditActionPosition = -1;
            showHideWithTarget(SceneDeviceListFragment.getInstance(0), REQUEST_CODE_ACTION);
        }
    }
    //以请求码打开目标页面
    private void showHideWithTarget(BaseFragment fragment, int requestCode) {
        getActivityAsFragmentActivity().showHideWithTarget(fragment, this, requestCode);
    }

    private class SceneUpdateObserver implements Observer<Map<String, XLiveData<SHScene>>> {

        @Override
        public void onChanged(Map<String, XLiveData<SHScene>> xLiveDataMap) {
            filterAssociateScenes();
        }
    }

    /**
     * Request code for both the device list and the device-action editor; onActivityResult acts on
     * no other code.
     */
    public static final int REQUEST_CODE_ACTION = 4096;

    /**
     * 正在编辑的设备动作位置, -1 表示新增
     */
    private int mEditActionPosition = -1;





    /**
     * 接收选中的设备动作, 加入执行动作列表并保存场景
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only REQUEST_CODE_ACTION results that carry data are treated as a device pick or edit.
        int editPosition = mEditActionPosition;
        // The edit position is read and cleared before any early return, so every result, even a
        // cancelled or unrelated one, ends edit mode.
        mEditActionPosition = -1;
        if (requestCode != REQUEST_CODE_ACTION || data == null){
            return;
        }
        SHBaseDevice shBaseDevice = (SHBaseDevice)data.getSerializableExtra(BASE_DEVICE);
        // A null conversion leaves the list and the scene untouched.
        SceneConditionDisplay sceneConditionDisplay = SceneConditionConvert.singleDeviceConvertToAction(shBaseDevice, 4);
        if (sceneConditionDisplay == null) {
            return;
        }
        mScrollview.setVisibility(View.VISIBLE);
        mCldevicelayout.setVisibility(View.VISIBLE);
        layout_empty_view.setVisibility(View.GONE);
        // A valid position from clickAction replaces that action in place; -1, or a position no
        // longer in the list, appends instead. Example: editPosition 1 with 3 actions replaces
        // item 1, while editPosition 5 with 3 actions appends a fourth item.
        if (editPosition >= 0 && editPosition < mActionSceneConditionList.size()) {
            mActionSceneConditionList.set(editPosition, sceneConditionDisplay);
            actionAdapter.notifyItemChanged(editPosition);
        } else {
            mActionSceneConditionList.add(sceneConditionDisplay);
            actionAdapter.notifyItemInserted(mActionSceneConditionList.size()-1);
        }

        // The name is the device name, the last character of the field and a fixed suffix; device
        // "Lamp" with field "switch_2" gives "Lamp2多控场景". The field must be non-empty, and mScene
        // must already be set by filterAssociateScenes.
        String name = mTargetDevice.getDeviceName() +nameBean.getField().substring(nameBean.getField().length()-1)+"多控场景";
        // On a name clash the list change stays on screen but nothing is sent to the server.
        boolean isSameName = SceneHelper.hasSameNameScene(name , mScene.getId());

        if (isSameName) {
            showTipMsg(getString(R.string.scene_name_cannot_repeat));
            return;
        }

        String desc = SceneHelper.generateSceneDescription(mTriggerSceneConditionList , null , mActionSceneConditionList);
        /**
         * 构建triggers
         */
        SHTriggers shTriggers = new SHTriggers();

        // Left empty; the scene is saved with triggers and actions only.
        SHConditions shConditions = new SHConditions();

        //处理触发条件
        if (!CommonUtil.isCollectionEmpty(mTriggerSceneConditionList)) {
            for (SceneConditionDisplay triggerDisplay : mTriggerSceneConditionList) {
                handleTrigger(triggerDisplay, shTriggers);
            }
        }

        //处理执行动作
        List<SHDeviceAction> deviceActions = new ArrayList<>();
        List<SHSceneEnableAction> sceneActions = new ArrayList<>();
        List<SHSceneExecAction> sceneExecActions = new ArrayList<>();
        Map<String, SHPushConfig> pushConfigMap = new HashMap<>();
        // One display item can fill several lists if it carries more than one kind of action.
        for (SceneConditionDisplay action : mActionSceneConditionList) {
            if (action.getBaseDevice() != null) {
                deviceActions.add(new SHDeviceAction(action.getBaseDevice()));
            }
            if (action.getSceneEnableAction() != null) {
                sceneActions.add(action.getSceneEnableAction());
            }
            if (action.getSceneExecAction() != null) {
                sceneExecActions.add(action.getSceneExecAction());
            }
            if (action.getPush() != null) {
                SHPushConfig shPushConfig = new SHPushConfig(SmartHomeCommonUtil.getPushAppId(), action.getPush());
                // Every push action writes the same key, so only the last push action's config is
                // kept.
                pushConfigMap.put("ali", shPushConfig);
            }
        }
        SHActions shActions = new SHActions();
        shActions.setDeviceActions(deviceActions);
        shActions.setSceneActions(sceneActions);
        shActions.setSceneExecActions(sceneExecActions);

        mScene.setName(name);
        mScene.setDescription(desc);
        mScene.setPushConfig(pushConfigMap);
        mScene.setTriggers(shTriggers);
        mScene.setConditions(shConditions);
        mScene.setActions(shActions);

        showLoading();
        // An empty id marks a scene that was never saved, so it is added; otherwise the existing
        // scene is edited and enabled first.
        if (TextUtils.isEmpty(mScene.getId())) {
            getPresenter().addAutoScene(mHomeId, mScene);
        } else {
            // 新增或编辑的场景设置启用状态
            mScene.setStatus(1);
            getPresenter().editAutoScene(mHomeId, mScene.getId(), mScene);
        }
    }

    /**
     * 将设备转换为设备触发条件并加入触发条件列表
     */
    private void addTriggerDevice(SHBaseDevice device) {
        // Each display item is retagged as a device trigger with the trigger icon before being
        // appended; a null or empty conversion adds nothing.
        List<SceneConditionDisplay> conditionDisplays = SceneConditionConvert.deviceConvertToCondition(device, 1);
        if (conditionDisplays != null && !conditionDisplays.isEmpty()) {
            for (SceneConditionDisplay display : conditionDisplays) {
                display.setConditionType(SceneConditionDisplay.ConditionType.TRIGGER_DEVICE);
                display.setIcon(SmartHomeUtil.getDrawableResId("RES_ICON_SCENE_TRIGGER_DEIVCE"));
            }
            mTriggerSceneConditionList.addAll(conditionDisplays);
        }
    }

    /**
     * 处理触发条件
     */
    private void handleTrigger(SceneConditionDisplay sceneConditionDisplay, SHTriggers shTriggers) {
        switch (sceneConditionDisplay.getConditionType()) {
            case TRIGGER_DEVICE:
                // Triggers are grouped per device: a trigger with the same device id has its
                // condition list reused (the last match wins), and a new trigger is created only
                // when none matches.
                List<SHDeviceTrigger> deviceTriggers = shTriggers.getDeviceTrigger();
                SHBaseDevice shBaseDevice = sceneConditionDisplay.getBaseDevice();
                List<SHConditionField> conditions = null;
                for (SHDeviceTrigger deviceTrigger : deviceTriggers) {
                    if (TextUtils.equals(deviceTrigger.getDevice().getDeviceId(), shBaseDevice.getDeviceId())) {
                        conditions = deviceTrigger.getConditions();
                    }
                }
                if (conditions == null) {
                    conditions = new ArrayList<>();
                    SHDeviceTrigger deviceTrigger = new SHDeviceTrigger(shBaseDevice, conditions);
                    shTriggers.getDeviceTrigger().add(deviceTrigger);
                }
                SHConditionField conditionField = null;
                // Each static property whose name equals the display's field builds a condition,
                // but only the last such match is added.
                for (XGDeviceProperty property : shBaseDevice.getStaticProperties()) {
                    if (TextUtils.equals(sceneConditionDisplay.getField() , property.getName())) {
                        conditionField = new SHConditionField();
                        getFieldCompare(shBaseDevice, property, conditionField);
                        conditionField.setField(property.getName());
                        conditionField.setCompareValue(property.getValue().toString());
                    }
                }
                if (conditionField != null) {
                    conditions.add(conditionField);
                }
                break;

            default:
                break;
        }

    }
    /**
     * Reads the comparison operator for this property from the device's extra map, keyed by
     * property name. A missing map, key or empty value falls back to "=". Example: extra
     * {"switch_1": ">"} gives ">" for switch_1 and "=" for switch_2.
     */
    private void getFieldCompare(SHBaseDevice baseDevice, XGDeviceProperty property, SHConditionField conditionField) {
        Map<String, String> map = (Map<String, String>) baseDevice.getExtra();
        if (map == null) {
            conditionField.setCompareType("=");
        } else {
            String compareType = map.get(property.getName());
            conditionField.setCompareType(TextUtils.isEmpty(compareType) ? "=" : compareType);
        }
    }

    /**
     * 点击执行动作跳转到对应的编辑页面
     */
    private void clickAction(int position) {
        // position comes from the adapter's child click and indexes the same list the adapter
        // shows.
        SceneConditionDisplay sceneConditionDisplay = mActionSceneConditionList.get(position);
        if (sceneConditionDisplay.getConditionType() == null) {
            return;
        }
        switch (sceneConditionDisplay.getConditionType()) {
            case ACTION_DEVICE:
                //设备动作
                mEditActionPosition = position;
                showHideWithTarget(SceneConditionFragment.newInstance(sceneConditionDisplay.getBaseDevice(), null , "sceneAction"),
                        REQUEST_CODE_ACTION);
                break;
            case SCENE_ACTION:
                //自动化场景动作启用/禁用动作
                SHSceneEnableAction sceneEnableAction = sceneConditionDisplay.getSceneEnableAction();
                // Passes a new object holding the same enable flag and scene id, with the
                // description set to the scene name looked up by id, falling back to the stored
                // description.
                SHSceneEnableAction sceneEnableAction1 = new SHSceneEnableAction();
                sceneEnableAction1.setEnable(sceneEnableAction.isEnable());
                sceneEnableAction1.setSceneId(sceneEnableAction.getSceneId());
                sceneEnableAction1.setDescription(SceneHelper.getSceneNameById(sceneEnableAction.getSceneId(), sceneEnableAction.getDescription()));
                // Each target page uses its own request code (4097, 4099). None of these is
                // handled in onActivityResult, which only handles REQUEST_CODE_ACTION.
                showHideWithTarget(SimpleSceneStatusFragment.newInstance(sceneEnableAction1, true), 4097);
                break;
            case SCENE_EXECUTE:
                //自动化执行动作
                String sceneId = sceneConditionDisplay.getSceneExecAction().getSceneId();
                // 2 << 6 evaluates to 128.
                showHideWithTarget(SimpleSceneListFragment.newSceneExecuteInstance(sceneId, 2 << 6, true), 4099);
                break;

            default:
                break;
        }
    }
    /**
     * 移除删除条件
     */
    private void deleteCondition(int position) {
        // The item is removed first, so the adapter refresh and the rebuilt scene both reflect the
        // shorter list.
        SceneConditionDisplay sceneConditionDisplay = mActionSceneConditionList.remove(position);
        // Items not flagged isRemove also release their selection in SceneDeviceListHelper. Which
        // call is made depends on the first non-null kind in order: device, scene enable, push (no
        // call), scene execute.
        if (!sceneConditionDisplay.isRemove()) {
            if (sceneConditionDisplay.getBaseDevice() != null) {
                //将执行动作移除
                SceneDeviceListHelper.getInstance().removePerformAction(sceneConditionDisplay.getBaseDevice());
            } else if (sceneConditionDisplay.getSceneEnableAction() != null){
                //将联动场景移除
                SceneDeviceListHelper.getInstance().removeSceneEnableCondition(sceneConditionDisplay.getSceneEnableAction().getSceneId());
            } else if (!TextUtils.isEmpty(sceneConditionDisplay.getPush())) {
                //推送执行动作无需额外处理

            } else if (sceneConditionDisplay.getSceneExecAction() != null) {
                //将场景执行动作移除
                SceneDeviceListHelper.getInstance().removeSceneExecuteCondition(sceneConditionDisplay.getSceneExecAction().getSceneId());
            }
        }
        actionAdapter.notifyDataSetChanged();

        // From here the scene is rebuilt as in onActivityResult, but it is always saved through
        // editAutoScene with status 1, never added.
        String name = mTargetDevice.getDeviceName() +nameBean.getField().substring(nameBean.getField().length()-1)+"多控场景";
        boolean isSameName = SceneHelper.hasSameNameScene(name , mScene.getId());

        if (isSameName) {
            showTipMsg(getString(R.string.scene_name_cannot_repeat));
            return;
        }

        String desc = SceneHelper.generateSceneDescription(mTriggerSceneConditionList , null , mActionSceneConditionList);
        /**
         * 构建triggers
         */
        SHTriggers shTriggers = new SHTriggers();

        SHConditions shConditions = new SHConditions();

        //处理触发条件
        if (!CommonUtil.isCollectionEmpty(mTriggerSceneConditionList)) {
            for (SceneConditionDisplay triggerDisplay : mTriggerSceneConditionList) {
                handleTrigger(triggerDisplay, shTriggers);
            }
        }

        //处理执行动作
        List<SHDeviceAction> deviceActions = new ArrayList<>();
        List<SHSceneEnableAction> sceneActions = new ArrayList<>();
        List<SHSceneExecAction> sceneExecActions = new ArrayList<>();
        Map<String, SHPushConfig> pushConfigMap = new HashMap<>();
        for (SceneConditionDisplay action : mActionSceneConditionList) {
            if (action.getBaseDevice() != null) {
                deviceActions.add(new SHDeviceAction(action.getBaseDevice()));
            }
            if (action.getSceneEnableAction() != null) {
                sceneActions.add(action.getSceneEnableAction());
            }
            if (action.getSceneExecAction() != null) {
                sceneExecActions.add(action.getSceneExecAction());
            }
            if (action.getPush() != null) {
                SHPushConfig shPushConfig = new SHPushConfig(SmartHomeCommonUtil.getPushAppId(), action.getPush());
                pushConfigMap.put("ali", shPushConfig);
            }
        }
        SHActions shActions = new SHActions();
        shActions.setDeviceActions(deviceActions);
        shActions.setSceneActions(sceneActions);
        shActions.setSceneExecActions(sceneExecActions);

        mScene.setName(name);
        mScene.setDescription(desc);
        mScene.setPushConfig(pushConfigMap);
        mScene.setTriggers(shTriggers);
        mScene.setConditions(shConditions);
        mScene.setActions(shActions);

        showLoading();
        // 编辑的场景设置启用状态
        mScene.setStatus(1);
        getPresenter().editAutoScene(mHomeId, mScene.getId(), mScene);
    }


}
