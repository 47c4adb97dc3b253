package com.bramevo.international.ui.live.manager;

import com.bramevo.android.chat.data.EntranceData;
import com.bramevo.android.chat.data.JoinLiveResult;
import com.bramevo.android.chat.data.LiveChatStatistics;
import com.bramevo.android.chat.data.LiveCloseReason;
import com.bramevo.android.chat.data.ProfileData;
import com.bramevo.android.chat.listener.LiveChatInfoListener;
import com.bramevo.android.chat.model.ChattingModel;
import com.bramevo.android.chat.utils.MsgPackHelper;
import com.bramevo.android.core.AppInfo;
import com.bramevo.international.ui.live.fragment.PlayingOnliveFragment;
import com.bramevo.international.ui.live.liveForMsg.LiveMsgTools;
import com.bramevo.international.ui.live.manager.liveeventtimer.LiveEventTimer;
import com.bramevo.international.ui.live.model.FanClubUpLevelModel;
import com.bramevo.international.ui.live.model.LivePayGuideModel;
import com.bramevo.international.ui.live.model.LiveRoomRankModel;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

/**
 * The viewer's side of a live room's chat: the room events (joining, viewers, closing) and the
 * room messages that change the room page (gift horn, fans-only mode, fan club level-ups, the
 * header rank); chat texts go through the room's LiveMsgControler. Messages may come off the main
 * thread: the page is changed on it, and only while this manager is not released.
 */
public class PlayingOnlineManager implements LiveChatInfoListener {

    /** The most characters a viewer's chat message may have. */
    public static int chatMaxNum = 64;

    private PlayingOnliveFragment fragment;
    private long sessionId;
    private final String comeCode;

    public PlayingOnlineManager(PlayingOnliveFragment fragment, long sessionId, String comeCode) {
        this.fragment = fragment;
        this.sessionId = sessionId;
        this.comeCode = comeCode;
        LiveMsgTools.registerLiveChatListener(sessionId, this);
    }

    /** The viewer moved on to the live liveId: its chat is heard from now on. */
    public void registerNextRoom(long liveId) {
        sessionId = liveId;
        LiveMsgTools.registerLiveChatListener(liveId, this);
    }

    public void unRegisterLiveChatListener() {
        LiveMsgTools.unregisterLiveChatListener(sessionId, this);
    }

    /** The room keeps hearing its chat in the background (its float window plays on). */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onRelease() {
        unRegisterLiveChatListener();
        fragment = null;
    }

    /** A paid guide that is not paid yet: its countdown runs and the page shows its button. */
    public void setLivePayGuide() {
        PlayingOnliveFragment page = fragment;
        LivePayGuideModel guide = page == null ? null : page.payGuideModel;
        if (guide == null || guide.status == 1) {
            return;
        }
        if (guide.countdown > 0) {
            LiveEventTimer.get("live_pay_guide", guide.countdown * 1000);
        }
        page.showGuideBtn();
    }

    private void onPage(java.util.function.Consumer<PlayingOnliveFragment> task) {
        AppInfo.getUIHandler().post(() -> {
            if (fragment != null) {
                task.accept(fragment);
            }
        });
    }

    @Override
    public void onRecvNewMsg(ChattingModel chattingModel) {
        if (chattingModel == null) {
            return;
        }
        switch (chattingModel.msgType) {
            case 40:
                onPage(page -> page.setGiftHorn(chattingModel));
                break;
            case 149: {
                FanClubUpLevelModel model = AppInfo.getGson().fromJson(chattingModel.getMsgExtra(), FanClubUpLevelModel.class);
                if (model != null) {
                    int exp = MsgPackHelper.getIntValue(chattingModel.msgMapExtra, "exp");
                    onPage(page -> page.addFanClubUpLevelTast(model, model.fans_level, exp));
                }
                break;
            }
            case 337: {
                String rankInfo = AppInfo.getGson().toJson(MsgPackHelper.getListValue(chattingModel.msgMapExtra, "rank_info"));
                List<LiveRoomRankModel> ranks = AppInfo.getGson().fromJson(rankInfo,
                        new TypeToken<List<LiveRoomRankModel>>() {
                        }.getType());
                onPage(page -> page.setHeaderRankInfo(ranks));
                break;
            }
            case 347:
                onPage(page -> page.changeOnlyFans(chattingModel));
                break;
            default:
                break;
        }
    }

    @Override
    public void onJoinLive(JoinLiveResult result, String mediaUrl, String peers, String players) {
        onPage(page -> page.onJoinLive(result, mediaUrl, peers));
    }

    @Override
    public void onViewerEntrance(EntranceData entranceData, long moneyRank) {
        onPage(page -> page.animEntranceEffect(entranceData, 1));
    }

    @Override
    public void onViewerDataChanged(long viewerCount, List<ProfileData> viewers) {
        LiveIMDispatchManager.getInstance().getViewerListManager().onUpdateCount(viewerCount);
    }

    @Override
    public void onRecoverInfo(Map<String, Object> roomDataMap) {
    }

    /** The room was closed (by its host or a manager): the page shows why and what it was. */
    @Override
    public void onClose(LiveCloseReason reason, LiveChatStatistics statistics) {
        onPage(page -> page.showInterruptLayout(reason, statistics));
    }
}
