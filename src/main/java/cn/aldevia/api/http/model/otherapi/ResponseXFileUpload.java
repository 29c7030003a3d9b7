/*
 * Upload result: the stored file's id and the URL to download it.
 */
package cn.aldevia.api.http.model.otherapi;

import com.google.gson.annotations.SerializedName;

public class ResponseXFileUpload {
    public String id;
    @SerializedName("download_url") public String downloadUrl;
}
