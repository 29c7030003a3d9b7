/*
 * Converts scene extra conditions in both directions between the API's SceneExtraCondition and the
 * app's SHConditionField. Both directions copy field, compareValue and compareType, so a condition
 * can round-trip.
 */
package cn.aldevia.smarthome_v2_android.api.converter;

import cn.aldevia.api.base.EntityConverter;
import cn.aldevia.api.http.model.sceneapi.SceneExtraCondition;
import cn.aldevia.smarthome_v2_android.ui.scene.model.SHConditionField;

public class SHConditionFieldConverter extends EntityConverter<SceneExtraCondition, SHConditionField> {

    @Override
    public SHConditionField convert(SceneExtraCondition sceneExtraCondition) {
        // The constructor takes its arguments in the order field, compareValue, compareType, so
        // keep that order if the constructor changes.
        return new SHConditionField(sceneExtraCondition.field, sceneExtraCondition.compareValue, sceneExtraCondition.compareType);
    }

    @Override
    public SceneExtraCondition reconvert(SHConditionField shConditionField) {
        SceneExtraCondition condition = new SceneExtraCondition();
        condition.field = shConditionField.getField();
        condition.compareValue = shConditionField.getCompareValue();
        condition.compareType = shConditionField.getCompareType();
        return condition;
    }
}
