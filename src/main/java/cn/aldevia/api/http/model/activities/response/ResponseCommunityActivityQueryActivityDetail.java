/*
 * Status envelope whose data is a single community activity record.
 */
package cn.aldevia.api.http.model.activities.response;

import cn.aldevia.api.http.model.BaseStatusResponse;
import cn.aldevia.api.http.model.activities.CommunityActivity;

public class ResponseCommunityActivityQueryActivityDetail extends BaseStatusResponse<CommunityActivity> {
}
