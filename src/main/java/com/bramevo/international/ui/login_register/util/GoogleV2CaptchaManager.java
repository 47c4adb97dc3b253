package com.bramevo.international.ui.login_register.util;

import android.app.Activity;
import android.text.TextUtils;

import com.bramevo.international.utils.LogUtils;
import com.google.android.gms.safetynet.SafetyNet;

/**
 * Google reCAPTCHA v2 for the login, register and gift code pages: when the server asks for a
 * "recaptcha" captcha, the user passes Google's check and the token it gives goes to the server
 * as the captcha.
 */
public class GoogleV2CaptchaManager {

    private static final String TAG = "GoogleV2CaptchaManager";

    /** The app's reCAPTCHA site key; it is not part of the sources. */
    private static final String SITE_KEY = "";

    private static final GoogleV2CaptchaManager INSTANCE = new GoogleV2CaptchaManager();

    public static GoogleV2CaptchaManager getInstance() {
        return INSTANCE;
    }

    /** Runs the check on activity; listener hears the token, or that the check did not pass. */
    public void googleReCaptcha(Activity activity, final GoogleCaptchaListener listener) {
        if (activity == null || listener == null) {
            return;
        }
        SafetyNet.getClient(activity).verifyWithRecaptcha(SITE_KEY).addOnCompleteListener(activity, task -> {
            if (task.isSuccessful() && task.getResult() != null && !TextUtils.isEmpty(task.getResult().getTokenResult())) {
                listener.OnSuccessListener(task.getResult().getTokenResult());
            } else {
                LogUtils.e(TAG + " reCAPTCHA failed: " + task.getException());
                listener.OnFailureListener();
            }
        });
    }

    public interface GoogleCaptchaListener {
        void OnSuccessListener(String captcha);

        void OnFailureListener();
    }
}
