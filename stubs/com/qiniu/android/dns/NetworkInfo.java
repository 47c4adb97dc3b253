// Stand-in for the Happy DNS library (com.qiniu:happy-dns): the network a lookup runs on.
package com.qiniu.android.dns;

public final class NetworkInfo {

    public static final NetworkInfo normal = new NetworkInfo();
}
