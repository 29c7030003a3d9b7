/*
 * Eagerly created singleton that holds one NormalDH; getDHInterface returns that same instance
 * whatever dhType is given, so all callers share it.
 */
package cn.aldevia.sdk.core.java.encrypt;

/**
 * Picks the Diffie-Hellman implementation of a device's DH type (only the normal DH is known).
 */
public final class EncryptManager {

    private static final EncryptManager INSTANCE = new EncryptManager();

    private final DHInterface mNormalDH = new NormalDH();

    public static EncryptManager getInstance() {
        return INSTANCE;
    }

    public DHInterface getDHInterface(byte dhType) {
        return mNormalDH;
    }
}
