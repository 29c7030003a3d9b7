/*
 * Plain pair of a public and a private key, as produced by NormalDH's key generation.
 */
package cn.aldevia.sdk.core.java.encrypt;

import java.security.PrivateKey;
import java.security.PublicKey;

public class DHKeyPair {
    public PublicKey publicKey;
    public PrivateKey privateKey;

    public DHKeyPair(PublicKey publicKey, PrivateKey privateKey) {
        this.publicKey = publicKey;
        this.privateKey = privateKey;
    }
}
