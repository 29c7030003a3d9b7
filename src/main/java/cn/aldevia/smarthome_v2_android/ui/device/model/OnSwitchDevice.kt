/*
 * Wraps a single-switch device whose on state may live under either a standard or a data-point
 * property id, and reads, writes and describes that state. Every method checks the standard id
 * first and falls back to the data-point id. A device exposing both ids is therefore always
 * handled through the standard one.
 */
package cn.aldevia.smarthome_v2_android.ui.device.model

import cn.aldevia.smarthome_v2_android.utils.DeviceUtil

class OnSwitchDevice(device: SHBaseDevice)
    : AbsDeviceModel(device){
    companion object {
        const val PROPERTY_DP_POWER_SWITCH = "power_switch"
        const val PROPERTY_STANDARD_POWER_SWITCH = "PowerSwitch"

        @JvmField
        val ALL_POWER_SWITCH_PROPERTY = arrayOf(PROPERTY_DP_POWER_SWITCH, PROPERTY_STANDARD_POWER_SWITCH)
    }

    /**
     * Accepts several encodings: a Boolean as is, a Number equal to 1, or the strings "true" or
     * "1". For example, 2 or "on" give false, as does a missing property.
     */
    fun isOn() : Boolean{
        var isOn = false
        val prop : Any? = if(hasProperty(PROPERTY_STANDARD_POWER_SWITCH)){
            getPropertyValue(PROPERTY_STANDARD_POWER_SWITCH)
        }else if(hasProperty(PROPERTY_DP_POWER_SWITCH)){
            getPropertyValue(PROPERTY_DP_POWER_SWITCH)
        }else null
        if(prop is Boolean){
            isOn = prop
        }else if(prop is Number && prop.toInt() == 1 || "true" == prop || "1" == prop){
            isOn = true
        }
        return isOn
    }

    /**
     * Does nothing when neither id exists.
     */
    fun setOn(on : Boolean){
        if(hasProperty(PROPERTY_STANDARD_POWER_SWITCH)){
            putPropertyValue(PROPERTY_STANDARD_POWER_SWITCH, on)
        }else if(hasProperty(PROPERTY_DP_POWER_SWITCH)){
            putPropertyValue(PROPERTY_DP_POWER_SWITCH, on)
        }
    }

    /**
     * 获取开关状态显示的字符串信息
     */
    fun getStatusDesc() : String{
        // Returns an empty string when no thing model, no switch id or no value is found.
        val productThingModel = DeviceUtil.getProductThingModel(productId) ?: return ""
        val propId = if(hasProperty(PROPERTY_STANDARD_POWER_SWITCH)){
            PROPERTY_STANDARD_POWER_SWITCH
        }else if(hasProperty(PROPERTY_DP_POWER_SWITCH)){
            PROPERTY_DP_POWER_SWITCH
        }else null
        if(propId == null) return ""
        val value = getPropertyValue(propId) ?: return ""
        return DeviceUtil.getPropertyValueDesc(productThingModel, propId, value)
    }
}
