/*
 * Exposes a fresh-air unit's standard properties as typed values, substituting false or -1 when a
 * value is missing or of another type. It reports the full property list through getAllProperties.
 * The has-methods let callers check for optional features such as temperature, child lock and
 * filter reset before showing them.
 */
package cn.aldevia.smarthome_v2_android.ui.device.model

/**
 * 标准的新风机模型
 */
class StandardFreshAirModel(baseDevice: SHBaseDevice) : AbsDeviceModel(baseDevice) {
    @WorkMode
    companion object {

        /**
         * Work mode values.
         */
        const val MODE_MANUAL = 1
        const val MODE_AUTO = 2

        /**
         * 0：自动；1：静音；2：弱风；3：中风；4：强风；5：最大风速 ;
         */

        const val WIND_SPEED_AUTO = 0
        const val WIND_SPEED_MUTE = 1
        const val WIND_SPEED_LOW = 2
        const val WIND_SPEED_MIDDLE = 3
        const val WIND_SPEED_HIGH = 4
        const val WIND_SPEED_MAX = 5

        const val PROPERTY_POWER_SWITCH = "PowerSwitch"//开关
        const val PROPERTY_WIND_SPEED = "WindSpeed"//风速
        const val PROPERTY_WORK_MODE = "WorkMode"//工作模式
        const val PROPERTY_CURRENT_TEMPERATURE = "CurrentTemperature"//当前温度
        const val PROPERTY_FILTER_RESET = "FilterReset"//滤芯复位
        const val PROPERTY_FILTER_ALARM_TIME = "FilterAlarmTime"//滤芯报警时间
        const val PROPERTY_CHILD_LOCK = "ChildLock"//童锁
        const val PROPERTY_COUNT_DOWN = "Countdown"//倒计时

    }

    override fun getAllProperties(): Array<String> {
        return ALL_PROPERTIES
    }

    /**
     * Gives the order of the property ids that getAllProperties returns.
     */
    private val ALL_PROPERTIES = arrayOf(
        PROPERTY_POWER_SWITCH,
        PROPERTY_WIND_SPEED,
        PROPERTY_WORK_MODE,
        PROPERTY_CURRENT_TEMPERATURE,
        PROPERTY_FILTER_RESET,
        PROPERTY_FILTER_ALARM_TIME,
        PROPERTY_CHILD_LOCK,
        PROPERTY_COUNT_DOWN
    )

    val isOn : Boolean get(){
        // Only a Boolean counts; a numeric 1 or the string "true" reads as off.
        return (getPropertyValue(PROPERTY_POWER_SWITCH) as? Boolean) ?: false
    }

    val windSpeed : Int get() {
        // Any Number is truncated, so 3.0 or 3.7 both give WIND_SPEED_MIDDLE (3); -1 marks an
        // absent or non-numeric value.
        return (getPropertyValue(PROPERTY_WIND_SPEED) as? Number)?.toInt() ?: -1
    }

    val currentTemperature : Float get() {
        return (getPropertyValue(PROPERTY_CURRENT_TEMPERATURE) as? Number)?.toFloat() ?: -1f
    }

    val filterAlarmTime : Int get() {
        return (getPropertyValue(PROPERTY_FILTER_ALARM_TIME) as? Number)?.toInt() ?: -1
    }

    val childLock : Boolean get() {
        return (getPropertyValue(PROPERTY_CHILD_LOCK) as? Boolean) ?: false
    }

    fun hasCurrentTemperature() : Boolean{
        return hasProperty(PROPERTY_CURRENT_TEMPERATURE)
    }

    fun hasChildLock() : Boolean{
        return hasProperty(PROPERTY_CHILD_LOCK)
    }

    fun hasFilterReset() : Boolean{
        return hasProperty(PROPERTY_FILTER_RESET)
    }


}
