/*
 * Subclassing Gson's TypeToken captures ResponseUserSmsAuth as a generic type readable at runtime.
 */
package cn.aldevia.api.modules

import cn.aldevia.api.http.model.userapi.auth.response.ResponseUserSmsAuth
import com.google.gson.reflect.TypeToken

class XLinkApiImplUserCompanionPostUserSmsAuthExecutor : TypeToken<ResponseUserSmsAuth>()
