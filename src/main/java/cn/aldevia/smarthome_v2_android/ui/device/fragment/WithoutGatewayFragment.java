/*
 * Shows an intro screen for the case of no gateway, with the picture of the first gateway-type
 * product in the product configs. A click reports RESULT_OK with an empty Intent to the target
 * fragment and closes this fragment; back closes the whole activity instead.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldevia.base.fragment.BaseFragment;
import cn.aldevia.base.presenter.BasePresenter;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.configs.ProductConfigHelper;
import cn.aldevia.smarthome_v2_android.configs.entities.ProductConfig;
import cn.aldevia.smarthome_v2_android.utils.DeviceUtil;

import java.util.List;

public class WithoutGatewayFragment extends BaseFragment {

    @BindView(R.id.iv_icon)
    ImageView mIvIcon;

    public static WithoutGatewayFragment newInstance() {
        WithoutGatewayFragment instance = new WithoutGatewayFragment();
        instance.setArguments(new Bundle());
        return instance;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_without_gateway;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        List<ProductConfig> products = ProductConfigHelper.getInstance().getProductConfigs();
        // The first product whose type is "GW" supplies the image; if none matches, the ImageView
        // keeps its layout content.
        for (ProductConfig product : products) {
            if ("GW".equals(product.getType())) {
                DeviceUtil.setProductIntroImge2ImageView(product, mIvIcon);
                break;
            }
        }
    }

    @Override
    public boolean onBackPressed() {
        finishActivity();
        return true;
    }

    @OnClick(3129)
    public void onViewClicked() {
        // Without a target fragment the click does nothing and the screen stays open.
        if (getTargetFragment() == null){
            return;
        }
        // The target receives its own request code, so it can tell which request this result
        // answers.
        getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, new Intent());
        finishFragment();
    }
}
