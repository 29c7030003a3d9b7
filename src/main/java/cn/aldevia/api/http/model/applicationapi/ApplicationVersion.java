/*
 * Version triple of major, minor and patch, each kept as a string rather than a number.
 */
package cn.aldevia.api.http.model.applicationapi;

import com.google.gson.annotations.SerializedName;

public class ApplicationVersion {
    @SerializedName("major")
    public String major;
    @SerializedName("minor")
    public String minor;
    @SerializedName("patch")
    public String patch;
}
