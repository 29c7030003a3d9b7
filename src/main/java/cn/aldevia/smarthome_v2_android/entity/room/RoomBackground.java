/*
 * Carries one room background choice (id, name, image url and whether it is the picked one)
 * between Android components through Parcelable.
 */
package cn.aldevia.smarthome_v2_android.entity.room;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Background picture offered for a room; passed back from the picker as a Parcelable.
 */
public class RoomBackground implements Parcelable {

    private String id;
    private String name;
    private String url;
    private boolean selected;

    public RoomBackground() {
    }

    /**
     * Reads the fields in the exact order writeToParcel writes them. Changing one order without
     * the other shifts every later field.
     */
    protected RoomBackground(Parcel in) {
        id = in.readString();
        name = in.readString();
        url = in.readString();
        // The flag travels as one byte: 1 for true and 0 for false.
        selected = in.readByte() != 0;
    }

    /**
     * The platform looks up this Creator by its field name to rebuild instances and arrays from a
     * Parcel.
     */
    public static final Creator<RoomBackground> CREATOR = new Creator<RoomBackground>() {
        @Override
        public RoomBackground createFromParcel(Parcel in) {
            return new RoomBackground(in);
        }

        @Override
        public RoomBackground[] newArray(int size) {
            return new RoomBackground[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(url);
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
