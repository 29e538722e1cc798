/*
 * Static helpers for request payloads: an HMAC-SHA256 signature of a string, plus AES encryption
 * and decryption of text. All outputs and inputs are Base64. envelope wraps encryptMsg's output in
 * a JSON object, and decryptMsg reverses encryptMsg when given the same key.
 */
package com.bank.sts.aesEnc;

import android.util.Base64;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class AESEncDec {

    public static String calculateHmac(String sigData, String key) {

        // Key and data use getBytes with the platform default charset, whereas encryptMsg fixes
        // UTF-8.
        SecretKeySpec signingKey = new SecretKeySpec(key.getBytes(), "HmacSHA256");
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(signingKey);
            byte[] rawHmac = mac.doFinal(sigData.getBytes());
            // Base64.DEFAULT breaks long output into lines and ends with a newline, so this string
            // differs from a NO_WRAP encoding of the same bytes.
            return Base64.encodeToString(rawHmac, Base64.DEFAULT);

        } catch (NoSuchAlgorithmException | InvalidKeyException e) {
            throw new RuntimeException("Exception hashing payload",e);
        }

    }

    public static String encryptMsg(String message, SecretKey secret) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, secret);
        byte[] cipherText = cipher.doFinal(message.getBytes(StandardCharsets.UTF_8));
        // NO_WRAP gives one line with no trailing newline, the form decryptMsg decodes.
        return Base64.encodeToString(cipherText,Base64.NO_WRAP);
    }

    /** The request as the API takes it, {"body": the JSON encrypted}; without "body" if it can't be encrypted. */
    public static JsonObject envelope(String json, SecretKey secret) {
        JsonObject body = new JsonObject();
        try {
            body.addProperty("body", encryptMsg(json, secret));
        } catch (Exception e) {
            // The exception is only printed, and the object comes back empty.
            e.printStackTrace();
        }
        return body;
    }

    public static String decryptMsg(String cipherText, SecretKey secret) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, secret);
        // Expects the NO_WRAP Base64 from encryptMsg. A wrong key or altered text makes doFinal
        // throw, typically on bad padding.
        byte[] decrypted = Base64.decode(cipherText, Base64.NO_WRAP);

        return new String(cipher.doFinal(decrypted),StandardCharsets.UTF_8);

    }

}
