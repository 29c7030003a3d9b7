/*
 * Gson model that pairs an ID with a download URL read from "download_url".
 */
package cn.aldevia.api.http.model.houseapi;

import com.google.gson.annotations.SerializedName;

public class HouseSmsCaptcha {

    /**
     * ID
     */
    public String id;

    @SerializedName("download_url")
    public String downloadUrl;

}
