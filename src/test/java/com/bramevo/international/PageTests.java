package com.bramevo.international;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.international.ui.login_register.model.BluedLoginResult;
import com.bramevo.international.user.UserInfo;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** What the page tests share: a logged-in user, waiting on the main looper, a 720x1280 window. */
public final class PageTests {

    private PageTests() {
    }

    public static void logIn(String uid) {
        BluedLoginResult me = new BluedLoginResult();
        me.uid = uid;
        me.access_token = "t";
        UserInfo.getInstance().saveUserInfo("me@example.com", 0, "", me);
    }

    /** Runs the main looper (its clock 20 ms a step) until the condition holds, at most 5 s. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 3000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The activity that a page's own show path started. */
    public static TerminalActivity startedPage() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = Shadows.shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(TerminalActivity.class, intent).setup().get();
    }

    public static Bundle startedArgs() {
        Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null ? null : intent.getBundleExtra(TerminalActivity.KEY_FRAGMENT_ARGS);
    }

    /** Lays the window out on a 720x1280 screen. */
    public static void layOut(View window) {
        window.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 720, 1280);
    }
}
