/*
 * An area space id paired with its root's id and name.
 */
package cn.aldevia.api.http.model.publicapi;

import com.google.gson.annotations.SerializedName;

public class PublicAreaSpace {
    public String id;
    @SerializedName("root_id")
    public String rootId;
    @SerializedName("root_name")
    public String rootName;
}
