package com.bramevo.international.ui.live.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import com.bramevo.android.core.AppInfo;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.module.i1v1.manager.ChannelManager;
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment;
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.international.R;
import com.bramevo.international.databinding.FragmentPlayOnliveBinding;
import com.bramevo.international.databinding.FragmentPlayOnliveControlPortraitBinding;
import com.bramevo.international.ui.chat.model.VideoChatMessageEvent;
import com.bramevo.international.ui.live.adapter.LiveRankAdapter;
import com.bramevo.international.ui.live.bizview.PopLiveCenterWebView;
import com.bramevo.international.ui.live.bizview.headerview.utils.LiveHeaderStartViewMsg;
import com.bramevo.international.ui.live.dialogfragment.LiveRankDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.share.LiveSharePosterDialogFragment;
import com.bramevo.international.ui.live.gift.fragment.LiveGiftPanelFragment;
import com.bramevo.international.ui.live.listener.OnHotRankGiftClicikListener;
import com.bramevo.international.ui.live.liveForMsg.LiveMsgTools;
import com.bramevo.international.ui.live.liveForMsg.controler.LiveMsgManager;
import com.bramevo.international.ui.live.manager.BeansRefreshObserver;
import com.bramevo.international.ui.live.manager.EntranceEffectManager;
import com.bramevo.international.ui.live.manager.LiveFloatManager;
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager;
import com.bramevo.international.ui.live.manager.LiveShareManager;
import com.bramevo.international.ui.live.manager.PlayGifObserver;
import com.bramevo.international.ui.live.manager.PlayingDialogManager;
import com.bramevo.international.ui.live.manager.liveeventtimer.LiveEventTimer;
import com.bramevo.international.ui.live.model.LiveInvitationRankEntity;
import com.bramevo.international.ui.live.model.LivePayGuideModel;
import com.bramevo.international.ui.live.model.LiveRankHeaderActiveUserModel;
import com.bramevo.international.ui.live.model.LiveZanExtraModel;
import com.bramevo.international.ui.live.model.SkipProgressModel;
import com.bramevo.international.ui.live.util.LiveHttpUtils;
import com.bramevo.international.ui.live.util.LivePreferencesUtils;
import com.bramevo.international.ui.login_register.TrackEventTool;
import com.bramevo.international.ui.share_custom.LiveShareView;
import com.bramevo.international.ui.share_custom.OnBluedSharedListener;
import com.bramevo.international.user.UserInfo;
import com.jeremyliao.liveeventbus.LiveEventBus;
import java.util.ArrayList;
import java.util.List;
import org.libpag.PAGImageView;

public class PlayingOnliveFragment extends MvpFragment<MvpPresenter, FragmentPlayOnliveBinding>
        implements View.OnClickListener, PlayGifObserver.IPlayGifObserver, BeansRefreshObserver.IBeansRefreshObserver,
        View.OnTouchListener, LiveRankDialogFragment.LiveRankDialogListener, LiveRankAdapter.RankListClickedCallback,
        OnBluedSharedListener, OnHotRankGiftClicikListener, PopLiveCenterWebView.OnDismissListener,
        PAGImageView.PAGImageViewListener {
    public Context context;
    public boolean isSimpleModel;
    public boolean isRTCModel;
    public long mSessionId;
    public LiveShareManager liveShareManager;
    public EntranceEffectManager entranceEffectManager;
    public EntranceEffectManager entranceEffectManagerPageTwo;
    public int wealthLevel = 0;
    public FragmentPlayOnliveControlPortraitBinding mViewBindPageOne;
    public FragmentPlayOnliveControlPortraitBinding mViewBindPageTwo;
    public LiveMsgManager liveMsgManager;
    public boolean gifPlaying;
    public SkipProgressModel skipProgressModel;
    public LiveHeaderStartViewMsg startViewMsg;
    /**
     * 分享海报弹窗
     */
    public LiveSharePosterDialogFragment sharePosterDialog;
    /**
     * 付费向导
     */
    public LivePayGuideModel payGuideModel;
    public LiveShareView shareView;
    public String[] choosedUids;
    public String[] choosedTypes;
    public int mLiveType = 0;
    public LiveGiftPanelFragment newGiftFragment;

    public void initManagers() {
        initFanClubManager();
        PlayingDialogManager.getInstance().init(this);
        if (startViewMsg != null && startViewMsg.getTaskViewUtils() != null) {
            startViewMsg.getTaskViewUtils().getTask(false);
        }
        liveShareManager = new LiveShareManager(context);
        // Each page's entrance effects get their own manager. The last argument tells page two
        // apart from page one, and a page whose binding is null gets no manager.
        if (mViewBindPageOne != null) {
            entranceEffectManager = new EntranceEffectManager(this, mViewBindPageOne.liveMsgMainRoot.entranceEffectContainer, false);
        }
        if (mViewBindPageTwo != null) {
            entranceEffectManagerPageTwo = new EntranceEffectManager(this, mViewBindPageTwo.liveMsgMainRoot.entranceEffectContainer, true);
        }
        // This waits 1000 ms after the managers are set up, so the pay guide and the skip-level
        // dialog open after the room views are ready.
        postDelaySafeRunOnUiThread(() -> {
            setLivePayGuide();
            if (skipProgressModel != null) {
                // The guide is shown only while the stored flag is 0. A non-zero value ends the
                // task before the timer call, so payGuideModel is kept.
                boolean guideUseSkipVisible = LivePreferencesUtils.getGuideUseSkipVisible() == 0;
                if (!guideUseSkipVisible) return;
                LiveEventTimer.get("live_pay_guide", -1);
                // payGuideModel is cleared once the skip-level guide takes over, so the pay guide
                // does not show as well.
                payGuideModel = null;
                if (!LiveRoomInfoManager.isAnchorInfoEmpty())
                    PlayingDialogManager.getInstance().showGuideUseSkipLevel(skipProgressModel, mSessionId,
                            LiveRoomInfoManager.getInstance().getUid(), true);
            }
        }, 1000L);
        showGiftGuideBubble();
    }


    @Override
    public void notifyDismiss() {
        setBottomLayoutVisible(View.VISIBLE);
        if (liveMsgManager != null) {
            liveMsgManager.setChatViewVisibility(View.VISIBLE);
        }
        // The gift simple mode is set to the opposite of isSimpleModel when a panel closes.
        // notifyShow always sets it to true.
        if (!isSimpleModel) {
            if (liveMsgManager != null) {
                liveMsgManager.setSimpleModelGift(true);
            }
        } else {
            if (liveMsgManager != null) {
                liveMsgManager.setSimpleModelGift(false);
            }
        }
    }

    @Override
    public void notifyPlayGif() {
        // While a full-screen animation is playing, new gif notices are dropped rather than
        // queued.
        if (!gifPlaying) {
            // The animation is posted to the UI handler because the observer may call this from
            // another thread.
            AppInfo.getUIHandler().post(() -> playFullScreenAnim());
        }
    }

    @Override
    public void notifyShow() {
        // INVISIBLE rather than GONE keeps the bottom bar and chat holding their space while a
        // panel is shown, so the layout does not jump.
        setBottomLayoutVisible(View.INVISIBLE);
        if (liveMsgManager != null) {
            liveMsgManager.setChatViewVisibility(View.INVISIBLE);
            liveMsgManager.setSimpleModelGift(true);
        }
    }

    @Override
    public void notifyUpdateBeans(double beanLeft, double currentTotalBean) {
        if (!LiveRoomInfoManager.isLiveRoomDataEmpty()) {
            // The room's stored balance is raised only when the new value is larger, and the
            // current total changes only together with it. The header views on both pages still
            // get beanLeft either way.
            if (LiveRoomInfoManager.getLiveRoomData().beans_count < beanLeft) {
                LiveRoomInfoManager.getLiveRoomData().beans_count = beanLeft;
                LiveRoomInfoManager.getLiveRoomData().beans_current_count = currentTotalBean;
            }
        }
        if (mViewBindPageOne != null) {
            mViewBindPageOne.liveHeaderView.notifyUpdateBeans(beanLeft);
        }
        if (mViewBindPageTwo != null) {
            mViewBindPageTwo.liveHeaderView.notifyUpdateBeans(beanLeft);
        }
    }

    public void notifyUpdateRankList(List<LiveRankHeaderActiveUserModel> list) {
        if (mViewBindPageOne != null) {
            mViewBindPageOne.liveHeaderView.notifyUpdateRankList(list);
        }
        if (mViewBindPageTwo != null) {
            mViewBindPageTwo.liveHeaderView.notifyUpdateRankList(list);
        }
    }


    public void registerObservers() {
        PlayGifObserver.getInstance().registorObserver(this);
        BeansRefreshObserver.getInstance().registorObserver(this);
        LiveEventBus.get("event_request_float_permission", VideoChatMessageEvent.class).observe(this, event -> {
            // Only status 4 refreshes the cached wealth level. Any error while reading the login
            // user leaves the old value in place.
            if (event != null && event.status == 4) {
                try {
                    wealthLevel = UserInfo.getInstance().getLoginUserInfo().getWealth_level();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        LiveEventBus.get("stoppk_pkingview", Integer.class).observe(this, aBoolean -> stopPK());
        LiveEventBus.get("live_gift_extra_model", LiveZanExtraModel.class).observe(this, (model) -> {
            if (model == null) {
                return;
            }
            updateDanmakuState(model);
            if (mViewBindPageOne != null) {
                mViewBindPageOne.llBubble.updateBubbleImage(getFragmentActive(), LiveRoomInfoManager.getInstance().getLikeStyle());
            }
            if (mViewBindPageTwo != null) {
                mViewBindPageTwo.llBubble.updateBubbleImage(getFragmentActive(), LiveRoomInfoManager.getInstance().getLikeStyle());
            }
        });

    }

    /**
     * 处理选择好友分享后的结果
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Only the result for request code 10111 is handled here; that is the code
            // onBluedShared passes when it opens the friend picker.
            if (requestCode == 10111) {
                choosedUids = data.getStringArrayExtra("CHOOSED_UID");
                choosedTypes = data.getStringArrayExtra("CHOOSED_TYPE");
                if (LiveRoomInfoManager.isAnchorInfoEmpty()) {
                    return;
                }

                if (choosedUids == null || choosedUids.length <= 0) {
                    return;
                }
                if (choosedTypes == null || choosedTypes.length <= 0) {
                    return;
                }
                // Uids and types are read as pairs by index, so unequal lengths would make the
                // loop below read past the end of the shorter array.
                if (choosedUids.length != choosedTypes.length) {
                    return;
                }
                // Tracking is wrapped so that a failure in building the share ids does not stop
                // the share message and the server report below. The event is sent only when
                // exactly two detail ids come back.
                try {//分享回调需要发的直播分享类型事件
                    String[] detailIds = TrackEventTool.getInstance().getLiveShareIDs(choosedTypes, choosedUids);
                    if (detailIds != null && detailIds.length == 2) {
                        TrackEventTool.getInstance().trackLiveShare("share_confirm", "" + liveMsgManager.sessionId, LiveRoomInfoManager.getInstance().getUid(), detailIds[0], detailIds[1]);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                List<LiveInvitationRankEntity> choosdList = new ArrayList<>();
                boolean isShareToGroup = false;
                for (int i = 0; i < choosedUids.length; i++) {
                    LiveInvitationRankEntity entity = new LiveInvitationRankEntity();
                    entity.uid = choosedUids[i];
                    // Each type string must parse as a short, or Short.parseShort throws here; the
                    // try block above does not cover this loop.
                    entity.session_type = Short.parseShort(choosedTypes[i]);
                    // A type of "3" marks a group; one group among any number of picks bumps the
                    // group-share count only once.
                    if (choosedTypes[i].equals("3")) {
                        isShareToGroup = true;
                    }
                    choosdList.add(entity);
                }
                if (isShareToGroup) {
                    LivePreferencesUtils.setShareGroupCount();
                }
                // The share message goes out before the toast and the server report, so the user
                // is told it was shared only after the send is started.
                LiveMsgTools.sendMsgShareLive(context, getFragmentActive(), mSessionId, choosdList, mLiveType);
                ToastManager.showToast(getString(R.string.liveVideo_message_label_hadShare));
                //上报服务器
                LiveHttpUtils.shareComplete("" + mSessionId, new BluedUIHttpResponse<BluedEntityA>() {
                    @Override
                    public void onUIUpdate(BluedEntityA bluedEntityA) {
                        if (bluedEntityA != null) {
                            int code = bluedEntityA.code;
                        }
                    }
                }, getFragmentActive());

            }
        }

    }


    /**
     * Cancel and end both bring back the static "more" button and hide the PAG view. Start swaps
     * them the other way. This only touches page one.
     */
    @Override
    public void onAnimationCancel(PAGImageView pagImageView) {
        if (mViewBindPageOne != null) {
            mViewBindPageOne.functionMoreView.setVisibility(View.VISIBLE);
            mViewBindPageOne.moreViewPag.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAnimationEnd(PAGImageView pagImageView) {
        if (mViewBindPageOne != null) {
            mViewBindPageOne.functionMoreView.setVisibility(View.VISIBLE);
            mViewBindPageOne.moreViewPag.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAnimationStart(PAGImageView pagImageView) {
        if (mViewBindPageOne != null) {
            mViewBindPageOne.functionMoreView.setVisibility(View.GONE);
            mViewBindPageOne.moreViewPag.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onBackPressed() {
        // Each step that handles back returns true and stops here. The order is: cover list first,
        // then the RTC exit prompt, then the gift panel.
        if (hideCoverListIfShown()) {
            return true;
        }
        // In RTC mode, back always asks before leaving and never goes on to the float or exit
        // logic below.
        if (isRTCModel) {
            showExitLive();
            return true;
        }

        if (newGiftFragment != null && !newGiftFragment.isHidden()) {
            hideNewGiftFragment();
            return true;
        }
        // The poster dialog is dismissed but the field is not cleared, so later back presses call
        // dismiss on it again.
        if (sharePosterDialog != null) {
            sharePosterDialog.dismiss();
        }
        // When the room is already floating, back closes the float window and finishes. Otherwise
        // it shows the float exit, unless a "don't leave" tip is shown first.
        if (ChannelManager.getIsFloat()) {
            LiveFloatManager.getInstance().close();
            finish();
        } else {
            if (!checkIfNeedShowNotOutTips()) {
                exitPlayingAndShowFloat();
            }
        }
        // Returns false after closing or leaving, so the host still handles the back press.
        return false;
    }

    /**
     * 海报分享
     */
    @Override
    public void onBluedPoster() {
        if (shareView != null) {
            shareView.dismissMenu();
        }
        // The poster dialog is opened only when anchor info is present, because it needs the
        // anchor uid. The share menu is dismissed either way.
        if (!LiveRoomInfoManager.isAnchorInfoEmpty()) {
            sharePosterDialog = LiveSharePosterDialogFragment.show(getFragmentManager(), LiveRoomInfoManager.getInstance().getUid(), getClass().getSimpleName());
        }
    }

    /**
     * 直接跳转到分享列表
     */
    @Override
    public void onBluedShared() {
        ShareWithContactFragment.showForResult(PlayingOnliveFragment.this, 10111, 8, getString(R.string.liveVideo_selectFriends_label_description), null);
    }
}
