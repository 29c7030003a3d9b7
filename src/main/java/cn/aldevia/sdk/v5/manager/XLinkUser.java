/*
 * Holds one user's credentials as plain mutable fields, with a merge that can skip blank values, a
 * shallow clone and a JSON summary. getAppId/setAppId and getUid/setUid read and write the same
 * uid field.
 */
package cn.aldevia.sdk.v5.manager;

import cn.aldevia.sdk.common.JsonBuilder;

/**
 * The signed-in user's credentials: user id (which the SDK also calls the app id), tokens, cloud
 * auth string and the token's expiry.
 */
public class XLinkUser implements Cloneable {

    private int uid;
    private String accessToken;
    private String refreshToken;
    private String authString;
    private int expiredTime;

    public XLinkUser() {
    }

    /** Takes the other user's values; with skipEmpty, empty strings and zeros are not taken. */
    public void update(XLinkUser other, boolean skipEmpty) {
        // A null other changes nothing.
        if (other == null) {
            return;
        }
        // With skipEmpty, a 0 or a null or empty string keeps the current value. For example, an
        // other with uid 0 and a new access token changes only the token. Without skipEmpty, every
        // field is overwritten, nulls and zeros included.
        if (!skipEmpty || other.uid != 0) {
            uid = other.uid;
        }
        if (!skipEmpty || other.accessToken != null && !other.accessToken.isEmpty()) {
            accessToken = other.accessToken;
        }
        if (!skipEmpty || other.refreshToken != null && !other.refreshToken.isEmpty()) {
            refreshToken = other.refreshToken;
        }
        if (!skipEmpty || other.authString != null && !other.authString.isEmpty()) {
            authString = other.authString;
        }
        if (!skipEmpty || other.expiredTime != 0) {
            expiredTime = other.expiredTime;
        }
    }

    @Override
    public XLinkUser clone() {
        // Copies field by field; every field is an int or an immutable String, so the copy does
        // not share anything that can change.
        try {
            return (XLinkUser) super.clone();
        } catch (CloneNotSupportedException e) {
            // Not reached in practice, since the class implements Cloneable.
            throw new IllegalStateException(e);
        }
    }

    public String toJson() {
        // Writes only uid, expiry and whether an access token is present; no token, refresh token
        // or auth string text is put into the JSON.
        return new JsonBuilder()
                .put("uid", uid)
                .put("expiredTime", expiredTime)
                .put("hasAccessToken", accessToken != null && !accessToken.isEmpty())
                .toString();
    }

    /** The user id: the platform's user is the SDK's app (MineApplication, DeviceAlarmModel). */
    public int getAppId() {
        return uid;
    }

    public void setAppId(int appId) {
        this.uid = appId;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public String getAuthString() {
        return authString;
    }

    public void setAuthString(String authString) {
        this.authString = authString;
    }

    public int getExpiredTime() {
        return expiredTime;
    }

    public void setExpiredTime(int expiredTime) {
        this.expiredTime = expiredTime;
    }
}
