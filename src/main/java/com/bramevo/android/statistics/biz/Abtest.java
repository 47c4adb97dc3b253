/*
 * Forwards A/B experiment lookups and decision-id registration to the AbtestManager singleton, but
 * only after StatConfig holds an app context. Before that, lookups return "", false or 0 whatever
 * default is passed, and setDecisionId is skipped. The enable switches write to StatConfig without
 * that check. One instance exists, created by the nested holder class.
 */
package com.bramevo.android.statistics.biz;

import com.bramevo.android.statistics.StatConfig;
import com.bramevo.android.statistics.grpc.connect.AbtestManager;

public class Abtest {

    public static Abtest getInstance() {
        return InstanceHolder.getInstance();
    }

    public static class InstanceHolder {

        public static final Abtest instance = new Abtest();

        public static Abtest getInstance() {
            return instance;
        }
    }

    public interface OnLocalLoadedListener {
        void onLocalLoaded();
    }

    /**
     * 上下文检测
     */
    public final boolean isAppContextNull() {
        return StatConfig.getAppContext() == null;
    }

    private Abtest() {
    }


    public String getAbConfig(String decisionId, String key) {
        if(isAppContextNull()){
            return "";
        }
        return AbtestManager.getInstance().getExpResult(decisionId, key);
    }

    /**
     * When skipped, loadedListener is never handed on.
     */
    public void setDecisionId(String decisionId, String template, OnLocalLoadedListener loadedListener) {
        if(isAppContextNull()){
            return;
        }
        AbtestManager.getInstance().setDecisionId(decisionId, template, loadedListener);
    }

    public void setEnable(boolean enable) {
        StatConfig.setAbtestEnable(enable);
    }

    public void setLogEnable(boolean enable) {
        StatConfig.setAbtestLogEnable(enable);
    }

    /**
     * With no context this yields false even when defaultValue is true.
     */
    public boolean getAbConfig(String flag, boolean defaultValue) {
        if(isAppContextNull()){
            return false;
        }
        return AbtestManager.getInstance().getExpResult(flag, defaultValue);
    }

    /**
     * Likewise getAbConfig(flag, 5) returns 0 before the context is set.
     */
    public int getAbConfig(String flag, int defaultValue) {
        if(isAppContextNull()){
            return 0;
        }
        return AbtestManager.getInstance().getExpResult(flag, defaultValue);
    }
}
