/*
 * Collects a device serial, either typed by the user or filled from a scanned device's MAC, and
 * submits it through DevicePresenter, then sends the outcome to the next screen. When the serial
 * lookup succeeds, DeviceViewImpl takes one of two paths: in home-install mode it installs the
 * device into a device point through a lazily built install presenter, and otherwise it adds the
 * device to the home. The add and assign callbacks then open AssignRoomFragment. Every failure
 * path hides the loading state, opens AddDeviceFailFragment with a retry label and shows the
 * message. initView fills the product id, home id and lowercase flag that onViewClicked later
 * sends.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldevia.base.contract.Result;
import cn.aldevia.base.fragment.BaseFragment;
import cn.aldevia.base.utils.ButtonEnableUtil;
import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.base.widgets.CommonIconButton;
import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.configs.ProductConfigHelper;
import cn.aldevia.smarthome_v2_android.configs.entities.ProductConfig;
import cn.aldevia.smarthome_v2_android.entity.device.ScanDevice;
import cn.aldevia.smarthome_v2_android.ui.assistant.contact.AssistantDevicePointInstallContact;
import cn.aldevia.smarthome_v2_android.ui.assistant.presenter.AssistantDevicePointInstallPresenterImpl;
import cn.aldevia.smarthome_v2_android.ui.device.contract.DeviceContract;
import cn.aldevia.smarthome_v2_android.ui.device.model.SHBaseDevice;
import cn.aldevia.smarthome_v2_android.ui.device.presenter.DevicePresenter;
import cn.aldevia.smarthome_v2_android.utils.DeviceUtil;
import cn.aldevia.smarthome_v2_android.utils.SmartHomeCommonUtil;

public class AddDeviceBySnFragment extends BaseFragment<DevicePresenter> {
    /**
     * Argument keys written by newInstance and read back in initView; the two sides must use the
     * same strings.
     */
    private static final String KEY_PRODUCT_ID = "KEY_PRODUCT_ID";
    private static final String KEY_HOME_ID = "KEY_HOME_ID";
    private static final String KEY_DEVICE = "KEY_DEVICE";

    @BindView(R.id.et_add_device_sn)
    EditText mEtDeviceSn;
    @BindView(R.id.toolbar_smart_home)
    CustomerToolBar mToolbar;
    @BindView(R.id.btn_add_device_add_gateway)
    CommonIconButton mBtnAddGateway;

    /**
     * Refreshed from the trimmed field text on every click, so it holds the serial of the most
     * recent submit.
     */
    private String mDeviceSn;
    private ScanDevice scanDevice;
    private String mHomeId;
    private String mProductId;
    /**
     * Set to true only in initView, and only when the product config has a subscribed mode and the
     * "lowercase" param; nothing sets it back to false.
     */
    private boolean mIsRequestLowerCase;
    /**
     * Created on the first install-mode success and reused for later submits from this fragment.
     */
    private AssistantDevicePointInstallPresenterImpl installPresenter;

    /**
     * The device may be null, in which case no MAC prefill happens and the install point id sent
     * later is null.
     */
    public static AddDeviceBySnFragment newInstance(String productId, String homeId, ScanDevice device) {
        AddDeviceBySnFragment fragment = new AddDeviceBySnFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_PRODUCT_ID, productId);
        bundle.putString(KEY_HOME_ID, homeId);
        bundle.putSerializable(KEY_DEVICE, device);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_device_by_sn;
    }

    @Override
    protected DevicePresenter createPresenter() {
        return new DevicePresenter(new DeviceViewImpl());
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Without arguments the method stops here, so the toolbar, button-enable and
        // product-config setup below never runs.
        if (getArguments() == null) {
            return;
        }
        CommonUtil.setEditTextInhibitInputSpaChat(mEtDeviceSn);
        scanDevice = (ScanDevice) getArguments().getSerializable(KEY_DEVICE);
        mProductId = getArguments().getString(KEY_PRODUCT_ID);
        mHomeId = getArguments().getString(KEY_HOME_ID);
        // A non-empty MAC is written into the field and the field is disabled, so the submitted
        // serial is that MAC rather than user input.
        String mac = null;
        if (scanDevice != null && scanDevice.getXGDevice() != null) {
            mac = scanDevice.getXGDevice().getMac();
        }
        if (!TextUtils.isEmpty(mac)) {
            mEtDeviceSn.setText(mac);
            mEtDeviceSn.setEnabled(false);
        }

        mToolbar.setOnLeftItemClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishFragment();
            }
        });

        // Keeps the add button enabled only while the serial field has content, through the
        // allHasContent callback.
        ButtonEnableUtil buttonEnableUtil = new ButtonEnableUtil();
        buttonEnableUtil.addEditText(mEtDeviceSn);
        buttonEnableUtil.setListener(new ButtonEnableUtil.EditTextChangeListener() {
            @Override
            public void allHasContent(boolean allHasContent) {
                mBtnAddGateway.setEnabled(allHasContent);
            }
        });

        // The lookup may return null; the button then keeps its layout text and the serial is sent
        // in its original case.
        ProductConfig productConfig = ProductConfigHelper.getInstance().getProductConfigByProductId(mProductId);

        if (productConfig != null) {
            String productName = productConfig.getName();
            if (!TextUtils.isEmpty(productName)) {
                mBtnAddGateway.setText(CommonUtil.getString(R.string.add_device_add_category_format, productName));
            }
            if (productConfig.getSubscribedMode() != null) {
                if (ProductConfigHelper.getInstance().isProductConfigHasParams(productConfig, "lowercase")) {
                    mIsRequestLowerCase = true;
                }
            }
        }
    }

    @OnClick(R.id.btn_add_device_add_gateway)
    public void onViewClicked(View view) {
        // Trimming turns whitespace-only input into an empty string, which is caught below. For
        // example, "  AB12  " is sent as "AB12", or as "ab12" when the lowercase flag is set.
        mDeviceSn = mEtDeviceSn.getText().toString().trim();
        if (TextUtils.isEmpty(mDeviceSn)) {
            showTipMsg(getString(R.string.add_device_sn_not_null));
            return;
        }
        // The loading state is cleared by the DeviceViewImpl or AssistantViewImpl callbacks, not
        // here.
        showLoading();
        mPresenter.addDeviceBySn(mProductId, mIsRequestLowerCase ? mDeviceSn.toLowerCase() : mDeviceSn, mHomeId);
    }

    /**
     * Returning the lowercased text makes the field insert it in place of what was typed; a null
     * source yields null, which keeps the edit as is.
     */
    private static class LowerCaseInputFilter implements InputFilter {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            return source == null ? null : source.toString().toLowerCase();
        }
    }

    private class AssistantViewImpl extends AssistantDevicePointInstallContact.ViewImpl {
        public AssistantViewImpl() {
            super(AddDeviceBySnFragment.this);
        }

        @Override
        public void installDevice2DevicePointResult(Result<SHBaseDevice> result) {
            hideLoading();
            // On success the device point is updated with the device id and install device id, and
            // the whole activity is closed rather than only this fragment.
            if (result.isSuccess()) {
                SmartHomeCommonUtil.updateDeviceInDevicePoint(result.result.getDeviceId(), result.result.getInstallDeviceId());
                showTipMsg(CommonUtil.getString(R.string.device_add_success));
                AddDeviceBySnFragment.this.finishActivity();
            } else {
                String subReason = DeviceUtil.generateDeviceAddFailTip(
                        result.msg, null);
                String actionText = CommonUtil.getString(R.string.retry_link);
                AddDeviceBySnFragment.this.getActivityAsFragmentActivity().showHideFragment(AddDeviceFailFragment.newInstance(mProductId,
                        subReason, actionText));

                showTipMsg(result.msg);
            }
        }
    }

    private class DeviceViewImpl extends DeviceContract.ViewImpl {
        public DeviceViewImpl() {
            super(AddDeviceBySnFragment.this);
        }

        @Override
        public void addDeviceFinished(String deviceId) {
            AddDeviceBySnFragment.this.hideLoading();

            AddDeviceBySnFragment.this.getActivityAsFragmentActivity().showHideFragment(AssignRoomFragment.newInstance(mProductId, deviceId, null), false);
        }

        @Override
        public void addDeviceToRoom(String deviceId, String roomId) {
            AddDeviceBySnFragment.this.hideLoading();

            AddDeviceBySnFragment.this.getActivityAsFragmentActivity().showHideFragment(AssignRoomFragment.newInstance(mProductId, deviceId, null), false);
        }

        /**
         * Loading is not hidden here because a second request follows; it is hidden here only if
         * the presenter is already gone.
         */
        @Override
        public void addDeviceBySn(SHBaseDevice device) {
            if (SmartHomeCommonUtil.isHomeModeInstall()) {
                // With no scanned device the point id is null.
                String pointId = scanDevice == null ? null : scanDevice.getInstallDevicePointId();
                String deviceId = device.getDeviceId();
                if (installPresenter == null) {
                    installPresenter = new AssistantDevicePointInstallPresenterImpl(new AssistantViewImpl());
                }
                installPresenter.installDevice2DevicePoint(mHomeId, pointId, deviceId);
            } else {
                DevicePresenter presenter = AddDeviceBySnFragment.this.getPresenter();
                if (presenter != null) {
                    presenter.addDeviceToHome(mHomeId, null, device.getDeviceId(), device.getProductId(), true);
                } else {
                    AddDeviceBySnFragment.this.hideLoading();
                }
            }
        }

        /**
         * Both failure callbacks share one handler and ignore the error code.
         */
        @Override
        public void addDeviceFailed(int errorCode, String errorMsg) {
            handleAddDeviceFail(errorMsg);
        }

        @Override
        public void onFailed(int errorCode, String errorMsg) {
            handleAddDeviceFail(errorMsg);
        }

        private void handleAddDeviceFail(String errorMsg) {
            AddDeviceBySnFragment.this.hideLoading();
            String subReason = DeviceUtil.generateDeviceAddFailTip(
                    errorMsg, null);
            String actionText = CommonUtil.getString(R.string.retry_link);
            AddDeviceBySnFragment.this.getActivityAsFragmentActivity().showHideFragment(AddDeviceFailFragment.newInstance(mProductId,
                    subReason, actionText));
            AddDeviceBySnFragment.this.showTipMsg(errorMsg);
        }
    }
}
