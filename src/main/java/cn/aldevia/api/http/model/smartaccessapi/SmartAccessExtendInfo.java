/*
 * Extra info nested under extend_info in both open-door QR code requests: a source, the target
 * device ids and a validity window.
 */
package cn.aldevia.api.http.model.smartaccessapi;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 智能门禁-Extend info定义
 */
public class SmartAccessExtendInfo {
    /**
     * source : default
     * device_id : [194646647,613617116,598457979]
     * effective_time : 1599836412338
     * expired_time : 1600700412338
     * effective_duration : 864
     */
    public String source;
    @SerializedName("device_id")
    public List<Integer> deviceIds;
    /**
     * The sample value is a millisecond number, but Gson writes this String field as quoted text.
     */
    @SerializedName("effective_time")
    public String effectiveTime;
    @SerializedName("expired_time")
    public String expiredTime;
    @SerializedName("effective_duration")
    public Integer effectiveDuration;
}
