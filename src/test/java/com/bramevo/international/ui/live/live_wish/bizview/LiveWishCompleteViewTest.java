/*
 * Checks that the completion banner queues completed wishes and shows each for SHOW_MILLIS. The
 * banner stays hidden until initView has run and after onReleaseView. Time is moved forward with
 * the main looper's clock instead of real waiting.
 */
package com.bramevo.international.ui.live.live_wish.bizview;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bramevo.international.ui.live.live_wish.model.GiftTaskModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * Completed wishes queue up: each shows for its time, the next follows, the banner then hides;
 * a released view shows nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveWishCompleteViewTest {

    @Test
    public void completionsShowOneAfterAnotherThenHide() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LiveWishCompleteView view = new LiveWishCompleteView(activity);
        activity.setContentView(view);
        // Added before initView: the model does not make the banner visible.
        view.addPlayingQueue(new GiftTaskModel());
        assertEquals(View.GONE, view.getVisibility());

        // A plain Fragment is enough for initView; after it, queued models start showing.
        view.initView(new Fragment());
        view.addPlayingQueue(new GiftTaskModel());
        view.addPlayingQueue(new GiftTaskModel());
        assertEquals(View.VISIBLE, view.getVisibility());
        // After one SHOW_MILLIS the first model is done, but the second is now showing, so the
        // banner is still visible.
        ShadowLooper.idleMainLooper(LiveWishCompleteView.SHOW_MILLIS, TimeUnit.MILLISECONDS);
        assertEquals(View.VISIBLE, view.getVisibility());
        // After a second SHOW_MILLIS both models are done and the queue is empty, so the banner
        // hides.
        ShadowLooper.idleMainLooper(LiveWishCompleteView.SHOW_MILLIS, TimeUnit.MILLISECONDS);
        assertEquals(View.GONE, view.getVisibility());

        view.addPlayingQueue(new GiftTaskModel());
        // Releasing hides the banner even though one model was just queued.
        view.onReleaseView();
        assertEquals(View.GONE, view.getVisibility());
        // After release, new models are not shown at all.
        view.addPlayingQueue(new GiftTaskModel());
        assertEquals(View.GONE, view.getVisibility());
    }
}
