/*
 * Holds a device id and one of its property ids.
 */
package cn.aldevia.smarthome_v2_android.ui.device.model

class WirelessCurtainPanelTarget(val deviceId: String, val propertyId: String?)
