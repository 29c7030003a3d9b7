/*
 * Builds an SHScene from a SceneIncomplete whose triggers, conditions and actions arrive as JSON
 * text. JSONHelper parses that text into API scene types, and SceneHelper then turns them into the
 * app's scene parts. reconvert is not overridden here.
 */
package cn.aldevia.smarthome_v2_android.api.converter;

import cn.aldevia.api.base.EntityConverter;
import cn.aldevia.api.http.model.sceneapi.SceneActionObject;
import cn.aldevia.api.http.model.sceneapi.SceneConditionObject;
import cn.aldevia.api.http.model.sceneapi.SceneIncomplete;
import cn.aldevia.api.http.model.sceneapi.SceneThingTrigger;
import cn.aldevia.base.utils.JSONHelper;
import cn.aldevia.smarthome_v2_android.ui.scene.SceneHelper;
import cn.aldevia.smarthome_v2_android.ui.scene.model.SHScene;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public class IncompleteScene2SHSceneConverter extends EntityConverter<SceneIncomplete, SHScene> {

    @Override
    public SHScene convert(SceneIncomplete s) {
        // triggers is a JSON array, so a TypeToken carries the generic List type for parsing.
        // conditions and actions are single objects parsed by class.
        List<SceneThingTrigger> triggerList = JSONHelper.fromJson(s.triggers, new TypeToken<List<SceneThingTrigger>>() {
        }.getType());
        SceneConditionObject scd = JSONHelper.fromJson(s.conditions, SceneConditionObject.class);
        SceneActionObject sac = JSONHelper.fromJson(s.actions, SceneActionObject.class);

        SHScene scene = new SHScene();
        scene.setId(s.id);
        scene.setName(s.name);
        scene.setType(s.type);
        // enable true maps to status 1 and false maps to 0.
        scene.setStatus(s.enable ? 1 : 0);
        scene.setActions(SceneHelper.covertToAction(sac));
        scene.setTriggers(SceneHelper.covertToTrigger(triggerList));
        scene.setConditions(SceneHelper.covertToCondition(scd));
        scene.setCreateTime(s.createTime);
        // The incomplete record's id is stored both as the scene id and as incompleteSceneId. Its
        // sceneId becomes the associated scene id.
        scene.setIncompleteSceneId(s.id);
        scene.setAssociateSceneId(s.sceneId);
        scene.setFrom(s.from);
        return scene;
    }
}
