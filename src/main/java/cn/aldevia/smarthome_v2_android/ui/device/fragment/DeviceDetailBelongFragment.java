/*
 * Shows one of two lists for a single device, chosen by the int passed to newInstance. In
 * SHARE_DEVICE mode it lists the home members who hold control of the device, lets the user remove
 * a member's control, and offers a button to pick more members. In any other mode it lists the
 * home's rooms other than the device's current room, with a save action that moves the device. The
 * arguments carry the device id and two JSON-encoded member lists, and the current home is read
 * from the home cache. Changes go through DevicePresenter, whose callbacks arrive on the inner
 * view class; that class updates the lists and reports RESULT_OK to the target fragment through
 * onActivityResult.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldevia.base.fragment.BaseFragment;
import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.base.utils.DialogUtil;
import cn.aldevia.base.utils.JSONHelper;
import cn.aldevia.base.widgets.CommonEmptyView;
import cn.aldevia.base.widgets.CommonIconButton;
import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.cache.home.HomeCacheManager;
import cn.aldevia.cache.room.RoomCacheManager;
import cn.aldevia.sdk.common.StringUtil;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.R2;
import cn.aldevia.smarthome_v2_android.SmartHomeUtil;
import cn.aldevia.smarthome_v2_android.entity.family.HomeUser;
import cn.aldevia.smarthome_v2_android.entity.home.SHHome;
import cn.aldevia.smarthome_v2_android.entity.room.SHRoom;
import cn.aldevia.smarthome_v2_android.ui.device.adapter.AssignBelongRoomNewAdapter;
import cn.aldevia.smarthome_v2_android.ui.device.adapter.AssignBelongUserNewAdapter;
import cn.aldevia.smarthome_v2_android.ui.device.contract.DeviceContract;
import cn.aldevia.smarthome_v2_android.ui.device.presenter.DevicePresenter;
import cn.aldevia.smarthome_v2_android.utils.SmartHomeCommonUtil;
import cn.aldevia.smarthome_v2_android.utils.widgets.LinearLayoutManagerWrapper;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * 分享 设备归属fragment
 */
public class DeviceDetailBelongFragment extends BaseFragment<DevicePresenter> {

    /**
     * Extra keys of the Intent handed to the target fragment after a successful room move.
     */
    public static final String ROOM_ID = "roomId";
    public static final String ROOM_NAME = "roomName";
    /**
     * Mode values passed as param. Any value other than SHARE_DEVICE gets the room-picking UI, but
     * the save action only runs when the value equals UPDATE_ROOM.
     */
    public static final int SHARE_DEVICE = 0x1000;
    public static final int UPDATE_ROOM = 0x1001;
    /**
     * Request code used when opening SelectSharedMemberFragment; its result is handled in
     * onActivityResult.
     */
    public static final int HOME_MEMBER = 0x1002;
    /**
     * Argument keys written by newInstance and read back in initView and initData.
     */
    private static final String ARG_PARAM = "param";
    private static final String DEVICE_ID = "DEVICE_ID";
    private static final String USER_LIST = "userList";
    private static final String OTHER_USER_LIST = "otherUserList";
    @BindView(R2.id.toolbar)
    CustomerToolBar mToolbar;
    @BindView(R2.id.tv_tip)
    TextView mTvTip;
    @BindView(R2.id.empty_view)
    CommonEmptyView mEmptyView;
    @BindView(R2.id.view_share_device)
    CommonIconButton mInviteMember;
    private int mType;
    private String mHomeId;
    private String mDeviceId;
    /**
     * Rooms offered for the move, with the device's current room excluded; the room adapter's
     * checked index points into this list.
     */
    private List<SHRoom> mRoomList;
    private AssignBelongRoomNewAdapter mRoomAdapter;

    private AssignBelongUserNewAdapter mUserAdapter;

    /**
     * Members shown as holding control, with admins removed. Positions must stay aligned with
     * mUserAdapter rows because checked indexes and removals use the same index.
     */
    private List<HomeUser> mUserList;
    /**
     * Members without control of the device; entries move between this list and mUserList as
     * control is granted or removed.
     */
    private List<HomeUser> mOtherUserList;

    @BindView(R2.id.recycler_view)
    RecyclerView mRecyclerView;
    private SHHome mHome;
    /**
     * Row index saved when a removal is confirmed and read when the presenter reports success; it
     * starts at 0.
     */
    private int mRemovePosition;

    public DeviceDetailBelongFragment() {

    }


    /**
     * userList and otherUserList are JSON arrays of HomeUser, and param is the mode value.
     */
    public static DeviceDetailBelongFragment newInstance(String deviceId, String userList, String otherUserList, int param) {
        DeviceDetailBelongFragment fragment = new DeviceDetailBelongFragment();
        Bundle args = new Bundle();
        args.putSerializable(DEVICE_ID, deviceId);
        args.putString(OTHER_USER_LIST, otherUserList);
        args.putString(USER_LIST, userList);
        args.putInt(ARG_PARAM, param);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_device_detail_belong;
    }

    @Override
    protected DevicePresenter createPresenter() {
        // Wires the presenter to the inner view class so request results come back to this
        // fragment.
        return new DevicePresenter(new DeviceShareOrUpdateRoomViewImpl());
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        if (getArguments() == null) return;
        mType = getArguments().getInt(ARG_PARAM);
        mDeviceId = getArguments().getString(DEVICE_ID);
        mHome = HomeCacheManager.getInstance().getHomeCacheHelper().getCurrentHome();
        // Without a current home or device id, nothing is set up and both adapters stay null.
        if (mHome == null || mDeviceId == null) return;
        mHomeId = mHome.getId();
        initView();
        initData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results that carry an Intent are handled.
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case HOME_MEMBER:
                    String userDatas = data.getStringExtra("users");
                    List<HomeUser> users = JSONHelper.fromJson(userDatas, new TypeToken<List<HomeUser>>() {
                    }.getType());
                    // An empty or unparsable reply changes no list, but the target fragment is
                    // still notified below.
                    if (users == null || users.size() == 0) {
                    } else {
                        // start is the first index of the appended users, so only new rows are
                        // marked checked. For example, 3 existing members plus 2 returned ones
                        // mark indices 3 and 4.
                        int start = mUserList.size();
                        mUserList.addAll(users);
                        mUserAdapter.notifyDataSetChanged();
                        Set<String> ids = new HashSet<>();
                        for (int i = start; i < mUserList.size(); i++) {
                            ids.add(mUserList.get(i).getUserId());
                            mUserAdapter.addCheckedIndex(i);
                        }
                        // Drops the newly added members from the other-user list by user id, so
                        // the picker no longer offers them.
                        Iterator<HomeUser> iterator = mOtherUserList.iterator();
                        while (iterator.hasNext()) {
                            if (ids.contains(iterator.next().getUserId())) {
                                iterator.remove();
                            }
                        }
                    }
                    getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, null);
                    break;
                default:
                    break;
            }
        }
    }

    @OnClick({R2.id.toolbar_left_item, R2.id.toolbar_right_item, R2.id.view_share_device})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.toolbar_left_item) {
            finishFragment();
        } else if (id == R.id.toolbar_right_item) {
            // Save only acts in UPDATE_ROOM mode; with no room checked it closes without sending a
            // request.
            if (mType == UPDATE_ROOM) {
                if (mRoomAdapter.getCheckedIndexs().isEmpty()) {
                    finishFragment();
                } else {
                    showLoading();
                    updateBelongRoom();
                }
            }
        } else if (id == R.id.view_share_device) {
            if (getActivity() == null) return;
            // Passes a fresh list of members without control; the picked members come back under
            // HOME_MEMBER.
            getActivityAsFragmentActivity().showHideWithTarget(SelectSharedMemberFragment.newInstance(mHomeId, mDeviceId, updateUnselectedUserList()), this, HOME_MEMBER);
        }
    }

    private void initView() {
        if (mType == SHARE_DEVICE) {
            mToolbar.setCenterText("分享设备");
            mTvTip.setText(R.string.device_current_user_tip);
            //添加空状态页
            int emptyImgResId = SmartHomeUtil.getDrawableResId("RES_IMG_HOME_NO_MEMBERS");
            // The same state key is registered in both branches and selected after the if/else, so
            // initData can show it later.
            mEmptyView.addState(2147483645,
                    CommonEmptyView.State.createNoActionState(getActivity(), R.string.home_manager_title_no_member_for_share, R.string.home_manager_add_member_before_share, emptyImgResId));
            mInviteMember.setVisibility(View.VISIBLE);
        } else {
            mToolbar.setCenterText("移至房间");
            mToolbar.setRightItemText(R.string.save);
            mTvTip.setText("选择设备所属房间");
            //添加空状态页
            int emptyImgResId = SmartHomeUtil.getDrawableResId("RES_IMG_HOME_NO_ROOM");
            mEmptyView.addState(2147483645,
                    CommonEmptyView.State.createNoActionState(getActivity(), R.string.room_no_other_rooms, 0, emptyImgResId));
            mInviteMember.setVisibility(View.GONE);
        }

        // Selects the empty state but hides it; initData makes it visible only when there is
        // nothing to list.
        mEmptyView.changedState(2147483645).setVisibility(View.GONE);
        mRecyclerView.setLayoutManager(new LinearLayoutManagerWrapper(getActivity()));
    }

    private void initData() {
        if (mType == SHARE_DEVICE) {
            String userListDatas = getArguments().getString(USER_LIST);
            // Each early return here leaves no adapter attached to the list.
            if (userListDatas == null) return;
            List<HomeUser> users = JSONHelper.fromJson(userListDatas, new TypeToken<List<HomeUser>>() {
            }.getType());
            if (users == null) return;
            mUserList = new ArrayList<>();
            mUserList.addAll(users);

            String otherUserListDatas = getArguments().getString(OTHER_USER_LIST);
            if (otherUserListDatas == null) return;
            List<HomeUser> otherUsers = JSONHelper.fromJson(otherUserListDatas, new TypeToken<List<HomeUser>>() {
            }.getType());
            if (otherUsers == null) return;
            mOtherUserList = new ArrayList<>();
            mOtherUserList.addAll(otherUsers);

            // Places an admin ahead of the user it is compared with. Every admin is then removed
            // by the loop below.
            Collections.sort(mUserList, new Comparator<HomeUser>() {

                @Override
                public int compare(HomeUser o1, HomeUser o2) {
                    if (o1.isAdmin()) {
                        return -1;
                    } else if (o2.isAdmin()) {
                        return 1;
                    } else {
                        return 0;
                    }
                }
            });

            mUserAdapter = new AssignBelongUserNewAdapter();
            Iterator<HomeUser> iterator = mUserList.iterator();
            while (iterator.hasNext()) {
                HomeUser next = iterator.next();
                if (next.isAdmin()) iterator.remove();
            }

            mUserAdapter.setNewData(mUserList);
            // A row's child click asks for confirmation. On confirm, the row position is stored
            // before the request, because the success callback reads it.
            mUserAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                HomeUser item = (HomeUser) adapter.getItem(position);
                DialogUtil.alert(getActivity(),
                        CommonUtil.getString(R.string.tip),
                        getString(R.string.device_confirm_remove_member_device_control_authority),
                        getString(R.string.common_cancel),
                        getString(R.string.ensure),
                        null,
                        dialog -> {
                            mRemovePosition = position;
                            removeDeviceAuthority(item);
                        }
                ).show();
            });
            mRecyclerView.setAdapter(mUserAdapter);
            // With no member holding control and none left to invite, the list and the invite
            // button are hidden and the empty state is shown.
            if (mUserList.isEmpty() && mOtherUserList.isEmpty()) {
                mRecyclerView.setVisibility(View.GONE);
                mInviteMember.setVisibility(View.GONE);
                mEmptyView.setVisibility(View.VISIBLE);
            }
        } else {
            mRoomList = new ArrayList<>();
            // The device's current room id, which is skipped below so the user can only pick a
            // different room.
            String roomId = SmartHomeCommonUtil.getDeviceBelongRoomId(mDeviceId);
            List<SHRoom> shRooms;
            // Installer mode reads rooms from the installer room cache instead of the regular one.
            if (SmartHomeCommonUtil.isHomeModeInstall()) {
                shRooms = RoomCacheManager.getInstance().getInstallerRoomCacheHelper().getCloneListData();
            } else {
                shRooms = RoomCacheManager.getInstance().getRoomCacheHelper().getCloneListData();
            }
            if (shRooms != null) {
                for (SHRoom room : shRooms) {
                    if (!StringUtil.equals(roomId, room.getId())) {
                        mRoomList.add(room);
                    }
                }
            }
            mRoomAdapter = new AssignBelongRoomNewAdapter();
            mRoomAdapter.setNewData(mRoomList);
            mRecyclerView.setAdapter(mRoomAdapter);
            // With no other room available, the tip and the list are hidden in favour of the empty
            // state.
            if (mRoomList.isEmpty()) {
                mTvTip.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.GONE);
                mEmptyView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Returns a new list holding the members without control, or an empty list when none were
     * loaded.
     */
    private ArrayList<HomeUser> updateUnselectedUserList() {
        ArrayList<HomeUser> users = new ArrayList<>();
        if (mOtherUserList != null) users.addAll(mOtherUserList);
        return users;
    }

    private void updateBelongRoom() {
        // Acts only with zero or one checked room. With none, it reports RESULT_OK with an empty
        // Intent and closes. With one, it sends the move request.
        if (mRoomAdapter.getCheckedIndexs().size() <= 1) {
            if (mRoomAdapter.getCheckedIndexs().size() <= 0) {
                getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, new Intent());
                finishFragment();
            } else {
                showLoading();
                SHRoom room = mRoomList.get(mRoomAdapter.getCheckedIndex());
                getPresenter().updateDeviceRoom(mDeviceId, mHomeId, room.getId(), true);
            }
        }
    }

    private void removeDeviceAuthority(HomeUser item) {
        showLoading();
        // Sends only this member's user id in the last list argument; the reply arrives in
        // shareDevice4MultiUsers or onFailed.
        getPresenter().shareDevice4MultiUsers(this.mHomeId, this.mDeviceId, null,
                Arrays.asList(item.getUserId()));
    }

    /**
     * Receives presenter callbacks and applies them to this fragment's lists and target fragment.
     */
    private class DeviceShareOrUpdateRoomViewImpl extends DeviceContract.ViewImpl {

        public DeviceShareOrUpdateRoomViewImpl() {
            super(DeviceDetailBelongFragment.this);
        }

        @Override
        public void shareDevice4MultiUsers(String requestId) {
            hideLoading();

            // If the stored position is outside the current list, nothing happens beyond hiding
            // the loading indicator.
            if (mRemovePosition >= 0 && mRemovePosition < mUserList.size()) {
                // Moves the member from mUserList to mOtherUserList and removes the matching
                // checked index, keeping the adapter state aligned before the row removal is
                // animated.
                HomeUser remove = mUserList.remove(mRemovePosition);
                mOtherUserList.add(remove);
                mUserAdapter.removeCheckedIndex(mRemovePosition);
                mUserAdapter.notifyItemRemoved(mRemovePosition);

                hideLoading();
                showTipMsg("设备权限修改成功");

                getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, null);
            }
        }

        @Override
        public void updateDeviceRoom(String requestId) {
            super.updateDeviceRoom(requestId);
            hideLoading();
            // Reads the room from the current checked index, so the selection must be unchanged
            // since the request was sent.
            SHRoom room = mRoomList.get(mRoomAdapter.getCheckedIndex());
            String roomName = room.getName();
            // Without a target fragment it returns here, and the fragment stays open.
            if (getTargetFragment() == null) {
                return;
            }
            Intent intent = new Intent();
            intent.putExtra(ROOM_ID, room.getId());
            intent.putExtra(ROOM_NAME, roomName);
            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
            finishFragment();
        }

        @Override
        public void onFailed(int errorCode, String message) {
            // On any request failure, hides the loading indicator and shows the message returned
            // by the presenter.
            super.onFailed(errorCode, message);
            hideLoading();
            showTipMsg(message);
        }

    }

}
