/*
 * Request body carrying one activity id, sent under the JSON key activityId.
 */
package cn.aldevia.api.http.model.activities.request;

import com.google.gson.annotations.SerializedName;

public class RequestCommunityActivityCancelSignup {
    @SerializedName("activityId")
    public String activityId;
}
