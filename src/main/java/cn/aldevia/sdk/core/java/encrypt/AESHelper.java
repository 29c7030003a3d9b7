/*
 * Builds a new Cipher on every call, so no cipher state is shared between calls or threads.
 */
package cn.aldevia.sdk.core.java.encrypt;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-128-CBC with PKCS#5 padding; the 16-byte key also serves as the IV.
 */
public final class AESHelper {

    private AESHelper() {
    }

    public static byte[] encryptAESCBC(byte[] data, byte[] key) throws GeneralSecurityException {
        return run(Cipher.ENCRYPT_MODE, data, key);
    }

    public static byte[] decryptAESCBC(byte[] data, byte[] key) throws GeneralSecurityException {
        return run(Cipher.DECRYPT_MODE, data, key);
    }

    private static byte[] run(int mode, byte[] data, byte[] key) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // AES accepts 16-, 24- or 32-byte keys, and IvParameterSpec needs 16 bytes from offset 0.
        // Padding rounds output up to whole 16-byte blocks, so both 20 and 16 bytes of input
        // encrypt to 32.
        cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(key, 0, 16));
        return cipher.doFinal(data);
    }
}
