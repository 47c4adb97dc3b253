/*
 * Loads one feed and its comments page by page and reports progress to a FeedDataListener.
 * requestComments sends the current page through FeedHttpUtils. The shared response callback keeps
 * the returned feed, replaces or appends comments and advances page. When the request finishes,
 * the callback notifies the listener, signals when there is no more data, and closes the activity
 * on a 404. refresh resets page to 1 so the next response replaces the list.
 */
package com.bramevo.international.ui.feed.manager;

import android.app.Activity;

import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.core.ui.BaseFragment;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.international.ui.feed.model.BluedIngSelfFeed;
import com.bramevo.international.ui.feed.model.FeedComment;
import com.bramevo.international.ui.feed.utils.FeedHttpUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class FeedCommentsManager {

    public List<FeedComment> commentList;
    public BluedIngSelfFeed feed;
    /**
     * Number of the next page to request: starts at 1 and is advanced on each successful update.
     */
    public int page = 1;
    public static final int SIZE = 20;
    public String feedId;
    public FeedDataListener listener;
    public BaseFragment fragment;
    public BluedUIHttpResponse httpResponse;
    public IRequestHost host;
    public String timeZoneOffset;
    public static final int COMMENT = 0;

    public FeedCommentsManager(IRequestHost host, BaseFragment fragment, String feedId, FeedDataListener listener) {
        this.fragment = fragment;
        this.host = host;
        this.feedId = feedId;
        this.listener = listener;
        // raw time zone offset in seconds, sent as a binary string
        timeZoneOffset = Integer.toBinaryString(Calendar.getInstance().getTimeZone().getRawOffset() / 1000);
        initHttpResponse();
    }

    public void deleteComment(FeedComment comment) {
        // The list is null until the first response, so deleting earlier does nothing.
        if (commentList != null) {
            commentList.remove(comment);
        }
    }

    public List<FeedComment> getCommentData() {
        if (commentList != null) {
            // Returns a copy so callers cannot change the managed list; null before any response.
            List<FeedComment> list = new ArrayList<>();
            list.addAll(commentList);
            return list;
        }
        return null;
    }

    public int getCommentPage() {
        // page already points past the last loaded page, e.g. it is 2 after the first response, so
        // this returns 1.
        return page - 1;
    }

    public BluedIngSelfFeed getFeedData() {
        return feed;
    }

    public final void initHttpResponse() {
        if (httpResponse == null) {
            httpResponse = new BluedUIHttpResponse<BluedEntityA<BluedIngSelfFeed>>(host) {
                // Reset to true on each start and set false by onUIUpdate when no further pages
                // are expected.
                public boolean responseFinished = true;
                public int responseCode = 0;

                @Override
                public boolean onUIFailure(int code, String error) {
                    // Saved so onUIFinish can act on a 404 after the base class has handled the
                    // failure.
                    responseCode = code;
                    return super.onUIFailure(code, error);
                }

                @Override
                public void onUIFinish() {
                    super.onUIFinish();
                    // The listener is notified on every finish, including after a failure.
                    notifyDataUpdate();
                    if (!responseFinished) {
                        notifyNoMoreData();
                    }
                    if (responseCode == 404) {
                        // A 404 closes the hosting screen; the activity can be null if the
                        // fragment is no longer attached.
                        Activity activity = fragment.getLifecycleActivity();
                        if (activity != null) {
                            activity.finish();
                        }
                    }
                }

                @Override
                public void onUIStart() {
                    super.onUIStart();
                    responseFinished = true;
                }

                @Override
                public void onUIUpdate(BluedEntityA<BluedIngSelfFeed> entity) {
                    BluedIngSelfFeed replyFeed = null;
                    if (entity.hasData()) {
                        replyFeed = entity.getSingleData();
                        feed = replyFeed;
                    }
                    // Created lazily on the first update.
                    if (commentList == null) {
                        commentList = new ArrayList<>();
                    }
                    // Page 1 means a first load or refresh, so old comments are replaced rather
                    // than appended to.
                    if (page == 1) {
                        commentList.clear();
                    }
                    // Advanced even when no comments came back, so the next loadMore asks for the
                    // following page.
                    page++;
                    if (replyFeed != null && replyFeed.comments != null && replyFeed.comments.size() > 0) {
                        commentList.addAll(replyFeed.comments);
                        // SIZE / 2 is 10: a reply with 7 comments ends paging, while one with 15
                        // allows more.
                        if (replyFeed.comments.size() < SIZE / 2) {
                            responseFinished = false;
                        }
                    }else {
                        responseFinished = false;
                    }
                }
            };
        }
    }

    public final void requestPage() {
        switch (COMMENT) {
            case COMMENT:
                requestComments();
                break;
        }
    }

    public final void requestComments() {
        // Relies on httpResponse, which the constructor creates; page and SIZE are sent as
        // strings.
        FeedHttpUtils.getIngCommentList(fragment.getLifecycleActivity(), httpResponse, feedId, "" + page, "" + SIZE, timeZoneOffset, fragment.getFragmentActive());
    }

    public void loadMore() {
        requestPage();
    }

    public final void notifyDataUpdate() {
        if (listener != null) {
            listener.onDataUpdate(COMMENT);
        }
    }

    public final void notifyNoMoreData() {
        if (listener != null) {
            listener.onNoMoreData(COMMENT);
        }
    }

    public void refresh() {
        // With page back at 1, the next onUIUpdate clears the list before adding.
        page = 1;
        requestPage();
    }

    public void setCommentData(List<FeedComment> comments) {
        // Has no effect before the first response, since the list is still null.
        if (commentList != null) {
            commentList.clear();
            commentList.addAll(comments);
        }
    }

    public interface FeedDataListener {
        /**
         * This class always passes COMMENT as the type.
         */
        public void onDataUpdate(int type);

        public void onNoMoreData(int type);
    }
}
