/*
 * Shows an installer's rooms as a horizontal tab strip and the device points of the selected room
 * in a two-column grid. On each resume, initData reads the house id and asks the presenter for
 * device points. The presenter's result only hides the loading indicator; both lists are rebuilt
 * by LiveData observers on the home, installer-room and installer-device-point caches. The
 * selected tab lives in currentRoomId, which is shared by tab clicks, room updates and grid
 * rebuilds. Tapping a point opens the control page for its installed device or the add-device
 * flow, and an assistant flag decides whether points can be deleted through a confirm dialog.
 */
package cn.aldevia.smarthome_v2_android.ui.assistant.fragment;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.aldevia.base.BaseApplication;
import cn.aldevia.base.contract.Result;
import cn.aldevia.base.event.CommonEvent;
import cn.aldevia.base.fragment.BaseFragment;
import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.base.utils.DialogUtil;
import cn.aldevia.base.utils.SortUtils;
import cn.aldevia.base.widgets.CommonEmptyView;
import cn.aldevia.base.widgets.SpaceItemDecoration;
import cn.aldevia.cache.device.DeviceCacheManager;
import cn.aldevia.cache.home.HomeCacheManager;
import cn.aldevia.cache.room.RoomCacheManager;
import cn.aldevia.cache.sys.XLiveData;
import cn.aldevia.sdk.v5.model.XDevice;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.SmartHomeApplication;
import cn.aldevia.smarthome_v2_android.configs.ProductConfigHelper;
import cn.aldevia.smarthome_v2_android.configs.entities.ProductConfig;
import cn.aldevia.smarthome_v2_android.entity.home.SHHome;
import cn.aldevia.smarthome_v2_android.entity.room.SHRoom;
import cn.aldevia.smarthome_v2_android.event.HomeDeviceChangeEvent;
import cn.aldevia.smarthome_v2_android.ui.assistant.adapter.AssistantDevicePointAdapter;
import cn.aldevia.smarthome_v2_android.ui.assistant.adapter.AssistantInstallRoomAdapter;
import cn.aldevia.smarthome_v2_android.ui.assistant.contact.AssistantDevicePointInstallContact;
import cn.aldevia.smarthome_v2_android.ui.assistant.presenter.AssistantDevicePointInstallPresenterImpl;
import cn.aldevia.smarthome_v2_android.ui.device.AddDeviceActivity;
import cn.aldevia.smarthome_v2_android.ui.device.DeviceDetailActivity;
import cn.aldevia.smarthome_v2_android.ui.device.contract.DeviceListContract;
import cn.aldevia.smarthome_v2_android.ui.device.model.SHBaseDevice;
import cn.aldevia.smarthome_v2_android.ui.device.presenter.DeviceListPresenter;
import cn.aldevia.smarthome_v2_android.utils.SmartHomeCommonUtil;
import cn.aldevia.smarthome_v2_android.utils.widgets.GridLayoutManagerWrapper;

import com.branodex.cocoadialog.CocoaDialog;
import com.branodex.cocoadialog.CocoaDialogAction;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 安装师-设备点
 *
 */

public class AssistantDevicePointInstallFragment extends BaseFragment<AssistantDevicePointInstallPresenterImpl> implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Holds SHRoom items; a tap on a tab reaches onItemClick, which switches the grid to that
     * room.
     */
    @BindView(R.id.rv_tab_room)
    RecyclerView rVTabRoom;
    @BindView(R.id.rv_devices)
    RecyclerView rvDevices;
    @BindView(R.id.device_empty_view)
    CommonEmptyView emptyView;
    @BindView(R.id.empty_view_container)
    View emptyViewContainer;

    /**
     * Both adapters use this fragment as their item click listener, and onItemClick tells them
     * apart by adapter type.
     */
    private AssistantDevicePointAdapter devicePointAdapter;
    private AssistantInstallRoomAdapter roomAdapter;

    /**
     * Id of the selected tab. It survives room-list rebuilds so the same tab stays checked. An
     * empty or null value makes updateDevicePoints fall back to every cached device point.
     */
    private String currentRoomId;
    /**
     * Set from the arguments on every initData call; refresh sends no request while it is empty.
     */
    private String houseId;

    /**
     * Stores the house id under "KEY_HOUSE_ID", the key initData reads back on every resume.
     */
    public static AssistantDevicePointInstallFragment newInstance(String houseId) {

        Bundle args = new Bundle();
        args.putString("KEY_HOUSE_ID", houseId);
        AssistantDevicePointInstallFragment fragment = new AssistantDevicePointInstallFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected AssistantDevicePointInstallPresenterImpl createPresenter() {
        // The view is an inner class so its callbacks can use the fragment's loading, tip and
        // dialog helpers.
        return new AssistantDevicePointInstallPresenterImpl(new AssistantDevicePointViewImpl());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_assistant_device_point;
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        // Paired with unregister in onDestroyView. Because homeDeviceChangedEvent is sticky,
        // EventBus delivers the last posted HomeDeviceChangeEvent as soon as this registers.
        EventBus.getDefault().register(this);
        // Adapters are created before the observers are registered, because the observers push
        // cached data into these adapters.
        initRecycleView();
        initObservers();
        initAliChannel();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only once, so the device points are requested again each time
        // the fragment returns to the foreground.
        initData();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter instanceof AssistantInstallRoomAdapter) {
            //切换房间
            SHRoom room = (SHRoom) adapter.getItem(position);
            String roomId = room.getId();
            // Remembered so that a later room-cache update keeps this tab checked instead of
            // jumping back to the first one.
            currentRoomId = roomId;
            updateDevicePoints(roomId);
        } else if (adapter instanceof AssistantDevicePointAdapter) {
            //点击设备点
            SHBaseDevice devicePoint = (SHBaseDevice) adapter.getItem(position);
            String productId = devicePoint.getProductId();
            String roomId = devicePoint.getInstallRoomId();
            // A device point that already has an installed device opens that device's control
            // page; a point without one opens the add-device flow for the point and its install
            // room.
            SHBaseDevice device = SmartHomeCommonUtil.getInstalledDeviceByDevicePoint(devicePoint);
            if (device != null) {
                // The detail screen needs the category id from the product config, so a missing
                // config only shows a tip.
                ProductConfig productConfig = ProductConfigHelper.getInstance().getProductConfigByProductId(productId);
                if (productConfig != null) {
                    //跳转设备控制页面
                    getActivity().startActivity(DeviceDetailActivity.buildIntent(getActivity(), device.getDeviceId(), productConfig.getCategoryId(), productId));
                } else {
                    showTipMsg(R.string.device_product_config_not_exist);
                }
            } else {
                //安装设备
                getActivity().startActivity(AddDeviceActivity.buildIntent(getActivity(), devicePoint.getDeviceId(), roomId));
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        releaseAliChannel();
        EventBus.getDefault().unregister(this);
    }

    private void refresh() {
        String homeId = SmartHomeCommonUtil.getHomeId();
        // No request is sent, and no loading indicator appears, without a house id and a home id
        // or while detached; getDevicePointsResult hides the indicator shown here.
        if (!TextUtils.isEmpty(houseId) && !TextUtils.isEmpty(homeId) && !isDetached()) {
            showLoading();
            getPresenter().getDevicePoints(houseId, homeId);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void delCommonEvent(CommonEvent event) {
        // Only "updateDeviceList" reloads the device points; other event names fall through with
        // no effect.
        switch (event.getEvent()) {
            case "updateDeviceList":
                initData();
                break;
        }
    }

    /**
     * Created on the first SUBSCRIBE event and reused by every later delayed refresh.
     */
    private DeviceListPresenter deviceListPresenter;

    /**
     * 家庭设备变化：订阅事件时延迟重新获取家庭设备列表，其他事件刷新设备点列表
     *
     * @param event
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void homeDeviceChangedEvent(HomeDeviceChangeEvent event) {
        // SUBSCRIBE events are debounced. With three events 300 ms apart, each one removes the
        // pending message and posts a new one 800 ms out, so the home device list is fetched once,
        // at 1400 ms.
        if (event.event == XDevice.Event.SUBSCRIBE) {
            //添加延迟，合并高频回调
            if (deviceListPresenter == null) {
                deviceListPresenter = new DeviceListPresenter(new DeviceListContract.ViewImpl(this));
            }
            // The home id is captured when the event arrives, not when the delayed runnable runs.
            final String homeId = SmartHomeCommonUtil.getHomeId();
            // Removing the pending message with this what code is what merges bursts of events
            // into one fetch.
            BaseApplication.getInstance().removeHandlerMsg(MSG_DELAY_REFRESH);
            Message subscribeMsg = Message.obtain(BaseApplication.getInstance().getUiHandler(), new Runnable() {
                @Override
                public void run() {
                    deviceListPresenter.getHomeDeviceList(homeId);
                }
            });
            subscribeMsg.what = MSG_DELAY_REFRESH;
            BaseApplication.getInstance().runOnUiThread(800L, subscribeMsg);
        } else {
            // Any other event only redraws the current items; the list itself is not rebuilt.
            if (devicePointAdapter != null) {
                //刷新设备列表
                devicePointAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 初始化数据
     */
    private void initData() {
        Bundle bundle = getArguments();
        houseId = bundle.getString("KEY_HOUSE_ID");
        refresh();
    }

    /**
     * 初始化观察者
     */
    private void initObservers() {
        // Any change to the home map reloads the device points, but only while a current home
        // exists.
        HomeCacheManager.getInstance().getHomeCacheHelper().observeSourceMap(this, new Observer<Map<String, XLiveData<SHHome>>>() {
            @Override
            public void onChanged(Map<String, XLiveData<SHHome>> shHomeXLiveDataMap) {
                //存在当前家庭时才刷新
                if (HomeCacheManager.getInstance().getHomeCacheHelper().getCurrentHome() != null) {
                    initData();
                }
            }
        });

        // A device-point cache change rebuilds the grid for the tab that is currently selected.
        DeviceCacheManager.getInstance().getInstallerDevicePointCacheHelper().observeSourceList(this, new Observer<List<SHBaseDevice>>() {
            @Override
            public void onChanged(List<SHBaseDevice> shBaseDevices) {
                //设备点变化，刷新列表
                updateDevicePoints(currentRoomId);
            }
        });

        RoomCacheManager.getInstance().getInstallerRoomCacheHelper().observeSourceList(this, new Observer<List<SHRoom>>() {
            @Override
            public void onChanged(List<SHRoom> shRooms) {
                // A room-cache change rebuilds the tabs, and updateInstallRooms then rebuilds the
                // grid as well.
                updateInstallRooms(shRooms);
            }
        });
    }

    /**
     * 初始化RecyclerView信息
     */
    private void initRecycleView() {

        roomAdapter = new AssistantInstallRoomAdapter();
        roomAdapter.setOnItemClickListener(this);

        LinearLayoutManager roomLinearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        rVTabRoom.setLayoutManager(roomLinearLayoutManager);
        rVTabRoom.setAdapter(roomAdapter);

        devicePointAdapter = new AssistantDevicePointAdapter();
        devicePointAdapter.setOnItemClickListener(this);

        // Two columns per row.
        GridLayoutManagerWrapper manager = new GridLayoutManagerWrapper(getActivity(), 2);
        rvDevices.setLayoutManager(manager);
        rvDevices.setAdapter(devicePointAdapter);
        rvDevices.addItemDecoration(new SpaceItemDecoration(CommonUtil.getDimenAsPx(getActivity(), R.dimen.dp_4), 0));
        // When containsAnyFlag finds 1 in the assistant flag, deletion is turned off in the
        // adapter. Otherwise a touch listener hides delete icons and a child-click listener asks
        // to delete the tapped point.
        int flag = SmartHomeApplication.getSmartHomeConfig().getAssistantFlag();
        if (!CommonUtil.containsAnyFlag(flag, 1)) {
            setOnTouchListener(new HideDeleteIconTouchListener());
            devicePointAdapter.setOnItemChildClickListener(new DevicePointDeleteClickListener());
        } else {
            //不允许删除设备点
            devicePointAdapter.setDeleteEnable(false);
        }
    }

    /**
     * 更新安装房间列表
     *
     * @param rooms
     */
    private void updateInstallRooms(List<SHRoom> rooms) {
        // Before initRecycleView has created the adapter, room updates are ignored.
        if (roomAdapter != null) {
            int index = 0;
            boolean isFound = false;
            // Works on a copy so removing a room never changes the cached list; a null list
            // becomes empty.
            List<SHRoom> roomsList = (rooms == null ? Collections.EMPTY_LIST : new ArrayList<>(rooms));

            for (Iterator<SHRoom> it = roomsList.iterator(); it.hasNext(); ) {
                SHRoom shRoom = it.next();
                // Removes at most one room: the first with an empty id, or a default room with no
                // device ids when more than one room exists. For example, [default with no
                // devices, Kitchen] becomes [Kitchen], but a lone empty default room stays.
                if (TextUtils.isEmpty(shRoom.getId()) || (roomsList.size() > 1 && shRoom.isDefault() && shRoom.getDeviceIds().isEmpty())) {

                    it.remove();
                    break;
                }
            }

            roomAdapter.setNewData(roomsList);

            // index ends at the position of currentRoomId, or at the list size when it is absent.
            for (SHRoom room : roomsList) {
                if (TextUtils.equals(room.getId(), currentRoomId)) {
                    isFound = true;
                    break;
                }
                index++;
            }

            // 如果没找到TAB栏的房间，就是第一个
            if (!isFound) {
                index = 0;
            }

            // With no rooms, currentRoomId keeps its previous value and no tab is checked.
            if (!roomsList.isEmpty()) {
                currentRoomId = roomsList.get(index).getId();
                roomAdapter.addCheckedIndex(index);
                roomAdapter.notifyItemChanged(index);
            }

            // The grid is rebuilt after every tab update so it always matches the selected room.
            updateDevicePoints(currentRoomId);
        }
    }

    private void updateDevicePoints(String roomId) {
        // An empty id is turned into null before the cache lookup.
        roomId = TextUtils.isEmpty(roomId) ? null : roomId;
        // 根据roomId获取房间，房间不存在时显示全部设备点
        SHRoom room = RoomCacheManager.getInstance().getInstallerRoomCacheHelper().getSourceDataByKey(roomId);
        List<SHBaseDevice> allDevicePoints = DeviceCacheManager.getInstance().getInstallerDevicePointCacheHelper().getSourceListData();
        // With a room, the points follow that room's device id list, and ids missing from the
        // device-point cache are dropped. Without a room, the whole cached list is used.
        if (room != null) {
            List<String> roomDeviceIds = new ArrayList<>(room.getDeviceIds());
            allDevicePoints = new ArrayList<>(roomDeviceIds.size());

            //根据房间的设备IDs构建设备点
            for (String id : roomDeviceIds) {
                SHBaseDevice devicePoint = DeviceCacheManager.getInstance().getInstallerDevicePointCacheHelper().getSourceDataByKey(id);
                if (devicePoint != null) {
                    allDevicePoints.add(devicePoint);
                }
            }
        }

        // With no adapter or no points, the empty view replaces the grid.
        if (devicePointAdapter != null && !CommonUtil.isCollectionEmpty(allDevicePoints)) {
            //按照设备名字排序
            Collections.sort(allDevicePoints, (o1, o2) -> {
                String name1 = o1.getDeviceName();
                String name2 = o2.getDeviceName();
                return SortUtils.compareName(name1, name2);
            });

            rvDevices.setVisibility(View.VISIBLE);
            emptyViewContainer.setVisibility(View.GONE);

            devicePointAdapter.setNewData(allDevicePoints);
        } else {
            //显示空白界面
            if (room != null && !TextUtils.isEmpty(room.getId())) {
                emptyView.setEmptyText(R.string.assistant_device_points_empty_content_in_room);
            } else {
                emptyView.setEmptyText(R.string.assistant_device_points_empty_content);
            }
            rvDevices.setVisibility(View.GONE);
            emptyViewContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 初始化阿里通道
     */
    private void initAliChannel() {
    }

    /**
     * 释放阿里通道
     */
    private void releaseAliChannel() {
    }

    /**
     * Receives the presenter callbacks; only the fetch and delete results do anything here.
     */
    private class AssistantDevicePointViewImpl extends AssistantDevicePointInstallContact.ViewImpl {

        public AssistantDevicePointViewImpl() {
            super(AssistantDevicePointInstallFragment.this);
        }

        @Override
        public void installDevice2DevicePointResult(Result<SHBaseDevice> result) {
            //安装管理，将设备绑定到设备点的结果
        }

        @Override
        public void uninstallDeviceFromDevicePointResult(Result<Boolean> result) {
            // 安装管理，将设备从设备点移除绑定的结果
        }

        @Override
        public void getDevicePointsResult(Result<List<SHBaseDevice>> result) {
            // The grid is refreshed by the device-point cache observer, so this only ends the
            // loading state started in refresh.
            hideLoading();
            //列表由initObservers中的观察者更新
        }

        @Override
        public void deleteDevicePointResult(Result<String> result) {
            // Success only shows a tip and leaves the list to the cache observers; failure shows
            // an alert that includes the server's message.
            if (result.isSuccess()) {
                showTipMsg(CommonUtil.getString(R.string.assistant_device_points_delete_success));
            } else {
                DialogUtil.alert(AssistantDevicePointInstallFragment.this.getActivity(), CommonUtil.getString(R.string.assistant_device_points_delete_fail), result.msg, CommonUtil.getString(R.string.ensure)).show();
            }
        }

    }

    private class DevicePointDeleteClickListener implements BaseQuickAdapter.OnItemChildClickListener {

        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            // The device id is read when the delete icon is tapped. Confirming sends it with
            // houseId to the presenter, and cancel has a null listener, so nothing happens.
            SHBaseDevice devicePoint = (SHBaseDevice) adapter.getItem(position);
            String deviceId = devicePoint.getDeviceId();
            DialogUtil.alert(getActivity(),
                    R.string.tip,
                    R.string.assistant_device_points_delete_confirm_tip,
                    R.string.ensure,
                    R.string.common_cancel,
                    new CocoaDialogAction.OnClickListener() {
                        @Override
                        public void onClick(CocoaDialog dialog) {
                            getPresenter().deleteDevicePoint(houseId, deviceId);
                        }
                    },
                    null)
                    .show();
        }
    }

    private class HideDeleteIconTouchListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Any press hides the delete icons. Returning false leaves the event unconsumed, so
            // taps and scrolls still reach the views.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                //隐藏删除图标
                if (devicePointAdapter != null) {
                    devicePointAdapter.hideDeleteItem();
                }
            }
            return false;
        }
    }

    /**
     * The what code used to find and remove the pending delayed refresh on the shared UI handler.
     */
    private static final int MSG_DELAY_REFRESH = 0x999;
}
