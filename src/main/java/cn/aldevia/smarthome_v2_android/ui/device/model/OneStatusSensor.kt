/*
 * Models single-state sensors by choosing, from the category id, which property holds the alarm or
 * contact state. It reads that state as a Boolean or turns it into display text via the product
 * thing model. The optional disarming flag is read separately.
 */
package cn.aldevia.smarthome_v2_android.ui.device.model

import cn.aldevia.smarthome_v2_android.utils.DeviceUtil

/**
 * 通用的只有一种状态的传感器类型，比如【烟雾】【燃气】【门磁】【水浸】【遇险求助】
 */
class OneStatusSensor(device: SHBaseDevice, private val categoryId: String) : AbsDeviceModel(device) {

    /**
     * Unknown categories map to null, which makes getStatusDesc return an empty string.
     */
    private val currentPropertyName = when(categoryId){
        "gas_sensor" -> PROPERTY_GAS_SENSOR_STATE
        "water_sensor" -> PROPERTY_WATER_SENSOR_STATE
        "door_sensor" -> PROPERTY_DOOR_SENSOR
        "emergency_button" -> PROPERTY_EMERGENCY_STATUS
        "smoke_sensor" -> PROPERTY_SMOKE_SENSOR_STATE
        else -> null
    }

    companion object {
        const val PROPERTY_EMERGENCY_STATUS = "EmergencyStatus"
        const val PROPERTY_DOOR_SENSOR = "ContactState"
        const val PROPERTY_WATER_SENSOR_STATE = "WaterSensorState"
        const val PROPERTY_GAS_SENSOR_STATE = "GasSensorState"
        const val PROPERTY_SMOKE_SENSOR_STATE = "SmokeSensorState"


        const val PROPERTY_DISARMING = "Disarming"

        const val PROPERTY_ZSTA = "zsta"
    }

    /**
     * Re-read on every access; 1, "1", "true" or true count as active, and anything else as
     * inactive.
     */
    val status : Boolean get(){
        val propertyValueDesc = getPropertyValue(currentPropertyName)
        return if(propertyValueDesc is Boolean){
            propertyValueDesc
        } else propertyValueDesc is Number && propertyValueDesc.toInt() == 1 || "true" == propertyValueDesc || "1" == propertyValueDesc
    }

    /**
     * Evaluated once when the object is built, so later property changes are not reflected here;
     * it uses the same encoding rules as status.
     */
    val disarming : Boolean = getPropertyValue(PROPERTY_DISARMING).let {
        if(it is Boolean){
            it
        } else it is Number && it.toInt() == 1 || "true" == it || "1" == it
    }

    fun hasDisarming() : Boolean{
        return hasProperty(PROPERTY_DISARMING)
    }
    /**
     * 获取开关状态显示的字符串信息
     */
    fun getStatusDesc() : String{
        if(currentPropertyName == null) return ""
        val value = getPropertyValue(currentPropertyName!!) ?: return ""
        // Without a thing model the raw value's text is returned, e.g. an Int 1 becomes "1".
        val productThingModel = DeviceUtil.getProductThingModel(productId) ?: return value.toString()
        return DeviceUtil.getPropertyValueDesc(productThingModel, currentPropertyName!!, value) ?: ""
    }
}
