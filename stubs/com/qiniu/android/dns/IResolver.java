// Stand-in for the Happy DNS library (com.qiniu:happy-dns): a source of DNS records.
package com.qiniu.android.dns;

import java.io.IOException;

public interface IResolver {

    Record[] resolve(Domain domain, NetworkInfo info) throws IOException;
}
