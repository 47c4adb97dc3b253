package com.bramevo.international.ui.live.fragment;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import com.bramevo.android.chat.model.ChattingModel;
import com.bramevo.android.chat.utils.MsgPackHelper;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntity;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment;
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter;
import com.bramevo.international.R;
import com.bramevo.international.databinding.FragmentPlayOnliveBinding;
import com.bramevo.international.databinding.FragmentPlayOnliveControlPortraitBinding;
import com.bramevo.international.databinding.FragmentPlayOnliveControllerBinding;
import com.bramevo.international.ui.beans.model.BeansPayPrice;
import com.bramevo.international.ui.live.adapter.LiveRankAdapter;
import com.bramevo.international.ui.live.bizview.LiveAnimationLayout;
import com.bramevo.international.ui.live.bizview.PopLiveCenterWebView;
import com.bramevo.international.ui.live.dialogfragment.LiveRankDialogFragment;
import com.bramevo.international.ui.live.gift.model.LiveGiftModel;
import com.bramevo.international.ui.live.listener.OnHotRankGiftClicikListener;
import com.bramevo.international.ui.live.liveForMsg.controler.LiveMsgManager;
import com.bramevo.international.ui.live.liveForMsg.model.LiveMsgGiftMsgExtra;
import com.bramevo.international.ui.live.manager.BeansRefreshObserver;
import com.bramevo.international.ui.live.manager.LiveCacheInfoManager;
import com.bramevo.international.ui.live.manager.LiveFloatManager;
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager;
import com.bramevo.international.ui.live.manager.PlayGifObserver;
import com.bramevo.international.ui.live.manager.PlayingDialogManager;
import com.bramevo.international.ui.live.manager.PlayingOnlineManager;
import com.bramevo.international.ui.live.manager.livedatamanager.AbsLiveDataListManager;
import com.bramevo.international.ui.live.manager.liveeventtimer.LiveEventTimer;
import com.bramevo.international.ui.live.model.ContributionModel;
import com.bramevo.international.ui.live.model.LiveHornModel;
import com.bramevo.international.ui.live.model.LiveHouseStatusModel;
import com.bramevo.international.ui.live.model.LiveJoinFanGiftModel;
import com.bramevo.international.ui.live.model.LiveMsgHitsRankingModel;
import com.bramevo.international.ui.live.model.LivePayGuideModel;
import com.bramevo.international.ui.live.model.LivePkInviteModel;
import com.bramevo.international.ui.live.model.LiveProtectionCoverUpdateModel;
import com.bramevo.international.ui.live.model.LiveRoomAnchorModel;
import com.bramevo.international.ui.live.model.LiveRoomData;
import com.bramevo.international.ui.live.model.LiveZanExtraModel;
import com.bramevo.international.ui.live.model.ProtectionCoverModel;
import com.bramevo.international.ui.live.model.SkipProgressModel;
import com.bramevo.international.ui.live.util.CollectionUtils;
import com.bramevo.international.ui.live.util.LiveGiftPayTools;
import com.bramevo.international.ui.live.util.LiveHttpUtils;
import com.bramevo.international.ui.live.util.LiveInvisibleManager;
import com.bramevo.international.ui.live.util.LiveRoomUtils;
import com.bramevo.international.ui.pay.model.PayRemaining;
import com.bramevo.international.ui.share_custom.LiveShareView;
import com.bramevo.international.ui.share_custom.OnBluedSharedListener;
import com.jeremyliao.liveeventbus.LiveEventBus;
import java.util.List;
import java.util.Map;
import org.libpag.PAGImageView;

public class PlayingOnliveFragment extends MvpFragment<MvpPresenter, FragmentPlayOnliveBinding> implements View.OnClickListener,
        PlayGifObserver.IPlayGifObserver, BeansRefreshObserver.IBeansRefreshObserver, View.OnTouchListener,
        LiveRankDialogFragment.LiveRankDialogListener, LiveRankAdapter.RankListClickedCallback, OnBluedSharedListener, OnHotRankGiftClicikListener, PopLiveCenterWebView.OnDismissListener, PAGImageView.PAGImageViewListener {

    public Context context;
    public FragmentPlayOnliveControllerBinding controllerBinding;

    public long mSessionId;
    public PlayingOnlineManager playingOnlineManager;

    public FragmentPlayOnliveControlPortraitBinding mViewBindPageOne;

    public FragmentPlayOnliveControlPortraitBinding mViewBindPageTwo;


    public boolean isChatInputActive;

    public AbsLiveDataListManager liveDataListManager = null;

    public boolean gifPlaying;

    public LiveMsgManager liveMsgManager;

    public CountDownTimer countDownTimer;
    public LivePkInviteModel pkInviteModel;
    public LiveShareView shareView;

    public LivePayGuideModel payGuideModel;
    public SkipProgressModel skipProgressModel;

    public void playFullScreenAnim() {
        if (liveMsgManager != null) {

            List<LiveMsgGiftMsgExtra> list = liveMsgManager.getGifTaskList();
            if (list != null && list.size() > 0) {
                // gifPlaying is set here but never cleared in this method, including when the
                // queue turns out empty on the last recursive call.
                gifPlaying = true;

                // The head of the queue is only removed in the completion callback, so the same
                // gift stays first until its animation finishes; the callback then recurses to
                // play the next queued task until the list is empty.
                LiveMsgGiftMsgExtra extra = list.get(0);
                String url = extra.gift_pic_apng2;

                int paint = extra.is_paint_goods;
                // Paint-goods gifts take a separate scrawl view and return early, so no
                // full-screen animation plays and the voice mute update below is skipped for them.
                if(paint == 1){
                    showGoodsScrawlView(extra);
                    return;
                }
                if (controllerBinding != null) {
                    controllerBinding.serviceLayout.liveAnimationLayou.start(getFragmentActive(), extra.gift_pic_gif, extra.gift_pic_apng2, extra.images_mp4, extra.anim_code, true,
                            new LiveAnimationLayout.AnimationCompletionCallBack() {

                                @Override
                                public void onAnimationCompletedCallBack() {
                                    // If controllerBinding is null no animation starts, so this
                                    // callback never runs and the task stays at the head of the
                                    // queue.
                                    liveMsgManager.deleteGiftTask(extra);
                                    playFullScreenAnim();
                                }
                            });

                }
                updateGiftVoiceMute();
            }
        }

    }

    public void playHornView(LiveHornModel model, boolean fromType) {

        if (mViewBindPageOne != null) {
            mViewBindPageOne.liveHeaderView.playHornView(model);
        }

        if (mViewBindPageTwo != null) {
            mViewBindPageTwo.liveHeaderView.playHornView(model);
        }
    }


    // ---------------PK start---------------

    public void preparePK(LivePkInviteModel inviteModel) {

        if (inviteModel == null) {
            return;
        }

        pkInviteModel = inviteModel;

        // Any earlier countdown is cancelled first so two timers never race to start PK for
        // different invites.
        cancelCountDown();

        setLiveState(1);
        if(inviteModel.pk_activity_type != 3){
            // A zero delay starts PK immediately with no countdown and no timer is created.
            if (inviteModel.delay == 0) {
                startPK(inviteModel);
                return;
            }

            // The delay is in seconds; a delay of 5 gives a 5000 ms timer ticking every 500 ms, so
            // onTick runs about ten times and the shown seconds value drops by one every second
            // tick.
            countDownTimer = new CountDownTimer(inviteModel.delay * 1000, 500) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Integer division truncates, so 4600 ms remaining shows as 4 seconds.
                    int sec = (int) (millisUntilFinished / DateUtils.SECOND_IN_MILLIS);
                    // showTop acts as a one-shot flag so the PK view is made visible and its
                    // loading started only on the first tick, not every 500 ms.
                    if (inviteModel.showTop != 1) {
                        inviteModel.showTop = 1;
                        if (controllerBinding != null) {
                            controllerBinding.serviceLayout.livePkingView.setVisibility(View.VISIBLE);
                            controllerBinding.serviceLayout.livePkingView.startPKLoading();
                        }
                    }
                    // Each tick copies pk_nickname into third_pk_nickname before overwriting it
                    // with the countdown text. Only the first tick copies the real nickname; later
                    // ticks copy the previous countdown string. onFinish restores from
                    // third_pk_nickname, so changing this order changes which name comes back.
                    inviteModel.third_pk_nickname = inviteModel.pk_nickname;
                    inviteModel.third_pk_name = inviteModel.pk_name;
                    // pk_avatar 0 while counting down and 1 after onFinish switches the PK view
                    // between countdown display and normal avatar display.
                    inviteModel.pk_avatar = 0;
                    inviteModel.pk_nickname = getString(R.string.pking_with, sec + "");
                    if (controllerBinding != null) {
                        controllerBinding.serviceLayout.livePkingView.startWithPkCount(inviteModel.pk_uid, inviteModel.pk_avatar, inviteModel.pk_name, inviteModel.pk_nickname);
                    }
                }

                @Override
                public void onFinish() {
                    // The restore runs only if a tick ever set showTop; if the timer finished
                    // before any tick, the fields were never overwritten and are left as they are.
                    if (inviteModel.showTop == 1) {
                        inviteModel.showTop = 0;
                        inviteModel.delay = 0;
                        inviteModel.pk_avatar = 1;
                        inviteModel.pk_nickname = inviteModel.third_pk_nickname;
                    }
                    // 开始pk
                    new Handler().postDelayed(() -> startPK(inviteModel), 200);
                }
            }.start();
        }else {
            if(controllerBinding != null){
                inviteModel.reflesh = 1;
                // Type-3 PK skips the local CountDownTimer and instead drives its start from a
                // LiveEventTimer keyed per session, so timers from different rooms do not share a
                // key; the delay is given in seconds and converted to milliseconds here.
                LiveEventTimer.get("WINNING_START" + mSessionId, inviteModel.delay * 1000).observe(this, pkTimerObserver);
                controllerBinding.serviceLayout.livePkingView.startWinningPk(inviteModel.delay);
            }
        }
    }

    // ---------------PK end---------------

    public final void refreshChatInputHint() {

        if (mViewBindPageOne == null) {
            return;
        }

        LiveRoomUtils.closeKeyBorad(
                mViewBindPageOne.includeEditLayout.liveMsgSendEdit,
                mViewBindPageOne.includeEditLayout.liveMsgSendHintText,
                mViewBindPageOne.includeEditLayout.getRoot(),
                mViewBindPageOne.inputLayout, getContext());

        // Typed text wins over any hint: it is mirrored into the hint text view and the danmaku
        // and default hints are skipped.
        String content = mViewBindPageOne.includeEditLayout.liveMsgSendEdit.getText().toString();
        if (!TextUtils.isEmpty(content)) {
            mViewBindPageOne.includeEditLayout.liveMsgSendHintText.setText(content);
            return;
        }
        if (isChatInputActive) {
            updateDanmakuHint();
        } else {
            mViewBindPageOne.includeEditLayout.liveMsgSendEdit.setHint(getString(R.string.live_chat_input_hint));
            mViewBindPageOne.includeEditLayout.liveMsgSendHintText.setHint(getString(R.string.live_chat_input_hint));
        }
    }

    public final void checkJoinFanGiftPay(LiveJoinFanGiftModel joinGiftModel) {
        // Nothing is paid when anchor info is missing. joinGiftModel is read without a null check,
        // so it must be non-null.
        if (LiveRoomInfoManager.isAnchorInfoEmpty()) {
            return;
        }

        LiveGiftModel giftModel = new LiveGiftModel();
        giftModel.beans = joinGiftModel.beans;
        giftModel.goods_id = joinGiftModel.goods_id;
        giftModel.name = joinGiftModel.name;
        giftModel.animation = joinGiftModel.animation;
        giftModel.images_gif = joinGiftModel.images_gif;
        giftModel.images_apng2 = joinGiftModel.images_apng2;
        giftModel.images_static = joinGiftModel.images_static;
        // The join-fan gift is always paid with beans, never taken from the bag.
        giftModel.isBag = false;
        LiveGiftPayTools.getInstance().checkGiftPayStatus(
                getActivity(),
                (short) 5,
                mSessionId,
                getFragmentActive(),
                giftModel,
                LiveRoomInfoManager.getInstance().getUid(),
                "",
                1,
                1,
                new LiveGiftPayTools.GiftSendCallback() {
                    @Override
                    public void onSendGiftSuccess(LiveGiftModel model, LiveZanExtraModel liveZanExtraModel) {
                    }

                    @Override
                    public void onSendGiftFaile() {
                    }

                    @Override
                    public void onClickRecharge() {
                    }
                }, liveMsgManager);
    }


    public void receivedHappyTimeCard(String uid, String imageUrl) {

        if (controllerBinding != null) {
            boolean selfFlag;
            // An id in email form is never treated as the local user; otherwise equality with the
            // room uid picks window A for self and window B for the other side.
            if (StringUtils.isEmail(uid)) {
                selfFlag = false;
            } else {
                selfFlag = uid.equals(LiveRoomInfoManager.getInstance().getUid());
            }

            controllerBinding.serviceLayout.livePkingView.playFlipAnimator(getFragmentActive(), imageUrl, controllerBinding.serviceLayout.livePkingView.playPlayingAnimator(), selfFlag, selfFlag ? controllerBinding.RemoteWindowA : controllerBinding.RemoteWindowB);
        }
    }

    public void recoverOnlyFans() {
        LiveRoomData liveRoomData = LiveRoomInfoManager.getLiveRoomData();
        if (liveRoomData != null && liveRoomData.is_onlyfans_live == 1) {
            updateOnlyFansLayout(false, true);
        }
    }

    public void refreshAllCount(long all_vistors_count) {

        // Visitor counts are only pushed while the fragment is active, so late updates after it is
        // gone are dropped.
        if (getFragmentActive().isActive()) {
            if (mViewBindPageOne != null) {
                mViewBindPageOne.liveHeaderView.refreshAllCount(all_vistors_count);
            }

            if (mViewBindPageTwo != null) {
                mViewBindPageTwo.liveHeaderView.refreshAllCount(all_vistors_count);
            }
        }
    }

    public void refreshContributionInfo(ContributionModel contributionModel) {
        if (controllerBinding != null) {
            controllerBinding.serviceLayout.livePkingView.startContributionAnimator(getFragmentActive(), contributionModel);
        }
    }

    public void refreshHitsRanking(List<LiveMsgHitsRankingModel> msg) {
        if (msg != null && !msg.isEmpty()) {
            showTopMarkCard(msg.get(0));
            // At most the first two ranking entries are shown as top-mark cards; any further
            // entries are ignored.
            if (msg.size() >= 2) {
                showTopMarkCard(msg.get(1));
            }
        }
    }

    public void refreshLiveHouseStatus(LiveHouseStatusModel liveHouseStatusModel) {

        if (mViewBindPageOne != null) {
            mViewBindPageOne.headerEndView.refreshLiveHouseStatus(liveHouseStatusModel);//展示结束菜单
        }
        if (liveHouseStatusModel != null) {
            // Type 4 ends the current live. If the room came from a live house, only the
            // live-house state is cleared and the room stays open: live_house is reset, header
            // countdowns stop and the flag is turned off. Otherwise the status goes to the general
            // live-house handler.
            if (liveHouseStatusModel.getType() == 4) {//结束当前直播
                if (LiveRoomInfoManager.getInstance().isLiveHouseToLiveRoom()) {//如果是liveHouse转直播

                    LiveRoomData liveRoomData = LiveRoomInfoManager.getLiveRoomData();
                    if (liveRoomData != null) {
                        liveRoomData.live_house = 0;
                        if (mViewBindPageOne != null) {
                            mViewBindPageOne.liveHeaderView.endLiveHouse();//取消活动倒计时
                        }
                        if (mViewBindPageTwo != null) {
                            mViewBindPageTwo.liveHeaderView.endLiveHouse();//取消活动倒计时
                        }
                        LiveRoomInfoManager.getInstance().setLiveHouseToLiveRoom(false);
                    }

                } else {
                    handleLiveHouseStatus(liveHouseStatusModel);
                }
            }
            // Type 10 is checked separately from type 4, so it is not an else branch of it.
            if (liveHouseStatusModel.getType() == 10) {
                PlayingDialogManager.getInstance().showLiveHouseStopGroupLiveDialog();
            }

        }
    }

    @Override
    public void refreshMyBeans(long beans) {

        // Beans are cached first so listeners of the posted event read the new value; the event
        // itself carries no payload.
        LiveCacheInfoManager.getInstance().setCurrentBeans(beans);
        LiveEventBus.get("gold_remain_result").post(null);
    }

    public void refreshPK(float left ,float right) {
        if (controllerBinding != null) {
            controllerBinding.serviceLayout.livePkingView.refreshPKProgress(left,right);
        }
    }

    public void refreshProtectionCoverState(LiveProtectionCoverUpdateModel model) {

        if (model == null) {
            return;
        }
        // Protection cards only update while the live state is 1 or 2; preparePK sets state 1
        // before a PK starts.
        if (getLiveState() != 1 && getLiveState() != 2) {
            return;
        }
        if (controllerBinding == null) {
            return;
        }
        // The right-side record is read at index 1 with no size check, so records must hold at
        // least two entries here or get(1) throws.
        if (model.records == null || CollectionUtils.isEmpty(model.records)) {
            return;
        }
        showPkScoreChange(model.update);
        ProtectionCoverModel leftModel = model.records.get(0);
        if (leftModel != null) {
            if (leftModel.alter == 1) {
                //提示新增了卡片
                leftModel.uid = model.uid;
                leftModel.timestamp = model.timestamp;
                leftModel.toString();
                addProtectionCard(leftModel, controllerBinding.leftProtectionCoverView);
            }
        }
        ProtectionCoverModel rightModel = model.records.get(1);
        if (rightModel != null) {
            if (rightModel.alter == 1) {
                //提示新增了卡片
                rightModel.is_enemy = 1;
                rightModel.uid = model.uid;
                rightModel.timestamp = model.timestamp;
                rightModel.toString();
                addProtectionCard(rightModel, controllerBinding.rightProtectionCoverView);
            }
        }
    }

    public void registerNextRoom(long liveId) {
        if (playingOnlineManager != null) {
            // The current chat listener is removed before registering the next room so messages
            // from the old room stop arriving.
            playingOnlineManager.unRegisterLiveChatListener();
            playingOnlineManager.registerNextRoom(liveId);
        }
    }

    public void reloadWebUrl() {

        if (mViewBindPageOne != null) {
            mViewBindPageOne.actionWebView.reloadWebView();
        }
    }

    public void removeLeftTopViews() {

        if (mViewBindPageOne != null) {
            mViewBindPageOne.headerStartView.removeAllBannerViews();
        }

        if (mViewBindPageTwo != null) {
            mViewBindPageTwo.headerStartView.removeAllBannerViews();
        }
        createBoxAndTaskView();
        createSimpleBoxAndTaskView();
    }

    public void saveGuideData(LivePayGuideModel model) {

        if (model == null) {
            return;
        }
        // Status 1 with type 5 is a skip-level guide; it stores only skip_kit and returns without
        // replacing payGuideModel.
        if (model.status == 1 && model.type == 5) {
            saveSkipLevelData(model.skip_kit);
            return;
        }
        List<BeansPayPrice> list = model.pay;
        if (list != null) {
            for (BeansPayPrice payPrice : list) {
                // Every pay price takes its Android-specific id as its id before the model is
                // cached and shared with LiveFloatManager.
                payPrice.id = payPrice.android_id;
            }
        }
        payGuideModel = model;
        LiveFloatManager.getInstance().saveGuideData(model);
    }

    public void saveSkipLevelData(SkipProgressModel model) {

        // A skip-level progress whose completed amount equals its target counts as finished: the
        // guidance view is hidden and null is stored, so both this fragment and LiveFloatManager
        // drop the data.
        if (model != null && model.complete == model.beans) {
            postSafeRunOnUiThread(() -> mViewBindPageOne.flGuidance.setVisibility(View.GONE));
            model = null;
        }
        skipProgressModel = model;
        LiveFloatManager.getInstance().saveSkipLevelData(model);
    }

    public void sendGuideGift(LivePayGuideModel.PackGoods giftModel) {

        if (giftModel == null) {
            return;
        }
        BluedUIHttpResponse giftResponse = new BluedUIHttpResponse<BluedEntity<PayRemaining, LiveZanExtraModel>>(getFragmentActive()) {
            @Override
            public void onUIUpdate(BluedEntity<PayRemaining, LiveZanExtraModel> entity) {
            }

            @Override
            public boolean onUIFailure(int code, String msg) {
                return super.onUIFailure(code, msg);
            }
        };

        // The room id is passed as a string built from the numeric lid.
        LiveHttpUtils.bugGoods(LiveRoomInfoManager.getInstance().getUid(), LiveRoomInfoManager.getInstance().getLid() + "", giftModel.id,
                "", false, 1, null,
                "0", 1, 0, giftResponse, getFragmentActive());

    }

    public void setAnchorData() {

        if (!getFragmentActive().isActive()) {
            return;
        }
        // Gift and more buttons are enabled whether or not room data exists; the header and share
        // view are only set up when it does.
        if (LiveRoomInfoManager.isLiveRoomDataEmpty()) {
            if (mViewBindPageOne != null) {
                mViewBindPageOne.liveGiftParent.setEnabled(true);
                mViewBindPageOne.functionMoreView.setEnabled(true);
            }
            return;
        }
        if (mViewBindPageOne != null) {
            mViewBindPageOne.liveGiftParent.setEnabled(true);
            mViewBindPageOne.functionMoreView.setEnabled(true);
        }
        LiveRoomData liveRoomData = LiveRoomInfoManager.getLiveRoomData();
        if (liveRoomData != null) {

            if (mViewBindPageOne != null) {
                if (LiveRoomInfoManager.isLiveHouse() && !LiveRoomInfoManager.isLiveHouseEmpty()) {
                    mViewBindPageOne.liveHeaderView.startLiveHouse(LiveRoomInfoManager.getInstance().getLiveHouseModel());
                }
                mViewBindPageOne.liveHeaderView.setLiveAnchorInfo(getFragmentActive(), LiveRoomInfoManager.getLiveRoomData());
                mViewBindPageOne.liveHeaderView.notifyUpdateBeans(liveRoomData.beans_count);
            }
            if (mViewBindPageTwo != null) {
                if (LiveRoomInfoManager.isLiveHouse() && !LiveRoomInfoManager.isLiveHouseEmpty()) {
                    mViewBindPageTwo.liveHeaderView.startLiveHouse(LiveRoomInfoManager.getInstance().getLiveHouseModel());
                }
                mViewBindPageTwo.liveHeaderView.setLiveAnchorInfo(getFragmentActive(), LiveRoomInfoManager.getLiveRoomData());
                mViewBindPageTwo.liveHeaderView.notifyUpdateBeans(liveRoomData.beans_count);
            }
        }

        // A new share view is built each time anchor data is set; closing it shows the hidden
        // views again.
        shareView = new LiveShareView(context, liveMsgManager, this,getLiveType());
        shareView.setOnDismissListener(() -> {
            showView();
        });
        shareView.setOnBluedSharedListener(this);
    }

    public void setAudioMuteStatus(int open_microphone) {

        if (mViewBindPageOne != null) {
            mViewBindPageOne.liveHeaderView.setMuteStatus(open_microphone);
        }
    }

    public void setAvatarPendantView(LiveRoomAnchorModel anchorModel) {

        if (mViewBindPageOne == null) {
            return;
        }

        mViewBindPageOne.liveHeaderView.mHeaderView.setDataToView(getFragmentActive(), anchorModel);
    }

    public void setBottomLayoutVisible(int visible) {

        if (mViewBindPageOne != null) {
            mViewBindPageOne.liveGiftParent.setVisibility(visible);
            mViewBindPageOne.liveGiftView.setVisibility(visible);
            if (visible == View.VISIBLE) {
                mViewBindPageOne.functionMoreView.setVisibility(View.VISIBLE);
                mViewBindPageOne.inputLayout.setVisibility(View.VISIBLE);
                showPkingHelper();
            } else {
                mViewBindPageOne.functionMoreView.setVisibility(visible);
                mViewBindPageOne.inputLayout.setVisibility(visible);
                hidePkingHelper();
            }
        }
        if (mViewBindPageTwo != null) {
            // The second page never turns GONE; GONE becomes INVISIBLE so its layout space is
            // kept.
            mViewBindPageTwo.liveGiftParent.setVisibility(visible == View.GONE ? View.INVISIBLE : visible);
        }

        setPaidGuidanceVisible(visible);
    }

    public void setBuffVisible(int buffId, int isBuff) {

        if (controllerBinding != null) {
            controllerBinding.serviceLayout.livePkingView.setBuffVisible(buffId, isBuff);
        }
    }

    public void setConnectedUser(ChattingModel chattingModel) {
        postSafeRunOnUiThread(() -> {
            if (chattingModel == null) {
                // This runs on the UI thread later and assumes mViewBindPageOne is still set at
                // that moment, with no null check.
                mViewBindPageOne.rtcUserInfoLayout.hide();
            } else {
                Map<String, Object> userInfo = MsgPackHelper.getMapValue(chattingModel.msgMapExtra, "user");
                if (userInfo == null) {
                    mViewBindPageOne.rtcUserInfoLayout.hide();
                    return;
                }
                long uid = MsgPackHelper.getLongValue(userInfo, "uid");
                String icon = MsgPackHelper.getStringValue(userInfo, "avatar");
                String name = MsgPackHelper.getStringValue(userInfo, "name");
                int is_invisible = LiveInvisibleManager.isInvisible(chattingModel, 3);
                String nickName = LiveInvisibleManager.getNickName(chattingModel, 3);
                // For invisible users the real uid comes from true_uid while the masked nickname
                // is kept; in every other case the plain name from the user map is shown.
                if (is_invisible == 1 && chattingModel.msgMapExtra.containsKey("true_uid")) {
                    uid = MsgPackHelper.getLongValue(chattingModel.msgMapExtra, "true_uid");
                } else {
                    nickName = name;
                }
                mViewBindPageOne.rtcUserInfoLayout.setData(getFragmentActive(), uid + "", icon, nickName, is_invisible);
            }
        });
    }

    public void setGiftHorn(ChattingModel hornModel) {

        if (mViewBindPageOne != null) {
            mViewBindPageOne.hornView.setFromType(0);
            mViewBindPageOne.hornView.playHornView(getFragmentActive(), hornModel);
        }
    }

}
