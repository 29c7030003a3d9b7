/*
 * Holds one identity certification as a plain bean filled through setters. It is stored as JSON
 * under a fixed preferences key, so the current identity lasts across restarts;
 * removeCurrentIdentity deletes that entry.
 */
package cn.aldevia.mine.identity.model;

import cn.aldevia.base.utils.JSONHelper;
import cn.aldevia.base.utils.SharedPreferencesUtil;

/**
 * The user's identity certification: certificate number and type, the photo file ids, validity
 * dates and the local status (0 auditing, 1 passed, 2 not passed; -1 none yet). The newest one is
 * kept in the preferences as the current identity.
 */
public class Identity {

    /**
     * The only preferences key used, so saving again overwrites the previously stored identity.
     */
    private static final String KEY_CURRENT_IDENTITY = "KEY_MINE_CURRENT_IDENTITY";

    private String id;
    private String identityNumber;
    private String userName;
    private String remark;
    private String frontId;
    private String backId;
    /**
     * The type is held twice, as a number and as text; the setters do not keep the two in step.
     */
    private Integer typeInt;
    private String type;
    private String signDate;
    private String expiryDate;
    /**
     * Starts at -1, so an identity never given a status reads as none rather than as auditing (0).
     */
    private int status = -1;

    public static void saveCurrentIdentity(Identity identity) {
        // The whole object is turned into one string by JSONHelper and written under the single
        // key.
        SharedPreferencesUtil.keepShared(KEY_CURRENT_IDENTITY, JSONHelper.toJson(identity));
    }

    public static void removeCurrentIdentity() {
        SharedPreferencesUtil.deleteValue(KEY_CURRENT_IDENTITY);
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdentityNumber(String identityNumber) {
        this.identityNumber = identityNumber;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setFrontId(String frontId) {
        this.frontId = frontId;
    }

    public void setBackId(String backId) {
        this.backId = backId;
    }

    public void setTypeInt(Integer typeInt) {
        this.typeInt = typeInt;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setSignDate(String signDate) {
        this.signDate = signDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
