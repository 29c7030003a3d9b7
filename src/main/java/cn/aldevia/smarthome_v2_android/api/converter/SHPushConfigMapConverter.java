/*
 * Converts scene push settings between string-keyed maps of API ScenePushConfig and app
 * SHPushConfig. Each direction builds a new HashMap, keeps every key unchanged and copies appId
 * and content.
 */
package cn.aldevia.smarthome_v2_android.api.converter;

import cn.aldevia.api.base.EntityConverter;
import cn.aldevia.api.http.model.sceneapi.ScenePushConfig;
import cn.aldevia.smarthome_v2_android.ui.scene.model.SHPushConfig;

import java.util.HashMap;
import java.util.Map;

public class SHPushConfigMapConverter extends EntityConverter<Map<String, ScenePushConfig>, Map<String, SHPushConfig>> {
    @Override
    public Map<String, SHPushConfig> convert(Map<String, ScenePushConfig> pushConfig) {
        Map<String, SHPushConfig> config = new HashMap<>();
        // A null input map or a null value throws NullPointerException here.
        for (Map.Entry<String, ScenePushConfig> p : pushConfig.entrySet()) {
            SHPushConfig spc = new SHPushConfig(p.getValue().appId, p.getValue().content);
            config.put(p.getKey(), spc);
        }
        return config;
    }

    @Override
    public Map<String, ScenePushConfig> reconvert(Map<String, SHPushConfig> shPushConfig) {
        Map<String, ScenePushConfig> pushConfig = new HashMap<>();
        for (Map.Entry<String, SHPushConfig> p : shPushConfig.entrySet()) {
            // Entries whose appId is null are dropped. A two-entry map where one entry lacks an
            // appId reconverts to a one-entry map; convert does no such filtering.
            if (p.getValue().getAppId() == null) continue;
            ScenePushConfig spc = new ScenePushConfig();
            spc.appId = p.getValue().getAppId();
            spc.content = p.getValue().getContent();
            pushConfig.put(p.getKey(), spc);
        }
        return pushConfig;
    }
}
