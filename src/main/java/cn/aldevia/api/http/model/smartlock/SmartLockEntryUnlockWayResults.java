/*
 * Holds the list of per-entry outcomes that ResponseSmartLockAddUnlockWay carries as its payload.
 */
package cn.aldevia.api.http.model.smartlock;

import java.util.List;

public class SmartLockEntryUnlockWayResults {
    public List<SmartLockEntryUnlockWayResult> results;
}
