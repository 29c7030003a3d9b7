/*
 * Lists the members passed in, lets the user tick some and share one device with them, then hands
 * the chosen members back to the target fragment. Tapping save with nothing ticked just closes the
 * screen. Otherwise the checked positions are mapped to user ids and sent to the presenter's
 * shareDevice4MultiUsers while a loading view shows. On success ShareDeviceViewImpl rebuilds the
 * selection from the adapter and returns it as JSON through onActivityResult. With no members, an
 * empty state replaces the list and the save item is hidden.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.aldevia.base.fragment.BaseFragment;
import cn.aldevia.base.utils.JSONHelper;
import cn.aldevia.base.widgets.CommonEmptyView;
import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.R2;
import cn.aldevia.smarthome_v2_android.SmartHomeUtil;
import cn.aldevia.smarthome_v2_android.entity.family.HomeUser;
import cn.aldevia.smarthome_v2_android.ui.device.adapter.SharedMemberAdapter;
import cn.aldevia.smarthome_v2_android.ui.device.contract.DeviceContract;
import cn.aldevia.smarthome_v2_android.ui.device.presenter.DevicePresenter;

import java.util.ArrayList;
import java.util.List;

public class SelectSharedMemberFragment extends BaseFragment<DevicePresenter> {
    /**
     * Key for both the member list argument and the JSON extra in the result Intent.
     */
    public static final String USERS = "users";
    public static final String HOME_ID = "home_id";
    public static final String DEVICE_ID = "device_id";

    @BindView(R2.id.toolbar)
    CustomerToolBar mToolbar;
    @BindView(R2.id.tv_notice)
    TextView mTvNotice;
    @BindView(3703)
    RecyclerView mRvMembers;
    @BindView(R2.id.cert_list_empty)
    CommonEmptyView mEmptyView;

    private SharedMemberAdapter mAdapter;
    private ArrayList<HomeUser> mTargetUsers;
    private String mHomeId;
    private String mDeviceId;

    public static SelectSharedMemberFragment newInstance(String homeId, String deviceId, ArrayList<HomeUser> users) {
        SelectSharedMemberFragment selectSharedMemberFragment = new SelectSharedMemberFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(USERS, users);
        bundle.putString(HOME_ID, homeId);
        bundle.putString(DEVICE_ID, deviceId);
        selectSharedMemberFragment.setArguments(bundle);
        return selectSharedMemberFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_select_member;
    }

    @Override
    protected DevicePresenter createPresenter() {
        return new DevicePresenter(new ShareDeviceViewImpl());
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        if (getArguments() == null) return;
        // May be null; the check further down then shows the empty state.
        final List<HomeUser> users = (ArrayList<HomeUser>) getArguments().getSerializable(USERS);
        mHomeId = getArguments().getString(HOME_ID);
        mDeviceId = getArguments().getString(DEVICE_ID);
        mToolbar.setCenterText(getString(R.string.device_share));
        mToolbar.setRightItemText(getString(R.string.save));
        mTvNotice.setText(R.string.device_share_select_member);
        mRvMembers.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new SharedMemberAdapter(users);
        mRvMembers.setAdapter(mAdapter);
        mToolbar.setOnRightItemClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<Integer> selectIndex = mAdapter.getCheckedItems();
                // An empty selection closes the screen without any share request.
                if (selectIndex.size() == 0) {
                    finishFragment();
                } else {
                    addDeviceAuthorites(users, selectIndex);
                }
            }
        });
        mToolbar.setOnLeftItemClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishFragment();
            }
        });

        //empty view
        int iconResNoHomeEmpty = SmartHomeUtil.getDrawableResId("RES_IMG_HOME_NO_MEMBERS");
        // The empty state is registered under Integer.MAX_VALUE and picked again by changedState
        // with that same key.
        mEmptyView.addState(
                Integer.MAX_VALUE,
                CommonEmptyView.State.createNormalActionState(
                        getActivity(),
                        R.string.device_share_no_member,
                        R.string.device_share_no_member_tip,
                        0,
                        iconResNoHomeEmpty
                ));

        // A non-empty list keeps the default views; otherwise the list, notice and save item are
        // hidden.
        if (users != null && !users.isEmpty()) {
        } else {
            mRvMembers.setVisibility(View.GONE);
            mTvNotice.setVisibility(View.GONE);
            mEmptyView.changedState(Integer.MAX_VALUE).setVisibility(View.VISIBLE);
            mToolbar.setRightItemVisibility(false);
        }
    }

    private void addDeviceAuthorites(List<HomeUser> users, List<Integer> selectIndex) {
        List<HomeUser> targetUsers = new ArrayList<>();
        // Checked indices are positions in users, so checked [0, 2] picks the first and third
        // members.
        for (Integer index : selectIndex) {
            targetUsers.add(users.get(index));
        }
        List<String> targetUserIds = new ArrayList<>();
        for (HomeUser member : targetUsers) {
            targetUserIds.add(member.getUserId());
        }
        showLoading();
        // The loading view stays until ShareDeviceViewImpl gets either the success or the failure
        // callback.
        getPresenter().shareDevice4MultiUsers(mHomeId, mDeviceId, targetUserIds, null);
    }

    /**
     * The result is sent and the screen closed only when a target fragment exists; otherwise the
     * screen stays open.
     */
    private void callBackData(List<HomeUser> users, List<Integer> selectIndex) {
        mTargetUsers = new ArrayList<>();
        for (Integer index : selectIndex) {
            mTargetUsers.add(users.get(index));
        }
        //跳转之前的界面
        if (getTargetFragment() != null) {
            Intent intent = new Intent();
            intent.putExtra(USERS, JSONHelper.toJson(mTargetUsers));
            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
            finishFragment();
        }
    }


    private class ShareDeviceViewImpl extends DeviceContract.ViewImpl {

        public ShareDeviceViewImpl() {
            super(SelectSharedMemberFragment.this);
        }

        @Override
        public void shareDevice4MultiUsers(String result) {
            SelectSharedMemberFragment.this.hideLoading();
            SelectSharedMemberFragment.this.showTipMsg(R.string.v2_device_share_success);
            // The selection is read again from the adapter's data and checked items at success
            // time.
            callBackData(mAdapter.getData(), mAdapter.getCheckedItems());
        }

        @Override
        public void onFailed(int code, String reason) {
            SelectSharedMemberFragment.this.hideLoading();
            // Only the loading view and a message change; the screen stays open so the save can be
            // tried again.
            SelectSharedMemberFragment.this.showTipMsg("修改设备权限失败");
        }
    }

}
