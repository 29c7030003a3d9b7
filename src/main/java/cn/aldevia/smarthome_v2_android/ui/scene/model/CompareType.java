/*
 * Pairs a display label with a ConditionCompareType operator. Both are set once in the constructor
 * and there are no setters, so an instance never changes.
 */
package cn.aldevia.smarthome_v2_android.ui.scene.model;

import cn.aldevia.home.sdk.restful.XGRestfulEnum.ConditionCompareType;

/**
 * A compare operator offered for a number condition: its label and operator.
 */
public class CompareType {

    private String text;
    private ConditionCompareType type;

    public CompareType(String text, ConditionCompareType type) {
        this.text = text;
        this.type = type;
    }

    public String getText() {
        return text;
    }

    public ConditionCompareType getType() {
        return type;
    }
}
