/*
 * Creates a GetCredentialRequest.Builder from a single Bundle, passed to the constructor
 * unchanged.
 */
package unnamed;

import android.credentials.GetCredentialRequest;
import android.os.Bundle;

public abstract class GetCredentialRequestBuilders {
    public static GetCredentialRequest.Builder
        create(Bundle bundle) {
        return new GetCredentialRequest.Builder(bundle);
    }
}
