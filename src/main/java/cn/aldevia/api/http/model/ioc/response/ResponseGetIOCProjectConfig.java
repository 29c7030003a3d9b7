/*
 * Status-wrapped response whose payload is a list wrapper of ProjectConfig entries, so callers
 * unwrap two levels to reach them.
 */
package cn.aldevia.api.http.model.ioc.response;

import cn.aldevia.api.http.model.BaseListResponse;
import cn.aldevia.api.http.model.BaseStatusResponse;
import cn.aldevia.api.http.model.ioc.ProjectConfig;

public class ResponseGetIOCProjectConfig extends BaseStatusResponse<BaseListResponse<ProjectConfig>> {
}
