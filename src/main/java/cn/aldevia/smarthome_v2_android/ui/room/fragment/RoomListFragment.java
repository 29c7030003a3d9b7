/*
 * Shows the current home's rooms in a vertical list and switches between three views: the list, a
 * "no room" empty view and a load-failed view with a reload action. Room data comes in through a
 * room-cache observer. Changes to the home list re-read the current home and refresh through the
 * presenter. Device and device-property cache changes redraw only the rows of the affected rooms.
 * Room updates that arrive while the fragment is hidden are saved as a "changedRoom" event and
 * applied when it becomes visible, after which a delayed load runs.
 */
package cn.aldevia.smarthome_v2_android.ui.room.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.aldevia.base.event.CommonEvent;
import cn.aldevia.base.fragment.BaseFragment;
import cn.aldevia.base.utils.LogUtil;
import cn.aldevia.base.widgets.CommonEmptyView;
import cn.aldevia.cache.ICacheDataRecordHandler;
import cn.aldevia.cache.device.DeviceCacheHelper;
import cn.aldevia.cache.device.DeviceCacheManager;
import cn.aldevia.cache.device.DevicePropertiesCacheManager;
import cn.aldevia.cache.home.HomeCacheManager;
import cn.aldevia.cache.room.RoomCacheHelper;
import cn.aldevia.cache.room.RoomCacheManager;
import cn.aldevia.cache.sys.XLiveData;
import cn.aldevia.home.sdk.module.device.model.XGDeviceProperty;
import cn.aldevia.sdk.common.StringUtil;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.SmartHomeUtil;
import cn.aldevia.smarthome_v2_android.entity.home.SHHome;
import cn.aldevia.smarthome_v2_android.entity.room.SHRoom;
import cn.aldevia.smarthome_v2_android.event.HomeBottomRecyclerViewSlidingEvent;
import cn.aldevia.smarthome_v2_android.helper.UserInfoHelper;
import cn.aldevia.smarthome_v2_android.ui.device.model.SHBaseDevice;
import cn.aldevia.smarthome_v2_android.ui.room.RoomActivity;
import cn.aldevia.smarthome_v2_android.ui.room.RoomListContract;
import cn.aldevia.smarthome_v2_android.ui.room.adapter.RoomListNewAdapter;
import cn.aldevia.smarthome_v2_android.ui.room.presenter.RoomListPresenter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RoomListFragment extends BaseFragment<RoomListPresenter> implements RoomListContract.View, SwipeRefreshLayout.OnRefreshListener {

    private static final String TAG = "RoomListFragment";
    @BindView(R.id.recycler_view_room)
    RecyclerView mRecyclerView;

    @BindView(R.id.nsv_room_empty_container)
    View mEmptyViewContainer;
    @BindView(R.id.layout_empty_view)
    CommonEmptyView mEmptyView;

    /**
     * Id of the home whose rooms are listed, set from the home cache's current home id when the
     * home list changes; an empty value makes onRefresh show the load-failed view instead of
     * requesting anything.
     */
    private String mHomeId;
    /**
     * Backing list handed to the adapter; updateRoomList clears and refills it in place and then
     * notifies the adapter, so adapter positions index straight into it.
     */
    private List<SHRoom> mRoomList;

    private RoomListNewAdapter mRoomListAdapter;

    private RoomCacheHelper mRoomCacheHelper;
    /**
     * Set once the device cache is seen empty; while true, every later device change redraws the
     * whole list instead of only the affected rooms.
     */
    private boolean mLastDeviceChangedNoneData = false;

    /**
     * Milliseconds between the fragment becoming visible and loadData running.
     */
    private static final int DELAY = 1000;

    /**
     * Built without a looper argument, so it posts to the looper of the thread that constructs the
     * fragment; it only schedules and cancels mLoadDataRunnable.
     */
    private final Handler mHandler = new Handler();
    private Runnable mLoadDataRunnable = new Runnable() {
        @Override
        public void run() {
            loadData();
        }
    };

    public RoomListFragment() {
        // Required empty public constructor
    }

    public static RoomListFragment getInstance() {
        RoomListFragment fragment = new RoomListFragment();
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_room_list;
    }

    @Override
    protected RoomListPresenter createPresenter() {
        return new RoomListPresenter();
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Drawable ids are looked up by resource name at runtime rather than referenced through R.
        int NO_ROOM_RES_ID = SmartHomeUtil.getDrawableResId("RES_IMG_HOME_NO_ROOM");
        int LOAD_FAILED_RES_ID = SmartHomeUtil.getDrawableResId("RES_IMG_HOME_LOAD_FAILED");
        // Empty view states: Integer.MAX_VALUE is the "no room" state, 2147483644 the load-failed state
        mEmptyView.addState(
                Integer.MAX_VALUE,
                CommonEmptyView.State.createNormalActionState(
                        getActivity(),
                        R.string.room_list_no_room,
                        R.string.room_list_add_device_begin_smart_life,
                        R.string.add_room,
                        NO_ROOM_RES_ID
                ))
                .addState(
                        2147483644,
                        CommonEmptyView.State.createReloadActionState(
                                getActivity(),
                                R.string.load_failed,
                                R.string.api_request_fail_please_retry,
                                R.string.reload,
                                LOAD_FAILED_RES_ID
                        ))
                .setOnViewClickListener(new CommonEmptyView.OnViewClickListener() {
                    @Override
                    public void onViewClick(View v, int position, int sate) {
                        // The reload state swaps back to the list and refreshes; the "no room"
                        // state opens RoomActivity for mHomeId with a null room id.
                        if (sate == 2147483644) {
                            mEmptyViewContainer.setVisibility(View.GONE);
                            mRecyclerView.setVisibility(View.VISIBLE);
                            onRefresh();
                        } else if (sate == Integer.MAX_VALUE) {
                            getActivity().startActivity(RoomActivity.buildIntent(getActivity(), mHomeId, null, false));
                        }
                    }
                });
        mRoomList = new ArrayList<>();
        mRoomListAdapter = new RoomListNewAdapter(getActivity(), mRoomList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mRoomListAdapter);
        mRecyclerView.setHasFixedSize(true);

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // canScrollVertically(-1) is true while the list is not at its top; the flag is
                // posted on every scroll callback, so listeners receive repeated values.
                boolean scrollDown = mRecyclerView.canScrollVertically(-1);
                EventBus.getDefault().post(new HomeBottomRecyclerViewSlidingEvent(scrollDown));
            }
        });

        mRoomListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter was built on mRoomList, so the clicked position maps to the same
                // room here.
                SHRoom room = mRoomList.get(position);
                startActivity(RoomActivity.buildIntent(getActivity(), mHomeId, room.getId(), true));
            }
        });

        mRoomCacheHelper = RoomCacheManager.getInstance().getRoomCacheHelper();
        // Each emission goes through updateRoomList, which either redraws now or saves the rooms
        // until the fragment is visible.
        mRoomCacheHelper.observeCloneList(this, new Observer<List<SHRoom>>() {
            @Override
            public void onChanged(final List<SHRoom> rooms) {
                // 房间列表数据变化
                updateRoomList(rooms);
            }
        });
        HomeCacheManager.getInstance().getHomeCacheHelper().observeSourceMap(this, new Observer<Map<String, XLiveData<SHHome>>>() {
            @Override
            public void onChanged(Map<String, XLiveData<SHHome>> sourceMap) {
                ICacheDataRecordHandler<String> handler = HomeCacheManager.getInstance().getHomeCacheHelper().getRecordHandler(RoomListFragment.this);
                // A record tagged as a home-name change needs no room reload, so only other
                // home-list changes re-read the current home id and refresh.
                if (handler != null && handler.hasTagSource("TAG_HOME_NAME_CHANGED")) {
                    // 家庭名称变化
                } else {
                    // 家庭列表数据变化
                    RoomListFragment.this.mHomeId = HomeCacheManager.getInstance().getHomeCacheHelper().getCurrentHomeId();
                    onRefresh();
                }
            }
        });
        DeviceCacheHelper cacheHelper = DeviceCacheManager.getInstance().getDeviceCacheHelper();
        cacheHelper.observeSourceMap(this, new Observer<Map<String, XLiveData<SHBaseDevice>>>() {
            @Override
            public void onChanged(Map<String, XLiveData<SHBaseDevice>> sourceMap) {
                // Device changes are ignored while the empty or failure view is showing.
                if (mRecyclerView.getVisibility() != View.VISIBLE) {
                    return;
                }
                DeviceCacheHelper cacheHelper = DeviceCacheManager.getInstance().getDeviceCacheHelper();
                // An empty device cache redraws every row instead of looking up affected rooms,
                // and sets mLastDeviceChangedNoneData so later changes also redraw in full.
                if (cacheHelper.getSourceMapSize() <= 0) {
                    mRecyclerView.setVisibility(View.VISIBLE);
                    mEmptyViewContainer.setVisibility(View.GONE);
                    mRoomListAdapter.notifyDataSetChanged();
                    mLastDeviceChangedNoneData = true;
                } else {
                    if (mLastDeviceChangedNoneData) {
                        mRoomListAdapter.notifyDataSetChanged();
                    } else {
                        // Only devices whose online state was tagged as changed for this observer
                        // are passed on; without a record handler an empty id collection is
                        // passed.
                        ICacheDataRecordHandler<String> handler = cacheHelper.getRecordHandler(RoomListFragment.this);
                        Collection<String> updateDeviceLevelInfoDeviceIdCollection;
                        if (handler != null) {
                            updateDeviceLevelInfoDeviceIdCollection = handler.getAllTagSourceChangedKeys("TAG_DEVICE_UPDATE_ONLINE_STATE");
                        } else {
                            updateDeviceLevelInfoDeviceIdCollection = Collections.emptyList();
                        }
                        handleDeviceChangedForRoomItemUpdate(updateDeviceLevelInfoDeviceIdCollection);
                        LogUtil.i("房间列表数据设备列表数据来源更新：" + updateDeviceLevelInfoDeviceIdCollection);
                    }
                }
            }
        });
        DevicePropertiesCacheManager.getInstance().getDevicePropertiesCacheHelper().observeSourceMap(this, new Observer<Map<String, XLiveData<Map.Entry<String, Map<String, XGDeviceProperty>>>>>() {
            @Override
            public void onChanged(Map<String, XLiveData<Map.Entry<String, Map<String, XGDeviceProperty>>>> sourceMap) {
                Collection<String> updateDevicePropertiesKeyCollection;
                // Property changes are narrowed to keys tagged as display-property changes before
                // the affected rooms are redrawn; a missing handler gives an empty collection.
                ICacheDataRecordHandler<String> handler = DevicePropertiesCacheManager.getInstance().getDevicePropertiesCacheHelper().getRecordHandler(RoomListFragment.this);
                if (handler != null) {
                    updateDevicePropertiesKeyCollection = handler.getAllTagSourceChangedKeys("TAG_DEVICE_DISPLAY_PROPERTY");
                } else {
                    updateDevicePropertiesKeyCollection = Collections.emptyList();
                }
                handleDeviceChangedForRoomItemUpdate(updateDevicePropertiesKeyCollection);
            }
        });
        // Paired with the unregister in onDestroyView, so events are received only while the view
        // exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onFragmentVisibleChanged(boolean isVisible) {
        // On show, a pending "changedRoom" list is applied first, then loadData is scheduled DELAY
        // ms later; on hide the scheduled load is cancelled so it cannot run while hidden.
        if (isVisible) {
            if (hasEvent("changedRoom")) {
                handleEvent(new Runnable() {
                    @Override
                    public void run() {
                        List<SHRoom> changedRoomList = (List<SHRoom>) getAndRemoveEventObject("changedRoom");
                        updateRoomList(changedRoomList);
                    }
                });
            }
            mHandler.postDelayed(mLoadDataRunnable, DELAY);
        } else {
            mHandler.removeCallbacks(mLoadDataRunnable);
        }
    }

    @Override
    public void onRefresh() {
        // Without a home id there is nothing to request, so the load-failed view with its reload
        // action is shown.
        if (TextUtils.isEmpty(mHomeId)) {
            mRecyclerView.setVisibility(View.GONE);
            mEmptyView.changedState(2147483644).setActionVisibility(View.VISIBLE);
            mEmptyViewContainer.setVisibility(View.VISIBLE);
            return;
        }
        mPresenter.getRoomList(mHomeId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateRoomListEvent(CommonEvent event) {
        String eventName = event.getEvent();
        switch (eventName) {
            case "getHomeDetailFailed": {
                mRecyclerView.setVisibility(View.GONE);
                mEmptyView.changedState(2147483644).setActionVisibility(View.VISIBLE);
                mEmptyViewContainer.setVisibility(View.VISIBLE);
            }
            break;
            default:
                break;
        }
    }

    @Override
    public void getRoomList(List<SHRoom> roomList) {
        // Only hides the loading indicator; mRoomList is filled solely by updateRoomList, not from
        // this parameter.
        hideLoading();
    }

    @Override
    public void onFailed(int code, String msg) {
        // With no rooms on screen a failure shows the reload view; with rooms already shown they
        // stay visible and the message appears as a tip.
        if (mRoomList.isEmpty()) {
            mRecyclerView.setVisibility(View.GONE);
            mEmptyView.changedState(2147483644).setActionVisibility(View.VISIBLE);
            mEmptyViewContainer.setVisibility(View.VISIBLE);
        } else {
            showTipMsg(msg);
        }
    }

    private void loadData() {
        // A null or empty list triggers a full refresh; otherwise only a saved "changedRoom" list
        // is applied.
        if (mRoomList == null || mRoomList.isEmpty()) {
            onRefresh();
        } else {
            if (hasEvent("changedRoom")) {
                handleEvent(new Runnable() {
                    @Override
                    public void run() {
                        List<SHRoom> changedRoomList = (List<SHRoom>) getAndRemoveEventObject("changedRoom");
                        updateRoomList(changedRoomList);
                    }
                });
            }
        }
    }

    /**
     * Rebuilds mRoomList and chooses which view to show; while the fragment is hidden it only
     * saves rooms under "changedRoom" for onFragmentVisibleChanged or loadData to apply later.
     */
    private void updateRoomList(List<SHRoom> rooms) {
        if (isFragmentVisible()) {
            // Drops any saved list so a later visibility change does not apply it over this newer
            // one.
            getAndRemoveEventObject("changedRoom");
            mRoomList.clear();
            RoomCacheHelper cacheHelper = RoomCacheManager.getInstance().getRoomCacheHelper();
            if (rooms != null) {
                for (SHRoom item : rooms) {
                    List<SHBaseDevice> roomDevices = cacheHelper.getRoomDevices(item.getId());
                    // The default room is hidden only when it has no devices and other rooms
                    // exist: [Default with 0 devices, Kitchen] shows just Kitchen, while [Default
                    // with 0 devices] alone still shows Default.
                    if (item.isDefault() && rooms.size() > 1 && roomDevices.isEmpty()) {
                        continue;
                    }
                    mRoomList.add(item);
                }
            }
            mRoomListAdapter.notifyDataSetChanged();
            // A failed cache refresh shows the reload view even when rooms were just added to the
            // list.
            if (cacheHelper.isRefreshDataFailed()) {
                mEmptyView.changedState(2147483644).setActionVisibility(View.VISIBLE);
                mEmptyViewContainer.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
            } else {
                if (mRoomList == null || mRoomList.isEmpty()) {
                    // An empty list shows the "no room" state, whose add-room action is visible
                    // only to admins.
                    boolean isAdmin = UserInfoHelper.getInstance().isAdmin();
                    mEmptyView.changedState(Integer.MAX_VALUE).setActionVisibility(isAdmin ? View.VISIBLE : View.GONE);
                    mEmptyViewContainer.setVisibility(View.VISIBLE);
                    mRecyclerView.setVisibility(View.GONE);
                    return;
                }
                mEmptyViewContainer.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
            }
        } else {
            saveEvent("changedRoom", rooms);
        }
    }

    private void handleDeviceChangedForRoomItemUpdate(Collection<String> devices) {
        // Runs only while the list is on screen. For each room holding one of the given device
        // ids, a linear scan of mRoomList finds its row and redraws only that row. For example,
        // with mRoomList [A, B, C] and a device in C, notifyItemChanged(2) is called. Rooms not
        // present in mRoomList are skipped.
        if (mRecyclerView.getVisibility() == View.VISIBLE) {
            List<SHRoom> rooms = RoomCacheManager.getInstance().getRoomCacheHelper().getRoomsByDeviceIds(devices, false);
            if (rooms.isEmpty()) {
                return;
            }
            for (SHRoom room : rooms) {
                int position = 0;
                for (SHRoom item : mRoomList) {
                    if (StringUtil.equals(item.getId(), room.getId())) {
                        mRoomListAdapter.notifyItemChanged(position);
                        break;
                    }
                    position++;
                }
            }
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the EventBus registration made in initView.
        EventBus.getDefault().unregister(this);
    }
}
