package com.bramevo.international.ui.welcome;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

/**
 * The launcher activity. When exitApp is set, opening it clears the task above it and finishes,
 * which closes the app.
 */
public class FirstActivity extends Activity {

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
        setContentView(new FrameLayout(this));
    }
}
