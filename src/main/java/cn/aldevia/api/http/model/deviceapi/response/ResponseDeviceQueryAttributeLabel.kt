package cn.aldevia.api.http.model.deviceapi.response

import cn.aldevia.api.http.model.BaseListResponse
import cn.aldevia.api.http.model.BaseStatusResponse
import cn.aldevia.api.http.model.deviceapi.DeviceAttributeLabelResult

/**
 * 查询设备属性标签结果
 */
class ResponseDeviceQueryAttributeLabel : BaseStatusResponse<BaseListResponse<DeviceAttributeLabelResult>>()
