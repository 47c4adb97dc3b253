/*
 * Turns a 4035009 answer into a one-button dialog. The raw JSON is parsed as a wrapped check
 * result and its top-level message is kept. When the data carries an encrypted payload, that
 * payload is decrypted and parsed, and its msg takes precedence. A parse or decrypt failure is
 * logged, and any message found before the failure is still used.
 */
package com.bramevo.international.ui.login_register;

import android.content.Context;
import android.text.TextUtils;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.framework.utils.AesCrypto;
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog;
import com.bramevo.international.R;
import com.bramevo.international.ui.login_register.model.BluedCheckResult;
import com.bramevo.international.utils.LogUtils;
import com.google.gson.reflect.TypeToken;

/**
 * Login answered 4035009: the account may only log in from one of its safe devices. The answer's
 * message (or the msg of its encrypted data) tells the user so.
 */
public class SafeDeviceValidationManager {

    public static void error_4035009(Context context, String rawResponse) {
        String message = null;
        try {
            BluedEntityA<BluedCheckResult> entity = AppInfo.getGson().fromJson(rawResponse,
                    new TypeToken<BluedEntityA<BluedCheckResult>>() {
                    }.getType());
            if (entity != null) {
                message = entity.message;
                if (entity.hasData() && !TextUtils.isEmpty(entity.getSingleData().getEncrypted())) {
                    BluedCheckResult result = AppInfo.getGson().fromJson(
                            AesCrypto.decryptBlued(entity.getSingleData().getEncrypted()), BluedCheckResult.class);
                    if (result != null && !TextUtils.isEmpty(result.getMsg())) {
                        // The decrypted message wins only when it is non-empty; otherwise the
                        // top-level message stays.
                        message = result.getMsg();
                    }
                }
            }
        } catch (Exception e) {
            LogUtils.e("SafeDeviceValidationManager 4035009: " + e);
        }
        // Nothing is shown without a context or a message.
        if (context == null || TextUtils.isEmpty(message)) {
            return;
        }
        CommonAlertDialog.showDialogWithOne(context, null, message,
                context.getString(R.string.log_in_token_invalid_ok), null, true);
    }
}
