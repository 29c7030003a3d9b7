/*
 * Shows one home member's profile (avatar, nickname, remark, role) and, depending on who is
 * looking, the devices shared with that member. The arguments built by newInstance give the shown
 * user and the viewer's flags (viewer is that member, viewer is an admin), and initView and
 * updateView use them to decide which controls appear. Shared devices are fetched only when the
 * viewer is the member or an admin. Remark edits, device removal, member removal and device
 * refresh all go through MemberPresenter, and their results come back in the inner MemberViewImpl,
 * which updates mDeviceList, the adapter and the visibility rules. mRemovedIndex carries the
 * tapped position from onItemChildClick to the removal callbacks.
 */
package cn.aldevia.smarthome_v2_android.ui.member.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldevia.base.fragment.BaseFragment;
import cn.aldevia.base.helper.StyleHelper;
import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.base.utils.DialogUtil;
import cn.aldevia.base.utils.ImageLoaderUtil;
import cn.aldevia.base.utils.InputVerifyUtil;
import cn.aldevia.base.widgets.CommonEmptyView;
import cn.aldevia.base.widgets.CommonIconButton;
import cn.aldevia.base.widgets.CustomerToast;
import cn.aldevia.base.widgets.SpaceItemDecoration;
import cn.aldevia.cache.home.HomeCacheManager;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.R2;
import cn.aldevia.smarthome_v2_android.SmartHomeUtil;
import cn.aldevia.smarthome_v2_android.entity.family.HomeUser;
import cn.aldevia.smarthome_v2_android.event.UpdateRemarkEvent;
import cn.aldevia.smarthome_v2_android.helper.UserInfoHelper;
import cn.aldevia.smarthome_v2_android.ui.device.model.SHBaseDevice;
import cn.aldevia.smarthome_v2_android.ui.member.adapter.ShareDeviceNewAdapter;
import cn.aldevia.smarthome_v2_android.ui.member.contract.MemberContract;
import cn.aldevia.smarthome_v2_android.ui.member.model.SHDeviceAuthority;
import cn.aldevia.smarthome_v2_android.ui.member.presenter.MemberPresenter;
import cn.aldevia.smarthome_v2_android.utils.widgets.GridLayoutManagerWrapper;

import com.branodex.cocoadialog.CocoaDialog;
import com.branodex.cocoadialog.CocoaDialogAction;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 成员详情页（可修改备注，可编辑分享设备）
 */

public class OthersFragment extends BaseFragment<MemberPresenter> implements BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Bundle keys written by newInstance and read back in initView(View, Bundle).
     */
    private static final String TARGET_USER = "TARGET_USER";
    private static final String IS_SELF = "IS_SELF";
    private static final String IS_SELF_ADMIN = "IS_SELF_ADMIN";
    private static final String HOME_ID = "HOME_ID";
    /**
     * Passed to showHideWithTarget when opening the assign screen and matched in onActivityResult
     * to trigger a device reload.
     */
    private static final int REQUEST_CODE_ADDIGN_DEVICE = 123;
    @BindView(R2.id.tv_others_nickname)
    TextView mTvNickname;
    @BindView(R2.id.tv_others_remark)
    TextView mTvRemark;
    @BindView(R2.id.iv_set_remark)
    ImageView mIvSetRemark;
    @BindView(R2.id.tv_others_share_devices)
    TextView mTvShareDevices;
    @BindView(R2.id.tv_others_device_manager)
    TextView mTvDeviceManager;
    @BindView(R2.id.rv_others_device)
    RecyclerView mRecyclerView;
    @BindView(R2.id.view_others_add_device)
    CommonIconButton mVAddDevice;
    @BindView(R2.id.tv_others_identify)
    TextView mTvIdentify;
    @BindView(R2.id.tv_others_delete_member)
    TextView mTvDeleteMember;
    @BindView(R2.id.iv_others_avater)
    ImageView mIvAvater;
    @BindView(R2.id.empty_view)
    CommonEmptyView mEmptyView;

    private ShareDeviceNewAdapter mAdapter;

    /**
     * Recomputed in updateView and written back into mTvNickname after a successful remark change.
     */
    private String mNickName;// 用户昵称
    /**
     * Holds the submitted remark until the setRemark callback, which reads this field instead of
     * its own argument.
     */
    private String mRemark;// 待设置的备注
    /**
     * -1 means no removal is pending. Both removal callbacks return early on -1 and reset it to -1
     * after removing the item.
     */
    private int mRemovedIndex = -1;// 被点击删除的条目是第几个
    /**
     * Captured by the input dialog's init listener so later openings can prefill the current
     * remark.
     */
    private EditText etDialogInput = null;
    /**
     * Built lazily on the first remark edit and reused afterwards.
     */
    private CocoaDialog mSetRemarkDialog;
    private HomeUser mUser;
    /**
     * Whether the shown member is an admin, as opposed to mIsSelfAdmin, which describes the
     * viewer.
     */
    private boolean mIsAdmin;
    /**
     * The adapter is given this same list instance in initView, so it is only changed in place
     * (clear, addAll, remove). Assigning a new list would cut it off from the adapter.
     */
    private List<SHBaseDevice> mDeviceList;
    private boolean mIsSelf;// 是否是自己
    private boolean mIsSelfAdmin;// 是否是自己所在家庭的管理员
    private String mHomeId;

    /**
     * The user travels as a Serializable, so the fragment works on a copy restored from the
     * bundle.
     */
    public static OthersFragment newInstance(HomeUser user, boolean isSelf, boolean isSelfAdmin, String homeId) {
        OthersFragment fragment = new OthersFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(OthersFragment.TARGET_USER, user);
        bundle.putBoolean(OthersFragment.IS_SELF, isSelf);
        bundle.putBoolean(OthersFragment.IS_SELF_ADMIN, isSelfAdmin);
        bundle.putString(OthersFragment.HOME_ID, homeId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_others;
    }

    @Override
    protected MemberPresenter createPresenter() {
        return new MemberPresenter(new MemberViewImpl());
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        // initView requires the arguments from newInstance, because mUser is dereferenced right
        // after this block.
        if (getArguments() != null) {
            mUser = (HomeUser) getArguments().getSerializable(TARGET_USER);
            mIsSelf = getArguments().getBoolean(IS_SELF);
            mIsSelfAdmin = getArguments().getBoolean(IS_SELF_ADMIN);
            mHomeId = getArguments().getString(HOME_ID);
        }
        mIsAdmin = mUser.isAdmin();
        initView();
    }

    @OnClick({R2.id.toolbar_left_item, R2.id.iv_set_remark, R2.id.view_others_add_device, R2.id.tv_others_device_manager, R2.id.tv_others_delete_member})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        // Returns when the fragment has no activity, before any branch that needs a context or
        // navigation.
        if (getActivity() == null) {
            return;
        }
        if (viewId == R.id.toolbar_left_item) {
            finishFragment();
        } else if (viewId == R.id.iv_set_remark) {
            showSetRemarkDialog();
        } else if (viewId == R.id.tv_others_device_manager) {
            // The manage toggle is ignored when there are no devices and edit mode is off. Leaving
            // edit mode with an empty list still works.
            if (mDeviceList.isEmpty() && !mAdapter.getEnabledEditMode()) {
                return;
            }
            switchManagerStatus();
        } else if (viewId == R.id.view_others_add_device) {
            // Collects the IDs of devices already shared with this member and hands them to the
            // assign screen.
            ArrayList<String> deviceIds = new ArrayList<>();
            if (mDeviceList != null && mDeviceList.size() > 0) {
                for (SHBaseDevice device : mDeviceList) {
                    deviceIds.add(device.getDeviceId());
                }
            }
            getActivityAsFragmentActivity().showHideWithTarget(AssignDevicesFragment.newInstance(AssignDevicesFragment.FROM_MEMBER, mUser.getUserId(), deviceIds, mHomeId), this, REQUEST_CODE_ADDIGN_DEVICE);
        } else if (viewId == R.id.tv_others_delete_member) {
            showDeleteMemberDialog(mUser.getUserId());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null intent or a cancelled result skips the refresh. Otherwise the shared list is
        // reloaded from the presenter.
        if (data == null || resultCode == Activity.RESULT_CANCELED) return;
        if (REQUEST_CODE_ADDIGN_DEVICE == requestCode) {
            mPresenter.getSharedDevices(mHomeId, mUser.getUserId());
        }
    }

    /**
     * 删除成员的提示框
     */
    private void showDeleteMemberDialog(String userId) {
        // On confirm, loading is shown and removeMember is sent. Success closes this screen;
        // failure hides loading and shows the message.
        DialogUtil.alert(requireContext()
                , R.string.tip, R.string.member_manager_remove_member
                , R.string.cancel, R.string.ensure
                , null, new CocoaDialogAction.OnClickListener() {
                    @Override
                    public void onClick(CocoaDialog cocoaDialog) {
                        showLoading();
                        mPresenter.removeMember(mHomeId, userId);
                    }
                }).show();
    }

    /**
     * 切换管理状态
     */
    private void switchManagerStatus() {
        // Flips the adapter's edit mode and redraws every item so each one updates its child
        // views, then syncs the header controls.
        boolean toEditMode = !mAdapter.getEnabledEditMode();
        mAdapter.setEnableEditMode(toEditMode);
        mAdapter.notifyDataSetChanged();
        setManagerState(toEditMode);
    }

    /**
     * 设置管理状态下的 UI
     *
     * @param isManager true-处于管理状态, false-不是管理状态
     */
    private void setManagerState(boolean isManager) {
        // In manage mode the button reads as "complete", and adding devices or deleting the member
        // is hidden.
        if (isManager) {
            mTvDeviceManager.setText(R.string.common_complete);
            mVAddDevice.setVisibility(View.GONE);
            mTvDeleteMember.setVisibility(View.GONE);
        } else {
            mTvDeviceManager.setText(R.string.common_manager);
            mTvDeviceManager.setTextColor(StyleHelper.getInstance().getPrimaryColor());
            mTvDeviceManager.setBackground(null);
            // Outside manage mode, add device and delete member appear only when the viewer is an
            // admin and the shown member is neither the viewer nor an admin.
            if (!mIsSelf && !mIsAdmin && mIsSelfAdmin) {
                mTvDeleteMember.setVisibility(View.VISIBLE);
                mVAddDevice.setVisibility(View.VISIBLE);
            } else {
                mTvDeleteMember.setVisibility(View.GONE);
                mVAddDevice.setVisibility(View.GONE);
            }
        }
        // Runs after either branch, so the manage button is hidden whenever the list is empty,
        // whatever the mode.
        mTvDeviceManager.setVisibility(mDeviceList.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * 根据设备列表是否为空来更新设备列表 UI
     */
    private void updateDeviceListUI(int size) {
        // Devices are fetched only for the member themself or an admin, so the empty view shows
        // only when a non-admin looks at their own empty list.
        if (size <= 0) {// 该用户没有已分享的设备
            if (!mIsSelfAdmin) {// 自己不是管理员
                mEmptyView.setVisibility(View.VISIBLE);
            }
        } else {// 该用户有已分享的设备
            // The manage button appears only when the shown member isn't an admin and the viewer
            // is an admin or the member themself.
            if (!mIsAdmin && (mIsSelfAdmin || mIsSelf)) {// 对方不是管理员，且自己是管理员或本人，显示设备管理按钮
                if (mTvDeviceManager.getVisibility() != View.VISIBLE && !mIsAdmin) {
                    mTvDeviceManager.setVisibility(View.VISIBLE);
                }
            } else {
                mTvDeviceManager.setVisibility(View.GONE);
            }
            // INVISIBLE rather than GONE, so the empty view keeps its layout space.
            mEmptyView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 隐藏修改备注按钮和文字
     */
    private void hideSetRemark() {
        mTvRemark.setVisibility(View.GONE);
        mIvSetRemark.setVisibility(View.GONE);
    }

    /**
     * 隐藏设备列表相关的视图
     */
    private void hideDeviceList() {
        mTvShareDevices.setVisibility(View.GONE);
        mTvDeviceManager.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.GONE);
        mVAddDevice.setVisibility(View.GONE);
        mTvDeleteMember.setVisibility(View.GONE);
    }

    /**
     * 修改备注
     */
    private void showSetRemarkDialog() {
        // The input is capped at 6 characters by the dialog builder.
        if (mSetRemarkDialog == null) {
            mSetRemarkDialog = DialogUtil.defaultInputDialogBuilder()
                    .title(R.string.update_remark)
                    .inputHint(R.string.please_set_remark)
                    .inputLength(6)
                    .rightClickListener(new DialogUtil.InputDialogBuilder.InputClickListener() {
                        @Override
                        public void onClick(CocoaDialog dialog, EditText etInput) {
                            // 获取输入内容
                            String remark = etInput.getText().toString().trim();
                            // Empty (after trimming) or special-character input shows a tip and
                            // returns without dismissing, so the user can correct it in place.
                            if (TextUtils.isEmpty(remark)) {
                                showTipMsg(R.string.please_set_remark);
                                return;
                            }
                            if (InputVerifyUtil.hasSpecialCode(remark)) {
                                showTipMsg(R.string.remark_not_allow_special);
                                return;
                            }
                            // 修改备注
                            mSetRemarkDialog.dismiss();
                            // Stored before the request so the success callback can apply it to
                            // the cache, the event and the label.
                            mRemark = remark;
                            showLoading();
                            mPresenter.setRemark(mHomeId, mUser.getUserId(), remark);
                        }
                    })
                    .initViewListener(new DialogUtil.InputDialogBuilder.OnInitViewListener() {

                        @Override
                        public void onInitCustomView(View contentView, EditText etInput) {
                            etDialogInput = etInput;
                        }
                    })
                    .build(requireContext());
        }
        // etDialogInput is non-null only after the builder's init listener has run. When set, it
        // is prefilled with the displayed remark and the cursor is moved to the end.
        if (etDialogInput != null) {
            etDialogInput.setText(mTvRemark.getText());
            if (etDialogInput.getText() != null) {
                etDialogInput.setSelection(etDialogInput.getText().length());
            }
        }
        mSetRemarkDialog.show();
    }

    /**
     * Receives MemberPresenter results for this fragment. Each override hides the loading
     * indicator first.
     */
    private class MemberViewImpl extends MemberContract.ViewImpl {
        public MemberViewImpl() {
            super(OthersFragment.this);
        }

        @Override
        public void setRemark(String remark) {
            OthersFragment.this.hideLoading();
            CustomerToast.getInstance(OthersFragment.this.getContext()).showShortToast(R.string.member_manager_modify_success);
            // 修改本地缓存的HomeUser备注
            HomeUser user = HomeCacheManager.getInstance().getHomeCacheHelper().getCurrentHomeMember(mUser.getUserId());
            if (user != null) {
                user.setRemark(mRemark);
            }
            EventBus.getDefault().post(new UpdateRemarkEvent(mUser.getUserId(), mRemark));// 通知修改备注
            mTvRemark.setText(mRemark);
            mTvNickname.setVisibility(View.VISIBLE);
            mTvNickname.setText(mNickName);
        }

        @Override
        public void getSharedDevices(List<SHBaseDevice> list) {
            // Replaces the contents of the adapter-backed list in place, then recomputes the
            // visibility of the empty view and the manage button from the new size.
            super.getSharedDevices(list);
            OthersFragment.this.hideLoading();
            mDeviceList.clear();
            mDeviceList.addAll(list);
            mAdapter.notifyDataSetChanged();
            OthersFragment.this.updateDeviceListUI(list.size());
        }

        @Override
        public void modifyDeviceSelf(String result) {
            super.modifyDeviceSelf(result);
            OthersFragment.this.hideLoading();
            CustomerToast.getInstance(OthersFragment.this.getContext()).showShortToast(R.string.member_manager_remove_device_success);
            // Without a recorded position there is nothing to remove locally; only the toast is
            // shown.
            if (mRemovedIndex == -1) return;

            // Removing one item animates just that row. Example: tap position 1 of [A, B, C]
            // leaves [A, C], and mRemovedIndex returns to -1.
            mDeviceList.remove(mRemovedIndex);
            mAdapter.notifyItemRemoved(mRemovedIndex);
            mRemovedIndex = -1;
            OthersFragment.this.updateDeviceListUI(mDeviceList.size());
        }

        @Override
        public void modifyDeviceAuthorities(String result) {
            OthersFragment.this.hideLoading();
            CustomerToast.getInstance(OthersFragment.this.getContext()).showShortToast(R.string.member_manager_remove_device_success);
            if (mRemovedIndex == -1) return;

            mDeviceList.remove(mRemovedIndex);
            mAdapter.notifyItemRemoved(mRemovedIndex);
            mRemovedIndex = -1;

            // When the last device goes, leaving edit mode also runs setManagerState, which hides
            // the manage button for the empty list.
            if(mDeviceList.isEmpty()) OthersFragment.this.switchManagerStatus();// 设备权限已全部取消，直接切换管理模式
        }

        @Override
        public void removeMember(String result) {
            super.removeMember(result);
            OthersFragment.this.hideLoading();
            OthersFragment.this.showTipMsg(R.string.home_manager_remove_member_success);
            // The member no longer exists in this home, so the detail screen closes.
            OthersFragment.this.finishFragment();
        }

        @Override
        public void onFailed(int errorCode, String errorMessage) {
            super.onFailed(errorCode, errorMessage);
            OthersFragment.this.hideLoading();
            OthersFragment.this.showTipMsg(errorMessage);
        }
    }

    private void showDeleteDeviceDialog(String deviceId) {
        DialogUtil.alert(requireContext()
                , R.string.tip, R.string.member_manager_remove_device_authority
                , R.string.cancel, R.string.ensure
                , null, new CocoaDialogAction.OnClickListener() {
                    @Override
                    public void onClick(CocoaDialog cocoaDialog) {
                        showLoading();
                        // When viewers remove their own access, only the tapped device ID is sent.
                        if (mIsSelf) {// 删除自己的设备权限
                            List<String> deviceIds = new ArrayList<>();
                            deviceIds.add(deviceId);
                            mPresenter.modifyDeviceSelf(mHomeId, deviceIds);
                        } else {// 删除他人的设备权限
                            // For another member the whole list is resubmitted: the tapped device
                            // gets "HID" and every other one keeps "RW". Example: [A, B, C] with B
                            // tapped sends A:RW, B:HID, C:RW.
                            List<SHDeviceAuthority> deviceAuthorities = new ArrayList<>();
                            for (SHBaseDevice shBaseDevice : mDeviceList) {
                                boolean equals = TextUtils.equals(deviceId, shBaseDevice.getDeviceId());
                                String permission = equals ? "HID" : "RW";
                                deviceAuthorities.add(new SHDeviceAuthority(shBaseDevice.getDeviceId(), permission));
                            }
                            mPresenter.modifyDeviceAuthorities(mHomeId, mUser.getUserId(), false, deviceAuthorities);
                        }
                    }
                }).show();
    }

    private void initView() {
        // The empty view is configured with both action buttons hidden, so it only shows an image
        // and text.
        mEmptyView.setEmptyImage(SmartHomeUtil.getDrawableResId("RES_ICON_HOME_NO_DEVICE_PERMISSION"))
                .setEmptyText(R.string.member_manager_unauthorized_any_devices)
                .setActionVisibility(View.GONE)
                .setLargetActionVisibility(View.GONE);


        // 头像
        ImageLoaderUtil.loadCircleImage(
                mUser.getAvatar(),
                new RequestOptions().placeholder(R.drawable.img_head_nor),
                mIvAvater
        );

        // The list is created before the adapter and shared with it, which the in-place updates
        // elsewhere rely on.
        mDeviceList = new ArrayList<>();
        mAdapter = new ShareDeviceNewAdapter();
        mAdapter.setNewData(mDeviceList);
        // Two-column grid, with 4dp spacing added by the item decoration.
        mRecyclerView.setLayoutManager(new GridLayoutManagerWrapper(getActivity(), 2));
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(CommonUtil.getDimenAsPx(getActivity(), R.dimen.dp_4), 0));
        mAdapter.setOnItemChildClickListener(this);
        // updateView sets the permission-based visibility before any device data arrives.
        updateView();
        // Only the member themself or an admin loads devices. For other viewers the list stays
        // empty and updateView has already hidden the device section.
        if (mIsSelfAdmin||mIsSelf) {
            showLoading();
            mPresenter.getSharedDevices(mHomeId, mUser.getUserId());
        }
    }

    /**
     * 根据数据和权限现象更新 UI
     */
    private void updateView() {
        // Delete member is offered only when the viewer is an admin looking at a non-admin other
        // than themself.
        if (!mIsSelf) {
            if (mIsSelfAdmin && !mUser.isAdmin()) {// 自己是管理员，且对方不是管理员，可以删除对方
                mTvDeleteMember.setVisibility(View.VISIBLE);
            }
        }
        // 设置昵称备注
        mNickName = CommonUtil.getUserNickName(getActivity(), mUser.getNickname(), mUser.getPhone());
        // An empty remark leaves the label's layout text unchanged.
        if (!TextUtils.isEmpty(mUser.getRemark())) {
            mTvRemark.setText(mUser.getRemark());
        }
        mTvNickname.setVisibility(View.VISIBLE);
        mNickName = CommonUtil.getUserNickName(getActivity(), mUser.getNickname(), mUser.getPhone());
        mTvNickname.setText(mNickName);
        // 设置身份
        UserInfoHelper.getInstance().setUserHouseIdentityRole(mUser.getHouseRole(), null, mTvIdentify);


        // Viewers cannot set a remark on themselves. The add control stays visible only for an
        // admin looking at themself.
        if (mIsSelf) {// 自己
            hideSetRemark();// 隐藏修改备注
            setManagerState(false);// 非管理状态
            if (!mIsAdmin) {// 不是管理员，不显示添加控件
                mVAddDevice.setVisibility(View.GONE);
            }
        } else if (mIsSelfAdmin) {
            // An admin looking at another admin gets no device section.
            if (mIsAdmin) {// 对方是管理员，隐藏设备列表
                hideDeviceList();
            }
        } else {
            // A non-admin looking at another member sees no device section at all.
            hideDeviceList();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter's data is mDeviceList, so the adapter position indexes it directly. The
        // position is kept for the removal callbacks once the dialog is confirmed.
        SHBaseDevice device = mDeviceList.get(position);
        if (device != null) {
            mRemovedIndex = position;
            showDeleteDeviceDialog(device.getDeviceId());
        }
    }
}
