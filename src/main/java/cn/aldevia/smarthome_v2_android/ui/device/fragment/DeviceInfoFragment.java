/*
 * Shows a product's intro guide with a next button that starts adding a device. The arguments
 * carry the ProductConfig, a scanned device, a list of target product ids and, optionally, a
 * gateway. A click on next first offers the add to the processor from
 * XlinkAddDeviceProcessorHelper. If that processor declines, two DeviceUtil checks may take over,
 * unless the product config has a "scan" parameter; otherwise ScanDeviceFragment is opened for a
 * result. A scan result carrying data switches the screen to a failure state with a search-again
 * button, and in debug builds a long press opens AddDeviceBySnFragment.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import cn.aldevia.base.BaseApplication;
import cn.aldevia.base.fragment.BaseFragment;
import cn.aldevia.base.presenter.BasePresenter;
import cn.aldevia.base.utils.ImageLoaderUtil;
import cn.aldevia.base.widgets.CommonIconButton;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.R2;
import cn.aldevia.smarthome_v2_android.configs.ProductConfigHelper;
import cn.aldevia.smarthome_v2_android.configs.entities.ProductConfig;
import cn.aldevia.smarthome_v2_android.entity.device.ScanDevice;
import cn.aldevia.smarthome_v2_android.helper.device.add.xlink.XlinkAddDeviceProcessorHelper;
import cn.aldevia.smarthome_v2_android.ui.device.model.SHBaseDevice;
import cn.aldevia.smarthome_v2_android.utils.DeviceUtil;
import cn.aldevia.smarthome_v2_android.utils.SmartHomeCommonUtil;

import java.util.ArrayList;

public class DeviceInfoFragment extends BaseFragment {

    private ProductConfig mProduct;

    @BindView(R2.id.iv_icon)
    ImageView mIvIcon;
    @BindView(R2.id.btn_next)
    CommonIconButton mBtnNext;
    @BindView(R2.id.tv_text)
    TextView mTvText;
    @BindView(R2.id.tv_tip)
    TextView mTvTip;

    private ScanDevice scanDevice;

    /**
     * Request code used for ScanDeviceFragment and matched in onActivityResult.
     */
    public static final int REQUEST_CODE_SCAN_DEVICE = 0;
    private ArrayList<String> targetProducts;

    public DeviceInfoFragment() {
        // Required empty public constructor
    }

    /**
     * Leaves out "KEY_GATEWAY", so the gateway read on click is null.
     */
    public static DeviceInfoFragment newInstance(ProductConfig product, ScanDevice scanDevice, ArrayList<String> targetProducts) {
        DeviceInfoFragment fragment = new DeviceInfoFragment();
        Bundle args = new Bundle();
        args.putSerializable("KEY_PRODUCT", product);
        args.putSerializable("KEY_DEVICE", scanDevice);
        args.putStringArrayList("KEY_PRODUCT_PRODUCT_ARRAY", targetProducts);
        fragment.setArguments(args);
        return fragment;
    }

    public static DeviceInfoFragment newInstance(ProductConfig product, ScanDevice scanDevice, ArrayList<String> targetProducts,SHBaseDevice gateway) {
        DeviceInfoFragment fragment = new DeviceInfoFragment();
        Bundle args = new Bundle();
        args.putSerializable("KEY_GATEWAY", gateway);
        args.putSerializable("KEY_PRODUCT", product);
        args.putSerializable("KEY_DEVICE", scanDevice);
        args.putStringArrayList("KEY_PRODUCT_PRODUCT_ARRAY", targetProducts);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BasePresenter createPresenter() {
        // There is no presenter; all state comes from the arguments.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_device_info;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args == null) {
            return;
        }
        // updateView reads mProduct's guide right away, so the product argument is required.
        mProduct = (ProductConfig) args.getSerializable("KEY_PRODUCT");
        scanDevice = (ScanDevice) getArguments().getSerializable("KEY_DEVICE");
        targetProducts = getArguments().getStringArrayList("KEY_PRODUCT_PRODUCT_ARRAY");
        updateView(false);

    }

    @OnClick({R2.id.toolbar_left_item, R2.id.btn_next})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.toolbar_left_item) {
            finishFragment();
        } else if (id == R.id.btn_next) {
            // The gateway is read from the arguments at click time and stays null when the first
            // newInstance overload was used.
            SHBaseDevice gateway = null;
            Bundle arguments = getArguments();
            if (arguments != null) {
                gateway = (SHBaseDevice) arguments.getSerializable("KEY_GATEWAY");
            }
            // A true result means the processor handled the add; the intro view is then refreshed.
            boolean result = XlinkAddDeviceProcessorHelper.getProcessor().process(this, mProduct, gateway, scanDevice, targetProducts);
            if (result) {
                updateView(false);
            } else {
                // 判断是否有订阅功能
                if (!ProductConfigHelper.getInstance().isProductConfigHasParams(mProduct,"scan")) {
                    if (DeviceUtil.checkDeviceSnSubscribedMethod(getActivityAsFragmentActivity(), mProduct, scanDevice)) {
                        return;
                    }
                    if (DeviceUtil.checkIfDeviceGatewaySupportSubscribedMethod(getActivityAsFragmentActivity(), mProduct, scanDevice, targetProducts, true)) {
                        return;
                    }
                }
                getActivityAsFragmentActivity().showHideWithTarget(ScanDeviceFragment.newInstance(mProduct, scanDevice, gateway), this, REQUEST_CODE_SCAN_DEVICE);
                updateView(false);
            }
        }
    }


    @OnLongClick(R2.id.btn_next)
    public boolean onViewLongClicked(View view) {
        // Outside debug builds, returns false so the long press is not consumed.
        if (BaseApplication.getInstance().getAppConfig().isDebug()) {
            String productId = mProduct.getId();
            String homeId = SmartHomeCommonUtil.getHomeId();
            getActivityAsFragmentActivity().showHideFragment(AddDeviceBySnFragment.newInstance(productId, homeId, scanDevice));
            return true;
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // RESULT_CANCELED is 0. A cancelled result or one without data restores the intro state:
        // the first intro image, the intro text and the Next label.
        if (resultCode == 0 || data == null) {
            ImageLoaderUtil.loadImage(mProduct.getGuide().getIntroImg().get(0), mIvIcon);
            mTvText.setText(mProduct.getGuide().getIntroText());
            mTvText.setGravity(Gravity.NO_GRAVITY);
            mBtnNext.setText(R.string.next);
            mTvTip.setVisibility(View.GONE);
            return;
        }

        switch (requestCode) {
            case REQUEST_CODE_SCAN_DEVICE:
                // Any other scan result that carries data is shown as a failed search.
                updateView(true);
                break;
            default:
                break;
        }
    }

    /**
     * The failure state sets a search-again label. The normal branch restores the image, text and
     * tip, but leaves the button text as it was.
     */
    private void updateView(boolean isFailed) {
        if (isFailed) {
            ImageLoaderUtil.loadImage(R.drawable.ic_scan_failed, mIvIcon);
            mBtnNext.setText(R.string.search_again);
            mTvTip.setVisibility(View.VISIBLE);
            mTvText.setText(R.string.scan_device_failed_content);
            mTvText.setGravity(Gravity.CENTER);
        } else {
            DeviceUtil.setProductIntroImge2ImageView(mProduct, mIvIcon);
            mTvText.setText(mProduct.getGuide().getIntroText());
            mTvText.setGravity(Gravity.NO_GRAVITY);
            mTvTip.setVisibility(View.GONE);
        }
    }

}
