/*
 * List response whose elements are deserialized as Scene objects.
 */
package cn.aldevia.api.http.model.sceneapi.response;

import cn.aldevia.api.http.model.BaseListResponse;
import cn.aldevia.api.http.model.sceneapi.Scene;

public class ResponseSceneGetScenes extends BaseListResponse<Scene> {
}
