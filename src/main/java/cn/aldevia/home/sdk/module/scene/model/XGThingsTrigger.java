package cn.aldevia.home.sdk.module.scene.model;

/** Scene trigger of type "tml". */
public class XGThingsTrigger extends XGTrigger {
}
