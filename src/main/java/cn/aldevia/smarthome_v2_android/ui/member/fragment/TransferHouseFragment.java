/*
 * Shows a QR code for handing over a house and waits for it to be scanned. initView registers on
 * EventBus, reads the home ID and name, takes the current user from the home cache and asks
 * MemberPresenter for the code. The bitmap arrives in TransferHouseViewImpl, and a failure shows a
 * panel with a refresh action that requests the code again. A sticky TransferHouseEvent marks the
 * code as scanned, swaps it for the receiver's name and starts a ten-second countdown that closes
 * the activity. onDestroyView cancels the timer and unregisters from EventBus.
 */
package cn.aldevia.smarthome_v2_android.ui.member.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldevia.base.fragment.BaseFragment;
import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.cache.home.HomeCacheManager;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.R2;
import cn.aldevia.smarthome_v2_android.entity.family.HomeUser;
import cn.aldevia.smarthome_v2_android.event.TransferHouseEvent;
import cn.aldevia.smarthome_v2_android.ui.member.contract.MemberContract;
import cn.aldevia.smarthome_v2_android.ui.member.presenter.MemberPresenter;

import com.bumptech.glide.Glide;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 转让房屋
 */
public class TransferHouseFragment extends BaseFragment<MemberPresenter> {

    @BindView(R2.id.toolbar)
    CustomerToolBar mToolbar;
    @BindView(R2.id.iv_code)
    ImageView mIvCode;
    @BindView(R2.id.tv_count_down)
    TextView mTvCountDown;
    @BindView(R2.id.tv_scan_code)
    TextView mTvScanCode;
    @BindView(R2.id.tv_receiver)
    TextView mTvReceiver;
    @BindView(R2.id.create_failed)
    ConstraintLayout mCreateFailed;

    private static final String HOME_ID = "homeId";
    /**
     * Public key for the house name; the home ID key is private to this class.
     */
    public static final String HOUSE_NAME = "HOUSE_NAME";
    private String mHomeId;
    private String mHouseName;
    private HomeUser mCurrentUserInfo;
    private String mHouseOwner;
    /**
     * Once true, the back button closes the whole activity instead of just this fragment.
     */
    private boolean mScaned;
    /**
     * Runs for 10,000 ms in 1,000 ms ticks, and each tick shows whole seconds left. With 9,400 ms
     * remaining the label shows 9. onFinish closes the activity.
     */
    private CountDownTimer mCountDownTimer = new CountDownTimer(10000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            mTvCountDown.setText(getString(R.string.ten_second_to_back, String.valueOf(millisUntilFinished / 1000))); //设置倒计时时间
        }

        @Override
        public void onFinish() {
            finishActivity();
        }
    };

    public static TransferHouseFragment newInstance(String homeId, String houseName) {
        TransferHouseFragment fragment = new TransferHouseFragment();
        Bundle bundle = new Bundle();
        bundle.putString(HOME_ID, homeId);
        bundle.putString(HOUSE_NAME, houseName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_transfer_house;
    }

    @Override
    protected MemberPresenter createPresenter() {
        return new MemberPresenter(new TransferHouseViewImpl());
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        // Registered before the argument check, so the unregister in onDestroyView always has a
        // matching registration. A sticky event posted earlier is delivered right away.
        EventBus.getDefault().register(this);

        // Without arguments no code is requested and the screen stays empty.
        if (getArguments() == null) return;
        mHomeId = getArguments().getString(HOME_ID);
        mHouseName = getArguments().getString(HOUSE_NAME);
        mCurrentUserInfo = HomeCacheManager.getInstance().getHomeCacheHelper().getCurrentUser();
        // The owner's display name comes from nickname and phone and is embedded in the code along
        // with the house name.
        mHouseOwner = CommonUtil.getUserNickName(getActivity(), mCurrentUserInfo.getNickname(), mCurrentUserInfo.getPhone());
        showLoading();
        mPresenter.generateQrCode(getActivity(), mHomeId, mCurrentUserInfo.getUserId(), mCurrentUserInfo.getPhone(), mHouseOwner, mHouseName);
    }

    @OnClick({R2.id.toolbar_left_item, 3911, 3482})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.toolbar_left_item) {
            // After a scan, back leaves the activity, as the countdown would.
            if (mScaned) {
                finishActivity();
            } else {
                finishFragment();
            }
        } else if (viewId == R.id.iv_refresh) {
            // Retries with the same parameters captured in initView and hides the failure panel.
            showLoading();
            createQrCode();
            mCreateFailed.setVisibility(View.GONE);
        }
    }


    private class TransferHouseViewImpl extends MemberContract.ViewImpl {
        public TransferHouseViewImpl() {
            super(TransferHouseFragment.this);
        }

        @Override
        public void generateQrCode(Bitmap bitmap) {
            super.generateQrCode(bitmap);
            TransferHouseFragment.this.hideLoading();
            // Skips loading into the image view if the fragment was detached before the bitmap
            // arrived.
            if (!isDetached())
                Glide.with(mIvCode).load(bitmap).into(mIvCode);
        }

        @Override
        public void onFailed(int errorCode, String errorMessage) {
            super.onFailed(errorCode, errorMessage);
            TransferHouseFragment.this.hideLoading();
            mCreateFailed.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void transferHouseEvent(TransferHouseEvent event) {
        // Removed from the sticky cache so it isn't delivered again on a later registration.
        EventBus.getDefault().removeStickyEvent(event);
        mScaned = true;
        mTvReceiver.setText(getString(R.string.tenant_received, event.getToName()));
        scan();
    }

    private void createQrCode() {
        mPresenter.generateQrCode(getActivity(), mHomeId, mCurrentUserInfo.getUserId(), mCurrentUserInfo.getPhone(), mHouseOwner, mHouseName);
    }

    private void scan() {
        // Swaps the code and scan hint for the receiver and countdown views. The timer starts only
        // once a scan has happened.
        mIvCode.setVisibility(mScaned ? View.GONE : View.VISIBLE);
        mTvScanCode.setVisibility(mScaned ? View.GONE : View.VISIBLE);
        mTvReceiver.setVisibility(mScaned ? View.VISIBLE : View.GONE);
        mTvCountDown.setVisibility(mScaned ? View.VISIBLE : View.GONE);
        if (mScaned) {
            mCountDownTimer.start();
        }
    }

    @Override
    public void onDestroyView() {
        // 取消倒计时
        if (mCountDownTimer != null) {
            // Cancelled so onFinish cannot close the activity after the view is gone; kept, so a
            // view recreated on this fragment can start it again on the next scan.
            mCountDownTimer.cancel();
        }
        // Pairs with the registration in initView.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}
