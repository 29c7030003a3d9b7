/*
 * Lets the user pick a device for a scene action or condition. The fragment lists devices filtered
 * by the caller's from-type, and tapping one opens SceneConditionFragment with the mode string
 * ("sceneAction", "sceneTrigger" or "sceneLimit") that matches that type. If the tapped device's
 * thing model is incomplete, the device is first parked by product id in mRefreshTmlDevices and
 * DeviceListPresenter fetches the model; TmlCallback then opens the condition screen for each
 * parked device. When built with a device, the list is skipped and the condition screen opens at
 * once. A listener, if set, receives the chosen device (or null on back) in place of finishing the
 * fragment.
 */
package cn.aldevia.smarthome_v2_android.ui.scene.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldevia.base.fragment.BaseFragment;
import cn.aldevia.base.presenter.BasePresenter;
import cn.aldevia.base.widgets.CommonEmptyView;
import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.cache.device.DeviceCacheManager;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.SmartHomeUtil;
import cn.aldevia.smarthome_v2_android.helper.SceneConditionConvert;
import cn.aldevia.smarthome_v2_android.helper.SceneDeviceListHelper;
import cn.aldevia.smarthome_v2_android.ui.device.contract.DeviceListContract;
import cn.aldevia.smarthome_v2_android.ui.device.model.SHBaseDevice;
import cn.aldevia.smarthome_v2_android.ui.device.presenter.DeviceListPresenter;
import cn.aldevia.smarthome_v2_android.ui.scene.adapter.SceneDeviceListNewAdapter;
import cn.aldevia.smarthome_v2_android.ui.scene.model.tml.SHThingModel;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description:场景设备列表
 */
public class SceneDeviceListFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.toolbar)
    CustomerToolBar mToolbar;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.layout_empty_view)
    CommonEmptyView mEmptyView;

    /**
     * Hidden together with the list when there is nothing to show, while mEmptyView is made
     * visible.
     */
    @BindView(R.id.group_device_list)
    Group mGroupDeviceList;

    /**
     * Filled once in initView, sorted in place and handed to the adapter, so the adapter shows
     * this same list.
     */
    private List<SHBaseDevice> mDevices;
    /**
     * Set only through the three-argument getInstance; non-null means single-device edit mode,
     * which skips the list and changes how a result without data is reported.
     */
    private SHBaseDevice mDevice;

    /**
     * 当前从哪个tag跳转过来
     */
    private int mFromType;
    /**
     * Values stored under FROM_TYPE; they choose both the device filter in initView and the mode
     * string passed to SceneConditionFragment.
     */
    public static final int FROM_MANUAL_SCENE_ACTION = 0;
    public static final int FROM_AUTO_SCENE_ACTION = 1;
    public static final int FROM_AUTO_SCENE_TRIGGER_CONDITION = 2;
    public static final int FROM_AUTO_SCENE_LIMIT_CONDITION = 3;
    private static final String FROM_TYPE = "fromType";
    private static final String DATA = "data";
    private static final String FIELD = "field";
    private OnDeviceStateSelectListener onDeviceStateSelectListener;

    private DeviceListPresenter mDeivcePresenter;//网络请求
    /**
     * Devices waiting for a thing model, keyed by product id; a key is removed only on a
     * successful fetch, so after a failure its devices stay here until a later success for that
     * product.
     */
    private Map<String, List<SHBaseDevice>> mRefreshTmlDevices;

    /**
     * List mode: no device and no field in the arguments.
     */
    public static SceneDeviceListFragment getInstance(int fromType) {
        Bundle bundle = new Bundle();
        bundle.putInt(FROM_TYPE, fromType);
        SceneDeviceListFragment fragment = new SceneDeviceListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Single-device mode; field is passed on only when fromType is
     * FROM_AUTO_SCENE_LIMIT_CONDITION.
     */
    public static SceneDeviceListFragment getInstance(int fromType, SHBaseDevice baseDevice, String field) {
        Bundle bundle = new Bundle();
        bundle.putInt(FROM_TYPE, fromType);
        bundle.putSerializable(DATA, baseDevice);
        bundle.putString(FIELD, field);
        SceneDeviceListFragment fragment = new SceneDeviceListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_scene_device_list;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Presenter and map are created before the early returns so they exist in every mode.
        mDeivcePresenter = new DeviceListPresenter(new TmlCallback());
        mRefreshTmlDevices = new HashMap<>();

        final int iconId = SmartHomeUtil.getDrawableResId("RES_IMG_HOME_NO_AVAILABLE_DEVICE");
        final int emptyId = SmartHomeUtil.getDrawableResId("RES_IMG_HOME_NO_ROOM_DEVICE");
        // Registers two empty states under the keys Integer.MAX_VALUE and 2147483646 (one less)
        // and starts on the first; the list check at the end switches between them.
        mEmptyView.addState(Integer.MAX_VALUE, CommonEmptyView.State.createNormalActionState(getActivity(),
                R.string.scene_action_no_device, R.string.scene_action_add_device_before_config_scene,
                0, emptyId))
                .addState(2147483646, CommonEmptyView.State.createLargeActionState(getActivity(),
                        R.string.scene_none_device,
                        R.string.scene_no_more_device, 0, iconId))
                .changedState(Integer.MAX_VALUE);
        setInterceptBackPressed(true);
        mDevices = new ArrayList<>();
        // Without arguments, the fragment keeps an empty device list and never gets an adapter.
        if (getArguments() == null) {
            return;
        }
        // A missing key falls back to FROM_AUTO_SCENE_ACTION.
        mFromType = getArguments().getInt(FROM_TYPE, FROM_AUTO_SCENE_ACTION);
        mDevice = (SHBaseDevice) getArguments().getSerializable(DATA);
        String field = getArguments().getString(FIELD);
        // Single-device edit opens the condition screen at once and returns before any list is
        // built; for the manual-action and trigger types nothing is opened.
        if (mDevice != null) {
            switch (mFromType) {
                case FROM_AUTO_SCENE_ACTION://场景动作
                    showHideWithTarget(SceneConditionFragment.newInstance(mDevice, null, "sceneAction"));
                    break;
                case FROM_AUTO_SCENE_LIMIT_CONDITION://条件处理
                    showHideWithTarget(SceneConditionFragment.newInstance(mDevice, field, "sceneLimit"));
                    break;
            }
            return;
        }
        switch (mFromType) {
            case FROM_MANUAL_SCENE_ACTION://手动场景动作
                // Manual and automatic actions use the same action filter; only the mode string
                // chosen later is the same as well.
                mDevices.addAll(SceneDeviceListHelper.getInstance().filterPerformActionList());
                break;
            case FROM_AUTO_SCENE_ACTION://场景动作
                mDevices.addAll(SceneDeviceListHelper.getInstance().filterPerformActionList());
                break;
            case FROM_AUTO_SCENE_TRIGGER_CONDITION://触发条件
                mDevices.addAll(SceneDeviceListHelper.getInstance().filterSceneConditionDevices("sceneTrigger"));
                break;
            case FROM_AUTO_SCENE_LIMIT_CONDITION://条件处理
                mDevices.addAll(SceneDeviceListHelper.getInstance().filterSceneConditionDevices("sceneLimit"));
                break;
        }
        DeviceCacheManager.getInstance().getDeviceCacheHelper().sortDeviceList(mDevices);
        SceneDeviceListNewAdapter adapter = new SceneDeviceListNewAdapter();
        adapter.setNewData(mDevices);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // mDevices is never null here. The state 2147483646 is chosen when the device cache's
        // source map has any entries, and Integer.MAX_VALUE when it has none.
        if (mDevices == null || mDevices.isEmpty()) {
            if (DeviceCacheManager.getInstance().getDeviceCacheHelper().getSourceMapSize() > 0) {
                mEmptyView.changedState(2147483646);
            } else {
                mEmptyView.changedState(Integer.MAX_VALUE);
            }
            mEmptyView.setVisibility(View.VISIBLE);
            mGroupDeviceList.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.btn_toolbar_back)
    public void onViewClicked(View view) {
        onBackPressed();
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    /**
     * Receives results from the condition screen, which is shown with this fragment (or its
     * target) as target. Data present forwards the "baseDevice" extra; no data in single-device
     * mode forwards null; no data in list mode does nothing, so the user stays on the list.
     * Without a listener the result is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //如果存在代理
        if (onDeviceStateSelectListener != null) {
            if (data != null) {
                onDeviceStateSelectListener.onDeviceStateSelect((SHBaseDevice) data.getSerializableExtra("baseDevice"));
            } else if (mDevice != null) {//单设备编辑，如果用户手动返回了，把自己返回自己
                onDeviceStateSelectListener.onDeviceStateSelect(null);
            }
        }
    }

    /**
     * Always consumes the back press; with a listener, closing is left to whoever handles the null
     * selection.
     */
    @Override
    public boolean onBackPressed() {
        //如果存在代理
        if (onDeviceStateSelectListener != null) {
            //手动返回，设置为null
            onDeviceStateSelectListener.onDeviceStateSelect(null);
        } else {
            finishFragment();
        }
        return true;
    }

    /**
     * Maps from-type to mode string; the field argument is always null on this path, unlike the
     * single-device path in initView.
     */
    private void showSceneConditionFragment(SHBaseDevice baseDevice) {
        switch (mFromType) {
            case FROM_MANUAL_SCENE_ACTION://手动场景动作
            case FROM_AUTO_SCENE_ACTION://自动场景动作
                showHideWithTarget(SceneConditionFragment.newInstance(baseDevice, null, "sceneAction"));
                break;
            case FROM_AUTO_SCENE_TRIGGER_CONDITION:
                showHideWithTarget(SceneConditionFragment.newInstance(baseDevice, null, "sceneTrigger"));
                break;
            case FROM_AUTO_SCENE_LIMIT_CONDITION:
                showHideWithTarget(SceneConditionFragment.newInstance(baseDevice, null, "sceneLimit"));
                break;
        }
    }

    /**
     * Hands the new fragment this fragment's own target when one is set, otherwise this fragment,
     * with the same request code, so the selection result reaches the original requester.
     */
    private void showHideWithTarget(BaseFragment fragment) {
        getActivityAsFragmentActivity().
                showHideWithTarget(fragment, getTargetFragment() != null ?
                        getTargetFragment() : this, this.getTargetRequestCode());
    }

    public void setOnDeviceStateSelectListener(OnDeviceStateSelectListener onDeviceStateSelectListener) {
        this.onDeviceStateSelectListener = onDeviceStateSelectListener;
    }

    /**
     * The model counts as complete only when it and its events, attributes and services are all
     * non-null; for example, a model with events and attributes but null services still triggers a
     * refresh.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        SceneDeviceListNewAdapter newAdapter = (SceneDeviceListNewAdapter) adapter;
        SHBaseDevice baseDevice = newAdapter.getItem(position);
        SHThingModel thingModel = SceneConditionConvert.getDeviceModel(baseDevice);
        boolean refresThreadModel = false;
        if (null == thingModel) {
            refresThreadModel = true;
        } else if (null == thingModel.getEvents()) {
            refresThreadModel = true;
        } else if (null == thingModel.getAttributes()) {
            refresThreadModel = true;
        } else if (null == thingModel.getServices()) {
            refresThreadModel = true;
        }

        if (!refresThreadModel) {
            showSceneConditionFragment(baseDevice);
            return;
        }

        showTipMsg("正在刷新设备物模型");
        // The loading state is cleared in TmlCallback.getDeviceTmlResult, on success and on
        // failure alike.
        showLoading();
        String product_id = baseDevice.getProductId();
        //获取缓存中相同产品的device
        List<SHBaseDevice> baseDevices = mRefreshTmlDevices.get(product_id);
        if (null == baseDevices) {
            baseDevices = new ArrayList<>();
            mRefreshTmlDevices.put(product_id, baseDevices);
        }
        baseDevices.add(baseDevice);

        mDeivcePresenter.getDeviceTml(product_id);
    }

    /**
     * Separate view implementation so that the presenter's thing-model reply comes back to this
     * fragment's map.
     */
    private class TmlCallback extends DeviceListContract.ViewImpl {

        public TmlCallback() {
            super(SceneDeviceListFragment.this);
        }

        @Override
        public void getDeviceTmlResult(boolean ret, String productID) {
            SceneDeviceListFragment.this.hideLoading();
            if (ret) {
                // Removing the entry means each parked device is opened once per successful reply;
                // a product id with no entry opens nothing.
                List<SHBaseDevice> baseDevices = mRefreshTmlDevices.remove(productID);
                if (null != baseDevices && !baseDevices.isEmpty()) {
                    for (SHBaseDevice baseDevice : baseDevices) {
                        showSceneConditionFragment(baseDevice);
                    }
                }
            } else {
                // On failure the parked devices stay in mRefreshTmlDevices.
                showTipMsg("获取设备模型失败，请稍后重试");
            }
        }
    }

    /**
     * Implemented by the host; when set, it takes the place of finishFragment on back and receives
     * the outcome of the condition screen.
     */
    public interface OnDeviceStateSelectListener {
        void onDeviceStateSelect(SHBaseDevice device);
    }
}
