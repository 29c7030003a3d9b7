/*
 * Holds one side of a Diffie-Hellman exchange. The constructor builds a key pair from parameters
 * sized by the device's limit, and getLocalPublicKey hands out the public value to send. Later,
 * setDevSessionPubKey turns the device's public value into the shared key. The session id arrives
 * separately through setSessionId, and isSessionValid is true only once both the id and a
 * non-empty key are set.
 */
package cn.aldevia.sdk.core.java.inner;

import javax.crypto.interfaces.DHPublicKey;

import cn.aldevia.sdk.core.java.encrypt.DHInterface;
import cn.aldevia.sdk.core.java.encrypt.DHKeyPair;
import cn.aldevia.sdk.core.java.encrypt.DHParamSpec;
import cn.aldevia.sdk.core.java.encrypt.EncryptManager;

/**
 * The app's half of a pairing key exchange: its Diffie-Hellman key pair (made at creation) and,
 * once the device answered, the session id and the shared key.
 */
public class PairingHandshakeSession implements SessionReadable {

    private final DHKeyPair mKeyPair;
    private String mSessionId;
    private byte[] mSessionKey;

    public PairingHandshakeSession(int maxKeyExchangeParamLength, byte dhType) throws Exception {
        DHInterface dh = EncryptManager.getInstance().getDHInterface(dhType);
        // The size is given in bits: the byte limit times eight, never below 512. For example, a
        // limit of 128 bytes asks for 1024 bits, and a limit of 32 bytes gives 256, which is
        // raised to 512.
        DHParamSpec spec = dh.getParameterSpec(Math.max(512, maxKeyExchangeParamLength * 8));
        mKeyPair = dh.genKeyPairFromDHParam(spec);
    }

    public byte[] getLocalPublicKey() {
        // BigInteger.toByteArray gives the two's-complement form, so a value whose top bit is set
        // gets an extra leading zero byte.
        return ((DHPublicKey) mKeyPair.publicKey).getY().toByteArray();
    }

    /** Derives the shared session key from the device's public key. */
    public void setDevSessionPubKey(DHInterface dh, byte[] devicePublicKey) {
        try {
            mSessionKey = dh.getSecretKey(mKeyPair.privateKey.getEncoded(), mKeyPair.publicKey.getEncoded(), devicePublicKey, null);
        } catch (Exception e) {
            // A failed derivation leaves the key null, which makes isSessionValid false instead of
            // throwing to the caller.
            mSessionKey = null;
        }
    }

    public void setSessionId(String sessionId) {
        mSessionId = sessionId;
    }

    @Override
    public String getSessionId() {
        return mSessionId;
    }

    @Override
    public byte[] getSessionKey() {
        return mSessionKey;
    }

    @Override
    public boolean isSessionValid() {
        return mSessionId != null && mSessionKey != null && mSessionKey.length > 0;
    }
}
