package unnamed;

import android.credentials.CredentialOption;
import android.os.Bundle;

/**
 * Passes all three arguments to the Builder constructor in the same order.
 */
public abstract class CredentialOptionBuilders {
    public static CredentialOption.Builder create(String string, Bundle bundle, Bundle
        bundle2) {
        return new CredentialOption.Builder(string, bundle, bundle2);
    }

}
