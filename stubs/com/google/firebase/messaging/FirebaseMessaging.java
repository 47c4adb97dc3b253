// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging). This build has
// no Firebase project, so there is no push token: getToken fails.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class FirebaseMessaging {

    private static FirebaseMessaging instance;

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public Task<String> getToken() {
        return Tasks.forException(new IllegalStateException("Firebase Cloud Messaging is not part of this build"));
    }
}
