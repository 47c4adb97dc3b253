// Stand-in for the Happy DNS library (com.qiniu:happy-dns): asks its resolvers in turn and
// returns the addresses of the first one that answers; an IP address is its own answer.
package com.qiniu.android.dns;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public final class DnsManager {

    private static final Pattern IPV4 = Pattern.compile("\\d{1,3}(\\.\\d{1,3}){3}");

    private final NetworkInfo info;
    private final IResolver[] resolvers;

    public DnsManager(NetworkInfo info, IResolver[] resolvers) {
        this.info = info == null ? NetworkInfo.normal : info;
        this.resolvers = resolvers.clone();
    }

    public String[] query(String domain) throws IOException {
        return query(new Domain(domain));
    }

    /**
     * Asks the resolvers afresh on every call, where happy-dns's DnsManager keeps earlier answers
     * in a cache and serves repeated names from it.
     */
    public String[] query(Domain domain) throws IOException {
        if (IPV4.matcher(domain.domain).matches() || domain.domain.contains(":")) {
            return new String[]{domain.domain};
        }
        IOException last = null;
        for (IResolver resolver : resolvers) {
            try {
                Record[] records = resolver.resolve(domain, info);
                if (records != null && records.length > 0) {
                    List<String> addresses = new ArrayList<>();
                    for (Record record : records) {
                        addresses.add(record.value);
                    }
                    return addresses.toArray(new String[0]);
                }
            } catch (IOException e) {
                last = e;
            }
        }
        if (last != null) {
            throw last;
        }
        throw new UnknownHostException(domain.domain);
    }
}
