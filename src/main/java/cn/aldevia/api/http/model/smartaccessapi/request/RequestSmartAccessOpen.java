/*
 * Body of the remote door-open request, filled entirely by its constructor.
 */
package cn.aldevia.api.http.model.smartaccessapi.request;

import com.google.gson.annotations.SerializedName;

/**
 * 智能门禁远程开门请求数据
 */
public class RequestSmartAccessOpen {

    public String token;
    public String projectId;
    public int deviceId;
    public String name;//人员名称
    @SerializedName("user_id")
    public String userId;//人员id

    public RequestSmartAccessOpen(String token, String projectId, int deviceId, String name, String userId) {
        this.token = token;
        this.projectId = projectId;
        this.deviceId = deviceId;
        this.name = name;
        this.userId = userId;
    }
}
