// Stands in for the MoPub ad SDK's native ad error codes.
package com.mopub.nativeads;

public enum NativeErrorCode {
    NETWORK_NO_FILL, CONNECTION_ERROR, INVALID_RESPONSE, UNSPECIFIED, NATIVE_ADAPTER_CONFIGURATION_ERROR, IMAGE_DOWNLOAD_FAILURE
}
