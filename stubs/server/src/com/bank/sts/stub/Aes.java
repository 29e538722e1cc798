// Part of the stand-in for the bank's API (stubs/), not the real server.
// The AES "body" envelope: AES/ECB/PKCS5Padding with a 16-byte key, Base64 without line breaks.
package com.bank.sts.stub;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Base64;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class Aes {
    /** The key of every call. */
    public static final String KEY = "ABCDEF1234567890";
    /** The key of the wallet-ledger screen. */
    public static final String LEDGER_KEY = "AES_KEY_16_BYTES";

    private Aes() {}

    public static String encrypt(String text, String key) throws GeneralSecurityException {
        Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
        c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        return Base64.getEncoder().encodeToString(c.doFinal(text.getBytes(StandardCharsets.UTF_8)));
    }

    public static String decrypt(String base64, String key) throws GeneralSecurityException {
        Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
        c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        return new String(c.doFinal(Base64.getMimeDecoder().decode(base64)), StandardCharsets.UTF_8);
    }
}
