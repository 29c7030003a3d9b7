/*
 * Builds the lists of device categories and products shown when adding a device, then sends a
 * chosen product to the matching pairing screen. onViewCreated first decides whether a gateway is
 * present. It then filters the configured categories into mCategories, filling categoryProductsMap
 * with the products to show per category, and derives the group-to-category map and group list
 * from that result. The process methods read mProduct rather than the argument given to
 * handleSelectedProduct, so mProduct must already be set. QR scanning, Bluetooth enabling and
 * camera permission report back through onActivityResult and onRequestPermissionsResult, keyed by
 * the request codes below.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment;

import android.Manifest;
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

import butterknife.OnClick;

import cn.aldevia.base.fragment.BaseFragment;
import cn.aldevia.base.presenter.BasePresenter;
import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.base.utils.DialogUtil;
import cn.aldevia.base.widgets.CustomerToast;
import cn.aldevia.base.widgets.CustomerToolBar;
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
import cn.aldevia.smarthome_v2_android.helper.device.add.xlink.XlinkAddDeviceProcessorHelper;
import cn.aldevia.smarthome_v2_android.ui.device.AddDeviceActivity;
import cn.aldevia.smarthome_v2_android.ui.device.model.CategoryProduct;
import cn.aldevia.smarthome_v2_android.ui.device.model.DeviceSort;
import cn.aldevia.smarthome_v2_android.ui.device.model.SHBaseDevice;
import cn.aldevia.smarthome_v2_android.utils.DeviceUtil;
import cn.aldevia.smarthome_v2_android.utils.SmartHomeCommonUtil;
import cn.aldevia.tools.helper.qrscan.ScanActivity;

import com.branodex.cocoadialog.CocoaDialog;
import com.branodex.cocoadialog.CocoaDialogAction;
import com.permissionx.guolilndev.lincolnct.permission.PermissionRequestBuilder;
import com.permissionx.guolilndev.lincolnct.permission.PermissionRequestCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 添加设备
 */

public abstract class AbsAddDeviceFragment<P extends BasePresenter> extends BaseFragment<P> {

    /**
     * Matched in both onActivityResult and onRequestPermissionsResult: a scan result goes to
     * wifiConfig, and a granted permission launches the scanner for a result under this same code.
     */
    private static final int REQUEST_CODE_SCAN = 18;
    private static final int REQUEST_CODE_BLUETOOTH_ENABLE = 1365;

    /**
     * 1 << 12 is 4096; passed as the request code whenever WithoutGatewayFragment is shown with
     * this fragment as its target.
     */
    public static final int REQUEST_C0DE_WITHOUT_GATE_WAY = 1 << 12;

    /**
     * Set once in onViewCreated; it stays false whenever the gateway check is not required, which
     * hides products that need a gateway.
     */
    protected boolean hasGateway;

    /** 缓存产品列表的容器 */
    protected Map<String, List<ProductConfig>> categoryProductsMap = new HashMap<>();
    /** 产品分组和分组的产品分类的容器 */
    protected Map<String, List<CategoryConfig.ProductCategories>> mCategoryMap = new LinkedHashMap<>();
    /** 产品分组列表容器 */
    protected List<DeviceSort> mDeviceSortList = new ArrayList<>();

    /**
     * Categories that survived filtering; onHiddenChanged compares its size with 1.
     */
    protected List<CategoryConfig.ProductCategories> mCategories;
    /**
     * Only reset to an empty list here; onHiddenChanged compares its size with 1 as well.
     */
    protected List<ProductConfig> mProducts;
    /**
     * Product being added; wifiConfig sets it from a scanned key, and every process method and the
     * Bluetooth result read it without taking a parameter.
     */
    protected ProductConfig mProduct;

    public abstract TextView getTvTips();
    public abstract CustomerToolBar getToolBar();
    /**
     * Product ids that restrict what is listed; null or empty means no restriction.
     */
    public abstract ArrayList<String> getTargetProducts();

    protected ArrayList<String> targetProducts;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Read before filtering because filterEnableCategoryWithProductConfig and
        // isProductConfigNeed2Show use the field, not a parameter.
        targetProducts = getTargetProducts();
        boolean useTargetProducts = !CommonUtil.isCollectionEmpty(targetProducts);

        this.setInterceptBackPressed(true);

        // The right toolbar item opens the scanner, so it is shown only when both configuration
        // conditions hold.
        boolean showShopEntrance = SmartHomeApplication.getSmartHomeConfig().isAliHomeLink()
                && CommonUtil.containsFlag(SmartHomeApplication.getSmartHomeConfig().getDeviceFlag(), SmartHomeConfig.Builder.FLAG_DEVICE_ALI_ADD_SCAN_CODE);
        if (getToolBar() != null)
            getToolBar().setRightItemVisibility(showShopEntrance);

        mCategories = new ArrayList<>();
        mProducts = new ArrayList<>();

        // The gateway check runs only when the home flag lacks bit value 4; otherwise hasGateway
        // stays false.
        boolean required = !CommonUtil.containsFlag(SmartHomeApplication.getSmartHomeConfig().getHomeFlag(), 4);
        hasGateway = checkIfHasGateway(required);


        // Order matters: getDeviceSortMap reads mCategories and getDeviceSortList reads
        // mCategoryMap, so each must be assigned before the next call.
        mCategories = filterEnableCategoryWithProductConfig(hasGateway, useTargetProducts);
        mCategoryMap = getDeviceSortMap();
        mDeviceSortList = getDeviceSortList();

        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Maps product ids to their category ids, skipping ids with no category and keeping
     * duplicates, e.g. two products of category "light" give ["light", "light"]. Null input
     * returns null, which the filter treats as no target.
     */
    protected List<String> getTargetCategoriesByProducts(List<String> targetProductIds) {
         if (targetProductIds != null) {
             List<String> result = new ArrayList<>();
             for (String id : targetProductIds) {
                 String categoryId = ProductConfigHelper.getInstance().getCategoryIdByProductId(id);
                 if (!TextUtils.isEmpty(categoryId)) {
                     result.add(categoryId);
                 }
             }
             return result;
         }
         return null;
    }

    /**
     * Walks every product config, not every category. Each product is added to its category's list
     * when isProductConfigNeed2Show allows it, and the first product that passes the gateway rules
     * admits its category into temp once. Because a key is recorded only when its category is
     * kept, a later product of the same category can still admit it, for example when only the
     * second product works without a gateway.
     */
    protected List<CategoryConfig.ProductCategories> filterEnableCategoryWithProductConfig(boolean hasGateway, boolean useTargetProducts) {
        // Optional project id from the data cache; products listing other target projects are
        // hidden.
        String customProjectId = (String) DataSource.getInstance().getCache("DATA_KEY_PRODUCT_TARGET_FILTER");
        List<CategoryConfig.ProductCategories> mCategories = new ArrayList<>();

        // Size of the device cache source map; zero or less switches to the no-gateway rule below.
        int gateWayCount = DeviceCacheManager.getInstance().getDeviceCacheHelper().getSourceMapSize();

        List<CategoryConfig.ProductCategories> temp = new ArrayList<>();//缓存所有有效的产品分组
        List<CategoryConfig.ProductCategories> temp2 = new ArrayList<>();//目标产品所在的产品分组
        List<CategoryConfig.ProductCategories> allCategories = ProductConfigHelper.getInstance().getCategoryConfigs();
        Set<CategoryConfig.ProductCategories> targetProductSets = new HashSet<>();
        List<String> targetCategories = getTargetCategoriesByProducts(targetProducts);
        if (allCategories != null) {
            SmartHomeAdapterContract adapter = SmartHomeApplication.getSmartHomeConfig().getConfigAdapter();
            List<ProductConfig> allProducts = ProductConfigHelper.getInstance().getProductConfigs();
            Set<String> keys = new HashSet<>();
            for (ProductConfig productConfig : allProducts) {
                String key = productConfig.getCategoryId();
                CategoryConfig.ProductCategories categoryConfig = ProductConfigHelper.getInstance().getCategoryConfigByCategoryId(key);

                // Products whose category the adapter disallows, or whose category id has no
                // config, are skipped entirely.
                if (!adapter.isDisallowShowOnProductCategory(key) && categoryConfig != null) {
                    // Fetched even when the product is not added, so a category can end up in
                    // categoryProductsMap with an empty list.
                    List<ProductConfig> curProducts = getProductConfigByCategoryId(key);
                    if (isProductConfigNeed2Show(productConfig, key, customProjectId, targetProducts)) {
                        curProducts.add(productConfig);
                    }

                    // Placed after the product is added so every product is collected, while each
                    // category is judged for temp only once.
                    if (keys.contains(key))
                        continue;

                    // Categories of target products are gathered here regardless of the gateway
                    // rules below.
                    if (targetCategories != null) {
                        if (targetCategories.contains(key)) {
                            targetProductSets.add(categoryConfig);
                        }
                    }
                    // With no gateway devices, a category is kept only via a product that uses
                    // neither "gateway_support" nor "unsupported".
                    if (gateWayCount <= 0
                            && !ProductConfigHelper.getInstance().isProductConfigUsingMethod(productConfig, "gateway_support")
                            && !ProductConfigHelper.getInstance().isProductConfigUsingMethod(productConfig, "unsupported")) {//没网关时只保留不依赖网关的产品分类
                        temp.add(categoryConfig);
                        keys.add(key);
                        continue;
                    }
                    // With gateway devices, every category is kept except "gateway" when a current
                    // gateway exists. For example, count 2, hasGateway true: "gateway" is dropped
                    // and "light" is kept.
                    if (gateWayCount > 0 && (!hasGateway || !"gateway".equals(key))) {
                        temp.add(categoryConfig);
                        keys.add(key);
                    }
                }
            }
        }
        // Looks through the kept categories in order and stops at the first whose id belongs to a
        // target product.
        if (!CommonUtil.isCollectionEmpty(targetCategories)) {
            // 只取第一个包含目标产品的分组
            for (CategoryConfig.ProductCategories category : temp) {
                if (targetCategories.contains(category.getId())) {
                    temp2.add(category);
                    break;
                }
            }
        }

        List<CategoryConfig.ProductCategories>  selected;
        // Precedence: the single first matching kept category; otherwise, with target products,
        // every category holding one (HashSet order, gateway rules ignored); otherwise all kept
        // categories.
        if (temp2.isEmpty()) {
            if (useTargetProducts) {
                selected = new ArrayList<>(targetProductSets);
            } else {
                selected = temp;
            }
        } else {
            selected = temp2;
        }
        mCategories.addAll(selected);
        return mCategories;
    }

    /**
     * All four conditions must hold: matching category, project allowed (no project id, no target
     * list, or listed), product targeted (no targets, or listed), and not "unsupported". Example:
     * project "A" with target projects ["B"] is hidden, and an empty target list shows it. Without
     * a gateway, products that need one are also rejected.
     */
    protected boolean isProductConfigNeed2Show(ProductConfig productConfig, String categoryKey, String projectId, List<String> targetProductIds) {
        boolean findR =  productConfig.getCategoryId().equals(categoryKey)
                && (TextUtils.isEmpty(projectId) || CommonUtil.isCollectionEmpty(productConfig.getTargetProject()) || productConfig.getTargetProject().contains(projectId))
                && (CommonUtil.isCollectionEmpty(targetProductIds) || targetProductIds.contains(productConfig.getId()))
                && (!ProductConfigHelper.getInstance().isProductConfigUsingMethod(productConfig, "unsupported"));
        if (!hasGateway && findR) {
            return  !isProductNeedGateway(productConfig);
        }
        return findR;
    }

    protected boolean isProductNeedGateway(ProductConfig productConfig) {
        // Needs both a non-null subscribed mode and the "gateway_support" method; either missing
        // means the product is shown without a gateway.
        return (productConfig.getSubscribedMode() != null && ProductConfigHelper.getInstance().isProductConfigUsingMethod(productConfig, "gateway_support"));
    }

    /**
     * 检测是否有网关
     */
    protected boolean checkIfHasGateway(boolean required) {
       // Returns false without checking when not required. In home install mode the current
       // gateway comes from the installer device-point cache and must hold an installed device;
       // otherwise any current gateway in the device cache counts.
       boolean hasGateway = false;
       if (required) {
           if (SmartHomeCommonUtil.isHomeModeInstall()) { //家模式的检测
               SHBaseDevice deviceInPoints = DeviceCacheManager.getInstance().getInstallerDevicePointCacheHelper().getCurrentGateway();
               hasGateway = SmartHomeCommonUtil.isDevicePointHasInstallDevice(deviceInPoints);
           } else {
               hasGateway = DeviceCacheManager.getInstance().getDeviceCacheHelper().getCurrentGateway() != null;
           }
       }
      return hasGateway;
    }

    /**
     * Get-or-create: the new list is stored in the map before returning, so callers that add to it
     * fill the cache directly.
     */
    protected List<ProductConfig> getProductConfigByCategoryId(String category) {
        List<ProductConfig> curProducts = categoryProductsMap.get(category);
        if (curProducts == null) {
            curProducts = new ArrayList<>();
            categoryProductsMap.put(category, curProducts);
        }
        return curProducts;
    }

    /**
     * 添加分组跟产品分类关联关系的Map
     */
    protected LinkedHashMap<String, List<CategoryConfig.ProductCategories>> getDeviceSortMap() {
        LinkedHashMap<String, List<CategoryConfig.ProductCategories>> categoryMap = new LinkedHashMap<>();

        // Configured groups are inserted first, in config order, so the LinkedHashMap keeps that
        // order even for groups left empty.
        List<CategoryConfig.Group> groups = ProductConfigHelper.getInstance().getCategoryConfigGroups();
        if (groups != null) {
            for (CategoryConfig.Group group : groups) {
                categoryMap.put(group.getId(), new ArrayList<CategoryConfig.ProductCategories>());
            }
        }

        if (mCategories != null) {
            for (CategoryConfig.ProductCategories category : mCategories) {
                // Categories without group ids are placed in no group.
                if (category.getGroupIds() == null) {
                    continue;
                }
                // A category with several group ids is added to each group's list. Group ids
                // missing from the config are appended after the configured ones.
                for (String groupId : category.getGroupIds()) {
                    List<CategoryConfig.ProductCategories> temp;
                    if (categoryMap.containsKey(groupId)) {
                        temp = categoryMap.get(groupId);
                    } else {
                        temp = new ArrayList<>();
                    }
                    temp.add(category);
                    categoryMap.put(groupId, temp);
                }
            }
        }
        return categoryMap;
    }

    /**
     * 添加分组跟产品分类关联关系的Map
     */
    protected Map<String, List<CategoryProduct>> getCategoryProductsMap() {
        // For each group builds a flat list: a header entry for each category name followed by
        // that category's products. For example, group g1 holding "light" with two products gives
        // [header light, p1, p2]. The result is a HashMap, so group order is not kept.
        Map<String, List<CategoryProduct>> categoryMap = new HashMap<>();
        for (Map.Entry<String, List<CategoryConfig.ProductCategories>> item : mCategoryMap.entrySet()) {
            List<CategoryProduct> temp = new ArrayList<>();
            for (CategoryConfig.ProductCategories id : item.getValue()) {
                // Looked up again by id; a category with no config gets no header and no products.
                CategoryConfig.ProductCategories productCategories = ProductConfigHelper.getInstance().getCategoryConfigByCategoryId(id.getId());
                if (productCategories == null) {
                    continue;
                }
                temp.add(new CategoryProduct(true, productCategories.getName()));
                // Creates an empty entry when the category was never filled, so a header can be
                // followed by no products.
                temp.addAll(productConfigsConvertCategoryProducts(getProductConfigByCategoryId(id.getId())));
            }
            categoryMap.put(item.getKey(), temp);
        }
        return categoryMap;
    }

    protected List<CategoryProduct> productConfigsConvertCategoryProducts(List<ProductConfig> configList) {
        List<CategoryProduct> temp = new ArrayList<>();
        if (configList != null) {
            for (ProductConfig productConfig : configList) {
                temp.add(new CategoryProduct(productConfig));
            }
        }
        return temp;
    }

    /**
     * One DeviceSort per mCategoryMap key, in map order, with the configured group name or "" when
     * a key has none. With no configured groups it returns an empty list even if mCategoryMap has
     * keys.
     */
    protected List<DeviceSort> getDeviceSortList() {
        List<DeviceSort> deviceSortList = new ArrayList<>();

        List<CategoryConfig.Group> groups = ProductConfigHelper.getInstance().getCategoryConfigGroups();
        if (groups == null) {
            return deviceSortList;
        }
        Map<String, String> tempMap = new HashMap<>();
        for (CategoryConfig.Group group : groups) {
            tempMap.put(group.getId(), group.getName());
        }
        for (String key : mCategoryMap.keySet()) {
            String name = tempMap.get(key);
            deviceSortList.add(new DeviceSort(key, name == null ? "" : name));
        }
        return deviceSortList;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results are ignored for every request code.
        if (resultCode == Activity.RESULT_CANCELED) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CODE_SCAN:
                wifiConfig(data);
                break;
            case REQUEST_CODE_BLUETOOTH_ENABLE:
                // Bluetooth was turned on, so pairing continues exactly as voicePanelProcess does
                // when it is already enabled.
                showHideFragment(WifiPairFragment.newInstance(mProduct, true));
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden) {
            // When the list holds exactly one category and one product, becoming visible again
            // finishes this fragment instead of staying on it.
            if (mCategories.size() == 1 && mProducts.size() == 1) {
                finishFragment();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_CODE_SCAN:
                // An empty grantResults array also counts as a refusal.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startActivityForResult(new Intent(getActivity(), ScanActivity.class), REQUEST_CODE_SCAN);
                } else {
                    showTipMsg("相机权限请求失败，请手动打开");
                }
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.toolbar_left_item, R.id.toolbar_right_item})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.toolbar_left_item) {
            onBackPressed();
        } else if (id == R.id.toolbar_right_item) {
            // Opened through ScanActivity.open rather than for a result, so its outcome does not
            // reach onActivityResult here.
            ScanActivity.open(getActivity());
        }
    }

    protected void handleSelectedProduct(ProductConfig productConfig) {
        setInterceptBackPressed(true);

        // Only the "ALI" and "XLINK" sources start a flow; any other source does nothing.
        switch (productConfig.getSource()) {
            case "ALI":
                aliDeviceProcess();
                break;
            case "XLINK":
                xLinkDeviceProcess();
                break;
            default:
                break;
        }
    }

    protected void navigateWithoutGatewayPage() {
        // In home install mode the user gets a dialog instead, and confirming it closes the whole
        // activity.
        if (SmartHomeCommonUtil.isHomeModeInstall()) {
            DialogUtil.alert(getActivity(), R.string.tip, R.string.assistant_device_points_install_gateway_first
                    , false, 0, R.string.ensure, null, new CocoaDialogAction.OnClickListener() {
                        @Override
                        public void onClick(CocoaDialog dialog) {
                            finishActivity();
                        }
                    }).show();
            return;
        }

        getActivityAsFragmentActivity().showHideWithTarget(WithoutGatewayFragment.newInstance(), this, REQUEST_C0DE_WITHOUT_GATE_WAY);
    }

    protected void aliDeviceProcess() {
        ScanDevice scanDevice = null;
        // The scanned device is reused only when the host is AddDeviceActivity; otherwise the flow
        // starts with none.
        if (getActivity() instanceof AddDeviceActivity) {
            scanDevice = ((AddDeviceActivity) getActivity()).getScanDevice();
        }

        // Type "GW" is a gateway and goes straight to DeviceInfoFragment, with no target products.
        if ("GW".equals(mProduct.getType())) {//网关
            showHideFragment(DeviceInfoFragment.newInstance(mProduct, scanDevice, null));
        } else {//子设备
            // Type "SB" with no gateway of this source is sent to WithoutGatewayFragment.
            if (!GatewayHelper.getInstance().isHasAliGateway() && "SB".equals(mProduct.getType())) {
                getActivityAsFragmentActivity().showHideWithTarget(WithoutGatewayFragment.newInstance(), this, REQUEST_C0DE_WITHOUT_GATE_WAY);
                return;
            }
            // The ScanDevice is reused or created, given mProduct and stored back on the activity
            // so later screens can read it.
            if (scanDevice == null) {
                scanDevice = new ScanDevice(null, null);
            }
            scanDevice.setProducts(mProduct);
            ((AddDeviceActivity)getActivity()).setScanDevice(scanDevice);
            String productKey = mProduct.getAttach().getAliPkey();
            // A product without this key ends the flow here.
            if (productKey == null)
                return;

            Bundle mPairData = new Bundle();
            mPairData.putString("groupId", "HOMELINK_AQUARIUS");
            mPairData.putString("productKey", productKey);
        }
    }

    protected void xLinkDeviceProcess() {
        ScanDevice scanDevice = null;
        if (getActivity() instanceof AddDeviceActivity) {
            scanDevice = ((AddDeviceActivity) getActivity()).getScanDevice();
        }
        if (mProduct == null) {
            return;
        }
        SHBaseDevice gateWay = DeviceCacheManager.getInstance().getDeviceCacheHelper().getCurrentGateway();

        // The processor helper runs first; if it reports that it handled the product, none of the
        // checks below run.
        boolean interceptProcess = XlinkAddDeviceProcessorHelper.getProcessor().process(this, mProduct,
                gateWay, scanDevice, targetProducts);
        if (interceptProcess) {
            return;
        }
        // When this device flag is set, the subscribed-method check for sub-devices is skipped.
        boolean noGatewayCanSubDevice = CommonUtil.containsFlag(SmartHomeApplication.getSmartHomeConfig().getDeviceFlag(), SmartHomeConfig.Builder.FLAG_DEVICE_DISPLAY_GATEWAY_SUPPORT_DEVICE_INFO);
        if ("SB".equals(mProduct.getType())) {
            // A sub-device with no current gateway goes to the no-gateway page.
            if (gateWay == null) {
                navigateWithoutGatewayPage();
                return;
            }
            // A true result from the check ends this flow without opening DeviceInfoFragment.
            if (!noGatewayCanSubDevice
                    && DeviceUtil.checkIfDeviceGatewaySupportSubscribedMethod(getActivityAsFragmentActivity(), mProduct, scanDevice, targetProducts, false)) {
                return;
            }
        }
        showHideFragment(DeviceInfoFragment.newInstance(this.mProduct, scanDevice, targetProducts));
    }

    protected void voicePanelProcess() {
        BluetoothManager manager = (BluetoothManager) getActivity().getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter bluetoothAdapter = manager.getAdapter();
        // A missing adapter also leads to the enable request; the flow resumes in onActivityResult
        // under REQUEST_CODE_BLUETOOTH_ENABLE.
        if (bluetoothAdapter != null && bluetoothAdapter.isEnabled()) {
            showHideFragment(WifiPairFragment.newInstance(mProduct, true));
        } else {
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(enableBtIntent, REQUEST_CODE_BLUETOOTH_ENABLE);
        }
    }

    protected void requestCameraPermission() {
        PermissionRequestBuilder.newInstance(getActivity()).requestPermissions(
                Manifest.permission.CAMERA)
                .setRequestReason("需要此权限来采集照片及保存文件，用于配置用户头像")
                .setForwardSettingTips("您已拒绝该权限, 请前往“系统设置”打开以下权限 : \n")
                .request(new PermissionRequestCallback() {
                    @Override
                    public void onResult(boolean success, List<String> grantedList, List<String> deniedList) {
                        // Only a grant launches the scanner; a refusal does nothing here beyond
                        // the library's own prompts.
                        if (success) {
                            startActivityForResult(new Intent(getActivity(), ScanActivity.class), REQUEST_CODE_SCAN);
                        }
                    }
                });
    }

    protected void wifiConfig(Intent data) {
        // The scanner returns a URI in the "data" extra; "pk" is the product key and "dn" the
        // device name. For example, a URI ending in ?pk=K&dn=D gives K and D.
        String uri = data.getStringExtra("data");
        if (TextUtils.isEmpty(uri))
            return;
        try {
            Uri uri1 = Uri.parse(uri);
            String productKey = uri1.getQueryParameter("pk");
            String deviceName = uri1.getQueryParameter("dn");

            if (TextUtils.isEmpty(productKey))
                return;

            // Replaces mProduct; an unknown key leaves it null and shows a long toast with the
            // key.
            mProduct = ProductConfigHelper.getInstance().getProductConfigByProductKey(productKey);
            if (mProduct == null) {
                CustomerToast.getInstance(getActivity()).showLongToast("配置文件不存在该设备，productKey：" + productKey);
                return;
            }

            // Stores the scanned product on the activity for later screens.
            ScanDevice scanDevice = new ScanDevice(null, mProduct);
            ((AddDeviceActivity)getActivity()).setScanDevice(scanDevice);

            Bundle pairData = new Bundle();
            pairData.putString("groupId", "HOMELINK_AQUARIUS");
            pairData.putString("productKey", productKey);
            pairData.putString("deviceName", deviceName);
        } catch (Exception e) {
            // Parse or lookup failures are only printed; the screen stays as it was.
            e.printStackTrace();
        }
    }

    protected void showHideFragment(BaseFragment fragment) {
        getActivityAsFragmentActivity().showHideFragment(fragment);
    }

}
