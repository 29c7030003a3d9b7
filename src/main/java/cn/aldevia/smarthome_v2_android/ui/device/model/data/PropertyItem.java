/*
 * Immutable record of one device property: its id, display name, current value, symbol and type.
 * The constructor sets them all without checks, so any of them may be null.
 */
package cn.aldevia.smarthome_v2_android.ui.device.model.data;

/**
 * A property of a device with its current value.
 */
public class PropertyItem {

    private String propertyId;
    private String name;
    /**
     * Held as Object, so readers must check or cast it to the type they expect.
     */
    private Object value;
    private String symbol;
    private String type;

    public PropertyItem(String propertyId, String name, Object value, String symbol, String type) {
        this.propertyId = propertyId;
        this.name = name;
        this.value = value;
        this.symbol = symbol;
        this.type = type;
    }

    public String getPropertyId() {
        return propertyId;
    }

    public String getName() {
        return name;
    }

    public Object getValue() {
        return value;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getType() {
        return type;
    }
}
