/*
 * Request body holding a phone number and its zone prefix for sending a certificate SMS
 * verification code.
 */
package cn.aldevia.estate.api.models.houseapi.request;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class RequestHouseSendCertificateSmsVerifyCode {

    public RequestHouseSendCertificateSmsVerifyCode() {

    }

    /**
     * Defaults the zone to "+86" by delegating to the two-argument constructor.
     */
    public RequestHouseSendCertificateSmsVerifyCode(String phone) {
        this(phone, "+86");
    }

    public RequestHouseSendCertificateSmsVerifyCode(@NonNull String phone, @NonNull String phoneZone) {
        this.phone = phone;
        this.phoneZone = phoneZone;
    }

    public String phone;

    @SerializedName("phone_zone")
    public String phoneZone;
}
