/*
 * Supplies user-facing text for network errors and web file upload, with English defaults used
 * while no host provider is set.
 */
package com.bramevo.android.framework.provider;

public interface IStringResourceProvider {

    String getHttpErrorToast(int errorCode);

    String getHttpSSLExceptionToast();

    String getWebUploadFileTitle();

    EmptyImpl emptyImpl = new EmptyImpl();

    class EmptyImpl implements IStringResourceProvider {
        public String getHttpErrorToast(int errorCode) {
            // For example errorCode 500 yields "network error:(500)".
            return "network error:(" + errorCode + ")";
        }

        public String getHttpSSLExceptionToast() {
            return "Unstable network, please try again later.";
        }

        public String getWebUploadFileTitle() {
            return "Upload file";
        }
    }
}
