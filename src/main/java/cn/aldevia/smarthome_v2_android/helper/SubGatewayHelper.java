/*
 * Recognizes sub-gateway devices and lists gateways, using the device cache. A device counts as a
 * sub-gateway when its own category id is "sub_gateway". If that id is empty, the category of its
 * product config is checked instead. The main gateway is the cache's current gateway, matched by
 * device id. New sub-gateways are allowed only while fewer than five are cached.
 */
package cn.aldevia.smarthome_v2_android.helper;

import android.text.TextUtils;

import cn.aldevia.cache.device.DeviceCacheHelper;
import cn.aldevia.cache.device.DeviceCacheManager;
import cn.aldevia.smarthome_v2_android.configs.ProductConfigHelper;
import cn.aldevia.smarthome_v2_android.configs.entities.ProductConfig;
import cn.aldevia.smarthome_v2_android.ui.device.model.SHBaseDevice;

import java.util.ArrayList;
import java.util.List;

/**
 * 子网关的业务逻辑实现类
 */
public class SubGatewayHelper {
    /**
     * The constructor is private, so code outside the class reaches the instance only through
     * getInstance; all other members are static.
     */
    private SubGatewayHelper() {}

    public static SubGatewayHelper getInstance() {
        return Holder.instance;
    }

    private static final class Holder {
        private static final SubGatewayHelper instance = new SubGatewayHelper();
    }

    //管理在一个网关下面最多同时开启多少子网关
    public static final int MAX_SUB_GATEWAY_COUNT   = 5;


    /**
     * 通过产品配置中判断是否属于子网关
     */
    public static boolean isSubGateway(ProductConfig productConfig) {
        if (productConfig == null) {
            return false;
        }
        return "sub_gateway".equals(productConfig.getCategoryId());
    }

    /**
     * 通过设备的产品配置中判断是否属于子网关
     */
    public static boolean isSubGateway(SHBaseDevice device) {
        // A non-empty category id on the device decides the result on its own. The product config
        // lookup runs only when that id is empty.
        if (device == null) {
            return false;
        }
        String categoryId = device.getCategoryId();
        if (!TextUtils.isEmpty(categoryId)) {
            return "sub_gateway".equals(categoryId);
        }
        final String productId = device.getProductId();
        ProductConfig productConfig = ProductConfigHelper.getInstance().getProductConfigByProductId(productId);
        return isSubGateway(productConfig);
    }


    /**
     * 判断 目前缓存中的子网关数量 是否小于上限，则决定当前是否可以添加多一个子网关
     */
    public static boolean canAddSubGateway() {
        List<SHBaseDevice> subGatewayList = DeviceCacheManager.getInstance().getDeviceCacheHelper().getSubGatewayList();
        // Example: with 4 sub-gateways cached, 4 < 5 allows one more; with 5, adding is refused.
        int curCount = subGatewayList.size();
        return curCount < MAX_SUB_GATEWAY_COUNT;
    }

    public static boolean isMainGateway(SHBaseDevice device) {
        SHBaseDevice currentGateway = DeviceCacheManager.getInstance().getDeviceCacheHelper().getCurrentGateway();
        if (device == null || currentGateway == null) {
            return false;
        }
        // Compares by device id, not object identity, so a different object for the same device
        // still counts as the main gateway.
        return TextUtils.equals(currentGateway.getDeviceId(), device.getDeviceId());
    }


    /**
     * 获取所有网关的设备，包含主网关和子网关
     */
    public static List<SHBaseDevice> getGatewayDeviceList() {
        List<SHBaseDevice> gatewayList = new ArrayList<>();
        DeviceCacheHelper deviceCacheHelper = DeviceCacheManager.getInstance().getDeviceCacheHelper();
        // The current gateway is placed first, ahead of all sub-gateways from the cache.
        gatewayList.add(deviceCacheHelper.getCurrentGateway());
        gatewayList.addAll(deviceCacheHelper.getSubGatewayList());
        return gatewayList;
    }


}
