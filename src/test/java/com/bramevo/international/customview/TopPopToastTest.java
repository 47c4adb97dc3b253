package com.bramevo.international.customview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bramevo.international.ui.chat.model.MsgPushInterModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The in-app card of a new message: it shows over the page with the writer's name and text, a tap
 * runs the action (opening the chat) and takes the card away, and unseen it goes by itself.
 */
@RunWith(RobolectricTestRunner.class)
public class TopPopToastTest {

    @Test
    public void cardShowsTheMessageAndATapOpensIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        MsgPushInterModel model = new MsgPushInterModel();
        model.pName = "Sam";
        model.pContent = "hello there";
        List<String> opened = new ArrayList<>();

        TopPopToast.showHint(activity, 1, 3000, model, () -> opened.add("chat"));
        View card = content.getChildAt(content.getChildCount() - 1);
        List<String> texts = new ArrayList<>();
        collectTexts(card, texts);
        assertTrue(texts.contains("Sam"));
        assertTrue(texts.contains("hello there"));

        card.performClick();
        assertEquals(1, opened.size());
        assertEquals(null, card.getParent());

        // a live notice shows the live title and goes by itself when its time is up
        model.title = "Live now";
        TopPopToastLive.showHint(activity, 1, 5000, model, () -> opened.add("live"));
        View liveCard = content.getChildAt(content.getChildCount() - 1);
        texts.clear();
        collectTexts(liveCard, texts);
        assertTrue(texts.contains("Live now"));
        ShadowLooper.idleMainLooper(5001, TimeUnit.MILLISECONDS);
        assertEquals(null, liveCard.getParent());
        assertEquals(1, opened.size());
    }

    private static void collectTexts(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), out);
            }
        }
    }
}
