/*
 * Contract for symmetric transforms of byte arrays with an optional key, where both directions
 * declare GeneralSecurityException. DefaultEncrytor implements it with MD5-derived AES-CBC.
 */
package cn.aldevia.sdk.core.java.encrypt;

import java.security.GeneralSecurityException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Encryptor {
    @NotNull
    byte[] decrypt(@NotNull byte[] data, @Nullable byte[] encryptKey) throws GeneralSecurityException;

    @NotNull
    byte[] encrypt(@NotNull byte[] data, @Nullable byte[] encryptKey) throws GeneralSecurityException;
}
