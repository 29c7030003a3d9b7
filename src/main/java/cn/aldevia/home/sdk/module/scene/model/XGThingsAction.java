package cn.aldevia.home.sdk.module.scene.model;

/** Scene Action of type "invoke_service". */
public class XGThingsAction extends XGAction {
}
