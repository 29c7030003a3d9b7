/*
 * Holds a single url string that Gson reads from the response.
 */
package cn.aldevia.api.http.model.userapi.auth.response;

public class ResponseUserGetLoginSmsCaptcha {
    public String url;

}
