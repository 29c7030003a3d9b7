package cn.aldevia.api.http.model.tuyaapi.request;

import com.google.gson.annotations.SerializedName;

/**
 * 门铃推送设置
 */
public class RequestDoorBellPushConfig {

    /** 1 是通知， 0 不通知 */
    @SerializedName("call_notice_enable")
    public String noticeEnabled;
}
