/*
 * Turns text into AES ciphertext under a key derived from a timestamp, or an identifier into its
 * MD5 digest; both hand back missing input unchanged.
 */
package com.bravovio.util;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * The protection of values that the SDK sends. encrypt: AES (ECB, PKCS5 padding) under the MD5 of
 * the request's timestamp in decimal, sent as Base64; the server, given the timestamp ("s"),
 * reverses it. encode: the MD5 of a device identifier, so the identifier itself is not sent.
 */
public class SecurityUtils {

    public static String encrypt(String plain, long timestamp) {
        if (plain == null) {
            return null;
        }
        try {
            // The 16-byte MD5 digest is exactly an AES-128 key, so the same timestamp always gives
            // the same key. For example, timestamp 42 is hashed as the two characters "42".
            byte[] key = MessageDigest.getInstance("MD5").digest(String.valueOf(timestamp).getBytes(StandardCharsets.UTF_8));
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
            // NO_WRAP keeps the Base64 text on a single line with no line breaks inserted.
            return Base64.encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            // Any failure surfaces unchecked rather than as null, so a caller sees null only for
            // null input.
            throw new IllegalStateException(e);
        }
    }

    public static String encode(String value) {
        // Null and empty values come back as they are, so an absent identifier is never hashed.
        return TextUtils.isEmpty(value) ? value : Md5Utils.md5(value);
    }
}
