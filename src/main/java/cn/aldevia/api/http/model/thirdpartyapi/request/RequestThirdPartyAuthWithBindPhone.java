/*
 * Third-party sign-in body that also carries a phone number, a verification code and a phone zone,
 * so one request can both sign in and bind a phone.
 */
package cn.aldevia.api.http.model.thirdpartyapi.request;

import com.google.gson.annotations.SerializedName;

public class RequestThirdPartyAuthWithBindPhone extends  RequestThirdPartyAuth{
    /**
     * This field has no annotation, so under Gson's default naming it is sent under the key phone.
     */
    public String phone;
    /**
     * The JSON key is all lower case and differs from the field name.
     */
    @SerializedName("verifycode")
    public String verifyCode;
    @SerializedName("phone_zone")
    public String phoneZone;
    public RequestThirdPartyAuthWithBindPhone() {}

    /**
     * phoneZone is not set by this constructor and stays null.
     */
    public RequestThirdPartyAuthWithBindPhone(String corpId, String openId, String accessToken, int source, String phone, String verifyCode) {
        super(corpId, openId, accessToken, source);
        this.phone = phone;
        this.verifyCode = verifyCode;
    }
}
