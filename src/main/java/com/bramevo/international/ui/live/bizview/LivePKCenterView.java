/*
 * Shows a live-room PK panel where the host picks a PK mode (strength or popularity) and then
 * starts a random match, a friend match or a ranked challenge, handing each choice off to a
 * LiveConnectionView. initData must provide that connection view first, because the server fetch
 * is skipped without it and click handling reads its esc_count and fragment. show(true) slides the
 * panel in, clears the mode choice when the animation ends, and calls getActivityOpenTime. That
 * call stores the server's LiveInteractionModel in interactionModel, then renders it through
 * setPkMatch and bindWinningStreakBanner. onClick and onCheckedChanged read that model later to
 * decide whether the random card starts a plain random match, a challenge match, or does nothing.
 */
package com.bramevo.international.ui.live.bizview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntity;
import com.bramevo.android.framework.utils.DensityUtils;
import com.bramevo.das.client.live.LiveProtos;
import com.bramevo.international.R;
import com.bramevo.international.http.H5Url;
import com.bramevo.international.log.protoTrack.ProtoLiveUtils;
import com.bramevo.international.ui.live.dialogfragment.LivePkCenterDialogFragment;
import com.bramevo.international.ui.live.listener.ILiveConnectionAnimListener;
import com.bramevo.international.ui.live.listener.ILiveConnectionStateListener;
import com.bramevo.international.ui.live.listener.OnPkViewListener;
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager;
import com.bramevo.international.ui.live.manager.RecordingDialogManager;
import com.bramevo.international.ui.live.manager.liveeventtimer.LiveEventTimer;
import com.bramevo.international.ui.live.manager.liveeventtimer.LiveTimerObserver;
import com.bramevo.international.ui.live.model.CountDownExtra;
import com.bramevo.international.ui.live.model.LiveInteractionExtraModel;
import com.bramevo.international.ui.live.model.LiveInteractionModel;
import com.bramevo.international.ui.live.model.LiveRoomData;
import com.bramevo.international.ui.live.model.LivePkInviteModel;
import com.bramevo.international.ui.live.pk_fight.dialog.LivePkFightJoinDialog;
import com.bramevo.international.ui.live.pk_fight.dialog.LivePkFightYesterdayListDialog;
import com.bramevo.international.ui.live.util.LiveHttpUtils;
import com.bramevo.international.ui.live.util.LivePreferencesUtils;
import com.bramevo.international.utils.DateUtils;
import com.bramevo.international.utils.H5UrlUtils;
import com.bramevo.international.utils.ResourceUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

public class LivePKCenterView extends FrameLayout implements OnPkViewListener, View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    public Context context;
    public ImageView friendRivalIcon;
    public RelativeLayout friendRivalLayout;
    public ImageView helpIcon;
    public LayoutInflater inflater;
    public View layerView;
    public TextView matchCountdownView;
    public ImageView matchBgImage;
    public TextView matchDescView;
    public TextView matchStatusView;
    public TextView matchTimeView;
    public TextView matchTitleView;
    public LinearLayout loadingLayout;
    public LiveConnectionView connectionView;
    public ILiveConnectionStateListener stateListener;
    /**
     * Selected PK mode code: 1 for strength and 2 for popularity. Set by onCheckedChanged and
     * refreshed by getPkMode; it stays 0 until a mode is first chosen.
     */
    public int mPkMode;
    public RadioGroup pkModeGroup;
    public RadioButton popularityButton;
    public RadioButton strengthButton;
    public ImageView noneSelectedIcon;
    public RelativeLayout randomRivalLayout;
    public ImageView randomRivalIcon;
    public TextView randomTitle;
    public TextView randomDate;
    public TextView randomTime;
    public ImageView rightIcon;
    public FrameLayout pkMatchLayout;
    /**
     * Null until the first successful fetch in getActivityOpenTime. The click and check handlers
     * test it before reading the challenge flags.
     */
    public LiveInteractionModel interactionModel;
    public ImageView winningImage;
    /**
     * Cached so showPkHintDialog does not open a second hint dialog while the first is still on
     * screen.
     */
    public LivePkCenterDialogFragment dialogFragment;

    public LivePKCenterView(@NonNull Context context) {
        this(context, null);
    }

    public LivePKCenterView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LivePKCenterView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    // Consume all touches so they do not reach the views underneath
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }

    @Override
    public void initData(LiveConnectionView connectionView) {
        // The connection view also serves as the default state listener, so show and dismiss
        // report to it unless setConnectionStateListener later replaces it.
        this.connectionView = connectionView;
        this.stateListener = connectionView;
    }

    @Override
    public void initView() {
        this.inflater = LayoutInflater.from(this.context);
        // Inflating with this view as the parent attaches the layout's children directly to this
        // FrameLayout, so rootView and later findViewById calls search the same tree.
        View rootView = this.inflater.inflate(R.layout.live_pk_center, this);
        this.layerView = rootView.findViewById(R.id.live_pk_center_layer);
        this.helpIcon = rootView.findViewById(R.id.live_pk_center_help);
        View tvSelectMode = rootView.findViewById(R.id.tv_select_mode_hint);
        // Raises the mode-selection hint above its siblings in the same parent, so it is drawn on
        // top of overlapping views.
        tvSelectMode.bringToFront();
        this.helpIcon = (ImageView) findViewById(R.id.live_pk_center_help);
        this.loadingLayout = (LinearLayout) findViewById(R.id.ll_loading);
        this.randomRivalLayout = (RelativeLayout) findViewById(R.id.rl_pk_rival_random);
        this.randomTitle = (TextView) findViewById(R.id.tv_random_title);
        this.rightIcon = (ImageView) findViewById(R.id.iv_right_btn);
        this.randomDate = (TextView) findViewById(R.id.tv_random_date);
        this.randomTime = (TextView) findViewById(R.id.tv_random_time);
        this.friendRivalLayout = (RelativeLayout) findViewById(R.id.rl_pk_rival_friend);
        this.pkModeGroup = (RadioGroup) findViewById(R.id.rg_pk_mode);
        this.popularityButton = (RadioButton) findViewById(R.id.rb_pk_mode_popularity);
        this.strengthButton = (RadioButton) findViewById(R.id.rb_pk_mode_actual_strength);
        this.noneSelectedIcon = (ImageView) findViewById(R.id.iv_none_selected_mode);
        this.pkMatchLayout = (FrameLayout) findViewById(R.id.fl_pk_match);
        this.matchDescView = (TextView) findViewById(R.id.tv_pk_match_desc);
        this.matchBgImage = (ImageView) findViewById(R.id.iv_match_bg);
        this.matchStatusView = (TextView) findViewById(R.id.tv_match_status);
        this.matchStatusView.setOnClickListener(this);
        this.matchTitleView = (TextView) findViewById(R.id.tv_match_title);
        this.matchTimeView = (TextView) findViewById(R.id.tv_match_time);
        this.matchCountdownView = (TextView) findViewById(R.id.tv_match_countdown);
        this.randomRivalIcon = (ImageView) findViewById(R.id.iv_pk_rival_random);
        this.friendRivalIcon = (ImageView) findViewById(R.id.iv_pk_rival_friend);
        // The friend card icon is fixed here, while the random card icon changes later with the
        // server state and the selected mode.
        ImageLoader.res(null, Integer.valueOf(R.drawable.icon_live_pk_friend)).into(this.friendRivalIcon);
        this.winningImage = (ImageView) findViewById(R.id.iv_winning);
        // Gives the random card its enabled look and click listener before any server data
        // arrives. setPkMatch may change both once the model is loaded.
        setRandomEnable(true);
        this.layerView.setOnClickListener(this);
        this.helpIcon.setOnClickListener(this);
        this.randomRivalLayout.setOnClickListener(this);
        this.friendRivalLayout.setOnClickListener(this);
        this.pkModeGroup.setOnCheckedChangeListener(this);
        // The bus is observed only when the context is a LifecycleOwner, so the observer is tied
        // to that lifecycle. A successful PK fight join triggers a fresh fetch, so the button and
        // countdown reflect the new enrollment.
        if (getContext() instanceof LifecycleOwner) {
            LiveEventBus.get("LIVE_PK_FIGHT_JOIN_SUCCESS", Boolean.class).observe((LifecycleOwner) getContext(), integration -> getActivityOpenTime());
        }
    }

    /**
     * Needs connectionView and its fragment. The request and its callbacks are bound to the
     * fragment's active state, so results that arrive after the fragment is gone are not applied.
     */
    public void getActivityOpenTime() {
        if (this.connectionView != null && this.connectionView.mFragment != null) {
            LiveHttpUtils.getLivePkActivityOpenTime(new BluedUIHttpResponse<BluedEntity<LiveInteractionModel, LiveInteractionExtraModel>>(this.connectionView.mFragment.getFragmentActive()) {
                // Stays 0 on success and becomes -1 in onFailure. onUIFinish uses it to tell the
                // two outcomes apart.
                public int resultCode = 0;

                @Override
                public void onUIUpdate(BluedEntity<LiveInteractionModel, LiveInteractionExtraModel> result) {
                    String date = "";
                    if (result != null && result.hasData()) {
                        // Only the first element of the returned list drives the panel.
                        LivePKCenterView.this.interactionModel = result.data.get(0);
                        // The activity id is published to the shared room manager so other live
                        // components can read it.
                        LiveRoomInfoManager.getInstance().winning_streak_activity_id = LivePKCenterView.this.interactionModel.winning_streak_activity_id;
                        LivePKCenterView.this.setPkMatch(LivePKCenterView.this.interactionModel);
                        LivePKCenterView.this.bindWinningStreakBanner();
                        // The date text is the first message entry, with the second entry added on
                        // a new line only when the array has more than two entries. For example, a
                        // two-entry array shows only message[0], and a three-entry array shows
                        // message[0] + "\n" + message[1].
                        if (LivePKCenterView.this.interactionModel.message != null) {
                            date = LivePKCenterView.this.interactionModel.message[0];
                            if (LivePKCenterView.this.interactionModel.message.length > 2) {
                                date = date + "\n" + LivePKCenterView.this.interactionModel.message[1];
                            }
                        }
                        LivePKCenterView.this.randomDate.setText(date);
                        // Copied to the connection view; onClick refuses random and friend matches
                        // and shows the hint dialog once this count reaches 3.
                        LivePKCenterView.this.connectionView.esc_count = result.extra.esc_count;
                        // Re-attaches the friend card listener, because a failed earlier fetch
                        // detached it in onUIFinish.
                        LivePKCenterView.this.friendRivalLayout.setOnClickListener(LivePKCenterView.this);
                        // Shows the update notice once per install; the stored flag value 1 means
                        // it has already been shown.
                        if (LivePreferencesUtils.getPkNoticeDialogShowed() != 1) {
                            RecordingDialogManager.getInstance().showPkUpdateNoticeDialog();
                            LivePreferencesUtils.setPkNoticeDialogShowed(1);
                        }
                    }
                }

                @Override
                public void onFailure(Throwable e, int code, String msg) {
                    super.onFailure(e, code, msg);
                    this.resultCode = -1;
                }

                @Override
                public void onUIFinish() {
                    // The loading overlay is hidden at the end of every request. After a failure
                    // both rival cards lose their listeners, so a panel without data cannot start
                    // a match until a later fetch succeeds.
                    LivePKCenterView.this.dismissLoading();
                    if (this.resultCode != 0) {
                        LivePKCenterView.this.randomRivalLayout.setOnClickListener(null);
                        LivePKCenterView.this.friendRivalLayout.setOnClickListener(null);
                    }
                }

                @Override
                public void onUIStart() {
                    super.onUIStart();
                    // Shows the overlay, which also swallows taps through its click listener while
                    // the request runs.
                    LivePKCenterView.this.showLoading();
                }
            }, this.connectionView.mFragment.getFragmentActive());
        }
    }

    /**
     * Does nothing while the view or model is missing. With is_show_pk_winning_streak equal to 1
     * it logs a show event on every bind, loads the banner picture and makes it open the activity
     * page in a web dialog. Any other value hides the banner.
     */
    public final void bindWinningStreakBanner() {
        if (this.winningImage != null && this.interactionModel != null) {
            if (this.interactionModel.is_show_pk_winning_streak == 1) {
                ProtoLiveUtils.pushLiveEvent(LiveProtos.Event.LIVE_PK_ACTIVE_BANNER_SHOW, LiveRoomInfoManager.getInstance().getLid(), LiveRoomInfoManager.getInstance().getUidLong());
                this.winningImage.setVisibility(VISIBLE);
                // Picture loading is tied to the fragment's active state when one exists, and
                // otherwise loads with no owner.
                ImageLoader.url(this.connectionView != null && this.connectionView.mFragment != null ? this.connectionView.mFragment.getFragmentActive() : null, this.interactionModel.winning_streak_activity_picture).into(this.winningImage);
                this.winningImage.setOnClickListener(v -> {
                    ProtoLiveUtils.pushLiveEvent(LiveProtos.Event.LIVE_PK_ACTIVE_BANNER_CLICK, LiveRoomInfoManager.getInstance().getLid(), LiveRoomInfoManager.getInstance().getUidLong());
                    // The click reads interactionModel when tapped, not when bound, so a later
                    // fetch changes which page opens.
                    RecordingDialogManager.getInstance().showWebViewDialog(H5UrlUtils.addDialogConfigUrl(LivePKCenterView.this.interactionModel.winning_streak_activity_url));
                });
                return;
            }
            this.winningImage.setVisibility(GONE);
        }
    }

    @Override
    public void dismiss(final ILiveConnectionAnimListener animListener) {
        AnimationUtils.loadAnimation(this.context, R.anim.push_bottom_out).setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                LivePKCenterView.this.setVisibility(GONE);
                ILiveConnectionAnimListener listener = animListener;
                if (listener != null) {
                    listener.onAnimationEnd();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        setVisibility(GONE);
        if (animListener != null) {
            animListener.onAnimationEnd();
        }
        ILiveConnectionStateListener iLiveConnectionStateListener = this.stateListener;
        if (iLiveConnectionStateListener != null) {
            iLiveConnectionStateListener.onConnectionDismiss();
        }
    }

    @Override
    public void dismiss() {
        dismiss(null);
    }

    @Override
    public boolean isShowing() {
        // Visibility alone tells whether the panel is showing, and it is set to VISIBLE at the
        // start of show.
        return getVisibility() == VISIBLE;
    }

    @Override
    public void show() {
        show(true);
    }

    /**
     * isFirst controls whether the mode selection is reset and the server data reloaded when the
     * slide-in finishes. show() always passes true, and passing false just re-shows the panel with
     * its current state.
     */
    public void show(final boolean isFirst) {
        // Must be visible before the animation starts, or the slide-in would not be drawn.
        setVisibility(VISIBLE);
        Animation anim = AnimationUtils.loadAnimation(this.context, R.anim.push_bottom_in);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (isFirst) {
                    // clearCheck also fires onCheckedChanged with no checked id, which hides the
                    // mode hint icon and leaves mPkMode unchanged. The user must therefore pick a
                    // mode again before any match starts.
                    LivePKCenterView.this.pkModeGroup.clearCheck();
                    LivePKCenterView.this.getActivityOpenTime();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        // The state listener is told about the show right away, without waiting for the animation
        // to finish.
        startAnimation(anim);
        ILiveConnectionStateListener iLiveConnectionStateListener = this.stateListener;
        if (iLiveConnectionStateListener != null) {
            iLiveConnectionStateListener.onConnectionShow();
        }
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public void showLoading() {
        // The listener makes the overlay clickable so taps do not reach the cards beneath it.
        // onClick has no branch for this id, so those taps do nothing.
        this.loadingLayout.setOnClickListener(this);
        this.loadingLayout.setVisibility(VISIBLE);
    }

    @Override
    public void dismissLoading() {
        // Removing the listener lets the hidden overlay stop claiming clicks.
        this.loadingLayout.setOnClickListener(null);
        this.loadingLayout.setVisibility(GONE);
    }

    public void setConnectionStateListener(ILiveConnectionStateListener listener) {
        this.stateListener = listener;
    }

    @Override
    public void onBackPressed() {
        dismiss();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any change, including the clear from show, hides the "choose a mode" hint.
        if (this.noneSelectedIcon != null) {
            this.noneSelectedIcon.setVisibility(GONE);
        }
        // When the challenge button is shown, popularity mode always greys it out, because that
        // button only accepts strength mode. Without the challenge button the branch only records
        // the mode.
        if (checkedId == R.id.rb_pk_mode_popularity) {
            this.mPkMode = 2;
            if (this.interactionModel != null && this.interactionModel.is_show_pk_scramble_btn == 1) {
                updateTitleStyle(false);
                ImageLoader.res(null, Integer.valueOf(R.drawable.icon_live_pk_match_btn_bg_gray)).into(this.randomRivalIcon);
                this.matchDescView.setTextColor(getResources().getColor(R.color.color_BDBDBD));
            }
        } else if (checkedId == R.id.rb_pk_mode_actual_strength) {
            this.mPkMode = 1;
            // Strength mode shows the challenge button as active only when the server marks it
            // enabled (pk_scramble_btn_enable equal to 1); otherwise it gets the same grey style
            // as popularity mode.
            if (this.interactionModel != null && this.interactionModel.is_show_pk_scramble_btn == 1) {
                boolean enable = this.interactionModel.pk_scramble_btn_enable == 1;
                updateTitleStyle(enable);
                ImageLoader.res(null, Integer.valueOf(enable ? R.drawable.icon_live_pk_match_btn_bg : R.drawable.icon_live_pk_match_btn_bg_gray)).into(this.randomRivalIcon);
                if (this.matchDescView != null) {
                    this.matchDescView.setTextColor(getResources().getColor(enable ? R.color.color_C696FD : R.color.color_BDBDBD));
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // A tap on the background layer closes the panel; every other id is handled below.
        if (id != R.id.live_pk_center_layer) {
            if (id == R.id.rl_pk_rival_random) {
                // Without the challenge button the random card starts a plain random match, unless
                // the esc count has reached 3. With the button shown it starts a challenge match
                // only when enabled, and a disabled button ignores the tap.
                if (this.interactionModel == null || this.interactionModel.is_show_pk_scramble_btn != 1) {
                    if (this.connectionView.esc_count >= 3) {
                        showPkHintDialog();
                    } else {
                        startRandomMatch();
                    }
                } else if (this.interactionModel.pk_scramble_btn_enable == 1) {
                    onPKMatch();
                }
            } else if (id == R.id.rl_pk_rival_friend) {
                if (this.connectionView.esc_count >= 3) {
                    showPkHintDialog();
                } else {
                    startFriendMatch();
                }
            } else if (id == R.id.live_pk_center_help) {
                // Opens the help page in the connection view's PK web view.
                this.connectionView.showPKWebView(H5Url.get(14));
            } else if (id == R.id.tv_match_status) {
                Fragment fragment = LiveRoomInfoManager.getFragment();
                // The panel closes first, then the dialog chosen by right_btn_type opens: 1 or 2
                // opens the join dialog, and 3 opens yesterday's list. Any other value only closes
                // the panel.
                if (fragment != null && this.interactionModel != null) {
                    dismiss();
                    switch (this.interactionModel.right_btn_type) {
                        case 1:
                        case 2:
                            ProtoLiveUtils.eventWithLidUid(LiveProtos.Event.LIVE_PK_PANEL_ENROLL_CLICK);
                            LivePkFightJoinDialog.show(fragment.getChildFragmentManager(), Long.valueOf(this.interactionModel.pk_scramble_activity_id));
                            break;
                        case 3:
                            ProtoLiveUtils.eventWithLidUid(LiveProtos.Event.LIVE_PK_PANEL_RANK_CLICK);
                            LivePkFightYesterdayListDialog.show(fragment.getChildFragmentManager(), this.interactionModel.pk_scramble_activity_id);
                            break;
                    }
                }
            }
        } else {
            dismiss();
        }
    }

    /**
     * Reached from onClick only when interactionModel is non-null and the challenge button is
     * enabled. Without a selected mode it only shows the hint icon, and with empty room data it
     * sends nothing.
     */
    public void onPKMatch() {
        if (this.connectionView != null && this.connectionView.mFragment != null) {
            if (!hasCheckedPkMode()) {
                setPkModeHintVisibility(View.VISIBLE);
            } else if (!LiveRoomInfoManager.isLiveRoomDataEmpty()) {
                ProtoLiveUtils.eventWithLidUid(LiveProtos.Event.LIVE_PK_PANEL_CONTEST_CLICK);
                // The match request carries the challenge activity id and the room's lid. The
                // overlay is toggled directly rather than through showLoading, so no click
                // listener is attached to it.
                LiveHttpUtils.requestPkMatch(this.interactionModel.pk_scramble_activity_id, LiveRoomInfoManager.getInstance().getLid(), new BluedUIHttpResponse<BluedEntity<Object, CountDownExtra>>(this.connectionView.mFragment.getFragmentActive()) {
                    @Override
                    public void onUIUpdate(BluedEntity<Object, CountDownExtra> bluedEntity) {
                        // Only a 200 response moves on. The panel closes and the invite view opens
                        // with the countdown taken from the response extra.
                        if (bluedEntity != null && bluedEntity.code == 200) {
                            LivePKCenterView.this.dismiss(() -> {
                                LivePKCenterView.this.loadingLayout.setVisibility(GONE);
                                LivePkInviteModel inviteModel = new LivePkInviteModel();
                                inviteModel.countdown = bluedEntity.extra.invite_countdown;
                                LivePKCenterView.this.connectionView.showPKInviteView(LivePKCenterView.this.connectionView.mFragment.getFragmentActive(), inviteModel, 6);
                            });
                        }
                    }

                    @Override
                    public void onUIFinish() {
                        LivePKCenterView.this.loadingLayout.setVisibility(GONE);
                    }

                    @Override
                    public void onUIStart() {
                        super.onUIStart();
                        LivePKCenterView.this.loadingLayout.setVisibility(VISIBLE);
                    }
                }, this.connectionView.mFragment.getFragmentActive());
            }
        }
    }

    public LiveInteractionModel getModel() {
        return this.interactionModel;
    }

    /**
     * Restores the plain random-match look on the random card. It sets the title, shows the date
     * and time, hides the challenge description, and picks colours, icon and click listener from
     * enabled.
     */
    private void setRandomEnable(boolean enabled) {
        this.randomRivalLayout.setOnClickListener(enabled ? this : null);
        if (this.randomRivalLayout != null) {
            ImageLoader.res(null, Integer.valueOf(enabled ? R.drawable.icon_live_pk_random : R.drawable.icon_live_pk_random_enable_false)).into(this.randomRivalIcon);
        }
        if (this.randomTitle != null) {
            this.randomTitle.setText(R.string.live_pk_random);
        }
        updateTitleStyle(enabled);
        if (this.matchDescView != null) {
            this.matchDescView.setVisibility(GONE);
        }
        if (this.randomDate != null) {
            this.randomDate.setVisibility(VISIBLE);
            this.randomDate.setTextColor(getResources().getColor(enabled ? R.color.live_pk_center_random_blue_hint : R.color.live_pk_centent_no_start));
        }
        if (this.randomTime != null) {
            this.randomTime.setVisibility(VISIBLE);
            this.randomTime.setTextColor(getResources().getColor(enabled ? R.color.live_pk_center_random_blue_hint : R.color.live_pk_centent_no_start));
        }
    }

    /**
     * Styles the random card title and arrow for enabled or disabled. The shadow uses 1dp,
     * converted to pixels, for both radius and offsets; on a density-3 screen that is 3px each.
     */
    public final void updateTitleStyle(boolean enabled) {
        if (this.randomTitle != null) {
            this.randomTitle.setTextColor(getResources().getColor(enabled ? R.color.white : R.color.live_pk_centent_no_start));
            this.rightIcon.setImageResource(enabled ? R.drawable.icon_live_pk_right : R.drawable.icon_live_pk_right_gray);
            int offset = DensityUtils.dip2px(getContext(), 1.0f);
            // The shadow colour switches between a blue and a grey blur with the enabled state.
            this.randomTitle.setShadowLayer((float) offset, (float) offset, (float) offset, getResources().getColor(enabled ? R.color.live_pk_center_random_blue_blur : R.color.live_pk_center_random_gray_blur));
        }
    }

    @SuppressLint({"SetTextI18n"})
    private void setPkMatch(LiveInteractionModel v) {
        if (v != null) {
            boolean show = true;
            boolean showPanel = v.is_show_pk_scramble_pannel == 1;
            this.pkMatchLayout.setVisibility(showPanel ? VISIBLE : GONE);
            RelativeLayout relativeLayout = this.randomRivalLayout;
            if (!showPanel) {
                show = false;
            }
            relativeLayout.setOnClickListener(show ? this : null);
            ImageLoader.res(null, Integer.valueOf(R.drawable.icon_live_pk_match_bg)).into(this.matchBgImage);
            // Each right_btn_type from 1 to 3 sets its own text, background and colour. Any other
            // value leaves the button as the previous fetch styled it.
            if (v.right_btn_type == 1) {
                this.matchStatusView.setText(R.string.bd_live_pkchallenge_entrya_button1);
                this.matchStatusView.setBackground(ResourceUtils.getDrawable(R.drawable.live_pk_fignt_join_btn_yellow));
                this.matchStatusView.setTextColor(ResourceUtils.getColor(R.color.color_5A0086));
            }
            if (v.right_btn_type == 2) {
                this.matchStatusView.setText(R.string.bd_live_pkchallenge_entrya_button2);
                this.matchStatusView.setBackground(ResourceUtils.getDrawable(R.drawable.live_pk_fignt_join_btn_gray));
                this.matchStatusView.setTextColor(ResourceUtils.getColor(R.color.color_66000000));
            }
            if (v.right_btn_type == 3) {
                this.matchStatusView.setText(R.string.bd_live_pkchallenge_entrya_button3);
                this.matchStatusView.setBackground(ResourceUtils.getDrawable(R.drawable.live_pk_fignt_join_btn_blue));
                this.matchStatusView.setTextColor(ResourceUtils.getColor(R.color.white));
            }
            // More than a day left: show whole days instead of a running timer
            if (v.countdown_time > 86400L) {
                // Integer division drops the remainder: 190000 seconds becomes 190000 / 86400 = 2
                // days.
                this.matchCountdownView.setText(((int) (v.countdown_time / 86400L)) + "" + getStringById(R.string.bd_live_pkchallenge_entrya_day));
                LiveEventTimer.get("LIVE_PK_CENTER_PK_MATCH", -1);
            } else if ((getContext() instanceof LifecycleOwner) && v.countdown_time > 0) {
                LiveEventTimer.get("LIVE_PK_CENTER_PK_MATCH", (int) (v.countdown_time * 1000)).observe((LifecycleOwner) getContext(), new LiveTimerObserver() {
                    @Override
                    public void onChanged(Integer integer) {
                        if (LivePKCenterView.this.matchCountdownView != null) {
                            LivePKCenterView.this.matchCountdownView.setText(DateUtils.formatTimer(integer / 1000));
                        }
                    }
                });
            }
            // Types 1 to 3 show the countdown beside their label, and types 4 to 6 hide it. Other
            // values leave both views as they were.
            switch (v.countdown_type) {
                case 1:
                    this.matchTimeView.setText(R.string.bd_live_pkchallenge_entrya_time1);
                    this.matchCountdownView.setVisibility(VISIBLE);
                    break;
                case 2:
                    this.matchTimeView.setText(R.string.bd_live_pkchallenge_starttime);
                    this.matchCountdownView.setVisibility(VISIBLE);
                    break;
                case 3:
                    this.matchTimeView.setText(R.string.bd_live_pkchallenge_endtime);
                    this.matchCountdownView.setVisibility(VISIBLE);
                    break;
                case 4:
                    this.matchTimeView.setText(R.string.bd_live_pkchallenge_updating);
                    this.matchCountdownView.setVisibility(GONE);
                    break;
                case 5:
                    this.matchTimeView.setText(R.string.bd_live_pkchallenge_entrya_time2);
                    this.matchCountdownView.setVisibility(GONE);
                    break;
                case 6:
                    this.matchTimeView.setText(R.string.bd_live_pkchallenge_ended);
                    this.matchCountdownView.setVisibility(GONE);
                    break;
            }
            // With the challenge button shown, the random card becomes the challenge entry. The
            // early return skips setRandomEnable, so the date and time stay hidden.
            if (v.is_show_pk_scramble_btn == 1) {
                boolean enable = v.pk_scramble_btn_enable == 1;
                if (!(this.randomTitle == null)) {
                    this.randomTitle.setText(R.string.bd_live_pkchallenge_pktitle);
                }
                updateTitleStyle(enable);
                ImageLoader.res(null, Integer.valueOf(enable ? R.drawable.icon_live_pk_match_btn_bg : R.drawable.icon_live_pk_match_btn_bg_gray)).into(this.randomRivalIcon);
                if (this.matchDescView != null) {
                    this.matchDescView.setVisibility(VISIBLE);
                    this.matchDescView.setTextColor(getResources().getColor(enable ? R.color.color_C696FD : R.color.color_BDBDBD));
                }
                if (this.randomDate != null) {
                    this.randomDate.setVisibility(GONE);
                }
                if (this.randomTime != null) {
                    this.randomTime.setVisibility(GONE);
                    return;
                }
                return;
            }
            // Without the challenge button the card falls back to plain random matching, enabled
            // only when the server's enable flag is 1.
            setRandomEnable(v.enable == 1);
        }
    }

    public final String getStringById(int id) {
        return getContext().getString(id);
    }

    /**
     * No dismissal happens until a mode is chosen. Because dismiss calls its listener at once, the
     * language selector opens right after the panel hides.
     */
    public final void startRandomMatch() {
        if (!hasCheckedPkMode()) {
            setPkModeHintVisibility(VISIBLE);
        } else {
            dismiss(new ILiveConnectionAnimListener() {
                @Override
                public void onAnimationEnd() {
                    LivePKCenterView.this.connectionView.showSelectorMatchingLanguage(5);
                }
            });
        }
    }

    /**
     * Opens the friend PK list, then logs the click with "strength_pk" when mPkMode is 1 and
     * "popular_pk" for any other value. The event is skipped when there is no room data.
     */
    public final void startFriendMatch() {
        if (!hasCheckedPkMode()) {
            setPkModeHintVisibility(VISIBLE);
        } else {
            dismiss(() -> {
                LivePKCenterView.this.connectionView.showPKFriendCenterView(true, 4);
                LiveRoomData roomData = LiveRoomInfoManager.getLiveRoomData();
                if (roomData != null) {
                    if (LivePKCenterView.this.mPkMode == 1) {
                        ProtoLiveUtils.pushMessage(LiveProtos.Event.LIVE_FRIEND_PK_BUTTON_CLICK, roomData.lid, "strength_pk");
                    } else {
                        ProtoLiveUtils.pushMessage(LiveProtos.Event.LIVE_FRIEND_PK_BUTTON_CLICK, roomData.lid, "popular_pk");
                    }
                }
            });
        }
    }

    /**
     * A new dialog is created only when none is cached, or when the cached one has a dialog that
     * is no longer showing. A cached fragment whose dialog is null blocks a new one.
     */
    public final void showPkHintDialog() {
        if (this.connectionView != null && this.connectionView.mFragment != null) {
            if (this.dialogFragment == null || (this.dialogFragment.dialog != null && !this.dialogFragment.dialog.isShowing())) {
                this.dialogFragment = LivePkCenterDialogFragment.show(this.connectionView.mFragment.getFragmentManager(), getStringById(R.string.live_pk_center_hint_tips), getStringById(R.string.live_pk_center_hint_content), getStringById(R.string.live_pk_center_hint_ok), null);
            }
        }
    }

    /**
     * Scans the group's children and returns true at the first checked RadioButton. It returns
     * false when none is checked or the group holds no radio buttons.
     */
    public final boolean hasCheckedPkMode() {
        for (int i = 0; i < this.pkModeGroup.getChildCount(); i++) {
            View view = this.pkModeGroup.getChildAt(i);
            if ((view instanceof RadioButton) && ((RadioButton) view).isChecked()) {
                return ((RadioButton) view).isChecked();
            }
        }
        return false;
    }

    public final void setPkModeHintVisibility(int visibility) {
        if (this.noneSelectedIcon != null) {
            this.noneSelectedIcon.setVisibility(visibility);
        }
    }

    /**
     * With nothing checked the group reports no id, so the last stored mode is returned. That is 0
     * if no mode was ever chosen.
     */
    public int getPkMode() {
        int id = this.pkModeGroup.getCheckedRadioButtonId();
        if (id == R.id.rb_pk_mode_popularity) {
            this.mPkMode = 2;
        } else if (id == R.id.rb_pk_mode_actual_strength) {
            this.mPkMode = 1;
        }
        return this.mPkMode;
    }
}
