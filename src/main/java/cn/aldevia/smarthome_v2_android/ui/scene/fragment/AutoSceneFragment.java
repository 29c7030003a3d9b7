/*
 * Edits one scene, either automatic or manual, as three lists of rows for triggers, limits and
 * actions, each shown through its own SceneConditionNewAdapter. The scene is read from a cache, or
 * a blank SHScene is used, and convertToAutoScene splits it into those rows. A row tap or footer
 * tap opens a picker fragment with a request code, and onActivityResult appends the result or
 * replaces the row recorded in mUpdateIndex. On save, createScene rebuilds the triggers,
 * conditions and actions and hands the scene to ScenePresenter, whose callbacks close the screen.
 * The SceneDeviceListHelper singleton holds the selected devices and scene actions until
 * onDestroyView clears it, and devices without a TML are queued by product id and appended once
 * DeviceListPresenter answers.
 */
package cn.aldevia.smarthome_v2_android.ui.scene.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import cn.aldevia.base.contract.BaseContract;
import cn.aldevia.base.contract.Result;
import cn.aldevia.base.fragment.BaseFragment;
import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.base.utils.DialogUtil;
import cn.aldevia.base.utils.InputVerifyUtil;
import cn.aldevia.base.widgets.CommonIconButton;
import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.cache.home.HomeCacheManager;
import cn.aldevia.cache.scene.SceneCacheManager;
import cn.aldevia.home.sdk.module.device.model.XGDeviceProperty;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.SmartHomeUtil;
import cn.aldevia.smarthome_v2_android.base.BaseHeaderFooterQuickAdapter;
import cn.aldevia.smarthome_v2_android.entity.scene.SceneConditionDisplay;
import cn.aldevia.smarthome_v2_android.entity.scene.WeatherState;
import cn.aldevia.smarthome_v2_android.helper.ManualSceneIconHelper;
import cn.aldevia.smarthome_v2_android.helper.SceneConditionConvert;
import cn.aldevia.smarthome_v2_android.helper.SceneDeviceListHelper;
import cn.aldevia.smarthome_v2_android.helper.UserInfoHelper;
import cn.aldevia.smarthome_v2_android.ui.device.contract.DeviceListContract;
import cn.aldevia.smarthome_v2_android.ui.device.model.SHBaseDevice;
import cn.aldevia.smarthome_v2_android.ui.device.presenter.DeviceListPresenter;
import cn.aldevia.smarthome_v2_android.ui.scene.SceneHelper;
import cn.aldevia.smarthome_v2_android.ui.scene.adapter.SceneConditionNewAdapter;
import cn.aldevia.smarthome_v2_android.ui.scene.contract.SceneContract;
import cn.aldevia.smarthome_v2_android.ui.scene.model.SHActions;
import cn.aldevia.smarthome_v2_android.ui.scene.model.SHConditionField;
import cn.aldevia.smarthome_v2_android.ui.scene.model.SHConditions;
import cn.aldevia.smarthome_v2_android.ui.scene.model.SHDeviceAction;
import cn.aldevia.smarthome_v2_android.ui.scene.model.SHDeviceCondition;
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
import cn.aldevia.smarthome_v2_android.utils.widgets.DividerItemDecoration;
import cn.aldevia.smarthome_v2_android.utils.widgets.NoScrollLinearLayoutManagerWrapper;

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
 * auto scene edit
 */
public class AutoSceneFragment extends BaseFragment<ScenePresenter> implements BaseQuickAdapter.OnItemChildClickListener, BaseHeaderFooterQuickAdapter.OnFooterViewClickListener {
    /** request code */
    public static final int REQUEST_CODE_TRIGGER = 0;
    public static final int REQUEST_CODE_LIMIT = 1;
    public static final int REQUEST_CODE_ACTION = 2;
    /**
     * The TRIGGER_* and LIMIT_* pairs are passed when a timer, device or weather editor is opened
     * for a trigger or a limit; onActivityResult switches on them to decide which list the
     * returned value enters.
     */
    public static final int REQUEST_CODE_TRIGGER_TIMER = 3;
    public static final int REQUEST_CODE_TRIGGER_DEVICE = 4;
    public static final int REQUEST_CODE_TRIGGER_WEATHER = 5;
    public static final int REQUEST_CODE_LIMIT_TIMER = 6;
    public static final int REQUEST_CODE_LIMIT_DEVICE = 7;
    public static final int REQUEST_CODE_LIMIT_WEATHER = 8;
    /**
     * Shares the value 9 with TYPE_DELETE_SCENE, but the two never meet: this one is only a
     * request code for the icon picker and onActivityResult, the other only a delete type for
     * deleteCondition.
     */
    private static final int REQUEST_CODE_PICK_ICON = 9;
    public static final int TYPE_DELETE_SCENE = 9;

    /**
     * BASE_DEVICE carries the picked SHBaseDevice back from device pickers and SCENE_PUSH carries
     * the push text. SCENE_ACTION is also the tag under which action devices are registered in
     * SceneDeviceListHelper and passed to SceneConditionFragment.
     */
    private static final String BASE_DEVICE = "baseDevice";
    private static final String SCENE_ACTION = "sceneAction";
    private static final String SCENE_PUSH = "scenePush";
    private static final String SCENE = "scene";
    /**
     * Tags sent with each city-name lookup; the presenter hands them back to
     * getCountryProvinceCityByCode, which uses them to decide whether trigger or limit weather
     * rows get the names.
     */
    private static final int TRIGGER_TYPE = 0x10;
    private static final int LIMIT_TYPE = 0x11;
    private static final String TAG = "AutoSceneFragment";

    /** 记录当前修改的为第几项数据 -1表示没有处于修改状态 */
    private int mUpdateIndex = -1;
    /**
     * Index into ManualSceneIconHelper's manual icons; set from the stored iconRes or from the
     * icon picker, written back as a decimal string by createScene and compared against the stored
     * value in onBackPressed.
     */
    private int mPickedIconPos = 0;

    @BindView(R.id.toolbar)
    CustomerToolBar mToolBar;
    @BindView(R.id.et_scene_name)
    EditText mEtSceneName;
    /**
     * Status label and switch for an existing scene; both stay hidden for a new one, and the
     * switch's checked state becomes the scene status only when an existing scene is saved.
     */
    @BindView(R.id.tv_linkage_state)
    TextView mTvLinkageState;
    @BindView(R.id.switch_linkage)
    Switch mSwitchLinkage;
    @BindView(R.id.iv_enable)
    ImageView mIvEnable;
    @BindView(R.id.tv_trigger_title)
    TextView mTvTriggerTitle;
    @BindView(R.id.tv_trigger_tip)
    TextView mTvTriggerTip;
    @BindView(R.id.rv_trigger)
    RecyclerView mRvTrigger;
    /** limit list */
    @BindView(R.id.tv_limit_title)
    TextView mTvLimitTitle;
    @BindView(R.id.tv_limit_tip)
    TextView mTvLimitTip;
    @BindView(R.id.rv_limit)
    RecyclerView mRvLimit;
    /** action list */
    @BindView(R.id.tv_action_title)
    TextView mTvActionTitle;
    @BindView(R.id.rv_action)
    RecyclerView mRvAction;
    /** manual ui */
    @BindView(R.id.group_manual_icon)
    View groupManualIcon;
    /**
     * Icon preview and picker button; their group is made visible only for manual scenes by
     * initManualIconView.
     */
    @BindView(R.id.iv_scene_icon)
    ImageView mIvScene;
    @BindView(R.id.btn_change_icon)
    TextView mBtnChangeIcon;
    @BindView(R.id.btn_delete)
    CommonIconButton mBtnDelete;

    /**
     * Backing lists for the three adapters. Every add, replace and delete in this class mutates
     * these lists first and then notifies the matching adapter; createScene reads them back to
     * rebuild the scene.
     */
    private List<SceneConditionDisplay> mTriggerSceneConditionList;
    private List<SceneConditionDisplay> mLimitSceneConditionList;
    private List<SceneConditionDisplay> mActionSceneConditionList;
    private SceneConditionNewAdapter mTriggerAdapter;
    private SceneConditionNewAdapter mLimitAdapter;
    private SceneConditionNewAdapter mActionAdapter;

    /**
     * Working scene: taken from the cache when one is found for the id, otherwise a new SHScene.
     * An empty id means createScene adds instead of editing and initView shows the add layout.
     */
    private SHScene mScene;

    /**
     * Set when a time limit is added or loaded and cleared when a time limit is deleted; passed to
     * the limit type picker, as mHasPush is to the action type picker.
     */
    private boolean mHasLimitTime;
    private boolean mHasPush;
    private String mHomeId;
    /**
     * True only in installer home mode; forwarded to all three adapters as template mode.
     */
    private boolean isSceneTemplate;

    /**
     * 1 means automatic scene; createScene saves any other value as manual, and onBackPressed
     * skips the status comparison when it is 2.
     */
    private int sceneType;
    /** bit flags that lock editing of the trigger, limit and action lists */
    private int sceneEditFlag;
    // 一些特殊的联动条件需要在选中之后再次根据设备的tml update操作数据源和数据(需要网络请求的)
    private Map<String, List<Map.Entry<Integer, SHBaseDevice>>> mRefreshTmlDevices;
    /**
     * Loads device TMLs for the devices queued in mRefreshTmlDevices; its answers arrive in
     * TmlCallback.
     */
    private DeviceListPresenter mDevicePresenter;

    /**
     * Opens an existing or blank scene of the given type. Installer home mode passes edit flag 63,
     * which is the sum of all six flags initList tests (1, 2, 4, 8, 16 and 32); otherwise the flag
     * is 0.
     */
    public static AutoSceneFragment newInstance(int sceneType, String sceneId) {
        return newInstance(sceneType, null, sceneId, SmartHomeCommonUtil.isHomeModeInstall() ? 63 : 0);
    }

    /**
     * Starts a new automatic scene whose trigger list is seeded from the given device once
     * initView has built the lists.
     */
    public static AutoSceneFragment newInstance(SHBaseDevice baseDevice) {
        return newInstance(1, baseDevice, null, 0);
    }

    /**
     * Packs the arguments under the KEY_* names that initView reads back; a null scene id or
     * device is stored as null.
     */
    private static AutoSceneFragment newInstance(int sceneType, SHBaseDevice baseDevice, String sceneId, int sceneEditFlag) {
        AutoSceneFragment autoSceneFragment = new AutoSceneFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_SCENE_TYPE", sceneType);
        bundle.putString("KEY_SCENE_ID", sceneId);
        bundle.putSerializable("KEY_DEVICE", baseDevice);
        bundle.putInt("KEY_SCENE_EDIT_FLAG", sceneEditFlag);
        autoSceneFragment.setArguments(bundle);
        return autoSceneFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_auto_scene;
    }

    @Override
    protected ScenePresenter createPresenter() {
        return new ScenePresenter(new SceneViewImpl(this));
    }

    private class SceneViewImpl extends SceneContract.ViewImpl {
        public SceneViewImpl(BaseContract.BaseView view) {
            super(view);
        }

        /**
         * Hides loading, then closes on success or shows the result message on failure.
         */
        @Override
        @Deprecated
        public void completeInstallIncompleteSceneResult(Result<Boolean> result) {
            hideLoading();
            if (result.isSuccess()) {
                finish();
            } else {
                showTipMsg(result.msg);
            }
        }

        /**
         * Each add, edit and remove success shows a tip and closes through finish, which also
         * hides the loading indicator that createScene or deleteCondition showed.
         */
        @Override
        public void addAutoScene(SHScene scene) {
            AutoSceneFragment.this.showTipMsg(R.string.save_completely);
            finish();
        }

        @Override
        public void editAutoScene(SHScene scene) {
            AutoSceneFragment.this.showTipMsg(R.string.save_completely);
            finish();
        }

        @Override
        public void addManualScene(SHScene scene) {
            AutoSceneFragment.this.showTipMsg(R.string.save_completely);
            finish();
        }

        @Override
        public void editManualScene(SHScene scene) {
            AutoSceneFragment.this.showTipMsg(R.string.save_completely);
            finish();
        }

        @Override
        public void removeScene(String sceneId) {
            AutoSceneFragment.this.showTipMsg(R.string.delete_completely);
            finish();
        }


        private void finish() {
            hideLoading();
            AutoSceneFragment.this.finishActivity();
        }

        /**
         * Receives city names for the weather codes sent by convertToAutoScene; type is the
         * TRIGGER_TYPE or LIMIT_TYPE tag sent with the request. Each result map is matched against
         * the rows by using the weather's country code as key. The first row whose code is a key
         * takes the name and refreshes its description, and then the search moves on to the next
         * map.
         */
        @Override
        public void getCountryProvinceCityByCode(List<Map<String, String>> results, int type) {
            super.getCountryProvinceCityByCode(results, type);
            AutoSceneFragment.this.hideLoading();
            //将id转换为name
            if (type == TRIGGER_TYPE) {

                for (Map<String, String> citys : results) {
                    for (SceneConditionDisplay sceneConditionDisplay : mTriggerSceneConditionList) {
                        WeatherState weatherState = sceneConditionDisplay.getWeatherState();
                        if (weatherState != null) {
                            String countryCode = weatherState.getWeather().getCountryCode();
                            if (citys.get(countryCode) != null) {
                                weatherState.setCity(citys.get(weatherState.getWeather().getCountryCode()));
                                sceneConditionDisplay.setDesc(weatherState.getDesc());
                                break;
                            }
                        }
                    }
                }
                // Only an exact count of 10 hides the add footer here; otherwise the footer keeps
                // its current state, because convertToAutoScene does not call
                // checkIfNewTriggerOperationEnabled while this lookup is pending.
                if (mTriggerSceneConditionList.size() == 10) {
                    mTriggerAdapter.setFooterViewVisible(false);
                }
                mTriggerAdapter.notifyDataSetChanged();
            } else if (type == LIMIT_TYPE) {
                for (Map<String, String> citys : results) {
                    for (SceneConditionDisplay sceneConditionDisplay : mLimitSceneConditionList) {
                        WeatherState weatherState = sceneConditionDisplay.getWeatherState();
                        if (weatherState != null) {
                            String countryCode = weatherState.getWeather().getCountryCode();
                            if (citys.get(countryCode) != null) {
                                weatherState.setCity(citys.get(weatherState.getWeather().getCountryCode()));
                                sceneConditionDisplay.setDesc(weatherState.getDesc());
                                break;
                            }
                        }
                    }
                }
                // Same rule for limits: the footer is hidden only at exactly 10 rows.
                if (mLimitSceneConditionList.size() == 10) {
                    mLimitAdapter.setFooterViewVisible(false);
                }
                mLimitAdapter.notifyDataSetChanged();
            }
        }

        /**
         * The error code is compared as a decimal string. Code 40429001 shows the scene_not_exit
         * tip and closes the screen; any other code only shows the server message.
         */
        @Override
        public void onFailed(int errorCode, String msg) {
            hideLoading();
            if (TextUtils.equals(String.valueOf(errorCode), "40429001")) {
                showTipMsg(CommonUtil.getString(R.string.scene_not_exit));
                finish();
            } else {
                showTipMsg(msg);
            }
        }
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Arguments come from newInstance; a missing type defaults to 1 (automatic) and a missing
        // edit flag to 0. Installer home mode reads the installer scene model cache and turns on
        // template mode; otherwise the regular scene cache is used.
        String sceneId = getArguments().getString("KEY_SCENE_ID");
        SHBaseDevice baseDevice = (SHBaseDevice) getArguments().getSerializable("KEY_DEVICE");
        sceneType = getArguments().getInt("KEY_SCENE_TYPE", 1);
        sceneEditFlag = getArguments().getInt("KEY_SCENE_EDIT_FLAG", 0);
        if (SmartHomeCommonUtil.isHomeModeInstall()) {
            mScene = SceneCacheManager.getInstance().getInstallerSceneModelCacheHelper().getCloneDataByKey(sceneId);
            isSceneTemplate = true;
        } else {
            mScene = SceneCacheManager.getInstance().getSceneCacheHelper().getCloneDataByKey(sceneId);
        }
        SceneHelper.updateSHSceneDeviceInfo(mScene);
        // When the cache yields null, a blank SHScene takes its place so the rest of the class can
        // call mScene methods without null checks.
        if (mScene == null) {
            mScene = new SHScene();
        }
        mHomeId = HomeCacheManager.getInstance().getHomeCacheHelper().getCurrentHomeId();
        // initList must run first, because it creates the lists, the adapters and the TML
        // presenter that initView and convertToAutoScene fill. The seed device is added last,
        // while mUpdateIndex is still -1, so it is appended after any loaded triggers.
        initList();
        initView();
        if (baseDevice != null) {
            addTriggerDevice(baseDevice);
        }
    }

    @OnClick({R.id.toolbar_left_item, R.id.toolbar_right_item, R.id.btn_delete, R.id.btn_change_icon})
    public void onViewClicked(View v) {
        // The right toolbar item saves. The left one goes through the same change check as the
        // back key. Delete asks for confirmation with TYPE_DELETE_SCENE before the whole scene is
        // removed.
        switch (v.getId()) {
        case R.id.toolbar_left_item:
            onBackPressed();
            break;
        case R.id.toolbar_right_item:
            createScene();
            break;
        case R.id.btn_change_icon:
            // Opens the icon picker with the current index. Its result returns under
            // REQUEST_CODE_PICK_ICON and does not count as a content edit.
            getActivityAsFragmentActivity().showHideWithTarget(ChangeIconFragment.getInstance(mPickedIconPos), this, REQUEST_CODE_PICK_ICON);
            break;
        case R.id.btn_delete:
            showDialog(getString(R.string.sure_to_delete_scene), 0, TYPE_DELETE_SCENE);
            break;
        default:
            break;
        }
    }

    private void showIsEdiDialog() {
        // Shown only when onBackPressed finds changes. The first listener dismisses the dialog and
        // closes without saving. The second runs createScene, whose checks may stop the save with
        // a tip, and whose success callback closes the screen.
        DialogUtil.alert(getActivity()
                , getString(R.string.tip)
                , "请确认是否保存已编辑内容？"
                , getString(R.string.cancel)
                , getString(R.string.save)
                , new CocoaDialogAction.OnClickListener() {
                    @Override
                    public void onClick(CocoaDialog cocoaDialog) {
                        cocoaDialog.dismiss();
                        finishActivity();
                    }
                }
                , new CocoaDialogAction.OnClickListener() {
                    @Override
                    public void onClick(CocoaDialog cocoaDialog) {
                        createScene();
                    }
                }).show();

    }

    @OnCheckedChanged(R.id.switch_linkage)
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only the label follows the switch here; createScene reads the switch itself when saving
        // an existing scene.
        mTvLinkageState.setText(isChecked ? R.string.open_scene : R.string.close_scene);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Ignores cancelled results and results without data. Any accepted result other than the
        // icon pick marks the screen as changed, so onBackPressed will offer to save.
        if (resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return;
            } else {
                if (requestCode != REQUEST_CODE_PICK_ICON) {
                    isOnActivity = true;
                }
            }

            // Pickers opened from an existing row return while mUpdateIndex still holds that row,
            // so the add methods replace it; pickers opened from a footer return with mUpdateIndex
            // at -1 and append.
            switch (requestCode) {
            case REQUEST_CODE_TRIGGER_TIMER:
                addTriggerTime(data);
                break;
            case REQUEST_CODE_TRIGGER_DEVICE:
                addTriggerDevice((SHBaseDevice) data
                        .getSerializableExtra(BASE_DEVICE));
                break;
            case REQUEST_CODE_TRIGGER_WEATHER:
                addTriggerWeather(data);
                break;
            case REQUEST_CODE_LIMIT_TIMER:
                addLimitTime(data);
                break;
            case REQUEST_CODE_LIMIT_DEVICE:
                addLimitDevice(data);
                break;
            case REQUEST_CODE_LIMIT_WEATHER:
                addLimitWeather(data);
                break;
            case REQUEST_CODE_PICK_ICON:
                // A missing extra falls back to icon index 0.
                mPickedIconPos = data.getIntExtra("icon_pick", 0);
                mIvScene.setImageResource(ManualSceneIconHelper.getInstance().getMSPIcon(mPickedIconPos));
                break;
            case SceneConditionTypeFragment.REQUEST_CODE_ACTION:
                addDeviceAction(data);
                break;
            case SceneConditionTypeFragment.REQUEST_CODE_SCENE_ACTION:
                // Scene enable, scene execute and push results each become one action row and go
                // through notifyChanged, which appends or replaces in the same way as
                // addDeviceAction.
                SHSceneEnableAction sceneEnableAction = (SHSceneEnableAction) data.getSerializableExtra("sceneEnable");
                SceneConditionDisplay sceneConditionDisplay = SceneConditionConvert.singleSceneConstraintConvertToAction(sceneEnableAction);
                notifyChanged(sceneConditionDisplay);
                break;
            case SceneConditionTypeFragment.REQUEST_CODE_SCENE_EXECUTE:
                SHSceneExecAction sceneExecAction = (SHSceneExecAction) data.getSerializableExtra("SCENE_EXECUTE");
                SceneConditionDisplay displayExec = SceneConditionConvert.singleSceneConstraintConvertToAction(sceneExecAction);
                notifyChanged(displayExec);
                break;
            case SceneConditionTypeFragment.REQUEST_CODE_SCENE_PUSH:
                // mHasPush is set before the row is added; it is passed to the action type picker
                // and cleared only when a push row is deleted.
                mHasPush = true;
                String push = data.getStringExtra(SCENE_PUSH);
                SceneConditionDisplay pushDisplay = new SceneConditionDisplay(SceneConditionDisplay.ConditionType.SCENE_PUSH, push);
                pushDisplay.setPush(push);
                notifyChanged(pushDisplay);
                break;
            default:
                break;
            }
        }
    }

    /**
     * handle converted condition from single device action, trigger and limit
     * @param baseDevice
     * @param actionFlag {@link Integer} 0:trigger 1:limit 2:action
     */
    private void handleTml2SceneCondition(SHBaseDevice baseDevice, int actionFlag) {
        // Called from TmlCallback once a product's TML arrives. The flags 0, 1 and 2 are the ones
        // checkIfDeviceTmlNeedReload stored for trigger, limit and action devices. Trigger and
        // limit conversion may yield several rows for one device, while an action yields one. Rows
        // are always appended, so reloaded devices end up after the rows that convertToAutoScene
        // added directly.
        List<SceneConditionDisplay> sceneConditionList;
        switch (actionFlag) {
        case 0:// trigger
            sceneConditionList = SceneConditionConvert.deviceConvertToCondition(baseDevice, 1);
            mTriggerSceneConditionList.addAll(sceneConditionList);
            checkIfNewTriggerOperationEnabled();
            mTriggerAdapter.notifyItemInserted(mTriggerSceneConditionList.size() - 1);
            break;
        case 1:// limit
            sceneConditionList = SceneConditionConvert.deviceConvertToCondition(baseDevice, 2);
            mLimitSceneConditionList.addAll(sceneConditionList);
            checkIfNewLimitOperationEnabled();
            mLimitAdapter.notifyItemInserted(mLimitSceneConditionList.size() - 1);
            break;
        case 2:// action
            SceneConditionDisplay sceneConditionDisplay = SceneConditionConvert.singleDeviceConvertToAction(baseDevice, 4);
            mActionSceneConditionList.add(sceneConditionDisplay);
            checkIfNewActionOperationEnabled();
            mActionAdapter.notifyItemInserted(mActionSceneConditionList.size() - 1);
            break;
            default:
                break;
        }
        // A list that was empty and locked may now have rows, so list visibility is evaluated
        // again.
        checkIfSceneDataEmpty4ListVisible();
    }

    /**
     * Set by onActivityResult for every accepted picker result except the icon, and never reset,
     * so once a condition has been picked the back key always asks about saving.
     */
    private boolean isOnActivity = false;
    /**
     * 创建场景
     */
    private void createScene() {
        // Normalizes the type: 1 stays automatic, and every other value, such as 2, is saved as
        // manual (0). This local shadows the field for the rest of the method.
        int sceneType = this.sceneType == 1
                ? 1
                : 0;
        // The checks run in order and stop at the first failure with a tip. The name must not be
        // blank after trimming and must contain no special characters or spaces. No other scene
        // may have the same name; the scene's own id is excluded. Automatic scenes need at least
        // one trigger, and every scene needs at least one action.
        String sceneName = mEtSceneName.getText().toString();
        if (TextUtils.isEmpty(sceneName.trim())) {
            showTipMsg(getString(R.string.scene_name_not_empty));
            return;
        }
        if (InputVerifyUtil.hasSpecialCodeContainSpace(sceneName)) {
            showTipMsg(getString(R.string.invalidate_scene_name));
            return;
        }
        if (SceneHelper.hasSameNameScene(sceneName, mScene.getId())) {
            showTipMsg(getString(R.string.scene_name_cannot_repeat));
            return;
        }
        if (sceneType == 1 && mTriggerSceneConditionList.isEmpty()) {
            showTipMsg(getString(R.string.please_add_trigger_condition));
            return;
        }
        if (mActionSceneConditionList.isEmpty()) {
            showTipMsg(getString(R.string.please_add_action_condition));
            return;
        }
        // The description is built from all three lists before they are converted; manual scenes
        // overwrite it further down with an action-count text.
        String description = SceneHelper.generateSceneDescription(mTriggerSceneConditionList, mLimitSceneConditionList, mActionSceneConditionList);
        SHTriggers shTriggers = new SHTriggers();
        SHConditions shConditions = new SHConditions();
        SHActions shActions;
        if (!CommonUtil.isCollectionEmpty(mTriggerSceneConditionList)) {
            for (SceneConditionDisplay sceneConditionDisplay : mTriggerSceneConditionList) {
                handleTrigger(sceneConditionDisplay, shTriggers);
            }
        }
        if (!CommonUtil.isCollectionEmpty(mLimitSceneConditionList)) {
            for (SceneConditionDisplay sceneConditionDisplay : mLimitSceneConditionList) {
                handleLimit(sceneConditionDisplay, shConditions);
            }
        }
        // A display row may carry a device, an enable action, an execute action or a push text,
        // and each non-null part goes into its own list.
        List<SHDeviceAction> actionList = new ArrayList<>();
        List<SHSceneEnableAction> sceneEnableActionList = new ArrayList<>();
        List<SHSceneExecAction> sceneExecuteActionList = new ArrayList<>();
        Map<String, SHPushConfig> pushConfigMap = new HashMap<>();
        for (SceneConditionDisplay sceneConditionDisplay : mActionSceneConditionList) {
            // device action
            if (sceneConditionDisplay.getBaseDevice() != null) {
                actionList.add(new SHDeviceAction(sceneConditionDisplay.getBaseDevice()));
            }
            // enable/disable scene action
            if (sceneConditionDisplay.getSceneEnableAction() != null) {
                sceneEnableActionList.add(sceneConditionDisplay.getSceneEnableAction());
            }
            // execute scene action
            if (sceneConditionDisplay.getSceneExecAction() != null) {
                sceneExecuteActionList.add(sceneConditionDisplay.getSceneExecAction());
            } // push action
            if (sceneConditionDisplay.getPush() != null) {
                // All push rows are stored under the single key "ali", so if several rows carry
                // push text, only the last one survives in the map.
                pushConfigMap.put("ali", new SHPushConfig(SmartHomeCommonUtil.getPushAppId(), sceneConditionDisplay.getPush()));
            }
        }
        shActions = new SHActions();
        shActions.setDeviceActions(actionList);
        shActions.setSceneActions(sceneEnableActionList);
        shActions.setSceneExecActions(sceneExecuteActionList);
        mScene.setName(sceneName);
        mScene.setDescription(description);
        mScene.setPushConfig(pushConfigMap);
        mScene.setTriggers(shTriggers);
        mScene.setConditions(shConditions);
        mScene.setActions(shActions);
        // Manual scenes replace the description with the action count and store the icon index as
        // text. For example, three action rows give manual_scene_desc formatted with 3, and icon 4
        // is stored as "4".
        if (sceneType == 0) {
            mScene.setDescription(CommonUtil.getString(R.string.manual_scene_desc, mActionSceneConditionList.size()));
            mScene.setIconRes(String.valueOf(mPickedIconPos));
        }
        showLoading();
        // An empty id means a new scene, and no status is set for it. An existing scene takes its
        // status from the switch: 1 when checked, 0 otherwise. The presenter callbacks in
        // SceneViewImpl hide the loading indicator and close the screen.
        if (TextUtils.isEmpty(mScene.getId())) {
            if (sceneType == 1) {
                getPresenter().addAutoScene(mHomeId, mScene);
            } else {
                getPresenter().addManualScene(mHomeId, mScene);
            }
        } else {
            mScene.setStatus(mSwitchLinkage.isChecked() ? 1 : 0);
            if (sceneType == 1) {
                getPresenter().editAutoScene(mHomeId, mScene.getId(), mScene);
            } else {
                getPresenter().editManualScene(mHomeId, mScene.getId(), mScene);
            }
        }
    }

    /**
     * handle condition to scene conditions
     */
    private void handleLimit(SceneConditionDisplay sceneConditionDisplay, SHConditions shConditions) {
        // Each device limit row becomes its own SHDeviceCondition, and every static property of
        // the device becomes a field with its compare type from getFieldCompare and its value as
        // text. Time and weather rows pass their stored objects through unchanged.
        switch (sceneConditionDisplay.getConditionType()) {
        case LIMIT_TIME:
            SHSceneTime sceneTime = sceneConditionDisplay.getSceneTime();
            shConditions.getSceneTimes().add(sceneTime);
            break;
        case LIMIT_DEVICE:
            SHBaseDevice baseDevice = sceneConditionDisplay.getBaseDevice();
            List<SHConditionField> fieldList = new ArrayList<>();
            for (XGDeviceProperty property : baseDevice.getStaticProperties()) {
                SHConditionField field = new SHConditionField();
                getFieldCompare(baseDevice, property, field);
                field.setField(property.getName());
                field.setCompareValue(property.getValue().toString());
                fieldList.add(field);
            }
            shConditions.getDeviceConditions().add(new SHDeviceCondition(baseDevice, fieldList));
            break;
        case LIMIT_WEATHER:
            WeatherState weatherState = sceneConditionDisplay.getWeatherState();
            shConditions.getWeatherConditions().add(weatherState.getWeather());
            break;
            default:
                break;
        }
    }

    /**
     * handle condition to scene triggers
     */
    private void handleTrigger(SceneConditionDisplay sceneConditionDisplay, SHTriggers shTriggers) {
        // Device trigger rows are grouped per device id, and from each device's static properties
        // only the one named by the row's field is kept. Example: rows for device D with fields
        // power and mode give one SHDeviceTrigger for D with two condition fields. A row whose
        // field matches no property adds no field, but still creates the trigger when it is the
        // first row for D.
        switch (sceneConditionDisplay.getConditionType()) {
        case TRIGGER_TIME:
            SHSceneTime sceneTime = sceneConditionDisplay.getSceneTime();
            shTriggers.getSceneTimes().add(sceneTime);
            break;
        case TRIGGER_DEVICE:
            List<SHDeviceTrigger> deviceTriggerList = shTriggers.getDeviceTrigger();
            SHBaseDevice baseDevice = sceneConditionDisplay.getBaseDevice();
            List<SHConditionField> fieldList = null;
            // If several triggers shared an id, the last match would be used; this method creates
            // a trigger only when none matches, so each id appears once.
            for (SHDeviceTrigger deviceTrigger : deviceTriggerList) {
                if (TextUtils.equals(deviceTrigger.getDevice().getDeviceId(), baseDevice.getDeviceId())) {
                    fieldList = deviceTrigger.getConditions();
                }
            }
            if (fieldList == null) {
                fieldList = new ArrayList<>();
                shTriggers.getDeviceTrigger().add(new SHDeviceTrigger(baseDevice, fieldList));
            }
            SHConditionField field = null;
            for (XGDeviceProperty property : baseDevice.getStaticProperties()) {
                if (TextUtils.equals(sceneConditionDisplay.getField(), property.getName())) {
                    field = new SHConditionField();
                    getFieldCompare(baseDevice, property, field);
                    field.setField(property.getName());
                    field.setCompareValue(property.getValue().toString());
                }
            }
            if (field != null) {
                fieldList.add(field);
            }
            break;
        case TRIGGER_WEATHER:
            WeatherState weatherState = sceneConditionDisplay.getWeatherState();
            shTriggers.getWeatherTriggers().add(weatherState.getWeather());
            break;
            default:
                break;
        }
    }

    /**
     * The device's extra is read as a map from property name to compare operator. A null extra, or
     * a missing or empty entry, gives "=". Example: extra {temperature: ">"} yields ">" for
     * temperature and "=" for every other property.
     */
    private void getFieldCompare(SHBaseDevice baseDevice, XGDeviceProperty property, SHConditionField field) {
        Map extra = (Map) baseDevice.getExtra();
        if (extra == null) {
            field.setCompareType("=");
        } else {
            String compareType = (String) extra.get(property.getName());
            field.setCompareType(TextUtils.isEmpty(compareType) ? "=" : compareType);
        }
    }

    /**
     * 点击添加联动条件
     */
    private void clickAddCondition(int type) {
        // Footer taps open the type picker for that list. The trigger picker goes through the int
        // overload of showHideWithTarget. The action and limit pickers are built here with the
        // mHasPush or mHasLimitTime flag, the scene id and the scene type.
        switch (type) {
        case SceneConditionNewAdapter.TYPE_AUTO_TRIGGER:
            showHideWithTarget(REQUEST_CODE_TRIGGER, REQUEST_CODE_TRIGGER);
            break;
        case SceneConditionNewAdapter.TYPE_AUTO_ACTION:
            showHideWithTarget(SceneConditionTypeFragment.getInstance(SceneConditionTypeFragment.TYPE_ACTION, mHasPush, mScene.getId(), sceneType), 110);
            break;
        case SceneConditionNewAdapter.TYPE_AUTO_LIMIT:
            showHideWithTarget(SceneConditionTypeFragment.getInstance(SceneConditionTypeFragment.TYPE_LIMIT, mHasLimitTime, mScene.getId(), sceneType), REQUEST_CODE_LIMIT);
            break;
        default:
            break;
        }
    }

    /**
     * jump to action
     */
    private void clickAction(int position) {
        // Opens the editor for the tapped action row with mUpdateIndex already set to its
        // position; a row without a condition type is left alone.
        SceneConditionDisplay action = mActionSceneConditionList.get(position);
        if (action.getConditionType() == null) {
            return;
        }
        switch (action.getConditionType()) {
        case ACTION_DEVICE:
            showHideWithTarget(SceneConditionFragment.newInstance(action.getBaseDevice(), null, SCENE_ACTION), SceneConditionTypeFragment.REQUEST_CODE_ACTION);
            break;
        case SCENE_ACTION:
            SHSceneEnableAction sceneEnableAction = action.getSceneEnableAction();
            // A new SHSceneEnableAction is handed to the editor instead of the row's own object.
            // Its description is looked up from the scene id, with the stored description as the
            // fallback.
            SHSceneEnableAction enableAction = new SHSceneEnableAction();
            enableAction.setEnable(sceneEnableAction.isEnable());
            enableAction.setSceneId(sceneEnableAction.getSceneId());
            enableAction.setDescription(SceneHelper.getSceneNameById(sceneEnableAction.getSceneId(), sceneEnableAction.getDescription()));
            showHideWithTarget(SimpleSceneStatusFragment.newInstance(enableAction, true), SceneConditionTypeFragment.REQUEST_CODE_SCENE_ACTION);
            break;
        case SCENE_EXECUTE:
            SHSceneExecAction exectuteAction = action.getSceneExecAction();
            // The execute picker is opened with the row's current scene id, and its result returns
            // under REQUEST_CODE_SCENE_EXECUTE.
            showHideWithTarget(
                    SimpleSceneListFragment.newSceneExecuteInstance(exectuteAction.getSceneId(), 128, true),
                    SceneConditionTypeFragment.REQUEST_CODE_SCENE_EXECUTE);
            break;
        case SCENE_PUSH:
            SceneConditionDisplay sceneConditionDisplay = action;
            showHideWithTarget(ScenePushFragment.newInstance(sceneConditionDisplay.getPush()), SceneConditionTypeFragment.REQUEST_CODE_SCENE_PUSH);
            break;
        default:
            break;
        }
    }

    /**
     * jump to limit
     */
    private void clickLimit(int position) {
        // Limit rows reopen their editor with the REQUEST_CODE_LIMIT_* codes. Time rows use
        // TimerFragment.ARGUMENT_MOMENT, and addLimitTime describes their result with
        // generateTimeRangeDescription. Device rows reopen with the row's field and the sceneLimit
        // tag.
        SceneConditionDisplay limit = mLimitSceneConditionList.get(position);
        switch (limit.getConditionType()) {
        case LIMIT_TIME:
            showHideWithTarget(TimerFragment.getInstance(TimerFragment.ARGUMENT_MOMENT,
                    mLimitSceneConditionList.get(position).getSceneTime()), REQUEST_CODE_LIMIT_TIMER);
            break;
        case LIMIT_DEVICE:
            SceneConditionDisplay condition = mLimitSceneConditionList.get(position);
            showHideWithTarget(SceneConditionFragment.newInstance(condition.getBaseDevice(), condition.getField(), "sceneLimit"), REQUEST_CODE_LIMIT_DEVICE);
            break;
        case LIMIT_WEATHER:
            clickLimitWeather(position);
            break;
        default:
            break;
        }
    }

    /**
     * jump to trigger
     */
    private void clickTrigger(int position) {
        // Trigger counterpart of clickLimit. Time rows use ARGUMENT_TIME and are described by
        // generateTimeDescription on return, device rows use the sceneTrigger tag, and weather
        // rows go through clickTriggerWeather.
        SceneConditionDisplay trigger = mTriggerSceneConditionList.get(position);
        switch (trigger.getConditionType()) {
        case TRIGGER_TIME:
            showHideWithTarget(TimerFragment.getInstance(TimerFragment.ARGUMENT_TIME,
                    mTriggerSceneConditionList.get(position).getSceneTime()), REQUEST_CODE_TRIGGER_TIMER);
            break;
        case TRIGGER_DEVICE:
            SceneConditionDisplay condition = mTriggerSceneConditionList.get(position);
            showHideWithTarget(SceneConditionFragment.newInstance(condition.getBaseDevice(), condition.getField(), "sceneTrigger"), REQUEST_CODE_TRIGGER_DEVICE);
            break;
        case TRIGGER_WEATHER:
            clickTriggerWeather(position);
            break;
        default:
            break;
        }
    }

    /**
     * jump to limit weather condition
     */
    private void clickLimitWeather(int position) {
        // Chooses the editor from the weather kind. PM, outside temperature and outside humidity
        // open EnvironmentFragment with 4, 5 or 6 as its first argument, and a weather condition
        // opens MeteorologyFragment. Each receives the row's WeatherState and returns under
        // REQUEST_CODE_LIMIT_WEATHER.
        SceneConditionDisplay condition = mLimitSceneConditionList.get(position);
        WeatherState weatherState = condition.getWeatherState();
        BaseFragment fragment = null;
        switch (weatherState.getWeather().getWeatherCondition()) {
        case CONDITION_PM:
            fragment = EnvironmentFragment.newInstance(4, weatherState);
            break;
        case TEMP_OUTSIDE:
            fragment = EnvironmentFragment.newInstance(5, weatherState);
            break;
        case HUM_OUTSIDE:
            fragment = EnvironmentFragment.newInstance(6, weatherState);
            break;
        case WEATHER_CONDITION:
            fragment = MeteorologyFragment.newInstance(weatherState);
            break;
            default:
                break;
        }
        showHideWithTarget(fragment, REQUEST_CODE_LIMIT_WEATHER);
    }

    /**
     * jump to trigger weather condition
     */
    private void clickTriggerWeather(int position) {
        // Same mapping as clickLimitWeather, with the result returning under
        // REQUEST_CODE_TRIGGER_WEATHER.
        SceneConditionDisplay condition = mTriggerSceneConditionList.get(position);
        WeatherState weatherState = condition.getWeatherState();
        BaseFragment fragment = null;
        switch (weatherState.getWeather().getWeatherCondition()) {
        case CONDITION_PM:
            fragment = EnvironmentFragment.newInstance(4, weatherState);
            break;
        case TEMP_OUTSIDE:
            fragment = EnvironmentFragment.newInstance(5, weatherState);
            break;
        case HUM_OUTSIDE:
            fragment = EnvironmentFragment.newInstance(6, weatherState);
            break;
        case WEATHER_CONDITION:
            fragment = MeteorologyFragment.newInstance(weatherState);
            break;
            default:
                break;
        }
        showHideWithTarget(fragment, REQUEST_CODE_TRIGGER_WEATHER);
    }

    /**
     * Appends a new time trigger when mUpdateIndex is -1; otherwise it updates that row's time and
     * description in place. This path does not reset mUpdateIndex: the next footer tap sets it
     * back to -1, and the next row tap overwrites it.
     */
    private void addTriggerTime(Intent data) {
        SHSceneTime sceneTime = (SHSceneTime) data
                .getSerializableExtra("sceneTime");
        String desc = SceneHelper.generateTimeDescription(sceneTime);
        if (mUpdateIndex == -1) {
            SceneConditionDisplay sceneConditionDisplay = new SceneConditionDisplay(SceneConditionDisplay.ConditionType.TRIGGER_TIME, desc);
            sceneConditionDisplay.setSceneTime(sceneTime);
            mTriggerSceneConditionList.add(sceneConditionDisplay);
            checkIfNewTriggerOperationEnabled();
            mTriggerAdapter.notifyItemInserted(mTriggerSceneConditionList.size() - 1);
        } else {
            SceneConditionDisplay timeData = mTriggerSceneConditionList.get(mUpdateIndex);
            timeData.setSceneTime(sceneTime);
            timeData.setDesc(desc);
            mTriggerAdapter.notifyItemChanged(mUpdateIndex);
        }
    }

    /**
     * Like addTriggerTime, but with a range description. Adding a new time limit sets
     * mHasLimitTime, which the limit type picker receives next time; replacing a row leaves the
     * flag as it is.
     */
    private void addLimitTime(Intent data) {
        SHSceneTime sceneTime = (SHSceneTime) data
                .getSerializableExtra("sceneTime");
        String desc = SceneHelper.generateTimeRangeDescription(sceneTime);
        if (mUpdateIndex == -1) {
            mHasLimitTime = true;
            SceneConditionDisplay sceneConditionDisplay = new SceneConditionDisplay(SceneConditionDisplay.ConditionType.LIMIT_TIME, desc);
            sceneConditionDisplay.setSceneTime(sceneTime);
            mLimitSceneConditionList.add(sceneConditionDisplay);
            checkIfNewLimitOperationEnabled();
            mLimitAdapter.notifyItemInserted(mLimitSceneConditionList.size() - 1);
            checkIfSceneDataEmpty4ListVisible();
        } else {
            SceneConditionDisplay timeData = mLimitSceneConditionList.get(mUpdateIndex);
            timeData.setSceneTime(sceneTime);
            timeData.setDesc(desc);
            mLimitAdapter.notifyItemChanged(mUpdateIndex);
        }
    }

    /**
     * Converts the device into zero or more trigger rows and stamps each as TRIGGER_DEVICE with
     * the trigger icon. A null or empty conversion changes nothing.
     */
    private void addTriggerDevice(SHBaseDevice baseDevice) {
        List<SceneConditionDisplay> deviceList = SceneConditionConvert.deviceConvertToCondition(baseDevice, 1);
        if (deviceList == null || deviceList.isEmpty()) {
            return;
        }
        for (SceneConditionDisplay device : deviceList) {
            device.setConditionType(SceneConditionDisplay.ConditionType.TRIGGER_DEVICE);
            device.setIcon(SmartHomeUtil.getDrawableResId("RES_ICON_SCENE_TRIGGER_DEIVCE"));
        }
        if (mUpdateIndex == -1) {
            mTriggerSceneConditionList.addAll(deviceList);
            checkIfNewTriggerOperationEnabled();
            // Example: with 3 rows present and 2 converted, the list grows to 5 and positions 3
            // and 4 are reported as inserted.
            mTriggerAdapter.notifyItemRangeInserted(mTriggerSceneConditionList.size() - deviceList.size(), deviceList.size());
        } else {
            // Editing replaces only the tapped row with the first converted row, and any further
            // converted rows are dropped. The index is then reset so the next result appends.
            mTriggerSceneConditionList.set(mUpdateIndex, deviceList.get(0));
            mTriggerAdapter.notifyItemRangeChanged(mUpdateIndex, 1);
            mUpdateIndex = -1;
        }
    }

    /**
     * Limit counterpart of addTriggerDevice: it reads the device from the BASE_DEVICE extra and
     * stamps the rows as LIMIT_DEVICE with the limit icon.
     */
    private void addLimitDevice(Intent data) {
        SHBaseDevice baseDevice = (SHBaseDevice) data
                .getSerializableExtra(BASE_DEVICE);
        List<SceneConditionDisplay> deviceList = SceneConditionConvert.deviceConvertToCondition(baseDevice, 2);
        if (deviceList == null || deviceList.isEmpty()) {
            return;
        }
        for (SceneConditionDisplay device : deviceList) {
            device.setConditionType(SceneConditionDisplay.ConditionType.LIMIT_DEVICE);
            device.setIcon(SmartHomeUtil.getDrawableResId("RES_ICON_SCENE_LIMIT_DEVICE"));
        }
        if (mUpdateIndex == -1) {
            mLimitSceneConditionList.addAll(deviceList);
            checkIfNewLimitOperationEnabled();
            mLimitAdapter.notifyItemRangeInserted(mLimitSceneConditionList.size() - deviceList.size(), deviceList.size());
        } else {
            mLimitSceneConditionList.set(mUpdateIndex, deviceList.get(0));
            mLimitAdapter.notifyItemRangeChanged(mUpdateIndex, 1);
            mUpdateIndex = -1;
        }
    }

    /**
     * The returned WeatherState supplies both the row's description and its stored state; as with
     * time rows, mUpdateIndex is left unchanged after an edit.
     */
    private void addTriggerWeather(Intent data) {
        WeatherState weatherState = (WeatherState) data
                .getSerializableExtra("weatherState");
        if (mUpdateIndex == -1) {
            SceneConditionDisplay sceneConditionDisplay = new SceneConditionDisplay(SceneConditionDisplay.ConditionType.TRIGGER_WEATHER, weatherState.getDesc());
            sceneConditionDisplay.setWeatherState(weatherState);
            mTriggerSceneConditionList.add(sceneConditionDisplay);
            checkIfNewTriggerOperationEnabled();
            mTriggerAdapter.notifyItemInserted(mTriggerSceneConditionList.size() - 1);
        } else {
            SceneConditionDisplay weatherData = mTriggerSceneConditionList.get(mUpdateIndex);
            weatherData.setDesc(weatherState.getDesc());
            weatherData.setWeatherState(weatherState);
            mTriggerAdapter.notifyItemChanged(mUpdateIndex);
        }
    }

    private void addLimitWeather(Intent data) {
        WeatherState weatherState = (WeatherState) data
                .getSerializableExtra("weatherState");
        if (mUpdateIndex == -1) {
            SceneConditionDisplay sceneConditionDisplay = new SceneConditionDisplay(SceneConditionDisplay.ConditionType.LIMIT_WEATHER, weatherState.getDesc());
            sceneConditionDisplay.setWeatherState(weatherState);
            mLimitSceneConditionList.add(sceneConditionDisplay);
            checkIfNewLimitOperationEnabled();
            mLimitAdapter.notifyItemInserted(mLimitSceneConditionList.size() - 1);
        } else {
            SceneConditionDisplay weatherData = mLimitSceneConditionList.get(mUpdateIndex);
            weatherData.setDesc(weatherState.getDesc());
            weatherData.setWeatherState(weatherState);
            mLimitAdapter.notifyItemChanged(mUpdateIndex);
        }
    }

    /**
     * One device yields at most one action row, and a null conversion is ignored. The same
     * append-or-replace rule as notifyChanged applies, including the reset of mUpdateIndex after a
     * replace.
     */
    private void addDeviceAction(Intent data) {
        SHBaseDevice baseDevice = (SHBaseDevice) data.getSerializableExtra(BASE_DEVICE);
        SceneConditionDisplay sceneConditionDisplay = SceneConditionConvert.singleDeviceConvertToAction(baseDevice, 4);
        if (sceneConditionDisplay == null) {
            return;
        }
        if (mUpdateIndex == -1) {
            mActionSceneConditionList.add(sceneConditionDisplay);
            checkIfNewActionOperationEnabled();
            mActionAdapter.notifyItemRangeInserted(mActionSceneConditionList.size() - 1, 1);
        } else {
            mActionSceneConditionList.set(mUpdateIndex, sceneConditionDisplay);
            mActionAdapter.notifyItemRangeChanged(mUpdateIndex, 1);
            mUpdateIndex = -1;
        }
    }

    /**
     * Appends the row when no row is being edited and checks the action footer again; otherwise it
     * replaces the edited row and resets mUpdateIndex. Example: tapping action row 2 and picking a
     * scene replaces row 2, and a later footer add appends.
     */
    private void notifyChanged(SceneConditionDisplay sceneConditionDisplay) {
        if (mUpdateIndex == -1) {
            mActionSceneConditionList.add(sceneConditionDisplay);
            checkIfNewActionOperationEnabled();
            mActionAdapter.notifyItemRangeInserted(mActionSceneConditionList.size() - 1, 1);
        } else {
            mActionSceneConditionList.set(mUpdateIndex, sceneConditionDisplay);
            mActionAdapter.notifyItemRangeChanged(mUpdateIndex, 1);
            mUpdateIndex = -1;
        }
    }


    /**
     * Runs after the user confirms in showDialog. type is the adapter type of a row (0x1 trigger,
     * 0x6 limit, 0x2 action) or TYPE_DELETE_SCENE; for TYPE_DELETE_SCENE, position is ignored and
     * the presenter removes the whole scene.
     */
    private void deleteCondition(int type, int position) {
        switch (type) {
        case TYPE_DELETE_SCENE:
            showLoading();
            getPresenter().removeScene(mHomeId, mScene.getId());
            break;
        case 0x1:
            SceneConditionDisplay trigger = mTriggerSceneConditionList.remove(position);
            // Device rows not marked isRemove release their selection in SceneDeviceListHelper
            // under the same sceneTrigger tag that convertToAutoScene used when registering them.
            if (SceneConditionDisplay.ConditionType.TRIGGER_DEVICE == trigger.getConditionType() && !trigger.isRemove()) {
                if (trigger.getBaseDevice() != null) {
                    SceneDeviceListHelper.getInstance().removeSelectedAction("sceneTrigger", trigger.getBaseDevice().getDeviceId(), trigger.getField());
                }
            }
            checkIfNewTriggerOperationEnabled();
            mTriggerAdapter.notifyDataSetChanged();
            break;
        case 0x6:
            SceneConditionDisplay limit = mLimitSceneConditionList.remove(position);
            if (SceneConditionDisplay.ConditionType.LIMIT_DEVICE == limit.getConditionType() && !limit.isRemove()) {
                if (limit.getBaseDevice() != null) {
                    SceneDeviceListHelper.getInstance().removeSelectedAction("sceneLimit", limit.getBaseDevice().getDeviceId(), limit.getField());
                }
            }
            // Deleting any time limit clears mHasLimitTime.
            if (SceneConditionDisplay.ConditionType.LIMIT_TIME == limit.getConditionType()) {
                mHasLimitTime = false;
            }
            checkIfNewLimitOperationEnabled();
            mLimitAdapter.notifyDataSetChanged();
            break;
        case 0x2:
            SceneConditionDisplay action = mActionSceneConditionList.remove(position);
            // Only the first non-null kind is released, checked in this order: device, enable
            // action, push text (which clears mHasPush), then execute action.
            if (!action.isRemove()) {
                if (action.getBaseDevice() != null) {
                    SceneDeviceListHelper.getInstance().removePerformAction(action.getBaseDevice());
                } else if (action.getSceneEnableAction() != null) {
                    SceneDeviceListHelper.getInstance().removeSceneEnableCondition(action.getSceneEnableAction().getSceneId());
                } else if (!TextUtils.isEmpty(action.getPush())) {
                    mHasPush = false;
                } else if (action.getSceneExecAction() != null) {
                    SceneDeviceListHelper.getInstance().removeSceneExecuteCondition(action.getSceneExecAction().getSceneId());
                }
            }
            checkIfNewActionOperationEnabled();
            mActionAdapter.notifyDataSetChanged();
            break;
        default:
            break;
        }
    }
    /**
     * Later edits mutate these field lists and only call notify methods on the adapters;
     * setNewData is not called again.
     */
    private void initList() {
        mTriggerSceneConditionList = new ArrayList<>();
        mLimitSceneConditionList = new ArrayList<>();
        mActionSceneConditionList = new ArrayList<>();

        mTriggerAdapter = new SceneConditionNewAdapter(getActivity(), SceneConditionNewAdapter.TYPE_AUTO_TRIGGER);
        mTriggerAdapter.setNewData(mTriggerSceneConditionList);
        mLimitAdapter = new SceneConditionNewAdapter(getActivity(), SceneConditionNewAdapter.TYPE_AUTO_LIMIT);
        mLimitAdapter.setNewData(mLimitSceneConditionList);
        mActionAdapter = new SceneConditionNewAdapter(getActivity(), SceneConditionNewAdapter.TYPE_AUTO_ACTION);
        mActionAdapter.setNewData(mActionSceneConditionList);

        // Each adapter is made editable only when CommonUtil.containsAnyFlag finds none of its
        // pair in sceneEditFlag: 2 or 1 for triggers, 8 or 4 for limits, 32 or 16 for actions.
        mTriggerAdapter.setEditable(!CommonUtil.containsAnyFlag(sceneEditFlag, 2, 1));
        mLimitAdapter.setEditable(!CommonUtil.containsAnyFlag(sceneEditFlag, 8, 4));
        mActionAdapter.setEditable(!CommonUtil.containsAnyFlag(sceneEditFlag, 32, 16));

        mTriggerAdapter.setSceneTemplateMode(isSceneTemplate);
        mLimitAdapter.setSceneTemplateMode(isSceneTemplate);
        mActionAdapter.setSceneTemplateMode(isSceneTemplate);

        mRvTrigger.setLayoutManager(new NoScrollLinearLayoutManagerWrapper(getActivity()));
        mRvLimit.setLayoutManager(new NoScrollLinearLayoutManagerWrapper(getActivity()));
        mRvAction.setLayoutManager(new NoScrollLinearLayoutManagerWrapper(getActivity()));
        mRvTrigger.setNestedScrollingEnabled(false);
        mRvTrigger.setPadding(0, 0, 0, 0);
        mRvLimit.setNestedScrollingEnabled(false);
        mRvLimit.setPadding(0, 0, 0, 0);
        mRvAction.setNestedScrollingEnabled(false);
        mRvAction.setPadding(0, 0, 0, 0);
        mRvTrigger.setAdapter(mTriggerAdapter);
        mRvLimit.setAdapter(mLimitAdapter);
        mRvAction.setAdapter(mActionAdapter);
        // One divider decoration instance is shared by all three lists.
        DividerItemDecoration decoration = new DividerItemDecoration(getActivity());
        mRvTrigger.addItemDecoration(decoration);
        mRvLimit.addItemDecoration(decoration);
        mRvAction.addItemDecoration(decoration);

        // This fragment handles item taps and footer taps for all three adapters and tells them
        // apart by each adapter's getType.
        mTriggerAdapter.setOnItemChildClickListener(this);
        mLimitAdapter.setOnItemChildClickListener(this);
        mActionAdapter.setOnItemChildClickListener(this);
        mTriggerAdapter.setOnFooterViewClickListener(this);
        mLimitAdapter.setOnFooterViewClickListener(this);
        mActionAdapter.setOnFooterViewClickListener(this);

        // Created here, before initView, because convertToAutoScene queues devices into
        // mRefreshTmlDevices and then asks mDevicePresenter for their TMLs.
        mRefreshTmlDevices = new HashMap<>();
        mDevicePresenter = new DeviceListPresenter(new TmlCallback());
    }

    /**
     * Only manual scenes (type other than 1) show the icon group. An existing scene's iconRes must
     * be a decimal string, with empty meaning 0, since Integer.parseInt throws on anything else. A
     * new scene starts at icon 0, and for automatic scenes mPickedIconPos stays 0.
     */
    private void initManualIconView() {
        boolean isAutoScene = sceneType == 1;
        if (!isAutoScene) {
            groupManualIcon.setVisibility(View.VISIBLE);
            int defaultIconPos = 0;
            if (mScene != null && !TextUtils.isEmpty(mScene.getId())) {
                defaultIconPos = Integer.parseInt(
                    TextUtils.isEmpty(mScene.getIconRes())
                        ? "0"
                        : mScene.getIconRes()
                );
                mIvScene.setImageResource(ManualSceneIconHelper.getInstance().getMSPIcon(defaultIconPos));
                mPickedIconPos = defaultIconPos;
            } else {
                mPickedIconPos = 0;
                mIvScene.setImageResource(ManualSceneIconHelper.getInstance().getMSPIcon(mPickedIconPos));
            }
        }
    }

    private void initView() {
        // The back key is routed to onBackPressed so that unsaved edits are checked before
        // closing.
        setInterceptBackPressed(true);
        boolean isAutoScene = sceneType == 1;
        // New scene: the switch is checked but hidden along with its label, icon and delete
        // button, and the title reads as an add screen.
        if (TextUtils.isEmpty(mScene.getId())) {
            mSwitchLinkage.setChecked(true);
            mIvEnable.setVisibility(View.GONE);
            mTvLinkageState.setVisibility(View.GONE);
            mSwitchLinkage.setVisibility(View.GONE);
            mBtnDelete.setVisibility(View.GONE);
            mToolBar.setCenterText(isAutoScene ? R.string.scene_add_auto : R.string.scene_add_manual);
            mTvLinkageState.setText(R.string.open_scene);
        } else {
            // Existing scene: the switch shows the stored enable state, delete is offered only to
            // admins outside installer home mode, and convertToAutoScene fills the three lists.
            boolean isAdmin = UserInfoHelper.getInstance().isAdmin();
            mIvEnable.setVisibility(View.VISIBLE);
            mTvLinkageState.setVisibility(View.VISIBLE);
            mSwitchLinkage.setVisibility(View.VISIBLE);
            mSwitchLinkage.setChecked(mScene.isEnable());
            mTvLinkageState.setText(mSwitchLinkage.isChecked() ? R.string.open_scene : R.string.close_scene);
            mToolBar.setCenterText(isAutoScene ? R.string.scene_edit_auto : R.string.scene_edit_manual);
            mEtSceneName.setText(mScene.getName());
            mBtnDelete.setVisibility(SmartHomeCommonUtil.isHomeModeInstall() ? View.GONE : (isAdmin ? View.VISIBLE : View.GONE));
            convertToAutoScene();
        }
        // These run in both branches, since the icon view, the admin restrictions and the list
        // visibility depend on the state set above.
        initManualIconView();
        isAdmin();
        checkIfSceneDataEmpty4ListVisible();
    }

    /**
     * Applies edit rights. Outside installer home mode, the admin flag decides whether the name,
     * rows, save item, icon picker and delete button are usable. In installer home mode all of
     * these are off regardless of admin, except delete, which initView has already hidden.
     */
    private void isAdmin() {
        boolean isAdmin = UserInfoHelper.getInstance().isAdmin();
        boolean isHomeModeInstall = SmartHomeCommonUtil.isHomeModeInstall();
        if (!isHomeModeInstall) {
            mEtSceneName.setEnabled(isAdmin);
            mTriggerAdapter.setUserIsAdmin(isAdmin);
            mLimitAdapter.setUserIsAdmin(isAdmin);
            mActionAdapter.setUserIsAdmin(isAdmin);
            mToolBar.setRightItemVisibility(isAdmin);
            mBtnChangeIcon.setClickable(isAdmin);
            int rightDrawable = isAdmin ? R.drawable.ic_more : 0;
            mBtnChangeIcon.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, rightDrawable, 0);
            mBtnDelete.setClickable(isAdmin);
        } else {
            mEtSceneName.setEnabled(false);
            mTriggerAdapter.setUserIsAdmin(false);
            mLimitAdapter.setUserIsAdmin(false);
            mActionAdapter.setUserIsAdmin(false);
            mToolBar.setRightItemVisibility(false);
            mBtnChangeIcon.setClickable(false);
            int rightDrawable = 0;
            mBtnChangeIcon.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, rightDrawable, 0);
        }
        // Consumes ACTION_DOWN on the switch for non-admins and in installer home mode, and shows
        // a tip, so the switch does not toggle; in every other case events pass through to the
        // switch.
        mSwitchLinkage.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (!isAdmin || isHomeModeInstall) {
                    showTipMsg(R.string.not_admin_execute_scene_tips);
                    return true;
                }
            }
            return false;
        });
    }

    /**
     * Splits the saved scene into display rows. Triggers are ordered time, weather, then device
     * rows; limits time, weather, device; actions device, enable, execute, push. Every device is
     * registered in SceneDeviceListHelper before its TML check, so devices queued for reload are
     * registered too.
     */
    private void convertToAutoScene() {
        String desc;
        SHTriggers triggers = mScene.getTriggers();
        SHConditions shConditions = mScene.getConditions();
        SHActions shActions = mScene.getActions();
        SceneConditionDisplay sceneConditionDisplay;
        for (SHSceneTime sceneTime : triggers.getSceneTimes()) {
            desc = SceneHelper.generateTimeDescription(sceneTime);
            sceneConditionDisplay = new SceneConditionDisplay(SceneConditionDisplay.ConditionType.TRIGGER_TIME, desc);
            sceneConditionDisplay.setSceneTime(sceneTime);
            mTriggerSceneConditionList.add(sceneConditionDisplay);
        }
        // 天气触发条件的地区编码
        List<String> sceneTriggerWeatherCode = new ArrayList<>();
        // weather trigger
        for (SHWeather weather : triggers.getWeatherTriggers()) {
            // The lookup key for each weather row is the country, province and city codes joined
            // with no separator, e.g. codes A, B and C give ABC; the names come back in
            // getCountryProvinceCityByCode.
            sceneTriggerWeatherCode.add(weather.getCountryCode()+weather.getProvinceCode()+weather.getCityCode());
            WeatherState weatherState = new WeatherState(weather);
            sceneConditionDisplay = new SceneConditionDisplay(SceneConditionDisplay.ConditionType.TRIGGER_WEATHER, weatherState.getDesc());
            sceneConditionDisplay.setWeatherState(weatherState);
            mTriggerSceneConditionList.add(sceneConditionDisplay);
        }
        // device trigger
        List<SceneConditionDisplay> triggerDeviceConvert = SceneConditionConvert.deviceConvertToCondition(triggers.getDeviceTrigger(), 1);
        Iterator<SceneConditionDisplay> triggerDeviceListIterator = triggerDeviceConvert.iterator();
        while (triggerDeviceListIterator.hasNext()) {
            sceneConditionDisplay = triggerDeviceListIterator.next();
            SceneDeviceListHelper.getInstance().setSelectedAction("sceneTrigger", sceneConditionDisplay.getBaseDevice());
            // A device without a TML is removed here and queued by product id; TmlCallback appends
            // it later through handleTml2SceneCondition with flag 0.
            if (checkIfDeviceTmlNeedReload(sceneConditionDisplay, 0)) {
                triggerDeviceListIterator.remove();
            }
        }
        mTriggerSceneConditionList.addAll(triggerDeviceConvert);
        // limit weather condition
        List<String> sceneLimitWeatherCode = new ArrayList<>();
        // mHasLimitTime is true exactly when the saved scene has at least one time limit.
        if (!CommonUtil.isCollectionEmpty(shConditions.getSceneTimes())) {
            mHasLimitTime = true;
        }
        // time limit
        for (SHSceneTime sceneTime : shConditions.getSceneTimes()) {
            desc = SceneHelper.generateTimeRangeDescription(sceneTime);
            sceneConditionDisplay = new SceneConditionDisplay(SceneConditionDisplay.ConditionType.LIMIT_TIME, desc);
            sceneConditionDisplay.setSceneTime(sceneTime);
            mLimitSceneConditionList.add(sceneConditionDisplay);
        }
        // weather limit
        for (SHWeather weather : shConditions.getWeatherConditions()) {
            sceneLimitWeatherCode.add(weather.getCountryCode()+weather.getProvinceCode()+weather.getCityCode());
            WeatherState weatherState = new WeatherState(weather);
            sceneConditionDisplay = new SceneConditionDisplay(SceneConditionDisplay.ConditionType.LIMIT_WEATHER, weatherState.getDesc());
            sceneConditionDisplay.setWeatherState(weatherState);
            mLimitSceneConditionList.add(sceneConditionDisplay);
        }
        List<SceneConditionDisplay> limitDeviceConvert = SceneConditionConvert.deviceConvertToCondition(shConditions.getDeviceConditions(), 2);
        Iterator<SceneConditionDisplay> limitConditionListIterator = limitDeviceConvert.iterator();
        while (limitConditionListIterator.hasNext()) {
            SceneConditionDisplay limitDevice = limitConditionListIterator.next();
            SceneDeviceListHelper.getInstance().setSelectedAction("sceneLimit", limitDevice.getBaseDevice());
            if (checkIfDeviceTmlNeedReload(limitDevice, 1)) {
                limitConditionListIterator.remove();
            }
        }
        mLimitSceneConditionList.addAll(limitDeviceConvert);
        // action scene enable conditions
        List<SceneConditionDisplay>  sceneEnableList = SceneConditionConvert.sceneEnableConvertAction(shActions.getSceneActions());
        // action scene execute conditions
        List<SceneConditionDisplay> sceneExecuteList = SceneConditionConvert.sceneExecuteConvertAction(shActions.getSceneExecActions());
        // action push
        List<SceneConditionDisplay> pushList = SceneConditionConvert.pushConfigConvertAction(mScene);
        // action device conditions
        List<SceneConditionDisplay> performDeviceList = SceneConditionConvert.deviceConvertToAction(shActions.getDeviceActions());
        Iterator<SceneConditionDisplay> performConditionListIterator = performDeviceList.iterator();
        while (performConditionListIterator.hasNext()) {
            SceneConditionDisplay performDevice = performConditionListIterator.next();
            SceneDeviceListHelper.getInstance().savePerformAction(performDevice.getBaseDevice());
            if (checkIfDeviceTmlNeedReload(performDevice, 2)) {
                performConditionListIterator.remove();
            }
        }
        // The helper receives the saved device action list under the SCENE_ACTION tag, including
        // devices that were queued for a TML reload.
        SceneDeviceListHelper.getInstance().setAutoSceneDeviceList(SCENE_ACTION, shActions.getDeviceActions());
        mActionSceneConditionList.addAll(performDeviceList);
        mActionSceneConditionList.addAll(sceneEnableList);
        mActionSceneConditionList.addAll(sceneExecuteList);
        // A null push list leaves mHasPush false; a non-null list, even an empty one, sets it.
        if (pushList != null) {
            mActionSceneConditionList.addAll(pushList);
            mHasPush = true;
        }
        SceneDeviceListHelper.getInstance().saveSceneEnableCondition(sceneEnableList);
        SceneDeviceListHelper.getInstance().saveSceneExecuteCondition(sceneExecuteList);
        // 请求需要重新加载tml的设备
        doRefreshTmlIfNeed();
        // Actions need no name lookup, so their footer and rows are refreshed at once.
        checkIfNewActionOperationEnabled();
        mActionAdapter.notifyDataSetChanged();
        // Triggers and limits are refreshed now only when they have no weather rows. Otherwise
        // loading is shown, and the refresh happens when the city names arrive in
        // getCountryProvinceCityByCode.
        if (sceneTriggerWeatherCode.isEmpty()) {
            checkIfNewTriggerOperationEnabled();
            mTriggerAdapter.notifyDataSetChanged();
        } else {
            showLoading();
            getPresenter().getCountryProvinceCityByCode(sceneTriggerWeatherCode, TRIGGER_TYPE);
        }
        if (sceneLimitWeatherCode.isEmpty()) {
            checkIfNewLimitOperationEnabled();
            mLimitAdapter.notifyDataSetChanged();
        } else {
            showLoading();
            getPresenter().getCountryProvinceCityByCode(sceneLimitWeatherCode, LIMIT_TYPE);
        }
    }

    private class TmlCallback extends DeviceListContract.ViewImpl {

        public TmlCallback() {
            super(AutoSceneFragment.this);
        }
        @Override
        public void getDeviceTmlResult(boolean success, String productId) {
            AutoSceneFragment.this.hideLoading();
            // Removing the product's queue means each queued device is converted once, even if
            // another result for the same product arrives. Loading is shown once per queued device
            // but hidden once per product result.
            List<Map.Entry<Integer, SHBaseDevice>> refreshDevices = mRefreshTmlDevices.remove(productId);
            if (refreshDevices != null && !refreshDevices.isEmpty()) {
                for (Map.Entry<Integer, SHBaseDevice> entry : refreshDevices) {
                    handleTml2SceneCondition(entry.getValue(), entry.getKey());
                }
            }
        }
    }

    /**
     * Sends one request per product id, not per device: two queued devices of product P share a
     * single getDeviceTml(P) call and are both appended when it returns.
     */
    private void doRefreshTmlIfNeed() {
        for (String tmlProductId : mRefreshTmlDevices.keySet()) {
            mDevicePresenter.getDeviceTml(tmlProductId);
        }
    }

    /**
     * 针对特殊联动条件的数据源是动态的，需要请求数据之后才能复原的设备，在此处将其缓存，待到结束请求之后再进行操作
     */
    private boolean checkIfDeviceTmlNeedReload(SceneConditionDisplay sceneConditionDisplay, int actionFlag) {
        // Rows whose device already has a TML are kept. Otherwise loading is shown, the device is
        // queued under its product id with the list flag (0 trigger, 1 limit, 2 action), and true
        // tells the caller to drop the row from its list for now.
        if (sceneConditionDisplay.isHasTml()) {
            return false;
        } else {
            showLoading();
            String productId = sceneConditionDisplay.getBaseDevice().getProductId();
            List<Map.Entry<Integer, SHBaseDevice>> entryList;
            if ((entryList = mRefreshTmlDevices.get(productId)) == null) {
                entryList = new ArrayList<>();
                mRefreshTmlDevices.put(productId, entryList);
            }
            entryList.add(new AbstractMap.SimpleEntry<>(actionFlag, sceneConditionDisplay.getBaseDevice()));
            return true;
        }
    }

    /**
     * Flags here are 0x1 trigger, 0x2 limit and 0x4 action, unlike the adapter types, where 0x2 is
     * action and 0x6 is limit. emptyVisible true hides the title, tip and list; the action panel
     * has no tip view.
     */
    private void switchSceneConditionActionPanelVisible(boolean emptyVisible, int actionFlag) {
        switch (actionFlag) {
        case 0x1:
            mTvTriggerTitle.setVisibility(emptyVisible ? View.GONE : View.VISIBLE);
            mTvTriggerTip.setVisibility(emptyVisible ? View.GONE : View.VISIBLE);
            mRvTrigger.setVisibility(emptyVisible ? android.view.View.GONE : android.view.View.VISIBLE);
            break;
        case 0x2:
            mTvLimitTitle.setVisibility(emptyVisible ? View.GONE : View.VISIBLE);
            mTvLimitTip.setVisibility(emptyVisible ? View.GONE : View.VISIBLE);
            mRvLimit.setVisibility(emptyVisible ? android.view.View.GONE : android.view.View.VISIBLE);
            break;
        case 0x4:
            mTvActionTitle.setVisibility(emptyVisible ? View.GONE : View.VISIBLE);
            mRvAction.setVisibility(emptyVisible ? android.view.View.GONE : android.view.View.VISIBLE);
            break;
            default:
                break;
        }
    }

    private void checkLimitConditionsPanelVisible() {
        // The limit panel disappears only when the limit list is locked and empty; an editable
        // list stays visible so its add footer can be used.
        if (!mLimitAdapter.isEditable() && CommonUtil.isCollectionEmpty(mLimitSceneConditionList)) {
            switchSceneConditionActionPanelVisible(true, 0x2);
        } else {
            switchSceneConditionActionPanelVisible(false, 0x2);
        }
    }

    /**
     * Compares the editor against the loaded scene. It checks the trimmed name against the stored
     * name (null counts as empty), the icon index against iconRes (empty counts as 0), any picker
     * result through isOnActivity, and, for existing scenes whose type is not 2, the switch
     * against the stored status. Any difference asks about saving; otherwise the activity closes.
     * Always returns true, consuming the back event.
     */
    @Override
    public boolean onBackPressed() {
        // 如果用户 有修改过(是否改变了名称和图片或者修改了开关) 则提示用户 是否需要进行保存
        boolean nameChanged = !TextUtils.equals((mScene.getName() == null ? "" : mScene.getName()), mEtSceneName.getText().toString().trim());
        String defaultIconRes = TextUtils.isEmpty(mScene.getIconRes())
                ? "0"
                : mScene.getIconRes();
        // Example: an automatic scene with empty iconRes compares 0 with mPickedIconPos, which
        // stays 0 for automatic scenes, so the icon never counts as changed.
        boolean iconChanged = Integer.parseInt(defaultIconRes) != mPickedIconPos;
        int switchLinkage = mSwitchLinkage.isChecked() ? 0x1 : 0;
        boolean isSceneType2 = sceneType == 2;
        boolean licenseChanged = !isSceneType2 && !TextUtils.isEmpty(mScene.getId()) && switchLinkage != mScene.getStatus();
        boolean isChanged = nameChanged | iconChanged | isOnActivity | licenseChanged;
        if (isChanged) {
            showIsEdiDialog();
        } else {
            finishActivity();
        }
        return true;
    }

    /**
     * 关于列表的展示隐藏需要交由此方法判定
     */
    private void checkIfSceneDataEmpty4ListVisible() {
        // A list view is hidden only when its adapter is locked and its list is empty. Manual
        // scenes then hide the trigger and limit panels entirely; for automatic scenes,
        // checkLimitConditionsPanelVisible also decides the limit title and tip.
        int triggerListVisibility = View.VISIBLE;
        if (!mTriggerAdapter.isEditable() && CommonUtil.isCollectionEmpty(mTriggerSceneConditionList)) {
            triggerListVisibility = View.GONE;
        }
        mRvTrigger.setVisibility(triggerListVisibility);
        triggerListVisibility = View.VISIBLE;
        if (!mLimitAdapter.isEditable() && CommonUtil.isCollectionEmpty(mLimitSceneConditionList)) {
            triggerListVisibility = View.GONE;
        }
        mRvLimit.setVisibility(triggerListVisibility);
        triggerListVisibility = View.VISIBLE;
        if (!mActionAdapter.isEditable() && CommonUtil.isCollectionEmpty(mActionSceneConditionList)) {
            triggerListVisibility = View.GONE;
        }
        mRvAction.setVisibility(triggerListVisibility);
        boolean isAutoScene = sceneType == 1;
        if (!isAutoScene) {
            switchSceneConditionActionPanelVisible(true, 0x1);
            switchSceneConditionActionPanelVisible(true, 0x2);
        } else {
            checkLimitConditionsPanelVisible();
        }
    }

    /**
     * The add footer is hidden once the list reaches SceneHelper's maximum and shown again below
     * it; with a maximum of N, deleting one of N rows brings the footer back.
     */
    private void checkIfNewTriggerOperationEnabled() {
        if (mTriggerSceneConditionList != null
                && mTriggerSceneConditionList.size() >= SceneHelper.getMaxTriggerCount()) {
            mTriggerAdapter.setFooterViewVisible(false);
        } else {
            mTriggerAdapter.setFooterViewVisible(true);
        }
    }

    private void checkIfNewLimitOperationEnabled() {
        if (mLimitSceneConditionList != null
                && mLimitSceneConditionList.size() >= SceneHelper.getMaxConditionCount()) {
            mLimitAdapter.setFooterViewVisible(false);
        } else {
            mLimitAdapter.setFooterViewVisible(true);
        }
    }

    private void checkIfNewActionOperationEnabled() {
        if (mActionSceneConditionList != null
                && mActionSceneConditionList.size() >= SceneHelper.getMaxActionCount()) {
            mActionAdapter.setFooterViewVisible(false);
        } else {
            mActionAdapter.setFooterViewVisible(true);
        }
    }

    /**
     * Picks the confirmation text from the adapter type; for any other type no dialog is shown.
     */
    private void showDeleteDialog(int position, int type) {
        switch (type) {
            case 0x1:
                showDialog(getString(R.string.sure_to_delete_trigger_condition), position, type);
                break;
            case 0x6:
                showDialog(getString(R.string.sure_to_delete_limit_condition), position, type);
                break;
            case 0x2:
                showDialog(getString(R.string.sure_to_delete_device_action), position, type);
                break;
            default:
                break;
        }
    }

    private void showDialog(String msg,
                            int position,
                            int type) {
        // Cancel has no listener; the confirm listener runs deleteCondition with the captured type
        // and position.
        DialogUtil.alert(requireContext()
                , CommonUtil.getString(R.string.tip)
                , msg
                , CommonUtil.getString(R.string.cancel)
                , CommonUtil.getString(R.string.ensure)
                , null
                , new CocoaDialogAction.OnClickListener() {
                    @Override
                    public void onClick(CocoaDialog cocoaDialog) {
                        deleteCondition(type, position);
                    }
                }).show();
    }

    /**
     * Builds the type picker for the given type. The flag passed is mHasLimitTime when the request
     * code is REQUEST_CODE_LIMIT, and mHasPush for any other request code.
     */
    private void showHideWithTarget(int type, int requestCode) {
        boolean hasTypeAction = requestCode == REQUEST_CODE_LIMIT ? mHasLimitTime : mHasPush;
        getActivityAsFragmentActivity().showHideWithTarget(
                SceneConditionTypeFragment.getInstance(type, hasTypeAction, mScene.getId(), sceneType), this, requestCode);
    }

    /**
     * Opens the fragment through the hosting activity with this fragment as target; the request
     * codes used are the ones onActivityResult switches on.
     */
    private void showHideWithTarget(BaseFragment fragment, int requestCode) {
        getActivityAsFragmentActivity().showHideWithTarget(fragment, this, requestCode);
    }

    @Override
    public void onDestroyView() {
        // The helper is a shared singleton holding the devices and scene actions registered by
        // this screen; it is cleared before the view goes away, so the next editor starts empty.
        SceneDeviceListHelper.getInstance().clear();
        super.onDestroyView();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Row taps record the position in mUpdateIndex before opening the editor, so the returned
        // result replaces that row; delete taps ask for confirmation first.
        int type = ((SceneConditionNewAdapter) adapter).getType();
        switch (view.getId()) {
        case R.id.cl_content:
            switch (type) {
            case 0x1:
                mUpdateIndex = position;
                clickTrigger(position);
                break;
            case 0x2:
                mUpdateIndex = position;
                clickAction(position);
                break;
            case 0x6:
                mUpdateIndex = position;
                clickLimit(position);
                break;
                default:
                    break;
            }
            break;
        case R.id.tv_delete:
            showDeleteDialog(position, type);
            break;
        default:
            break;
        }
    }

    @Override
    public void onFooterViewClick(final BaseHeaderFooterQuickAdapter adapter, View view, int position) {
        // Footer taps reset mUpdateIndex to -1, so the picked result is appended instead of
        // replacing a row.
        int type = ((SceneConditionNewAdapter) adapter).getType();
        mUpdateIndex = -1;
        clickAddCondition(type);
    }
}
