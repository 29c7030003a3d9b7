/*
 * Body with an access token and a source index; source is sent as 0 if unset.
 */
package cn.aldevia.api.http.model.thirdpartyapi.request;

import com.google.gson.annotations.SerializedName;

/**
 * 同步邮箱
 */
public class RequestThirdPartySyncEmail {
    @SerializedName("access_token")
    public String accessToken;
    //平台来源索引
    public int source;
}
