/*
 * Holds the single id string that Gson reads from the response.
 */
package cn.aldevia.api.http.model.userapi.certification.response;

public class ResponseUserUploadIdentifyCertificateFile {
    public String id;
}
