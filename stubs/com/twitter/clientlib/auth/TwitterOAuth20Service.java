// Stand-in for the Twitter API SDK's TwitterOAuth20Service (Twitter sign-in): builds the OAuth2
// authorisation address (code flow with PKCE) that the sign-in page opens.
package com.twitter.clientlib.auth;

import android.net.Uri;

import com.github.scribejava.core.pkce.PKCE;

public class TwitterOAuth20Service {
    private static final String AUTHORIZE_URL = "https://twitter.com/i/oauth2/authorize";

    private final String clientId;
    private final String callback;
    private final String scope;

    /**
     * The client secret is ignored in this stub, unlike the SDK's service, which keeps it for
     * swapping a code for tokens.
     */
    public TwitterOAuth20Service(String clientId, String clientSecret, String callback, String scope) {
        this.clientId = clientId;
        this.callback = callback;
        this.scope = scope;
    }

    public String getAuthorizationUrl(PKCE pkce, String state) {
        Uri.Builder builder = Uri.parse(AUTHORIZE_URL).buildUpon()
                .appendQueryParameter("response_type", "code")
                .appendQueryParameter("client_id", clientId)
                .appendQueryParameter("redirect_uri", callback)
                .appendQueryParameter("scope", scope)
                .appendQueryParameter("state", state);
        if (pkce != null) {
            builder.appendQueryParameter("code_challenge", pkce.getCodeChallenge())
                    .appendQueryParameter("code_challenge_method", pkce.getCodeChallengeMethod().name().toLowerCase());
        }
        return builder.build().toString();
    }
}
