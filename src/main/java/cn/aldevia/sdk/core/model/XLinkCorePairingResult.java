/*
 * The fields are private with no setters, but the signature array is shared by reference.
 */
package cn.aldevia.sdk.core.model;

/**
 * Result of pairing with a device over the local network: the pairing id and signature the
 * device issued.
 */
public class XLinkCorePairingResult {

    private short pairingId;
    private byte[] pairingSignature;

    public XLinkCorePairingResult() {
    }

    /**
     * No copy is made, so later changes to the caller's array show through getPairingSignature.
     */
    public XLinkCorePairingResult(short pairingId, byte[] pairingSignature) {
        this.pairingId = pairingId;
        this.pairingSignature = pairingSignature;
    }

    public short getPairingId() {
        return pairingId;
    }

    public byte[] getPairingSignature() {
        return pairingSignature;
    }
}
