// Stand-in for Firebase Auth's AuthCredential: what a provider's sign-in hands to Firebase.
package com.google.firebase.auth;

public class AuthCredential {
    private final String provider;

    AuthCredential(String provider) {
        this.provider = provider;
    }

    public String getProvider() {
        return provider;
    }
}
