package com.bramevo.android.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.bramevo.international.PageTests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Test
    public void theSignInEndsWithTheRedirectsParameters() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class);
        // The redirect URI is encoded with Uri.encode so that it travels as a single query
        // parameter of the sign-in URL.
        intent.putExtra(WebViewActivity.EXTRA_URL,
                "https://auth.example/authorize?client_id=c&redirect_uri=" + Uri.encode("app://signed-in") + "&state=s1");
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).create().get();
        PageTests.assertUsable(activity.getWindow().getDecorView());

        // A page on the sign-in host is not the redirect, so handle returns false and the activity
        // stays open.
        assertFalse(activity.handle(Uri.parse("https://auth.example/consent")));
        assertFalse(activity.isFinishing());

        assertTrue(activity.handle(Uri.parse("app://signed-in?code=abc&state=s1")));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("abc", shadowOf(activity).getResultIntent().getStringExtra("code"));
        assertEquals("s1", shadowOf(activity).getResultIntent().getStringExtra("state"));
    }
}
