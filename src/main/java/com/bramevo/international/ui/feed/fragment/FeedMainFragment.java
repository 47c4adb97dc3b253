/*
 * Shows a vertically scrolling feed with header rows, pull-to-refresh and presenter-driven paging,
 * plus an inline comment box with an emoji panel and @-mention support. The header stack holds a
 * banner ad, a horizontal hot-topics row, a thin divider and a list of the user's posts in
 * progress. Presenter results arrive through showDataToUI, keyed by result type, while
 * LiveEventBus events patch single rows. The replyState field is shared by the keyboard callbacks,
 * the scroll listener and onResume, so the comment box can be restored. initView must run once the
 * bound views exist, and onReleaseView drops the adapters and views afterwards.
 */
package com.bramevo.international.ui.feed.fragment;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.bramevo.android.chat.StableSessionListListener;
import com.bramevo.android.chat.model.SessionModel;
import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.image.ImageFileLoader;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.framework.ui.custom.KeyboardListenLinearLayout;
import com.bramevo.android.framework.ui.custom.MvpKeyBoardFragment;
import com.bramevo.android.framework.ui.custom.SwitchPanelRelativeLayout;
import com.bramevo.android.framework.utils.ClickUtils;
import com.bramevo.android.framework.utils.KeyboardUtils;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.framework.utils.TypeUtils;
import com.bramevo.android.framework.utils.UiUtils;
import com.bramevo.android.framework.view.badgeview.DisplayUtil;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.ads.modle.BluedAdsAbstractModle;
import com.bramevo.android.module.ads.modle.BluedAdsData;
import com.bramevo.android.module.ads.util.AdHttpUtils;
import com.bramevo.android.module.player.media.view.PLTextureVideoViewINT;
import com.bramevo.android.module.ui.view.itemDecoration.RecyclerViewSpacing;
import com.bramevo.android.module.ui.view.manager.BluedLinearLayoutManager;
import com.bramevo.android.module.ui.view.shimmer.Shimmer;
import com.bramevo.android.module.ui.view.shimmer.ShimmerFrameLayout;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.das.feed.FeedProtos;
import com.bramevo.international.R;
import com.bramevo.international.customview.BannerLayout;
import com.bramevo.international.customview.emoji.listener.OnEmojiListener;
import com.bramevo.international.customview.emoji.manager.Emoji;
import com.bramevo.international.customview.emoji.view.EmojiKeyboardView;
import com.bramevo.international.log.protoTrack.ProtoFeedUtils;
import com.bramevo.international.ui.chat.MsgMethodsOther;
import com.bramevo.international.ui.chat.controller.tools.MsgCommonUtils;
import com.bramevo.international.ui.chat.model.FeedMsgLMModel;
import com.bramevo.international.ui.feed.adapter.FeedSendAdapter;
import com.bramevo.international.ui.feed.adapter.HotTopicsAdapter;
import com.bramevo.international.ui.feed.bizview.FeedCopyrightCollectionDialog;
import com.bramevo.international.ui.feed.bizview.FeedSendListView;
import com.bramevo.international.ui.feed.constant.FeedConsts;
import com.bramevo.international.ui.feed.model.BluedFeedMainUIRefreshModel;
import com.bramevo.international.ui.feed.model.BluedFeedRefreshModel;
import com.bramevo.international.ui.feed.model.BluedIngSelfFeed;
import com.bramevo.international.ui.feed.model.FeedComment;
import com.bramevo.international.ui.feed.presenter.FeedMainPresenter;
import com.bramevo.international.ui.feed.utils.VideoAutoHelper;
import com.bramevo.international.ui.group.GroupMemberInviteFragment;
import com.bramevo.international.ui.home.BluedConfigHelper;
import com.bramevo.international.ui.home.HomeTabClick;
import com.bramevo.international.ui.login_register.util.AccountUtils;
import com.bramevo.international.ui.nearby.fragment.HomeAndFeedAdImageFragment;
import com.bramevo.international.ui.nearby.model.HomeAndFeedNewsAdChildModel;
import com.bramevo.international.ui.nearby.model.HomeAndFeedNewsAdModel;
import com.bramevo.international.ui.nearby.observer.FeedReplyObserver;
import com.bramevo.international.ui.profile.BuriedPointTool;
import com.bramevo.international.ui.profile.adapter.UserFeedAdapter;
import com.bramevo.international.ui.profile.bizview.SlideResultListener;
import com.bramevo.international.ui.web.WebViewShowInfoFragment;
import com.bramevo.international.user.UserInfo;
import com.bramevo.international.utils.PopupTools;
import com.bramevo.international.utils.RegExpUtils;
import com.bramevo.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Acts as the tab click target, the slide-result target, the TextWatcher for the comment box and
 * the load-more listener of the feed adapter.
 */
public class FeedMainFragment extends MvpKeyBoardFragment<FeedMainPresenter> implements HomeTabClick.TabClickListener, SlideResultListener, TextWatcher, BaseQuickAdapter.RequestLoadMoreListener {
    public View headerView;
    public FeedSendListView sendListView;
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    public FeedSendAdapter sendAdapter;
    public UserFeedAdapter feedAdapter;
    public BannerLayout bannerLayout;
    public RelativeLayout adParent;
    public View bannerHeader;

    @BindView(R.id.refresh_view)
    public SmartRefreshLayout mRefreshView;
    public final static String FEED_NEED_REFRESH = "FEED_NEED_REFRESH";

    @BindView(R.id.expression_btn)
    public ImageView emotionBtn;
    @BindView(R.id.edit_view_public)
    public EditText editView;
    @BindView(R.id.bottom_edit_view)
    public LinearLayout bottomEditView;
    @BindView(R.id.switch_panel)
    public SwitchPanelRelativeLayout switchPanel;
    @BindView(R.id.keyboardRelativeLayout)
    public KeyboardListenLinearLayout keyboardLayout;
    @BindView(R.id.send_btn)
    public TextView sendBtn;
    @BindView(R.id.emoticon_layout)
    public EmojiKeyboardView emoticon_layout;
    @BindView(R.id.keyboard_view)
    public View keyboardView;
    @BindView(R.id.skeleton_root)
    public ShimmerFrameLayout mRootSkeletonView;
    @BindView(R.id.iv_go_send_feed)
    public ShapeTextView ivGoSendFeed;

    /**
     * Only the emoji insert path in initView reads this limit before adding an emoji to the text.
     */
    public int maxTextLength = 256;//输入的最大长度

    public Dialog copyrightDialog;
    public HotTopicsAdapter hotTopicsAdapter;

    public ProgressBar loadingProgress;// 第一次加载等待页

    //书写评论@的对象。
    public int atSpanStart, atSpanEnd;

    /**
     * Passed to feedAdapter.setRecommendData in initView; onCreateConfigured sets isRecommendUser
     * on it.
     */
    public BluedIngSelfFeed ingSelfFeed = new BluedIngSelfFeed();
    public FeedMsgLMModel msgLMModel;
    //评论 回复状态
    public int replyState;
    public PopupTools popupTools;
    /**
     * Keeps a second popup ad from opening while one is pending or shown. The popup's onMyShow
     * callback clears it.
     */
    public boolean adShown = false;
    /**
     * Ensures the automatic scroll-to-top refresh in setUserVisibleHint runs only on the first
     * visible call.
     */
    public boolean initialRefreshDone = false;
    public final MsgSessionListener sessionListener = new MsgSessionListener();

    /**
     * Looks for the session with type 1 and id 3 and publishes its unread count on
     * "event_msg_feed_num". It stops at the first such session and posts nothing when that count
     * is zero.
     */
    public class MsgSessionListener extends StableSessionListListener {
        private MsgSessionListener() {
        }

        @Override
        public void onUISessionDataChanged(List<SessionModel> sessionModels) {
            // Session updates that arrive after the view is gone are dropped.
            if (!isViewActive()) {
                return;
            }
            if (sessionModels != null && sessionModels.size() > 0) {
                for (SessionModel sessionModel : sessionModels) {
                    if (sessionModel != null) {
                        if (sessionModel.sessionType != 1) {
                            continue;
                        }

                        if(sessionModel.sessionId == 3){
                            int noReadMsgCount = sessionModel.noReadMsgCount;
                            if (noReadMsgCount > 0) {
                                // One FeedMsgLMModel is created lazily and reused for every post,
                                // with its uid and count overwritten each time.
                                if (msgLMModel == null) {
                                    msgLMModel = new FeedMsgLMModel();
                                }
                                msgLMModel.lEBCurrentUid = UserInfo.getInstance().getUserId();
                                msgLMModel.feedNotifyNum = noReadMsgCount;
                                LiveEventBus.get("event_msg_feed_num").post(msgLMModel);
                            }
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Opens with null arguments, so onInitView finds no FEED_NEED_REFRESH flag and skips the
     * immediate refresh.
     */
    public static void show(Context context) {
        TerminalActivity.showFragment(context, FeedMainFragment.class, null);
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_main_feed;
    }


    /**
     * initData runs here, before any view exists, so the event observers are registered once per
     * fragment instance.
     */
    @Override
    public void onCreateConfigured() {
        super.onCreateConfigured();
        initData();
        ingSelfFeed.isRecommendUser = true;
    }

    /**
     * Both observers are bound to this fragment as LifecycleOwner, so LiveEventBus delivers events
     * only to a live fragment and detaches them with its lifecycle.
     */
    public final void initData() {
        LiveEventBus.get("feed_add_refresh", BluedFeedRefreshModel.class).observe(this, it -> {
            onFeedRefresh(it);
        });
        LiveEventBus.get("event_feed_main_ui_refresh", BluedFeedMainUIRefreshModel.class).observe(this, (it) -> {
            onMainUiRefresh(it);
        });
    }

    /**
     * addHeaderView appends, so the display order is the banner, hot topics, the divider and then
     * the send list. The feed rows come after these.
     */
    @SuppressLint("ClickableViewAccessibility")
    @TargetApi(23)
    public final void initView() {
        MsgMethodsOther.clearFeedFollowMsg();
        headerView = LayoutInflater.from(getLifecycleActivity()).inflate(R.layout.fragment_new_feed_header, null);
        sendListView = headerView.findViewById(R.id.feed_send_list);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(new BluedLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // Called before the adapter is attached, so even the first data update runs without
        // animations.
        disableItemAnimations(mRecyclerView);
        View emptyView = LayoutInflater.from(getLifecycleActivity()).inflate(R.layout.feed_empty_layout, null);
        // editView is handed to the adapter, which the send path later queries for the reply
        // target, feed id and @-name map.
        feedAdapter = new UserFeedAdapter(getLifecycleActivity(), null, this, false, "", "NearbyFeedFragment",
                205, getFragmentActive(), editView, emptyView);
        feedAdapter.setRecommendData(ingSelfFeed);
        // The spinner lives inside the empty view and stays visible until hideLoading or
        // onMainUiRefresh hides it.
        loadingProgress = emptyView.findViewById(R.id.loading_progress);
        loadingProgress.setVisibility(View.VISIBLE);
        sendAdapter = new FeedSendAdapter(getLifecycleActivity(), getFragmentActive());
        sendListView.setAdapter(sendAdapter);

        //初始化banner
        bannerHeader = LayoutInflater.from(getLifecycleActivity()).inflate(R.layout.layout_distance_header, null);
        bannerLayout = bannerHeader.findViewById(R.id.layout_distance_header_banner);
        adParent = bannerHeader.findViewById(R.id.fl_ad_parent);
        // Height is the screen width minus 20dp, scaled by 200/738. Multiplication comes first so
        // the integer division loses little. With a width of 1080 and 20dp = 60px, 1020 * 200 /
        // 738 = 276.
        bannerLayout.getLayoutParams().height = (AppInfo.screenWidthForPortrait - UiUtils.dip2px(getLifecycleActivity(), 20)) * 200 / 738;
        feedAdapter.addHeaderView(bannerHeader);
        // Stays hidden until showBanner receives at least one non-Google banner entry.
        bannerHeader.setVisibility(View.GONE);
        // The hot-topics row is a nested horizontal list. Padding is 12dp at the start, 7dp at the
        // end and 10dp at the bottom. With clipToPadding off, items scroll through the padding.
        RecyclerView recyclerView = new RecyclerView(getLifecycleActivity());
        recyclerView.setClipToPadding(false);
        recyclerView.setPaddingRelative(UiUtils.dip2px(getLifecycleActivity(), 12), 0, UiUtils.dip2px(getLifecycleActivity(), 7), UiUtils.dip2px(getContext(), 10));
        recyclerView.setLayoutManager(new LinearLayoutManager(getLifecycleActivity(), RecyclerView.HORIZONTAL, false));
        hotTopicsAdapter = new HotTopicsAdapter(getLifecycleActivity(), getFragmentActive(), feedAdapter);
        recyclerView.addItemDecoration(new RecyclerViewSpacing(getContext(), 4, 0, 0));
        recyclerView.setAdapter(hotTopicsAdapter);
        feedAdapter.addHeaderView(recyclerView);

        // A 0.5dp divider drawn in white at 8% alpha.
        View divided_line = new View(getLifecycleActivity());
        ViewGroup.LayoutParams rl_params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rl_params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        rl_params.height = DisplayUtil.dp2px(getContext(), 0.5f);
        divided_line.setLayoutParams(rl_params);
        divided_line.setBackgroundColor(Color.WHITE);
        divided_line.setAlpha(0.08f);
        feedAdapter.addHeaderView(divided_line);

        feedAdapter.addHeaderView(headerView);
        // Keeps the header views on screen even when the feed is empty and the empty view shows.
        feedAdapter.setHeaderAndEmpty(true);
        // Load more stays off until the presenter calls enableLoadMore.
        feedAdapter.setEnableLoadMore(false);
        mRecyclerView.setAdapter(feedAdapter);
        mRefreshView.setOnRefreshListener(refreshLayout -> {
            onPullRefresh(refreshLayout);
        });
        // Binds onLoadMoreRequested to reaching the end of mRecyclerView.
        feedAdapter.setOnLoadMoreListener(this, mRecyclerView);
        emoticon_layout.setFragmentManager(getParentFragmentManager());
        emoticon_layout.setShowEmojiDeleted(true);
        emoticon_layout.setKeyboardColor(4);
        emoticon_layout.setEmojiCallback(new OnEmojiListener() {
            @Override
            public void onEmoliClicked(Emoji emoji) {
                // The whole emoji is rejected if it would push the text past maxTextLength. With
                // 255 chars and a 2-char emoji, 257 > 256, so nothing is inserted.
                SpannableString spanEmoji = new SpannableString(emoji.getUnicode());
                if (mEditView.getText().length() + spanEmoji.length() > maxTextLength) {
                    return;
                }
                // Inserted at the selection start, so any selected text stays in place rather than
                // being replaced.
                editView.getText().insert(editView.getSelectionStart(), spanEmoji);
            }

            @Override
            public void onEmoliDeleted() {
                // Sends a synthetic DEL key-down, so the EditText runs its own deletion, just like
                // a keyboard backspace.
                KeyEvent event = new KeyEvent(0, KeyEvent.KEYCODE_DEL);
                editView.onKeyDown(KeyEvent.KEYCODE_DEL, event);
            }
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The post button shows only when scrolling stops and the comment box is not open
                // (replyState -3).
                if (newState == RecyclerView.SCROLL_STATE_IDLE && replyState != -3) {
                    ivGoSendFeed.setVisibility(View.VISIBLE);
                } else {
                    ivGoSendFeed.setVisibility(View.GONE);
                }

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        VideoAutoHelper.autoPlay(mRecyclerView, R.id.videoview, this);
    }

    @Override
    public void onInitView(@Nullable Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);
        getLifecycleActivity().getWindow().setSoftInputMode(19);
        Shimmer.Builder<Shimmer.AlphaHighlightBuilder> builder = new Shimmer.AlphaHighlightBuilder();
        builder.setAutoStart(false);
        builder.setDirection(0);
        builder.setClipToChildren(false);
        builder.setRepeatCount(-1);
        builder.setRepeatMode(1);
        builder.setBaseAlpha(0.7f);
        builder.setHighlightAlpha(1f);
        builder.setDropoff(0.6f).setTilt(30f);
        builder.setShape(0);
        mRootSkeletonView.setShimmer(builder.build());
        mRootSkeletonView.startShimmer();
        // initView sets up the list and adapters before initAllView wires up the panel, keyboard
        // layout, edit text and emoji view.
        initView();
        initAllView(switchPanel, keyboardLayout, editView, emoticon_layout);
        // Paired with the unregister in onDestroy.
        HomeTabClick.registerTabClickListener("feed", this, this);
        StatusBarUtil.setColor(getLifecycleActivity(), getResources().getColor(R.color.color_0F0F0F), 0);

        // When launched with FEED_NEED_REFRESH, it refreshes at once. The ad request is skipped
        // when BluedConfigHelper reports the user came from registration.
        if (getArguments() != null && getArguments().getBoolean(FEED_NEED_REFRESH)) {
            scrollToTopAndRefresh();
            if (!BluedConfigHelper.getInstance().isFromRegister()){
                getPresenter().getHomeAndFeedNewsAdsData();
            }
        }
    }

    /**
     * 设置是否是当前显示Fragment
     *
     * @param isVisibleToUser
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isViewActive()) {
            if (isVisibleToUser) {
                //feed刷新
                if (!initialRefreshDone) {
                    scrollToTopAndRefresh();
                    initialRefreshDone = true;
                }
                if (!BluedConfigHelper.getInstance().isFromRegister()){
                    getPresenter().getHomeAndFeedNewsAdsData();
                }
            }
        }
    }

    /**
     * After onReleaseView nulls feedAdapter, this does nothing.
     */
    public final void deleteFeed(String feedId) {
        if (feedAdapter != null) {
            feedAdapter.notifyDeleteFeed(feedId);
        }
    }

    /**
     * True only for a non-null array with at least one entry; the entries themselves may still be
     * empty.
     */
    public final boolean hasUrls(String[] urls) {
        return urls != null && urls.length > 0;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == 0) {
            return;
        }
        if (requestCode == 0) {
            if (data != null) {
                String feedId = data.getStringExtra("feed_id");
                if (feedId != null) {
                    deleteFeed(feedId);
                }
            }
        } else if (requestCode == 1) {
            if (data != null && feedAdapter != null) {
                feedAdapter.setAtMember(data);
            }
            postDelayViewTask(() -> openKeyboardForReply(), 100);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mRecyclerView != null) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
            if (layoutManager == null) {
                return;
            }
            int firstVisible = layoutManager.findFirstVisibleItemPosition();
            // getChildAt uses child indexes starting at 0, not adapter positions. With positions 4
            // to 6 visible, the range is 2, so children 0, 1 and 2 are checked.
            int visibleRange = layoutManager.findLastVisibleItemPosition() - firstVisible;
            for (int i = 0; i <= visibleRange; i++) {
                if (mRecyclerView != null && mRecyclerView.getChildAt(i) != null) {
                    PLTextureVideoViewINT videoView = mRecyclerView.getChildAt(i).findViewById(R.id.videoview);
                    if (videoView != null && videoView.isPlaying()) {
                        videoView.pause();
                        videoView.setMute();
                    }
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onResume() {
        if (feedAdapter != null) {
            feedAdapter.notifyDataSetChanged();
        }
        if (sendListView != null) {
            sendListView.setFocusable(false);
            scheduleSendListUpdate();
        }
        //根据状态设置是否显示键盘或表情面板
        if (switchPanel != null && bottomEditView != null && keyboardView != null) {
            handleKeyboardState(replyState);
        }
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        HomeTabClick.unregisterTabClickListener("feed", this, this);
        super.onDestroy();
    }

    /*********
     * HomeTabClick.TabClickListener implements
     *********/
    @Override
    public void onTabClick(String tag) {
        if ("tab_meet".equals(tag)) {
            scrollToTop();
        }
    }

    @Override
    public void onTabDoubleClick(String tag) {
        if ("tab_meet".equals(tag)) {
            scrollToTopAndRefresh();
        }
    }

    @Override
    public void showDataToUI(String resultType, List datas) {
        super.showDataToUI(resultType, datas);
        if (FeedConsts.ResultType.FEED_DATA_REFRESH.equal(resultType)) {
            // A null refresh list keeps the current rows but still stops the skeleton shimmer.
            if (datas != null) {
                List<BluedIngSelfFeed> list = TypeUtils.cast(datas);
                feedAdapter.setNewData(list);
            }
            mRootSkeletonView.stopShimmer();
        }
        if (FeedConsts.ResultType.FEED_DATA_MORE.equal(resultType) && datas != null) {
            List<BluedIngSelfFeed> list = TypeUtils.cast(datas);
            feedAdapter.addData(list);
        }
        if (FeedConsts.ResultType.FEED_DATA_REQ_FINISH.equal(resultType)) {
            hideLoading();
        }
        if (FeedConsts.ResultType.FEED_TOPIC_DATA.equal(resultType)) {
            if (datas != null) {
                List list = TypeUtils.cast(datas);
                if (hotTopicsAdapter != null) {
                    hotTopicsAdapter.setData(list);
                }
            }
            mRootSkeletonView.stopShimmer();
            return;
        }

        // The list comes back from the addFeedComment request made on send. Even an empty list
        // clears and closes the comment box. Only the first comment's feed_id is refreshed in the
        // adapter.
        if (FeedConsts.ResultType.FEED_ADD_COMMENT.equal(resultType)) {
            List<FeedComment> list = TypeUtils.cast(datas);
            if (list != null) {
                editView.setHint("");
                editView.setText("");
                ToastManager.showToast(getString(R.string.send_successful));
                KeyboardUtils.closeKeyboard(getLifecycleActivity());
                switchPanel.setVisibility(View.GONE);
                bottomEditView.setVisibility(View.GONE);
                FeedReplyObserver.getInstance().notifyObserver(false);
                if (list.size() > 0) {
                    if (feedAdapter != null) {
                        feedAdapter.notifyAddComment(list.get(0).feed_id);
                    }
                }
            }
        }

        // Only the ticktock_popup of the first model is used. An id of 0, or a popup already
        // showing, skips it. The image is downloaded first, and the dialog opens from onUIFinish
        // whether or not the load failed.
        if ("home_and_feed_news_ad".equals(resultType) && datas != null) {
            try {
                if (datas.size() > 0) {
                    List<HomeAndFeedNewsAdModel> newsAdModels = TypeUtils.cast(datas);
                    HomeAndFeedNewsAdChildModel popup = newsAdModels.get(0).ticktock_popup;
                    if (popup != null && popup.id != 0 && !adShown) {
                        adShown = true;
                        if (!StringUtils.isEmpty(popup.image)){
                            ImageFileLoader.with(getFragmentActive()).fromNetwork(popup.image).listener(new ImageFileLoader.OnLoadFileListener() {
                                @Override
                                public void onUIFinish(File localImagePath, Exception e) {
                                    HomeAndFeedAdImageFragment.show(getLifecycleActivity(), popup, new HomeAndFeedAdImageFragment.OnMyShowListener() {
                                        @Override
                                        public void onMyShow(boolean isHide) {
                                            adShown = false;
                                        }
                                    });
                                }
                            }).load();
                        }
                    }
                }
            } catch (ClassCastException e) {
                e.printStackTrace();
            }
        }

        // Keeps entries whose is_google_ads is 0. If none remain, the header's visibility is left
        // unchanged. A null or empty list hides the header.
        if ("banner_data_child".equals(resultType)) {
            try {
                if (datas != null && datas.size() > 0) {
                    List<BluedAdsData> bannerList = new ArrayList<>();
                    List<BluedAdsData> bluedAdsDataList = TypeUtils.cast(datas);
                    for (BluedAdsAbstractModle modle : bluedAdsDataList) {
                        if (modle != null && modle.is_google_ads == 0) {
                            bannerList.add((BluedAdsData) modle);
                        }
                    }
                    if (bannerList.size() > 0) {
                        showBanner(bannerList);
                    }
                } else {
                    if (bannerHeader != null) {
                        bannerHeader.setVisibility(View.GONE);
                    }
                }
            } catch (ClassCastException e) {
                e.printStackTrace();
                if (bannerHeader != null) {
                    bannerHeader.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void disableLoadMore() {
        super.disableLoadMore();
        feedAdapter.setEnableLoadMore(false);
    }

    @Override
    public void enableLoadMore() {
        super.enableLoadMore();
        feedAdapter.setEnableLoadMore(true);
    }

    @Override
    public void dismissDataLoading(String title, boolean showResult) {
        super.dismissDataLoading(title, showResult);
        onLoadFinish();
    }

    /*****************
     *TextWatcher implements
     *****************/
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (start == 0) {
            return;
        }
        if (count > after) {
            Editable edit = editView.getEditableText();
            ImageSpan[] imageSpans = edit.getSpans(start + count, start + count, ImageSpan.class);
            if (imageSpans != null && imageSpans.length != 0) {
                for (int i = 0; i < imageSpans.length; i++) {
                    int end = editView.getEditableText().getSpanEnd(imageSpans[i]);
                    if (end == start + count) {
                        atSpanEnd = end;
                        atSpanStart = editView.getEditableText().getSpanStart(imageSpans[i]);
                    }
                }
            }
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (atSpanEnd > -1) {
            int tempEnd = atSpanEnd;
            atSpanEnd = -1;
            Editable edit = editView.getEditableText();
            ImageSpan[] imageSpans = edit.getSpans(start + count, start + count, ImageSpan.class);
            if (imageSpans != null && imageSpans.length != 0) {
                editView.getEditableText().replace(atSpanStart, tempEnd - before, "");
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.toString().length() > 0) {
            sendBtn.setBackgroundResource(R.drawable.shape_feed_comment_send_bg);
            sendBtn.setTextColor(getResources().getColor(R.color.feed_divided_line_color));
        } else {
            sendBtn.setBackgroundResource(R.drawable.shape_feed_comment_send_bg_normal);
            sendBtn.setTextColor(getResources().getColor(R.color.common_gray_4b4c6a));
        }

        // When MsgCommonUtils detects a fresh "@", it opens the member picker, whose result comes
        // back as request 1.
        boolean onAt = MsgCommonUtils.isOnTextAt(s.toString());
        if (onAt) {
            showAtMemberInvite();
        }
    }

    /**
     * Request code 1 matches the branch in onActivityResult that adds the picked member and
     * reopens the keyboard.
     */
    public final void showAtMemberInvite() {
        if (isViewActive()) {
            Bundle bundle = new Bundle();
            bundle.putString("group_invite_from", "group_invite_from_feed_at");
            GroupMemberInviteFragment.showForResult(this, bundle, 1);
        }
    }

    /********************
     * SlideResultListener implements
     *********************/
    @Override
    public void moveToPosition(final int position) {
        if (mRecyclerView == null) {
            return;
        }
        postViewTask(() -> scrollToPosition(position + 1));
    }

    /********************
     * KeyboardListenLinearLayout.KeyboardCallback implements
     ********************/
    @Override
    public void onKeyboardChanged(int statuCode) {
        switch (statuCode) {
            case -2:
                //不显示表情面板时隐藏底部面板
                if (!switchPanel.isVisible()) {
                    bottomEditView.setVisibility(View.GONE);
                    keyboardView.setVisibility(View.GONE);
                    //收起键盘滑动可以刷新
                    FeedReplyObserver.getInstance().notifyObserver(false);
                    replyState = statuCode;
                } else {
                    replyState = -4;
                }
                // Without the watcher, @ detection and span deletion stay off while the box is
                // closed.
                editView.removeTextChangedListener(this);
                if (ivGoSendFeed != null && ivGoSendFeed.getVisibility() == View.GONE) {
                    ivGoSendFeed.setVisibility(View.VISIBLE);
                }
                break;
            case -3:
                emotionBtn.setImageResource(R.drawable.msg_f_emoticon);
                bottomEditView.setVisibility(View.VISIBLE);
                editView.removeTextChangedListener(this);
                editView.addTextChangedListener(this);
                switchPanel.setVisibility(View.GONE);
                editView.requestFocus();
                if (ivGoSendFeed != null && ivGoSendFeed.getVisibility() == View.VISIBLE) {
                    ivGoSendFeed.setVisibility(View.GONE);
                }
                FeedReplyObserver.getInstance().notifyObserver(true);
                keyboardView.setVisibility(View.VISIBLE);
                // A touch on the area above the box closes the keyboard and the box; see
                // onKeyboardAreaTouch.
                keyboardView.setOnTouchListener((v, event) -> onKeyboardAreaTouch(v, event));
                // Scrolls the item being replied to so it sits just above the box.
                scrollToReply();
                replyState = statuCode;
                break;
            case -4:
                FeedReplyObserver.getInstance().notifyObserver(true);
                emotionBtn.setImageResource(R.drawable.icon_feed_list_keyboard);
                editView.requestFocus();
                replyState = statuCode;
                break;
        }
    }

    /*********************
     * OnClickListener implements
     *********************/
    @OnClick({R.id.expression_btn, R.id.iv_go_send_feed, R.id.send_btn})
    public void onViewClick(View v) {
        if (ClickUtils.isFastDoubleClick(v.getId(), 600)) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_go_send_feed:
                // Stops here when AccountUtils.isLinkShow returns true.
                if (AccountUtils.getInstance().isLinkShow(getLifecycleActivity())) {
                    return;
                }
                Bundle args = new Bundle();
                args.putInt("select_photo", 0);
                TerminalActivity.showFragment(getLifecycleActivity(), NewsFeedPostFragment.class, args);
                BuriedPointTool.getInstance().trackOther("feed", "post_feed");
                ProtoFeedUtils.pushFeedEvent(FeedProtos.Event.FEED_ALBUM_ICON_CLICK);
                break;
            case R.id.expression_btn:
                // A -2 keyboard callback removes the text watcher. Re-adding it 500ms later keeps
                // @ detection working while the emoji panel is open.
                setViewStateOnlyEmotion();
                postDelayViewTask(new Runnable() {
                    @Override
                    public void run() {
                        restoreTextWatcher();
                    }
                }, 500);
                break;
            case R.id.send_btn:
                if (AccountUtils.getInstance().isLinkShow(getLifecycleActivity())) {
                    return;
                }
                if (feedAdapter != null) {
                    String feed_uid = feedAdapter.getMReplyId();
                    String content = editView.getText().toString();
                    // @ names are rewritten using the adapter's name-to-id map before sending.
                    // Whitespace-only content is rejected with a toast.
                    content = RegExpUtils.replaceAtName(content, feedAdapter.getNameIdMap());

                    if (!TextUtils.isEmpty(content.trim())) {
                        ProtoFeedUtils.sendClickFeedActive(feedAdapter.getMFeedId(), feedAdapter.getMFeedUid(), "", null, 1, 3);
                        getPresenter().addFeedComment(feedAdapter.getMFeedId(), feed_uid, content);
                    } else {
                        ToastManager.showToast(R.string.feed_null);
                    }
                }
                break;
        }
    }

    private void scrollToPosition(int position) {
        mRecyclerView.smoothScrollToPosition(position);
    }

    /**
     * Removing before adding keeps exactly one registration, however often this runs.
     */
    private void restoreTextWatcher() {
        if (editView == null) {
            return;
        }
        editView.removeTextChangedListener(this);
        editView.addTextChangedListener(this);
    }

    public final void hideLoading() {
        if (loadingProgress != null && loadingProgress.getVisibility() == View.VISIBLE) {
            loadingProgress.setVisibility(View.GONE);
        }
    }

    /**
     * All durations are set to zero and change animations are turned off, so rebinding rows does
     * not cross-fade. The cast relies on the animator being a SimpleItemAnimator.
     */
    public final void disableItemAnimations(@NonNull RecyclerView recyclerView) {
        RecyclerView.ItemAnimator animator = recyclerView.getItemAnimator();
        if (animator != null) {
            animator.setAddDuration(0);
            animator.setChangeDuration(0);
            animator.setMoveDuration(0);
            animator.setRemoveDuration(0);
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }
    }

    private void onFeedRefresh(BluedFeedRefreshModel feedModel) {
        if (feedModel != null) {
            handleFeedState(feedModel.bluedIngSelfFeed, feedModel.FeedState);
        }
    }

    /**
     * Comments with is_reply "1" are not counted on the row. A counted comment also hides the
     * first-load spinner if it is still showing.
     */
    private void onMainUiRefresh(BluedFeedMainUIRefreshModel it) {
        if (it != null && feedAdapter != null) {
            BluedFeedMainUIRefreshModel.FunctionType functionType = it.functionType;
            if (functionType == BluedFeedMainUIRefreshModel.FunctionType.ADD_COMMENT) {
                FeedComment comment = (FeedComment) TypeUtils.cast(it.data);
                if (comment != null && !"1".equals(comment.is_reply)) {
                    feedAdapter.notifyAddComment(comment.feed_id);
                    if (loadingProgress != null && loadingProgress.getVisibility() == View.VISIBLE) {
                        loadingProgress.setVisibility(View.GONE);
                    }
                }
            } else if (functionType == BluedFeedMainUIRefreshModel.FunctionType.LIKE) {
                feedAdapter.notifyLikeChanged(it.feedId, it.liked ? 1 : 0);
            } else if (functionType == BluedFeedMainUIRefreshModel.FunctionType.DELETE_COMMENT) {
                feedAdapter.notifyCommentDelete(it.feedId, false);
            } else if (functionType == BluedFeedMainUIRefreshModel.FunctionType.DELETE_FEED) {
                feedAdapter.notifyDeleteFeed(it.feedId);
            }
        }
    }

    public final void handleFeedState(BluedIngSelfFeed selfFeed, int feedState) {
        switch (feedState) {
            case 0:
            case 1:
            case 3:
                scheduleSendListUpdate();
                break;
            case 2:
                if (selfFeed != null) {
                    postViewTask(() -> addNewFeed(selfFeed));
                }
                scheduleSendListUpdate();
                if (feedAdapter != null) {
                    feedAdapter.loadMoreComplete();
                    if (feedAdapter.getData().size() < 10) {
                        feedAdapter.loadMoreEnd();
                    }
                }
                if (selfFeed != null && selfFeed.copyrightwindow == 1) {
                    if (copyrightDialog == null) {
                        copyrightDialog = FeedCopyrightCollectionDialog.showCopyRightDialog(getFragmentActive(), getContext(), selfFeed.copyright_extra);
                        copyrightDialog.setCanceledOnTouchOutside(false);
                    }
                    if (!copyrightDialog.isShowing()) {
                        copyrightDialog.show();
                        ProtoFeedUtils.sendClickCopyRightExposure();
                    }
                }
                break;
            default:
                break;
        }
    }

    private void addNewFeed(BluedIngSelfFeed bluedIngSelfFeed) {
        if (feedAdapter != null) {
            feedAdapter.addNewFeedData(bluedIngSelfFeed);
        }
    }

    /************************
     * 其它私有方法
     ***********************/
    private void onPullRefresh(@NonNull RefreshLayout refreshLayout) {
        loadRichMediaData();
        //清除Msg里面的Feed关注数
        MsgMethodsOther.clearFeedFollowMsg();
        getPresenter().refreshData();
        if (hotTopicsAdapter != null) {
            hotTopicsAdapter.getHotTopic();
        }
    }

    /**
     * Posted to the view queue, so the update runs after any pending view work and only while the
     * view task queue runs.
     */
    public final void scheduleSendListUpdate() {
        postViewTask(() -> updateSendList());
    }

    /**
     * Setting the same adapter again rebinds the send list. The header gets 10dp of bottom padding
     * only while entries exist.
     */
    private void updateSendList() {
        if (sendListView != null && sendAdapter != null) {
            sendListView.setAdapter(sendAdapter);
            if (sendAdapter.getCount() > 0) {
                int padding = UiUtils.dip2px(getLifecycleActivity(), 10);
                headerView.setPadding(0, 0, 0, padding);
            } else {
                headerView.setPadding(0, 0, 0, 0);
            }
        }
    }

    public final void onLoadFinish() {
        mRefreshView.finishRefresh();
        feedAdapter.loadMoreComplete();
    }

    @Override
    public void onLoadMoreRequested() {
        if (isViewActive() && getUserVisibleHint()) {
            getPresenter().fetchMoreData();
        } else {
            feedAdapter.loadMoreComplete();
        }
    }

    /**
     * Replays the onKeyboardChanged states without touching listeners, icons or replyState. It is
     * used to restore the box on resume.
     */
    public final void handleKeyboardState(int state) {
        switch (state) {
            case -4:
                FeedReplyObserver.getInstance().notifyObserver(true);
                editView.requestFocus();
                break;
            case -3:
                bottomEditView.setVisibility(View.VISIBLE);
                switchPanel.setVisibility(View.GONE);
                editView.requestFocus();
                FeedReplyObserver.getInstance().notifyObserver(true);
                keyboardView.setVisibility(View.VISIBLE);
                break;
            case -2:
                //隐藏底部面板
                if (!switchPanel.isVisible()) {
                    bottomEditView.setVisibility(View.GONE);
                    keyboardView.setVisibility(View.GONE);
                    //收起键盘滑动可以刷新
                    FeedReplyObserver.getInstance().notifyObserver(false);
                }
                editView.requestFocus();
                break;
        }
    }

    /**
     * 根据点击的view坐标回到点击item
     *
     * @param location
     */
    private void scrollToReplyView(int[] location) {
        if (feedAdapter != null) {
            if (feedAdapter.getMReplyView() != null) {
                //获取view距离底部编辑框的距离
                int[] bottomLocation = new int[2];
                bottomEditView.getLocationOnScreen(bottomLocation);
                int value = (location[1] + feedAdapter.getMReplyView().getHeight()) - bottomLocation[1];
                if (value != 0) {
                    mRecyclerView.smoothScrollBy(0, value);
                }
            }
        }
    }

    private void openKeyboardForReply() {
        KeyboardUtils.openKeyboard(getLifecycleActivity());
    }

    /**
     * Does nothing while a refresh is running.
     */
    public final void scrollToTop() {
        if (mRefreshView != null && mRecyclerView != null) {
            if (!mRefreshView.isRefreshing()) {
                mRecyclerView.smoothScrollToPosition(0);
            }
        }
    }

    /**
     * The refresh starts 200ms after the scroll begins. It is skipped when a refresh is already
     * running.
     */
    public final void scrollToTopAndRefresh() {
        if (mRefreshView != null && mRecyclerView != null) {
            if (!mRefreshView.isRefreshing()) {
                mRecyclerView.smoothScrollToPosition(0);
                postDelayViewTask(() -> autoRefreshList(), 200);
            }
        }
    }

    private void autoRefreshList() {
        if (mRefreshView == null) {
            return;
        }
        mRefreshView.autoRefresh();
    }

    /**
     * The item's screen position is read now, and the scroll is computed 200ms later, once the
     * edit box has been laid out. If mRecyclerView is null, the location stays at 0,0.
     */
    public final void scrollToReply() {
        if (feedAdapter != null) {
            View replyView = feedAdapter.getMReplyView();
            if (replyView != null) {
                final int[] location = new int[2];
                if (mRecyclerView != null) {
                    replyView.getLocationOnScreen(location);
                }
                postDelayViewTask(() -> scrollToReplyView(location), 200);
            }
        }
    }

    /**
     * Marks the box as closed, so the feed can scroll and refresh again.
     */
    private void onReplyDismissed() {
        FeedReplyObserver.getInstance().notifyObserver(false);
        replyState = -2;
    }

    /**
     * The touch is consumed only when the keyboard was showing. In that case the state reset waits
     * 100ms; otherwise it resets at once.
     */
    private boolean onKeyboardAreaTouch(View v, MotionEvent event) {
        boolean isKeyboardShown = switchPanel.isKeyboardShowing();
        KeyboardUtils.closeKeyboard(getLifecycleActivity());
        switchPanel.setVisibility(View.GONE);
        bottomEditView.setVisibility(View.GONE);
        if (!isKeyboardShown) {
            FeedReplyObserver.getInstance().notifyObserver(false);
            replyState = -2;
        } else {
            //要加入该延迟的回退
            postDelayViewTask(() -> onReplyDismissed(), 100);
        }
        return isKeyboardShown;
    }

    /**
     * banner数据
     */
    public final void showBanner(final List<BluedAdsData> data) {
        if (bannerHeader != null && bannerLayout != null && adParent != null) {
            shownAdUrls.clear();
            bannerHeader.setVisibility(View.VISIBLE);
            bannerLayout.setVisibility(View.VISIBLE);
            adParent.setVisibility(View.GONE);
            bannerLayout.setOnBannerItemSelectListener(position -> postAdShowUrls(data, position));

            List<String> bannerUrls = new ArrayList<>();
            for (BluedAdsData bluedAdsData : data) {
                bannerUrls.add(bluedAdsData.image);
            }
            bannerLayout.setViewUrls(getFragmentActive(), bannerUrls);
            bannerLayout.setOnBannerItemClickListener(position -> onBannerItemClick(data, position));
        }
    }

    /**
     * Holds the impression URLs already reported for the current banner set.
     */
    public final Set<String> shownAdUrls = new HashSet<>();

    /**
     * Reports each show URL once until the next showBanner call. The position must be a valid
     * index into data.
     */
    private void postAdShowUrls(List<BluedAdsData> data, int position) {
        if (data != null && data.get(position) != null) {
            String[] urls = data.get(position).show_url;
            if (hasUrls(urls)) {
                for (String url : urls) {
                    if (!TextUtils.isEmpty(url) && !shownAdUrls.contains(url)) {
                        AdHttpUtils.postSplashUrl(url);
                        shownAdUrls.add(url);
                    }
                }
            }
        }
    }

    /**
     * 头部跳转点击
     *
     * @param data
     * @param position
     */
    private void onBannerItemClick(List<BluedAdsData> data, int position) {
        if (data != null && data.get(position) != null) {
            String[] urls = data.get(position).click_url;
            if (hasUrls(urls)) {
                for (String url : urls) {
                    if (!TextUtils.isEmpty(url)) {
                        AdHttpUtils.postSplashUrl(url);
                    }
                }
            }
            if (!StringUtils.isEmpty(data.get(position).url)) {
                WebViewShowInfoFragment.show(getLifecycleActivity(), data.get(position).url);
            }
        }
    }

    /**
     * Runs only while the view is active and visible. A PopupTools instance is created lazily and
     * reused.
     */
    public final void loadRichMediaData() {
        if (!isViewActive() || !getUserVisibleHint()) {
            return;
        }

        if (popupTools == null) {
            popupTools = new PopupTools();
        }
        popupTools.getRichMediaData(this, "2", getFragmentActive());
    }

    @Override
    public void onReleaseView() {
        super.onReleaseView();
        sendListView = null;
        mRecyclerView = null;
        headerView = null;
        if (sendAdapter != null) {
            sendAdapter.releaseView();
            sendAdapter = null;
        }
        if (feedAdapter != null) {
            feedAdapter.onReleaseView();
            feedAdapter = null;
        }
        hotTopicsAdapter = null;
    }

}
