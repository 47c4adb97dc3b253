/*
 * Declares the service that supplies the HTTP host placed before each ad request path.
 */
package com.dalsano.android.ads.sdk.serviceLoader;

public interface IBoomServiceLoader {

    public String getHttpHost();
}
