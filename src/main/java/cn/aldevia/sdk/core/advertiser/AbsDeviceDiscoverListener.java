/*
 * Filters local-discovery UDP packets and passes matching device notifications to a subclass.
 * handleUdpData rejects other packet types and empty payloads. It then turns the payload's MAC
 * bytes into hex and its pid into a string. If no target is set it reports every device, otherwise
 * only a device matching both the target MAC and the target pid.
 */
package cn.aldevia.sdk.core.advertiser;

import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.common.StringUtil;
import cn.aldevia.sdk.core.java.model.local.TlvDeviceNotify;
import cn.aldevia.sdk.core.java.xlinkpro.UdpPacketListener;
import cn.aldevia.sdk.core.protocol.ProtocolConstant;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class AbsDeviceDiscoverListener implements UdpPacketListener {

    /**
     * This is compared with the hex string from ByteUtil.bytesToHex, so it must use that same
     * form.
     */
    private String targetMac;
    private String targetPid;

    public AbsDeviceDiscoverListener(@Nullable String targetMac, @Nullable String targetPid) {
        this.targetMac = targetMac;
        this.targetPid = targetPid;
    }

    @Override
    public boolean handleUdpData(short dataType, @NotNull String remoteAddress, int remotePort, @NotNull Object tlv) {
        // only device notify packets (type 2) are handled
        if (!(dataType == ProtocolConstant.XLINK_PACKET_TYPE_LOCAL_DISCOVER_DEVICE_RESPONSE)) {
            return false;
        }
        // The cast relies on this packet type carrying a TlvDeviceNotify; any other object would
        // throw ClassCastException.
        TlvDeviceNotify deviceNotify = (TlvDeviceNotify) tlv;
        if (deviceNotify.deviceNotify == null) {
            return false;
        }

        String deviceMac = ByteUtil.bytesToHex(deviceNotify.deviceNotify.mac);
        String devicePid = StringUtil.getStringEmptyDefault(deviceNotify.deviceNotify.pid);
        // When both targets are empty there is no filter, and every discovered device is reported.
        if (StringUtil.isEmpty(targetMac) && StringUtil.isEmpty(targetPid)) {
            return onDeviceDiscover(deviceMac, devicePid, remoteAddress, remotePort, deviceNotify);
        }
        // Both values must match. If only one target is set and the other is null, equals(null) is
        // false, so no packet passes.
        if (!deviceMac.equals(targetMac) || !devicePid.equals(targetPid)) {
            return false;
        }
        return onDeviceDiscover(deviceMac, devicePid, remoteAddress, remotePort, deviceNotify);
    }

    /**
     * handleUdpData returns this value as its result for the packet.
     */
    protected abstract boolean onDeviceDiscover(@NotNull String deviceMac, @NotNull String devicePid, @NotNull String remoteAddress, int remotePort, @NotNull TlvDeviceNotify deviceNotify);
}
