/*
 * Subclassing Gson's TypeToken captures ResponseUserVerifyPhoneVerifyCode as a generic type that
 * stays readable at runtime.
 */
package cn.aldevia.api.modules

import cn.aldevia.api.http.model.userapi.auth.response.ResponseUserVerifyPhoneVerifyCode
import com.google.gson.reflect.TypeToken

class XLinkApiImplUserCompanionPostUserVerifyPhoneVerifyCodeExecutor : TypeToken<ResponseUserVerifyPhoneVerifyCode>()
