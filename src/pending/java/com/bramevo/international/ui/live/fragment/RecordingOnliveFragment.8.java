package com.bramevo.international.ui.live.fragment;
import android.os.Bundle;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bramevo.android.chat.model.ChattingModel;
import com.bramevo.android.chat.utils.MsgPackHelper;
import com.bramevo.android.framework.activity.keyboardpage.KeyBoardFragment;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.module.pag.PAGAnimImageView;
import com.bramevo.android.module.svgaplayer.SVGACallback;
import com.bramevo.android.module.svgaplayer.SVGADrawable;
import com.bramevo.android.module.svgaplayer.SVGADynamicEntity;
import com.bramevo.android.module.svgaplayer.SVGAParser;
import com.bramevo.android.module.svgaplayer.SVGAVideoEntity;
import com.bramevo.android.module.ui.view.layout.bubble.SupperBubbleLayout;
import com.bramevo.bytedance_library.bytedance.bizview.PopBeautyByteDanceView;
import com.bramevo.das.client.live.LiveProtos;
import com.bramevo.international.R;
import com.bramevo.international.customview.BubbleListLayout;
import com.bramevo.international.log.protoTrack.ProtoLiveUtils;
import com.bramevo.international.ui.boost.manager.BoostManager;
import com.bramevo.international.ui.family.assemble.FamilyAssembleAnimationModel;
import com.bramevo.international.ui.live.adapter.LiveRankAdapter;
import com.bramevo.international.ui.live.bizview.LiveConnectionView;
import com.bramevo.international.ui.live.bizview.LiveGiftHornView;
import com.bramevo.international.ui.live.bizview.LivePkingView;
import com.bramevo.international.ui.live.bizview.LiveSvgImageView;
import com.bramevo.international.ui.live.bizview.LiveWebViewActionView;
import com.bramevo.international.ui.live.bizview.ProtectionCoverView;
import com.bramevo.international.ui.live.bizview.headerview.LiveHeaderEndView;
import com.bramevo.international.ui.live.bizview.headerview.LiveHeaderView;
import com.bramevo.international.ui.live.dialogfragment.LiveMoreViewDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.LiveRankDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.VideoStickerDialog;
import com.bramevo.international.ui.live.liveForMsg.controler.LiveMsgManager;
import com.bramevo.international.ui.live.liveForMsg.model.LiveMsgGiftMsgExtra;
import com.bramevo.international.ui.live.live_wish.RcLiveWishResultDialog;
import com.bramevo.international.ui.live.live_wish.RcLiveWishSetDialog;
import com.bramevo.international.ui.live.manager.BeansRefreshObserver;
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager;
import com.bramevo.international.ui.live.manager.PlayARObserver;
import com.bramevo.international.ui.live.manager.PlayGifObserver;
import com.bramevo.international.ui.live.manager.liveeventtimer.LiveEventTimer;
import com.bramevo.international.ui.live.model.ContributionModel;
import com.bramevo.international.ui.live.model.LiveHornModel;
import com.bramevo.international.ui.live.model.LiveHouseStatusModel;
import com.bramevo.international.ui.live.model.LiveLevel;
import com.bramevo.international.ui.live.model.LiveMoreDialogModel;
import com.bramevo.international.ui.live.model.LiveMsgHitsRankingModel;
import com.bramevo.international.ui.live.model.LivePkInviteModel;
import com.bramevo.international.ui.live.model.LiveProtectionCoverUpdateModel;
import com.bramevo.international.ui.live.model.LiveRoomData;
import com.bramevo.international.ui.live.model.LiveRoomRankModel;
import com.bramevo.international.ui.live.model.ProtectionCoverModel;
import com.bramevo.international.ui.live.util.CollectionUtils;
import com.bramevo.international.ui.live.util.LiveInteractionHttpUtils;
import com.bramevo.international.ui.live.util.LiveInvisibleManager;
import com.bramevo.international.ui.live.util.LivePreferencesUtils;
import com.bramevo.international.ui.voice.chat_room.NewTaskOrderManager;
import com.bramevo.international.utils.LogUtils;
import com.bramevo.international.utils.ResourceUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import java.util.List;
import java.util.Map;
import org.libpag.PAGImageView;

public class RecordingOnliveFragment extends KeyBoardFragment implements View.OnClickListener, PlayGifObserver.IPlayGifObserver,
        BeansRefreshObserver.IBeansRefreshObserver, LiveRankDialogFragment.LiveRankDialogListener, LiveRankAdapter.RankListClickedCallback,
        PlayARObserver.IPlayARObserver, LiveMoreViewDialogFragment.OnLiveMoreItemClickListener, PAGImageView.PAGImageViewListener {

    public boolean mActived = false;

    public static int connectingStateType = 1;

    public static String LIVE_FAMILY_ASSEMBLE_ANCHOR = "LIVE_FAMILY_ASSEMBLE_ANCHOR"; //家族联动

    public LiveSvgImageView svgFamilyAssembleAnim;

    public LiveConnectionView mLiveConnectionView;
    public LiveHeaderView mLiveHeaderView;
    public LiveHeaderEndView mHeaderEndView;
    public LiveRoomData mLiveRoomData;
    public long mSessionId;
    public LiveWebViewActionView mActionWebView;
    public LiveMsgManager liveMsgManager;

    public RelativeLayout bottomLayout;
    public LinearLayout bottomLinear;
    public BubbleListLayout bubbleListLayout;
    public SupperBubbleLayout bubble;
    public int mLiveState = 0; //主播直播状态
    public PopBeautyByteDanceView mBeautyView;

    //current live type.
    public int liveType = 0;
    //beauty btn status.
    public boolean beautyBtnOpen = false;

    //ar btn status.
    public boolean isPlayAR = false;

    //mask btn status
    public boolean maskBtnOpen = false;

    public LivePkInviteModel pkInviteModel;

    public LivePkingView pkingView;

    public FrameLayout mRemoteWindowB;
    public ProtectionCoverView leftProtectionCover;
    public ProtectionCoverView protectionCoverSub;

    public ImageView kit_view;
    /**
     * more button top background view.
     */
    public ImageView moreView;
    public PAGAnimImageView animImageView;

    public RecordingOnlineCallback callback;


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The boost status is requested once the view exists. It is tied to the fragment's
        // lifecycle.
        BoostManager.get().getBoostStatus(getFragmentActive(),null);
    }

    @Override
    public void onWishClick(int type) {
        if (type == 1) {
            RcLiveWishSetDialog.show(getChildFragmentManager(), 0);
        } else {
            RcLiveWishResultDialog.show(getChildFragmentManager());
        }
    }

    public final void updateFaceMaskLevel(LiveLevel level) {
        if (level != null) {
            final int liveLevel = level.level;
            // The stored face-mask level only ever rises. A level equal to or below the stored one
            // changes nothing. A higher one raises the stored value and sets isMuted, which
            // showLiveMoreDialog passes on as maskRedPointShow.
            if (liveLevel > LivePreferencesUtils.getLiveFaceMaskLevel()) {
                isMuted = true;
                LivePreferencesUtils.setLiveFaceMaskLevel(liveLevel);
            }
        }
    }

    public LiveGiftHornView mLiveGiftHornView;

    public void playHornView(LiveHornModel liveHornModel, boolean isSelf) {
        if (mLiveHeaderView != null) {
            mLiveHeaderView.playHornView(liveHornModel);
        }
    }

    public void preparePK(LivePkInviteModel model) {
        LogUtils.d("pk消息开始：preparePK");
        if (null != mLiveConnectionView) {
            // The live state becomes 1 before the model is checked. This happens even when the
            // model is null, as long as the connection view exists.
            setLiveState(1);
            pkInviteModel = model;
            bubble.setVisibility(View.GONE);
            if (model != null) {
                // Activity type 3 takes its own path. It forces reflesh to 1, starts the winning
                // timer and returns early, so neither the invite-success view nor startPK runs for
                // it.
                if (model.pk_activity_type == 3) {
                    LogUtils.d("pk消息开始：pk_activity_type 3");
                    // 比稿PK
                    model.reflesh = 1;
                    // The delay is in seconds and the timer takes milliseconds. For example, delay
                    // 5 gives a 5000 ms timer.
                    LiveEventTimer.get("WINNING_START", model.delay * 1000).observe(this, pkTimerObserver);
                    if (null != pkingView) {
                        pkingView.startWinningPk(model.delay);
                    }
                    return;
                }
                // Any reflesh value other than 1 shows the invite-success view first. Exactly 1
                // starts the PK at once.
                if (model.reflesh != 1) {
                    LogUtils.d("pk消息开始：reflesh = " + model.reflesh);
                    mLiveConnectionView.showPKInviteSuccess(getFragmentActive(), model);
                } else {
                    LogUtils.d("pk消息开始：直接开始PK");
                    startPK(model);
                }
            }
        }
    }

    public final void playFamilyAssembleAnim(FamilyAssembleAnimationModel familyAssembleAnimationModel) {
        SVGAParser.Companion.shareParser().decodeFromAssets("svga/voice_pk_start_anim.svga", new SVGAParser.ParseCompletion() {

            @Override
            public void onComplete(@NonNull SVGAVideoEntity svgaVideoEntity) {
                // The parse completes asynchronously, so the fragment may already be gone. In that
                // case nothing is drawn.
                if (!getFragmentActive().isActive()) {
                    return;
                }
                SVGADynamicEntity dynamicEntity2 = new SVGADynamicEntity();
                dynamicEntity2.setDynamicImage("https://cdn.example/1658911380775187072.png", "avatar1");
                dynamicEntity2.setDynamicImage("https://cdn.example/goods/1671442826.png", "avatar2");
                // Names longer than 10 characters are cut to their first 10. For example, a
                // 14-character name keeps characters 0 to 9.
                String name1 = familyAssembleAnimationModel.getName().length() > 10 ? familyAssembleAnimationModel.getName().substring(0, 10) : familyAssembleAnimationModel.getName();
                String name2 = familyAssembleAnimationModel.getName().length() > 10 ? familyAssembleAnimationModel.getName().substring(0, 10) : familyAssembleAnimationModel.getName();
                TextPaint mTextPaint = new TextPaint();
                mTextPaint.setColor(ResourceUtils.getColor(R.color.white));
                mTextPaint.setTextSize(24);
                SpannableStringBuilder name = new SpannableStringBuilder(name1);
                dynamicEntity2.setDynamicText(new StaticLayout(name, 0, name.length(), mTextPaint, 0, Layout.Alignment.ALIGN_CENTER, 1.0F, 0.0F, false), "name1");
                name = new SpannableStringBuilder(name2);
                dynamicEntity2.setDynamicText(new StaticLayout(name, 0, name.length(), mTextPaint, 0, Layout.Alignment.ALIGN_CENTER, 1.0F, 0.0F, false), "name2");
                SVGADrawable drawable2 = new SVGADrawable(svgaVideoEntity, dynamicEntity2);
                svgFamilyAssembleAnim.setImageDrawable(drawable2);
                // The animation plays a single time, so onFinished fires once and ends the task.
                svgFamilyAssembleAnim.setLoops(1);
                svgFamilyAssembleAnim.startAnimation();
                svgFamilyAssembleAnim.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError() {
                // A parse failure still reports the task as finished, so the queue behind
                // LIVE_FAMILY_ASSEMBLE_ANCHOR is not left waiting.
                NewTaskOrderManager.getInstance().onFinish(LIVE_FAMILY_ASSEMBLE_ANCHOR);
            }
        }, null);
        svgFamilyAssembleAnim.setCallback(new SVGACallback() {

            @Override
            public void onPause() {
            }

            @Override
            public void onFinished() {
                if (!getFragmentActive().isActive()) {
                    return;
                }
                svgFamilyAssembleAnim.setVisibility(View.GONE);
                // The queue is told the task is done only after the view is hidden. If the
                // fragment is no longer active, it is not told here.
                NewTaskOrderManager.getInstance().onFinish(LIVE_FAMILY_ASSEMBLE_ANCHOR);
            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onStep(int frame, double percentage) {

            }
        });
    }

    public final void playMoreBtnGuideAnim() {
        if (LivePreferencesUtils.isLiveGameShow() && LivePreferencesUtils.getGameBtnShowed() == 0 && animImageView != null) {
            // The shown flag is written before playback starts. This way the guide plays at most
            // once, even if playback is interrupted.
            LivePreferencesUtils.setGameBtnShowed(1);
            // The PAG animation is set to repeat twice.
            animImageView.setRepeatCount(2);
            animImageView.setOnStateChangedListener(pagStateListener);
            // remove listener to avoid repeat add listener.
            animImageView.removeListener(this);
            animImageView.addListener(this);
            animImageView.playAsset("pag/pag_live_more_btn.pag");

            // After 5000 ms the guide animation is hidden and the more-button background is shown
            // instead. Both views are null-checked because they may be gone by then.
            postDelaySafeRunOnUiThread(() -> {
                if (moreView != null) {
                    moreView.setVisibility(View.VISIBLE);
                }
                if (animImageView != null) {
                    animImageView.setVisibility(View.GONE);
                }
            }, 5000);
        }
    }

    public void receivedHappyTimeCard(String tagId, String access_secretID) {
        // The happy-time card is shown only while the live state is non-zero and the PK view and
        // kit view exist.
        if (pkingView != null && kit_view != null && getLiveState() != 0) {
            boolean isSelf = TextUtils.equals(tagId, mLiveRoomData.getLiveRoomUid());
            // When the card belongs to this room's anchor, the flip uses the knapsack animation
            // toward kit_view. Otherwise it uses the playing animation.
            if (isSelf) {
                pkingView.playFlipAnimator(getFragmentActive(), access_secretID, pkingView.playnapsackKAnimator(kit_view), isSelf, mRemoteWindowB);
            } else {
                pkingView.playFlipAnimator(getFragmentActive(), access_secretID, pkingView.playPlayingAnimator(), isSelf, mRemoteWindowB);
            }
        }
    }

    public boolean isLiveStarted;
    public boolean isMuted;

    public void recursivePlayAR() {
        // AR playback runs only while the fragment is marked active. isPlayAR keeps a second
        // sticker from starting while one is already running.
        if (!mActived) {
            return;
        }
        if (isPlayAR) {
            return;
        }
        List<LiveMsgGiftMsgExtra> list = liveMsgManager.getARTaskList();
        // An empty task list leaves isPlayAR unchanged and posts nothing.
        if (list.size() > 0) {
            isPlayAR = true;
            // This tells observers that an AR sticker is running.
            LiveEventBus.get("KEY_EVENT_LIVE_MASK_IS_AR_RUN").post(true);
            LiveMsgGiftMsgExtra arModel = list.get(0);
            VideoStickerDialog.StickerModel stickerModel = new VideoStickerDialog.StickerModel(arModel.anim_code2, arModel.anim_code2, "", arModel.resource_url2);
            callback.setSticker(stickerModel, new PlayARObserver.IPlayARObserver() {
                @Override
                public void onFinish() {
                    // When a sticker finishes, the next queued AR task is checked first. The
                    // finished model then also gets its full-screen gift.
                    recursivePlayAR();
                    if (arModel != null) {
                        playFullScreenGift(arModel);
                    }
                }

            });
        }
    }

    public void recursivePlayFullScreen() {
        List<LiveMsgGiftMsgExtra> list = liveMsgManager.getGifTaskList();
        if (list.size() > 0) {
            // Any queued full-screen gift marks the live as started.
            isLiveStarted = true;
            LiveMsgGiftMsgExtra arModle = list.get(0);
            // If is_paint_goods is 1, the goods animation is played. Any other value plays the
            // normal gift animation.
            if (arModle.is_paint_goods == 1) {
                playGoodsAnimation(arModle);
            } else {
                playGiftAnimation(arModle);
            }
        }
    }

    public void refreshAllCount(long allCount) {
        if (mLiveHeaderView != null) {
            mLiveHeaderView.refreshAllCount(allCount);
        }
    }

    public void refreshContributionInfo(ContributionModel mModel) {
        if (null != pkingView) {
            pkingView.startContributionAnimator(getFragmentActive(), mModel);
        }
    }

    public void refreshHitsRanking(List<LiveMsgHitsRankingModel> hitsList) {
        // Only the first two entries get a top mark. A null or empty list changes nothing.
        if (hitsList != null && !hitsList.isEmpty()) {
            LiveMsgHitsRankingModel topModel = hitsList.get(0);
            showTopMark(topModel);
            if (hitsList.size() >= 2) {
                LiveMsgHitsRankingModel MiddleModel = hitsList.get(1);
                showTopMark(MiddleModel);
            }
        }
    }

    public void refreshLiveHouseStatus(LiveHouseStatusModel liveHouseStatusModel) {
        if (null != liveHouseStatusModel) {
            // This local variable shadows the field. House changes are written to the room data
            // held by LiveRoomInfoManager.
            LiveRoomData mLiveRoomData = LiveRoomInfoManager.getLiveRoomData();
            // Type 3 starts a live house and records its id and title. Type 4 ends it and clears
            // the live_house flag.
            if (liveHouseStatusModel.getType() == 3) {
                if (mLiveHeaderView != null) {
                    mLiveHeaderView.startLiveHouse(liveHouseStatusModel.getLive_house_id(), liveHouseStatusModel.getTitle(), liveHouseStatusModel.getCount_down());
                }
                if (mLiveRoomData != null) {
                    mLiveRoomData.live_house = 1;
                    mLiveRoomData.house_id = liveHouseStatusModel.getLive_house_id();
                    mLiveRoomData.house_title = liveHouseStatusModel.getTitle();
                }
            }
            if (liveHouseStatusModel.getType() == 4) {
                if (mLiveHeaderView != null) {
                    mLiveHeaderView.endLiveHouse();
                }
                if (null != mHeaderEndView) {
                    mHeaderEndView.refreshLiveHouseStatus(liveHouseStatusModel);
                }
                if (mLiveRoomData != null) {
                    mLiveRoomData.live_house = 0;
                }
            }
        }
        // The house id and end-view refresh run for every type, not only 3 and 4. The end view is
        // also refreshed when the model is null.
        if (mLiveHeaderView != null && liveHouseStatusModel != null) {
            mLiveHeaderView.setHouseId(liveHouseStatusModel.getLive_house_id());
        }
        if (null != mHeaderEndView) {
            mHeaderEndView.refreshLiveHouseStatus(liveHouseStatusModel);
        }
    }

    public void refreshPK(float favorA, float favorB) {
        if (null != pkingView) {
            pkingView.refreshPKProgress(favorA, favorB);
        }
    }


    /**
     * 更新保护罩状态。
     *
     * @param updateModel
     */
    public void refreshProtectionCoverState(LiveProtectionCoverUpdateModel updateModel) {
        if (updateModel == null) return;
        // Cover updates apply only while the live state is 1 or 2.
        if (getLiveState() != 1) {
            if (getLiveState() != 2) return;
        }
        if (pkingView == null) return;
        List<ProtectionCoverModel> records = updateModel.records;
        if (records == null || CollectionUtils.isEmpty(records)) return;


        //pk bean updated.
        updatePkScore(updateModel.update);
        //优先更新第一个位置的保护罩状态。
        ProtectionCoverModel coverModel1 = updateModel.records.get(0);
        if (coverModel1 != null && coverModel1.alter == 1) {
            //更新must数据。
            coverModel1.uid = updateModel.uid;
            coverModel1.timestamp = updateModel.timestamp;
            coverModel1.toString();
            //试图显示保护罩代表出现了小偷，需要执行出现小偷动画。
            showThiefCard(coverModel1, leftProtectionCover);
        }
        //优先更新第二个位置的保护罩状态。
        ProtectionCoverModel coverModel2 = updateModel.records.get(1);
        if (coverModel2 != null && coverModel2.alter == 1) {
            //更新must数据。
            coverModel2.is_enemy = 1;
            coverModel2.uid = updateModel.uid;
            coverModel2.timestamp = updateModel.timestamp;
            coverModel2.toString();
            //试图显示保护罩代表出现了小偷，需要执行出现小偷动画。
            showThiefCard(coverModel2, protectionCoverSub);
        }
    }

    public void reloadWebUrl() {
        if (mActionWebView != null) {
            mActionWebView.reloadWebView();
        }
    }

    /**
     * 移除1分钟的提示。
     */
    public void remove1MinTask() {
        // The 1-minute hint is the wishGuideRetryTask.
        cancelViewTask(wishGuideRetryTask);
    }

    /**
     * 移除5分钟的提示。
     */
    public void remove5MinTask() {
        // The 5-minute hint is the wishGuideTask.
        cancelViewTask(wishGuideTask);
    }

    public void resetSessionIdAndType(long sessionId) {
        mSessionId = sessionId;
        // Changing the session id re-initialises live messages so they follow the new session.
        initLiveMsg();
    }

    /**
     * 显示底部更多弹窗
     */
    public final void showLiveMoreDialog(boolean isScrollGame) {
        // The more-dot is marked as seen before the red point is refreshed, so the dot clears when
        // the dialog opens.
        LivePreferencesUtils.setLiveMoreDot(1);
        updateRedPoint();
        // Any exception while building or showing the dialog is caught and printed. In that case
        // the click event is not sent either.
        try {
            // The dialog receives a snapshot of the current button states. It does not hold a live
            // reference to them.
            LiveMoreDialogModel model = new LiveMoreDialogModel();
            model.liveType = liveType;
            model.beautyBtnOpen = beautyBtnOpen;
            model.isArPlaying = isPlayAR;
            model.maskBtnOpen = maskBtnOpen;
            model.maskRedPointShow = isMuted;
            model.mSessionId = mSessionId;
            model.isScrollGame = isScrollGame;
            LiveMoreViewDialogFragment.show(getChildFragmentManager(), model, this);

            ProtoLiveUtils.pushMoreBtnClick(LiveProtos.Event.LIVE_ROOM_OPERATION_PANEL_CLICK, LiveRoomInfoManager.getInstance().getLid(), LiveRoomInfoManager.getInstance().getUidLong(), "STAR");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void sendInteraction(long info_type, String id, String operation) {


        // The response is ignored. Only the request matters.
        LiveInteractionHttpUtils.postInteraction(new BluedUIHttpResponse<BluedEntityA<Object>>(getFragmentActive()) {
            @Override
            public void onUIUpdate(BluedEntityA<Object> bluedEntityA) {
            }
        }, mSessionId, info_type, id, operation, getFragmentActive());
    }

    public void setAnchorData() {
        if (mLiveHeaderView != null) {
            mLiveHeaderView.setLiveAnchorInfo(getFragmentActive(), mLiveRoomData);
        }
    }


    public void setBeautyBtnState(boolean state) {
        beautyBtnOpen = state;
    }

    public void setBeautyView(PopBeautyByteDanceView view) {
        mBeautyView = view;
        if (mBeautyView != null) {
            mBeautyView.setOnStateEvent(new PopBeautyByteDanceView.OnStateEvent() {
                @Override
                public void hideView() {
                    hideBottomView();
                }

                @Override
                public void showView() {
                    // When the beauty panel closes, the beauty button state is cleared and the
                    // bottom bar returns.
                    setBeautyBtnState(false);
                    showBottomView();
                }
            });
        }
    }

    public void setBubbleVisibility(int visibility) {
        bubbleListLayout.setVisibility(visibility);
    }

    public void setBuffVisible(int position, int buff_id) {
        if (null != pkingView) {
            pkingView.setBuffVisible(position, buff_id);
        }
    }

    public void setConnectedUser(final ChattingModel a) {
        // This may be called off the UI thread, so the view work is posted to it.
        postSafeRunOnUiThread(new Runnable() {
            @Override
            public void run() {
                // With no model, or no "user" map in its extra data, the RTC user info is hidden.
                if (a == null) {
                    getRtcUserInfoLayout(RecordingOnliveFragment.this).hide();
                } else {
                    Map<String, Object> details = MsgPackHelper.getMapValue(a.msgMapExtra, "user");
                    if (details == null) {
                        getRtcUserInfoLayout(RecordingOnliveFragment.this).hide();
                    } else {
                        long uid = MsgPackHelper.getLongValue(details, "uid");
                        String avatar = MsgPackHelper.getStringValue(details, "avatar");
                        String name = MsgPackHelper.getStringValue(details, "name");
                        // 处理拔线人员匿名
                        int nickFlag = LiveInvisibleManager.isInvisible(a, 3);
                        String fakeName = LiveInvisibleManager.getNickName(a, 3);
                        // For an anonymous connected user, the real uid comes from "true_uid" and
                        // the fake nickname is shown. Both the flag and the key must be present.
                        if (nickFlag == 1 && a.msgMapExtra.containsKey("true_uid")) {
                            uid = MsgPackHelper.getLongValue(a.msgMapExtra, "true_uid");
                            name = fakeName;
                        }
                        // While a PK is running, the RTC user info is not updated.
                        if (!isPKing()) {
                            getRtcUserInfoLayout(RecordingOnliveFragment.this).setData(getFragmentActive(), uid + "", avatar, name, nickFlag);
                        }
                    }
                }

            }
        });
    }

    public void setGiftHorn(ChattingModel a) {
        if (mLiveGiftHornView != null) {
            // The horn view is told its source is type 1 before it plays.
            mLiveGiftHornView.setFromType(1);
            mLiveGiftHornView.playHornView(getFragmentActive(), a);
        }
    }

    public void setHeaderRankInfo(List<LiveRoomRankModel> modelList) {
        if (mLiveHeaderView != null) {
            mLiveHeaderView.setHeaderRankInfo(getFragmentActive(), modelList);
        }
    }

    public void setLiveBottomVisibility(int visibility) {
        // Live type 3, or a temporary departure, always hides the bottom bar, whatever visibility
        // is requested.
        if (liveType == 3 || isTemporarilyParting()) {
            bottomLayout.setVisibility(View.GONE);
        } else {
            bottomLayout.setVisibility(visibility);
        }
    }

    public void setLiveState(int mLiveState) {
        this.mLiveState = mLiveState;
    }

}
