/*
 * Runs the pairing screen for one scanned device: a spinning ring and a 60-second countdown show
 * while the device is added to the current home. The result then leads to room assignment, to
 * finishing the activity in install mode, or to a failure view with a retry button.
 * DevicePresenter callbacks arrive in DeviceViewImpl and install-point callbacks arrive in
 * AssistantViewImpl. Success from both goes to handleAddDeviceResult and failure goes to
 * addDeviceResult(true, msg). The timer, the animation and mScanDevice are shared by all paths,
 * and a result for request code 4096 can replace mScanDevice and start a new add.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldevia.base.contract.BaseContract;
import cn.aldevia.base.contract.Result;
import cn.aldevia.base.fragment.BaseFragment;
import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.base.widgets.CommonIconButton;
import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.cache.device.DeviceCacheManager;
import cn.aldevia.cache.home.HomeCacheManager;
import cn.aldevia.sdk.v5.model.XDevice;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.SmartHomeApplication;
import cn.aldevia.smarthome_v2_android.entity.device.ScanDevice;
import cn.aldevia.smarthome_v2_android.ui.assistant.contact.AssistantDevicePointInstallContact;
import cn.aldevia.smarthome_v2_android.ui.assistant.presenter.AssistantDevicePointInstallPresenterImpl;
import cn.aldevia.smarthome_v2_android.ui.device.AddDeviceActivity;
import cn.aldevia.smarthome_v2_android.ui.device.contract.DeviceContract;
import cn.aldevia.smarthome_v2_android.ui.device.model.SHBaseDevice;
import cn.aldevia.smarthome_v2_android.ui.device.presenter.DevicePresenter;
import cn.aldevia.smarthome_v2_android.utils.DeviceUtil;
import cn.aldevia.smarthome_v2_android.utils.SmartHomeCommonUtil;

public class PairDeviceFragment extends BaseFragment<DevicePresenter> {
    @BindView(R.id.toolbar_smart_home)
    CustomerToolBar mToolbar;
    @BindView(R.id.iv_pairing)
    ImageView mIvPairing;
    @BindView(R.id.iv_icon)
    ImageView mIvIcon;
    @BindView(R.id.iv_device_icon)
    ImageView mIvDeviceIcon;
    @BindView(R.id.tv_count_down)
    TextView mTvCountDown;
    @BindView(R.id.tv_text)
    TextView mTvText;
    @BindView(R.id.tv_add_failed)
    TextView mTvAddFailed;
    @BindView(R.id.btn_retry)
    CommonIconButton mBtnRetry;

    /**
     * Created once with the fragment; addDeviceResult(false) calls start() on it for each attempt,
     * and every result path cancels it before changing the view.
     */
    private CountDownTimer mCountDownTimer = new ConnectDeviceCountDownTimer();

    private RotateAnimation mAnimation;
    private ScanDevice mScanDevice;
    private String mProductId;
    private SHBaseDevice mGateway;
    /**
     * Defaults to true and is overwritten from the arguments in initView; when the home is in
     * install mode, it decides whether the device is bound to an install point instead of going to
     * room assignment.
     */
    private boolean isNeedHandleInstallMode = true;

    /**
     * Leaves the install-mode flag out of the arguments, so initView reads its default of true.
     */
    public static PairDeviceFragment newInstance(String productId, ScanDevice scanDevice) {

        Bundle args = new Bundle();
        args.putString("KEY_PRODUCT_ID", productId);
        args.putSerializable("KEY_DEVICE", scanDevice);
        PairDeviceFragment fragment = new PairDeviceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Uses the same keys as the two-argument factory, plus the flag that initView reads back.
     */
    public static PairDeviceFragment newInstance(String productId, ScanDevice scanDevice, boolean isNeedHandleInstallMode) {

        Bundle args = new Bundle();
        args.putString("KEY_PRODUCT_ID", productId);
        args.putSerializable("KEY_DEVICE", scanDevice);
        args.putBoolean("isNeedHandleInstallMode", isNeedHandleInstallMode);
        PairDeviceFragment fragment = new PairDeviceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pair_device;
    }

    @Override
    protected DevicePresenter createPresenter() {
        return new DevicePresenter(new DeviceViewImpl());
    }

    /**
     * Returns early when there are no arguments, which leaves mScanDevice and the animation unset.
     */
    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        if (getArguments() == null) {
            return;
        }
        mScanDevice = (ScanDevice) getArguments().getSerializable("KEY_DEVICE");
        mProductId = getArguments().getString("KEY_PRODUCT_ID");
        isNeedHandleInstallMode = getArguments().getBoolean("isNeedHandleInstallMode", true);
        // One full turn about the view's own centre (0.5 of its width and height), 3000 ms per
        // turn at constant speed, repeated forever.
        mAnimation = new RotateAnimation(0, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        mAnimation.setDuration(3000L);
        mAnimation.setInterpolator(new LinearInterpolator());

        mAnimation.setRepeatCount(Animation.INFINITE);
        mAnimation.setRepeatMode(Animation.RESTART);

        mIvPairing.startAnimation(mAnimation);

        // Passing false selects the pairing layout and starts the countdown before any request is
        // sent.
        addDeviceResult(false, null);

        // An add request is sent from here only when the scan result carries an SDK device; the
        // gateway is kept so that retry can reuse it.
        if (mScanDevice.getXGDevice() != null) {
            mGateway = DeviceCacheManager.getInstance().getDeviceCacheHelper().getCurrentGateway();
            String tempHomeId = SmartHomeCommonUtil.getHomeId();
            getPresenter().addDevice(tempHomeId, mGateway, mScanDevice.getXGDevice());
        }

    }

    /**
     * Retry without an SDK device just closes the fragment; otherwise the view returns to pairing
     * and the add is sent again with the stored gateway and the current home id from
     * HomeCacheManager.
     */
    @OnClick({R.id.toolbar_left_item, R.id.btn_retry})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_left_item:
                finishFragment();
                break;
            case R.id.btn_retry:
                if (mScanDevice.getXGDevice() == null) {
                    finishFragment();
                } else {
                    addDeviceResult(false, null);
                    String homeId = HomeCacheManager.getInstance().getHomeCacheHelper().getCurrentHomeId();
                    getPresenter().addDevice(homeId, mGateway, mScanDevice.getXGDevice());
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result code other than RESULT_OK for request 4096 replaces this screen with
        // AddDeviceFailFragment, showing the fail tip and the retry label.
        if (requestCode == 4096) {
            if (resultCode != Activity.RESULT_OK) {
                String failTips = getString(R.string.text_add_device_fail_tips);
                String retry = getString(R.string.text_add_device_fail_retry);
                getActivityAsFragmentActivity().navigateTo(AddDeviceFailFragment.newInstance(mProductId, failTips, retry));
            } else {
                // The returned device replaces mScanDevice, so every later callback reads the new
                // one.
                ScanDevice scanDevice = (ScanDevice) data.getSerializableExtra("scanDevice");
                mScanDevice = scanDevice;
                // In install mode this call has already sent the install-point request and returns
                // true, so no add request follows.
                boolean installDevice2DevicePoint = checkIfInstallDevicePoint(mScanDevice);
                if (!installDevice2DevicePoint) {
                    String homeId = HomeCacheManager.getInstance().getHomeCacheHelper().getCurrentHomeId();
                    // With the Ali home-link config and an Ali product, the device is added by its
                    // id and product id; otherwise it is added through its SDK device with no
                    // gateway.
                    if (SmartHomeApplication.getSmartHomeConfig().isAliHomeLink() && DeviceUtil.isAliDevice(mScanDevice.getProducts())) {
                        String aliProductId = scanDevice.getProducts().getId();
                        getPresenter().addDeviceToHome(homeId, null, scanDevice.getDeviceId(), aliProductId, isNeedHandleInstallMode);
                    } else {
                        getPresenter().addDevice(homeId, null, scanDevice.getXGDevice());
                    }
                }
            }
        }
    }

    /**
     * Stops the animation and the timer first; otherwise onTick and onFinish would keep touching
     * views after they are gone.
     */
    @Override
    public void onDestroyView() {
        mIvPairing.clearAnimation();
        mCountDownTimer.cancel();
        super.onDestroyView();
    }

    /**
     * A true flag shows the failure layout, which stops the timer and animation and reveals the
     * icon, the failure label, the tip and retry. A false flag shows the pairing layout and
     * restarts the timer and spin. For example, the timer reaching zero calls (true, null).
     */
    private void addDeviceResult(boolean isSuccess, String msg) {
        if (isSuccess) {
            mCountDownTimer.cancel();
            mIvPairing.clearAnimation();
            mIvPairing.setVisibility(View.GONE);
            mIvDeviceIcon.setVisibility(View.GONE);
            mIvIcon.setVisibility(View.VISIBLE);
            mTvAddFailed.setVisibility(View.VISIBLE);
            mTvCountDown.setVisibility(View.GONE);
            mTvText.setVisibility(View.VISIBLE);
            mBtnRetry.setVisibility(View.VISIBLE);
            // The category id falls back to null when the device or its products are missing, and
            // DeviceUtil builds the tip from the message and that id.
            String tips = DeviceUtil.generateDeviceAddFailTip(msg, mScanDevice != null && mScanDevice.getProducts() != null ? mScanDevice.getProducts().getCategoryId() : null);
            mTvText.setText(tips);
        } else {
            mIvDeviceIcon.setVisibility(View.VISIBLE);
            mTvCountDown.setVisibility(View.VISIBLE);
            // start() begins again from the full 60 s, so each retry gets a fresh minute.
            mCountDownTimer.start();
            mIvPairing.startAnimation(mAnimation);
            mIvPairing.setVisibility(View.VISIBLE);
            mIvIcon.setVisibility(View.GONE);
            mTvAddFailed.setVisibility(View.GONE);
            mTvText.setVisibility(View.GONE);
            mBtnRetry.setVisibility(View.GONE);
            if (mScanDevice != null) {
                DeviceUtil.setProductIntroImge2ImageView(mScanDevice.getProducts(), mIvDeviceIcon);
            }
        }
    }

    /**
     * Counts down 60,000 ms and ticks every 1,000 ms.
     */
    private class ConnectDeviceCountDownTimer extends CountDownTimer {

        public ConnectDeviceCountDownTimer() {
            super(60 * 1000L, 1 * 1000L);
        }

        @Override
        public void onTick(long l) {
            // l is the remaining milliseconds, and integer division gives whole seconds, so 59,400
            // shows as 59.
            mTvCountDown.setText(getString(R.string.pair_count_down, String.valueOf(l / 1000)));
        }

        @Override
        public void onFinish() {
            // Running out of time with no result shows the failure view with no server message.
            addDeviceResult(true, null);
        }
    }

    private class DeviceViewImpl extends DeviceContract.ViewImpl {

        public DeviceViewImpl() {
            super(PairDeviceFragment.this);
        }

        /**
         * Called after the SDK add succeeds. In install mode with the flag set, the device is
         * bound to the install point named by the activity's ScanDevice, and the method returns
         * silently if there is none. Otherwise the device is attached to the home with mProductId.
         */
        @Override
        public void addDevice(XDevice device) {
            DevicePresenter presenter = getPresenter();
            String homeId = SmartHomeCommonUtil.getHomeId();
            if (SmartHomeCommonUtil.isHomeModeInstall() && isNeedHandleInstallMode) {
                // The host must be an AddDeviceActivity, or this cast throws.
                ScanDevice scanDevice = ((AddDeviceActivity) getActivity()).getScanDevice();
                if (scanDevice == null) {
                    return;
                }
                String installDevicePointId = scanDevice.getInstallDevicePointId();
                // Created lazily and shared with checkIfInstallDevicePoint, so only one assistant
                // presenter exists per fragment.
                if (assistantPresenter == null) {
                    assistantPresenter = new AssistantDevicePointInstallPresenterImpl(new AssistantViewImpl(this));
                }
                assistantPresenter.installDevice2DevicePoint(homeId, installDevicePointId, String.valueOf(device.getDeviceId()));
            } else {
                if (presenter != null) {
                    String deviceId = String.valueOf(device.getDeviceId());
                    String productId = mProductId;
                    presenter.addDeviceToHome(homeId, null, deviceId, productId, isNeedHandleInstallMode);
                }
            }
        }

        @Override
        public void addDeviceToRoom(String deviceId, String failedMsg) {
            // The product id comes from the scanned device's products, not from mProductId.
            String productId = mScanDevice.getProducts().getId();
            handleAddDeviceResult(deviceId, productId);
        }

        @Override
        public void addChildDevice(SHBaseDevice device) {
            handleAddDeviceResult(device.getDeviceId(), device.getProductId());
        }

        @Override
        public void addDeviceFailed(int code, String msg) {
            // The timer is stopped before the failure view appears, and the tip uses the
            // presenter's message.
            mCountDownTimer.cancel();
            addDeviceResult(true, msg);
        }

    }

    private class AssistantViewImpl extends AssistantDevicePointInstallContact.ViewImpl {

        /**
         * @param view 实现 {@link BaseContract.BaseView} 的对象
         */
        public AssistantViewImpl(BaseContract.BaseView view) {
            super(view);
        }

        @Override
        public void installDevice2DevicePointResult(Result<SHBaseDevice> result) {
            // On success, the product id is taken from the cached install-point device keyed by
            // the point id, and the scanned product's id is used when that device is not cached.
            if (result.isSuccess()) {
                String installDevicePointId = mScanDevice.getInstallDevicePointId();
                SHBaseDevice installDevicePointDevice = DeviceCacheManager.getInstance().getInstallerDevicePointCacheHelper().getSourceDataByKey(installDevicePointId);
                handleAddDeviceResult(mScanDevice.getDeviceId(), installDevicePointDevice != null ? installDevicePointDevice.getProductId() : mScanDevice.getProducts().getId());
            } else {
                addDeviceResult(true, result.msg);
            }
        }

    }

    /**
     * Set by whichever path first needs it, either DeviceViewImpl.addDevice or
     * checkIfInstallDevicePoint.
     */
    private AssistantDevicePointInstallPresenterImpl assistantPresenter;

    /**
     * Returns true only when install mode applies and the install-point request has been sent,
     * telling the caller to skip the normal add.
     */
    private boolean checkIfInstallDevicePoint(ScanDevice scanDevice) {
        if (SmartHomeCommonUtil.isHomeModeInstall() && isNeedHandleInstallMode) {
            if (assistantPresenter == null) {
                assistantPresenter = new AssistantDevicePointInstallPresenterImpl(new AssistantViewImpl(this));
            }
            String tempHomeId = SmartHomeCommonUtil.getHomeId();
            assistantPresenter.installDevice2DevicePoint(tempHomeId, scanDevice.getInstallDevicePointId(), scanDevice.getDeviceId());
            return true;
        }
        return false;
    }

    /**
     * Shared success path. It cancels the timer, then either records the device in its install
     * point, shows a toast and finishes the activity, or opens AssignRoomFragment with the product
     * and device ids.
     */
    private void handleAddDeviceResult(String deviceId, String productId) {
        mCountDownTimer.cancel();
        if (SmartHomeCommonUtil.isHomeModeInstall() && isNeedHandleInstallMode) {
            SmartHomeCommonUtil.updateDeviceInDevicePoint(mScanDevice.getInstallDevicePointId(), deviceId);
            hideLoading();
            showTipMsg(CommonUtil.getString(R.string.device_add_success));
            finishActivity();
        } else {
            getActivityAsFragmentActivity().showHideFragment(AssignRoomFragment.newInstance(productId, deviceId, null, false), false);
        }
    }

}
