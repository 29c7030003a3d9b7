/*
 * Serializable pair of a property field and its display name. The fixed serialVersionUID lets
 * serialized copies read back after compatible changes to the class.
 */
package cn.aldevia.smarthome_v2_android.entity.device;

import java.io.Serializable;

/**
 * Key of a smart switch: its property field and name.
 */
public class PropertiesNameBean implements Serializable {

    private static final long serialVersionUID = 1L;
    private String field;
    private String name;

    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
