/*
 * Maps one scene API log record to the model the log screens show. It copies the identifying
 * fields and the time, sets success from the run's result code, and builds one ActionLog per
 * action, naming each through getActionName and marking it successful only when both of its codes
 * are 0.
 */
package cn.aldevia.message.converter;

import android.text.TextUtils;

import cn.aldevia.api.base.EntityConverter;
import cn.aldevia.api.http.model.sceneapi.SceneLogAction;
import cn.aldevia.api.http.model.sceneapi.SceneLogDetail;
import cn.aldevia.api.http.model.sceneapi.SceneLogDevice;
import cn.aldevia.message.model.SHSceneLogDetail;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns a scene log of the scene API into the log screens' model. A result of 0 (the server's
 * value when the run, or the action, raised no error) counts as success. An action is named after
 * the device it drove (looked up by thing id in the log's device list), else the scene it ran,
 * else its notice name.
 */
public class SHSceneLogDetailConverter extends EntityConverter<SceneLogDetail, SHSceneLogDetail> {

    @Override
    public SHSceneLogDetail convert(SceneLogDetail input) {
        SHSceneLogDetail detail = new SHSceneLogDetail();
        detail.setId(input.id);
        detail.setSceneId(input.sceneId);
        detail.setName(input.name);
        detail.setCreateTime(input.createTime);
        detail.setSuccess(input.result == 0);
        // The list is always created, so a record with null actions still yields an empty list and
        // never null.
        List<SHSceneLogDetail.ActionLog> actionLogs = new ArrayList<>();
        if (input.actions != null) {
            for (SceneLogAction action : input.actions) {
                // Actions stay in the server's order. An action whose result is 0 but whose
                // execResult is not 0 still counts as failed.
                actionLogs.add(new SHSceneLogDetail.ActionLog(getActionName(input, action),
                        action.result == 0 && action.execResult == 0));
            }
        }
        detail.setActionLogs(actionLogs);
        return detail;
    }

    @Override
    public SceneLogDetail reconvert(SHSceneLogDetail output) {
        return null;
    }

    private static String getActionName(SceneLogDetail input, SceneLogAction action) {
        // For example, thingId "t1" that matches a device with an empty name and mac "AA" gives
        // "AA". With no matching device and no scene or notice name, the raw thingId is returned,
        // which may itself be null or empty.
        if (!TextUtils.isEmpty(action.thingId) && input.devices != null) {
            for (SceneLogDevice device : input.devices) {
                // The first device whose id matches wins; later duplicates are ignored.
                if (TextUtils.equals(device.id, action.thingId)) {
                    return TextUtils.isEmpty(device.name) ? device.mac : device.name;
                }
            }
        }
        if (!TextUtils.isEmpty(action.sceneName)) {
            return action.sceneName;
        }
        if (!TextUtils.isEmpty(action.noticeName)) {
            return action.noticeName;
        }
        return action.thingId;
    }
}
