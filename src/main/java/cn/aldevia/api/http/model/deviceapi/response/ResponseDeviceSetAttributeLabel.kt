package cn.aldevia.api.http.model.deviceapi.response

import cn.aldevia.api.http.model.BaseStatusResponse
import cn.aldevia.api.http.model.deviceapi.DeviceAttributeLabelResult

/**
 * 设置设备属性标签结果
 */
class ResponseDeviceSetAttributeLabel : BaseStatusResponse<DeviceAttributeLabelResult>()
