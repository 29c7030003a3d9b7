/*
 * One thing model event: its identifier, its two-language name and the list of extra fields it
 * carries. All are public fields, with getters for the identifier and the extras.
 */
package cn.aldevia.smarthome_v2_android.ui.scene.model.tml;

import java.util.List;

/**
 * Event of a thing model with the fields it carries.
 */
public class SHThingModelEvent implements java.io.Serializable {

    private static final long serialVersionUID = 1L;
    public String event;
    public SHThingModelName eventName;
    public List<SHThingModelField> extras;

    public String getEvent() {
        return event;
    }

    public List<SHThingModelField> getExtras() {
        return extras;
    }
}
