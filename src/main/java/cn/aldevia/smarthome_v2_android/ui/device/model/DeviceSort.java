/*
 * Category tab entry with an id and a name, plus a selected flag that starts false and changes
 * only through setSelected.
 */
package cn.aldevia.smarthome_v2_android.ui.device.model;

/**
 * Device category shown as a tab of the add device page.
 */
public class DeviceSort {

    private String id;
    private String name;
    private boolean selected;

    /**
     * No argument is checked, so null is stored as given.
     */
    public DeviceSort(String id, String name) {
        this.id = id;
        this.name = name;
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

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
