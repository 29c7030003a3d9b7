/*
 * Status envelope whose data is a count plus a list of community activities, so the items sit at
 * data.list and their count at data.count.
 */
package cn.aldevia.api.http.model.activities.response;

import cn.aldevia.api.http.model.BaseListResponse;
import cn.aldevia.api.http.model.BaseStatusResponse;
import cn.aldevia.api.http.model.activities.CommunityActivity;

public class ResponseCommunityActivityQueryActivities extends BaseStatusResponse<BaseListResponse<CommunityActivity>> {
}
