/*
 * Category settings: web and app entries, SSO URLs, the module list, and a free-form extend map.
 */
package cn.aldevia.api.http.model.serviceapi;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class ServiceCategoryConfig {
    public String version;
    @SerializedName("application_id")
    public String applicationId;
    public ServiceApplication web;
    public ServiceApplication app;
    public ServiceSSO sso;
    public List<ServiceModule> modules;
    /**
     * Gson fills this map with its default types for arbitrary JSON.
     */
    public Map<String, Object> extend;
}
