// Stand-in for Firebase Auth's FirebaseUser: a signed-in account.
package com.google.firebase.auth;

import android.net.Uri;

public abstract class FirebaseUser {
    public abstract String getDisplayName();

    public abstract Uri getPhotoUrl();

    public abstract String getUid();
}
