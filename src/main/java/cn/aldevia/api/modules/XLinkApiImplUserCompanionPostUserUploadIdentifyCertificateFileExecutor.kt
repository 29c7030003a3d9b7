/*
 * Subclassing Gson's TypeToken captures ResponseUserUploadIdentifyCertificateFile as a generic
 * type, so that type stays readable at runtime.
 */
package cn.aldevia.api.modules

import cn.aldevia.api.http.model.userapi.certification.response.ResponseUserUploadIdentifyCertificateFile
import com.google.gson.reflect.TypeToken

class XLinkApiImplUserCompanionPostUserUploadIdentifyCertificateFileExecutor : TypeToken<ResponseUserUploadIdentifyCertificateFile>()
