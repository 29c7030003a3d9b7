/*
 * Response type for the project authority query: a BaseListResponse of
 * ApplicationServiceProjectAuthority wrapped in BaseStatusResponse.
 */
package cn.aldevia.api.http.model.applicationapi.response

import cn.aldevia.api.http.model.BaseListResponse
import cn.aldevia.api.http.model.BaseStatusResponse
import cn.aldevia.api.http.model.applicationapi.ApplicationServiceProjectAuthority

/**
 * The empty subclass fixes the generic arguments in its superclass signature, so Gson can resolve
 * them.
 */
class ResponseApplicationServiceQueryProjectAuthority : BaseStatusResponse<BaseListResponse<ApplicationServiceProjectAuthority>>()
