package unnamed;

import android.service.credentials.BeginCreateCredentialResponse;

public abstract class CredentialResponses2 {
  /**
   * Returns a new builder with nothing set.
   */
  public static BeginCreateCredentialResponse.Builder createBuilder() {
    return new BeginCreateCredentialResponse.Builder();
  }
}
