package com.bramevo.international.ui.welcome;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.bramevo.android.core.ui.BaseFragmentActivity;

/**
 * The launcher activity: it shows the start page (WelcomeFragment), which then opens the home page
 * and closes this one. When exitApp is set, opening it clears the task above it and finishes,
 * which closes the app.
 */
public class FirstActivity extends BaseFragmentActivity {

    /** Set before openFirstActivity to close the app. */
    public static boolean exitApp;

    public static void openFirstActivity(Context context) {
        Intent intent = new Intent(context, FirstActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (exitApp) {
            exitApp = false;
            finish();
            return;
        }
        WelcomeFragment.show(this, false, true);
    }
}
