package com.bramevo.android.framework.http;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;
import android.widget.Toast;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.framework.R;
import com.bramevo.android.framework.http.parser.BluedEntity;

/**
 * Reads the error envelope of a failed response and shows the default error message.
 */
public class BluedHttpUtils {

    /**
     * The envelope's code and message when the body holds one, else the status code (HTTP status
     * or a StatusCode value) and the error's text.
     */
    public static Pair<Integer, String> getResponseCodeAndMessage(Throwable error, int statusCode, String content) {
        BluedEntity<?, ?> entity = parseEnvelope(content);
        if (entity != null && entity.code != 0) {
            return new Pair<>(entity.code, entity.message == null ? "" : entity.message);
        }
        String message = error == null || error.getMessage() == null ? "" : error.getMessage();
        return new Pair<>(statusCode, message);
    }

    /** The default handling of a failed request: its message is shown to the user. */
    public static void judgeResponse(Throwable error, int statusCode, String content) {
        Pair<Integer, String> codeAndMessage = getResponseCodeAndMessage(error, statusCode, content);
        judgeResponseCode(codeAndMessage.first, content);
    }

    /**
     * Shows the message of the error envelope in content, or the network error text when the
     * body has none.
     */
    public static void judgeResponseCode(int errorCode, String content) {
        Context context = AppInfo.getAppContext();
        if (context == null) {
            return;
        }
        BluedEntity<?, ?> entity = parseEnvelope(content);
        String message = entity == null ? null : entity.message;
        final String text = TextUtils.isEmpty(message) ? context.getString(R.string.common_net_error) : message;
        AppInfo.getUIHandler().post(() -> Toast.makeText(context, text, Toast.LENGTH_SHORT).show());
    }

    private static BluedEntity<?, ?> parseEnvelope(String content) {
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        try {
            return AppInfo.getGson().fromJson(content, BluedEntity.class);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
