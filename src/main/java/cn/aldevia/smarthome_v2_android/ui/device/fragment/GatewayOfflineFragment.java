/*
 * Runs without a presenter. initView uses the image of the first product config whose type is "GW"
 * for the icon. Both the toolbar's left item and the OK button go through onBackPressed, which
 * closes the fragment.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import java.util.List;

import cn.aldevia.base.fragment.BaseFragment;
import cn.aldevia.base.presenter.BasePresenter;
import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.configs.ProductConfigHelper;
import cn.aldevia.smarthome_v2_android.configs.entities.ProductConfig;
import cn.aldevia.smarthome_v2_android.utils.DeviceUtil;

/**
 * Shown when a sub device is added while the home's gateway is offline: shows the gateway and
 * asks to check its power and network; the button goes back.
 */
public class GatewayOfflineFragment extends BaseFragment {

    public static GatewayOfflineFragment newInstance() {
        GatewayOfflineFragment instance = new GatewayOfflineFragment();
        // An empty arguments bundle, so getArguments returns a bundle rather than null.
        instance.setArguments(new Bundle());
        return instance;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_gateway_offline;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        CustomerToolBar toolBar = view.findViewById(R.id.toolbar);
        ImageView icon = view.findViewById(R.id.iv_icon);
        // If the list is null or has no "GW" product, the icon keeps the image from the layout;
        // only the first match is used.
        List<ProductConfig> products = ProductConfigHelper.getInstance().getProductConfigs();
        if (products != null) {
            for (ProductConfig product : products) {
                if ("GW".equals(product.getType())) {
                    DeviceUtil.setProductIntroImge2ImageView(product, icon);
                    break;
                }
            }
        }
        View.OnClickListener back = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        };
        toolBar.setOnLeftItemClick(back);
        view.findViewById(R.id.btn_ok).setOnClickListener(back);
    }

    @Override
    public boolean onBackPressed() {
        // Returns true after closing the fragment, so the back press counts as handled.
        finishFragment();
        return true;
    }
}
