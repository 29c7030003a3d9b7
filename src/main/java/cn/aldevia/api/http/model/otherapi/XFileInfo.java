/*
 * Holds the metadata of one stored file: its size, MD5 checksum, owner, change log, download count
 * and URLs.
 */
package cn.aldevia.api.http.model.otherapi;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class XFileInfo {
    public String id;
    public String name;
    public long size;
    public String md5;
    /**
     * The JSON key is ower, not owner, and ownerType binds the same way to ower_type; the
     * annotation, not the field name, decides the match.
     */
    @SerializedName("ower") public String owner;
    @SerializedName("ower_type") public String ownerType;
    @SerializedName("create_time") public String createTime;
    public List<XFileUpdateLog> updateLog;
    @SerializedName("public_read") public boolean publicRead;
    @SerializedName("xlink_url") public String xlinkUrl;
    @SerializedName("real_url") public String realUrl;
    @SerializedName("download_times") public int downloadTimes;
}
