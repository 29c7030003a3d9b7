/*
 * Opens a device detail page. buildIntent stores the device, category and product ids, and
 * createFragment resolves the product config and asks the app config adapter which detail fragment
 * class fits it. When no class is found, a tip is shown and the activity finishes. No presenter is
 * used.
 */
package cn.aldevia.smarthome_v2_android.ui.device;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import cn.aldevia.base.activity.BaseFragmentActivity;
import cn.aldevia.base.presenter.BasePresenter;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.SmartHomeApplication;
import cn.aldevia.smarthome_v2_android.configs.ProductConfigHelper;
import cn.aldevia.smarthome_v2_android.configs.entities.ProductConfig;
import cn.aldevia.smarthome_v2_android.ui.device.fragment.BaseNativeDetailFragment;

public class DeviceDetailActivity extends BaseFragmentActivity {
    public static final String CATEGORY_ID = "categoryId";
    public static final String DEVICE = "device";

    public static Intent buildIntent(Context context, String deviceId, String categoryId, String productId) {
        Intent intent = new Intent(context, DeviceDetailActivity.class);
        intent.putExtra("KEY_DEVICE_ID", deviceId).putExtra("KEY_CATEGORY_ID", categoryId).putExtra("KEY_PRODUCT_ID", productId);
        return intent;
    }

    @Override
    protected Fragment createFragment() {
        // Without an intent no fragment is created.
        if (getIntent() == null) {
            return null;
        }
        String deviceId = getIntent().getStringExtra("KEY_DEVICE_ID");
        String categoryId = getIntent().getStringExtra("KEY_CATEGORY_ID");
        String productId = getIntent().getStringExtra("KEY_PRODUCT_ID");

        // The page class is chosen from the product config alone; deviceId and categoryId are only
        // passed on to the fragment.
        ProductConfig config = ProductConfigHelper.getInstance().getProductConfigByProductId(productId);
        Class devicePage = SmartHomeApplication.getSmartHomeConfig().getConfigAdapter().getDevicePageByCategoryId(config);
        if (devicePage != null) {
            // The resolved class is handed to newInstance together with the device and category
            // ids.
            return BaseNativeDetailFragment.newInstance(devicePage,deviceId,categoryId);
        } else {
            // With no page for this product config, the user sees a tip, the activity finishes,
            // and null is returned as the fragment.
            showTipMsg(R.string.operation_not_supported_cause_error_data);
            finish();
            return null;
        }
    }


    @Override
    protected BasePresenter createPresenter() {
        // This page uses no presenter, so null is returned.
        return null;
    }
}
