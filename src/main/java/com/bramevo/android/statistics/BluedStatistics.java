package com.bramevo.android.statistics;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.statistics.biz.Abtest;
import com.bramevo.android.statistics.biz.Apm;
import com.bramevo.android.statistics.biz.Client;
import com.bramevo.android.statistics.biz.Common;
import com.bramevo.android.statistics.biz.Dau;
import com.bramevo.android.statistics.biz.Event;
import com.bramevo.android.statistics.grpc.ConnectManager;
import com.bramevo.android.statistics.grpc.StatThreadManager;
import com.qiniu.android.dns.DnsManager;

/**
 * Entry of the statistics library: init opens the channel to the statistics server, the getters
 * give the reporters (client events, APM, named events, daily activity, A/B tests) and the common
 * fields that each batch carries.
 */
public final class BluedStatistics {

    private BluedStatistics() {
    }

    public static void init(String host, int port, DnsManager dnsManager) {
        StatConfig.setAppContext(AppInfo.getAppContext());
        StatThreadManager.createThreadPool();
        ConnectManager.createChannel(host, port, dnsManager);
    }

    public static Common getCommon() {
        return Common.getInstance();
    }

    public static Client getClient() {
        return Client.getInstance();
    }

    public static Apm getApm() {
        return Apm.getInstance();
    }

    public static Event getEvent() {
        return Event.getInstance();
    }

    public static Dau getDau() {
        return Dau.getInstance();
    }

    public static Abtest getAbtest() {
        return Abtest.getInstance();
    }
}
