/*
 * Turns the details page's actions into server requests. Each callback overrides only onUIUpdate,
 * hands the result to the page through setDataToUI with a type code, and for some actions also
 * posts a BluedFeedMainUIRefreshModel so list pages stay in step. Comment counts arrive as server
 * text; on a deletion they are adjusted locally by countAfterDelete before the page sees them. No
 * state is kept between calls: every value travels in the request arguments or in the objects
 * passed back.
 */
package com.bramevo.international.ui.feed.presenter;

import android.text.TextUtils;

import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.international.R;
import com.bramevo.international.http.CommonHttpUtils;
import com.bramevo.international.ui.chat.model.MsgContentTranslatedEntity;
import com.bramevo.international.ui.feed.contract.FeedDetailsContract_v2;
import com.bramevo.international.ui.feed.model.BluedFeedMainUIRefreshModel;
import com.bramevo.international.ui.feed.model.FeedComment;
import com.bramevo.international.ui.feed.model.SecondLevelFeedComment;
import com.bramevo.international.ui.feed.utils.FeedHttpUtils;
import com.bramevo.international.ui.mine.utils.MineHttpUtils;
import com.bramevo.international.ui.profile.model.FollowUserModel;
import com.bramevo.international.user.UserInfo;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;
import java.util.TimeZone;

/**
 * The requests of a post's details page (FeedDetailsFragment_v2). Results go to the page by type:
 * "1" a new comment, "2" the post deleted, "3" a comment deleted, "4" a follow, "5" a
 * translation, "6" more replies of a comment, "7" no more replies, "8" a reply deleted, "9" a new
 * reply. Likes, new comments and deletions are told to the other feed pages too
 * ("event_feed_main_ui_refresh").
 */
public class FeedDetailsPresenter_v2 extends FeedDetailsContract_v2.Presenter {

    /**
     * This is the number of replies asked for per page when loading more of a comment's replies;
     * it is sent as text alongside the page number.
     */
    public static final int REPLY_PAGE_SIZE = 10;

    /**
     * Gives the device's standard offset from UTC in seconds, without daylight saving. For
     * example, UTC+8 gives "28800". The value is sent with each new comment and reply.
     */
    private static String timezoneOffset() {
        return String.valueOf(TimeZone.getDefault().getRawOffset() / 1000);
    }

    /**
     * The refresh model's constructor derives feedId from the data: a String id, a FeedComment's
     * feed_id, or a post's feed_id.
     */
    private static void refresh(BluedFeedMainUIRefreshModel.FunctionType type, Object data) {
        LiveEventBus.get("event_feed_main_ui_refresh").post(new BluedFeedMainUIRefreshModel(type, data));
    }

    /** The post's comment count after one comment and its replies (replies) went. */
    private static String countAfterDelete(String count, int removed) {
        // A non-numeric or negative count maps to -1 and is kept unchanged, such as the "-1" that
        // hides counts. Otherwise the result stops at zero: "5" minus 3 gives "2", and "2" minus 3
        // gives "0".
        int value = StringUtils.StringToInteger(count, -1);
        return value < 0 ? count : String.valueOf(Math.max(0, value - removed));
    }

    @Override
    public void addFeedComment(String feedId, String text) {
        // If the post id or the text is blank, nothing is sent and the page gets no result.
        if (TextUtils.isEmpty(feedId) || StringUtils.isEmpty(text)) {
            return;
        }
        // The argument after the post id is empty here, while addSecondFeedComment passes the
        // parent comment's id through the same call.
        FeedHttpUtils.IngCommentAdd(getHostActivity(), new BluedUIHttpResponse<BluedEntityA<FeedComment>>(getRequestHost()) {
            @Override
            public void onUIUpdate(BluedEntityA<FeedComment> entity) {
                // A null entity or empty data sends nothing to the page.
                FeedComment comment = entity == null ? null : entity.getSingleData();
                if (comment != null) {
                    setDataToUI("1", comment);
                }
            }
        }, feedId, "", timezoneOffset(), "1", text, "", getRequestHost());
    }

    @Override
    public void addSecondFeedComment(String feedId, String text, String commentId) {
        if (TextUtils.isEmpty(feedId) || StringUtils.isEmpty(text)) {
            return;
        }
        // A null commentId is sent as empty text, the same value a top-level comment sends.
        FeedHttpUtils.IngCommentAdd(getHostActivity(), new BluedUIHttpResponse<BluedEntityA<SecondLevelFeedComment>>(getRequestHost()) {
            @Override
            public void onUIUpdate(BluedEntityA<SecondLevelFeedComment> entity) {
                SecondLevelFeedComment comment = entity == null ? null : entity.getSingleData();
                if (comment != null) {
                    setDataToUI("9", comment);
                }
            }
        }, feedId, commentId == null ? "" : commentId, timezoneOffset(), "1", text, "", getRequestHost());
    }

    @Override
    public void addPraise(String feedId) {
        // Like and unlike share likeResponse. The page gets no setDataToUI result; other pages
        // hear of the new state through the event.
        FeedHttpUtils.addPraise(getHostActivity(), likeResponse(feedId, true), UserInfo.getInstance().getUserId(), feedId, "",
                getRequestHost());
    }

    @Override
    public void deletePraise(String feedId) {
        FeedHttpUtils.delPraise(getHostActivity(), likeResponse(feedId, false), UserInfo.getInstance().getUserId(), feedId,
                getRequestHost());
    }

    private BluedUIHttpResponse<BluedEntityA<Object>> likeResponse(final String feedId, final boolean liked) {
        return new BluedUIHttpResponse<BluedEntityA<Object>>(getRequestHost()) {
            @Override
            public void onUIUpdate(BluedEntityA<Object> entity) {
                // The model is built here instead of through refresh() because liked has to be set
                // before posting.
                BluedFeedMainUIRefreshModel model = new BluedFeedMainUIRefreshModel(BluedFeedMainUIRefreshModel.FunctionType.LIKE, feedId);
                model.liked = liked;
                LiveEventBus.get("event_feed_main_ui_refresh").post(model);
            }
        };
    }

    @Override
    public void addUserFollow(final String userId) {
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        MineHttpUtils.addUserFollow(new BluedUIHttpResponse<BluedEntityA<FollowUserModel>>(getRequestHost()) {
            @Override
            public void onUIUpdate(BluedEntityA<FollowUserModel> entity) {
                FollowUserModel model = entity == null ? null : entity.getSingleData();
                if (model == null) {
                    return;
                }
                // The page gets the follow result first. Other pages then get REFRESH_FOLLOW,
                // whose feedId holds the followed user's id because a String was passed, along
                // with the server's relationship.
                setDataToUI("4", model);
                BluedFeedMainUIRefreshModel refresh = new BluedFeedMainUIRefreshModel(BluedFeedMainUIRefreshModel.FunctionType.REFRESH_FOLLOW, userId);
                refresh.relationship = model.relationship;
                LiveEventBus.get("event_feed_main_ui_refresh").post(refresh);
            }
        }, UserInfo.getInstance().getUserId(), userId, "feed", getRequestHost());
    }

    @Override
    public void deleteComment(final FeedComment feedComment) {
        if (feedComment == null) {
            return;
        }
        FeedHttpUtils.deleteComment(new BluedUIHttpResponse<BluedEntityA<Object>>(getRequestHost()) {
            @Override
            public void onUIUpdate(BluedEntityA<Object> entity) {
                // A comment is removed together with its replies, so the count drops by 1 plus the
                // number of loaded replies. For example, "10" with 3 loaded replies becomes "6".
                // Only replies held in secondary_comments are counted.
                int replies = feedComment.secondary_comments == null ? 0 : feedComment.secondary_comments.size();
                // The passed comment is updated in place before it goes to the page, so the page
                // reads the new count from it.
                feedComment.feed_comment = countAfterDelete(feedComment.feed_comment, 1 + replies);
                setDataToUI("3", feedComment);
                // Posting the comment object lets the refresh model take the post id from its
                // feed_id.
                refresh(BluedFeedMainUIRefreshModel.FunctionType.DELETE_COMMENT, feedComment);
            }
        }, feedComment.feed_id, feedComment.comment_id, getRequestHost());
    }

    @Override
    public void deleteSecondsLevelComment(final SecondLevelFeedComment comment) {
        if (comment == null) {
            return;
        }
        FeedHttpUtils.deleteComment(new BluedUIHttpResponse<BluedEntityA<Object>>(getRequestHost()) {
            @Override
            public void onUIUpdate(BluedEntityA<Object> entity) {
                // A reply removes exactly one from the post's count.
                comment.feed_comment = countAfterDelete(comment.feed_comment, 1);
                setDataToUI("8", comment);
                // The post id string is posted instead of the reply. The refresh model reads ids
                // only from FeedComment, not from this parent type, so posting the reply would
                // leave feedId empty.
                refresh(BluedFeedMainUIRefreshModel.FunctionType.DELETE_COMMENT, comment.feed_id);
            }
        }, comment.feed_id, comment.comment_id, getRequestHost());
    }

    @Override
    public void translateText(String msgContent) {
        if (StringUtils.isEmpty(msgContent)) {
            return;
        }
        CommonHttpUtils.msgTranslateText(new BluedUIHttpResponse<BluedEntityA<MsgContentTranslatedEntity>>(getRequestHost()) {
            @Override
            public void onUIUpdate(BluedEntityA<MsgContentTranslatedEntity> entity) {
                MsgContentTranslatedEntity translated = entity == null ? null : entity.getSingleData();
                // Only the first translation result reaches the page; an empty or missing list
                // sends nothing.
                if (translated != null && translated.trans_result != null && !translated.trans_result.isEmpty()) {
                    setDataToUI("5", translated.trans_result.get(0));
                }
            }
        }, msgContent, getRequestHost());
    }

    /** Reports a post (report type 2) with the user's words. */
    @Override
    public void reportFeed(String feedId, String report) {
        CommonHttpUtils.reportObjectionable(new BluedUIHttpResponse<BluedEntityA<Object>>(getRequestHost()) {
            @Override
            public void onUIUpdate(BluedEntityA<Object> entity) {
                // On success the user sees only a toast; the page gets no type code.
                ToastManager.showToast(R.string.biao_report_ok);
            }
        }, report, null, 2, feedId, 0, 0, getRequestHost());
    }

    @Override
    public void delFeed(final String feedId) {
        FeedHttpUtils.IngDel(new BluedUIHttpResponse<BluedEntityA<Object>>(getRequestHost()) {
            @Override
            public void onUIUpdate(BluedEntityA<Object> entity) {
                // Other pages are told of the deletion first, then this page gets "2" with the id.
                refresh(BluedFeedMainUIRefreshModel.FunctionType.DELETE_FEED, feedId);
                setDataToUI("2", feedId);
            }
        }, feedId, getRequestHost());
    }

    /** One more page of a comment's replies: "6" with them, "7" once there are no more. */
    public void loadMordSecodenComment(String page, String feedId, String commentId) {
        FeedHttpUtils.getSecondComments(new BluedUIHttpResponse<BluedEntityA<SecondLevelFeedComment>>(getRequestHost()) {
            @Override
            public void onUIUpdate(BluedEntityA<SecondLevelFeedComment> entity) {
                // A page with no replies sends no "6" but can still send "7".
                List<SecondLevelFeedComment> replies = entity == null ? null : entity.data;
                if (replies != null && !replies.isEmpty()) {
                    setDataToUI("6", replies);
                }
                // A null entity is treated as having no more replies.
                if (entity == null || !entity.hasMore()) {
                    setDataToUI("7", commentId);
                }
            }
        }, feedId, commentId, page, String.valueOf(REPLY_PAGE_SIZE), getRequestHost());
    }
}
