// Stand-in for the Happy DNS library (com.qiniu:happy-dns): a name to resolve.
package com.qiniu.android.dns;

public final class Domain {

    public final String domain;

    public Domain(String domain) {
        this.domain = domain;
    }
}
