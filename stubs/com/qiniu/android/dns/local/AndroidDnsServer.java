// Stand-in for the Happy DNS library (com.qiniu:happy-dns): the system's own resolver.
package com.qiniu.android.dns.local;

import com.qiniu.android.dns.Domain;
import com.qiniu.android.dns.IResolver;
import com.qiniu.android.dns.NetworkInfo;
import com.qiniu.android.dns.Record;

import java.io.IOException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

public final class AndroidDnsServer {

    private AndroidDnsServer() {
    }

    public static IResolver defaultResolver() {
        return new IResolver() {
            @Override
            public Record[] resolve(Domain domain, NetworkInfo info) throws IOException {
                List<Record> records = new ArrayList<>();
                long now = System.currentTimeMillis() / 1000;
                for (InetAddress address : InetAddress.getAllByName(domain.domain)) {
                    if (address instanceof Inet4Address) {
                        // Every record gets a fixed 600-second TTL, unlike happy-dns, whose
                        // records keep each DNS answer's own TTL.
                        records.add(new Record(address.getHostAddress(), Record.TYPE_A, 600, now));
                    }
                }
                return records.isEmpty() ? null : records.toArray(new Record[0]);
            }
        };
    }
}
