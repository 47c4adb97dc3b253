package com.bramevo.android.statistics.grpc;

import com.qiniu.android.dns.DnsManager;

/**
 * Looks the statistics host up through the app's DNS manager; the channel then connects to the
 * address found.
 */
public class DnsResolver {
    public final DnsManager dnsManager;
    public volatile String host;
    public volatile String[] ips;

    public DnsResolver(DnsManager dnsManager) {
        this.dnsManager = dnsManager;
    }

    /**
     * Resolves host at once; onResolved, where given, runs afterwards, found or not.
     */
    public void start(String host, int port, Runnable onResolved) {
        try {
            ips = dnsManager.query(host);
            this.host = host;
        } catch (Exception e) {
            ips = null;
        }
        if (onResolved != null) {
            onResolved.run();
        }
    }

    public String getIP(String host) {
        String[] found = ips;
        return host != null && host.equals(this.host) && found != null && found.length > 0 ? found[0] : null;
    }
}
