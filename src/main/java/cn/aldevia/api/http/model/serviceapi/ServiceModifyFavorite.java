/*
 * Favorite update body: app and project ids plus the ordered favorite modules.
 */
package cn.aldevia.api.http.model.serviceapi;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ServiceModifyFavorite {
    @SerializedName("union_app_id")
    public String unionAppId;
    @SerializedName("project_id")
    public String projectId;
    public List<ServiceFavoriteModule> modules;
}
