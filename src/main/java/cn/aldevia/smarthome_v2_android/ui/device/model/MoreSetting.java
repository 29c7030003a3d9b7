/*
 * Plain data for one row of extra settings: a name, a value, an icon resource id and two flags.
 */
package cn.aldevia.smarthome_v2_android.ui.device.model;

public class MoreSetting {
    public String settingName;
    public String settingValue;
    public int resIcon;
    /**
     * These defaults hold for the three-argument constructor: editable is true and the setting
     * does not depend on the device being online.
     */
    public boolean editable = true;
    public boolean dependOnDeviceOnline = false;


    public MoreSetting(String settingName, String settingValue, int resIcon) {
        this.settingName = settingName;
        this.settingValue = settingValue;
        this.resIcon = resIcon;
    }

    public MoreSetting(String settingName, String settingValue, int resIcon, boolean isEdit) {
        this.settingName = settingName;
        this.settingValue = settingValue;
        this.resIcon = resIcon;
        this.editable = isEdit;
    }

    public MoreSetting(String settingName, String settingValue, int resIcon, boolean isEdit, boolean dependOnDeviceOnline) {
        // Delegates to the four-argument constructor, then replaces the online default.
        this(settingName, settingValue, resIcon, isEdit);
        this.dependOnDeviceOnline = dependOnDeviceOnline;
    }
}
