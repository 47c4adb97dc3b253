/*
 * Extends a pinned-section pull-to-refresh list with a "load more" footer row, and sends both
 * pull-down refreshes and load-more requests to one OnPullDownListener. Every constructor ends in
 * setUp, which stores the context, enables pulling from the start, inflates and attaches the
 * footer, then wires the refresh and last-item-visible callbacks. A load-more request comes from
 * tapping the footer or, when auto-load is on, from scrolling to the last item. Both paths set
 * mIsLoading and swap the label for a spinner until onLoadMoreComplete reverses it.
 */
package com.bramevo.android.framework.view.pulltorefresh;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bramevo.android.framework.R;

public class RenrenPullToRefreshPinnedSectionListView extends PullToRefreshPinnedSectionListView {

    public Context mContext;
    public OnPullDownListener mPullDownListener;
    /**
     * Off by default, so scrolling to the end triggers a load only after showAutoLoadMore has been
     * called.
     */
    public boolean mAutoLoadMore = false;
    /**
     * Blocks overlapping load-more requests; it is set by each request and cleared only in
     * onLoadMoreComplete, so a listener that never calls it leaves the spinner showing and stops
     * further loads.
     */
    public boolean mIsLoading = false;
    public LinearLayout mFooterContent;
    public TextView mFooterText;
    public ImageView mFooterDivider;
    public ProgressBar mFooterLoading;
    public View mFooterView;

    public RenrenPullToRefreshPinnedSectionListView(Context context) {
        super(context);
        initialize(context);
    }

    public RenrenPullToRefreshPinnedSectionListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUp(context, attrs);
    }

    public RenrenPullToRefreshPinnedSectionListView(Context context, Mode mode) {
        super(context, mode);
        initialize(context);
    }

    public RenrenPullToRefreshPinnedSectionListView(Context context, Mode mode, AnimationStyle animStyle) {
        super(context, mode, animStyle);
        initialize(context);
    }

    private void applyStyleAttributes(AttributeSet attrs) {
        // Each footer attribute is applied only when present and non-null; otherwise the inflated
        // layout keeps its own background and text color.
        TypedArray a = mContext.obtainStyledAttributes(attrs, R.styleable.PullToRefresh);
        Drawable background = null;
        ColorStateList textcolor = null;

        if (a.hasValue(R.styleable.PullToRefresh_ptrFooterBackground)) {
            background = a.getDrawable(R.styleable.PullToRefresh_ptrFooterBackground);

            if (null != background) {
                mFooterContent.setBackgroundDrawable(background);
            }
        }

        if (a.hasValue(R.styleable.PullToRefresh_ptrFooterSubTextColor)) {
            textcolor = a.getColorStateList(
                    R.styleable.PullToRefresh_ptrFooterSubTextColor);

            if (null != textcolor) {
                mFooterText.setTextColor(textcolor);
            }
        }
        // The TypedArray goes back to the framework pool once read, so it must not be used after
        // this call.
        a.recycle();
    }

    private void initFooterView(AttributeSet attrs) {
        // Inflated with no parent and added as a list footer at the end of this method, after
        // optional styling.
        mFooterView = LayoutInflater.from(mContext).inflate(
                R.layout.pulldown_footer, null);
        mFooterContent = (LinearLayout) mFooterView.findViewById(R.id.pulldown_footer_content);
        mFooterDivider = (ImageView) mFooterView.findViewById(R.id.pulldown_footer_divider);
        mFooterText = (TextView) mFooterView.findViewById(R.id.pulldown_footer_text);
        mFooterText.setText(PullToRefreshHelper.getStringLoadMoreLable());
        mFooterLoading = (ProgressBar) mFooterView.findViewById(R.id.pulldown_footer_loading);

        mFooterView.setOnClickListener(new OnClickListener() {

            public void onClick(View v) {
                // A tap during a running load is ignored.
                if (!mIsLoading) {
                    mIsLoading = true;
                    // INVISIBLE rather than GONE keeps the label's layout space while the spinner
                    // shows in its place.
                    mFooterText.setVisibility(View.INVISIBLE);
                    mFooterLoading.setVisibility(View.VISIBLE);

                    if (mPullDownListener != null) {
                        mPullDownListener.onMore();
                    }
                }
            }
        });

        if (attrs != null) {
            applyStyleAttributes(attrs);
        }

        getRefreshableView().addFooterView(mFooterView);
    }

    private void initialize(Context context) {
        setUp(context, null);
    }

    private void setUp(Context context, AttributeSet attrs) {
        // Set before initFooterView because footer inflation and applyStyleAttributes both read
        // mContext.
        mContext = context;
        setMode(Mode.PULL_FROM_START);
        initFooterView(attrs);
        setOnRefreshListener(new OnRefreshListener<ListView>() {
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                if (mPullDownListener != null) {
                    mPullDownListener.onRefresh();
                }
            }
        });
        setOnLastItemVisibleListener(new OnLastItemVisibleListener() {
            @Override
            public void onLastItemVisible() {
                // The overflow check keeps a short list, whose items all fit on screen, from
                // requesting more just because its last item is visible.
                if (mAutoLoadMore && !mIsLoading && hasOverflowingContent()) {
                    mIsLoading = true;
                    mFooterText.setVisibility(View.INVISIBLE);
                    mFooterLoading.setVisibility(View.VISIBLE);
                    if (mPullDownListener != null) {
                        mPullDownListener.onMore();
                    }
                }
            }
        });
    }

    // True when the list holds more items than are visible at once (footers excluded).
    private boolean hasOverflowingContent() {
        boolean hasOverflowingContent = false;
        ListView mListView = getRefreshableView();
        // Footer rows are removed from both sides. With first visible 0, last visible 10, one
        // footer and count 21: (10-1)-0+1 = 10 < 20 is true; with count 11 it is 10 < 10, which is
        // false.
        hasOverflowingContent = (mListView.getLastVisiblePosition() - mListView
                .getFooterViewsCount())
                - mListView.getFirstVisiblePosition() + 1 < (mListView.getCount() - mListView
                .getFooterViewsCount());
        return hasOverflowingContent;
    }

    public void hideAutoLoadMore() {
        mAutoLoadMore = false;
        // Only the footer's content is hidden; the footer view stays attached to the list.
        if (mFooterContent != null && mFooterContent.getVisibility() == View.VISIBLE) {
            mFooterContent.setVisibility(View.GONE);
        }
    }

    public void onLoadMoreComplete() {
        // Posted to the view's message queue, so a worker thread can call this while the reset
        // still runs on the UI thread.
        post(new Runnable() {
            public void run() {
                mIsLoading = false;
                mFooterText.setVisibility(View.VISIBLE);
                mFooterLoading.setVisibility(View.INVISIBLE);
            }
        });
    }

    public void setOnPullDownListener(OnPullDownListener l) {
        mPullDownListener = l;
    }

    public void setRefreshEnabled(boolean paramBoolean) {
        // Enabling always restores PULL_FROM_START, whatever mode was set before disabling.
        if(paramBoolean) {
            setMode(Mode.PULL_FROM_START);
        } else {
            setMode(Mode.DISABLED);
        }
    }

    public void showAutoLoadMore() {
        mAutoLoadMore = true;
        if (mFooterContent != null && mFooterContent.getVisibility() != View.VISIBLE) {
            mFooterContent.setVisibility(View.VISIBLE);
        }
    }

    public void showNoMoreResult(String replaceLable) {
        // Turns auto-load off so reaching the end no longer requests data; a footer tap can still
        // call onMore.
        mAutoLoadMore = false;
        // The footer is made VISIBLE if it is hidden, and the label is applied in either case.
        if (mFooterContent != null && mFooterContent.getVisibility() != View.VISIBLE) {
            mFooterContent.setVisibility(View.VISIBLE);
        }
        if (mFooterContent != null) {
            // An empty or null label falls back to the helper's default "no more data" text.
            if (!TextUtils.isEmpty(replaceLable)) {
                mFooterText.setText(replaceLable);
            } else {
                mFooterText.setText(PullToRefreshHelper.getStringNoMoreDataLable());
            }

        }
    }

    /**
     * onRefresh follows a pull from the start, and onMore follows a footer tap or an auto-load;
     * after onMore the receiver is expected to call onLoadMoreComplete.
     */
    public interface OnPullDownListener {
        void onRefresh();
        void onMore();
    }
}
