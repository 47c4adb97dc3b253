package unnamed;

import android.credentials.CreateCredentialException;

/**
 * Wraps the platform exception constructor taking two strings.
 */
public abstract class CreateCredentialExceptions {
    public static CreateCredentialException create(String string, String string2) {
        return new CreateCredentialException(string, string2);
    }
}
