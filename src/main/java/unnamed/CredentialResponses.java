package unnamed;

import android.credentials.CreateCredentialResponse;
import android.os.Bundle;

public abstract class CredentialResponses {

    public static CreateCredentialResponse createResponse(Bundle data) {
        // The bundle is passed to the platform constructor unchanged.
        return new CreateCredentialResponse(data);
    }
}
