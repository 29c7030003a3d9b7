/*
 * Subclassing Gson's TypeToken captures ResponseUserTokenRefresh as a generic type readable at
 * runtime.
 */
package cn.aldevia.api.modules

import cn.aldevia.api.http.model.userapi.auth.response.ResponseUserTokenRefresh
import com.google.gson.reflect.TypeToken

class XLinkApiImplUserCompanionPostUserTokenRefreshExecutor : TypeToken<ResponseUserTokenRefresh>()
