/*
 * Builds a GetCredentialException from a type string and a message, passing both to the
 * constructor.
 */
package unnamed;

import android.credentials.GetCredentialException;

public abstract class GetCredentialExceptions {
    public static GetCredentialException create(String type, String message) {
        return new GetCredentialException(type, message);
    }
}
