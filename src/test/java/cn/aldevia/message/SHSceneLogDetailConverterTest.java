/*
 * Builds one scene log with a device and three kinds of action, converts it, and checks the run's
 * and each action's success and name. It then sets a nonzero run result and converts the same log
 * again.
 */
package cn.aldevia.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cn.aldevia.api.http.model.sceneapi.SceneLogAction;
import cn.aldevia.api.http.model.sceneapi.SceneLogDetail;
import cn.aldevia.api.http.model.sceneapi.SceneLogDevice;
import cn.aldevia.message.converter.SHSceneLogDetailConverter;
import cn.aldevia.message.model.SHSceneLogDetail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

/**
 * A scene log run and each action succeed when their result is 0; an action is named after the
 * device it drove, else the scene it ran, else its notice.
 */
@RunWith(RobolectricTestRunner.class)
public class SHSceneLogDetailConverterTest {

    @Test
    public void resultsAndActionNames() {
        // The lamp's id equals deviceAction's thingId, and that match is what lets the first
        // action take the device's name.
        SceneLogDevice lamp = new SceneLogDevice();
        lamp.id = "t1";
        lamp.name = "Lamp";
        SceneLogAction deviceAction = new SceneLogAction();
        deviceAction.thingId = "t1";
        // Only this action sets execResult, to 2, so it should come out failed while the other two
        // keep the default 0 and succeed.
        SceneLogAction sceneAction = new SceneLogAction();
        sceneAction.sceneName = "Away";
        sceneAction.execResult = 2;
        SceneLogAction noticeAction = new SceneLogAction();
        noticeAction.noticeName = "Notify me";
        SceneLogDetail log = new SceneLogDetail();
        log.sceneId = "s1";
        log.name = "Morning";
        log.devices = Collections.singletonList(lamp);
        // The list order fixes the index each action log is read at below: device at 0, scene at
        // 1, notice at 2.
        log.actions = Arrays.asList(deviceAction, sceneAction, noticeAction);

        SHSceneLogDetail ok = new SHSceneLogDetailConverter().convert(log);
        assertTrue(ok.isSuccess());
        assertEquals("s1", ok.getSceneId());
        assertEquals("Lamp", ok.getActionLogs().get(0).getName());
        assertTrue(ok.getActionLogs().get(0).isSuccess());
        assertEquals("Away", ok.getActionLogs().get(1).getName());
        assertFalse(ok.getActionLogs().get(1).isSuccess());
        assertEquals("Notify me", ok.getActionLogs().get(2).getName());

        // Nothing else in the log changes, so the failed run comes from the nonzero result alone.
        log.result = 1;
        assertFalse(new SHSceneLogDetailConverter().convert(log).isSuccess());
    }
}
