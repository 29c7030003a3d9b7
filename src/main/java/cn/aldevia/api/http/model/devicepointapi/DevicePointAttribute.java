/*
 * One field of a device point: its field value and a display name read from "field_name".
 */
package cn.aldevia.api.http.model.devicepointapi;

import com.google.gson.annotations.SerializedName;

public class DevicePointAttribute {

    public String field;

    @SerializedName("field_name")
    public String fieldName;
}
