package com.bramevo.international.ui.live.bizview;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The anchor's break countdown: it ends the live when the anchor is not back in time. */
@RunWith(RobolectricTestRunner.class)
public class TemporarilyPartViewTest {

    @Test
    public void countdownRunsOutAndEndsTheLiveOnlyForItsSession() {
        TemporarilyPartView view = new TemporarilyPartView(RuntimeEnvironment.getApplication());
        List<String> events = new ArrayList<>();
        view.setIsRecording(5, true);
        view.setOnCountDownExitLiveListener(new TemporarilyPartView.OnCountDownExitLiveListener() {
            @Override
            public void onBell() {
                events.add("bell");
            }

            @Override
            public void onCountDownExitLive() {
                events.add("exit");
            }

            @Override
            public void onTick() {
                events.add("tick");
            }
        });

        long now = System.currentTimeMillis() / 1000;
        view.countDown(5, now + 600);
        view.cancelCountDown(6);
        assertEquals(View.VISIBLE, view.getVisibility());
        assertEquals(new ArrayList<String>(), events);

        view.countDown(5, now - 1);
        assertEquals(View.GONE, view.getVisibility());
        assertEquals(List.of("exit"), events);
    }
}
