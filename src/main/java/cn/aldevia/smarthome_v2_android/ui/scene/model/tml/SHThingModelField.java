/*
 * One input, output or extra field of a thing model service or event, with public fields for its
 * id, names, type, required flag and extend map. SHThingModelAttribute keeps its range as strings,
 * but min and max here are ints and read 0 when never set.
 */
package cn.aldevia.smarthome_v2_android.ui.scene.model.tml;

import java.util.Map;

/**
 * Input, output or extra field of a thing model service or event.
 */
public class SHThingModelField implements java.io.Serializable {

    private static final long serialVersionUID = 1L;
    public String field;
    public SHThingModelName fieldName;
    public SHThingModelType type;
    public boolean require;
    public int max;
    public int min;
    public Map<String, Object> extend;

    public String getField() {
        return field;
    }

    public SHThingModelName getFieldName() {
        return fieldName;
    }

    public SHThingModelType getType() {
        return type;
    }

    public int getMax() {
        return max;
    }

    public int getMin() {
        return min;
    }

    public Map<String, Object> getExtend() {
        return extend;
    }
}
