// Stand-in for the Twitter API SDK's TwitterCredentialsOAuth2 (Twitter sign-in): an app's OAuth2
// client id and secret with the tokens it holds.
package com.twitter.clientlib;

public class TwitterCredentialsOAuth2 {
    private final String clientId;
    private final String clientSecret;
    private final String accessToken;
    private final String refreshToken;

    public TwitterCredentialsOAuth2(String clientId, String clientSecret, String accessToken, String refreshToken) {
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
    }

    public String getTwitterOauth2ClientId() {
        return clientId;
    }

    public String getTwitterOAuth2ClientSecret() {
        return clientSecret;
    }
}
