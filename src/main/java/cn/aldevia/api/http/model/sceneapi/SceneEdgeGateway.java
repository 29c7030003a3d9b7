/*
 * A gateway identified by mac and product id.
 */
package cn.aldevia.api.http.model.sceneapi;

import com.google.gson.annotations.SerializedName;

public class SceneEdgeGateway {

    public String mac;
    @SerializedName("product_id")
    public String productId;

}
