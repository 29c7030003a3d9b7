/*
 * Response body that carries a single int role value.
 */
package cn.aldevia.api.http.model.userapi.user.response;

public class ResponseUserGetRole {

	public int role;
}
