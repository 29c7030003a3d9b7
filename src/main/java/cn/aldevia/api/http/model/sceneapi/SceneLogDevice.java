/*
 * A device in a log with id, mac, name and product id.
 */
package cn.aldevia.api.http.model.sceneapi;

import com.google.gson.annotations.SerializedName;

public class SceneLogDevice {
    public String id;
    public String mac;
    public String name;
    @SerializedName("product_id")
    public String productId;

}
