// Stand-in for Google Identity Services' SignInClient: beginning a sign-in fails (no Google
// account on this device) and no intent holds a credential.
package com.google.android.gms.auth.api.identity;

import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SignInClient {
    SignInClient() {
    }

    public Task<BeginSignInResult> beginSignIn(BeginSignInRequest request) {
        return Tasks.forException(new ApiException(16, "no Google account"));
    }

    public SignInCredential getSignInCredentialFromIntent(Intent data) throws ApiException {
        throw new ApiException(4, "no credential");
    }

    public Task<Void> signOut() {
        return Tasks.forResult(null);
    }
}
