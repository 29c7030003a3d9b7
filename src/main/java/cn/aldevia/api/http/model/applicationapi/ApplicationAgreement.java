/*
 * Agreement entry: owning application id, group name, id, name, signed flag and a nested version
 * object.
 */
package cn.aldevia.api.http.model.applicationapi;

import com.google.gson.annotations.SerializedName;

public class ApplicationAgreement {
    @SerializedName("application_id")
    public String applicationId;
    @SerializedName("group_name")
    public String groupName;
    @SerializedName("id")
    public String id;
    /**
     * Read from is_signed; stays false when the key is missing.
     */
    @SerializedName("is_signed")
    public boolean isSigned;
    @SerializedName("name")
    public String name;
    @SerializedName("version")
    public ApplicationVersion version;
}
