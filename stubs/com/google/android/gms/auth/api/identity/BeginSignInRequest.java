// Stand-in for Google Identity Services' BeginSignInRequest: what a one-tap sign-in asks for. The
// stand-in client starts no sign-in, so nothing reads the options.
package com.google.android.gms.auth.api.identity;

/**
 * Each setter here ignores its argument and build gives a request with no options, unlike Google
 * Identity Services, whose request keeps them.
 */
public class BeginSignInRequest {
    BeginSignInRequest() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        public Builder setGoogleIdTokenRequestOptions(GoogleIdTokenRequestOptions options) {
            return this;
        }

        public Builder setAutoSelectEnabled(boolean enabled) {
            return this;
        }

        public BeginSignInRequest build() {
            return new BeginSignInRequest();
        }
    }

    public static class GoogleIdTokenRequestOptions {
        GoogleIdTokenRequestOptions() {
        }

        public static Builder builder() {
            return new Builder();
        }

        public static class Builder {
            public Builder setSupported(boolean supported) {
                return this;
            }

            public Builder setServerClientId(String serverClientId) {
                return this;
            }

            public Builder setFilterByAuthorizedAccounts(boolean filter) {
                return this;
            }

            public GoogleIdTokenRequestOptions build() {
                return new GoogleIdTokenRequestOptions();
            }
        }
    }
}
