/*
 * Builds a CreateCredentialException from a type string and a message, passing both to the
 * constructor.
 */
package unnamed;

import android.credentials.CreateCredentialException;

public abstract class CreateCredentialExceptions {
    public static CreateCredentialException create(String type, String message) {
        return new CreateCredentialException(type, message);
    }
}
