/*
 * Pairs the abstract presenter for the feed details screen with the view interface it reports to.
 * Presenter subclasses implement the comment, reply, praise, follow, translate, report and delete
 * actions, keyed by feed, comment or user id. The view receives load completion, a more-available
 * flag and generic results through onPresenterResult.
 */
package com.bramevo.international.ui.feed.contract;

import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.framework.mvp.BaseListView;
import com.bramevo.android.framework.ui.mvp.MvpPresenter;
import com.bramevo.international.ui.feed.model.FeedComment;
import com.bramevo.international.ui.feed.model.SecondLevelFeedComment;

public class FeedDetailsContract_v2 {
    public abstract static class Presenter extends MvpPresenter {
        public abstract void deleteComment(FeedComment feedComment);
        public abstract void deleteSecondsLevelComment(SecondLevelFeedComment secondLevelFeedComment);
        public abstract void translateText(String msgContent);
        public abstract void addUserFollow(String userId);
        public abstract void addPraise(String feedID);
        public abstract void deletePraise(String feedId);
        public abstract void addFeedComment(String feedId, String text);
        public abstract void addSecondFeedComment(String feedId, String text, String commentId);
        public abstract void reportFeed(String feedId, String report);
        public abstract void delFeed(String feedId);

    }

    public interface IView extends BaseListView {
        @Override
        void onLoadFinish();
        @Override
        void onLoadMoreView(boolean hasMore);
        /**
         * Results arrive as an int code plus untyped arguments, so the receiver must know which
         * argument types each code carries.
         */
        @Override
        void onPresenterResult(int resultCode, Object... args);
        @Override
        IRequestHost getRequestHost();

    }
}
