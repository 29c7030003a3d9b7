/*
 * Shows a QR code that invites someone into a home with read-write access to the device ids passed
 * in. On every onResume it builds the code from the stored home, or first asks the presenter for
 * the home; showTargetHomeInfo then stores that home and builds the code. The inviteByQrCode
 * callback loads the bitmap into the image view. onFailed shows an error image, the message and a
 * reload button that repeats the home request. While registered with EventBus, a matching sticky
 * member-added event moves to a success screen.
 */
package cn.aldevia.smarthome_v2_android.ui.member.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldevia.base.fragment.BaseFragment;
import cn.aldevia.base.widgets.CommonIconButton;
import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.SmartHomeUtil;
import cn.aldevia.smarthome_v2_android.entity.home.SHHome;
import cn.aldevia.smarthome_v2_android.event.HomeMemberChangedEvent;
import cn.aldevia.smarthome_v2_android.helper.UserInfoHelper;
import cn.aldevia.smarthome_v2_android.ui.member.contract.InviteMemberContract;
import cn.aldevia.smarthome_v2_android.ui.member.model.SHDeviceAuthority;
import cn.aldevia.smarthome_v2_android.ui.member.presenter.InviteMemberPresenter;
import cn.aldevia.smarthome_v2_android.utils.SmartHomeCommonUtil;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description: 通过二维码邀请
 */

public class InviteByCodeFragment extends BaseFragment<InviteMemberPresenter> {

    @BindView(R.id.toolbar)
    CustomerToolBar mToolbar;

    @BindView(R.id.iv_code)
    ImageView mIvCode;

    @BindView(R.id.tv_tips)
    TextView mTvTips;

    @BindView(R.id.tv_invite_code_switch_phone_invite)
    TextView mTvPhoneInvite;
    @BindView(R.id.btn_reload)
    CommonIconButton mBtnReload;

    /**
     * Bundle key for the device ids; the home id uses the literal key "homeId".
     */
    private static final String DEVICE_ID_LIST = "deviceIdList";
    private static final String TYPE_IDENTIFY = "typeIdentify";
    private ArrayList<String> mDeviceIds;
    private String mHomeId;

    /**
     * Home from showTargetHomeInfo; while it is null, onResume requests the home again.
     */
    private SHHome mHome;

    public static InviteByCodeFragment newInstance(ArrayList<String> deviceId, String homeId) {

        InviteByCodeFragment inviteByPhoneFragment = new InviteByCodeFragment();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList(DEVICE_ID_LIST, deviceId);
        bundle.putString("homeId", homeId);
        inviteByPhoneFragment.setArguments(bundle);
        return inviteByPhoneFragment;

    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_invite_by_code;
    }

    @Override
    protected InviteMemberPresenter createPresenter() {
        return new InviteMemberPresenter(new InviteByCodeViewImpl());
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {

        if (getArguments() == null) return;
        mDeviceIds = getArguments().getStringArrayList(DEVICE_ID_LIST);
        mHomeId = getArguments().getString("homeId");
        mToolbar.setCenterText(R.string.invite_member_title);
        SmartHomeUtil.getDrawableResId("RES_IMG_HOME_LOAD_FAILED");

        // Paired with the unregister call in onDestroyView, so events arrive only while the view
        // exists.
        EventBus.getDefault().register(this);

    }


    /**
     * Runs on every resume, so returning to this screen requests a new QR code even when the home
     * is already loaded.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mHome != null) {
            createQrCode(mHome);
        } else {
            getHomeInfo();
        }

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The loading shown here is hidden by whichever callback the presenter calls next.
     */
    private void getHomeInfo() {
        showLoading();
        mPresenter.getHomeInfo(mHomeId);
    }

    @OnClick({R.id.toolbar_left_item, R.id.toolbar_right_item, R.id.tv_invite_code_switch_phone_invite, R.id.btn_reload})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.toolbar_left_item:
                finishFragment();
                break;
            case R.id.tv_invite_code_switch_phone_invite:
                // Passes only the device ids; the phone screen takes its home id from the
                // current-home cache.
                getActivityAsFragmentActivity().showHideFragment(InviteByPhoneFragment.newInstance(mDeviceIds));
                break;
            case R.id.btn_reload:
                getHomeInfo();
                break;
        }

    }

    /**
     * Sticky delivery also passes on an event posted before registration. The switch happens only
     * when this fragment is on top, the event's from_id text equals the current user id, its type
     * is "add" and its home id equals SmartHomeCommonUtil.getHomeId(). Removing the sticky event
     * stops it from arriving again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void addHomeMemberEvent(HomeMemberChangedEvent event) {
        if (getActivity() == null) return;
        if (getActivityAsFragmentActivity().getCurrentFragment() instanceof InviteByCodeFragment) {
            String userId = UserInfoHelper.getInstance().getCurrentUserId();
            if (TextUtils.equals(String.valueOf(event.from_id), userId) && "add".equals(event.type)
                    && TextUtils.equals(event.home_id, SmartHomeCommonUtil.getHomeId())) {
                getActivityAsFragmentActivity().showHideFragment(InviteSuccessFragment.newInstance("成员已接收您的邀请, 成功加入您的家庭", 6));
                EventBus.getDefault().removeStickyEvent(event);
            }
        }
    }


    /**
     * Hides reload, restores the tip text, turns each device id into an "RW" authority and asks
     * the presenter for the code with the home's id and name.
     */
    private void createQrCode(SHHome home) {
        mBtnReload.setVisibility(View.GONE);
        mTvTips.setText(R.string.invite_by_code_tip);
        String homeId = home.getId();
        String homeName = home.getName();
        List<SHDeviceAuthority> list = new ArrayList<>();
        for (String did : mDeviceIds) {
            list.add(new SHDeviceAuthority(did, "RW"));
        }
        showLoading();
        mPresenter.inviteByQrCode((AppCompatActivity) getActivity(), homeId, homeName, 3, "HID", false, list);
    }

    private class InviteByCodeViewImpl extends InviteMemberContract.ViewImpl {

        public InviteByCodeViewImpl() {
            super(InviteByCodeFragment.this);
        }

        @Override
        public void inviteByQrCode(Bitmap bitmap) {
            InviteByCodeFragment.this.hideLoading();
            // The image is loaded only while the fragment is still attached.
            if (!isDetached())
                Glide.with(mIvCode).load(bitmap).into(mIvCode);
        }

        @Override
        public void onFailed(int code, String msg) {
            InviteByCodeFragment.this.hideLoading();
            mBtnReload.setVisibility(View.VISIBLE);
            mIvCode.setImageResource(R.drawable.ic_qr_code_error);
            mTvTips.setText(msg);
        }

        @Override
        public void showTargetHomeInfo(SHHome home) {
            mHome = home;
            if (home != null) {
                createQrCode(home);
            } else {
                onFailed(0, "加载失败");
            }
        }
    }
}
