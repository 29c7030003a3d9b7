/*
 * Body of a remote door-open request keyed by community, project and person, filled entirely by
 * its constructor.
 */
package cn.aldevia.api.http.model.smartaccessapi.request;

import com.google.gson.annotations.SerializedName;

public class RequestSmartAccessOpenLegrand {


    /**
     * community_id : da896294931c46529eb50c3dbbbe8c80
     * uc : 6c80995f35a34136b9ea74b5db6f4b15
     * project_id : 1322208654425337856
     * person_id : 1320352933888
     */


    @SerializedName("community_id")
    public String communityId;
    public String uc;
    @SerializedName("project_id")
    public String projectId;
    @SerializedName("person_id")
    public String personId;
    @SerializedName("person_name")
    public String personName;

    /**
     * The arguments follow field order; communityId and uc are both Strings, so swapping them
     * still compiles but sends the wrong values.
     */
    public RequestSmartAccessOpenLegrand(String communityId, String uc, String projectId, String personId, String personName) {
        this.communityId = communityId;
        this.uc = uc;
        this.projectId = projectId;
        this.personId = personId;
        this.personName = personName;
    }


}
