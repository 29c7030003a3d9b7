/*
 * Implements Encryptor by hashing the key with MD5 before running AES-CBC in either direction, and
 * passes data through untouched when there is no key. When gateway debug is enabled in the SDK
 * config, each call logs its input and output in hex.
 */
package cn.aldevia.sdk.core.java.encrypt;

import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.common.XLog;
import cn.aldevia.sdk.core.XLinkCoreSDK;

import java.security.GeneralSecurityException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Default encryptor is aes-cbc using the md5 of the given key
 */
public class DefaultEncrytor implements Encryptor {
    private static final String TAG = "Encryptor";

    @NotNull
    @Override
    public byte[] decrypt(@NotNull byte[] data, @Nullable byte[] encryptKey) throws GeneralSecurityException {
        // Decryption passes the data through unchanged when ByteUtil.isEmpty reports the key as
        // empty.
        if (ByteUtil.isEmpty(encryptKey)) {
            return data;
        }
        // The MD5 digest always gives the AES helper a 16-byte key, whatever the length of
        // encryptKey.
        byte[] keyData = ByteUtil.digestMD5(encryptKey);
        byte[] result = AESHelper.decryptAESCBC(data, keyData);
        // Logging happens only after the cipher call returns, so an exception from AESHelper skips
        // it.
        if (XLinkCoreSDK.getInstance().getXLinkCoreConfig().isEnableGatewayDebug()) {
            XLog.d(TAG, null, ByteUtil.bytesToHex(data), " decrypt as ", ByteUtil.bytesToHex(result));
        }
        return result;
    }

    @NotNull
    @Override
    public byte[] encrypt(@NotNull byte[] data, @Nullable byte[] encryptKey) throws GeneralSecurityException {
        // Here only a null key skips encryption; a non-null empty key is still hashed and used.
        if (encryptKey == null) {
            return data;
        }
        byte[] keyData = ByteUtil.digestMD5(encryptKey);
        byte[] result = AESHelper.encryptAESCBC(data, keyData);
        if (XLinkCoreSDK.getInstance().getXLinkCoreConfig().isEnableGatewayDebug()) {
            XLog.d(TAG, null, ByteUtil.bytesToHex(data), " encrypt as ", ByteUtil.bytesToHex(result));
        }
        return result;
    }
}
