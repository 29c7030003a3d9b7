/*
 * Request body carrying a scanned schema, a paring type and a home id. Gson writes them under
 * their annotated snake_case keys, and the constructor sets all three.
 */
package cn.aldevia.api.http.model.tuyaapi.request;

import com.google.gson.annotations.SerializedName;

public class RequestApplyConfigToken {
    /** 设备扫码配网 */
    @SerializedName("schema")
    public String schema;

    @SerializedName("paring_type")
    public String paringType;

    @SerializedName("home_id")
    public String homeId;

    /**
     * @param schema    二维码中含有的配网信息id
     */
    public RequestApplyConfigToken(String schema, String paringType, String homeId) {
        this.schema = schema;
        this.paringType = paringType;
        this.homeId = homeId;
    }
}
