// Stand-in for scribejava's PKCECodeChallengeMethod (OAuth2 sign-in): how a PKCE code challenge is
// made from the verifier.
package com.github.scribejava.core.pkce;

public enum PKCECodeChallengeMethod {
    S256, PLAIN
}
