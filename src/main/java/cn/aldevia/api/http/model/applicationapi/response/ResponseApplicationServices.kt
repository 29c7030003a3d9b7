package cn.aldevia.api.http.model.applicationapi.response

import cn.aldevia.api.http.model.BaseStatusResponse
import cn.aldevia.api.http.model.applicationapi.ApplicationService

/**
 * 运营平台项目应用服务查询
 */
class ResponseApplicationServices : BaseStatusResponse<List<ApplicationService>>()
