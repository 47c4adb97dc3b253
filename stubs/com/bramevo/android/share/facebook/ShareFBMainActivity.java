// Stand-in for the share module's Facebook screen, which signs in or shares through the Facebook
// SDK (not in this build): it holds the request modes; opened, it ends at once.
package com.bramevo.android.share.facebook;

import android.app.Activity;
import android.os.Bundle;

public class ShareFBMainActivity extends Activity {

    public static final int INTENT_MODE_LOGIN = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
