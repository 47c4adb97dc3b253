package com.bramevo.international.ui.live.fragment;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import com.bramevo.android.framework.utils.ClickUtils;
import com.bramevo.android.framework.view.shape.ShapeModel;
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment;
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter;
import com.bramevo.international.R;
import com.bramevo.international.databinding.FragmentPlayOnliveBinding;
import com.bramevo.international.databinding.FragmentPlayOnliveControlPortraitBinding;
import com.bramevo.international.databinding.FragmentPlayOnliveControllerBinding;
import com.bramevo.international.ui.live.adapter.LiveRankAdapter;
import com.bramevo.international.ui.live.bizview.PopLiveCenterWebView;
import com.bramevo.international.ui.live.contact.LiveRoomStatusListener;
import com.bramevo.international.ui.live.dialogfragment.LivePkDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.LiveRankDialogFragment;
import com.bramevo.international.ui.live.group_live.manager.PlayingGroupLiveViewManager;
import com.bramevo.international.ui.live.group_live.model.GroupLiveFloatViewCacheData;
import com.bramevo.international.ui.live.listener.OnHotRankGiftClicikListener;
import com.bramevo.international.ui.live.liveForMsg.controler.LiveMsgManager;
import com.bramevo.international.ui.live.manager.BeansRefreshObserver;
import com.bramevo.international.ui.live.manager.LiveFloatManager;
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager;
import com.bramevo.international.ui.live.manager.LiveRoomStatusManager;
import com.bramevo.international.ui.live.manager.PlayGifObserver;
import com.bramevo.international.ui.live.manager.PlayingDialogManager;
import com.bramevo.international.ui.live.manager.PlayingRTCManager;
import com.bramevo.international.ui.live.manager.TRTCLiveRoomManager;
import com.bramevo.international.ui.live.model.LivePKPlayerModel;
import com.bramevo.international.ui.live.model.LivePkGiftModel;
import com.bramevo.international.ui.live.model.LivePkInviteModel;
import com.bramevo.international.ui.live.model.LiveRoomData;
import com.bramevo.international.ui.live.model.PlayingInitModel;
import com.bramevo.international.ui.live.model.PropCardModel;
import com.bramevo.international.ui.live.model.ProtectionCoverModel;
import com.bramevo.international.ui.live.util.LiveHttpUtils;
import com.bramevo.international.ui.live.util.LivePreferencesUtils;
import com.bramevo.international.ui.login_register.model.BluedLoginResult;
import com.bramevo.international.ui.share_custom.OnBluedSharedListener;
import com.bramevo.international.user.UserInfo;
import com.bramevo.international.utils.LogUtils;
import java.util.ArrayList;
import java.util.List;
import org.libpag.PAGImageView;

public class PlayingOnliveFragment extends MvpFragment<MvpPresenter,FragmentPlayOnliveBinding> implements View.OnClickListener, PlayGifObserver.IPlayGifObserver, BeansRefreshObserver.IBeansRefreshObserver, View.OnTouchListener, LiveRankDialogFragment.LiveRankDialogListener, LiveRankAdapter.RankListClickedCallback, OnBluedSharedListener, OnHotRankGiftClicikListener, PopLiveCenterWebView.OnDismissListener, PAGImageView.PAGImageViewListener {
    public static boolean isShowKeyboard = false;
    public LiveMsgManager liveMsgManager;
    public String relationship = null;
    public int pkMode;
    public int wealthLevel = 0;
    public int mLiveType = 0;
    public String comeCode;

    public PlayingGroupLiveViewManager playingGroupLiveViewManager;

    public FragmentPlayOnliveControlPortraitBinding mViewBindPageOne;
    public FragmentPlayOnliveControlPortraitBinding mViewBindPageTwo;
    public FragmentPlayOnliveControllerBinding controllerBinding;

    public long mSessionId;
    public List<LiveRoomStatusListener> roomStatusListeners = new ArrayList<>();
    public List fireCardQueue = new ArrayList();
    public boolean isUseCard = false;
    public boolean isRTCModel;
    public PlayingRTCManager rtcManager;


    /**
     * This shows the end screen for a private club with status 2 and passes the init model on. It
     * is the sibling of showPrivateClubTicket, which uses status 1 and no model.
     */
    public void showPrivateClubEnd(PlayingInitModel model) {
        // The child fragment manager is only usable while this fragment is attached, so nothing
        // happens when it is detached.
        if (!isAdded()) {
            return;
        }
        if (mViewBinding != null) {
            // Dragging out is blocked before releasing the live resources, so the closed screen
            // cannot be swiped away.
            mViewBinding.viewDragLayout.mIsCanNotOutTips = true;
        }
        onLiveClosedNeedRelease();
        LiveFloatManager.getInstance().setMediaPlayingEmpty();
        LiveFloatManager.getInstance().setLiveLoadOver();
        PlayingOverFragment playingOverFragment = new PlayingOverFragment();
        Bundle bundle = new Bundle();
        bundle.putString("relationship", relationship);
        bundle.putString("come_code", comeCode);
        bundle.putLong("sessionId", mSessionId);
        bundle.putLong("uid", LiveRoomInfoManager.getInstance().getUidLong());
        bundle.putInt("private_club_status", 2);
        playingOverFragment.setModel(model);
        playingOverFragment.setArguments(bundle);
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.live_closed_layout_id, playingOverFragment, "showPrivateClub");
        // The commit is synchronous and allows state loss, so the end screen is attached even if
        // the host state has already been saved.
        fragmentTransaction.commitNowAllowingStateLoss();
    }

    /**
     * This shows the private club ticket screen (status 1) in the same container and with the same
     * tag as the private club end screen.
     */
    public void showPrivateClubTicket() {
        if (!isAdded()) {
            return;
        }
        if (mViewBinding != null) {
            mViewBinding.viewDragLayout.mIsCanNotOutTips = true;
        }
        onLiveClosedNeedRelease();
        LiveFloatManager.getInstance().setMediaPlayingEmpty();
        LiveFloatManager.getInstance().setLiveLoadOver();
        PlayingOverFragment playingOverFragment = new PlayingOverFragment();
        Bundle bundle = new Bundle();
        bundle.putString("relationship", relationship);
        bundle.putString("come_code", comeCode);
        bundle.putLong("sessionId", mSessionId);
        bundle.putLong("uid", LiveRoomInfoManager.getInstance().getUidLong());
        bundle.putInt("private_club_status", 1);
        playingOverFragment.setArguments(bundle);
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.live_closed_layout_id, playingOverFragment, "showPrivateClub");
        fragmentTransaction.commitNowAllowingStateLoss();
    }

    /**
     * This may be called off the UI thread, so the view change is posted to the UI thread, and
     * nothing happens when the controller binding is gone.
     */
    public void showRTCLoading() {
        postSafeRunOnUiThread(() -> {
            if (controllerBinding != null) {
                controllerBinding.remoteLoadingViewB.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * The remote window and its GL surface are shown together on the UI thread.
     */
    public void showRTCWindow() {
        postSafeRunOnUiThread(() -> {
            if (controllerBinding != null) {
                controllerBinding.RemoteWindowB.setVisibility(View.VISIBLE);
                controllerBinding.RemoteGLSurfaceViewB.setVisibility(View.VISIBLE);
            }
        });
    }


    /**
     * When the thief card dialog finishes, the gift panel is reopened on the UI thread.
     */
    public void showThiefCardDialog(LivePkGiftModel model) {
        PlayingDialogManager.getInstance().showThiefCardDialog(model, () -> {
            postSafeRunOnUiThread(this::showNewLiveGiftFragment);
        });
    }

    public void showView() {
        setBottomLayoutVisible(View.VISIBLE);
        if (liveMsgManager != null) {
            liveMsgManager.setChatViewVisibility(View.VISIBLE);
        }
    }


    /**
     * A null invite is ignored. Otherwise the live state and the TRTC connect type both switch to
     * 2 (PK), which stopPK later returns to 0. The RTC window and its loading view are dismissed
     * before PK starts.
     */
    public void startPK(LivePkInviteModel model) {
        if (model == null) {
            return;
        }
        pkMode = model.pk_type;
        setLiveState(2);
        changeRemoteWindow();
        dismissRTCWindow();
        dismissRTCLoading();
        TRTCLiveRoomManager.getInstance().setConnectType(2);
        LiveRoomStatusManager.getInstance().startPk(roomStatusListeners);
        LiveFloatManager.getInstance().resetSurfaceParams();

        if (controllerBinding != null) {
            controllerBinding.outUserABtn.setVisibility(View.GONE);
            controllerBinding.serviceLayout.livePkingView.resetPkingLayout();
            controllerBinding.serviceLayout.livePkingView.setPerTopInfo(model.top_info);
            // When anchor info is missing, an empty avatar and name are passed instead of reading
            // a null anchor.
            controllerBinding.serviceLayout.livePkingView.startPkAnimator(
                    getFragmentActive(), model.pk_type, model.reflesh, model.status, (int) model.countdown, model.pk_type,
                    LiveRoomInfoManager.isAnchorInfoEmpty() ? "" : LiveRoomInfoManager.getAnchorInfo().avatar,
                    LiveRoomInfoManager.isAnchorInfoEmpty() ? "" : LiveRoomInfoManager.getAnchorInfo().name,
                    model.avatar, model.name, model.pk_activity_type);

            if (model.has_protect == 1) {
                // This runs 1300 ms later, so the binding is checked again inside the callback
                // because the view may have been torn down by then.
                postDelaySafeRunOnUiThread(() -> {
                    if (controllerBinding != null) {
                        // Only an exact pair of protection records is applied. Index 0 is this
                        // room's anchor (left) and index 1 is the opponent (right). Any other size
                        // leaves both covers untouched.
                        if (model.protect_info.records != null && model.protect_info.records.size() == 2) {
                            ProtectionCoverModel leftProtectionCoverModel = model.protect_info.records.get(0);
                            if (leftProtectionCoverModel != null && leftProtectionCoverModel.alter == 1) {
                                leftProtectionCoverModel.uid = model.protect_info.uid;
                                leftProtectionCoverModel.timestamp = model.protect_info.timestamp;
                                controllerBinding.leftProtectionCoverView.refreshProtectionCover(leftProtectionCoverModel);
                            }
                            ProtectionCoverModel rightProtectionCoverModel = model.protect_info.records.get(1);
                            if (rightProtectionCoverModel != null && rightProtectionCoverModel.alter == 1) {
                                // Only the right-hand record is flagged as the enemy. The shared
                                // uid and timestamp from protect_info are copied onto each record
                                // before it is drawn.
                                rightProtectionCoverModel.is_enemy = 1;
                                rightProtectionCoverModel.uid = model.protect_info.uid;
                                rightProtectionCoverModel.timestamp = model.protect_info.timestamp;
                                controllerBinding.rightProtectionCoverView.refreshProtectionCover(rightProtectionCoverModel);
                            }
                        }
                    }
                }, 1300);
            }
            // Only an icon that is not INVISIBLE is forced to VISIBLE. A GONE icon comes back, but
            // one deliberately hidden as INVISIBLE stays hidden.
            if (controllerBinding.serviceLayout.ivPkHeler.getVisibility() != View.INVISIBLE) {
                controllerBinding.serviceLayout.ivPkHeler.setVisibility(View.VISIBLE);
            }

            // This is the combined score of both sides, passed to setProgress for the treasure
            // bar. For example, scores 300 and 200 give 500. If fewer than two records arrive, it
            // stays 0 and the buffs and PK progress are not refreshed.
            long p1 = 0;
            if (model.records != null && model.records.size() >= 2) {
                LivePKPlayerModel playerModel1 = model.records.get(0);
                LivePKPlayerModel playerModel2 = model.records.get(1);
                setBuffVisible(playerModel1.buff, playerModel2.buff);
                controllerBinding.serviceLayout.livePkingView.refreshPKProgress(playerModel1.score, playerModel2.score);
                p1 = playerModel1.score + playerModel2.score;
            }

            setProgress(model.treasure_status, model.treasure_repeat, p1, model.treasure_score);

            // The intent button is wired 1000 ms after the PK starts, and the binding is
            // re-checked because the fragment may be gone by then.
            postDelaySafeRunOnUiThread(() -> {
                if (controllerBinding != null) {
                    controllerBinding.serviceLayout.viewIntent.setOnClickListener(v -> {
                        // Repeat taps on the same view within 3000 ms are ignored, as are taps
                        // while the keyboard is showing.
                        boolean isFastClick = ClickUtils.isFastDoubleClick(v.getId(), 3000);
                        LogUtils.d("controllerBinding.serviceLayout.viewIntent "+isFastClick+" v = "+v.getId());
                        if (isShowKeyboard || isFastClick) {
                            return;
                        }
                        // The hint dialog is shown while the stored count is below 3, and each
                        // showing adds 1. Confirming with "don't show" checked stores 4, so the
                        // dialog never appears again. Confirming without it stores 1, so it can
                        // appear up to two more times (1→2, 2→3) before taps go straight to
                        // joining.
                        int count = LivePreferencesUtils.getLivePKIntentCount();
                        if (count < 3) {
                            count++;
                            LivePreferencesUtils.setLivePkIntentCount(count);
                            LivePkDialogFragment.show(getFragmentManager(),
                                    getResources().getString(R.string.live_pk_center_hint_tips),
                                    getResources().getString(R.string.live_pk_intent_hint),
                                    1,
                                    getResources().getString(R.string.live_pk_intent_no_hint),
                                    getResources().getString(R.string.live_pk_matching_cancel),
                                    getResources().getString(R.string.live_pk_language_confirm),
                                    new LivePkDialogFragment.LivePkDialogListener() {
                                        @Override
                                        public void onClickNegativeBtn() {
                                        }

                                        @Override
                                        public void onClickOkBtn(boolean isShow) {
                                            if (!isShow) {
                                                LivePreferencesUtils.setLivePkIntentCount(1);
                                            } else {
                                                LivePreferencesUtils.setLivePkIntentCount(4);
                                            }

                                            joinPkInviteRoom(model);

                                        }
                                    });
                        } else {
                            joinPkInviteRoom(model);
                        }
                        // The listener clears itself after the first handled tap, making the
                        // button one-shot for this PK. This happens as soon as the dialog is
                        // shown, not when it is answered.
                        controllerBinding.serviceLayout.viewIntent.setOnClickListener(null);
                    });
                }


            }, 1000);


            if (model.anchor_today_win_continue_count > 0) {
                controllerBinding.llWinningStreakLeft.setVisibility(View.VISIBLE);
                // Counts of 3 or more share the third icon. The text still shows the real number.
                switch (model.anchor_today_win_continue_count) {
                    case 1:
                        controllerBinding.ivWinningStreakCountLeft.setImageResource(R.drawable.icon_live_winning_1);
                        break;
                    case 2:
                        controllerBinding.ivWinningStreakCountLeft.setImageResource(R.drawable.icon_live_winning_2);
                        break;
                    default:
                        controllerBinding.ivWinningStreakCountLeft.setImageResource(R.drawable.icon_live_winning_3);
                        break;
                }
                // The winning-streak format string takes the count as a string argument.
                controllerBinding.tvWinningStreakCountLeft.setText(String.format(getString(R.string.bd_live_pk_winning_streak),String.valueOf(model.anchor_today_win_continue_count)));
            }
            else {
                controllerBinding.llWinningStreakLeft.setVisibility(View.GONE);
            }

            if (model.target_anchor_today_win_continue_count > 0) {
                controllerBinding.llWinningStreakRight.setVisibility(View.VISIBLE);
                switch (model.target_anchor_today_win_continue_count) {
                    case 1:
                        controllerBinding.ivWinningStreakCountRight.setImageResource(R.drawable.icon_live_winning_1);
                        break;
                    case 2:
                        controllerBinding.ivWinningStreakCountRight.setImageResource(R.drawable.icon_live_winning_2);
                        break;
                    default:
                        controllerBinding.ivWinningStreakCountRight.setImageResource(R.drawable.icon_live_winning_3);
                        break;
                }
                controllerBinding.tvWinningStreakCountRight.setText(String.format(getString(R.string.bd_live_pk_winning_streak),String.valueOf(model.target_anchor_today_win_continue_count)));

            }
            else {
                controllerBinding.llWinningStreakRight.setVisibility(View.GONE);
            }

        }
    }

    /**
     * The connected user is cleared even when RTC mode is off. The RTC conference is only stopped
     * when RTC mode is on and a manager exists.
     */
    public void stopConference() {
        setConnectedUser(null);
        if (rtcManager != null && isRTCModel) {
            rtcManager.stopConference();
        }
    }

    /**
     * This undoes startPK: state and connect type go back to 0, and the surface is restored to
     * full screen with no padding or margin over a black background.
     */
    public void stopPK() {
        setLiveState(0);
        TRTCLiveRoomManager.getInstance().setConnectType(0);
        LiveRoomStatusManager.getInstance().stopPK(roomStatusListeners);
        LiveFloatManager.getInstance().resetSurfaceParams();

        if (mViewBinding != null) {
            ShapeModel shapeModel = new ShapeModel();
            shapeModel.startColorResId = R.color.black;
            shapeModel.startColor = getResources().getColor(R.color.black);
            shapeModel.endColorResId = R.color.black;
            shapeModel.endColor = getResources().getColor(R.color.black);
            mViewBinding.shapeLayout.setShapeModel(shapeModel);
            mViewBinding.surfaceRoot.setPadding(0, 0, 0, 0);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mViewBinding.surfaceRoot.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.topMargin = 0;
            mViewBinding.surfaceRoot.setLayoutParams(layoutParams);
        }

        // Protection covers, their countdowns and the PK view queues are cleared so the next PK
        // starts empty. The intent listener is dropped as well, so a stale invite cannot be
        // joined.
        if (controllerBinding != null) {
            controllerBinding.leftProtectionCoverView.clear();
            controllerBinding.rightProtectionCoverView.clear();
            controllerBinding.leftProtectionCoverView.clearCountDown();
            controllerBinding.rightProtectionCoverView.clearCountDown();
            controllerBinding.serviceLayout.livePkingView.clearThieCardQueue();
            controllerBinding.serviceLayout.livePkingView.clearAdditionAndSubtractionQueue();
            controllerBinding.serviceLayout.livePkingView.reset();
            controllerBinding.serviceLayout.livePkingView.setVisibility(View.GONE);
            controllerBinding.serviceLayout.ivPkHeler.setVisibility(View.GONE);
            controllerBinding.serviceLayout.viewIntent.setOnClickListener(null);
            controllerBinding.llWinningStreakLeft.setVisibility(View.GONE);
            controllerBinding.llWinningStreakRight.setVisibility(View.GONE);
        }
        // The happy-time layout hidden during PK comes back only when a card is in use.
        if (isUseCard && mViewBindPageOne != null) {
            mViewBindPageOne.flHappyTimeLayout.setVisibility(View.VISIBLE);
            if (mViewBindPageTwo != null) {
                mViewBindPageTwo.flHappyTimeLayout.setVisibility(View.VISIBLE);
            }
        }
        if (liveMsgManager != null) {
            liveMsgManager.changeLiveMsgLayoutEnd();
        }
        dismissRTCWindow();
    }

    /**
     * floatRecovering stays true while the cached group-live state is replayed from the float
     * window, then it is reset. Nothing happens without cached data or a manager.
     */
    public final void recoverGroupLiveFromFloat() {
        GroupLiveFloatViewCacheData groupLiveFloatViewCacheData = LiveFloatManager.getInstance().getGroupLiveFloatViewCacheData();
        if (groupLiveFloatViewCacheData != null) {
            if (playingGroupLiveViewManager != null) {
                playingGroupLiveViewManager.floatRecovering = true;
                playingGroupLiveViewManager.recoverGroupLiveForAsync(groupLiveFloatViewCacheData.sites_limit);
                playingGroupLiveViewManager.changeGroupLiveInviteType(groupLiveFloatViewCacheData.join_mode);
                playingGroupLiveViewManager.recoverSiteList(groupLiveFloatViewCacheData.userSiteList);
                playingGroupLiveViewManager.changeLiveBottomSettingState(groupLiveFloatViewCacheData.bottom_btn_state);
                playingGroupLiveViewManager.floatRecovering = false;
            }
        }
    }


    /**
     * This starts group live from the float cache and then restores the pending apply_id, with
     * floatRecovering set for the duration.
     */
    public final void startGroupLiveFromFloat() {
        GroupLiveFloatViewCacheData groupLiveFloatViewCacheData = LiveFloatManager.getInstance().getGroupLiveFloatViewCacheData();
        if (groupLiveFloatViewCacheData != null) {
            if (playingGroupLiveViewManager != null) {
                playingGroupLiveViewManager.floatRecovering = true;
                playingGroupLiveViewManager.startGroupLive(groupLiveFloatViewCacheData.sites_limit);
                playingGroupLiveViewManager.apply_id = groupLiveFloatViewCacheData.apply_id;
                playingGroupLiveViewManager.floatRecovering = false;
            }
        }
    }

    public void upWealthLevel(String fields, long levelSort, String levelIcon) {
        BluedLoginResult loginUserInfo = UserInfo.getInstance().getLoginUserInfo();
        // levelSort is narrowed to int both for the login user and for wealthLevel.
        loginUserInfo.setWealth_level((int) levelSort);
        wealthLevel = (int) levelSort;
        // Wealth level picks the bubble and comment cover tier. 16–19 gives 1, 20–25 gives 2,
        // 26–30 gives 3, 31–35 gives 5 and 36 or higher gives 6; for example, level 32 gives tier
        // 5. Tier 4 is never chosen. Below 16 nothing is written, so the previously stored cover
        // stays.
        if (wealthLevel >= 16 && wealthLevel <= 19) {
            LivePreferencesUtils.setLiveBubbleCover(1);
            LivePreferencesUtils.setLiveCommentCover(1);
        } else if (wealthLevel >= 20 && wealthLevel <= 25) {
            LivePreferencesUtils.setLiveBubbleCover(2);
            LivePreferencesUtils.setLiveCommentCover(2);
        } else if (wealthLevel >= 26 && wealthLevel <= 30) {
            LivePreferencesUtils.setLiveBubbleCover(3);
            LivePreferencesUtils.setLiveCommentCover(3);
        } else if (wealthLevel >= 31 && wealthLevel <= 35) {
            LivePreferencesUtils.setLiveBubbleCover(5);
            LivePreferencesUtils.setLiveCommentCover(5);
        } else if (wealthLevel >= 36) {
            LivePreferencesUtils.setLiveBubbleCover(6);
            LivePreferencesUtils.setLiveCommentCover(6);
        }
        // The upgrade dialog only appears for levels above 10. The stored covers are updated
        // regardless of this check.
        if (levelSort > 10)
            PlayingDialogManager.getInstance().showUpWealthLevel(fields, levelSort, levelIcon);
    }

    /**
     * The live type and the user card are refreshed only for non-null data. Anchor data and the
     * type-dependent views are reapplied even when data is null.
     */
    public void updataLiveInfo(LiveRoomData data) {
        if (data != null) {

            mLiveType = data.live_type;
            LiveHttpUtils.getUserInfoForCard(relationshipResponse, LiveRoomInfoManager.getInstance().getUid(), "", mSessionId, getFragmentActive());
            if (liveMsgManager != null) {
                liveMsgManager.setLiveType(data.live_type);
            }
        }
        setAnchorData();
        setViewByLiveType();
    }

    public void updateAnchorSeatCover(LiveRoomData data) {
        // The seat cover is updated only while the fragment is still active and the page-one
        // binding exists.
        if (data == null || mViewBindPageOne == null || getFragmentActive() == null || !getFragmentActive().isActive()) {
            return;
        }
        mViewBindPageOne.liveHeaderView.setAnchorSeatCover(getFragmentActive(), data, false);
    }


    public void useCardDispatcher(PropCardModel model) {
        if (model == null) {
            return;
        }
        LiveFloatManager.getInstance().saveKitCard(model);
        // Card types 15 and 20 are also queued for the screen-fire animation. Every card, whatever
        // its type, is saved to the float manager first and starts its timer.
        if (model.type == 15 || model.type == 20) {
            fireCardQueue.add(model);
            playScreenFireAnim();
            startKitCardTimer(model);
        } else {
            startKitCardTimer(model);
        }
    }
}
