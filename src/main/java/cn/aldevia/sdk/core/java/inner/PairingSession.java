/*
 * Holds one pairing session, built either locally or from cloud data. The local factory looks up a
 * device by the given key in XLinkInnerLocalDeviceManager and, when found, creates a
 * PairingHandshakeSession from that device's parameters; updateHandshakeSession later fills in the
 * device public key and session id. The cloud factory instead stores a pairing id and signature.
 * Equality and the cached hash depend only on the signature, so sessions with equal signatures act
 * as the same key.
 */
package cn.aldevia.sdk.core.java.inner;

import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.common.CommonUtil;
import cn.aldevia.sdk.common.JsonBuilder;
import cn.aldevia.sdk.common.json.JSONObject;
import cn.aldevia.sdk.core.java.encrypt.DHInterface;
import cn.aldevia.sdk.core.java.encrypt.EncryptManager;
import cn.aldevia.sdk.core.model.XLinkCoreDevice;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

class PairingSession implements PairingReadable {

    static PairingSession createPairingSessionForLocal(String pk) throws Exception {
        return new PairingSession(pk);
    }

    static PairingSession createPairingSessionForCloud(short pairId, @NotNull byte[] signature) {
        return new PairingSession(pairId, signature);
    }

    /**
     * Apk生成秘钥
     */
    private PairingHandshakeSession mHandshake;
    /**
     * 云端配对的ID
     */
    private short mPairingId;
    /**
     * 云端配对的签名
     */
    private byte[] mPairingSignature;
    /**
     * 作为key缓存记忆
     */
    private int mHash;

    private PairingSession(String pk) throws Exception {
        generateSession(pk);
    }

    private PairingSession(short pairId, @NotNull byte[] signature) {
        setPairingId(pairId);
        setPairingSignature(signature);
    }

    /**
     * Creates the handshake at most once; when no device is found for pk the handshake stays null
     * without an exception, and isHandshakeSessionValid then reports false.
     */
    private SessionReadable generateSession(String pk) throws Exception {
        if(mHandshake == null) {
            XLinkCoreDevice coreDevice = XLinkInnerLocalDeviceManager.getInstance().get(pk);
            if(coreDevice != null) {
                mHandshake = new PairingHandshakeSession(coreDevice.getMaxKeyExchangeParamLength(), (byte)coreDevice.getDHType());
            }
        }
        return mHandshake;
    }

    @Override
    public short getPairingId() {
        return mPairingId;
    }

    @NotNull
    @Override
    public byte[] getPairingSignature() {
        return mPairingSignature == null ? ByteUtil.EMPTY_BYTES : mPairingSignature;
    }

    @Override
    @Nullable
    public SessionReadable getHandshakeSession() {
        return mHandshake;
    }

    @Override
    public boolean isHandshakeSessionValid() {
        return mHandshake != null && mHandshake.isSessionValid();
    }

    @Override
    public boolean isPairingSessionValid() {
        // A session counts as paired only once a non-empty signature is set; a locally created
        // session starts without one.
        return !ByteUtil.isEmpty(mPairingSignature);
    }

    @NotNull
    @Override
    public JSONObject getPairingInfoJson(@NotNull JSONObject root, @NotNull String keyOfPairingId, @NotNull String keyOfPairingSignature) {
        root.put(keyOfPairingId, String.valueOf(ByteUtil.unshortToInt(mPairingId)));
        root.put(keyOfPairingSignature, ByteUtil.bytesToHex(mPairingSignature));
        return root;
    }

    /**
     * Needs both an existing handshake and a device at the address; the key is set through the DH
     * interface chosen by that device's type, and false means nothing was changed.
     */
    public boolean updateHandshakeSession(String address, String sessionId, byte[] devPubk) {
        if(mHandshake != null) {
            XLinkCoreDevice coreDevice = XLinkInnerLocalDeviceManager.getInstance().get(address);
            if(coreDevice != null) {
                DHInterface dh = EncryptManager.getInstance().getDHInterface((byte)coreDevice.getDHType());
                mHandshake.setDevSessionPubKey(dh, devPubk);
                mHandshake.setSessionId(sessionId);
                return true;
            }
        }
        return false;
    }

    @NotNull
    public PairingHandshakeSession getPairingHandshakeSession() {
        return mHandshake;
    }

    public void setPairingId(short pairingId) {
        mPairingId = pairingId;
    }

    public void setPairingSignature(byte[] pairingSignature) {
        mPairingSignature = pairingSignature;
        // Clears the cached hash so the next hashCode call recomputes it from the new signature;
        // setPairingId needs no such step because equality ignores the id.
        mHash = 0;
    }

    @Override
    public int hashCode() {
        // Zero marks the cache as empty; a null signature hashes to 0, so it is recomputed on each
        // call and still returns 0.
        if(mHash == 0) {
            mHash = Arrays.hashCode(mPairingSignature);
        }
        return mHash;
    }

    @Override
    public boolean equals(Object o) {
        // Compares signatures only, ignoring pairing id and handshake, which keeps equals
        // consistent with hashCode.
        if (CommonUtil.isClassEquals(getClass(), o)) {
            PairingSession rhs = (PairingSession) o;
            return Arrays.equals(mPairingSignature, rhs.mPairingSignature);
        }
        return false;
    }

    @Override
    public String toString() {
        return JsonBuilder.newJsonBuilder()
                .put("pairingId", mPairingId)
                .putBytesToHex("pairingSignature", mPairingSignature)
                .toString();
    }
}
