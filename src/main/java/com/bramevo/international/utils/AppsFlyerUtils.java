package com.bramevo.international.utils;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.appsflyer.share.LinkGenerator;
import com.appsflyer.share.ShareInviteHelper;
import com.bramevo.android.framework.utils.Logger;

/** The user's own OneLink (an AppsFlyer invite address), made when the app config asks for it. */
public class AppsFlyerUtils {

    private static final AppsFlyerUtils INSTANCE = new AppsFlyerUtils();

    public static AppsFlyerUtils getInstance() {
        return INSTANCE;
    }

    /**
     * Makes a OneLink for the campaign and media source (pid), with the parameters given as a
     * query ("a=1&b=2"); the address goes to the log.
     */
    public void getAFOneLink(Context context, String campaign, String pid, String params) {
        LinkGenerator generator = ShareInviteHelper.generateInviteUrl(context).setCampaign(campaign);
        if (!TextUtils.isEmpty(pid)) {
            generator.addParameter("pid", pid);
        }
        if (!TextUtils.isEmpty(params)) {
            Uri query = Uri.parse("?" + params);
            for (String key : query.getQueryParameterNames()) {
                generator.addParameter(key, query.getQueryParameter(key));
            }
        }
        generator.generateLink(context, new LinkGenerator.ResponseListener() {
            @Override
            public void onResponse(String link) {
                Logger.d("AppsFlyer_tag", "onelink: " + link);
            }

            @Override
            public void onResponseError(String error) {
                Logger.d("AppsFlyer_tag", "onelink failed: " + error);
            }
        });
    }
}
