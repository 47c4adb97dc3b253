/*
 * Drives the head-to-head PK layer of a live room: anchor intro cards, score bar, battle and
 * punishment countdowns, buff timers, top-contributor avatars, a treasure box with hints, result
 * banners, and protection-cover and thief-card flights. A start call resets the layer, shows the
 * bar and a countdown, and slides the two anchor cards in. When that slide ends, animStatus
 * advances and the contributor swap runs, which for pkType 1 also brings in the box. animStatus
 * holds ANIM_STATUS values that gate these steps and decide when box controls may appear, and
 * released makes delayed callbacks stop once onRelease has nulled the views. Thief cards and
 * addition effects wait in queues and play one at a time, each animation's end starting the next.
 */
package com.bramevo.international.ui.live.bizview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.image.ImageLoadResult;
import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.framework.utils.UiUtils;
import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.android.module.pag.PAGAnimImageView;
import com.bramevo.android.module.ui.view.layout.bubble.SupperBubbleLayout;
import com.bramevo.das.client.live.LiveProtos;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.listener.ILiveConnectionStateListener;
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager;
import com.bramevo.international.ui.live.manager.liveeventtimer.LiveEventTimer;
import com.bramevo.international.ui.live.manager.liveeventtimer.LiveTimerObserver;
import com.bramevo.international.ui.live.model.AvatarModel;
import com.bramevo.international.ui.live.model.ContributionModel;
import com.bramevo.international.ui.live.model.ProtectionCoverModel;
import com.bramevo.international.ui.live.util.CollectionUtils;
import com.bramevo.international.user.UserInfo;
import com.bramevo.international.utils.DateUtils;
import com.bramevo.international.utils.LogUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * View fields are bound in initViews from the inflated layout and onRelease nulls most of them, so
 * code reached from timers, posted runnables or animation callbacks checks released or null before
 * touching views.
 */
public class LivePkingView extends FrameLayout {

    /**
     * Doubles as a liveness marker: reset returns at once while it is null, which is the case only
     * after onRelease.
     */
    public LayoutInflater inflater;
    /**
     * Set by initData to the same object as connectionView and cleared together with it in
     * onRelease.
     */
    public ILiveConnectionStateListener connectionStateListener;
    public LiveConnectionView connectionView;
    /**
     * Top-contributor data stored by setPerTopInfo and read when the anchor intro's first stage
     * ends; the punishment countdown's finish and onRelease drop it, so a later round loads no
     * contributor avatars until it is set again.
     */
    public ContributionModel contributionModel;
    /**
     * isAniming looks at both cover views and reports false while either of them is unset.
     */
    public ProtectionCoverView leftProtectionCoverView;
    public ProtectionCoverView rightProtectionCoverView;

    public LinearLayout leftBuffLayout;
    public LinearLayout rightBuffLayout;
    public TextView leftBuffText;
    public TextView rightBuffText;
    public LivePKProgressView progressView;

    public ShapeLinearLayout countDownLayout;
    public TextView countDownText;
    public TextView resultCountDownText;
    public ImageView startPkImage;

    /**
     * Large stroked digit, shown only while the battle countdown has 1 to 5 whole seconds left.
     */
    public StrokeTextView fiveCountDownText;
    public ImageView winTopImage;
    public ImageView winBottomImage;
    public ImageView failTopImage;
    public ImageView failBottomImage;

    public ImageView winStaticImage;
    public ImageView failStaticImage;

    public FrameLayout contributionKeyboardLayout;
    public FrameLayout animationLayout;
    public FrameLayout pkLeftInfoLayout;
    public ImageView leftPortraitImage;
    public TextView leftNameText;
    public FrameLayout pkRightInfoLayout;
    public ImageView rightPortraitImage;
    public TextView rightNameText;
    public ImageView pkBottomImage;

    public FrameLayout contributionFrame;
    public LinearLayout contributionLeft;
    public LinearLayout contributionRight;

    public LinearLayout leftSlot1;
    public LinearLayout leftSlot2;
    public LinearLayout leftSlot3;
    public LinearLayout leftSlot4;

    public LinearLayout rightSlot1;
    public LinearLayout rightSlot2;
    public LinearLayout rightSlot3;
    public LinearLayout rightSlot4;

    public ImageView leftAvatar1;
    public ImageView leftAvatar2;
    public ImageView leftAvatar3;
    public ImageView leftAvatar4;

    public ImageView rightAvatar1;
    public ImageView rightAvatar2;
    public ImageView rightAvatar3;
    public ImageView rightAvatar4;

    /**
     * 1 selects the three-slot layout with the treasure box and a fading centre emblem; any other
     * value shows a fourth contributor slot on each side. Overwritten from the contributor model
     * when one is given.
     */
    public int pkType;

    public FrameLayout pkBoxLayout;
    public ImageView pkBoxImage;
    public ProgressBar pkBoxProgress;
    public Button openButton;
    /**
     * Last box progress pair from setLivePkBoxProgress; the click handlers report it and
     * buildHighlightedText turns total minus current into the remaining score.
     */
    public long treasureCurrent;
    public long treasureTotal;
    /**
     * Filled by changeTopMargin once the anchor cards are measured, and passed on with every box
     * click; zero until then.
     */
    public int treasureTopMargin=0;
    /**
     * Box state: 0 hides the box, 1 shows the progress bar, 2 shows the open button with a check
     * or open label, 3 shows the failed image. setTreasureStatus accepts only a rise or a return
     * to 0.
     */
    public int treasureStatus = 0;
    /**
     * Largest check count seen since the last reset; with recording off, 0 shows the closed box
     * with an open label and any higher value shows the opened box.
     */
    public int treasureCheckCount;

    public SupperBubbleLayout hintBubble;
    public TextView treasureHintText;
    public FrameLayout oneHalfLayout;
    public TextView oneHalfText;
    /**
     * One Timer shared by both hint popups; starting either hint cancels the other's pending hide.
     */
    public Timer hintTimer;

    public ImageView leftStars;
    public ImageView rightStars;

    public ImageView happyTimeImage;
    public ImageView additionLeftImage;
    public ImageView additionRightImage;

    public ImageView protectionLeftImage;
    public ImageView protectionRightImage;

    public ImageView thiefCardImage;
    public ImageView batchThiefImage5;
    public ImageView batchThiefImage4;
    public ImageView batchThiefImage3;
    public ImageView batchThiefImage2;
    public ImageView batchThiefImage1;
    public LinearLayout additionLayout;

    public FrameLayout winningStartLayout;
    public TextView winningStartTimeText;
    public ImageView winningStartImage;

    public ShapeLinearLayout winningAnimLayout;
    public PAGAnimImageView winningPagImage;
    public LinearLayout winningResultLayout;
    public TextView winningResultText;

    // 动画状态
    public int animStatus = -1;

    /**
     * Passed inverted to the user card, and in box state 2 chooses between the check label and the
     * open-or-opened logic.
     */
    public boolean recording = true;
    /**
     * Receives taps on the box image and the open button, and the forced status-3 report from
     * preClickBox.
     */
    public OnPkTreasureClickListener treasureClickListener;
    /**
     * Current single-card flight; isAniming counts a running set as busy, so the thief queue waits
     * for it.
     */
    public AnimatorSet thiefAnimSet;
    /**
     * Battle and punishment countdowns are kept apart so each can be cancelled alone; the cancel
     * helpers keep the reference after cancelling.
     */
    public CountDownTimer countDownTimer;
    public CountDownTimer punishDownTimer;
    /**
     * LiveEventTimer observers for the two buff countdowns, kept so a new buff or onRelease can
     * detach the old one from the same named timer.
     */
    public LiveTimerObserver selfBuffObserver;
    public LiveTimerObserver opponentBuffObserver;
    /**
     * Limits the half-way box hint to once per round; startPkAnimator clears it.
     */
    public boolean treasureHintShown = false;
    /**
     * Set only in onRelease and never cleared; callbacks that may fire later return early when it
     * is true.
     */
    public boolean released = false;
    /**
     * While true, setPkCountDownVisible does nothing, so a late battle countdown cannot replace
     * the punishment one; reset clears it.
     */
    public boolean isPunishDown=false;


    public LivePkingView(@NonNull Context context) {
        this(context, null);
    }

    public LivePkingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All three constructors end here, so every inflated view is bound before any other method can
     * run.
     */
    public LivePkingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Must run before connectionView or connectionStateListener is needed; the same object fills
     * both fields.
     */
    public void initData(LiveConnectionView connectionView) {
        this.connectionView = connectionView;
        connectionStateListener = connectionView;
    }

    /**
     * Inflates the layout into this view and looks up each child by id; the casts require the
     * layout to use exactly these widget types.
     */
    public final void initViews(Context context ) {
        inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.view_live_pking, this);
        leftBuffLayout = (LinearLayout) findViewById(R.id.left_buff);
        rightBuffLayout = (LinearLayout) findViewById(R.id.right_buff);
        leftBuffText = (TextView) findViewById(R.id.tv_left_buff);
        rightBuffText = (TextView) findViewById(R.id.tv_right_buff);
        progressView = (LivePKProgressView) findViewById(R.id.live_pk_progress);
        countDownLayout = (ShapeLinearLayout) findViewById(R.id.ll_pk_count_down);
        countDownText = (TextView) findViewById(R.id.tv_count_down);
        resultCountDownText = (TextView) findViewById(R.id.tv_pk_result_count_down);
        startPkImage = (ImageView) findViewById(R.id.live_start_pk);
        fiveCountDownText = findViewById(R.id.tv_five_count_down);
        fiveCountDownText.setInnerColor(R.color.white);
        fiveCountDownText.setOuterColor(R.color.color_FFA72C);
        fiveCountDownText.invalidate();
        winTopImage = (ImageView) findViewById(R.id.win_top);
        winBottomImage = (ImageView) findViewById(R.id.win_bottom);
        failTopImage = (ImageView) findViewById(R.id.fail_top);
        failBottomImage = (ImageView) findViewById(R.id.fail_bottom);
        winStaticImage = (ImageView) findViewById(R.id.win_static_bottom);
        failStaticImage = (ImageView) findViewById(R.id.fail_static_bottom);
        contributionKeyboardLayout = (FrameLayout) findViewById(R.id.fl_contribution_keyboard);
        animationLayout = (FrameLayout) findViewById(R.id.ff_animation);
        pkLeftInfoLayout = (FrameLayout) findViewById(R.id.ll_pk_left_info);
        leftPortraitImage = (ImageView) findViewById(R.id.iv_friend_portrait);
        leftNameText = (TextView) findViewById(R.id.tv_left_name);
        pkRightInfoLayout = (FrameLayout) findViewById(R.id.ll_pk_right_info);
        rightPortraitImage = (ImageView) findViewById(R.id.iv_right_portrait);
        rightNameText = (TextView) findViewById(R.id.tv_right_name);
        pkBottomImage = (ImageView) findViewById(R.id.iv_pk_bottom);
        contributionFrame = (FrameLayout) findViewById(R.id.fl_contribution);
        contributionLeft = (LinearLayout) findViewById(R.id.ll_contribution_left);
        contributionRight = (LinearLayout) findViewById(R.id.ll_contribution_right);
        leftSlot1 = (LinearLayout) findViewById(R.id.ll_left1);
        leftSlot2 = (LinearLayout) findViewById(R.id.ll_left2);
        leftSlot3 = (LinearLayout) findViewById(R.id.ll_left3);
        leftSlot4 = (LinearLayout) findViewById(R.id.ll_left4);
        rightSlot1 = (LinearLayout) findViewById(R.id.ll_right1);
        rightSlot2 = (LinearLayout) findViewById(R.id.ll_right2);
        rightSlot3 = (LinearLayout) findViewById(R.id.ll_right3);
        rightSlot4 = (LinearLayout) findViewById(R.id.ll_right4);
        leftAvatar1 = (ImageView) findViewById(R.id.iv_avatar_left1);
        leftAvatar2 = (ImageView) findViewById(R.id.iv_avatar_left2);
        leftAvatar3 = (ImageView) findViewById(R.id.iv_avatar_left3);
        leftAvatar4 = (ImageView) findViewById(R.id.iv_avatar_left4);
        rightAvatar1 = (ImageView) findViewById(R.id.iv_avatar_right1);
        rightAvatar2 = (ImageView) findViewById(R.id.iv_avatar_right2);
        rightAvatar3 = (ImageView) findViewById(R.id.iv_avatar_right3);
        rightAvatar4 = (ImageView) findViewById(R.id.iv_avatar_right4);
        pkBoxLayout = (FrameLayout) findViewById(R.id.fl_pk_box);
        pkBoxImage = (ImageView) findViewById(R.id.iv_pk_box_bottom);
        pkBoxProgress = (ProgressBar) findViewById(R.id.progress);
        openButton = (Button) findViewById(R.id.btn_open);
        hintBubble = (SupperBubbleLayout) findViewById(R.id.bl_hint);
        treasureHintText = (TextView) findViewById(R.id.tv_treasure_hint);
        oneHalfLayout = (FrameLayout) findViewById(R.id.fl_one_half);
        oneHalfText = (TextView) findViewById(R.id.tv_one_half);
        leftStars = (ImageView) findViewById(R.id.iv_left_stars);
        rightStars = (ImageView) findViewById(R.id.iv_right_stars);
        // One handler for both the box image and the open button; it reads the treasure fields at
        // tap time, so it reports the latest status, progress and top margin rather than the
        // values at setup.
        OnClickListener clickImpl = new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (treasureClickListener != null) {
                    treasureClickListener.onPkTreasureClick(treasureStatus, treasureCurrent,treasureTotal,treasureTopMargin);
                }
            }
        };
        pkBoxImage.setOnClickListener(clickImpl);
        openButton.setOnClickListener(clickImpl);

        happyTimeImage = (ImageView) findViewById(R.id.iv_happy_time);
        protectionLeftImage = (ImageView) findViewById(R.id.iv_protection_cover_left);
        protectionRightImage = (ImageView) findViewById(R.id.iv_protection_cover_right);

        thiefCardImage = (ImageView) findViewById(R.id.iv_thief_card);
        batchThiefImage5 = (ImageView) findViewById(R.id.iv_batch_thief_card5);
        batchThiefImage4 = (ImageView) findViewById(R.id.iv_batch_thief_card4);
        batchThiefImage3 = (ImageView) findViewById(R.id.iv_batch_thief_card3);
        batchThiefImage2 = (ImageView) findViewById(R.id.iv_batch_thief_card2);
        batchThiefImage1 = (ImageView) findViewById(R.id.iv_batch_thief_card1);
        additionLayout = (LinearLayout) findViewById(R.id.ll_addition_and_subtraction);
        additionLeftImage = (ImageView) findViewById(R.id.iv_addition_and_subtraction_left);
        additionRightImage = (ImageView) findViewById(R.id.iv_addition_and_subtraction_right);

        winningStartLayout = (FrameLayout) findViewById(R.id.fl_wining_start);
        winningStartTimeText = (TextView) findViewById(R.id.tv_winning_start_time);
        winningStartImage = (ImageView) findViewById(R.id.iv_winning_start);
        winningAnimLayout = (ShapeLinearLayout) findViewById(R.id.ll_winning_anim);
        winningPagImage = (PAGAnimImageView) findViewById(R.id.pag_winning_anim);
        winningResultLayout = (LinearLayout) findViewById(R.id.ll_winning_result);
        winningResultText = (TextView) findViewById(R.id.tv_winning_result);
    }

    /**
     * Only stores the model; nothing is drawn until the anchor intro reaches its contributor step.
     */
    public void setPerTopInfo(ContributionModel model) {
        contributionModel = model;
    }

    public View getContributionKeyboardView() {
        return contributionKeyboardLayout;
    }

    public void setLeftProtectionCoverView(ProtectionCoverView leftProtectionCoverView) {
        this.leftProtectionCoverView = leftProtectionCoverView;
    }

    public void setRightProtectionCoverView(ProtectionCoverView rightProtectionCoverView) {
        this.rightProtectionCoverView = rightProtectionCoverView;
    }

    public void setOnThiefCardAnimationEnd(OnThiefCardAnimationEnd thiefCardEndListener) {
        this.thiefCardEndListener = thiefCardEndListener;
    }

    public void setOnTreasureClickListener(OnPkTreasureClickListener treasureClickListener) {
        this.treasureClickListener = treasureClickListener;
    }

    /**
     * Busy means a single-card flight set is running, a batch flight is in progress, or either
     * cover view reports its own animation. Until both cover views are set this returns false
     * whatever else is running, so startThiefCardAnim is not held back in that case.
     */
    public boolean isAniming() {
        if (leftProtectionCoverView != null && rightProtectionCoverView != null) {
            boolean isLeftAniming = leftProtectionCoverView.isAniming();
            boolean isRightAniming = rightProtectionCoverView.isAniming();
            return (thiefAnimSet != null && thiefAnimSet.isRunning()) || batchAnimState || isLeftAniming || isRightAniming;
        }
        return false;
    }

    /**
     * Only the left card's visibility is checked; after the contributor swap the card is set
     * VISIBLE again although its alpha was animated to 0, so this still returns true then.
     */
    public boolean isPkAnchorVisible() {
        return pkLeftInfoLayout != null && pkLeftInfoLayout.getVisibility() == View.VISIBLE;
    }

    /**
     * Passes the opponent's score first and the own score second, in that order, to the bar.
     */
    public void refreshPKProgress(float friendScore, float myScore) {
        progressView.refreshProgress(friendScore, myScore);
    }

    /**
     * Shows the PK outcome. resultType 1, -1 and 0 choose which static picture and which animated
     * picture each of the two slots gets; a non-zero resultType also plays the winning animation
     * for five seconds and then shows the contribution text in the result strip. Each animated
     * picture is swapped for its static one when it finishes, and the punishment countdown starts
     * at once.
     */
    public void setPkResultVisible(IRequestHost requestHost, int resultType, int countDown, int pkWin, String contribution) {
        // 胜利感谢
        if (resultType != 0) {
            // Skipped for resultType 0, which the switch below draws with the draw pictures; the
            // PAG path is relative to the app's assets.
            winningAnimLayout.setVisibility(VISIBLE);
            winningPagImage.setVisibility(VISIBLE);
            winningPagImage.playAsset("pag/pag_live_winning_anim.pag");
            // The 5000 ms step is not cancelled by reset or onRelease, so it null-checks the
            // layouts it touches before switching from the animation to the result strip.
            AppInfo.getUIHandler().postDelayed(() -> {
                if (winningAnimLayout != null) { winningAnimLayout.setVisibility(GONE); }
                if (winningResultLayout != null) {
                    winningResultLayout.setVisibility(VISIBLE);
                    winningResultLayout.setBackgroundResource(R.drawable.icon_live_winning_result_bg);
                    winningResultText.setText(contribution);
                }
            }, 5000);
        }
        // Defaults used when resultType is 1; -1 and 0 overwrite them below, and any other value
        // keeps them without changing the static pictures.
        String bottomWinBg = "apng/icon_live_pk_failed.png";
        String bottomLoseBg = "apng/icon_live_pk_win.png";

        switch (resultType) {
            case 1:
                ImageLoader.res(null, R.drawable.icon_live_pk_fail).into(failStaticImage);
                ImageLoader.res(null, R.drawable.icon_live_pk_win).into(winStaticImage);
                break;
            case -1:
                ImageLoader.res(null, R.drawable.icon_live_pk_win).into(failStaticImage);
                ImageLoader.res(null, R.drawable.icon_live_pk_fail).into(winStaticImage);
                bottomWinBg = "apng/icon_live_pk_win.png";
                bottomLoseBg = "apng/icon_live_pk_failed.png";
                break;
            case 0:
                ImageLoader.res(null, R.drawable.icon_live_pk_draw).into(failStaticImage);
                ImageLoader.res(null, R.drawable.icon_live_pk_draw).into(winStaticImage);
                bottomWinBg = "apng/icon_live_pk_draw.png";
                bottomLoseBg = "apng/icon_live_pk_draw.png";
                break;
        }

        // Both animated slots are made visible before loading so the APNG shows as soon as it
        // decodes; the static pictures stay hidden until the matching onAnimationEnd.
        failBottomImage.setVisibility(VISIBLE);
        winBottomImage.setVisibility(VISIBLE);

        ImageLoader.assets(requestHost, bottomWinBg).apng().setAnimationPlayStateListener(new ImageLoader.OnAnimationStateListener() {
            @Override
            public void onAnimationStart() {

            }

            @Override
            public void onAnimationEnd() {
                // The listener can fire after onRelease has nulled the views, hence the released
                // check.
                if (!released) {
                    failBottomImage.setVisibility(GONE);
                    failStaticImage.setVisibility(VISIBLE);
                }
            }
        }).into(failBottomImage);

        ImageLoader.assets(requestHost, bottomLoseBg).apng().setAnimationPlayStateListener(new ImageLoader.OnAnimationStateListener() {
            @Override
            public void onAnimationStart() {

            }

            @Override
            public void onAnimationEnd() {
                if (!released) {
                    winBottomImage.setVisibility(GONE);
                    winStaticImage.setVisibility(VISIBLE);
                }
            }
        }).into(winBottomImage);

        // Every result shown here is followed by the punishment countdown, which sets isPunishDown
        // and blocks any battle countdown until reset.
        setPkPunishDownVisible(countDown);

    }

    /**
     * Starts a PK round: status 4 gets the punishment countdown instead of the battle one, and
     * refresh 1 skips the start APNG and shows the bar at once. Both paths run the anchor intro,
     * which leads on to the contributor swap. Calls while animStatus is not defaultStatus are
     * ignored.
     */
    public void startPkAnimator(IRequestHost requestHost, int type, int refresh, int status, int countDown, int pkConstractValue, String leftAnchorImage, String leftAnchorName, String rightAnchorImage, String rightAnchorName, int treasureStatus) {
        LogUtils.d("pk消息开始：startPkAnimator animStatus = " + animStatus);
        // A second start message during an intro is dropped; reset or setVisibility(GONE) puts
        // animStatus back to defaultStatus so the next round can start.
        if (animStatus != ANIM_STATUS.defaultStatus) {
            return;
        }
        this.pkType = type;
        // reset also sets animStatus to defaultStatus, so the showingPkStart assignment must come
        // after it.
        reset();
        treasureHintShown = false;
        animStatus = ANIM_STATUS.showingPkStart;
        progressView.setVisibility(GONE);
        // setProgressVisible sets the bar's icon from pkConstractValue, clears it and makes it
        // visible again.
        setProgressVisible(pkConstractValue);
        setVisibility(VISIBLE);
        if(status == 4){
            setPkPunishDownVisible(countDown);
        }else{
            setPkCountDownVisible(countDown);
        }
        // With refresh other than 1 the bar's visibility is set again when the start APNG ends,
        // unless the view was released meanwhile.
        if (refresh != 1) {
            LogUtils.d("pk消息开始：startPkAnimator refresh = " + refresh);
            ImageLoader.assets(requestHost, "apng/icon_live_pk_start.png").apng().setAnimationPlayStateListener(new ImageLoader.OnAnimationStateListener() {
                @Override
                public void onAnimationStart() {

                }

                @Override
                public void onAnimationEnd() {
                    if (!released) {
                        progressView.setVisibility(VISIBLE);
                    }
                }
            }).into(startPkImage);
            startAnchorInfoAnimator(requestHost, leftAnchorImage, leftAnchorName, rightAnchorImage, rightAnchorName);
        } else {
            LogUtils.d("pk消息开始：startPkAnimator refresh = " + refresh);
            progressView.setVisibility(VISIBLE);
            startAnchorInfoAnimator(requestHost, leftAnchorImage, leftAnchorName, rightAnchorImage, rightAnchorName);
        }

    }

    public void resetPkingLayout() {
    }

    /**
     * Returns the layer to its idle state between rounds: timers cancelled, buffs and countdown
     * row hidden, result pictures hidden, contributor slots back to the default picture without
     * tap handlers, box hidden with its counters at zero, stars stopped and winning views hidden.
     * The anchor cards and animationLayout are not touched.
     */
    public void reset() {
        // After onRelease the views are null, so the whole reset is skipped.
        if (inflater == null) {
            return;
        }
        animStatus = ANIM_STATUS.defaultStatus;
        cancelCountDownTimer();
        cancelPunishDownTimer();
        setBuffGone();
        resultCountDownText.setText("");
        isPunishDown=false;

        countDownLayout.setVisibility(GONE);

        failBottomImage.setVisibility(GONE);
        winBottomImage.setVisibility(GONE);
        progressView.reset();

        failStaticImage.setVisibility(GONE);
        winStaticImage.setVisibility(GONE);

        contributionFrame.setVisibility(GONE);

        resetAvatarImage(leftAvatar1);
        resetAvatarImage(leftAvatar2);
        resetAvatarImage(leftAvatar3);
        resetAvatarImage(leftAvatar4);

        resetAvatarImage(rightAvatar1);
        resetAvatarImage(rightAvatar2);
        resetAvatarImage(rightAvatar3);
        resetAvatarImage(rightAvatar4);

        pkBoxLayout.clearAnimation();
        pkBoxLayout.setVisibility(GONE);
        stopStarsAnimator();
        treasureCurrent = 0;
        treasureTotal = 0;
        treasureStatus = 0;
        treasureCheckCount = 0;
        // With both counters just zeroed this passes status 0, which sets pkBoxLayout INVISIBLE
        // after the GONE above, so the box keeps its layout space.
        setTreasureStatus(treasureStatus,treasureCheckCount);
        // Back to the progress-bar look, so a new round's box starts in the state 1 style.
        pkBoxProgress.setVisibility(VISIBLE);
        openButton.setVisibility(GONE);

        winningAnimLayout.setVisibility(GONE);
        winningPagImage.setVisibility(GONE);
        winningResultLayout.setVisibility(GONE);
    }

    /**
     * Stops both countdowns when the view leaves the window; the two buff cancel calls have no
     * body, so buff observers stay on their LiveEventTimer until the next buff or onRelease.
     */
    @Override
    public void onDetachedFromWindow() {
        cancelCountDownTimer();
        cancelOpponentBuffTimer();
        cancelPunishDownTimer();
        cancelSelfBuffTimer();
        super.onDetachedFromWindow();
    }

    /**
     * Final teardown: released goes true first so any callback already queued returns early, then
     * timers, animator sets, the hint timer, buff observers and queued effects are stopped or
     * dropped, view references are nulled and children removed. Afterwards reset returns at once.
     */
    public void onRelease() {
        released = true;
        connectionView = null;
        connectionStateListener = null;
        leftProtectionCoverView = null;
        rightProtectionCoverView = null;
        cancelCountDownTimer();
        cancelPunishDownTimer();
        // Cancelling fires the set's onAnimationEnd, whose released check stops it from starting
        // the next queued effect.
        if (additionAnimSet != null) {
            additionAnimSet.cancel();
            additionAnimSet = null;
        }
        if (starsAnimSet != null) {
            starsAnimSet.cancel();
            starsAnimSet = null;
        }
        cancelHintTimer();
        inflater = null;
        progressView = null;
        leftBuffLayout = null;
        rightBuffLayout = null;
        leftBuffText = null;
        rightBuffText = null;
        countDownLayout = null;
        countDownText = null;
        resultCountDownText = null;
        startPkImage = null;
        fiveCountDownText = null;
        winTopImage = null;
        winBottomImage = null;
        failTopImage = null;
        failBottomImage = null;
        winStaticImage = null;
        failStaticImage = null;
        contributionKeyboardLayout = null;
        animationLayout = null;
        pkLeftInfoLayout = null;
        leftPortraitImage = null;
        leftNameText = null;
        pkRightInfoLayout = null;
        rightPortraitImage = null;
        rightNameText = null;
        pkBottomImage = null;
        contributionFrame = null;
        contributionLeft = null;
        contributionRight = null;
        leftSlot1 = null;
        leftSlot2 = null;
        leftSlot3 = null;
        leftSlot4 = null;
        rightSlot1 = null;
        rightSlot2 = null;
        rightSlot3 = null;
        rightSlot4 = null;
        leftAvatar1 = null;
        leftAvatar2 = null;
        leftAvatar3 = null;
        leftAvatar4 = null;
        rightAvatar1 = null;
        rightAvatar2 = null;
        rightAvatar3 = null;
        rightAvatar4 = null;

        pkBoxLayout = null;
        pkBoxImage = null;
        pkBoxProgress = null;
        openButton = null;
        hintBubble = null;
        treasureHintText = null;
        oneHalfLayout = null;
        oneHalfText = null;
        leftStars = null;
        rightStars = null;

        happyTimeImage = null;
        additionLayout = null;
        additionLeftImage = null;
        additionRightImage = null;

        protectionLeftImage = null;
        protectionRightImage = null;

        thiefCardImage = null;
        batchThiefImage5 = null;
        batchThiefImage4 = null;
        batchThiefImage3 = null;
        batchThiefImage2 = null;
        batchThiefImage1 = null;

        connectionView = null;
        connectionStateListener = null;
        contributionModel = null;
        treasureClickListener = null;
        // The cancelled flight's end listener likewise sees released and does not poll the queue.
        if (thiefAnimSet != null) {
            thiefAnimSet.cancel();
            thiefAnimSet = null;
        }
        countDownTimer = null;
        punishDownTimer = null;
        // Removed from the same named timer it was registered on, so the shared timer stops
        // calling into this view.
        if (selfBuffObserver != null) {
            LiveEventTimer.get("LIVE_PKING_BUFFER").removeObserver(selfBuffObserver);
            selfBuffObserver = null;
        }

        if (opponentBuffObserver != null) {
            LiveEventTimer.get("LIVE_PKING_BUFFER_RIGHT").removeObserver(opponentBuffObserver);
            opponentBuffObserver = null;
        }

        thiefCardEndListener = null;

        if (additionQueue != null) {
            additionQueue.clear();
            additionQueue = null;
        }
        // Detaches the inflated layout; views still referenced elsewhere no longer draw here.
        removeAllViews();
    }

    /**
     * Only GONE triggers reset; INVISIBLE hides the layer but keeps timers and animations running.
     */
    @Override
    public void setVisibility(int visibility) {
        if (visibility == GONE) {
            reset();
        }
        super.setVisibility(visibility);
    }

    /**
     * Shows the own-side buff for seconds in the left buff row. It drives a shared LiveEventTimer
     * named LIVE_PKING_BUFFER, started with seconds × 1000 ms, whose observer rewrites the text
     * each tick and hides the row and the bar marker when it reports 0. For seconds 90 the timer
     * starts at 90000 ms and a tick at 65400 ms shows formatTimer(65); 0 or below is ignored and
     * leaves any running buff as it is.
     */
    public void setSelfBuffVisible(int seconds) {
        if (seconds <= 0) {

            return;
        }
        cancelSelfBuffTimer();

        leftBuffLayout.setVisibility(VISIBLE);
        progressView.setSelfBuffVisible(VISIBLE);

        // Detaching the previous observer keeps two lambdas from writing to the same row.
        if (selfBuffObserver != null) {
            LiveEventTimer.get("LIVE_PKING_BUFFER").removeObserver(selfBuffObserver);
        }
        selfBuffObserver = millis -> {
            // Ticks between 1 and 999 ms leave the last whole-second text in place; integer
            // division floors, so 1999 ms reads as 1.
            if (millis >= 1000) {
                String text = DateUtils.formatTimer(millis / 1000, false);
                leftBuffText.setText(getResources().getString(R.string.live_pking_buff_counting) + " " + text);
            }
            if (millis == 0) {
                cancelSelfBuffTimer();
                leftBuffLayout.setVisibility(GONE);
                progressView.setSelfBuffVisible(GONE);
            }
        };
        //以毫秒为单位
        LiveEventTimer.get("LIVE_PKING_BUFFER", seconds * 1000).observeForever(selfBuffObserver);
    }

    /**
     * Opponent-side twin of setSelfBuffVisible on the LIVE_PKING_BUFFER_RIGHT timer and the right
     * buff row; here the observer stays attached at 0 and is removed only by the next call or
     * onRelease.
     */
    public void setOpponentBuffVisible(int seconds) {
        if (seconds <= 0) {
            return;
        }
        cancelOpponentBuffTimer();
        if (opponentBuffObserver != null) {
            LiveEventTimer.get("LIVE_PKING_BUFFER_RIGHT").removeObserver(opponentBuffObserver);
        }
        rightBuffLayout.setVisibility(VISIBLE);
        progressView.setOpponentBuffVisible(VISIBLE);

        opponentBuffObserver = millis -> {
            if (millis >= 1000) {
                String text = DateUtils.formatTimer(millis / 1000, false);
                rightBuffText.setText(getResources().getString(R.string.live_pking_buff_counting) + " " + text);
            }
            if (millis == 0) {
                rightBuffLayout.setVisibility(GONE);
                progressView.setOpponentBuffVisible(GONE);
            }
        };
        LiveEventTimer.get("LIVE_PKING_BUFFER_RIGHT", seconds * 1000).observeForever(opponentBuffObserver);
    }

    /**
     * Each side is handled on its own, so a zero or negative value for one side keeps that side's
     * current buff.
     */
    public void setBuffVisible(int leftBuff, int rightBuff) {
        setSelfBuffVisible(leftBuff);
        setOpponentBuffVisible(rightBuff);
    }

    /**
     * Has no body, so calls to it change nothing; buff observers are detached in the set methods
     * and in onRelease.
     */
    @Deprecated
    public void cancelSelfBuffTimer() {
    }

    @Deprecated
    public void cancelOpponentBuffTimer() {
    }

    /**
     * Hides both buff rows and bar markers; the LiveEventTimer observers remain attached and can
     * still rewrite the hidden text.
     */
    public void setBuffGone() {
        cancelSelfBuffTimer();
        cancelOpponentBuffTimer();
        leftBuffLayout.setVisibility(GONE);
        rightBuffLayout.setVisibility(GONE);
        progressView.setSelfBuffVisible(GONE);
        progressView.setOpponentBuffVisible(GONE);
    }

    /**
     * Used at round start so the bar begins empty with this round's icon.
     */
    public void setProgressVisible(int constractValue) {
        progressView.setIcon(constractValue);
        progressView.reset();
        progressView.setVisibility(VISIBLE);
    }

    public void setRecoding(boolean recoding) {
        this.recording = recoding;

    }

    /**
     * Starts the battle countdown of countDown seconds in the top row. A CountDownTimer ticks
     * every 500 ms; each tick posts to the UI handler, which floors the remaining time to whole
     * seconds, writes it into countDownText when not 0 and shows the large digit for 1 to 5. For
     * countDown 180, a tick at 4700 ms shows 4 in both places. Ignored while the punishment
     * countdown is running.
     */
    public void setPkCountDownVisible(int countDown) {
        if(isPunishDown){
            return;
        }
        countDownLayout.setVisibility(VISIBLE);
        fiveCountDownText.setText("");
        countDownText.setVisibility(VISIBLE);
        cancelCountDownTimer();
        // millisInFuture:将来的毫秒数 countDownInterval:步长
        countDownTimer = new CountDownTimer(countDown * 1000, 500) {
            @Override
            public void onTick(final long millisUntilFinished) {
                // The tick is posted rather than applied directly, and the view fields are
                // null-checked because onRelease can run before the posted runnable.
                AppInfo.getUIHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        long seconds = millisUntilFinished / 1000;
                        if (seconds != 0 && countDownText != null) {
                            countDownText.setText(getResources().getString(R.string.live_pking_battle_counting) + " " + DateUtils.formatTimer(seconds, false));
                        }
                        if (seconds <= 5 && seconds != 0 && fiveCountDownText != null) {
                            fiveCountDownText.setVisibility(VISIBLE);
                            fiveCountDownText.setText(seconds + "");
                        }
                    }
                });
            }

            // Clears the row at zero; the punishment countdown is started by setPkResultVisible or
            // by startPkAnimator with status 4, not from here.
            @Override
            public void onFinish() {
                fiveCountDownText.setVisibility(GONE);
                countDownText.setText("");
                countDownLayout.setVisibility(GONE);
            }
        }.start();
    }

    /**
     * Switches the top row to the punishment countdown: battle text and large digit hidden, both
     * timers cancelled, isPunishDown set, and resultCountDownText counts down in whole seconds.
     * When it finishes, the whole layer is torn down to idle and 1 is posted on the
     * stoppk_pkingview LiveEventBus channel.
     */
    public void setPkPunishDownVisible(int countDown) {
        LogUtils.d("pk消息开始：setPkPunishDownVisible countdown= " + countDown);
        countDownLayout.setVisibility(VISIBLE);
        countDownText.setText("");
        countDownText.setVisibility(GONE);
        fiveCountDownText.setVisibility(GONE);
        fiveCountDownText.setText("");
        cancelCountDownTimer();
        cancelPunishDownTimer();
        countDownText.setVisibility(GONE);
        // Set before the new timer starts, so a battle countdown requested during the punishment
        // phase is refused.
        isPunishDown=true;


        resultCountDownText.setVisibility(VISIBLE);
        resultCountDownText.setText("");
        punishDownTimer = new CountDownTimer(countDown * 1000, 500) {
            @Override
            public void onTick(final long millisUntilFinished) {
                AppInfo.getUIHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        long seconds = millisUntilFinished / 1000;
                        if (seconds != 0 && resultCountDownText != null) {
                            resultCountDownText.setText(getResources().getString(R.string.live_pking_punish_counting) + " " + DateUtils.formatTimer(seconds, false));
                        }
                    }
                });
            }

            @Override
            public void onFinish() {
                // reset clears isPunishDown and the box; setVisibility(GONE) below runs reset a
                // second time through the override.
                reset();
                contributionModel = null;
                setVisibility(View.GONE);
                if (progressView != null) {
                    progressView.setVisibility(View.GONE);
                    progressView.dismiss();
                }
                // Observers of the channel receive 1 after the layer has already been hidden.
                LiveEventBus.get("stoppk_pkingview", Integer.class).post(1);
                // contributionFrame and pkBottomImage go INVISIBLE and every slot GONE, so the
                // next contributor swap starts from hidden slots.
                contributionFrame.setVisibility(View.INVISIBLE);
                pkBottomImage.setVisibility(View.INVISIBLE);
                winningResultLayout.setVisibility(View.GONE);
                leftSlot1.setVisibility(View.GONE);
                rightSlot1.setVisibility(View.GONE);
                leftSlot2.setVisibility(View.GONE);
                rightSlot2.setVisibility(View.GONE);
                leftSlot3.setVisibility(View.GONE);
                rightSlot3.setVisibility(View.GONE);
                leftSlot4.setVisibility(View.GONE);
                rightSlot4.setVisibility(View.GONE);
                pkBoxLayout.clearAnimation();
                pkBoxLayout.setVisibility(View.GONE);
                treasureCurrent = 0;
                treasureTotal = 0;
                treasureStatus = 0;
                treasureCheckCount = 0;
            }
        }.start();
    }

    /**
     * Does not null the field; cancelling a finished or already cancelled CountDownTimer has no
     * further effect, so the helper can be called repeatedly.
     */
    public void cancelCountDownTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    public void cancelPunishDownTimer() {
        if (punishDownTimer != null) {
            punishDownTimer.cancel();
        }
    }

    /**
     * Timer.cancel drops the pending hide task, which is why each new hint calls this before
     * scheduling its own.
     */
    private void cancelHintTimer() {
        if (hintTimer != null) {
            hintTimer.cancel();
            hintTimer = null;
        }
    }

    /**
     * Fills both anchor cards and plays the intro. Null or empty names and portrait URLs become ""
     * first. Stage one (500 ms, accelerating) slides the left card from (-500, -200) and the right
     * card from (500, 200) to their layout positions; stage two (800 ms) bounces the centre emblem
     * through scales 0, 2.5, 0.8, 1.6, 1. Stage one's end moves animStatus to showedAnchorInfo and
     * starts the contributor swap, so that swap begins while the emblem is still bouncing.
     */
    public void startAnchorInfoAnimator(IRequestHost requestHost, String leftPortrait, String leftName, String rightPortrait, String rightName) {
        if (TextUtils.isEmpty(leftPortrait)) {
            leftPortrait = "";
        }
        if (TextUtils.isEmpty(leftName)) {
            leftName = "";
        }
        if (TextUtils.isEmpty(rightPortrait)) {
            rightPortrait = "";
        }
        if (TextUtils.isEmpty(rightName)) {
            rightName = "";
        }

        // The placeholder shows until the URL loads; each side has its own placeholder and border
        // colour.
        ImageLoader.url(requestHost, leftPortrait)
                .placeholder(R.drawable.icon_live_pk_anchor_left_header)
                .circleWithBorder(1, 0xFFF245FF)
                .into(leftPortraitImage);
        ImageLoader.url(requestHost, rightPortrait)
                .placeholder(R.drawable.icon_live_pk_anchor_right_header)
                .circleWithBorder(1, 0xFF31B2FA)
                .into(rightPortraitImage);
        leftNameText.setText(leftName);
        rightNameText.setText(rightName);

        ObjectAnimator animator1 = ObjectAnimator.ofFloat(pkLeftInfoLayout, "translationX", -500f, 0f);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(pkLeftInfoLayout, "translationY", -200f, 0f);
        ObjectAnimator animator3 = ObjectAnimator.ofFloat(pkRightInfoLayout, "translationX", 500f, 0f);
        ObjectAnimator animator4 = ObjectAnimator.ofFloat(pkRightInfoLayout, "translationY", 200f, 0f);

        ObjectAnimator animator5 = ObjectAnimator.ofFloat(pkBottomImage, "scaleX", 0f, 2.5f, 0.8f, 1.6f, 1f);
        ObjectAnimator animator6 = ObjectAnimator.ofFloat(pkBottomImage, "scaleY", 0f, 2.5f, 0.8f, 1.6f, 1f);

        AnimatorSet as1 = new AnimatorSet();
        as1.setDuration(500);
        as1.play(animator1).with(animator2).with(animator3).with(animator4);
        as1.setInterpolator(new AccelerateInterpolator());
        // The end of stage one, not of the whole set, is the hand-off point to
        // startContributionAnimator.
        as1.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (!released) {
                    // Keeps the swap from starting a second time if the status was already
                    // advanced.
                    if (animStatus != ANIM_STATUS.showedAnchorInfo) {
                        animStatus = ANIM_STATUS.showedAnchorInfo;
                        startContributionAnimator(requestHost, contributionModel);
                    }
                }
            }
        });

        // Alpha is restored on start because the pkType 1 swap fades this emblem to 0 in an
        // earlier round.
        AnimatorSet as2 = new AnimatorSet();
        as2.setDuration(800);
        as2.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                if (!released) {
                    pkBottomImage.setAlpha(1f);
                }
            }
        });
        as2.play(animator5).with(animator6);

        // The outer set has no duration of its own, so the two stages keep 500 and 800 ms.
        anchorInfoAnimSet = new AnimatorSet();
        anchorInfoAnimSet.play(as1).before(as2);
        anchorInfoAnimSet.start();
        // Cards are made opaque and visible here because the contributor swap leaves them at alpha
        // 0.
        animationLayout.setVisibility(VISIBLE);
        pkLeftInfoLayout.setAlpha(1);
        pkRightInfoLayout.setAlpha(1);
        pkLeftInfoLayout.setVisibility(VISIBLE);
        pkRightInfoLayout.setVisibility(VISIBLE);
    }

    public AnimatorSet anchorInfoAnimSet;
    public AnimatorSet starsAnimSet;

    /**
     * Pulses both star images from 0.5 up to 1 and down to 0.3 over 2000 ms, reversing each cycle,
     * until stopStarsAnimator. A running pulse is cancelled first, so a second call restarts
     * rather than stacks.
     */
    @SuppressLint("WrongConstant")
    public void startStarsAnimator() {
        // The images are null after onRelease.
        if (leftStars == null || rightStars == null) { return; }

        if (starsAnimSet != null && starsAnimSet.isRunning()) {
            starsAnimSet.cancel();
        }

        ObjectAnimator animator1 = ObjectAnimator.ofFloat(leftStars, "alpha", 0.5f, 0.8f, 1f, 0.5f, 0.3f);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(rightStars, "alpha", 0.5f, 0.8f, 1f, 0.5f, 0.3f);
        // A repeat count of -1 means infinite, and the repeat mode is REVERSE. The stars pulse
        // until stopStarsAnimator() cancels them.
        animator1.setRepeatCount(-1);
        animator1.setRepeatMode(ValueAnimator.REVERSE);
        animator1.setDuration(2000);
        animator2.setDuration(2000);
        animator2.setRepeatMode(ValueAnimator.REVERSE);
        animator2.setRepeatCount(-1);

        starsAnimSet = new AnimatorSet();
        starsAnimSet.play(animator1).with(animator2);
        starsAnimSet.start();

        leftStars.setVisibility(VISIBLE);
        rightStars.setVisibility(VISIBLE);
    }

    /**
     * Cancel leaves alpha wherever the pulse stopped; hiding the images makes that invisible.
     */
    public void stopStarsAnimator() {
        if (starsAnimSet != null && starsAnimSet.isRunning()) {
            starsAnimSet.cancel();
        }
        if (leftStars != null) { leftStars.setVisibility(GONE); }
        if (rightStars != null) { rightStars.setVisibility(GONE); }
    }

    /**
     * Every contributor slot, left or right, gets the same default drawable, and its tap handler
     * is removed so a tap cannot open the previous round's user card.
     */
    public final void resetAvatarImage(ImageView imageView) {
        ImageLoader.res(null, R.drawable.icon_live_pk_contribution_right_default).into(imageView);
        imageView.setOnClickListener(null);
    }

    /**
     * countdown is in milliseconds and shown in whole seconds: 4999 shows 4, and 0 shows 0 and
     * also hides the winning-start banner. Negative values change nothing.
     */
    public void updateText(int countdown) {
        LogUtils.d("pk消息开始：updateText countdown = " + countdown);
        if (countdown == 0) {
            if (winningStartLayout != null) {
                winningStartLayout.setVisibility(View.GONE);
            }
        }

        if (countdown >= 0) {
            if (winningStartTimeText != null) {
                winningStartTimeText.setText(countdown / 1000 + "");
            }
        }
    }

    /**
     * Shows the winning-start banner with countDown written as given, with no division by 1000,
     * and makes the layer visible without a reset.
     */
    public void startWinningPk(int countDown) {
        LogUtils.d("pk消息开始：startWinningPk");
        setVisibility(View.VISIBLE);
        if (winningStartLayout != null) {
            winningStartLayout.setVisibility(View.VISIBLE);
        }

        if (winningStartTimeText != null) {
            winningStartTimeText.setText(countDown + "");
        }
        if (winningStartImage != null) {
            winningStartImage.setImageResource(R.drawable.icon_live_winning_start);
        }
    }

    /** A PK is about to start: the bar shows its start emblem while the invite counts down. */
    public void startPKLoading() {
        // Making the layer visible through the override does not reset it, so earlier round state
        // stays.
        setVisibility(View.VISIBLE);
        if (startPkImage != null) {
            startPkImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The invite countdown: the count-down line shows nickname (the countdown text while
     * avatarState is 0) and the opponent card shows name with the default picture.
     */
    public void startWithPkCount(String uid, int avatarState, String name, String nickname) {
        // Null only after onRelease; the other fields used below are nulled there too.
        if (countDownLayout == null) {
            return;
        }
        countDownLayout.setVisibility(VISIBLE);
        countDownText.setVisibility(VISIBLE);
        countDownText.setText(nickname == null ? "" : nickname);
        // Only state 0 replaces the opponent portrait with the default picture; other states keep
        // whatever was loaded.
        if (avatarState == 0) {
            rightPortraitImage.setImageResource(R.drawable.icon_live_pk_anchor_right_header);
        }
        rightNameText.setText(name == null ? "" : name);
    }

    /**
     * current and total are the last box progress, and topMargin is the value worked out in
     * changeTopMargin.
     */
    public interface OnPkTreasureClickListener {
        void onPkTreasureClick(int status,long current,long total,int topMargin);
    }

    /**
     * Stores the progress for the click report and the hint text, and draws it on the bar; the
     * long values are cast to int for ProgressBar.
     */
    public void setLivePkBoxProgress(long current, long total) {
        treasureCurrent = current;
        treasureTotal = total;
        if (pkBoxProgress != null) {
            pkBoxProgress.setMax((int) total);
            pkBoxProgress.setProgress((int) current);
        }
        // The half-way hint needs current to equal total >> 1 exactly: for total 2001 that is
        // 1000, and a jump from 990 to 1010 never shows it. It also needs neither popup visible,
        // and the once-per-round flag is set even when showTreasureHint then shows nothing because
        // the box is not in state 1.
        if (!treasureHintShown && current == total >> 1 && hintBubble != null && hintBubble.getVisibility() != View.VISIBLE && oneHalfLayout != null && oneHalfLayout.getVisibility() != View.VISIBLE) {
            treasureHintShown = true;
            String text = getResources().getString(R.string.live_pk_treasure_hint_1);
            showTreasureHint(text, text);
        }
    }

    /**
     * Fills the contributor slots and, right after the anchor intro, plays the swap. Entries of
     * model.top go to the left slots by rank and model.target_top to the right slots, only the
     * first three when pkType is 1 and four otherwise; null entries are skipped and later ones
     * ignored. The swap runs only when animStatus is showedAnchorInfo; in any other state a call
     * just refreshes the avatars.
     */
    public void startContributionAnimator(IRequestHost requestHost, ContributionModel model) {
        // With no model the slots keep the default pictures set by reset.
        if (model != null) {
            pkType = model.pk_type;
            if (!CollectionUtils.isEmpty(model.top)) {
                for (int i = 0; i < model.top.size(); i++) {
                    AvatarModel avatar = model.top.get(i);
                    if (avatar == null) {
                        continue;
                    }
                    switch (i) {
                        case 0:
                            loadContributionAvatar(leftAvatar1, requestHost, avatar);
                            break;
                        case 1:
                            loadContributionAvatar(leftAvatar2, requestHost, avatar);
                            break;
                        case 2:
                            loadContributionAvatar(leftAvatar3, requestHost, avatar);
                            break;
                        case 3:
                            // Fourth place only exists in the four-slot layout.
                            if (pkType != 1) {
                                loadContributionAvatar(leftAvatar4, requestHost, avatar);
                            }
                            break;
                        default:
                            break;
                    }
                }
            }

            if (!CollectionUtils.isEmpty(model.target_top)) {
                for (int i = 0; i < model.target_top.size(); i++) {
                    // Null entries in target_top are skipped, as in top.
                    AvatarModel avatar = model.target_top.get(i);
                    if (avatar == null) {
                        continue;
                    }
                    switch (i) {
                        case 0:
                            // The right side loads directly with a rank-specific border colour and
                            // no privilege check, unlike the left side.
                            ImageLoader.url(requestHost, avatar.avatar)
                                    .placeholder(R.drawable.icon_live_pk_contribution_right_default)
                                    .circleWithBorder(1, 0xFFF93A3A)
                                    .into(rightAvatar1);
                            break;
                        case 1:
                            ImageLoader.url(requestHost, avatar.avatar)
                                    .placeholder(R.drawable.icon_live_pk_contribution_right_default)
                                    .circleWithBorder(1, 0xFFF9763A)
                                    .into(rightAvatar2);
                            break;
                        case 2:
                            ImageLoader.url(requestHost, avatar.avatar)
                                    .placeholder(R.drawable.icon_live_pk_contribution_right_default)
                                    .circleWithBorder(1, 0xFFF9AA3A)
                                    .into(rightAvatar3);
                            break;
                        case 3:
                            if (pkType != 1) {
                                ImageLoader.url(requestHost, avatar.avatar)
                                        .placeholder(R.drawable.icon_live_pk_contribution_right_default)
                                        .circleWithBorder(1, 0xFF31B2FA)
                                        .into(rightAvatar4);
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
        }
        // Advancing to showingTopInfo makes this transition run once and lets setTreasureStatus
        // show the box controls from now on.
        if (animStatus == ANIM_STATUS.showedAnchorInfo) {
            animStatus = ANIM_STATUS.showingTopInfo;

            // INVISIBLE keeps each slot's space, so the pop-in below does not shift the layout.
            leftSlot1.setVisibility(View.INVISIBLE);
            rightSlot1.setVisibility(View.INVISIBLE);
            leftSlot2.setVisibility(View.INVISIBLE);
            rightSlot2.setVisibility(View.INVISIBLE);
            leftSlot3.setVisibility(View.INVISIBLE);
            rightSlot3.setVisibility(View.INVISIBLE);

            // In the three-slot layout the fourth pair is removed from layout entirely.
            if (pkType != 1) {
                leftSlot4.setVisibility(View.INVISIBLE);
                rightSlot4.setVisibility(View.INVISIBLE);
            } else {
                leftSlot4.setVisibility(GONE);
                rightSlot4.setVisibility(GONE);
            }

            // Exit stage: the emblem grows to 1.8 while the anchor cards slide back out diagonally
            // and fade to 0.
            ObjectAnimator exit_animator1 = ObjectAnimator.ofFloat(pkBottomImage, "scaleX", 1f, 1.8f);
            ObjectAnimator exit_animator2 = ObjectAnimator.ofFloat(pkBottomImage, "scaleY", 1f, 1.8f);
            ObjectAnimator exit_animator3 = ObjectAnimator.ofFloat(pkLeftInfoLayout, "translationX", 0f, -500f);
            ObjectAnimator exit_animator4 = ObjectAnimator.ofFloat(pkLeftInfoLayout, "translationY", 0f, 200f);
            ObjectAnimator exit_animator5 = ObjectAnimator.ofFloat(pkRightInfoLayout, "translationX", 0f, 500f);
            ObjectAnimator exit_animator6 = ObjectAnimator.ofFloat(pkRightInfoLayout, "translationY", 0f, -200f);
            ObjectAnimator exit_animator7 = ObjectAnimator.ofFloat(pkLeftInfoLayout, "alpha", 1f, 0f);
            ObjectAnimator exit_animator8 = ObjectAnimator.ofFloat(pkRightInfoLayout, "alpha", 1f, 0f);

            AnimatorSet as1 = new AnimatorSet();
            as1.play(exit_animator3).with(exit_animator4).with(exit_animator5).with(exit_animator6).with(exit_animator7)
                    .with(exit_animator8).with(exit_animator2).with(exit_animator1);
            as1.setDuration(300);
            as1.setInterpolator(new AccelerateInterpolator());
            // The contributor frame appears only once the anchor cards are out of the way.
            as1.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    if (contributionFrame != null) {
                        contributionFrame.setVisibility(VISIBLE);
                    }
                }
            });

            // Entry stage: the two contributor columns slide in from ±500 while the emblem shrinks
            // back to 1; in the three-slot layout it also fades out.
            ObjectAnimator animator_left_contribute_in_1 = ObjectAnimator.ofFloat(contributionLeft, "translationX", -500f, 0f);
            ObjectAnimator animator_right_contribute_in_1 = ObjectAnimator.ofFloat(contributionRight, "translationX", 500f, 0f);
            ObjectAnimator exit_animator9 = ObjectAnimator.ofFloat(pkBottomImage, "scaleX", 1.8f, 1f);
            ObjectAnimator exit_animator10 = ObjectAnimator.ofFloat(pkBottomImage, "scaleY", 1.8f, 1f);
            ObjectAnimator exit_animator11 = ObjectAnimator.ofFloat(pkBottomImage, "alpha", 1f, 0f);
            AnimatorSet as2 = new AnimatorSet();
            // When the entry stage ends, the box is brought in for pkType 1 and the slot pairs pop
            // in through scales 0, 1.2, 1 over 250 ms each, staggered by 0, 75, 150 and 225 ms,
            // the last pair only in the four-slot layout.
            as2.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    if (!released) {
                        if (pkType == 1) {
                            startPkBox();
                        }
                        ObjectAnimator animator_leftSlots_in_1 = ObjectAnimator.ofFloat(leftSlot1, "scaleX", 0f, 1.2f, 1f);
                        ObjectAnimator animator_leftSlots_in_2 = ObjectAnimator.ofFloat(leftSlot1, "scaleY", 0f, 1.2f, 1f);
                        ObjectAnimator animator_leftSlots_in_3 = ObjectAnimator.ofFloat(leftSlot2, "scaleX", 0f, 1.2f, 1f);
                        ObjectAnimator animator_leftSlots_in_4 = ObjectAnimator.ofFloat(leftSlot2, "scaleY", 0f, 1.2f, 1f);
                        ObjectAnimator animator_middleSlot_in_1 = ObjectAnimator.ofFloat(leftSlot3, "scaleX", 0f, 1.2f, 1f);
                        ObjectAnimator animator_middleSlot_in_2 = ObjectAnimator.ofFloat(leftSlot3, "scaleY", 0f, 1.2f, 1f);
                        ObjectAnimator animator_rightSlots_in_1 = ObjectAnimator.ofFloat(rightSlot1, "scaleX", 0f, 1.2f, 1f);
                        ObjectAnimator animator_rightSlots_in_2 = ObjectAnimator.ofFloat(rightSlot1, "scaleY", 0f, 1.2f, 1f);
                        ObjectAnimator animator_rightSlots_in_3 = ObjectAnimator.ofFloat(rightSlot2, "scaleX", 0f, 1.2f, 1f);
                        ObjectAnimator animator_rightSlots_in_4 = ObjectAnimator.ofFloat(rightSlot2, "scaleY", 0f, 1.2f, 1f);
                        ObjectAnimator animator_rightSlots_in_5 = ObjectAnimator.ofFloat(rightSlot3, "scaleX", 0f, 1.2f, 1f);
                        ObjectAnimator animator_rightSlots_in_6 = ObjectAnimator.ofFloat(rightSlot3, "scaleY", 0f, 1.2f, 1f);

                        AnimatorSet leftTopAS = new AnimatorSet();
                        leftTopAS.play(animator_leftSlots_in_1).with(animator_leftSlots_in_2)
                                .with(animator_rightSlots_in_1).with(animator_rightSlots_in_2);
                        leftTopAS.setDuration(250);
                        leftTopAS.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                                super.onAnimationStart(animation);
                                if (!released) {
                                    leftSlot1.setVisibility(View.VISIBLE);
                                    rightSlot1.setVisibility(View.VISIBLE);
                                }
                            }
                        });
                        leftTopAS.start();

                        AnimatorSet rightTopAS = new AnimatorSet();
                        rightTopAS.play(animator_leftSlots_in_3).with(animator_leftSlots_in_4)
                                .with(animator_rightSlots_in_3).with(animator_rightSlots_in_4);
                        rightTopAS.setDuration(250);
                        // The listener sits on the first child animator, whose start fires only
                        // after the set's 75 ms delay, so the second pair becomes visible when its
                        // pop begins.
                        animator_leftSlots_in_3.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                                super.onAnimationStart(animation);
                                if (!released) {
                                    leftSlot2.setVisibility(View.VISIBLE);
                                    rightSlot2.setVisibility(View.VISIBLE);
                                }
                            }
                        });
                        rightTopAS.setStartDelay(75);
                        rightTopAS.start();

                        AnimatorSet contributionTopAS = new AnimatorSet();
                        contributionTopAS.play(animator_middleSlot_in_1).with(animator_middleSlot_in_2)
                                .with(animator_rightSlots_in_5).with(animator_rightSlots_in_6);
                        contributionTopAS.setDuration(250);
                        animator_middleSlot_in_1.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                                super.onAnimationStart(animation);
                                if (!released) {
                                    if (leftSlot3 != null) {
                                        leftSlot3.setVisibility(View.VISIBLE);
                                    }

                                    if (rightSlot3 != null) {
                                        rightSlot3.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        });
                        contributionTopAS.setStartDelay(150);
                        contributionTopAS.start();

                        if (pkType != 1) {
                            ObjectAnimator animator_leftSlots_in_7 = ObjectAnimator.ofFloat(leftSlot4, "scaleX", 0f, 1.2f, 1f);
                            ObjectAnimator animator_leftSlots_in_8 = ObjectAnimator.ofFloat(leftSlot4, "scaleY", 0f, 1.2f, 1f);
                            ObjectAnimator animator_rightSlots_in_7 = ObjectAnimator.ofFloat(rightSlot4, "scaleX", 0f, 1.2f, 1f);
                            ObjectAnimator animator_rightSlots_in_8 = ObjectAnimator.ofFloat(rightSlot4, "scaleY", 0f, 1.2f, 1f);
                            AnimatorSet leftBottomAS = new AnimatorSet();
                            leftBottomAS.setDuration(250);
                            leftBottomAS.play(animator_leftSlots_in_7).with(animator_leftSlots_in_8)
                                    .with(animator_rightSlots_in_7).with(animator_rightSlots_in_8);
                            animator_leftSlots_in_7.addListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationStart(Animator animation) {
                                    super.onAnimationStart(animation);
                                    if (!released) {
                                        if (leftSlot4 != null) {
                                            leftSlot4.setVisibility(View.VISIBLE);
                                        }
                                        if (rightSlot4 != null) {
                                            rightSlot4.setVisibility(View.VISIBLE);
                                        }
                                    }
                                }
                            });
                            leftBottomAS.setStartDelay(225);
                            leftBottomAS.start();
                        }
                    }
                }
            });

            // The builder adds every animator to as2 together; the emblem fade is added only for
            // pkType 1.
            AnimatorSet.Builder asBuilder = as2.play(animator_left_contribute_in_1).with(animator_right_contribute_in_1).with(exit_animator9)
                    .with(exit_animator10);
            if (pkType == 1) {
                asBuilder.with(exit_animator11);
            }
            as2.setInterpolator(new AccelerateInterpolator());

            // Runs exit, then entry. setDuration on this outer set is applied to every child, so
            // the entry stage also lasts 300 ms.
            AnimatorSet as3 = new AnimatorSet();
            as3.setDuration(300);
            as3.play(as1).before(as2);
            // Cards are set VISIBLE again at the end, but their alpha stays 0 and their offsets
            // stay where the exit left them, so they remain unseen until the next intro restores
            // them.
            as3.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    if (!released) {
                        if (pkLeftInfoLayout != null) {
                            pkLeftInfoLayout.clearAnimation();
                            pkLeftInfoLayout.setVisibility(VISIBLE);
                        }

                        if (pkRightInfoLayout != null) {
                            pkRightInfoLayout.clearAnimation();
                            pkRightInfoLayout.setVisibility(VISIBLE);
                        }
                    }
                }
            });
            as3.start();
        }
    }

    /**
     * Shows one left-side contributor and wires its tap. When privilege_uid is set (not empty and
     * not "0") and equals the signed-in user's id, that user sees the invisible drawable in place
     * of their photo; otherwise the avatar URL loads with the default placeholder.
     */
    public final void loadContributionAvatar(ImageView imageView, IRequestHost requestHost, AvatarModel avatar) {
        if (avatar == null) {
            return;
        }
        String myUid = UserInfo.getInstance().getUserId();
        if (!TextUtils.isEmpty(avatar.privilege_uid) && !avatar.privilege_uid.equals("0") && !TextUtils.isEmpty(myUid) && myUid.equals(avatar.privilege_uid)) {
            ImageLoader.res(requestHost, R.drawable.invisible)
                    .placeholder(R.drawable.invisible)
                    .circleWithBorder(1, 0xFFF93A3A)
                    .into(imageView);
        } else {
            ImageLoader.url(requestHost, avatar.avatar)
                    .placeholder(R.drawable.icon_live_pk_contribution_left_default)
                    .circleWithBorder(1, 0xFFF93A3A)
                    .into(imageView);
        }

        // Tapping opens the user card: with no uid nothing happens; with a set privilege_uid the
        // card opens in half mode for that id, otherwise for the real uid. The card is shown only
        // while the room fragment exists, and recording is passed inverted.
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(avatar.uid)) {
                    return;
                }
                boolean isHalfDisplay = false;
                if (!TextUtils.isEmpty(avatar.privilege_uid) && !avatar.privilege_uid.equals("0")) {
                    isHalfDisplay = true;
                }
                if (LiveRoomInfoManager.getFragment() != null) {
                    LiveUserCard.show(
                            LiveRoomInfoManager.getFragment().getChildFragmentManager(),
                            isHalfDisplay ? avatar.privilege_uid : avatar.uid,
                            isHalfDisplay,
                            avatar.name,
                            !recording,
                            LiveProtos.Status.UNKNOWN_STATUS,
                            "",
                            "",
                            0L,
                            "",
                            Boolean.FALSE,
                            avatar.private_club_hide_status);
                }
            }
        });
    }

    /**
     * Moves the box to a new state and redraws its controls. status is accepted when it is 0 or
     * not below the current one, so with a current 2 a late 1 is ignored while 0 resets; count
     * only grows. Controls are swapped only once animStatus is past showedAnchorInfo, so the box
     * does not show its controls during the intro.
     */
    public void setTreasureStatus(int status, int count) {
        if (pkBoxLayout == null) {
            return;
        }
        if (status == 0 || status >= treasureStatus) {
            treasureStatus = status;
        }
        if (count >= treasureCheckCount) {
            treasureCheckCount = count;
        }
        // State 1 does not make pkBoxLayout visible here; startPkBox does that.
        switch (treasureStatus) {
            case 0:
                pkBoxLayout.setVisibility(View.INVISIBLE);
                break;
            case 1:
                if (animStatus > ANIM_STATUS.showedAnchorInfo) {
                    if (pkBoxProgress != null) {
                        pkBoxProgress.setVisibility(View.VISIBLE);
                    }
                    if (openButton != null) {
                        openButton.setVisibility(View.GONE);
                    }
                }
                break;
            case 2:
                openButton.setTextColor(Color.parseColor("#D04526"));
                if (animStatus > ANIM_STATUS.showedAnchorInfo) {
                    if (pkBoxProgress != null) {
                        pkBoxProgress.setVisibility(View.GONE);
                    }
                    if (openButton != null) {
                        openButton.setVisibility(View.VISIBLE);
                    }
                    if (pkBoxLayout != null) {
                        pkBoxLayout.setVisibility(View.VISIBLE);
                    }
                }
                if (openButton != null) {
                    openButton.setBackground(getResources().getDrawable(R.drawable.icon_live_pk_box_open_bg));
                }
                // With recording on, the label reads check, the box stays closed and the stars
                // pulse; with it off, the check count decides between an open offer with pulsing
                // stars and an already opened box.
                if (recording) {
                    if (openButton != null) {
                        openButton.setText(getResources().getString(R.string.live_pk_treasure_check));
                    }
                    if (pkBoxImage != null) {
                        ImageLoader.res(null, R.drawable.icon_live_pk_box_closed).into(pkBoxImage);
                    }
                    startStarsAnimator();
                } else {
                    if (treasureCheckCount == 0) {
                        if (openButton != null) {
                            openButton.setText(getResources().getString(R.string.live_pk_treasure_open));
                        }
                        if (pkBoxImage != null) {
                            ImageLoader.res(null, R.drawable.icon_live_pk_box_closed).into(pkBoxImage);
                        }
                        startStarsAnimator();
                    } else {
                        stopStarsAnimator();
                        if (openButton != null) {
                            openButton.setText(getResources().getString(R.string.live_pk_treasure_check));
                        }
                        if (pkBoxImage != null) {
                            ImageLoader.res(null, R.drawable.icon_live_pk_box_opened).into(pkBoxImage);
                        }
                    }
                }
                break;
            // Failed box: image, label, background and white text change even while the intro is
            // running; only the visibility swap waits for animStatus.
            case 3:
                if (animStatus > ANIM_STATUS.showedAnchorInfo) {
                    if (pkBoxProgress != null) {
                        pkBoxProgress.setVisibility(View.GONE);
                    }
                    if (openButton != null) {
                        openButton.setVisibility(View.VISIBLE);
                    }
                    if (pkBoxLayout != null) {
                        pkBoxLayout.setVisibility(View.VISIBLE);
                    }
                }
                if (pkBoxImage != null) {
                    ImageLoader.res(null, R.drawable.icon_live_pk_box_failed).into(pkBoxImage);
                }
                if (openButton != null) {
                    openButton.setText(getResources().getString(R.string.live_pk_treasure_failed));
                    openButton.setBackground(getResources().getDrawable(R.drawable.icon_live_pk_box_failed_bg));
                    openButton.setTextColor(getResources().getColor(R.color.white));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Brings the box on screen after the contributor swap. In state 1 it plays the slide-in from
     * live_pk_box_anim, shows the box on start and on end offers the hint bubble, whose tap leads
     * to the second hint. In any other state the box just appears and setTreasureStatus redraws
     * it, now that animStatus allows the controls.
     */
    public void startPkBox() {
        if (treasureStatus == 1) {
            if (pkBoxImage != null) {
                ImageLoader.res(null, R.drawable.icon_live_pk_box_closed).into(pkBoxImage);
            }
            if (pkBoxLayout != null) {
                Animation translateAnimation = AnimationUtils.loadAnimation(LivePkingView.this.getContext(), R.anim.live_pk_box_anim);
                pkBoxLayout.startAnimation(translateAnimation);
                // The listener is set right after startAnimation; a view animation begins on the
                // next draw, so onAnimationStart still reaches it.
                translateAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        if (released) {
                            return;
                        }
                        pkBoxLayout.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        if (released) {
                            return;
                        }
                        String text = getResources().getString(R.string.live_pk_treasure_hint_2);
                        String hintText = getResources().getString(R.string.live_pk_treasure_hint_3);
                        showTreasureHint(text, hintText);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            }
        } else {
            // The box image is set to closed first; setTreasureStatus replaces it for states 2 and
            // 3.
            if (pkBoxImage != null) {
                ImageLoader.res(null, R.drawable.icon_live_pk_box_closed).into(pkBoxImage);
            }
            if (pkBoxLayout != null) {
                pkBoxLayout.setVisibility(View.VISIBLE);
            }
            setTreasureStatus(treasureStatus, treasureCheckCount);
        }
    }

    public AnimatorSet flipAnimSet;

    @SuppressLint("ResourceType")
    public void playFlipAnimator(IRequestHost requestHost, String headerUrl, AnimatorSet set, boolean isAdd, View targetView) {
        if (flipAnimSet != null && flipAnimSet.isRunning()) {
            return;
        }
        ImageLoader.url(requestHost, headerUrl)
                .setImageLoadResult(new ImageLoadResult(requestHost) {
                    @Override
                    public void onSuccess() {
                        playFlipAnimation(headerUrl, set, isAdd, targetView);
                    }
                })
                .into(happyTimeImage);
    }

    public float happyStartX;
    public float happyStartY;

    /**
     * Runs at targetView's next layout pass, when screen positions are settled. width is half the
     * portrait screen width and height 1.5 times that; happyStartX centres a box-sized area in
     * that width, offset by targetView's x unless isAdd, relative to the box image's x. For a 1080
     * px screen and a 100 px box at x 490 with isAdd, width is 540 and happyStartX = 0 + 220 - 490
     * = -270. happyStartY halves targetView's y plus 70 dp plus the spare height, then subtracts
     * the box image's y.
     */
    public final void playFlipAnimation(String headerUrl, AnimatorSet set, boolean isAdd, View targetView) {
        targetView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                try {
                    int width = AppInfo.screenWidthForPortrait >> 1;
                    int height = (int) (width * 1.5F);
                    int[] boxImageLoc = new int[2];
                    pkBoxImage.getLocationOnScreen(boxImageLoc);
                    int[] animLeftLoc = new int[2];
                    targetView.getLocationOnScreen(animLeftLoc);
                    int boxImageWidth = pkBoxImage.getWidth();
                    int boxImageHeight = pkBoxImage.getHeight();

                    happyStartX = (isAdd ? 0 : animLeftLoc[0]) + ((width - pkBoxImage.getWidth()) >> 1) - boxImageLoc[0];
                    happyStartY = ((animLeftLoc[1] + UiUtils.dip2px(getContext(), 70) + (height - pkBoxImage.getHeight())) >> 1) - boxImageLoc[1];
                    float targetX = happyStartX;
                    float targetY = happyStartY;

                    // Added cards spin to -360 on Y, others to +360.
                    ObjectAnimator animator1 = ObjectAnimator.ofFloat(happyTimeImage, "rotationY", 0, -90, -180, -270, -360);
                    if (!isAdd) {
                        animator1 = ObjectAnimator.ofFloat(happyTimeImage, "rotationY", 0, 90, 180, 270, 360);
                    }
                    ObjectAnimator animator2 = ObjectAnimator.ofFloat(happyTimeImage, "scaleX", 0f, 1f);
                    ObjectAnimator animator3 = ObjectAnimator.ofFloat(happyTimeImage, "scaleY", 0f, 1f);
                    ObjectAnimator animator4 = ObjectAnimator.ofFloat(happyTimeImage, "translationX", 0f, targetX);
                    ObjectAnimator animator5 = ObjectAnimator.ofFloat(happyTimeImage, "translationY", 0f, targetY);
                    ObjectAnimator animator6 = ObjectAnimator.ofFloat(happyTimeImage, "alpha", 0f, 1f);
                    // Appear: spin, grow from 0, move to the start point and fade in over 550 ms.
                    AnimatorSet appearAS = new AnimatorSet();
                    appearAS.play(animator1).with(animator2).with(animator3).with(animator4).with(animator5).with(animator6);
                    appearAS.setDuration(550);

                    ObjectAnimator animator7 = ObjectAnimator.ofFloat(happyTimeImage, "scaleX", 1f, 1.2f, 1f);
                    ObjectAnimator animator8 = ObjectAnimator.ofFloat(happyTimeImage, "scaleY", 1f, 1.2f, 1f);
                    AnimatorSet vibrateAS = new AnimatorSet();
                    vibrateAS.setDuration(250);
                    vibrateAS.play(animator7).with(animator8);

                    // Order is appear, then a 250 ms bump to 1.2 and back, then the caller's set.
                    flipAnimSet = new AnimatorSet();
                    AnimatorSet.Builder builder = flipAnimSet.play(vibrateAS).after(appearAS);
                    if (set != null) {
                        builder.before(set);
                    }
                    flipAnimSet.start();
                    // Removed only after a successful start; if the body throws, the listener
                    // stays and tries again on the next layout pass.
                    targetView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Returns an unstarted 550 ms shrink-and-fade of the flip card after a 500 ms delay, for the
     * caller to start or chain; null once the image has been released.
     */
    public AnimatorSet playPlayingAnimator() {
        if (happyTimeImage == null) {
            return null;
        }
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(happyTimeImage, "scaleX", 1f, 0f);
        ObjectAnimator animator3 = ObjectAnimator.ofFloat(happyTimeImage, "scaleY", 1f, 0f);
        ObjectAnimator animator6 = ObjectAnimator.ofFloat(happyTimeImage, "alpha", 1f, 0f);
        AnimatorSet appearAS = new AnimatorSet();
        appearAS.play(animator2).with(animator3).with(animator6);
        appearAS.setDuration(550);
        appearAS.setStartDelay(500);
        return appearAS;
    }

    /**
     * Returns an unstarted set that shrinks and fades the flip card while moving it from the last
     * happyStartX/Y toward targetView. Each target coordinate is half of targetView's far edge,
     * negated when its near edge lies before the start point: left 100 and width 200 give 150,
     * becoming -150 when 100 < happyStartX.
     */
    public AnimatorSet playnapsackKAnimator(View targetView) {
        float width = (targetView.getLeft() + targetView.getWidth()) >> 1;
        float height = (targetView.getTop() + targetView.getHeight()) >> 1;
        float targetX = targetView.getLeft() < happyStartX ? -width : width;
        float targetY = targetView.getTop() < happyStartY ? -height : height;

        ObjectAnimator animator2 = ObjectAnimator.ofFloat(happyTimeImage, "scaleX", 1f, 0f);
        ObjectAnimator animator3 = ObjectAnimator.ofFloat(happyTimeImage, "scaleY", 1f, 0f);
        ObjectAnimator animator4 = ObjectAnimator.ofFloat(happyTimeImage, "translationX", happyStartX, targetX);
        ObjectAnimator animator5 = ObjectAnimator.ofFloat(happyTimeImage, "translationY", happyStartY, targetY);
        ObjectAnimator animator6 = ObjectAnimator.ofFloat(happyTimeImage, "alpha", 1f, 0f);
        AnimatorSet disappearAS = new AnimatorSet();
        disappearAS.play(animator2).with(animator3).with(animator4).with(animator5).with(animator6);
        disappearAS.setDuration(550);
        disappearAS.setStartDelay(200);
        return disappearAS;
    }

    public AnimatorSet additionAnimSet;
    /**
     * Pending addition effects; each entry is one run of the animation, and its sign picks the
     * direction.
     */
    public LinkedBlockingQueue<Integer> additionQueue = new LinkedBlockingQueue<>();

    /**
     * A count of 3 adds three identical entries; 0 or a negative count adds none.
     */
    public void additionAndSubtractionQueue(Integer type, int addAndSubValue) {
        for (int i = 0; i < addAndSubValue; i++) {
            additionQueue.add(type);
        }
    }

    /**
     * 0 counts as not positive.
     */
    public final boolean isPositive(int mode) {
        return mode > 0;
    }

    public void clearAdditionAndSubtractionQueue() {
        additionQueue.clear();
    }

    /**
     * Takes the next entry unless one is already playing. LinkedBlockingQueue holds no null, so
     * the unboxing in isPositive does not meet one. A positive entry puts the add icon on the left
     * and the subtract icon on the right; any other value swaps them.
     */
    public void startAdditionAndSubtractionAnim() {
        if (additionQueue.isEmpty()) {
            return;
        }
        if (additionAnimSet != null && additionAnimSet.isRunning()) {
            return;
        }
        Integer type = additionQueue.poll();
        boolean isPressure = isPositive(type);
        ImageLoader.res(null, isPressure ? R.drawable.icon_live_protection_cover_add_1 : R.drawable.icon_live_protection_cover_subtract_1).into(additionLeftImage);
        ImageLoader.res(null, !isPressure ? R.drawable.icon_live_protection_cover_add_1 : R.drawable.icon_live_protection_cover_subtract_1).into(additionRightImage);
        animateAdditionAndSubtraction(isPressure);
    }

    /**
     * Each side fades in for 150 ms, slides 12.5 dp for 350 ms and fades out for 200 ms, both
     * sides together; with isPressure the left icon rises and the right one sinks, otherwise the
     * reverse. The end listener clears the set and starts the next queued entry, so the queue
     * drains one effect at a time.
     */
    public void animateAdditionAndSubtraction(boolean isPressure) {
        if (additionLeftImage == null || additionRightImage == null) { return; }
        if (additionAnimSet != null && additionAnimSet.isRunning()) {
            return;
        }

        // 数值动画
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(additionLeftImage, "alpha", 0f, 1f);
        animator1.setDuration(150);

        int value = UiUtils.dip2px(getContext(), 12.5f);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(additionLeftImage, "translationY", 0f, isPressure ? -value : value);
        animator2.setDuration(350);

        ObjectAnimator animator3 = ObjectAnimator.ofFloat(additionLeftImage, "alpha", 1f, 0f);
        animator3.setDuration(200);

        // The after/before chain gives fade-in, slide, fade-out in that order, 700 ms per side.
        AnimatorSet as1 = new AnimatorSet();
        as1.play(animator2).after(animator1).before(animator3);

        ObjectAnimator animator4 = ObjectAnimator.ofFloat(additionRightImage, "alpha", 0f, 1f);
        animator4.setDuration(150);

        ObjectAnimator animator5 = ObjectAnimator.ofFloat(additionRightImage, "translationY", 0f, isPressure ? value : -value);
        animator5.setDuration(350);

        ObjectAnimator animator6 = ObjectAnimator.ofFloat(additionRightImage, "alpha", 1f, 0f);
        animator6.setDuration(200);

        AnimatorSet as2 = new AnimatorSet();
        as2.play(animator5).after(animator4).before(animator6);

        additionAnimSet = new AnimatorSet();
        additionAnimSet.play(as1).with(as2);
        additionAnimSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (released) return;
                if (additionLeftImage != null) { additionLeftImage.clearAnimation(); }
                if (additionRightImage != null) { additionRightImage.clearAnimation(); }
                additionAnimSet = null;
                startAdditionAndSubtractionAnim();
            }
        });

        additionAnimSet.start();
    }

    public ViewGroup getContributionLeftView(){
        return contributionLeft;
    }

    /**
     * Box image first, open button second.
     */
    public View[] getPkBoxView() {
        return new View[]{pkBoxImage, openButton};
    }

    /**
     * Reports status 3 to the listener whatever treasureStatus holds, with the current progress
     * and top margin.
     */
    public void preClickBox() {
        if (treasureClickListener != null) {
            treasureClickListener.onPkTreasureClick(3, treasureCurrent, treasureTotal, treasureTopMargin);
        }
    }

    /**
     * Aligns the PK widgets to a horizontal line at y = space. Anchor cards and the contributor
     * frame are centred on it once their heights are known at the next layout pass; the box sits
     * 43 dp above it and the hint bubble its own height plus 60 dp above; emblem, flip card, cover
     * images and winning views get fixed dp offsets. For space 600 and a 120 px card, the cards'
     * top margin is 540.
     */
    public void changeTopMargin(int space) {
        FrameLayout.LayoutParams params;

        LinearLayout.LayoutParams paramsRight = (LinearLayout.LayoutParams)pkRightInfoLayout.getLayoutParams();
        LinearLayout.LayoutParams paramsLeft = (LinearLayout.LayoutParams)pkLeftInfoLayout.getLayoutParams();
        pkRightInfoLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                if(pkRightInfoLayout!=null) {
                    int pkInfoLayoutHeight = pkRightInfoLayout.getMeasuredHeight();
                    // The screen height minus the cards' top margin: with a 2000 px screen and the
                    // numbers above, 2000 - 540 = 1460.
                    treasureTopMargin = AppInfo.screenHeightForPortrait - (space - pkInfoLayoutHeight / 2);
                    paramsRight.topMargin = space - pkInfoLayoutHeight / 2;
                    paramsLeft.topMargin = space - pkInfoLayoutHeight / 2;
                    pkRightInfoLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });

        RelativeLayout.LayoutParams paramsCont = (RelativeLayout.LayoutParams)contributionFrame.getLayoutParams();
        contributionFrame.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                if(contributionFrame!=null) {
                    int pkInfoLayoutHeight = contributionFrame.getMeasuredHeight();
                    paramsCont.topMargin = space - pkInfoLayoutHeight / 2;
                    contributionFrame.setLayoutParams(paramsCont);
                    contributionFrame.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });

        // The box margin needs no measurement, so it is applied at once and centred horizontally.
        RelativeLayout.LayoutParams paramsBox = (RelativeLayout.LayoutParams) pkBoxLayout.getLayoutParams();
        paramsBox.topMargin = space - UiUtils.dip2px(getContext(), 43);
        paramsBox.addRule(RelativeLayout.CENTER_HORIZONTAL);
        pkBoxLayout.setLayoutParams(paramsBox);

        RelativeLayout.LayoutParams paramsHint = (RelativeLayout.LayoutParams) hintBubble.getLayoutParams();
        hintBubble.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                try {
                    int infoViewHeight = hintBubble.getMeasuredHeight();
                    // Puts the bubble's bottom 60 dp above space, which needs its measured height.
                    paramsHint.topMargin = space - UiUtils.dip2px(getContext(), 60) - infoViewHeight;
                    paramsHint.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    hintBubble.setLayoutParams(paramsHint);
                    hintBubble.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // PK相关动画控件
        params = (FrameLayout.LayoutParams)pkBottomImage.getLayoutParams();
        params.topMargin = space -  UiUtils.dip2px(getContext(), 16);
        pkBottomImage.setLayoutParams(params);

        params = (FrameLayout.LayoutParams)happyTimeImage.getLayoutParams();
        params.topMargin = space -  UiUtils.dip2px(getContext(), 61);
        happyTimeImage.setLayoutParams(params);

        ((FrameLayout.LayoutParams)protectionLeftImage.getLayoutParams()).topMargin = space -  UiUtils.dip2px(getContext(), 41);
        // Each protection image keeps its own params object with the margin set above.
        protectionLeftImage.setLayoutParams(protectionLeftImage.getLayoutParams());

        ((FrameLayout.LayoutParams)protectionRightImage.getLayoutParams()).topMargin = space -  UiUtils.dip2px(getContext(), 41);
        protectionRightImage.setLayoutParams(protectionRightImage.getLayoutParams());

        params = (FrameLayout.LayoutParams)winningStartLayout.getLayoutParams();
        params.topMargin = space -  UiUtils.dip2px(getContext(), 215.26f);
        winningStartLayout.setLayoutParams(params);

        params = (FrameLayout.LayoutParams)winningAnimLayout.getLayoutParams();
        params.topMargin = space -  UiUtils.dip2px(getContext(), 142);
        winningAnimLayout.setLayoutParams(params);

        params = (FrameLayout.LayoutParams)winningResultLayout.getLayoutParams();
        // The result strip alone sits below the line, 35 dp under it.
        params.topMargin = space +  UiUtils.dip2px(getContext(), 35);
        winningResultLayout.setLayoutParams(params);
    }

    // 窃贼动画
    public boolean batchAnimState = false;
    /**
     * View animation for the lead batch card; its end, not the other four cards', advances the
     * thief queue.
     */
    public AnimationSet batchThiefAnim;
    /**
     * Filled by addThiefCard and drained one card per animation by startThiefCardAnim.
     */
    public LinkedBlockingQueue<ProtectionCoverModel> thiefCardQueue = new LinkedBlockingQueue<>();
    /**
     * Told when a card reaches its cover, with the card's model and its target cover view.
     */
    public OnThiefCardAnimationEnd thiefCardEndListener;

    public interface OnThiefCardAnimationEnd {
        void onThiefCardAnimationEnd(ProtectionCoverModel model, ProtectionCoverView view);
    }

    public void clearThieCardQueue() {
        thiefCardQueue.clear();
    }

    /**
     * Queues a card by its protect_last_event: 0 is queued as is, 1 and 2 are queued too, and an
     * own-side 1 or 2 first empties the queue of every pending card of both sides; any other value
     * is dropped. Null models are ignored.
     */
    public void addThiefCard(ProtectionCoverModel model) {
        if (model == null) {
            return;
        }

        switch (model.protect_last_event) {
            case 0: break;
            case 1:
            case 2: {
                if (model.is_enemy != 1) {
                    clearThieCardQueue();
                    model.toString();
                }
                break;
            }
            default: return;
        }

        thiefCardQueue.add(model);
        thiefCardQueue.size();
        model.toString();
    }

    /**
     * Timestamp of the last card played on each side; 0 means none yet, so the first card on a
     * side passes the age check.
     */
    public long timestampLeft = 0;
    public long timestampRight = 0;

    /**
     * Plays the next queued card if nothing is animating; synchronized on this view. Cards with no
     * target view, or older than the last one played on their side, are skipped by calling again,
     * one nested call per skipped card. off_count 0 handles cover events in place, 1 flies one
     * card and any other value flies a batch; most paths below call this again, directly or from
     * an animation end, so the queue drains in order.
     */
    public synchronized void startThiefCardAnim(View view) {
        if (isAniming()) {
            return;
        }

        ProtectionCoverModel pcm = thiefCardQueue.poll();
        if (pcm == null) {
            return;
        }
        if (pcm.target_view == null) {
            startThiefCardAnim(view);
            return;
        }
        pcm.toString();

        // Each side keeps the last timestamp it played. An older card for that side is dropped
        // and the next one is taken.
        if (pcm.is_enemy == 1) {
            // With a last right timestamp of 500, a card stamped 480 is skipped while 500 or later
            // plays.
            if (timestampRight != 0 && pcm.timestamp < timestampRight) {
                pcm.toString();
                startThiefCardAnim(view);
                return;
            }
        } else {
            if (timestampLeft != 0 && pcm.timestamp < timestampLeft) {
                pcm.toString();
                startThiefCardAnim(view);
                return;
            }
        }
        pcm.toString();

        if (pcm.is_enemy == 1) {
            timestampRight = pcm.timestamp;
        } else {
            timestampLeft = pcm.timestamp;
        }

        switch (pcm.off_count) {
            case 0: {
                switch (pcm.protect_last_event) {
                    case 0: {
                        // A plain cover event with a protect_count below 1 is skipped.
                        if (pcm.protect_count < 1) {
                            startThiefCardAnim(view);
                            break;
                        }

                        // A cover in its default state first gets the fly-in animation; one
                        // already showing is just refreshed from the model.
                        if (pcm.target_view.isDefault()) {
                            pcm.target_view.setCurrentState(1);
                            pcm.toString();
                            pcm.target_view.clearCountDown();
                            // The queue continues only from this listener, which is attached to
                            // the middle stage, so the cover's count and countdown appear before
                            // the flying image shrinks away. If startProtectionCoverAnimator
                            // schedules nothing, because that side's set is running or the id
                            // matches neither cover, the next card waits for a later call.
                            startProtectionCoverAnimator(pcm.target_view, new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    super.onAnimationEnd(animation);
                                    if (released) {
                                        return;
                                    }
                                    pcm.target_view.startStrokeAnimator();
                                    if (pcm.protect_count > 0) {
                                        pcm.target_view.showProtectionCount(pcm.protect_count);
                                        // Only a count of exactly 1 starts the cover's own
                                        // countdown.
                                        if (pcm.protect_count == 1) {
                                            pcm.target_view.countdown(pcm.protect_countdown);
                                        }
                                    }
                                    startThiefCardAnim(view);
                                }
                            });
                        } else {
                            pcm.toString();
                            pcm.target_view.refreshProtectionCover(pcm);
                            startThiefCardAnim(view);
                        }
                    }
                    break;
                    // Event 2 goes to the listener at once, with no flight.
                    case 2: {
                        if (thiefCardEndListener != null) {
                            thiefCardEndListener.onThiefCardAnimationEnd(pcm, pcm.target_view);
                        }
                        startThiefCardAnim(view);
                        break;
                    }
                    default: {
                        startThiefCardAnim(view);
                        break;
                    }
                }
            }
            break;
            case 1: {
                // 单个飞行
                startOneThiefCardAnim(view, pcm);
                break;
            }
            default: {
                // 批量飞行
                startBatchThiefCardAnim(view, pcm);
                break;
            }
        }
    }

    // 批量飞
    public void startBatchThiefCardAnim(View anchorView, ProtectionCoverModel model) {
        // These are null after onRelease; returning here leaves the queue until the next call.
        if (batchThiefImage1 == null || batchThiefImage2 == null || batchThiefImage3 == null
                || batchThiefImage4 == null || batchThiefImage5 == null) { return; }

        // Cards from the other side that the signed-in user did not throw skip the flight but are
        // still reported, and the queue moves on.
        boolean isSelf = !StringUtils.isEmpty(model.uid) && model.uid.equals(UserInfo.getInstance().getLoginUserInfo().getUid());

        if (model.is_enemy == 1 && !isSelf) {
            if (thiefCardEndListener != null) {
                thiefCardEndListener.onThiefCardAnimationEnd(model, model.target_view);
            }
            startThiefCardAnim(anchorView);
            return;
        }

        // Keeps isAniming true until the lead card ends, since the batch uses view animations that
        // thiefAnimSet does not track.
        batchAnimState = true;
        ProtectionCoverView target = model.target_view;
        int leftMargin = anchorView.getMeasuredWidth();
        int topMargin = anchorView.getMeasuredHeight();
        int[] location = new int[2];
        // 起始位置
        anchorView.getLocationOnScreen(location);
        // Centres in screen pixels: an anchor at (100, 1500) sized 80×60 gives a start of (140,
        // 1530).
        startCenterX = location[0]  + (leftMargin >> 1);
        startCenterY = location[1]  + (topMargin >> 1);

        int targetMeasuredWidth = target.getMeasuredWidth();
        int targetMeasuredHeight = target.getMeasuredHeight();
        int[] targetLocation = new int[2];
        // 目标位置
        target.getLocationOnScreen(targetLocation);
        targetCenterX  = targetLocation[0] + (targetMeasuredWidth >> 1);
        targetCenterY = targetLocation[1] + (targetMeasuredHeight >> 1);

        // 设置位置
        FrameLayout.LayoutParams animatorParams = (FrameLayout.LayoutParams) batchThiefImage1.getLayoutParams();
        animatorParams.leftMargin = location[0] + (leftMargin >> 1);
        animatorParams.topMargin = location[1] + (topMargin >> 1);
        animatorParams.gravity = Gravity.LEFT;

        animatorParams = (FrameLayout.LayoutParams) batchThiefImage2.getLayoutParams();
        animatorParams.leftMargin = location[0] + (leftMargin >> 1);
        animatorParams.topMargin = location[1] + (topMargin >> 1);
        animatorParams.gravity = Gravity.LEFT;

        animatorParams = (FrameLayout.LayoutParams) batchThiefImage3.getLayoutParams();
        animatorParams.leftMargin = location[0]  + (leftMargin >> 1);
        animatorParams.topMargin = location[1]  + (topMargin >> 1);
        animatorParams.gravity = Gravity.LEFT;

        animatorParams = (FrameLayout.LayoutParams) batchThiefImage4.getLayoutParams();
        animatorParams.leftMargin = location[0]  + (leftMargin >> 1);
        animatorParams.topMargin = location[1]  + (topMargin >> 1);
        animatorParams.gravity = Gravity.LEFT;

        animatorParams = (FrameLayout.LayoutParams) batchThiefImage5.getLayoutParams();
        animatorParams.leftMargin = location[0]  + (leftMargin >> 1);
        animatorParams.topMargin = location[1]  + (topMargin >> 1);
        animatorParams.gravity = Gravity.LEFT;

        // Clears leftover animations from a previous batch before the new ones start.
        batchThiefImage1.clearAnimation();
        batchThiefImage2.clearAnimation();
        batchThiefImage3.clearAnimation();
        batchThiefImage4.clearAnimation();
        batchThiefImage5.clearAnimation();

        // 出现
        ScaleAnimation appearScaleAnim = new ScaleAnimation(0f, 1.2f,
                0f, 1.2f, Animation.RELATIVE_TO_SELF, 1f,
                Animation.RELATIVE_TO_SELF, 1);
        // The scale above pivots at each card's bottom-right corner; the move is the
        // centre-to-centre offset, so a start of (140, 1530) and a target of (540, 300) move by
        // (400, -1230).
        TranslateAnimation moveAnim = new TranslateAnimation(
                Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, targetCenterX - startCenterX,
                Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, targetCenterY - startCenterY);
        // Sharing the interpolator and setting the set's duration makes scale and move both
        // accelerate over 350 ms.
        AnimationSet moveAS = new AnimationSet(true);
        moveAS.setInterpolator(new AccelerateInterpolator());
        moveAS.addAnimation(appearScaleAnim);
        moveAS.addAnimation(moveAnim);
        moveAS.setDuration(350);

        //还原
        ScaleAnimation disappearScaleAnim = new ScaleAnimation(1.2f, 1f,
                1.2f, 1f);
        // From 350 ms the lead card settles from 1.2 back to 1 over 300 ms, scaling about its
        // top-left corner.
        disappearScaleAnim.setDuration(300);
        disappearScaleAnim.setStartOffset(350);

        // 消失
        AlphaAnimation alphaAnim = new AlphaAnimation(1f, 0f);
        alphaAnim.setDuration(200);
        alphaAnim.setStartOffset(1100);

        // false keeps each child's own interpolator and timing, so the lead card appears at 0,
        // settles from 350 ms and fades from 1100 to 1300 ms.
        batchThiefAnim = new AnimationSet(false);
        batchThiefAnim.addAnimation(disappearScaleAnim);
        batchThiefAnim.addAnimation(moveAS);
        batchThiefAnim.addAnimation(alphaAnim);
        batchThiefAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if (batchThiefImage1 != null) {
                    batchThiefImage1.setVisibility(VISIBLE);
                }
            }

            // Only the lead card's end reports the hit, clears batchAnimState and asks for the
            // next card.
            @Override
            public void onAnimationEnd(Animation animation) {
                if (released) return;

                batchThiefImage1.setVisibility(GONE);

                if (thiefCardEndListener != null) {
                    thiefCardEndListener.onThiefCardAnimationEnd(model, target);
                }
                batchAnimState = false;
                startThiefCardAnim(anchorView);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        // The followers read the start and target centres set above, so they must be built after
        // those fields are filled.
        AnimationSet batchThiefCardLeftOneAnim = getBatchThiefCardLeftOneAnim();
        AnimationSet batchThiefCardRightOneAnim = getBatchThiefCardRightOneAnim();
        AnimationSet batchThiefCardLeftTwoAnim = getBatchThiefCardLeftTwoAnim();
        AnimationSet batchThiefCardRightTwoAnim = getBatchThiefCardRightTwoAnim();

        // Five cards start together but fly with offsets 0, 150, 250, 400 and 550 ms for images 1
        // to 5, and all fade at 1100 ms, so they arrive as a staggered burst.
        batchThiefImage1.startAnimation(batchThiefAnim);
        batchThiefImage2.startAnimation(batchThiefCardLeftOneAnim);
        batchThiefImage3.startAnimation(batchThiefCardRightOneAnim);
        batchThiefImage4.startAnimation(batchThiefCardLeftTwoAnim);
        batchThiefImage5.startAnimation(batchThiefCardRightTwoAnim);
    }

    /**
     * Last created follower sets; the getters rebuild them for each batch.
     */
    public AnimationSet batchLeftOneAnim, batchLeftTwoAnim, batchRightOneAnim, batchRightTwoAnim;
    /**
     * Start and target centres in screen pixels for the current batch, shared by the lead card and
     * the four followers.
     */
    public float startCenterX ;
    public float startCenterY ;
    public float targetCenterX ;
    public float targetCenterY ;

    /**
     * Follower for batchThiefImage2: grows from 0 to 1 about its top-left corner while flying the
     * same offset as the lead card, starting at 150 ms, and fades at 1100 ms. It only shows and
     * hides its own image.
     */
    public AnimationSet getBatchThiefCardLeftOneAnim() {
        ScaleAnimation appearScaleAnim = new ScaleAnimation(0f, 1f,
                0f, 1f);
        TranslateAnimation moveAnim = new TranslateAnimation(
                Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, targetCenterX - startCenterX,
                Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, targetCenterY - startCenterY);

        AnimationSet moveAS = new AnimationSet(true);
        moveAS.setInterpolator(new AccelerateInterpolator());
        moveAS.addAnimation(appearScaleAnim);
        moveAS.addAnimation(moveAnim);
        moveAS.setDuration(350);
        moveAS.setStartOffset(150);

        // 消失
        AlphaAnimation alphaAnim = new AlphaAnimation(1f, 0f);
        alphaAnim.setDuration(200);
        alphaAnim.setStartOffset(1100);

        batchLeftOneAnim = new AnimationSet(false);
        batchLeftOneAnim.addAnimation(moveAS);
        batchLeftOneAnim.addAnimation(alphaAnim);
        batchLeftOneAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if (batchThiefImage2 != null) {
                    batchThiefImage2.setVisibility(VISIBLE);
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (batchThiefImage2 != null) {
                    batchThiefImage2.setVisibility(GONE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        return batchLeftOneAnim;
    }

    /**
     * Same flight for batchThiefImage4, starting at 400 ms.
     */
    public AnimationSet getBatchThiefCardLeftTwoAnim() {
        ScaleAnimation appearScaleAnim = new ScaleAnimation(0f, 1f,
                0f, 1f);
        TranslateAnimation moveAnim = new TranslateAnimation(
                Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, targetCenterX - startCenterX,
                Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, targetCenterY - startCenterY);

        AnimationSet moveAS = new AnimationSet(true);
        moveAS.setInterpolator(new AccelerateInterpolator());
        moveAS.addAnimation(appearScaleAnim);
        moveAS.addAnimation(moveAnim);
        moveAS.setDuration(350);
        moveAS.setStartOffset(400);

        // 消失
        AlphaAnimation alphaAnim = new AlphaAnimation(1f, 0f);
        alphaAnim.setDuration(200);
        alphaAnim.setStartOffset(1100);

        batchLeftTwoAnim = new AnimationSet(false);
        batchLeftTwoAnim.addAnimation(moveAS);
        batchLeftTwoAnim.addAnimation(alphaAnim);
        batchLeftTwoAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if (batchThiefImage4 != null) {
                    batchThiefImage4.setVisibility(VISIBLE);
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (batchThiefImage4 != null) {
                    batchThiefImage4.setVisibility(GONE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        return batchLeftTwoAnim;
    }

    /**
     * Same flight for batchThiefImage3, starting at 250 ms.
     */
    public AnimationSet getBatchThiefCardRightOneAnim() {
        ScaleAnimation appearScaleAnim = new ScaleAnimation(0f, 1f,
                0f, 1f);
        TranslateAnimation moveAnim = new TranslateAnimation(
                Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, targetCenterX - startCenterX,
                Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, targetCenterY - startCenterY);

        AnimationSet moveAS = new AnimationSet(true);
        moveAS.setInterpolator(new AccelerateInterpolator());
        moveAS.addAnimation(appearScaleAnim);
        moveAS.addAnimation(moveAnim);
        moveAS.setDuration(350);
        moveAS.setStartOffset(250);

        // 消失
        AlphaAnimation alphaAnim = new AlphaAnimation(1f, 0f);
        alphaAnim.setDuration(200);
        alphaAnim.setStartOffset(1100);

        batchRightOneAnim = new AnimationSet(false);
        batchRightOneAnim.addAnimation(moveAS);
        batchRightOneAnim.addAnimation(alphaAnim);
        batchRightOneAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if (batchThiefImage3 != null) {
                    batchThiefImage3.setVisibility(VISIBLE);
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (batchThiefImage3 != null) {
                    batchThiefImage3.setVisibility(GONE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        return batchRightOneAnim;
    }

    /**
     * Same flight for batchThiefImage5, starting at 550 ms, the last to leave.
     */
    public AnimationSet getBatchThiefCardRightTwoAnim() {
        ScaleAnimation appearScaleAnim = new ScaleAnimation(0f, 1f,
                0f, 1f);
        TranslateAnimation moveAnim = new TranslateAnimation(
                Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, targetCenterX - startCenterX,
                Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, targetCenterY - startCenterY);

        AnimationSet moveAS = new AnimationSet(true);
        moveAS.setInterpolator(new AccelerateInterpolator());
        moveAS.addAnimation(appearScaleAnim);
        moveAS.addAnimation(moveAnim);
        moveAS.setDuration(350);
        moveAS.setStartOffset(550);

        // 消失
        AlphaAnimation alphaAnim = new AlphaAnimation(1f, 0f);
        alphaAnim.setDuration(200);
        alphaAnim.setStartOffset(1100);

        batchRightTwoAnim = new AnimationSet(false);
        batchRightTwoAnim.addAnimation(moveAS);
        batchRightTwoAnim.addAnimation(alphaAnim);
        batchRightTwoAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if (batchThiefImage5 != null) {
                    batchThiefImage5.setVisibility(VISIBLE);
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (batchThiefImage5 != null) {
                    batchThiefImage5.setVisibility(GONE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        return batchRightTwoAnim;
    }

    // 单扔
    public void startOneThiefCardAnim(View view, ProtectionCoverModel model) {
        // Same self check as the batch path: the card's uid against the signed-in user's id.
        boolean isSelf = !StringUtils.isEmpty(model.uid) && model.uid.equals(UserInfo.getInstance().getLoginUserInfo().getUid());

        // Other-side cards not thrown by this user get a 10 ms empty animation held in
        // thiefAnimSet, so isAniming stays true until its end reports the card and moves on.
        if (model.is_enemy == 1 && !isSelf) {
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 1);
            valueAnimator.setDuration(10);
            thiefAnimSet = new AnimatorSet();
            thiefAnimSet.play(valueAnimator);
            thiefAnimSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    if (released) {
                        return;
                    }
                    if (thiefCardEndListener != null) {
                        thiefCardEndListener.onThiefCardAnimationEnd(model, model.target_view);
                    }
                    startThiefCardAnim(view);
                }
            });
            thiefAnimSet.start();
            return;
        }

        ProtectionCoverView target = model.target_view;

        // A quarter of dp100 becomes the card's pivot below.
        int dp100 = UiUtils.dip2px(getContext(), 100);
        int leftMargin = view.getMeasuredWidth();
        int topMargin = view.getMeasuredHeight();

        int[] location = new int[2];
        // 起始位置
        view.getLocationOnScreen(location);
        // Null after onRelease.
        if (thiefCardImage == null) return;
        FrameLayout.LayoutParams animatorParams = (FrameLayout.LayoutParams) thiefCardImage.getLayoutParams();
        animatorParams.leftMargin = location[0] + (leftMargin >> 1);
        animatorParams.topMargin = location[1] + (topMargin >> 1);
        animatorParams.gravity = Gravity.LEFT;

        // 设置位置==================================================================
        int targetMeasuredWidth = target.getMeasuredWidth();
        int targetMeasuredHeight = target.getMeasuredHeight();
        int[] targetLocation = new int[2];
        // 目标位置
        target.getLocationOnScreen(targetLocation);
        // Offset from the start centre to the target centre, e.g. (140, 1530) to (540, 300) gives
        // (400, -1230).
        float instanceX = (targetLocation[0] + (targetMeasuredWidth >> 1) - (location[0] + (leftMargin >> 1)));
        float instanceY = (targetLocation[1] + (targetMeasuredHeight >> 1) - (location[1] + (topMargin >> 1)));

        // Pivot 25 dp in from the top-left on both axes.
        thiefCardImage.setPivotX(dp100 >> 2);
        thiefCardImage.setPivotY(dp100 >> 2);

        // 出现
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(thiefCardImage, "scaleX", 0f, 2f);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(thiefCardImage, "scaleY", 0f, 2f);
        ObjectAnimator animator3 = ObjectAnimator.ofFloat(thiefCardImage, "translationX", 0f, instanceX);
        ObjectAnimator animator4 = ObjectAnimator.ofFloat(thiefCardImage, "translationY", 0f, instanceY);
        ObjectAnimator animator5 = ObjectAnimator.ofFloat(thiefCardImage, "alpha", 0f, 1f);
        // Stage one, 400 ms: grows from 0 to 2, flies to the cover and fades in.
        AnimatorSet as1 = new AnimatorSet();
        as1.setInterpolator(new AccelerateInterpolator());
        as1.play(animator1).with(animator2).with(animator3).with(animator4).with(animator5);
        as1.setDuration(400);

        // 转方向
        ObjectAnimator animator6 = ObjectAnimator.ofFloat(thiefCardImage, "rotation", 0f, 78f);
        // Then a 200 ms turn to 78 degrees.
        animator6.setDuration(200);

        // 飞
        ObjectAnimator animator7 = ObjectAnimator.ofFloat(thiefCardImage, "translationY", instanceY, instanceY + UiUtils.dip2px(getContext(), 150));
        // Finally the card drops 150 dp below the cover while fading out over 200 ms.
        ObjectAnimator animator8 = ObjectAnimator.ofFloat(thiefCardImage, "alpha", 1f, 0f);
        AnimatorSet as2 = new AnimatorSet();
        as2.play(animator7).with(animator8);
        as2.setInterpolator(new AccelerateInterpolator());
        as2.setDuration(200);

        // A 400 ms timer alongside the turn; its end is when the hit is reported.
        ValueAnimator vAnimator = ValueAnimator.ofInt(1, 100);
        vAnimator.setDuration(4 * 100);
        vAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (thiefCardEndListener != null && !released) {
                    thiefCardEndListener.onThiefCardAnimationEnd(model, target);
                }
            }
        });

        thiefAnimSet = new AnimatorSet();
        // Timeline: stage one 0–400 ms, the turn 400–600 ms with the timer 400–800 ms, and the
        // drop, which follows the turn, 600–800 ms; the hit is reported at 800 ms and the set ends
        // after its last child.
        thiefAnimSet.play(animator6).with(vAnimator).after(as1).before(as2);
        // Clearing thiefAnimSet before asking for the next card lets isAniming report idle.
        thiefAnimSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (released) {
                    return;
                }
                if (thiefCardImage != null) {
                    thiefCardImage.clearAnimation();
                }
                thiefAnimSet = null;
                startThiefCardAnim(view);
            }
        });
        thiefAnimSet.start();
    }

    // 保护动画
    public void startProtectionCoverAnimator(ProtectionCoverView view, Animator.AnimatorListener listener) {
        // Ids other than the two cover views start nothing.
        switch (view.getId()) {
            case R.id.left_protectionCoverView: {
                startLeftProtectionAnimator(view, listener);
            }
            break;
            case R.id.right_protectionCoverView: {
                startRightProtectionAnimator(view, listener);
            }
            break;
        }
    }

    public AnimatorSet leftProtectionAnimSet;
    public AnimatorSet rightProtectionAnimSet;

    /**
     * Flies protectionLeftImage toward the left cover at the next layout pass: appear 650 ms
     * (scale 0 to 1.2, move, fade in), settle 350 ms back to 1 with listener at its end, then
     * after 500 ms more shrink to 0 over 400 ms, about 1900 ms in all. Skipped while a left set is
     * already running.
     */
    public void startLeftProtectionAnimator(View view, Animator.AnimatorListener listener) {
        if (leftProtectionAnimSet != null && leftProtectionAnimSet.isRunning()) {
            return;
        }

        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                try {
                    int width = AppInfo.screenWidthForPortrait >> 1;
                    int[] animLeftLoc = new int[2];
                    view.getLocationOnScreen(animLeftLoc);
                    int dp100 = UiUtils.dip2px(getContext(), 100);
                    int dp140 = UiUtils.dip2px(getContext(), 140);

                    // Subtraction binds before >>, so the first term is (width - dp100) >> 2. For
                    // width 540 and dp100 300: 60 - (540 - 75) + 150 = -255.
                    float targetX = (width - dp100 >> 2) - (width - (dp100 >> 2)) + (dp100 >> 1);
                    // Here too >> applies to the whole sum: with dp140 420 and a cover y of 600,
                    // -(((810 - 420) + 600) >> 1) = -495.
                    float targetY = -(((int) ((AppInfo.screenWidthForPortrait >> 1) * 1.5F) - dp140) + animLeftLoc[1] >> 1);

                    ObjectAnimator appearAlphaAnim = ObjectAnimator.ofFloat(protectionLeftImage, "scaleX", 0f, 1.2f);
                    ObjectAnimator appearAlphaAnim2 = ObjectAnimator.ofFloat(protectionLeftImage, "scaleY", 0f, 1.2f);
                    ObjectAnimator animator3 = ObjectAnimator.ofFloat(protectionLeftImage, "translationX", 0f, targetX);
                    ObjectAnimator animator4 = ObjectAnimator.ofFloat(protectionLeftImage, "translationY", 0f, targetY);
                    ObjectAnimator animator5 = ObjectAnimator.ofFloat(protectionLeftImage, "alpha", 0f, 1f);
                    AnimatorSet appearAS = new AnimatorSet();
                    appearAS.play(appearAlphaAnim).with(appearAlphaAnim2).with(animator3).with(animator4).with(animator5);
                    appearAS.setDuration(650);

                    ObjectAnimator scaleAnim1 = ObjectAnimator.ofFloat(protectionLeftImage, "scaleX", 1.2f, 1f);
                    ObjectAnimator scaleAnim2 = ObjectAnimator.ofFloat(protectionLeftImage, "scaleY", 1.2f, 1f);
                    AnimatorSet vibrateAS = new AnimatorSet();
                    vibrateAS.setDuration(350);
                    vibrateAS.play(scaleAnim1).with(scaleAnim2);
                    if (listener != null) {
                        vibrateAS.addListener(listener);
                    }

                    ObjectAnimator disappearAlphaAnim = ObjectAnimator.ofFloat(protectionLeftImage, "scaleX", 1f, 0f);
                    ObjectAnimator disappearAlphaAnim2 = ObjectAnimator.ofFloat(protectionLeftImage, "scaleY", 1f, 0f);
                    AnimatorSet disappearAS = new AnimatorSet();
                    disappearAS.setDuration(400);
                    disappearAS.setStartDelay(500);
                    disappearAS.play(disappearAlphaAnim).with(disappearAlphaAnim2);

                    leftProtectionAnimSet = new AnimatorSet();
                    leftProtectionAnimSet.play(vibrateAS).after(appearAS).before(disappearAS);
                    leftProtectionAnimSet.start();
                    // Removed only after the set starts; if anything throws first, the next layout
                    // pass tries again.
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Right-side twin of startLeftProtectionAnimator, using protectionRightImage and
     * rightProtectionAnimSet.
     */
    public void startRightProtectionAnimator(View view, Animator.AnimatorListener listener) {
        if (rightProtectionAnimSet != null && rightProtectionAnimSet.isRunning()) {
            return;
        }

        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                try {
                    int width = AppInfo.screenWidthForPortrait >> 1;
                    int[] animLoc = new int[2];
                    view.getLocationOnScreen(animLoc);

                    int dp100 = UiUtils.dip2px(getContext(), 100);
                    int dp140 = UiUtils.dip2px(getContext(), 140);

                    // Unlike the left side, the cover's x is added: with the numbers used there
                    // and a cover x of 700, 700 - 255 = 445.
                    float targetX = animLoc[0] + (width - dp100 >> 2) - (width - (dp100 >> 2)) + (dp100 >> 1);
                    float targetY = -(((int) ((AppInfo.screenWidthForPortrait >> 1) * 1.5F) - dp140) + animLoc[1] >> 1);

                    ObjectAnimator appearAlphaAnim = ObjectAnimator.ofFloat(protectionRightImage, "scaleX", 0f, 1.2f);
                    ObjectAnimator appearAlphaAnim2 = ObjectAnimator.ofFloat(protectionRightImage, "scaleY", 0f, 1.2f);
                    ObjectAnimator animator3 = ObjectAnimator.ofFloat(protectionRightImage, "translationX", 0f, targetX);
                    ObjectAnimator animator4 = ObjectAnimator.ofFloat(protectionRightImage, "translationY", 0f, targetY);
                    ObjectAnimator animator5 = ObjectAnimator.ofFloat(protectionRightImage, "alpha", 0f, 1f);
                    AnimatorSet appearAS = new AnimatorSet();
                    appearAS.play(appearAlphaAnim).with(appearAlphaAnim2).with(animator3).with(animator4).with(animator5);
                    appearAS.setDuration(650);

                    ObjectAnimator scaleAnim1 = ObjectAnimator.ofFloat(protectionRightImage, "scaleX", 1.2f, 1f);
                    ObjectAnimator scaleAnim2 = ObjectAnimator.ofFloat(protectionRightImage, "scaleY", 1.2f, 1f);
                    AnimatorSet vibrateAS = new AnimatorSet();
                    vibrateAS.setDuration(350);
                    vibrateAS.play(scaleAnim1).with(scaleAnim2);
                    if (listener != null) {
                        vibrateAS.addListener(listener);
                    }

                    ObjectAnimator disappearAlphaAnim = ObjectAnimator.ofFloat(protectionRightImage, "scaleX", 1f, 0f);
                    ObjectAnimator disappearAlphaAnim2 = ObjectAnimator.ofFloat(protectionRightImage, "scaleY", 1f, 0f);
                    AnimatorSet disappearAS = new AnimatorSet();
                    disappearAS.setDuration(400);
                    disappearAS.setStartDelay(500);
                    disappearAS.play(disappearAlphaAnim).with(disappearAlphaAnim2);

                    rightProtectionAnimSet = new AnimatorSet();
                    rightProtectionAnimSet.play(vibrateAS).after(appearAS).before(disappearAS);
                    rightProtectionAnimSet.start();
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Ordered stages of the intro; setTreasureStatus compares with >, so the order of the values
     * matters.
     */
    public interface ANIM_STATUS {
        int defaultStatus = -1;
        int showingPkStart = 0;
        int showedAnchorInfo = 1;
        int showingTopInfo = 2;
    }

    /**
     * Shows the bubble with the remaining score highlighted and hides it after 3000 ms. The hide
     * runs on a Timer thread, so it posts to the UI handler and checks released both before and
     * after the post.
     */
    public final void showBubbleHint(String hintBubbleText) {
        cancelHintTimer();

        if (hintBubble != null) {
            hintBubble.setVisibility(VISIBLE);
        }

        if (treasureHintText != null) {
            SpannableString spannableString = buildHighlightedText(hintBubbleText);
            treasureHintText.setText(spannableString);
        }

        hintTimer = new Timer();
        hintTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (released) return;
                AppInfo.getUIHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        if (released) return;
                        if (hintBubble != null) {
                            hintBubble.setVisibility(GONE);
                        }
                    }
                });
            }
        }, 3000);
    }

    /**
     * Acts only in box state 1; tapping the bubble hides it and opens the second hint.
     */
    public final void showTreasureHint(final String hintBubbleText, final String hintText) {
        if (treasureStatus == 1) {
            showBubbleHint(hintBubbleText);
            if (hintBubble != null) {
                hintBubble.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        hintBubble.setVisibility(GONE);
                        showOneHalfHint(hintText);
                    }
                });
            }
        }
    }

    /**
     * Shares hintTimer with the bubble, so showing this cancels the bubble's pending hide; it
     * hides itself 3000 ms later.
     */
    public final void showOneHalfHint(String hintText) {
        cancelHintTimer();
        if (oneHalfLayout != null) {
            oneHalfLayout.setVisibility(VISIBLE);
            SpannableString spannableString = buildHighlightedText(hintText);
            oneHalfText.setText(spannableString);
        }

        hintTimer = new Timer();
        hintTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (released) return;
                AppInfo.getUIHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        if (released) return;
                        if (oneHalfLayout != null) {
                            oneHalfLayout.setVisibility(GONE);
                        }
                    }
                });
            }
        }, 3000);
    }

    /**
     * Replaces every "1000" in text with the remaining score and colours the first place that
     * score string appears. Remaining is treasureTotal minus treasureCurrent, floored at 0: total
     * 5000 and current 3200 give 1800. Text without "1000" is returned unstyled.
     */
    public final SpannableString buildHighlightedText(String text) {
        SpannableString spannableString = null;
        if (text.contains("1000")) {
            long score = treasureTotal - treasureCurrent;
            if (score < 0) {
                score = 0;
            }
            String scoreStr = score + "";
            text = text.replace("1000", scoreStr);
            int index = text.indexOf(scoreStr);
            spannableString = new SpannableString(text);
            // The span is set only when the score was found and is shorter than the whole text.
            if (index != -1 && index < spannableString.length() && scoreStr.length() < spannableString.length()) {
                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.live_pk_score)), index, index + scoreStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } else {
            spannableString = new SpannableString(text);
        }
        return spannableString;
    }

}
