/*
 * Checks through Robolectric that LiveInteractionInteractView shows a banner again after
 * onReleaseView is called while a queued interaction was playing. The view is set up, given a
 * model, released, set up again and given a second model. After the main looper is advanced by one
 * second, its last child must be visible.
 */
package com.bramevo.international.ui.live.bizview;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.bramevo.international.ui.live.bizview.interaction.LiveInteractionInteractView;
import com.bramevo.international.ui.live.model.interation.InteractionModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The interaction banner plays again after its view was released while one was showing. */
@RunWith(RobolectricTestRunner.class)
public class LiveInteractionInteractViewTest {

    @Test
    public void bannerShowsAgainAfterReleaseMidShow() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LiveInteractionInteractView view = new LiveInteractionInteractView(activity);
        activity.setContentView(view);
        view.initView(null);
        view.addPlayingQueue(new InteractionModel());
        // Releasing right after queuing is what puts the release in the middle of a show.
        view.onReleaseView();

        view.initView(null);
        view.addPlayingQueue(new InteractionModel());
        // One second of main-looper time lets posted show steps run before the last child is
        // checked.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, view.getChildAt(view.getChildCount() - 1).getVisibility());
    }
}
