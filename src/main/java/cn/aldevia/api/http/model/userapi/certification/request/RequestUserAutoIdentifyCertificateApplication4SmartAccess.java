/*
 * Adds no fields and reuses the parent's JSON layout under a separate type.
 */
package cn.aldevia.api.http.model.userapi.certification.request;

public class RequestUserAutoIdentifyCertificateApplication4SmartAccess extends RequestUserAutoIdentifyCertificateApplication {
}
