/*
 * Starts the X authorization twice from one fragment and checks that the code_challenge query
 * parameters of the two WebViewActivity URLs differ. Each call starts an activity that Robolectric
 * records, and getNextStartedActivity hands them back in order, so first and second belong to the
 * first and second calls.
 */
package com.bramevo.international.ui.mine.utils;

import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bramevo.android.share.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The X (Twitter) authorization page opened for binding an account. */
@RunWith(RobolectricTestRunner.class)
public class TwitterUtilsTest {

    @Test
    public void eachAuthorizationHasItsOwnPkceChallenge() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment fragment = new Fragment();
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "f").commitNow();

        TwitterUtils.INSTANCE.toAuthForTwitter(fragment);
        String first = Uri.parse(shadowOf(activity).getNextStartedActivity().getStringExtra(WebViewActivity.EXTRA_URL)).getQueryParameter("code_challenge");
        TwitterUtils.INSTANCE.toAuthForTwitter(fragment);
        String second = Uri.parse(shadowOf(activity).getNextStartedActivity().getStringExtra(WebViewActivity.EXTRA_URL)).getQueryParameter("code_challenge");

        // PKCE derives each challenge from a verifier, so different challenges show that each
        // authorization uses its own verifier.
        assertNotEquals(first, second);
    }
}
