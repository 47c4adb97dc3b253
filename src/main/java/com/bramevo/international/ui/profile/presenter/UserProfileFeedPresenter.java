/*
 * Drives the paged feed list on a user profile page and the actions started from it: adding
 * comments, following and deleting posts. requestData picks a branch by its type code, updates the
 * shared pageModel paging state, and sends a request through FeedHttpUtils with a response object
 * built by one of the factory methods. Those callbacks report back to the view through
 * onPresenterResult codes, and in most paths only while the view is active. Comment and delete
 * successes are also posted on LiveEventBus channels.
 */
package com.bramevo.international.ui.profile.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.framework.mvp.BaseListView;
import com.bramevo.android.framework.mvp.BasePresenter;
import com.bramevo.android.framework.utils.TypeUtils;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.international.R;
import com.bramevo.international.ui.feed.model.BluedFeedMainUIRefreshModel;
import com.bramevo.international.ui.feed.model.BluedIngSelfFeed;
import com.bramevo.international.ui.feed.model.FeedComment;
import com.bramevo.international.ui.feed.utils.FeedHttpUtils;
import com.bramevo.international.ui.nearby.model.CommonModel;
import com.bramevo.international.utils.UserRelationshipUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.Calendar;

import javax.annotation.Nullable;

public class UserProfileFeedPresenter extends BasePresenter<BaseListView> {

    public static final String TAG = "UserProfileFeedPresenter";

    /**
     * Sent as the page size of every feed list request, so each page request asks for 30 posts.
     */
    public int pageSize = 30;
    /**
     * Copied from pageModel.page just before each list request; pageModel holds the real paging
     * state.
     */
    public int currentPage = 1;

    public String userId;
    public CommonModel pageModel;

    /**
     * Built once in the constructor from the default time zone's raw offset in seconds, and sent
     * with every comment request.
     */
    public String timezoneOffset;
    /**
     * Passed unchanged to the follow call; it stays empty unless a caller assigns it.
     */
    public String source = "";

    public UserProfileFeedPresenter(Context context, String id) {
        this.userId = id;
        this.init(context);
        this.pageModel = new CommonModel();
        this.timezoneOffset = Integer.toBinaryString(Calendar.getInstance().getTimeZone().getRawOffset() / 1000);
    }

    @Override
    public void requestData(int type, @Nullable Object... objects) {
        switch (type) {
            case 0: // 初始加载或下拉刷新
                // When objects is given, its first element is read as the Boolean refresh flag; a
                // null array means a load-more.
                boolean isRefresh = false;
                if (objects != null) {
                    isRefresh = TypeUtils.cast(objects[0]);
                }
                // A refresh resets paging to page 1, re-enables more data and clears cached data
                // before the request; a load-more advances pageModel instead.
                if (isRefresh) {
                    this.pageModel.setHasMoreData(true);
                    this.pageModel.page = 1;
                    clearCachedData();
                } else {
                    this.pageModel.moveToNextPage();
                }
                // The page and size go out as strings, e.g. page 2 with size 30 becomes "2" and
                // "30".
                this.currentPage = this.pageModel.page;
                FeedHttpUtils.getFeedList(createFeedListResponse(isRefresh), userId, "" + currentPage, "" + pageSize, "list", requestHost);
                break;
            case 1: // 添加评论
                // 截取出参数
                if (objects != null && objects.length == 3) {
                    // Arguments are read in a fixed order: feedId, commentId, then content. Any
                    // other count skips the request with no callback.
                    String feedId = TypeUtils.cast(objects[0]);
                    String commentId = TypeUtils.cast(objects[1]);
                    String commentContent = TypeUtils.cast(objects[2]);

                    // Non-empty content sends flag "1" with the text; empty or null content sends
                    // "0" with an empty string. Both use the timezoneOffset from the constructor.
                    if (!TextUtils.isEmpty(commentContent)) {
                        FeedHttpUtils.IngCommentAdd(context, createCommentResponse(), feedId, commentId, timezoneOffset, "1", commentContent, "", requestHost);
                    } else {
                        FeedHttpUtils.IngCommentAdd(context, createCommentResponse(), feedId, commentId, timezoneOffset, "0", "", "", requestHost);
                    }
                }
                break;
        }
    }

    /**
     * isRefresh is captured for each request, so a late response is handled as the kind of load
     * that sent it, and every callback checks isViewActive before touching the view.
     */
    public final BluedUIHttpResponse createFeedListResponse(boolean isRefresh) {
        return new BluedUIHttpResponse<BluedEntityA<BluedIngSelfFeed>>(requestHost) {
            @Override
            public boolean onUIFailure(int code, String message) {
                // On failure, load-more is turned off and the view gets a null result with the
                // same refresh flag.
                if (isViewActive()) {
                    UserProfileFeedPresenter.this.view.onLoadMoreView(false);
                    UserProfileFeedPresenter.this.view.onPresenterResult(0, isRefresh, null);
                }
                return super.onUIFailure(code, message);
            }

            @Override
            public void onUIFinish() {
                // onLoadFinish runs after the framework's own finish handling.
                super.onUIFinish();
                if (isViewActive()) {
                    UserProfileFeedPresenter.this.view.onLoadFinish();
                }
            }

            @Override
            public void onUIUpdate(BluedEntityA<BluedIngSelfFeed> entity) {
                // When data is present, the list goes to the view and entity.hasMore decides
                // whether load-more stays on.
                if (entity != null && entity.hasData()) {
                    if (isViewActive()) {
                        UserProfileFeedPresenter.this.view.onPresenterResult(0, isRefresh, entity.data);
                        UserProfileFeedPresenter.this.view.onLoadMoreView(entity.hasMore());
                    }
                } else {
                    if (isViewActive()) {
                        UserProfileFeedPresenter.this.view.onLoadMoreView(false);
                        // No data on a refresh yields a null result with refresh true; on a
                        // load-more the view gets no result, only the no-more-data toast.
                        if (isRefresh) {
                            UserProfileFeedPresenter.this.view.onPresenterResult(0, true, null);
                        } else {
                            ToastManager.showToast(UserProfileFeedPresenter.this.context.getResources().getString(R.string.common_nomore_data));
                        }
                        // hasMoreData is cleared only inside the active-view branch, so if the
                        // view is gone pageModel keeps its flag.
                        pageModel.setHasMoreData(false);
                    }
                }
            }
        };
    }

    /**
     * View codes are 2 at start and 3 at finish, and 1 with a toast only when a comment comes
     * back.
     */
    public final BluedUIHttpResponse createCommentResponse() {
        return new BluedUIHttpResponse<BluedEntityA<FeedComment>>(requestHost) {

            @Override
            public void onUIUpdate(BluedEntityA<FeedComment> entity) {
                // Success needs both data and a non-null single comment; anything else shows
                // nothing.
                if (entity != null && entity.hasData()) {
                    FeedComment comment = entity.getSingleData();
                    if (comment != null) {
                        if (isViewActive()) {
                            UserProfileFeedPresenter.this.view.onPresenterResult(1);
                            ToastManager.showToast(UserProfileFeedPresenter.this.context.getResources().getString(R.string.send_successful));

                            // ADD_COMMENT carries the new comment on the shared feed refresh
                            // channel, posted only while the view is active.
                            BluedFeedMainUIRefreshModel model = new BluedFeedMainUIRefreshModel(BluedFeedMainUIRefreshModel.FunctionType.ADD_COMMENT, comment);
                            LiveEventBus.get("event_feed_main_ui_refresh").post(model);
                        }
                    }
                }
            }

            @Override
            public void onUIFinish() {
                super.onUIFinish();
                if (isViewActive()) {
                    UserProfileFeedPresenter.this.view.onPresenterResult(3);
                }
            }

            @Override
            public void onUIStart() {
                super.onUIStart();
                if (isViewActive()) {
                    UserProfileFeedPresenter.this.view.onPresenterResult(2);
                }
            }
        };
    }

    // 添加 / 取消 朋友
    public void addOrRemoveAttention(String uid) {
        // Nothing runs when either uid or this profile's userId is empty.
        if (!TextUtils.isEmpty(uid) && !TextUtils.isEmpty(userId)) {
            UserRelationshipUtils.addOrRemoveAttention(context, new UserRelationshipUtils.IAddOrRemoveAttentionDone() {
                @Override
                public void beginAttentionOperate() {
                }

                @Override
                public void addAttentionDone(String followedUid) {
                    if (isViewActive()) {
                        // Both outcomes report code 4 with the affected uid; only a new follow
                        // shows a toast.
                        ToastManager.showToast(R.string.bd_following_button_following);
                        view.onPresenterResult(4, followedUid);
                    }
                }

                @Override
                public void removeAttentionDone(String unfollowedUid) {
                    if (isViewActive()) {
                        view.onPresenterResult(4, unfollowedUid);
                    }
                }

                @Override
                public void endAttentionOperate() {
                }
            }, userId, uid, source, requestHost, true);
        }
    }

    // 删除动态
    public void delFeed(String feedId) {
        // Success shows a toast and posts twice: DELETE_FEED with the id on the feed refresh
        // channel, then true on feed_delete_refresh. Neither post checks isViewActive.
        FeedHttpUtils.IngDel(new BluedUIHttpResponse<BluedEntityA<Object>>(requestHost) {
            @Override
            public void onUIUpdate(BluedEntityA<Object> entity) {
                ToastManager.showToast(R.string.del_success);
                BluedFeedMainUIRefreshModel model = new BluedFeedMainUIRefreshModel(BluedFeedMainUIRefreshModel.FunctionType.DELETE_FEED, feedId);
                LiveEventBus.get("event_feed_main_ui_refresh").post(model);
                // 个人主页删除后刷新
                LiveEventBus.get("feed_delete_refresh").post(true);
            }
        }, feedId, requestHost);
    }

    /**
     * Later list and follow requests use the new id; paging state is left as it is.
     */
    public void updateUserId(String uid) {
        userId = uid;
    }
}
