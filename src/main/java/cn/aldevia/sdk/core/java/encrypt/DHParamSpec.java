/*
 * Holds the DH modulus p and generator g as byte arrays, which NormalDH reads through new
 * BigInteger.
 */
package cn.aldevia.sdk.core.java.encrypt;

public class DHParamSpec {
    public byte[] p;
    public byte[] g;

    public DHParamSpec(byte[] p, byte[] g) {
        this.p = p;
        this.g = g;
    }
}
