// Stand-in for Firebase Auth (com.google.firebase:firebase-auth). There is no Firebase project
// here: a sign-in with a credential fails and no account is signed in.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        return Tasks.forException(new IllegalStateException("Firebase sign-in is not available"));
    }

    /** The signed-in account; none here. */
    public FirebaseUser getCurrentUser() {
        return null;
    }

    public void signOut() {
    }
}
