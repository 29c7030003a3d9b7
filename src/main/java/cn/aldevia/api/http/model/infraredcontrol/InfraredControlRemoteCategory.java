/*
 * Gson model of one appliance category, pairing category_id with its display name.
 */
package cn.aldevia.api.http.model.infraredcontrol;

import com.google.gson.annotations.SerializedName;

public class InfraredControlRemoteCategory {
    @SerializedName("category_id")
    public String categoryId;
    @SerializedName("category_name")
    public String categoryName;
}
