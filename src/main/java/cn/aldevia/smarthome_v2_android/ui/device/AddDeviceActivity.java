/*
 * Runs the add-device flow: it picks the first fragment, takes a device scan result in
 * onActivityResult, then shows a pairing fragment while the presenter registers the device.
 * mScanDevice is state shared across these steps. It is built from intent extras when the
 * installer device point is cached, merged by setScanDevice, and finally handed to the current
 * fragment with its new device id. aliDevice keeps the last result's product key and name so the
 * bind callback can reuse them. Presenter results come back through the inner view class, which
 * passes them to the fragment or shows the error and pops the back stack.
 */
package cn.aldevia.smarthome_v2_android.ui.device;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import cn.aldevia.base.activity.BaseFragmentActivity;
import cn.aldevia.base.utils.SharedPreferencesUtil;
import cn.aldevia.cache.device.DeviceCacheManager;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.configs.ProductConfigHelper;
import cn.aldevia.smarthome_v2_android.configs.entities.ProductConfig;
import cn.aldevia.smarthome_v2_android.entity.device.ScanDevice;
import cn.aldevia.smarthome_v2_android.ui.device.fragment.AddDeviceFragment;
import cn.aldevia.smarthome_v2_android.ui.device.fragment.AddDeviceNewNewFragment;
import cn.aldevia.smarthome_v2_android.ui.device.fragment.PairDeviceFragment;
import cn.aldevia.smarthome_v2_android.ui.device.model.Device;
import cn.aldevia.smarthome_v2_android.ui.device.model.SHBaseDevice;
import cn.aldevia.smarthome_v2_android.ui.homelink.contract.HomeLinkContract;
import cn.aldevia.smarthome_v2_android.ui.homelink.presenter.HomeLinkPresenter;

/**
 * 描述：探测和选择设备
 */

public class AddDeviceActivity extends BaseFragmentActivity<HomeLinkPresenter> {
    //定义请求码
    public static final int REQUEST_CODE_GATEWAY = 0x1000;
    public static final int REQUEST_CODE_DEVICE = 0X1001;
    public static final int REQUEST_CODE_WIFI_DEVICE_WITH_BLE = 0X1002;

    /**
     * Extra key under which mScanDevice goes into the result intent given to the current fragment
     * after registration succeeds.
     */
    public static final String SCAN_DEVICE = "scanDevice";
    private static final String TAG = "AddDeviceActivity";
    private ScanDevice mScanDevice;
    private Device aliDevice;

    public static Intent buildIntent(Context context) {
        return new Intent(context, AddDeviceActivity.class);
    }

    /**
     * createFragment reads these two extras back to preset the install device point and room on
     * mScanDevice.
     */
    public static Intent buildIntent(Context context, String devicePointId, String roomId) {
        Intent intent = buildIntent(context);
        intent.putExtra("KEY_DEVICE_POINT_ID", devicePointId);
        intent.putExtra("KEY_ROOM_ID", roomId);
        return intent;
    }

    @Override
    protected HomeLinkPresenter createPresenter() {
        // The presenter reports to the inner view class, so its callbacks read and change this
        // activity's aliDevice and mScanDevice.
        return new HomeLinkPresenter(new AliExtDeviceViewImpl());
    }

    @Override
    protected Fragment createFragment() {
        // If category config groups are present, AddDeviceFragment is used, otherwise
        // AddDeviceNewNewFragment; both return paths make this same choice.
        boolean useCategory = ProductConfigHelper.getInstance().getCategoryConfigGroups() != null;
        if (isIntentValid()) {
            String installDevicePointId = getIntent().getStringExtra("KEY_DEVICE_POINT_ID");
            String installRooId = getIntent().getStringExtra("KEY_ROOM_ID");
            String productId = null;
            //尝试取总承商cache，拿取productId
            SHBaseDevice device = DeviceCacheManager.getInstance().getInstallerDevicePointCacheHelper()
                    .getSourceDataByKey(installDevicePointId);
            // productId stays null when the device point is not in the installer cache, and the
            // config lookup then runs with a null id.
            if (device != null) {
                productId = device.getProductId();
            }
            ProductConfig config = ProductConfigHelper.getInstance().getProductConfigByProductId(productId);
            if (device != null) {
                // mScanDevice is created only for a cached device point; otherwise it stays null
                // until setScanDevice supplies one.
                mScanDevice = new ScanDevice(null, config);
                mScanDevice.setInstallDevicePointId(installDevicePointId);
                mScanDevice.setInstallRoomId(installRooId);
            }

            //设置了productId就添加指定品类设备
            if (!TextUtils.isEmpty(productId)) {
                // Example: a cached point whose product id is "p1", with category groups present,
                // opens AddDeviceFragment.newInstance("p1").
                return useCategory ? AddDeviceFragment.newInstance(productId) :
                        AddDeviceNewNewFragment.newInstance(productId);
            }
        }
        // Reached when the intent check fails, the point is not cached, or its product id is
        // empty.
        return useCategory ? AddDeviceFragment.newInstance() : AddDeviceNewNewFragment.newInstance();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results with null data do nothing past the super call.
        if (resultCode == Activity.RESULT_OK && data != null) {
            String productKey = data.getStringExtra("productKey");
            String deviceName = data.getStringExtra("deviceName");
            String token = data.getStringExtra("token");
            String iotId = data.getStringExtra("iotId");
            // One Device is reused for every result, and all four fields are overwritten each
            // time.
            if (aliDevice == null) {
                aliDevice = new Device();
            }
            aliDevice.pk = productKey;
            aliDevice.dn = deviceName;
            aliDevice.iotId = iotId;
            aliDevice.token = token;
            // An empty product key ends here with a tip, so no pairing fragment is shown and no
            // presenter call is made.
            if (TextUtils.isEmpty(aliDevice.pk)) {
                showTipMsg(R.string.operation_not_supported_cause_error_data);
                return;
            }
            //进入配网界面
            String productId = (mScanDevice != null && mScanDevice.getProducts() != null) ? mScanDevice.getProducts().getId() : null;
            // The pairing fragment is shown before the presenter call; its product id is null when
            // mScanDevice or its products are missing.
            showHideFragment(PairDeviceFragment.newInstance(productId, mScanDevice));
            // With an iotId the device is added at once; without one, product info is requested
            // first, and the add follows in bindExtDevice2ExtPlatformResult.
            if (!TextUtils.isEmpty(iotId)) {
                //添加设备到平台
                getPresenter().addExtDevice2XlinkPlatform(productKey, iotId, deviceName);
            } else {
                //调阿里获取信息
                Device xgDevice = new Device();
                xgDevice.dn = deviceName;
                xgDevice.pk = productKey;
                xgDevice.token = token;
                xgDevice.iotId = iotId;
                getPresenter().getExtProductInfo(xgDevice);
            }
        }
    }

    /**
     * If both objects exist, only device id, products and XG device are copied over, which keeps
     * the install point and room set in createFragment; if none exists yet, the argument is taken
     * as is; a null argument leaves an existing one unchanged.
     */
    public void setScanDevice(ScanDevice scanDevice) {
        if (this.mScanDevice != null && scanDevice != null) {
            this.mScanDevice.setDeviceId(scanDevice.getDeviceId());
            this.mScanDevice.setProducts(scanDevice.getProducts());
            this.mScanDevice.setXGDevice(scanDevice.getXGDevice());
        } else if (this.mScanDevice == null) {
            this.mScanDevice = scanDevice;
        }

    }

    public ScanDevice getScanDevice() {
        return mScanDevice;
    }

    private class AliExtDeviceViewImpl extends HomeLinkContract.ViewImpl {
        public AliExtDeviceViewImpl() {
            super(AddDeviceActivity.this);
        }

        @Override
        public void bindExtDevice2ExtPlatformResult(boolean success, String iotId, String errorMsg) {
            if (success) {
                // The iotId is saved under "iotId", then the add uses pk and dn from the last
                // activity result held in aliDevice.
                SharedPreferencesUtil.keepShared("iotId", iotId);
                getPresenter().addExtDevice2XlinkPlatform(aliDevice.pk, iotId, aliDevice.dn);
            } else {
                handleErrorMsg(errorMsg);
            }
        }

        @Override
        public void addExtDevice2XlinkPlatformResult(boolean success, String deviceId, String errorMsg) {
            if (success) {
                Intent data = new Intent();
                // The new device id is written into mScanDevice, which is delivered to the current
                // fragment as if it came back for REQUEST_CODE_GATEWAY.
                mScanDevice.setDeviceId(deviceId);
                data.putExtra(SCAN_DEVICE, mScanDevice);
                getCurrentFragment().onActivityResult(REQUEST_CODE_GATEWAY, Activity.RESULT_OK, data);
            } else {
                // A failure reaches the fragment under the same request code as RESULT_CANCELED
                // with no data.
                getCurrentFragment().onActivityResult(REQUEST_CODE_GATEWAY, Activity.RESULT_CANCELED, null);
            }
        }

        @Override
        public void getExtProductInfoResult(boolean success, String errorMsg) {
            // A successful lookup needs nothing here, since the flow continues in
            // bindExtDevice2ExtPlatformResult.
            if (!success) {
                handleErrorMsg(errorMsg);
            }
        }

        /**
         * Every failure path shows the message and leaves the current screen by popping the back
         * stack.
         */
        private void handleErrorMsg(String errorMsg) {
            showTipMsg(errorMsg);
            popBackStack();
        }
    }
}
