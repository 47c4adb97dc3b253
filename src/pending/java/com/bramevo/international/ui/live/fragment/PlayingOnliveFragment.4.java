package com.bramevo.international.ui.live.fragment;
import android.content.Context;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import com.bramevo.android.chat.model.ChattingModel;
import com.bramevo.android.core.net.StringHttpResponseHandler;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntity;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment;
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter;
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog;
import com.bramevo.international.databinding.FragmentPlayOnliveBinding;
import com.bramevo.international.databinding.FragmentPlayOnliveControlPortraitBinding;
import com.bramevo.international.databinding.FragmentPlayOnliveControllerBinding;
import com.bramevo.international.log.protoTrack.ProtoLiveUtils;
import com.bramevo.international.ui.live.adapter.LiveRankAdapter;
import com.bramevo.international.ui.live.bizview.LiveRoomCoverListView;
import com.bramevo.international.ui.live.bizview.PopLiveCenterWebView;
import com.bramevo.international.ui.live.dialogfragment.LiveNoticeAddFansDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.LiveRankDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.LiveSelfFanClubUpLevelNoticeDialogFragment;
import com.bramevo.international.ui.live.group_live.manager.PlayingGroupLiveViewManager;
import com.bramevo.international.ui.live.listener.OnHotRankGiftClicikListener;
import com.bramevo.international.ui.live.liveForMsg.LiveMsgTools;
import com.bramevo.international.ui.live.liveForMsg.controler.LiveMsgManager;
import com.bramevo.international.ui.live.manager.BeansRefreshObserver;
import com.bramevo.international.ui.live.manager.FanClubUpLevelManagerImpl;
import com.bramevo.international.ui.live.manager.LiveFloatManager;
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager;
import com.bramevo.international.ui.live.manager.LiveUploadTimerManager;
import com.bramevo.international.ui.live.manager.PlayGifObserver;
import com.bramevo.international.ui.live.manager.PlayingDialogManager;
import com.bramevo.international.ui.live.manager.PlayingRTCManager;
import com.bramevo.international.ui.live.model.FanClubUpLevelModel;
import com.bramevo.international.ui.live.model.LiveDanmuExtra;
import com.bramevo.international.ui.live.model.LiveHouseStatusModel;
import com.bramevo.international.ui.live.model.LiveLevel;
import com.bramevo.international.ui.live.model.LiveRoomData;
import com.bramevo.international.ui.live.model.LiveRoomUserModel;
import com.bramevo.international.ui.live.util.LiveHttpUtils;
import com.bramevo.international.ui.live.util.LivePreferencesUtils;
import com.bramevo.international.ui.live.util.LiveRoomUtils;
import com.bramevo.international.ui.mine.model.LiveJoinFansModel;
import com.bramevo.international.ui.mine.utils.MineHttpUtils;
import com.bramevo.international.ui.profile.model.FollowUserModel;
import com.bramevo.international.ui.share_custom.OnBluedSharedListener;
import com.bramevo.international.ui.voice.utils.AudioPreferencesUtils;
import com.bramevo.international.user.UserInfo;
import com.bramevo.international.utils.AreaUtils;
import com.bramevo.international.utils.ResourceUtils;
import com.bramevo.international.utils.UserRelationshipUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import org.libpag.PAGImageView;

/**
 * Live-room player screen. The two control pages (mViewBindPageOne and mViewBindPageTwo) show the
 * same header, so header changes here are applied to each page that is bound.
 */
public class PlayingOnliveFragment extends MvpFragment<MvpPresenter, FragmentPlayOnliveBinding> implements View.OnClickListener, PlayGifObserver.IPlayGifObserver, BeansRefreshObserver.IBeansRefreshObserver, View.OnTouchListener, LiveRankDialogFragment.LiveRankDialogListener, LiveRankAdapter.RankListClickedCallback, OnBluedSharedListener, OnHotRankGiftClicikListener, PopLiveCenterWebView.OnDismissListener, PAGImageView.PAGImageViewListener {
    public Context context;
    public boolean groupLiveInviting;
    public boolean isRefuse;
    public FragmentPlayOnliveControllerBinding controllerBinding;
    public LiveMsgManager liveMsgManager;
    public CountDownTimer countDownTimer;
    public FanClubUpLevelManagerImpl fanClubUpLevelManager;
    public PlayingGroupLiveViewManager playingGroupLiveViewManager;
    public LiveLevel liveLevel;
    public LiveSelfFanClubUpLevelNoticeDialogFragment fanClubUpLevelNoticeDialog;

    public String relationship = null;//关系
    //控制器
    public PlayingRTCManager rtcManager;
    public long mSessionId;
    public static boolean isShowKeyboard;

    public FragmentPlayOnliveControlPortraitBinding mViewBindPageOne;
    public FragmentPlayOnliveControlPortraitBinding mViewBindPageTwo;

    public String comeCode;


    /**
     * Tears down the current room's extras (PK, group live, header rank views) before switching to
     * the house stream. When statusModel is null only the teardown runs and the room is not
     * switched.
     */
    public final void handleLiveHouseStatus(LiveHouseStatusModel statusModel) {

        removeLeftTopViews();
        stopPK();
        goOutGroupLiveRoom();
        if (playingGroupLiveViewManager != null) {
            playingGroupLiveViewManager.stopGroupLive(false);
        }
        if (mViewBindPageOne != null) {
            mViewBindPageOne.liveHeaderView.releaseRankView();
            mViewBindPageOne.liveHeaderView.headerRankRoot.setVisibility(View.GONE);
        }
        if (mViewBindPageTwo != null) {
            mViewBindPageTwo.liveHeaderView.releaseRankView();
            mViewBindPageTwo.liveHeaderView.headerRankRoot.setVisibility(View.GONE);
        }

        // The room id and session are read before the leave calls below, so refreshLiveHouseInfo
        // receives the values of the room being left.
        String lid = comeCode;
        long sessionId = mSessionId;
        if (statusModel != null) {
            String liveHouseId = statusModel.getLive_house_id();

            // The upload timer is only closed when room data exists, because the lid it reports
            // comes from that data.
            if (!LiveRoomInfoManager.isLiveRoomDataEmpty()) {
                LiveUploadTimerManager.leaveLive(String.valueOf(LiveRoomInfoManager.getInstance().getLid()));
            }

            LiveMsgTools.leaveLiveChat(mSessionId);

            LiveFloatManager.getInstance().refreshLiveHouseInfo(sessionId, liveHouseId, lid);

        }
    }

    /**
     * Does nothing when no anchor info is loaded. The caller's handler receives the result.
     */
    public final void followAnchor(StringHttpResponseHandler handler) {
        LiveRoomUserModel anchorModel = LiveRoomInfoManager.getAnchorInfo();
        if (anchorModel != null) {
            String userId = UserInfo.getInstance().getUserId();
            MineHttpUtils.addUserFollow(handler, userId,
                    mSessionId, anchorModel.uid, null, getFragmentActive());
        }

    }

    /**
     * Hit test in screen coordinates, so x and y must be raw screen positions, not view-local
     * ones. Edges count as inside: a 100x50 view at (10,20) accepts x 10..110 and y 20..70.
     */
    public final boolean performClickIfTouched(float x, float y, View view) {
        int viewWidth = view.getWidth();
        int viewHeight = view.getHeight();
        int[] locations = new int[2];
        //获取控件在屏幕中的位置
        view.getLocationOnScreen(locations);
        // The +0 and -0 offsets leave the bounds exactly equal to the view rectangle.
        int left = locations[0] + 0;
        int top = locations[1] - 0;
        int right = left + viewWidth + 0;
        int bottom = top + viewHeight - 0;
        if ((x >= left && x <= right) && (y >= top && y <= bottom)) {
            //点击了此控件
            view.performClick();
            return true;
        }
        return false;
    }

    /**
     * 关注主播，关注成功后更新关注按钮和消息列表
     */
    public final void followAnchorAndRefresh(String anchorUid) {
        MineHttpUtils.addUserFollow(new BluedUIHttpResponse<BluedEntityA<FollowUserModel>>(getFragmentActive()) {
            @Override
            public void onUIUpdate(BluedEntityA<FollowUserModel> user) {
                FollowUserModel model = user.getSingleData();
                UserRelationshipUtils.followSuccessHandle(model);
                LiveEventBus.get("LIVE_HOUSE_ANCHOR_FOLLOW", FollowUserModel.class).post(model);
                // Header and message list are only refreshed when the followed user is the current
                // room's uid. A follow of anyone else only fires the global success handling and
                // the event above.
                if (model.followed_users_info != null
                        && model.followed_users_info.uid != null) {
                    if (model.followed_users_info.uid.equals(LiveRoomInfoManager.getInstance().getUid())) {
                        // If the response carries no relationship data, the method returns before
                        // touching the follow button, so the button keeps its previous state.
                        if (user.data != null && user.data.size() > 0) {
                            relationship = user.data.get(0).relationship;
                            LiveRoomUserModel anchorModel = LiveRoomInfoManager.getAnchorInfo();
                            if (anchorModel != null) {
                                anchorModel.relationship = relationship;
                            }
                        } else {
                            return;
                        }

                        // Relationship values "1" and "3" are treated as already following. Any
                        // other value, including null, shows the follow button again.
                        if ("1".equals(relationship) || "3".equals(relationship)) {
                            //已关注
                            if (mViewBindPageOne != null) {
                                mViewBindPageOne.liveHeaderView.setFollowBtnGoneAnim();
                            }
                            if (mViewBindPageTwo != null) {
                                mViewBindPageTwo.liveHeaderView.setFollowBtnGoneAnim();
                            }
                        } else {
                            //未关注，显示关注按钮
                            if (mViewBindPageOne != null) {
                                mViewBindPageOne.liveHeaderView.setFollowAnchorBtnVisible(View.VISIBLE);
                            }
                            if (mViewBindPageTwo != null) {
                                mViewBindPageTwo.liveHeaderView.setFollowAnchorBtnVisible(View.VISIBLE);
                            }
                        }


                        // The message list is redrawn so that rows depending on the follow
                        // relationship reflect the change.
                        if (liveMsgManager != null && liveMsgManager.liveMsgContentAdapter != null) {
                            liveMsgManager.liveMsgContentAdapter.notifyDataSetChangedSafety();
                        }
                    }
                }
            }
        }, UserInfo.getInstance().getUserId(), mSessionId,
        anchorUid, null, getFragmentActive());
    }

    /**
     * 更新用户的等级
     */
    public final void updateLiveLevel(LiveLevel pramas) {

        // The level is always stored, even when the fans layout is hidden, so it is available once
        // the layout shows.
        this.liveLevel = pramas;

        if (mViewBinding != null && mViewBinding.liveOnlyFansLayout.isShowing) {
            mViewBinding.liveOnlyFansLayout.onLevelProgressUpdate(pramas);
        }
    }

    // 被邀请者，显示"邀请您连麦"的弹窗
    public final void showConnectInviteDialog() {
        // This flag stays true while the invite dialog is open. Reject and cancel clear it; accept
        // does not clear it here.
        groupLiveInviting = true;
        CommonAlertDialog.showDialogWithTwo(context, "", context.getString(com.bramevo.international.R.string.invited_you_connect), context.getString(com.bramevo.international.R.string.reject), context.getString(com.bramevo.international.R.string.accept), new DialogInterface.OnClickListener() {
             @Override
             public void onClick(DialogInterface dialog, int which) {
                 // Accept only sends applyJoinLive(…, 1) when an RTC manager and anchor info
                 // exist. The entrance is hidden afterwards in both cases.
                 if (getRtcManager(PlayingOnliveFragment.this) != null && !LiveRoomInfoManager.isAnchorInfoEmpty()) {
                     getRtcManager(PlayingOnliveFragment.this).applyJoinLive(mSessionId, 1);
                     isRefuse = false;

                     {
                         // The click is tracked only when the anchor uid is numeric, because it is
                         // passed through Long.parseLong. A country code that is empty or "local"
                         // is reported as an empty country name.
                         if (ResourceUtils.isLongString(LiveRoomInfoManager.getInstance().getUid())) {
                             ProtoLiveUtils.sendLiveConnectClick(mSessionId, Long.parseLong(LiveRoomInfoManager.getInstance().getUid()), (!TextUtils.isEmpty(getCountryCode(PlayingOnliveFragment.this)) && !getCountryCode(PlayingOnliveFragment.this).equals("local")) ? AreaUtils.getCountryName(getCountryCode(PlayingOnliveFragment.this)) : "", LiveRoomUtils.getLiveType(getComeCode(PlayingOnliveFragment.this)));
                         }

                     }

                 }
                 setEntranceShowing(PlayingOnliveFragment.this, false);

             }
         }, (dialog, which) -> {
            // Reject sends applyJoinLive(…, 0) and marks isRefuse, but only when an RTC manager
            // exists.
            if (rtcManager != null) {
                rtcManager.applyJoinLive(mSessionId, 0);
                isRefuse = true;
            }
            groupLiveInviting = false;
        }, dialog -> groupLiveInviting = false, false, false);

    }


    public final void updateFunctionMoreDot() {

        // The dot is hidden only when all three hold: no task is waiting to be received, the
        // animation-setting red point has been read, and the rich-invisible red point flag is set.
        // Otherwise it is shown, unless the keyboard is up.
        boolean hasTask = LiveRoomInfoManager.getInstance().liveTaskReceiveStatus == 1;
        boolean settingRead = LivePreferencesUtils.getLiveAnimationSettingRed("LIVE_ANIMATION_SETTING_RED");
        boolean showRich = AudioPreferencesUtils.getVoiceRedPointShow("VOICE_LIVE_SHOW_RICH_INVISIBLE");

        if (!hasTask && settingRead && showRich) {
            if (mViewBindPageOne != null) {
                mViewBindPageOne.tvFunctionMoreDot.setVisibility(View.GONE);
            }
        } else {
            if (!isShowKeyboard) {
                if (mViewBindPageOne != null) {
                    mViewBindPageOne.tvFunctionMoreDot.setVisibility(View.VISIBLE);
                }
            }
        }

    }

    public final void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }



    /**
     * 设置封面列表的房间消息回调
     */
    public final void setupCoverListCallback() {
        // The callback is not installed when the controller binding has not been created yet.
        if (controllerBinding != null) {

            controllerBinding.coverListView.setRoomMessageCallback(new LiveRoomCoverListView.RoomMessageCallback() {
                @Override
                public void closeCurrentLiveRoom() {
                    dismissRTCWindow();
                }

                @Override
                public void finishFragment() {
                    PlayingOnliveFragment.this.finish();
                }


                @Override
                public long getLiveId() {
                    return mSessionId;
                }

                @Override
                public void onCoverListShow() {
                    // Opening the cover list first hides the gift panel and the keyboard, so they
                    // do not stay above it.
                    hideNewGiftFragment();
                    if (isShowKeyboard) {
                        closeKeyboard(PlayingOnliveFragment.this);
                    }
                }
            });
        }
    }
    public final void setDragLayoutCanNotTouch(boolean canNotTouch) {
        if (mViewBinding == null) {
            return;
        }
        mViewBinding.viewDragLayout.canNotTouch = canNotTouch;

    }

    public final void loadDanmuCount() {
        LiveHttpUtils.getDanmuCount(getFragmentActive(), new BluedUIHttpResponse<BluedEntity<FollowUserModel, LiveDanmuExtra>>(getFragmentActive()) {
            @Override
            public void onUIUpdate(BluedEntity result) {
                // The response's extra is cast to LiveDanmuExtra. A response whose extra is of
                // another type throws a ClassCastException here.
                setLiveStatus(PlayingOnliveFragment.this, ((LiveDanmuExtra) result.extra).barrage_total);
                setPageIndex(PlayingOnliveFragment.this, ((LiveDanmuExtra) result.extra).barrage_left);
                if (isPlaying(PlayingOnliveFragment.this)) {
                    refreshDanmuCount(PlayingOnliveFragment.this);
                }
            }
        });
    }

    /**
     * Returns true when it consumed the action by closing an open cover list, so a caller such as
     * back handling can stop there.
     */
    public final boolean hideCoverListIfShown() {
        if (controllerBinding != null && controllerBinding.coverListView.isShow) {
            controllerBinding.coverListView.showCoverList(false);
            return true;
        }
        return false;
    }

    public void addDanmaku(ChattingModel chattingModel) {
        if (liveMsgManager != null) {
            liveMsgManager.addDanmaku(getFragmentActive(), chattingModel);
        }
    }

    public void addFanClubUpLevelTast(FanClubUpLevelModel model, int level, int exp) {
        if (model == null || fanClubUpLevelManager == null) {
            return;
        }

        // When the upgraded fan is the current user, the room's fan data is updated with the new
        // level and exp. The existing enable and member flags are kept, and the fan button is
        // hidden.
        if (model.fans_id.equals(UserInfo.getInstance().getUserId()) && !LiveRoomInfoManager.isLiveRoomDataEmpty()) {
            {
                if (LiveRoomInfoManager.getLiveRoomData() != null) {
                    LiveRoomInfoManager.getLiveRoomData().setFansData(level, exp, LiveRoomInfoManager.getLiveRoomData().is_enable, LiveRoomInfoManager.getLiveRoomData().is_member);


                    if (mViewBindPageOne != null) {
                        mViewBindPageOne.liveHeaderView.showFanBtn(false);
                    }
                    if (mViewBindPageTwo != null) {
                        mViewBindPageTwo.liveHeaderView.showFanBtn(false);
                    }
                }
            }

        }

        // Only levels of 6 and above queue a notice. The queue is run right away when no notice
        // dialog exists yet, or when the existing one has a dialog that is not showing. Otherwise
        // the queued task waits for the current notice to finish.
        if (level >= 6) {
            fanClubUpLevelManager.addLastTask(model);
            if (fanClubUpLevelNoticeDialog == null || (fanClubUpLevelNoticeDialog.dialog != null && !fanClubUpLevelNoticeDialog.dialog.isShowing())) {
                fanClubUpLevelManager.run();
            }
        }
    }

    public void addedFans() {
        LiveHttpUtils.updateFansInfo(LiveRoomInfoManager.getInstance().getUid() + "", 1, new BluedUIHttpResponse<BluedEntityA<LiveJoinFansModel>>(getFragmentActive()) {
            @Override
            public void onUIStart() {
                super.onUIStart();
            }

            @Override
            public void onUIFinish() {
                super.onUIFinish();
                // The join-end event is posted in onUIFinish, so listeners are released whether
                // the request succeeds or fails.
                LiveEventBus.get("ONLY_FANS_JOIN_END", String.class).post("finish");
            }

            @Override
            public void onUIUpdate(BluedEntityA response) {
                // Only code 200 with anchor info present counts as joined. Any other result
                // changes no local state.
                if (response != null && response.code == 200) {
                    if (!LiveRoomInfoManager.isAnchorInfoEmpty()) {

                        LiveRoomData liveData = LiveRoomInfoManager.getLiveRoomData();
                        if (liveData != null) {
                            // The room is marked locally as joined at fan level 1 with
                            // anchor_fan_status 4, so the UI updates without reloading room data.
                            liveData.setFansData(1);
                            liveData.anchor_fan_status = 4;
                        }
                        PlayingDialogManager.getInstance().showJoinedFan(LiveRoomInfoManager.getInstance().getUid(), LiveRoomInfoManager.getAnchorInfo().name, null);

                        LiveEventBus.get("live_fan_club_refresh", String.class).post("refresh");

                        if (mViewBinding != null) {
                            mViewBinding.liveOnlyFansLayout.setVisibility(View.GONE);
                        }
                        if (mViewBindPageOne != null) {
                            mViewBindPageOne.liveHeaderView.showFanBtn(false);
                        }
                        if (mViewBindPageTwo != null) {
                            mViewBindPageTwo.liveHeaderView.showFanBtn(false);
                        }

                        // The delayed "add fans" notice is closed because the user has already
                        // joined.
                        PlayingDialogManager.getInstance().closeDelayDialog(LiveNoticeAddFansDialogFragment.class);
                    }
                }
            }
        }, getFragmentActive());
    }

}
