/*
 * Frame of type 4 that describes one device: its int id, a device type byte, and a client id
 * prefixed by its length. packet writes these after the parent frame header, and parse reads them
 * back in the same order.
 */
package cn.aldevia.sdk.core.java.model.gateway;

import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.core.java.model.TLVFrameHeaderNewPacket;

import java.nio.ByteBuffer;

/**
 * 拓展设备信息
 * 4
 */
public class ExtendedDeviceInfoFrame extends TLVFrameHeaderNewPacket {
    public static final int DEVICE_TYPE_SINGLE_UNIT = 0;
    public static final int DEVICE_TYPE_GATEWAY = 1;
    public static final int DEVICE_TYPE_SUB_DEVICE = 2;
    public static final int DEVICE_TYPE_SUB_GATEWAY = 3;
    public int deviceId;
    /**
     * 设备类型：
     * 0表示单品
     * 1表示网关
     * 2表示普通子设备
     * 3表示网关型子设备
     */
    public byte deviceType;
    /**
     * 设备唯一标号长度
     */
    public byte clientIdLen;
    /**
     * 唯一标号
     */
    public byte[] clientId;

    @Override
    protected byte initFrameType() {
        return 4;
    }

    @Override
    public int getPayloadLength() {
        // The payload is 6 fixed bytes plus clientIdLen; an 8-byte client id gives 14. clientIdLen
        // is set separately from clientId, so the two must agree.
        return 4 + 1 + 1 + clientIdLen;
    }

    @Override
    public void packet( ByteBuffer buffer) {
        super.packet( buffer);
        buffer.putInt(deviceId).put(deviceType).put(clientIdLen);
        ByteUtil.putBytes(buffer, clientId);
    }

    @Override
    public void parse( ByteBuffer buffer) {
        super.parse( buffer);
        deviceId = buffer.getInt();
        deviceType = buffer.get();
        clientIdLen = buffer.get();
        // The client id length comes from the byte just read, so a wrong length throws off every
        // field that follows.
        clientId = ByteUtil.getBytes(buffer, clientIdLen);
    }
}
