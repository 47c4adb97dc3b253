/*
 * Creates a CredentialOption.Builder from a type, the retrieval data bundle and the candidate
 * query bundle, passed in that order.
 */
package unnamed;

import android.credentials.CredentialOption;
import android.os.Bundle;

public abstract class CredentialOptionBuilders {
    public static CredentialOption.Builder create(String type, Bundle credentialRetrievalData, Bundle
        candidateQueryData) {
        return new CredentialOption.Builder(type, credentialRetrievalData, candidateQueryData);
    }

}
