package com.bramevo.international.ui.feed.bizview;

import android.content.Context;
import android.util.AttributeSet;

import com.bramevo.android.core.ui.BaseFragment;
import com.bramevo.international.ui.feed.adapter.FeedSendAdapter;

/**
 * The posts on their way to the server, shown above a feed page (the discovery page's
 * sending_progress): the rows of a FeedSendAdapter made for the page.
 */
public class FeedSendingView extends FeedSendListView {
    private FeedSendAdapter sendAdapter;

    public FeedSendingView(Context context) {
        super(context);
    }

    public FeedSendingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initView(BaseFragment fragment) {
        if (sendAdapter != null) {
            sendAdapter.releaseView();
        }
        sendAdapter = new FeedSendAdapter(getContext(), fragment.getFragmentActive());
        setAdapter(sendAdapter);
    }

    /** Lays the rows out again (a post's state changed). */
    public void notifySendFeedAdapter() {
        if (sendAdapter != null) {
            sendAdapter.notifyDataSetChanged();
        }
    }

    public void onReleaseView() {
        if (sendAdapter != null) {
            sendAdapter.releaseView();
            sendAdapter = null;
        }
        setAdapter(null);
    }
}
