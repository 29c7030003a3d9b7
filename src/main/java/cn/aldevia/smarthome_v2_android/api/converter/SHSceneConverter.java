/*
 * Converts complete scenes in both directions between the API's Scene and the app's SHScene.
 * Scalar fields are copied directly; edge gateways, triggers, conditions and actions go through
 * SceneHelper, and push settings through SHPushConfigMapConverter. convert sets from to 1 and
 * reconvert copies from back, so a scene read and written back carries 1 unless changed in
 * between.
 */
package cn.aldevia.smarthome_v2_android.api.converter;

import cn.aldevia.api.base.EntityConverter;
import cn.aldevia.api.http.model.sceneapi.Scene;
import cn.aldevia.smarthome_v2_android.ui.scene.SceneHelper;
import cn.aldevia.smarthome_v2_android.ui.scene.model.SHScene;

public class SHSceneConverter extends EntityConverter<Scene, SHScene> {

    @Override
    public SHScene convert(Scene s) {
        SHScene scene = new SHScene();

        scene.setId(s.id);
        // Status comes from Scene.getEnabledStatus() rather than the raw status field. reconvert,
        // however, writes SHScene's status straight into scene.status.
        scene.setStatus(s.getEnabledStatus());
        scene.setIconRes(s.icon);
        scene.setName(s.name);
        scene.setType(s.type);
        scene.setCreateTime(s.createTime);
        scene.setDescription(s.description);
        scene.setExecMode(s.execMode);
        scene.setDisplayOption(s.displayOption);
        scene.setAssociateSceneId(s.sceneId);
        scene.setFrom(1);

        // The edge-gateway helper takes the whole Scene, unlike the other helpers, which each take
        // one part.
        scene.setEdgeGateways(SceneHelper.convertToEdgeGateway(s));
        scene.setTriggers(SceneHelper.covertToTrigger(s.triggers));
        scene.setConditions(SceneHelper.covertToCondition(s.conditions));
        scene.setActions(SceneHelper.covertToAction(s.actions));
        scene.setPushConfig(s.pushConfig == null ? null : EntityConverter.getConverter(SHPushConfigMapConverter.class).convert(s.pushConfig));

        return scene;
    }

    @Override
    public Scene reconvert(SHScene shScene) {
        Scene scene = new Scene();
        scene.id = shScene.getId();
        scene.status = shScene.getStatus();
        scene.icon = shScene.getIconRes();
        scene.name = shScene.getName();
        scene.type = shScene.getType();
        scene.createTime = shScene.getCreateTime();
        scene.description = shScene.getDescription();
        scene.execMode = shScene.getExecMode();
        scene.displayOption = shScene.getDisplayOption();
        scene.edgeGateways = SceneHelper.toEdgeGateway(shScene.getEdgeGateways());
        scene.triggers = SceneHelper.toTriggers(shScene.getTriggers());
        scene.conditions = SceneHelper.toConditions(shScene.getConditions());
        scene.actions = SceneHelper.toActions(shScene.getActions());
        // An empty push map is sent as null, the same as a missing one. A non-empty map still
        // loses any entry without an appId during reconvert.
        scene.pushConfig = (shScene.getPushConfig() == null || shScene.getPushConfig().isEmpty()) ?
                null : EntityConverter.getConverter(SHPushConfigMapConverter.class).reconvert(shScene.getPushConfig());
        scene.sceneId = shScene.getAssociateSceneId();
        scene.from = shScene.getFrom();

        return scene;
    }
}
