package cn.aldevia.sdk.core;

/**
 * The user authorisation the core SDK connects to the cloud with: the user id and the cloud auth
 * string (the auth code). Kept by XLinkCoreSDK and filled by XLinkUserManager.
 */
public class CoreUserAuthorize extends XLinkCoreUserAuthorize {

    public CoreUserAuthorize setAuthString(String authString) {
        setAuthCode(authString);
        return this;
    }

    @Override
    public CoreUserAuthorize setUserId(int userId) {
        super.setUserId(userId);
        return this;
    }

    public void clear() {
        release();
    }
}
