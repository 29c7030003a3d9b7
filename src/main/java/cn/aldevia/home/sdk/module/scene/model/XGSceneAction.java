package cn.aldevia.home.sdk.module.scene.model;

/** Scene Action of type "scene". */
public class XGSceneAction extends XGAction {
}
