/*
 * Serializable thing model of a product, with public fields for the name space, metadata,
 * attributes, events and services. Two helpers read the attributes: one looks up a single
 * attribute by its field, the other lists every attribute field. Both treat a null attribute list
 * as empty instead of failing.
 */
package cn.aldevia.smarthome_v2_android.ui.scene.model.tml;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Thing model of a product: its attributes, events and services, and its name space (xnms).
 */
public class SHThingModel implements java.io.Serializable {

    private static final long serialVersionUID = 1L;
    public String xnms;
    public Map<String, Object> metadata;
    public List<SHThingModelAttribute> attributes;
    public List<SHThingModelEvent> events;
    public List<SHThingModelService> services;

    public String getXnms() {
        return xnms;
    }

    public List<SHThingModelAttribute> getAttributes() {
        return attributes;
    }

    public List<SHThingModelEvent> getEvents() {
        return events;
    }

    public List<SHThingModelService> getServices() {
        return services;
    }

    /** The attribute with this field, or null. */
    public SHThingModelAttribute getAttributeByAttributeField(String field) {
        // A null list or a null field returns null. If fields are duplicated, the first one in
        // list order wins, because the loop returns on the first match.
        if (attributes == null || field == null) {
            return null;
        }
        for (SHThingModelAttribute attribute : attributes) {
            if (field.equals(attribute.getField())) {
                return attribute;
            }
        }
        return null;
    }

    /** Fields of all attributes, in model order. */
    public List<String> getAllProperties() {
        // Builds a new list on each call, empty when there are no attributes. An attribute with a
        // null field adds a null entry.
        List<String> fields = new ArrayList<>();
        if (attributes != null) {
            for (SHThingModelAttribute attribute : attributes) {
                fields.add(attribute.getField());
            }
        }
        return fields;
    }
}
