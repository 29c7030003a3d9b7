/*
 * Validation reply for a QR code: its id, app info, interface categories and the extend_data map.
 * The nested objects are decoded into UserAppInfo and UserInterfaces.
 */
package cn.aldevia.api.http.model.userapi.qrcode.response;

import cn.aldevia.api.http.model.userapi.qrcode.UserAppInfo;
import cn.aldevia.api.http.model.userapi.qrcode.UserInterfaces;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class ResponseUserQrCodeValid {
    @SerializedName("qrcode_id")
    public String qrCodeId;
    /**
     * Holds a single object even though the key app_infos is plural.
     */
    @SerializedName("app_infos")
    public UserAppInfo appInfos;

    public UserInterfaces interfaces;

    @SerializedName("extend_data")
    public Map<String, Object> extendData;
}
