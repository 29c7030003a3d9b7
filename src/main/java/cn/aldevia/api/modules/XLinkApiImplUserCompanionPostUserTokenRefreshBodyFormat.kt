/*
 * Subclassing Gson's TypeToken with Any captures Any as a type readable at runtime.
 */
package cn.aldevia.api.modules

import com.google.gson.reflect.TypeToken

class XLinkApiImplUserCompanionPostUserTokenRefreshBodyFormat : TypeToken<Any>()
