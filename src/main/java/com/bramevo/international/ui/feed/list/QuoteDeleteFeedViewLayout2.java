/*
 * Puts a deleted-quote note into the row's content container. setQuoteDeleteView adds a padded
 * TextView in the skin's text colour the first time and only resets its text on later calls.
 */
package com.bramevo.international.ui.feed.list;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bramevo.android.core.utils.skin.BluedSkinUtils;
import com.bramevo.android.framework.utils.UiUtils;
import com.bramevo.international.R;

/**
 * A feed row that quotes a feed which has since been deleted: the quoting text above, a note in
 * place of the quoted feed.
 */
public class QuoteDeleteFeedViewLayout2 extends CommonFeedViewLayout2 {

    /**
     * Created and added on the first setQuoteDeleteView, then kept for the life of this row.
     */
    public TextView deletedView;

    public QuoteDeleteFeedViewLayout2(Context context) {
        super(context);
    }

    public QuoteDeleteFeedViewLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QuoteDeleteFeedViewLayout2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setQuoteDeleteView() {
        // The null check keeps a recycled row from adding a second note to the container.
        if (deletedView == null) {
            deletedView = new TextView(getContext());
            // 16dp padding on every side, turned into pixels for this screen.
            int padding = UiUtils.dip2px(getContext(), 16);
            deletedView.setPadding(padding, padding, padding, padding);
            deletedView.setTextColor(BluedSkinUtils.getSkinColor(getContext(), R.color.skin_text_color3));
            getContent_Attention().addView(deletedView, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        // Text is set on every call, also when the view already exists.
        deletedView.setText(R.string.feed_quote_deleted);
    }
}
