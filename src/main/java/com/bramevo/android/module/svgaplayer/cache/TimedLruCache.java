/*
 * Wraps Android's LruCache with per-key timestamps so that entries also expire by age. getData and
 * putData stamp a key in accessTimes on a successful read or on any write, and entryRemoved drops
 * the stamp whenever LruCache evicts or replaces an entry. Each putData then sweeps all stamped
 * keys, removing those idle longer than maxAgeMillis.
 */
package com.bramevo.android.module.svgaplayer.cache;

import android.util.LruCache;

import com.bramevo.android.module.svgaplayer.utils.log.LogUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TimedLruCache<K, V> extends LruCache<K, V> {

    // 存储键值对的访问时间
    public final Map<K, Long> accessTimes = new ConcurrentHashMap<>();
    public long maxAgeMillis; // 数据的过期时间（毫秒）
    public String tag = "TimedLruCache";

    public TimedLruCache(int maxSize) {
        super(maxSize);
    }

    public final boolean isExpired(Object key) {
        Long lastAccessTime;
        synchronized (this) {
            lastAccessTime = accessTimes.get(key);
        }

        // 如果找不到访问时间，则认为数据未过期
        if (lastAccessTime == null) {
            return false;
        }
        // The test is strictly greater: with maxAgeMillis 5000, an entry last touched 5000 ms ago
        // survives and one touched 6000 ms ago expires; left at 0, anything older than a
        // millisecond expires.
        boolean isExpired = System.currentTimeMillis() - lastAccessTime > maxAgeMillis;
        LogUtils.info(tag, "比对时间 key-- " + key + " lastAccessTime-  " + lastAccessTime + " maxAgeMillis " + maxAgeMillis);
        return isExpired;
    }

    @Override
    public void entryRemoved(boolean evicted, K key, V oldValue, V newValue) {
        // 在缓存项被移除时同步删除对应的访问时间
        synchronized (this) {
            accessTimes.remove(key);
        }
    }

    // 清理过期的缓存条目
    public void evictExpiredEntries() {
        synchronized (this) {
            // The concurrent map's iterator tolerates remove() deleting keys through entryRemoved
            // during this loop.
            for (K key : accessTimes.keySet()) {
                if (isExpired(key)) {
                    remove(key); // 移除过期的缓存条目
                    LogUtils.info(tag, "remove key-- " + key);
                }
            }
        }
    }

    public V getData(K key) {
        synchronized (this) {
            V value = super.get(key);
            synchronized (this) {
                // A miss records no timestamp, so absent keys never count as expired.
                if (value != null) {
                    accessTimes.put(key, System.currentTimeMillis());
                }
            }
            LogUtils.info(tag, "getData key-- " + key);
            return value;
        }
    }

    public V putData(K key, V value) {
        synchronized (this) {
            V previous = super.put(key, value);
            synchronized (this) {
                // This must follow super.put, because replacing a value fires entryRemoved, which
                // would otherwise erase the new timestamp.
                accessTimes.put(key, System.currentTimeMillis());
                evictExpiredEntries();
            }
            LogUtils.info(tag, "putData key-- " + key);
            return previous;
        }
    }

    public void setMaxAgeMillis(long maxAgeMillis) {
        this.maxAgeMillis = maxAgeMillis;
    }
}
