package com.bramevo.android.framework.http;

import com.qiniu.android.dns.DnsManager;
import com.qiniu.android.dns.IResolver;
import com.qiniu.android.dns.NetworkInfo;
import com.qiniu.android.dns.http.GoogleHttpsDns;
import com.qiniu.android.dns.local.AndroidDnsServer;

/**
 * The DNS manager that the long connections (chat, statistics, live IM) resolve their hosts with:
 * the system resolver first, then DNS over HTTPS.
 */
public class HappyDnsUtils {

    private static DnsManager dnsManager;

    public static synchronized DnsManager getMyDnsManager() {
        if (dnsManager == null) {
            dnsManager = new DnsManager(NetworkInfo.normal,
                    new IResolver[]{AndroidDnsServer.defaultResolver(), new GoogleHttpsDns()});
        }
        return dnsManager;
    }

    /** Whether a connection asks the DNS manager before the system resolver: it does not. */
    public static boolean isDnsManagerPrior() {
        return false;
    }
}
