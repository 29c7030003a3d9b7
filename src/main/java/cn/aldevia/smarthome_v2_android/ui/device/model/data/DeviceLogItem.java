/*
 * Immutable log entry whose values are all set once in the constructor. Its error flag alone
 * decides which drawable getIconRes returns, so each entry shows either an alarm icon or a normal
 * icon.
 */
package cn.aldevia.smarthome_v2_android.ui.device.model.data;

/**
 * Entry of a device log: when, whether it is an error state, and the text.
 */
public class DeviceLogItem {

    private String id;
    private String time;
    private boolean error;
    private String desc;

    public DeviceLogItem(String id, String time, boolean error, String desc) {
        this.id = id;
        this.time = time;
        this.error = error;
        this.desc = desc;
    }

    public String getId() {
        return id;
    }

    public String getTime() {
        return time;
    }

    public boolean isError() {
        return error;
    }

    public String getDesc() {
        return desc;
    }

    /** Icon of the entry: alarm for an error state, normal otherwise. */
    public int getIconRes() {
        // Returns an R.drawable resource id, not a drawable, so the caller must load it; for
        // example, error true gives icon_device_log_alarm.
        return error ? cn.aldevia.smarthome_v2_android.R.drawable.icon_device_log_alarm : cn.aldevia.smarthome_v2_android.R.drawable.icon_device_log_normal;
    }

}
