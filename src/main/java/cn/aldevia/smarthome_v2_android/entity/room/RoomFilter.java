/*
 * A filter entry pairs a shown text with a room id and a mutable checked flag. Equality and
 * hashing use only the room id.
 */
package cn.aldevia.smarthome_v2_android.entity.room;

import cn.aldevia.sdk.common.StringUtil;

/**
 * Room entry of the device list filter; {@link #ALL} stands for every room.
 */
public class RoomFilter {
    /**
     * Shared instance: calling setChecked on it changes the state seen by every holder.
     */
    public static final RoomFilter ALL = new RoomFilter(true, "全部房间", "all");

    private boolean mChecked;
    private final String mText;
    private final String mRoomId;

    public RoomFilter(boolean checked, String text, String roomId) {
        mChecked = checked;
        mText = text;
        mRoomId = roomId;
    }

    public boolean isChecked() {
        return mChecked;
    }

    public void setChecked(boolean checked) {
        mChecked = checked;
    }

    public String getText() {
        return mText;
    }

    public String getRoomId() {
        return mRoomId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Equality rests on the room id alone, compared with StringUtil.equals. The checked state
        // and the text are ignored.
        return o instanceof RoomFilter && StringUtil.equals(mRoomId, ((RoomFilter) o).mRoomId);
    }

    @Override
    public int hashCode() {
        // Hashes the same room id that equals compares, so equal filters share a hash.
        return mRoomId == null ? 0 : mRoomId.hashCode();
    }
}
