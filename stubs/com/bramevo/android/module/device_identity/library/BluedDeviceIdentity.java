// Stand-in for the device identity module (its device fingerprint services, Shumeng and Shumei,
// are outside SDKs that this build does not have): their ids stay empty; the Firebase id, the push
// token and whether a user is logged in are kept as the app hands them over.
package com.bramevo.android.module.device_identity.library;

public class BluedDeviceIdentity {

    private static final BluedDeviceIdentity INSTANCE = new BluedDeviceIdentity();

    private volatile String firebaseId = "";
    private volatile String pushToken = "";
    private volatile boolean userLoggedIn;

    public static BluedDeviceIdentity getInstance() {
        return INSTANCE;
    }

    public String getShumengId() {
        return "";
    }

    public String getShumeiId() {
        return "";
    }

    public String getShumeiBoxId() {
        return "";
    }

    public void updateFirebaseID(String id) {
        firebaseId = id;
    }

    public void saveAndUploadPushToken(String token) {
        pushToken = token;
    }

    public void userLogin() {
        userLoggedIn = true;
    }

    public void userLogout() {
        userLoggedIn = false;
    }
}
