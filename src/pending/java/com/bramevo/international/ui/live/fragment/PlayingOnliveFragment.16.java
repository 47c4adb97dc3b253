package com.bramevo.international.ui.live.fragment;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import com.bramevo.android.core.image.ImageFileLoader;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.module.i1v1.fragment.ChannelFragment;
import com.bramevo.android.module.i1v1.manager.ChannelManager;
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment;
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.international.R;
import com.bramevo.international.databinding.FragmentPlayOnliveBinding;
import com.bramevo.international.databinding.FragmentPlayOnliveControlPortraitBinding;
import com.bramevo.international.databinding.FragmentPlayOnliveControllerBinding;
import com.bramevo.international.ui.live.activity.PlayingOnliveActivity;
import com.bramevo.international.ui.live.adapter.LiveRankAdapter;
import com.bramevo.international.ui.live.bizview.PopLiveCenterWebView;
import com.bramevo.international.ui.live.dialogfragment.LiveRankDialogFragment;
import com.bramevo.international.ui.live.gift.constant.LiveGiftConstant;
import com.bramevo.international.ui.live.gift.fragment.LiveGiftPanelFragment;
import com.bramevo.international.ui.live.gift.model.LiveGiftModel;
import com.bramevo.international.ui.live.listener.OnHotRankGiftClicikListener;
import com.bramevo.international.ui.live.liveForMsg.controler.LiveMsgControler;
import com.bramevo.international.ui.live.liveForMsg.controler.LiveMsgManager;
import com.bramevo.international.ui.live.manager.BeansRefreshObserver;
import com.bramevo.international.ui.live.manager.LiveFloatManager;
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager;
import com.bramevo.international.ui.live.manager.PlayGifObserver;
import com.bramevo.international.ui.live.manager.PlayingDialogManager;
import com.bramevo.international.ui.live.manager.PlayingOnlineManager;
import com.bramevo.international.ui.live.manager.livedatamanager.AbsLiveDataListManager;
import com.bramevo.international.ui.live.model.LiveEmbedmentModel;
import com.bramevo.international.ui.live.model.LiveRoomData;
import com.bramevo.international.ui.live.model.LiveZanExtraModel;
import com.bramevo.international.ui.live.util.LiveGiftPayTools;
import com.bramevo.international.ui.live.util.LivePreferencesUtils;
import com.bramevo.international.ui.login_register.util.AccountUtils;
import com.bramevo.international.ui.nearby.manager.FlashChatManager;
import com.bramevo.international.ui.share_custom.OnBluedSharedListener;
import com.bramevo.international.ui.voice.chat_room.VoiceChatRoomManager;
import com.bramevo.international.user.UserInfo;
import com.bramevo.international.utils.ImageUtils;
import com.bramevo.international.utils.LogUtils;
import com.bramevo.library.adapter.base.entity.MultiItemEntity;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.libpag.PAGImageView;

public class PlayingOnliveFragment extends MvpFragment<MvpPresenter, FragmentPlayOnliveBinding> implements View.OnClickListener,
        PlayGifObserver.IPlayGifObserver, BeansRefreshObserver.IBeansRefreshObserver, View.OnTouchListener, LiveRankDialogFragment.LiveRankDialogListener,
        LiveRankAdapter.RankListClickedCallback,
        OnBluedSharedListener, OnHotRankGiftClicikListener, PopLiveCenterWebView.OnDismissListener,
        PAGImageView.PAGImageViewListener   {
    public long mSessionId;
    public LiveMsgManager liveMsgManager;
    public FragmentPlayOnliveControlPortraitBinding mViewBindPageOne;
    public FragmentPlayOnliveControllerBinding controllerBinding;
    public String comeCode;
    public Map atUserIdMap = new HashMap<>();
    public boolean isChatInputActive;
    public boolean isRTCModel;
    public long danmakuBeans;
    public long danmakuGoodsId;
    public int barrageLeft; //剩余免费弹幕数
    public int barrageTotal; //总免费弹幕数
    public int showFireKit = 0;
    public LiveGiftPanelFragment newGiftFragment;

    public void visibleEmbedmentDialog(LiveEmbedmentModel liveEmbedmentModel) {
        String id = LivePreferencesUtils.getLiveEmbedmentVisible(liveEmbedmentModel.id);
        if (TextUtils.isEmpty(id)) {
            LivePreferencesUtils.setLiveEmbedmentIdVisible(liveEmbedmentModel.id);
            // The preference is written before the dialog is scheduled, so each embedment id shows
            // its dialog at most once, even if the fragment goes away within the 500 ms delay.
            postDelaySafeRunOnUiThread(() -> PlayingDialogManager.getInstance().showEmbedmentDialog(liveEmbedmentModel), 500);
        }
    }

    /**
     * 发送直播聊天消息
     */
    public final void sendLiveMessage() {
        if (liveMsgManager != null  && !LiveRoomInfoManager.isAnchorInfoEmpty()) {
            Map param = new HashMap();
            // While the danmaku input is active, sending goes through the paid barrage flow and
            // the text is posted only from PayBarrageContinuation once payment is checked;
            // otherwise it is sent as ordinary chat.
            if (isChatInputActive) {
                param.put("danmu_comment_bubble_type", "" + LivePreferencesUtils.getLiveBubbleCoverResult());
                if (StringUtils.isEmpty(mViewBindPageOne.includeEditLayout.liveMsgSendEdit.getText().toString())) {
                    LogUtils.showToastN(R.string.chat_send_alert);
                    return;
                }

                // The send button stays unclickable from here, which keeps a second tap from
                // starting another payment check for the same barrage.
                mViewBindPageOne.includeEditLayout.liveMsgSendTo.setClickable(false);
                // 发送礼物之前保存弹幕
                LiveGiftModel liveGiftModel = new LiveGiftModel();
                liveGiftModel.contents = mViewBindPageOne.includeEditLayout.liveMsgSendEdit.getText().toString();
                liveGiftModel.goods_id = String.valueOf(danmakuGoodsId);

                // When the fragment is no longer active the pay check is skipped and nothing is
                // sent.
                if (getFragmentActive().isActive()) {
                    LiveGiftPayTools.getInstance().checkGiftPayStatus(
                            getActivity(),
                            (short) 5,
                            mSessionId,
                            null,
                            liveGiftModel,
                            LiveRoomInfoManager.getInstance().getUid(),
                            "",
                            1,
                            0,
                            new PayBarrageContinuation(),
                            liveMsgManager);
                    return;
                }
            } else if (isRTCModel || !AccountUtils.getInstance().isLinkShow(getActivity())) {
                // showFireKit is stored as a long in the send parameters.
                param.put("show_fire_kit", Long.parseLong(String.valueOf(showFireKit)));
                String content = mViewBindPageOne.includeEditLayout.liveMsgSendEdit.getText().toString();
                String tempContent = content;
                // 将 @昵称 替换为带用户 id 的格式
                try {
                    // The pattern runs over a copy of the original text while tempContent is
                    // rewritten, so replacements never shift the positions the matcher is walking.
                    String regEx = new String(content);
                    Pattern AT_PATTERN = Pattern.compile("@\\S+\\s");
                    Matcher mAtMatcher = AT_PATTERN.matcher(regEx);
                    while (mAtMatcher.find()) {
                        String atStr = mAtMatcher.group();
                        // The match ends in one whitespace character, so trimming and dropping the
                        // leading "@" leaves only the nickname; for "@Tom " the key looked up is
                        // "Tom".
                        String atNick = atStr.trim().substring(1, atStr.trim().length());
                        if (atUserIdMap.containsKey(atNick)) {
                            String nameId = "@(name:" + atNick + ",id:" + atUserIdMap.get(atNick) + ") ";
                            // String.replace swaps every occurrence of the matched "@nick " text,
                            // so a nickname mentioned twice is rewritten in both places; nicknames
                            // absent from atUserIdMap stay as plain text.
                            tempContent = tempContent.replace(atStr, nameId);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The mapping is cleared after every plain send, even when no mention matched, so
                // mentions picked for one message never carry into the next.
                atUserIdMap.clear();
                liveMsgManager.sendText(tempContent, param, new LiveMsgControler.SendMsgListener() {
                    @Override
                    public void onSendOkListener() {
                        if(mViewBindPageOne != null){
                            mViewBindPageOne.includeEditLayout.liveMsgSendEdit.setText("");
                            mViewBindPageOne.includeEditLayout.liveMsgSendHintText.setText("");
                            mViewBindPageOne.includeEditLayout.liveMsgSendTo.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onSendErrorListener() {

                    }
                });
            }
        }
    }

    public final void updateDanmakuState(LiveZanExtraModel liveZanExtraModel) {
        // A goods_id of 0 or a missing danmu block means barrage is unavailable; then input falls
        // back to plain chat with the limit set to 64.
        if (liveZanExtraModel.danmu != null && liveZanExtraModel.danmu.goods_id != 0) {
            // 现在可以发弹幕了
            // 预加载用户头像
            String avatar = ImageUtils.getHeaderUrl(1, UserInfo.getInstance().getLoginUserInfo().getAvatar());
            // The loader is given no context here; it only warms the cache with the avatar.
            ImageFileLoader.with(null).fromNetwork(avatar).load();

            danmakuGoodsId = liveZanExtraModel.danmu.goods_id;
            danmakuBeans = liveZanExtraModel.danmu.beans;

            mViewBindPageOne.includeEditLayout.liveMsgEditDanmuBg.setVisibility(View.VISIBLE);
            barrageTotal = liveZanExtraModel.barrage_total;
            barrageLeft = liveZanExtraModel.barrage_left;
        } else {
            // 不能发弹幕了
            isChatInputActive = false;
            PlayingOnlineManager.chatMaxNum = 64;
            mViewBindPageOne.includeEditLayout.liveMsgEditDanmuBg.setVisibility(View.GONE);
        }
        if (isChatInputActive) {
            updateDanmakuHint();
        } else {
            mViewBindPageOne.includeEditLayout.liveMsgSendEdit.setHint(getString(R.string.live_chat_input_hint));
        }
    }

    /**
     * With no free barrages left, the hint shows the bean price; otherwise it shows the free count
     * as left out of total, for example 3 of 5.
     */
    public final void updateDanmakuHint() {
        String chatMsgHint;
        if (barrageLeft == 0) {
            chatMsgHint = String.format(getResources().getString(R.string.LiveVideo_danmaku_hint), danmakuBeans);
        } else {
            chatMsgHint = String.format(getString(R.string.free_danmu_hint), barrageLeft, barrageTotal);
        }

        mViewBindPageOne.includeEditLayout.liveMsgSendEdit.setHint(chatMsgHint);
        mViewBindPageOne.includeEditLayout.liveMsgSendHintText.setHint(chatMsgHint);
    }

    public void showNewLiveGiftFragment(String outSelectTab) {
        showNewLiveGiftFragment(outSelectTab, 0, 0);
    }

    /**
     * A panel that is already visible is only retargeted and no transaction is committed; a hidden
     * panel is updated and shown; a missing one is created with its tab and come code in the
     * arguments.
     */
    public void showNewLiveGiftFragment(String outSelectTab, long to_uid, long outSelectGoodID) {
        if (!isAdded()) {
            return;
        }
        int indexTab = LiveGiftConstant.mappingTabIndex(outSelectTab);
        if (controllerBinding != null) {
            controllerBinding.liveGiftStubId.setVisibility(View.VISIBLE);
        }

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // The panel is looked up by tag so a fragment restored by the child fragment manager is
        // reused instead of being added twice.
        newGiftFragment = (LiveGiftPanelFragment) getChildFragmentManager().findFragmentByTag(LiveGiftConstant.GIFT_FRAGMENT_TAG);

        if (newGiftFragment != null && newGiftFragment.isAdded() && !newGiftFragment.isHidden()) {
            newGiftFragment.setCurrentTab(indexTab);
            newGiftFragment.setOutSelectGoodId(outSelectGoodID);
            newGiftFragment.setTargetUid(to_uid);
            return;
        } else {
            if (newGiftFragment == null) {
                newGiftFragment = new LiveGiftPanelFragment();
                newGiftFragment.setOutSelectGoodId(outSelectGoodID);
                newGiftFragment.setTargetUid(to_uid);
                Bundle bundle = new Bundle();
                bundle.putString(LiveGiftConstant.DEFAULT_INDEX, outSelectTab);
                bundle.putString(LiveGiftConstant.COME_CODE, comeCode);
                newGiftFragment.setArguments(bundle);
                transaction.add(R.id.live_gift_container_layout_id, newGiftFragment, LiveGiftConstant.GIFT_FRAGMENT_TAG);
            }else {
                newGiftFragment.setCurrentTab(indexTab);
                newGiftFragment.setOutSelectGoodId(outSelectGoodID);
                newGiftFragment.setTargetUid(to_uid);
                newGiftFragment.outSelectTab = outSelectTab;
                transaction.show(newGiftFragment);
            }
        }
        // The commit runs synchronously and tolerates saved state, so the panel is attached before
        // its key listener is reset just below.
        transaction.commitNowAllowingStateLoss();
        newGiftFragment.resetKeyListener();
        PlayingDialogManager.getInstance().setGiftBoardShowing(true);
        setDragLayoutCanNotTouch(true);
    }

    @Override
    public boolean enableKeyBoardListener() {
        return true;
    }

    /**
     * Level 0 shows the spinner; any other level hides it and, when the header background is
     * visible, fades that background out after 200 ms.
     */
    public void setLoadingVisibility(int level, boolean visible) {
        postSafeRunOnUiThread(() -> {
            if (level == 0) {
                if (mViewBinding != null) {
                    mViewBinding.loadingProgress.showLoading(getFragmentActive());
                }
            } else {
                if (mViewBinding != null) {
                    if (mViewBinding.imgHeaderBg.getVisibility() == View.VISIBLE) {
                        postDelaySafeRunOnUiThread(() -> {
                            // The binding is checked again inside the delayed task because the
                            // view may be destroyed during the 200 ms wait.
                            if(mViewBinding != null){
                                mViewBinding.imgHeaderBg.setVisibility(View.GONE);

                                Animation anim = new AlphaAnimation(1.0f, 0f);
                                anim.setFillAfter(false);
                                anim.setDuration(800);
                                mViewBinding.imgHeaderBg.setAnimation(anim);
                                anim.start();
                            }
                        }, 200);
                    }
                }

                if (mViewBinding != null) {
                    mViewBinding.loadingProgress.dismissLoading();
                }
            }
        });
    }

    public synchronized static void show(Fragment fragment, LiveRoomData liveRoomData, List<MultiItemEntity> dataList,
                                         String countryCode, int mPage, int fragmentResultCode) {
        show(fragment, liveRoomData,dataList,  countryCode,  mPage,  "",  "",  fragmentResultCode);
    }

    /**
     * Opening is refused during a flash chat, a floating or active 1v1 channel, or an audio room;
     * a floating window for a different room, or one showing a live end, is closed first.
     */
    public synchronized static void show(Fragment fragment, LiveRoomData liveRoomData, List<MultiItemEntity> dataList,
                                         String countryCode, int mPage, String tab, String isHot,int fragmentResultCode) {
        if (FlashChatManager.isInFlashChat() || ChannelManager.getIsFloat() || ChannelFragment.isInChannelRoom) {
            return;
        }

        if(VoiceChatRoomManager.getInstance().isAudioRoomOn()){
            ToastManager.showToast(com.bramevo.android.module.i1v1.R.string.msg_audio_room_call_live);
            return;
        }

        if (LiveFloatManager.getInstance().isFloatLiveEndShow ||
                (!LiveRoomInfoManager.isInSameRoom(liveRoomData.lid) && LiveRoomInfoManager.getInstance().getLid() > 0)) {
            LiveFloatManager.getInstance().closeFloatWindow();
        }
        if (dataList != null) {
            // The room list is appended to a shared static list, so entries from earlier calls
            // stay unless cleared elsewhere.
            AbsLiveDataListManager.intentSaveList.addAll(dataList);
        }

        LiveFloatManager.getInstance().displayFullScreenView();
        Bundle args = new Bundle();
        args.putSerializable("live_anchor_model", liveRoomData);
        args.putString("country_code", countryCode);
        args.putString("tab",tab);
        args.putString("is_hot",isHot);
        args.putInt("mPage", mPage);

        TerminalActivity.addWithoutFituiArgs(args);
        TerminalActivity.showFragmentForResult(fragment, PlayingOnliveFragment.class, args,fragmentResultCode);
    }

    public synchronized static void show(Context context, LiveRoomData liveRoomData, List<MultiItemEntity> dataList,
                                         String countryCode, int mPage,int fragmentResultCode) {
        if (FlashChatManager.isInFlashChat() || ChannelManager.getIsFloat() || ChannelFragment.isInChannelRoom) {
            return;
        }

        if(VoiceChatRoomManager.getInstance().isAudioRoomOn()){
            ToastManager.showToast(com.bramevo.android.module.i1v1.R.string.msg_audio_room_call_live);
            return;
        }

        if (LiveFloatManager.getInstance().isFloatLiveEndShow ||
                (!LiveRoomInfoManager.isInSameRoom(liveRoomData.lid) && LiveRoomInfoManager.getInstance().getLid() > 0)) {
            LiveFloatManager.getInstance().closeFloatWindow();
        }

        if (dataList != null) {
            AbsLiveDataListManager.intentSaveList.addAll(dataList);
        }
        LiveFloatManager.getInstance().displayFullScreenView();
        Bundle args = new Bundle();
        args.putSerializable("live_anchor_model", liveRoomData);
        args.putString("country_code", countryCode);
        args.putInt("mPage", mPage);
        TerminalActivity.addWithoutFituiArgs(args);
        TerminalActivity.showFragmentForResult(context, PlayingOnliveFragment.class, args,fragmentResultCode);
    }

    public synchronized static void show(Context context, LiveRoomData liveRoomData) {
        if (FlashChatManager.isInFlashChat() || ChannelManager.getIsFloat() || ChannelFragment.isInChannelRoom) {
            return;
        }

        // Rooms flagged is_voice_room_close can be opened even while an audio room is on.
        if(!liveRoomData.is_voice_room_close && VoiceChatRoomManager.getInstance().isAudioRoomOn()){
            ToastManager.showToast(com.bramevo.android.module.i1v1.R.string.msg_audio_room_call_live);
            return;
        }

        if (LiveFloatManager.getInstance().isFloatLiveEndShow ||
                (!LiveRoomInfoManager.isInSameRoom(liveRoomData.lid) && LiveRoomInfoManager.getInstance().getLid() > 0)) {
            LiveFloatManager.getInstance().closeFloatWindow();
        }
        LiveFloatManager.getInstance().displayFullScreenView();
        Bundle args = new Bundle();
        args.putSerializable("live_anchor_model", liveRoomData);

        TerminalActivity.addWithoutFituiArgs(args);
        PlayingOnliveActivity.showFragment(context, PlayingOnliveFragment.class, args);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    public void createSimpleBoxAndTaskView() {

    }

    public void createBoxAndTaskView() {

    }

    @Override
    public void onAnimationUpdate(PAGImageView pagImageView) {

    }

    @Override
    public void onAnimationRepeat(PAGImageView pagImageView) {

    }

    /**
     * Runs after the barrage payment check and sends the saved text with its goods id; on success
     * it leaves danmaku mode, clears the input and refreshes the hint.
     */
    private class PayBarrageContinuation implements Function1<LiveGiftModel, Unit> {

        @Override
        public Unit invoke(LiveGiftModel liveGiftModel) {
            if (liveMsgManager != null) {
                Map param = new HashMap();
                param.put("danmu_comment_bubble_type", "" + LivePreferencesUtils.getLiveBubbleCoverResult());
                liveMsgManager.sendText(
                        liveGiftModel.contents,
                        liveGiftModel.goods_id,
                        param,
                        new LiveMsgControler.SendMsgListener() {
                            @Override
                            public void onSendOkListener() {
                                // The callback can arrive after the fragment has been detached, so
                                // the views are touched only while it is still added.
                                if (isAdded()) {
                                    isChatInputActive = false;
                                    mViewBindPageOne.includeEditLayout.liveMsgSendEdit.setText("");
                                    mViewBindPageOne.includeEditLayout.liveMsgSendHintText.setText("");
                                    mViewBindPageOne.includeEditLayout.liveMsgSendTo.setVisibility(View.GONE);
                                    updateDanmakuHint();
                                }
                            }

                            @Override
                            public void onSendErrorListener() {

                            }
                        });
            }
            return Unit.INSTANCE;
        }
    }


}
