package com.bramevo.android.framework.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES (CBC, PKCS5 padding) for the fields that travel encrypted between the app and its server:
 * the text is the Base64 of a random 16-byte IV followed by the cipher text. The ForServer forms
 * use URL-safe Base64, for values that go into links.
 */
public class AesCrypto {

    /** The key shared with the server; also the key of the app's keyed hashes. */
    public static final byte[] SECUREKEY = "bramevo-aes-key!".getBytes(StandardCharsets.UTF_8);

    private static final int IV_LENGTH = 16;
    private static final SecureRandom RANDOM = new SecureRandom();

    public static String encryptBlued(String plain) {
        return encrypt(plain, Base64.NO_WRAP);
    }

    public static String decryptBlued(String encrypted) {
        return decrypt(encrypted, Base64.NO_WRAP);
    }

    public static String encryptBluedForServer(String plain) {
        return encrypt(plain, Base64.NO_WRAP | Base64.URL_SAFE);
    }

    public static String decryptBluedForServer(String encrypted) {
        return decrypt(encrypted, Base64.NO_WRAP | Base64.URL_SAFE);
    }

    private static String encrypt(String plain, int flags) {
        if (plain == null) {
            return "";
        }
        try {
            byte[] iv = new byte[IV_LENGTH];
            RANDOM.nextBytes(iv);
            Cipher cipher = cipher(Cipher.ENCRYPT_MODE, iv);
            byte[] body = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
            byte[] out = new byte[IV_LENGTH + body.length];
            System.arraycopy(iv, 0, out, 0, IV_LENGTH);
            System.arraycopy(body, 0, out, IV_LENGTH, body.length);
            return Base64.encodeToString(out, flags);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The plain text, or "" when encrypted is not text that encrypt made. */
    private static String decrypt(String encrypted, int flags) {
        if (encrypted == null || encrypted.isEmpty()) {
            return "";
        }
        try {
            byte[] in = Base64.decode(encrypted, flags);
            if (in.length <= IV_LENGTH) {
                return "";
            }
            byte[] iv = new byte[IV_LENGTH];
            System.arraycopy(in, 0, iv, 0, IV_LENGTH);
            Cipher cipher = cipher(Cipher.DECRYPT_MODE, iv);
            return new String(cipher.doFinal(in, IV_LENGTH, in.length - IV_LENGTH), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return "";
        }
    }

    private static Cipher cipher(int mode, byte[] iv) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(SECUREKEY, "AES"), new IvParameterSpec(iv));
        return cipher;
    }
}
