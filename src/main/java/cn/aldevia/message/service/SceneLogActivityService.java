/*
 * Builds Intents for the scene log screen, either unfiltered or for one scene id, using the global
 * context from CommonUtil rather than a caller's Activity; init does nothing.
 */
package cn.aldevia.message.service;

import android.content.Context;
import android.content.Intent;

import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.component.base.ISceneLogActivityService;
import cn.aldevia.message.view.SceneLogActivity;

public class SceneLogActivityService implements ISceneLogActivityService {

    @Override
    public Intent createTargetIntent() {
        Context context = CommonUtil.getContext();
        return SceneLogActivity.buildIntent(context);
    }

    /**
     * The sceneId goes through unchecked, so null or empty ids are handled, if at all, by
     * SceneLogActivity.buildIntent.
     */
    @Override
    public Intent createTargetIntent(String sceneId) {
        Context context = CommonUtil.getContext();
        return SceneLogActivity.buildIntent(context, sceneId);
    }

    @Override
    public void init(Context context) {

    }
}
