/*
 * Gson model describing one data point: its index, type, value range, read and write flags and UI
 * visibility.
 */
package cn.aldevia.api.http.model.deviceapi;

import com.google.gson.annotations.SerializedName;

public class DeviceDataPoint {
    @SerializedName("default_value")
    public String defaultValue;

    public int type;

    public String id;

    public String description;

    public String name;

    public String expression;

    /**
     * Index is a short here, unlike the int index in DeviceCommand.
     */
    public short index;

    @SerializedName("field_name")
    public String fieldName;

    /**
     * min and max are longs, with no check that min does not exceed max.
     */
    public long min;

    public long max;

    public String symbol;

    @SerializedName("is_system")
    public boolean isSystem;

    @SerializedName("is_read")
    public boolean isRead;

    @SerializedName("is_write")
    public boolean isWrite;

    @SerializedName("ui_visible")
    public DeviceDataPointUiVisible uiVisible;

    @SerializedName("is_collect")
    public boolean isCollect;


    public int source;

}
