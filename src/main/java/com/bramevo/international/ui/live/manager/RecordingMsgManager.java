/*
 * Receives live-chat callbacks for one broadcaster's room and turns each incoming message into
 * changes on the recording screen. The manager is registered for a room id through LiveMsgTools.
 * After that, onRecvNewMsg switches on the message type: some types go straight to
 * LiveIMDispatchManager, while the rest are parsed and then posted to the UI handler. There they
 * act on the attached RecordingOnliveFragment, or on other singletons such as
 * RecordingDialogManager and LiveRoomInfoManager. The fragment is attached separately through
 * setOnliveFragment, and most posted tasks check it for null, so fragment-bound messages are
 * dropped while it is unset. The shared RecordingOnliveManager receives connection replies and PK
 * conference starts, and closeLiveChat and onClose drive the end-of-live layouts.
 */
package com.bramevo.international.ui.live.manager;

import android.text.TextUtils;
import android.view.View;

import com.bramevo.android.chat.data.EntranceData;
import com.bramevo.android.chat.data.JoinLiveResult;
import com.bramevo.android.chat.data.LiveChatStatistics;
import com.bramevo.android.chat.data.LiveCloseReason;
import com.bramevo.android.chat.data.ProfileData;
import com.bramevo.android.chat.listener.LiveChatInfoListener;
import com.bramevo.android.chat.model.ChattingModel;
import com.bramevo.android.chat.utils.MsgPackHelper;
import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.activity.RecordingOnlineActivity;
import com.bramevo.international.ui.live.bizview.headerview.LiveReservationRecordingView;
import com.bramevo.international.ui.live.fragment.RecordingOnliveFragment;
import com.bramevo.international.ui.live.group_live.manager.RecordingGroupLiveViewManager;
import com.bramevo.international.ui.live.liveForMsg.LiveMsgTools;
import com.bramevo.international.ui.live.model.ContributionModel;
import com.bramevo.international.ui.live.model.FanClubUpLevelModel;
import com.bramevo.international.ui.live.model.LiveEmbedmentModel;
import com.bramevo.international.ui.live.model.LiveEndModel;
import com.bramevo.international.ui.live.model.LiveHornModel;
import com.bramevo.international.ui.live.model.LiveMsgHitsRankingModel;
import com.bramevo.international.ui.live.model.LivePKPlayerModel;
import com.bramevo.international.ui.live.model.LivePkInviteModel;
import com.bramevo.international.ui.live.model.LiveProtectionCoverUpdateModel;
import com.bramevo.international.ui.live.model.LiveRoomData;
import com.bramevo.international.ui.live.model.LiveRoomRankModel;
import com.bramevo.international.ui.live.model.PkStopModel;
import com.bramevo.international.ui.live.model.PropCardModel;
import com.bramevo.international.ui.live.model.ReservationData;
import com.bramevo.international.ui.live.util.CollectionUtils;
import com.bramevo.international.ui.live.util.LiveHttpUtils;
import com.bramevo.international.ui.live.util.LiveUtil;
import com.bramevo.international.utils.LogUtils;
import com.google.gson.reflect.TypeToken;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;
import java.util.Map;

/**
 * Implements LiveChatInfoListener so the instance itself can be passed as the callback when
 * registering with LiveMsgTools.
 */
public class RecordingMsgManager implements LiveChatInfoListener {
    /**
     * Not set by the constructor; it stays null until setOnliveFragment is called, which is why
     * most message handlers check it before touching the screen.
     */
    public RecordingOnliveFragment onliveFragment;
    public RecordingOnlineActivity activity;
    /**
     * Receives connection replies: cases 46 and 47 set its isReply flag. It also starts PK
     * conferences and stops the live connection when a manager closes the room.
     */
    public RecordingOnliveManager onliveManager;

    /**
     * Only the activity and live manager are bound here, so callers must also call
     * setOnliveFragment before fragment-bound messages can take effect.
     */
    public RecordingMsgManager(RecordingOnlineActivity activity, RecordingOnliveManager onliveManager) {
        this.activity = activity;
        this.onliveManager = onliveManager;
    }

    /**
     * 注册获取当前房间的一些实时数据
     */
    public void registerLiveChatListener(long roomId) {
        // Registers this instance for the given room; the same room id has to be passed to
        // unRegisterLiveChatListener to remove it again.
        LiveMsgTools.registerLiveChatListener(roomId, this);
    }

    /**
     * 解注册获取当前房间的一些实时数据
     */
    public void unRegisterLiveChatListener(long roomId) {
        LiveMsgTools.unregisterLiveChatListener(roomId, this);
    }

    public void setOnliveFragment(RecordingOnliveFragment onliveFragment) {
        this.onliveFragment = onliveFragment;
    }


    /**
     * 处理收到新消息
     *
     * @param chattingModel 消息实体对象
     */
    @Override
    public void onRecvNewMsg(final ChattingModel chattingModel) {
        // A null message is ignored outright, so no case below needs its own check on
        // chattingModel.
        if (chattingModel == null) {
            return;
        }
        // Message types with no matching case fall through the switch and are silently ignored.
        // The parsing of extras in several cases happens on the calling thread, before the post to
        // the UI handler.
        switch (chattingModel.msgType) {
            // These types are forwarded unchanged to the LiveIMDispatchManager singleton, with no
            // UI posting or fragment check in this class.
            case 218:
            case 233:
            case 236:
            case 238:
            case 272:
            case 273:
            case 275:
            case 280:
            case 289:
            case 330:
            case 340:
            case 349:
            case 358:
            case 359:
            case 361:
            case 362:
            case 364:
                LiveIMDispatchManager.getInstance().onRecvNewMsg(chattingModel);
                break;
            case 37:
                // The danmaku is added and the bean totals refreshed in the same UI task. Both
                // bean values are read as floats from msgMapExtra; if the extra map is null, only
                // the danmaku is shown.
                AppInfo.getUIHandler().post(() -> {
                    if (onliveFragment != null) {
                        onliveFragment.addDanmaku(chattingModel);
                        Map<String, Object> map = chattingModel.msgMapExtra;
                        if (map != null) {
                            float beansCount = MsgPackHelper.getFloatValue(map, "beans_count");
                            float beansCurrentCount = MsgPackHelper.getFloatValue(map, "beans_current_count");
                            onliveFragment.notifyUpdateBeans(beansCount, beansCurrentCount);
                        }
                    }
                });
                break;
            case 40:
                // The horn payload is parsed from the JSON extra before posting. The message text
                // is then copied into the model's content field so the horn view plays with it;
                // the second argument to playHornView is false.
                final LiveHornModel hornModel = AppInfo.getGson().fromJson(chattingModel.getMsgExtra(), LiveHornModel.class);
                AppInfo.getUIHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        if (onliveFragment != null) {
                            hornModel.content = chattingModel.msgContent;
                        }
                        if (onliveFragment != null) {
                            onliveFragment.playHornView(hornModel, false);
                        }
                    }
                });
                break;
            case 85:
                AppInfo.getUIHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        if (onliveFragment != null) {
                            onliveFragment.setConnectedUser(chattingModel);
                        }
                    }
                });
                break;
            case 207:
                AppInfo.getUIHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        // Level and badge icon are read inside the UI task. The wealth-level
                        // dialog appears only for levels strictly above 10: a level of 10 shows
                        // nothing, while 11 shows the dialog with the message text and icon.
                        long level = MsgPackHelper.getLongValue(chattingModel.msgMapExtra, "level");
                        String icon = MsgPackHelper.getStringValue(chattingModel.msgMapExtra, "rich_badge_icon");
                        if (level > 10) {
                            RecordingDialogManager.getInstance().showUpWealthLevel(chattingModel.msgContent, level, icon);
                        }
                    }
                });
                break;
            case 227:
                // The "data" entry is turned back into JSON and then parsed as a typed list of
                // LiveMsgHitsRankingModel, converting the generic map/list structure from the
                // extra into model objects. An empty JSON string returns from the whole method.
                if (chattingModel.msgMapExtra != null && chattingModel.msgMapExtra.get("data") != null) {
                    String data = AppInfo.getGson().toJson(chattingModel.msgMapExtra.get("data"));
                    if (TextUtils.isEmpty(data)) {
                        return;
                    }
                    List<LiveMsgHitsRankingModel> msgHitsRankingModels = AppInfo.getGson().fromJson(data, new TypeToken<List<LiveMsgHitsRankingModel>>() {
                    }.getType());
                    AppInfo.getUIHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            // The ranking goes onto the shared room data rather than the fragment,
                            // and only when room data exists and parsing gave a list.
                            if (!LiveRoomInfoManager.isLiveRoomDataEmpty() && msgHitsRankingModels != null) {
                                LiveRoomInfoManager.getLiveRoomData().setRankingModel(msgHitsRankingModels);
                            }
                        }
                    });
                }
                break;
            case 258:
                AppInfo.getUIHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        // The dialog title is a fixed literal; only the countdown and message come
                        // from the extra map, and a missing extra is left to MsgPackHelper's
                        // defaults.
                        String title = "标题";
                        long countdown = MsgPackHelper.getLongValue(chattingModel.msgMapExtra, "countdown");
                        String message = MsgPackHelper.getStringValue(chattingModel.msgMapExtra, "message");
                        RecordingDialogManager.getInstance().showNoBodyCheckDialog(title, message, countdown);
                    }
                });
                break;
            case 143: // PK 结束消息
                // The PK-end model's type selects the action. A type of -1 or 0 stops the PK, and
                // type 1 updates the treasure progress and shows the result. Any other type does
                // nothing.
                final PkStopModel model = AppInfo.getGson().fromJson(chattingModel.getMsgExtra(), PkStopModel.class);
                AppInfo.getUIHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        if (onliveFragment != null) {
                            switch (model.type) {
                                case -1:
                                case 0:
                                    onliveFragment.stopPK();
                                    break;
                                case 1:
                                    long totalValue = 0l;
                                    // The total is the sum of the first two records' scores, cast
                                    // to long. For example, 120 and 80 give 200. With fewer than
                                    // two records the total stays 0 but progress and result are
                                    // still set.
                                    if (!CollectionUtils.isEmpty(model.records) && model.records.size() >= 2) {
                                        totalValue = (long) (model.records.get(0).score + model.records.get(1).score);
                                    }
                                    onliveFragment.setProgress(model.treasure_status, model.treasure_repeat, totalValue, model.treasure_score);
                                    onliveFragment.setPkResult(model);
                                    break;

                            }
                        }
                    }
                });
                break;
            case 144:// PK 开始消息
                LogUtils.d("pk消息开始："+chattingModel.getMsgExtra());
                // The payload is logged, then parsed into LivePkInviteModel before posting;
                // preparePK runs only when the fragment is attached.
                final LivePkInviteModel inviteModel = AppInfo.getGson().fromJson(chattingModel.getMsgExtra(), LivePkInviteModel.class);
                AppInfo.getUIHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        if (onliveFragment != null) {
                            LogUtils.d("pk消息开始：mOnLiveFragment!=null");
                            onliveFragment.preparePK(inviteModel);
                        }
                    }
                });
                break;

            case 145:// PK 进度
                // Progress reuses LivePkInviteModel. Record 0 is treated as the left side and
                // record 1 as the right side. Fewer than two records skip the whole update, and
                // any further records are ignored.
                final LivePkInviteModel progressModel = AppInfo.getGson().fromJson(chattingModel.getMsgExtra(), LivePkInviteModel.class);
                AppInfo.getUIHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        if (onliveFragment != null && progressModel !=null) {
                            if(progressModel.records !=null && progressModel.records.size()>=2) {
                                LivePKPlayerModel left = progressModel.records.get(0);
                                LivePKPlayerModel right = progressModel.records.get(1);
                                onliveFragment.refreshPK(left.score,right.score);
                                onliveFragment.setBuffVisible(left.buff, right.buff);
                                // The combined score is cast to long before being passed as the
                                // progress total, the same way the PK-end case computes it.
                                long totalValue = (long)(left.score + right.score);
                                onliveFragment.setProgress(progressModel.treasure_status, progressModel.treasure_repeat, totalValue, progressModel.treasure_score);
                            }
                        }
                    }
                });
                break;
            case 142: //PK 邀请消息
                // The inviter's uid is read as a long and turned into a string, so 12345 becomes
                // "12345". All invite fields are captured before posting so the UI task uses these
                // values.
                final String uId = "" + MsgPackHelper.getLongValue(chattingModel.msgMapExtra, "uid");
                final String userName = MsgPackHelper.getStringValue(chattingModel.msgMapExtra, "name");
                final String userAvatar = MsgPackHelper.getStringValue(chattingModel.msgMapExtra, "avatar");
                final int countDown = MsgPackHelper.getIntValue(chattingModel.msgMapExtra, "invite_countdown");
                final int pk_type = MsgPackHelper.getIntValue(chattingModel.msgMapExtra, "pk_type");
                AppInfo.getUIHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        if (null != onliveFragment) {
                            onliveFragment.onLivePKGetInvite(uId, userName, userAvatar, countDown,pk_type);
                        }
                    }
                });
                break;
            case 147: //PK 邀请不成功
                // The failure type from the extra is passed through unchanged for the fragment to
                // interpret.
                final int type = MsgPackHelper.getIntValue(chattingModel.msgMapExtra, "type");
                AppInfo.getUIHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        if (null != onliveFragment) {
                            onliveFragment.onLivePkInviteFail(type);
                        }
                    }
                });
                break;
            case 146: //PK 撤回邀请
                AppInfo.getUIHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        if (null != onliveFragment) {
                            onliveFragment.onLivePKRecallingAnInvitation();
                        }
                    }
                });
                break;
            case 156:
                final LiveProtectionCoverUpdateModel updateModel = AppInfo.getGson().fromJson(chattingModel.getMsgExtra(), LiveProtectionCoverUpdateModel.class);
                AppInfo.getUIHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        if (null != onliveFragment) {
                            onliveFragment.refreshProtectionCoverState(updateModel);
                        }
                    }
                });
                break;
            case 148:
                final LiveEmbedmentModel embedmentModel = AppInfo.getGson().fromJson(chattingModel.getMsgExtra(), LiveEmbedmentModel.class);
                AppInfo.getUIHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        if (null != onliveFragment) {
                            onliveFragment.visibleEmbedmentDialog(embedmentModel);
                        }
                    }
                });
                break;
            case 151:
                // The kit bag is shown for the sender uid whenever the fragment is attached. The
                // happy-time card is shown only when type is 1 and is_daily_task is not 1, so type
                // 1 with is_daily_task 1 shows only the kit bag.
                AppInfo.getUIHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        if (onliveFragment != null) {
                            Map<String, Object> map = chattingModel.msgMapExtra;
                            int type = MsgPackHelper.getIntValue(map, "type");
                            int isDailyTask = MsgPackHelper.getIntValue(map, "is_daily_task");
                            String uid = MsgPackHelper.getStringValue(map, "uid");
                            onliveFragment.showKitBag(uid);
                            String icon = MsgPackHelper.getStringValue(map, "effect_icon");
                            if (type == 1 && isDailyTask != 1) {
                                onliveFragment.receivedHappyTimeCard(uid, icon);
                            }
                        }
                    }
                });
                break;
            case 149: //粉丝团等级升级提示用户
                // Parsed on the receiving thread; the fan-club level-up notice is queued on the
                // fragment only if it is still attached when the task runs.
                final FanClubUpLevelModel upLevelModel = AppInfo.getGson().fromJson(chattingModel.getMsgExtra(), FanClubUpLevelModel.class);
                AppInfo.getUIHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        if (onliveFragment == null) {
                            return;
                        }
                        onliveFragment.addFanClubUpLevelTast(upLevelModel);
                    }
                });
                break;
            case 152:
                // The contribution payload is parsed before posting and handed to the fragment, if
                // attached, to refresh its contribution display.
                final ContributionModel contributionModel = AppInfo.getGson().fromJson(chattingModel.getMsgExtra(), ContributionModel.class);
                AppInfo.getUIHandler().post(() -> {
                    if (onliveFragment != null) {
                        onliveFragment.refreshContributionInfo(contributionModel);
                    }
                });
                break;
            case 153: // 使用道具卡
                // The prop-card model is parsed from JSON and given to the fragment's
                // useCardDispatcher, which picks the card-specific action.
                final PropCardModel cardModel = AppInfo.getGson().fromJson(chattingModel.getMsgExtra(), PropCardModel.class);
                AppInfo.getUIHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        if (onliveFragment == null) {
                            return;
                        }
                        onliveFragment.useCardDispatcher(cardModel);
                    }
                });
                break;
            case 223:
                // No fragment check here. A new_msg_type of 4 stops the TRTC connection with
                // argument true and skips group-live handling; any other value goes to
                // RecordingGroupLiveViewManager.
                AppInfo.getUIHandler().post(() -> {
                    if (MsgPackHelper.getIntValue(chattingModel.msgMapExtra, "new_msg_type") == 4) {
                        TRTCLiveRoomManager.getInstance().stopConnecting(true);
                        return;
                    }
                    RecordingGroupLiveViewManager.getInstance().onGroupLiveReceiveMsg(chattingModel);
                });
                break;
            case 337: {
                // The rank_info list is serialized to JSON and read back as typed
                // LiveRoomRankModel objects, the same round trip used for the hits ranking.
                String rankInfo = AppInfo.getGson().toJson(MsgPackHelper.getListValue(chattingModel.msgMapExtra, "rank_info"));
                final List<LiveRoomRankModel> rankModels = AppInfo.getGson().fromJson(rankInfo,
                        new TypeToken<List<LiveRoomRankModel>>() {
                        }.getType());
                AppInfo.getUIHandler().post(() -> {
                    if (onliveFragment == null) {
                        return;
                    }
                    onliveFragment.setHeaderRankInfo(rankModels);
                });
                break;
            }
            case 347: {
                final ReservationData reservationData = AppInfo.getGson().fromJson(chattingModel.getMsgExtra(), ReservationData.class);
                AppInfo.getUIHandler().post(() -> {
                    if (onliveFragment != null && reservationData != null) {
                        // A reservation id of 0 in the message clears the id held by the header's
                        // reservation view, then rebinds that view so it shows the reset state.
                        if (onliveFragment.headerStartView != null && reservationData.getLive_reserve_id() == 0L) {
                            LiveReservationRecordingView reservationView = onliveFragment.headerStartView.getReservationView();
                            if (reservationView != null && reservationView.getData() != null) {
                                reservationView.getData().setLive_reserve_id(0L);
                                reservationView.bindData();
                            }
                        }
                        LiveRoomData liveRoomData = LiveRoomInfoManager.getLiveRoomData();
                        // Mode switching happens only when the room is neither an only-fans nor a
                        // paid only-fans live and the TRTC connect type is 0. Status 1 calls
                        // changeOnlyFansLive(0, ""), status 2 opens the mode chooser with 1, and
                        // other statuses change nothing.
                        if (liveRoomData != null && liveRoomData.is_onlyfans_live != 1
                                && liveRoomData.is_pay_onlyfans != 1
                                && TRTCLiveRoomManager.getInstance().getConnectType() == 0) {
                            int status = reservationData.getStatus();
                            if (status == 1) {
                                onliveFragment.changeOnlyFansLive(0, "");
                            } else if (status == 2) {
                                RecordingDialogManager.getInstance().showOnlyFansChooseModeDialog(1);
                            }
                        }
                    }
                });
                break;
            }
            case 47:
                AppInfo.getUIHandler().post(() -> {
                    // Marks that the other side replied, before the refusal is reported to the
                    // user.
                    onliveManager.isReply = true;
                    Map<String, Object> extra = chattingModel.msgMapExtra;
                    if (extra != null) {
                        // A non-empty error_contents from the server is shown as the toast. A
                        // missing extra map or empty text falls back to the
                        // connection_not_accepted string, and the RTC window is then dismissed
                        // with false.
                        String errorContents = MsgPackHelper.getStringValue(extra, "error_contents");
                        if (!TextUtils.isEmpty(errorContents)) {
                            ToastManager.showToast(errorContents);
                        } else {
                            ToastManager.showToast(R.string.connection_not_accepted);
                        }
                    } else {
                        ToastManager.showToast(R.string.connection_not_accepted);
                    }
                    if(null != onliveFragment){
                        onliveFragment.dismissRTCWindow(false);
                    }
                });
                break;
            case 46:
                AppInfo.getUIHandler().post(() -> {
                    // Setting the reply flag first records that the response arrived before the
                    // conference is started through the live manager.
                    onliveManager.isReply = true;
                    onliveManager.startConferenceInternal();
                });
                break;
            case 354: {
                // The payload sits in a nested "extra" map; if it is missing, the method returns
                // without updating anything.
                Map map = MsgPackHelper.getMapValue(chattingModel.msgMapExtra, "extra");
                if (map == null) {
                    return;
                }
                // The viewer count is updated on the receiving thread, outside the UI post, while
                // removing the listed viewers waits for the UI task.
                long count = MsgPackHelper.getLongValue(map, "realtime_count");
                LiveIMDispatchManager.getInstance().getViewerListManager().onUpdateCount(count);

                // The uid list's string form is parsed as JSON into Long ids, which are then
                // removed from the viewer list held by the fragment's liveMsgManager.
                String data = MsgPackHelper.getListValue(map, "uids").toString();
                final List<Long> list = AppInfo.getGson().fromJson(data,
                        new TypeToken<List<Long>>() {
                        }.getType());
                AppInfo.getUIHandler().post(() -> {
                    if (onliveFragment == null) {
                        return;
                    }
                    onliveFragment.liveMsgManager.removeAllViewer(list);
                });
                break;
            }
            case 357:
                // Type 1 clears the private-club flag, posts false on the command-gift refresh
                // event and shows the record dialog. Type 2 sets the flag and shows the dialog
                // without posting the event. Both make the header watermark visible.
                int clubType = MsgPackHelper.getIntValue(chattingModel.msgMapExtra, "type");
                if (clubType == 1) {
                    LiveRoomInfoManager.getInstance().isPrivateClub = false;
                    AppInfo.getUIHandler().post(() -> {
                        if (onliveFragment != null && onliveFragment.mLiveHeaderView != null) {
                            onliveFragment.mLiveHeaderView.setWaterMarkViewVisible(View.VISIBLE);
                        }
                    });
                    LiveEventBus
                            .get("KEY_EVENT_REFRESH_COMMAND_GIFT_SET", Boolean.class)
                            .post(false);
                    LiveUtil.Companion.showLiveRecordDialog();
                } else if (clubType == 2) {
                    LiveRoomInfoManager.getInstance().isPrivateClub = true;
                    AppInfo.getUIHandler().post(() -> {
                        if (onliveFragment != null && onliveFragment.mLiveHeaderView != null) {
                            onliveFragment.mLiveHeaderView.setWaterMarkViewVisible(View.VISIBLE);
                        }
                    });
                    LiveUtil.Companion.showLiveRecordDialog();
                }
                // Whatever the club type, the wish data and the command-gift view are refreshed;
                // the view refresh needs the fragment, so it waits for the UI handler.
                LiveUtil.Companion.refreshWish();
                AppInfo.getUIHandler().post(() -> {
                    if (onliveFragment != null) {
                        LiveUtil.refreshCommandGiftView(true, onliveFragment.commandGiftView);
                    }
                });
                break;
            case 360: {
                // Command-gift and active-frame messages are delegated to LiveUtil with the raw
                // model, with no threading or fragment check here.
                LiveUtil.onReceiveCommandGiftMsg(chattingModel);
                break;
            }
            case 363: {
                LiveUtil.onReceiveActiveFrameMsg(chattingModel);
                break;
            }
        }
    }

    /**
     * The live manager's PK state is always reset with the opponent's uid and live id as a string.
     * Only the side whose model has owner equal to 1 starts the conference, using the opponent's
     * ids and mode 4.
     */
    public void startConferenceOnPk(LivePkInviteModel pkModel) {
        onliveManager.resetPk(pkModel.uid, String.valueOf(pkModel.lid));

        if (pkModel.owner == 1) {
            onliveManager.startConferenceInternal(pkModel.lid, pkModel.uid, 4);
        }
    }

    /**
     * Recovered-info callbacks are accepted but ignored, as are join-live results below.
     */
    @Override
    public void onRecoverInfo(Map map) {

    }

    @Override
    public void onJoinLive(JoinLiveResult joinLiveResult, String mediaUrl, String peers, String players) {

    }

    @Override
    public void onViewerDataChanged(long viewerCount, List<ProfileData> list) {
        // Only the count is used; the profile list from the callback is not passed on.
        LiveIMDispatchManager.getInstance().getViewerListManager().onUpdateCount(viewerCount);
    }

    @Override
    public void onViewerEntrance(EntranceData entranceData, long moneyRank) {
        // Entrance effects are skipped entirely while no fragment is attached.
        if (onliveFragment == null) {
            return;
        }
        onliveFragment.animEntranceEffect(entranceData);
    }

    /**
     * Does nothing without an attached fragment. Otherwise it requests the end-of-live data, then
     * sends the close request with the fragment's session id and the given reason.
     */
    public void closeLiveChat(IRequestHost iRequestHost, int closeReason) {
        if (onliveFragment == null) {
            return;
        }
        LiveUtil.Companion.getOverEndDataFromNet(iRequestHost);
        LiveHttpUtils.closeLiveChat(new BluedUIHttpResponse<BluedEntityA<LiveEndModel>>(iRequestHost) {
            @Override
            public void onUIUpdate(BluedEntityA<LiveEndModel> bluedEntityA) {
                // A missing payload, or a fragment detached while the request ran, ends handling
                // with a toast instead of an exit layout.
                if (bluedEntityA.getSingleData() == null || onliveFragment == null) {
                    ToastManager.showToast("parseData.getSingleData() = null");
                    return;
                }
                // The reason arrives as an int and is compared with the enum's ordinal, so callers
                // must pass LiveCloseReason ordinals. A manager close shows the interrupt layout
                // with a freshly created statistics object; any other reason shows the exit
                // summary.
                if (closeReason != LiveCloseReason.CLOSED_BY_MANAGER.ordinal()) {
                    onliveFragment.showExitDesLayout(bluedEntityA.getSingleData(), false, closeReason);
                } else {
                    LiveChatStatistics chatStatistics = new LiveChatStatistics();
                    onliveFragment.showInterrruptLayout(chatStatistics);
                }
            }

            @Override
            public boolean onUIFailure(int code, String msg) {
                // On failure, the exit layout is still shown, with no data, before the default
                // failure handling runs.
                onliveFragment.showExitDesLayout(null, false, closeReason);
                return super.onUIFailure(code, msg);
            }
        }, iRequestHost, onliveFragment.mSessionId, closeReason);
    }

    /**
     * Only a close by a manager is acted on: the live connection is stopped, the statistics are
     * logged if present, and the interrupt layout shows them. Other reasons, or no attached
     * fragment, leave the screen as it is.
     */
    @Override
    public void onClose(final LiveCloseReason liveCloseReason, final LiveChatStatistics liveChatStatistics) {
        // 直播被强制关闭
        if (onliveFragment != null) {
            LogUtils.i("RecordingOnliveManager onClose reason = " + liveCloseReason);
            if (liveCloseReason == LiveCloseReason.CLOSED_BY_MANAGER) {
                onliveManager.stopLiveConnecting();
                if (liveChatStatistics != null) {
                    LogUtils.i(AppInfo.getGson().toJson(liveChatStatistics));
                }
                if (onliveFragment != null) {
                    onliveFragment.showInterrruptLayout(liveChatStatistics);
                }
            }
        }
    }


}
