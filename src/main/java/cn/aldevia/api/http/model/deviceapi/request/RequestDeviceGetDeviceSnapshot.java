/*
 * Describes a snapshot query by date, rule ID, limit, offset and sort setting.
 */
package cn.aldevia.api.http.model.deviceapi.request;

import cn.aldevia.api.http.model.deviceapi.DeviceSnapshotQueryDate;

import com.google.gson.annotations.SerializedName;

public class RequestDeviceGetDeviceSnapshot {

    public DeviceSnapshotQueryDate date;

    @SerializedName("rule_id")
    public String ruleId;

    /**
     * limit and offset are primitives, so an unset request sends 0 for both; sortType goes out
     * under sort_by_date.
     */
    public int limit;

    public int offset;

    @SerializedName("sort_by_date")
    public String sortType;

}
