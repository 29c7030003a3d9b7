/*
 * Subclassing Gson's TypeToken captures RequestUserChangedEmail as a generic type readable at
 * runtime.
 */
package cn.aldevia.api.modules

import cn.aldevia.api.http.model.userapi.user.request.RequestUserChangedEmail
import com.google.gson.reflect.TypeToken

class XLinkApiImplUserCompanionPutUserChangedEmailBodyFormat : TypeToken<RequestUserChangedEmail>()
