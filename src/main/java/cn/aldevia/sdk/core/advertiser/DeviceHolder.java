/*
 * Key object for a device identified by an optional MAC and a pid, for use in hash-based
 * collections. Equality compares both strings, and the hash from getHashCode is cached on first
 * use. flag is mutable and plays no part in equals or hashCode.
 */
package cn.aldevia.sdk.core.advertiser;

import cn.aldevia.sdk.common.StringUtil;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

class DeviceHolder {
    public final String mac;
    public final String pid;
    public int flag;
    private int hashCode;

    /**
     * For example, mac "A1" with pid "P" hashes the string "A1P", and with a null mac only the pid
     * is hashed.
     */
    public static int getHashCode(@Nullable String mac, @NotNull String pid) {
        if (mac == null) {
            return pid.hashCode();
        }
        return (mac+pid).hashCode();
    }

    DeviceHolder(@Nullable String mac, @NotNull String pid) {
        this.mac = mac;
        this.pid = pid;
    }

    @Override
    public int hashCode() {
        // Zero marks the hash as not yet computed. A true hash of 0 is simply recomputed on each
        // call, and the result never changes because mac and pid are final.
        if (hashCode == 0) {
            hashCode = getHashCode(mac, pid);
        }
        return hashCode;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof DeviceHolder)) {
            return false;
        }
        DeviceHolder that = (DeviceHolder) obj;
        return StringUtil.equals(that.mac, this.mac) && StringUtil.equals(that.pid, this.pid);
    }
}
