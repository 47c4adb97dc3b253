/*
 * A contract for a feed detail screen. IView re-declares four BaseListView callbacks. Presenter
 * turns feed-detail actions such as commenting, deleting, reporting, translating, following and
 * praising into abstract methods that a concrete presenter implements.
 */
package com.bramevo.international.ui.feed.contract;

import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.framework.mvp.BaseListView;
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter;
import com.bramevo.international.ui.feed.model.FeedComment;
import com.bramevo.international.ui.feed.model.SecondLevelFeedComment;

public class FeedDetailsContract {
    public interface IView extends BaseListView {

        @Override
        void onPresenterResult(int requestType, Object... obj);

        @Override
        IRequestHost getRequestHost();

        @Override
        void onLoadFinish();

        @Override
        void onLoadMoreView(boolean isNew);
    }

    /**
     * Every action is abstract. Callers depend only on these signatures, so renaming or retyping a
     * parameter breaks every implementation and every caller.
     */
    public static abstract class Presenter extends MvpPresenter {

        public abstract void addFeedComment(String content, String feed_id);

        public abstract void delFeed(String feed_id);

        public abstract void reportFeed(String feed_id, String type);

        public abstract void translateText(String feed_id);

        public abstract void deleteComment(FeedComment feedComment);

        public abstract void addSecondFeedComment(String content, String feed_id, String comment_id);

        public abstract void addUserFollow(String feed_uid);

        public abstract void addPraise(String feed_id);

        public abstract void deletePraise(String feed_id);

        public abstract void deleteSecondsLevelComment(SecondLevelFeedComment secondLevelFeedComment);
    }
}
