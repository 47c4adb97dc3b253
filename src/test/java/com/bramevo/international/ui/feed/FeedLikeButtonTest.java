package com.bramevo.international.ui.feed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Looper;

import com.bramevo.international.ui.feed.bizview.AbsAttentionLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The like button of a feed post: a tap likes (count up), a tap on a liked post unlikes (count down). */
@RunWith(RobolectricTestRunner.class)
public class FeedLikeButtonTest {

    private final List<String> calls = new ArrayList<>();

    private AbsAttentionLayout post(String likes, boolean liked) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AbsAttentionLayout view = new AbsAttentionLayout(activity);
        view.getZan_num_text().setText(likes);
        view.changeLikeButtonSelect(liked);
        view.setOnLikeNumberClickListener((text, inc, selected) -> calls.add(text + "," + inc + "," + selected));
        return view;
    }

    /** The app's double-click guard keeps the last tap's clock time across tests: each tap comes later. */
    private static int taps;

    /** Taps after a pause, so the tap is not taken for a double click (of this or an earlier test). */
    private void tap(AbsAttentionLayout view) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(++taps));
        view.getZan_view().performClick();
    }

    @Test
    public void likeCountsUp() {
        AbsAttentionLayout view = post("5", false);
        tap(view);
        assertEquals("6", view.getZan_num_text().getText().toString());
        assertEquals(List.of("6,1,true"), calls);
    }

    @Test
    public void unlikingTheLastLikeLeavesTheCountBlank() {
        AbsAttentionLayout view = post("1", true);
        tap(view);
        assertEquals("", view.getZan_num_text().getText().toString());
        assertEquals(List.of(",-1,false"), calls);
    }
}
