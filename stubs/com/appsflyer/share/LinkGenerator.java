// Stand-in for the AppsFlyer SDK's OneLink generator (com.appsflyer:af-android-sdk). No AppsFlyer
// account or OneLink template stands behind this build, so generating a link answers with an
// error; the campaign and parameters are kept as given.
package com.appsflyer.share;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class LinkGenerator {

    public interface ResponseListener {
        void onResponse(String link);

        void onResponseError(String error);
    }

    private String campaign;
    private final Map<String, String> parameters = new HashMap<>();

    public LinkGenerator setCampaign(String campaign) {
        this.campaign = campaign;
        return this;
    }

    public LinkGenerator addParameter(String key, String value) {
        parameters.put(key, value);
        return this;
    }

    public void generateLink(Context context, ResponseListener listener) {
        listener.onResponseError("no OneLink template in this build");
    }
}
