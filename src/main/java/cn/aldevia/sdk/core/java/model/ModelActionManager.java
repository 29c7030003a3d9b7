/*
 * Serializes and deserializes packet models through ByteBuffer, using the model's own
 * getPacketLength, packet and parse. Writing sizes one array from getPacketLength, so that length
 * must equal the bytes packet writes. Reading creates the model through its no-argument
 * constructor and, if the data runs short, puts the buffer back where it was and returns null, so
 * a caller can try again once more data has arrived.
 */
package cn.aldevia.sdk.core.java.model;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

/**
 * Turns packet models into bytes and back. A model knows its own length and writes and reads
 * itself on a big-endian {@link ByteBuffer}; lists of models are written one after the other,
 * null models taking no room.
 */
public final class ModelActionManager {

    /** A packet or frame that can be written to and read from a buffer. */
    public interface PacketModel {

        /** Bytes the whole model takes, its header included. */
        int getPacketLength();

        void packet(ByteBuffer buffer);

        void parse(ByteBuffer buffer);
    }

    private ModelActionManager() {
    }

    /**
     * A null model gives an empty array, not null.
     */
    public static byte[] packetModel2Bytes(PacketModel model) {
        if (model == null) {
            return new byte[0];
        }
        // The array is exactly getPacketLength bytes; a model that writes more than it reports
        // overflows this buffer.
        ByteBuffer buffer = ByteBuffer.allocate(model.getPacketLength());
        model.packet(buffer);
        return buffer.array();
    }

    /**
     * Writes models back to back into a buffer the caller has sized, normally with
     * getPacketListLength, which skips nulls the same way.
     */
    public static void packetModel2Buffer(ByteBuffer buffer, PacketModel... models) {
        if (models == null) {
            return;
        }
        for (PacketModel model : models) {
            if (model != null) {
                model.packet(buffer);
            }
        }
    }

    /**
     * Sums the lengths of the non-null models: frames of 5 and 7 bytes plus a null give 12.
     */
    public static int getPacketListLength(PacketModel... models) {
        int length = 0;
        if (models != null) {
            for (PacketModel model : models) {
                if (model != null) {
                    length += model.getPacketLength();
                }
            }
        }
        return length;
    }

    /** The model read from the start of data; null when data is empty or too short. */
    public static <T extends PacketModel> T parseBytes(Class<T> clazz, byte[] data) {
        if (data == null || data.length == 0) {
            return null;
        }
        return parseBuffer(clazz, ByteBuffer.wrap(data));
    }

    /** The next model of the buffer; null when nothing remains or the rest is too short. */
    public static <T extends PacketModel> T parseBuffer(Class<T> clazz, ByteBuffer buffer) {
        if (buffer == null || !buffer.hasRemaining()) {
            return null;
        }
        // Created before the try block, so a class without a no-argument constructor throws
        // IllegalArgumentException to the caller instead of returning null.
        T model = newInstance(clazz);
        int start = buffer.position();
        try {
            model.parse(buffer);
            return model;
        } catch (BufferUnderflowException | IndexOutOfBoundsException | IllegalArgumentException e) {
            // A short or malformed read puts the position back to where the model began, so no
            // half-read bytes are consumed.
            buffer.position(start);
            return null;
        }
    }

    private static <T> T newInstance(Class<T> clazz) {
        try {
            // setAccessible lets private no-argument constructors be used too.
            java.lang.reflect.Constructor<T> c = clazz.getDeclaredConstructor();
            c.setAccessible(true);
            return c.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("no default constructor for " + clazz, e);
        }
    }
}
