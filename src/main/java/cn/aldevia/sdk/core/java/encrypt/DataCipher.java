/*
 * Thin front over AESHelper: both methods pass the data and the key straight through, so key
 * rules, output sizes and GeneralSecurityException failures are exactly AESHelper's.
 */
package cn.aldevia.sdk.core.java.encrypt;

import java.security.GeneralSecurityException;

/**
 * Encrypts and decrypts session data with a 16-byte key (AES-128-CBC, see {@link AESHelper}).
 */
public final class DataCipher {

    private DataCipher() {
    }

    public static byte[] encrypt(byte[] data, byte[] key) throws GeneralSecurityException {
        return AESHelper.encryptAESCBC(data, key);
    }

    public static byte[] decrypt(byte[] data, byte[] key) throws GeneralSecurityException {
        return AESHelper.decryptAESCBC(data, key);
    }
}
