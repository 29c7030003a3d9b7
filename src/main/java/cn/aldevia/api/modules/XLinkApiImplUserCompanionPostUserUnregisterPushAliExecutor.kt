/*
 * Subclassing Gson's TypeToken with String captures String as a type readable at runtime.
 */
package cn.aldevia.api.modules

import com.google.gson.reflect.TypeToken

class XLinkApiImplUserCompanionPostUserUnregisterPushAliExecutor : TypeToken<String>()
