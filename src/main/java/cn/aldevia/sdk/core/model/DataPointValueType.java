/*
 * Maps each data point value type to its wire code and byte length, and maps a header code back to
 * its type.
 */
package cn.aldevia.sdk.core.model;

/**
 * Value type of a data point, with its code in the data point header (4 bits) and, for fixed
 * sizes, its length in bytes (-1 for variable length).
 */
public enum DataPointValueType {
    BOOL(1, 1),
    BYTE(2, 1),
    SHORT(3, 2),
    INT(4, 4),
    FLOAT(5, 4),
    STRING(6, -1),
    BYTE_ARRAY(7, -1),
    USHORT(8, 2),
    UINT(9, 4),
    DOUBLE(10, 8),
    LONG(11, 8),
    ULONG(12, 8);

    private final int code;
    private final int size;

    DataPointValueType(int code, int size) {
        this.code = code;
        this.size = size;
    }

    public int getCode() {
        return code;
    }

    /** Fixed byte length, or -1 when the value's own length counts. */
    public int getSize() {
        return size;
    }

    /** The type of a header code, or null when the code is unknown. */
    public static DataPointValueType fromCode(int code) {
        // A linear search over the twelve constants. Header codes 0 and 13 to 15 match none and
        // give null, which parseDataPoints treats as an entry to skip.
        for (DataPointValueType type : values()) {
            if (type.code == code) {
                return type;
            }
        }
        return null;
    }
}
