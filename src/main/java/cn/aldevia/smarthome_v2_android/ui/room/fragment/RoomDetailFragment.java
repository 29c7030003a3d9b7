/*
 * Shows one room's devices as a two-column card grid and keeps the grid current from the room,
 * device and device-property caches. The user can open a device, toggle it, or edit or delete the
 * room. initView reads the home and room ids from the arguments, builds the empty view, then loads
 * the room from RoomCacheHelper and re-runs initRoom whenever the room map changes. initRoom
 * rebuilds mDeviceList and a fresh adapter each time, while device observers replace or reload
 * list entries and property observers redraw single cards. Room deletion and device control go
 * through RoomPresenter and DeviceListPresenter, whose results return through the inner
 * RoomViewImpl and DeviceViewImpl classes.
 */
package cn.aldevia.smarthome_v2_android.ui.room.fragment;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldevia.base.fragment.BaseFragment;
import cn.aldevia.base.utils.DialogUtil;
import cn.aldevia.base.utils.ImageLoaderUtil;
import cn.aldevia.base.widgets.CommonEmptyView;
import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.base.widgets.SpaceItemDecoration;
import cn.aldevia.cache.device.DeviceCacheHelper;
import cn.aldevia.cache.device.DeviceCacheManager;
import cn.aldevia.cache.device.DevicePropertiesCacheManager;
import cn.aldevia.cache.room.RoomCacheHelper;
import cn.aldevia.cache.room.RoomCacheManager;
import cn.aldevia.cache.sys.XLiveData;
import cn.aldevia.home.sdk.module.device.model.XGDeviceProperty;
import cn.aldevia.sdk.common.StringUtil;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.SmartHomeUtil;
import cn.aldevia.smarthome_v2_android.base.AbsDeviceCardAdapter;
import cn.aldevia.smarthome_v2_android.configs.ProductConfigHelper;
import cn.aldevia.smarthome_v2_android.configs.entities.ProductConfig;
import cn.aldevia.smarthome_v2_android.entity.room.RoomBackground;
import cn.aldevia.smarthome_v2_android.entity.room.SHRoom;
import cn.aldevia.smarthome_v2_android.helper.UserInfoHelper;
import cn.aldevia.smarthome_v2_android.ui.device.DeviceDetailActivity;
import cn.aldevia.smarthome_v2_android.ui.device.adapter.DeviceCardAdapter;
import cn.aldevia.smarthome_v2_android.ui.device.contract.DeviceListContract;
import cn.aldevia.smarthome_v2_android.ui.device.model.SHBaseDevice;
import cn.aldevia.smarthome_v2_android.ui.device.presenter.DeviceListPresenter;
import cn.aldevia.smarthome_v2_android.ui.room.RoomContract;
import cn.aldevia.smarthome_v2_android.ui.room.presenter.RoomPresenter;
import cn.aldevia.smarthome_v2_android.utils.DeviceUtil;
import cn.aldevia.smarthome_v2_android.utils.widgets.GridLayoutManagerWrapper;

import com.branodex.cocoadialog.CocoaDialog;
import com.branodex.cocoadialog.CocoaDialogAction;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/*
 * 房间详情
 */
public class RoomDetailFragment extends BaseFragment<RoomPresenter> implements AbsDeviceCardAdapter.OnItemCardClickListener {
    /**
     * Request code handed to showHideWithTarget whenever RoomFragment is opened from here, both
     * from the empty-view action and from the edit entry of the action sheet.
     */
    private static final int REQUEST_CODE_EDIT_ROOM = 1;
    /**
     * Argument keys; initView reads only ROOM_ID and HOME_ID and takes the room itself from the
     * room cache.
     */
    public static final String ROOM = "room";
    public static final String ROOM_ID = "room_id";
    public static final String HOME_ID = "home_id";
    private RoomCacheHelper mRoomCacheHelper;
    @BindView(R.id.rv_device)
    RecyclerView mRvDevice;
    @BindView(R.id.toolbar)
    CustomerToolBar mToolbar;
    @BindView(R.id.empty_view)
    CommonEmptyView mEmptyView;
    @BindView(R.id.iv_bg)
    ImageView mIvBg;
    /**
     * Current room, replaced on each non-null initRoom call and read by the delete dialog and the
     * background loader.
     */
    private SHRoom mRoom;
    /**
     * Both dialogs are built lazily on first use and then reused for every later show.
     */
    private CocoaDialog mAlertDialog;
    private CocoaDialog mBottomDialog;

    private DeviceCardAdapter mDeviceAdapter;
    /**
     * Devices backing the adapter, in the order the room cache returns them; positions here are
     * the adapter positions used by every click and notify call.
     */
    private List< SHBaseDevice > mDeviceList;

    private String mHomeId;
    private String mRoomId;
    private DeviceCacheHelper mDeviceCacheHelper;
    private DeviceListPresenter mDevicePresenter;

    /**
     * This overload stores the room object and its room id.
     */
    public static RoomDetailFragment getInstance(String homeId, SHRoom room) {
        RoomDetailFragment fragment = new RoomDetailFragment();

        Bundle bundle = new Bundle();
        bundle.putSerializable(ROOM, room);
        bundle.putString(ROOM_ID, room.getId());
        bundle.putString(HOME_ID, homeId);
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Stores only the ids; the room is resolved from the cache in initView.
     */
    public static RoomDetailFragment getInstance(String homeId, String roomId) {
        RoomDetailFragment fragment = new RoomDetailFragment();

        Bundle bundle = new Bundle();
        bundle.putString(ROOM_ID, roomId);
        bundle.putString(HOME_ID, homeId);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_room_detail;
    }

    @Override
    protected RoomPresenter createPresenter() {
        return new RoomPresenter(new RoomViewImpl());
    }

    @Override
    protected void initView(View root, Bundle savedInstanceState) {
        // Without arguments there is no room id, so the view stays unconfigured: no cache is
        // observed and mDevicePresenter stays null.
        if (getArguments() == null) {
            return;
        }
        mHomeId = getArguments().getString(HOME_ID);
        mRoomId = getArguments().getString(ROOM_ID);
        boolean allow2AddDevice = DeviceUtil.isAllow2AddDevice();
        // The empty view gets a single state keyed Integer.MAX_VALUE - 1, and 0 is passed instead
        // of R.string.add_device when adding devices is not allowed; its click handler checks the
        // same key before opening RoomFragment for this room.
        int resId = SmartHomeUtil.getDrawableResId("RES_IMG_HOME_NO_ROOM_DEVICE");
        // 空页面状态值
        mEmptyView
                .addState(Integer.MAX_VALUE - 1, CommonEmptyView.State.createLargeActionState(getActivity(),
                        R.string.room_no_device, R.string.room_no_device_to_manager,
                        allow2AddDevice ? R.string.add_device : 0, resId)).setOnViewClickListener(new CommonEmptyView.OnViewClickListener() {
            @Override
            public void onViewClick(View view, int position, int id) {
                if (id == Integer.MAX_VALUE - 1) {
                    // 跳转进入房间管理页面
                    RoomFragment roomFragment = RoomFragment.getInstance(mRoomId);
                    getActivityAsFragmentActivity().showHideWithTarget(roomFragment, RoomDetailFragment.this, REQUEST_CODE_EDIT_ROOM);
                }
            }
        }).changedState(Integer.MAX_VALUE - 1);
        mEmptyView.getRootView().setBackgroundResource(R.color.color_FFFFFF);

        mDeviceCacheHelper = DeviceCacheManager.getInstance().getDeviceCacheHelper();
        mRoomCacheHelper = RoomCacheManager.getInstance().getRoomCacheHelper();
        // Initial load from the cache; a null result closes the page through initRoom.
        mRoom = mRoomCacheHelper.getSourceDataByKey(mRoomId);
        initRoom(mRoom);
        // Any change in the room map, for any room, re-reads this room by id and rebuilds the
        // whole view, including a new adapter; a null lookup closes the page.
        mRoomCacheHelper.observeSourceMap(this, new Observer<Map<String, XLiveData<SHRoom>>>() {
            @Override
            public void onChanged(Map<String, XLiveData<SHRoom>> map) {
                SHRoom sourceDataByKey = mRoomCacheHelper.getSourceDataByKey(mRoomId);
                initRoom(sourceDataByKey);
            }
        });

        DevicePropertiesCacheManager.getInstance()
                .getDevicePropertiesCacheHelper()
                .observeAllSourceValue(this, new Observer<Map.Entry<String, Map<String, XGDeviceProperty>>>() {
                    @Override
                    public void onChanged(Map.Entry<String, Map<String, XGDeviceProperty>> entry) {
                        // Property updates arrive per device id; only a device shown here with a
                        // non-empty property map redraws its card, e.g. an update for the device
                        // at position 3 calls notifyItemChanged(3).
                        int index = getIndexInList(entry.getKey(), mDeviceList);
                        if (index != -1) {
                            if (!entry.getValue().isEmpty()) {
                                mDeviceAdapter.notifyItemChanged(index);
                            }
                        }
                    }
                });

        // Used by setDeviceStatus to send control commands.
        mDevicePresenter = new DeviceListPresenter(new DeviceViewImpl());
    }

    /**
     * Refreshes the title, device list and adapter from the given room, or shows a removal message
     * and finishes the activity when it is null. The toolbar's right menu is hidden for the
     * default room or for a non-admin user, so neither can edit or delete the room from here.
     */
    private void initRoom(SHRoom room) {
        if (room != null) {
            mRoom = room;
            mToolbar.setCenterText(room.getName());
            initRoomDevices();
            setupRecyclerViewAdapter();
            boolean isAdmin = UserInfoHelper.getInstance().isAdmin();
            // 如果是默认房间,不显示右侧按钮,控制是否是管理员,普通用户不能删除房间
            if (mRoom.isDefault() || !isAdmin) {
                mToolbar.setRightItemVisibility(false);
            }
        } else {
            showTipMsg("房间已被移除");
            finishActivity();
        }
    }

    /**
     * Shows the loading indicator, then hides it on the first loading callback from
     * ImageLoaderUtil, whatever its boolean value is.
     */
    private void showRoomBg() {
        showLoading();
        ImageLoaderUtil.loadImage(mRoom.getBackgroundUrl(), mIvBg, new ImageLoaderUtil.LoadingListener() {
            @Override
            public void loading(boolean loading) {
                hideLoading();
            }
        });
    }

    /**
     * Copies the room's devices from the room cache into a new list and registers one clone-value
     * observer per device id, bound to this fragment's lifecycle.
     */
    private void initRoomDevices() {
        List< SHBaseDevice > roomDevices = mRoomCacheHelper.getRoomDevices(mRoomId);
        mDeviceList = new ArrayList<>(roomDevices);
        for (SHBaseDevice device : mDeviceList) {
            mDeviceCacheHelper.observeCloneValue(device.getDeviceId(), this, new Observer< SHBaseDevice >() {
                @Override
                public void onChanged(SHBaseDevice device) {
                    // Events that arrive before the adapter exists are dropped.
                    if (mDeviceAdapter != null) {
                        // A null device is taken as removal: the list is reloaded from the room
                        // cache and handed to the adapter whole. Otherwise only the matching
                        // position is replaced and redrawn, e.g. an update for the device at index
                        // 2 sets index 2 and notifies item 2; a device no longer in the list is
                        // ignored.
                        if (device == null) {
                            mDeviceList = new ArrayList<>(mRoomCacheHelper.getRoomDevices(mRoomId));
                            mDeviceAdapter.setNewData(mDeviceList);
                        } else {
                            int i = getIndexInList(device.getDeviceId(), mDeviceList);
                            if (i == -1) {
                                return;
                            }
                            mDeviceList.set(i, device);
                            mDeviceAdapter.notifyItemChanged(i);
                        }
                    }
                }
            });
        }
    }

    @OnClick({R.id.toolbar_left_item, R.id.toolbar_right_item})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.toolbar_left_item) {
            finishActivity();
        } else if (id == R.id.toolbar_right_item) {
            showPopup();
        }
    }

    // 列表点击事件
    @Override
    public void onDeviceClick(AbsDeviceCardAdapter adapter, View view, int position) {
        // The position indexes mDeviceList directly, so it must match the adapter's data.
        SHBaseDevice device = mDeviceList.get(position);
        ProductConfig productConfig = ProductConfigHelper.getInstance().getProductConfigByProductId(device.getProductId());
        // A device whose product has no config, or a config with no source, cannot be routed and
        // only shows a tip.
        if (productConfig == null || StringUtil.isEmpty(productConfig.getSource())) {
            showTipMsg("未匹配到产品信息，请检查产品配置信息是否正确");
            return;
        }
        // Both known sources open the same detail activity with the device id, category id and
        // config id; any other source value does nothing.
        switch (productConfig.getSource()) {
            case "ALI": {
                // 跳转的设备的详情页面
                startActivity(DeviceDetailActivity.buildIntent(getActivity(), device.getDeviceId(), productConfig.getCategoryId(), productConfig.getId()));
            }
            break;
            case "XLINK": {
                // 跳转的设备的详情页面
                startActivity(DeviceDetailActivity.buildIntent(getActivity(), device.getDeviceId(), productConfig.getCategoryId(), productConfig.getId()));
            }
            break;
        }
    }

    @Override
    public void setDeviceStatus(AbsDeviceCardAdapter adapter, int index, boolean checked) {
        // 发送控制设备指令
        SHBaseDevice device = mDeviceList.get(index);
        // The device's cached property map is the base for the command; without one nothing is
        // sent.
        Map.Entry< String, Map< String, XGDeviceProperty > > propertyEntry = DevicePropertiesCacheManager
                .getInstance()
                .getDevicePropertiesCacheHelper()
                .getCloneDataByKey(device.getDeviceId());
        if (propertyEntry == null) return;

        Collection< XGDeviceProperty > values = propertyEntry.getValue().values();
        List< XGDeviceProperty > properties = new ArrayList<>(values.size());
        boolean isNotify = false;
        // Only named switch-like properties are changed: BOOL switches take checked itself, while
        // CurtainOperation and LockState take 1 or 0. For example, checked=true on a device with
        // PowerSwitch_1 and CurtainOperation sends [PowerSwitch_1=true, CurtainOperation=1] and
        // sets isNotify. Other names and types are left out.
        for (XGDeviceProperty property : values) {
            switch (property.getType()) {
                case BOOL: {   // 开关
                    if (property.getName() != null) {
                        switch (property.getName()) {
                            case "power_switch":
                            case "LightSwitch": // 照明开关
                            case "PowerSwitch":
                            case "PowerSwitch_1": // 第一路开关
                            case "PowerSwitch_2": // 第二路开关
                            case "PowerSwitch_3": // 第三路开关
                                property.setValue(checked);
                                properties.add(property);
                                break;
                        }
                    }
                }
                break;

                case INT: {
                    if (property.getName() != null) {
                        switch (property.getName()) {
                            case "CurtainOperation": // 窗帘控制
                                property.setValue(checked ? 1 : 0);
                                properties.add(property);

                                // Only a curtain change forces a card redraw after the command is
                                // sent.
                                isNotify = true;
                                break;
                            case "LockState": // 门锁状态开关
                                property.setValue(checked ? 1 : 0);
                                properties.add(property);

                                break;
                        }
                    }
                }
                break;
            }
        }
        // The call is made even when no property matched, with an empty list.
        mDevicePresenter.controlDevice(device.getDeviceId(), properties);
        if (isNotify) {
            mDeviceAdapter.notifyItemChanged(index);
        }
    }

    // 查找目标设备的位置 (如果已经无目标设备,返回-1)
    private int findTargetDeviceIndex(String deviceId) {
        if (mDeviceList != null) {
            for (int i = 0; i < mDeviceList.size(); i++) {
                SHBaseDevice device = mDeviceList.get(i);
                if (device.getDeviceId().equals(deviceId)) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * The sheet's first listener opens RoomFragment to edit the room; the second opens the delete
     * confirmation.
     */
    private void showPopup() {
        if (mBottomDialog == null) {
            mBottomDialog = DialogUtil.actionSheet(requireContext(), 0, 0,
                    R.string.cancel,
                    R.string.edit_room,
                    R.string.delete_room,
                    null,
                    new CocoaDialogAction.OnClickListener() {
                        @Override
                        public void onClick(CocoaDialog dialog) {
                            // 编辑房间
                            RoomFragment roomFragment = RoomFragment.getInstance(mRoomId);
                            getActivityAsFragmentActivity().showHideWithTarget(roomFragment, RoomDetailFragment.this, REQUEST_CODE_EDIT_ROOM);
                        }
                    },
                    new CocoaDialogAction.OnClickListener() {
                        @Override
                        public void onClick(CocoaDialog dialog) {
                            // 删除房间
                            showDialog();
                        }
                    });
        }
        mBottomDialog.show();
    }

    private void showDialog() {
        if (mAlertDialog == null) {
            mAlertDialog = DialogUtil.alert(requireContext(), R.string.tip,
                    R.string.room_device_transfer_to_default, R.string.cancel, R.string.ensure, null,
                    new CocoaDialogAction.OnClickListener() {
                        @Override
                        public void onClick(CocoaDialog dialog) {
                            showLoading();
                            // A room without devices is removed at once; otherwise its devices are
                            // first moved to the default room, and
                            // RoomViewImpl.transferDeviceToDefaultRoom then issues the removal.
                            // Loading stays shown until removeRoom or onFailed reaches the view.
                            if (mRoom.getDeviceIds().isEmpty()) {
                                mPresenter.removeRoom(mHomeId, mRoom.getId());
                            } else {
                                mPresenter.transferDeviceToDefaultRoom(mHomeId, mRoom);
                            }
                        }
                    });
        }
        mAlertDialog.show();
    }
    // ---------------------- 设备列表 -------------------

    private SparseArray< String > mNeedProperty;

    /**
     * Runs on every room refresh, so it replaces the layout manager and adapter each time; a null
     * list becomes empty so the empty-state checks below work.
     */
    private void setupRecyclerViewAdapter() {
        if (mDeviceList == null) {
            mDeviceList = new ArrayList<>();
        }
        mNeedProperty = new SparseArray<>(mDeviceList.size());
        mRvDevice.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new GridLayoutManagerWrapper(getActivity(), 2);
        mRvDevice.setLayoutManager(layoutManager);
        // 房间数据每次刷新都会走到这里,间距只需添加一次
        if (mRvDevice.getItemDecorationCount() == 0) {
            mRvDevice.addItemDecoration(new SpaceItemDecoration(10, 0));
        }

        boolean admin = UserInfoHelper.getInstance().isAdmin();
        mDeviceAdapter = new DeviceCardAdapter(getActivity(), mDeviceList, false);
        mRvDevice.setAdapter(mDeviceAdapter);
        mDeviceAdapter.setOnItemCardClickListener(this);

        // An empty room gets a white toolbar and the empty view; a room with devices gets a
        // transparent toolbar over the grid. The add-device action shows only for an admin when
        // adding is allowed.
        mToolbar.setBackgroundColor(getResources().getColor(mDeviceList.isEmpty() ? R.color.colorWhite : R.color.colorTransparent));
        mEmptyView.setLargetActionVisibility(admin && DeviceUtil.isAllow2AddDevice() ? View.VISIBLE : View.GONE)
                .setVisibility(mDeviceList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Returns the first position whose device id matches through StringUtil.equals, or -1 for a
     * null list or no match; every caller passes mDeviceList.
     */
    private int getIndexInList(String deviceId, List< SHBaseDevice > list) {
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (StringUtil.equals(mDeviceList.get(i).getDeviceId(), deviceId)) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Receives RoomPresenter results and drives the delete flow and the background display.
     */
    private class RoomViewImpl extends RoomContract.ViewImpl {
        public RoomViewImpl() {
            super(RoomDetailFragment.this);
        }

        @Override
        public void removeRoom(String input) {
            hideLoading();
            showTipMsg("删除成功");
            finishActivity();
        }


        @Override
        public void transferDeviceToDefaultRoom() {
            // Second step of deletion: once the devices have moved, the now-empty room is removed.
            mPresenter.removeRoom(mHomeId, mRoom.getId());
        }

        @Override
        public void getRoomBg(List< RoomBackground > result) {
            // Only the first background is used: its url is saved on the room and written back to
            // the room cache before the image is loaded; an empty or null result just clears the
            // loading indicator.
            if (result != null && !result.isEmpty() && result.get(0) != null) {
                mRoom.setBackgroundUrl(result.get(0).getUrl());
                mRoomCacheHelper.update(mRoom);

                showRoomBg();
            } else {
                hideLoading();
            }
        }

        @Override
        public void onFailed(int errorCode, String message) {
            // Any room request failure clears the loading indicator and shows the returned
            // message.
            hideLoading();
            showTipMsg(message);
        }
    }

    /**
     * Overrides only onFailed, reporting device-control errors the same way as room errors.
     */
    private class DeviceViewImpl extends DeviceListContract.ViewImpl {

        public DeviceViewImpl() {
            super(RoomDetailFragment.this);
        }

        @Override
        public void onFailed(int errorCode, String message) {
            hideLoading();
            showTipMsg(message);
        }
    }
}
