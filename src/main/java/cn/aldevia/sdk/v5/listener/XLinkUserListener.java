/*
 * Single callback for the end of a session; the enum tells a voluntary logout from an expired
 * token or a login elsewhere.
 */
package cn.aldevia.sdk.v5.listener;

/**
 * Told when the user session ends, with why.
 */
public interface XLinkUserListener {

    enum LogoutReason {
        /** The user logged out. */
        USER_LOGOUT,
        /** The token expired and could not be refreshed. */
        TOKEN_EXPIRED,
        /** Another login of the same account kicked this one off. */
        SINGLE_SIGN_KICK_OFF
    }

    void onUserLogout(LogoutReason reason);
}
