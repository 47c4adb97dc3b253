// Stand-in for Google Sign-In's GoogleSignInAccount: a signed-in Google account.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;

public class GoogleSignInAccount {
    private final String id;
    private final String idToken;
    private final Uri photoUrl;

    /**
     * Public here; Google Sign-In offers no public constructor.
     */
    public GoogleSignInAccount(String id, String idToken, Uri photoUrl) {
        this.id = id;
        this.idToken = idToken;
        this.photoUrl = photoUrl;
    }

    public String getId() {
        return id;
    }

    public String getIdToken() {
        return idToken;
    }

    public Uri getPhotoUrl() {
        return photoUrl;
    }
}
