/*
 * Data type of a field. The type name is a public field, while specs sits behind a getter and
 * setter. For enum and bool types, SHThingModelAttribute.getTypeEnumDesc reads labels from specs
 * using the value's text as the key.
 */
package cn.aldevia.smarthome_v2_android.ui.scene.model.tml;

import java.util.Map;

/**
 * Data type of a thing model field: the platform's type name ("bool", "int32", "float", "string", ...;
 * ApiConstant.ThingModelAttributeType) with its specs
 * (for enum and bool: value to label).
 */
public class SHThingModelType implements java.io.Serializable {

    private static final long serialVersionUID = 1L;
    public String type;
    private Map<String, Object> specs;

    public String getType() {
        return type;
    }

    public Map<String, Object> getSpecs() {
        return specs;
    }

    public void setSpecs(Map<String, Object> specs) {
        this.specs = specs;
    }
}
