/*
 * The session lookups all query the XLinkCoreDeviceManager singleton and turn a missing session
 * into null or false, so callers need no null check on the session itself.
 */
package cn.aldevia.sdk.core.java.inner;

import java.util.Locale;

import cn.aldevia.sdk.common.StringUtil;

/**
 * Static shortcuts to the core device manager, and the device tag rule: the product id and the
 * MAC (upper case, separators removed) joined by "_".
 */
public final class CoreDeviceHelper {

    private CoreDeviceHelper() {
    }

    public static String generateDeviceTag(String mac, String productId) {
        // Colons and hyphens are removed, and letters are upper-cased with Locale.ENGLISH so the
        // tag does not depend on the default locale. MAC aa:bb:cc:dd:ee:ff with product p1 gives
        // p1_AABBCCDDEEFF, and a null MAC gives p1_.
        String m = mac == null ? "" : mac.replace(":", "").replace("-", "").toUpperCase(Locale.ENGLISH);
        return StringUtil.getStringEmptyDefault(productId) + "_" + m;
    }

    public static String getSessionId(String deviceTag) {
        SessionReadable session = XLinkCoreDeviceManager.getInstance().getReadableSession(deviceTag);
        return session == null ? null : session.getSessionId();
    }

    public static byte[] getSessionKey(String deviceTag) {
        SessionReadable session = XLinkCoreDeviceManager.getInstance().getReadableSession(deviceTag);
        return session == null ? null : session.getSessionKey();
    }

    public static boolean isSessionValid(String deviceTag) {
        SessionReadable session = XLinkCoreDeviceManager.getInstance().getReadableSession(deviceTag);
        return session != null && session.isSessionValid();
    }

    public static boolean isPairingSessionValid(String mac) {
        PairingReadable pairing = XLinkCoreDeviceManager.getInstance().getReadablePairingSession(mac);
        return pairing != null && pairing.isPairingSessionValid();
    }

    /** The data-encoding bits of a device's supported flags (bits 0-3; bit 1 = encrypted data). */
    public static int getSupportedFlag4DataEncode(int supportedFlag) {
        // Keeps the low four bits: flags 0x1A give 0x0A.
        return supportedFlag & 0x0f;
    }
}
