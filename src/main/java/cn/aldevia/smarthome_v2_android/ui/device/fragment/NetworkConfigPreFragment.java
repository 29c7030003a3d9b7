/*
 * Shows the product picked by its id, with its name and intro image, and a next button that opens
 * NetworkConfigFragment. newInstance stores the id in the arguments bundle. initView reads the id
 * back and looks the product up once. The next-button listener reuses that result and does not go
 * on when no product was found.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.aldevia.base.fragment.BaseFragment;
import cn.aldevia.base.presenter.BasePresenter;
import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.configs.ProductConfigHelper;
import cn.aldevia.smarthome_v2_android.configs.entities.ProductConfig;
import cn.aldevia.smarthome_v2_android.utils.DeviceUtil;

/**
 * Before the Wi-Fi configuration of a product: shows the product and asks to put it in pairing
 * mode; next opens the Wi-Fi configuration page.
 */
public class NetworkConfigPreFragment extends BaseFragment {

    /**
     * Bundle key under which newInstance stores the product id and initView reads it back.
     */
    private static final String PRODUCT_ID = "productId";

    public static NetworkConfigPreFragment newInstance(String productId) {
        NetworkConfigPreFragment fragment = new NetworkConfigPreFragment();
        Bundle bundle = new Bundle();
        bundle.putString(PRODUCT_ID, productId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter: the page does nothing beyond the config lookup and the fragment switch.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_network_config_pre;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        CustomerToolBar toolBar = view.findViewById(R.id.toolbar);
        ImageView icon = view.findViewById(R.id.iv_icon);
        TextView name = view.findViewById(R.id.tv_name);
        // A fragment built without newInstance has no arguments, so the id falls back to null
        // instead of throwing.
        String productId = getArguments() == null ? null : getArguments().getString(PRODUCT_ID);
        final ProductConfig product = ProductConfigHelper.getInstance().getProductConfigByProductId(productId);
        // When the lookup finds nothing, the name and icon keep whatever the layout shows.
        if (product != null) {
            name.setText(product.getName());
            DeviceUtil.setProductIntroImge2ImageView(product, icon);
        }
        toolBar.setOnLeftItemClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishActivity();
            }
        });
        view.findViewById(R.id.btn_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The lookup result is checked again on tap, so a missing product config shows a
                // tip and keeps the user on this page.
                if (product == null) {
                    showTipMsg(getString(R.string.device_product_config_not_exist));
                    return;
                }
                getActivityAsFragmentActivity().showHideFragment(NetworkConfigFragment.newInstance(), true);
            }
        });
    }
}
