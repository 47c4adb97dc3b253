package com.bramevo.international.ui.welcome;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * The activity that a notification opens: it starts the app if need be (its start-up tasks
 * register NotificationClickReceiver), hands the click on to that receiver as a broadcast and
 * closes.
 */
public class PendingStartActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent click = new Intent(getIntent());
        click.setComponent(null);
        click.setFlags(0);
        click.setPackage(getPackageName());
        sendBroadcast(click);
        finish();
    }
}
