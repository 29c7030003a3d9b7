package cn.aldevia.home.sdk.module.scene.model;

/** Scene Condition of type "tml_attribute". */
public class XGThingsCondition extends XGCondition {
}
