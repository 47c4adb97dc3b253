package com.bramevo.android.framework.http.parser;

import com.bramevo.android.framework.annotations.NotProguard;

import java.io.Serializable;
import java.util.List;

/**
 * The envelope of a server response: {"code": 200, "message": "...", "data": [...], "extra": {...}}.
 * T is the type of the items of data, E the type of extra.
 */
@NotProguard
public class BluedEntity<T, E> implements Serializable {

    public int code;
    public String message;
    public List<T> data;
    public E extra;

    /** True when the envelope's code says the request succeeded (200). */
    public boolean isSuccessful() {
        return code == 200;
    }

    public boolean hasData() {
        return data != null && !data.isEmpty();
    }

    /** The first item of data, or null when there is none. */
    public T getSingleData() {
        return hasData() ? data.get(0) : null;
    }

    /** True while extra says that another page follows (hasmore == 1). */
    public boolean hasMore() {
        return extra instanceof BluedEntityBaseExtra && ((BluedEntityBaseExtra) extra).hasmore == 1;
    }
}
