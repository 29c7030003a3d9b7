/*
 * Holds one message shown in a multi-type list, whether it comes from JSON through the Gson field
 * names, from alarm or notice conversion, or from the constructors. messageType is the list item
 * type returned by getItemType. The object moves between components as a Parcelable, so
 * writeToParcel and the Parcel constructor must handle fields in the same order. clone makes a
 * copy by writing to a Parcel and reading it back.
 */
package cn.aldevia.message.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

public class ParkMessage implements MultiItemEntity, Parcelable{


    /**
     * Gson fills this from information_id in JSON, while the alarm and notice models set it
     * directly.
     */
    @SerializedName("information_id")
    private String messageId;

    /**
     * Also the adapter item type through getItemType; DeviceAlarmModel uses 1 and
     * MessageNoticeModel uses 2.
     */
    private int messageType=4;

    private int messageSubType;

    @SerializedName("title")
    private String messageTitle;

    @SerializedName("summary")
    private String messageIntro;

    @SerializedName("content")
    private String messageContent;

    @SerializedName("main_picture")
    private String messageImg;

    @SerializedName("release_time")
    private String time;

    @SerializedName("content_source")
    private int contentSource;

    /**
     * Defaults to true; notices converted by MessageNoticeModel set it to false.
     */
    private boolean isExpand =true;

    @SerializedName("is_read")
    private boolean isRead;

    private String creator;

    /**
     * Boxed so it can be null. writeToParcel writes null as -1, and the Parcel constructor reads
     * that int back as is.
     */
    private Integer projectRange;

    // for home event message
    private String homeId;
    private String associateId;
    /**
     * Boxed so a missing status stays null. It crosses the Parcel as text, so null is written as
     * "null" and read back as null.
     */
    private Integer status;


    public ParkMessage(int messageType) {
        // Chains to the five-string form with empty strings, so title, intro, content, image and
        // time are not null right after construction.
        this(messageType, "", "", "", "");
    }

    public ParkMessage(int messageType, String messageTitle, String messageIntro, String messageContent, String time) {
        this(messageType, messageTitle, messageIntro, messageContent, "", time);
    }

    public ParkMessage(int messageType,
                       String messageTitle,
                       String messageIntro,
                       String messageContent,
                       String messageImg,
                       String time) {
        this.messageType = messageType;
        this.messageTitle = messageTitle;
        this.messageIntro = messageIntro;
        this.messageContent = messageContent;
        this.messageImg = messageImg;
        this.time = time;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; if either side swaps a field,
     * every later field is misread.
     */
    protected ParkMessage(Parcel in) {
        messageId = in.readString();
        messageType = in.readInt();
        messageSubType = in.readInt();
        messageTitle = in.readString();
        messageIntro = in.readString();
        messageContent = in.readString();
        messageImg = in.readString();
        time = in.readString();
        contentSource = in.readInt();
        isExpand = in.readByte() != 0;
        isRead = in.readByte() != 0;
        creator = in.readString();
        projectRange = in.readInt();
        associateId = in.readString();
        String status = in.readString();
        // Status was written with String.valueOf. For example, 3 is written as "3" and read back
        // as Integer 3, while null is written as "null" and restored as null.
        this.status = "null".equals(status) ? null : Integer.valueOf(status);
    }

    /**
     * Parcelable requires this static CREATOR; readParcelable, in clone and in receiving
     * components, builds instances through it.
     */
    public static final Creator<ParkMessage> CREATOR = new Creator<ParkMessage>() {
        @Override
        public ParkMessage createFromParcel(Parcel in) {
            return new ParkMessage(in);
        }

        @Override
        public ParkMessage[] newArray(int size) {
            return new ParkMessage[size];
        }
    };

    public int getMessageType() {
        return messageType;
    }

    public String getMessageTitle() {
        return messageTitle;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getTime() {
        return time;
    }

    public int getContentSource() {
        return contentSource;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public String getMessageIntro() {
        return messageIntro;
    }

    @Override
    public int getItemType() {
        return getMessageType();
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public void setMessageTitle(String messageTitle) {
        this.messageTitle = messageTitle;
    }

    public void setMessageIntro(String messageIntro) {
        this.messageIntro = messageIntro;
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }

    public String getMessageImg() {
        return messageImg;
    }

    public void setMessageImg(String messageImg) {
        this.messageImg = messageImg;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setContentSource(int contentSource) {
        this.contentSource = contentSource;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    public int getMessageSubType() {
        return messageSubType;
    }

    public void setMessageSubType(int messageSubType) {
        this.messageSubType = messageSubType;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public Integer getProjectRange() {
        return projectRange;
    }

    public void setProjectRange(Integer projectRange) {
        this.projectRange = projectRange;
    }

    public String getHomeId() {
        return homeId;
    }

    public void setHomeId(String homeId) {
        this.homeId = homeId;
    }

    public String getAssociateId() {
        return associateId;
    }

    public void setAssociateId(String associateId) {
        this.associateId = associateId;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(messageId);
        dest.writeInt(messageType);
        dest.writeInt(messageSubType);
        dest.writeString(messageTitle);
        dest.writeString(messageIntro);
        dest.writeString(messageContent);
        dest.writeString(messageImg);
        dest.writeString(time);
        dest.writeInt(contentSource);
        dest.writeByte((byte) (isExpand ? 1 : 0));
        dest.writeByte((byte) (isRead ? 1 : 0));
        dest.writeString(creator);
        // Parcel has no nullable int, so a null projectRange is written as -1.
        dest.writeInt(projectRange == null ? -1 : projectRange);
        dest.writeString(associateId);
        // Written as text so that null can be carried; null becomes "null" and 5 becomes "5".
        dest.writeString(String.valueOf(status));
    }

    @Override
    public ParkMessage clone(){
        Parcel parcel = null;
        try {
            parcel = Parcel.obtain();
            parcel.writeParcelable(this, 0);
            parcel.setDataPosition(0);
            return parcel.readParcelable(getClass().getClassLoader());
        }finally {
            // The obtained Parcel is recycled in finally, even when reading throws.
            if(parcel != null){
                parcel.recycle();
            }
        }
    }
}
