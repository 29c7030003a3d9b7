/*
 * Request body with a phone number. The zone and the image captcha, sent as phone_zone and
 * imag_code, stay null until set.
 */
package cn.aldevia.api.http.model.houseapi.request;

import com.google.gson.annotations.SerializedName;

public class RequestHouseSendOwnerCertificateSmsVerifyCode {

    public String phone;

    @SerializedName("phone_zone") public String phoneZone;

    @SerializedName("imag_code") public String captcha;

    public RequestHouseSendOwnerCertificateSmsVerifyCode(String phone) {
        this.phone = phone;
    }
}
