package cn.aldevia.home.sdk.module.scene.model;

/** Scene Action of type "scene_enable". */
public class XGSceneEnableAction extends XGAction {
}
