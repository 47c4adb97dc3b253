package com.bramevo.international.ui.feed.list;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.bramevo.android.core.imagecache.LoadOptions;
import com.bramevo.android.core.ui.BaseFragment;
import com.bramevo.international.ui.feed.model.BluedIngSelfFeed;

/**
 * A feed row that quotes another feed: the quoting text above, the quoted feed (QuoteFeedView2)
 * as a card under it.
 */
public class QuoteFeedViewLayout2 extends CommonFeedViewLayout2 {

    public QuoteFeedView2 quoteView;

    public QuoteFeedViewLayout2(Context context) {
        super(context);
    }

    public QuoteFeedViewLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QuoteFeedViewLayout2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Shows the feed that item quotes (its repost) in the card. */
    public void setQuoteView(BaseFragment fragment, BluedIngSelfFeed item, LoadOptions options, int fromCode) {
        if (quoteView == null) {
            quoteView = new QuoteFeedView2(getContext());
            getContent_Attention().addView(quoteView, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        quoteView.setBaseMsg(fragment, options, item == null ? null : item.repost, fromCode);
    }
}
