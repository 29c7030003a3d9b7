package cn.aldevia.api.http.model.property.response

import cn.aldevia.api.http.model.BaseListResponse
import cn.aldevia.api.http.model.BaseStatusResponse
import cn.aldevia.api.http.model.property.PropertyNotice

/**
 * 获取物业通知列表
 */
class ResponseKaisaPropertyNotices : BaseStatusResponse<BaseListResponse<PropertyNotice>>()
