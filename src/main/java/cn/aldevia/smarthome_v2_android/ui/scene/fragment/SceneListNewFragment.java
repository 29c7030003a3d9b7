/*
 * Shows one kind of home scene, manual or automatic, chosen by an integer argument, as a list that
 * the user can open, run, toggle, add to, search and reorder. Scene, device and home caches are
 * observed as LiveData; each change feeds updateSceneList, which filters the scenes by type, sorts
 * them and hands them to the adapter, and updateUi then picks between the list, an empty state and
 * a load-failure state. Requests go through ScenePresenter, whose results come back through
 * SceneViewImpl; device templates load through DeviceListPresenter, whose completion in
 * TmlCallback opens the add-scene screen. The fields mActionType, mOperatePosition and isAddScene
 * carry state from a user action to its later callback. A Handler delays setup: observers start
 * 200 ms after the view is built, and data loads DELAY ms after the fragment becomes visible.
 */
package cn.aldevia.smarthome_v2_android.ui.scene.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldevia.api.model.common.Error;
import cn.aldevia.base.contract.BaseContract;
import cn.aldevia.base.contract.Result;
import cn.aldevia.base.event.CommonEvent;
import cn.aldevia.base.fragment.BaseFragment;
import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.base.utils.DialogUtil;
import cn.aldevia.base.utils.JSONHelper;
import cn.aldevia.base.utils.LogUtil;
import cn.aldevia.base.widgets.CommonEmptyView;
import cn.aldevia.base.widgets.HorizontalDividerItemDecoration;
import cn.aldevia.cache.ICacheDataRecordHandler;
import cn.aldevia.cache.device.DeviceCacheManager;
import cn.aldevia.cache.home.HomeCacheManager;
import cn.aldevia.cache.scene.SceneCacheHelper;
import cn.aldevia.cache.scene.SceneCacheManager;
import cn.aldevia.cache.sys.XLiveData;
import cn.aldevia.estate.api.component.DefaultApiObserver;
import cn.aldevia.estate.api.component.RxSchedulers;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.R2;
import cn.aldevia.smarthome_v2_android.SmartHomeUtil;
import cn.aldevia.smarthome_v2_android.entity.home.SHHome;
import cn.aldevia.smarthome_v2_android.event.AddSceneEvent;
import cn.aldevia.smarthome_v2_android.helper.SortHelper;
import cn.aldevia.smarthome_v2_android.helper.UserInfoHelper;
import cn.aldevia.smarthome_v2_android.ui.device.contract.DeviceListContract;
import cn.aldevia.smarthome_v2_android.ui.device.model.SHBaseDevice;
import cn.aldevia.smarthome_v2_android.ui.device.presenter.DeviceListPresenter;
import cn.aldevia.smarthome_v2_android.ui.home.RefreshOwnerProvide;
import cn.aldevia.smarthome_v2_android.ui.scene.SceneActivity;
import cn.aldevia.smarthome_v2_android.ui.scene.SceneHelper;
import cn.aldevia.smarthome_v2_android.ui.scene.adapter.SceneListNewAdapter;
import cn.aldevia.smarthome_v2_android.ui.scene.contract.SceneContract;
import cn.aldevia.smarthome_v2_android.ui.scene.model.SHActions;
import cn.aldevia.smarthome_v2_android.ui.scene.model.SHScene;
import cn.aldevia.smarthome_v2_android.ui.scene.model.SHSceneEnableAction;
import cn.aldevia.smarthome_v2_android.ui.scene.model.SHSceneItem;
import cn.aldevia.smarthome_v2_android.ui.scene.presenter.ScenePresenter;
import cn.aldevia.smarthome_v2_android.utils.SmartHomeCommonUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SceneListNewFragment extends BaseFragment<ScenePresenter> implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, SwipeRefreshLayout.OnRefreshListener {

    private static final String TAG = "SceneListNewFragment";
    private static final String KEY_SCENE_TYPE = "KEY_SCENE_TYPE";

    /**
     * The type is stored in the arguments and read back in initView with a default of 2, which
     * packSceneList treats as the manual list.
     */
    public static SceneListNewFragment newInstance(int sceneType) {
        SceneListNewFragment sceneListNewFragment = new SceneListNewFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_SCENE_TYPE, sceneType);
        sceneListNewFragment.setArguments(args);
        return sceneListNewFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_scene_list_new;
    }

    @Override
    protected ScenePresenter createPresenter() {
        return new ScenePresenter(new SceneViewImpl(this));
    }

    /**
     * Runs on the main thread via EventBus and ignores events for the other scene type, so only
     * the fragment that matches the type reacts. isAddScene tells TmlCallback to open the editor
     * once the templates arrive. Without a current home it stops before it asks for templates.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addSceneEvent(AddSceneEvent event) {
        if (event.getType() != mSceneType) {
            return;
        }
        isAddScene = true;
        // refresh only asks for device templates while this flag is false, so clearing it lets
        // later refreshes load templates again.
        mAddEditScene = false;
        showLoading();
        SHHome currentHome = HomeCacheManager.getInstance().getHomeCacheHelper().getCurrentHome();
        if (currentHome == null) {
            return;
        }
        mDevicePresenter.getAllDeviceTml();
    }

    /**
     * Receives ScenePresenter results for this fragment; each callback first hides the loading
     * indicator that the request started.
     */
    private class SceneViewImpl extends SceneContract.ViewImpl {

        public SceneViewImpl(BaseContract.BaseView view) {
            super(view);
        }

        @Override
        public void onFailed(int errCode, String message) {
            hideLoading();
            showTipMsg(message);
            // Only a failed switch toggle is rolled back. The status is flipped back with XOR 1 (1
            // becomes 0, 0 becomes 1) at the row stored in mOperatePosition, and that row is
            // redrawn so the switch again matches the last accepted state.
            if (ACTION_TYPE_SWITCH_AUTO_SCENE == mActionType) {
                SHSceneItem shSceneItem = mSceneListAdapter.getItem(mOperatePosition);
                if (shSceneItem != null && shSceneItem.t != null) {
                    shSceneItem.t.setStatus(shSceneItem.t.getStatus() ^ 1);
                    mSceneListAdapter.notifyItemChanged(mOperatePosition);
                    mActionType = ACTION_TYPE_NONE;
                }
            }
        }

        @Override
        public void fireSceneResult(Result<Boolean> result) {
            hideLoading();
            if (result.isSuccess()) {
                showTipMsg(getString(R.string.scene_command_send_success));
            } else {
                showTipMsg(CommonUtil.getString(R.string.scene_command_send_fail));
            }
            mActionType = ACTION_TYPE_NONE;
        }

        @Override
        public void getSceneList(Result<List<SHScene>> result) {
            hideLoading();
            if (!result.isSuccess()) {
                mScenes.clear();
                mSceneListAdapter.notifyDataSetChanged();
                mRecyclerView.setVisibility(View.GONE);
                // 2147483644 is the reload state registered in initEmptyView.
                mEmptyView.changedState(2147483644)
                        .setActionVisibility(View.VISIBLE);
                setEmptyViewVisibility(View.VISIBLE);
                showTipMsg(result.msg);
            }
        }

        @Override
        public void editAutoScene(SHScene data) {
            hideLoading();
        }
    }

    /**
     * Receives the device-template result from DeviceListPresenter, which is set up in initView
     * with this fragment as its view.
     */
    private class TmlCallback extends DeviceListContract.ViewImpl {

        public TmlCallback() {
            super(SceneListNewFragment.this);
        }

        @Override
        public void getAllDeviceTmlResult() {
            // Opens SceneActivity with a null scene id, that is, a new scene, only when an add was
            // requested. The flag is then cleared, so template loads started by refresh do not
            // open the editor.
            hideLoading();
            if (isAddScene) {
                startActivity(SceneActivity.buildIntent(getActivity(), mSceneType, null));
                isAddScene = false;
            }
        }
    }

    /**
     * Set by the add button and by AddSceneEvent; TmlCallback reads it and clears it.
     */
    private boolean isAddScene;
    private boolean mAddEditScene;

    /**
     * Pairs with the register call in initView, so each view creation registers once and each view
     * destruction unregisters once.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @BindView(R2.id.rv)
    RecyclerView mRecyclerView;

    private List<SHSceneItem> mScenes;
    private SceneListNewAdapter mSceneListAdapter;
    @BindView(R2.id.emptyView)
    CommonEmptyView mEmptyView;
    @BindView(R2.id.viewGroup_item_empty_container)
    ViewGroup emptyContainer;

    private DeviceListPresenter mDevicePresenter;

    /**
     * Adapter position from the last child click. onFailed uses it to find the row whose switch
     * must be rolled back.
     */
    private int mOperatePosition;
    private int mSceneType;
    /**
     * Drag-only helper whose flags depend on the adapter's sort mode; it is attached in
     * initRecycleView.
     */
    private ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(new ItemTouchCallback());

    private static final int ACTION_TYPE_NONE = 0;
    private static final int ACTION_TYPE_SWITCH_AUTO_SCENE = 1;
    /**
     * Set to ACTION_TYPE_SWITCH_AUTO_SCENE just before editAutoSceneStatus, so onFailed knows to
     * undo the toggle. fireSceneResult and the rollback reset it.
     */
    private int mActionType = ACTION_TYPE_NONE;

    private static final int DELAY = 500;
    /**
     * Uses the looper of the thread that builds the fragment; both runnables below are posted to
     * it, and the load runnable is cancelled when the fragment is hidden.
     */
    private final Handler mHandler = new Handler();
    private Runnable mLoadDataRunnable = new Runnable() {
        @Override
        public void run() {
            loadData();
        }
    };

    private Runnable mInitObserversRunnable = new Runnable() {
        @Override
        public void run() {
            initObservers();
        }
    };

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        Bundle arguments = getArguments();
        mSceneType = arguments.getInt(KEY_SCENE_TYPE, 2);
        mDevicePresenter = new DeviceListPresenter(new TmlCallback());
        initEmptyView();
        initRecycleView();
        mHandler.postDelayed(mInitObserversRunnable, 200);
    }

    @Override
    protected void onFragmentVisibleChanged(boolean isVisible) {
        LogUtil.d(TAG, "onFragmentVisibleChanged isVisible : " + isVisible);
        if (isVisible) {
            updateUi();
            mHandler.postDelayed(mLoadDataRunnable, DELAY);
        } else {
            mHandler.removeCallbacks(mLoadDataRunnable);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        SHSceneItem sceneItem = (SHSceneItem) adapter.getItem(position);
        if (sceneItem == null || sceneItem.isHeader) {
            return;
        }
        SHScene scene = sceneItem.t;
        if (scene == null || TextUtils.isEmpty(scene.getId())) {
            showTipMsg(R.string.scene_has_no_id);
            return;
        }
        startActivity(SceneActivity.buildIntent(getActivity(), scene.getType(), scene.getId()));
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        SHSceneItem sceneItem = (SHSceneItem) adapter.getItem(position);
        mOperatePosition = position;
        if (sceneItem == null || sceneItem.t == null) {
            return;
        }
        SHScene scene = sceneItem.t;
        String homeId = SmartHomeCommonUtil.getHomeId();
        if (view.getId() == R.id.btn_scene_execute) {
            // isSceneActionsEmpty ends true unless at least one linked-scene action points to a
            // scene id that is in the scene cache.
            SHActions actions = scene.getActions();
            boolean isSceneActionsEmpty = false;
            if (actions.getSceneActions() == null || actions.getSceneActions().isEmpty()) {
                isSceneActionsEmpty = true;
            } else {
                isSceneActionsEmpty = true;
                SceneCacheHelper sceneCacheHelper = SceneCacheManager.getInstance().getSceneCacheHelper();
                for (SHSceneEnableAction action : actions.getSceneActions()) {
                    if (sceneCacheHelper.containsKey(action.getSceneId())) {
                        isSceneActionsEmpty = false;
                        break;
                    }
                }
            }
            // A run is refused only when all three hold: no usable linked scene, no push config,
            // and a non-zero result from the device check. For example, a scene with no linked
            // scenes and no push config is refused when the check returns 1 and sent when it
            // returns 0.
            if (isSceneActionsEmpty && !SceneHelper.hasPushConfig(scene) && SceneHelper.checkDevicesStatus(actions) != 0) {
                showTipMsg(getString(R.string.please_check_scene_action));
                return;
            }
            showLoading();
            getPresenter().fireScene(homeId, scene.getId());
        } else if (view.getId() == R.id.btn_scene_execute_assistance) {
            // A template that is not yet tied to a scene is first checked and turned into a scene.
            // Once it is tied, its associated scene id is run instead of its own id.
            if (!SceneHelper.isSceneTemplateAssociate2Scene(scene)) {
                checkIfAssociateSceneCanCreate(scene);
            } else {
                String associateSceneId = scene.getAssociateSceneId();
                showLoading();
                getPresenter().fireScene(homeId, associateSceneId);
            }
        } else if (view.getId() == R.id.switch_scene) {
            // The new checked state is written to the model before the request is sent; onFailed
            // flips it back if the request fails. Users who cannot edit are stopped earlier by the
            // touch listener set in initRecycleView.
            scene.setStatus(((Switch) view).isChecked() ? 1 : 0);
            mActionType = ACTION_TYPE_SWITCH_AUTO_SCENE;
            showLoading();
            getPresenter().editAutoSceneStatus(homeId, scene.getId(), scene.getStatus());
        }
    }

    /**
     * 校验设备二级场景在系统内能否创建
     * 若能，创建并得到其 SHScene
     * 若不能，提示工程师检测为何不能创建
     */
    private void checkIfAssociateSceneCanCreate(SHScene $sceneTemplate) {
        // Loading stays shown until onFail hides it or the presenter's create result arrives.
        showLoading();
        Observable.just($sceneTemplate)
                .compose(RxSchedulers.applySchedulers())
                .map(new Function<SHScene, SHScene>() {
                    @Override
                    public SHScene apply(SHScene sceneTemplate) throws Exception {
                        // The outer parameter and the map argument are the same object. The source
                        // data is looked up by the template id in the installer scene model cache.
                        // Conversion accepts only a first value of 4, and any other value becomes
                        // the error code that onFail turns into a message. For example, a result
                        // of (2, scene) throws Error code 2, which shows the message for case 2.
                        String id = $sceneTemplate.getId();
                        SHScene sourceData = SceneCacheManager
                                .getInstance()
                                .getInstallerSceneModelCacheHelper()
                                .getSourceDataByKey(id);
                        // NOTE 若 sourceData 为 null，是实实在在的错误
                        if (null == sourceData) {
                            throw new Error("", "40429001");
                        }
                        // NOTE 若 sourceData 不为 null，转换结果不是可创建时即缺了元素
                        Pair<Integer, SHScene> convertResult = SceneHelper.convertSceneTemplate2CompletedScene(sourceData);
                        if (convertResult.first != 4) {
                            throw new Error("", convertResult.first);
                        }
                        return convertResult.second;
                    }
                })
                .subscribe(new DefaultApiObserver<SHScene>() {
                    @Override
                    public void onSuccess(SHScene scene) {
                        // The completed scene is passed to the presenter, which creates it as the
                        // associate scene of the template in the current home.
                        getPresenter().createAssociateScene4SceneTemplate(SmartHomeCommonUtil.getHomeId(), scene);
                    }

                    @Override
                    public void onFail(Error error, Throwable throwable) {
                        int code = error.getErrorCode();
                        String msg;
                        // Codes 1 to 3 each show a fixed message string. Any other code, including
                        // the error thrown when no source data exists, shows the error's source
                        // message.
                        switch (code) {
                            case 1: {
                                msg = "\u68c0\u6d4b\u5931\u8d25\uff0c\u8be5\u573a\u666f\u5b58\u5728\u8bbe\u5907\u70b9\u4f4d\u672a\u5b89\u88c5\uff0c\u8bf7\u68c0\u67e5\u540e\u518d\u8bd5";
                                break;
                            }
                            case 2: {
                                msg = "\u68c0\u6d4b\u5931\u8d25\uff0c\u8be5\u573a\u666f\u5b58\u5728\u5173\u8054\u573a\u666f\u672a\u5b8c\u6210\u68c0\u6d4b\uff0c\u8bf7\u68c0\u67e5\u540e\u518d\u8bd5";
                                break;
                            }
                            case 3: {
                                msg = "\u68c0\u6d4b\u5931\u8d25\uff0c\u8be5\u573a\u666f\u5b58\u5728\u63a8\u9001\u4fe1\u606f\u4e0d\u5b8c\u5584\uff0c\u8bf7\u68c0\u67e5\u540e\u518d\u8bd5";
                                break;
                            }
                            default: {
                                msg = error.getSourceErrorMessage();
                                break;
                            }
                        }
                        // Loading is hidden before the alert is shown, so the dialog is not
                        // covered by the loading view.
                        hideLoading();
                        DialogUtil.alert(getActivity(),
                                CommonUtil.getString(R.string.tip),
                                msg,
                                CommonUtil.getString(R.string.ensure)).show();
                    }
                });
    }

    @OnClick({R2.id.fab_add})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.fab_add) {
            isAddScene = true;
            showLoading();
            SHHome currentHome = HomeCacheManager.getInstance().getHomeCacheHelper().getCurrentHome();
            if (currentHome == null) {
                return;
            }
            mDevicePresenter.getAllDeviceTml();
        }
    }

    /**
     * With an empty list it does a full refresh. Otherwise it redraws only if a "changedScenes"
     * event was saved while the fragment was hidden, and consumes that event first.
     */
    private void loadData() {
        LogUtil.d(TAG, "loadData mScenes : " + mScenes);
        if (mScenes == null || mScenes.isEmpty()) {
            refresh();
        } else if (hasEvent("changedScenes")) {
            handleEvent(new Runnable() {
                @Override
                public void run() {
                    getAndRemoveEventObject("changedScenes");
                    updateUi();
                }
            });
        }
    }

    /**
     * All three observers are bound to this fragment's lifecycle. A device change rebuilds the
     * list from the cached scenes because updateSceneList recomputes each scene's invalid state. A
     * home change causes a refresh unless the record handler has the home-name-changed tag, so a
     * rename alone does not reload.
     */
    private void initObservers() {
        Observer<List<SHScene>> sceneListObserver = new Observer<List<SHScene>>() {
            @Override
            public void onChanged(List<SHScene> sceneList) {
                updateSceneList(sceneList);
            }
        };
        Observer<Map<String, XLiveData<SHBaseDevice>>> deviceListObserver = new Observer<Map<String, XLiveData<SHBaseDevice>>>() {
            @Override
            public void onChanged(Map<String, XLiveData<SHBaseDevice>> devices) {
                List<SHScene> sceneList = SceneCacheManager.getInstance().getSceneCacheHelper().getSourceListData();
                updateSceneList(sceneList);
            }
        };
        SceneCacheManager.getInstance().getSceneCacheHelper().observeSourceList(this, sceneListObserver);
        DeviceCacheManager.getInstance().getDeviceCacheHelper().observeSourceMap(this, deviceListObserver);
        HomeCacheManager.getInstance().getHomeCacheHelper().observeSourceMap(SceneListNewFragment.this, new Observer<Map<String, XLiveData<SHHome>>>() {
            @Override
            public void onChanged(Map<String, XLiveData<SHHome>> shHomeMap) {
                ICacheDataRecordHandler<String> tagHandler = HomeCacheManager.getInstance().getHomeCacheHelper().getRecordHandler(SceneListNewFragment.this);
                if (tagHandler == null || !tagHandler.hasTagSource("TAG_HOME_NAME_CHANGED")) {
                    refresh();
                }
            }
        });
    }

    /**
     * Drives drag-to-reorder. Moves are applied to mScenes, and saveSortData later reads that
     * order.
     */
    private class ItemTouchCallback extends ItemTouchHelper.Callback {

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // Dragging in all four directions is allowed only in sort mode. Swipe flags are 0, so
            // swiping is disabled and onSwiped has nothing to do.
            int dragFlags = mSceneListAdapter.isSortMode() ? ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT | ItemTouchHelper.UP | ItemTouchHelper.DOWN : 0;
            int swipeFlags = 0;
            return makeMovementFlags(dragFlags, swipeFlags);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            int from = viewHolder.getAdapterPosition();
            int to = target.getAdapterPosition();
            if (from < to) {
                for (int i = from; i < to; i++) {
                    if (i + 1 >= mScenes.size()) {
                        break;
                    }
                    Collections.swap(mScenes, i, i + 1);
                }
            } else {
                for (int i = from; i > to; i--) {
                    if (i - 1 < 0) {
                        break;
                    }
                    Collections.swap(mScenes, i, i - 1);
                }
            }
            mSceneListAdapter.notifyItemMoved(from, to);
            return true;
        }

        @Override
        public boolean canDropOver(RecyclerView recyclerView, RecyclerView.ViewHolder current, RecyclerView.ViewHolder target) {
            boolean canDropOver = super.canDropOver(recyclerView, current, target);
            LogUtil.d("canDropOver -> current : " + current + " target : " + target + "\n count : " + mSceneListAdapter.getItemCount());
            LogUtil.d("\ntargetPos : " + target.getAdapterPosition() + " layoutPosition : " + target.getLayoutPosition() + " position" + target.getPosition());
            if (target.getAdapterPosition() >= mSceneListAdapter.getData().size()) {
                return false;
            } else {
                return canDropOver;
            }
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            super.onSelectedChanged(viewHolder, actionState);
            SwipeRefreshLayout refreshLayout = getRefresh();
            if (refreshLayout == null) {
                return;
            }
            switch (actionState) {
                case ItemTouchHelper.ACTION_STATE_IDLE:
                    refreshLayout.setEnabled(true);
                    break;
                case ItemTouchHelper.ACTION_STATE_DRAG:
                case ItemTouchHelper.ACTION_STATE_SWIPE:
                    refreshLayout.setEnabled(false);
                    break;
            }
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        }
    }

    /**
     * The adapter starts with mScenes as its data. The divider has size 0 and a transparent
     * colour, so it adds no visible gap.
     */
    private void initRecycleView() {
        mScenes = new ArrayList<>();
        mSceneListAdapter = new SceneListNewAdapter(getActivity());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mSceneListAdapter);
        mRecyclerView.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(getActivity())
                        .size(0)
                        .colorResId(R.color.colorTransparent)
                        .build());
        mSceneListAdapter.setNewData(mScenes);
        mSceneListAdapter.setOnItemClickListener(this);
        mSceneListAdapter.setOnItemChildClickListener(this);
        // On ACTION_DOWN over the scene switch, a user who cannot edit gets a tip and the touch is
        // consumed by returning true, so the switch never toggles. Returning false lets the touch
        // go through as normal.
        mSceneListAdapter.setOnChildTouchListener((v, event) -> {
            if (v.getId() == R.id.switch_scene && event.getAction() == MotionEvent.ACTION_DOWN) {
                boolean isAdmin = UserInfoHelper.getInstance().isAdmin();
                boolean homeModeInstall = SmartHomeCommonUtil.isHomeModeInstall();
                boolean canEdit = isAdmin && !homeModeInstall;
                if (canEdit) {
                    return false;
                } else {
                    showTipMsg(R.string.not_admin_execute_scene_tips);
                    return true;
                }
            } else {
                return false;
            }
        });
        mItemTouchHelper.attachToRecyclerView(mRecyclerView);
    }

    /**
     * Editing needs an admin user and a home that is not in install mode.
     */
    private boolean canEdit() {
        boolean isAdmin = UserInfoHelper.getInstance().isAdmin();
        boolean homeModeInstall = SmartHomeCommonUtil.isHomeModeInstall();
        return isAdmin && !homeModeInstall;
    }

    /**
     * Registers two states: Integer.MAX_VALUE is the no-data state with an add action, and
     * 2147483644 is the load-failure state with a reload action. The action visibility set here is
     * recomputed by updateUi for the no-data state.
     */
    private void initEmptyView() {
        int noDataRes = SmartHomeUtil.getDrawableResId("RES_IMG_HOME_NO_SCENE");
        int errorRes = SmartHomeUtil.getDrawableResId("RES_IMG_HOME_LOAD_FAILED");
        boolean admin = canEdit();
        mEmptyView.addState(Integer.MAX_VALUE,
                CommonEmptyView.State.createNormalActionState(
                        getActivity(),
                        R.string.scene_list_no_scene,
                        R.string.add_scene_to_start_smart_home,
                        R.string.scene_add,
                        noDataRes))
                .addState(2147483644,
                        CommonEmptyView.State.createReloadActionState(
                                getActivity(),
                                R.string.load_failed,
                                R.string.api_request_fail_please_retry,
                                R.string.reload,
                                errorRes))
                .setActionVisibility(admin ? View.VISIBLE : View.GONE)
                .setOnViewClickListener(new CommonEmptyView.OnViewClickListener() {
                    @Override
                    public void onViewClick(View view, int clickType, int state) {
                        switch (state) {
                            case Integer.MAX_VALUE: {
                                // This check covers admin status only; install mode is not checked
                                // here.
                                boolean isAdmin = UserInfoHelper.getInstance().isAdmin();
                                if (!isAdmin) { // 权限验证
                                    return;
                                }
                                EventBus.getDefault().post(new CommonEvent("addScene"));
                                break;
                            }
                            case 2147483644: {
                                LogUtil.d(TAG, "onViewClick state : " + "reload");
                                // Reload shows the list again before refreshing, so the outcome of
                                // the refresh decides which view ends up visible.
                                setEmptyViewVisibility(View.GONE);
                                mRecyclerView.setVisibility(View.VISIBLE);
                                refresh();
                                break;
                            }
                        }
                    }
                });
        updateUi();
    }

    /**
     * Without a current home, it clears the list and any search, then shows the reload state.
     * Otherwise it requests device templates unless mAddEditScene is set, then requests the scene
     * list for the current home id.
     */
    private void refresh() {
        LogUtil.d(TAG, "refresh");
        if (!HomeCacheManager.getInstance().getHomeCacheHelper().isCurrentHomeExist()) {
            mScenes.clear();
            mSceneListAdapter.notifyDataSetChanged();
            clearSearchKey();
            mEmptyView.changedState(2147483644)
                    .setActionVisibility(View.VISIBLE);
            setEmptyViewVisibility(View.VISIBLE);
            return;
        }
        if (!mAddEditScene) {
            mDevicePresenter.getAllDeviceTml();
        }
        getPresenter().getSceneList(HomeCacheManager.getInstance().getHomeCacheHelper().getCurrentHomeId());
    }

    private void clearSearchKey() {
        // Only a SceneManageFragment parent has its search key cleared; any other parent is left
        // alone.
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof SceneManageFragment) {
            ((SceneManageFragment) parentFragment).clearSearchKey();
        }
    }

    /**
     * The list is cleared first, so null or empty input leaves it empty and updateUi shows the
     * no-data state. Invalid states are updated before packing. The sort key is "auto" for type 1
     * and "manual" otherwise, which matches the key that saveSortData writes. The search is
     * cleared because any filtered rows are now out of date.
     */
    private void updateSceneList(List<SHScene> sceneList) {
        hideLoading();
        mScenes.clear();
        if (sceneList != null && !sceneList.isEmpty()) {
            SceneHelper.updateScenesInvalidState(sceneList);
            mScenes.addAll(SortHelper.getInstance().getSortSceneResult(packSceneList(sceneList), mSceneType == 1 ? "auto" : "manual"));
        }
        clearSearchKey();
        if (mSceneListAdapter != null) {
            mSceneListAdapter.replaceData(mScenes);
        }
        updateUi();
    }

    /**
     * Scenes of type 2 count as manual and every other type counts as automatic. A fragment of
     * type 2 keeps the manual scenes and any other fragment type keeps the automatic ones. For
     * example, with mSceneType 1 and scenes of types [2, 1, 3], the scenes of types 1 and 3 are
     * kept. No header items are created here.
     */
    private List<SHSceneItem> packSceneList(List<SHScene> sceneList) {
        List<SHSceneItem> scenes = new ArrayList<>();
        List<SHSceneItem> manualScenes = new ArrayList<>();
        List<SHSceneItem> autoScenes = new ArrayList<>();
        for (SHScene shScene : sceneList) {
            if (shScene.getType() == 2) {
                manualScenes.add(new SHSceneItem(shScene));
            } else {
                autoScenes.add(new SHSceneItem(shScene));
            }
        }
        if (mSceneType == 2) {
            if (!manualScenes.isEmpty()) {
                scenes.addAll(manualScenes);
            }
        } else {
            if (!autoScenes.isEmpty()) {
                scenes.addAll(autoScenes);
            }
        }
        return scenes;
    }

    /**
     * The empty view and its container always switch together, so the container never shows
     * without its content.
     */
    private void setEmptyViewVisibility(int visibility) {
        mEmptyView.setVisibility(visibility);
        emptyContainer.setVisibility(visibility);
    }

    /**
     * While hidden, it only saves "changedScenes" so that loadData redraws once the fragment is
     * visible. A failed cache refresh takes priority and shows the reload state even when the list
     * has items; otherwise an empty list shows the no-data state.
     */
    private void updateUi() {
        if (!isFragmentVisible()) {
            saveEvent("changedScenes", null);
            return;
        }
        UserInfoHelper.getInstance().isAdmin();
        getAndRemoveEventObject("changedScenes"); // consume the pending change event

        boolean refreshDataFailed = SceneCacheManager.getInstance().getSceneCacheHelper().isRefreshDataFailed();
        if (refreshDataFailed) {
            mEmptyView.changedState(2147483644)
                    .setActionVisibility(View.VISIBLE);
            setEmptyViewVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        } else if (mScenes == null || mScenes.isEmpty()) {
            mRecyclerView.setVisibility(View.GONE);
            mEmptyView.changedState(Integer.MAX_VALUE)
                    .setActionVisibility(canEdit() ? View.VISIBLE : View.GONE);
            setEmptyViewVisibility(View.VISIBLE);
        } else {
            setEmptyViewVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            mSceneListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRefresh() {
        LogUtil.d(TAG, "onrefresh");
        refresh();
    }

    /**
     * Walks the parent fragments outward and returns the first non-null layout from a
     * RefreshOwnerProvide, then falls back to the activity. It may return null, which
     * onSelectedChanged checks.
     */
    private SwipeRefreshLayout getRefresh() {
        RefreshOwnerProvide refreshOwnerProvide = null;
        Fragment fragment = getParentFragment();
        while (fragment != null) {
            if (fragment instanceof RefreshOwnerProvide) {
                refreshOwnerProvide = (RefreshOwnerProvide) fragment;
                SwipeRefreshLayout refresh = refreshOwnerProvide.getRefresh();
                if (refresh != null) {
                    return refresh;
                }
            }
            fragment = fragment.getParentFragment();
        }

        FragmentActivity activity = getActivity();
        if (activity instanceof RefreshOwnerProvide) {
            refreshOwnerProvide = (RefreshOwnerProvide) activity;
            return refreshOwnerProvide.getRefresh();
        }
        return null;
    }

    /**
     * The latest search subscription. It is disposed before each new search so that an older
     * result cannot overwrite a newer one.
     */
    private Disposable searchTask = null;

    /**
     * Does nothing while the list is empty. An empty key puts the full mScenes list back in the
     * adapter.
     */
    public void search(final String key) {
        LogUtil.d(TAG, "search key: " + key + " mScenes : " + mScenes);
        if (mScenes == null || mScenes.isEmpty()) {
            return;
        }
        if (TextUtils.isEmpty(key)) {
            mSceneListAdapter.setNewData(mScenes);
        } else {
            searchByKey(key);
        }
    }

    /**
     * Filters a copy of the list, so changes to mScenes during the background pass do not affect
     * the loop.
     */
    private void searchByKey(final String key) {
        if (searchTask != null) {
            searchTask.dispose();
        }
        final List<SHSceneItem> snapshot = new ArrayList<>(mScenes);
        searchTask = Flowable.create(new FlowableOnSubscribe<List<SHSceneItem>>() {
            @Override
            public void subscribe(FlowableEmitter<List<SHSceneItem>> emitter) throws Exception {
                List<SHSceneItem> scenes = snapshot;
                List<SHSceneItem> result = new ArrayList<>();
                SHSceneItem header = null;
                // Matching is a case-sensitive substring test on the scene name. A header is added
                // once, just before the first match that follows it, so headers with no matches
                // are dropped. For example, [H, "Night", "Morning"] with key "ing" gives [H,
                // "Morning"].
                for (SHSceneItem sceneItem : scenes) {
                    if (sceneItem.isHeader) {
                        header = sceneItem;
                        continue;
                    }
                    String sceneName = null;
                    if (sceneItem.t != null) {
                        sceneName = sceneItem.t.getName();
                    }
                    if (sceneName != null && sceneName.contains(key)) {
                        if (header != null) {
                            result.add(header);
                            header = null;
                        }
                        result.add(sceneItem);
                    }
                }
                emitter.onNext(result);
                emitter.onComplete();
            }
        }, BackpressureStrategy.LATEST)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<SHSceneItem>>() {
                    @Override
                    public void accept(List<SHSceneItem> result) throws Exception {
                        LogUtil.d(TAG, "searchResult result : " + result);
                        mSceneListAdapter.setNewData(result);
                    }
                });
    }

    /**
     * The adapter's sort mode is read again on each drag through getMovementFlags, so the change
     * applies to the next gesture.
     */
    public void setSortMode(boolean mode) {
        mSceneListAdapter.setSortMode(mode);
    }

    /**
     * Returns false when the list is empty or sort mode is off. Otherwise it merges the current
     * order into the JSON that SortHelper stores, keeping entries for other homes and types. For
     * example, manual scenes a then b in home h1 give {"scene_list":{"h1":{"manual":["a","b"]}}}.
     */
    public boolean saveSortData() {
        if (mScenes == null || mScenes.isEmpty()) {
            return false;
        }
        if (!mSceneListAdapter.isSortMode()) {
            return false;
        }
        Map<String, Map<String, Map<String, List<String>>>> sortDataMap = new HashMap<>();
        if (!TextUtils.isEmpty(SortHelper.getInstance().getSceneSortData())) {
            sortDataMap = JSONHelper.fromJson(SortHelper.getInstance().getSceneSortData(), new TypeToken<Map<String, Map<String, Map<String, List<String>>>>>() {
            }.getType());
        }
        Map<String, Map<String, List<String>>> scenes = sortDataMap.get("scene_list");
        if (scenes == null) {
            scenes = new HashMap<>();
        }
        Map<String, List<String>> home = scenes.get(HomeCacheManager.getInstance().getHomeCacheHelper().getCurrentHomeId());
        if (home == null) {
            home = new HashMap<>();
        }
        // Uses the same "auto"/"manual" key as updateSceneList, so the saved order is the one read
        // back when sorting.
        String type = mSceneType == 1 ? "auto" : "manual";
        List<String> orderData = new ArrayList<>();
        for (int i = 0; i < mScenes.size(); i++) {
            orderData.add(mScenes.get(i).t.getId());
        }
        home.put(type, orderData);
        scenes.put(HomeCacheManager.getInstance().getHomeCacheHelper().getCurrentHomeId(), home);
        sortDataMap.put("scene_list", scenes);
        LogUtil.d("scene_list sort data->" + JSONHelper.toJson(sortDataMap));
        SortHelper.getInstance().saveSceneSortData(JSONHelper.toJson(sortDataMap));
        return true;
    }
}
