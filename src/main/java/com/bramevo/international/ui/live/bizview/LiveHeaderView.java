/*
 * Builds the top bar of a live room: the anchor's avatar, name and badge, the viewer count, the
 * anchor level bar, the contribution total and the heat-rank badges. Timer ticks keyed
 * "LIVE_HEADER_CHANGE_RANK" alternate the heat badge with the 30-minute badge. A "fire card" mode
 * pulses the heat badge with a looping APNG heart, a cycling stroke color and jumping digits.
 * Contribution pushes feed two queues. One drives the contributor strip's actions one at a time.
 * The other drives a spinning number-one avatar, whose user is held in static fields so it
 * survives detach and reattach within the same live id.
 */
package com.bramevo.international.ui.live.bizview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.image.ImageLoadResult;
import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.framework.utils.ClickUtils;
import com.bramevo.android.framework.utils.CommonTools;
import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.android.framework.view.shape.ShapeModel;
import com.bramevo.android.module.ui.util.UiUtils;
import com.bramevo.das.client.live.LiveProtos;
import com.bramevo.international.R;
import com.bramevo.international.log.protoTrack.ProtoLiveUtils;
import com.bramevo.international.ui.live.adapter.LiveRankHeaderAdapter;
import com.bramevo.international.ui.live.liveForMsg.data.LiveMsgPeopleAdapter;
import com.bramevo.international.ui.live.manager.liveeventtimer.LiveEventTimer;
import com.bramevo.international.ui.live.model.LiveHornModel;
import com.bramevo.international.ui.live.model.LiveLevel;
import com.bramevo.international.ui.live.model.LiveMsgHitsRankingModel;
import com.bramevo.international.ui.live.model.LiveRankHeaderActiveModel;
import com.bramevo.international.ui.live.model.LiveRankHeaderActiveUserModel;
import com.bramevo.international.ui.live.model.LiveRankHeaderExtra;
import com.bramevo.international.ui.live.model.LiveRoomData;
import com.bramevo.international.ui.live.util.LiveRoomUtils;
import com.bramevo.international.ui.live.util.LiveUtils;
import com.bramevo.international.ui.live.util.UnitUtils;
import com.bramevo.international.ui.profile.util.UserLiveUtil;
import com.bramevo.international.user.UserInfo;
import com.bramevo.international.utils.FormatUtils;
import com.bramevo.international.utils.ResourceUtils;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * Clicks on the two rank badges and the number-one avatar come to this view's own onClick; the
 * other header buttons are forwarded to the listener given to setAllOnClick.
 */
public class LiveHeaderView extends RelativeLayout implements View.OnClickListener {
    private ImageView avatarView; // 头像
    private ImageView pendantCircleView; // 圈圈
    private ImageView pendantView; // 头像挂件

    private ImageView verifyView; // 认证图标

    private TextView nameView; // 名字或者ID

    private TextView allCountView; // 当前直播所有观众数量
    private View followAnchorView;
    private RecyclerView msgListView;

    private View hornContainer; // 横幅
    private TipView hornText; // 横幅内容

    private ImageView mCloseBtn;
    private RelativeLayout levelLayout;
    // 贡献用户列表
    private RecyclerView rankRecyclerView;
    private LiveRankHeaderAdapter rankAdapter;
    // 贡献榜第一
    private FrameLayout rankNo1Layout;
    /**
     * Public and static, so the current number-one contributor outlives a single view instance;
     * rankNo1LiveId records which room it belongs to.
     */
    public static LiveRankHeaderActiveUserModel rankNo1User;
    private ImageView rankNo1View;
    private ImageView rankNo1PendantView;

    // 主播等级
    private View levelContainer;
    private ImageView levelIcon;
    private LevelProgressBar levelProgressBar;
    // 贡献
    private ShapeLinearLayout beansLayout;
    private TextView beansText;
    private ImageView watermarkView;
    // 热度榜, 最近30分钟热度榜
    private ShapeFrameLayout hitsLayout; // 热度榜
    private View hitsRankLayout;
    private View thirtyRankLayout;
    private TextView thirtyRankText; // 最近30分钟热度榜
    private ImageView thirtyHeartView;

    private TextView hitsRankingText; // 热度榜名次

    private ImageView heartView;

    private ImageView heartApngView;

    private String anchorUid;
    private ValueAnimator hitsAnimator;
    private LiveMsgHitsRankingModel hitsModel;
    private LiveMsgHitsRankingModel thirtyModel;
    /**
     * One span per character of the heat-rank text while it jumps; null when no jump is running.
     */
    private TextJumpingSpan[] jumpingSpans;
    /**
     * Room id set by setLiveAnchorInfo; 0 until then, which suppresses the contribution click
     * tracking events.
     */
    private long liveId;

    // 贡献榜
    private final List<LiveRankHeaderExtra> rankExtras = Collections.synchronizedList(new LinkedList<>());
    /**
     * Queue of number-one users, one per update, including null entries, which mean the number-one
     * avatar should disappear.
     */
    private final List<LiveRankHeaderActiveUserModel> activeUsers = Collections.synchronizedList(new LinkedList<>());
    /**
     * True while the contributor strip is showing an action; it is cleared only when the strip
     * closes, or by the catch blocks so a thrown step cannot stall the queue forever.
     */
    private boolean rankAnimating = false;
    /**
     * True while the number-one avatar spin runs; the animator's end listener clears it.
     */
    private boolean no1Animating = false;
    // 当前rankNo1User所属的直播间
    private static long rankNo1LiveId;

    public LiveHeaderView(Context context) {
        this(context, null);
    }

    public LiveHeaderView(Context context, AttributeSet attrs) {
        // Passes -1 as the default style attribute rather than 0.
        this(context, attrs, -1);
    }

    public LiveHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        // Every findViewById below relies on this layout having been inflated into this view
        // first.
        LayoutInflater.from(getContext()).inflate(R.layout.view_live_header, this);
        avatarView = findViewById(R.id.header_view);
        pendantCircleView = findViewById(R.id.header_pendant_circle_view);
        pendantView = findViewById(R.id.header_pendant_view);
        verifyView = findViewById(R.id.img_verify);
        nameView = findViewById(R.id.name_view);
        allCountView = findViewById(R.id.onlive_all_count);
        followAnchorView = findViewById(R.id.live_follow_anchor);
        msgListView = findViewById(R.id.live_msg_hListView);
        mCloseBtn = findViewById(R.id.close_btn);
        levelLayout = findViewById(R.id.onlive_current_level_layout);
        rankRecyclerView = findViewById(R.id.rv_rank);
        rankNo1Layout = findViewById(R.id.fl_rank_no1_layout);
        rankNo1View = findViewById(R.id.iv_rank_no1_view);
        rankNo1PendantView = findViewById(R.id.rank_header_pendant_view);
        levelContainer = findViewById(R.id.onlive_level_container);
        levelIcon = findViewById(R.id.live_level_icon);
        levelProgressBar = findViewById(R.id.live_level_progressbar);
        beansLayout = findViewById(R.id.onlive_current_beans_layout);
        beansText = findViewById(R.id.onlive_current_beans);
        watermarkView = findViewById(R.id.play_online_watermark);

        hitsLayout = findViewById(R.id.hits_layout);
        hitsRankLayout = findViewById(R.id.ll_rank_hits);
        thirtyRankLayout = findViewById(R.id.ll_rank_30);
        thirtyRankText = findViewById(R.id.top_ranking_30);
        thirtyHeartView = findViewById(R.id.iv_heart_30);

        hitsRankingText = findViewById(R.id.hits_ranking);
        heartView = findViewById(R.id.iv_heart);
        heartApngView = findViewById(R.id.iv_heart_apng);

        hitsRankLayout.setOnClickListener(this);
        thirtyRankLayout.setOnClickListener(this);

        hornContainer = findViewById(R.id.horn_container);
        hornText = findViewById(R.id.horn_text);

        // The timer is only observed when the hosting context is a LifecycleOwner, so the
        // subscription ends with that lifecycle; in any other context the heat and 30-minute
        // badges never alternate.
        if (getContext() instanceof LifecycleOwner) {
            LiveEventTimer.get("LIVE_HEADER_CHANGE_RANK").observe((LifecycleOwner) getContext(), this::onRankChangeTick);
        }
    }

    public void showEnterAnim() {
        // One slide-in instance drives both left-hand areas, and a later single fade instance
        // drives both the message list and the close button, so each pair starts and runs in step
        // over 500 ms.
        Animation mShowActionInTitle = AnimationUtils.loadAnimation(AppInfo.getAppContext(), R.anim.slide_left_in);
        mShowActionInTitle.setDuration(500);
        findViewById(R.id.live_top_left_area).startAnimation(mShowActionInTitle);
        findViewById(R.id.ll_level_and_beans_layout).startAnimation(mShowActionInTitle);
        mShowActionInTitle = new AlphaAnimation(0.0f, 1.0f);
        mShowActionInTitle.setDuration(500);
        findViewById(R.id.live_msg_hListView).startAnimation(mShowActionInTitle);
        mShowActionInTitle.setDuration(500);
        mCloseBtn.startAnimation(mShowActionInTitle);
    }

    public void setFollowAnchorBtnVisible(int visibility) {
        followAnchorView.setVisibility(visibility);
    }

    public void setFollowAnchorVisible(int visibility) {
        followAnchorView.setVisibility(visibility);
    }

    public void setWaterMarkViewVisible(int visibility) {
        watermarkView.setVisibility(visibility);
    }

    /**
     * The contribution layout wraps the listener so tracking can run after it, and the number-one
     * avatar is routed to this view's onClick instead of the given listener.
     */
    public void setAllOnClick(OnClickListener listener) {
        avatarView.setOnClickListener(listener);
        followAnchorView.setOnClickListener(listener);
        mCloseBtn.setOnClickListener(listener);
        beansLayout.setOnClickListener(view -> onBeansClick(listener, view));
        rankNo1Layout.setOnClickListener(this);
    }

    /**
     * The outer listener runs first. The tracking event is then chosen by the strip's state: GONE
     * sends the no-user event, anything else sends the has-user event. Nothing is sent before a
     * live id and anchor uid are known.
     */
    private void onBeansClick(OnClickListener listener, View view) {
        listener.onClick(view);
        // 点击贡献，右上角贡献榜，收起、展开事件。
        if (liveId > 0 && !TextUtils.isEmpty(anchorUid)) {
            if (rankRecyclerView.getVisibility() == GONE) {
                ProtoLiveUtils.sendLiveWithLidUid(LiveProtos.Event.LIVE_CONTRIBUTION_ENTER_NO_USER_CLICK, liveId, CommonTools.safeToLong(anchorUid));
            } else {
                ProtoLiveUtils.sendLiveWithLidUid(LiveProtos.Event.LIVE_CONTRIBUTION_ENTER_HAS_USER_CLICK, liveId, CommonTools.safeToLong(anchorUid));
            }
        }
    }

    /**
     * Entering a different room clears the static number-one user and hides its avatar, so a
     * contributor from the previous room is not shown; re-binding the same room keeps it.
     */
    public void setLiveAnchorInfo(IRequestHost host, LiveRoomData data) {
        if (data == null) {
            return;
        }
        liveId = data.lid;
        if (rankNo1LiveId != data.lid) {
            rankNo1User = null;
            refreshRankNo1();
        }
        rankNo1LiveId = data.lid;
        anchorUid = data.getLiveRoomUid();
        // The badge value is turned into a string because the verify-icon helper takes text.
        loadAnchorInfo(host, data.getAnchorInfo().avatar, data.getAnchorInfo().name, String.valueOf(data.getAnchorInfo().vbadge));
    }

    @SuppressLint("SetTextI18n")
    private void loadAnchorInfo(IRequestHost host, String avatar, String nickName, String vBage) {
        ImageLoader.url(host, avatar).placeholder(R.drawable.user_bg_round).circle().into(avatarView);
        ResourceUtils.setVerifyImg(verifyView, vBage, "", 3);

        // A null name becomes empty so the length check below cannot throw.
        if (nickName == null) {
            nickName = "";
        }
        // 名字超过7个字符时截断
        if (nickName.length() > 7) {
            // For example a 10-character name "Alexandria" becomes "Alexand..."; a name of 7 or
            // fewer characters is shown whole.
            nameView.setText(nickName.substring(0, 7) + "...");
        } else {
            nameView.setText(nickName);
        }
    }

    /**
     * An empty pendant hides both the pendant and its circle with INVISIBLE, so they keep their
     * space in the layout.
     */
    public void setAvatarPendantView(IRequestHost host, String pendantIconGiphy) {
        if (!TextUtils.isEmpty(pendantIconGiphy)) {
            LiveUtils.setAvatarPendantView(host, pendantIconGiphy, pendantView, pendantCircleView);
        } else {
            pendantView.setVisibility(INVISIBLE);
            pendantCircleView.setVisibility(INVISIBLE);
        }
    }

    @SuppressLint("SetTextI18n")
    public void refreshAllCount(long counts) {
        // The count is shortened by UnitUtils before display; the empty-string prefix turns the
        // result into text.
        allCountView.setText("" + UnitUtils.conversionShort(getContext(), counts));
    }

    public void release() {

    }

    @Override
    protected void onDetachedFromWindow() {
        // Stopping the heat animator and the jumping spans here keeps their repeating callbacks
        // from running after the view leaves the window.
        super.onDetachedFromWindow();
        if (hitsAnimator != null) {
            hitsAnimator.cancel();
        }
        cancelJumpingSpans();
        // The newest queued number-one user is saved to the static field before the queues are
        // cleared, so a reattached header can show it at once in onAttachedToWindow.
        if (activeUsers != null && activeUsers.size() > 0) {
            try {
                rankNo1User = activeUsers.get(activeUsers.size() - 1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        rankExtras.clear();
        if (activeUsers != null) {
            activeUsers.clear();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Redraws the number-one avatar from the static user, which may have been set by another
        // instance or before detach.
        refreshRankNo1();
    }

    /**
     * A swap happens on every fifth timer tick.
     */
    private static final int RANK_INTERVAL = 5;
    /**
     * Slide distance in dp for the badge swap, converted to pixels before use.
     */
    private static final int RANK_OFFSET = 20;
    private OnRankClickListener onRankClickListener;
    /**
     * Counts timer ticks since the last swap; reset to 0 on each swap.
     */
    private int animCounter;
    /**
     * 0 means the heat badge is the one slid out on the next swap, 1 means the 30-minute badge is;
     * it flips after each swap.
     */
    private int rankSwapIndex = 0;

    public interface OnRankClickListener {
        void onRankClick(int type);
    }

    public void setOnRankClickListener(OnRankClickListener sonRankClickListener) {
        onRankClickListener = sonRankClickListener;
    }

    /**
     * Ignores a null model or an empty rank, keeping the previous text. Setting plain text also
     * drops any jumping spans on the old text, which is why the fire-card stop paths call this
     * with false.
     */
    public void setHitsRanking(LiveMsgHitsRankingModel model, boolean startAnimator) {
        if (model == null || TextUtils.isEmpty(model.rank)) {
            return;
        }
        // Stored so clicks can report its type and the fire-card stop paths can restore the text.
        hitsModel = model;
        hitsRankingText.setText(model.rank);
        if (startAnimator) {
            startJumpingText();
        }
        hitsLayout.invalidate();
    }

    /**
     * Unlike setHitsRanking, an empty rank is accepted here. Type 3 and type 4 pick different
     * heart icons; any other type keeps the icon already shown.
     */
    public void setThirtyRank(LiveMsgHitsRankingModel model) {
        if (model == null) {
            return;
        }
        thirtyModel = model;
        if (null != thirtyRankText) {
            thirtyRankText.setText(model.rank);
        }
        if (null != thirtyHeartView) {
            if (model.type == 3) {
                thirtyHeartView.setImageResource(R.drawable.icon_live_header_last_30_mins);
            }
            if (model.type == 4) {
                thirtyHeartView.setImageResource(R.drawable.icon_live_header_30_mins);
            }
        }
        hitsLayout.invalidate();
    }

    // 每隔RANK_INTERVAL次计时, 热度榜与30分钟榜上下交替切换
    private void onRankChangeTick(Integer seconds) {
        // No swap happens until a 30-minute model has arrived, so the badge stays on heat rank
        // alone.
        if (thirtyModel == null) {
            return;
        }
        animCounter += 1;
        // Ticks 1 to 4 return early; on tick 5 the counter resets and the swap runs.
        if (animCounter == 0 || animCounter % RANK_INTERVAL != 0) {
            return;
        }
        animCounter = 0;
        int offset = UiUtils.dip2px(getContext(), RANK_OFFSET);
        // With index 0, the heat badge moves from 0 up to -offset while the 30-minute badge comes
        // in from +offset to 0; with index 1 the roles are reversed. Both run together over 400
        // ms.
        View showView = rankSwapIndex == 0 ? hitsRankLayout : thirtyRankLayout;
        View hiddenView = rankSwapIndex == 0 ? thirtyRankLayout : hitsRankLayout;
        showView.setTranslationY(-offset);
        ObjectAnimator showAnimator = ObjectAnimator.ofFloat(showView, "translationY", 0, -offset);

        hiddenView.setTranslationY(offset);
        ObjectAnimator hiddenAnimator = ObjectAnimator.ofFloat(hiddenView, "translationY", offset, 0);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(400);
        animatorSet.play(showAnimator).with(hiddenAnimator);
        animatorSet.start();

        rankSwapIndex = rankSwapIndex == 0 ? 1 : 0;
    }

    public FrameLayout getHitsLayout() {
        return hitsLayout;
    }

    public View getLevelLineLayout() {
        return levelLayout;
    }

    /**
     * The double is turned into a string and formatted by FormatUtils before display.
     */
    public void notifyUpdateBeans(double beans) {
        beansText.setText(FormatUtils.formatPrice(String.valueOf(beans)));
    }

    @SuppressLint("SetTextI18n")
    public void onHostLevelProgressUpdate(LiveLevel liveLevel) {
        levelContainer.setVisibility(VISIBLE);
        // Level 0 hides the level icon; every other level loads its icon from UserLiveUtil.
        if (liveLevel.level == 0) {
            levelIcon.setVisibility(GONE);
        } else {
            levelIcon.setVisibility(VISIBLE);
            ImageLoader.res(null, UserLiveUtil.getUserLiveLevelIconId(liveLevel.level)).into(levelIcon);
        }
        levelProgressBar.setLevel(liveLevel.level, liveLevel.progress, true, getResources().getColor(R.color.live_level_bar_bg_for_live_room));

        // Applied after setLevel, so from level 30 on the bar shows full progress whatever
        // progress value arrived.
        if (liveLevel.level >= 30) {
            // 30级及以上显示满进度
            levelProgressBar.setProgress(100);
        }
    }


    //--------------- 横幅 -----------//
    private void hideHorn() {
        hornContainer.setVisibility(GONE);
    }

    /**
     * A new banner is only started when none is showing; calls made while one plays are dropped,
     * not queued. The tip view's end callback hides the container again.
     */
    public void playHornView(LiveHornModel model) {
        if (hornContainer.getVisibility() != VISIBLE) {
            hornContainer.setVisibility(VISIBLE);
            // Raised above its siblings so the banner is drawn over the rest of the header.
            hornContainer.bringToFront();
            hornText.addText(model.content);
            hornText.setTipViewListener(this::hideHorn);
        }
    }


    //-------------------- 表情卡 ------------//
    public void startFireCard(IRequestHost host) {
        // The fire card only starts while the heat badge is visible.
        if (hitsLayout == null || hitsLayout.getVisibility() != VISIBLE) {
            return;
        }
        heartApngView.setVisibility(VISIBLE);
        heartView.setVisibility(GONE);
        // Badge swapping is stopped and reset first, so the heat badge stays in place while it
        // pulses.
        cancelChangeRank();
        loadHeartApng(host);
        startHeatAnimation();
        startJumpingText();
    }

    /**
     * Reverses startFireCard: the static heart comes back, the stroke animation stops, the rank
     * text is restored, the background returns to the non-heated colors, and badge swapping may
     * resume.
     */
    public void stopFireCard() {
        heartApngView.setVisibility(GONE);
        heartView.setVisibility(VISIBLE);

        if (hitsAnimator != null) {
            hitsAnimator.cancel();
        }

        setHitsRanking(hitsModel, false);
        setEnableHitsHeat();

        cancelJumpingSpans();
        changeRank();
    }

    /**
     * Unlike stopFireCard, the static heart is not made visible again and the background colors
     * are left unchanged; null checks allow this to run when views may be missing.
     */
    public void destoryFireCard() {
        if (heartApngView != null) {
            heartApngView.setVisibility(GONE);
        }

        if (hitsAnimator != null) {
            hitsAnimator.cancel();
        }

        changeRank();
        cancelJumpingSpans();

        if (hitsRankingText != null) {
            setHitsRanking(hitsModel, false);
        }
    }

    public void setHitsLayoutVisible(int visible) {
        if (hitsLayout != null) {
            hitsLayout.setVisibility(visible);
            hitsLayout.invalidate();
        }
    }

    /**
     * Swapping is only asked for when the fire-card heart is hidden and the 30-minute rank has
     * text, so an empty 30-minute badge is never rotated in.
     */
    public void changeRank() {
        String hitsRank = "";
        if (thirtyRankText != null) {
            CharSequence rank = thirtyRankText.getText();
            if (rank != null) {
                hitsRank = rank.toString();
            }
        }

        if (heartApngView.getVisibility() != VISIBLE && !TextUtils.isEmpty(hitsRank)) {
            LiveEventTimer.get("LIVE_HEADER_CHANGE_RANK", -2);
        }
    }

    public void cancelChangeRank() {
        // Besides cancelling the timer, this parks the badges in their start positions: heat at 0
        // and 30-minute at -offset, with the index reset to 0, so the next swap slides heat out
        // first.
        LiveEventTimer.get("LIVE_HEADER_CHANGE_RANK", -1);
        rankSwapIndex = 0;
        if (hitsRankLayout != null) {
            int offset = UiUtils.dip2px(getContext(), RANK_OFFSET);
            hitsRankLayout.setTranslationY(0);
            thirtyRankLayout.setTranslationY(-offset);
        }
    }

    //----------------- 表情卡 ---------------------
    private void loadHeartApng(IRequestHost host) {
        // The APNG loops without end (-1); its load failure and play-state callbacks do nothing.
        ImageLoader.assets(host, "apng/live_heart.png").apng().loop(-1).setImageLoadResult(new ImageLoadResult(null) {
            @Override
            public void onFailure(int id, Exception e) {

            }
        }).setAnimationPlayStateListener(new ImageLoader.OnAnimationStateListener() {
            @Override
            public void onAnimationStart() {

            }

            @Override
            public void onAnimationEnd() {

            }
        }).into(heartApngView);
    }

    private void startHeatAnimation() {
        // A running animator is left alone, so repeated fire-card starts do not stack color
        // cycles.
        if (hitsAnimator == null || !hitsAnimator.isRunning()) {
            // Values 1 to 6 over 1500 ms, reversing at each end without end, give a color sweep of
            // 1→6→1 every 3 seconds.
            hitsAnimator = ValueAnimator.ofInt(1, 6);
            hitsAnimator.setDuration(1500);
            hitsAnimator.setRepeatMode(ValueAnimator.REVERSE);
            hitsAnimator.setRepeatCount(ValueAnimator.INFINITE);
            hitsAnimator.addUpdateListener(this::updateHeatColor);
            hitsAnimator.start();
        }
    }

    /**
     * Each animated value picks a stroke color; value 1 keeps the first default. The fill is set
     * to a single solid color on every frame, and only the 1 dp stroke changes.
     */
    private void updateHeatColor(ValueAnimator animator) {
        int idx = (Integer) animator.getAnimatedValue();
        int rankNo = R.color.color_FFD616;
        switch (idx) {
            case 2:
                rankNo = R.color.color_F9903E;
                break;
            case 3:
                rankNo = R.color.color_CEFF16;
                break;
            case 4:
                rankNo = R.color.color_5BDDC0;
                break;
            case 5:
                rankNo = R.color.color_2A8DE5;
                break;
            case 6:
                rankNo = R.color.color_A34FE9;
                break;
        }

        ShapeModel model = hitsLayout.getShapeModel();
        model.startColor = getResources().getColor(R.color.color_D33664);
        model.endColor = getResources().getColor(R.color.color_D33664);
        model.strokeColor = getResources().getColor(rankNo);
        model.strokeWidth = UiUtils.dip2px(getContext(), 1);
        hitsLayout.setShapeModel(model);
    }

    /**
     * Any old spans are cancelled before new ones are built over the current text, so two sets
     * never animate the same characters.
     */
    private void startJumpingText() {
        cancelJumpingSpans();
        SpannableStringBuilder builder = new SpannableStringBuilder(hitsRankingText.getText());
        jumpingSpans = createJumpingSpans(builder, hitsRankingText);
        hitsRankingText.setText(builder);
    }

    private void cancelJumpingSpans() {
        if (jumpingSpans != null) {
            for (TextJumpingSpan span : jumpingSpans) {
                span.cancelJump();
            }
            jumpingSpans = null;
        }
    }

    private TextJumpingSpan[] createJumpingSpans(SpannableStringBuilder builder, TextView textView) {
        // An empty text returns null, which also keeps end * 3 from being zero in the delay
        // division below.
        if (textView == null || textView.getText().toString().length() == 0) {
            return null;
        }

        int spanCount = textView.getText().length();
        int start = 0 + 0;
        int end = spanCount + 0;
        final int DURATION = 1300;
        final float JUMP_FACTOR = .65f;
        // The per-character delay spreads the jumps across the text. For example, a 2-character
        // rank "12" gives 1300 / (2 * 3) = 216 ms, and the span index i lets each character start
        // after its own delay.
        final int DYNAMIC_DELAY = DURATION / (end * 3);

        TextJumpingSpan[] jumpingSpans = new TextJumpingSpan[end - start];
        TextJumpingSpan jumpingSpan;
        int i = start;
        while (i < end) {
            int idx = i - start;
            jumpingSpan = new TextJumpingSpan(textView, DURATION, i, DYNAMIC_DELAY, JUMP_FACTOR);
            // Each span covers exactly one character, i to i + 1, so every digit jumps on its own.
            builder.setSpan(jumpingSpan, i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            jumpingSpans[idx] = jumpingSpan;
            i++;
        }
        return jumpingSpans;
    }

    public void setEnableHitsHeat() {
        setEnableHitsHeat(false);
    }
    /**
     * Enabled uses the pink gradient, disabled the dark translucent gradient; the stroke width is
     * zeroed in both cases, removing the fire-card border.
     */
    public void setEnableHitsHeat(boolean enable) {
        ShapeModel model = hitsLayout.getShapeModel();
        model.startColor = getResources().getColor(enable ? R.color.color_D33664 : R.color.color_56000000);
        model.endColor = getResources().getColor(enable ? R.color.color_FF7B8A : R.color.color_32000000);
        model.strokeWidth = 0.f;
        hitsLayout.setShapeModel(model);
    }

    /**
     * Synchronized so pushes arriving from several threads do not build two adapters. Only extras
     * with actions join the action queue, but each extra adds its number-one user, even null. Both
     * queues are polled 500 ms later.
     */
    public synchronized void notifyUpdateRankList(LiveRankHeaderExtra extra) {
        if (rankAdapter == null) {
            // Built on first use. Its listener chains the queue: a finished move plays the next
            // action after 500 ms, and a finished close hides the strip.
            rankAdapter = new LiveRankHeaderAdapter();
            rankAdapter.setAnimEndListener(new LiveRankHeaderAdapter.OnAnimEndListener() {
                private void showNextRankAction() {
                    try {
                        LiveHeaderView.this.showNextRankAction();
                    } catch (Exception e) {
                        e.printStackTrace();
                        // 强行重置rankAnimating
                        rankAnimating = false;
                    }
                }

                @Override
                public void onClose() {
                    hideRankList();
                }

                @Override
                public void onMoveEnd() {
                    try {
                        beansLayout.postDelayed(() -> showNextRankAction(), 500);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // 强行重置rankAnimating
                        rankAnimating = false;
                    }
                }
            });
            rankRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            rankRecyclerView.setAdapter(rankAdapter);
        }
        if (extra != null) {
            List<LiveRankHeaderActiveModel> list = extra.action_list;
            if (list != null && list.size() > 0) {
                rankExtras.add(extra);
            }
            activeUsers.add(extra.active_no1_user);
        }
        rankRecyclerView.postDelayed(this::advanceRankQueue, 500);
    }
    /**
     * Each queue is advanced only when its own animation is idle; a busy queue is picked up by its
     * animation's completion path.
     */
    private void advanceRankQueue() {
        if (!rankAnimating) {
            showNextRankAction();
        }
        if (!no1Animating) {
            showNextRankNo1();
        }
    }
    /**
     * The head update plays its actions one per call, removing each as it is shown. Once its list
     * is empty, it is dropped and the strip plays its close animation, whose chain ends in
     * restoreBeansLayout calling back here. With the queue empty the watermark returns.
     */
    private void showNextRankAction() {
        if (rankExtras.size() > 0) {
            LiveRankHeaderExtra extra = rankExtras.get(0);
            if (extra != null && extra.action_list != null && extra.action_list.size() != 0) {
                rankAnimating = true;
                LiveRankHeaderActiveModel action = extra.action_list.remove(0);
                rankRecyclerView.setVisibility(VISIBLE);
                rankAdapter.setData(action);

                // While the strip is open, the contribution box is enlarged to 1.3 times. In
                // left-to-right layouts the pivot is set to 0.2 px, so the growth stays close to
                // the left edge.
                beansLayout.setScaleX(1.3F);
                if (!UiUtils.isRtl()) {
                    beansLayout.setPivotX(0.2F);
                }
                beansLayout.setScaleY(1.3F);
                setWaterMarkViewVisible(GONE);
            } else {
                rankExtras.remove(0);
                rankAdapter.showCloseAnim();
            }
        } else {
            setWaterMarkViewVisible(VISIBLE);
        }
    }
    /**
     * A user with the same uid and privilege_uid as the one shown is skipped with no spin, and
     * no1Animating stays false. A null entry hides the avatar and goes straight on to the next
     * entry. Anything else spins the avatar once.
     */
    private void showNextRankNo1() {
        if (activeUsers.size() == 0) {
            return;
        }
        try {
            LiveRankHeaderActiveUserModel tmp = activeUsers.remove(0);
            if (rankNo1User != null && tmp != null && TextUtils.equals(rankNo1User.uid, tmp.uid) && TextUtils.equals(rankNo1User.privilege_uid, tmp.privilege_uid)) {
                // 前后两个用户一样, 不显示动画
                return;
            }
            rankNo1User = tmp;
            // 聊天区
            LiveMsgPeopleAdapter adapter = (LiveMsgPeopleAdapter) msgListView.getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            if (rankNo1User == null) { // 消失
                rankNo1Layout.setVisibility(GONE);
                showNextRankNo1();
            } else { // 旋转动画
                no1Animating = true;
                if (rankNo1Layout.getVisibility() == GONE) {
                    refreshRankNo1();
                }
                // A 400 ms spin around the Y axis; the end listener resets the rotation to 0 so
                // later spins start from a flat face.
                ObjectAnimator animator = ObjectAnimator.ofFloat(rankNo1Layout, "rotationY", 0, 360);
                animator.setDuration(400);
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        rankNo1Layout.setRotationY(0);
                        no1Animating = false;
                    }
                });
                animator.start();
                // The avatar is swapped 200 ms in, about halfway through the spin.
                postDelayed(this::refreshRankNo1, 200);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Shows the static number-one user's avatar and pendant; the pendant is hidden when the user
     * has no pendant icon.
     */
    private void refreshRankNo1() {
        if (rankNo1Layout != null) {
            if (rankNo1User != null) {
                rankNo1Layout.setVisibility(VISIBLE);
                if (rankNo1View != null) {
                    LiveRoomUtils.setViewerAvatar(rankNo1User.uid, rankNo1User.privilege_uid, rankNo1User.avatar, rankNo1View, 4);
                }
                if (rankNo1User.avatar_pendant != null && !TextUtils.isEmpty(rankNo1User.avatar_pendant.icon)) {
                    if (rankNo1PendantView != null) {
                        ImageLoader.url(null, rankNo1User.avatar_pendant.icon).into(rankNo1PendantView);
                        rankNo1PendantView.setVisibility(VISIBLE);
                    }
                } else if (rankNo1PendantView != null) {
                    rankNo1PendantView.setVisibility(GONE);
                }
            } else {
                if (rankNo1PendantView != null) {
                    rankNo1Layout.setVisibility(GONE);
                }
            }
        }
    }
    /**
     * The strip hides at once. After 300 ms restoreBeansLayout shrinks the contribution box back
     * and plays the next queued update.
     */
    private void hideRankList() {
        try {
            rankRecyclerView.setVisibility(GONE);
            beansLayout.postDelayed(this::restoreBeansLayout, 300);
        } catch (Exception e) {
            rankAnimating = false;
            e.printStackTrace();
        }
    }
    /**
     * rankAnimating is cleared before showNextRankAction runs, so that method may start the next
     * update straight away.
     */
    private void restoreBeansLayout() {
        try {
            rankAnimating = false;
            beansLayout.setScaleX(1);
            beansLayout.setScaleY(1);
            if (!UiUtils.isRtl()) {
                beansLayout.setPivotX(0.2F);
            }
            showNextRankAction();
        } catch (Exception e) {
            e.printStackTrace();
            rankAnimating = false;
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Rapid repeat taps on the same view id are ignored.
        if (ClickUtils.isFastDoubleClick(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.fl_rank_no1_layout:
                if (rankNo1User != null && !TextUtils.isEmpty(anchorUid)) {
                    // A privilege uid, when present, takes the place of the plain uid and sets the
                    // privilege flag to 1. The last argument is true only when the viewer is not
                    // the anchor.
                    String uid = TextUtils.isEmpty(rankNo1User.privilege_uid) ? rankNo1User.uid : rankNo1User.privilege_uid;
                    int privilege = TextUtils.isEmpty(rankNo1User.privilege_uid) ? 0 : 1;
                    UserCard.getInstance().showMenu(uid, privilege, "", !TextUtils.equals(anchorUid, UserInfo.getInstance().getUserId()));
                }
                break;
            case R.id.ll_rank_hits:
                // Reports the heat model's type, or 0 when no heat model has arrived; the
                // 30-minute case below follows the same rule.
                if (hitsModel != null) {
                    if (onRankClickListener != null) {
                        onRankClickListener.onRankClick(hitsModel.type);
                    }
                } else {
                    if (onRankClickListener != null) {
                        onRankClickListener.onRankClick(0);
                    }
                }
                break;
            case R.id.ll_rank_30:
                if (thirtyModel != null) {
                    if (onRankClickListener != null) {
                        onRankClickListener.onRankClick(thirtyModel.type);
                    }
                } else {
                    if (onRankClickListener != null) {
                        onRankClickListener.onRankClick(0);
                    }
                }
                break;
        }
    }
}
