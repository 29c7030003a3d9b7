/*
 * Implemented by the manager's per-tag session and by the pairing handshake.
 */
package cn.aldevia.sdk.core.java.inner;

/**
 * Read view of a local session with a device: its id and key.
 */
public interface SessionReadable {

    String getSessionId();

    byte[] getSessionKey();

    boolean isSessionValid();
}
