/*
 * Lets the user create a room in the current home, or edit an existing one, by setting its name,
 * its background and the user devices assigned to it. An optional room id argument picks the mode:
 * with no id, a blank room is built, and with an id, the room is cloned from the room cache and
 * observed. A device-cache observer copies device updates into one shared list that backs the
 * selection adapter. Saving checks the name and hands the room to the presenter, whose
 * RoomViewImpl callbacks then open the new room's detail screen or close this one. Going back
 * compares the screen's state with a snapshot taken at start to decide whether to ask about
 * saving.
 */
package cn.aldevia.smarthome_v2_android.ui.room.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldevia.base.fragment.BaseFragment;
import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.base.utils.DialogUtil;
import cn.aldevia.base.utils.InputVerifyUtil;
import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.cache.device.DeviceCacheManager;
import cn.aldevia.cache.home.HomeCacheManager;
import cn.aldevia.cache.room.RoomCacheHelper;
import cn.aldevia.cache.room.RoomCacheManager;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.SmartHomeApplication;
import cn.aldevia.smarthome_v2_android.SmartHomeConfig;
import cn.aldevia.smarthome_v2_android.base.BaseMultiItemSelectQuickAdapter;
import cn.aldevia.smarthome_v2_android.entity.home.SHHome;
import cn.aldevia.smarthome_v2_android.entity.room.RoomBackground;
import cn.aldevia.smarthome_v2_android.entity.room.SHRoom;
import cn.aldevia.smarthome_v2_android.ui.device.model.SHBaseDevice;
import cn.aldevia.smarthome_v2_android.ui.room.RoomContract;
import cn.aldevia.smarthome_v2_android.ui.room.adapter.RoomAssignDevicesNewAdapter;
import cn.aldevia.smarthome_v2_android.ui.room.presenter.RoomPresenter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class RoomFragment extends BaseFragment<RoomPresenter> {

    /**
     * Argument key read in initView; its value is the id of the room to edit, and a missing value
     * means add mode.
     */
    public static final String ROOM_ID = "room_id";

    @BindView(R.id.toolbar)
    CustomerToolBar mToolbar;
    @BindView(R.id.et_room_name)
    EditText mEtRoomName;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_selected_device_tip)
    TextView mTvSelectedDeviceTip;
    @BindView(R.id.tv_room_bg_name)
    TextView mTvRoomBgName;
    @BindView(R.id.group_background)
    View groupBackground;


    public static final String ROOM = "room";
    /**
     * Request code passed when showing the background picker and matched in onActivityResult.
     */
    public static final int REQUEST_CODE_CHANGE_BG = 0;

    private String mRoomId;
    /**
     * Set to true by initView() once it sees a room with no id; it picks which branch
     * addOrEditRoom and the addEditRoom callback take.
     */
    private boolean isAddRoom = false;
    /**
     * Shared device list: created once, filled in place by the device observer and reused by every
     * adapter that initView() builds, so checked indexes point into it.
     */
    private List<SHBaseDevice> mAllDeviceList;
    private RoomAssignDevicesNewAdapter mDevicesAdapter;
    private SHHome mHome;
    private SHRoom mRoom;
    /**
     * Device ids the room had on entry, used by onBackPressed as the base of its comparison list.
     */
    private Set<String> originalRoomDeviceIds = new HashSet<>();
    private RoomCacheHelper mRoomCacheHelper;

    /**
     * Snapshot of the room on entry, separate from mRoom; mRoom takes the edits, and this copy
     * stays as the baseline for isRoomChanged.
     */
    private SHRoom mTempRoom;


    /**
     * The room id is put in the arguments bundle rather than a field, so initView reads it back
     * from getArguments().
     */
    public static RoomFragment getInstance(String roomId) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(ROOM_ID, roomId);
        RoomFragment instance = new RoomFragment();
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_room;
    }

    @Override
    protected RoomPresenter createPresenter() {
        return new RoomPresenter(new RoomViewImpl());
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Routes the back key to onBackPressed so unsaved edits can trigger the save prompt.
        setInterceptBackPressed(true);
        if (getArguments() != null) {
            mRoomId = getArguments().getString(ROOM_ID);
        }
        mRoomCacheHelper = RoomCacheManager.getInstance().getRoomCacheHelper();
        mHome = HomeCacheManager.getInstance().getHomeCacheHelper().getCurrentHome();
        // Without a current home there is nothing to add a room to, so the screen closes before
        // any cache is observed.
        if (mHome == null) {
            showTipMsg("当前没有家庭");
            finishFragment();
            return;
        }

        // In add mode the adapter is built right away; in edit mode it is built only from the room
        // observer's callback.
        if (mRoomId == null) {
            mRoom = new SHRoom();
            mTempRoom = new SHRoom();
            initView();
        } else {
            mRoom = RoomCacheManager.getInstance().getRoomCacheHelper().getCloneDataByKey(mRoomId);
            mTempRoom = RoomCacheManager.getInstance().getRoomCacheHelper().getCloneDataByKey(mRoomId);
            // Every change to the cached room replaces mRoom and reruns initView(), which rebuilds
            // the adapter over the same device list.
            RoomCacheManager.getInstance().getRoomCacheHelper().observeCloneValue(mRoomId, this, new Observer<SHRoom>() {
                @Override
                public void onChanged(SHRoom room) {
                    mRoom = room;
                    initView();
                }
            });
        }
        // Read from mTempRoom, which both branches set, so the baseline is filled in add mode as
        // well.
        originalRoomDeviceIds.addAll(mTempRoom.getDeviceIds());//原始deviceIds
        DeviceCacheManager.getInstance().getDeviceCacheHelper().observeCloneUserDeviceList(this, new Observer<List<SHBaseDevice>>() {
            @Override
            public void onChanged(List<SHBaseDevice> list) {
                // Copies into the existing list instead of replacing it, because the adapter and
                // checked indexes refer to this instance.
                if (mAllDeviceList != null && list != null) {
                    mAllDeviceList.clear();
                    mAllDeviceList.addAll(list);
                }
                if (mDevicesAdapter != null) {
                    mDevicesAdapter.notifyDataSetChanged();
                }
            }
        });

    }

    @Override
    public boolean onBackPressed() {

        // Builds a room from what the screen shows now: the trimmed name plus the original device
        // ids followed by each checked device's id.
        SHRoom tempRoom = new SHRoom();
        tempRoom.setName(mEtRoomName.getText().toString().trim());

        List<String> deviceIds = new ArrayList<>(originalRoomDeviceIds);
        for (Integer index : mDevicesAdapter.getCheckedIndexs()) {
            deviceIds.add(mAllDeviceList.get(index).getDeviceId());
        }
        tempRoom.getDeviceIds().addAll(deviceIds);

        if (getPresenter().isRoomChanged(tempRoom, mTempRoom)) {
            showSaveDialog();
        } else {
            finishFragment();
        }

        // Always returns true so the host takes no default back action; this method closes the
        // screen itself or leaves it to the dialog.
        return true;
    }

    @OnClick({R.id.toolbar_left_item, R.id.tv_room_bg_name, R.id.toolbar_right_item})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.toolbar_left_item) {
            onBackPressed();
        } else if (viewId == R.id.tv_room_bg_name) {
            // The current background URL goes to the picker, and its choice returns through
            // onActivityResult with REQUEST_CODE_CHANGE_BG.
            getActivityAsFragmentActivity().showHideWithTarget(
                    ChangeRoomBgFragment.getInstance(mRoom.getBackgroundUrl()),
                    RoomFragment.this,
                    REQUEST_CODE_CHANGE_BG);
        } else if (viewId == R.id.toolbar_right_item) {
            addOrEditRoom();
        }
    }

    private void addOrEditRoom() {
        // The name is not trimmed here, unlike in onBackPressed.
        String roomName = mEtRoomName.getText().toString();
        if (TextUtils.isEmpty(roomName)) {
            showTipMsg(getString(R.string.please_input_room_name));
            return;
        }
        if (InputVerifyUtil.hasSpecialCode(roomName)) {
            showTipMsg(getString(R.string.room_name_invalidate));
            return;
        }

        List<SHRoom> roomList = mRoomCacheHelper.getCloneListData();
        if (roomList != null) {
            for (SHRoom shRoom : roomList) {
                // Add mode: any existing room with the same name blocks saving; for example,
                // "Study" is rejected if a room named "Study" is already cached.
                if (mRoom.getId() == null && roomName.equals(shRoom.getName())) {
                    showTipMsg(getString(R.string.room_name_cannot_repeat));
                    return;
                }
                // Edit mode: only other rooms count, so keeping a room's own name passes while
                // taking another room's name is rejected.
                if (mRoom.getId() != null && !mRoom.getId().equals(shRoom.getId()) && roomName.equals((shRoom.getName()))) {
                    showTipMsg(getString(R.string.room_name_cannot_repeat));
                    return;
                }
            }
        }

        mRoom.setName(roomName);
        List<String> deviceIds = new ArrayList<>();
        for (Integer index : mDevicesAdapter.getCheckedIndexs()) {
            deviceIds.add(mAllDeviceList.get(index).getDeviceId());
        }
        // When editing, the checked device ids are appended to the room's existing ids and no
        // loading indicator is shown.
        if (!isAddRoom) {
            mRoom.getDeviceIds().addAll(deviceIds);
            mPresenter.addEditRoom(mHome.getId(), mRoom);
        } else {
            // When adding, device ids are set only if at least one device is checked, so an empty
            // selection leaves the new room's list as it was.
            if (!deviceIds.isEmpty()) {
                mRoom.setDeviceIds(deviceIds);
            }
            showLoading();
            mPresenter.addEditRoom(mHome.getId(), mRoom);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case REQUEST_CODE_CHANGE_BG:
                    // The picker returns a RoomBackground under this key; when it is absent, both
                    // values go in as null and the text shows the no-background message.
                    RoomBackground selectedBg = data.getParcelableExtra("selectedImgUrl");
                    if (selectedBg != null) {
                        setRoomBackgroundInfo(selectedBg.getName(), selectedBg.getUrl());
                    } else {
                        setRoomBackgroundInfo(null, null);
                    }
                    break;
            }
        }
    }

    /**
     * Rebuilds the adapter over the device list, created empty on first use, which the device
     * observer's updates fill. Add mode is detected by a null room id, and isAddRoom is set here.
     */
    private void initView() {
        if (mAllDeviceList == null) {
            mAllDeviceList = new ArrayList<>();
        }
        // A new adapter is built on each call, including each room-observer update, and gets the
        // room id so it can tell devices in other rooms apart.
        mDevicesAdapter = new RoomAssignDevicesNewAdapter(mAllDeviceList, mRoom != null ? mRoom.getId() : null);
        mDevicesAdapter.setOnItemClickInterruptSelectedListener(new BaseMultiItemSelectQuickAdapter.OnItemClickInterruptSelectionListener() {
            @Override
            public boolean onItemClickInterruptSelection(BaseQuickAdapter baseQuickAdapter, View view1, int position) {
                // Returning true stops the adapter's own selection toggle; a device that is
                // unchecked and already in another room is only checked if the user confirms in
                // the dialog.
                mEtRoomName.clearFocus();
                /**
                 *   如果当前设备没有被选中，并且设备已经在其他房间了，就弹出是否移动房间的提示框
                 */
                if (!mDevicesAdapter.isItemSelected(position) && mDevicesAdapter.isDeviceInOtherRoom(position)) {
                    showSwitchRoomDialog(position);
                    return true;
                }
                return false;
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mDevicesAdapter);

        // Reads the cache's device list directly, not mAllDeviceList, to decide whether the home
        // has any device at all.
        List<SHBaseDevice> deviceList = DeviceCacheManager.getInstance().getDeviceCacheHelper().getUserDeviceList();
        if (deviceList.size() <= 0) {
            mTvSelectedDeviceTip.setText(R.string.room_edit_home_has_no_device);
            mRecyclerView.setVisibility(View.GONE);
        }


        if (mRoom.getId() == null) {//添加房间
            mToolbar.setCenterText(R.string.add_room);

            // A new room takes the first cached background, and the list is fetched from the
            // presenter when the cache has none.
            List<RoomBackground> bgList = mRoomCacheHelper.getRoomBackgroundList();
            if (bgList == null || bgList.isEmpty()) {
                showLoading();
                mPresenter.getRoomBg();
            } else {
                RoomBackground firstBg = bgList.get(0);
                setRoomBackgroundInfo(firstBg.getName(), firstBg.getUrl());
            }
            isAddRoom = true;

        } else {//编辑房间
            mToolbar.setCenterText(R.string.edit_room);

            mEtRoomName.setText(mRoom.getName());
            // A background is kept only when both its name and URL are set; otherwise the list is
            // fetched and getRoomBg applies its first entry.
            if (TextUtils.isEmpty(mRoom.getBackgroundName()) || TextUtils.isEmpty(mRoom.getBackgroundUrl())) {
                showLoading();
                mPresenter.getRoomBg();
            } else {
                setRoomBackgroundInfo(mRoom.getBackgroundName(), mRoom.getBackgroundUrl());
            }

            if (!mRoom.getDeviceIds().isEmpty()) {
                Collection<String> roomDeviceIds = mRoom.getDeviceIds();
                for (int i = 0; i < mAllDeviceList.size(); i++) {
                    SHBaseDevice shBaseDevice = mAllDeviceList.get(i);
                    // Refreshes, with payload true, each row whose device already belongs to the
                    // room, so the adapter can show it as selected.
                    if (shBaseDevice != null && roomDeviceIds.contains(shBaseDevice.getDeviceId())) {
                        mDevicesAdapter.notifyItemChanged(i, true);
                    }
                }
            }
        }

        // flag 1: room background selection is available
        if (CommonUtil.containsFlag(SmartHomeApplication.getSmartHomeConfig().getRoomFlag(), SmartHomeConfig.Builder.FLAG_ROOM_SHOW_BACKGROUND_ENTRANCE)) {
            // The background row is only ever made visible here and never hidden again.
            groupBackground.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Writes to both the label and mRoom, including nulls, so selecting no background also clears
     * the room's background fields; an empty name with a URL shows a default label.
     */
    private void setRoomBackgroundInfo(String backgroundName, String backgroundUrl) {
        if (TextUtils.isEmpty(backgroundUrl)) {
            mTvRoomBgName.setText("暂无可用的背景图");
            mTvRoomBgName.setTextColor(CommonUtil.getColor(R.color.colorHint));
        } else {
            mTvRoomBgName.setText(TextUtils.isEmpty(backgroundName) ? "温馨" : backgroundName);
            mTvRoomBgName.setTextColor(CommonUtil.getColor(R.color.colorText));
        }
        if (mRoom != null) {
            mRoom.setBackgroundName(backgroundName);
            mRoom.setBackgroundUrl(backgroundUrl);
        }
    }

    private void showSwitchRoomDialog(int position) {
        // Cancel has no listener; only confirming checks the row and redraws it.
        DialogUtil.alert(getActivity(), getString(R.string.tip), "该设备已在其它房间中，是否确定移动至当前房间？", getString(R.string.cancel),
                getString(R.string.ensure), null, dialog -> {
                    mDevicesAdapter.addCheckedIndex(position);
                    mDevicesAdapter.notifyItemChanged(position);
                }).show();
    }

    private void showSaveDialog() {
        // Cancel discards the edits and closes the screen, while save runs the same validation as
        // the toolbar button and stays open if it fails.
        DialogUtil.alert(getActivity(), getString(R.string.tip), "请确认是否保存已编辑内容？", getString(R.string.cancel),
                getString(R.string.save), dialog -> finishFragment(),
                dialog -> addOrEditRoom()).show();
    }

    /**
     * Presenter callbacks for this screen; each one hides the loading indicator that addOrEditRoom
     * or initView showed.
     */
    private class RoomViewImpl extends RoomContract.ViewImpl {

        public RoomViewImpl() {
            super(RoomFragment.this);
        }

        @Override
        public void addEditRoom(String roomId) {
            hideLoading();
            // After an add, the new id is stored on mRoom and the new room's detail screen is
            // shown; after an edit, the screen just closes.
            if (isAddRoom){
                mRoom.setId(roomId);
                getActivityAsFragmentActivity().showHideFragment(RoomDetailFragment.getInstance(mHome.getId(), roomId), false);
            }else {
                finishFragment();
            }
        }

        @Override
        public void getRoomBg(List<RoomBackground> backgroundList) {
            super.getRoomBg(backgroundList);
            hideLoading();
            String backgroundName = null;
            String backgroundUrl = null;
            // An empty list leaves both values null, which shows the no-background text; otherwise
            // the first entry is marked selected and applied.
            if (!backgroundList.isEmpty()) {
                RoomBackground firstBg = backgroundList.get(0);
                firstBg.setSelected(true);
                backgroundName = firstBg.getName();
                backgroundUrl = firstBg.getUrl();
            }
            setRoomBackgroundInfo(backgroundName, backgroundUrl);
        }


        @Override
        public void onFailed(int failedType, String msg) {
            hideLoading();
            showTipMsg(msg);
        }
    }
}
