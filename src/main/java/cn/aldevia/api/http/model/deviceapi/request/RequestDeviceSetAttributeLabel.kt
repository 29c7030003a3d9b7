/*
 * Request body listing the attribute labels to set, serialized under "attributes".
 */
package cn.aldevia.api.http.model.deviceapi.request

import cn.aldevia.api.http.model.deviceapi.DeviceAttributeLabel

import com.google.gson.annotations.SerializedName

/**
 * The class is open, so fields that subclasses add are serialized alongside "attributes".
 */
open class RequestDeviceSetAttributeLabel {
    /**
     * 需要设置的属性标签
     */
    @SerializedName("attributes")
    var attributes: List<DeviceAttributeLabel>? = null
}
