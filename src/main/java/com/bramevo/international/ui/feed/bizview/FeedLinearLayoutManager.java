package com.bramevo.international.ui.feed.bizview;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/** The linear layout manager of the feed's lists (posts, comments, topics, users). */
public class FeedLinearLayoutManager extends LinearLayoutManager {

    public FeedLinearLayoutManager(Context context) {
        super(context);
    }

    public FeedLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
