/*
 * Shows one home's name and members and lets the user rename the home, invite members, remove
 * members, transfer admin rights or quit the home. initView wires an adapter to mMemberList, a
 * list that is cleared and refilled in place so the adapter always reads current data. It also
 * observes the home cache, redrawing when the entry for mHomeId changes and closing the screen
 * when that entry disappears. Actions go to MemberPresenter, whose results return through the
 * inner MemberViewImpl; the mRemoveMember flag tells that callback whether the last removal was a
 * member removal or the user quitting. Tips, dialogs and loading come from BaseFragment and
 * DialogUtil.
 */
package cn.aldevia.smarthome_v2_android.ui.member.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldevia.base.fragment.BaseFragment;
import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.base.utils.DialogUtil;
import cn.aldevia.base.utils.InputVerifyUtil;
import cn.aldevia.base.utils.ViewUtil;
import cn.aldevia.base.widgets.CommonIconButton;
import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.cache.home.HomeCacheManager;
import cn.aldevia.cache.sys.XLiveData;
import cn.aldevia.sdk.common.StringUtil;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.R2;
import cn.aldevia.smarthome_v2_android.SmartHomeApplication;
import cn.aldevia.smarthome_v2_android.contacts.SmartHomeAdapterContract;
import cn.aldevia.smarthome_v2_android.entity.family.HomeUser;
import cn.aldevia.smarthome_v2_android.entity.home.SHHome;
import cn.aldevia.smarthome_v2_android.event.UpdateRemarkEvent;
import cn.aldevia.smarthome_v2_android.helper.UserInfoHelper;
import cn.aldevia.smarthome_v2_android.ui.member.adapter.MemberNewAdapter;
import cn.aldevia.smarthome_v2_android.ui.member.contract.MemberContract;
import cn.aldevia.smarthome_v2_android.ui.member.presenter.MemberPresenter;
import cn.aldevia.smarthome_v2_android.utils.widgets.LinearLayoutManagerWrapper;

import com.branodex.cocoadialog.CocoaDialog;
import com.branodex.cocoadialog.CocoaDialogAction;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MemberFragment extends BaseFragment<MemberPresenter> implements BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R2.id.toolbar)
    CustomerToolBar mToolbar;
    @BindView(R2.id.ic_arrow)
    ImageView ivMore;
    @BindView(R2.id.rv_finally_member)
    RecyclerView mRecyclerView;
    @BindView(R2.id.et_name)
    EditText mEtName;
    @BindView(R2.id.tv_input_suggestion)
    TextView mTvInputSuggestion;
    @BindView(R2.id.view_invite_member)
    CommonIconButton mVInviteMember;
    @BindView(R2.id.view_quit_or_power_transfer)
    CommonIconButton mVQuitPowerTransferHolder;

    /**
     * The adapter is bound to mMemberList once in initView, so later redraws must mutate that list
     * rather than replace it.
     */
    private MemberNewAdapter mMemberAdapter;
    /**
     * Set from the "homeId" argument in initView and used as the cache key and the presenter's
     * home id in every request.
     */
    private String mHomeId;
    /**
     * Last known home name: set by updateView and by a successful rename, and used for the quit
     * dialog text and the unchanged-name check.
     */
    private String mHomeName;
    /**
     * True while a member removal is pending and false while a quit is pending;
     * MemberViewImpl.removeMember reads it to choose its tip and whether to close the screen.
     */
    private boolean mRemoveMember;
    private List<HomeUser> mMemberList;
    private CocoaDialog mManagerDialog;
    private EditText mEtHomeName;
    private CocoaDialog mModifyHomeNameDialog;
    private String mCurrentUserId;

    /**
     * The home id is passed under "homeId", the key initView reads back.
     */
    public static MemberFragment newInstance(String homeId) {
        MemberFragment fragment = new MemberFragment();
        Bundle bundle = new Bundle();
        bundle.putString("homeId", homeId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_member;
    }

    @Override
    protected MemberPresenter createPresenter() {
        return new MemberPresenter(new MemberViewImpl());
    }

    @Override
    protected void initView(View rootView, @Nullable Bundle savedInstanceState) {
        // Registration happens here and unregistration in onDestroyView, so each created view
        // registers once.
        EventBus.getDefault().register(this);
        mMemberList = new ArrayList<>();
        mMemberAdapter = new MemberNewAdapter();
        mMemberAdapter.setNewData(mMemberList);
        mMemberAdapter.setOnItemChildClickListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManagerWrapper(getActivity()));
        mRecyclerView.setAdapter(mMemberAdapter);
        ViewUtil.setRecyclerviewVisibleScrollerBar(mRecyclerView, true, true);

        // The overflow arrow depends on UserInfoHelper's admin flag, while updateView takes the
        // manager state from the cached current user.
        boolean amManage = UserInfoHelper.getInstance().isAdmin();
        ivMore.setVisibility(amManage ? View.VISIBLE : View.GONE);
        if (getArguments() != null) {
            mHomeId = getArguments().getString("homeId");
        }

        mCurrentUserId = HomeCacheManager.getInstance().getHomeCacheHelper().getCurrentUserId();
        HomeCacheManager.getInstance().getHomeCacheHelper().observeSourceMap(this,
                new Observer<Map<String, XLiveData<SHHome>>>() {
                    @Override
                    public void onChanged(Map<String, XLiveData<SHHome>> stringXLiveDataMap) {
                        // The map observer fires for changes to any home; the record handler
                        // filters out every change that did not touch this screen's home.
                        boolean changedThisObserver = HomeCacheManager.getInstance().getHomeCacheHelper().
                                getRecordHandler(MemberFragment.this).hasValueChanged(mHomeId);
                        if (changedThisObserver) {
                            SHHome shHome = HomeCacheManager.getInstance().getHomeCacheHelper().
                                    getSourceDataByKey(mHomeId);
                            if (shHome != null) {
                                updateView(shHome);
                            } else {
                                // A null entry after a change means this home is no longer in the
                                // cache, so the screen closes.
                                finishActivity();
                            }
                        }
                    }
                });
        // When the home is already cached the screen draws at once; otherwise it shows loading and
        // asks the presenter for the detail.
        SHHome shHome = HomeCacheManager.getInstance().getHomeCacheHelper().getSourceDataByKey(mHomeId);
        if (shHome != null) {
            updateView(shHome);
        } else {
            showLoading();
            mPresenter.getHomeDetail(mHomeId);
        }
    }

    @OnClick({3911, R2.id.view_quit_or_power_transfer, R2.id.view_invite_member, R2.id.et_name})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.et_name) {
            showModifyHomeNameDialog();
        } else if (id == R.id.view_quit_or_power_transfer) {
            // An admin can only transfer rights when at least one member is not an admin; the loop
            // opens the transfer dialog at the first such member, and finding none shows a tip
            // instead. Non-admins get the quit dialog.
            if (UserInfoHelper.getInstance().isAdmin()) {
                for (HomeUser user : mMemberList) {
                    if (!user.isAdmin()) {
                        showManagerDialog();
                        return;
                    }
                }
                showTipMsg("无成员可移交");
            } else {
                showQuitHomeDialog();
            }
        } else if (id == R.id.view_invite_member) {
            // Inviting opens AssignDevicesFragment in invite mode for this home, with the two
            // middle arguments left null.
            getActivityAsFragmentActivity().showHideFragment(AssignDevicesFragment.newInstance(AssignDevicesFragment.FROM_INVITE, null, null, mHomeId));

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRemarkChanged(UpdateRemarkEvent event) {
        // This redraws from the home shown on this screen, identified by mHomeId.
        SHHome shHome = HomeCacheManager.getInstance().getHomeCacheHelper().getSourceDataByKey(mHomeId);
        if (null != shHome) {
            updateView(shHome);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Order matters: the adapter's manager flag and the admin controls are set before the list is
     * rebuilt and redrawn.
     */
    private void updateView(SHHome home) {
        HomeUser currentUser = HomeCacheManager.getInstance().getHomeCacheHelper().getCurrentUser();
        boolean manager = currentUser != null && currentUser.isAdmin();
        mMemberAdapter.setManager(manager);
        identify(manager, home);
        mHomeName = home.getName();
        mEtName.setText(mHomeName);
        sortMemberList(home.getUserList());
    }

    /**
     * Rebuilds mMemberList from scratch, with admins first and then non-admins, each group ordered
     * by userHouseRole. For example, with admin A (the current user), admin B with role 1, and
     * non-admins C with role 2, D with role 1 and E with role 0, the list becomes A, B, D, C, E.
     */
    private void sortMemberList(List<HomeUser> userList) {
        mMemberList.clear();
        List<HomeUser> admins = new ArrayList<>(userList.size());
        List<HomeUser> notAdmins = new ArrayList<>(userList.size());
        for (HomeUser user : userList) {
            if (user.isAdmin()) {
                String currentUserId = HomeCacheManager.getInstance().getHomeCacheHelper().getCurrentUserId();
                if (StringUtil.equals(user.getUserId(), currentUserId)) {
                    admins.add(0, user);
                } else {
                    admins.add(user);
                }
            } else {
                notAdmins.add(user);
            }
        }
        userHouseRole(admins);
        userHouseRole(notAdmins);
        // A single full refresh after both groups are appended, because the adapter holds the same
        // list object.
        mMemberAdapter.notifyDataSetChanged();
    }

    // Appends the current user first, then members grouped by house role (1, 2, then 0/3); other roles are skipped
    private void userHouseRole(List<HomeUser> userList) {
        HomeUser homeUserThenFamily = null;
        List<HomeUser> dynamicMember = new ArrayList<>(userList.size());
        List<HomeUser> superMember = new ArrayList<>(userList.size());
        List<HomeUser> defaultMember = new ArrayList<>(userList.size());
        for (HomeUser user : userList) {
            String currentUserId = HomeCacheManager.getInstance().getHomeCacheHelper().getCurrentUserId();
            if (StringUtil.equals(user.getUserId(), currentUserId)) {
                homeUserThenFamily = user;
                continue;
            }
            // Role 0 is grouped with role 3; the same list receives both.
            if (user.getHouseRole() == 0) {
                defaultMember.add(user);
                continue;
            }
            switch (user.getHouseRole()) {
                case 1:
                    dynamicMember.add(user);
                    break;
                case 2:
                    superMember.add(user);
                    break;
                case 3:
                    defaultMember.add(user);
                    break;
                default:
                    break;

            }
        }
        if (homeUserThenFamily != null) {
            mMemberList.add(homeUserThenFamily);
        }
        if (!dynamicMember.isEmpty()) {
            mMemberList.addAll(dynamicMember);
        }
        if (!superMember.isEmpty()) {
            mMemberList.addAll(superMember);
        }
        if (!defaultMember.isEmpty()) {
            mMemberList.addAll(defaultMember);
        }
    }

    /**
     * Applies the admin or non-admin variant of the toolbar item, the name field and the shared
     * transfer/quit button.
     */
    private void identify(boolean amAdmin, SHHome home) {
        mToolbar.setRightItemVisibility(amAdmin);
        mEtName.setEnabled(amAdmin);
        mEtName.setTextColor(CommonUtil.getColor(R.color.color_434B52));
        SmartHomeAdapterContract adapterContract = SmartHomeApplication.getSmartHomeConfig().getConfigAdapter();
        // Invite starts hidden and is shown only for an admin whose home lists fewer than 32
        // users: 31 users show it, 32 do not, and a null user list keeps it hidden.
        mVInviteMember.setVisibility(View.GONE);
        if (amAdmin) {
            mVQuitPowerTransferHolder.setIconDrawable(adapterContract.getResourceId("RES_ICON_HOME_TRANSFER"));
            mVQuitPowerTransferHolder.setText(R.string.power_transfer);
            if (home.getUserList() != null) {
                if (home.getUserList().size() < 32) {
                    mVInviteMember.setVisibility(View.VISIBLE);
                }
            }
        } else {
            mVQuitPowerTransferHolder.setIconDrawable(adapterContract.getResourceId("RES_ICON_HOME_QUIT"));
            mVQuitPowerTransferHolder.setText(R.string.member_manager_quit_home);
            // Only the quit variant sets this button visible; the admin branch leaves its
            // visibility unchanged.
            mVQuitPowerTransferHolder.setVisibility(View.VISIBLE);
        }
    }

    private void showQuitHomeDialog() {
        DialogUtil.alert(requireContext(), CommonUtil.getString(R.string.home_manager_quit_home_title),
                CommonUtil.getString(R.string.home_manager_quit_home_format, StringUtil.wrapEmptyString(mHomeName)),
                CommonUtil.getString(R.string.cancel),
                CommonUtil.getString(R.string.ensure),
                null,
                new CocoaDialogAction.OnClickListener() {
                    @Override
                    public void onClick(CocoaDialog dialog) {
                        // The flag is cleared before the request so the callback treats the result
                        // as a quit and closes the screen.
                        mRemoveMember = false;
                        String currentUserId = HomeCacheManager.getInstance().getHomeCacheHelper().getCurrentUserId();
                        mPresenter.removeMember(mHomeId, currentUserId);
                    }
                }
        ).show();
    }

    private void showManagerDialog() {
        // The dialog is built once and reused; its confirm handler reads mMemberList when clicked,
        // so it always sees the current members.
        if (mManagerDialog == null) {
            View cView = getLayoutInflater().inflate(R.layout.item_translate_power_text, null);
            ((TextView) cView.findViewById(R.id.text)).setText(R.string.transfer_power_tip);
            mManagerDialog = DialogUtil.custom(requireContext(), cView,
                    CommonUtil.getString(R.string.transfer_power),
                    CommonUtil.getString(R.string.are_you_sure_transfer_power),
                    true,
                    false,
                    CommonUtil.getString(R.string.cancel),
                    CommonUtil.getString(R.string.ensure),
                    true, true, null, new CocoaDialogAction.OnClickListener() {
                        @Override
                        public void onClick(CocoaDialog dialog) {
                            // Only non-admins can receive admin rights; the size check keeps the
                            // transfer screen from opening with no candidates.
                            ArrayList<HomeUser> userList = new ArrayList<>();
                            for (HomeUser user : mMemberList) {
                                if (!user.isAdmin()) {
                                    userList.add(user);
                                }
                            }
                            if (userList.size() > 0) {
                                getActivityAsFragmentActivity().showHideFragment(
                                        TransferPowerFragment.newInstance(mHomeId, mCurrentUserId, userList));
                            }
                        }
                    }
            );
        }
        mManagerDialog.show();
    }

    private void showDeleteMemberDialog(final int pos) {
        // The member at pos is read here, before the confirmation dialog opens.
        final String userId = mMemberList.get(pos).getUserId();
        DialogUtil.alert(requireContext(),
                0,
                R.string.member_manager_remove_member,
                R.string.cancel,
                R.string.ensure,
                null,
                new CocoaDialogAction.OnClickListener() {
                    @Override
                    public void onClick(CocoaDialog dialog) {
                        showLoading();
                        // Set before the presenter call so the removeMember callback shows the
                        // removal tip and keeps the screen open.
                        mRemoveMember = true;
                        // The member is looked up when the dialog opens, so a later re-sort of the
                        // list does not change who is removed.
                        mPresenter.removeMember(mHomeId, userId);
                    }
                }
        ).show();
    }

    private void showModifyHomeNameDialog() {
        // The input dialog is built once. Its init-view listener hands over the dialog's EditText,
        // so each later show can prefill it.
        if (mModifyHomeNameDialog == null) {
            mModifyHomeNameDialog = DialogUtil.defaultInputDialogBuilder()
                    .inputLength(10)
                    .inputHint(R.string.home_manager_input_home_name_tip)
                    .rightClickListener(new DialogUtil.InputDialogBuilder.InputClickListener() {
                        @Override
                        public void onClick(CocoaDialog dialog, EditText editText) {
                            // The confirm handler rejects empty or special-character names itself
                            // and keeps the dialog open; only a valid name dismisses it and goes
                            // on to updateHomeName.
                            String homeName = editText.getText().toString().trim();
                            if (TextUtils.isEmpty(homeName)) {
                                showTipMsg(R.string.home_manager_input_home_name);
                                return;
                            }
                            if (InputVerifyUtil.hasSpecialCode(homeName)) {
                                showTipMsg(R.string.home_manager_home_name_not_allow_special_chars);
                                return;
                            }
                            mModifyHomeNameDialog.dismiss();
                            updateHomeName(homeName);
                        }
                    })
                    .initViewListener(new DialogUtil.InputDialogBuilder.OnInitViewListener() {
                        @Override
                        public void onInitCustomView(View customView, EditText editText) {
                            mEtHomeName = editText;
                        }
                    })
                    .build(requireContext());
        }
        // Each time the dialog opens, it is prefilled with the name currently shown and the cursor
        // goes to the end; if the listener has not yet supplied the field, the prefill is skipped.
        String homeName = mEtName.getText().toString();
        int length = homeName.length();
        if (mEtHomeName != null) {
            mEtHomeName.setText(homeName);
            mEtHomeName.setSelection(length);
        }
        mModifyHomeNameDialog.show();
    }

    /**
     * Validates again, then sends a rename only when the trimmed name differs from the stored one.
     */
    private void updateHomeName(String homeName) {
        if (TextUtils.isEmpty(homeName)) {
            showTipMsg(getString(R.string.home_manager_empty_home_name));
            return;
        }

        if (InputVerifyUtil.hasSpecialCode(homeName)) {
            showTipMsg(getString(R.string.home_manager_invalid_home_name));
            return;
        }
        if (homeName.length() > 0 && TextUtils.isEmpty(homeName.trim())) {
            return;
        }
        homeName = homeName.trim();
        String originName = mHomeName;
        // The stored name is cut to 10 characters, the input dialog's length limit, before
        // comparing. For "ABCDEFGHIJKL", submitting "ABCDEFGHIJ" counts as unchanged and sends
        // nothing.
        originName = originName.length() > 10 ? originName.substring(0, 10) : originName;
        if (originName.equals(homeName)) {
            return;
        }
        showLoading();
        mPresenter.modifyHomeName(mHomeId, homeName);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        // A row tap opens OthersFragment for that member, passing whether it is the current user
        // and whether the current user is an admin in this home's list. An admin tapping their own
        // row does nothing, and the tap is ignored once the fragment is detached from its
        // activity.
        if (id == R.id.cl_content) {
            String currentUserId = HomeCacheManager.getInstance().getHomeCacheHelper().getCurrentUserId();
            final HomeUser homeUser = mMemberList.get(position);
            boolean clickMyself = TextUtils.equals(homeUser.getUserId(), currentUserId);
            boolean anAdmin = false;
            for (HomeUser member : mMemberList) {
                if (StringUtil.equals(currentUserId, member.getUserId()) && member.isAdmin()) {
                    anAdmin = true;
                    break;
                }
            }
            // 是否允许操作点击自己
            if (anAdmin && clickMyself)
                return;
            if (getActivity() == null)
                return;
            getActivityAsFragmentActivity().showHideFragment(OthersFragment.newInstance(homeUser,
                    clickMyself, anAdmin, mHomeId));
        } else if (id == R.id.tv_delete) {
            // The delete button passes the adapter position, which indexes mMemberList because the
            // adapter is bound to that list.
            showDeleteMemberDialog(position);
        }

    }

    /**
     * Receives presenter results for this fragment; each success and failure path hides the
     * loading shown before the request.
     */
    private class MemberViewImpl extends MemberContract.ViewImpl {

        public MemberViewImpl() {
            super(MemberFragment.this);
        }

        @Override
        public void getHomeDetail(SHHome shHome) {

        }

        @Override
        public void removeMember(String userId) {
            MemberFragment.this.hideLoading();
            if (mRemoveMember) {
                MemberFragment.this.showTipMsg(R.string.home_manager_remove_member_success);
            } else {
                MemberFragment.this.showTipMsg(R.string.home_manager_quit_home_success);
                MemberFragment.this.finishActivity();
            }
        }

        @Override
        public void modifyHomeName(String homeName) {
            super.modifyHomeName(homeName);
            // Storing the new name keeps the next unchanged-name check in updateHomeName current.
            mHomeName = homeName;
            MemberFragment.this.hideLoading();
            MemberFragment.this.showTipMsg(R.string.home_manager_modify_home_name_success);
        }

        @Override
        public void onFailed(int errorCode, String message) {
            super.onFailed(errorCode, message);
            MemberFragment.this.hideLoading();
            MemberFragment.this.showTipMsg(message);
        }

        @Override
        public void getHomeDetailFailed(int errorCode, String message) {
            super.getHomeDetailFailed(errorCode, message);
            MemberFragment.this.hideLoading();
            // This specific error code closes the screen; any other failure only shows the
            // message.
            if (errorCode == 4041035) {
                MemberFragment.this.finishActivity();
            } else {
                MemberFragment.this.showTipMsg(message);
            }
        }
    }
}
