/*
 * Supplies the Intent that a caller starts to show the scene log; sceneId picks the scene.
 */
package cn.aldevia.component.base;

import android.content.Intent;

/** Opens the scene log screen, of all scenes or of one. */
public interface ISceneLogActivityService extends IActivityService {
    Intent createTargetIntent(String sceneId);
}
