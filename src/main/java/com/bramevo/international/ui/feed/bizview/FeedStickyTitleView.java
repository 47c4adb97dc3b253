package com.bramevo.international.ui.feed.bizview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The title row above a list of posts: a header line, the topic's name ("#topic") and an entry
 * to go live; a page hides what it does not offer.
 */
public class FeedStickyTitleView extends LinearLayout {
    private final TextView headerView;
    private final TextView topicView;
    private final View openLiveView;

    public FeedStickyTitleView(Context context) {
        this(context, null);
    }

    public FeedStickyTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        headerView = new TextView(context);
        headerView.setPadding(padding, padding / 2, padding, padding / 2);
        addView(headerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        LinearLayout row = new LinearLayout(context);
        row.setOrientation(HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(padding, padding / 2, padding, padding / 2);
        topicView = new TextView(context);
        topicView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        row.addView(topicView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        TextView openLive = new TextView(context);
        openLive.setText(com.bramevo.international.R.string.feed_sticky_open_live);
        openLiveView = openLive;
        row.addView(openLiveView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void hideHeaderView() {
        headerView.setVisibility(GONE);
    }

    public void setOpenLiveVisibility(int visibility) {
        openLiveView.setVisibility(visibility);
    }

    public void setTopic(String topic) {
        topicView.setText(topic == null ? "" : "#" + topic);
    }
}
