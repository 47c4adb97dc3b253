/*
 * Exposes the BeginCreateCredentialRequest constructor as a static factory, passing the type, data
 * bundle and calling-app info through unchanged.
 */
package unnamed;

import android.os.Bundle;
import android.service.credentials.BeginCreateCredentialRequest;
import android.service.credentials.CallingAppInfo;

public abstract class CredentialRequests {

    public static BeginCreateCredentialRequest newBeginCreateRequest(String type, Bundle data, CallingAppInfo callingAppInfo) {
        return new BeginCreateCredentialRequest(type, data, callingAppInfo);
    }
}
