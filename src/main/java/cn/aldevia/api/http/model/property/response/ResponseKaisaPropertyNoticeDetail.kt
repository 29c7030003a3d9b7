package cn.aldevia.api.http.model.property.response

import cn.aldevia.api.http.model.BaseStatusResponse
import cn.aldevia.api.http.model.property.PropertyNotice

/**
 * 获取物业通知详情
 */
class ResponseKaisaPropertyNoticeDetail : BaseStatusResponse<PropertyNotice>()
