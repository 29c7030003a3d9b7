/*
 * Subclassing Gson's TypeToken captures ResponseThirdPartySyncPhone as a generic type, readable at
 * runtime.
 */
package cn.aldevia.api.modules

import cn.aldevia.api.http.model.thirdpartyapi.response.ResponseThirdPartySyncPhone
import com.google.gson.reflect.TypeToken

class XLinkApiImplUserCompanionPutThirdPartySyncPhoneExecutor : TypeToken<ResponseThirdPartySyncPhone>()
