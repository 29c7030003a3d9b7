/*
 * Lets the user pick devices in a home that a member gets read-write access to, in one of two
 * modes chosen by the from argument. initView reads the arguments and fills a multi-select list.
 * It uses the device cache when the home is the current one and the cache is non-empty; otherwise
 * it shows loading and waits for the presenter's getTargetHomeDevices callback. In invite mode the
 * toolbar's right item forwards the checked ids to InviteByCodeFragment. In the other mode it
 * sends them through modifyDeviceAuthorities, and the success callback reports RESULT_OK to the
 * target fragment and closes this one.
 */
package cn.aldevia.smarthome_v2_android.ui.member.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldevia.base.fragment.BaseFragment;
import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.base.widgets.CommonEmptyView;
import cn.aldevia.base.widgets.CustomerToast;
import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.cache.device.DeviceCacheManager;
import cn.aldevia.cache.home.HomeCacheManager;
import cn.aldevia.sdk.common.StringUtil;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.ui.device.model.SHBaseDevice;
import cn.aldevia.smarthome_v2_android.ui.device.model.SHExtDevice;
import cn.aldevia.smarthome_v2_android.ui.homelink.contract.HomeLinkContract;
import cn.aldevia.smarthome_v2_android.ui.homelink.presenter.HomeLinkPresenter;
import cn.aldevia.smarthome_v2_android.ui.member.adapter.AssignDevicesMultiSelectedNewAdapter;
import cn.aldevia.smarthome_v2_android.ui.member.contract.MemberContract;
import cn.aldevia.smarthome_v2_android.ui.member.model.SHDeviceAuthority;
import cn.aldevia.smarthome_v2_android.ui.member.presenter.MemberPresenter;
import cn.aldevia.smarthome_v2_android.utils.widgets.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class AssignDevicesFragment extends BaseFragment<MemberPresenter> {

    /**
     * Mode values for the from argument: FROM_INVITE continues to a QR invitation, and any other
     * value saves authorities for an existing member.
     */
    public static final int FROM_INVITE = 0;
    public static final int FROM_MEMBER = 1;

    /**
     * Bundle keys for newInstance; the home id uses the literal key "homeId" instead.
     */
    private static final String FROM = "from";
    private static final String DEVICE_IDS = "DEVICE_IDS";
    private static final String USER_ID = "USER_ID";

    @BindView(R.id.toolbar)
    CustomerToolBar mToolbar;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private AssignDevicesMultiSelectedNewAdapter mDevicesAdapter;

    private String mUserId;
    private int mFrom;
    /**
     * Ids handed to the adapter through setExistDeviceIdList; initView replaces null with an empty
     * list.
     */
    private ArrayList<String> mDevIds;
    @BindView(R.id.empty_view)
    CommonEmptyView mEmptyView;
    private String mHomeId;


    /**
     * Every value goes into the fragment arguments, so initView can read them back when the
     * fragment is recreated.
     */
    public static AssignDevicesFragment newInstance(int from, String userId, ArrayList<String> devIds, String homeId) {
        AssignDevicesFragment assignDevicesFragment = new AssignDevicesFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(FROM, from);
        bundle.putString("homeId", homeId);
        bundle.putString(USER_ID, userId);
        bundle.putStringArrayList(DEVICE_IDS, devIds);
        assignDevicesFragment.setArguments(bundle);
        return assignDevicesFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_assign_devices;
    }


    @Override
    protected MemberPresenter createPresenter() {
        // MemberViewImpl receives the presenter's results, so its overrides below run for this
        // fragment.
        return new MemberPresenter(new MemberViewImpl());
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {

        // With no arguments the fields keep their defaults: mFrom is 0, which equals FROM_INVITE,
        // and the ids are null.
        if (getArguments() != null) {
            mFrom = getArguments().getInt(FROM);
            mDevIds = getArguments().getStringArrayList(DEVICE_IDS);
            mUserId = getArguments().getString(USER_ID);
            mHomeId = getArguments().getString("homeId");
        }

        if (mDevIds == null) {
            mDevIds = new ArrayList<>();
        }
        mHomeLinkPresenter = new HomeLinkPresenter(new HomeLinkViewImpl());
        List<SHBaseDevice> list = DeviceCacheManager.getInstance().getDeviceCacheHelper().getSourceListData();
        //如果不是当前的家庭,需要重新加载新家庭的设备信息
        if(HomeCacheManager.getInstance().getHomeCacheHelper().isCurrentHome(mHomeId) && list != null && !list.isEmpty()) {
            initView(list);
        } else {
            showLoading();
            getPresenter().getTargetHomeDevices(mHomeId);
        }
    }


    @OnClick({R.id.toolbar_left_item, R.id.toolbar_right_item})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_left_item:
                finishFragment();
                break;
            case R.id.toolbar_right_item:
                if (mFrom == FROM_INVITE) {
                    getActivityAsFragmentActivity().showHideFragment(InviteByCodeFragment.newInstance(getDeviceIds(), mHomeId));
                } else {
                    // A false result means there is no target fragment or the home or user id is
                    // missing, so the screen closes without saving. A true result keeps it open,
                    // either to show the empty-selection tip or to wait for the save callback,
                    // which closes it.
                    if (!shareDevices()) finishFragment();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns whether the screen should stay open; see the caller for the two outcomes.
     */
    private boolean shareDevices() {
        Fragment fragment = getTargetFragment();
        if (fragment == null) return false;
        List<String> get_devids = getDeviceIds();
        // An empty selection shows a tip and still returns true, so the user can pick devices.
        if (get_devids.isEmpty()) {
            showTipMsg(R.string.select_devices_to_assign_tip);
        } else {

            if (StringUtil.isEmpty(mHomeId) || StringUtil.isEmpty(mUserId)) return false;
            List<SHDeviceAuthority> list = new ArrayList<>();
            for (String s : get_devids) {
                list.add(new SHDeviceAuthority(s, "RW"));
            }

            showLoading();
            // The loading shown here is hidden by modifyDeviceAuthorities or onFailed in
            // MemberViewImpl.
            getPresenter().modifyDeviceAuthorities(mHomeId, mUserId, false, list);

        }
        return true;
    }

    /**
     * Keeps only the ids whose cached extra device has a non-empty external id. For example, given
     * [a, b] where only b has one, it returns [b].
     */
    private List<String> getBindDeviceIds(List<String> deviceIdList) {

        List<String> bindDeviceIds = new ArrayList<>();
        for (String deviceId : deviceIdList) {
            SHExtDevice extDevice = HomeCacheManager.getInstance().getHomeCacheHelper().getExtraDevice(deviceId);
            if (extDevice != null && !TextUtils.isEmpty(extDevice.getExtDeviceId())) {
                bindDeviceIds.add(deviceId);
            }
        }
        return bindDeviceIds;
    }

    /**
     * Shared by the cached path and the fetched path. It builds the adapter, swaps between the
     * list and the empty view, and sets the toolbar texts for the mode.
     */
    private void initView(List<SHBaseDevice> list) {

        mEmptyView.setEmptyImage(R.drawable.img_medium_n)
                .setEmptyText(R.string.home_mananger_has_no_devices)
                .setActionVisibility(View.GONE)
                .setLargetActionVisibility(View.GONE);

        mDevicesAdapter = new AssignDevicesMultiSelectedNewAdapter(getActivity());
        mDevicesAdapter.setNewData(list);
        mDevicesAdapter.setExistDeviceIdList(mDevIds);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mDevicesAdapter);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity()));
        if (CommonUtil.isCollectionEmpty(list)) {
            // INVISIBLE rather than GONE keeps the list's layout space while the empty view shows.
            mRecyclerView.setVisibility(View.INVISIBLE);
            mEmptyView.setVisibility(View.VISIBLE);
        } else {
            mRecyclerView.setVisibility(View.VISIBLE);
            mEmptyView.setVisibility(View.GONE);
        }
        mToolbar.setCenterText(R.string.add_device);
        mToolbar.setRightItemVisibility(true);
        // Runs after the default title, so invite mode's title and "next step" text replace the
        // defaults.
        if (mFrom == FROM_INVITE) {
            mToolbar.setRightItemText(R.string.next_step);
            mToolbar.setCenterText(R.string.invite_member_title);
        }
    }

    /**
     * Returns an empty list while the adapter is not yet built, for example when the right item is
     * tapped before the fetch returns.
     */
    private ArrayList<String> getDeviceIds() {

        ArrayList<String> deviceIds = new ArrayList<>();
        if (mDevicesAdapter != null) {
            List<SHBaseDevice> checkedItems = mDevicesAdapter.getCheckedItems();
            for (SHBaseDevice checkedItem : checkedItems) {
                deviceIds.add(checkedItem.getDeviceId());
            }
        }

        return deviceIds;
    }

    private class MemberViewImpl extends MemberContract.ViewImpl {
        public MemberViewImpl() {
            super(AssignDevicesFragment.this);
        }

        /**
         * Success: hide loading, show a toast, hand RESULT_OK with an empty intent to the target
         * fragment, then close. shareDevices only sends the request after confirming a target
         * fragment exists.
         */
        @Override
        public void modifyDeviceAuthorities(String response) {
            AssignDevicesFragment.this.hideLoading();
            CustomerToast.getInstance(getContext()).showShortToast(R.string.assign_device_save_success);
            Intent intent = new Intent();
            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
            finishFragment();
        }

        @Override
        public void getTargetHomeDevices(List<SHBaseDevice> sourceListData) {
            AssignDevicesFragment.this.hideLoading();
            initView(sourceListData);
        }

        /**
         * On failure the screen stays open with the message, so the user can retry with the right
         * item.
         */
        @Override
        public void onFailed(int code, String msg) {
            AssignDevicesFragment.this.hideLoading();
            AssignDevicesFragment.this.showTipMsg(msg);
        }
    }


    /**
     * Counts down pending bind results in mNeedBindCount, gathering successful external ids in
     * mExtDeviceIds. When the count reaches zero on a success, it shares every gathered id as "RW"
     * under the current home id, not mHomeId.
     */
    private class HomeLinkViewImpl extends HomeLinkContract.ViewImpl {

        public HomeLinkViewImpl() {
            super(AssignDevicesFragment.this);
        }

        @Override
        public void bindExtDevice2XlinkPlatformResult(boolean isSuccess/*绑定结果*/, String extDeviceId /*外部设备id*/, String errorMsg /*外部设备错误信息*/) {

            if (isSuccess) {
                // Example with the count at 2: a failure drops it to 1 and does nothing more; a
                // later success drops it to 0 and shares a list holding only that one id.
                mNeedBindCount--;
                mExtDeviceIds.add(extDeviceId);
                if (mNeedBindCount == 0) {
                    //分享设备
                    ArrayList<String> shareAuth = new ArrayList<>(mExtDeviceIds);
                    List<SHDeviceAuthority> list = new ArrayList<>(shareAuth.size());
                    for (String l : shareAuth) {
                        list.add(new SHDeviceAuthority(l, "RW"));
                    }
                    String home_id = HomeCacheManager.getInstance().getHomeCacheHelper().getCurrentHomeId();
                    getPresenter().modifyDeviceAuthorities(home_id, mUserId, false, list);
                }
            } else {
                mNeedBindCount--;
                // Only a failure that brings the count to zero shows the fixed tip and hides
                // loading.
                if (mNeedBindCount == 0) {
                    AssignDevicesFragment.this.showTipMsg("分享失败");
                    AssignDevicesFragment.this.hideLoading();
                }
            }
        }
    }

    /**
     * External device ids gathered from successful bind results.
     */
    private List<String> mExtDeviceIds;

    /**
     * Number of bind results still expected before sharing or reporting.
     */
    private int mNeedBindCount;

    private HomeLinkPresenter mHomeLinkPresenter;
}
