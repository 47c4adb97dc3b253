// Stand-in for Google Identity Services' SignInCredential: the account a sign-in gave.
package com.google.android.gms.auth.api.identity;

import android.net.Uri;

public abstract class SignInCredential {
    public abstract String getId();

    public abstract String getGoogleIdToken();

    public abstract String getDisplayName();

    public abstract Uri getProfilePictureUri();
}
