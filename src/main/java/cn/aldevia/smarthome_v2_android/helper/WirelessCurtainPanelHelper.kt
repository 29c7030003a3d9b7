/*
 * Answers curtain questions about a device by looking it up in the user device cache, then reading
 * its product config by product id. Both checks share this lookup chain and differ only in what
 * they test on the config.
 */
package cn.aldevia.smarthome_v2_android.helper

import android.text.TextUtils

import cn.aldevia.cache.device.DeviceCacheManager
import cn.aldevia.smarthome_v2_android.configs.ProductConfigHelper

object WirelessCurtainPanelHelper {

    /**
     * 判断是否是双向窗帘
     */
    fun isTwoWayCurtain(deviceId: String): Boolean {
        val shBaseDevice =
            DeviceCacheManager.getInstance().deviceCacheHelper.getUserDeviceById(deviceId)
        val productConfigHelper =
            ProductConfigHelper.getInstance().getProductConfigByProductId(shBaseDevice?.productId)
        // Whether a null config from an unknown device or product counts as two-way is left to
        // isProductConfigHasModelTag.
        return ProductConfigHelper.getInstance()
            .isProductConfigHasModelTag(productConfigHelper, "curtain2")
    }

    /**
     * 是否是窗帘设备
     */
    fun isCurtainDevice(deviceId: String): Boolean {
        val shBaseDevice =
            DeviceCacheManager.getInstance().deviceCacheHelper.getUserDeviceById(deviceId)
        val productConfigHelper =
            ProductConfigHelper.getInstance().getProductConfigByProductId(shBaseDevice?.productId)
                ?: return false
        // A missing config has already returned false above, so only the categories "curtain" and
        // "curtain_motor" count.
        return TextUtils.equals(productConfigHelper.categoryId, "curtain")
                || TextUtils.equals(
            productConfigHelper.categoryId,
            "curtain_motor"
        )
    }
}
