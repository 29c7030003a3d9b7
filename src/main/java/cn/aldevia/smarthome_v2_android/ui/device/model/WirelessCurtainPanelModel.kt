/*
 * Maps curtain property ids to channel numbers and lists the button-trigger properties of a
 * device's product. Wireless panels carry the channel as a number after the "ButtonTrigger_"
 * prefix. Products whose config carries the "curtain2" model tag use fixed inner and outer curtain
 * properties instead.
 */
package cn.aldevia.smarthome_v2_android.ui.device.model

import android.text.TextUtils

import cn.aldevia.smarthome_v2_android.configs.ProductConfigHelper
import cn.aldevia.smarthome_v2_android.utils.DeviceUtil

/**
 * 无线窗帘Model
 */
class WirelessCurtainPanelModel(baseDevice: SHBaseDevice) : AbsDeviceModel(baseDevice) {
    companion object {
        private const val BUTTON_TRIGGER_PREFIX = "ButtonTrigger_"

        @JvmStatic
        fun wirelessCurtainPropertyId2Channel(propertyId: String): Int {
            // Ids without the prefix yield -1.
            return if (propertyId.startsWith(BUTTON_TRIGGER_PREFIX)) {
                // Parses the text after the prefix: "ButtonTrigger_3" gives 3, while
                // "ButtonTrigger_" or "ButtonTrigger_x" give -1 because toIntOrNull returns null.
                BUTTON_TRIGGER_PREFIX.length.let { propertyId.subSequence(it, propertyId.length) }.toString().toIntOrNull() ?: -1
            } else -1
        }

        @JvmStatic
        fun normalCurtainPropertyId2Channel(productId: String, propertyId: String?): Int?{
            val productConfig = ProductConfigHelper.getInstance().getProductConfigByProductId(productId)
            // Returns null when the product lacks the "curtain2" tag or the property matches
            // neither name.
            return if(ProductConfigHelper.getInstance().isProductConfigHasModelTag(productConfig,"curtain2")){
                when{
                    TextUtils.equals(propertyId, "InnerCurtainOperation")->1
                    TextUtils.equals(propertyId, "OuterCurtainOperation")-> 2
                    else->null
                }
            }else{
                null
            }
        }

    }

    fun getButtonTriggers(): List<String?> {
        // Uses the same prefix test as wirelessCurtainPropertyId2Channel.
        return DeviceUtil.getProductAllPropertyIds(shBaseDevice.productId).filter { isButtonTriggerType(it) }
    }

    private fun isButtonTriggerType(propertyId: String): Boolean {
        return propertyId.startsWith(BUTTON_TRIGGER_PREFIX)
    }
}
