// Stand-in for scribejava's PKCE (OAuth2 sign-in): the code verifier and challenge of one
// authorisation.
package com.github.scribejava.core.pkce;

/**
 * Only holds the three values. Scribejava's PKCE also offers getAuthorizationUrlParams, which this
 * stub lacks.
 */
public class PKCE {
    private String codeChallenge;
    private PKCECodeChallengeMethod codeChallengeMethod = PKCECodeChallengeMethod.S256;
    private String codeVerifier;

    public String getCodeChallenge() {
        return codeChallenge;
    }

    public void setCodeChallenge(String codeChallenge) {
        this.codeChallenge = codeChallenge;
    }

    public PKCECodeChallengeMethod getCodeChallengeMethod() {
        return codeChallengeMethod;
    }

    public void setCodeChallengeMethod(PKCECodeChallengeMethod codeChallengeMethod) {
        this.codeChallengeMethod = codeChallengeMethod;
    }

    public String getCodeVerifier() {
        return codeVerifier;
    }

    public void setCodeVerifier(String codeVerifier) {
        this.codeVerifier = codeVerifier;
    }
}
