/*
 * Static factories: one wraps a Bundle in a CreateCredentialResponse, the other returns a new
 * BeginCreateCredentialResponse builder on each call.
 */
package unnamed;

import android.credentials.CreateCredentialResponse;
import android.os.Bundle;
import android.service.credentials.BeginCreateCredentialResponse;

public abstract class CredentialResponses {

    public static CreateCredentialResponse createResponse(Bundle data) {
        return new CreateCredentialResponse(data);
    }

    public static BeginCreateCredentialResponse.Builder createBuilder() {
        return new BeginCreateCredentialResponse.Builder();
    }
}
