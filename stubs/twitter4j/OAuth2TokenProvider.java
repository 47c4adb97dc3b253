// Stand-in for twitter4j-v2's OAuth2TokenProvider (Twitter sign-in): swaps an OAuth2 authorisation
// code for an access token. There is no Twitter service here, so no code is ever accepted and no
// account is signed in.
package twitter4j;

import twitter4j.conf.Configuration;

public class OAuth2TokenProvider {

    public OAuth2TokenProvider(Configuration configuration) {
    }

    public Result getAccessToken(String clientId, String redirectUri, String code, String codeVerifier)
            throws TwitterException {
        throw new TwitterException("Twitter sign-in is not available");
    }

    /** An access token granted by the service. */
    public static class Result {
        private final String tokenType;
        private final String accessToken;
        private final String scope;

        public Result(String tokenType, String accessToken, String scope) {
            this.tokenType = tokenType;
            this.accessToken = accessToken;
            this.scope = scope;
        }

        public String getTokenType() {
            return tokenType;
        }

        public String getAccessToken() {
            return accessToken;
        }

        public String getScope() {
            return scope;
        }
    }
}
