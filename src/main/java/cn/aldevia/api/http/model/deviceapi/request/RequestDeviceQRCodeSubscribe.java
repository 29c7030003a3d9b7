/*
 * Carries one QR code string, which Gson writes under the key qrcode.
 */
package cn.aldevia.api.http.model.deviceapi.request;

import com.google.gson.annotations.SerializedName;

public class RequestDeviceQRCodeSubscribe {

    @SerializedName("qrcode")
    public String qrCode;
}
