/*
 * Serializes and parses the fixed six-byte kick-off payload. packet and parse keep the same field
 * order, so a round trip restores all three fields.
 */
package cn.aldevia.sdk.core.model;

import java.nio.ByteBuffer;

import cn.aldevia.sdk.core.java.model.ModelActionManager;

/**
 * Payload of the kick-off system event: flag (1 byte), reason (1 byte, 1 = logged in elsewhere)
 * and the user id (4 bytes).
 */
public class KickOffPacket implements ModelActionManager.PacketModel {

    public byte flag;
    public byte reason;
    public int id;

    @Override
    public int getPacketLength() {
        // 1 byte flag plus 1 byte reason plus 4 bytes id.
        return 6;
    }

    @Override
    public void packet(ByteBuffer buffer) {
        buffer.put(flag).put(reason).putInt(id);
    }

    @Override
    public void parse(ByteBuffer buffer) {
        flag = buffer.get();
        reason = buffer.get();
        id = buffer.getInt();
    }
}
