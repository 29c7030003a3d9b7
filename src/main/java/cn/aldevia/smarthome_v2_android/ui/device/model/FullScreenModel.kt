/*
 * Reads typed temperature, humidity, switch and scene-trigger values from the wrapped device
 * through getPropertyValue, and lists which property ids may be renamed. Each getter returns null
 * whenever the stored value is not of the expected type. Each getter is independent and reads the
 * current data on every call.
 */
package cn.aldevia.smarthome_v2_android.ui.device.model

class FullScreenModel(device: SHBaseDevice) : AbsDeviceModel(device) {
    companion object {
        const val PROPERTY_TEMPERATURE = "Temperature"
        const val PROPERTY_HUMIDITY = "Humidity"
        const val PROPERTY_POWER_SWITCH_1 = "PowerSwitch_1"
        const val PROPERTY_POWER_SWITCH_2 = "PowerSwitch_2"
        const val PROPERTY_POWER_SWITCH_3 = "PowerSwitch_3"
        const val PROPERTY_SCENE_TRIGGER_1 = "SceneTrigger_1"
        const val PROPERTY_SCENE_TRIGGER_2 = "SceneTrigger_2"
        const val PROPERTY_SIGNAL_STRENGTH = "SignalStrength"
    }

    /**
     * Only a Float instance passes the check, so a Double 23.5 or an Int 23 returns null rather
     * than being converted.
     */
    fun getTemperature(): Float? {
        val value = getPropertyValue(PROPERTY_TEMPERATURE)
        if (value is Float) {
            return value
        }
        return null
    }

    fun getHumidity(): Float? {
        val value = getPropertyValue(PROPERTY_HUMIDITY)
        if (value is Float) {
            return value
        }
        return null
    }

    /**
     * Returns null, not false, when the value is absent or not a Boolean, so callers can tell an
     * unknown state apart from off.
     */
    fun getPowerSwitch1On(): Boolean? {
        val propertyValue = getPropertyValue(PROPERTY_POWER_SWITCH_1)
        return if(propertyValue is Boolean) propertyValue else null
    }

    fun getPowerSwitch2On(): Boolean? {
        val propertyValue = getPropertyValue(PROPERTY_POWER_SWITCH_2)
        return if(propertyValue is Boolean) propertyValue else null
    }

    fun getSceneTrigger1On(): Boolean? {
        val propertyValue = getPropertyValue(PROPERTY_SCENE_TRIGGER_1)
        return if(propertyValue is Boolean) propertyValue else null
    }

    fun getSceneTrigger2On(): Boolean? {
        val propertyValue = getPropertyValue(PROPERTY_SCENE_TRIGGER_2)
        return if(propertyValue is Boolean) propertyValue else null
    }

    /**
     * Builds a new array on each call, in this order: the three power switches, then the two scene
     * triggers.
     */
    fun getRenamePropertyIds(): Array<String> {
        return arrayOf(PROPERTY_POWER_SWITCH_1, PROPERTY_POWER_SWITCH_2, PROPERTY_POWER_SWITCH_3
            , PROPERTY_SCENE_TRIGGER_1, PROPERTY_SCENE_TRIGGER_2)
    }
}
