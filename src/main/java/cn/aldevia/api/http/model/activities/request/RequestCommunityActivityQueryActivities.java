/*
 * Activity list query; every field comes from RequestQuery, typed with this class.
 */
package cn.aldevia.api.http.model.activities.request;

import cn.aldevia.api.http.model.common.RequestQuery;

public class RequestCommunityActivityQueryActivities extends RequestQuery<RequestCommunityActivityQueryActivities> {
}
