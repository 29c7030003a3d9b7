package cn.aldevia.home.sdk.module.scene.model;

/** Scene trigger of type "timer". */
public class XGTimerTrigger extends XGTrigger {
}
