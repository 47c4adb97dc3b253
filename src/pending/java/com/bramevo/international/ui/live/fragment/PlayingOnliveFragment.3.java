package com.bramevo.international.ui.live.fragment;

import android.animation.AnimatorSet;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import com.bramevo.android.chat.data.LiveChatStatistics;
import com.bramevo.android.chat.data.LiveCloseReason;
import com.bramevo.android.chat.data.LiveEnterFailedReason;
import com.bramevo.android.core.ui.BaseFragmentActivity;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.framework.utils.KeyboardUtils;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.module.i1v1.fragment.ChannelFragment;
import com.bramevo.android.module.i1v1.manager.ChannelManager;
import com.bramevo.android.module.svgaplayer.SVGACallback;
import com.bramevo.android.module.svgaplayer.SVGADrawable;
import com.bramevo.android.module.svgaplayer.SVGAParser;
import com.bramevo.android.module.svgaplayer.SVGAVideoEntity;
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment;
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.das.client.live.LiveProtos;
import com.bramevo.international.R;
import com.bramevo.international.databinding.FragmentPlayOnliveBinding;
import com.bramevo.international.databinding.FragmentPlayOnliveControlPortraitBinding;
import com.bramevo.international.databinding.FragmentPlayOnliveControllerBinding;
import com.bramevo.international.log.protoTrack.ProtoLiveUtilsKt;
import com.bramevo.international.ui.live.adapter.LiveRankAdapter;
import com.bramevo.international.ui.live.bizview.PopLiveCenterWebView;
import com.bramevo.international.ui.live.contact.LiveRoomStatusListener;
import com.bramevo.international.ui.live.dialogfragment.LiveRankDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.LiveSelfFanClubUpLevelNoticeDialogFragment;
import com.bramevo.international.ui.live.group_live.manager.PlayingGroupLiveViewManager;
import com.bramevo.international.ui.live.listener.OnHotRankGiftClicikListener;
import com.bramevo.international.ui.live.manager.BeansRefreshObserver;
import com.bramevo.international.ui.live.manager.FanClubUpLevelManagerImpl;
import com.bramevo.international.ui.live.manager.LiveFloatManager;
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager;
import com.bramevo.international.ui.live.manager.LiveRoomStatusManager;
import com.bramevo.international.ui.live.manager.PakGiftAnimationManager;
import com.bramevo.international.ui.live.manager.PlayGifObserver;
import com.bramevo.international.ui.live.manager.PlayingOnlineManager;
import com.bramevo.international.ui.live.manager.PlayingRTCManager;
import com.bramevo.international.ui.live.manager.livedatamanager.AbsLiveDataListManager;
import com.bramevo.international.ui.live.manager.livedatamanager.LiveDataListManagerFactory;
import com.bramevo.international.ui.live.model.BluedLiveListData;
import com.bramevo.international.ui.live.model.LiveHouseModel;
import com.bramevo.international.ui.live.model.LiveLevel;
import com.bramevo.international.ui.live.model.LiveMsgHitsRankingModel;
import com.bramevo.international.ui.live.model.LivePayGuideModel;
import com.bramevo.international.ui.live.model.LivePkInviteModel;
import com.bramevo.international.ui.live.model.LiveRoomData;
import com.bramevo.international.ui.live.model.PropCardModel;
import com.bramevo.international.ui.live.model.SkipProgressModel;
import com.bramevo.international.ui.live.util.KtLiveUtilsKt;
import com.bramevo.international.ui.live.util.LivePreferencesUtils;
import com.bramevo.international.ui.live.util.LiveUtil;
import com.bramevo.international.ui.nearby.manager.FlashChatManager;
import com.bramevo.international.ui.share_custom.OnBluedSharedListener;
import com.bramevo.international.ui.voice.chat_room.VoiceChatRoomManager;
import com.bramevo.international.user.UserInfo;
import com.bramevo.library.adapter.base.entity.MultiItemEntity;
import java.util.ArrayList;
import java.util.List;
import org.libpag.PAGImageView;

public class PlayingOnliveFragment extends MvpFragment<MvpPresenter, FragmentPlayOnliveBinding> implements View.OnClickListener, PlayGifObserver.IPlayGifObserver, BeansRefreshObserver.IBeansRefreshObserver, View.OnTouchListener, LiveRankDialogFragment.LiveRankDialogListener, LiveRankAdapter.RankListClickedCallback, OnBluedSharedListener, OnHotRankGiftClicikListener, PopLiveCenterWebView.OnDismissListener, PAGImageView.PAGImageViewListener {

    public Dialog dialog;
    public AnimatorSet animatorSet;
    public AbsLiveDataListManager liveDataListManager = null;

    public FragmentPlayOnliveControlPortraitBinding mViewBindPageOne;
    public FragmentPlayOnliveControlPortraitBinding mViewBindPageTwo;
    public FragmentPlayOnliveControllerBinding controllerBinding;
    public List<View> mList;
    public long mSessionId;

    public boolean isFirstInList = false;
    public boolean isDragging = false;
    public boolean isDestroyed = false;
    public boolean isChatInputActive;

    public String comeCode;
    public String countryCode;
    public String relationship = null;
    public Context context;

    public int barrageTotal;
    public int barrageLeft;

    public PlayingGroupLiveViewManager playingGroupLiveViewManager;
    public PlayingRTCManager rtcManager;

    public LiveSelfFanClubUpLevelNoticeDialogFragment fanClubUpLevelNoticeDialog;
    public FanClubUpLevelManagerImpl fanClubUpLevelManager;
    public PakGiftAnimationManager pakGiftAnimationManager;
    public LivePkInviteModel pkInviteModel;
    public PropCardModel propCardModel;
    public LiveLevel liveLevel;
    public int wealthLevel = 0;
    public LivePayGuideModel payGuideModel;
    public SkipProgressModel skipProgressModel;
    public List<LiveRoomStatusListener> roomStatusListeners = new ArrayList<>();
    public boolean isUseCard = false;

    private void initData() {
        context = getActivity();
        LiveFloatManager.getInstance().setPlayingOnliveFragment(this);

        Bundle pageParams = getArguments();
        if (pageParams != null) {
            LiveRoomData pageModel = (LiveRoomData) pageParams.getSerializable("live_anchor_model");
            if (pageModel != null) {
                // When the requested room is the one already held (for example, reopening from the
                // floating window), the stored room data replaces the passed-in model, so state
                // gathered in that room is kept rather than reset to the list entry.
                if (LiveRoomInfoManager.isInSameRoom(pageModel.lid)) {
                    pageModel = LiveRoomInfoManager.getLiveRoomData();
                }

                // The replacement from LiveRoomInfoManager can be null, so this is checked again
                // before any field is read.
                if (pageModel != null) {
                    mSessionId = pageModel.lid;
                    comeCode = pageModel.comeCode;
                    countryCode = pageModel.comeCode;
                    LiveRoomInfoManager.getInstance().setLiveRoomData(pageModel);
                    updataLiveInfo(pageModel);
                    liveDataListManager = LiveDataListManagerFactory.getManger(pageModel.comeCode, pageModel.familyId);
                    if (liveDataListManager != null) {
                        liveDataListManager.setNewData(AbsLiveDataListManager.intentSaveList);
                        // The first/last flags are computed now and again whenever the list
                        // manager finishes a load, because a load can add entries before or after
                        // this room and change whether it sits at either end.
                        liveDataListManager.setLoadDataListener(() -> {
                            isFirstInList = liveDataListManager.isFirst(mSessionId, LiveRoomInfoManager.isLiveHouse());
                            isDragging = liveDataListManager.isLast(mSessionId, LiveRoomInfoManager.isLiveHouse());
                        });

                        // The page defaults to 1 when the caller passed no "mPage" argument.
                        int page = pageParams.getInt("mPage", 1);
                        // The request source defaults to 1 and is replaced only when the list
                        // entry for this room is a BluedLiveListData or LiveHouseModel.
                        int requestSource = 1;
                        List<MultiItemEntity> objects = liveDataListManager.getData();
                        if (objects != null && !objects.isEmpty()) {
                            // getDataPosition may return an index that is not in the list, for
                            // example when the room is absent; the IndexOutOfBoundsException is
                            // caught so the default source of 1 is used instead of failing.
                            try {
                                MultiItemEntity model = objects.get(liveDataListManager.getDataPosition(mSessionId));
                                if (model != null) {
                                    if (model instanceof BluedLiveListData) {
                                        requestSource = ((BluedLiveListData) model).dataFrom;
                                    }
                                    if (model instanceof LiveHouseModel) {
                                        requestSource = ((LiveHouseModel) model).getDataFrom();
                                    }
                                }
                            } catch (IndexOutOfBoundsException e) {
                                e.printStackTrace();
                            }
                        }

                        liveDataListManager.setPage(page, requestSource);
                        String tab = pageParams.getString("tab", "");
                        String isHot = pageParams.getString("is_hot", "");
                        liveDataListManager.setTab(tab);
                        liveDataListManager.setIsHot(isHot);

                        liveDataListManager.setCountryCode(countryCode);
                        // Computed after page, tab, hot flag and country are set, so the result
                        // reflects the fully configured manager even if no load callback ever
                        // fires.
                        isFirstInList = liveDataListManager.isFirst(mSessionId, LiveRoomInfoManager.isLiveHouse());
                        isDragging = liveDataListManager.isLast(mSessionId, LiveRoomInfoManager.isLiveHouse());
                    }
                }
            }
        }

        // The room is laid out for portrait only, so a landscape start asks the activity to rotate
        // back.
        if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (getActivity() != null) {
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }

        PlayingOnlineManager.chatMaxNum = 64;
        // This assumes a logged-in user; getLoginUserInfo is called without a null check.
        wealthLevel = UserInfo.getInstance().getLoginUserInfo().getWealth_level();
        payGuideModel = LiveFloatManager.getInstance().getGuideodel();
        skipProgressModel = LiveFloatManager.getInstance().getSkipKit();
        propCardModel = LiveFloatManager.getInstance().getKitCard();
    }

    private void pushFamilyRallyEntranceShow() {
        ProtoLiveUtilsKt.INSTANCE.pushMessage(LiveProtos.Event.FAMILY_RALLY_ENTRANCE_SHOW,
                Long.valueOf(LiveRoomInfoManager.getInstance().getLid()), null, null, null, null, null, null, null,
                null, LiveProtos.Source.LIVE_ROOM);
    }

    /**
     * Synchronized on the class so two quick taps cannot open two full-screen rooms at once.
     */
    public static synchronized void show(Fragment parentFragment, LiveRoomData anchorModel, int requestCode) {
        // Opening is skipped without notice while a flash chat, a floating channel window or a
        // channel room is active; an active audio room gets a toast instead.
        if (FlashChatManager.isInFlashChat() || ChannelManager.getIsFloat() || ChannelFragment.isInChannelRoom) {
            return;
        }
        if (VoiceChatRoomManager.getInstance().isAudioRoomOn()) {
            ToastManager.showToast(com.bramevo.android.module.i1v1.R.string.msg_audio_room_call_live);
            return;
        }
        // The floating window is closed when its end screen is showing, or when a different room
        // (lid > 0) is already held, so that only one room stays open. Because && binds tighter
        // than ||, the lid test only applies when the end screen is not showing.
        if (LiveFloatManager.getInstance().isFloatLiveEndShow
                || !LiveRoomInfoManager.isInSameRoom(anchorModel.lid) && LiveRoomInfoManager.getInstance().getLid() > 0) {
            LiveFloatManager.getInstance().closeFloatWindow();
        }

        // Switches the floating small window to full screen.
        LiveFloatManager.getInstance().displayFullScreenView();//小窗口转全屏
        Bundle args = new Bundle();
        args.putSerializable("live_anchor_model", anchorModel);
        // The arguments are marked before the terminal activity is started with them, so the flag
        // must be added before showFragmentForResult.
        TerminalActivity.addWithoutFituiArgs(args);
        TerminalActivity.showFragmentForResult(parentFragment, PlayingOnliveFragment.class, args, requestCode);
    }

    /**
     * Plays the gift-entry SVGA three times over the gift button, then restores the button. Any
     * earlier animation is hidden first so two never overlap.
     */
    public final void playGiftSvgAnimation() {
        if (mViewBindPageOne != null) {
            try {
                hideGiftSvg();
                mViewBindPageOne.liveGiftSvg.setCallback(new SVGACallback() {
                    @Override
                    public void onPause() {

                    }

                    @Override
                    public void onFinished() {
                        // The binding can be cleared before the animation ends, so it is checked
                        // again inside the callback.
                        if (mViewBindPageOne != null) {
                            mViewBindPageOne.liveGiftSvg.pauseAnimation();
                            mViewBindPageOne.liveGiftSvg.setVisibility(View.GONE);
                            // The gift button stays hidden while the keyboard is up, matching what
                            // hideGiftSvg does.
                            if (!isShowKeyboard) {
                                mViewBindPageOne.liveGiftView.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onRepeat() {

                    }

                    @Override
                    public void onStep(int i, double v) {

                    }
                });

                SVGAParser svgaParser = SVGAParser.Companion.shareParser();
                svgaParser.decodeFromAssets("svga/icon_live_gift_in.svga", new SVGAParser.ParseCompletion() {
                    // A decoding failure hides the SVGA and restores the plain gift button.
                    public void onError() {
                        forwardHideGiftSvg(PlayingOnliveFragment.this);
                    }

                    public void onComplete(@NonNull SVGAVideoEntity svgaVideoEntity) {
                        try {
                            if (mViewBindPageOne != null) {
                                // INVISIBLE rather than GONE keeps the button's space so the
                                // layout does not shift under the animation.
                                mViewBindPageOne.liveGiftView.setVisibility(View.INVISIBLE);
                                mViewBindPageOne.liveGiftSvg.setVisibility(View.VISIBLE);
                                mViewBindPageOne.liveGiftSvg.setLoops(3);
                                SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                                mViewBindPageOne.liveGiftSvg.setImageDrawable(drawable);
                                mViewBindPageOne.liveGiftSvg.startAnimation();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }, null);
            } catch (Exception e) {
                hideGiftSvg();
            }

        }
    }

    /**
     * Restores the header, gift, action and overlay views on both pages, typically after the
     * keyboard closes. Nothing is done unless both page bindings exist.
     */
    public final void showHeaderAndGiftViews() {
        if (mViewBindPageOne != null && mViewBindPageTwo != null) {
            mViewBindPageOne.liveHeaderView.setVisibility(View.VISIBLE);
            mViewBindPageTwo.liveHeaderView.setVisibility(View.VISIBLE);

            mViewBindPageOne.liveGiftParent.setVisibility(View.VISIBLE);
            mViewBindPageOne.liveGiftView.setVisibility(View.VISIBLE);

            mViewBindPageTwo.liveGiftParent.setVisibility(View.VISIBLE);
            mViewBindPageTwo.liveGiftView.setVisibility(View.VISIBLE);

            mViewBindPageOne.actionsLayout.setVisibility(View.VISIBLE);

            // The action web view is made visible only if it was INVISIBLE; a GONE web view stays
            // hidden.
            if (mViewBindPageOne.actionWebView.getVisibility() == View.INVISIBLE) {
                mViewBindPageOne.actionWebView.setVisibility(View.VISIBLE);
            }

            showPkingHelper();

            if (StringUtils.isEmail(mViewBindPageOne.includeEditLayout.liveMsgSendEdit.getText().toString())) {
                mViewBindPageOne.includeEditLayout.liveMsgSendEdit.clearFocus();
            }
            mViewBindPageOne.includeEditLayout.liveMsgSendTo.setVisibility(View.GONE);
            if (controllerBinding != null) {
                controllerBinding.serviceLayout.livePkingView.getContributionKeyboardView().setVisibility(View.VISIBLE);
            }

            // The happy-time layout returns only while a card is in use.
            if (isUseCard) {
                mViewBindPageOne.flHappyTimeLayout.setVisibility(View.VISIBLE);
                mViewBindPageTwo.flHappyTimeLayout.setVisibility(View.VISIBLE);
            }

            LiveRoomStatusManager.getInstance().showLayout(roomStatusListeners);
            setPaidGuidanceVisible(View.VISIBLE);
            if (playingGroupLiveViewManager != null) {
                playingGroupLiveViewManager.onKeyBoardHide();
            }

            refreshChatInputHint();

            mViewBindPageOne.functionMoreView.setVisibility(View.VISIBLE);
            updateFunctionMoreDot();
        }
    }

    public final void hideGiftSvg() {
        if (mViewBindPageOne != null) {
            mViewBindPageOne.liveGiftSvg.setVisibility(View.GONE);
            if (!KeyboardUtils.isKeyboardActive(getActivity())) {
                mViewBindPageOne.liveGiftView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Shows the gift guide bubble 2 seconds later, only once per install according to the
     * preference, and only when cached beans data exists. The fragment may be detached by then, so
     * isAdded and the binding are checked when it runs.
     */
    public final void showGiftGuideBubble() {
        postDelaySafeRunOnUiThread(() -> {
            if (isAdded() && mViewBindPageOne != null) {
                if (LivePreferencesUtils.isLiveFirstShowGiftGuideBubble()) {
                    if (LiveUtil.canMoneyToBeansNeedShow()) {
                        LiveUtil.Companion companion = LiveUtil.Companion;
                        if (companion.getCacheBeansData() != null) {
                            // A missing or non-numeric experience value becomes 0.
                            long giftCost = StringUtils.StringToLong(companion.getCacheBeansData().getExperience(), 0L);
                            mViewBindPageOne.tvGiftGuide.setText(LiveUtil.getMoneyToBeansGuideText(giftCost));
                            mViewBindPageOne.bubbleGiftGuide.setVisibility(View.VISIBLE);
                            // Moves the bubble arrow 24 from its end edge to point at the gift
                            // button.
                            KtLiveUtilsKt.setSupperBubbleLayoutArrEndMargin(mViewBindPageOne.bubbleGiftGuide, 24);//移动箭头位置
                            animatorSet = LiveUtil.playGiftGuideBreathAnim(mViewBindPageOne.bubbleGiftGuide);
                        }
                    }
                }
            }
        }, 2000);
    }

    /**
     * Pay-only-fans rooms (is_pay_onlyfans == 1) use the paid layout; other rooms use the fan
     * layout, hidden when anchor_fan_status is 4. isNumChange only queries the current state;
     * otherwise data is set first, and the state is also queried on resume.
     */
    public final void updateOnlyFansLayout(boolean isNumChange, boolean isResume) {
        if (mViewBinding != null) {
            LiveRoomData liveRoomData = LiveRoomInfoManager.getLiveRoomData();
            if (liveRoomData != null) {
                if (LiveRoomInfoManager.getLiveRoomData().is_pay_onlyfans == 1) {
                    mViewBinding.livePayOnlyFansLayout.setFragment(this);
                    mViewBinding.livePayOnlyFansLayout.initView();
                    if (isNumChange) {
                        mViewBinding.livePayOnlyFansLayout.getCurrentState();
                    } else {
                        mViewBinding.livePayOnlyFansLayout.setData();
                        if (isResume) {
                            mViewBinding.livePayOnlyFansLayout.getCurrentState();
                        }
                    }
                } else {
                    if (liveRoomData.anchor_fan_status != 4) {
                        mViewBinding.liveOnlyFansLayout.setVisibility(View.VISIBLE);
                        mViewBinding.liveOnlyFansLayout.setFragment(this);
                        mViewBinding.liveOnlyFansLayout.onLevelProgressUpdate(liveLevel);
                    } else {
                        mViewBinding.liveOnlyFansLayout.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * Adds the end screen for a room that could not be entered. commitNowAllowingStateLoss lets
     * this run after the state is saved and makes the fragment present right away.
     */
    public final void showPlayingErrorOver(LiveEnterFailedReason errorReason, LiveChatStatistics chatStatistics) {
        PlayingOverFragment over = new PlayingOverFragment();
        Bundle bundle = new Bundle();
        bundle.putString("relationship", relationship);
        bundle.putString("come_code", comeCode);
        bundle.putLong("sessionId", mSessionId);
        bundle.putLong("uid", LiveRoomInfoManager.getInstance().getUidLong());
        over.setArguments(bundle);
        over.setErrorReason(errorReason);
        over.setLiveChatStatistics(chatStatistics);

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.add(R.id.live_closed_layout_id, over, "showPlayingErrorOver");
        transaction.commitNowAllowingStateLoss();
    }

    /**
     * Adds the end screen for a room that closed. Shares arguments with showPlayingErrorOver but
     * passes a close reason instead of an enter-failure reason.
     */
    public final void showPlayingOver(LiveCloseReason reason, LiveChatStatistics chatStatistics) {
        PlayingOverFragment over = new PlayingOverFragment();
        Bundle bundle = new Bundle();
        bundle.putString("relationship", relationship);
        bundle.putString("come_code", comeCode);
        bundle.putLong("sessionId", mSessionId);
        bundle.putLong("uid", LiveRoomInfoManager.getInstance().getUidLong());
        over.setArguments(bundle);
        over.setReason(reason);
        over.setLiveChatStatistics(chatStatistics);

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.add(R.id.live_closed_layout_id, over, "showPlayingOver");
        transaction.commitNowAllowingStateLoss();
    }

    /**
     * Shows the cover list guide once; the preference is set to 1 only when the guide was really
     * shown, so a missing controller view leaves it to be shown later.
     */
    public final void showCoverListGuide(String text) {
        if (LivePreferencesUtils.getLiveCoverListGuide() == 0) {
            if (controllerBinding != null) {
                controllerBinding.coverListView.showGuide();
                LivePreferencesUtils.setLiveCoverListGuide(1);
            }
        }
    }

    /**
     * Routes the host activity's back press and key events to this fragment; other activity types
     * are left unchanged.
     */
    private void resetKeyListener() {
        if (getActivity() instanceof BaseFragmentActivity) {
            ((BaseFragmentActivity) getActivity()).setOnBackPressedListener(PlayingOnliveFragment.this);
            ((BaseFragmentActivity) getActivity()).setOnKeyListener(PlayingOnliveFragment.this);
        }
    }

    /**
     * mList must hold at least two pages; index 1 is the second page and throws if the list is
     * shorter.
     */
    public final void hideViewInSecondPage(int id) {
        View view = mList.get(1);
        if (view != null) {
            View item = view.findViewById(id);
            if (item != null) {
                item.setVisibility(View.GONE);
            }
        }
    }

    public static AbsLiveDataListManager getLiveDataListManager(PlayingOnliveFragment http) {
        return http.liveDataListManager;
    }

    public static Context getHostContext(PlayingOnliveFragment http) {
        return http.context;
    }

    public static String getCountryCode(PlayingOnliveFragment http) {
        return http.countryCode;
    }

    public static String getComeCode(PlayingOnliveFragment http) {
        return http.comeCode;
    }

    public static void setLiveStatus(PlayingOnliveFragment http, int i) {
        http.barrageTotal = i;
    }

    public static void setPageIndex(PlayingOnliveFragment http, int i) {
        http.barrageLeft = i;
    }

    public static boolean isLastInList(PlayingOnliveFragment http) {
        return http.isDragging;
    }

    public static boolean isFirstInList(PlayingOnliveFragment http) {
        return http.isFirstInList;
    }

    public static boolean isPlaying(PlayingOnliveFragment http) {
        return http.isChatInputActive;
    }

    public static boolean isGuideShown(PlayingOnliveFragment http) {
        return http.isDestroyed;
    }

    public static PlayingRTCManager getRtcManager(PlayingOnliveFragment http) {
        return http.rtcManager;
    }

    public static Dialog getDialog(PlayingOnliveFragment http) {
        return http.dialog;
    }

    public static LiveSelfFanClubUpLevelNoticeDialogFragment getFanClubUpLevelNoticeDialog(PlayingOnliveFragment fragment) {
        return fragment.fanClubUpLevelNoticeDialog;
    }

    public static LivePkInviteModel getPkInviteModel(PlayingOnliveFragment fragment) {
        return fragment.pkInviteModel;
    }

    public static PakGiftAnimationManager getPakGiftAnimationManager(PlayingOnliveFragment fragment) {
        return fragment.pakGiftAnimationManager;
    }

    public static FanClubUpLevelManagerImpl getFanClubUpLevelManager(PlayingOnliveFragment fragment) {
        return fragment.fanClubUpLevelManager;
    }

    private void showTopMarkCard(LiveMsgHitsRankingModel model) {
        if (mViewBindPageOne != null && mViewBindPageTwo != null) {
            if (model.type == 1) {
                if (model.type == 1) {
                    mViewBindPageOne.topMarkView.show(model.top_card, this);
                }
            }
        }
    }

    /**
     * Asks every nested ViewGroup to lay out again and redraws leaf views, walking the whole tree
     * below the given group. A null group does nothing.
     */
    private void requestLayoutRecursively(ViewGroup viewGroup) {
        if (viewGroup != null) {
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childAt = viewGroup.getChildAt(i);
                if (childAt instanceof ViewGroup) {
                    childAt.requestLayout();
                    requestLayoutRecursively((ViewGroup) childAt);
                } else {
                    childAt.invalidate();
                }
            }
        }
    }

    public static TextWatcher getTextWatcher(PlayingOnliveFragment fragment) {
        return fragment.sendTextWatcher;
    }

    /**
     * Static, so the value is shared by every instance and outlives this fragment.
     */
    public static boolean isShowKeyboard;


}
