/*
 * Models a device data point and converts lists of them to and from the binary entry format.
 * parseDataPoints walks a buffer entry by entry, uses DataPointValueType to read the header's type
 * code, and calls decodeValue to turn the value bytes into a Java object. packetDataPoints does
 * the reverse through encodeValue. The value is held as a plain Object, so encodeValue accepts
 * loose inputs through toBoolean and toNumber.
 */
package cn.aldevia.sdk.core.model;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import cn.aldevia.sdk.common.ByteUtil;

/**
 * One data point (a named, typed value of a device) and its wire form.
 * <p>
 * On the wire a list of data points is a run of entries, big endian:
 * <pre>
 *   index   1 byte  (unsigned)
 *   header  2 bytes: type code in the high 4 bits, value length in the low 12 bits
 *   value   length bytes (BOOL/BYTE 1, SHORT/USHORT 2, INT/UINT/FLOAT 4, DOUBLE 8, STRING UTF-8)
 * </pre>
 */
public class XLinkDataPoint {

    /** Bit of a probe result's flag telling that the cloud data point template applies. */
    public static final int FLAG_CLOUD_DP_TEMPLATE = 0x01;

    private int id;
    private int index;
    private DataPointValueType type;
    private Object value;
    private String name;
    private String description;

    public XLinkDataPoint() {
    }

    /**
     * id starts as a copy of index.
     */
    public XLinkDataPoint(int index, DataPointValueType type, Object value) {
        this.id = index;
        this.index = index;
        this.type = type;
        this.value = value;
    }

    /** A copy of a template point (id, index, type, name, description) with a new value. */
    public XLinkDataPoint(XLinkDataPoint template, Object value) {
        this.id = template.id;
        this.index = template.index;
        this.type = template.type;
        this.name = template.name;
        this.description = template.description;
        this.value = value;
    }

    /**
     * Example: flag 0x03 has bit 0 set, so the result is true, while 0x02 gives false.
     */
    public static boolean hasCloudDpTemplateFlag(int flag) {
        return (flag & FLAG_CLOUD_DP_TEMPLATE) != 0;
    }

    /** Parses the entries of data from offset to its end; a truncated entry ends the list. */
    public static List<XLinkDataPoint> parseDataPoints(byte[] data, int offset) {
        List<XLinkDataPoint> list = new ArrayList<>();
        if (data == null || offset >= data.length) {
            return list;
        }
        ByteBuffer buffer = ByteBuffer.wrap(data, offset, data.length - offset);
        // Three bytes is the smallest entry, index plus header; fewer trailing bytes end the loop
        // silently.
        while (buffer.remaining() >= 3) {
            int index = buffer.get() & 0xff;
            int header = buffer.getShort() & 0xffff;
            // Example: header 0x5004 gives type code 5 (FLOAT) from the top 4 bits and length 4
            // from the low 12 bits.
            int length = header & 0x0fff;
            DataPointValueType type = DataPointValueType.fromCode(header >> 12);
            // A value cut off by the end of data stops parsing and drops that entry, but the
            // entries before it are kept.
            if (buffer.remaining() < length) {
                break;
            }
            byte[] raw = new byte[length];
            // The bytes are consumed before the type check, so an unknown type code skips only its
            // own entry and the following entries still line up.
            buffer.get(raw);
            if (type == null) {
                continue;
            }
            list.add(new XLinkDataPoint(index, type, decodeValue(type, raw)));
        }
        return list;
    }

    /** The wire form of the points, in order. */
    public static byte[] packetDataPoints(Collection<XLinkDataPoint> dataPoints) {
        int total = 0;
        // Each value is encoded once in the first pass to size the buffer exactly, then reused in
        // the second pass. This relies on the collection iterating in the same order both times.
        List<byte[]> values = new ArrayList<>();
        if (dataPoints != null) {
            for (XLinkDataPoint dp : dataPoints) {
                byte[] v = encodeValue(dp.type, dp.value);
                values.add(v);
                // Each entry costs 3 header bytes plus its value; null or empty input gives a
                // zero-length array.
                total += 3 + v.length;
            }
        }
        ByteBuffer buffer = ByteBuffer.allocate(total);
        int i = 0;
        if (dataPoints != null) {
            for (XLinkDataPoint dp : dataPoints) {
                byte[] v = values.get(i++);
                // Only the low 8 bits of index are written.
                buffer.put((byte) dp.index);
                // Example: a FLOAT at index 2 with value 1.0f becomes 02 50 04 3F 80 00 00.
                buffer.putShort((short) ((dp.type.getCode() << 12) | (v.length & 0x0fff)));
                buffer.put(v);
            }
        }
        return buffer.array();
    }

    /**
     * Fixed-size types are read from the start of raw in ByteBuffer's big-endian order.
     */
    static Object decodeValue(DataPointValueType type, byte[] raw) {
        ByteBuffer b = ByteBuffer.wrap(raw);
        switch (type) {
            case BOOL:
                // An empty raw reads as false for BOOL and as 0 for BYTE.
                return raw.length > 0 && raw[0] != 0;
            case BYTE:
                return raw.length > 0 ? raw[0] : (byte) 0;
            case SHORT:
                return b.getShort();
            case USHORT:
                // Unsigned types widen: USHORT bytes FF FF give 65535 as an int, and UINT bytes FF
                // FF FF FF give 4294967295 as a long.
                return b.getShort() & 0xffff;
            case INT:
                return b.getInt();
            case UINT:
                return b.getInt() & 0xffffffffL;
            case FLOAT:
                return b.getFloat();
            case DOUBLE:
                return b.getDouble();
            case LONG:
            case ULONG:
                return b.getLong();
            case STRING:
                return new String(raw, StandardCharsets.UTF_8);
            case BYTE_ARRAY:
            default:
                return raw;
        }
    }

    /**
     * Numeric types go through toNumber and narrow by cast, keeping only the low bytes; for
     * example, BYTE from 300 writes 0x2C.
     */
    static byte[] encodeValue(DataPointValueType type, Object value) {
        switch (type) {
            case BOOL:
                return new byte[]{(byte) (toBoolean(value) ? 1 : 0)};
            case BYTE:
                return new byte[]{(byte) toNumber(value).intValue()};
            case SHORT:
            case USHORT:
                return ByteUtil.shortToByte((short) toNumber(value).intValue());
            case INT:
            case UINT:
                return ByteUtil.intToByte((int) toNumber(value).longValue());
            case FLOAT:
                return ByteBuffer.allocate(4).putFloat(toNumber(value).floatValue()).array();
            case DOUBLE:
                return ByteBuffer.allocate(8).putDouble(toNumber(value).doubleValue()).array();
            case LONG:
            case ULONG:
                return ByteBuffer.allocate(8).putLong(toNumber(value).longValue()).array();
            case STRING:
                // null encodes as zero bytes; other objects go through String.valueOf and are
                // encoded as UTF-8.
                return value == null ? new byte[0] : String.valueOf(value).getBytes(StandardCharsets.UTF_8);
            case BYTE_ARRAY:
            default:
                // Anything but a byte[] encodes as zero bytes.
                return value instanceof byte[] ? (byte[]) value : new byte[0];
        }
    }

    private static boolean toBoolean(Object value) {
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof Number) {
            return ((Number) value).intValue() != 0;
        }
        // Strings follow Boolean.parseBoolean: "TRUE" is true and "1" is false, while a Number 2
        // is true.
        return value != null && Boolean.parseBoolean(String.valueOf(value));
    }

    private static Number toNumber(Object value) {
        if (value instanceof Number) {
            return (Number) value;
        }
        if (value instanceof Boolean) {
            return ((Boolean) value) ? 1 : 0;
        }
        // A String is parsed with Double.valueOf, so "3.7" encoded as BYTE gives 3; non-numeric
        // text throws NumberFormatException.
        return value == null ? 0 : Double.valueOf(String.valueOf(value));
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public DataPointValueType getType() {
        return type;
    }

    public void setType(DataPointValueType type) {
        this.type = type;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        return "XLinkDataPoint{index=" + index + ", type=" + type + ", value=" + value + ", name=" + name + '}';
    }
}
