/*
 * Shows the step before scanning an air conditioner. newInstance puts a product id and a device id
 * into the arguments, initView looks up the product config by that id, and the next button passes
 * both on to ScanAirConditionFragment.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import cn.aldevia.base.fragment.BaseFragment;
import cn.aldevia.base.presenter.BasePresenter;
import cn.aldevia.base.widgets.CustomerToast;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.configs.ProductConfigHelper;
import cn.aldevia.smarthome_v2_android.configs.entities.ProductConfig;

public class AddAirConditionPreFragment extends BaseFragment {

    private ProductConfig mProduct;
    private String mDeviceId;

    public static AddAirConditionPreFragment newInstance(String productId, String deviceId) {
        AddAirConditionPreFragment fragment = new AddAirConditionPreFragment();
        Bundle bundle = new Bundle();
        // The key name says project, but it carries the product id, which initView reads back
        // under the same key.
        bundle.putString("DATA_KEY_PROJECT_ID", productId);
        bundle.putString("KEY_DEVICE_ID", deviceId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View contentView, Bundle savedInstanceState) {
        // Without arguments both fields stay null.
        if (getArguments() == null) {
            return;
        }

        String productId = getArguments().getString("DATA_KEY_PROJECT_ID");
        mDeviceId = getArguments().getString("KEY_DEVICE_ID");

        mProduct = ProductConfigHelper.getInstance().getProductConfigByProductId(productId);
        // A missing product only triggers a toast; the screen stays open and mProduct stays null.
        if (mProduct == null) {
            CustomerToast.getInstance().showLongToast("配置文件不存在该设备，productId：" + productId);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_air_condition_pre;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }


    @OnClick(R.id.tv_state_next)
    public void onViewClicked() {
        // Passes on whatever initView resolved, which can include a null product or device id.
        getActivityAsFragmentActivity().showHideFragment(ScanAirConditionFragment.newInstance(mProduct, mDeviceId));
    }
}
