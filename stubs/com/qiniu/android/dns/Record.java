// Stand-in for the Happy DNS library (com.qiniu:happy-dns): one DNS answer.
package com.qiniu.android.dns;

public final class Record {

    public static final int TYPE_A = 1;

    public final String value;
    public final int type;
    public final int ttl;
    /** Seconds since the epoch when the record was made. */
    public final long timeStamp;

    public Record(String value, int type, int ttl, long timeStamp) {
        this.value = value;
        this.type = type;
        this.ttl = ttl;
        this.timeStamp = timeStamp;
    }
}
