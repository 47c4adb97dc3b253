/*
 * Presenter for a feed screen that loads a paged list of followed-user feed posts, an
 * explore-topic list, banner ads and news ads, and posts comments, passing results to the view
 * through setDataToUI or an IFetchDataListener. onCreate must run first, because it builds the
 * CommonModel that holds the page number and has-more flag, the time-zone string sent with
 * comments, and the loading dialog. onFetchData resets paging to page 1 and fires the feed, topic
 * and ad requests together. onFetchMoreData advances the page, and each feed response reads the
 * shared CommonModel to decide between refresh and more.
 */
package com.bramevo.international.ui.feed.presenter;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntity;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.framework.ui.mvp.IFetchDataListener;
import com.bramevo.android.framework.ui.mvp.MvpPresenter;
import com.bramevo.android.module.ads.modle.BluedAdExtraEntity;
import com.bramevo.android.module.ads.modle.BluedAdsData;
import com.bramevo.android.module.ads.util.protoTrack.ProtoAdUtils;
import com.bramevo.android.module.location.LocationService;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.international.R;
import com.bramevo.international.ui.feed.constant.FeedConsts;
import com.bramevo.international.ui.feed.model.BluedIngSelfFeed;
import com.bramevo.international.ui.feed.model.BluedTopic;
import com.bramevo.international.ui.feed.model.FeedComment;
import com.bramevo.international.ui.feed.utils.FeedHttpUtils;
import com.bramevo.international.ui.nearby.model.CommonModel;
import com.bramevo.international.ui.nearby.model.HomeAndFeedNewsAdModel;
import com.bramevo.international.ui.nearby.util.NearbyHttpUtils;
import com.bramevo.international.user.UserInfo;
import com.bramevo.international.utils.DialogUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class FeedMainPresenter extends MvpPresenter {

    /**
     * Raw UTC offset in whole seconds, as a base-2 string; for UTC+8, 28800000 ms / 1000 = 28800,
     * giving "111000010000000", and a negative offset gives a 32-digit two's-complement string.
     */
    public String timeZoneOffset;
    public Dialog loadingDialog;
    public BluedUIHttpResponse commentResponse;
    public CommonModel commonModel;
    public static final String TAG = "FeedMainPresenter";

    /**
     * Static, so one list is shared by every presenter instance; it is handed to the listener on
     * refresh-without-data and on request finish, and exposed through getFeedList.
     */
    public static final List<BluedIngSelfFeed> feedList = new ArrayList<>();

    public String feedTab = "recommend";

    @Override
    public void onCreate(FragmentActivity fragmentActivity, Bundle savedInstanceState, Bundle fragmentBundle) {
        super.onCreate(fragmentActivity, savedInstanceState, fragmentBundle);
        commonModel = new CommonModel();
        // Set here once, so a time-zone change after creation is not picked up by later comment
        // requests.
        timeZoneOffset = Integer.toBinaryString(Calendar.getInstance().getTimeZone().getRawOffset() / 1000);
        loadingDialog = DialogUtils.getLoadingDialog(getHostActivity());
    }

    public final void requestAds() {
        NearbyHttpUtils.getAds(createAdsResponse(), LocationService.getLongitude(), LocationService.getLatitude(), getRequestHost());
    }

    public final BluedUIHttpResponse createAdsResponse() {
        // Each call builds a new response object, so startTime, ads and adExtra belong to one ad
        // request and cannot leak into another.
        return new BluedUIHttpResponse<BluedEntity<BluedAdsData, BluedAdExtraEntity>>(getRequestHost()) {

            public long startTime;
            public BluedAdsData ads;
            public BluedAdExtraEntity adExtra;

            @Override
            public void onUIStart() {
                // Marks the request start; onUIFinish subtracts this to report the elapsed
                // milliseconds.
                startTime = System.currentTimeMillis();
            }

            @Override
            public void onUIUpdate(BluedEntity<BluedAdsData, BluedAdExtraEntity> entity) {
                if (entity.hasData()) {
                    ads = entity.getSingleData();
                    adExtra = entity.extra;
                    setDataToUI("banner_data_child", entity.data);
                } else {
                    // Sent with no payload so the view can react to an empty ad result instead of
                    // waiting.
                    setDataToUI("banner_data_child");
                }
            }

            @Override
            public void onUIFinish(boolean success) {
                setDataToUI("finish");
                long endTime = System.currentTimeMillis();
                long msTake = endTime - startTime;
                // adExtra and ads stay null when onUIUpdate saw no data or never ran, so the
                // tracking call falls back to the variant without ad fields.
                String uniId = adExtra != null ? adExtra.UNI_ID : null;
                if (null != ads) {
                    ProtoAdUtils.pushAdNetRequestEvent(ads.ath_id, "" + ads.ads_id, msTake, ads.purpose, ads.put_type, String.valueOf(ads.sell_type), 2, success, uniId);
                } else {
                    ProtoAdUtils.pushAdNetRequestEvent(msTake, 2, success, uniId);
                }
            }
        };
    }

    public void getHomeAndFeedNewsAdsData() {
        NearbyHttpUtils.getHomeAndFeedNewsAds(createNewsAdResponse(), 2, getRequestHost());
    }

    public final BluedUIHttpResponse createNewsAdResponse() {
        return new BluedUIHttpResponse<BluedEntityA<HomeAndFeedNewsAdModel>>(getRequestHost()) {

            @Override
            public void onUIUpdate(BluedEntityA<HomeAndFeedNewsAdModel> entity) {
                if (entity != null && entity.hasData()) {
                    // Nothing is sent when the entity is null or empty, so the view keeps whatever
                    // news ad it already shows.
                    setDataToUI("home_and_feed_news_ad", entity.data, false);
                }
            }
        };
    }

    public final BluedUIHttpResponse createFeedResponse(final IFetchDataListener listener) {
        // Keyed as "attentionFeed", so cached data arrives through onUICache before the network
        // result and is delivered as a refresh; a later page shows no cache.
        return new BluedUIHttpResponse<BluedEntityA<BluedIngSelfFeed>>("attentionFeed", getRequestHost()) {
            @Override
            public void onUICache(BluedEntityA<BluedIngSelfFeed> entity) {
                super.onUICache(entity);
                // Cached data is only shown while refreshing, so cached first-page items are never
                // appended during paging.
                if (entity != null && entity.hasData() && commonModel.isRefresh()) {
                    listener.onDataFetch(FeedConsts.ResultType.FEED_DATA_REFRESH.getType(), entity.data);
                }
            }

            @Override
            public void onUIUpdate(BluedEntityA<BluedIngSelfFeed> entity) {
                if (entity != null && entity.hasData()) {
                    // The has-more flag is taken from the server here and read again in onUIFinish
                    // to drive the load-more state.
                    commonModel.setHasMoreData(entity.hasMore());
                    listener.onDataFetch((commonModel.isRefresh() ? FeedConsts.ResultType.FEED_DATA_REFRESH
                            : FeedConsts.ResultType.FEED_DATA_MORE).getType(), entity.data);
                } else {
                    if (commonModel.isRefresh()) {
                        // On refresh with no data, push the empty list so the UI is cleared
                        listener.onDataFetch(FeedConsts.ResultType.FEED_DATA_REFRESH.getType(), feedList);
                    }
                    // An empty page ends paging, and onUIFinish then sees hasMoreData false and
                    // shows the same no-more toast again.
                    commonModel.setHasMoreData(false);
                    ToastManager.showToast(getHostActivity().getString(R.string.common_nomore_data));
                }
            }

            @Override
            public void onUIFinish() {
                super.onUIFinish();
                // Called after onUIUpdate has set the has-more flag, so onMoreData reflects this
                // response.
                listener.onEndFetch(true);
                listener.onMoreData(commonModel.hasMoreData());
                if (!commonModel.hasMoreData()) {
                    ToastManager.showToast(getHostActivity().getString(R.string.common_nomore_data));
                }
                // Sent last so the view learns the request cycle is over after data and paging
                // state are already delivered.
                listener.onDataFetch(FeedConsts.ResultType.FEED_DATA_REQ_FINISH.getType(), feedList);
            }

            @Override
            public void onUIStart() {
                super.onUIStart();
                listener.onStartFetch();
            }
        };
    }

    /**
     * Built lazily and cached in commentResponse, so every comment post reuses one response and
     * one loading dialog.
     */
    public final BluedUIHttpResponse getCommentResponse() {
        if (commentResponse == null) {
            commentResponse = new BluedUIHttpResponse<BluedEntityA<FeedComment>>(getRequestHost()) {
                @Override
                public void onUIStart() {
                    super.onUIStart();
                    // The dialog is shown in onUIStart and closed in onUIFinish, so each comment
                    // request keeps the loading dialog up for its whole duration.
                    DialogUtils.showDialog(loadingDialog);
                }

                @Override
                public void onUIFinish() {
                    super.onUIFinish();
                    DialogUtils.closeDialog(loadingDialog);
                }

                @Override
                public void onUIUpdate(BluedEntityA<FeedComment> feedComment) {
                    if (feedComment != null && feedComment.hasData()) {
                        setDataToUI(FeedConsts.ResultType.FEED_ADD_COMMENT.getType(), feedComment.data, false);
                    }
                }
            };
        }
        return commentResponse;
    }

    public void addFeedComment(String newsFeedId, String forUid, String comment) {
        // Non-empty text is sent with flag "1"; empty or null text still sends a request, with
        // flag "0" and empty text.
        if (!TextUtils.isEmpty(comment)) {
            FeedHttpUtils.IngCommentAdd(getHostActivity(),
                    getCommentResponse(), newsFeedId, forUid,
                    timeZoneOffset, "1", comment, "", getRequestHost());
        } else {
            FeedHttpUtils.IngCommentAdd(getHostActivity(),
                    getCommentResponse(), newsFeedId, forUid,
                    timeZoneOffset, "0", "", "", getRequestHost());
        }
    }


    @Override
    public void onFetchData(IFetchDataListener listener) {
        // 拉接口 动态列表和探索话题
        commonModel.setHasMoreData(true);
        commonModel.setPage(1);
        // Requests the "follows" list, page size "10", for the current user and location.
        FeedHttpUtils.getIngList(getHostActivity(), createFeedResponse(listener), UserInfo.getInstance().getUserId(),
                "follows", commonModel.getPage() + "", "10",
                "", LocationService.getLongitude(), LocationService.getLatitude(), "500", getRequestHost()
        );

        FeedHttpUtils.getExploreTopic(getHostActivity(),
                new BluedUIHttpResponse<BluedEntityA<BluedTopic>>(getRequestHost()) {
                    @Override
                    public void onUIUpdate(BluedEntityA<BluedTopic> topicEntity) {
                        // Only topics with data reach the view; an empty topic result changes
                        // nothing on screen.
                        if (topicEntity.hasData()) {
                            setDataToUI(FeedConsts.ResultType.FEED_TOPIC_DATA.getType(), topicEntity.data);
                        }
                    }
                }
                , getRequestHost());
        requestAds();

    }

    @Override
    public void onFetchMoreData(IFetchDataListener listener) {
        // The page is advanced before the request, so for example page 1 becomes 2 and the request
        // asks for page 2.
        commonModel.moveToNextPage();
        FeedHttpUtils.getIngList(getHostActivity(), createFeedResponse(listener), UserInfo.getInstance().getUserId(),
                "follows", commonModel.getPage() + "", "10",
                "", LocationService.getLongitude(), LocationService.getLatitude(), "500", getRequestHost());
    }

    @Override
    public boolean isNeedRefresh() {
        // Returning false tells the MVP base that this presenter does not ask for an automatic
        // refresh.
        return false;
    }

    public static CommonModel getCommonModel(FeedMainPresenter feedMainPresenter) {
        return feedMainPresenter.commonModel;
    }

    public static List getFeedList() {
        return feedList;
    }

    public static Dialog getLoadingDialog(FeedMainPresenter feedMainPresenter) {
        return feedMainPresenter.loadingDialog;
    }
}
