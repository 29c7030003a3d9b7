/*
 * Shows why adding a device failed, with a retry button. When the product config has an "input_sn"
 * param, it also shows a link to manual serial entry. Back and retry only close this fragment. The
 * link closes it and opens AddDeviceBySnFragment with the current home id and the host activity's
 * scanned device. There is no presenter, so no requests are made here.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldevia.base.activity.BaseFragmentActivity;
import cn.aldevia.base.fragment.BaseFragment;
import cn.aldevia.base.presenter.BasePresenter;
import cn.aldevia.base.widgets.CommonIconButton;
import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.configs.ProductConfigHelper;
import cn.aldevia.smarthome_v2_android.configs.entities.ProductConfig;
import cn.aldevia.smarthome_v2_android.entity.device.ScanDevice;
import cn.aldevia.smarthome_v2_android.ui.device.AddDeviceActivity;
import cn.aldevia.smarthome_v2_android.utils.SmartHomeCommonUtil;

public class AddDeviceFailFragment extends BaseFragment{
    private static final String KEY_TEXT_ACTION_TEXT = "KEY_TEXT_ACTION_TEXT";
    private static final String KEY_TEXT_FAIL_TIP = "KEY_TEXT_FAIL_TIP";
    private static final String KEY_PRODUCT_ID = "KEY_PRODUCT_ID";

    @BindView(R.id.tv_text)
    TextView mTvText;
    @BindView(R.id.btn_retry)
    CommonIconButton mBtnRetry;
    @BindView(R.id.toolbar_smart_home)
    CustomerToolBar mToolbar;
    @BindView(R.id.tv_add_device_input_sn)
    TextView mTvInputSn;

    private String mProductId;

    /**
     * failTip and actionText may be null; a null or empty actionText leaves the retry button with
     * its layout label.
     */
    public static AddDeviceFailFragment newInstance(String productId, String failTip, String actionText) {
        AddDeviceFailFragment fragment = new AddDeviceFailFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_PRODUCT_ID, productId);
        bundle.putString(KEY_TEXT_FAIL_TIP, failTip);
        bundle.putString(KEY_TEXT_ACTION_TEXT, actionText);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pair_device_fail;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Without arguments none of the text, toolbar or serial-link setup runs.
        if (getArguments() == null) {
            return;
        }
        String failTip = getArguments().getString(KEY_TEXT_FAIL_TIP);
        String actionText = getArguments().getString(KEY_TEXT_ACTION_TEXT);
        String productId = getArguments().getString(KEY_PRODUCT_ID);
        mProductId = productId;
        mTvText.setText(failTip);
        if (!TextUtils.isEmpty(actionText)) {
            mBtnRetry.setText(actionText);
        }
        mToolbar.setOnLeftItemClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishFragment();
            }
        });

        ProductConfig productConfig = ProductConfigHelper.getInstance().getProductConfigByProductId(mProductId);
        // The serial link is made visible only when a product id is present and its config has the
        // "input_sn" param; otherwise it keeps its layout visibility.
        if (!TextUtils.isEmpty(mProductId) && ProductConfigHelper.getInstance().isProductConfigHasParams(productConfig, "input_sn")) {
            mTvInputSn.setVisibility(View.VISIBLE);
        }

    }

    /**
     * The toolbar's left item is handled both here and by the listener set in initView; both only
     * close this fragment.
     */
    @OnClick({R.id.toolbar_left_item, R.id.btn_retry, R.id.tv_add_device_input_sn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_left_item:
                finishFragment();
                break;
            case R.id.btn_retry:
                finishFragment();
                break;
            case R.id.tv_add_device_input_sn:
                String homeId = SmartHomeCommonUtil.getHomeId();
                // The cast requires the host to be AddDeviceActivity; any other host throws
                // ClassCastException.
                ScanDevice scanDevice = ((AddDeviceActivity) getActivity()).getScanDevice();
                // The activity is captured before finishFragment so the serial screen can still be
                // shown through it afterwards.
                BaseFragmentActivity topActivity = getActivityAsFragmentActivity();
                finishFragment();
                topActivity.showHideFragment(AddDeviceBySnFragment.newInstance(mProductId, homeId, scanDevice));
                break;
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
