/*
 * Mine page screen. It shows the user header and a list made of an optional owner-certification
 * item, items from the configured setting provider, and a settings item. Data arrives through
 * MinePresenterImpl, triggered by onRefresh at start, by pull-to-refresh and when the network
 * returns, and through EventBus events from other screens. Status results are written back into
 * list items by matching their display names. Item clicks open the certification flow or settings,
 * or they are passed to the setting provider, and the last known house certification list decides
 * which.
 */
package cn.aldevia.mine.minepage.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldevia.base.contract.Result;
import cn.aldevia.base.event.NetworkChangeEvent;
import cn.aldevia.base.fragment.BaseFragment;
import cn.aldevia.base.fragment.FragmentLauncherActivity;
import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.base.utils.LogUtil;
import cn.aldevia.base.utils.NetworkUtil;
import cn.aldevia.house.HouseBean;
import cn.aldevia.mine.MineApplication;
import cn.aldevia.mine.MineConfig;
import cn.aldevia.mine.R;
import cn.aldevia.mine.R2;
import cn.aldevia.mine.bridge.IMineSettingProvider;
import cn.aldevia.mine.event.RefreshIdentityEvent;
import cn.aldevia.mine.event.RefreshSortedHouseIdentifyEvent;
import cn.aldevia.mine.event.UpdateUserInfoEvent;
import cn.aldevia.mine.house.model.HouseIdentify;
import cn.aldevia.mine.identity.model.Identity;
import cn.aldevia.mine.minepage.contract.MineContract;
import cn.aldevia.mine.minepage.model.MineItem;
import cn.aldevia.mine.minepage.presenter.MinePresenterImpl;
import cn.aldevia.mine.owner.view.OwnerHouseMatchFragment;
import cn.aldevia.mine.owner.view.OwnerIdentifyFragment;
import cn.aldevia.mine.personal.view.PersonalActivity;
import cn.aldevia.mine.setting.view.SettingActivity;
import cn.aldevia.mine.user.view.MineGuideActivity;
import cn.aldevia.mine.utils.MineCommonUtil;
import cn.aldevia.sdk.v5.manager.XLinkUserManager;
import cn.aldevia.user.UserInfo;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseFragment<MinePresenterImpl> implements MineContract.MineView, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener {
    @BindView(R2.id.rv_mine)
    RecyclerView mRvMine;
    @BindView(R2.id.refresh_mine)
    SwipeRefreshLayout mRefreshMine;
    @BindView(R2.id.iv_header)
    ImageView mIvHeader;
    @BindView(R2.id.tv_user_name)
    TextView mTvUserName;
    @BindView(R2.id.tv_phone)
    TextView mTvPhone;
    @BindView(R2.id.tv_network_error)
    TextView mTvNetworkError;

    private UserInfo mUserInfo;
    private MineAdapter mAdapter;
    private Identity mIdentity = null;
    private boolean hasGetIdentity = false;
    /**
     * A list position whose click is replayed once identity arrives; -1 means nothing is pending.
     */
    private int waitingPosition = -1;
    /**
     * Null until the first house certification result; null and empty both count as not certified
     * in onItemClick.
     */
    private List<HouseIdentify> mHouseIdentifyList = null;
    private boolean hideIdentifyEntrance = CommonUtil.containsFlag(MineApplication.getMineConfig().getIdentifyFlag(), MineConfig.Builder.FLAG_IDENTIFY_HIDE_VERIFY_ENTRANCE);

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroyView, so events only reach a fragment that
        // has a view.
        EventBus.getDefault().register(this);
        mRefreshMine.setOnRefreshListener(this);
        mTvPhone.setText(UserInfo.getCurrentMobile());
        List<MineItem> datas = new ArrayList<>();
        // The owner item is added first, so when present it sits at position 0, ahead of the
        // provider items.
        if (CommonUtil.containsFlag(MineApplication.getMineConfig().getHouseFlag(), MineConfig.Builder.FLAG_HOUSE_CERTIFICATE_MODEL_MATCH_OWNER)) {
            datas.add(new MineItem(MineCommonUtil.getResId("RES_ICON_MINE_HOME"), CommonUtil.getString(R.string.owner_identify)));
        }

        IMineSettingProvider mineSettingProvider = MineApplication.getMineConfig().getMineSettingProvider();
        if (mineSettingProvider != null) {
            List<MineItem> configItems = mineSettingProvider.createConfigItems();
            if (!CommonUtil.isCollectionEmpty(configItems)) {
                datas.addAll(configItems);
            }
        }
        // 个人设置
        datas.add(new MineItem(MineCommonUtil.getResId("RES_ICON_MINE_SETTING"), getString(R.string.setting)));

        mAdapter = new MineAdapter(datas);
        mAdapter.setOnItemClickListener(this);
        mRvMine.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvMine.setAdapter(mAdapter);

        // Without a connection no request is made here; the NetworkChangeEvent subscriber
        // refreshes once the connection returns.
        if (NetworkUtil.isNetworkConnected(MineApplication.getInstance().getApplicationContext())) {
            LogUtil.d("MineFragment onRefresh initView token : " + XLinkUserManager.getInstance().getAccessToken());
            onRefresh();
        }
    }

    @Override
    protected MinePresenterImpl createPresenter() {
        return new MinePresenterImpl(this);
    }

    @Override
    protected int getLayoutId() {
        return MineApplication.getMineConfig().getConfigAdapter().getResourceId("LAYOUT_PAGE_MINE");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 由设置提供者处理返回结果
        IMineSettingProvider mineSettingProvider = MineApplication.getMineConfig().getMineSettingProvider();
        if (mineSettingProvider != null) {
            // Every result is passed to the provider, whatever the request code.
            mineSettingProvider.handleOnContextResult(getActivity(), this, requestCode, resultCode, data);
        }
    }

    @OnClick(R2.id.rl_head)
    public void onViewClicked() {
        // Uses the last profile given to showUserInfo, which is null until one arrives.
        startActivity(PersonalActivity.buildIntent(getActivity(), mUserInfo));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setUserInfo(UpdateUserInfoEvent event) {
        showUserInfo(event.userInfo);
    }

    /**
     * 刷新认证
     *
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshIdentity(RefreshIdentityEvent event) {
        if (getPresenter() != null) {
            getPresenter().getIdentity();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshHouseListEvent(RefreshSortedHouseIdentifyEvent event) {
        if (getPresenter() == null) {
            return;
        }
        // A sorted list carried by the event is shown directly, with no request; otherwise it is
        // fetched again. The owner house list is refreshed in both cases.
        if (event.sourceList != null) {
            showHouseIdentify(event.sourceList);
        } else {
            getPresenter().getHouseIdentify();
        }
        getPresenter().getOwnerHouseList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetworkChangeEvent(NetworkChangeEvent event) {
        if (event.isNetworkConnected) {
            LogUtil.d("MineFragment onRefresh onNetworkChangeEvent token : " + XLinkUserManager.getInstance().getAccessToken());
            onRefresh();
            mTvNetworkError.setVisibility(View.GONE);
        }
    }

    @Override
    public void showUserInfo(UserInfo userInfo) {
        // Stops the pull-to-refresh spinner as soon as any one of the parallel requests answers.
        mRefreshMine.setRefreshing(false);
        if (getActivity() != null && userInfo.getAvatarUrl() != null) {
            RequestOptions requestOptions = new RequestOptions().circleCrop()
                    .placeholder(R.drawable.img_head_nor)
                    .error(R.drawable.img_head_nor)
                    .diskCacheStrategy(DiskCacheStrategy.NONE);
            Glide.with(getActivity()).load(userInfo.getAvatarUrl())
                    .apply(requestOptions)
                    .into(mIvHeader);
        }

        mTvUserName.setText(CommonUtil.getUserNickName(getContext(), userInfo.getNickName(), userInfo.getMobile()));
        mTvPhone.setText(userInfo.getMobile());

        mUserInfo = userInfo;
    }

    @Override
    public void showIdentity(Identity identity) {
        hideLoading();
        hasGetIdentity = true;
        mRefreshMine.setRefreshing(false);
        mIdentity = identity;
        // Replays a click that was waiting for identity data; onItemClick resets the position to
        // -1, so the replay happens once.
        if (waitingPosition >= 0) {
            onItemClick(mAdapter, null, waitingPosition);
        }
    }

    @Override
    public void showHouseIdentify(List<HouseIdentify> list) {
        mRefreshMine.setRefreshing(false);
        mHouseIdentifyList = list;
        // 房屋认证
        if (CommonUtil.isCollectionEmpty(mHouseIdentifyList)) {
            showFirstLoginWelcomeTip();
        } else {
            updateEntranceItem(CommonUtil.getString(R.string.owner_identify), true);
        }
    }

    /**
     * Finds the first item whose name equals itemName, sets a fixed label or an empty status, and
     * replaces it in the adapter so the row is redrawn. If no item matches, nothing changes.
     */
    private void updateEntranceItem(String itemName, boolean isIdentified) {
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            MineItem item = mAdapter.getItem(i);
            if (item == null) {
                continue;
            }
            if (itemName.equals(item.getItemName())) {
                item.setItemStatus(isIdentified ? "已认证" : "");
                mAdapter.setData(i, item);
                break;
            }
        }
    }

    @Override
    public void showHouseIdentifyState(List<HouseBean> houseBeen) {
        boolean ownerIdentified = houseBeen != null && !houseBeen.isEmpty();
        // Targets the house_identify item, not the owner_identify item added in initView, so it
        // has an effect only when an item with that name is in the list.
        updateEntranceItem(CommonUtil.getString(R.string.house_identify), ownerIdentified);
    }

    @Override
    public void getOwnerNewHouseListResult(Result<List<String>> result) {
        // The size check runs before the cast, and an empty result never reaches it.
        if (result.isSuccess() && result.result.size() > 0) {
            startActivity(FragmentLauncherActivity.buildIntent(getActivity(), OwnerHouseMatchFragment.newInstance(((ArrayList<String>)result.result))));
        }
    }

    /**
     *  获取首次登录引导提示
     */

    private void showFirstLoginWelcomeTip() {
        boolean guideEnabled = !CommonUtil.containsFlag(MineApplication.getMineConfig().getIdentifyFlag(), MineConfig.Builder.FLAG_IDENTIFY_HIDE_CERTIFICATION_GUIDE);
        // isFirstTimeLogin is evaluated first, so the user is recorded as seen even when the guide
        // is disabled by the flag.
        if (getPresenter().isFirstTimeLogin() && guideEnabled) {
            startActivity(MineGuideActivity.buildIntent(getActivity()));
        }
    }

    @Override
    public void showTipMsg(String msg) {
        mRefreshMine.setRefreshing(false);
        super.showTipMsg(msg);
    }

    private final static int REQUEST_CODE_TAOBAO_AUTH = 123;
    @Override
    public void onRefresh() {
        String accessToken = XLinkUserManager.getInstance().getAccessToken();
        LogUtil.d("MineFragment onRefresh token : " + accessToken);
        // With no access token nothing is requested and the spinner is left as it is.
        if (accessToken == null) {
            return;
        }
        getPresenter().getUserInfo();
        getPresenter().getIdentity();
        // The owner house list is skipped when the house-verify entrance is hidden by the flag;
        // the other three requests always run once a token exists.
        if (!CommonUtil.containsFlag(MineApplication.getMineConfig().getHouseFlag(), MineConfig.Builder.FLAG_HOUSE_HIDE_VERIFY_ENTRANCE)) {
            getPresenter().getOwnerHouseList();
        }
        getPresenter().getHouseIdentify();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MineItem item = mAdapter.getItem(position);
        if (item == null) {
            return;
        }

        // 业主认证
        if(TextUtils.equals(item.getItemName(),CommonUtil.getString(R.string.owner_identify)) && CommonUtil.isCollectionEmpty(mHouseIdentifyList)){
            startActivity(FragmentLauncherActivity.buildIntent(getActivity(), OwnerIdentifyFragment.newInstance()));
        } else if (TextUtils.equals(item.getItemName(), getString(R.string.setting))) {
            // 设置
            startActivity(SettingActivity.buildIntent(getActivity()));
        } else {
            // 自定义配置项的点击事件
            IMineSettingProvider mineSettingProvider = MineApplication.getMineConfig().getMineSettingProvider();
            if (mineSettingProvider != null) {
                mineSettingProvider.handleConfigItem(getActivity(), this, item);
            }
        }
        // Cleared after every click, including the replay from showIdentity.
        waitingPosition = -1;
    }
}
