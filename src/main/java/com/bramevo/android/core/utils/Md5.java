package com.bramevo.android.core.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5 {

    /** Lower-case hex MD5 of the text's UTF-8 bytes. */
    public static String toMD5(String text) {
        return toMD5(text, new byte[0]);
    }

    /** MD5 of the text salted with the key (the key's bytes follow the text's). */
    public static String toMD5(String text, byte[] key) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(String.valueOf(text).getBytes(StandardCharsets.UTF_8));
            byte[] digest = md5.digest(key);
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
