/*
 * Runs the overlay a live host sees while waiting for a PK opponent, which ends either in a
 * three-second success countdown that starts the PK or in a failure panel with retry and
 * navigation buttons. A LiveConnectionView handed in through initData supplies the fragment, the
 * request host and the navigation targets that each exit path calls, so initData must run before
 * show, any dismissal or any request method. mCurrentOppnent picks the friend or random layout and
 * decides which request a retry or cancel sends. mCurrentMatchStatus decides what timer ticks,
 * dismissals and a repeated show may do. Countdowns come from two LiveEventTimer keys, which are
 * removed when the view leaves the window.
 */
package com.bramevo.international.ui.live.bizview;

import android.content.Context;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntity;
import com.bramevo.android.framework.utils.ClickUtils;
import com.bramevo.android.framework.utils.UiUtils;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.international.R;
import com.bramevo.international.model.BluedAlbum;
import com.bramevo.international.ui.live.contact.PKMatchStatus;
import com.bramevo.international.ui.live.listener.ILiveConnectionAnimListener;
import com.bramevo.international.ui.live.listener.ILiveConnectionStateListener;
import com.bramevo.international.ui.live.listener.OnPkViewListener;
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager;
import com.bramevo.international.ui.live.manager.liveeventtimer.LiveEventTimer;
import com.bramevo.international.ui.live.model.CountDownExtra;
import com.bramevo.international.ui.live.model.LiveInteractionModel;
import com.bramevo.international.ui.live.model.LivePkInviteModel;
import com.bramevo.international.ui.live.util.LiveHttpUtils;
import com.bramevo.international.user.UserInfo;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * Acts as the click listener for its own buttons and dispatches on view id. Layout fields are
 * found once at construction, but the three commit views are re-pointed by bindCommitViews each
 * time a different matching layout is shown.
 */
public class LivePKInviteView extends FrameLayout implements OnPkViewListener, View.OnClickListener, PKMatchStatus{


    /**
     * The animated panel. dismiss(listener) and hide treat it being GONE as already closed and
     * return without running their listener.
     */
    public View              contentLayout;
    /**
     * Found inside whichever matching layout was last passed to bindCommitViews, so it may sit in
     * the friend or the random layout. Clicking it cancels the match.
     */
    public Button            commitButton;
    /**
     * Rebound along with the commit button; it shows the mm:ss countdown while matching and the
     * success text after a match.
     */
    public TextView          timeView;
    /**
     * Rebound along with the commit button. loadFriendAvatar puts the invited friend's avatar
     * here, while loadMatchAvatars puts the logged-in user's own avatar here.
     */
    public ImageView         selfPortrait;
    /**
     * Shown from onUIStart and hidden from onUIFinish of each retry request, so it covers the
     * panel while a request is in flight.
     */
    public View              loadingLayout;
    /**
     * Backdrop layer; a tap on it goes through onClick to dismiss(), which minimizes a live match
     * instead of cancelling it.
     */
    public View              inviteLayer;
    public View              friendLayout;//好友：等待好友接受约战
    public View              randomLayout;//随机：等待匹配
    /**
     * Shown only in the success state, as the area around the 3-2-1 countdown image.
     */
    public FrameLayout       successBottomLayout;
    public TextView          titleView, userName;
    /**
     * countDownImage steps through the three, two and one drawables in startSuccessTimer;
     * centerImage is brought to front once in initView so it stays above its siblings.
     */
    public ImageView         randomPortrait, countDownImage, centerImage;
    public View              failLayout; //pk失败结果 布局
    /**
     * Its width is switched in switchMatchedFail: full width when the right button is offered,
     * 170dp when it is gone.
     */
    public LinearLayout     dialogLayout;
    public TextView          failText; //pk结果一句话描述
    public Button            tryAgainButton;
    public Button            leftButton;
    public Button            rightButton;

    /**
     * Used to inflate the layout and load the slide animations.
     */
    public Context              context;
    public LayoutInflater       inflater;
    /**
     * Set only by initData; most exit paths call back into it to open the next screen.
     */
    public LiveConnectionView connectionView;
    /**
     * Holds the same object as connectionView, assigned in initData, and is told when the overlay
     * shows or closes.
     */
    public ILiveConnectionStateListener stateListener;
    /**
     * 开始匹配pk
     */
    public LivePkInviteModel inviteModel;

    /**
     * The model passed to switchMatchedSuccess; startSuccessTimer hands it to startPK when the
     * countdown reaches zero.
     */
    public LivePkInviteModel matchedModel;

    // 4 好友邀请, 5 随机匹配, 6 活动匹配
    public int mCurrentOppnent;

    // 0 匹配中, 1 匹配成功, 2 匹配失败, 3 取消
    public int mCurrentMatchStatus = -1;


    /**
     * Obtained in initData, so vibrate() depends on initData having run first.
     */
    public Vibrator vibrator;


    /**
     * Each constructor chains to the three-argument one, which inflates the layout immediately.
     */
    public LivePKInviteView(@NonNull Context context) {
        this(context, null);
    }

    public LivePKInviteView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All layout fields are set once construction returns, but connectionView and vibrator stay
     * null until initData.
     */
    public LivePKInviteView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initView();
    }

    /**
     * Gives the fragment's active request host, or null when no connection view or fragment is
     * attached yet.
     */
    private IRequestHost getRequestHost() {
        if (connectionView != null && connectionView.mFragment != null) {
            return connectionView.mFragment.getFragmentActive();
        }
        return null;
    }

    /**
     * Stores the host view twice, once as the owner used for navigation and once as the state
     * listener, and fetches the system vibrator from the application context.
     */
    @Override
    public void initData(LiveConnectionView connectionView) {
        this.connectionView = connectionView;
        this.stateListener = connectionView;

        vibrator = (Vibrator) AppInfo.getAppContext().getSystemService(Context.VIBRATOR_SERVICE);
    }

    /**
     * Inflating with this view as root attaches the layout directly, so the later lookups on this
     * view find its children. The commit button is not wired here because each matching layout
     * holds its own; bindCommitViews wires it.
     */
    @Override
    public void initView() {
        inflater = LayoutInflater.from(context);
        View contentView = inflater.inflate(R.layout.live_pk_invite_loading, this);
        contentLayout = contentView.findViewById(R.id.content_layout);
        inviteLayer = contentView.findViewById(R.id.live_pk_invite_layer);
        titleView = findViewById(R.id.tv_title);
        loadingLayout = findViewById(R.id.ll_loading);

        randomLayout = findViewById(R.id.layout_matching_random);
        randomPortrait = findViewById(R.id.iv_random_portrait);
        successBottomLayout = findViewById(R.id.fl_success_bottom_layout);
        countDownImage = findViewById(R.id.iv_count_down);
        centerImage = findViewById(R.id.iv_center);
        centerImage.bringToFront();

        friendLayout = findViewById(R.id.layout_matching_friend);
        userName = findViewById(R.id.tv_user_name);

        failLayout = findViewById(R.id.layout_matching_fail);
        failText = findViewById(R.id.tv_matched_fail);
        tryAgainButton = findViewById(R.id.btn_try_again);
        leftButton = findViewById(R.id.btn_left);
        rightButton = findViewById(R.id.btn_right);
        dialogLayout = findViewById(R.id.layout);
        tryAgainButton.setOnClickListener(this);
        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
        inviteLayer.setOnClickListener(this);
    }

    /**
     * True for VISIBLE and INVISIBLE. dismiss() leaves a view that is still matching or has
     * succeeded INVISIBLE, so a minimized match still counts, while GONE after a cancel or a
     * closed result does not.
     */
    public boolean isMating(){
        return getVisibility() == View.VISIBLE || getVisibility() == View.INVISIBLE;
    }

    /**
     * Consumes every touch so taps do not fall through the overlay to views beneath it.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }

    /**
     * Only VISIBLE counts, so for a minimized INVISIBLE view dismiss() does nothing.
     */
    @Override
    public boolean isShowing() {
        return this.getVisibility() == View.VISIBLE;
    }

    @Deprecated
    @Override
    public void show() {
        
    }


    /**
     * 直接展示匹配状态的通知
     */
    public void show(IRequestHost requestHost, LivePkInviteModel model, int currentOppnent) {
        // Opens the matching panel for opponent type 4, 5 or 6. A call is ignored while the panel
        // is visible and still matching or already matched, so a second show cannot restart a live
        // countdown; failed, cancelled or hidden panels are rebuilt.
        if (getVisibility() == View.VISIBLE && (mCurrentMatchStatus == 0 || mCurrentMatchStatus == 1)) {
            return;
        }
        mCurrentOppnent = currentOppnent;
        inviteModel = model;

        // Status becomes matching before the timer exists, so the first ticks are formatted into
        // the time view instead of being ignored.
        mCurrentMatchStatus = 0;

        reset();

        if (connectionView != null && connectionView.mFragment != null) {
            // The floating bubble hides while the full panel is open; dismiss() restores it if the
            // panel is minimized mid-match.
            connectionView.mFragment.bubble.setVisibility(View.GONE);
        }
        String title = "";
        View bindView = null;
        // Any value other than 4, 5 or 6 leaves the title empty and bindView null, so
        // bindCommitViews returns early and the commit fields keep their last binding.
        switch (mCurrentOppnent) {
            case 4:
                bindView = friendLayout;
                randomLayout.setVisibility(View.GONE);
                friendLayout.setVisibility(View.VISIBLE);
                title = getResources().getString(R.string.live_pk_invite_title);
                break;
            case 5:
            case 6:
                bindView = randomLayout;
                // reset has already hidden every state layout, so the matching layout is the only
                // one turned visible here.
                bindView.setVisibility(View.VISIBLE);
                friendLayout.setVisibility(View.GONE);
                title = getResources().getString(R.string.live_pk_matching_title);
                break;
        }
        titleView.setText(title);
        bindCommitViews(bindView);
        commitButton.setVisibility(View.VISIBLE);

        setVisibility(View.VISIBLE);
        contentLayout.setVisibility(View.VISIBLE);
        contentLayout.clearAnimation();
        // Slide-in from the bottom; the listener is attached right after start, which still
        // happens before the animation ends.
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.push_bottom_in);
        contentLayout.startAnimation(animation);
        
        // 动画结束后才开始计时
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {}

            @Override
            public void onAnimationEnd(Animation animation) {
                // The model gives the countdown in seconds; for example 30 becomes 30000 ms, which
                // startTimer casts to int.
                startTimer(model.countdown * 1000L);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {}
        });

        
        if (stateListener != null) {
            stateListener.onConnectionShow();
        }

        // Friend invites show the friend's avatar in the commit layout's portrait; random and
        // activity matches load both the user's own avatar and the opponent's.
        switch (mCurrentOppnent) {
            case 4:
                loadFriendAvatar(requestHost, model);
                break;
            case 5:
            case 6:
                loadMatchAvatars(requestHost, model);
                break;
        }

        inviteLayer.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    /**
     * Two outcomes. While matching or matched, the panel slides out and stays INVISIBLE so the
     * match keeps running behind the bubble. In any other status it is hidden at once, marked
     * cancelled, and the timers are released.
     */
    @Override
    public void dismiss() {
        if (isShowing()) {
            if (mCurrentMatchStatus == 0 || mCurrentMatchStatus == 1) {
                hide(new ILiveConnectionAnimListener() {
                    @Override
                    public void onAnimationEnd() {
                        setVisibility(View.INVISIBLE);
                        // Called directly on connectionView, which is the same object as
                        // stateListener.
                        connectionView.onConnectionDismiss();
                        // The floating bubble is restored only while still matching, not after
                        // success. Its margin is computed once, on the next layout pass, because
                        // its width is not known until then.
                        if (mCurrentMatchStatus == 0 && (connectionView != null && connectionView.mFragment != null)) {
                            connectionView.mFragment.bubble.setVisibility(View.VISIBLE);
                            connectionView.mFragment.bubble.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                @Override
                                public void onGlobalLayout() {
                                    // Removing the listener first makes the margin adjustment run
                                    // only once.
                                    connectionView.mFragment.bubble.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                    try {
                                        int bubbleWidth = connectionView.mFragment.bubble.getWidth();
                                        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) connectionView.mFragment.bubble.getLayoutParams();
                                        // Centres the bubble on the stored x position: a
                                        // bubbleMarginLeft of 300 and a width of 80 give a left
                                        // margin of 260.
                                        params.leftMargin = connectionView.mFragment.bubbleMarginLeft - bubbleWidth / 2;
                                        connectionView.mFragment.bubble.setLayoutParams(params);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                            connectionView.mFragment.bubble.invalidate();
                        }
                    }
                });
            } else {
                // dismiss(listener) hides without animation and runs the listener synchronously,
                // so the cancelled status is set before the timers are released.
                dismiss(new ILiveConnectionAnimListener() {
                    @Override
                    public void onAnimationEnd() {
                        setVisibility(View.GONE);
                        mCurrentMatchStatus = 3;
                    }
                });
                releaseTimers();
            }
        }
    }

    /**
     * 关闭PK匹配View
     */
    @Override
    public void dismiss(final ILiveConnectionAnimListener listener) {
        // Hides the view and panel at once, with no exit animation, then runs the listener and
        // notifies the state listener in that order. If the panel is already GONE it returns early
        // without running the listener, so a follow-up screen chained in the listener does not
        // open.
        if (contentLayout.getVisibility() == View.GONE) {
            return;
        }
        setVisibility(View.GONE);
        contentLayout.setVisibility(View.GONE);
        if (listener != null) {
            listener.onAnimationEnd();
        }
        if (stateListener != null) {
            stateListener.onConnectionDismiss();
        }
    }

    /**
     * Plays the slide-out and calls the listener only when it ends; it changes no visibility
     * itself, so the listener must. It also returns early without a callback when the panel is
     * already GONE.
     */
    public void hide(final ILiveConnectionAnimListener listener) {
        if (contentLayout.getVisibility() == View.GONE) {
            return;
        }
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.push_bottom_out);
        contentLayout.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (listener != null) {
                    listener.onAnimationEnd();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * The back key behaves like a tap on the backdrop: it minimizes a live match and closes any
     * other state.
     */
    @Override
    public void onBackPressed() {
        dismiss();
    }

    /**
     * The pattern waits 100 ms, vibrates 100 ms, waits 100 ms, then vibrates 1000 ms; a repeat
     * index of -1 plays it once.
     */
    public final void vibrate() {
        long[] patter = {100, 100, 100, 1000};
        vibrator.vibrate(patter, -1);
    }

    /**
     * Retry for activity matches: sends the activity id from the connection's model with the room
     * lid. It returns silently when the model or room data is missing. On code 200 it closes the
     * panel and reopens it as type 6 with the returned countdown.
     */
    public void onPKMatch() {
        if (connectionView != null && connectionView.mFragment != null) {
            LiveInteractionModel model = connectionView.getModel();
            if (model == null || LiveRoomInfoManager.isLiveRoomDataEmpty()) {
                return;
            }
            LiveHttpUtils.requestPkMatch(model.pk_scramble_activity_id, LiveRoomInfoManager.getInstance().getLid(),
                    new BluedUIHttpResponse<BluedEntity<Object, CountDownExtra>>(connectionView.mFragment.getFragmentActive()) {

                        @Override
                        public void onUIStart() {
                            super.onUIStart();
                            loadingLayout.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onUIFinish() {
                            loadingLayout.setVisibility(View.GONE);
                        }

                        @Override
                        public void onUIUpdate(BluedEntity<Object, CountDownExtra> entity) {
                            if (entity != null && entity.code == 200) {
                                // The reopen runs only if the panel was still open, because
                                // dismiss(listener) skips its listener once the panel is GONE.
                                dismiss(() -> {
                                    loadingLayout.setVisibility(View.GONE);
                                    LivePkInviteModel model = new LivePkInviteModel();
                                    // This fresh model carries only the countdown, so the reopened
                                    // panel shows an empty opponent name and no opponent avatar.
                                    model.countdown = entity.extra.invite_countdown;
                                    connectionView.showPKInviteView(connectionView.mFragment.getFragmentActive(), model, 6);
                                });

                            }

                        }
                    }, connectionView.mFragment.getFragmentActive());
        }

    }

    /**
     * Retry for random matches. A positive winning-streak activity id on the room selects the
     * streak match request; otherwise a plain random match is requested with the connection's
     * language and PK mode.
     */
    public void onPartakeRandomMatch() {
        if (connectionView != null && connectionView.mFragment != null) {
            long winningStreakActivityId = LiveRoomInfoManager.getInstance().winning_streak_activity_id;
            if (winningStreakActivityId > 0L) {
                long lid = LiveRoomInfoManager.getInstance().getLid();
                LiveHttpUtils.startLivePkWinning(connectionView.getMatchingLanguage(), winningStreakActivityId, lid,
                        new BluedUIHttpResponse<BluedEntity<LiveInteractionModel, CountDownExtra>>(connectionView.mFragment.getFragmentActive()) {

                            @Override
                            public void onUIStart() {
                                super.onUIStart();
                                loadingLayout.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onUIFinish() {
                                loadingLayout.setVisibility(View.GONE);
                            }

                            @Override
                            public void onUIUpdate(BluedEntity<LiveInteractionModel, CountDownExtra> entity) {
                                if (entity != null && entity.code == 200) {
                                    dismiss(() -> {
                                        loadingLayout.setVisibility(View.GONE);
                                        LivePkInviteModel model = new LivePkInviteModel();
                                        model.countdown = entity.extra.invite_countdown;
                                        // Reopens with the current opponent type, so a retry keeps
                                        // type 5, using a new model that carries only the
                                        // countdown.
                                        connectionView.showPKInviteView(getRequestHost(), model, mCurrentOppnent);
                                    });
                                }
                            }
                        }, connectionView.mFragment.getFragmentActive());
                // Stops here so the streak request and the plain random request are never both
                // sent.
                return;
            }
            LiveHttpUtils.getLivePkPartakeRandomMatch(connectionView.getMatchingLanguage(), connectionView.getPkMode(),
                    new BluedUIHttpResponse<BluedEntity<LiveInteractionModel, CountDownExtra>>(connectionView.mFragment.getFragmentActive()) {

                        @Override
                        public void onUIStart() {
                            super.onUIStart();
                            loadingLayout.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onUIFinish() {
                            loadingLayout.setVisibility(View.GONE);
                        }

                        @Override
                        public void onUIUpdate(BluedEntity<LiveInteractionModel, CountDownExtra> entity) {
                            if (entity != null && entity.code == 200) {
                                dismiss(() -> {
                                    // Unlike the streak branch, this one reuses inviteModel, so
                                    // the name and avatar from the earlier show survive; nothing
                                    // reopens when inviteModel is null.
                                    if (inviteModel != null) {
                                        inviteModel.countdown = entity.extra.invite_countdown;
                                        connectionView.showPKInviteView(getRequestHost(), inviteModel, mCurrentOppnent);
                                    }
                                });
                            }
                        }
                    }, connectionView.mFragment.getFragmentActive());
        }
    }

    /**
     * Try-again routes by opponent type: 4 resends the friend invite, 5 retries the random match,
     * 6 retries the activity match. After a friend invite times out, switchMatchedFail replaces
     * the try-again listener, so this branch is not reached for that state.
     */
    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.live_pk_invite_layer) {
            dismiss();
        } else if (i == R.id.btn_commit) {
            // The fast double-click guard keeps one tap from sending two cancel requests.
            if (ClickUtils.isFastDoubleClick()) {
                return;
            }
            cancelInvite();
        } else if (i == R.id.btn_try_again) {
            switch (mCurrentOppnent) {
                case 4:
                    requestFriendPkInvite();
                    break;
                case 5:
                    onPartakeRandomMatch();
                    break;
                case 6:
                    onPKMatch();
                    break;
                default:
                    // Shown when try-again is pressed with an opponent type that is not 4, 5 or 6.
                    ToastManager.showToast("not found current pk opponent type");
                    break;
            }
        } else if (i == R.id.btn_left) {
            // Both left-button labels, challenge friends and random, lead back to the PK center.
            dismissToPkCenter();
        } else if (i == R.id.btn_right) {
            dismissToSelector();
        }
    }

    /**
     * 取消PK匹配
     */
    public void cancelInvite() {
        // Cancelled is set first so dismiss() takes the immediate GONE path instead of minimizing,
        // and so later timer ticks no longer switch to failure. Observers of the matching event
        // then receive false.
        mCurrentMatchStatus = 3;
        releaseTimers();
        dismiss();
        LiveEventBus.get("LIVE_PK_MATCHING_OR_INVITEING", Boolean.class).post(false);
        // Only type 5 cancels a random match; 4, 6 and any other value send the friend-invite
        // cancel.
        switch (mCurrentOppnent) {
            case 4:
                cancelInvitePkFriend(true);
                break;
            case 5:
                cancelInvitePkRandom(true);
                break;
            case 6:
            default:
                cancelInvitePkFriend(true);
                break;
        }
    }

    /**
     * 取消邀请好友匹配
     */
    public void cancelInvitePkFriend(boolean showCenter) {
        // Asks the server to cancel a friend invite. On a response it hides the panel and, when
        // showCenter is set, opens the PK center. When called from cancelInvite the panel is
        // already GONE, so only the PK center step has an effect. Failures go to the base handler
        // and leave the view as it is.
        if (connectionView != null) {
            if (connectionView.mFragment != null) {
                LiveHttpUtils.cancelLivePkInviteFriend(new BluedUIHttpResponse<BluedEntity>(connectionView.mFragment.getFragmentActive()) {

                    @Override
                    public void onUIStart() {
                        super.onUIStart();
                    }

                    @Override
                    public void onUIFinish() {
                        super.onUIFinish();
                    }

                    @Override
                    public void onUIUpdate(BluedEntity entity) {
                        dismiss(null);
                        if (showCenter) {
                            connectionView.showPKCenterView(true);
                        }
                    }

                    @Override
                    public void onFailure(Throwable error, int errorCode, String msg) {
                        super.onFailure(error, errorCode, msg);
                    }
                }, connectionView.mFragment.getFragmentActive());
            }
        }
    }

    /**
     * 取消匹配
     */
    public void cancelInvitePkRandom(boolean showCenter) {
        // Same shape as the friend cancel but for random matching. The PK center opens on any
        // response reaching onUIUpdate, whatever the result code.
        if (connectionView != null) {
            if (connectionView.mFragment != null) {
                LiveHttpUtils.cancelLivePkRandomMatch(new BluedUIHttpResponse<BluedEntity>
                        (connectionView.mFragment.getFragmentActive()) {
                    @Override
                    public void onUIStart() {
                        super.onUIStart();
                    }

                    @Override
                    public void onUIFinish() {
                        super.onUIFinish();
                    }

                    @Override
                    public void onUIUpdate(BluedEntity entity) {
                        dismiss(null);
                        if (showCenter) {
                            connectionView.showPKCenterView(true);
                        }
                    }

                    @Override
                    public void onFailure(Throwable error, int errorCode, String msg) {
                        super.onFailure(error, errorCode, msg);
                    }
                }, connectionView.mFragment.getFragmentActive());
            }
        }
    }

    private void releaseTimers() {

    }

    public final void clearState() {

    }

    /**
     * Removes both timer keys used by startTimer and startSuccessTimer when the view leaves the
     * window.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LiveEventTimer.removeKey("LIVE_PK_INVITE");
        LiveEventTimer.removeKey("LIVE_PK_INVITE_SUCCESS");
    }

    /**
     * Runs the same timer release and state clear that reset and startSuccessTimer run.
     */
    public void onStop() {
        releaseTimers();
        clearState();
    }

    /**
     * The friend and random layouts each hold their own time view, commit button and portrait, so
     * rebinding makes the fields point at the layout being shown. A null view keeps the previous
     * bindings.
     */
    public final void bindCommitViews(View view) {
        if (view == null) {
            return;
        }
        timeView = view.findViewById(R.id.tv_time);
        commitButton = view.findViewById(R.id.btn_commit);
        selfPortrait = view.findViewById(R.id.iv_self_portrait);
        commitButton.setOnClickListener(this);
    }

    /**
     * 请求好友pk邀请cd
     */
    public final void requestFriendPkInvite() {
        // Resends the invite to inviteModel's conference id with the connection's PK duration and
        // mode, so an earlier show must have set inviteModel. Any response reaching onUIUpdate
        // closes the panel and reopens the friend flow (type 4) with the new countdown; the result
        // code is not checked.
        if (connectionView != null) {
            if (connectionView.mFragment != null) {
                LiveHttpUtils.getLivePkInviteFriend(inviteModel.conference_id, connectionView.getPkDuration(), connectionView.getPkMode(),
                        new BluedUIHttpResponse<BluedEntity<BluedAlbum, CountDownExtra>>
                                (connectionView.mFragment.getFragmentActive()) {
                            public int retryCount = 0;


                            @Override
                            public void onUIStart() {
                                super.onUIStart();
                                loadingLayout.setVisibility(View.VISIBLE);

                            }

                            @Override
                            public void onUIFinish() {
                                super.onUIFinish();
                                loadingLayout.setVisibility(View.GONE);
                            }

                            @Override
                            public void onUIUpdate(BluedEntity entity) {
                                dismiss(() -> {
                                    // The cast is needed because this override takes a raw
                                    // BluedEntity, whose extra is untyped.
                                    inviteModel.countdown = ((CountDownExtra) entity.extra).invite_countdown;
                                    connectionView.showPKInviteView(getRequestHost(),
                                            inviteModel, 4);
                                });
                            }
                        }, connectionView.mFragment.getFragmentActive());
            }
        }
    }


    /**
     * 关闭后回到PK中心
     */
    public final void dismissToPkCenter() {
        // Behind the left button of a failure panel.
        dismiss(() -> connectionView.showPKCenterView(true));
    }

    /**
     * 关闭后打开好友PK中心或语言选择
     */
    public final void dismissToSelector() {
        // Behind the right button: friend invites go to the friend PK center, every other type to
        // the language selector for that type.
        dismiss(() -> {
            if (mCurrentOppnent == 4) {
                //好友类型回到好友PK中心
                connectionView.showPKFriendCenterView(false, mCurrentOppnent);
            } else {
                connectionView.showSelectorMatchingLanguage(mCurrentOppnent);
            }
        });
    }

    /**
     * 隐藏各状态布局
     */
    public void reset() {
        // Hides only the four state layouts, not the panel or this view, so callers must turn on
        // the layout they need afterwards.
        failLayout.setVisibility(GONE);
        randomLayout.setVisibility(GONE);
        friendLayout.setVisibility(GONE);
        successBottomLayout.setVisibility(GONE);
        releaseTimers();
        clearState();
    }

    /***
     * 匹配倒计时
     * @param total：计数总时间
     */

    public void startTimer(long total) {
        // The timer reports the remaining milliseconds under this key, and each value is posted to
        // the UI thread. For example 90500 ms is formatted in GMT as "01:30"; GMT keeps the device
        // offset from shifting the minutes. Only minutes and seconds are formatted, so totals of
        // an hour or more wrap.
        LiveEventTimer.get("LIVE_PK_INVITE", (int) total).observeForever(integer -> {
            post(() -> {
                if (integer > 0) {
                    // Ticks after the status leaves matching are ignored, so the time text freezes
                    // on success or cancel.
                    if (mCurrentMatchStatus == 0) {
                        Date date = new Date(integer);
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("mm:ss");
                        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
                        String formatTime = simpleDateFormat.format(date);
                        timeView.setText(formatTime);
                    }
                } else {
                    // At zero, a view still matching switches to failure. Friend invites (4) show
                    // the not-accepted text (0); every other type shows the plain match failure (-1).
                    if (mCurrentMatchStatus == 0) {
                        if (connectionView != null && connectionView.mFragment != null) {
                            connectionView.mFragment.bubble.setVisibility(View.GONE);
                        }
                        switchMatchedFail(mCurrentOppnent == 4 ? 0 : -1);
                    }
                }
            });
        });
    }


    /***
     * 切换匹配失败标题
     */
    public void switchMatchedFail(int type) {
        // Type -1 is a failed random match, 0 an invite not accepted, 1 a refused invite. It marks
        // the status failed, shows the failure layout and posts false on the matching event. A
        // visible panel is hidden and slid back in; a hidden one is shown directly through the
        // same listener.
        reset();
        mCurrentMatchStatus = 2;
        failLayout.setVisibility(View.VISIBLE);
        leftButton.setVisibility(View.VISIBLE);
        LiveEventBus.get("LIVE_PK_MATCHING_OR_INVITEING", Boolean.class).post(false);
        switch (type) {
            case -1://匹配失败
                titleView.setText(getResources().getString(R.string.live_pk_match_fail));
                failText.setText(getResources().getString(R.string.bd_live_pktime_random_match_failed));
                leftButton.setText(getResources().getString(R.string.live_pk_match_fail_challenge_friends));
                rightButton.setVisibility(View.VISIBLE);
                rightButton.setText(getResources().getString(R.string.live_pk_match_fail_languages));
                // Activity matches offer no route to friends or languages from this panel.
                if (mCurrentOppnent == 6) {
                    leftButton.setVisibility(View.INVISIBLE);//让她占位
                    rightButton.setVisibility(View.INVISIBLE);
                }
                tryAgainButton.setText(getResources().getString(R.string.live_pk_match_retry));
                tryAgainButton.setOnClickListener(this);

                // Full width gives room for the left, try-again and right buttons together.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) dialogLayout.getLayoutParams();
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                dialogLayout.setLayoutParams(params);
                break;
            case 0://没接受
                titleView.setText(getResources().getString(R.string.live_pk_invite_fail));
                String name = "";
                if (inviteModel != null && !TextUtils.isEmpty(inviteModel.name)) {
                    name = inviteModel.name;
                }
                // The invitee's name is substituted into the resource string, and an empty string
                // is used when the model has no name.
                String no_accept = String.format(getResources().getString(R.string.live_pk_invite_fail_no_accept), name);
                failText.setText(no_accept);
                leftButton.setText(getResources().getString(R.string.live_pk_invite_fail_random));

                // Narrowed to 170dp because the right button is removed in this case.
                LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) dialogLayout.getLayoutParams();
                params1.width = UiUtils.dip2px(getContext(), 170f);
                dialogLayout.setLayoutParams(params1);
                rightButton.setVisibility(View.GONE);
                rightButton.setText(getResources().getString(R.string.live_pk_invite_fail_invite_others));
                // For friend invites, try-again becomes invite-others and opens the friend PK
                // center instead of resending. This listener stays in place until case -1 or 1
                // restores onClick.
                if (mCurrentOppnent == 4) {
                    tryAgainButton.setText(getResources().getString(R.string.live_pk_invite_fail_invite_others));
                    tryAgainButton.setOnClickListener(view -> {
                        dismiss(() -> connectionView.showPKFriendCenterView(true, mCurrentOppnent));

                    });
                }
                break;
            case 1://拒绝
                titleView.setText(getResources().getString(R.string.live_pk_invite_fail));
                String refuse = "";
                if (inviteModel != null && !TextUtils.isEmpty(inviteModel.name)) {
                    refuse = inviteModel.name;
                }
                String refuseFormat = String.format(getResources().getString(R.string.live_pk_invite_fail_hint), refuse);
                failText.setText(refuseFormat);
                leftButton.setText(getResources().getString(R.string.live_pk_invite_fail_random));
                rightButton.setVisibility(View.VISIBLE);
                rightButton.setText(getResources().getString(R.string.live_pk_invite_fail_invite_others));
                tryAgainButton.setText(getResources().getString(R.string.live_pk_match_retry));
                tryAgainButton.setOnClickListener(this);

                LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) dialogLayout.getLayoutParams();
                params2.width = ViewGroup.LayoutParams.MATCH_PARENT;
                dialogLayout.setLayoutParams(params2);
                break;
        }
        ILiveConnectionAnimListener listener = () -> {
            setVisibility(View.VISIBLE);
            contentLayout.setVisibility(View.VISIBLE);
            contentLayout.clearAnimation();
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.push_bottom_in);
            contentLayout.startAnimation(animation);
            inviteLayer.setVisibility(View.VISIBLE);
        };
        // dismiss(listener) returns early when the panel is already GONE and would then skip the
        // listener, so the direct call covers the view being hidden.
        if (getVisibility() == View.VISIBLE) {
            dismiss(listener);
        } else {
            listener.onAnimationEnd();
        }
    }

    /***
     * 切换匹配成功标题
     */
    public void switchMatchedSuccess(IRequestHost requestHost, LivePkInviteModel model) {
        // Records the match and sets the matched status before any timer starts, so matching ticks
        // stop updating. A visible random or activity panel keeps its layout and counts down at
        // once. A visible friend panel is rebuilt on the random layout. A minimized or hidden
        // panel is rebuilt on the random layout and slides in, and its countdown starts only after
        // the slide ends.
        matchedModel = model;
        mCurrentMatchStatus = 1;
        titleView.setText(getResources().getString(R.string.live_pk_match_success));
        if (getVisibility() == View.VISIBLE) {
            //隐藏取消按钮，倒数3秒后开始PK
            if (mCurrentOppnent == 5 ||
                    mCurrentOppnent == 6
            ) {
                startSuccessTimer(3 * 1000);
                commitButton.setVisibility(View.GONE);

                successBottomLayout.setVisibility(View.VISIBLE);
                timeView.setVisibility(View.VISIBLE);
                timeView.setText(getResources().getString(R.string.live_pk_match_ok));
                loadMatchAvatars(requestHost, model);
            }
            // Any other opponent value on a visible panel gets only the new title.
            if (mCurrentOppnent == 4) {
                reset();
                bindCommitViews(randomLayout);
                randomLayout.setVisibility(View.VISIBLE);
                startSuccessTimer(3 * 1000);
                commitButton.setVisibility(View.GONE);

                successBottomLayout.setVisibility(View.VISIBLE);
                timeView.setVisibility(View.VISIBLE);
                timeView.setText(getResources().getString(R.string.live_pk_match_ok));
                setVisibility(View.VISIBLE);
                contentLayout.setVisibility(View.VISIBLE);
                contentLayout.clearAnimation();
                loadMatchAvatars(requestHost, model);
            }
        } else {
            reset();
            bindCommitViews(randomLayout);
            randomLayout.setVisibility(View.VISIBLE);
            commitButton.setVisibility(View.GONE);

            successBottomLayout.setVisibility(View.VISIBLE);
            timeView.setVisibility(View.VISIBLE);
            timeView.setText(getResources().getString(R.string.live_pk_match_ok));
            setVisibility(View.VISIBLE);
            contentLayout.setVisibility(View.VISIBLE);
            contentLayout.clearAnimation();
            loadMatchAvatars(requestHost, model);
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.push_bottom_in);
            contentLayout.startAnimation(animation);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    startSuccessTimer(3 * 1000);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        }

        inviteLayer.setVisibility(View.VISIBLE);
    }

    /**
     * 主播成功的话去进行倒数
     */
    public void startSuccessTimer(long total) {
        // Each tick is turned into whole seconds by integer division: 2500 ms gives 2 and the two
        // image, while 999 ms gives 0 and leaves the image unchanged. Ticks are skipped when the
        // fragment or the value is null.
        releaseTimers();
        clearState();
        countDownImage.setImageResource(R.drawable.icon_live_pk_count_down_three);
        LiveEventTimer.get("LIVE_PK_INVITE_SUCCESS", (int) total).observeForever(integer -> {
            if (connectionView.mFragment != null && integer != null) {
                connectionView.mFragment.postSafeRunOnUiThread(() -> {
                    switch (integer / 1000) {
                        case 3:
                            countDownImage.setImageResource(R.drawable.icon_live_pk_count_down_three);
                            break;
                        case 2:
                            countDownImage.setImageResource(R.drawable.icon_live_pk_count_down_two);
                            break;
                        case 1:
                            countDownImage.setImageResource(R.drawable.icon_live_pk_count_down_one);
                            break;
                    }

                    // At zero the bubble hides. If the status is still matched, it becomes
                    // cancelled before dismiss(), so the panel closes fully instead of minimizing
                    // and a repeated zero tick cannot start the PK twice.
                    if (integer == 0) {
                        connectionView.mFragment.bubble.setVisibility(View.GONE);
                        if (mCurrentMatchStatus == 1) {
                            mCurrentMatchStatus = 3;
                            countDownImage.setImageResource(R.drawable.icon_live_pk_count_down_one);
                            vibrate();
                            dismiss();
                            connectionView.mFragment.startPK(matchedModel);
                        }
                    }
                });
            }

        });
    }

    /**
     * Puts the invited friend's name in the name view and the friend's avatar in the bound
     * portrait with a one-unit coloured border; a null model changes nothing.
     */
    public final void loadFriendAvatar(IRequestHost requestHost, LivePkInviteModel model) {
        if (model != null) {
            if (!TextUtils.isEmpty(model.name)) {
                userName.setText(model.name);
            } else {
                userName.setText("");
            }
            ImageLoader.url(requestHost, model.avatar).placeholder(R.drawable.icon_feed_user_bg).
                    circleWithBorder(1, 0xFFFD6554).into(selfPortrait);
        }
    }

    /**
     * Shows the opponent's name, the logged-in user's avatar in the bound portrait and the
     * opponent's avatar in randomPortrait. Which portrait view is used depends on the last
     * bindCommitViews call.
     */
    public final void loadMatchAvatars(IRequestHost requestHost, LivePkInviteModel model) {
        if (model != null) {
            if (!TextUtils.isEmpty(model.name)) {
                userName.setText(model.name);
            } else {
                userName.setText("");
            }
            UserInfo.getInstance().getLoginUserInfo().getName();
            ImageLoader.url(requestHost, UserInfo.getInstance().getLoginUserInfo().getAvatar()).placeholder(R.drawable.icon_feed_user_bg).
                    circle().into(selfPortrait);
            ImageLoader.url(requestHost, model.avatar).
                    placeholder(R.drawable.icon_live_pk_match_user_bg).
                    circleWithBorder(1, 0xFFFD6554).into(randomPortrait);
        }
    }
}
