/*
 * Response describing one version record; the JSON key is_compel maps to forceUpdate, and as a
 * primitive boolean it reads false when that key is absent.
 */
package cn.aldevia.api.http.model.pluginapi.response;

import com.google.gson.annotations.SerializedName;

public class ResponsePluginGetApkLatestVersion {
    public String id;
    public String version;
    @SerializedName("is_compel")
    public boolean forceUpdate;
    public String illustration;
    @SerializedName("member_id")
    public String memberId;
    /**
     * Both timestamps stay as the server's strings; nothing here parses them.
     */
    @SerializedName("update_time")
    public String updateTime;
    @SerializedName("create_time")
    public String createTime;
    public String md5;
    public String url;
}
