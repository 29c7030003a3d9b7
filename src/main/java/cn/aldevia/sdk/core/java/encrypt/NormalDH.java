/*
 * Diffie-Hellman support on the JCA "DH" algorithm. It generates p and g for a given key size,
 * turns byte-form parameters back into a DHParameterSpec to generate key pairs, and shrinks a spec
 * to a DHParam whose generator is one byte. Parameters travel as BigInteger byte arrays, so values
 * from getParameterSpec can be fed straight back into genKeyPairFromDHParam.
 */
package cn.aldevia.sdk.core.java.encrypt;

import java.math.BigInteger;
import java.security.AlgorithmParameterGenerator;
import java.security.AlgorithmParameters;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidParameterSpecException;

import javax.crypto.interfaces.DHPrivateKey;
import javax.crypto.interfaces.DHPublicKey;
import javax.crypto.spec.DHParameterSpec;

public class NormalDH implements DHInterface {

    private static final String KEY_ALGORITHM = "DH";

    @Override
    public DHKeyPair genKeyPairFromDHParam(byte dhParamG, byte[] dhParamP) throws Exception {
        KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance(KEY_ALGORITHM);
        DHParameterSpec dhParameterSpec = new DHParameterSpec(new BigInteger(dhParamP), new BigInteger(new byte[]{dhParamG}));
        keyPairGenerator.initialize(dhParameterSpec);
        KeyPair keyPair = keyPairGenerator.generateKeyPair();
        DHPublicKey publicKey = (DHPublicKey) keyPair.getPublic();
        DHPrivateKey privateKey = (DHPrivateKey) keyPair.getPrivate();
        DHKeyPair result = new DHKeyPair(publicKey, privateKey);
        return result;
    }

    @Override
    public DHKeyPair genKeyPairFromDHParam(DHParamSpec dhParamSpec) throws Exception {
        // This works the same way as the byte overload, except that g may span several bytes.
        DHParameterSpec dhParameterSpec = new DHParameterSpec(new BigInteger(dhParamSpec.p), new BigInteger(dhParamSpec.g));
        KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance(KEY_ALGORITHM);
        keyPairGenerator.initialize(dhParameterSpec);
        KeyPair keyPair = keyPairGenerator.generateKeyPair();
        DHPublicKey publicKey = (DHPublicKey) keyPair.getPublic();
        DHPrivateKey privateKey = (DHPrivateKey) keyPair.getPrivate();
        DHKeyPair result = new DHKeyPair(publicKey, privateKey);
        return result;
    }

    @Override
    public DHParamSpec getParameterSpec(int keySize) throws NoSuchAlgorithmException, InvalidParameterSpecException {
        AlgorithmParameterGenerator algparamGen = AlgorithmParameterGenerator.getInstance(KEY_ALGORITHM);
        algparamGen.init(keySize);
        AlgorithmParameters algParam = algparamGen.generateParameters();
        // toByteArray below adds a sign byte where needed, so these arrays round-trip through new
        // BigInteger unchanged.
        DHParameterSpec spec = algParam.getParameterSpec(DHParameterSpec.class);
        return new DHParamSpec(spec.getP().toByteArray(), spec.getG().toByteArray());
    }

    @Override
    public byte[] getSecretKey(byte[] localPrivateKeyData, byte[] localPublicKey, byte[] nodePublicKeyData, byte[] nodeRandomSecretData) throws Exception {
        throw new NoSuchMethodException("not implement yet");
    }

    @Override
    public DHParam getDHParamFromSpec(DHParamSpec dhParamSpec) {
        // Only the first byte of g is kept. For g = 2, toByteArray yields {0x02}, so nothing is
        // lost, but a multi-byte g would be cut to its first byte.
        return new DHParam(dhParamSpec.p, dhParamSpec.g[0]);
    }

    @Override
    public String toString() {
        // Returns "NormalDH".
        return this.getClass().getSimpleName();
    }
}
