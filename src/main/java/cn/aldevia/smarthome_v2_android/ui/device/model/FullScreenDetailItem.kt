/*
 * Holds one detail row's property id, type, icon, texts and optional check state.
 */
package cn.aldevia.smarthome_v2_android.ui.device.model

class FullScreenDetailItem(val propertyId: String, val type: Int, val icon: Int, var title: String, var content: String?, var checked: Boolean? = null){

}
