/*
 * Reads the on state of up to four power switches on a switch-and-scene panel, and publishes the
 * switch and trigger id groups as static arrays for callers. All four public getters share one
 * conversion that accepts numeric, Boolean and string values.
 */
package cn.aldevia.smarthome_v2_android.ui.device.model

class SwitchScenePanelModel(device: SHBaseDevice) : AbsDeviceModel(device) {
    companion object {
        @JvmStatic val PowerSwitch_1 = "PowerSwitch_1"
        @JvmStatic val PowerSwitch_2 = "PowerSwitch_2"
        @JvmStatic val PowerSwitch_3 = "PowerSwitch_3"
        @JvmStatic val PowerSwitch_4 = "PowerSwitch_4"
        @JvmStatic val SceneTrigger_1 = "SceneTrigger_1"
        @JvmStatic val SceneTrigger_2 = "SceneTrigger_2"
        @JvmStatic val SceneTrigger_3 = "SceneTrigger_3"
        @JvmStatic val SceneTrigger_4 = "SceneTrigger_4"

        /**
         * Lists the switch ids first, then the trigger ids; getAllProperties returns this same
         * array instance.
         */
        @JvmStatic val ALL_PROPERTIES = arrayOf(PowerSwitch_1,
            PowerSwitch_2,PowerSwitch_3,PowerSwitch_4,
            SceneTrigger_1,SceneTrigger_2,SceneTrigger_3,SceneTrigger_4)
        @JvmStatic val ALL_TRIGGER_PROPERTIES = arrayOf(SceneTrigger_1,SceneTrigger_2,SceneTrigger_3,SceneTrigger_4)
        @JvmStatic val ALL_SWITCH_PROPERTIES = arrayOf(PowerSwitch_1,PowerSwitch_2,PowerSwitch_3,PowerSwitch_4)
    }

    override fun getAllProperties(): Array<String> {
        return ALL_PROPERTIES
    }

    fun powerSwitch1On(): Boolean{
        return isPowerSwitchOn(PowerSwitch_1)
    }

    fun powerSwitch2On(): Boolean{
        return isPowerSwitchOn(PowerSwitch_2)
    }

    fun powerSwitch3On(): Boolean{
        return isPowerSwitchOn(PowerSwitch_3)
    }

    fun powerSwitch4On(): Boolean{
        return isPowerSwitchOn(PowerSwitch_4)
    }

    /**
     * Any non-zero Number is on, e.g. 2 gives true. Strings use Kotlin's toBoolean, so "TRUE" is
     * on but "1" is off. Other types or absent values are off.
     */
    private fun isPowerSwitchOn(propertyId: String): Boolean{
        val propertyValue = getPropertyValue(propertyId)
        return if(propertyValue is Number){
            propertyValue.toInt() != 0
        }else if(propertyValue is Boolean){
            propertyValue
        }else if(propertyValue is String){
            return propertyValue.toBoolean()
        }else{
            false
        }
    }
}
