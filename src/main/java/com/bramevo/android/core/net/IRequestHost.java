package com.bramevo.android.core.net;

/**
 * The owner of a request, such as a page or a fragment: once it is no longer active, the
 * request's callbacks are dropped.
 */
public interface IRequestHost {

    boolean isActive();

    /** What the owner is hosted in (a page's activity), when it tells. */
    default Object getHost() {
        return null;
    }
}
