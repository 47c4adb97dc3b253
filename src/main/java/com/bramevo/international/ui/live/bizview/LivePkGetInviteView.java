/*
 * Shows an incoming PK invitation as a bottom sheet over the live room, with the inviter's name,
 * avatar and a hint naming the battle mode. show fills the sheet and places the fragment's bubble.
 * It then slides the content in and starts a countdown when the slide ends; when the countdown
 * runs out, the bubble and sheet are hidden. The ring-off and answer buttons send requests through
 * LiveHttpUtils and dismiss the sheet on update, and the checkbox asks the server for the
 * reject-invitations state. initData must run before show, and the shared isInviting flag decides
 * whether a closed sheet ends INVISIBLE or GONE.
 */
package com.bramevo.international.ui.live.bizview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntity;
import com.bramevo.android.framework.utils.ClickUtils;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.listener.ILiveConnectionAnimListener;
import com.bramevo.international.ui.live.listener.ILiveConnectionStateListener;
import com.bramevo.international.ui.live.listener.OnFullScreenLoadingListener;
import com.bramevo.international.ui.live.listener.OnPkViewListener;
import com.bramevo.international.ui.live.model.GetInviteExtra;
import com.bramevo.international.ui.live.model.LiveInteractionModel;
import com.bramevo.international.ui.live.util.LiveHttpUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

public class LivePkGetInviteView extends FrameLayout implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, OnFullScreenLoadingListener, OnPkViewListener{

    /**
     * Set by show: userName and avatarUrl feed setUserData, and inviteUid is sent with the
     * ring-off and reject requests.
     */
    public String userName;
    public String avatarUrl;
    public String inviteUid;
    public View contentLayout;
    public Context context;
    public View loadingLayout;
    public TextView userNameText;
    public TextView hintText;
    public ImageView friendPortrait;
    public ImageView ringOffButton;
    public ImageView answerButton;
    public View fullScreenLoadingView;
    public View inviteLayer;
    public CheckBox rejectCheckBox;
    public LiveConnectionView connectionView;
    /**
     * True from startTimer until the countdown finishes or cancelTimer runs; dismiss reads it to
     * choose INVISIBLE over GONE.
     */
    public boolean isInviting = false;
    /**
     * Replaced on each startTimer call, after the previous timer has been cancelled.
     */
    public CountDownTimer inviteTimer;
    /**
     * Same object as connectionView once initData has run; it is told when the sheet opens and
     * when it is dismissed.
     */
    public ILiveConnectionStateListener connectionStateListener;

    public LivePkGetInviteView(@NonNull Context context) {
        this(context, null);
    }

    public LivePkGetInviteView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LivePkGetInviteView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;
        initView();
    }

    @Override
    public void initData(LiveConnectionView connectionView) {
        this.connectionView = connectionView;
        connectionStateListener = connectionView;
    }

    @Override
    public void initView() {
        // Inflates into this view itself, so the lookups through view and through this search the
        // same tree.
        View view = LayoutInflater.from(context).inflate(R.layout.view_live_get_invite, this);
        contentLayout = view.findViewById(R.id.content_layout);
        inviteLayer = view.findViewById(R.id.live_pk_invite_layer);
        loadingLayout = findViewById(R.id.ll_loading);
        friendPortrait = view.findViewById(R.id.iv_friend_portrait);
        userNameText = view.findViewById(R.id.tv_user_name);
        fullScreenLoadingView = view.findViewById(R.id.full_screen_loading_view);
        rejectCheckBox = view.findViewById(R.id.cb_rejection_invitation);
        ringOffButton = findViewById(R.id.iv_invite_ring_off);
        answerButton = findViewById(R.id.iv_invite_answer);
        hintText = findViewById(R.id.tv_hint);
        // Every change of the box fires refreshRejectState; code that sets the box itself detaches
        // this listener first so no extra request is sent.
        rejectCheckBox.setOnCheckedChangeListener(this);

        //点击遮罩时关闭弹窗
        inviteLayer.setOnClickListener(this);
        //点击全屏loading时不允许操作
        fullScreenLoadingView.setOnClickListener(this);
        //拒绝
        ringOffButton.setOnClickListener(this);
        // 接听
        answerButton.setOnClickListener(this);
    }

    @SuppressLint("StringFormatInvalid")
    public void show(IRequestHost host, final String inviteUid, String userName, String avatarUrl, final int countdownSeconds, int mode) {
        this.inviteUid = inviteUid;
        this.userName = userName;
        this.avatarUrl = avatarUrl;
        setVisibility(View.VISIBLE);
        connectionView.onBackPressed();

        if (connectionView != null && connectionView.mFragment != null) {
            connectionView.mFragment.bubble.setVisibility(VISIBLE);
            // The bubble's width is known only after layout, so it is centred on bubbleMarginLeft
            // here: a 100 px bubble with bubbleMarginLeft 300 gets leftMargin 250. The listener
            // removes itself after its first pass.
            connectionView.mFragment.bubble.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    connectionView.mFragment.bubble.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    int viewWidth = connectionView.mFragment.bubble.getWidth();
                    FrameLayout.LayoutParams layoutParams = (LayoutParams) connectionView.mFragment.bubble.getLayoutParams();
                    layoutParams.leftMargin = connectionView.mFragment.bubbleMarginLeft - viewWidth / 2;
                    connectionView.mFragment.bubble.setLayoutParams(layoutParams);
                }
            });
            connectionView.mFragment.bubble.invalidate();
        }

        String hintStr1 = getResources().getString(R.string.live_pk_getinvite_hint1);
        String mode2Str = mode == 1 ? getResources().getString(R.string.live_pk_mode_beans_battle)
                : getResources().getString(R.string.live_pk_mode_popularity_battle); //Pk's Mode
        // The mode text is formatted into the hint and then found again so only its characters
        // turn white; for a hint "Join a %s?" and mode text "Beans Battle", begin is 7 and the
        // span covers 7 to 19.
        hintStr1 = String.format(hintStr1, mode2Str);
        SpannableString spannableString = new SpannableString(hintStr1);
        int begin = hintStr1.indexOf(mode2Str);
        // If the formatted hint lacks the mode text, indexOf gives -1 and setSpan throws; the
        // catch keeps the hint, just uncoloured.
        try {
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), begin, begin + mode2Str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (IndexOutOfBoundsException e) {
        }
        hintText.setText(spannableString);

        setUserData(host);
        contentLayout.setVisibility(View.VISIBLE);
        contentLayout.clearAnimation();
        Animation openAnimation = AnimationUtils.loadAnimation(context, R.anim.push_bottom_in);
        contentLayout.startAnimation(openAnimation);
        // The countdown begins only when the slide-in ends, so its length counts from the fully
        // shown sheet.
        openAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                startTimer(countdownSeconds);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        // Posts true while an invitation is shown; false is posted when the countdown finishes or
        // a ring-off request finishes.
        LiveEventBus.get("LIVE_PK_MATCHING_OR_INVITEING", Boolean.class).post(true);
        if(connectionStateListener != null){
            connectionStateListener.onConnectionShow();
        }
    }

    private void setUserData(IRequestHost host) {
        userNameText.setText(userName);
        // The avatar is cropped to a circle with a 1.0 border in the given colour, and the
        // placeholder shows until it loads.
        ImageLoader.url(host, avatarUrl).circleWithBorder(1.0f, 0xfffd6554).placeholder(R.drawable.icon_feed_user_bg).into(friendPortrait);
    }

    public void cancelTimer() {
        // Cleared before the timer is cancelled, so a later dismiss sets the view GONE rather than
        // INVISIBLE.
        isInviting = false;
        if(inviteTimer != null){
            inviteTimer.cancel();
        }
    }

    public final void startTimer(int countdownSeconds) {
        cancelTimer();
        isInviting = true;
        // Counts down countdownSeconds * 1000 ms with a 500 ms interval and an empty onTick; for
        // 15 seconds, onFinish runs once after 15000 ms.
        inviteTimer = new CountDownTimer(countdownSeconds * 1000,500){

            @Override
            public void onTick(long millisUntilFinished) {}

            @Override
            public void onFinish() {
                isInviting = false;
                // Without the fragment, returns after clearing isInviting, posting no false and
                // leaving the bubble as it is.
                if(connectionView == null || connectionView.mFragment == null){
                    return;
                }

                LiveEventBus.get("LIVE_PK_MATCHING_OR_INVITEING", Boolean.class).post(false);
                // Hiding the bubble and dismissing are run through the fragment's
                // postSafeRunOnUiThread.
                connectionView.mFragment.postSafeRunOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        connectionView.mFragment.bubble.setVisibility(GONE);
                        dismiss();
                    }
                });
            }
        }.start();
    }

    // Consume all touches so they do not reach views underneath
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }

    @Override
    public void onBackPressed() {
        // Ignored while the full-screen loading is visible, so the sheet stays open during the
        // reject-state request.
        if(!isShowFullScreenLoading()){
            dismiss();
        }
    }

    @Override
    public boolean isShowing() {
        // Only VISIBLE counts as showing; the INVISIBLE state left by a dismiss during a running
        // countdown does not.
        return getVisibility() == View.VISIBLE;
    }

    public boolean isInviting() {
        return isInviting;
    }

    @Override
    public void showFullScreenLoading() {
        // Shown for the length of refreshRejectState's request; its click listener has no case in
        // onClick, so taps on it do nothing and stop at this view.
        fullScreenLoadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismissFullScreenLoading() {
        fullScreenLoadingView.setVisibility(View.GONE);
    }

    @Override
    public boolean isShowFullScreenLoading() {
        return fullScreenLoadingView.getVisibility() == View.VISIBLE;
    }

    @Override
    public void showLoading() {
        // Shown while a ring-off or answer request runs, from onUIStart to onUIFinish.
        loadingLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismissLoading() {
        loadingLayout.setVisibility(View.GONE);
    }

    // Runs the show animation, then always throws; use show(IRequestHost, ...) instead
    @Override
    @Deprecated
    public void show() {
        connectionView.onBackPressed();
        setVisibility(View.VISIBLE);
        contentLayout.setVisibility(View.VISIBLE);
        contentLayout.clearAnimation();
        Animation openAnimation = AnimationUtils.loadAnimation(context, R.anim.push_bottom_in);
        contentLayout.startAnimation(openAnimation);
        openAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        if(connectionStateListener != null){
            connectionStateListener.onConnectionShow();
        }
        throw new NullPointerException("the method is Deprecated");
    }

    @Override
    public void dismiss() {
        dismiss(null);
    }

    @Override
    public void dismiss(final ILiveConnectionAnimListener animListener) {
        Animation closeAnimation = AnimationUtils.loadAnimation(context, R.anim.push_bottom_out);
        contentLayout.startAnimation(closeAnimation);
        closeAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The countdown is not cancelled here, so if it is still running, its onFinish
                // later calls dismiss again on the INVISIBLE view.
                setVisibility(isInviting ? View.INVISIBLE : View.GONE);
                if(animListener != null) {
                    animListener.onAnimationEnd();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        if(connectionStateListener != null){
            connectionStateListener.onConnectionDismiss();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){

            case R.id.live_pk_invite_layer:
                // Tapping the mask closes the sheet with no request and without cancelling the
                // countdown.
                dismiss();
                break;
            case R.id.iv_invite_ring_off:
                //挂断
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                }
                ringOffInvite();
                break;
            case R.id.iv_invite_answer:
                //接听
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                }
                // The answer button sends the reject request through rejectInvite.
                rejectInvite();
                break;
        }
    }

    /**
     * Sends the ring-off request for inviteUid. onUIUpdate dismisses the sheet, and onUIFinish
     * posts false on the bus, stops the countdown, hides the bubble and removes the loading.
     */
    public final void ringOffInvite() {
        if(connectionView != null && connectionView.mFragment != null){
            LiveHttpUtils.ringOffPkInviteFriend(inviteUid, new BluedUIHttpResponse(connectionView.mFragment.getFragmentActive()) {
                @Override
                public void onUIUpdate(BluedEntity bluedEntity) {
                    dismiss();
                }

                @Override
                public void onUIStart() {
                    super.onUIStart();
                    showLoading();
                }

                @Override
                public void onUIFinish() {
                    super.onUIFinish();
                    LiveEventBus.get("LIVE_PK_MATCHING_OR_INVITEING", Boolean.class).post(false);
                    cancelTimer();
                    connectionView.mFragment.bubble.setVisibility(GONE);
                    dismissLoading();
                }
            }, connectionView.mFragment.getFragmentActive());
        }
    }

    /**
     * Same flow as ringOffInvite with the reject request, except that onUIFinish posts nothing on
     * the bus.
     */
    public final void rejectInvite() {
        if(connectionView != null && connectionView.mFragment != null){
            LiveHttpUtils.rejectLivePkInviteFriend(inviteUid, new BluedUIHttpResponse(connectionView.mFragment.getFragmentActive()) {
                @Override
                public void onUIUpdate(BluedEntity bluedEntity) {
                    dismiss();
                }

                @Override
                public void onUIStart() {
                    super.onUIStart();
                    showLoading();
                }

                @Override
                public void onUIFinish() {
                    super.onUIFinish();
                    cancelTimer();
                    connectionView.mFragment.bubble.setVisibility(GONE);
                    dismissLoading();
                }
            }, connectionView.mFragment.getFragmentActive());

        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isCheck) {
        // isCheck is not used: the request sends no value, and the server's reply sets the box.
        refreshRejectState();
    }

    /**
     * Covers the sheet with the full-screen loading while the request runs. On update the box is
     * checked when extra.status is 1 and cleared otherwise, and after a failure it is cleared.
     * Each such setChecked is wrapped in detaching and restoring this view as listener, so it does
     * not start another request.
     */
    public final void refreshRejectState() {
        if(connectionView != null && connectionView.mFragment != null) {
            LiveHttpUtils.setRejectLivePkInviteFriend(new BluedUIHttpResponse<BluedEntity<LiveInteractionModel, GetInviteExtra>>(connectionView.mFragment.getFragmentActive()) {
                // -1 once the request has failed
                public int failureState = 0;

                @Override
                public boolean onUIFailure(int errorCode, String msg) {
                    failureState = -1;
                    return super.onUIFailure(errorCode, msg);
                }

                @Override
                public void onUIUpdate(BluedEntity<LiveInteractionModel, GetInviteExtra> bluedEntity) {
                    rejectCheckBox.setOnCheckedChangeListener(null);
                    rejectCheckBox.setChecked(bluedEntity.extra.status == 1);
                    rejectCheckBox.setOnCheckedChangeListener(LivePkGetInviteView.this);
                }

                @Override
                public void onUIStart() {
                    super.onUIStart();
                    showFullScreenLoading();
                }

                @Override
                public void onUIFinish() {
                    super.onUIFinish();
                    if (failureState == -1) {
                        rejectCheckBox.setOnCheckedChangeListener(null);
                        rejectCheckBox.setChecked(false);
                        rejectCheckBox.setOnCheckedChangeListener(LivePkGetInviteView.this);
                    }

                    dismissFullScreenLoading();
                }
            }, connectionView.mFragment.getFragmentActive());
        }
    }
}
