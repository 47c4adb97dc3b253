package com.bramevo.international.ui.live.fragment;
import android.app.Dialog;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.image.ImageLoadResult;
import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.net.StringHttpResponseHandler;
import com.bramevo.android.framework.utils.KeyboardUtils;
import com.bramevo.android.framework.utils.UiUtils;
import com.bramevo.android.module.svgaplayer.SVGACallback;
import com.bramevo.android.module.svgaplayer.SVGADrawable;
import com.bramevo.android.module.svgaplayer.SVGADynamicEntity;
import com.bramevo.android.module.svgaplayer.SVGAParser;
import com.bramevo.android.module.svgaplayer.SVGAVideoEntity;
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment;
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter;
import com.bramevo.das.client.live.LiveProtos;
import com.bramevo.international.R;
import com.bramevo.international.databinding.FragmentPlayOnliveBinding;
import com.bramevo.international.databinding.FragmentPlayOnliveControlPortraitBinding;
import com.bramevo.international.databinding.FragmentPlayOnliveControllerBinding;
import com.bramevo.international.log.protoTrack.ProtoLiveUtils;
import com.bramevo.international.ui.family.assemble.FamilyAssembleAnimationModel;
import com.bramevo.international.ui.live.adapter.LiveRankAdapter;
import com.bramevo.international.ui.live.bizview.PopLiveCenterWebView;
import com.bramevo.international.ui.live.bizview.ProtectionCoverView;
import com.bramevo.international.ui.live.bizview.headerview.utils.LiveHeaderStartViewMsg;
import com.bramevo.international.ui.live.dialogfragment.LiveRankDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.task.LiveFunctionMoreDialogFragment;
import com.bramevo.international.ui.live.group_live.manager.PlayingGroupLiveViewManager;
import com.bramevo.international.ui.live.group_live.model.GroupLiveConstant;
import com.bramevo.international.ui.live.listener.OnHotRankGiftClicikListener;
import com.bramevo.international.ui.live.liveForMsg.controler.LiveMsgManager;
import com.bramevo.international.ui.live.manager.BeansRefreshObserver;
import com.bramevo.international.ui.live.manager.FanClubUpLevelManagerImpl;
import com.bramevo.international.ui.live.manager.LiveFloatManager;
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager;
import com.bramevo.international.ui.live.manager.PlayGifObserver;
import com.bramevo.international.ui.live.manager.PlayingOnlineManager;
import com.bramevo.international.ui.live.manager.PlayingRTCManager;
import com.bramevo.international.ui.live.manager.livedatamanager.AbsLiveDataListManager;
import com.bramevo.international.ui.live.manager.liveeventtimer.LiveEventTimer;
import com.bramevo.international.ui.live.model.LiveJoinFanGiftModel;
import com.bramevo.international.ui.live.model.LivePkInviteModel;
import com.bramevo.international.ui.live.model.PropCardModel;
import com.bramevo.international.ui.live.model.ProtectionCoverModel;
import com.bramevo.international.ui.live.util.LivePreferencesUtils;
import com.bramevo.international.ui.live.util.LiveRoomHelper;
import com.bramevo.international.ui.profile.model.UserInfoEntity;
import com.bramevo.international.ui.share_custom.OnBluedSharedListener;
import com.bramevo.international.ui.voice.chat_room.NewTaskOrderManager;
import com.bramevo.international.utils.DialogUtils;
import com.bramevo.international.utils.ResourceUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import java.util.ArrayList;
import java.util.List;
import org.libpag.PAGImageView;

public class PlayingOnliveFragment extends MvpFragment<MvpPresenter, FragmentPlayOnliveBinding>
    implements View.OnClickListener,
        PlayGifObserver.IPlayGifObserver,
        BeansRefreshObserver.IBeansRefreshObserver,
        View.OnTouchListener,
        LiveRankDialogFragment.LiveRankDialogListener,
        LiveRankAdapter.RankListClickedCallback, OnBluedSharedListener,
        OnHotRankGiftClicikListener, PopLiveCenterWebView.OnDismissListener, PAGImageView.PAGImageViewListener {


    public AbsLiveDataListManager liveDataListManager = null;
    public FragmentPlayOnliveControlPortraitBinding mViewBindPageOne;
    public FragmentPlayOnliveControlPortraitBinding mViewBindPageTwo;

    public FragmentPlayOnliveControllerBinding controllerBinding;
    public long mSessionId;
    public String comeCode;
    public boolean isSimpleModel;

    public LiveMsgManager liveMsgManager;

    public PlayingOnlineManager playingOnlineManager;
    public PlayingRTCManager rtcManager;
    public PlayingGroupLiveViewManager playingGroupLiveViewManager;

    public float[][] mapAnimatorNumbers;
    public FanClubUpLevelManagerImpl fanClubUpLevelManager;

    public boolean isRTCModel;
    public String relationship = null;
    public boolean isActive;

    public Dialog dialog;

    public PropCardModel propCardModel;

    public static String LIVE_FAMILY_ASSEMBLE = "LIVE_FAMILY_ASSEMBLE";

    private void playFamilyAssembleAnim(FamilyAssembleAnimationModel model) {
        if (model == null) return;
        SVGAParser.Companion.shareParser().decodeFromAssets("svga/voice_pk_start_anim.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NonNull SVGAVideoEntity svgaVideoEntity) {
                // Decoding finishes asynchronously, so the page binding may already be released by
                // the time this runs.
                if (mViewBindPageOne == null) return;
                SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                // The two image slots are bound to fixed URLs; the model's data only reaches the
                // text slots.
                dynamicEntity.setDynamicImage("https://img.example/1658911380775187072.png", "avatar1");
                dynamicEntity.setDynamicImage("https://img.example/goods/1671442826.png", "avatar2");
                String name1 = "";
                String name2 = "";
                // Names longer than 10 characters are cut to their first 10, so "ABCDEFGHIJKL"
                // becomes "ABCDEFGHIJ"; shorter names pass unchanged. A null name throws here.
                if (model.getName().length() > 10) {
                    name1 = model.getName().substring(0, 10);
                } else {
                    name1 = model.getName();
                }
                // name2 is built by the same rule from the same model name, so both text slots
                // show identical text.
                if (model.getName().length() > 10) {
                    name2 = model.getName().substring(0, 10);
                } else {
                    name2 = model.getName();
                }
                TextPaint textPaint = new TextPaint();
                textPaint.setColor(ResourceUtils.getColor(R.color.white));
                textPaint.setTextSize(24);
                SpannableStringBuilder nameCardName1 = new SpannableStringBuilder(name1);
                // Width 0 is passed as the layout width, so the name is not wrapped to a box; the
                // animation's own slot decides how the text is placed.
                StaticLayout nameCardStaticalLayout1 = new StaticLayout(nameCardName1, 0, nameCardName1.length(), textPaint, 0,
                        Layout.Alignment.ALIGN_CENTER, 1, 0, false);
                dynamicEntity.setDynamicText(nameCardStaticalLayout1, "name1");
                SpannableStringBuilder nameCardName2 = new SpannableStringBuilder(name2);
                StaticLayout nameCardStaticalLayout2 = new StaticLayout(nameCardName2, 0, nameCardName2.length(), textPaint, 0,
                        Layout.Alignment.ALIGN_CENTER, 1, 0, false);
                dynamicEntity.setDynamicText(nameCardStaticalLayout2, "name2");

                SVGADrawable drawable = new SVGADrawable(svgaVideoEntity, dynamicEntity);
                mViewBindPageOne.svgFamilyAssembleAnim.setImageDrawable(drawable);
                mViewBindPageOne.svgFamilyAssembleAnim.setLoops(1);
                mViewBindPageOne.svgFamilyAssembleAnim.startAnimation();
                mViewBindPageOne.svgFamilyAssembleAnim.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError() {
                // The queued task is reported finished even when decoding fails, so later entries
                // in the task order are not left waiting on it.
                NewTaskOrderManager.getInstance().onFinish(LIVE_FAMILY_ASSEMBLE);
            }
        }, null);
        // The callback is attached right away, before decoding completes; this dereferences
        // mPageOne binding without a null check, unlike the callbacks above.
        mViewBindPageOne.svgFamilyAssembleAnim.setCallback(new SVGACallback() {
            @Override
            public void onStep(int i, double v) {
            }

            @Override
            public void onPause() {
            }

            @Override
            public void onRepeat() {
            }

            @Override
            public void onFinished() {
                if (mViewBindPageOne == null) return;
                mViewBindPageOne.svgFamilyAssembleAnim.setVisibility(View.GONE);
                NewTaskOrderManager.getInstance().onFinish(LIVE_FAMILY_ASSEMBLE);
            }
        });
    }

    public static void setMapAnimatorNumbers(PlayingOnliveFragment fragment, float[][] numbers) {
        fragment.mapAnimatorNumbers = numbers;
    }

    public static void invokeRunHttpRequest(PlayingOnliveFragment fragment, StringHttpResponseHandler handler) {
        fragment.runHttpRequest(handler);
    }

    public static void invokeHandleTextMessage(PlayingOnliveFragment fragment, String text) {
        fragment.handleTextMessage(text);
    }

    public static void invokeRefreshLiveViews(PlayingOnliveFragment fragment) {
        fragment.refreshLiveViews();
    }

    public static void invokeUpdateLiveState(PlayingOnliveFragment fragment) {
        fragment.updateLiveState();
    }

    public static void invokeHandlePkInvite(PlayingOnliveFragment fragment, LivePkInviteModel model) {
        fragment.handlePkInvite(model);
    }

    public static void invokeHandleTextNotice(PlayingOnliveFragment fragment, String text) {
        fragment.handleTextNotice(text);
    }

    public static void invokeCheckJoinFanGiftPay(PlayingOnliveFragment fragment, LiveJoinFanGiftModel model) {
        fragment.checkJoinFanGiftPay(model);
    }

    public static void invokeResetLiveViews(PlayingOnliveFragment fragment) {
        fragment.resetLiveViews();
    }

    public static void invokeHandleTextEvent(PlayingOnliveFragment fragment, String text) {
        fragment.handleTextEvent(text);
    }

    public static void invokePlayFamilyAssembleAnim(PlayingOnliveFragment fragment, FamilyAssembleAnimationModel model) {
        fragment.playFamilyAssembleAnim(model);
    }

    public static void invokeHandleLiveEvent(PlayingOnliveFragment fragment) {
        fragment.handleLiveEvent();
    }

    public static void forwardFireAnim(PlayingOnliveFragment fragment) {
        fragment.playScreenFireAnim();
    }

    public static boolean invokePerformClickIfTouched(PlayingOnliveFragment fragment, float x, float y, View view) {
        return fragment.performClickIfTouched(x, y, view);
    }

    private void showPkScoreChange(int scoreChange) {
        if (controllerBinding != null) {
            controllerBinding.serviceLayout.livePkingView.additionAndSubtractionQueue(scoreChange > 0 ? 1 : -1, Math.abs(scoreChange));
            controllerBinding.serviceLayout.livePkingView.startAdditionAndSubtractionAnim();
        }
    }

    public List<PropCardModel> fireCardQueue = new ArrayList<>();
    public int showFireKit = 0;
    public boolean fireAnimating = false;



    /**
     * Plays one queued fire card at a time. It returns without work when the queue is empty, when
     * an animation is already running, or when showFireKit is nonzero. The card is removed before
     * loading, so a failed load does not retry the same card.
     */
    private void playScreenFireAnim() {
        if (fireCardQueue.size() == 0) return;
        if (fireAnimating) return;
        if (showFireKit != 0) return;
        PropCardModel model = fireCardQueue.remove(0);
        String url = "";
        // Only types 15 and 20 map to an asset; any other type keeps an empty path.
        if (model.type == 15) {
            url = "apng/live_screen_fire.png";
        }
        if (model.type == 20) {
            url = "apng/live_screen_super_fire.png";
        }
        if (controllerBinding != null) {
            controllerBinding.ivScreenFire.setVisibility(View.VISIBLE);
            ImageLoader.assets(getFragmentActive(), url)
                    .apng()
                    .setImageLoadResult(new ImageLoadResult(null) {
                        @Override
                        public void onFailure(int type, Exception e) {
                            // On failure, and again on animation end, the fragment resets its flag
                            // and calls back into this method, so the queue drains card by card.
                            if (PlayingOnliveFragment.isGuideShown(PlayingOnliveFragment.this)) return;
                            PlayingOnliveFragment.setPkOver(PlayingOnliveFragment.this, false);
                            PlayingOnliveFragment.forwardFireAnim(PlayingOnliveFragment.this);
                        }
                    })
                    .setAnimationPlayStateListener(new ImageLoader.OnAnimationStateListener() {
                        @Override
                        public void onAnimationEnd() {
                            if (PlayingOnliveFragment.isGuideShown(PlayingOnliveFragment.this)) return;
                            if (controllerBinding != null) {
                                controllerBinding.ivScreenFire.setVisibility(View.GONE);
                            }
                            PlayingOnliveFragment.setPkOver(PlayingOnliveFragment.this, false);
                            PlayingOnliveFragment.forwardFireAnim(PlayingOnliveFragment.this);
                        }

                        @Override
                        public void onAnimationStart() {
                            if (PlayingOnliveFragment.isGuideShown(PlayingOnliveFragment.this)) return;
                            // The flag is set true only when playback really starts, and every end
                            // or failure sets it false again, so a stuck true value would stop the
                            // queue.
                            PlayingOnliveFragment.setPkOver(PlayingOnliveFragment.this, true);
                        }
                    })
                    .into(controllerBinding.ivScreenFire);
        }
    }

    private void setGroupLiveLoadingVisible(boolean visible){
        if (controllerBinding == null) return;
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) controllerBinding.frGroupLiveLoading.getLayoutParams();
        // Fresh params are made if the view has none yet, so the size can still be set before the
        // first layout.
        if (params == null) {
            params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        }
        // The height follows the shared group-live surface width times its height scale, so this
        // placeholder lines up with the video area. For example, a 1080 width and a 0.5 scale give
        // 540 px.
        params.height = (int) (GroupLiveConstant.surfaceWidth * GroupLiveConstant.heightScale);
        params.topMargin = UiUtils.dip2px(AppInfo.getAppContext(), GroupLiveConstant.topMargin);
        controllerBinding.frGroupLiveLoading.setLayoutParams(params);
        if (visible) {
            controllerBinding.frGroupLiveLoading.setVisibility(View.VISIBLE);
            controllerBinding.svgGroupLiveLoading.startAnimation();
        } else {
            controllerBinding.frGroupLiveLoading.setVisibility(View.GONE);
            controllerBinding.svgGroupLiveLoading.stopAnimation();
        }

    }

    private void showMoreBtnPagGuide() {
        // The guide runs 1 second after the call and only once per install: the stored flag is set
        // to 1 before playing, so later calls skip it.
        postDelaySafeRunOnUiThread(() -> {
            if (LivePreferencesUtils.isLiveGameShow() && LivePreferencesUtils.getGameBtnShowed() == 0) {
                if (mViewBindPageOne != null) {
                    LivePreferencesUtils.setGameBtnShowed(1);
                    mViewBindPageOne.moreViewPag.setRepeatCount(2);
                    mViewBindPageOne.moreViewPag.setOnClickListener(this);
                    mViewBindPageOne.moreViewPag.setOnStateChangedListener(morePagStateListener);
                    // Removing before adding keeps this fragment from being registered twice when
                    // the guide path runs again.
                    mViewBindPageOne.moreViewPag.removeListener(this);
                    mViewBindPageOne.moreViewPag.addListener(this);
                    mViewBindPageOne.moreViewPag.playAsset("pag/pag_live_more_btn.pag");
                }
                // swap the animated button back to the plain one after a while
                postDelaySafeRunOnUiThread(() -> {
                    if (mViewBindPageOne != null) {
                        mViewBindPageOne.functionMoreView.setVisibility(View.VISIBLE);
                        mViewBindPageOne.moreViewPag.setVisibility(View.GONE);
                    }
                }, 5000L);
            }
        }, 1000L);
    }

    private void addProtectionCard(ProtectionCoverModel model, ProtectionCoverView view) {
        if (controllerBinding == null) return;
        // The thief-card animation needs the gift stub's measured position, so it waits for a
        // layout pass and then unregisters itself, so it runs at most once.
        controllerBinding.liveGiftStubId.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (controllerBinding != null) {
                    model.target_view = view;
                    controllerBinding.serviceLayout.livePkingView.addThiefCard(model);
                    controllerBinding.serviceLayout.livePkingView.startThiefCardAnim(controllerBinding.liveGiftStubId);
                    controllerBinding.liveGiftStubId.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
    }

    private void startKitCardTimer(PropCardModel propCardModel) {
        this.propCardModel = propCardModel;
        // The remaining effect time is in seconds and the timer takes milliseconds: 2.5 s becomes
        // 2500. The key includes the session id so that each session has its own timer.
        LiveEventTimer.get("live_kit_card" + mSessionId, (int) (propCardModel.effect_left_time * 1000L));
    }

    private void updateGiftVoiceMute() {
        if (controllerBinding == null) return;
        // While inactive, gift MP4 sound is always muted, whatever the preference says.
        if(!isActive){
            controllerBinding.serviceLayout.liveAnimationLayou.setMp4Mute(true);
            return;
        }
        if (LivePreferencesUtils.getLiveGiftVoicePlayAll()) {
            controllerBinding.serviceLayout.liveAnimationLayou.setMp4Mute(false);
        } else {
            controllerBinding.serviceLayout.liveAnimationLayou.setMp4Mute(true);
        }
    }


    private void initFanClubManager() {
        fanClubUpLevelManager = new FanClubUpLevelManagerImpl();
        // The upgrade dialog is skipped while the reward animation is visible, or while a
        // fans-upgrade panel is already queued, so the two panels never stack.
        fanClubUpLevelManager.setRunnable(() -> {
            // 展示去升级弹窗
            if (controllerBinding != null && (controllerBinding.serviceLayout.liveRewardAnimationLayout != null)
                    && controllerBinding.serviceLayout.liveRewardAnimationLayout.getVisibility() != View.VISIBLE) {
                String live_fans_upgrade_panel = "live_fans_upgrade_panel";
                if (!NewTaskOrderManager.getInstance().isCurrentExist(live_fans_upgrade_panel)) {
                    LiveRoomHelper.showDailogLiveFansUpdateCard(requireActivity(), LiveRoomInfoManager.getInstance().getRoomId());
                }
            }
        });
    }


    public LiveHeaderStartViewMsg startViewMsg;

    private void initLiveViews() {
        // startViewMsg is created before the binding check, so it is never null afterwards, even
        // when view setup is skipped.
        startViewMsg = new LiveHeaderStartViewMsg();
        if (mViewBinding == null || getContext() == null) {
            return;
        }
        mViewBinding.viewDragLayout.setOnLayoutStateListener(dragLayoutStateListener);
        // Dragging starts disabled. It is enabled 200 ms later, and only if the live list has
        // items, so there is nothing to drag to when the list is empty.
        mViewBinding.viewDragLayout.tryCaptureView(false);
        if (liveDataListManager != null) {
            liveDataListManager.setDragViewLayout(mViewBinding.viewDragLayout);
        }
        postDelaySafeRunOnUiThread(() -> {
            // The delayed task may run after the view is destroyed, so the fragment's state is
            // checked again here.
            if (!this.isAdded() || mViewBinding == null) {
                return;
            }
            if (liveDataListManager != null && liveDataListManager.getData() != null) {
                mViewBinding.viewDragLayout.tryCaptureView(liveDataListManager.getData().size() > 0);
            }
        }, 200);


        mViewBinding.cameraPreviewSurfaceView.setVisibility(View.INVISIBLE);

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        // The shared player surface is moved into this fragment's root, so it is the same surface
        // used by the floating window.
        mViewBinding.surfaceRoot.addView(LiveFloatManager.getInstance().getSurafceView(), layoutParams);

        dialog = DialogUtils.getLoadingDialog(getActivity());

        if (startViewMsg != null && startViewMsg.getPkFightUtils() != null) {
            startViewMsg.getPkFightUtils().initPkFight();
        }

        // The group-live manager is created first because the RTC manager takes it as a
        // dependency.
        playingGroupLiveViewManager = new PlayingGroupLiveViewManager(this);
        rtcManager = new PlayingRTCManager(this, playingGroupLiveViewManager);
        playingOnlineManager = new PlayingOnlineManager(this, mSessionId, comeCode);
    }



    private void observeUserCardEvents() {
        //监听来自用户卡片的公用事件
        LiveEventBus.get("LIVE_USER_CARD_EVENT", UserInfoEntity.class).observe(this, event -> {
            if (event == null) {
                return;
            }
            // Card events: 1 hides the bottom bar and chat for the card; 2 restores them, but
            // leaves chat hidden in simple mode; 3 starts a reply; 4 leaves the room; 6 updates
            // the follow state. Other codes are ignored.
            switch (event.user_card_event) {
                case 1:
                    KeyboardUtils.closeKeyboard(getActivity());
                    setBottomLayoutVisible(View.INVISIBLE);
                    if(liveMsgManager != null){
                        liveMsgManager.setChatViewVisibility(View.INVISIBLE);
                    }
                    break;
                case 2:
                    setBottomLayoutVisible(View.VISIBLE);
                    if(!isSimpleModel && liveMsgManager != null){
                        liveMsgManager.setChatViewVisibility(View.VISIBLE);
                    }
                    break;
                case 3:
                    setReplyClick(event.uid, event.name);
                    break;
                case 4:
                    // Leaving is posted to the UI thread so it runs after the current event
                    // dispatch finishes.
                    postSafeRunOnUiThread(() -> {
                        if (isRTCModel) {
                            showExitLive();
                        } else {
                            exitPlayingAndShowFloat();
                        }
                    });
                    break;
                case 6:
                    relationship = event.relationship;
                    // Relationship "1" or "3" counts as following: it sends dynamic 49 and hides
                    // the follow buttons. "0" or "2" shows them again, and any other value only
                    // records the relationship.
                    if ("1".equals(event.relationship) || "3".equals(event.relationship)) {
                        if(liveMsgManager != null){
                            liveMsgManager.sendLiveDynamic((short) 49);
                        }

                        if (mViewBindPageOne != null) {
                            mViewBindPageOne.liveHeaderView.setFollowAnchorBtnVisible(View.GONE);
                            // Only page one's binding is null-checked; page two is assumed to
                            // exist whenever page one does.
                            mViewBindPageTwo.liveHeaderView.setFollowAnchorBtnVisible(View.GONE);
                        }
                    } else {
                        if("0".equals(event.relationship) || "2".equals(event.relationship)) {
                            if (mViewBindPageOne != null) {
                                mViewBindPageOne.liveHeaderView.setFollowAnchorBtnVisible(View.VISIBLE);
                                mViewBindPageTwo.liveHeaderView.setFollowAnchorBtnVisible(View.VISIBLE);
                            }
                            if(liveMsgManager != null && liveMsgManager.liveMsgContentAdapter != null){
                                liveMsgManager.liveMsgContentAdapter.notifyDataSetChangedSafety();
                            }
                        }
                    }
                    break;
            }
        });
    }

    private void showMoreFunctionDialog(boolean fromTask) {
        // Without anchor info the panel is not opened and no click is logged.
        if (LiveRoomInfoManager.isAnchorInfoEmpty()) {
            return;
        }
        if (mViewBindPageOne != null) {
            mViewBindPageOne.bubbleEntrance.setVisibility(View.GONE);
        }

        ProtoLiveUtils.pushMoreBtnClick(LiveProtos.Event.LIVE_ROOM_OPERATION_PANEL_CLICK,
                LiveRoomInfoManager.getInstance().getLid(),
                LiveRoomInfoManager.getInstance().getUidLong(),
                "USER");
        LiveFunctionMoreDialogFragment.show(requireActivity(), fromTask);
        updateFunctionMoreDot();
    }

}
