/*
 * Shows a panel that slides in from the bottom, where the user picks a language and then starts
 * either a winning-streak match or a random PK match. The chosen radio button is saved to
 * preferences and mapped to an integer lang code. show() restores that choice, falling back to the
 * app locale, unless a winning-streak activity id is set. initData must run before show() because
 * show reads the connection view's PK mode and notifies its state listener. Commit sends an HTTP
 * request; on a 200 response the panel animates out and the connection view shows the PK invite
 * view.
 */
package com.bramevo.international.ui.live.bizview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntity;
import com.bramevo.android.framework.utils.LocaleUtils;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.listener.ILiveConnectionAnimListener;
import com.bramevo.international.ui.live.listener.ILiveConnectionStateListener;
import com.bramevo.international.ui.live.listener.OnPkViewListener;
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager;
import com.bramevo.international.ui.live.model.CountDownExtra;
import com.bramevo.international.ui.live.model.LiveInteractionModel;
import com.bramevo.international.ui.live.model.LivePkInviteModel;
import com.bramevo.international.ui.live.util.LiveHttpUtils;
import com.bramevo.international.ui.live.util.LivePreferencesUtils;

import java.util.HashMap;
import java.util.Map;

public class LivePkSelectorMatchingLanguage extends FrameLayout implements OnPkViewListener,
        View.OnClickListener,BluedRadioGroup.OnCheckedChangeListener {

    public LiveConnectionView connectionView;
    public BluedRadioGroup languagesGroup;
    public TextView titleView;
    public LinearLayout loadingLayout;
    public View inviteLayer, contentLayout;
    public ImageView winningImage;
    public TextView winningText;

    public Context context;

    /**
     * Maps a locale language code to its radio button id. getLanguagesIds reads it when no choice
     * has been saved.
     */
    public Map languageIdMap = new HashMap();

    public final void initLanguageIdMap() {
        languageIdMap.put("en", R.id.rb_en);
        languageIdMap.put("zh", R.id.rb_zh);
        languageIdMap.put("es", R.id.rb_es);
        languageIdMap.put("in", R.id.rb_in);
        languageIdMap.put("ko", R.id.rb_ko);
        languageIdMap.put("pt", R.id.rb_pt);
        languageIdMap.put("th", R.id.rb_th);
        languageIdMap.put("vi", R.id.rb_vi);
        languageIdMap.put("tr", R.id.rb_tr);
    }

    /**
     * Code sent with the match request. It starts at 1, the value updateLanguage gives rb_en.
     */
    public int lang = 1;
    /**
     * Set only by show(). onClick checks it before starting a match, and it is passed on to
     * showPKInviteView.
     */
    public int mCurrentOppnent;

    public LivePkSelectorMatchingLanguage(@NonNull Context context) {
        this(context, null);
    }

    public LivePkSelectorMatchingLanguage(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The map must be filled before initView, because initView calls restoreLanguageSelection,
     * which reads the map through getLanguagesIds.
     */
    public LivePkSelectorMatchingLanguage(@NonNull Context context, @Nullable AttributeSet attrs, int
            defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initLanguageIdMap();
        initView();
    }




    /**
     * Only 5 counts as random-match mode. show(int) rejects any other value.
     */
    public final boolean isRandomMatchMode(int oppnent) {
        return oppnent == 5;
    }

    @Override
    public void initView() {
        // Inflating with this as the root attaches the layout, so findViewById on this finds its
        // children.
        View self = LayoutInflater.from(context)
                .inflate(R.layout.live_pk_selector_matching_language, this);

        contentLayout = self.findViewById(R.id.content_layout);


        languagesGroup = (BluedRadioGroup) self.findViewById(R.id.languages_group);
        inviteLayer = self.findViewById(R.id.live_pk_invite_layer);
        titleView = findViewById(R.id.tv_title);
        loadingLayout = findViewById(R.id.ll_loading);

        winningImage = findViewById(R.id.iv_winning_started);
        winningText = findViewById(R.id.tv_winning_started);

        Button commitMatch = findViewById(R.id.btn_commit);

        // restoreLanguageSelection also calls updateLanguage directly, so lang is set whether or
        // not checking the button reaches this listener.
        languagesGroup.setOnCheckedChangeListener(this);
        commitMatch.setOnClickListener(this);
        inviteLayer.setOnClickListener(this);

        restoreLanguageSelection();
    }


    /**
     * The same object as connectionView, set in initData. It is told when the panel shows and when
     * it is dismissed.
     */
    public ILiveConnectionStateListener connectionStateListener;

    @Override
    public void initData(LiveConnectionView connectionView) {
        this.connectionView = connectionView;
        this.connectionStateListener = connectionView;
    }

    @Override
    public void showLoading() {
        // Setting a click listener makes the overlay take taps meant for views beneath it. onClick
        // has no case for its id, so a tap does nothing.
        loadingLayout.setOnClickListener(this);
        loadingLayout.setVisibility(VISIBLE);
    }

    @Override
    public void dismissLoading() {
        loadingLayout.setOnClickListener(null);
        loadingLayout.setVisibility(GONE);
    }

    @Override
    public void show() {
        // Defaults to 5, the only opponent value show(int) accepts.
        show(5);
    }

    /**
     * Throws for any opponent other than random match. Otherwise it makes this view and the
     * content visible, restores the language, switches the winning-streak banner, plays the
     * slide-in, and notifies the listener.
     */
    public void show(int oppnent) {
        if (!isRandomMatchMode(oppnent)) {
            throw new IllegalArgumentException("want to  showing the selector match language view ," +
                    "model must be LiveConnectionOppnent.ANCHOR_PK_RANDOM.");
        }
        this.mCurrentOppnent = oppnent;
        setVisibility(View.VISIBLE);
        contentLayout.setVisibility(View.VISIBLE);
        // Stops any animation still running on the content, such as an unfinished slide-out,
        // before the slide-in starts.
        contentLayout.clearAnimation();
        restoreLanguageSelection();

        // The banner shows only when a winning-streak activity id is above 0 and the PK mode
        // equals 1. In every other case both views are hidden.
        if(LiveRoomInfoManager.getInstance().winning_streak_activity_id > 0 && connectionView.getPkMode()==1) {
            winningImage.setVisibility(VISIBLE);
            winningText.setVisibility(VISIBLE);
            // The image load is tied to the fragment's request host, or to null when there is no
            // fragment.
            ImageLoader.res(connectionView != null && connectionView
                    .mFragment != null ? connectionView
                            .mFragment.getFragmentActive() : null, R.drawable
                            .icon_live_winning_language_bg)
                            .into(winningImage);
        }else{
            winningImage.setVisibility(GONE);
            winningText.setVisibility(GONE);
        }

        Animation anim = AnimationUtils.loadAnimation(context, R.anim.push_bottom_in);
        contentLayout.startAnimation(anim);
        anim.setAnimationListener(new Animation.AnimationListener() {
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

        if (connectionStateListener != null)
            connectionStateListener.onConnectionShow();
        // The invite layer is clickable, and onClick dismisses the panel when it is tapped.
        inviteLayer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Returning true consumes every touch that reaches this view, so touches do not fall through
     * to views behind the panel.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }


    @Override
    public void dismiss() {
        // Acts only while the content is visible. The callback then hides this whole view.
        if (isShowing() && contentLayout.getVisibility() == View.VISIBLE)
            dismiss(new ILiveConnectionAnimListener() {
                @Override
                public void onAnimationEnd() {
                    setVisibility(View.GONE);
                }
            });
    }

    @Override
    public void dismiss(ILiveConnectionAnimListener animListener) {
        // Hiding the content first makes isShowing false at once, so a second dismiss skips this
        // block. This view itself becomes GONE only in onAnimationEnd, before the caller's
        // callback runs.
        if (contentLayout.getVisibility() != View.GONE) {
            contentLayout.setVisibility(View.GONE);
            Animation anim = AnimationUtils.loadAnimation(this.context, R.anim.push_bottom_out);
            contentLayout.startAnimation(anim);
            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    setVisibility(View.GONE);
                    if (animListener != null) {
                        animListener.onAnimationEnd();
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            // The state listener is told right away, not after the slide-out ends.
            if (connectionStateListener != null) {
                connectionStateListener.onConnectionDismiss();
            }
        }
    }

    @Override
    public boolean isShowing() {
        // Reads the content's visibility, not this view's, because dismiss hides the content
        // first.
        return contentLayout.getVisibility() == VISIBLE;
    }

    @Override
    public void onBackPressed() {
        dismiss();
    }

    @Override
    public void onClick(View v) {
        // A tap on the invite layer closes the panel. Commit starts a match only in random mode.
        // Any other id, such as the loading overlay, does nothing.
        switch (v.getId()) {
            case R.id.live_pk_invite_layer:
                dismiss();
                break;
            case R.id.btn_commit:
                if (isRandomMatchMode(mCurrentOppnent)) {
                    onPartakeRandomMatch();
                }
                break;
        }
    }

    @Override
    public void onCheckedChanged(BluedRadioGroup group, int checkedId) {
        // The raw radio button id is stored, and restoreLanguageSelection reads it back with
        // findViewById.
        LivePreferencesUtils.setLiveSelectorLanguage(checkedId);
        updateLanguage(checkedId);
    }

    /**
     * Maps a radio button id to a lang code, so rb_ko gives 3 and rb_tr gives 8. An id not listed
     * leaves lang unchanged.
     */
    public final void updateLanguage(int checkedId) {
        if (checkedId == R.id.rb_in) {
            lang = 0;
            return;
        }
        if (checkedId == R.id.rb_en) {
            lang = 1;
            return;
        }
        if (checkedId == R.id.rb_es) {
            lang = 2;
            return;
        }
        if (checkedId == R.id.rb_ko) {
            lang = 3;
            return;
        }
        if (checkedId == R.id.rb_pt) {
            lang = 4;
            return;
        }
        if (checkedId == R.id.rb_th) {
            lang = 5;
            return;
        }
        if (checkedId == R.id.rb_vi) {
            lang = 6;
            return;
        }
        if (checkedId == R.id.rb_zh) {
            lang = 7;
            return;
        }

        if (checkedId == R.id.rb_tr) {
            lang = 8;
        }
    }

    /**
     * 根据应用语言获取对应的语言选项（默认英语）
     *
     * @return radio button id of the language.
     */
    private int getLanguagesIds() {
        // Falls back to rb_en. The app locale "ko" gives rb_ko, while a language not in the map,
        // such as "ja", gives rb_en. The cast unboxes the stored Integer.
        if (languageIdMap == null)
            return R.id.rb_en;
        String inner = LocaleUtils.getAppInnerLocale().getLanguage();
        return languageIdMap.containsKey(inner) ? (int) languageIdMap.get(inner) :
                R.id.rb_en;
    }

    /**
     * 恢复用户之前选择的语言
     */
    public final void restoreLanguageSelection() {
        // When a winning-streak activity id is set, the whole restore is skipped, leaving the
        // current check and lang as they are.
        if(LiveRoomInfoManager.getInstance().winning_streak_activity_id<=0) {
            int checkedId = LivePreferencesUtils.getLiveSelectorLanguage();
            // -1 means nothing is saved, so the app locale decides.
            checkedId = checkedId == -1 ? getLanguagesIds() : checkedId;
            RadioButton rb = findViewById(checkedId);
            // If the saved id matches no view in this layout, the selection and lang stay
            // unchanged.
            if (rb != null) {
                rb.setChecked(true);
                updateLanguage(checkedId);
            }
        }
    }

    /***
     * winning streak match or random match
     */
    public void onPartakeRandomMatch() {

        // Returns without any request, because the callbacks and the request need the fragment's
        // request host.
        if (connectionView == null || connectionView.mFragment == null)
            return;
        long ativityId = LiveRoomInfoManager.getInstance().winning_streak_activity_id ;
        // In winning-streak mode, lang comes from the app locale rather than the radio buttons.
        // For example, "pt" gives 4. Because default shares the "en" branch, any unlisted language
        // gives 1. "ja" gives 9, which no radio button produces.
        if(ativityId>0){
            String inner = LocaleUtils.getAppInnerLocale().getLanguage();
            switch (inner) {
                case "in":
                    lang = 0;
                    break;
                default:
                case "en":
                    lang = 1;
                    break;
                case "zh":
                    lang = 7;
                    break;
                case "ko":
                    lang = 3;
                    break;
                case "ja":
                    lang = 9;
                    break;
                case "th":
                    lang = 5;
                    break;
                case "vi":
                    lang = 6;
                    break;
                case "es":
                    lang = 2;
                    break;
                case "pt":
                    lang = 4;
                    break;
                case "tr":
                    lang = 8;
                    break;
            }
            long lid = LiveRoomInfoManager.getInstance().getLid();

            // Sends the locale-based lang, the activity id and the room's lid.
            LiveHttpUtils.startLivePkWinning(lang, ativityId, lid,
                    new BluedUIHttpResponse<BluedEntity<LiveInteractionModel, CountDownExtra>>(
                            connectionView.mFragment.getFragmentActive()) {
                        @Override
                        public void onUIStart() {
                            super.onUIStart();
                            // The loading overlay stays up while the request runs, and onUIFinish
                            // hides it.
                            getLoadingLayout().setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onUIUpdate(BluedEntity<LiveInteractionModel, CountDownExtra>
                                                       entity) {
                            // Only code 200 goes on. Any other result leaves the panel open, and
                            // onUIFinish hides the loading overlay.
                            if (entity != null && entity.code == 200) {

                                LivePkSelectorMatchingLanguage.this.dismiss(() -> {
                                    getLoadingLayout().setVisibility(View.GONE);

                                    LivePkInviteModel livePkInviteModel = new LivePkInviteModel();
                                    // The invite view's countdown comes from the response's extra
                                    // data.
                                    livePkInviteModel.countdown = entity.extra.invite_countdown;
                                    getConnectionView().showPKInviteView(getRequestHost(), livePkInviteModel,
                                            LivePkSelectorMatchingLanguage.this.mCurrentOppnent);
                                });
                            }
                        }

                        @Override
                        public void onUIFinish() {
                            getLoadingLayout().setVisibility(View.GONE);
                        }
                    }, connectionView.mFragment.getFragmentActive());
            // Returning here keeps the random-match request from also being sent.
            return;
        }

        // 开始请求随机匹配
        LiveHttpUtils.getLivePkPartakeRandomMatch(lang, connectionView.getPkMode(),
                new BluedUIHttpResponse<BluedEntity<LiveInteractionModel,
                        CountDownExtra>>(
                        connectionView.mFragment.getFragmentActive()) {
                    @Override
                    public void onUIUpdate(BluedEntity<LiveInteractionModel, CountDownExtra>
                                                   entity) {
                        // Same success path as the winning-streak request: after the slide-out
                        // ends, the loading overlay is hidden and the invite view is shown.
                        if (entity != null && entity.code == 200) {
                            LivePkSelectorMatchingLanguage.this.dismiss(new ILiveConnectionAnimListener() {
                                @Override
                                public void onAnimationEnd() {
                                    getLoadingLayout().setVisibility(View.GONE);

                                    LivePkInviteModel livePkInviteModel = new LivePkInviteModel();
                                    livePkInviteModel.countdown = entity.extra.invite_countdown;
                                    getConnectionView().showPKInviteView(getRequestHost(), livePkInviteModel,
                                            LivePkSelectorMatchingLanguage.this.mCurrentOppnent);
                                }
                            });
                        }
                    }

                    @Override
                    public void onUIStart() {
                        super.onUIStart();
                        getLoadingLayout().setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onUIFinish() {
                        getLoadingLayout().setVisibility(View.GONE);
                    }
                }, connectionView.mFragment.getFragmentActive());
    }

    /**
     * Returns null when there is no connection view or fragment.
     */
    private IRequestHost getRequestHost() {
        return connectionView != null && connectionView.mFragment != null ? connectionView
                .mFragment.getFragmentActive() : null;
    }

    private LinearLayout getLoadingLayout() {
        return loadingLayout;
    }

    private LiveConnectionView getConnectionView() {
        return connectionView;
    }
}
