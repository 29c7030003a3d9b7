/*
 * Request body for a visitor's door-opening QR code, carrying start and expire dates under
 * start_date and expire_date plus optional extend_info.
 */
package cn.aldevia.estate.api.models.smartaccessapi.request;

import androidx.annotation.NonNull;

import cn.aldevia.api.http.model.smartaccessapi.SmartAccessExtendInfo;

import com.google.gson.annotations.SerializedName;

public class RequestSmartAccessGetVisitorOpenDoorQrCode {
    public RequestSmartAccessGetVisitorOpenDoorQrCode() {
    }

    /**
     * Takes the expiry date before the start date, and extendInfo stays null.
     */
    public RequestSmartAccessGetVisitorOpenDoorQrCode(@NonNull String expiredDate, @NonNull String startDate) {
        this.expiredDate = expiredDate;
        this.startDate = startDate;
    }

    @SerializedName("expire_date")
    public String expiredDate;

    @SerializedName("start_date")
    public String startDate;

    @SerializedName("extend_info")
    public SmartAccessExtendInfo extendInfo;

}
