package cn.aldevia.sdk.core.java.encrypt;

import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidParameterSpecException;

/**
 * Diffie-Hellman key generation; the TYPE constants choose which variant is used.
 */
public interface DHInterface {
    byte TYPE_SIMPLE_DH = 0x00;
    byte TYPE_NORMAL_DH = 0x01;

    /**
     * Generate DH keyPair according dhParamSpec that has {@code p, g} param
     *
     * @param dhParamSpec p and g
     * @return keyPair
     * @throws Exception
     */
    DHKeyPair genKeyPairFromDHParam(DHParamSpec dhParamSpec) throws Exception;

    /**
     * Generate DH keyPair according dhType and p
     *
     * @param dhType dh type
     * @param p      bytes of p
     * @return keyPair
     * @throws Exception
     */
    DHKeyPair genKeyPairFromDHParam(byte dhType, byte[] p) throws Exception;

    /**
     * Get dh parameter p and g according to given bits lengeth
     *
     * @param bitLength Integer key length bits
     * @return DHParamSpec {p,g}
     * @throws NoSuchAlgorithmException
     * @throws InvalidParameterSpecException
     */
    DHParamSpec getParameterSpec(int bitLength) throws NoSuchAlgorithmException, InvalidParameterSpecException;

    /**
     * Get secret key
     *
     * @param localPrivateKey  private key of client
     * @param localPublicKey   public key of client
     * @param nodePublicKey    public key of node
     * @param nodeRandomSecret random secret of node
     * @return secret key
     * @throws Exception
     */
    byte[] getSecretKey(byte[] localPrivateKey, byte[] localPublicKey, byte[] nodePublicKey, byte[] nodeRandomSecret) throws Exception;

    /**
     * Get {p, g} parameter from {@link DHParamSpec}
     *
     * @param dhParamSpec
     * @return DHParam
     */
    DHParam getDHParamFromSpec(DHParamSpec dhParamSpec);
}
