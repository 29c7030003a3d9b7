/*
 * Request body with a phone number and its zone, which Gson sends as phone and phone_zone.
 */
package cn.aldevia.api.http.model.houseapi.request;

import com.google.gson.annotations.SerializedName;

public class RequestHouseSendCertificateSmsVerifyCode {

    public String phone;

    @SerializedName("phone_zone")
    public String phoneZone;

    public RequestHouseSendCertificateSmsVerifyCode() {
    }

    public RequestHouseSendCertificateSmsVerifyCode(String phone) {
        // The one-argument form defaults the zone to +86, and the no-argument form leaves both
        // fields null.
        this(phone, "+86");
    }

    public RequestHouseSendCertificateSmsVerifyCode(String phone, String phoneZone) {
        this.phone = phone;
        this.phoneZone = phoneZone;
    }
}
