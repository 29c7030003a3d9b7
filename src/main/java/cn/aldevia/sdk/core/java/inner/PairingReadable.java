/*
 * Lets callers read a stored pairing without changing it; XLinkCoreDeviceManager hands these out,
 * looked up by MAC or by device tag.
 */
package cn.aldevia.sdk.core.java.inner;

import cn.aldevia.sdk.common.json.JSONObject;

/**
 * Read view of a device pairing: the cloud pairing id and signature, and the local handshake
 * session when one was made.
 */
public interface PairingReadable {

    /**
     * This is a signed short, so ids above 32767 come back negative.
     */
    short getPairingId();

    byte[] getPairingSignature();

    SessionReadable getHandshakeSession();

    boolean isHandshakeSessionValid();

    boolean isPairingSessionValid();

    /** Puts the pairing id (unsigned, as text) and the signature (hex) into root under the keys. */
    JSONObject getPairingInfoJson(JSONObject root, String keyOfPairingId, String keyOfPairingSignature);
}
