/*
 * Builds a CardStackView over three text cards, then does one rewind, one swipe and another
 * rewind. Every listener callback is recorded as text in call order. The assertion compares the
 * whole sequence, so a missing, extra or reordered event fails the test.
 */
package com.bramevo.android.module.ui.view.cardstackview;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The daily recommendation cards: a swipe puts the next card on top and says which way the last
 * one went; a rewind brings the last card back (Default), and with none gone there is nothing to
 * rewind. The page keeps its current user by these calls.
 */
@RunWith(RobolectricTestRunner.class)
public class CardStackViewTest {

    @Test
    public void swipeAndRewindMoveTheTopCard() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> events = new ArrayList<>();
        // Drag progress is ignored so only discrete events enter the list; the third argument is
        // false.
        CardStackLayoutManager manager = new CardStackLayoutManager(activity, new CardStackListener() {
            @Override
            public void onCardDragging(Direction direction, float ratio) {
            }

            @Override
            public void onCardSwiped(Direction direction) {
                events.add("swiped " + direction);
            }

            @Override
            public void onCardRewound() {
                events.add("rewound");
            }

            @Override
            public void onCardCanceled() {
                events.add("canceled");
            }

            @Override
            public void onCardAppeared(Direction direction, View view, int position) {
                events.add("appeared " + direction + " " + position);
            }

            @Override
            public void onCardDisappeared(View view, int position) {
                events.add("disappeared " + position);
            }

            @Override
            public void onCardNoRewoundData() {
                events.add("nothing to rewind");
            }
        }, false);
        CardStackView stack = new CardStackView(activity);
        stack.setLayoutManager(manager);
        // Three cards, each a TextView showing its position, so a swipe always leaves a card
        // behind it.
        stack.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText("card " + position);
            }

            @Override
            public int getItemCount() {
                return 3;
            }
        });
        // A fixed 300 x 400 size gives the stack room to lay out; idling the looper then yields
        // "appeared null 0" for the first card.
        activity.setContentView(stack, new FrameLayout.LayoutParams(300, 400));
        ShadowLooper.idleMainLooper();

        // Nothing has been swiped yet, so this rewind only reports "nothing to rewind".
        stack.rewind();
        stack.swipe();
        // A second of looper time lets the swipe finish: card 0 is swiped Right and disappears,
        // then card 1 appears.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Card 0 comes back on top with direction Default, followed by "rewound".
        stack.rewind();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        assertEquals(Arrays.asList(
                "appeared null 0",
                "nothing to rewind",
                "swiped Right", "disappeared 0", "appeared Right 1",
                "appeared Default 0", "rewound"), events);
    }
}
