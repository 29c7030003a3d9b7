/*
 * Subclassing Gson's TypeToken captures ResponseThirdPartySyncEmail as a generic type, readable at
 * runtime.
 */
package cn.aldevia.api.modules

import cn.aldevia.api.http.model.thirdpartyapi.response.ResponseThirdPartySyncEmail
import com.google.gson.reflect.TypeToken

class XLinkApiImplUserCompanionPutThirdPartySyncEmailExecutor : TypeToken<ResponseThirdPartySyncEmail>()
