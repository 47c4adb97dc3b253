/*
 * Shows one topic's page: a header with the topic's image, name, counts and description, a grid of
 * the topic's "hot" posts, and a two-column staggered list of its posts sorted by "time" and
 * loaded page by page. onCreateView builds and caches the views once, and initView wires three
 * adapter headers and starts an auto-refresh. Each refresh resets page to 1, requests the feed
 * through feedsResponse and asks HotFeedAdapter to reload the hot grid. The fields page and
 * hasMore are shared by toLogic, onLoadMoreRequested and feedsResponse, and together they decide
 * which page is requested and when paging stops. A scroll listener fades the title bar in and
 * slides a sticky bar using bar sizes measured 100 ms after setup, and the static show methods
 * open the page in TerminalActivity by topic name or by id.
 */
package com.bramevo.international.ui.feed.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.ui.StatusBarHelper;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.framework.activity.keyboardpage.KeyBoardFragment;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.framework.utils.UiUtils;
import com.bramevo.android.module.ui.view.itemDecoration.RecyclerViewSpacing;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.android.pulltorefresh.RecyclerviewLoadMoreView;
import com.bramevo.das.feed.FeedProtos;
import com.bramevo.international.R;
import com.bramevo.international.customview.PhotoGridView;
import com.bramevo.international.log.protoTrack.ProtoFeedUtils;
import com.bramevo.international.ui.feed.adapter.TopicDetailsFeedAdapter;
import com.bramevo.international.ui.feed.bizview.FeedStickyTitleView;
import com.bramevo.international.ui.feed.model.BluedIngSelfFeed;
import com.bramevo.international.ui.feed.model.BluedIngWaterfallFeed;
import com.bramevo.international.ui.feed.model.BluedTopicDetails;
import com.bramevo.international.ui.feed.utils.FeedHttpUtils;
import com.bramevo.international.ui.web.WebViewShowInfoFragment;
import com.bramevo.international.utils.FormatUtils;
import com.bramevo.international.utils.ImageUtils;
import com.bramevo.international.utils.RegExpUtils;
import com.bramevo.international.utils.ShareUtils;
import com.bramevo.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Handles clicks for the back, share and action buttons, and receives load-more callbacks from
 * feedAdapter once a response reports more data.
 */
public class TopicDetailsFragment extends KeyBoardFragment implements View.OnClickListener, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * One-based page of the time-ordered feed. onLoadMoreRequested raises it before a request, a
     * failure or an empty later page lowers it by one again, and a refresh or toLogic(true) sets
     * it back to 1.
     */
    private int page = 1;
    private final int pageSize = 20;
    private TopicDetailsFeedAdapter feedAdapter;
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private View rootView;
    private TextView titleTextView;
    private View headerView;
    private LinearLayout titleBarLayout;
    /**
     * titleBarHeight, stickyOffsetPx and titlePaddingTop stay 0 until the delayed measurement in
     * initView runs, so scroll math that happens earlier works with zeros.
     */
    private int titleBarHeight;
    private int stickyOffsetPx;
    private int titlePaddingTop;
    private FeedStickyTitleView stickyTitleView;
    private FeedStickyTitleView headerStickyTitleView;
    private TextView topicNameView;
    private TextView visitorCountView;
    private TextView feedCountView;
    private TextView membersCountView;
    private TextView descriptionView;
    private TextView postCountView;
    private TextView actionButton;
    private ImageView newTopicBadge;
    private HotFeedAdapter hotFeedAdapter;
    private String topicName;
    private String topicId;
    /**
     * Copied from entity.hasMore() on each successful response; toLogic uses it to refuse requests
     * for pages after the first.
     */
    private boolean hasMore = true;
    private ImageView headerImageView;
    private View headerContentView;
    /**
     * Running sum of every vertical scroll delta, used as the distance from the top of the list
     * that decides sticky-bar visibility and the title fade.
     */
    private int scrollOffset = 0;
    private ImageView moreButtonView;
    /**
     * The last non-null topic data from feedsResponse; sharing does nothing until it is set.
     */
    private BluedTopicDetails topicDetails;
    private Context activityContext;
    /**
     * Detail link from the latest successful page; the action button opens it only when it is
     * non-empty.
     */
    private String actionUrl;
    private String avatarUrl;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Refreshed on every call, even when the cached rootView is reused.
        activityContext = getActivity();

        // The view tree, arguments and listeners are set up only on the first call; later calls
        // return the same rootView.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_topic_details, container, false);

            // Keys read here: "topic" for the name, "topic_id" for the id and "avatar" for the
            // header image URL; any of them may be absent.
            if (getArguments() != null) {
                topicName = getArguments().getString("topic");
                topicId = getArguments().getString("topic_id");
                avatarUrl = getArguments().getString("avatar");
            }

            // The order matters because bindTopicTitle writes to topicNameView, created in
            // initView, and to titleTextView, created in initTitle.
            initView();
            initTitle();
            bindTopicTitle();

            // The fragment is the lifecycle owner, so events stop arriving once it is destroyed;
            // each "black_data_change" event reloads the feed from page 1.
            LiveEventBus.get("black_data_change", Boolean.class).observe(this, aBoolean -> {
                notifyBlackListDataUpdate();
            });

            // Both the fixed title bar and the scrolling header content get status-bar spacing,
            // because the page is shown without the fit-system-windows arguments.
            StatusBarHelper.adjustViewFitsSystemWindowsBySelf(getActivity(), titleBarLayout);

            StatusBarHelper.adjustViewFitsSystemWindowsBySelf(getActivity(), headerContentView);
        } else {
            // A reused rootView can still be attached to the container of an earlier view
            // creation; it is detached so that the new container can add it without an
            // already-has-a-parent error.
            if (rootView.getParent() != null) {
                ((ViewGroup) rootView.getParent()).removeView(rootView);
            }
        }

        return rootView;
    }

    private void initTitle() {
        // The text slots at both sides of the title bar are hidden, because the image buttons take
        // their place.
        rootView.findViewById(R.id.ctt_left).setVisibility(View.GONE);
        rootView.findViewById(R.id.ctt_right).setVisibility(View.GONE);

        ImageView backButton = rootView.findViewById(R.id.iv_left_btn);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(this);

        titleTextView = (TextView) rootView.findViewById(R.id.ctt_center);
        // The title starts fully transparent, and updateTitleColors fades it in as the header
        // scrolls away.
        titleTextView.setTextColor(getResources().getColor(R.color.transparent));

        moreButtonView = rootView.findViewById(R.id.iv_right_btn);
        moreButtonView.setImageResource(R.drawable.icon_common_more);
        moreButtonView.setOnClickListener(this);
        // The share button stays hidden until a response arrives with from == 1.
        moreButtonView.setVisibility(View.GONE);
    }

    private void initView() {
        stickyTitleView = rootView.findViewById(R.id.ll_sticky_new);
        stickyTitleView.hideHeaderView();
        stickyTitleView.setOpenLiveVisibility(View.GONE);

        titleBarLayout = rootView.findViewById(R.id.ll_title);
        titleBarLayout.setOnClickListener(this);
        refreshLayout = rootView.findViewById(R.id.refresh_view);
        recyclerView = rootView.findViewById(R.id.recycler_view);
        // Without clipping to padding, list items draw through the padded edge while scrolling.
        recyclerView.setClipToPadding(false);
        recyclerView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);

        // Two vertical staggered columns, so cells of different heights pack into both columns.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);

        RecyclerViewSpacing spaceItemDeco = new RecyclerViewSpacing(activityContext,
                RecyclerView.VERTICAL,
                0,
                3);
        recyclerView.addItemDecoration(spaceItemDeco);

        // Measure the title bar once it has been laid out
        postDelaySafeRunOnUiThread(() -> {
            // These sizes are captured once. If the title bar has not been laid out within 100 ms,
            // titleBarHeight stays 0.
            titleBarHeight = titleBarLayout.getHeight();
            // 68 dp converted to pixels, for example 204 px at density 3; it limits how far the
            // sticky bar may slide above the top.
            stickyOffsetPx = UiUtils.dip2px(activityContext, 68.0f);
            titlePaddingTop = titleBarLayout.getPaddingTop();

            // Top padding equal to the title bar's height puts the sticky bar's content just below
            // the title bar.
            stickyTitleView.setPadding(0, titleBarLayout.getHeight(), 0, 0);
        }, 100);

        feedAdapter = new TopicDetailsFeedAdapter(
                getActivity(),
                getFragmentActive(),
                StringUtils.isEmpty(topicName) ? topicId : topicName
        );
        feedAdapter.setLoadMoreView(new RecyclerviewLoadMoreView());
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
                // A pull-to-refresh always restarts at page 1 and also reloads the hot grid, which
                // then requests with the same page value of 1.
                page = 1;
                toLogic(false);

                if (hotFeedAdapter != null) {
                    hotFeedAdapter.getHotTopic();
                }
            }
        });

        // Three headers go above the feed items, in the order they are added: topic info, an
        // inline copy of the sticky title, and the hot-post grid.
        headerView = View.inflate(activityContext, R.layout.fragment_topic_list_header, null);
        headerImageView = headerView.findViewById(R.id.iv_header_view);
        actionButton = headerView.findViewById(R.id.tv_topic_action);
        actionButton.setOnClickListener(this);
        headerContentView = headerView.findViewById(R.id.ll_topic_header_content);
        headerImageView.setOnClickListener(this);
        topicNameView = headerView.findViewById(R.id.tv_topic_name);
        visitorCountView = headerView.findViewById(R.id.tv_visitor_count);
        feedCountView = headerView.findViewById(R.id.tv_feed_count);
        membersCountView = headerView.findViewById(R.id.tv_members_count);
        descriptionView = headerView.findViewById(R.id.tv_topic_description);
        newTopicBadge = headerView.findViewById(R.id.iv_topic_new);

        feedAdapter.addHeaderView(headerView);

        // This inline copy scrolls with the list, while the fixed stickyTitleView overlay appears
        // only after the header has passed under the title bar.
        headerStickyTitleView = new FeedStickyTitleView(getActivity());
        headerStickyTitleView.hideHeaderView();
        headerStickyTitleView.setOpenLiveVisibility(View.GONE);
        feedAdapter.addHeaderView(headerStickyTitleView);

        View postHeaderView = View.inflate(activityContext, R.layout.fragment_topic_details_hot_header, null);
        TextView hotLabelView = postHeaderView.findViewById(R.id.tv_hot_feed_label);
        PhotoGridView photoGridView = postHeaderView.findViewById(R.id.gv_hot_feeds);
        postCountView = postHeaderView.findViewById(R.id.tv_post_count);

        // The grid and its label are handed to the adapter so that it can hide both when the hot
        // request fails or returns nothing.
        hotFeedAdapter = new HotFeedAdapter(this.getActivity(), photoGridView, hotLabelView);
        photoGridView.setAdapter(hotFeedAdapter);

        feedAdapter.addHeaderView(postHeaderView);
        recyclerView.setAdapter(feedAdapter);

        // The avatar from the arguments shows at once; a page-1 response that carries its own
        // avatar replaces it.
        if (!StringUtils.isEmpty(avatarUrl)) {
            ImageLoader.url(getFragmentActive(), ImageUtils.getFeedUrl(avatarUrl)).placeholder(R.drawable.topic_bg).into(headerImageView);
        }

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                scrollOffset += dy;

                // Show the sticky bar once the header has scrolled under the title bar
                if (scrollOffset >= headerView.getHeight() - titleBarHeight) {
                    // The padding is adjusted only while the bar is already visible, so on the
                    // first frame past the threshold the bar just appears at its current padding.
                    // Passing -dy means that scrolling down (dy > 0) shrinks the padding and moves
                    // the bar up.
                    if (stickyTitleView.getVisibility() == View.VISIBLE) {
                        setStickyBarPadding(-dy);
                    }
                    stickyTitleView.setVisibility(View.VISIBLE);
                } else {
                    // Below the threshold, the title bar is given its status-bar padding again and
                    // the sticky bar goes back to just below it, so the next crossing starts from
                    // these defaults.
                    titleBarLayout.setPadding(0, StatusBarHelper.getStatusBarHeight(activityContext), 0, 0);
                    stickyTitleView.setPadding(0, titleBarLayout.getHeight(), 0, 0);
                    stickyTitleView.setVisibility(View.GONE);
                }

                // Example: header 600 px high, title bar 150 px and scrollOffset 225 give 225 /
                // 450 = 0.5. The clamp keeps overscroll and negative offsets inside 0..1.
                float alpha = (float) scrollOffset / (headerView.getHeight() - titleBarLayout.getHeight());
                if (alpha > 1.0f) {
                    alpha = 1.0f;
                } else if (alpha < 0.0f) {
                    alpha = 0.0f;
                }

                updateTitleColors(alpha);
            }
        });

        // The refresh fires after 200 ms and runs onRefresh, which performs the first load.
        refreshLayout.autoRefresh(200);
    }

    public void notifyBlackListDataUpdate() {
        // Passing true makes toLogic restart at page 1 whatever page was shown.
        toLogic(true);
    }

    private void bindTopicTitle() {
        String title;

        // With no topic name, the title falls back to "#" followed by the localized word for
        // topic.
        if (TextUtils.isEmpty(topicName)) {
            title = "#" + getResources().getString(R.string.topic);
        } else {
            title = "#" + topicName;
        }

        // The title goes through at-user link parsing, then emoticon parsing sized to the name
        // view's text size.
        CharSequence linkedTitle = RegExpUtils.parseAtUserLink(title, false);
        CharSequence styledTitle = RegExpUtils.parseEmotion(linkedTitle, (int) topicNameView.getTextSize());

        // Only the characters of the parsed title reach the view, in upper case; the bar title
        // uses the raw "#name" in upper case.
        topicNameView.setText(styledTitle.toString().toUpperCase());
        titleTextView.setText(title.toUpperCase());

        stickyTitleView.setTopic(topicName);
        headerStickyTitleView.setTopic(topicName);
    }

    // Fades the title bar background and title text in with the given alpha (0..1)
    private void updateTitleColors(float alphaValue) {
        if (titleBarLayout != null) {
            // The alpha is in 0..1, so 255 * alpha lies in 0..255 and has one or two hex digits.
            // For example, 0.5 gives 127, which is "7f", and 0.02 gives 5, which is "5" and is
            // padded to "05".
            String alphaHex = Integer.toHexString((int) (255 * alphaValue));

            if (alphaHex.length() == 1) {
                alphaHex = "0" + alphaHex;
            }

            // The alpha byte comes first, as Color.parseColor expects for #AARRGGBB; at 0.5 the
            // background is "#7f131423".
            String backgroundColor = "#" + alphaHex + "131423";
            String titleColor = "#" + alphaHex + "ffffff";

            titleBarLayout.setBackgroundColor(Color.parseColor(backgroundColor));
            titleTextView.setTextColor(Color.parseColor(titleColor));
        }
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();

        if (viewId == R.id.iv_left_btn) {
            getActivity().finish();

        } else if (viewId == R.id.iv_right_btn) {
            if (topicDetails != null) {
                // Shares the id, name, description and avatar of the last loaded topic.
                ShareUtils.getInstance().shareForTopic(activityContext, topicDetails.did, topicDetails.name, topicDetails.description, topicDetails.avatar);
            }

        } else if (viewId == R.id.tv_topic_action) {
            if (!TextUtils.isEmpty(actionUrl)) {
                WebViewShowInfoFragment.show(activityContext, actionUrl);
            }
        }
    }

    /**
     * One response object serves every page request. The failed flag is cleared in onUIStart, set
     * in onUIFailure and read in onUIFinish, so it describes only the most recent request.
     */
    BluedUIHttpResponse feedsResponse = new BluedUIHttpResponse<BluedEntityA<BluedTopicDetails>>(getFragmentActive()) {
        private boolean failed;

        @Override
        public boolean onUIFailure(int errorCode, String errorMessage) {
            failed = true;
            return super.onUIFailure(errorCode, errorMessage);
        }

        @Override
        public void onUIFinish() {
            super.onUIFinish();

            // The refresh indicator stops on every outcome, success or failure.
            refreshLayout.finishRefresh();
            recyclerView.setEnabled(true);

            if (failed) {
                // A failed page after the first is rolled back. For example, if page 3 fails, page
                // returns to 2 and the next load-more asks for 3 again.
                if (page != 1) {
                    page -= 1;
                }

                feedAdapter.loadMoreFail();
            }
        }

        @Override
        public void onUIStart() {
            super.onUIStart();
            failed = false;
        }

        @Override
        public void onUIUpdate(BluedEntityA<BluedTopicDetails> entity) {
            // Any code other than 200 closes the hosting activity.
            if (entity.code == 200) {
                BluedTopicDetails data = entity.getSingleData();

                if (data != null) {
                    topicDetails = data;

                    // from == 1 reveals the share button, and nothing in this class hides it
                    // again.
                    if (topicDetails.from == 1) {
                        moreButtonView.setVisibility(View.VISIBLE);
                    }

                    // Only page 1 rebuilds the header and replaces the list; later pages only
                    // append posts.
                    if (page == 1) {
                        if (!TextUtils.isEmpty(data.avatar)) {
                            avatarUrl = data.avatar;
                            ImageLoader.url(getFragmentActive(), ImageUtils.getHeaderUrl(0, data.avatar)).placeholder(R.drawable.topic_bg).into(headerImageView);
                        }

                        if (StringUtils.isEmpty(data.description)) {
                            descriptionView.setVisibility(View.GONE);
                        } else {
                            descriptionView.setVisibility(View.VISIBLE);
                            descriptionView.setText(data.description);
                        }

                        // A name from the server replaces the one from the arguments, and all
                        // titles are bound again.
                        if (!StringUtils.isEmpty(data.name)) {
                            topicName = data.name;
                            bindTopicTitle();
                        }

                        // Missing counts default to "0" because Long.parseLong below needs decimal
                        // integer text; an empty string would throw.
                        if (StringUtils.isEmpty(data.ticktocks_total)) {
                            data.ticktocks_total = "0";
                        }

                        if (StringUtils.isEmpty(data.visited_total)) {
                            data.visited_total = "0";
                        }

                        if (StringUtils.isEmpty(data.join_total)) {
                            data.join_total = "0";
                        }

                        if (StringUtils.isEmpty(data.ticktocks_total)) {
                            data.ticktocks_total = "0";
                        }

                        feedCountView.setText(FormatUtils.getTopicCount(Long.valueOf(Long.parseLong(data.ticktocks_total))));
                        visitorCountView.setText(FormatUtils.getTopicCount(Long.valueOf(Long.parseLong(data.visited_total))));
                        membersCountView.setText(FormatUtils.getTopicCount(Long.valueOf(Long.parseLong(data.join_total))));
                        // The post-count line shows the same number as feedCountView, followed by
                        // the localized word for posts.
                        postCountView.setText(FormatUtils.getTopicCount(Long.valueOf(Long.parseLong(data.ticktocks_total))) + " " + getActivity().getResources().getString(R.string.mine_posts));

                        // The badge is shown only when is_new equals "1"; this code never hides it
                        // once shown.
                        if ("1".equals(data.is_new)) {
                            newTopicBadge.setVisibility(View.VISIBLE);
                        }

                        // setNewData replaces the list with data.tt, while later pages append it
                        // with addData.
                        feedAdapter.setNewData(data.tt);

                    } else {
                        feedAdapter.addData(data.tt);
                    }

                    if (!TextUtils.isEmpty(data.detail)) {
                        actionUrl = data.detail;
                        actionButton.setVisibility(View.VISIBLE);
                    } else {
                        actionButton.setVisibility(View.GONE);
                    }

                    // When more data exists, the load-more listener is registered again and the
                    // current load-more state is marked complete. Otherwise loading stops and the
                    // footer is removed.
                    if (entity.hasMore()) {
                        hasMore = true;
                        feedAdapter.setOnLoadMoreListener(TopicDetailsFragment.this, recyclerView);
                        feedAdapter.setEnableLoadMore(true);
                        feedAdapter.loadMoreComplete();
                    } else {
                        hasMore = false;
                        feedAdapter.setEnableLoadMore(false);
                        feedAdapter.removeAllFooterView();
                    }

                } else {
                    // With no data, page 1 clears the list, while a later page rolls back by one
                    // and stops further paging.
                    if (page == 1) {
                        feedAdapter.setNewData(null);
                    } else {
                        page -= 1;
                        hasMore = false;
                    }

                    feedAdapter.setEnableLoadMore(false);
                    feedAdapter.removeAllFooterView();
                    actionButton.setVisibility(View.GONE);
                }

                // The whole adapter is redrawn after every response with code 200.
                feedAdapter.notifyDataSetChanged();

            } else {
                getActivity().finish();
            }
        }
    };

    private void toLogic(boolean isLoadMore) {
        // An empty name is replaced by a fixed default, which is used in the request only when
        // there is also no topic id.
        if (StringUtils.isEmpty(topicName)) {
            topicName = "blued";
        }

        // The flag is true only from notifyBlackListDataUpdate, which forces a restart at page 1.
        if (isLoadMore) {
            page = 1;
        }

        if (page == 1) {
            hasMore = true;
        }

        // Example: hasMore is false and a load-more raised page to 3, so page goes back to 2, a
        // "no more data" toast appears and paging is switched off with no request sent.
        if (!hasMore && page != 1) {
            page -= 1;
            ToastManager.showToast(activityContext.getResources().getString(R.string.common_nomore_data));
            refreshLayout.finishRefresh();
            feedAdapter.setEnableLoadMore(false);
            feedAdapter.removeAllFooterView();
            return;
        }

        // The topic id takes precedence over the name. Requests are sorted by "time" and ask for
        // 20 items per page, matching the hot request.
        if (!StringUtils.isEmpty(topicId)) {
            FeedHttpUtils.getTopicFeedsListFromTopicID(
                    activityContext,
                    feedsResponse,
                    topicId,
                    "time",
                    page + "",
                    "20",
                    getFragmentActive()
            );

        } else {
            FeedHttpUtils.getTopicFeedsList(
                    activityContext,
                    feedsResponse,
                    topicName,
                    "time",
                    page + "",
                    "20",
                    getFragmentActive()
            );
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onLoadMoreRequested() {
        // The increment and the request are posted to run on a later message-queue pass rather
        // than inside the adapter's callback.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                page++;
                toLogic(false);
            }
        });
    }

    /**
     * Clamps the title bar's top padding between titlePaddingTop - titleBarHeight and
     * titlePaddingTop. For example, with a bar of 150 and padding 72, the range is -78..72.
     */
    public void setAppBarPadding(int verticalOffset) {
        if (verticalOffset <= -titleBarHeight + titlePaddingTop) {
            verticalOffset = -titleBarHeight + titlePaddingTop;
        } else if (verticalOffset >= titlePaddingTop) {
            verticalOffset = titlePaddingTop;
        }

        titleBarLayout.setPadding(0, verticalOffset, 0, 0);
    }

    public void setStickyBarPadding(int scrollY) {
        // Deltas larger than titleBarHeight + stickyOffsetPx in either direction are ignored, for
        // example beyond ±354 with 150 and 204.
        if (stickyTitleView == null || titleBarLayout == null || scrollY < -(titleBarHeight + stickyOffsetPx) || scrollY > titleBarHeight + stickyOffsetPx) {
            return;
        }

        // Move the sticky bar by the scroll delta, clamped between fully hidden and below the title bar
        int newPadding = stickyTitleView.getPaddingTop() + scrollY;

        // Example: with a bar of 150 and an offset of 204, the padding stays in -204..150, so a
        // padding of 150 with a delta of -30 gives 120.
        if (newPadding <= -stickyOffsetPx) {
            newPadding = -stickyOffsetPx;
        } else if (newPadding >= titleBarHeight) {
            newPadding = titleBarHeight;
        }

        stickyTitleView.setPadding(0, newPadding, 0, 0);

        // With the same numbers, the title bar moves along whenever the new padding is at most -54
        // or above 0. At 120 it moves by the same -30, inside the clamp of setAppBarPadding.
        if (newPadding <= titleBarHeight - stickyOffsetPx || newPadding > 0) {
            setAppBarPadding(titleBarLayout.getPaddingTop() + scrollY);
        }
    }

    /**
     * Supplies the grid of hot posts. getHotTopic fetches them sorted by "hot", hotResponse fills
     * items with BluedIngWaterfallFeed entries from data.tt, and getView binds one image per cell.
     */
    public class HotFeedAdapter extends BaseAdapter {
        private PhotoGridView photoGridView;
        private TextView labelView;
        private List items = new ArrayList();
        private Context context;
        /**
         * The failed flag follows the same start, failure, finish cycle as feedsResponse; a failed
         * request hides the grid and its label.
         */
        private BluedUIHttpResponse hotResponse = new BluedUIHttpResponse<BluedEntityA<BluedTopicDetails>>(TopicDetailsFragment.this.getFragmentActive()) {
            private boolean failed;

            @Override
            public boolean onUIFailure(int errorCode, String errorMessage) {
                failed = true;
                return super.onUIFailure(errorCode, errorMessage);
            }

            @Override
            public void onUIFinish() {
                super.onUIFinish();

                if (failed) {
                    photoGridView.setVisibility(View.GONE);
                    labelView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onUIStart() {
                super.onUIStart();
                failed = false;
            }

            @Override
            public void onUIUpdate(BluedEntityA<BluedTopicDetails> entity) {
                if (entity.code == 200) {
                    BluedTopicDetails data = entity.getSingleData();
                    if (data != null) {
                        // Items are replaced only when the response has posts; an empty list hides
                        // the grid but leaves the earlier items in place.
                        if (data.tt.size() > 0) {
                            items.clear();
                            items.addAll(data.tt);
                            photoGridView.setVisibility(View.VISIBLE);
                            labelView.setVisibility(View.VISIBLE);
                        } else {
                            photoGridView.setVisibility(View.GONE);
                            labelView.setVisibility(View.GONE);
                        }
                    } else {
                        photoGridView.setVisibility(View.GONE);
                        labelView.setVisibility(View.GONE);
                    }

                    notifyDataSetChanged();
                    // After each response with code 200, focus moves to the fragment's root view.
                    rootView.setFocusable(true);
                    rootView.setFocusableInTouchMode(true);
                    rootView.requestFocus();

                } else {
                    photoGridView.setVisibility(View.GONE);
                    labelView.setVisibility(View.GONE);
                }
            }
        };

        public HotFeedAdapter(Context context, PhotoGridView photoGridView, TextView labelView) {
            this.context = context;
            this.photoGridView = photoGridView;
            this.labelView = labelView;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        /**
         * Sends the fragment's current page value, which is 1 when called from a refresh. It
         * prefers the topic id over the name, as toLogic does.
         */
        public void getHotTopic() {
            if (!StringUtils.isEmpty(topicId)) {
                FeedHttpUtils.getTopicFeedsListFromTopicID(
                        context,
                        hotResponse,
                        topicId,
                        "hot",
                        page + "",
                        "20",
                        getFragmentActive()
                );
            } else {
                FeedHttpUtils.getTopicFeedsList(
                        context,
                        hotResponse,
                        topicName,
                        "hot",
                        page + "",
                        "20",
                        getFragmentActive()
                );
            }
        }

        @Override
        public Object getItem(int position) {
            // Returns the position rather than the feed; getView reads items directly.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;

            // The holder is stored in the view's tag, so recycled cells skip findViewById.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_topic_feed_grid, null);
                holder = new ViewHolder();

                holder.photoView = convertView.findViewById(R.id.photo_view);
                holder.markView = convertView.findViewById(R.id.iv_mark);
                convertView.setTag(holder);

            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            BluedIngWaterfallFeed waterfallFeed = (BluedIngWaterfallFeed) items.get(position);

            // Only the first picture is shown. A draw event is logged each time the cell is bound,
            // including rebinds of the same post.
            if (waterfallFeed.feed_pic != null && waterfallFeed.feed_pic.length > 0) {
                ImageLoader.url(getFragmentActive(), waterfallFeed.feed_pic[0]).into(holder.photoView);

                ProtoFeedUtils.pushFeedEvent(
                        FeedProtos.Event.FEED_DRAW,
                        FeedProtos.FeedClass.FEED_IMAGE,
                        FeedProtos.FeedPage.TOPIC_FEED,
                        waterfallFeed.feed_id,
                        StringUtils.isEmpty(topicName) ? topicId : topicName,
                        waterfallFeed.feed_uid
                );
            }

            // A feed_is_voice value of 0 is treated as a non-video post. Any other value takes
            // the video branch.
            if (waterfallFeed.feed_is_voice == 0) {
                // For non-video posts, has_more_pic == 1 shows the multi-picture mark; otherwise
                // the mark is hidden and a text-post event is logged only when feed_pic is null.
                if (waterfallFeed.has_more_pic == 1) {
                    holder.markView.setVisibility(View.VISIBLE);
                    holder.markView.setImageResource(R.drawable.icon_topic_more_pics);
                } else {
                    holder.markView.setVisibility(View.GONE);

                    if (waterfallFeed.feed_pic == null) {
                        ProtoFeedUtils.pushFeedEvent(
                                FeedProtos.Event.FEED_DRAW,
                                FeedProtos.FeedClass.FEED_WORD,
                                FeedProtos.FeedPage.TOPIC_FEED,
                                waterfallFeed.feed_id,
                                StringUtils.isEmpty(topicName) ? topicId : topicName,
                                waterfallFeed.feed_uid
                        );
                    }
                }
            } else {
                holder.markView.setVisibility(View.VISIBLE);
                holder.markView.setImageResource(R.drawable.icon_topic_video);

                // The cover of the first video is shown, with a null cover becoming an empty URL;
                // the video event is logged even when there are no videos.
                if (waterfallFeed.feed_videos != null && waterfallFeed.feed_videos.size() > 0) {
                    String videoCoverUrl;
                    String cover = waterfallFeed.feed_videos.get(0).getCover();
                    videoCoverUrl = cover == null ? "" : cover;
                    ImageLoader.url(getFragmentActive(), videoCoverUrl).into(holder.photoView);
                }

                ProtoFeedUtils.pushFeedEvent(
                        FeedProtos.Event.FEED_DRAW,
                        FeedProtos.FeedClass.FEED_VIDEO,
                        FeedProtos.FeedPage.TOPIC_FEED,
                        waterfallFeed.feed_id,
                        StringUtils.isEmpty(topicName) ? topicId : topicName,
                        waterfallFeed.feed_uid
                );
            }

            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Copies the waterfall fields into a BluedIngSelfFeed, mapping feed_is_voice
                    // to is_videos and turning feed_dig into a string.
                    BluedIngSelfFeed selfFeed = new BluedIngSelfFeed();
                    selfFeed.feed_id = waterfallFeed.feed_id;
                    selfFeed.feed_uid = waterfallFeed.feed_uid;
                    selfFeed.feed_timestamp = waterfallFeed.feed_timestamp;
                    selfFeed.is_videos = waterfallFeed.feed_is_voice;
                    selfFeed.distance = waterfallFeed.distance;
                    selfFeed.feed_images = waterfallFeed.feed_images;
                    selfFeed.feed_pics_width = waterfallFeed.feed_pics_width;
                    selfFeed.feed_pics_height = waterfallFeed.feed_pics_height;
                    selfFeed.feed_videos_width = waterfallFeed.feed_videos_width;
                    selfFeed.feed_videos_height = waterfallFeed.feed_videos_height;
                    selfFeed.feed_videos = waterfallFeed.feed_videos;
                    selfFeed.feed_dig = waterfallFeed.feed_dig + "";
                    selfFeed.liked = waterfallFeed.liked;
                }
            });

            return convertView;
        }

        public class ViewHolder {
            public ImageView photoView;
            public ImageView markView;

            /**
             * The constructor is private, but the enclosing adapter can still create holders
             * because it shares the same outer class.
             */
            private ViewHolder() {
            }
        }
    }

    /**
     * Each show variant stores its values under the keys read in onCreateView and adds
     * TerminalActivity's without-fit arguments before showing the fragment.
     */
    public static void show(Context context, String topicName) {
        Bundle args = new Bundle();
        args.putString("topic", topicName);
        TerminalActivity.addWithoutFituiArgs(args);
        TerminalActivity.showFragment(context, TopicDetailsFragment.class, args);
    }

    public static void show(Context context, String topicName, String color) {
        Bundle args = new Bundle();
        args.putString("topic", topicName);
        // The colour is stored under "color", a key that onCreateView does not read.
        args.putString("color", color);
        TerminalActivity.addWithoutFituiArgs(args);
        TerminalActivity.showFragment(context, TopicDetailsFragment.class, args);
    }

    public static void show(Context context, String topicName, String avatar, String color) {
        Bundle args = new Bundle();
        args.putString("topic", topicName);
        args.putString("avatar", avatar);
        args.putString("color", color);
        TerminalActivity.addWithoutFituiArgs(args);
        TerminalActivity.showFragment(context, TopicDetailsFragment.class, args);
    }

    /**
     * Only "topic_id" is set, so requests go by id and the titles show the generic topic label
     * until a response supplies a name.
     */
    public static void showWithID(Context context, String topicId) {
        Bundle args = new Bundle();
        args.putString("topic_id", topicId);
        TerminalActivity.addWithoutFituiArgs(args);
        TerminalActivity.showFragment(context, TopicDetailsFragment.class, args);
    }
}
