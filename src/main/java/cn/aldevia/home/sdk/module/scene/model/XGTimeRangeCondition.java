package cn.aldevia.home.sdk.module.scene.model;

/** Scene Condition of type "time_range". */
public class XGTimeRangeCondition extends XGCondition {
}
