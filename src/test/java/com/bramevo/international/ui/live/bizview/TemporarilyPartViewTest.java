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
        List<String> events = new ArrayList<>();
        TemporarilyPartView view = recordingView(events);

        long now = System.currentTimeMillis() / 1000;
        view.countDown(5, now + 600);
        view.cancelCountDown(6);
        assertEquals(View.VISIBLE, view.getVisibility());
        assertEquals(new ArrayList<String>(), events);

        view.countDown(5, now - 1);
        assertEquals(View.GONE, view.getVisibility());
        assertEquals(List.of("exit"), events);
    }

    @Test
    public void bellRingsWhenALateTickStepsPastTheMinute() throws InterruptedException {
        List<String> events = new ArrayList<>();
        TemporarilyPartView view = recordingView(events);

        long now = System.currentTimeMillis() / 1000;
        view.countDown(5, now + 61);
        // the next tick comes two seconds late, so the time left steps from 61 to 59
        while (System.currentTimeMillis() / 1000 < now + 2) {
            Thread.sleep(50);
        }
        view.onTick();
        assertEquals(List.of("bell"), events);
    }

    /** A view of the anchor's session 5 whose listener writes what it is told into events. */
    private static TemporarilyPartView recordingView(List<String> events) {
        TemporarilyPartView view = new TemporarilyPartView(RuntimeEnvironment.getApplication());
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
        return view;
    }
}
