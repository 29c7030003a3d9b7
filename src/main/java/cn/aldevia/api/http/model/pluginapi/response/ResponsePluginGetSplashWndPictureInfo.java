/*
 * Response describing one picture with id, url, description, size and creation time, all kept as
 * strings, so pictureSize is not a number here.
 */
package cn.aldevia.api.http.model.pluginapi.response;

import com.google.gson.annotations.SerializedName;

public class ResponsePluginGetSplashWndPictureInfo {
    @SerializedName("picture_description")
    public String pictureDescription;
    @SerializedName("picture_id")
    public String pictureId;
    @SerializedName("picture_url")
    public String pictureUrl;
    @SerializedName("picture_size")
    public String pictureSize;
    @SerializedName("create_time")
    public String createTime;
}
