/*
 * Sends text to a translation endpoint and reports the outcome through a listener, held by a
 * lazily created, double-checked singleton. translateText first percent-decodes the input and
 * calls onTranslateStart, then hands the request to CommonHttpUtils.msgTranslateText. The response
 * callbacks turn the first returned translation into onTranslateSuccess and any other outcome into
 * onTranslateFailure.
 */
package com.bramevo.international.utils;

import android.text.TextUtils;

import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.international.http.CommonHttpUtils;
import com.bramevo.international.ui.chat.model.MsgContentTranslatedEntity;

import java.net.URLDecoder;

/**
 * 翻译 工具类
 */
public class TranslateUtils {

    /**
     * Volatile, so a thread passing the unlocked check in getInstance never sees a partly
     * constructed instance.
     */
    public static volatile TranslateUtils instance;

    /**
     * 单例模式
     */
    public static TranslateUtils getInstance() {
        if (instance == null) {
            synchronized (ShareUtils.class) {
                if (instance == null) {
                    instance = new TranslateUtils();
                }
            }
        }
        return instance;
    }

    public static final String TAG = "TranslateUtils";


    public interface TranslateLisetener {
        void onTranslateSuccess(MsgContentTranslatedEntity.TranslateResult entity);

        void onTranslateFailure(int statusCode, String msg);

        void onTranslateStart();
    }

    /**
     * 翻译文字
     */
    public void translateText(String q, TranslateLisetener listener, final IRequestHost fragment) {
        // Null or empty text returns at once, so the listener gets no start, success or failure
        // call.
        if (TextUtils.isEmpty(q)) {
            return;
        }
        String encodeQ = "";
        try {
            // 未跟两位十六进制数字的 % 先转义，避免解码失败
            String qTemp = q.replaceAll("%(?![0-9a-fA-F]{2})", "%25");
            // URLDecoder also turns '+' into a space. After the escape above, "50%" becomes
            // "50%25" and decodes back to "50%". If decoding still throws, encodeQ stays empty and
            // the request is sent with an empty string.
            encodeQ = URLDecoder.decode(qTemp, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (listener != null) {
            listener.onTranslateStart();
        }
        CommonHttpUtils.msgTranslateText(new BluedUIHttpResponse<BluedEntityA<MsgContentTranslatedEntity>>(fragment) {
            @Override
            public void onUIUpdate(BluedEntityA<MsgContentTranslatedEntity> response) {
                MsgContentTranslatedEntity singleData = response.getSingleData();
                if (singleData != null
                        && singleData.trans_result != null
                        && singleData.trans_result.size() > 0) {
                    // Only the first entry is used. It counts as success only when dst is
                    // non-empty and a listener exists; otherwise failure is reported with status
                    // 500.
                    MsgContentTranslatedEntity.TranslateResult translateResult = singleData.trans_result.get(0);
                    if (!StringUtils.isEmpty(translateResult.dst) && listener != null) {
                        listener.onTranslateSuccess(translateResult);
                        return;
                    }
                }
                if (listener != null) {
                    listener.onTranslateFailure(500, "\u6570\u636e\u89e3\u6790\u5f02\u5e38");
                }
            }

            @Override
            public boolean onUIFailure(int statusCode, String error) {
                if (listener != null) {
                    listener.onTranslateFailure(statusCode, error);
                }
                // The failure is forwarded to the listener first, then the base class decides the
                // return value.
                return super.onUIFailure(statusCode, error);
            }

        }, encodeQ, fragment);
    }

}
