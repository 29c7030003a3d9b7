/*
 * Runs another scene. The scene id and description from the base are all it needs.
 */
package cn.aldevia.smarthome_v2_android.ui.scene.model;

/**
 * Scene action "scene": runs the scene {@link #getSceneId()}.
 */
public class SHSceneExecAction extends SHSceneConstraint {

    private static final long serialVersionUID = 1L;
}
