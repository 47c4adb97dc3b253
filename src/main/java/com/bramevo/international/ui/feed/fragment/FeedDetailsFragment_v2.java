/*
 * Shows one feed post as a screen: the post's content area, a bar of avatars of users who liked
 * it, a paged list of comments with nested replies, and an input bar that swaps between the soft
 * keyboard and an emoji panel. The static show overloads pack ids and the feed into a Bundle for
 * TerminalActivity; onInitView builds the views, then initData reads that Bundle and starts
 * FeedCommentsManager, whose onDataUpdate and onNoMoreData callbacks fill the comment list page by
 * page. Sending, liking, following, deleting, reporting and translating go through the presenter,
 * and showDataToUI, translatedSucess, onFollowedUser, delComment and delSecondComment write
 * results back into the shared feed, comments and reply state before notifying the adapters.
 * Whether the next send is a top-level comment or a reply depends on secondLevelComments being
 * non-null, and keyboardState records the input bar's mode so onResume can restore it.
 */
package com.bramevo.international.ui.feed.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.imagecache.LoadOptions;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.framework.ui.custom.KeyboardListenLinearLayout;
import com.bramevo.android.framework.ui.custom.MvpKeyBoardFragment;
import com.bramevo.android.framework.ui.custom.SwitchPanelRelativeLayout;
import com.bramevo.android.framework.utils.KeyboardUtils;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.framework.utils.TypeUtils;
import com.bramevo.android.module.player.media.model.VideoPlayConfig;
import com.bramevo.android.module.player.media.view.PLTextureVideoViewINT;
import com.bramevo.android.module.ui.util.UiUtils;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.das.feed.FeedProtos;
import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleNoTrans;
import com.bramevo.international.customview.emoji.listener.OnEmojiListener;
import com.bramevo.international.customview.emoji.manager.Emoji;
import com.bramevo.international.customview.emoji.view.EmojiEditText;
import com.bramevo.international.customview.emoji.view.EmojiKeyboardView;
import com.bramevo.international.customview.flowLayout.FlowLayout;
import com.bramevo.international.customview.flowLayout.TagAdapter;
import com.bramevo.international.customview.flowLayout.TagFlowLayout;
import com.bramevo.international.fragment.CommonWriteTextFragment;
import com.bramevo.international.log.protoTrack.ProtoFeedUtils;
import com.bramevo.international.ui.chat.controller.tools.MsgCommonUtils;
import com.bramevo.international.ui.chat.model.MsgContentTranslatedEntity;
import com.bramevo.international.ui.feed.adapter.FirstLevelCommentAdapter;
import com.bramevo.international.ui.feed.adapter.SecondLevelCommentAdapter;
import com.bramevo.international.ui.feed.bizview.AbsAttentionLayout;
import com.bramevo.international.ui.feed.bizview.AttentionHelper;
import com.bramevo.international.ui.feed.bizview.AttentionVideoView;
import com.bramevo.international.ui.feed.manager.FeedCommentsManager;
import com.bramevo.international.ui.feed.manager.FeedDetailsManager;
import com.bramevo.international.ui.feed.model.BluedFeedMainUIRefreshModel;
import com.bramevo.international.ui.feed.model.BluedIngSelfFeed;
import com.bramevo.international.ui.feed.model.BluedLiked;
import com.bramevo.international.ui.feed.model.BottomSheetSelDialogEntity;
import com.bramevo.international.ui.feed.model.FeedComment;
import com.bramevo.international.ui.feed.model.FeedNotifyModel;
import com.bramevo.international.ui.feed.model.SecondLevelFeedComment;
import com.bramevo.international.ui.feed.presenter.FeedDetailsPresenter_v2;
import com.bramevo.international.ui.feed.utils.BottomSheetSelectDialog;
import com.bramevo.international.ui.feed.utils.VideoAutoHelper;
import com.bramevo.international.ui.group.GroupMemberInviteFragment;
import com.bramevo.international.ui.login_register.util.AccountUtils;
import com.bramevo.international.ui.nearby.observer.FeedReplyObserver;
import com.bramevo.international.ui.profile.BuriedPointTool;
import com.bramevo.international.ui.profile.fragment.ReportV1Fragment;
import com.bramevo.international.ui.profile.model.FollowUserModel;
import com.bramevo.international.ui.profile.fragment.ProfileFragment;
import com.bramevo.international.user.UserInfo;
import com.bramevo.international.utils.AppUtils;
import com.bramevo.international.utils.ImageUtils;
import com.bramevo.international.utils.LogUtils;
import com.bramevo.international.utils.RegExpUtils;
import com.bramevo.international.utils.ResourceUtils;
import com.jaeger.library.StatusBarUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The fragment is its own TextWatcher for the input box, so the three text callbacks near the end
 * see every edit, including those made by code; it is also the FeedDataListener through which
 * FeedCommentsManager reports loaded pages.
 */
public class FeedDetailsFragment_v2 extends MvpKeyBoardFragment<FeedDetailsPresenter_v2> implements TextWatcher, FeedCommentsManager.FeedDataListener{
    @BindView(R.id.rv_comment_list)
    public RecyclerView mRvCommentList;
    /**
     * Created in initData with the feed id; pull-to-refresh and load-more both delegate to it, and
     * refreshCommentList reads its feed data and current page number to decide between replacing
     * and appending comments.
     */
    public FeedCommentsManager commentsManager;

    //第一个的header 发表评论
    public FeedDetailsManager feedDetailsManager;

    //二级对话框
    public List<SecondLevelFeedComment> secondLevelComments;
    /**
     * Points at the reply adapter of the row last long-pressed, as handed to
     * onTextLongClickListener; delSecondComment removes from its data, and clearSelection sets it
     * back to null before each new long-press.
     */
    public SecondLevelCommentAdapter secondLevelAdapter;
    /**
     * Read from the arguments in initData or set through setReplyId, and sent with each
     * second-level comment; nothing here clears it after a send, so a later reply reuses it until
     * it is set again.
     */
    public String reply_id;//二级评论回复的id

    /**
     * Remembered by loadMoreReplyComment so that the "6" and "7" results in showDataToUI know
     * which first-level comment to append replies to or to mark as having no more.
     */
    public FeedComment replyComment;

    /**
     * Built over the comments list in initView; code in this class changes that list directly and
     * then calls notifyDataSetChanged on this adapter to redraw.
     */
    public FirstLevelCommentAdapter firstLevelAdapter;

    @BindView(R.id.refrashlayout_view)
    public SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Made visible in onInitView before any data is requested, and hidden again by the first
     * onDataUpdate or by onNoMoreData.
     */
    @BindView(R.id.loading_progress)
    public ProgressBar mVisitInvisibleProgressView;

    @BindView(R.id.title)
    public CommonTopTitleNoTrans titleNoTrans;
    /**
     * Supplied from outside through setAttentionView; onResume and onPause act on it only when it
     * is an AttentionVideoView, and setTranslatedView reads the post's translation views from it.
     */
    public AbsAttentionLayout attentionView;

    // 内容区域,点赞,评论,分享布局显示
    @BindView(R.id.mcontent_attention_layout)
    public LinearLayout mContentAttentionLayout;
    /**
     * Supplied through setAttentionHelper and used to push the new comment count after a send or a
     * delete.
     */
    public AttentionHelper attentionHelper;
    /**
     * Read in initData from the FEED_NAME key; in this class it appears only in the reply hint
     * that onInitView builds for the FEED_NEWS_LIST entry.
     */
    public String feedName;//来自At我的详情
    /**
     * The key for every presenter call and the filter for like events from LiveEventBus; initData
     * also copies it into feed.feed_id before a passed feed can replace that placeholder.
     */
    public String feedId;//动态ID
    /**
     * Copied from the feed in setupFeedDetail when non-empty, and sent with the click event when a
     * comment is sent.
     */
    public String feedUid;//动态发布人
    // 动态详情
    public List<FeedComment> comments = new ArrayList<>();
    /**
     * Compared with the FROM_CODE values and with the names checked in initData; USER_PHOTO_WALL
     * changes how the emoji button works, stops setupFeedDetail after the liked bar, and makes
     * onKeyboardChanged notify FeedReplyObserver.
     */
    public String fromCode = "";
    /**
     * Present in the arguments only when the caller passed a non-empty one, and read back with an
     * empty-string default; addUserFollow sends its follow-click event only when it is non-empty.
     */
    public String feedTid = "";
    /**
     * Set in onInitView to the hosting activity and used for resources, copying and opening other
     * screens.
     */
    public Context context;

    /**
     * The comment row the user is replying to; when the keyboard opens, onKeyboardChanged scrolls
     * it above the input bar, while a touch on the box or the keyboard closing sets it back to
     * null.
     */
    public View replyView;
    /**
     * Set to false for the notice-list entry and by setFlag; resetReplyHint sets it back to true
     * after each send and on every keyboard close.
     */
    public boolean replyFlag = true;

    //顶部的用户item
    public LoadOptions loadOptions = new LoadOptions();

    @BindView(R.id.ll_avatar_bar)
    public LinearLayout llAvatarBar;
    @BindView(R.id.tv_liked_count_right)
    public TextView tvLikedCountRight;
    @BindView(R.id.tfl_avatar_bar)
    public TagFlowLayout mFlowLayout;

    /**
     * Backing list of the avatar flow layout; refreshLikedView clears and refills it from
     * feed.liked and then tells likedTagAdapter to redraw.
     */
    public List<BluedLiked> likedUsers = new ArrayList<>();
    public TagAdapter likedTagAdapter;

    //第一个
    public BluedIngSelfFeed feed = new BluedIngSelfFeed();
    /**
     * Remembered by addUserFollow so that onFollowedUser can hide the follow control on the view
     * that started the follow.
     */
    public AbsAttentionLayout followAttentionView;
    //时间title
    @BindView(R.id.time_view)
    public TextView mTimeView;
    //评论回复
    @BindView(R.id.input_layout_up)
    public LinearLayout inputLayoutUp;

    //第二个,底部布局
    @BindView(R.id.emoticon_layout)
    public EmojiKeyboardView emoticonLayout;

    /**
     * Overlay shown while the keyboard or emoji panel is up; a tap on it runs closeSwitchPanel,
     * which dismisses both and leaves reply mode.
     */
    @BindView(R.id.keyboard_view)
    public View keyboardView;

    //第二个输入框
    public int keyboardState;
    /**
     * Restyled by afterTextChanged: one look when the box holds any text and another when it is
     * empty.
     */
    @BindView(R.id.send_btn)
    public TextView sendBtn;
    @BindView(R.id.v_top_line)
    public View v_top_line;
    @BindView(R.id.v_bottom_line)
    public View v_bottom_line;
    @BindView(R.id.tv_input_top_line)
    public TextView tvInputTopLine;

    @BindView(R.id.edit_view_public)
    public EmojiEditText editView;

    @BindView(R.id.keyboardRelativeLayout)
    public KeyboardListenLinearLayout keyboardLayout;

    @BindView(R.id.switch_panel)
    public SwitchPanelRelativeLayout switchPanel;

    @BindView(R.id.nestedScrollview)
    public NestedScrollView nestedScrollview;
    // 最长能输入的字符
    public int maxEditLength = 256;
    /**
     * Maps each @-name inserted by addAtNames to its user id; the send path passes it to
     * RegExpUtils.replaceAtName, and addAtNames passes it to setAtNameSpannable. A second name
     * with the same text replaces the earlier id.
     */
    public HashMap<String, String> atUserMap = new HashMap<String, String>();
    @BindView(R.id.expression_btn)
    public ImageView emotionBtn;
    /**
     * Hand-off between beforeTextChanged and onTextChanged: the first records the range of an
     * ImageSpan that a deletion ends on, and the second removes the rest of that span and then
     * sets spanEnd to -1.
     */
    public int spanEnd;
    public int spanStart;


    /**
     * After onTextLongClickListener at most one of these three is non-null, since clearSelection
     * runs first and the instanceof chain sets one; the bottom-sheet actions and translation code
     * branch on whichever it is.
     */
    public BluedIngSelfFeed selectedFeed = null;
    public FeedComment selectedComment = null;
    public SecondLevelFeedComment selectedSecondComment = null;

    /**
     * Copies of the chosen item's text and translation fields taken at long-press time; the copy,
     * translate and report actions read these copies rather than the item itself.
     */
    public String selectedContent = null;
    public String selectedTranslated = null;
    public String selectedTranslateStatus = null;
    public String selectedTranslateShow = null;
    /**
     * Derived from fromCode in initData; the liked-avatar click uses it to pick which source code
     * to pass when opening a profile.
     */
    public FeedProtos.FeedFrom feedFrom;

    /**
     * Bundle keys shared by the show overloads and initData; initData reads REPLY_ID and FEED_NAME
     * back through their literal strings, which match the values here.
     */
    public interface FEED_CODE {
        String FEED_ID = "feed_id";
        String REPLY_ID = "reply_id";
        String FEED_NAME = "feed_name";
        String FEED_DATA = "feed_data";
    }

    /**
     * Entry points that change behaviour: USER_PHOTO_WALL alters the emoji button and feed
     * drawing, and FEED_NEWS_LIST starts the screen in reply mode.
     */
    public interface FROM_CODE {
        String USER_PHOTO_WALL = "user_photo_wall";
        String FEED_NEWS_LIST = "feed_news_list";
    }

    /**
     * Request code for the group member picker started by showGroupInvite; onActivityResult
     * matches it to insert the picked @-names.
     */
    public interface REQUEST_CODE {
        int REQUEST_CODE_AT_DATA = 1;
    }


    /**
     * Every key written here is read back in initData except show_photo, which this class does not
     * read itself, though the whole Bundle is passed to FirstLevelCommentAdapter and
     * FeedDetailsManager.
     */
    public static void show(Context context, String feedId, BluedIngSelfFeed feed, String from, int showPhoto) {
        Bundle bundle = new Bundle();
        bundle.putString(FEED_CODE.FEED_ID, feedId);
        bundle.putSerializable(FEED_CODE.FEED_DATA, feed);
        bundle.putInt("show_photo", showPhoto);
        bundle.putString("from_code", from);
        TerminalActivity.showFragment(context, FeedDetailsFragment_v2.class, bundle);
    }

    /**
     * Same as the overload above, except that feed_tid is stored only when non-empty; without it
     * initData falls back to an empty string.
     */
    public static void show(Context context, String feedId, BluedIngSelfFeed feed, String from, int showPhoto, String feedTid) {
        Bundle bundle = new Bundle();
        bundle.putString(FEED_CODE.FEED_ID, feedId);
        bundle.putSerializable(FEED_CODE.FEED_DATA, feed);
        bundle.putInt("show_photo", showPhoto);
        bundle.putString("from_code", from);
        if (!StringUtils.isEmpty(feedTid)) {
            bundle.putString("feed_tid", feedTid);
        }

        TerminalActivity.showFragment(context, FeedDetailsFragment_v2.class, bundle);
    }

    /** Opened from a post's row; fromCode tells where from (e.g. 42 the profile's feed). */
    public static void show(Context context, BluedIngSelfFeed feed, int fromCode) {
        // Uses the feed's own id, so feedId and feed.feed_id agree; the int code is stored as its
        // decimal string, e.g. 7 becomes "7", which matches none of the names tested in initData
        // and so maps to FROM_TOPIC_FEED.
        show(context, feed.feed_id, feed, String.valueOf(fromCode), 0);
    }

    /** Opened from a notice: with reply, the box answers the notice's comment. */
    public static void show(Context context, BluedIngSelfFeed feed, FeedNotifyModel notifyModel, boolean reply, int fromCode) {
        // With reply, the first notifying user's name becomes the hint name, or an empty string
        // when that list is null or empty; the notice's comment_id becomes reply_id, and
        // FEED_NEWS_LIST makes onInitView open the keyboard in reply mode.
        if (reply) {
            String name = notifyModel.users == null || notifyModel.users.isEmpty() ? "" : notifyModel.users.get(0).name;
            show(context, feed.feed_id, notifyModel.comment_id, name, feed, FROM_CODE.FEED_NEWS_LIST, 0);
        } else {
            show(context, feed.feed_id, feed, String.valueOf(fromCode), 0);
        }
    }

    /**
     * REPLY_ID and FEED_NAME go in with putSerializable but initData reads them with getString;
     * Bundle returns a stored String from either getter, so the values arrive as written.
     */
    public static void show(Context context, String feedId, String reply_id, String feedName, BluedIngSelfFeed feed, String from, int showPhoto) {
        Bundle bundle = new Bundle();
        bundle.putString(FeedDetailsFragment_v2.FEED_CODE.FEED_ID, feedId);
        bundle.putSerializable(FeedDetailsFragment_v2.FEED_CODE.FEED_DATA, feed);
        bundle.putSerializable(FeedDetailsFragment_v2.FEED_CODE.REPLY_ID, reply_id);
        bundle.putSerializable(FeedDetailsFragment_v2.FEED_CODE.FEED_NAME, feedName);
        bundle.putInt("show_photo", showPhoto);
        bundle.putString("from_code", from);
        TerminalActivity.showFragment(context, FeedDetailsFragment_v2.class, bundle);
    }


    @Override
    public int getContentViewId() {
        return R.layout.fragment_feed_details_v2;
    }

    @Override
    public void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(getLifecycleActivity(), getResources().getColor(R.color.color_0F0F0F), 0);
    }


    @Override
    public void onInitView(@Nullable Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);
        context = getLifecycleActivity();

        // Keeps the soft keyboard hidden on entry and makes the window resize when it appears; the
        // FEED_NEWS_LIST branch below opens it itself after a delay.
        getLifecycleActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                        | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Registers the panel, the keyboard-aware root, the edit box and the emoji view with the
        // base keyboard fragment before this class adds its own listeners to the same views.
        super.initAllView(switchPanel, keyboardLayout, editView, emoticonLayout);

        mVisitInvisibleProgressView.setVisibility(View.VISIBLE);
        initTitle();
        // initView has to run before initData: setupFeedDetail, reachable from initData, passes
        // loadOptions sized in initView to FeedDetailsManager, and loaded comments are drawn
        // through the adapter that initView creates.
        initView();
        initData();

        // In the notice-list entry the hint becomes the localized reply word plus the notifying
        // user's name and a colon, replyFlag is cleared, and the keyboard opens 500 ms later,
        // after the views are laid out.
        if (fromCode.equals(FROM_CODE.FEED_NEWS_LIST)) {
            replyFlag = false;
            // The box answers reply_id, as after a tap on a comment's reply.
            secondLevelComments = new ArrayList<>();
            String replyText = context.getResources().getString(R.string.reply);
            editView.setHint(replyText + feedName + ":");
            editView.postDelayed(() -> openKeyboardLater(), 500);
        }

    }

    /**
     * Load-more is turned back on here because onNoMoreData turns it off once the last page
     * arrives; a fresh first page re-enables it in refreshCommentList too.
     */
    private void onRefreshComments(RefreshLayout refreshLayout) {
        if (commentsManager != null) {
            commentsManager.refresh();
        }
        mSmartRefreshLayout.setEnableLoadMore(true);
    }

    private void onLoadMoreComments(RefreshLayout refreshLayout) {
        if (commentsManager != null) {
            commentsManager.loadMore();
        }
    }

    /**
     * The left title button finishes the hosting activity rather than popping the fragment.
     */
    public final void initTitle() {
        titleNoTrans.setTitleColor(R.color.color_0F0F0F);
        titleNoTrans.setCenterTextColor(R.color.white);
        titleNoTrans.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getLifecycleActivity().finish();
            }
        });
        // The centre text is set only while the view is active and an application context exists.
        if (isViewActive() && AppInfo.getAppContext() != null) {
            titleNoTrans.setCenterText(ResourceUtils.getString(R.string.feed_details));
        }
    }

    public final void initView() {
        // 顶部的用户item
        DisplayMetrics dm = getLifecycleActivity().getResources().getDisplayMetrics();
        // Shifting right by one halves the screen width, e.g. 1080 px gives 540, so loadOptions
        // asks for square 540 by 540 images with the round black placeholder on failure.
        int halfScreenWidth = dm.widthPixels >> 1;// 占屏幕宽度一半
        loadOptions.imageOnFail = R.drawable.user_bg_round_black;
        loadOptions.defaultImageResId = R.drawable.user_bg_round_black;
        loadOptions.setSize(halfScreenWidth, halfScreenWidth);

        editView.addTextChangedListener(this);
        editView.setOnTouchListener((v, event) -> onEditTouch(v,event));

        //底部表情
        emoticonLayout.setFragmentManager(getChildFragmentManager());
        emoticonLayout.setShowEmojiDeleted(true);
        emoticonLayout.setKeyboardColor(4);
        emoticonLayout.setEmojiCallback(new OnEmojiListener() {
            @Override
            public void onEmoliClicked(Emoji emoji) {
                Spannable unicode = new SpannableString(emoji.getUnicode());
                // Drops an emoji that would push the text past maxEditLength: with 255 chars in
                // the box, a two-char emoji gives 257 and is ignored. Length counts UTF-16 chars,
                // so one emoji may count as two.
                if (mEditView.getText().length() + unicode.length() > maxEditLength) {
                    return;
                }
                editView.getText().insert(editView.getSelectionStart(), unicode);
            }

            @Override
            public void onEmoliDeleted() {
                // Sends a key-down with action 0, which is ACTION_DOWN, and key code 67, which is
                // KEYCODE_DEL, so the panel's delete key acts like backspace and runs the same
                // span handling in the TextWatcher callbacks.
                KeyEvent event = new KeyEvent(0, 67);
                editView.onKeyDown(67, event);
            }
        });

        //头部
        firstLevelAdapter = new FirstLevelCommentAdapter(this, comments, getArguments());
        mRvCommentList.setHasFixedSize(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getLifecycleActivity());
        mRvCommentList.setLayoutManager(layoutManager);
        // With nested scrolling off, the outer NestedScrollView scrolls the list together with the
        // content above it; scrollToReplyView moves that outer view, not the list.
        mRvCommentList.setNestedScrollingEnabled(false);
        mRvCommentList.setAdapter(firstLevelAdapter);

        keyboardView.setOnClickListener(v -> closeSwitchPanel(v));
    }

    /**
     * Returns false so the touch still reaches the EditText; on ACTION_DOWN it drops replyView, so
     * focusing the box by hand does not scroll back to a reply row chosen earlier.
     */
    private boolean onEditTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            replyView = null;
        }
        return false;
    }

    /**
     * Reads whether the keyboard was up before closing it. If it was not, keyboardState becomes -2
     * (closed) at once; if it was, -2 is written 100 ms later. Setting secondLevelComments to null
     * ends reply mode, so the next send is a first-level comment.
     */
    private void closeSwitchPanel(View v) {
        boolean keyboardShowing = switchPanel.isKeyboardShowing();
        KeyboardUtils.closeKeyboard(getLifecycleActivity());
        switchPanel.setVisibility(View.GONE);
        keyboardView.setVisibility(View.GONE);
        secondLevelComments = null;
        if (!keyboardShowing) {
            keyboardState = -2;
        } else {
            postDelaySafeRunOnUiThread(() -> resetKeyboardState(), 100);
        }
    }

    private void resetKeyboardState() {
        keyboardState = -2;
    }


    public final void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            feedId = bundle.getString(FeedDetailsFragment_v2.FEED_CODE.FEED_ID);
            fromCode = bundle.getString("from_code");
            feedTid = bundle.getString("feed_tid", "");
            BluedIngSelfFeed selfFeed = (BluedIngSelfFeed) bundle.getSerializable(FeedDetailsFragment_v2.FEED_CODE.FEED_DATA);
            feedName = bundle.getString("feed_name");
            reply_id = bundle.getString("reply_id");
            // The id goes onto the default placeholder feed first, so without FEED_DATA the
            // placeholder still carries it; a passed feed then replaces the placeholder and is
            // drawn at once, before any comments load.
            feed.feed_id = feedId;
            if (selfFeed != null) {
                feed = selfFeed;
                setupFeedDetail();
            }
            // Only the two literal fragment names change the source; any other code, including the
            // FROM_CODE values and numeric strings, maps to FROM_TOPIC_FEED.
            if ("UserInfoFragment".equals(fromCode)) {
                feedFrom = FeedProtos.FeedFrom.FROM_PERSONAL_FEED;
            } else if ("NearbyFeedFragment".equals(fromCode)) {
                feedFrom = FeedProtos.FeedFrom.FROM_MINE_FOLLOW;
            } else {
                feedFrom = FeedProtos.FeedFrom.FROM_TOPIC_FEED;
            }
        }

        // The fragment is passed both as owner and as FeedDataListener; results come back through
        // onDataUpdate and onNoMoreData, and refresh requests the first page.
        commentsManager = new FeedCommentsManager(getFragmentActive(), this, feedId, this);
        commentsManager.refresh();

        // Observing with this fragment as lifecycle owner ties the like-event subscription to the
        // fragment's lifecycle, so no manual removal is done here.
        LiveEventBus.get("event_feed_main_ui_refresh", BluedFeedMainUIRefreshModel.class)
                .observe(this, model -> handleLikeRefresh(model));

        mSmartRefreshLayout.setEnableRefresh(true);
        // Load-more stays off until refreshCommentList handles a first page, so a pull-up cannot
        // request page two before page one exists.
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> onRefreshComments(refreshLayout));
        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMoreComments(refreshLayout));
    }

    /**
     * Acts only on LIKE events for this feed; liked true becomes result 1 (add own like) and false
     * becomes 0 (remove it). Events of other types, such as the ADD_COMMENT this class posts, are
     * ignored.
     */
    private void handleLikeRefresh(BluedFeedMainUIRefreshModel model) {
        if (model == null) {
            return;
        }

        if (model.functionType == BluedFeedMainUIRefreshModel.FunctionType.LIKE
                && TextUtils.equals(feedId, model.feedId)) {
            updateLikeState(model.feedId, model.liked ? 1 : 0);
        }
    }

    /**
     * Called from onResume with the saved state: -4 (emoji panel) just refocuses the box; -3
     * (keyboard open) shows the input bar and overlay and hides the panel; -2 (closed) hides the
     * overlay unless the panel is still visible, in which case the input bar is shown.
     */
    public final void restoreKeyboardState(int keyboardState) {
        switch (keyboardState) {
            // 表情面板的状态
            case -4:
                editView.requestFocus();
                break;
            // 打开软键盘的状态
            case -3:
                inputLayoutUp.setVisibility(View.VISIBLE);
                switchPanel.setVisibility(View.GONE);
                editView.requestFocus();
                keyboardView.setVisibility(View.VISIBLE);
                break;
            // 软键盘关闭状态
            case -2:
                if (!switchPanel.isVisible()) {
                    keyboardView.setVisibility(View.GONE);
                } else {
                    inputLayoutUp.setVisibility(View.VISIBLE);
                }
                editView.requestFocus();
                break;
            default:
                break;
        }
    }

    /**
     * Draws the liked-users bar for every entry, but for USER_PHOTO_WALL it returns before the
     * content area, so feedUid and feedDetailsManager stay unset on that path.
     */
    public final void setupFeedDetail() {
        if (feed == null) {
            return;
        }


        initLikedTags();
        refreshLikedView();
        tvLikedCountRight.setOnClickListener(v -> showRecommendUsers(v));

        if (FROM_CODE.USER_PHOTO_WALL.equals(fromCode)) {
            return;
        }
        if (!StringUtils.isEmpty(feed.feed_uid)) {
            feedUid = feed.feed_uid;
        }

        // FeedDetailsManager receives the same Bundle as the adapter; later calls swap in the new
        // feed instead of building a new manager.
        if (feedDetailsManager == null) {
            feedDetailsManager = new FeedDetailsManager(this, loadOptions,
                    getLifecycleActivity(), mContentAttentionLayout, feed, getArguments());
        } else {
            feedDetailsManager.setFeedData(feed);
        }
        feedDetailsManager.setContentView();
    }

    private void showRecommendUsers(View v) {
        RecommendUsersFragment.show(getLifecycleActivity(), 6, feedId);
    }

    /**
     * The flow layout's gravity value depends on UiUtils.isRtl, and the adapter is rebuilt over
     * likedUsers each time setupFeedDetail runs.
     */
    public final void initLikedTags() {
        if (UiUtils.isRtl()){
            mFlowLayout.setmGravity(1);
        }else {
            mFlowLayout.setmGravity(-1);
        }

        // Each avatar cell is inflated fresh for its position, gets its badge and online views
        // from ResourceUtils, and loads the user's header image as a circle.
        likedTagAdapter = new TagAdapter<BluedLiked>(likedUsers) {
            @Override
            public View getView(FlowLayout parent, int position, BluedLiked t) {
                View view = LayoutInflater.from(getLifecycleActivity()).inflate(R.layout.common_avatar, mFlowLayout, false);
                ImageView iv_common_avatar = (ImageView) view.findViewById(R.id.riv_common_avatar);
                ImageView iv_online = (ImageView) view.findViewById(R.id.iv_online);

                ResourceUtils.setVerifyV1Img(null, iv_online, null, null, null, 0,
                        t.online_state, t.vip_grade, t.is_hide_vip_look, t.vbadge, false, t.is_hide_last_operate, 0);
                ImageLoader.url(getFragmentActive(), ImageUtils.getHeaderUrl(1, t.avatar))
                        .circle()
                        .placeholder(R.drawable.user_bg_round_black)
                        .into(iv_common_avatar);


                iv_common_avatar.setOnClickListener(v -> onLikedAvatarClick(t, v));
                return view;
            }

            // Records a tracking event, then opens the liked user's profile; the source code
            // passed differs between FROM_TOPIC_FEED and every other feedFrom value.
            private void onLikedAvatarClick(BluedLiked t, View v) {
                BuriedPointTool.getInstance().userTrack("profile_tt_detail");
                if (FeedProtos.FeedFrom.FROM_TOPIC_FEED.equals(feedFrom)) {
                    ProfileFragment.showFromUid(getLifecycleActivity(), t.uid, 118);
                } else {
                    ProfileFragment.showFromUid(getLifecycleActivity(), t.uid, 117);
                }
            }


        };


        if (mFlowLayout != null) {
            mFlowLayout.setAdapter(likedTagAdapter);

        }
    }

    /**
     * Hides the bar when there are no likes. Otherwise the count text is feed_dig followed by the
     * localized suffix, e.g. "12" plus the string; an empty feed_dig leaves the previous text in
     * place.
     */
    public final void refreshLikedView() {
        if (feed.liked == null || feed.liked.size() == 0) {
            llAvatarBar.setVisibility(View.GONE);
        } else {
            llAvatarBar.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(feed.feed_dig)) {
                String per = ResourceUtils.getString(R.string.feed_people_liked);
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(feed.feed_dig).append(per);
                tvLikedCountRight.setText(stringBuilder.toString());
            }
            // likedUsers is created at declaration, so it is cleared and refilled here rather than
            // replaced, keeping the list the adapter was built over.
            if (likedUsers != null) {
                likedUsers.clear();
            }
            likedUsers.addAll(feed.liked);

            if (likedTagAdapter != null) {
                likedTagAdapter.notifyDataChanged();
            }
        }

    }

    public final void sendComment(String content) {
        if (getPresenter() != null) {
            getPresenter().addFeedComment(feedId, content);
        }
    }

    //二级回复
    public final void sendSecondComment(String content) {
        // reply_id is whatever was last set by initData or setReplyId; the result comes back to
        // showDataToUI as action "9".
        if (getPresenter() != null) {
            getPresenter().addSecondFeedComment(feedId, content, reply_id);
        }
    }


    /**
     * Runs after each successful send and each keyboard close, ending reply mode in the hint; it
     * does not clear secondLevelComments or reply_id.
     */
    public final void resetReplyHint() {
        replyFlag = true;
        if (editView != null) {
            editView.setHint(ResourceUtils.getString(R.string.feed_reply_hint));
        }
    }

    public void addPraise(String feedId) {
        if (getPresenter() != null) {
            getPresenter().addPraise(feedId);
        }
    }

    public void deletePraise(String feedId) {
        if (getPresenter() != null) {
            getPresenter().deletePraise(feedId);
        }
    }

    public void setFlag(boolean flag) {
        replyFlag = flag;
    }

    public void setReplyId(String reply_id) {
        this.reply_id = reply_id;
    }

    public void setReplyView(View replyView) {
        this.replyView = replyView;
    }

    /**
     * Besides changing the hint, this forces the box focusable and focuses it, so a reply started
     * from a list row puts the cursor in the box.
     */
    public void setHint(String hint) {
        if (editView != null) {
            editView.setHint(hint);
            editView.setFocusable(true);
            editView.setFocusableInTouchMode(true);
            editView.requestFocus();
        }
    }

    public void setAttentionView(AbsAttentionLayout attentionView) {
        this.attentionView = attentionView;
    }

    public void setAttentionHelper(AttentionHelper attentionHelper) {
        this.attentionHelper = attentionHelper;
    }

    public void setSecondData(List<SecondLevelFeedComment> comments) {
        secondLevelComments = comments;
    }

    /**
     * Keeps the follow view so onFollowedUser can hide its control later; the topic event is sent
     * only when feedTid is non-empty.
     */
    public void addUserFollow(AbsAttentionLayout vv_follow, String uid) {
        followAttentionView = vv_follow;
        if (getPresenter() != null) {
            getPresenter().addUserFollow(uid);
        }
        if (!StringUtils.isEmpty(feedTid) && feed != null) {
            ProtoFeedUtils.pushFeedEvent(FeedProtos.Event.TOPIC_DETAIL_FEED_DETAIL_FOLLOW_CLICK, uid, feedTid, feed.feed_uid);
        }
    }

    /**
     * Stores the returned relationship on the feed and hides the follow control on the view that
     * started the follow.
     */
    public void onFollowedUser(FollowUserModel model) {
        feed.relationship = model.relationship;
        if (followAttentionView != null) {
            followAttentionView.setAttentionedVisibilit(View.GONE);
        }
    }

    /**
     * Called by the keyboard base class with the new mode; each branch sets the emoji button icon,
     * overlay and panel, and stores the mode in keyboardState for restoreKeyboardState.
     */
    @Override
    public void onKeyboardChanged(int keyboardState) {
        switch (keyboardState) {
            case -4:
                emotionBtn.setImageResource(R.drawable.icon_send_add_keyboard);
                editView.requestFocus();
                this.keyboardState = keyboardState;
                keyboardView.setVisibility(View.VISIBLE);
                break;
            // When the keyboard closes but the emoji panel is still visible, the stored state
            // becomes -4 rather than -2, since the panel is what is showing. Reply mode in the
            // hint ends in every -2 case.
            case -2:
                if (FeedDetailsFragment_v2.FROM_CODE.USER_PHOTO_WALL.equals(fromCode)) {
                    FeedReplyObserver.getInstance().notifyObserver(false);
                }
                if (!switchPanel.isVisible()) {
                    keyboardView.setVisibility(View.GONE);
                    this.keyboardState = keyboardState;
                } else {
                    inputLayoutUp.setVisibility(View.VISIBLE);
                    this.keyboardState = -4;
                }
                replyView = null;
                resetReplyHint();
                break;
            // On keyboard open the emoji button shows the emoji icon, the panel is hidden and the
            // overlay shown; for USER_PHOTO_WALL the observer is told that replying has started.
            case -3:
                emotionBtn.setImageResource(R.drawable.icon_send_add_emojin);
                if (FROM_CODE.USER_PHOTO_WALL.equals(fromCode)) {
                    FeedReplyObserver.getInstance().notifyObserver(true);
                }
                inputLayoutUp.setVisibility(View.VISIBLE);
                editView.requestFocus();
                switchPanel.setVisibility(View.GONE);
                keyboardView.setVisibility(View.VISIBLE);

                // The reply row's screen position is captured now and compared with the input bar
                // 50 ms later, once the resized layout has moved the bar.
                if (replyView != null) {
                    final int[] location = new int[2];
                    if (mRvCommentList != null) {
                        replyView.getLocationOnScreen(location);
                    }
                    postDelaySafeRunOnUiThread(() -> scrollToReplyView(location), 50);
                }
                editView.requestFocus();

                this.keyboardState = keyboardState;
                break;
            default:
                break;
        }
    }

    /**
     * offset is the row's bottom minus the input bar's top on screen: a row at y 1500 with height
     * 120 and a bar at y 1400 gives 220, so the scroll view moves down 220 px over 1000 ms; zero
     * or less means the row is already above the bar.
     */
    private void scrollToReplyView(int location[]) {
        if (replyView != null) {
            int[] location2 = new int[2];
            inputLayoutUp.getLocationOnScreen(location2);
            int offset = location[1] + replyView.getHeight() - location2[1];
            if (offset > 0) {
                nestedScrollview.smoothScrollBy(0, offset, 1000);
            }
        }
    }


    @SuppressLint("NonConstantResourceId")
    @OnClick(value = {R.id.expression_btn, R.id.send_btn})
    public void onViewClicked(View view) {
        // The emoji button toggles keyboard and panel through toggleInputPanel for USER_PHOTO_WALL
        // and through the base class's setViewStateOnlyEmotion otherwise.
        switch (view.getId()) {
            case R.id.expression_btn:
                if (FROM_CODE.USER_PHOTO_WALL.equals(fromCode)) {
                    toggleInputPanel();
                } else {
                    setViewStateOnlyEmotion();
                }
                break;
            case R.id.send_btn:
                // Sending stops here when AccountUtils.isLinkShow returns true for the activity.
                if (AccountUtils.getInstance().isLinkShow(getLifecycleActivity())) {
                    break;
                }
                String content = editView.getText().toString();
                // @-names are replaced using atUserMap before the empty check, and the check
                // trims, so text of only spaces shows the empty-comment toast instead of sending.
                content = RegExpUtils.replaceAtName(content, atUserMap);
                if (TextUtils.isEmpty(content.trim())) {
                    ToastManager.showToast(R.string.feed_null);
                } else {
                    ProtoFeedUtils.sendClickFeedActive(feedId, feedUid, "", null, 4, 3);
                    // A non-null secondLevelComments marks reply mode: it is set by setSecondData
                    // and by the notice-list entry, and cleared by closeSwitchPanel and after a
                    // reply is sent.
                    if (secondLevelComments != null) {
                        sendSecondComment(content);
                    } else {
                        sendComment(content);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 表情界面和软键盘控制
     */
    public final void toggleInputPanel() {
        // The fast-double-click guard stops a second tap from starting another 200 ms toggle
        // before the first has finished.
        if (isFastDoubleClick()) {
            return;
        }

        // A visible background view means the emoji area is showing: the keyboard is opened and
        // the background hidden 200 ms later. Otherwise the keyboard is closed and, after 200 ms,
        // the background is sized to the keyboard height and shown, so the panel fills the same
        // space.
        if (mBackgroundView.getVisibility() == View.VISIBLE) {
            mEditView.setFocusable(true);
            mEditView.setFocusableInTouchMode(true);
            mEditView.requestFocus();
            KeyboardUtils.openKeyboard(getLifecycleActivity());
            mEditView.postDelayed(() -> hideBackgroundView(), 200);
        } else {
            KeyboardUtils.closeKeyboard(getLifecycleActivity());
            mEditView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ViewGroup.LayoutParams params = mBackgroundView.getLayoutParams();
                    params.height = KeyboardUtils.getKeyBoardHeight();
                    mBackgroundView.setLayoutParams(params);
                    mBackgroundView.setVisibility(View.VISIBLE);
                }
            }, 200);
            // The -4 state is reported at once, while the background appears only after the 200 ms
            // delay above.
            onKeyboardChanged(-4);
        }
    }

    private void hideBackgroundView() {
        ViewGroup.LayoutParams params = mBackgroundView.getLayoutParams();
        params.height = KeyboardUtils.getKeyBoardHeight();
        mBackgroundView.setLayoutParams(params);
        mBackgroundView.setVisibility(View.GONE);
    }

    /**
     * The literal from-value tells the invite screen it was opened for feed @-mentions; picked
     * users come back to onActivityResult under REQUEST_CODE_AT_DATA.
     */
    public final void showGroupInvite() {
        Bundle bundle = new Bundle();
        bundle.putString("group_invite_from", "group_invite_from_feed_at");
        GroupMemberInviteFragment.showForResult(this, bundle, REQUEST_CODE.REQUEST_CODE_AT_DATA);
    }

    /**
     * 点赞微加一之后，更新本地图片显示
     */
    public final void updateLikeState(String feedId, int finishTaskResult) {
        // Result 1 adds the logged-in user's like, any other value removes it; a null feed or an
        // empty id returns without changes.
        if (feed == null) {
            return;
        }

        if (StringUtils.isEmpty(feedId)) {
            return;
        }

        // The entry built from the logged-in user is inserted on a like, and its uid is what the
        // unlike branch matches against.
        BluedLiked likedModel = new BluedLiked();
        likedModel.avatar = UserInfo.getInstance().getLoginUserInfo().getAvatar();
        likedModel.name = UserInfo.getInstance().getLoginUserInfo().getName();
        likedModel.uid = UserInfo.getInstance().getUserId();
        likedModel.vbadge = UserInfo.getInstance().getLoginUserInfo().getVBadge();
        likedModel.online_state = 1;

        // On a like, "-1" is first turned into "0", then the count goes up by one: "5" becomes
        // "6", and "-1" ends as "1". The user's entry is put first in the liked list.
        if (finishTaskResult == 1) {
            feed.iliked = "1";
            if (feed.feed_dig.equals("-1")) {
                feed.feed_dig = "0";
            }
            feed.feed_dig = "" + (1 + StringUtils.StringToInteger(feed.feed_dig, 0));
            if (feed.liked != null) {
                feed.liked.add(0, likedModel);
            }
            refreshLikedView();
        } else {
            // On an unlike the count goes down by one, e.g. "6" becomes "5"; a value
            // StringToInteger cannot parse counts as 0, giving "-1". Entries with the user's uid
            // are removed from the liked list.
            feed.iliked = "0";
            feed.feed_dig = "" + (StringUtils.StringToInteger(feed.feed_dig, 0) - 1);
            if (feed.liked != null) {
                for (int i = 0; i < feed.liked.size(); i++) {
                    if (feed.liked.get(i).uid.equals(likedModel.uid)) {
                        feed.liked.remove(i);
                    }
                }
            }
            refreshLikedView();
        }
    }

    //刷新列表
    public final void refreshCommentList() {
        // A page number of 1 or less replaces the shown feed and the whole comment list; later
        // pages keep the feed and add only comments not already present, compared with
        // FeedComment.equals.
        BluedIngSelfFeed feed = commentsManager.getFeedData();
        if (feed != null) {
            if (commentsManager.getCommentPage() <= 1) {
                mSmartRefreshLayout.setEnableLoadMore(true);
                this.feed = feed;
                setupFeedDetail();
                if (comments != null) {
                    comments.clear();
                }
                comments.addAll(feed.comments);
                if (firstLevelAdapter != null) {
                    firstLevelAdapter.notifyDataSetChanged();
                }

                if (mSmartRefreshLayout != null && mSmartRefreshLayout.isRefreshing()) {
                    mSmartRefreshLayout.finishRefresh();
                }
            } else {
                // Only the comments field of the shown feed is swapped for this page; its other
                // data stays as set by the first page.
                this.feed.comments = feed.comments;

                if ((comments != null)) {
                    for (FeedComment comment : feed.comments) {
                        if (!comments.contains(comment)) {
                            comments.add(comment);
                        }
                    }
                }

                if (firstLevelAdapter != null) {
                    firstLevelAdapter.notifyDataSetChanged();
                }

                if (mSmartRefreshLayout != null && mSmartRefreshLayout.isLoading()) {
                    mSmartRefreshLayout.finishLoadMore();
                }
            }
        }
    }


    public void deleteFeed(String feedId) {
        if (getPresenter() != null) {
            getPresenter().delFeed(feedId);
        }
    }

    /**
     * Each edit opens the group member picker when MsgCommonUtils.isOnTextAt matches the text, and
     * restyles the send button by whether the text is empty.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (MsgCommonUtils.isOnTextAt(s.toString())) {
            showGroupInvite();
        }
        if (s.toString().length() > 0) {
            sendBtn.setBackgroundResource(R.drawable.shape_feed_comment_send_bg);
            sendBtn.setTextColor(getResources().getColor(R.color.feed_divided_line_color));
        } else {
            sendBtn.setBackgroundResource(R.drawable.shape_feed_comment_send_bg_normal);
            sendBtn.setTextColor(getResources().getColor(R.color.color_8d8d8e));
        }
    }

    /**
     * Edits starting at index 0 are skipped. For a deletion, e.g. removing one char at index 9
     * (start 9, count 1, after 0), it looks for ImageSpans touching position 10 and records the
     * one whose end is exactly 10.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if ((start) == 0) {
            return;
        }
        // delete
        if (count > after) {
            Spannable spantext = editView.getEditableText();
            int position = start + count;
            ImageSpan[] firstSpans = spantext.getSpans(position, position, ImageSpan.class);

            if (firstSpans != null && firstSpans.length != 0) {
                for (int i = 0; i < firstSpans.length; i++) {

                    int end = editView.getEditableText().getSpanEnd(firstSpans[i]);
                    if (end == position) {
                        spanEnd = end;
                        spanStart = editView.getEditableText().getSpanStart(firstSpans[i]);
                    }
                }
            }
        }
    }

    /**
     * spanEnd is set to -1 before the replace, which itself fires these callbacks again. For a
     * span at 4..10 with its last char deleted, before is 1, so replace(4, 9) removes the
     * remaining five chars and the whole span is gone.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        int end = spanEnd;
        if (end > -1) {
            spanEnd = -1;
            Spannable spantext = editView.getEditableText();
            int position = start + count;
            ImageSpan[] secondSpans = spantext.getSpans(position, position, ImageSpan.class);
            if (secondSpans != null && secondSpans.length != 0) {
                editView.getEditableText().replace(spanStart, end - before, "");
            }
        }

    }

    /**
     * Request 100 is the report-content result, sending the edited text and feed id to reportFeed;
     * after the @-picker the keyboard reopens 200 ms later even when no data came back. The base
     * class sees every result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 100:  // 举报内容
                    if (data != null) {
                        String dataString = data.getDataString();
                        if (!"".equals(dataString)) {
                            if (!StringUtils.isEmpty(CommonWriteTextFragment.STRING_EDIT)) {
                                String report_context = data.getStringExtra(CommonWriteTextFragment.STRING_EDIT);
                                String feedid = data.getStringExtra(FeedDetailsFragment_v2.FEED_CODE.FEED_ID);
                                if (getPresenter() != null) {
                                    getPresenter().reportFeed(feedid, report_context);
                                }
                            }
                        }
                    }
                    break;
                case REQUEST_CODE.REQUEST_CODE_AT_DATA:
                    if (data != null) {
                        addAtNames(data);
                    }

                    postDelaySafeRunOnUiThread(() -> openKeyboardAfterResult(), 200);

                    break;
                default:
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    public final void addAtNames(Intent data) {
        ArrayList<String> atIds = data.getStringArrayListExtra("at_ids");
        ArrayList<String> atNames = data.getStringArrayListExtra("at_names");
        if (atIds != null && atNames != null && atIds.size() > 0 && atIds.size() == atNames.size()) {
            for (int i = 0; i < atIds.size(); i++) {
                LogUtils.LogJia("动态@人==i:" + i + "==name:" + atNames.get(i) + "，id:" + atIds.get(i));
                atUserMap.put(atNames.get(i), atIds.get(i));
            }
            StringBuilder atNameBuilder = new StringBuilder();
            atNameBuilder.append(editView.getText().toString());
            for (int i = 0; i < atNames.size(); i++) {
                if (i == 0) {
                    atNameBuilder.append(atNames.get(i) + " ");
                } else {
                    atNameBuilder.append(("@" + atNames.get(i) + " "));
                }
            }
            MsgCommonUtils.setAtNameSpannable(getLifecycleActivity(), editView, 15,
                    ContextCompat.getColor(context, R.color.common_blue), atNameBuilder.toString(), atUserMap);
            // The cursor moves to the end so typing continues after the inserted names.
            editView.setSelection(editView.length());
        }
    }

    private void openKeyboardAfterResult() {
        KeyboardUtils.openKeyboard(getLifecycleActivity());
    }

    private void openKeyboardLater() {
        KeyboardUtils.openKeyboard(getLifecycleActivity());
    }

    /**
     * Registered on attach and unregistered on detach, so the receiver lives exactly as long as
     * the fragment is attached; a "clear_topic_stack" broadcast finishes the hosting activity.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("clear_topic_stack");
        getLifecycleActivity().registerReceiver(closeReceiver, intentFilter);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        getLifecycleActivity().unregisterReceiver(closeReceiver);
    }

    public BroadcastReceiver closeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Activity lifecycleActivity = getLifecycleActivity();
            lifecycleActivity.finish();
        }
    };

    /**
     * On Wi-Fi a video content view is muted and played; the saved keyboard mode is restored
     * before the base class's onResume runs.
     */
    @Override
    public void onResume() {
        if (VideoAutoHelper.isWifi(AppInfo.getAppContext())) {
            if (attentionView != null && attentionView instanceof AttentionVideoView) {
                PLTextureVideoViewINT videoView = ((AttentionVideoView) attentionView).getVideoView();
                if (videoView != null) {
                    videoView.setMute();
                    VideoPlayConfig.setVideoType(1);
                    videoView.loadVideoWithPlay();
                }
            }
        }

        if (switchPanel != null) {
            restoreKeyboardState(this.keyboardState);
        }

        super.onResume();
    }

    /**
     * The same Wi-Fi and video checks as onResume, pausing playback instead.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (VideoAutoHelper.isWifi(AppInfo.getAppContext())) {
            if (attentionView != null && attentionView instanceof AttentionVideoView) {
                PLTextureVideoViewINT videoView = ((AttentionVideoView) attentionView).getVideoView();
                if (videoView != null) {
                    videoView.setMute();
                    VideoPlayConfig.setVideoType(1);
                    videoView.pause();
                }
            }
        }
    }

    /**
     * Ignored when the view is no longer active; otherwise the first callback hides the loading
     * spinner and every one redraws through refreshCommentList.
     */
    @Override
    public void onDataUpdate(int action) {
        if (!isViewActive()) {
            return;
        }

        if (mVisitInvisibleProgressView.getVisibility() == View.VISIBLE) {
            mVisitInvisibleProgressView.setVisibility(View.GONE);
        }

        // 更新UI
        refreshCommentList();
    }

    /**
     * Disables load-more so no further page is requested; onRefreshComments turns it back on.
     */
    @Override
    public void onNoMoreData(int action) {
        mVisitInvisibleProgressView.setVisibility(View.GONE);
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.setEnableLoadMore(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Stores the long-pressed post, comment or reply, copies its text and translation fields, and
     * builds the bottom-sheet actions from them.
     */
    public <T> void onTextLongClickListener(T t, boolean isSelfPublish, SecondLevelCommentAdapter adapter) {
        clearSelection();
        // The reply adapter is kept only when firstLevelAdapter exists; delSecondComment needs it
        // to remove a reply.
        if (firstLevelAdapter != null) {
            this.secondLevelAdapter = adapter;
        }

        if (t instanceof BluedIngSelfFeed) {
            selectedFeed = (BluedIngSelfFeed) t;
        } else if (t instanceof FeedComment) {
            selectedComment = (FeedComment) t;
        } else if (t instanceof SecondLevelFeedComment) {
            selectedSecondComment = (SecondLevelFeedComment) t;
        }

        if (selectedFeed != null) {
            selectedContent = selectedFeed.feed_content;
            selectedTranslated = selectedFeed.feed_content_translated;
            selectedTranslateStatus = selectedFeed.feed_content_translated_status;
            selectedTranslateShow = selectedFeed.feed_content_translated_is_show;
        } else if (selectedComment != null) {
            selectedContent = selectedComment.comment_content;
            selectedTranslated = selectedComment.comment_content_translated;
            selectedTranslateStatus = selectedComment.comment_content_translated_status;
            selectedTranslateShow = selectedComment.comment_content_translated_is_show;
        } else if (selectedSecondComment != null) {
            selectedContent = selectedSecondComment.comment_content;
            selectedTranslated = selectedSecondComment.comment_content_translated;
            selectedTranslateStatus = selectedSecondComment.comment_content_translated_status;
            selectedTranslateShow = selectedSecondComment.comment_content_translated_is_show;
        }

        // The label reads "untranslate" only when a translation exists, its status is "1" and it
        // is currently shown ("1"); otherwise it offers translation.
        String translateShow = context.getResources().getString(R.string.biao_msg_content_translate);
        if (!StringUtils.isEmpty(selectedTranslated)
                && "1".equals(selectedTranslateStatus)) {
            if ("1".equals(selectedTranslateShow)) {
                translateShow = context.getResources().getString(R.string.biao_msg_content_untranslate);
            } else {
                translateShow = context.getResources().getString(R.string.biao_msg_content_translate);
            }
        }

        BottomSheetSelectDialog dialog = new BottomSheetSelectDialog();
        List<BottomSheetSelDialogEntity> listData = new ArrayList<>();
        // For a self-published item the sheet offers copy and report but no translate or delete.
        if (isSelfPublish) {
            listData.add(new BottomSheetSelDialogEntity(ResourceUtils.getString(R.string.common_copy),
                    "copy",
                    0));
            listData.add(new BottomSheetSelDialogEntity(ResourceUtils.getString(R.string.common_report),
                    "report",
                    ResourceUtils.getColor(R.color.color_F35C39)));

        } else {
            listData.add(new BottomSheetSelDialogEntity(ResourceUtils.getString(R.string.common_copy),
                    "copy",
                    0));
            listData.add(new BottomSheetSelDialogEntity(translateShow, "translate", 0));

            // Otherwise: own comment or reply gives copy, translate and delete; a comment with
            // comment_allow_delete "1" adds delete and report; anything else gets report. A
            // long-pressed post matches neither test and gets copy, translate and report.
            if ((selectedComment != null && UserInfo.getInstance().getUserId().equals(selectedComment.comment_uid))
                    || (selectedSecondComment != null && UserInfo.getInstance().getUserId().equals(selectedSecondComment.comment_uid))) {
                listData.add(new BottomSheetSelDialogEntity(ResourceUtils.getString(R.string.msg_delete),
                        "delete",
                        ResourceUtils.getColor(R.color.color_F35C39)));
            } else if ((selectedSecondComment != null && "1".equals(selectedSecondComment.comment_allow_delete))
                    || (selectedComment != null && "1".equals(selectedComment.comment_allow_delete))) {
                listData.add(new BottomSheetSelDialogEntity(ResourceUtils.getString(R.string.msg_delete),
                        "delete",
                        ResourceUtils.getColor(R.color.color_F35C39)));
                listData.add(new BottomSheetSelDialogEntity(ResourceUtils.getString(R.string.common_report),
                        "report",
                        ResourceUtils.getColor(R.color.color_F35C39)));
            } else {
                listData.add(new BottomSheetSelDialogEntity(ResourceUtils.getString(R.string.common_report),
                        "report",
                        ResourceUtils.getColor(R.color.color_F35C39)));
            }
        }
        // The sheet is shown through the child fragment manager and calls back into
        // onBottomSheetItemClick with the chosen entry.
        dialog.setData(listData);
        dialog.setBottomSheetItemClickCallback(this::onBottomSheetItemClick);
        dialog.show(getChildFragmentManager(), "BottomSheetSelectDialog");
    }

    private void onBottomSheetItemClick(BottomSheetSelDialogEntity item) {
        // The cases match the type strings given to the entries above; any other value throws
        // IllegalStateException.
        switch (item.item_type) {
            case "copy":
                // Copy takes the original text.
                AppUtils.copyContent(context, selectedContent);
                ToastManager.showToast(context.getResources().getString(R.string.copy));
                break;
            case "translate":
                translateContent(selectedTranslated, selectedContent, selectedTranslateShow);
                break;
            case "delete":
                if (getPresenter() == null) {
                    return;
                }

                if (selectedComment != null) {
                    getPresenter().deleteComment(selectedComment);
                } else if (selectedSecondComment != null) {
                    getPresenter().deleteSecondsLevelComment(selectedSecondComment);
                }
                break;
            // Report needs non-empty text and takes the feed id from whichever item was selected;
            // with none selected it stays empty.
            case "report": {
                if (!StringUtils.isEmpty(selectedContent)) {
                    String feedId = "";
                    if (selectedFeed != null) {
                        feedId = selectedFeed.feed_id;
                    } else if (selectedComment != null) {
                        feedId = selectedComment.feed_id;
                    } else if (selectedSecondComment != null) {
                        feedId = selectedSecondComment.feed_id;
                    }
                    ReportV1Fragment.show(context,
                            2, feedId);
                }
                break;
            }
            default:
                throw new IllegalStateException("Unexpected value: " + item.item_type);
        }
    }

    /**
     * With no stored translation it asks the presenter to translate and marks the item as
     * translating (status "2", shown "1"); with one, it flips the shown flag between "1" and "0"
     * without a new request.
     */
    public final void translateContent(String translated, String content, String showText) {
        if (StringUtils.isEmpty(translated)) {
            if (getPresenter() != null) {
                getPresenter().translateText(content);
            }

            if (selectedFeed != null) {
                selectedFeed.feed_content_translated_status = "2";
                selectedFeed.feed_content_translated_is_show = "1";
            } else if (selectedComment != null) {
                selectedComment.comment_content_translated_is_show = "1";
                selectedComment.comment_content_translated_status = "2";
            } else if (selectedSecondComment != null) {
                selectedSecondComment.comment_content_translated_is_show = "1";
                selectedSecondComment.comment_content_translated_status = "2";
            }

        } else {
            if (selectedFeed != null) {
                if ("1".equals(showText)) {
                    selectedFeed.feed_content_translated_is_show = "0";
                } else {
                    selectedFeed.feed_content_translated_is_show = "1";
                }
            } else if (selectedComment != null) {
                if ("1".equals(showText)) {
                    selectedComment.comment_content_translated_is_show = "0";
                } else {
                    selectedComment.comment_content_translated_is_show = "1";
                }
            } else if (selectedSecondComment != null) {
                if ("1".equals(showText)) {
                    selectedSecondComment.comment_content_translated_is_show = "0";
                } else {
                    selectedSecondComment.comment_content_translated_is_show = "1";
                }
            }
        }

        // The post's translation views live on attentionView, so they are redrawn there; comments
        // and replies redraw through the list adapter.
        if (selectedFeed != null) {
            setTranslatedView(selectedFeed, attentionView);
        }

        firstLevelAdapter.notifyDataSetChanged();
    }

    /**
     * An empty result sets status "-1" and shown "0", which setTranslateViews draws as hidden; a
     * non-empty one stores the text with status "1" and shown "1". The selected fields decide
     * which item is updated.
     */
    public void translatedSucess(MsgContentTranslatedEntity.TranslateResult translateResult) {
        String value = translateResult.dst;
        if (StringUtils.isEmpty(value)) {
            if (selectedFeed != null) {
                feed.feed_content_translated_status = "-1";
                feed.feed_content_translated_is_show = "0";
                setTranslatedView(selectedFeed, attentionView);
            } else if (selectedComment != null) {
                selectedComment.comment_content_translated_status = "-1";
                selectedComment.comment_content_translated_is_show = "0";
                firstLevelAdapter.notifyDataSetChanged();
            } else if (selectedSecondComment != null) {
                selectedSecondComment.comment_content_translated_status = "-1";
                selectedSecondComment.comment_content_translated_is_show = "0";
                firstLevelAdapter.notifyDataSetChanged();
            }
        } else {
            if (selectedFeed != null) {
                feed.feed_content_translated = value;
                feed.feed_content_translated_status = "1";
                feed.feed_content_translated_is_show = "1";
                setTranslatedView(selectedFeed, attentionView);
            } else if (selectedComment != null) {
                selectedComment.comment_content_translated = value;
                selectedComment.comment_content_translated_status = "1";
                selectedComment.comment_content_translated_is_show = "1";
                if (firstLevelAdapter != null) {
                    firstLevelAdapter.notifyDataSetChanged();
                }
            } else if (selectedSecondComment != null) {
                selectedSecondComment.comment_content_translated = value;
                selectedSecondComment.comment_content_translated_status = "1";
                selectedSecondComment.comment_content_translated_is_show = "1";

                if (firstLevelAdapter != null) {
                    firstLevelAdapter.notifyDataSetChanged();
                }
            }

        }
    }

    public void setTranslatedView(BluedIngSelfFeed feedData, AbsAttentionLayout attentionView) {
        setTranslateViews(feedData,
                attentionView.getLl_content_translate_line(),
                attentionView.getTv_content_translated(),
                attentionView.getLl_content_translated(),
                attentionView.getTv_content_translate_status());
    }

    /**
     * Both translation views are hidden first. Shown must be "1"; then status "1" displays the
     * text with the done label, status "2" displays only the line with the in-progress label, and
     * any other status, such as "-1", leaves both hidden.
     */
    public final void setTranslateViews(BluedIngSelfFeed feedData, LinearLayout ll_top_line, TextView tv_content_translated, LinearLayout ll_content_translated, TextView tv_content_translate_status) {
        String content_translated_show = feedData != null ? feedData.feed_content_translated_is_show : "";
        String status = feedData != null ? feedData.feed_content_translated_status : "";
        String content_translated = feedData != null ? feedData.feed_content_translated : "";

        ll_top_line.setVisibility(View.GONE);
        ll_content_translated.setVisibility(View.GONE);

        if (!StringUtils.isEmpty(content_translated_show) && "1".equals(content_translated_show)) {
            if ("1".equals(status)) {
                ll_top_line.setVisibility(View.VISIBLE);
                ll_content_translated.setVisibility(View.VISIBLE);
                RegExpUtils.setTextForEmotionAndLink(tv_content_translated,
                        content_translated,
                        R.color.common_blue,
                        1);
                tv_content_translate_status.setText(context.getResources().getString(R.string.biao_msg_content_translate_done));
            } else if ("2".equals(status)) {
                ll_top_line.setVisibility(View.VISIBLE);
                ll_content_translated.setVisibility(View.GONE);
                tv_content_translate_status.setText(context.getResources().getString(R.string.biao_msg_content_translate_ing));
            }
        }
    }

    /**
     * Removes the comment from both the shown list and the feed's own list, then takes the new
     * total from the comment's own feed_comment field rather than counting down locally.
     */
    public void delComment(FeedComment comment) {
        if (comment != null) {
            comments.remove(comment);
            feed.comments.remove(comment);
            firstLevelAdapter.notifyDataSetChanged();
            feed.feed_comment = comment.feed_comment;
            attentionHelper.setCommentNumber(comment.feed_comment);
        }
    }

    public void deleteComment(FeedComment comment) {
        if (getPresenter() != null && comment != null) {
            getPresenter().deleteComment(comment);
        }
    }

    public void deleteSecondComment(SecondLevelFeedComment secondComment) {
        if (getPresenter() != null && secondComment != null) {
            getPresenter().deleteSecondsLevelComment(secondComment);
        }
    }

    /**
     * Needs the reply adapter stored at long-press time; without it nothing changes. The count
     * again comes from the deleted reply's own feed_comment field.
     */
    public void delSecondComment(SecondLevelFeedComment secondComment) {
        if (secondComment != null) {
            if (secondLevelAdapter != null) {
                secondLevelAdapter.getData().remove(secondComment);
                secondLevelAdapter.notifyDataSetChanged();
                firstLevelAdapter.notifyDataSetChanged();
                feed.feed_comment = secondComment.feed_comment;
                attentionHelper.setCommentNumber(secondComment.feed_comment);
            }
        }
    }

    /// region clear
    public final void clearSelection() {
        // Runs at the start of each long-press so no field of the previous item leaks into the new
        // selection; the null checks only guard the assignments.
        if (selectedFeed != null) {
            selectedFeed = null;
        }
        if (selectedComment != null) {
            selectedComment = null;
        }
        if (selectedSecondComment != null) {
            selectedSecondComment = null;
        }
        if (secondLevelAdapter != null) {
            secondLevelAdapter = null;
        }
        selectedContent = null;
        selectedTranslated = null;
        selectedTranslateStatus = null;
        selectedTranslateShow = null;
    }


    ///二级评论的更多
    public void loadMoreReplyComment(FeedComment comment) {
        // The reply page is incremented before the request and sent as a string, e.g. page 1
        // requests "2"; the results arrive in showDataToUI as "6" or "7".
        if (getPresenter() == null) {
            return;
        }
        replyComment = comment;
        comment.page++;
        getPresenter().loadMordSecodenComment(comment.page + "", comment.feed_id, comment.comment_id);
    }


    /// 回调
    @Override
    public void showDataToUI(String action, List dataList) {
        // The base class sees every result first; nothing here runs once the view is gone.
        super.showDataToUI(action, dataList);
        if (!isViewActive()) {
            return;
        }
        switch (action) {
            // Action "2" closes the screen by finishing the hosting activity.
            case "2":
                Activity lifecycleActivity = getLifecycleActivity();
                if (lifecycleActivity != null) {
                    lifecycleActivity.finish();
                }
                break;
            // Action "1" is a sent first-level comment: the first item of the list is inserted at
            // the top, the box is cleared and the reply hint reset.
            case "1":
                List<FeedComment> firsts = (List<FeedComment>) TypeUtils.cast(dataList);
                if (firsts == null) {
                    return;
                }
                FeedComment comment = firsts.get(0);
                resetReplyHint();
                editView.setText("");
                if (keyboardView.getVisibility() == View.VISIBLE) {
                    keyboardView.setVisibility(View.GONE);
                }
                // The feed's list is created when null, but the new comment is added only to the
                // shown comments list.
                if (feed.comments == null) {
                    feed.comments = new ArrayList<>();
                }
                if ((comments != null)) {
                    comments.add(0, comment);

                }
                if (firstLevelAdapter != null) {
                    firstLevelAdapter.notifyDataSetChanged();
                }

                // An empty count or "-1" starts from "0", so "-1" becomes "1" after the increment;
                // a non-numeric count is left as it was because the parse error is caught.
                if (TextUtils.isEmpty(feed.feed_comment) || "-1".equals(feed.feed_comment)) {
                    feed.feed_comment = "0";
                }

                try {
                    feed.feed_comment = "" + (Integer.valueOf(feed.feed_comment) + 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (attentionHelper != null && feed != null) {
                    attentionHelper.setCommentNumber(feed.feed_comment);
                }

                KeyboardUtils.closeKeyboard(getLifecycleActivity());
                switchPanel.setVisibility(View.GONE);
                // Other screens observing this bus topic get the new comment; this fragment's own
                // observer ignores the ADD_COMMENT type.
                LiveEventBus.get("event_feed_main_ui_refresh").post(new BluedFeedMainUIRefreshModel(BluedFeedMainUIRefreshModel.FunctionType.ADD_COMMENT, comment));
                ToastManager.showToast(getString(R.string.send_successful));
                break;
            // Action "9" is a sent reply: it is appended to the end of the reply list in use, then
            // the count is raised by the same rules as action "1".
            case "9":
                List<SecondLevelFeedComment> second = (List<SecondLevelFeedComment>) TypeUtils.cast(dataList);
                if (second == null) {
                    return;

                }
                SecondLevelFeedComment secondComment = second.get(0);
                resetReplyHint();
                editView.setText("");
                if (keyboardView.getVisibility() == View.VISIBLE) {
                    keyboardView.setVisibility(View.GONE);
                }
                if (secondLevelComments != null) {
                    secondLevelComments.add(secondComment);
                }

                if (firstLevelAdapter != null) {
                    firstLevelAdapter.notifyDataSetChanged();

                }

                if (TextUtils.isEmpty(feed.feed_comment) || "-1".equals(feed.feed_comment)) {
                    feed.feed_comment = "0";
                }
                try {
                    feed.feed_comment = "" + (Integer.valueOf(feed.feed_comment) + 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (attentionHelper != null && feed != null) {
                    attentionHelper.setCommentNumber(feed.feed_comment);
                }

                KeyboardUtils.closeKeyboard(getLifecycleActivity());
                switchPanel.setVisibility(View.GONE);
                // Clearing the reply list ends reply mode, so the next send is a first-level
                // comment unless a reply is started again.
                secondLevelComments = null;
                ToastManager.showToast(getString(R.string.send_successful));
                break;
            // Action "6" adds loaded replies to the remembered comment, skipping any already
            // contained by equals.
            case "6":
                List<SecondLevelFeedComment> infoList = (List<SecondLevelFeedComment>) TypeUtils.cast(dataList);
                if (replyComment != null) {
                    for (SecondLevelFeedComment item : infoList) {
                        if (!replyComment.secondary_comments.contains(item)) {
                            replyComment.secondary_comments.add(item);
                        }
                    }
                    firstLevelAdapter.notifyDataSetChanged();
                }
                break;
            // Action "7" sets hasmore to 0 on the remembered comment, and the adapter redraws it.
            case "7":
                if (replyComment != null) {
                    replyComment.hasmore = 0;
                    firstLevelAdapter.notifyDataSetChanged();
                }
                break;
            default:
                break;
        }
    }
}
