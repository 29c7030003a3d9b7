package cn.aldevia.api.http.model.smartaccessapi.request;

import cn.aldevia.api.http.model.smartaccessapi.SmartAccessExtendInfo;

import com.google.gson.annotations.SerializedName;

/**
 * 智能门禁-生成人员开门二维码
 */
public class RequestSmartAccessGetResidentOpenDoorQrCode {

    /**
     * extend_info : {"source":"default","device_id":[194646647,613617116,598457979],"effective_time":1599836412338,"expired_time":1600700412338,"effective_duration":864}
     */

    @SerializedName("extend_info")
    public SmartAccessExtendInfo extendInfo;
}
