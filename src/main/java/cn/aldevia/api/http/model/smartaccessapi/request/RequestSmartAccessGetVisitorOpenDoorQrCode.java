/*
 * Body for generating a visitor's door-open QR code: a start time and an expiry time as text, plus
 * optional extend_info.
 */
package cn.aldevia.api.http.model.smartaccessapi.request;

import cn.aldevia.api.http.model.smartaccessapi.SmartAccessExtendInfo;

import com.google.gson.annotations.SerializedName;

/**
 * 智能门禁-生成人员／访客开门二维码
 */
public class RequestSmartAccessGetVisitorOpenDoorQrCode {

    /**
     * expire_date : 2021-08-05 09:00:00
     * extend_info : {"source":"default","device_id":[194646647,613617116,598457979],"effective_time":1599836412338,"expired_time":1600700412338,"effective_duration":864}
     * start_date : 2021-08-05 09:00:00
     */

    @SerializedName("expire_date")
    public String expiredDate;
    @SerializedName("extend_info")
    public SmartAccessExtendInfo extendInfo;
    @SerializedName("start_date")
    public String startDate;

    /**
     * Leaves all three fields null, for callers that set them one by one.
     */
    public RequestSmartAccessGetVisitorOpenDoorQrCode() {
    }

    /**
     * Takes the expiry first and the start second, so swapping the arguments reverses the window;
     * extendInfo stays null here.
     */
    public RequestSmartAccessGetVisitorOpenDoorQrCode(String expiredDate, String startDate) {
        this.expiredDate = expiredDate;
        this.startDate = startDate;
    }
}
