/*
 * Presents a two-level picker for adding a device: product categories first, then the products of
 * the chosen category, both shown in one RecyclerView whose adapter is swapped between the levels.
 * initView builds the category list once from the product configuration. As a side effect it fills
 * categoryProductsMap with each category's visible products, which the product level later reads.
 * A chosen product is routed by its source string and type to a device-info, pairing or
 * gateway-missing screen through the host activity's show/hide navigation. Results from the QR
 * scanner, the Bluetooth enable request and the no-gateway screen come back through
 * onActivityResult.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldevia.base.fragment.BaseFragment;
import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.base.utils.DialogUtil;
import cn.aldevia.base.widgets.CommonEmptyView;
import cn.aldevia.base.widgets.CustomerToast;
import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.base.widgets.HorizontalDividerItemDecoration;
import cn.aldevia.cache.device.DeviceCacheManager;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.SmartHomeApplication;
import cn.aldevia.smarthome_v2_android.SmartHomeConfig;
import cn.aldevia.smarthome_v2_android.configs.ProductConfigHelper;
import cn.aldevia.smarthome_v2_android.configs.entities.CategoryConfig;
import cn.aldevia.smarthome_v2_android.configs.entities.ProductConfig;
import cn.aldevia.smarthome_v2_android.contacts.SmartHomeAdapterContract;
import cn.aldevia.smarthome_v2_android.data.DataSource;
import cn.aldevia.smarthome_v2_android.entity.device.ScanDevice;
import cn.aldevia.smarthome_v2_android.helper.GatewayHelper;
import cn.aldevia.smarthome_v2_android.ui.device.AddDeviceActivity;
import cn.aldevia.smarthome_v2_android.ui.device.adapter.ProductCategoryNewAdapter;
import cn.aldevia.smarthome_v2_android.ui.device.adapter.ProductNewAdapter;
import cn.aldevia.smarthome_v2_android.ui.device.presenter.DevicePresenter;
import cn.aldevia.smarthome_v2_android.utils.DeviceUtil;
import cn.aldevia.smarthome_v2_android.utils.SmartHomeCommonUtil;
import cn.aldevia.tools.helper.qrscan.ScanActivity;

import com.branodex.cocoadialog.CocoaDialog;
import com.branodex.cocoadialog.CocoaDialogAction;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@Deprecated
public class AddDeviceNewFragment extends BaseFragment<DevicePresenter> implements BaseQuickAdapter.OnItemClickListener {

    /**
     * The camera permission request and the scanner activity both use this code, so
     * onRequestPermissionsResult and onActivityResult both branch on it.
     */
    private static final int REQUEST_CODE_SCAN = 0x12;
    /**
     * Passed as the target request code to the no-gateway screen; a non-null result re-shows the
     * category list.
     */
    private static final int REQUEST_C0DE_WITHOUT_GATE_WAY = 4096;
    /**
     * Result of the system Bluetooth enable prompt; any non-cancelled result continues to Wi-Fi
     * pairing for mProduct.
     */
    private static final int REQUEST_CODE_BLUETOOTH_ENABLE = 1365;

    @BindView(R.id.toolbar)
    CustomerToolBar mToolbar;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.emptyView)
    CommonEmptyView emptyView;

    /**
     * Categories chosen in initView; onBackPressed and onHiddenChanged also read their count to
     * decide whether a category level exists to return to.
     */
    private List<CategoryConfig.ProductCategories> mCategories;
    /**
     * Products of the category currently shown; cleared and refilled on each category pick, and
     * indexed by the clicked adapter position.
     */
    private List<ProductConfig> mProducts;
    private ProductCategoryNewAdapter mCategoryAdapter;
    private ProductNewAdapter mProductAdapter;
    /**
     * Last selected or scanned product, read by the routing methods and by the Bluetooth result
     * branch.
     */
    private ProductConfig mProduct;

    /**
     * Category id to visible products, filled during the filter pass; getProductConfigByCategoryId
     * inserts an empty list for unknown ids, so lookups through it never yield null.
     */
    private Map<String, List<ProductConfig>> categoryProductsMap = new HashMap<>();
    /**
     * Product ids from the arguments; null or empty means no product filter is applied.
     */
    private ArrayList<String> targetProducts;

    private RecyclerView.ItemDecoration mFirstLevelItemDecoration;

    /**
     * Set once in initView and read by the visibility rules; it can only be true when the home
     * flag lacks the value 4 and a gateway is found.
     */
    private boolean hasGateway;


    /**
     * Calling with no arguments stores an empty list, which initView treats the same as no filter;
     * only an explicit null array stores null.
     */
    public static AddDeviceNewFragment newInstance(String ...targetProducts) {
        AddDeviceNewFragment fragment = new AddDeviceNewFragment();
        Bundle args = new Bundle();
        ArrayList<String> productList = targetProducts == null ? null : new ArrayList<>(Arrays.asList(targetProducts));
        args.putStringArrayList("KEY_PRODUCT_PRODUCT_ARRAY", productList);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_device_new;
    }

    @Override
    protected DevicePresenter createPresenter() {
        return new DevicePresenter();
    }

    /**
     * Resolves each product id to its category id, dropping ids with no category; duplicates stay
     * when several products share a category. A null input returns null rather than an empty list,
     * and the filter method checks for that.
     */
    private List<String> getTargetCategoriesByProducts(List<String> productIds){
        if(productIds != null){
            List<String> targets = new ArrayList<>();
            for(String productId : productIds){
                String categoryId = ProductConfigHelper.getInstance().getCategoryIdByProductId(productId);
                if(!TextUtils.isEmpty(categoryId)){
                    targets.add(categoryId);
                }
            }
            return targets;
        }
        return null;

    }

    /**
     * hasGateway must be set before filterEnableCategoryWithProductConfig runs, because
     * isProductConfigNeed2Show reads the field while the product lists are built.
     */
    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Arguments are expected to come from newInstance; without them this call fails.
        targetProducts = getArguments().getStringArrayList("KEY_PRODUCT_PRODUCT_ARRAY");
        boolean hasFilterCategories = !CommonUtil.isCollectionEmpty(targetProducts);
        boolean allowAddByScanCode = CommonUtil.containsFlag(SmartHomeApplication.getSmartHomeConfig().getDeviceFlag(), SmartHomeConfig.Builder.FLAG_DEVICE_ALI_ADD_SCAN_CODE);
        CustomerToolBar toolbar = mToolbar;
        // The right toolbar item opens the scanner, so it is shown only when both the home-link
        // setting and the scan-code device flag are on.
        toolbar.setRightItemVisibility(SmartHomeApplication.getSmartHomeConfig().isAliHomeLink() && allowAddByScanCode);
        setInterceptBackPressed(true);
        mCategories = new ArrayList<>();
        mProducts = new ArrayList<>();
        mProductAdapter = new ProductNewAdapter();
        mCategoryAdapter = new ProductCategoryNewAdapter();
        mProductAdapter.setOnItemClickListener(this);
        mCategoryAdapter.setOnItemClickListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mFirstLevelItemDecoration = new HorizontalDividerItemDecoration.Builder(getActivity()).colorResId(R.color.color_E9E9E9).build();

        // True when the home flag does not contain the value 4; in that case checkIfHasGateway
        // actually looks for a gateway.
        boolean disallowDeviceBind = !CommonUtil.containsFlag(SmartHomeApplication.getSmartHomeConfig().getHomeFlag(), 4);

        hasGateway = checkIfHasGateway(disallowDeviceBind);

        boolean showTipMsg = disallowDeviceBind && hasGateway;
        tvTip.setVisibility(showTipMsg ? View.VISIBLE : View.GONE); //温馨提示

        // Replaces the empty list created above with the filtered categories.
        mCategories = filterEnableCategoryWithProductConfig(hasGateway, hasFilterCategories);
        // With exactly one category that has products, the category level is skipped. If that lone
        // category has no products, it is still shown as a list, so tapping it can reach the
        // no-gateway path.
        if(mCategories.size() == 1){
            String categoryId = mCategories.get(0).getId();
            List<ProductConfig> productConfigByCategoryId = getProductConfigByCategoryId(categoryId);
            if(!CommonUtil.isCollectionEmpty(productConfigByCategoryId)){
                showProductsFromCategory(categoryId);
                return;
            }
        }
        showCategories();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results are ignored for every request code, including the scanner and
        // Bluetooth prompts.
        if (resultCode == Activity.RESULT_CANCELED) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CODE_SCAN:
                wifiConfig(data);
                break;
            case REQUEST_CODE_BLUETOOTH_ENABLE:
                showHideFragment(WifiPairFragment.newInstance(mProduct, true)); //保证蓝牙打开
                break;
            case REQUEST_C0DE_WITHOUT_GATE_WAY:
                if (data == null) {
                    return;
                }
                // Goes back to the category level without adding the divider again.
                mCategoryAdapter.setNewData(mCategories);
                mRecyclerView.setAdapter(mCategoryAdapter);
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // a single category with a single product leaves nothing to go back to
        if (!hidden && mCategories.size() == 1 && mProducts.size() == 1) {
            finishFragment();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_CODE_SCAN:
                // A denied or empty result, for example when the dialog is dismissed, falls to the
                // tip message.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) { // permission was granted
                    // permission checked, start the activity
                    Intent intent = new Intent(getActivity(), ScanActivity.class);
                    // The scanner's result returns to onActivityResult under the same code and is
                    // parsed by wifiConfig.
                    startActivityForResult(intent, REQUEST_CODE_SCAN);
                } else { // permission denied
                    showTipMsg("相机权限请求失败，请手动打开");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter instanceof ProductNewAdapter) {
            mProduct = mProducts.get(position);
            handleSelectedProduct(mProduct);
        } else {
            setInterceptBackPressed(true);
            showProductsFromCategory(mCategories.get(position).getId());
        }
    }

    @Override
    public boolean onBackPressed() {
        if (mRecyclerView.getAdapter() instanceof ProductCategoryNewAdapter || mCategories.size() <= 1) {
            finishFragment();
        } else {
            showCategories();
        }
        return true;
    }

    @OnClick({R.id.toolbar_left_item, R.id.toolbar_right_item})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_left_item:
                onBackPressed();
                break;
            case R.id.toolbar_right_item:
                // Opens the scanner through its static helper with the host activity, not through
                // the REQUEST_CODE_SCAN path used by requestCameraPermission.
                ScanActivity.open(getActivity());
                break;
        }
    }

    /**
     * Only the two listed source strings lead anywhere; any other source leaves the user on the
     * current list.
     */
    private void handleSelectedProduct(ProductConfig product) {
        setInterceptBackPressed(true);
        switch (product.getSource()) {
            case "XLINK":
                xLinkDeviceProcess();
                break;
            case "ALI":
                aliDeviceProcess();
                break;
        }
    }

    /**
     * Returns false at once when the flag is false. In install mode, a gateway counts only if the
     * installer's current gateway point has an installed device; otherwise any non-null current
     * gateway counts.
     */
    private boolean checkIfHasGateway(boolean showTipMsg){
        boolean hasGateway = false;
        if (showTipMsg) {
            if (SmartHomeCommonUtil.isHomeModeInstall()) {
                hasGateway = SmartHomeCommonUtil.isDevicePointHasInstallDevice(DeviceCacheManager.getInstance().getInstallerDevicePointCacheHelper().getCurrentGateway());
            } else {
                if(DeviceCacheManager.getInstance().getDeviceCacheHelper().getCurrentGateway() != null){
                    hasGateway = true;
                }
            }
        }
        return hasGateway;
    }

    /**
     * Get-or-create: an id seen for the first time gets an empty list that is stored, so later
     * adds through the returned list land in the map.
     */
    private List<ProductConfig> getProductConfigByCategoryId(String categoryId){
        List<ProductConfig> productConfigs = categoryProductsMap.get(categoryId);
        if(productConfigs == null){
            productConfigs = new ArrayList<>();
            categoryProductsMap.put(categoryId, productConfigs);
        }
        return productConfigs;
    }

    //添加过滤必须提供的品牌
    private List<CategoryConfig.ProductCategories> filterEnableCategoryWithProductConfig(boolean hasGateway, boolean hasProductFilter) {
        // Cached project filter; a product is listed only if this is empty, the product has no
        // target projects, or its target projects contain it.
        String provideProduct = (String) DataSource.getInstance().getCache("DATA_KEY_PRODUCT_TARGET_FILTER");
        List<CategoryConfig.ProductCategories> result = new ArrayList<>();

        List<CategoryConfig.ProductCategories> productFilterCategories;
        List<String> targetCategories = getTargetCategoriesByProducts(targetProducts);
        // When no sources are cached, categories are enabled by product method; otherwise every
        // category is enabled, except the gateway category when a gateway is present.
        int gateWaySize = DeviceCacheManager.getInstance().getDeviceCacheHelper().getSourceMapSize();
        List<CategoryConfig.ProductCategories> enableCategories = new ArrayList<>();
        List<CategoryConfig.ProductCategories> categoryConfigs = ProductConfigHelper.getInstance().getCategoryConfigs();
        // Categories of the requested products, collected before the gateway rules; the set keeps
        // each category once.
        Set<CategoryConfig.ProductCategories> testCategories = new HashSet<>();
        // With no category configs, every list stays empty and showCategories displays the empty
        // view.
        if (categoryConfigs != null) {
            SmartHomeAdapterContract configAdapter = SmartHomeApplication.getSmartHomeConfig().getConfigAdapter();
            List<ProductConfig> productConfigs = ProductConfigHelper.getInstance().getProductConfigs();
            Set<String> enableCategoryCaches = new HashSet<>();
            for(ProductConfig productConfig : productConfigs){
                String categoryId = productConfig.getCategoryId();
                CategoryConfig.ProductCategories categoryConfig = ProductConfigHelper.getInstance().getCategoryConfigByCategoryId(categoryId);
                boolean disallowShow = configAdapter.isDisallowShowOnProductCategory(categoryId);
                if(disallowShow || categoryConfig == null){
                    continue;
                }
                // Each product is added to its category's list before the duplicate check below,
                // so later products of an already enabled category are still collected.
                List<ProductConfig> subProductConfigs = getProductConfigByCategoryId(categoryId);
                if(isProductConfigNeed2Show(productConfig, categoryId, provideProduct, targetProducts)){
                    subProductConfigs.add(productConfig);
                }

                // The cache is only filled when a category is actually enabled. Example with no
                // sources: a category whose first product is gateway-only is not enabled then, but
                // a later plain product of the same category enables it.
                if(enableCategoryCaches.contains(categoryId)){
                    continue;
                }

                // Target categories are recorded even when the gateway rules below would not
                // enable them.
                if(targetCategories != null && targetCategories.contains(categoryId)){
                    testCategories.add(categoryConfig);
                }



                if (gateWaySize <= 0) { //没有网关（没有网关的话）
                    //如果只能网关支持的话，连接网关才显示
                    boolean productConfigUsingMethod = ProductConfigHelper.getInstance().isProductConfigUsingMethod(productConfig, "gateway_support");
                    boolean isUnsupported = ProductConfigHelper.getInstance().isProductConfigUsingMethod(productConfig, "unsupported");
                    // A category is enabled here only by a product that is neither gateway-only
                    // nor unsupported.
                    if (!productConfigUsingMethod && !isUnsupported) {
                        enableCategories.add(categoryConfig);
                        enableCategoryCaches.add(categoryId);
                    }
                } else {
                    // This skip does not add the id to the cache, so every later product of the
                    // gateway category is skipped the same way.
                    if (hasGateway && "gateway".equals(categoryId)) {
                        continue;
                    }
                    enableCategories.add(categoryConfig);
                    enableCategoryCaches.add(categoryId);
                }
            }
        }

        // Because of the break, at most one category is kept: the first enabled one that is also a
        // target. Example: targets in categories A and B with enabled order B, A gives [B].
        productFilterCategories = new ArrayList<>();
        if(!CommonUtil.isCollectionEmpty(targetCategories)){
            for(CategoryConfig.ProductCategories enableCategory : enableCategories){
                if(targetCategories.contains(enableCategory.getId())){
                    productFilterCategories.add(enableCategory);
                    break;
                }
            }
        }

        // Priority: that single matching category; else, when a product filter was given, every
        // target category whether enabled or not; else all enabled categories. A category can be
        // listed while its product list is empty.
        if(!productFilterCategories.isEmpty()){
            result.addAll(productFilterCategories);
        }else if(hasProductFilter){
            result.addAll(testCategories);
        }else {
            result.addAll(enableCategories);
        }
        return result;
    }

    private void showCategories() {
        mCategoryAdapter.setNewData(mCategories);
        mRecyclerView.setAdapter(mCategoryAdapter);
        // Adds the shared divider instance when the category level is shown.
        mRecyclerView.addItemDecoration(mFirstLevelItemDecoration);

        // The empty view is shown only when there are no categories.
        int visibility = CommonUtil.isCollectionEmpty(mCategories) ? View.VISIBLE : View.GONE;
        emptyView.setVisibility(visibility);
    }

    /**
     * The category test always passes for the calls in the filter pass, since the id comes from
     * the product itself. Example: target projects [P] with filter "Q" fails, and so does an
     * unsupported product. When no gateway was found, gateway-only products are also dropped.
     */
    private boolean isProductConfigNeed2Show(ProductConfig productConfig, String categoryId, String provideProductFilter, List<String> targetProducts){
        boolean result = false;
        if(productConfig.getCategoryId().equals(categoryId) && (TextUtils.isEmpty(provideProductFilter) || CommonUtil.isCollectionEmpty(productConfig.getTargetProject()) || productConfig.getTargetProject().contains(provideProductFilter))){
            result = CommonUtil.isCollectionEmpty(targetProducts) || targetProducts.contains(productConfig.getId());
            if(result && ProductConfigHelper.getInstance().isProductConfigUsingMethod(productConfig, "unsupported")){
                result = false;
            }
        }
        if(!hasGateway && result){
            return !isProductNeedGateway(productConfig);
        }
        return result;
    }

    /**
     * Device flag value 256 turns off the one-product shortcut, so a lone product is listed
     * instead of being selected automatically.
     */
    private void showProductsFromCategory(String categoryId) {
        boolean isHandleClick = CommonUtil.containsFlag(SmartHomeApplication.getSmartHomeConfig().getDeviceFlag(), 256);
        mProducts.clear();
        List<ProductConfig> subProductConfigs = getProductConfigByCategoryId(categoryId);
        // mProducts holds its own copies of the references, so clearing it later leaves the map's
        // lists unchanged.
        mProducts.addAll(subProductConfigs);
        // An empty category sends the user to the no-gateway flow only when no gateway was found
        // and the category is not the gateway category itself; otherwise the empty list with the
        // empty view is shown.
        if (CommonUtil.isCollectionEmpty(mProducts) && !hasGateway && !TextUtils.equals("gateway", categoryId)) {
            navigateWithoutGatewayPage();
            //展示网关配置
        } else {
            if (mProducts.size() == 1 && !isHandleClick) {
                mProduct = mProducts.get(0);
                handleSelectedProduct(mProduct);
            } else {
                mProductAdapter.setNewData(mProducts);
                mRecyclerView.setAdapter(mProductAdapter);

                int visibility = CommonUtil.isCollectionEmpty(mProducts) ? View.VISIBLE : View.GONE;
                emptyView.setVisibility(visibility);
            }
        }
    }

    /**
     * A product with a null subscribed mode is treated as not needing a gateway, whatever its
     * methods say.
     */
    private boolean isProductNeedGateway(ProductConfig productConfig) {
        boolean gatewaySupport = false;
        if (productConfig.getSubscribedMode() != null) {
            gatewaySupport = ProductConfigHelper.getInstance().isProductConfigUsingMethod(productConfig, "gateway_support");
        }
        return gatewaySupport;
    }

    /**
     * In install mode a non-cancelable alert is shown and confirming it finishes the whole
     * activity. Otherwise the no-gateway screen is pushed with this fragment as its target, so its
     * result returns under REQUEST_C0DE_WITHOUT_GATE_WAY.
     */
    private void navigateWithoutGatewayPage() {
        if(SmartHomeCommonUtil.isHomeModeInstall()){
            DialogUtil.alert(getActivity(), R.string.tip, R.string.assistant_device_points_install_gateway_first,
                    false, 0, R.string.ensure, null, new CocoaDialogAction.OnClickListener() {
                        @Override
                        public void onClick(CocoaDialog dialog) {
                            finishActivity();
                        }
                    }).show();
        }else {
            BaseFragment withoutGatewayFragment = WithoutGatewayFragment.newInstance();
            getActivityAsFragmentActivity().showHideWithTarget(withoutGatewayFragment, this, REQUEST_C0DE_WITHOUT_GATE_WAY);
        }
    }

    /**
     * Any scan device already held by the host is reused. Type "GW" opens device info with no
     * target list; type "SB" without a gateway of this source opens the no-gateway screen; other
     * types attach the product to the scan device and store it back on the host.
     */
    private void aliDeviceProcess() {
        ScanDevice scanDevice = null;
        if (getActivity() instanceof AddDeviceActivity) {
            scanDevice = ((AddDeviceActivity) getActivity()).getScanDevice();
        }
        if ("GW".equals(mProduct.getType())) {
            //网关处理
            showHideFragment(DeviceInfoFragment.newInstance(mProduct, scanDevice, null));//特殊网关
        } else if (!GatewayHelper.getInstance().isHasAliGateway() && "SB".equals(mProduct.getType())) {
            BaseFragment withoutGatewayFragment = WithoutGatewayFragment.newInstance();
            getActivityAsFragmentActivity().showHideWithTarget(withoutGatewayFragment, this, REQUEST_C0DE_WITHOUT_GATE_WAY);
        } else {
            if (scanDevice == null) {
                scanDevice = new ScanDevice(null, null);
            }
            scanDevice.setProducts(mProduct);
            ((AddDeviceActivity) getActivity()).setScanDevice(scanDevice);
            String productKey = mProduct.getAttach().getAliPkey();
            // The method ends here when the product has no attached product key.
            if (productKey == null) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("groupId", "HOMELINK_AQUARIUS");
            bundle.putString("productKey", productKey);
        }
    }

    /**
     * The device-info screen gets the same product filter this fragment was created with.
     */
    private void xLinkDeviceProcess() {
        ScanDevice scanDevice = null;
        if (getActivity() instanceof AddDeviceActivity) {
            scanDevice = ((AddDeviceActivity) getActivity()).getScanDevice();
        }
        boolean isDisallowDeviceBind = CommonUtil.containsFlag(SmartHomeApplication.getSmartHomeConfig().getDeviceFlag(), SmartHomeConfig.Builder.FLAG_DEVICE_DISPLAY_GATEWAY_SUPPORT_DEVICE_INFO);
        // Type "SB" products need the current gateway; without one the no-gateway flow runs
        // instead of device info.
        if ("SB".equals(mProduct.getType())) {
            if (DeviceCacheManager.getInstance().getDeviceCacheHelper().getCurrentGateway() == null) {
                navigateWithoutGatewayPage();
                return;
            }
            // Unless the display-gateway-support flag is set, DeviceUtil may take over the
            // navigation itself; a true result stops this method before device info is opened.
            if (!isDisallowDeviceBind && DeviceUtil.checkIfDeviceGatewaySupportSubscribedMethod(getActivityAsFragmentActivity(), mProduct, scanDevice, targetProducts, false)) {
                return;
            }
        }
        showHideFragment(DeviceInfoFragment.newInstance(mProduct, scanDevice, targetProducts));
    }

    private void voicePanelProcess() {
        // A missing adapter is handled like a disabled one, by asking the system to enable
        // Bluetooth.
        BluetoothAdapter adapter = ((BluetoothManager) getActivity().getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        if (adapter == null || !adapter.isEnabled()) {
            Intent enabler = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(enabler, REQUEST_CODE_BLUETOOTH_ENABLE);
        } else {
            // Bluetooth already on goes straight to pairing, the same screen the Bluetooth result
            // branch opens.
            showHideFragment(WifiPairFragment.newInstance(mProduct, true));
        }
    }

    private void requestCameraPermission() {
        // When the permission is already granted, the scanner opens at once under
        // REQUEST_CODE_SCAN.
        if (ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent(getActivity(), ScanActivity.class);
            startActivityForResult(intent, REQUEST_CODE_SCAN);
        } else {
            boolean shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale(android.Manifest.permission.CAMERA);
            // When a rationale should be shown, only a tip is displayed and no request is made;
            // otherwise the system dialog answers through onRequestPermissionsResult.
            if (shouldShowRequestPermissionRationale) {
                showTipMsg("打开相机失败,请去设置中添加权限");
            } else {
                requestPermissions(new String[]{android.Manifest.permission.CAMERA}, REQUEST_CODE_SCAN);
            }
        }
    }

    /**
     * Reads the scanned text as a URI and takes the pk and dn query parameters. Example: a result
     * ending in "?pk=K&dn=D" gives product key K and device name D.
     */
    private void wifiConfig(Intent data) {

        String productKey;
        String appId;
        String deviceName;
        String scanResult = data.getStringExtra("data");
        // A result with no text ends the method silently.
        if (TextUtils.isEmpty(scanResult)) {
            return;
        }
        try {
            Uri uri = Uri.parse(scanResult);
            productKey = uri.getQueryParameter("pk");
            deviceName = uri.getQueryParameter("dn");
            // Uses HOMELINK_AQUARIUS as appId
            appId = "HOMELINK_AQUARIUS";
            // A missing pk parameter ends the flow silently; an unknown key instead shows a toast
            // with the key.
            if (TextUtils.isEmpty(productKey)) {
                return;
            }

            mProduct = ProductConfigHelper.getInstance().getProductConfigByProductKey(productKey);
            if (mProduct == null) {
                CustomerToast.getInstance(getActivity()).showLongToast("配置文件不存在该设备，productKey：" + productKey);
                return;
            }
            // The scanned product is stored on the host as a new scan device with no scan data of
            // its own.
            ScanDevice scanDevice = new ScanDevice(null, mProduct);
            ((AddDeviceActivity)getActivity()).setScanDevice(scanDevice);
            Bundle bundle = new Bundle();
            bundle.putString("groupId", appId);
            bundle.putString("productKey", productKey);
            bundle.putString("deviceName", deviceName);
        } catch (Exception e) {
            // Any exception from parsing or lookup is printed, and the user stays on the current
            // screen.
            e.printStackTrace();
        }
    }

    /**
     * All forward navigation goes through the host activity, which decides how this fragment is
     * hidden and the new one shown.
     */
    private void showHideFragment(BaseFragment fragment) {
        getActivityAsFragmentActivity().showHideFragment(fragment);
    }

}
