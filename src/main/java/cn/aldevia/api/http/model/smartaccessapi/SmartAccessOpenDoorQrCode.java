/*
 * Reply holding the generated door-open QR code as text under qr_code.
 */
package cn.aldevia.api.http.model.smartaccessapi;

import com.google.gson.annotations.SerializedName;

/**
 * 智能门禁-生成人员／访客开门二维码
 */
public class SmartAccessOpenDoorQrCode {
    @SerializedName("qr_code")
    public String qrCode;
}
