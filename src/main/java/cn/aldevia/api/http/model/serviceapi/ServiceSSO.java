/*
 * Login and logout URLs for a category's single sign-on.
 */
package cn.aldevia.api.http.model.serviceapi;

import com.google.gson.annotations.SerializedName;

public class ServiceSSO {

    @SerializedName("login_url")
    public String loginUrl;

    @SerializedName("logout_url")
    public String logoutUrl;

}
