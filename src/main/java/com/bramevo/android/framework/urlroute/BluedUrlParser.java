/*
 * Takes a link's query apart once, in the constructor, into the action value and a name-to-value
 * map of the other parameters; BluedURIRouter reads both to choose and call a handler.
 */
package com.bramevo.android.framework.urlroute;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

/**
 * An app link taken apart: its action (the "action" query parameter) and its other parameters,
 * e.g. iblued://common.bramevo.com/?action=webclose&amp;next_url=...
 */
public class BluedUrlParser {
    private final Uri uri;
    private final String action;
    private final Map<String, String> params = new HashMap<>();

    public BluedUrlParser(Uri uri) {
        this.uri = uri;
        String act = null;
        // A null or opaque link (such as mailto:) leaves the action null and the map empty.
        if (uri != null && uri.isHierarchical()) {
            for (String name : uri.getQueryParameterNames()) {
                // For a repeated name this gives the first value, decoded, so later duplicates are
                // dropped.
                String value = uri.getQueryParameter(name);
                if ("action".equals(name)) {
                    act = value;
                } else {
                    params.put(name, value);
                }
            }
        }
        this.action = act;
    }

    public Uri getUri() {
        return uri;
    }

    public String getAction() {
        return action;
    }

    public String getParam(String name) {
        return params.get(name);
    }

    /**
     * The live map, not a copy: changes to it alter later getParam results.
     */
    public Map<String, String> getParams() {
        return params;
    }
}
