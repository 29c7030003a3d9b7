package cn.aldevia.api.http.model.deviceapi

import com.google.gson.annotations.SerializedName

/**
 * 设备属性标签
 */
class DeviceAttributeLabel {

    /**
     * 属性标识符
     */
    @SerializedName("field")
    var field: String = ""

    /**
     * 标签
     */
    @SerializedName("label")
    var label: String = ""

    /**
     * 属性值
     */
    @SerializedName("value")
    var value: Any? = null
}
