/*
 * One attribute of a thing model, with public fields for field, names, type, access, unit, range
 * and default; min, max and the default are kept as strings. getTypeEnumDesc looks a value up in
 * the specs map of the attribute's type to find its display label.
 */
package cn.aldevia.smarthome_v2_android.ui.scene.model.tml;

import java.util.Map;

/**
 * Attribute (property) of a thing model: field, name, type, access ("r", "rw", ...), unit symbol,
 * range and default.
 */
public class SHThingModelAttribute implements java.io.Serializable {

    private static final long serialVersionUID = 1L;
    public String field;
    public SHThingModelName fieldName;
    public SHThingModelType type;
    public String access;
    public String symbol;
    public String min;
    public String max;
    public String defaultValue;

    public String getField() {
        return field;
    }

    public SHThingModelName getFieldName() {
        return fieldName;
    }

    public SHThingModelType getType() {
        return type;
    }

    public String getAccess() {
        return access;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getMin() {
        return min;
    }

    public String getMax() {
        return max;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    /**
     * Label of the value in the type specs (enum/bool types), or null when the type has no label
     * for it. Numbers match their integer key too: 1.0 finds "1".
     */
    public String getTypeEnumDesc(Object value) {
        if (value == null || type == null || type.getSpecs() == null) {
            return null;
        }
        Map<String, Object> specs = type.getSpecs();
        // Keys are tried in order: the value's own text, then the integer text of a whole number,
        // then "1" or "0" for a boolean. For 1.0 the key "1.0" misses and the second try finds
        // "1". For true the key "true" is tried before "1". For 2.5 the value is not whole, so
        // lookup stops after the first key.
        String key = String.valueOf(value);
        Object desc = specs.get(key);
        if (desc == null && value instanceof Number) {
            double number = ((Number) value).doubleValue();
            if (number == Math.rint(number)) {
                desc = specs.get(String.valueOf((long) number));
            }
        }
        if (desc == null && value instanceof Boolean) {
            desc = specs.get((Boolean) value ? "1" : "0");
        }
        return desc == null ? null : String.valueOf(desc);
    }
}
