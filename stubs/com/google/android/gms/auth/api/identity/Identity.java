// Stand-in for Google Identity Services' one-tap sign-in (com.google.android.gms:play-services-auth).
// There are no Google Play services here: a sign-in never starts and never gives a credential.
package com.google.android.gms.auth.api.identity;

import android.app.Activity;

public final class Identity {
    private Identity() {
    }

    public static SignInClient getSignInClient(Activity activity) {
        return new SignInClient();
    }
}
