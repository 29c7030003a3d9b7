/*
 * A serializable holder used on the home-SDK side of XGTypeConverter. The id, type and value are
 * set at construction, while name, description and extra are filled in through setters afterwards.
 */
package cn.aldevia.home.sdk.module.device.model;

import cn.aldevia.sdk.core.model.DataPointValueType;

import java.io.Serializable;

/** One property (data point) of a device: its id (index), name, value type and value. */
public class XGDeviceProperty implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized copies readable while the field set stays
     * compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Either a data point index as text ("5") or "{id}_{index}"; XGTypeConverter.toDataPoint reads
     * the digits after the last underscore.
     */
    private String id;
    private String name;
    private DataPointValueType type;
    /**
     * Untyped; it should fit the type field, but nothing here checks that.
     */
    private Object value;
    private String description;
    /** What a scene condition attaches to the property, e.g. its compare type. */
    private Object extra;

    /**
     * name, description and extra start as null until set.
     */
    public XGDeviceProperty(String id, DataPointValueType type, Object value) {
        this.id = id;
        this.type = type;
        this.value = value;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public DataPointValueType getType() {
        return type;
    }

    public void setType(DataPointValueType type) {
        this.type = type;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Object getExtra() {
        return extra;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }

    @Override
    public String toString() {
        // description and extra are left out of the text.
        return "XGDeviceProperty{id=" + id + ", name=" + name + ", type=" + type + ", value=" + value + '}';
    }
}
