package cn.aldevia.http.core.entity

import cn.aldevia.xmaf.framework.core.error.base.XFIError

interface IResponse<T> {

    /**
     * Success and fail are negative so they never collide with real HTTP codes; zero means idle.
     */
    companion object {
        const val STATUS_IDLE = 0
        const val STATUS_SUCCESS = -1

        const val STATUS_FAIL = -2
        const val HTTP_CODE_ERROR = 0

        /**
         * Placeholder business code used when the server returned none; Int.MIN_VALUE as text is
         * unlikely to match a real code.
         */
        const val STATUS_BUSINESS_DEFAULT_STATUS_CODE = Integer.MIN_VALUE.toString()
    }

    /**
     * Body presence is tied to success alone, so a failed response is treated as having no body.
     */
    fun hasError(): Boolean = !isSuccessful
    fun hasResponseBody(): Boolean = isSuccessful
    val isSuccessful: Boolean
        get() = successStatus == STATUS_SUCCESS
    val successStatus: Int

    fun <E : XFIError> getError(): E?
    val httpStatusCode: Int
    val businessStatusCode: String?
    val responseBody: T?
}
