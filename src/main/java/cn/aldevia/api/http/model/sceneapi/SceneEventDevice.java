/*
 * A device reference holding an id and a product id.
 */
package cn.aldevia.api.http.model.sceneapi;

import com.google.gson.annotations.SerializedName;

public class SceneEventDevice {

    public String id;
    @SerializedName("product_id")
    public String productId;
}
