package com.bramevo.international.ui.live.fragment;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import com.bramevo.android.chat.data.LiveChatStatistics;
import com.bramevo.android.chat.data.LiveCloseReason;
import com.bramevo.android.chat.data.LiveEnterFailedReason;
import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntity;
import com.bramevo.android.framework.utils.ClickUtils;
import com.bramevo.android.framework.utils.EncryptTool;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment;
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter;
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog;
import com.bramevo.das.client.live.LiveProtos;
import com.bramevo.international.R;
import com.bramevo.international.customview.BubbleListLayout;
import com.bramevo.international.databinding.FragmentPlayOnliveBinding;
import com.bramevo.international.databinding.FragmentPlayOnliveControlPortraitBinding;
import com.bramevo.international.databinding.FragmentPlayOnliveControllerBinding;
import com.bramevo.international.log.protoTrack.ProtoLiveUtils;
import com.bramevo.international.ui.chat.manager.TopTipManager;
import com.bramevo.international.ui.family.assemble.FamilyAssembleAnimationModel;
import com.bramevo.international.ui.family.assemble.FamilyAssembleDialogModel;
import com.bramevo.international.ui.family.assemble.FamilyAssembleTipsDialog;
import com.bramevo.international.ui.live.adapter.LiveRankAdapter;
import com.bramevo.international.ui.live.bizview.PopLiveCenterWebView;
import com.bramevo.international.ui.live.bizview.VoiceLiveTipDialog;
import com.bramevo.international.ui.live.bizview.tips_dialog.CommonRulesListDialog;
import com.bramevo.international.ui.live.dialogfragment.LiveRankDialogFragment;
import com.bramevo.international.ui.live.group_live.manager.PlayingGroupLiveViewManager;
import com.bramevo.international.ui.live.listener.OnHotRankGiftClicikListener;
import com.bramevo.international.ui.live.manager.BeansRefreshObserver;
import com.bramevo.international.ui.live.manager.LiveFloatManager;
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager;
import com.bramevo.international.ui.live.manager.PlayGifObserver;
import com.bramevo.international.ui.live.manager.PlayingDialogManager;
import com.bramevo.international.ui.live.manager.PlayingOnlineManager;
import com.bramevo.international.ui.live.manager.liveeventtimer.LiveEventTimer;
import com.bramevo.international.ui.live.model.BoxViewModel;
import com.bramevo.international.ui.live.model.LivePayGuideModel;
import com.bramevo.international.ui.live.model.LivePkGiftModel;
import com.bramevo.international.ui.live.model.LiveRoomData;
import com.bramevo.international.ui.live.model.LiveRoomRankModel;
import com.bramevo.international.ui.live.model.PkRecordsModel;
import com.bramevo.international.ui.live.model.PkStopModel;
import com.bramevo.international.ui.live.model.SkipProgressModel;
import com.bramevo.international.ui.live.util.LiveHttpUtils;
import com.bramevo.international.ui.live.util.LivePreferencesUtils;
import com.bramevo.international.ui.live.util.LiveRoomUtils;
import com.bramevo.international.ui.share_custom.OnBluedSharedListener;
import com.bramevo.international.ui.voice.chat_room.NewTaskOrderManager;
import com.bramevo.international.user.UserInfo;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import org.libpag.PAGImageView;

/**
 * Live-room viewer screen. It owns two portrait page bindings (mViewBindPageOne, mViewBindPageTwo)
 * and a controller binding. Any of them may be null when a callback arrives, so every method that
 * touches a binding null-checks it first and does nothing when it is missing.
 */
public class PlayingOnliveFragment extends MvpFragment<MvpPresenter, FragmentPlayOnliveBinding> implements View.OnClickListener, PlayGifObserver.IPlayGifObserver, BeansRefreshObserver.IBeansRefreshObserver, View.OnTouchListener, LiveRankDialogFragment.LiveRankDialogListener, LiveRankAdapter.RankListClickedCallback, OnBluedSharedListener, OnHotRankGiftClicikListener, PopLiveCenterWebView.OnDismissListener, PAGImageView.PAGImageViewListener {
    public static String LIVE_FAMILY_ASSEMBLE = "LIVE_FAMILY_ASSEMBLE";
    public Context context;
    public PlayingOnlineManager playingOnlineManager;
    public SkipProgressModel skipProgressModel;
    public LivePayGuideModel payGuideModel;
    public boolean isChatInputActive;
    public String comeCode;
    public Dialog closeConnectionDialog;
    public int mLiveType = 0;
    public Map atUserIdMap = new HashMap<>();
    public CommonRulesListDialog rulesListDialog;
    public int pendingDismissCount = 0;
    public float[][] mapAnimatorNumbers;
    public FragmentPlayOnliveControlPortraitBinding mViewBindPageOne, mViewBindPageTwo;
    public FragmentPlayOnliveControllerBinding controllerBinding;
    public PlayingGroupLiveViewManager playingGroupLiveViewManager;
    public long mSessionId;
    public int mLiveState;

    public void setHeaderRankInfo(List<LiveRoomRankModel> list) {
        if (null != mViewBindPageOne) {
            mViewBindPageOne.liveHeaderView.setHeaderRankInfo(getFragmentActive(),list);
        }
    }
    public void setLivePayGuide() {
        if(playingOnlineManager==null){
            return;
        }
        playingOnlineManager.setLivePayGuide();
    }
    public void setLiveState(int liveState) {
        this.mLiveState = liveState;
    }

    public void setLoadingVisibility(int loadType, boolean visibility, int loadRes) {
        if (mViewBinding != null) {
            mViewBinding.loadingProgress.setTipsText(loadRes);
        }
        setLoadingVisibility(loadType, visibility);
    }

    public void setMapVisible(LivePkGiftModel model) {
        // The whole dispatch is posted to the UI thread because the caller may run on another
        // thread. The null check sits inside the posted block, so a null model is ignored without
        // error.
        postSafeRunOnUiThread(() -> {
            if (model == null) {
                return;
            }
            // When playPakGiftAnimation reports that it handled the model, the type-based switch
            // below is skipped entirely.
            if(playPakGiftAnimation(model)) {
                return;
            }
            switch (model.type) {
                case 1:
                    //地图
                    if (controllerBinding == null ||
                            mViewBindPageOne == null ||
                            mViewBindPageTwo == null) {
                        return;
                    }
                    BoxViewModel boxViewModel = new BoxViewModel();
                    boxViewModel.liveType = 2;
                    boxViewModel.targetView = new View[]{mViewBindPageOne.liveGiftParent, mViewBindPageTwo.liveGiftParent};
                    boxViewModel.onAnimatorListener = null;
                    boxViewModel.apngPath = "apng/icon_live_map_down.png";
                    boxViewModel.staticImg = R.drawable.icon_on_live_maps;
                    boxViewModel.duration = 650;
                    // The animator numbers are handed over by reference. A later change to
                    // mapAnimatorNumbers affects this model too, and the value may still be null
                    // here.
                    boxViewModel.animatorNumber = mapAnimatorNumbers;
                    controllerBinding.serviceLayout.mapView.setModel(boxViewModel);
                    controllerBinding.serviceLayout.mapView.start();
                    break;
                case 4:
                    // A receive_type other than 1 shows the thief-card dialog. Only receive_type 1
                    // goes to the notice view, and that path silently does nothing when
                    // controllerBinding is null.
                    if (model.receive_type != 1) {
                        showThiefCardDialog(model);
                    } else {
                        if (null != controllerBinding) {
                            controllerBinding.serviceLayout.giftPullNoticeView.setModel(model);
                            controllerBinding.serviceLayout.giftPullNoticeView.start(getFragmentActive());
                        }
                    }
                    break;

                case 3:
                    if (LiveRoomInfoManager.isAnchorInfoEmpty() ||
                            !getFragmentActive().isActive()) {
                        return;
                    }
                    LiveRoomData liveRoomData = LiveRoomInfoManager.getLiveRoomData();
                    if (liveRoomData != null) {
                        // The fan status is set to 3 before the branch below, so it applies even
                        // when the join-fan notice is later suppressed by the preference check.
                        liveRoomData.anchor_fan_status = 3;
                    }
                    if (model.from_fans_win == 1) {
                        addedFans();
                    } else {
                        // 送的是加入粉丝团礼物，先看设置是否显示
                        if (LivePreferencesUtils.getLiveFansNoticeShow(LiveRoomInfoManager.getInstance().getUid()) == 1) {
                            return;
                        }
                        PlayingDialogManager.getInstance().showJoinFan(
                                LiveRoomInfoManager.getInstance().getUid(),
                                LiveRoomInfoManager.getAnchorInfo().name,
                                new PlayingDialogManager.DialogListener() {
                                    @Override
                                    public void onConfirmClick() {
                                        addFan();
                                    }

                                    @Override
                                    public void onCancelClick() {
                                    }
                                });
                    }
                    break;
            }
        });
    }

    /**
     * 是否显示付费指导
     */
    public void setPaidGuidanceVisible(int visiblity) {
        if (null == mViewBindPageOne) {
            return;
        }
        if (visiblity != View.VISIBLE) {
            mViewBindPageOne.flGuidance.setVisibility(View.GONE);
            return;
        }
        //显示付费指导
        if (skipProgressModel != null
                || (payGuideModel != null && LiveEventTimer.get("live_pay_guide").getTime() > 0)) {
            mViewBindPageOne.flGuidance.setVisibility(visiblity);
        }
    }

    public void setPkResult(PkStopModel obj) {
        if (null == obj) {
            return;
        }
        if (controllerBinding == null) {
            return;
        }
        // State 3 is recorded before the views are updated, so anything that reads mLiveState
        // during the result display already sees it.
        setLiveState(3);
        controllerBinding.serviceLayout.livePkingView.setPerTopInfo(obj.top_info);
        controllerBinding.serviceLayout.livePkingView.setPkResultVisible(getFragmentActive(), obj.res, obj.countdown, obj.pk_activity_type, obj.pk_punishment_content);
        List<PkRecordsModel> models = obj.records;
        // Records are read as a pair: index 0 feeds the left side and index 1 the right. With
        // fewer than two records, buff and score are left untouched.
        if (models != null && models.size() >= 2) {
            setBuffVisible(models.get(0).buff, models.get(1).buff);
            controllerBinding.serviceLayout.livePkingView.refreshPKProgress(models.get(0).score, models.get(1).score);
        }
        // The pending thief-card and plus/minus queues and both protection covers are cleared.
        // This stops effects from the finished PK from playing over the result.
        controllerBinding.serviceLayout.livePkingView.clearThieCardQueue();
        controllerBinding.serviceLayout.livePkingView.clearAdditionAndSubtractionQueue();
        controllerBinding.leftProtectionCoverView.clear();
        controllerBinding.rightProtectionCoverView.clear();
        controllerBinding.leftProtectionCoverView.clearCountDown();
        controllerBinding.rightProtectionCoverView.clearCountDown();
    }

    public void setProgress(int progressCount, int currentCount, long progress, long streakNumber) {
        if (controllerBinding != null) {
            controllerBinding.serviceLayout.livePkingView.setLivePkBoxProgress(progress, streakNumber);
            controllerBinding.serviceLayout.livePkingView.setTreasureStatus(progressCount, currentCount);
        }
    }

    public void setReplyClick(String senderUid, String senderName) {
        if (TextUtils.isEmpty(senderName) || TextUtils.isEmpty(senderUid)) {
            return;
        }
        // The display name maps to the encoded uid, and a repeated name overwrites the earlier
        // entry. The map entries are not removed on this path.
        atUserIdMap.put(senderName, EncryptTool.hashidsEncode(senderUid));
        if (mViewBindPageOne != null) {
            String at = "@" + senderName + " ";
            // The mention is appended to the text already typed, not swapped in for it. Replying
            // to A and then B yields "@A @B ".
            String currentText = mViewBindPageOne.includeEditLayout.liveMsgSendEdit.getText().toString() + at;
            mViewBindPageOne.includeEditLayout.liveMsgSendEdit.setText(currentText);
            int length = mViewBindPageOne.includeEditLayout.liveMsgSendEdit.getText().length();
            // Moving the cursor to the end lets further typing continue after the mention.
            mViewBindPageOne.includeEditLayout.liveMsgSendEdit.setSelection(length);
        }
        // The keyboard opens 500 ms later, after the text update. The binding is checked again
        // because the view may be gone by then.
        postDelaySafeRunOnUiThread(() -> {
            if (null == mViewBindPageOne) {
                return;
            }
            mViewBindPageOne.includeEditLayout.liveMsgSendEdit.setFocusableInTouchMode(true);
            mViewBindPageOne.includeEditLayout.liveMsgSendEdit.requestFocus();
            LiveRoomUtils.openKeyBorad(mViewBindPageOne.includeEditLayout.liveMsgSendEdit, mViewBindPageOne.includeEditLayout.liveMsgSendHintText,
                    mViewBindPageOne.includeEditLayout.getRoot(), mViewBindPageOne.inputLayout, mViewBindPageOne.includeEditLayout.liveMsgSendTo, getContext(), isChatInputActive);
        }, 500L);
    }

    public void setShowLike() {
        postSafeRunOnUiThread(() -> {
            if (mViewBindPageOne != null) {
                BubbleListLayout llBubble = mViewBindPageOne.llBubble;
                if (llBubble != null) {
                    llBubble.addHeart();
                }
            }
            if (mViewBindPageTwo != null) {
                BubbleListLayout llBubble = mViewBindPageTwo.llBubble;
                if (llBubble != null) {
                    llBubble.addHeart();
                }
            }
        });
    }

    public void setTemporarilyPart(int mode, int nextOpenTime) {
        if (controllerBinding == null) {
            return;
        }
        switch (mode) {
            case 1:
                // Mode 1 starts the break countdown toward nextOpenTime for this session. Mode 2
                // cancels it, and any other mode is ignored.
                controllerBinding.liveTemporarilyPartCountdown.countDown(mSessionId, nextOpenTime);
                controllerBinding.liveTemporarilyPartCountdown.setOnHelperViewClick(view -> {
                    // The help dialog opens only when the click is not a fast double click and no
                    // rules dialog is already showing, so repeated taps cannot stack dialogs.
                    if (!ClickUtils.isFastDoubleClick() && (rulesListDialog == null || !rulesListDialog.isShowing())) {
                        List<String> data = new ArrayList<>();
                        data.add(getString(R.string.live_take_a_break_dialog_hint1));
                        data.add(getString(R.string.live_take_a_break_dialog_hint2));
                        data.add(getString(R.string.live_take_a_break_dialog_hint3));
                        data.add(getString(R.string.live_take_a_break_dialog_hint4));
                        rulesListDialog = CommonRulesListDialog.show(getFragmentManager(),
                                getString(R.string.live_room_changed_dialog_title), "PlayingOnliveFragment", data);
                    }
                });
                break;
            case 2:
                controllerBinding.liveTemporarilyPartCountdown.cancelCountDown(mSessionId);
                break;
        }
    }

    public void setViewByLiveType() {
        if (mViewBinding != null) {
            if (!LiveRoomInfoManager.isLiveRoomDataEmpty()) {
                LiveRoomData data = LiveRoomInfoManager.getLiveRoomData();
                if (data != null) {
                    // Live type 3 is a voice room. It shows the voice layer with a blurred screen
                    // picture, while other types blur the same picture into the header background.
                    if (data.live_type == 3) {
                        mViewBinding.llLiveVoiceLayer.setVisibility(View.VISIBLE);
                        mViewBinding.llLiveVoiceLayer.showAnimView();
                        mViewBinding.llLiveVoiceLayer.setBlurLayer(LiveRoomInfoManager.getLiveRoomData().screen_pic);
                    } else {
                        ImageLoader.url(getFragmentActive(), LiveRoomInfoManager.getLiveRoomData().screen_pic).placeholder(R.drawable.default_aero).blur().into(mViewBinding.imgHeaderBg);
                    }
                }
            }
        }
        // The voice tip shows at most once. The preference is cleared before the dialog appears,
        // so leaving the room early still counts as shown.
        if (mLiveType == 3 && LivePreferencesUtils.isDisplayVoiceLiveTip()) {
            LivePreferencesUtils.setDisplayVoiceLiveTip(false);
            VoiceLiveTipDialog dialog = new VoiceLiveTipDialog(getActivity());
            dialog.setCancelable(false);
            dialog.showDialog();
        }
    }

    public void showCloseConnection() {
        // This guard keeps taps from stacking a second close-connection dialog while one is
        // visible.
        if (null != closeConnectionDialog && closeConnectionDialog.isShowing()) {
            return;
        }
        closeConnectionDialog = CommonAlertDialog.showDialogWithTwo(context, "", context.getString(R.string.close_current_connection), null,
                context.getString(R.string.filter_off),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Confirming stops the conference only when an RTC manager exists;
                        // otherwise the tap does nothing.
                        if (PlayingOnliveFragment.getRtcManager(PlayingOnliveFragment.this) != null) {
                            PlayingOnliveFragment.getRtcManager(PlayingOnliveFragment.this).stopConference();
                        }
                    }
                }, null, null, false, false);
    }

    public void showCloseLayout(LiveCloseReason reason, LiveChatStatistics liveChatStatistics) {
        // Playback resources are released before the over screen is shown. The float manager is
        // then told nothing is playing.
        onLiveClosedNeedRelease();
        showPlayingOver(reason, liveChatStatistics);
        LiveFloatManager.getInstance().setMediaPlayingEmpty();
    }

    public void showErrorLayout(LiveEnterFailedReason reason, LiveChatStatistics liveChatStatistics) {
        Objects.toString(reason);
        postSafeRunOnUiThread(() -> {
            // When a live house room closes, the screen does not end. After 2 s it loads the
            // house's next room, but only if room and house data are still present by then.
            if (reason == LiveEnterFailedReason.LIVEROOM_CLOSE && LiveRoomInfoManager.isLiveHouse()) {
                postDelaySafeRunOnUiThread(() -> {
                    if (LiveRoomInfoManager.getLiveRoomData() == null || LiveRoomInfoManager.isLiveHouseEmpty()) {
                        return;
                    }
                    removeLeftTopViews();
                    LiveFloatManager.getInstance().refreshLiveHouseInfo(mSessionId, LiveRoomInfoManager.getLiveRoomData().house_id, comeCode);
                }, 2000L);
            } else {
                onLiveClosedNeedRelease();
                showPlayingErrorOver(reason, liveChatStatistics);
                LiveFloatManager.getInstance().setMediaPlayingEmpty();
            }
        });
    }

    public void showExitLive() {
        // When not-out tips need showing, the exit confirmation is skipped entirely.
        if (checkIfNeedShowNotOutTips()) {
            return;
        }
        CommonAlertDialog.showDialogWithTwo(context, "", context.getString(R.string.confirm_exit_from_live_stream), null, null,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        LiveFloatManager.getInstance().close();
                        finish();
                    }
                }, null, null, false, false);
    }

    public void showExitLiveClose() {
        // 自己在麦上时，先确认下麦再退出
        if (playingGroupLiveViewManager != null && playingGroupLiveViewManager.selfState == 2) {
            CommonAlertDialog.showDialogWithTwo(context, "", context.getResources().getString(R.string.bd_live_party_confirm_leave), context.getResources().getString(R.string.bd_live_party_confirm_leave_no), context.getResources().getString(R.string.bd_live_party_confirm_leave_yes), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The seat number is read when the user confirms, not when the dialog is
                    // built.
                    LiveHttpUtils.groupLiveUserOutRoom(mSessionId + "", UserInfo.getInstance().getUserId(), playingGroupLiveViewManager.selfSiteNum, 1, new BluedUIHttpResponse(getFragmentActive()) {
                        @Override
                        public void onUIUpdate(BluedEntity entity) {
                            goOutGroupLiveRoom();
                            if (!LiveRoomInfoManager.isAnchorInfoEmpty()) {
                                //关闭上麦
                                ProtoLiveUtils.groupLiveUserSetMicClick(mSessionId, StringUtils.StringToLong(LiveRoomInfoManager.getInstance().getUid(), 0L), LiveProtos.Event.MORE_LIVE_USER_DOWN_SUCCESS);
                            }
                        }
                    });
                }
            }, null, null, false, false);
        } else {
            CommonAlertDialog.showDialogWithTwo(context, "", context.getString(R.string.confirm_exit_from_live_stream), null, null,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            LiveFloatManager.getInstance().close();
                            finish();
                            // This else-branch also brings the top tip to the live state after
                            // closing. The plain showExitLive does not do this.
                            TopTipManager.get().topToLive();
                        }
                    }, null, null, false, false);
        }
    }

    /**
     * 只包含顶部布局中的公会模块
     */
    public void showFamily() {
        if (null != mViewBindPageOne) {
            mViewBindPageOne.liveHeaderView.showFamily(getFragmentActive());
        }
    }

    public void showFamilyAssembleAnimationWithTask(FamilyAssembleAnimationModel animationModel) {
        // The counter only grows. Each queued family-assemble task gets the next sort value, so
        // the first call uses 1, the second 2, and so on. Tasks therefore keep their arrival order
        // in NewTaskOrderManager under the LIVE_FAMILY_ASSEMBLE type.
        pendingDismissCount++;
        NewTaskOrderManager.TaskSyncModel model = new NewTaskOrderManager.TaskSyncModel();
        model.setSort(pendingDismissCount);
        model.setFromType(LIVE_FAMILY_ASSEMBLE);
        model.setTaskSyncListener(new NewTaskOrderManager.TaskSyncListener() {
            @Override
            public void onRunTask() {
                PlayingOnliveFragment.forwardFamilyAssemble(PlayingOnliveFragment.this, animationModel);
            }
        });
        NewTaskOrderManager.getInstance().addTask(model);
        // Start is called after every add. This way a task queued while the queue is idle also
        // gets run; the animation itself plays only when onRunTask fires.
        NewTaskOrderManager.getInstance().startTask(LIVE_FAMILY_ASSEMBLE);
    }

    public void showFamilyAssembleDrawDialog(FamilyAssembleDialogModel dialogModel) {
        if (null == dialogModel) {
            return;
        }
        // State 1 opens the tips dialog in its draw mode, while showFamilyAssembleTipsDialog uses
        // state 0. The passed model is changed in place.
        dialogModel.setCurrentState(1);
        FamilyAssembleTipsDialog.show(getChildFragmentManager(), dialogModel);
    }

    public void showFamilyAssembleTipsDialog(FamilyAssembleDialogModel dialogModel) {
        if (null == dialogModel) {
            return;
        }
        dialogModel.setCurrentState(0);
        FamilyAssembleTipsDialog.show(getChildFragmentManager(), dialogModel);
    }
}
