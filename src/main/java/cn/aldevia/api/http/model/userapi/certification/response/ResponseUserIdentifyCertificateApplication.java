/*
 * Adds nothing, so an application reply binds to UserIdentifyCertificate's fields.
 */
package cn.aldevia.api.http.model.userapi.certification.response;

import cn.aldevia.api.http.model.userapi.certification.UserIdentifyCertificate;

public class ResponseUserIdentifyCertificateApplication extends UserIdentifyCertificate {
}
