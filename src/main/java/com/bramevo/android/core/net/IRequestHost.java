package com.bramevo.android.core.net;

/**
 * The owner of a request, such as a page or a fragment: once it is no longer active, the
 * request's callbacks are dropped.
 */
public interface IRequestHost {

    boolean isActive();
}
