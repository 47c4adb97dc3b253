package com.bramevo.international.ui.live.fragment;
import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.framework.utils.ClickUtils;
import com.bramevo.android.framework.utils.CommonTools;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.module.i1v1.manager.ChannelManager;
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment;
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.das.client.live.LiveProtos;
import com.bramevo.international.R;
import com.bramevo.international.databinding.FragmentPlayOnliveBinding;
import com.bramevo.international.databinding.FragmentPlayOnliveControlPortraitBinding;
import com.bramevo.international.databinding.FragmentPlayOnliveControllerBinding;
import com.bramevo.international.http.H5Url;
import com.bramevo.international.log.protoTrack.ProtoLiveUtils;
import com.bramevo.international.ui.chat.manager.TopTipManager;
import com.bramevo.international.ui.live.adapter.LiveRankAdapter;
import com.bramevo.international.ui.live.bizview.LiveUserCard;
import com.bramevo.international.ui.live.bizview.PopLiveCenterWebView;
import com.bramevo.international.ui.live.dialogfragment.LiveExitFollowDialog;
import com.bramevo.international.ui.live.dialogfragment.LiveRankDialogFragment;
import com.bramevo.international.ui.live.listener.OnHotRankGiftClicikListener;
import com.bramevo.international.ui.live.liveForMsg.LiveMsgTools;
import com.bramevo.international.ui.live.liveForMsg.controler.LiveMsgManager;
import com.bramevo.international.ui.live.manager.BeansRefreshObserver;
import com.bramevo.international.ui.live.manager.LiveFloatManager;
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager;
import com.bramevo.international.ui.live.manager.PlayGifObserver;
import com.bramevo.international.ui.live.manager.PlayingDialogManager;
import com.bramevo.international.ui.live.manager.livedatamanager.AbsLiveDataListManager;
import com.bramevo.international.ui.live.model.LiveHouseCurrentModel;
import com.bramevo.international.ui.live.model.PropCardModel;
import com.bramevo.international.ui.live.util.LivePreferencesUtils;
import com.bramevo.international.ui.live.util.LiveRoomUtils;
import com.bramevo.international.ui.mine.utils.UserMineUtils;
import com.bramevo.international.ui.profile.fragment.ProfileFragment;
import com.bramevo.international.ui.profile.model.FollowUserModel;
import com.bramevo.international.ui.share_custom.OnBluedSharedListener;
import com.bramevo.international.utils.AreaUtils;
import com.bramevo.international.utils.ResourceUtils;
import org.libpag.PAGImageView;

public class PlayingOnliveFragment extends MvpFragment<MvpPresenter, FragmentPlayOnliveBinding>
        implements View.OnClickListener,  PlayGifObserver.IPlayGifObserver, BeansRefreshObserver.IBeansRefreshObserver, View.OnTouchListener, LiveRankDialogFragment.LiveRankDialogListener, LiveRankAdapter.RankListClickedCallback, OnBluedSharedListener,OnHotRankGiftClicikListener, PopLiveCenterWebView.OnDismissListener,
        PAGImageView.PAGImageViewListener {

    public FragmentPlayOnliveControlPortraitBinding mViewBindPageOne;
    public FragmentPlayOnliveControlPortraitBinding mViewBindPageTwo;

    public long mSessionId;
    public String countryCode;
    public boolean isRTCModel;
    public PropCardModel propCardModel;
    public LiveMsgManager liveMsgManager;

    public String comeCode;

    public AbsLiveDataListManager liveDataListManager = null;
    public String relationship = null;

    public boolean isChatInputActive;
    public int wealthLevel = 0;

    public FragmentPlayOnliveControllerBinding controllerBinding;
    public Context context;

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        // Repeated taps on the same view id within the fast-click window are dropped, so each
        // branch below runs once per deliberate tap.
        if (ClickUtils.isFastDoubleClick(v.getId())) {
            return;
        }
        // The three gift views share one path. Bubble guide, PK helper and first-charge hint are
        // hidden before the gift panel opens. The return keeps the gift click from reaching the
        // other branches.
        if ((v.getId() == R.id.live_gift_svg) || (v.getId() == R.id.live_gift_view) || (v.getId() == R.id.live_gift_parent)) {
            hideBubbleGiftGuide();
            LiveMsgTools.getInstance();
            LiveMsgTools.updateLiveChatInfo(mSessionId);
            hidePkingHelper();
            dismissFirstCharge();
            showNewLiveGiftFragment();
            ProtoLiveUtils.pushLidTargetId(LiveRoomInfoManager.getInstance().getLid(), StringUtils.StringToLong(LiveRoomInfoManager.getAnchorInfo().uid, 0L),
                    LiveProtos.Event.LIVE_GIFT_ENTER_CLICK);
            return;
        }
        if (v.getId() == R.id.function_more_view) {
            showMoreFunctionDialog(false);
        } else if (v.getId() == R.id.more_view_pag) {
            showMoreFunctionDialog(true);
        } else if (v.getId() == R.id.live_like_view) {
            // Likes are ignored while anchor info is empty. Both portrait pages get the heart
            // animation when their binding exists, but the support message is sent once.
            if (!LiveRoomInfoManager.isAnchorInfoEmpty()) {
                if (mViewBindPageOne != null) {
                    mViewBindPageOne.llBubble.addHeart();
                }
                if (mViewBindPageTwo != null) {
                    mViewBindPageTwo.llBubble.addHeart();
                }
                LiveMsgTools.sendMsgForSupport(context, mSessionId);
            }
        } else if (v.getId() == R.id.close_btn) {
            onCloseClick();
        } else if ((v.getId() == R.id.live_end_banned_header || v.getId() == R.id.anchor_header)) {
            if (!LiveRoomInfoManager.isAnchorInfoEmpty()) {
                // While ChannelManager reports floating, opening the anchor profile is blocked and
                // a toast is shown instead.
                if (ChannelManager.getIsFloat()) {
                    ToastManager.showToast(R.string.channeling_warn);
                    return;
                }
                ProfileFragment.showFromUid(getContext(), LiveRoomInfoManager.getInstance().getUid(), 32);
            }
        } else if (v.getId() == R.id.live_msg_send_to) {
            sendLiveMessage();
        } else if ((v.getId() == R.id.live_follow_anchor) || (v.getId() == R.id.live_follow_anchor_house)) {
            if (!LiveRoomInfoManager.isAnchorInfoEmpty()) {
                if (v.getId() == R.id.live_follow_anchor_house) {
                    LiveHouseCurrentModel liveHouseCurrentModel = LiveRoomInfoManager.getInstance().getLiveHouseModel();
                    ProtoLiveUtils.pushLiveHouse(LiveProtos.Event.LIVE_HOUSE_ANCHOR_FOLLOW_CLICK,
                            liveHouseCurrentModel != null ? StringUtils.StringToLong(liveHouseCurrentModel.getLive_house_id(),
                                    0L) : 0L, LiveRoomInfoManager.getInstance().getLid(), "TOP_MSG");
                }
                followAnchorAndRefresh(LiveRoomInfoManager.getInstance().getUid());
                // The attention event is sent only when the uid parses as a long. An empty code or
                // "local" gives an empty country name.
                if (ResourceUtils.isLongString(LiveRoomInfoManager.getInstance().getUid())) {
                    long anchorId = Long.parseLong(LiveRoomInfoManager.getInstance().getUid());
                    String country = "";
                    if (!TextUtils.isEmpty(countryCode) && !countryCode.equals("local")) {
                        country = AreaUtils.getCountryName(countryCode);
                    }
                    ProtoLiveUtils.sendLiveAttentionClick(mSessionId, anchorId, country, LiveRoomUtils.getLiveType(comeCode));
                }
                boolean vip_icon = false;
                // vip_icon is true only when the header pendant view is visible. This assumes
                // header_pendant_view exists in the controller layout, since the result of
                // findViewById is used without a null check.
                if (controllerBinding!=null){
                   View view = controllerBinding.getRoot().findViewById(R.id.header_pendant_view);
                    if (view.getVisibility() == View.VISIBLE){
                        vip_icon = true;
                    }
                }
                String currentCity = "";
                // city_code stays empty when there is no room data. It is still passed through
                // getCountryName.
                if (LiveRoomInfoManager.getLiveRoomData() != null) {
                    currentCity = LiveRoomInfoManager.getLiveRoomData().city_code;
                }
                currentCity = AreaUtils.getCountryName(currentCity);
                long uid = CommonTools.safeConvertToLong(LiveRoomInfoManager.getInstance().getUid());
                ProtoLiveUtils.clickUserEvent(LiveRoomInfoManager.getInstance().getUid(), uid, mSessionId,
                        currentCity, vip_icon, LiveProtos.Status.FOLLOW_BTN, "", "");

                UserMineUtils.showToSetDialog(2, getChildFragmentManager(), getFragmentActive());
            }
        } else if ((v.getId() == R.id.header_view) || (v.getId() == R.id.header_view_house)) {
            if (!LiveRoomInfoManager.isAnchorInfoEmpty()) {
                LiveUserCard.show(getChildFragmentManager(), LiveRoomInfoManager.getInstance().getUid(),
                        false, "", false, LiveProtos.Status.HOST_AREA);
            }
        } else if (v.getId() == R.id.rtc_user_info_layout) {
            // The tag holds the connected user's uid as a String. inviisble == 1 opens the card in
            // invisible mode.
            if (mViewBindPageOne.rtcUserInfoLayout.getTag() != null) {
                LiveUserCard.show(getChildFragmentManager(), (String)mViewBindPageOne.rtcUserInfoLayout.getTag(),
                        mViewBindPageOne.rtcUserInfoLayout.inviisble == 1, mViewBindPageOne.rtcUserInfoLayout.name,
                        true);
            }
        } else if ((v.getId() == R.id.out_userA_btn) || (v.getId() == R.id.out_userB_btn)) {
            showCloseConnection();
        } else if (v.getId() == R.id.live_msg_edit_chat_bg || v.getId() == R.id.live_msg_edit_chat_btn) {
            // For the chat button, isChatInputActive is set to false before the keyboard opens, so
            // the plain chat style applies. The danmaku branch sets it to true instead.
            isChatInputActive = false;
            hideGiftAndMoreViews();
            LiveRoomUtils.openKeyBorad(mViewBindPageOne.includeEditLayout.liveMsgSendEdit,
                    mViewBindPageOne.includeEditLayout.liveMsgSendHintText, mViewBindPageOne.includeEditLayout.getRoot(),
                    mViewBindPageOne.inputLayout, mViewBindPageOne.includeEditLayout.liveMsgSendTo, getContext(),
                    isChatInputActive);
            LiveRoomUtils.setChatStyle(wealthLevel, mViewBindPageOne.includeEditLayout.liveMsgSendEdit,
                    mViewBindPageOne.includeEditLayout.liveMsgEditChatBtn, mViewBindPageOne.includeEditLayout.liveMsgEditDanmuBtn);
        } else if (v.getId() == R.id.live_msg_edit_danmu_bg || v.getId() == R.id.live_msg_edit_danmu_btn) {
            // The danmaku hint is updated before the keyboard opens, so the edit box shows the
            // right hint.
            updateDanmakuHint();
            hideGiftAndMoreViews();
            isChatInputActive = true;
            LiveRoomUtils.openKeyBorad(mViewBindPageOne.includeEditLayout.liveMsgSendEdit,
                    mViewBindPageOne.includeEditLayout.liveMsgSendHintText, mViewBindPageOne.includeEditLayout.getRoot(),
                    mViewBindPageOne.inputLayout, mViewBindPageOne.includeEditLayout.liveMsgSendTo, getContext(),
                    isChatInputActive);

            // 更新输入框样式
            LiveRoomUtils.setChatDanmuStyle(mViewBindPageOne.includeEditLayout.liveMsgSendEdit, mViewBindPageOne.includeEditLayout.ivRedDot,
                    mViewBindPageOne.includeEditLayout.liveMsgEditChatBtn, mViewBindPageOne.includeEditLayout.liveMsgEditDanmuBtn);
        } else if (v.getId() == R.id.live_msg_send_hint_text) {
            hideGiftAndMoreViews();
            // Tapping the hint text keeps the current chat or danmaku mode, because
            // isChatInputActive is left unchanged.
            LiveRoomUtils.openKeyBorad(mViewBindPageOne.includeEditLayout.liveMsgSendEdit,
                    mViewBindPageOne.includeEditLayout.liveMsgSendHintText, mViewBindPageOne.includeEditLayout.getRoot(),
                    mViewBindPageOne.inputLayout, mViewBindPageOne.includeEditLayout.liveMsgSendTo, getContext(),
                    isChatInputActive);
        } else if(v.getId() == R.id.iv_pk_heler){
            showCenterWebView(H5Url.get(14));
        } else if (v.getId()==R.id.fl_happy_time_layout){
            // The prop-card dialog is skipped when no prop card model is set. The session id is
            // passed as a string.
            if (propCardModel!=null)
            PlayingDialogManager.getInstance().showPropCardByUseDialog(propCardModel.type,mSessionId+"");
        } else if (v.getId() == R.id.fl_guidance){
            showPaidGuidance();
        }else if (v.getId() == R.id.ll_winning_streak_right || v.getId() == R.id.ll_winning_streak_left){
            PlayingDialogManager.getInstance().showPkWinningStreakDialog();
        }
    }

    public void onCloseClick() {
        // In RTC mode the exit confirmation replaces the whole follow-prompt path, and the method
        // returns before the stay duration is measured.
        if(isRTCModel) {
            showExitLiveClose();
            return;
        }

        long liveCost = System.currentTimeMillis() - LiveFloatManager.getInstance().mEnterTime;

        // The exit-follow prompt appears only when all four hold: more than 120000 ms (two
        // minutes) since LiveFloatManager's mEnterTime, relationship is neither "1" nor "3", and
        // the stored flag for this session is 0. A null relationship passes the relationship
        // check.
        if(liveCost >120000
                && !"1".equals(relationship)
                && !"3".equals(relationship)
                && LivePreferencesUtils.getCloseFollowVisible(mSessionId) ==0) {

            // The flag is set to 1 before the dialog is shown, so the prompt appears at most once
            // per session id, even if the user dismisses it without choosing.
            LivePreferencesUtils.setCloseFollowVisible(mSessionId,1);
            PlayingDialogManager.getInstance().showExitFollowDialog(new LiveExitFollowDialog.OnFollowListener() {
                @Override
                public void onExit() {
                    // Every exit path runs the same three steps in order: close the floating
                    // window, finish this fragment, then move the top tip back to live.
                    LiveFloatManager.getInstance().close();
                    PlayingOnliveFragment.this.finish();
                    TopTipManager.get().topToLive();
                }

                @Override
                public void onFollowListener(@NonNull LiveExitFollowDialog liveExitFollowDialog) {
                    // Follow from the exit dialog. The dialog is dismissed and the room closed
                    // only in onUIUpdate, so the room stays open until that update runs.
                    forwardHttpHandler(PlayingOnliveFragment.this,
                            new BluedUIHttpResponse<BluedEntityA<FollowUserModel>>(getFragmentActive()) {

                                @Override
                                public void onUIUpdate(BluedEntityA<FollowUserModel> entity) {
                                    // The message adapter is refreshed before the room closes, so
                                    // shown messages reflect the new follow state.
                                    if(null != liveMsgManager && null != liveMsgManager.liveMsgContentAdapter){
                                        liveMsgManager.liveMsgContentAdapter.notifyDataSetChangedSafety();
                                    }
                                    // dismissAllowingStateLoss is used because this callback can
                                    // arrive after the fragment's state has been saved.
                                    liveExitFollowDialog.dismissAllowingStateLoss();
                                    LiveFloatManager.getInstance().close();
                                    PlayingOnliveFragment.this.finish();
                                    TopTipManager.get().topToLive();
                                }
                            });
                }
            });

        } else {
            LiveFloatManager.getInstance().close();
            finish();
            TopTipManager.get().topToLive();
        }
    }
}
