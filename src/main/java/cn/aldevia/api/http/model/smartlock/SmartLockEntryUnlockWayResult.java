/*
 * Gson model for the outcome of entering one unlock way: its entry_id, a success flag and a
 * message.
 */
package cn.aldevia.api.http.model.smartlock;

import com.google.gson.annotations.SerializedName;

public class SmartLockEntryUnlockWayResult {
    @SerializedName("entry_id")
    public String entryId;
    public boolean success;
    public String msg;
}
