/*
 * Models a selectable device-category filter entry with a checked flag, display text and category
 * id, plus a shared ALL entry whose id is "all". Equality and hashing use only the category id, so
 * entries with the same id match whatever their text or checked state.
 */
package cn.aldevia.smarthome_v2_android.entity.devicetype;

import cn.aldevia.sdk.common.StringUtil;

public class DeviceType {
    /**
     * One mutable instance is shared by every user, so calling setChecked on it is seen by all
     * holders.
     */
    public static final DeviceType ALL = new DeviceType(true, "全部设备", "all");

    private boolean mChecked;
    private String mText;
    private String mCategoryId;

    public DeviceType(boolean checked, String text, String categoryId) {
        mChecked = checked;
        mText = text;
        mCategoryId = categoryId;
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

    public void setText(String text) {
        mText = text;
    }

    public String getCategoryId() {
        return mCategoryId;
    }

    /**
     * Replaces the category id, which changes equals and hashCode results, so don't call it while
     * the object sits in a hash-based collection.
     */
    public void setEnum(String categoryId) {
        mCategoryId = categoryId;
    }

    @Override
    public int hashCode() {
        return mCategoryId != null ? mCategoryId.hashCode() : super.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof DeviceType) {
            return StringUtil.equals(mCategoryId, ((DeviceType) o).mCategoryId);
        }
        return false;
    }
}
