/*
 * results maps each decision id to its map of flag to value. setDecisionId parses a template into
 * a new map and puts it in place of the decision's old one. The two-string getExpResult reads one
 * decision, while find and the typed getters search every decision.
 */
package com.bramevo.android.statistics.grpc.connect;

import com.bramevo.android.statistics.StatConfig;
import com.bramevo.android.statistics.biz.Abtest;

import org.json.JSONObject;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A/B test results: each decision's template (a JSON object of flag to value) gives the values of
 * its flags; a flag that no decision holds gives the caller's default.
 */
public final class AbtestManager {
    public static class InstanceHolder {
        public static final AbtestManager instance = new AbtestManager();
    }

    public static AbtestManager getInstance() {
        return InstanceHolder.instance;
    }

    public final Map<String, Map<String, String>> results = new ConcurrentHashMap<>();

    private AbtestManager() {
    }

    public void setDecisionId(String decisionId, String template, Abtest.OnLocalLoadedListener loadedListener) {
        // With the switch off or a null id, nothing is stored and the listener is not called.
        if (!StatConfig.isAbtestEnable() || decisionId == null) {
            return;
        }
        Map<String, String> values = new ConcurrentHashMap<>();
        // getString turns non-string values into text, so 5 gives "5" and true gives "true". When
        // parsing fails, the keys read so far are kept, possibly none, and that map is still
        // stored and reported.
        try {
            JSONObject json = new JSONObject(template);
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                values.put(key, json.getString(key));
            }
        } catch (Exception e) {
            if (StatConfig.isAbtestLogEnable()) {
                StatConfig.log().w("abtest template of ", decisionId, ": ", e);
            }
        }
        // Any earlier map for the same decision id is replaced.
        results.put(decisionId, values);
        if (loadedListener != null) {
            loadedListener.onLocalLoaded();
        }
    }

    public String getExpResult(String decisionId, String key) {
        Map<String, String> values = results.get(decisionId);
        String value = values == null ? null : values.get(key);
        // A missing decision or key gives "" rather than null. This lookup does not check the A/B
        // switch.
        return value == null ? "" : value;
    }

    public String find(String flag) {
        if (!StatConfig.isAbtestEnable()) {
            return null;
        }
        // ConcurrentHashMap does not define an iteration order, so when two decisions hold the
        // same flag, which value wins is not fixed.
        for (Map<String, String> values : results.values()) {
            String value = values.get(flag);
            if (value != null) {
                return value;
            }
        }
        return null;
    }

    public boolean getExpResult(String flag, boolean defaultValue) {
        String value = find(flag);
        // "true" in any case, or "1", gives true, and any other value found, such as "yes" or "0",
        // gives false. The default comes back only when no decision holds the flag or the switch
        // is off.
        return value == null ? defaultValue : Boolean.parseBoolean(value) || "1".equals(value);
    }

    public int getExpResult(String flag, int defaultValue) {
        try {
            String value = find(flag);
            // Whitespace is trimmed, so " 42 " gives 42; "4.2" throws NumberFormatException and
            // gives the default.
            return value == null ? defaultValue : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
