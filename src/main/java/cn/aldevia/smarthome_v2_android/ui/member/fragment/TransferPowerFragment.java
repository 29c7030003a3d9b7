/*
 * Shows the members handed in by the caller in a single-choice list and, when the user confirms a
 * choice, starts a request that makes that member the home's manager. When the app is configured
 * for the home-link variant, it also starts one binding request per cached device for the same
 * member. The chosen member's id and display name are kept in fields so that the manager-change
 * success callback can put them into a sticky TransferAdminEvent. After posting that event the
 * screen closes itself. Failures from either presenter are shown as a tip message.
 */
package cn.aldevia.smarthome_v2_android.ui.member.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldevia.base.fragment.BaseFragment;
import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.base.widgets.CommonIconButton;
import cn.aldevia.cache.device.DeviceCacheManager;
import cn.aldevia.cache.home.HomeCacheManager;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.SmartHomeApplication;
import cn.aldevia.smarthome_v2_android.entity.family.HomeUser;
import cn.aldevia.smarthome_v2_android.entity.home.SHHome;
import cn.aldevia.smarthome_v2_android.event.TransferAdminEvent;
import cn.aldevia.smarthome_v2_android.ui.homelink.contract.HomeLinkContract;
import cn.aldevia.smarthome_v2_android.ui.homelink.presenter.HomeLinkPresenter;
import cn.aldevia.smarthome_v2_android.ui.member.adapter.TransferPowerNewAdapter;
import cn.aldevia.smarthome_v2_android.ui.member.contract.MemberContract;
import cn.aldevia.smarthome_v2_android.ui.member.presenter.MemberPresenter;
import cn.aldevia.smarthome_v2_android.utils.widgets.DividerItemDecoration;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Its own MemberPresenter comes from createPresenter. The HomeLinkPresenter is created lazily,
 * only on the first device-binding pass.
 */
public class TransferPowerFragment extends BaseFragment<MemberPresenter> {

    private static final String HOME_ID = "homeId";
    private static final String USER_ID = "userId";
    private static final String USER_LIST = "USER_LIST";

    private String mHomeId;
    private String mTargetUserName;
    private String mTargetUserId;

    @BindView(R.id.rv_selected_list_recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.btn_transfer_power_save)
    CommonIconButton btnSave;

    private List<HomeUser> mMemberList;
    private TransferPowerNewAdapter mPowerAdapter;
    private HomeLinkPresenter mHomeLinkPresenter;


    /**
     * Packs the arguments into a Bundle that initView reads back. The list goes in as
     * Serializable, which is why the parameter is an ArrayList rather than any List.
     */
    public static TransferPowerFragment newInstance(String homeId, String userId,ArrayList<HomeUser> list) {
        TransferPowerFragment fragment = new TransferPowerFragment();
        Bundle args = new Bundle();

        args.putString(HOME_ID, homeId);
        args.putString(USER_ID, userId);
        args.putSerializable(USER_LIST,list);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_transfer_power;
    }

    @Override
    protected MemberPresenter createPresenter() {
        return new MemberPresenter(new MemberViewImpl());
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        if (getArguments() == null) {
            return;
        }

        mHomeId = getArguments().getString(HOME_ID);
        getArguments().getString(USER_ID);
        // The same list instance is given to the adapter, so an adapter position can be used
        // directly as an index into mMemberList in onViewClicked.
        mMemberList = (List<HomeUser>)getArguments().getSerializable(USER_LIST);

        mPowerAdapter = new TransferPowerNewAdapter();
        mPowerAdapter.setNewData(mMemberList);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mPowerAdapter);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity()));
    }

    @OnClick({R.id.toolbar_left_item, R.id.btn_transfer_power_save})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.btn_transfer_power_save) {
            // A result of -1 means no row is checked. Any other value is read as an index into
            // mMemberList; for example, a result of 2 selects the third member passed to
            // newInstance.
            int position = mPowerAdapter.getCheckedItem();
            if(position == -1){
                showTipMsg(getString(R.string.authority_transfer_selected_no_one));
            }else{
                showLoading();
                HomeUser user = mMemberList.get(position);
                // These are stored in fields instead of being passed along, because
                // MemberViewImpl.managerChange reads them later to fill in the event.
                mTargetUserId = user.getUserId();
                mTargetUserName = CommonUtil.getUserNickName(getActivity(), user.getNickname(), user.getPhone());
                // The manager change and the device rebinding start one after the other without
                // waiting for each other. Whichever callback arrives first hides the loading
                // indicator.
                mPresenter.managerChange(mHomeId, mTargetUserId);
                transferDevicePower(mTargetUserId);
            }
        } else if (viewId == R.id.toolbar_left_item) {
            finishFragment();
        }
    }

    private void transferDevicePower(String toUserId){
        // bindExtDevice2XlinkPlatform takes a list of user ids, so the single target is wrapped in
        // a one-element list.
        List<String> toUserIdList = new ArrayList<>(1);
        toUserIdList.add(toUserId);

        // The device ids come from the local device cache, not from the server. Only devices
        // already cached get rebound. An empty cache skips the work and never creates the
        // presenter.
        Collection<String> deviceIdSet = DeviceCacheManager.getInstance()
                .getDeviceCacheHelper().getCloneKeySet();
        if (SmartHomeApplication.getSmartHomeConfig().isAliHomeLink()) {
            if(deviceIdSet.size() > 0){
                if(mHomeLinkPresenter == null){
                    mHomeLinkPresenter = new HomeLinkPresenter(new HomeLinkViewImpl());
                }
                for (String deviceId:deviceIdSet){
                    mHomeLinkPresenter.bindExtDevice2XlinkPlatform(toUserIdList, deviceId, 1);
                }
            }
        }
    }

    private class MemberViewImpl extends MemberContract.ViewImpl{

        public MemberViewImpl(){
            super(TransferPowerFragment.this);
        }

        @Override
        public void onFailed(int error, String errorMsg) {
            super.onFailed(error, errorMsg);
            TransferPowerFragment.this.hideLoading();
            TransferPowerFragment.this.showTipMsg(errorMsg);
        }

        @Override
        public void managerChange(String email) {
            // The sender and the home come from the home cache at the moment of success. A missing
            // home yields empty id and name strings instead of aborting.
            HomeUser fromUser = HomeCacheManager.getInstance().getHomeCacheHelper().getCurrentUser();
            SHHome home = HomeCacheManager.getInstance().getHomeCacheHelper().getCurrentHome();
            String homeId = home != null ? home.getId() : "";
            String homeName = home != null ? home.getName() : "";
            // Without a known current user no event is posted, but the loading indicator is still
            // hidden and the screen still closes.
            if (fromUser != null) {
                TransferAdminEvent event = new TransferAdminEvent();
                event.userId = mTargetUserId;
                event.userName = mTargetUserName;
                event.fromId = fromUser.getUserId();
                event.fromName = CommonUtil.getUserNickName(TransferPowerFragment.this.getActivity(), fromUser.getNickname(), fromUser.getPhone());
                event.homeId = homeId;
                event.homeName = homeName;
                event.alreadyRefreshHome = false;
                // Posted sticky, so a subscriber that registers after this fragment has finished
                // still receives the last event.
                EventBus.getDefault().postSticky(event);
            }
            TransferPowerFragment.this.hideLoading();
            TransferPowerFragment.this.finishFragment();
        }
    }

    private class HomeLinkViewImpl extends HomeLinkContract.ViewImpl{

        public HomeLinkViewImpl(){
            super(TransferPowerFragment.this);
        }

        @Override
        public void bindExtDevice2XlinkPlatformResult(boolean success, String error, String errorMessage) {
            TransferPowerFragment.this.hideLoading();
            if(!success){
                TransferPowerFragment.this.showTipMsg(errorMessage);
            }

        }

    }
}
