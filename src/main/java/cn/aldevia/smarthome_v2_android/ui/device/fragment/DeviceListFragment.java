/*
 * Shows the current home's devices as a two-column card grid, with a drop-down popup to filter
 * them by category and room, card switches that send property changes, and drag-to-reorder. Cache
 * observers for devices, rooms, device properties and homes feed updateDeviceList or rebind cards;
 * while the fragment is hidden, each change is stored as a named event and replayed once it
 * becomes visible. mOldDeviceList holds the full list and mDeviceList the filtered list the
 * adapter shows, and siftDevice rebuilds the second from the first. The empty view switches among
 * the no-devices, load-failed, filtered-empty and loading states registered in initView.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldevia.base.BaseApplication;
import cn.aldevia.base.event.CommonEvent;
import cn.aldevia.base.fragment.BaseFragment;
import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.base.utils.LogUtil;
import cn.aldevia.base.widgets.CommonEmptyView;
import cn.aldevia.base.widgets.CustomPopupWindow;
import cn.aldevia.base.widgets.SpaceItemDecoration;
import cn.aldevia.cache.ICacheDataRecordHandler;
import cn.aldevia.cache.device.DeviceCacheHelper;
import cn.aldevia.cache.device.DeviceCacheManager;
import cn.aldevia.cache.device.DevicePropertiesCacheHelper;
import cn.aldevia.cache.device.DevicePropertiesCacheManager;
import cn.aldevia.cache.home.HomeCacheManager;
import cn.aldevia.cache.room.RoomCacheHelper;
import cn.aldevia.cache.room.RoomCacheManager;
import cn.aldevia.cache.sys.XLiveData;
import cn.aldevia.home.sdk.module.device.model.XGDeviceProperty;
import cn.aldevia.sdk.v5.model.XDevice;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.SmartHomeApplication;
import cn.aldevia.smarthome_v2_android.SmartHomeConfig;
import cn.aldevia.smarthome_v2_android.SmartHomeUtil;
import cn.aldevia.smarthome_v2_android.base.AbsDeviceCardAdapter;
import cn.aldevia.smarthome_v2_android.configs.ProductConfigHelper;
import cn.aldevia.smarthome_v2_android.configs.entities.CategoryConfig;
import cn.aldevia.smarthome_v2_android.configs.entities.ProductConfig;
import cn.aldevia.smarthome_v2_android.entity.devicetype.DeviceType;
import cn.aldevia.smarthome_v2_android.entity.home.SHHome;
import cn.aldevia.smarthome_v2_android.entity.room.RoomFilter;
import cn.aldevia.smarthome_v2_android.entity.room.SHRoom;
import cn.aldevia.smarthome_v2_android.event.DevicePermissionChangeEvent;
import cn.aldevia.smarthome_v2_android.event.HomeBottomRecyclerViewSlidingEvent;
import cn.aldevia.smarthome_v2_android.event.SendAirDataEvent;
import cn.aldevia.smarthome_v2_android.helper.UserInfoHelper;
import cn.aldevia.smarthome_v2_android.ui.device.AddDeviceActivity;
import cn.aldevia.smarthome_v2_android.ui.device.DeviceDetailActivity;
import cn.aldevia.smarthome_v2_android.ui.device.adapter.DeviceCardAdapter;
import cn.aldevia.smarthome_v2_android.ui.device.adapter.DeviceListNewAdapter;
import cn.aldevia.smarthome_v2_android.ui.device.adapter.DeviceTypeNewAdapter;
import cn.aldevia.smarthome_v2_android.ui.device.adapter.RoomSelAdapter;
import cn.aldevia.smarthome_v2_android.ui.device.contract.DeviceListContract;
import cn.aldevia.smarthome_v2_android.ui.device.model.SHBaseDevice;
import cn.aldevia.smarthome_v2_android.ui.device.presenter.DeviceListPresenter;
import cn.aldevia.smarthome_v2_android.utils.DeviceUtil;
import cn.aldevia.smarthome_v2_android.utils.SmartHomeCommonUtil;
import cn.aldevia.smarthome_v2_android.utils.widgets.GridLayoutManagerWrapper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeviceListFragment extends BaseFragment<DeviceListPresenter> implements
        DeviceTypeNewAdapter.OnItemClickListener,
        DeviceListNewAdapter.OnItemClickListener, RoomSelAdapter.OnItemClickListener {
    private static final String TAG = "DeviceListFragment";
    /**
     * What-code of the delayed refresh message posted in devicePermissionChangeEvent, so that a
     * newer permission event can remove a pending refresh before posting its own.
     */
    private static final int MSG_DELAY_REFRESH = 2457;
    /**
     * Milliseconds between the fragment becoming visible and mLoadDataRunnable running; hiding the
     * fragment inside this window cancels the run.
     */
    private static final int DELAY = 1000;

    public static DeviceListFragment getInstance() {
        return new DeviceListFragment();
    }

    @BindView(R.id.tv_room_sel) TextView mTvRoomSel;
    @BindView(R.id.tv_device_type) TextView mTvDeviceType;
    @BindView(R.id.cl_filter) ConstraintLayout mClFilter;
    @BindView(R.id.iv_more) ImageView mIvMore;
    @BindView(R.id.empty_view_container) View mEmptyViewContainer;
    @BindView(R.id.common_empty_view) CommonEmptyView mEmptyView;
    @BindView(R.id.rv_device) RecyclerView mRvDevice;
    @BindView(R.id.tv_no_data) TextView mNoFilterData;

    /**
     * Full, unfiltered device list of the current home. notifyChanged replaces it on each data
     * update, siftDevice filters it, and a finished drag saves its order.
     */
    private List<SHBaseDevice> mOldDeviceList;
    /**
     * Filtered list the card adapter shows. Positions reported by the adapter, the drag callback
     * and findTargetDeviceIndex all index into this list, not into mOldDeviceList.
     */
    private List<SHBaseDevice> mDeviceList;
    private DeviceCacheHelper mDeviceCacheHelper;
    private RoomCacheHelper mRoomCacheHelper;

    private DeviceCardAdapter mDeviceAdapter;
    private DeviceTypeNewAdapter mTypeAdapter;
    private RoomSelAdapter mRoomSelAdapter;
    private DeviceType mDeviceEnum;// 当前选中的设备类型
    private RoomFilter mRoomEnum;// 当前选中的房间信息
    private CustomPopupWindow mFilterPopup;
    private View mFilterView;
    private ItemTouchHelper mItemTouchHelper;

    /**
     * Starts true so the first onResume asks the presenter for data. It is set again when a
     * subscribe-permission event arrives while another activity is in front, so the next resume
     * refreshes.
     */
    private boolean isNeedToRefresh = true;
    /**
     * Set by a resume-driven refresh and consumed by the next notifyChanged, so room links of
     * vanished devices are pruned only on the first data update after that refresh.
     */
    private boolean isAbleReset;

    /**
     * True while the filter popup is open; showFilterMenu sets it and the popup's dismiss listener
     * clears it, so onViewClicked knows whether to open or close.
     */
    private boolean isFilterMenuShow = false;
    /**
     * Count of pending add-to-room results. Each success or failure callback decrements it, and
     * the list is refreshed once it reaches zero or below.
     */
    private int mAddCount;
    private boolean mAddToHomeFinished;

    /**
     * 需要更新属性状态的设备位置
     */
    private SparseArray<String> mNeedProperty;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_device_list;
    }

    @Override
    protected DeviceListPresenter createPresenter() {
        // The presenter reports back through DeviceListViewImpl, which is bound to this fragment
        // instance and updates its lists and empty view.
        return new DeviceListPresenter(new DeviceListViewImpl());
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Both filters start at ALL before any data arrives, because siftDevice, displayEmptyView
        // and the chip builders compare against these fields.
        mDeviceEnum = DeviceType.ALL;
        mRoomEnum = RoomFilter.ALL;
        mTvDeviceType.setText(getString(R.string.device_all));
        mTvRoomSel.setText(getString(R.string.room_all));
        // Creates the two lists and all adapters before the cache observers below are registered,
        // since those observers call updateDeviceList and touch mDeviceList, mOldDeviceList and
        // the adapters.
        setupRecyclerViewAdapter();
        //获取Helper
        mDeviceCacheHelper = DeviceCacheManager.getInstance().getDeviceCacheHelper();
        mRoomCacheHelper = RoomCacheManager.getInstance().getRoomCacheHelper();
        //获取资源id
        int reloadIcon = SmartHomeUtil.getDrawableResId("RES_IMG_HOME_LOAD_FAILED");
        int noRoomDevice = SmartHomeUtil.getDrawableResId("RES_IMG_HOME_NO_ROOM_DEVICE");
        //初始化各个状态的空View
        mEmptyView.addState(Integer.MAX_VALUE,// 无设备
                CommonEmptyView.State.createNormalActionState(getActivity(),
                R.string.did_not_add_device, R.string.home_no_device, R.string.add_device, noRoomDevice))
                .addState(2147483644, CommonEmptyView.State.createReloadActionState(getActivity(),// 加载失败
                        R.string.load_failed, R.string.api_request_fail_please_retry, R.string.reload, reloadIcon))
                .addState(2147483645, CommonEmptyView.State.createNoActionState(getActivity(),// 过滤后数据为空
                        R.string.device_filter_no_device, R.drawable.img_common_empty))
                .addState(2147483643, CommonEmptyView.State.createTipActionState(getActivity(), 0, R.string.common_loading, 0))// 加载中
                .setOnViewClickListener(new CommonEmptyView.OnViewClickListener() {
                    // Only two states react to a click: no-devices opens the add-device screen and
                    // load-failed retries through onRefresh. Clicks in the filtered-empty and
                    // loading states are ignored.
                    @Override
                    public void onViewClick(View view, int index, int status) {
                        switch (status) {
                            case Integer.MAX_VALUE:// 无设备
                                Intent intent = new Intent(getActivity(), AddDeviceActivity.class);
                                startActivity(intent);
                                break;
                            case 2147483644:// 加载失败点击重试加载
                                onRefresh();
                                break;
                        }
                    }
                });
        // The empty view shows the loading state until a device list or a failure switches it to
        // another state.
        mEmptyView.changedState(2147483643);

        int chanel = SmartHomeApplication.getSmartHomeConfig().getAliChannelFlag();
        if (SmartHomeApplication.getSmartHomeConfig().isAliHomeLink() && !CommonUtil.containsFlag(chanel, SmartHomeConfig.Builder.FLAG_CHANNEL_DEVICE_STATE)) {
            CommonUtil.containsFlag(chanel, SmartHomeConfig.Builder.FLAG_CHANNEL_DEVICE_SYNC_PROPERTY);
        }

        // 监听数据来源列表变化（此处以来源列表为单位，每次Observable数据的变动都会通知此方法调起）
        mDeviceCacheHelper.observeSourceList(this, new Observer<List<SHBaseDevice>>() {
            // While visible, the new list goes straight to updateDeviceList and any stored device
            // event is dropped because it is now stale. While hidden, the list is kept under
            // "changedDevice" for onFragmentVisibleChanged or loadData to apply later.
            @Override
            public void onChanged(List<SHBaseDevice> changedDevices) {
                if (isFragmentVisible()) {
                    updateDeviceList(changedDevices);
                    getAndRemoveEventObject("changedDevice");
                } else {
                    // 暂时算做事件
                    saveEvent("changedDevice", changedDevices);
                }
            }
        });
        // 监听数据来源map变化（此处以来源Map为单位，即每一个id对应的数据的变化都会在此通知）
        RoomCacheManager.getInstance().getRoomCacheHelper().observeSourceMap(this, new Observer<Map<String, XLiveData<SHRoom>>>() {
            // A room change only rebinds every card and the room chips; the device lists and the
            // chosen filters stay as they are. While hidden, the change is kept as a "changedRoom"
            // event, which later triggers one full rebind.
            @Override
            public void onChanged(Map<String, XLiveData<SHRoom>> changedSourceMap) {
                if (isFragmentVisible()) {
                    mDeviceAdapter.notifyDataSetChanged();
                    mRoomSelAdapter.notifyDataSetChanged();
                    getAndRemoveEventObject("changedRoom");
                } else {
                    // 暂时算做事件
                    saveEvent("changedRoom", null);
                }
            }
        });
        // 更新当前设备的属性值
        DevicePropertiesCacheManager.getInstance().getDevicePropertiesCacheHelper().observeSourceMap(this,
                new Observer<Map<String, XLiveData<Map.Entry<String, Map<String, XGDeviceProperty>>>>>() {
                    // Asks this fragment's record handler which device ids changed under the
                    // display-property tag and rebinds the card of each one. Ids not in the
                    // filtered list, such as devices hidden by a filter, give -1 and are skipped.
                    // With no record handler the id list is empty and nothing is rebound.
                    @Override
                    public void onChanged(Map<String, XLiveData<Map.Entry<String, Map<String, XGDeviceProperty>>>> changedSourceMap) {
                        DevicePropertiesCacheHelper cacheHelper = DevicePropertiesCacheManager.getInstance().getDevicePropertiesCacheHelper();
                        if (isFragmentVisible()) {
                            ICacheDataRecordHandler<String> recordHandler = cacheHelper.getRecordHandler(DeviceListFragment.this);
                            Collection<String> sourceChangedIds = recordHandler == null ? Collections.<String>emptyList() : recordHandler.getAllTagSourceChangedKeys("TAG_DEVICE_DISPLAY_PROPERTY");
                            for (String id : sourceChangedIds) {// 更新变化过的设备的数据
                                int pos = findTargetDeviceIndex(id);
                                if (pos == -1) {
                                    continue;
                                }
                                SHBaseDevice shBaseDevice = mDeviceList.get(pos);
                                mDeviceAdapter.notifyItemChanged(pos);
                            }
                            getAndRemoveEventObject("changedRoom");
                        } else {
                            // 暂时算做事件
                            saveEvent("changedRoom", null);
                        }
                    }
                });

        HomeCacheManager.getInstance().getHomeCacheHelper().observeSourceMap(this, new Observer<Map<String, XLiveData<SHHome>>>() {
            // Returns early when there is no record handler, when the change is tagged as a
            // name-only edit, or when the current home's value did not change. Otherwise it closes
            // the popup, clears the filters and hides the filter bar if the user switched to a new
            // home, and reloads the device list.
            @Override
            public void onChanged(Map<String, XLiveData<SHHome>> stringXLiveDataMap) {
                String recordId = SmartHomeCommonUtil.getHomeId();
                ICacheDataRecordHandler<String> recordHandler = HomeCacheManager.getInstance().getHomeCacheHelper().getRecordHandler(DeviceListFragment.this);
                LogUtil.d(TAG, "HomeCacheManager onChanged");
                // 仅名字修改不刷新数据
                if (recordHandler == null || recordHandler.hasTagSource("TAG_HOME_NAME_CHANGED") || !recordHandler.hasValueChanged(recordId)) {
                    return;
                }
                dismissFilterMenu();
                // 切换到新家庭时重置过滤的内容
                if (recordHandler.hasTagSource("TAG_HOME_CHANGED_NEW_HOME")) {
                    // Reset before the reload, so the new home's devices are not filtered by a
                    // category or room chosen in the previous home.
                    resetFilter();
                    mClFilter.setVisibility(View.GONE);
                }
                LogUtil.d(TAG, "HomeCacheManager onChanged onRefresh");
                onRefresh();
            }
        });
        // The subscribers below receive events only from here until onDestroyView unregisters
        // them.
        EventBus.getDefault().register(this);
    }

    @OnClick({R.id.iv_more, R.id.cl_filter})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_more || id == R.id.cl_filter) {
            if (isFilterMenuShow) {//消失
                dismissFilterMenu();
            } else {//显示
                showFilterMenu();
                // 更新设备类型
                updateDeviceType();
                //更新房间列表
                updateRoomFilterData();
            }
        }
    }

    @Override
    protected void onFragmentVisibleChanged(boolean visible) {
        super.onFragmentVisibleChanged(visible);
        LogUtil.d(TAG, "onFragmentVisibleChanged isVisible : " + visible);
        if (visible) {// 用户可见时进行局部数据跟新操作
            if (hasEvent("changedDevice")) {
                getAndRemoveEventObject("changedRoom");// 将room的标记也收回
                List<SHBaseDevice> shBaseDevices = (List<SHBaseDevice>) getAndRemoveEventObject("changedDevice");// 取出改动内容，使其继续下面的流程
                updateDeviceList(shBaseDevices);
            } else if (hasEvent("changedRoom")) {
                mDeviceAdapter.notifyDataSetChanged();
            }
            mHandler.removeCallbacks(mLoadDataRunnable);
            mHandler.postDelayed(mLoadDataRunnable, DELAY);
        } else {
            mHandler.removeCallbacks(mLoadDataRunnable);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.d(TAG, "onResume isNeedToRefresh: " + isNeedToRefresh);
        if (isNeedToRefresh) {
            isAbleReset = true;
            isNeedToRefresh = false;
            onRefresh();
        } else {
            if (mDeviceList == null || mDeviceList.isEmpty()) {
                List<SHBaseDevice> deviceList = mDeviceCacheHelper.getUserDeviceList();
                if (deviceList != null && !deviceList.isEmpty()) {
                    updateDeviceList(deviceList);
                }
            }
        }
    }

    /**
     * Created when the fragment is constructed and used only to post and cancel mLoadDataRunnable.
     */
    private final Handler mHandler = new Handler();
    private Runnable mLoadDataRunnable = new Runnable() {
        @Override
        public void run() {
            LogUtil.d(TAG, "mLoadDataRunnable -> run -> loadData()");
            loadData();
        }
    };

    /**
     * mDeviceList is non-null after initView, so an empty grid triggers a full reload. Otherwise
     * the stored device or room events are replayed through the base class's handleEvent, using
     * the same order of checks as onFragmentVisibleChanged.
     */
    private void loadData() {
        LogUtil.d(TAG, "loadData mDeviceList : " + mDeviceList);
        if (mDeviceList != null && mDeviceList.isEmpty()) {
            onRefresh();
        } else {
            handleEvent(new Runnable() {
                @Override
                public void run() {
                    if (hasEvent("changedDevice")) {
                        getAndRemoveEventObject("changedRoom");// 将room的标记也收回
                        List<SHBaseDevice> shBaseDevices = (List<SHBaseDevice>) getAndRemoveEventObject("changedDevice");// 取出改动内容，使其继续下面的流程
                        updateDeviceList(shBaseDevices);
                    } else if (hasEvent("changedRoom")) {
                        mDeviceAdapter.notifyDataSetChanged();
                    }
                }
            });
        }
    }

    /**
     * 刷新当前家庭的设备列表
     */
    private void onRefresh() {
        // With no current home, the grid is hidden and the empty view is left unchanged. Otherwise
        // the presenter loads the list for the current home id; getDeviceList in
        // DeviceListViewImpl only hides the loading indicator, so the cards change only through
        // updateDeviceList and the other handlers in this class.
        boolean exist = HomeCacheManager.getInstance().getHomeCacheHelper().isCurrentHomeExist();
        LogUtil.d(TAG, "onRefresh Exist : " + exist);
        if (exist) {
            String homeId = HomeCacheManager.getInstance().getHomeCacheHelper().getCurrentHomeId();
            mPresenter.getHomeDeviceList(homeId);
        } else {
            mRvDevice.setVisibility(View.GONE);
        }
    }

    /**
     * display=true hides the grid and shows the empty container. With overlay=false and any filter
     * other than ALL, the filter bar stays visible so the user can change an empty filter result.
     * Otherwise the bar follows the grid. For example, display=true, overlay=false with a room
     * chosen gives bar visible, grid hidden, empty view shown.
     */
    private void displayEmptyView(boolean display, boolean overlay) {
        if (!overlay && (!DeviceType.ALL.equals(mDeviceEnum) || !RoomFilter.ALL.equals(mRoomEnum))) {// 设备过滤方式不是"全部设备",一直显示过滤选项
            mClFilter.setVisibility(View.VISIBLE);
        } else {
            mClFilter.setVisibility(display ? View.GONE : View.VISIBLE);
        }
        mRvDevice.setVisibility(display ? View.GONE : View.VISIBLE);
        mEmptyViewContainer.setVisibility(display ? View.VISIBLE : View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateDeviceListWithStart(CommonEvent event) {
        switch (event.getEvent()) {
            case "getHomeDetailFailed":
                mEmptyView.changedState(2147483644);
                displayEmptyView(true, true);
                break;
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void devicePermissionChangeEvent(DevicePermissionChangeEvent event) {
        if (event.event != XDevice.Event.SUBSCRIBE) {
            return;
        }
        if (BaseApplication.getInstance().getCurrentActivity() == getActivity()) {
            BaseApplication.getInstance().removeHandlerMsg(MSG_DELAY_REFRESH);
            Message msg = Message.obtain(BaseApplication.getInstance().getUiHandler(), new Runnable() {
                @Override
                public void run() {
                    LogUtil.d(TAG, "devicePermissionChangeEvent -> run");
                    onRefresh();
                }
            });
            // Tagging the message with this code is what lets removeHandlerMsg find and drop it
            // when the next event arrives.
            msg.what = MSG_DELAY_REFRESH;
            BaseApplication.getInstance().runOnUiThread(1500L, msg);
        } else {
            isNeedToRefresh = true;
        }
    }

    /**
     * Linear search of the filtered list by device id. Returns -1 when the id is absent, including
     * when the device is hidden by the current filter. Each listed device must have a non-null id,
     * since equals is called on it.
     */
    private int findTargetDeviceIndex(String deviceId) {
        for (int i = 0; i < mDeviceList.size(); ++i) {
            SHBaseDevice device = mDeviceList.get(i);
            if (device.getDeviceId().equals(deviceId)) {
                return i;
            }
        }
        return -1;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void delCommonEvent(CommonEvent commonEvent) {
        // Only "updateDeviceList" is handled, by reloading through the presenter; other event
        // names pass through unused.
        switch (commonEvent.getEvent()) {
            case "updateDeviceList":
                LogUtil.d(TAG, "delCommonEvent updateDeviceList");
                onRefresh();
                break;
        }
    }

    @Override
    public boolean onTypeClick(DeviceType deviceType) {
        if (mOldDeviceList == null || mOldDeviceList.isEmpty()) {
            return false;
        }
        mDeviceEnum = deviceType;
        return true;
    }

    @Override
    public boolean onRoomClick(RoomFilter checkFilter) {
        if (mOldDeviceList == null || mOldDeviceList.isEmpty()) {
            return false;
        }
        mRoomEnum = checkFilter;
        return true;
    }

    // 筛选完之后更新界面
    private void siftDevice() {
        // 所有 所有
        if (DeviceType.ALL.equals(mDeviceEnum) && RoomFilter.ALL.equals(mRoomEnum)) {
            // The ALL/ALL case assigns a new copy of the full list, while the other three branches
            // clear and refill mDeviceList in place; either way setNewData then hands the result
            // to the adapter.
            mDeviceList = new ArrayList<>(mOldDeviceList);
        } else if (DeviceType.ALL.equals(mDeviceEnum) && !RoomFilter.ALL.equals(mRoomEnum)) {
            // 设备类型全选
            // 设备类型房间options分类存在
            String roomId = mRoomEnum.getRoomId();
            mDeviceList.clear();
            for (SHBaseDevice list : mOldDeviceList) {
                // Room ids match ignoring case, and a device whose room id is null never matches a
                // specific room, because equalsIgnoreCase(null) is false.
                if (roomId.equalsIgnoreCase(list.getRoomId())) {
                    mDeviceList.add(list);
                }
            }
        } else if (!DeviceType.ALL.equals(mDeviceEnum) && RoomFilter.ALL.equals(mRoomEnum)) {
            // 设备类型房间options分类存在
            // 房间全选
            String categoryId = mDeviceEnum.getCategoryId();
            mDeviceList.clear();
            for (SHBaseDevice list : mOldDeviceList) {
                if (categoryId.equalsIgnoreCase(getDeviceCategoryId(list))) {
                    mDeviceList.add(list);
                }
            }
        } else if (!DeviceType.ALL.equals(mDeviceEnum) && !RoomFilter.ALL.equals(mRoomEnum)) {
            // 设备类型房间options分类存在
            // 房间options分类存在
            String categoryId = mDeviceEnum.getCategoryId();
            String roomId = mRoomEnum.getRoomId();
            mDeviceList.clear();
            for (SHBaseDevice list : mOldDeviceList) {
                // Example: with category "light" and room "r1", a device with an empty category
                // whose product config maps to "light" and whose room id is "R1" is kept, because
                // the category is resolved through getDeviceCategoryId and both comparisons ignore
                // case.
                if (categoryId.equalsIgnoreCase(getDeviceCategoryId(list)) && roomId.equalsIgnoreCase(list.getRoomId())) {
                    mDeviceList.add(list);
                }
            }
        }
        mDeviceAdapter.setNewData(mDeviceList);
        // An empty result under any filter shows the filtered-empty state with the bar kept
        // visible; an empty result under ALL/ALL shows the no-devices state.
        boolean empty = mDeviceList.isEmpty();
        if (!empty) {
            displayEmptyView(false, false);
        } else {
            showNoDevices(!DeviceType.ALL.equals(mDeviceEnum) || !RoomFilter.ALL.equals(mRoomEnum));
        }
    }

    /**
     * Uses the device's own category and falls back to its product config when that is empty. The
     * result can still be empty or null, and then it matches no category filter.
     */
    private String getDeviceCategoryId(SHBaseDevice device) {
        String categoryId = device.getCategoryId();
        if (TextUtils.isEmpty(categoryId)) {// 分类为空时通过产品配置获取
            categoryId = ProductConfigHelper.getInstance().getCategoryIdByProductId(device.getProductId());
        }
        return categoryId;
    }

    @Override
    public void onDeviceClick(int position) {
        if (mDeviceList.isEmpty() || position < 0) {
            return;
        }
        SHBaseDevice device = mDeviceList.get(position);
        ProductConfig config = ProductConfigHelper.getInstance().getProductConfigByProductId(device.getProductId());
        if (config == null || TextUtils.isEmpty(config.getSource())) {
            return;
        }
        switch (config.getSource()) {
            case "ALI":
                startActivity(DeviceDetailActivity.buildIntent(getActivity(),
                        device.getDeviceId(), config.getCategoryId(), config.getId()));
                break;
            case "XLINK":
                startActivity(DeviceDetailActivity.buildIntent(getActivity(),
                        device.getDeviceId(), config.getCategoryId(), config.getId()));
                break;
        }
    }

    @Override
    public void onDeviceStatusChange(int position, boolean isChecked) {
        SHBaseDevice shBaseDevice = mDeviceList.get(position);
        String deviceId = shBaseDevice.getDeviceId();
        Map.Entry<String, Map<String, XGDeviceProperty>> cloneData = DevicePropertiesCacheManager.getInstance().getDevicePropertiesCacheHelper().getCloneDataByKey(deviceId);
        if (cloneData == null) {
            return;
        }
        Map<String, XGDeviceProperty> properties = cloneData.getValue();
        Collection<XGDeviceProperty> values = properties.values();
        boolean needUpdateUI = false;
        List<XGDeviceProperty> properties1 = new ArrayList<>(values.size());
        for (XGDeviceProperty property : values) {
            switch (property.getType()) {
                case INT:// 门锁状态与开合
                    if (property.getName() != null) {
                        switch (property.getName()) {
                            case "LockState"://门锁
                                // 对于门锁这边只对门锁状态做控制
                                property.setValue(isChecked ? 1 : 0);// 必须赋值为int类型的常量0和1
                                properties1.add(property);
                                break;
                            case "CurtainOperation": //开合
                                property.setValue(isChecked ? 1 : 0);// 必须赋值为int类型的常量0和1
                                properties1.add(property);
                                needUpdateUI = true;
                                break;
                        }
                    }
                    break;
                case BOOL:
                    if (property.getName() != null) {
                        switch (property.getName()) {
                            // All these switch names fall through to one branch, so each of them
                            // receives the same boolean.
                            case "PowerSwitch_1"://电源开关
                            case "PowerSwitch_2"://电源开关
                            case "PowerSwitch_3"://电源开关
                            case "PowerSwitch_4"://电源开关
                            case "power_switch"://电源开关
                            case "LightSwitch"://灯光开关
                            case "PowerSwitch"://电源开关
                                property.setValue(isChecked);
                                properties1.add(property);
                                break;
                        }
                    }
                    break;
                default:
                    break;
            }
        }
        mPresenter.controlDevice(shBaseDevice.getDeviceId(), properties1);
        if (needUpdateUI) {// 刷新界面
            mDeviceAdapter.notifyItemChanged(position);
        }
    }

    /**
     * Returns true only for an online device whose own category is air_detector or air_sensor and
     * whose cached properties give a temperature or humidity, after posting them as a sticky
     * event. PM2.5 is passed along when present but is not enough by itself. No product-config
     * fallback is used for the category here.
     */
    private boolean initialAirData(SHBaseDevice shBaseDevice) {
        if (shBaseDevice == null || !shBaseDevice.isOnline()) {
            return false;
        }
        String categoryId = shBaseDevice.getCategoryId();
        if (categoryId == null) {
            return false;
        }
        SendAirDataEvent event = new SendAirDataEvent();
        if ("air_detector".equals(categoryId) || "air_sensor".equals(categoryId)) {
            Map<String, XGDeviceProperty> sourceProperty = DevicePropertiesCacheManager.getInstance().getDevicePropertiesCacheHelper().getSourcePropertiesMap(shBaseDevice.getDeviceId());
            if (sourceProperty == null || sourceProperty.size() <= 0) {
                return false;
            }
            XGDeviceProperty pm25Value = sourceProperty.get("PM25");
            XGDeviceProperty temperatureValue = sourceProperty.get("CurrentTemperature");
            XGDeviceProperty humidityValue = sourceProperty.get("CurrentHumidity");

            if (pm25Value != null && pm25Value.getValue() != null) {
                event.pm25 = pm25Value.getValue().toString();
            }
            if (temperatureValue != null && temperatureValue.getValue() != null) {
                event.temperature = temperatureValue.getValue().toString();
            }
            if (humidityValue != null && humidityValue.getValue() != null) {
                event.humidity = humidityValue.getValue().toString();
            }
            // Example: PM25=35 alone sends nothing and returns false. Adding CurrentTemperature=24
            // sends an event with pm25 "35" and temperature "24" and returns true.
            if (!TextUtils.isEmpty(event.temperature) || !TextUtils.isEmpty(event.humidity)) {
                sendAirData(event);
                return true;
            }
        }
        return false;
    }

    private void sendAirData(SendAirDataEvent event) {
        // Posted sticky, so a subscriber that registers later still receives the most recent
        // values.
        EventBus.getDefault().postSticky(event);
    }

    /**
     * 按当前过滤条件刷新列表，需要重置时先移除已删除设备与房间的关联
     *
     * @param currentDevices 最新的设备数据
     */
    private void notifyChanged(List<SHBaseDevice> currentDevices) {
        // Pruning must run before mOldDeviceList is replaced, because it compares the previous
        // full list with the new one.
        if (isAbleReset) {
            isAbleReset = false;
            removeDeviceFromRoom(currentDevices);
        }
        // A new list object, so later reordering and filtering never change the list the caller
        // passed in.
        mOldDeviceList = new ArrayList<>(currentDevices);
        siftDevice();
    }

    /**
     * 将已不存在的设备从其所在房间的设备列表中移除
     *
     * @param currentDevices 最新的设备数据
     */
    private void removeDeviceFromRoom(List<SHBaseDevice> currentDevices) {
        // Runs only when the list shrank. For example, old 5 and new 5 with one device swapped for
        // another skips pruning, while old 5 and new 4 goes on.
        if (mOldDeviceList == null || mOldDeviceList.size() <= currentDevices.size()) {
            return;
        }
        Map<String, SHBaseDevice> deviceIds = new HashMap<>(currentDevices.size());
        for (SHBaseDevice device : currentDevices) {
            deviceIds.put(device.getDeviceId(), device);
        }
        // Keyed by room id, so when several vanished devices shared a room, the map holds the id
        // of the last of them in list order.
        Map<String, String> mayRemove = new HashMap<>(mOldDeviceList.size());
        for (SHBaseDevice device : mOldDeviceList) {
            String id = device.getDeviceId();
            if (!deviceIds.containsKey(id)) {
                mayRemove.put(device.getRoomId(), id);
            }
        }
        if (mayRemove.isEmpty()) {
            return;
        }
        // Room entries come from getCloneListData, and each matching room's device-id list is
        // edited on the objects that call returns; a null result stops the pruning.
        List<SHRoom> rooms = mRoomCacheHelper.getCloneListData();
        if (rooms == null) {
            return;
        }
        for (SHRoom room : rooms) {
            if (!mayRemove.containsKey(room.getId())) {
                continue;
            }
            String deviceId = mayRemove.get(room.getId());
            room.getDeviceIds().remove(deviceId);
            Iterator<String> tempIterator = room.getDeviceIds().iterator();
            while (tempIterator.hasNext()) {
                String tempDeviceId = tempIterator.next();
                if (tempDeviceId.equals(deviceId)) {
                    tempIterator.remove();
                    break;
                }
            }
        }
    }

    /**
     * The two lists created here are the same objects the card adapter is built with. The grid has
     * two columns with a 4dp item spacing.
     */
    private void setupRecyclerViewAdapter() {
        mDeviceList = new ArrayList<>();
        mOldDeviceList = new ArrayList<>();
        // RecyclerView Layout
        GridLayoutManagerWrapper manager = new GridLayoutManagerWrapper(getActivity(), 2);
        mRvDevice.setLayoutManager(manager);
        mRvDevice.addItemDecoration(new SpaceItemDecoration(CommonUtil.getDimenAsPx(getActivity(), R.dimen.dp_4), 0));
        // RecyclerView Adapter
        mDeviceAdapter = new DeviceCardAdapter(getActivity(), mDeviceList);
        mDeviceAdapter.setOnItemCardClickListener(new AbsDeviceCardAdapter.OnItemCardClickListener() {
            @Override
            public void onDeviceClick(AbsDeviceCardAdapter adapter, View view, int position) {
                DeviceListFragment.this.onDeviceClick(position);
            }

            @Override
            public void setDeviceStatus(AbsDeviceCardAdapter adapter, int position, boolean isChecked) {
                DeviceListFragment.this.onDeviceStatusChange(position, isChecked);
            }
        });
        mDeviceAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // A long press starts a drag only when reordering is enabled; mItemTouchHelper is
                // created under the same check, so it exists whenever this branch runs. Returning
                // false leaves the long click unconsumed.
                if (SmartHomeCommonUtil.isDeviceListItemCanDragOrder()) {// 长按开始拖动
                    RecyclerView.ViewHolder viewHolder = mRvDevice.findContainingViewHolder(view);
                    if (viewHolder == null) {
                        // 异常情况，跳过
                        return false;
                    }
                    mItemTouchHelper.startDrag(mRvDevice.findContainingViewHolder(view));
                    // Shake mode marks the cards as draggable and is turned off in
                    // onSelectedChanged when the drag goes idle.
                    mDeviceAdapter.setShakeMode(true);
                }
                return false;
            }
        });
        mRvDevice.setAdapter(mDeviceAdapter);
        RecyclerView.ItemAnimator animator = mRvDevice.getItemAnimator();
        // Change animations are turned off so that notifyItemChanged from property and switch
        // updates rebinds a card without a change animation.
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }
        mDeviceAdapter.bindToRecyclerView(mRvDevice);

        //始化筛选控件
        mTypeAdapter = new DeviceTypeNewAdapter(new ArrayList<>());
        mRoomSelAdapter = new RoomSelAdapter(new ArrayList<>());
        // This fragment implements both chip click interfaces, so the selections land in
        // onTypeClick and onRoomClick.
        mTypeAdapter.setOnItemClickListener(this);
        mRoomSelAdapter.setOnItemClickListener(this);
        if (SmartHomeCommonUtil.isDeviceListItemCanDragOrder()) {
            mItemTouchHelper = new ItemTouchHelper(new ItemTouchCallback());
            mItemTouchHelper.attachToRecyclerView(mRvDevice);
        }
    }

    /**
     * A null list, or a failed cache refresh, clears both lists and shows loading for null and
     * load-failed otherwise, with the filter bar hidden. An empty list clears both lists and shows
     * no-devices. Any other list shows the grid, rebuilds the full and filtered lists, and
     * refreshes the category chips.
     */
    private void updateDeviceList(List<SHBaseDevice> devices) {
        if (devices == null || DeviceCacheManager.getInstance().getDeviceCacheHelper().isRefreshDataFailed()) {// 加载设备列表失败或者没有回调
            mDeviceList.clear();
            mOldDeviceList.clear();
            mDeviceAdapter.notifyDataSetChanged();
            // Example: devices == null gives the loading state; a non-null list with
            // isRefreshDataFailed() true gives the load-failed state.
            mEmptyView.changedState(devices == null ? 2147483643 : 2147483644);
            displayEmptyView(true, true);// 只显示空view,隐藏过滤条件
            return;
        }

        if (devices.isEmpty()) {
            // 显示无设备
            mDeviceList.clear();
            mOldDeviceList.clear();
            mDeviceAdapter.notifyDataSetChanged();
            showNoDevices(false);
        } else {
            // 显示设备列表
            displayEmptyView(false, false);
            // getDeviceProperty looks device ids up here, and a fresh array sized to the new list
            // replaces any entries left from the previous list.
            mNeedProperty = new SparseArray<>(devices.size());
            //更新数据
            notifyChanged(devices);
            // 更新设备类型
            updateDeviceType();
        }
    }

    /**
     * 当前家庭无设备时
     *
     * @param hadFilter 是否存在过滤条件
     */
    private void showNoDevices(boolean hadFilter) {
        // With a filter set, shows the filtered-empty state. Without one, shows no-devices, whose
        // add button appears only for a home admin when adding devices is allowed.
        if (hadFilter) {
            // 设备过滤后数据为空
            mEmptyView.changedState(2147483645);
        } else {
            // 当前家庭无设备(有添加权限时显示添加设备按钮)
            mEmptyView.changedState(Integer.MAX_VALUE);
            boolean isCanAdd2Device = HomeCacheManager.getInstance().getHomeCacheHelper().isCurrentUserAdmin() && DeviceUtil.isAllow2AddDevice();// 若有权限添加，显示添加按钮
            mEmptyView.setActionVisibility(isCanAdd2Device ? View.VISIBLE : View.GONE);
        }
        displayEmptyView(true, false);
    }

    /**
     * 初始化popupWindow
     */
    private void initPopupWindow(int width) {
        // Built once, sized to the filter bar's width at the first opening, and reused. Its
        // dismiss listener restores the collapsed bar: down arrow, room label visible, both labels
        // set from the current selections, and the open flag cleared.
        mFilterView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_device_filter, null);
        mFilterPopup = new CustomPopupWindow
                .PopupWindowBuilder(getActivity())
                .setView(mFilterView)
                .size(width, ConstraintLayout.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(false)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        mIvMore.setImageResource(R.drawable.icon_down_normal);
                        mTvRoomSel.setVisibility(View.VISIBLE);
                        mTvDeviceType.setText(mDeviceEnum.getText());
                        mTvRoomSel.setText(mRoomEnum.getText());
                        isFilterMenuShow = false;
                        mClFilter.setBackground(getResources().getDrawable(R.drawable.smart_home_shape_bg_corner_white));
                    }
                })
                .create();
        RecyclerView recyclerTyp = (RecyclerView) mFilterView.findViewById(R.id.recycler_view_type);
        // Flexbox rows wrap the chips onto new lines, starting at the left and vertically
        // centered.
        FlexboxLayoutManager flT = new FlexboxLayoutManager(getActivity(), FlexDirection.ROW);
        flT.setJustifyContent(JustifyContent.FLEX_START);
        flT.setAlignItems(AlignItems.CENTER);
        recyclerTyp.setLayoutManager(flT);

        RecyclerView recylerRoom = (RecyclerView) mFilterView.findViewById(R.id.recycler_room);
        FlexboxLayoutManager flR = new FlexboxLayoutManager(getActivity(), FlexDirection.ROW);
        flR.setJustifyContent(JustifyContent.FLEX_START);
        flR.setAlignItems(AlignItems.CENTER);
        recylerRoom.setLayoutManager(flR);

        recyclerTyp.setAdapter(mTypeAdapter);
        recylerRoom.setAdapter(mRoomSelAdapter);

        View btReset = mFilterView.findViewById(R.id.btn_reset);
        // Reset sets both filters to ALL, clears the chip selections and refilters at once, but
        // leaves the popup open.
        btReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resetFilter();
                siftDevice();
            }
        });
        View btSure = mFilterView.findViewById(R.id.btn_sure);
        // Confirm applies the chosen filters, then closes the popup, which restores the bar
        // labels.
        btSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                siftDevice();
                dismissFilterMenu();
            }
        });
    }

    /**
     * Puts both selections back to ALL, updates the bar labels and clears the highlighted chips in
     * both adapters.
     */
    private void resetFilter() {
        mDeviceEnum = DeviceType.ALL; //设备选项复原
        mRoomEnum = RoomFilter.ALL;
        mTvDeviceType.setText(mDeviceEnum.getText());
        mTvRoomSel.setText(mRoomEnum.getText());
        mRoomSelAdapter.format();
        mTypeAdapter.format();
    }

    /**
     * Collects the category of every unfiltered device, falling back to product config, then keeps
     * the configured categories found in that set, in config order, with ALL first. Example:
     * devices in categories a and c with config order a, b, c give chips ALL, a, c. With no
     * devices the chips stay as they are.
     */
    private void updateDeviceType() {
        if (mOldDeviceList == null || mOldDeviceList.isEmpty()) {// 设备为空,直接返回
            return;
        }
        // 更新设备类型列表
        Set<String> categoryIds = new HashSet<>();
        for (SHBaseDevice shBaseDevice : mOldDeviceList) {
            String categoryId = shBaseDevice.getCategoryId();
            if (TextUtils.isEmpty(categoryId)) {// 分类为空时通过产品配置获取
                categoryId = ProductConfigHelper.getInstance().getCategoryIdByProductId(shBaseDevice.getProductId());
            }
            categoryIds.add(categoryId);
        }
        List<DeviceType> deviceTypes = new ArrayList<>();
        List<CategoryConfig.ProductCategories> categoryConfigs = ProductConfigHelper.getInstance().getCategoryConfigs();
        if (categoryConfigs != null) {
            for (CategoryConfig.ProductCategories category : categoryConfigs) {
                if (categoryIds.contains(category.getId())) {
                    // The chip matching the current selection is marked selected, so reopening the
                    // popup shows the active filter.
                    deviceTypes.add(new DeviceType(mDeviceEnum.getCategoryId().equals(category.getId()), category.getName(), category.getId()));
                }
            }
        }
        deviceTypes.add(0, DeviceType.ALL);
        mTypeAdapter.setNewData(deviceTypes);
    }

    private void updateRoomFilterData() {
        // Non-default rooms are always listed. The default room is listed only when it has devices
        // or is the only room. Example: an empty default room plus a bedroom gives chips ALL,
        // bedroom. A null room list leaves the chips unchanged.
        List<SHRoom> shRooms = mRoomCacheHelper.getCloneListData();
        List<RoomFilter> rooms = new ArrayList<>();
        if (shRooms == null) {
            return;
        }
        for (SHRoom room : shRooms) {
            List<SHBaseDevice> cloneRoomDevices = RoomCacheManager.getInstance().getRoomCacheHelper().getRoomDevices(room.getId());
            if (!room.isDefault() || shRooms.size() <= 1 || !cloneRoomDevices.isEmpty()) {//使选择房间重新选中
                rooms.add(new RoomFilter(mRoomEnum.getRoomId().equals(room.getId()), room.getName(), room.getId()));
            }
        }
        rooms.add(0, RoomFilter.ALL);
        mRoomSelAdapter.setNewData(rooms);
    }

    /**
     * The popup is created lazily, using the bar's measured width at the first opening. The -20
     * offset pulls it 20 pixels up over the bar's bottom edge, and the bar switches to its
     * expanded look.
     */
    private void showFilterMenu() {
        if (mFilterPopup == null) {
            initPopupWindow(mClFilter.getWidth());
        }
        mClFilter.setBackground(getResources().getDrawable(R.drawable.v2_shape_bg_2_up_corner_white));
        mTvRoomSel.setVisibility(View.GONE);
        mTvDeviceType.setText(getString(R.string.device_type));
        mIvMore.setImageResource(R.drawable.icon_up_normal);
        mFilterPopup.showAsDropDown(mClFilter, 0, -20);
        isFilterMenuShow = true;
    }

    /**
     * Closing goes through the popup's dismiss listener, which resets the bar and
     * isFilterMenuShow; before the first opening there is nothing to close.
     */
    private void dismissFilterMenu() {
        if (mFilterPopup != null) {
            mFilterPopup.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives presenter results and turns them into list, empty-view and refresh changes on the
     * enclosing fragment.
     */
    private class DeviceListViewImpl extends DeviceListContract.ViewImpl {
        public DeviceListViewImpl() {
            super(DeviceListFragment.this);
        }

        @Override
        public void getDeviceList(List<SHBaseDevice> result) {
            hideLoading();
        }

        @Override
        public void onFailed(int code, String reason) {
            // Code 0 means no devices: only the filtered list is cleared, and the add action
            // depends on UserInfoHelper's admin flag. For other codes, two specific codes clear
            // the list. If the grid is then empty, the load-failed state with retry is shown and
            // the filter bar hidden; existing cards stay otherwise. The reason is shown as a tip
            // for every nonzero code.
            if (code == 0) {
                // 无设备
                mDeviceList.clear();
                mDeviceAdapter.notifyDataSetChanged();
                // 当前登录账号在该家庭是否有添加设备的权限
                boolean isCanAdd2Device = UserInfoHelper.getInstance().isAdmin() && DeviceUtil.isAllow2AddDevice();// 若有权限添加，显示添加按钮
                mEmptyView.changedState(Integer.MAX_VALUE).setActionVisibility(isCanAdd2Device ? View.VISIBLE : View.GONE);
                displayEmptyView(true, false);// 加载设备列表为空时显示空view,显示过滤条件
            } else {
                if (code == 400208 || code == 5021001) {
                    mDeviceList.clear();
                }
                if (mDeviceList == null || mDeviceList.isEmpty()) {
                    mDeviceAdapter.notifyDataSetChanged();
                    mEmptyView.changedState(2147483644)
                            .setActionVisibility(View.VISIBLE);
                    displayEmptyView(true, true);// 加载设备列表失败时,只显示空view,隐藏过滤条件
                }
                showTipMsg(reason);
            }
        }

        @Override
        public void getDeviceProperty(String deviceId) {
            if (mNeedProperty == null) {
                return;
            }
            int position = mNeedProperty.indexOfValue(deviceId);
            if (position == -1) {
                return;
            }
            int index = mNeedProperty.keyAt(position);
            if (index == -1) {
                return;
            }
            mDeviceAdapter.notifyItemChanged(index);
            mNeedProperty.removeAt(position);
        }

        @Override
        public void resetIotDeviceSuccess() {
            LogUtil.d(TAG, "resetIotDeviceSuccess");
            showTipMsg("重置设备成功");
            onRefresh();
        }

        @Override
        public void addDeviceToRoomFailed(int code, String msg) {
            LogUtil.d(TAG, "addDeviceToRoomFailed code: " + code + " msg: " + msg + " mAddCount:" + mAddCount);
            mAddCount--;
            if (mAddCount <= 0) {
                mAddToHomeFinished = true;
                onRefresh();
            }
        }

        @Override
        public void addDeviceToRoom(String deviceId) {
            LogUtil.d(TAG, "addDeviceToRoom data: " + deviceId + " mAddCount: " + mAddCount);
            mAddCount--;
            if (mAddCount <= 0) {
                mAddToHomeFinished = true;
                onRefresh();
            }
        }
    }

    /**
     * Drag works in all four directions, and the swipe flags are zero, so swiping is disabled.
     */
    private class ItemTouchCallback extends ItemTouchHelper.Callback {

        @Override
        public int getMovementFlags(
                RecyclerView recyclerView,
                RecyclerView.ViewHolder viewHolder) {
            return makeMovementFlags(
                    ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT,
                    0);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder current, RecyclerView.ViewHolder target) {
            int currentPos = current.getAdapterPosition();
            int targetPos = target.getAdapterPosition();
            if (currentPos < targetPos) {
                for (int i = currentPos; i < targetPos; i++) {
                    int nextPos = i + 1;
                    if (nextPos >= mDeviceList.size()) {
                        break;
                    }
                    Collections.swap(mDeviceList, i, nextPos);
                }
            } else {
                for (int i = currentPos; i > targetPos; i--) {
                    int lastPos = i - 1;
                    if (lastPos < 0) {
                        break;
                    }
                    Collections.swap(mDeviceList, i, lastPos);
                }
            }
            mDeviceAdapter.notifyItemMoved(currentPos, targetPos);
            // The visible devices take the slots they held in the full list in their new order, so
            // later filtering keeps the new order and devices hidden by a filter stay in place.
            int next = 0;
            // Example: full list A,X,B,C with X filtered out and the visible list dragged from
            // A,B,C to B,A,C; the slots of A, B and C take B, A, C in turn, giving B,X,A,C.
            // Matching uses equals on the devices.
            for (int i = 0; i < mOldDeviceList.size() && next < mDeviceList.size(); i++) {
                if (mDeviceList.contains(mOldDeviceList.get(i))) {
                    mOldDeviceList.set(i, mDeviceList.get(next++));
                }
            }
            return true;
        }

        @Override
        public boolean canDropOver(RecyclerView recyclerView, RecyclerView.ViewHolder current, RecyclerView.ViewHolder target) {
            boolean specialOk = super.canDropOver(recyclerView, current, target);
            LogUtil.d("canDropOver -> current : " + current + " target : " + target + "\n count : "
                    + mDeviceAdapter.getItemCount());
            LogUtil.d("\ntargetPos : " + target.getAdapterPosition() + " layoutPosition : " + target.getLayoutPosition() + " position" + target.getPosition());
            if (target.getAdapterPosition() >= mDeviceAdapter.getData().size()) {// 拖拽到的点位异常
                return false;
            }
            return specialOk;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
            // 不支持滑动
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            if (actionState == ItemTouchHelper.ACTION_STATE_IDLE) {// 拖动结束
                mDeviceAdapter.setShakeMode(false);
                EventBus.getDefault().post(new HomeBottomRecyclerViewSlidingEvent(false));
                List<String> orderDeviceIds = new ArrayList<>();
                for (SHBaseDevice shBaseDevice : mOldDeviceList) {
                    orderDeviceIds.add(shBaseDevice.getDeviceId());
                }
                getPresenter().saveDeviceListOrder(orderDeviceIds);
            } else {
                EventBus.getDefault().post(new HomeBottomRecyclerViewSlidingEvent(true));
            }
            super.onSelectedChanged(viewHolder, actionState);
        }
    }
}
