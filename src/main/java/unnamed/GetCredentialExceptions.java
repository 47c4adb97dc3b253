package unnamed;

import android.credentials.GetCredentialException;

/**
 * Wraps the platform exception constructor taking two strings.
 */
public abstract class GetCredentialExceptions {
    public static GetCredentialException create(String string, String string2) {
        return new GetCredentialException(string, string2);
    }
}
