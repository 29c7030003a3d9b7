/*
 * Response body that carries a single url string for an avatar upload.
 */
package cn.aldevia.api.http.model.userapi.user.response;

public class ResponseUserAvatarUpload {

	public String url;
}
