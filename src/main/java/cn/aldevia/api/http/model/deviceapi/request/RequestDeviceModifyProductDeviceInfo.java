/*
 * Lists editable device details: name, domain, serial number, init date, tags and groups. Only
 * softInitDate is renamed, to soft_init_date.
 */
package cn.aldevia.api.http.model.deviceapi.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestDeviceModifyProductDeviceInfo {

    public String name;

    public String domain;

    public String sn;

    @SerializedName("soft_init_date")
    public String softInitDate;

    public List<String> tags;

    public List<String> groups;
}
