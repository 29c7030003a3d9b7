package cn.aldevia.api.http.model.deviceapi

import com.google.gson.annotations.SerializedName

/**
 * 设备属性标签结果
 */
class DeviceAttributeLabelResult {

    /**
     * 设备id
     */
    @SerializedName("device_id")
    var deviceId: Int = 0

    /**
     * 产品id
     */
    @SerializedName("product_id")
    var productId: String = ""

    /**
     * 属性标签
     */
    @SerializedName("attributes")
    var attributes: List<DeviceAttributeLabel>? = null

    /**
     * 设置成功属性列表
     */
    @SerializedName("success")
    var setSuccess: List<DeviceAttributeLabel>? = null

    /**
     * 设置失败属性列表
     */
    @SerializedName("fail")
    var setFail: List<DeviceAttributeLabel>? = null
}
