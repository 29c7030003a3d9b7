/*
 * Shows the current home's scenes as a grouped list, with manual scenes under one header and all
 * other types under a second, plus a text filter, an empty or reload state, and row actions to
 * run, enable or check scenes. Scene data reaches the screen through cache observers registered in
 * initView, which call updateSceneList to rebuild mScenes and then updateUi. refresh asks the two
 * presenters to reload, and their results come back through the SceneViewImpl and TmlCallback
 * inner classes. While the fragment is hidden, updateUi only records a pending "changedScenes"
 * event, and becoming visible schedules loadData one second later to apply it. Install mode
 * switches the observed caches to scene templates and thing models, and enables the template check
 * flow.
 */
package cn.aldevia.smarthome_v2_android.ui.scene.fragment;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldevia.api.model.common.Error;
import cn.aldevia.api.modules.XLinkApiImplHome;
import cn.aldevia.base.BaseApplication;
import cn.aldevia.base.contract.BaseContract;
import cn.aldevia.base.contract.Result;
import cn.aldevia.base.event.CommonEvent;
import cn.aldevia.base.fragment.BaseFragment;
import cn.aldevia.base.helper.ShadowDrawableHelper;
import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.base.utils.DialogUtil;
import cn.aldevia.base.utils.LogUtil;
import cn.aldevia.base.widgets.CommonEmptyView;
import cn.aldevia.cache.ICacheDataRecordHandler;
import cn.aldevia.cache.device.DeviceCacheManager;
import cn.aldevia.cache.device.ThingModelCacheManager;
import cn.aldevia.cache.home.HomeCacheManager;
import cn.aldevia.cache.scene.SceneCacheHelper;
import cn.aldevia.cache.scene.SceneCacheManager;
import cn.aldevia.cache.sys.XLiveData;
import cn.aldevia.component.ComponentServiceFactory;
import cn.aldevia.component.base.ISceneLogActivityService;
import cn.aldevia.estate.api.component.DefaultApiObserver;
import cn.aldevia.estate.api.component.RxSchedulers;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.R2;
import cn.aldevia.smarthome_v2_android.SmartHomeUtil;
import cn.aldevia.smarthome_v2_android.entity.home.SHHome;
import cn.aldevia.smarthome_v2_android.event.AddSceneEvent;
import cn.aldevia.smarthome_v2_android.helper.UserInfoHelper;
import cn.aldevia.smarthome_v2_android.ui.device.contract.DeviceListContract;
import cn.aldevia.smarthome_v2_android.ui.device.model.SHBaseDevice;
import cn.aldevia.smarthome_v2_android.ui.device.presenter.DeviceListPresenter;
import cn.aldevia.smarthome_v2_android.ui.scene.SceneActivity;
import cn.aldevia.smarthome_v2_android.ui.scene.SceneHelper;
import cn.aldevia.smarthome_v2_android.ui.scene.adapter.SceneListNewAdapter;
import cn.aldevia.smarthome_v2_android.ui.scene.contract.SceneContract;
import cn.aldevia.smarthome_v2_android.ui.scene.model.SHActions;
import cn.aldevia.smarthome_v2_android.ui.scene.model.SHScene;
import cn.aldevia.smarthome_v2_android.ui.scene.model.SHSceneEnableAction;
import cn.aldevia.smarthome_v2_android.ui.scene.model.SHSceneItem;
import cn.aldevia.smarthome_v2_android.ui.scene.model.tml.SHThingModel;
import cn.aldevia.smarthome_v2_android.ui.scene.presenter.ScenePresenter;
import cn.aldevia.smarthome_v2_android.utils.SmartHomeCommonUtil;

import com.branodex.cocoadialog.CocoaDialog;
import com.branodex.cocoadialog.CocoaDialogAction;
import com.chad.library.adapter.base.BaseQuickAdapter;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registers itself as both click listeners of its own adapter: row clicks open a scene, and child
 * clicks run, switch or check a scene.
 */
public class SceneListFragment extends BaseFragment<ScenePresenter> implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Made visible only in install mode by initRecycleView.
     */
    @BindView(R2.id.clFunctionContainer)
    View clFunctionContainer;
    /**
     * Its click, handled in onViewClicked, sends a scene sync request for the current home and
     * gateway.
     */
    @BindView(R2.id.btnAutoCheck)
    Button btnAutoCheck;
    @BindView(R2.id.emptyView)
    CommonEmptyView mEmptyView;
    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.emptyViewContainer)
    View mEmptyViewContainer;
    @BindView(R2.id.etSearch)
    EditText etSearch;
    /**
     * Full, unfiltered rows, header rows included, as built by packSceneList. The adapter may hold
     * a filtered list instead, so code that needs every scene reads this field rather than the
     * adapter.
     */
    private List<SHSceneItem> mScenes;
    private SceneListNewAdapter mSceneListAdapter;
    /**
     * Scene type carried by the last AddSceneEvent, passed to SceneActivity once the thing models
     * have loaded.
     */
    private int mSceneType;
    /**
     * Set by addSceneEvent and cleared by TmlCallback after it opens the add screen, so only a
     * thing model load started by an add request opens SceneActivity.
     */
    private boolean isAddScene;
    /**
     * When true, refresh skips reloading the thing models; addSceneEvent resets it to false.
     */
    private boolean mAddEditScene;
    private static final int ACTION_TYPE_NONE = 0;
    private static final int ACTION_TYPE_SWITCH_AUTO_SCENE = 1;
    /**
     * Records which request is in flight, so onFailed knows whether to roll back a switch. It goes
     * back to ACTION_TYPE_NONE after a rollback or after a fire result.
     */
    private int mActionType = ACTION_TYPE_NONE;
    /**
     * Adapter position of the last child click, which onFailed uses to find the switched row. It
     * indexes the adapter's current data, which may be a filtered list.
     */
    private int mOperatePosition;

    /**
     * Second presenter, used here only to load all device thing models; its results arrive in
     * TmlCallback.
     */
    private DeviceListPresenter mDevicePresenter;

    public static SceneListFragment newInstance() {
        return new SceneListFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_scene_list;
    }

    @Override
    protected ScenePresenter createPresenter() {
        // SceneViewImpl receives this presenter's results and passes the base view calls on to
        // this fragment.
        return new ScenePresenter(new SceneViewImpl(this));
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        // Paired with the unregister in onDestroyView, so events arrive only while the view
        // exists.
        EventBus.getDefault().register(this);
        mDevicePresenter = new DeviceListPresenter(new TmlCallback());
        initEmptyView();
        initRecycleView();
        // Must follow initRecycleView: the observers call updateSceneList, which clears mScenes
        // and uses the adapter, and both are created there.
        initObservers();
        initSearch();
    }

    private void initSearch() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                LogUtil.d("HomeManageActivity beforeTextChanged -> s : " + s.toString());
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                LogUtil.d("HomeManageActivity onTextChanged -> s : " + s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
                LogUtil.d("HomeManageActivity afterTextChanged -> s : " + s.toString());
                // Each edit filters at once, so every typed character starts a new filter task and
                // disposes the previous one.
                search(s.toString());
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's search key reruns the filter on the current text and consumes the
                // action; any other action returns false and gets default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search(etSearch.getText().toString());
                    return true;
                }
                return false;
            }
        });
    }


    /**
     * Subscription of the running filter task; disposing it drops a result that no longer matches
     * the text or the list.
     */
    private Disposable searchTask = null;

    /**
     * With no scenes loaded the adapter is left unchanged. An empty key restores the full list,
     * and any other key filters in the background.
     */
    private void search(String key) {
        if (mScenes != null && !mScenes.isEmpty()) {
            if (TextUtils.isEmpty(key)) {
                mSceneListAdapter.replaceData(mScenes);
            } else {
                searchByKey(key);
            }
        }
    }

    /**
     * The adapter is not cleared while filtering, so the old rows stay visible until the new
     * result arrives.
     */
    private void searchByKey(String key) {
        if (searchTask != null) {
            searchTask.dispose();
        }
        // The filter reads a copy of mScenes taken on the main thread, so the main thread may
        // clear or refill mScenes meanwhile. Disposing the previous task above keeps only the
        // newest result from reaching the adapter.
        final List<SHSceneItem> snapshot = new ArrayList<>(mScenes);
        searchTask = Flowable.create(new FlowableOnSubscribe<List<SHSceneItem>>() {
            @Override
            public void subscribe(@io.reactivex.annotations.NonNull FlowableEmitter<List<SHSceneItem>> emitter) throws Exception {
                List<SHSceneItem> items = snapshot;
                List<SHSceneItem> newData = new ArrayList<>();
                SHSceneItem header = null;
                // Walks the rows in order, holding the last header seen and adding it once, just
                // before the first matching scene under it; headers with no match are dropped.
                // Example: [Manual, "Light on", "Door", Auto, "Light off"] with key "Light" gives
                // [Manual, "Light on", Auto, "Light off"].
                for (SHSceneItem item : items) {
                    if (item.isHeader) {
                        header = item;
                        continue;
                    }
                    String name = null;
                    if (item.t != null) {
                        name = item.t.getName();
                    }
                    // The match is a case-sensitive substring test, and a scene with a null name
                    // never matches.
                    if (name != null && name.contains(key)) {
                        if (header != null) {
                            newData.add(header);
                            header = null;
                        }
                        newData.add(item);
                    }
                }
                emitter.onNext(newData);
                emitter.onComplete();
            }
        }, BackpressureStrategy.LATEST)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(searchResults -> {
                    // Runs on the main thread, after the loop ran on the computation scheduler, so
                    // the adapter is only touched from the UI thread.
                    mSceneListAdapter.setNewData(searchResults);
                });
    }

    /**
     * Shows the refreshed mScenes, then reapplies the current search text so a rebuilt list keeps
     * the user's filter. The pending filter is disposed first, so a result computed from the old
     * list cannot overwrite the new one.
     */
    private void notifyAdapterData() {
        if (searchTask != null) {
            searchTask.dispose();
        }
        mSceneListAdapter.replaceData(mScenes);
        String key = etSearch.getText().toString();
        if (!TextUtils.isEmpty(key)) {
            search(key);
        }
    }

    @Override
    protected void onFragmentVisibleChanged(boolean isVisible) {
        // Loading waits DELAY ms after the fragment becomes visible, and hiding it before then
        // cancels the pending run, so quickly paging past this screen loads nothing.
        if (isVisible) {
            mHandler.postDelayed(mLoadDataRunnable, DELAY);
        } else {
            mHandler.removeCallbacks(mLoadDataRunnable);
        }
    }

    /**
     * Delay in milliseconds before loadData runs after the fragment becomes visible.
     */
    private static final int DELAY = 1000;
    private final Handler mHandler = new Handler();
    private Runnable mLoadDataRunnable = new Runnable() {
        @Override
        public void run() {
            loadData();
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Rows without a scene object are ignored. A scene with an empty id shows a tip instead of
        // opening the detail screen.
        SHSceneItem item = (SHSceneItem) adapter.getItem(position);
        if (item == null) {
            return;
        }
        if (item.t != null) {
            if (!TextUtils.isEmpty(item.t.getId())) {
                startActivity(SceneActivity.buildIntent(getActivity(), item.t.getType(), item.t.getId()));
            } else {
                showTipMsg(R.string.scene_has_no_id);
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        SHSceneItem item = (SHSceneItem) adapter.getItem(position);
        // Stored before the null check, so onFailed can roll back the row the switch belongs to.
        mOperatePosition = position;
        if (item == null || item.t == null) {
            return;
        }
        String homeId = SmartHomeCommonUtil.getHomeId();
        SHScene scene = item.t;
        if (view.getId() == R.id.btn_scene_execute) {
            SHActions actions = scene.getActions();
            // true when none of the scene actions refers to a scene in the cache
            boolean hasSceneActionNotCurrentAdmired;
            if (actions.getSceneActions() == null || actions.getSceneActions().isEmpty()) {
                hasSceneActionNotCurrentAdmired = true;
            } else {
                SceneCacheHelper sceneCacheHelper = SceneCacheManager.getInstance().getSceneCacheHelper();
                SHSceneEnableAction existAction = null;
                for (SHSceneEnableAction sceneAction : actions.getSceneActions()) {
                    // Stops at the first scene action whose scene id is in the scene cache.
                    if (sceneCacheHelper.containsKey(sceneAction.getSceneId())) {
                        existAction = sceneAction;
                        break;
                    }
                }
                hasSceneActionNotCurrentAdmired = existAction == null;
            }
            // Device status is checked only when both flags are true: no scene action points to a
            // cached scene, and SceneHelper.hasPushConfig is false. A nonzero checkDevicesStatus
            // then blocks execution with a tip; otherwise the scene is fired, and fireSceneResult
            // hides the loading view.
            boolean hasChildSceneErrorConfig = !SceneHelper.hasPushConfig(scene);
            boolean hasDeviceActionNotCurrentAdmired = hasSceneActionNotCurrentAdmired && hasChildSceneErrorConfig;
            if (hasDeviceActionNotCurrentAdmired && SceneHelper.checkDevicesStatus(actions) != 0) {
                showTipMsg(getString(R.string.please_check_scene_action));
                return;
            }
            showLoading();
            getPresenter().fireScene(homeId, scene.getId());
        } else if (view.getId() == R.id.btn_scene_execute_assistance) {
            // A template not yet linked to a real scene is first checked and converted by
            // checkIfAssociateSceneCanCreate. A linked one fires the associated scene id rather
            // than the template id.
            if (!SceneHelper.isSceneTemplateAssociate2Scene(scene)) {
                checkIfAssociateSceneCanCreate(scene);
            } else {
                String sceneId = scene.getAssociateSceneId();
                showLoading();
                getPresenter().fireScene(homeId, sceneId);
            }
        } else if (view.getId() == R.id.switch_scene) {
            Switch switchStatus = (Switch) view;
            // status [0:disable,1:enable] 规则
            int status = switchStatus.isChecked() ? 1 : 0;
            // The model is updated before the request so the row matches the switch; if the
            // request fails, onFailed flips the status back.
            scene.setStatus(status);
            mActionType = ACTION_TYPE_SWITCH_AUTO_SCENE;
            showLoading();
            getPresenter().editAutoSceneStatus(homeId, scene.getId(), scene.getStatus());
        }
    }

    @OnClick({R2.id.tv_scene_log, R2.id.btnAutoCheck})
    public void onViewClicked(View view) {
        // Opens the scene log screen through the component service when one is registered; a null
        // service leaves the click without effect.
        if (view.getId() == R.id.tv_scene_log) {
            ISceneLogActivityService componentService = ComponentServiceFactory.getInstance().getComponentService(ISceneLogActivityService.class);
            if (componentService != null) {
                startActivity(componentService.createTargetIntent(SmartHomeCommonUtil.getHomeId()));
            }
        } else {
            {
                // Sends the current home id and the current gateway's device id to the scene sync
                // request.
                SHBaseDevice currentGateway = DeviceCacheManager.getInstance().getDeviceCacheHelper().getCurrentGateway();
                XLinkApiImplHome.Companion.syncHomeScene(SmartHomeCommonUtil.getHomeId(), currentGateway.getDeviceId())
                        .asRxObserver()
                        .subscribe(new DefaultApiObserver<String>() {

                            @Override
                            public void onFail(Error errorInfo, Throwable throwable) {

                            }

                            @Override
                            public void onSuccess(String result) {

                            }
                        });
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addSceneEvent(AddSceneEvent addSceneEvent) {
        // Marks the add request so that TmlCallback opens SceneActivity for mSceneType once all
        // device thing models have loaded.
        isAddScene = true;
        mAddEditScene = false;
        mSceneType = addSceneEvent.getType();
        showLoading();
        SHHome currentHome = HomeCacheManager.getInstance().getHomeCacheHelper().getCurrentHome();
        // Without a current home no thing models are requested, so the add screen is not opened.
        if (currentHome == null) {
            return;
        }
        mDevicePresenter.getAllDeviceTml();
    }

    /**
     * 刷新场景列表, 刷新后自动刷新 UI.
     */
    private void loadData() {
        // An empty list triggers a full refresh. Otherwise, only a pending "changedScenes" event,
        // saved by updateUi while the fragment was hidden, causes a redraw from the existing rows.
        if (mScenes == null || mScenes.isEmpty()) {
            refresh();
        } else {
            if (hasEvent("changedScenes")) {
                handleEvent(new Runnable() {
                    @Override
                    public void run() {
                        getAndRemoveEventObject("changedScenes");
                        updateUi();
                    }
                });
            }
        }
    }


    /**
     * 关注数据变化
     */
    private void initObservers() {
        // Rebuilds the rows from whichever scene list the observed cache now holds.
        Observer<List<SHScene>> observerScenes = new Observer<List<SHScene>>() {
            @Override
            public void onChanged(List<SHScene> scenes) {
                updateSceneList(scenes);
            }
        };
        Observer<Map<String, XLiveData<SHBaseDevice>>> observerDevices = new Observer<Map<String, XLiveData<SHBaseDevice>>>() {
            @Override
            public void onChanged(Map<String, XLiveData<SHBaseDevice>> stringXLiveDataMap) {
                // A device change rereads the scenes from the cache that matches the current mode,
                // so the rows are repacked and their invalid state is recomputed.
                SceneCacheHelper cacheHelper = SmartHomeCommonUtil.isHomeModeInstall() ?
                        SceneCacheManager.getInstance().getInstallerSceneModelCacheHelper() :
                        SceneCacheManager.getInstance().getSceneCacheHelper();
                List<SHScene> sourceListData = cacheHelper.getSourceListData();
                updateSceneList(sourceListData);
            }
        };
        // 安装模式单独处理
        if (SmartHomeCommonUtil.isHomeModeInstall()) {
            SceneCacheManager.getInstance().getInstallerSceneModelCacheHelper().observeSourceList(this, observerScenes);
            // In install mode, thing model changes regenerate the template descriptions instead of
            // redrawing the list directly.
            ThingModelCacheManager.getInstance().getThingCacheHelper().observeSourceMap(this, new Observer<Map<String, XLiveData<SHThingModel>>>() {
                @Override
                public void onChanged(Map<String, XLiveData<SHThingModel>> stringXLiveDataMap) {
                    asyncUpdateSceneTemplateDescription();
                }
            });
        } else {
            SceneCacheManager.getInstance().getSceneCacheHelper().observeSourceList(this, observerScenes);
            DeviceCacheManager.getInstance().getDeviceCacheHelper().observeSourceMap(this, observerDevices);
        }

        HomeCacheManager.getInstance().getHomeCacheHelper().observeSourceMap(this, new Observer<Map<String, XLiveData<SHHome>>>() {
            @Override
            public void onChanged(Map<String, XLiveData<SHHome>> stringXLiveDataMap) {
                // Any home map change triggers refresh unless the home cache has recorded a
                // "TAG_HOME_NAME_CHANGED" source for this fragment, so changes recorded under that
                // tag do not reload the scenes.
                ICacheDataRecordHandler<String> recordHandler = HomeCacheManager.getInstance().getHomeCacheHelper().getRecordHandler(SceneListFragment.this);
                if (recordHandler == null || !recordHandler.hasTagSource("TAG_HOME_NAME_CHANGED")) {
                    refresh();
                }
            }
        });
    }


    private void initRecycleView() {
        //只有安装模式下才显示功能区布局
        if (SmartHomeCommonUtil.isHomeModeInstall()) {
            clFunctionContainer.setVisibility(View.VISIBLE);
            @ColorInt int colorEmphasized = CommonUtil.getColor(R.color.common_btn_emphasized);
            float radiusEmphasized = CommonUtil.getDimenAsDp(R.dimen.common_btn_radius_emphasized);
            GradientDrawable backgroundBtnNext = ShadowDrawableHelper.getInstance().createShapeDrawable(0, 0, radiusEmphasized);
            backgroundBtnNext.setColor(colorEmphasized);
            btnAutoCheck.setBackground(backgroundBtnNext);
        }
        mScenes = new ArrayList<>();
        mSceneListAdapter = new SceneListNewAdapter(getActivity());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mSceneListAdapter);
        mSceneListAdapter.setNewData(mScenes);
        mSceneListAdapter.setOnItemClickListener(this);
        mSceneListAdapter.setOnItemChildClickListener(this);
        // Diagnostic that works only in install mode with a debug app config. Long-pressing a
        // template shows its id, its associated scene and the first scene in the normal scene
        // cache with the same name, with a button that copies the text. Returning false leaves the
        // long press unconsumed.
        mSceneListAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                if (!SmartHomeCommonUtil.isHomeModeInstall()) {
                    return false;
                }
                if (!BaseApplication.getInstance().getAppConfig().isDebug()) {
                    return false;
                }
                SHSceneItem item = (SHSceneItem) adapter.getItem(position);
                if (item == null || item.t == null) {
                    return false;
                }
                SHScene model = item.t;
                SHScene associateScene4SceneTemplate = SceneHelper.getAssociateScene4SceneTemplate(model);
                List<SHScene> sceneSourceListData = SceneCacheManager.getInstance().getSceneCacheHelper().getSourceListData();
                SHScene sameNameSceneFromAppAdmired = null;
                // Takes the first name match only; later scenes with the same name are not shown.
                for (SHScene scene : sceneSourceListData) {
                    if (TextUtils.equals(scene.getName(), model.getName())) {
                        sameNameSceneFromAppAdmired = scene;
                        break;
                    }
                }
                StringBuilder sb = new StringBuilder(256);
                sb.append("场景模板：").append('\n');
                sb.append("1. 模板ID：").append('\n').append(model.getId()).append('\n');
                sb.append("2. 关联场景ID:").append('\n').append(model.getAssociateSceneId()).append('\n');
                sb.append('\n');
                sb.append("模板关联的真实场景：").append('\n');
                sb.append("1. 场景ID：").append('\n').append(associateScene4SceneTemplate != null ? associateScene4SceneTemplate.getId() : "").append('\n');
                sb.append("2. 场景名称：").append(associateScene4SceneTemplate != null ? associateScene4SceneTemplate.getName() : "").append('\n');
                sb.append('\n');
                sb.append("与模板名称匹配的真实场景：").append('\n');
                sb.append("1. 场景ID：").append('\n').append(sameNameSceneFromAppAdmired != null ? sameNameSceneFromAppAdmired.getId() : "").append('\n');
                sb.append("2. 场景名称：").append(sameNameSceneFromAppAdmired != null ? sameNameSceneFromAppAdmired.getName() : "");
                final String value = sb.toString();
                DialogUtil.alert(getActivity(), CommonUtil.getString(R.string.tip), value, null, "复制", null, new CocoaDialogAction.OnClickListener() {
                    @Override
                    public void onClick(CocoaDialog dialog) {
                        CommonUtil.copyToClipboard(dialog.getContext(), value);
                    }
                }).show();
                return false;
            }
        });
    }

    /**
     * 判断当前用户是否具有编辑权限
     *
     * @return true: 管理员且非安装模式
     */
    private boolean canEdit() {
        // Install mode never allows editing, even for an admin.
        return UserInfoHelper.getInstance().isAdmin() && !SmartHomeCommonUtil.isHomeModeInstall();
    }

    private void initEmptyView() {
        int resImgNoScene = SmartHomeUtil.getDrawableResId("RES_IMG_HOME_NO_SCENE");
        int resImgLoadingFailed = SmartHomeUtil.getDrawableResId("RES_IMG_HOME_LOAD_FAILED");
        final boolean canEdit = canEdit();
        // Registers two empty states keyed by integer: Integer.MAX_VALUE for no scenes, with an
        // add action, and 2147483644 for a load failure, with a reload action. updateUi, refresh
        // and getSceneList switch between them with changedState.
        mEmptyView.addState(
                Integer.MAX_VALUE,
                CommonEmptyView.State
                        .createNormalActionState(
                                getActivity(),
                                R.string.scene_list_no_scene,
                                R.string.add_scene_to_start_smart_home,
                                R.string.scene_add,
                                resImgNoScene)
        )
                .addState(
                        2147483644,
                        CommonEmptyView.State
                                .createReloadActionState(
                                        getActivity(),
                                        R.string.load_failed,
                                        R.string.api_request_fail_please_retry,
                                        R.string.reload,
                                        resImgLoadingFailed)
                ).
                setActionVisibility(canEdit ? View.VISIBLE : View.GONE)
                .setOnViewClickListener(new CommonEmptyView.OnViewClickListener() {
                    @Override
                    public void onViewClick(View view, int i, int state) {
                        // Reload hides the empty view and shows the list before calling refresh,
                        // so the next result decides what is shown. The add action is ignored for
                        // non-admins and is otherwise posted as a CommonEvent for another
                        // subscriber.
                        switch (state) {
                            case 2147483644:
                                mEmptyViewContainer.setVisibility(View.GONE);
                                mRecyclerView.setVisibility(View.VISIBLE);
                                refresh();
                                break;
                            case Integer.MAX_VALUE:
                                if (!UserInfoHelper.getInstance().isAdmin()) {
                                    return;
                                }

                                EventBus.getDefault().post(new CommonEvent("addScene"));
                                break;
                            default:
                                break;
                        }
                    }
                });
    }

    /**
     * 刷新
     */
    private void refresh() {
        // With a current home, the thing models (unless mAddEditScene) and the scene list for that
        // home are requested. Without one, the list is cleared and the reload state is shown.
        boolean existCurrentHome = HomeCacheManager.getInstance().getHomeCacheHelper().isCurrentHomeExist();
        if (existCurrentHome) {
            if (!mAddEditScene) {
                mDevicePresenter.getAllDeviceTml();
            }
            mPresenter.getSceneList(HomeCacheManager.getInstance().getHomeCacheHelper().getCurrentHomeId());
        } else {
            mScenes.clear();
            notifyAdapterData();
            mEmptyView.changedState(2147483644);
            mEmptyViewContainer.setVisibility(View.VISIBLE);
        }
    }

    private void updateSceneList(List<SHScene> scenes) {
        // Clears and rebuilds even when scenes is null or empty, so an emptied cache leads
        // updateUi to the empty state.
        hideLoading();
        mScenes.clear();
        // 普通/安装模式
        if (scenes != null && !scenes.isEmpty()) {
            // Invalid state is updated before packing, so the new rows already carry it.
            SceneHelper.updateScenesInvalidState(scenes);
            List<SHSceneItem> sceneItems = packSceneList(scenes);
            mScenes.addAll(sceneItems);
        }
        if (mSceneListAdapter != null) {
            notifyAdapterData();
        }
        updateUi();
    }

    @NonNull
    private List<SHSceneItem> packSceneList(List<SHScene> scenes) {
        // Splits scenes by type and keeps their order within each group. Type 2 goes under the
        // manual header and every other type under the auto header, and a header is added only for
        // a non-empty group. Example: types [1, 2, 2] give [manual header, second, third, auto
        // header, first].
        List<SHSceneItem> data = new ArrayList<>();
        List<SHSceneItem> manualSceneItems = new ArrayList<>();
        List<SHSceneItem> autoSceneItems = new ArrayList<>();
        for (SHScene scene : scenes) {
            // type 2: manual scene
            if (scene.getType() == 2) {
                SHSceneItem item = new SHSceneItem(scene);
                manualSceneItems.add(item);
            } else {
                SHSceneItem item = new SHSceneItem(scene);
                autoSceneItems.add(item);
            }
        }
        if (!manualSceneItems.isEmpty()) {
            data.add(new SHSceneItem(true, CommonUtil.getString(R.string.scene_manual)));
            data.addAll(manualSceneItems);
        }
        if (!autoSceneItems.isEmpty()) {
            data.add(new SHSceneItem(true, CommonUtil.getString(R.string.scene_auto)));
            data.addAll(autoSceneItems);
        }
        return data;
    }

    private void updateUi() {
        // While hidden, the redraw is deferred by saving "changedScenes", and loadData replays it
        // after the fragment becomes visible.
        boolean isFragmentVisible = isFragmentVisible();
        if (!isFragmentVisible) {
            saveEvent("changedScenes", null);
            return;
        }
        boolean isAdmin = UserInfoHelper.getInstance().isAdmin();
        getAndRemoveEventObject("changedScenes");// clear
        // The failure flag is read from the normal scene cache in both modes and takes priority
        // over the data, so a failed refresh shows the reload state even if old rows remain.
        boolean refreshDataFailed = SceneCacheManager.getInstance().getSceneCacheHelper().isRefreshDataFailed();
        if (refreshDataFailed) {
            // 网络加载失败
            mEmptyView.changedState(2147483644).setActionVisibility(View.VISIBLE);
            mEmptyViewContainer.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);

        } else {
            if (mScenes == null || mScenes.isEmpty()) {
                // 数据为空
                mRecyclerView.setVisibility(View.GONE);
                mEmptyView.changedState(Integer.MAX_VALUE).setActionVisibility(canEdit() ? View.VISIBLE : View.GONE);
                mEmptyViewContainer.setVisibility(View.VISIBLE);
            } else {
                mEmptyViewContainer.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
                notifyAdapterData();
            }
        }
    }


    /**
     * 异步更新场景模板描述
     */
    private void asyncUpdateSceneTemplateDescription() {
        // Runs on thing model changes in install mode. Every cached template gets refreshed device
        // info, an action description in extra and a full description, and the list is then
        // written back with replace.
        SceneCacheHelper installerSceneModelCacheHelper = SceneCacheManager.getInstance().getInstallerSceneModelCacheHelper();
        List<SHScene> sceneTemplates = installerSceneModelCacheHelper.getSourceListData();
        if (sceneTemplates == null) {
            return;
        }
        Observable.just(sceneTemplates)
                .compose(RxSchedulers.applySchedulers())
                .map(new Function<List<SHScene>, List<SHScene>>() {
                    @Override
                    public List<SHScene> apply(List<SHScene> sceneTemplates) throws Exception {
                        for (SHScene each : sceneTemplates) {
                            // 更新场景对应的联动设备内容
                            SceneHelper.updateSHSceneDeviceInfo(each);
                            String extra = SceneHelper.generateSceneActionDescription(each);
                            String description = SceneHelper.generateSceneCompletedDescription(each);
                            each.setExtra(extra);
                            each.setDescription(description);
                        }
                        SceneCacheManager.getInstance().getInstallerSceneModelCacheHelper().replace(sceneTemplates);
                        return sceneTemplates;
                    }
                }).subscribe();
    }

    private void checkIfAssociateSceneCanCreate(SHScene model) {
        // Checks whether an install-mode template can become a real scene. It reloads the template
        // from the installer cache and converts it with SceneHelper; only status 4 goes on to
        // createAssociateScene4SceneTemplate. Other statuses and a missing template are raised as
        // Error and shown in a dialog.
        showLoading();
        Observable
                .just(model)
                .compose(RxSchedulers.applySchedulers())
                .map(new Function<SHScene, SHScene>() {
                    @Override
                    public SHScene apply(SHScene model) throws Exception {
                        String sceneId = model.getId();
                        SceneCacheHelper installerSceneModelCacheHelper = SceneCacheManager.getInstance().getInstallerSceneModelCacheHelper();
                        SHScene sceneModelCached = installerSceneModelCacheHelper.getSourceDataByKey(sceneId);
                        if (sceneModelCached == null) {
                            throw new Error("", "40429001");
                        }
                        Pair<Integer, SHScene> result = SceneHelper.convertSceneTemplate2CompletedScene(sceneModelCached);
                        // status 4: the template can be converted to a completed scene
                        if (result.first == 4) {
                            return result.second;
                        } else {
                            // The conversion status becomes the error code, which onFail maps to a
                            // message.
                            throw new Error("", result.first);
                        }
                    }
                })
                .subscribe(new DefaultApiObserver<SHScene>() {

                    @Override
                    public void onSuccess(SHScene result) {
                        // Loading stays shown here; createAssociateScene4SceneTemplateResult hides
                        // it.
                        getPresenter().createAssociateScene4SceneTemplate(SmartHomeCommonUtil.getHomeId(), result);
                    }

                    @Override
                    public void onFail(Error errorInfo, Throwable throwable) {
                        String msg = "";
                        int errorCode = errorInfo.getErrorCode();
                        // Codes 1 to 3 get fixed messages about an uninstalled device point, an
                        // associated scene not yet checked and incomplete push information. Any
                        // other code shows the error's source message.
                        switch (errorCode) {
                            case 1:
                                msg = "检测失败，该场景存在设备点位未安装，请检查后再试";
                                break;

                            case 2:
                                msg = "检测失败，该场景存在关联场景未完成检测，请检查后再试";
                                break;

                            case 3:
                                msg = "检测失败，该场景存在推送信息不完善，请检查后再试";
                                break;

                            default:
                                msg = errorInfo.getSourceErrorMessage();
                                break;
                        }
                        hideLoading();
                        DialogUtil.alert(getActivity(), CommonUtil.getString(R.string.tip), msg, CommonUtil.getString(R.string.ensure)).show();
                    }
                });
    }

    /**
     * Presenter callbacks for scene requests; each one hides the loading view started by the
     * matching action.
     */
    private class SceneViewImpl extends SceneContract.ViewImpl {

        public SceneViewImpl(BaseContract.BaseView baseView) {
            super(baseView);
        }

        @Override
        public void fireSceneResult(Result<Boolean> result) {
            hideLoading();
            if (result.isSuccess()) {
                showTipMsg(getString(R.string.scene_command_send_success));

            } else {
                SceneListFragment.this.showTipMsg(CommonUtil.getString(R.string.scene_command_send_fail));
            }
            // Clearing the action type keeps a later, unrelated failure from rolling back a
            // switch.
            mActionType = ACTION_TYPE_NONE;
        }

        @Override
        public void onFailed(int code, String msg) {
            hideLoading();
            SceneListFragment.this.showTipMsg(msg);
            // 如果是切换自动场景启用状态的操作，则恢复原先状态
            if (mActionType == ACTION_TYPE_SWITCH_AUTO_SCENE) {
                SHSceneItem item = mSceneListAdapter.getItem(mOperatePosition);
                if (item == null || item.t == null) {
                    return;
                }
                // XOR flips 1 to 0 and 0 to 1, restoring the status that onItemChildClick set
                // before the request.
                item.t.setStatus(item.t.getStatus() ^ 1);
                mSceneListAdapter.notifyItemChanged(mOperatePosition);
                mActionType = ACTION_TYPE_NONE;
            }
        }

        @Override
        public void getSceneList(Result<List<SHScene>> result) {
            hideLoading();
            // Only failure is handled here; on success the rows shown are those built by
            // updateSceneList.
            if (!result.isSuccess()) {
                mScenes.clear();
                notifyAdapterData();
                mRecyclerView.setVisibility(View.GONE);
                mEmptyView.changedState(2147483644);
                mEmptyViewContainer.setVisibility(View.VISIBLE);
                showTipMsg(result.msg);
            }
        }

        @Override
        public void createAssociateScene4Once(Result<Map<Integer, List<SHScene>>> result) {
            hideLoading();
            String msg = "";
            if (result.isSuccess()) {
                Map<Integer, List<SHScene>> sceneResult = result.result;
                // Keys 1 and 2 hold failed scenes, and their counts are summed. For example, 2 and
                // 1 give a message reporting 3 failures, while no entries under either key give
                // the pass message.
                List<SHScene> errorUnpublished = sceneResult.get(1);
                List<SHScene> errorAssociate = sceneResult.get(2);
                int sceneErrorCount = errorUnpublished != null ? errorUnpublished.size() : 0;
                sceneErrorCount += errorAssociate != null ? errorAssociate.size() : 0;
                if (sceneErrorCount > 0) {
                    msg = String.format("存在 %d 个场景检测失败，请检查设备点位是否安装完成", sceneErrorCount);
                } else {
                    msg = "检测通过，可以开始执行场景";
                }
            } else {
                msg = result.msg;
            }
            DialogUtil.alert(
                    getActivity(),
                    CommonUtil.getString(R.string.tip),
                    msg,
                    false,
                    null,
                    CommonUtil.getString(R.string.i_know),
                    null,
                    new CocoaDialogAction.OnClickListener() {
                        @Override
                        public void onClick(CocoaDialog dialog) {

                        }
                    }).show();
        }

        @Override
        public void createAssociateScene4SceneTemplateResult(Result<SHScene> result) {
            hideLoading();
            // A success message invites the user to start debugging the scene; a failure shows
            // result.msg in the same dialog.
            String msg = "";
            if (result.isSuccess()) {
                msg = "检测通过，您可以开始调试该场景了";
            } else {
                msg = result.msg;
            }
            DialogUtil.alert(
                    getActivity(),
                    CommonUtil.getString(R.string.tip),
                    msg,
                    CommonUtil.getString(R.string.ensure)).show();
        }
    }

    /**
     * Callback for mDevicePresenter, using this fragment as its base view.
     */
    private class TmlCallback extends DeviceListContract.ViewImpl {

        public TmlCallback() {
            super(SceneListFragment.this);
        }

        @Override
        public void getAllDeviceTmlResult() {
            // Every thing model load hides the loading view, but only one started by addSceneEvent
            // opens the add screen with a null scene id. The flag is then cleared, so a later
            // refresh load does not open it again.
            SceneListFragment.this.hideLoading();
            if (isAddScene) {
                startActivity(SceneActivity.buildIntent(getActivity(), mSceneType, null));
                isAddScene = false;
            }
        }
    }

}
