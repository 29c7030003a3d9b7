/*
 * Body that marks one information item as read, serialized by Gson under the keys project_id and
 * information_id.
 */
package cn.aldevia.api.http.model.informationapi.request;

import com.google.gson.annotations.SerializedName;

public class RequestInformationSetInformationRead {

    @SerializedName("project_id")
    public String projectId;

    @SerializedName("information_id")
    public String informationId;

    /**
     * Both IDs are stored as given, with no null check.
     */
    public RequestInformationSetInformationRead(String projectId, String informationId) {
        this.projectId = projectId;
        this.informationId = informationId;
    }
}
