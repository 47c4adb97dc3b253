package com.bramevo.international.ui.login_register.model;

/**
 * The passport server's check answer. On the wire it carries only encrypted (AES, decrypted with
 * AesCrypto.decryptBlued); the decrypted JSON gives the other fields: the step's token, the image
 * captcha address and its type, the account's uid and mobile, and whether it must bind a mobile
 * (1) before it can register; a nickname check gives its message (empty when the name is free)
 * and recommended names, and the client notes whether the check came from the next button.
 */
public class BluedCheckResult {
    public String encrypted;
    public String token;
    public String captcha;
    public String captcha_type;
    public String uid;
    public String mobile;
    public int is_need_bind_mobile;
    public String msg;
    public java.util.List<String> recommend;
    /** Set on the client: the nickname check was asked by the next button. */
    public boolean isNextClick;

    public String getEncrypted() {
        return encrypted;
    }

    public String getToken() {
        return token;
    }

    public String getCaptcha() {
        return captcha;
    }

    public String getMsg() {
        return msg;
    }
}
