package com.bramevo.international.ui.live.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.bramevo.android.chat.data.LiveChatStatistics;
import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.ui.StatusBarHelper;
import com.bramevo.android.framework.activity.keyboardpage.KeyBoardFragment;
import com.bramevo.android.framework.activity.keyboardpage.KeyboardListenLinearLayout;
import com.bramevo.android.framework.utils.UiUtils;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog;
import com.bramevo.bytedance_library.bytedance.contract.ISetStickerListener;
import com.bramevo.bytedance_library.bytedance.model.ErrorCode;
import com.bramevo.international.R;
import com.bramevo.international.customview.BubbleListLayout;
import com.bramevo.international.ui.family.assemble.FamilyAssembleAnimationModel;
import com.bramevo.international.ui.family.assemble.FamilyAssembleDialogModel;
import com.bramevo.international.ui.family.assemble.FamilyAssembleTipsDialog;
import com.bramevo.international.ui.live.adapter.LiveRankAdapter;
import com.bramevo.international.ui.live.bizview.LiveConnectionView;
import com.bramevo.international.ui.live.bizview.LivePkingView;
import com.bramevo.international.ui.live.bizview.LiveUserCard;
import com.bramevo.international.ui.live.bizview.ProtectionCoverView;
import com.bramevo.international.ui.live.bizview.headerview.LiveHeaderView;
import com.bramevo.international.ui.live.contact.LiveRoomStatusListener;
import com.bramevo.international.ui.live.dialogfragment.LiveLabelRankDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.LiveMoreViewDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.LiveRankDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.VideoStickerDialog;
import com.bramevo.international.ui.live.group_live.manager.RecordingGroupLiveViewManager;
import com.bramevo.international.ui.live.liveForMsg.controler.LiveMsgManager;
import com.bramevo.international.ui.live.liveForMsg.model.LiveMsgGiftMsgExtra;
import com.bramevo.international.ui.live.live_wish.bizview.LiveWishCompleteView;
import com.bramevo.international.ui.live.manager.BeansRefreshObserver;
import com.bramevo.international.ui.live.manager.LiveRoomStatusManager;
import com.bramevo.international.ui.live.manager.PlayARObserver;
import com.bramevo.international.ui.live.manager.PlayGifObserver;
import com.bramevo.international.ui.live.manager.RecordingDialogManager;
import com.bramevo.international.ui.live.model.LiveEndModel;
import com.bramevo.international.ui.live.model.LivePkInviteModel;
import com.bramevo.international.ui.live.model.LiveRoomData;
import com.bramevo.international.ui.live.model.PkStopModel;
import com.bramevo.international.ui.voice.chat_room.NewTaskOrderManager;
import com.bramevo.international.user.UserInfo;
import com.bramevo.international.utils.CommonAnimationUtils;
import com.bramevo.international.utils.ImageUtils;
import com.bramevo.international.utils.LogUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;
import org.libpag.PAGImageView;

/**
 * 直播主面板
 */
public class RecordingOnliveFragment extends KeyBoardFragment implements View.OnClickListener, PlayGifObserver.IPlayGifObserver, BeansRefreshObserver.IBeansRefreshObserver, LiveRankDialogFragment.LiveRankDialogListener, LiveRankAdapter.RankListClickedCallback, PlayARObserver.IPlayARObserver, LiveMoreViewDialogFragment.OnLiveMoreItemClickListener, PAGImageView.PAGImageViewListener {
    public static String LIVE_FAMILY_ASSEMBLE_ANCHOR = "LIVE_FAMILY_ASSEMBLE_ANCHOR";
    public List boxViews;
    public Context activityContext;
    public RelativeLayout bottomLayout;
    public boolean entranceVisible;
    public KeyboardListenLinearLayout keyboardLayout;
    public RecordingOnlineCallback callback;
    //pk连胜 左边UI
    public ConstraintLayout anchorWinningLayout;
    public ImageView anchorWinningIcon;
    public TextView anchorWinningText;

    // pk连胜 右边UI
    public ConstraintLayout bottomPkLayout;
    public ImageView audioMuteIcon;
    public TextView rightWinningStreakCountText;

    public ShapeTextView giftShapeText;
    public ShapeTextView extraShapeText;
    public ImageView giftImageView;

    public FrameLayout mRemoteBtnLayout;
    public FrameLayout mRemoteWindowB;
    public FrameLayout mRemoteLoadingLayoutB;
    public String mLiveDes;
    public ImageView mPkImageView;
    public LiveRoomData mLiveRoomData;
    public LiveConnectionView mLiveConnectionView;
    public int mTemporarilyPartStatus = 0;

    public ProtectionCoverView leftProtectionCover;
    public ProtectionCoverView protectionCoverSub;

    public ImageView mBottomIconView;
    public ImageView extraIconView;
    public BubbleListLayout mBubbleListLayout;

    public LivePkingView pkingView;
    public long mSessionId;
    public View ll_lg_set;
    public LiveMsgManager liveMsgManager;
    public LiveWishCompleteView wishCompleteView;
    public LiveHeaderView mLiveHeaderView;

    public int mKitAccess;
    public ImageView kit_view;

    public ImageButton view_lg_start;

    public View maskView;
    public int closeState = 0; // 开多个任务管理时，用于排序

    public List<LiveRoomStatusListener> statusListeners = new ArrayList<>();

    public void setLoadingVisibility(final int visibility) {
        // All work is posted to the UI handler, so the timing and the loading view change run on
        // the main thread even when this is called from a background thread.
        AppInfo.getUIHandler().post(new Runnable() {
            @Override
            public void run() {
                if (visibility == View.VISIBLE) {
                    RecordingOnliveFragment.setLastEventTime(RecordingOnliveFragment.this, System.currentTimeMillis());
                }
                if (visibility == View.GONE) {
                    // Elapsed time since the loading was last shown; the callback gets whole
                    // seconds, so 2750 ms is reported as 2. The start time is recorded only on a
                    // VISIBLE call, so a GONE call with no earlier VISIBLE measures from whatever
                    // timestamp was stored before.
                    long duration = System.currentTimeMillis() - RecordingOnliveFragment.getLastTimestamp(RecordingOnliveFragment.this);
                    RecordingOnliveFragment.getOnlineCallback(RecordingOnliveFragment.this).postLiveLoading(duration / 1000L);
                }
                if (visibility == View.VISIBLE) {
                    // Showing again while already visible does not restart the loading view, but
                    // the start time above has already been reset to now.
                    if (RecordingOnliveFragment.getLoadingProgress(RecordingOnliveFragment.this).getVisibility() != View.VISIBLE) {
                        RecordingOnliveFragment.getLoadingProgress(RecordingOnliveFragment.this).showLoading(getFragmentActive());
                    }
                } else {
                    RecordingOnliveFragment.getLoadingProgress(RecordingOnliveFragment.this).dismissLoading();
                }
            }
        });
    }

    public void setOnTemporarilyPartTimeBottomViewVisible(int visibility) {
        if (bottomLayout != null) {
            bottomLayout.setVisibility(visibility);
        }

        if (kit_view != null) {
            kit_view.setVisibility(visibility);
        }
    }

    public void setPkResult(PkStopModel result) {
        if (result == null || getContext() == null) {
            return;
        }

        // State 3 is set before the result UI is drawn; startPK sets state 2 for the running PK.
        setLiveState(3);

        LiveMsgGiftMsgExtra liveMsgGiftMsgExtra = new LiveMsgGiftMsgExtra();
        liveMsgGiftMsgExtra.anim_code2 = result.anim_code2;
        liveMsgGiftMsgExtra.resource_url2 = result.resource_url2;
        // show_time is in seconds and visible_time in milliseconds, so a show_time of 5 gives
        // 5000.
        liveMsgGiftMsgExtra.visible_time = result.show_time * 1000;
        liveMsgManager.notifyArGift(liveMsgGiftMsgExtra);

        if (result.is_arrived_winning_streak == 1) {
            RecordingDialogManager.getInstance().showPkWinningDialog(result.countdown, result.winning_streak_activity_url);
        }


        if (pkingView != null) {
            pkingView.setPkResultVisible(getFragmentActive(), result.res, result.countdown, result.pk_activity_type, result.pk_punishment_content);
            // Index 0 is this side and index 1 the opponent; fewer than two records leaves the
            // buffs and score bar as they were.
            if (result.records != null && result.records.size() >= 2) {
                pkingView.setBuffVisible(result.records.get(0).buff, result.records.get(1).buff);
                pkingView.refreshPKProgress(result.records.get(0).score, result.records.get(1).score);
            }

            pkingView.clearThieCardQueue();

            // 加加减减队列清除
            pkingView.clearAdditionAndSubtractionQueue();

            // 保护罩队列清除
            leftProtectionCover.clear();

            protectionCoverSub.clear();

            leftProtectionCover.clearCountDown();
            protectionCoverSub.clearCountDown();


        }
    }

    public void setProgress(int treasureStatus, int historyTreasureStatus, long pk_total_score, long treasureScore) {
        if (pkingView != null) {
            // Box progress is set before the treasure status so the status update sees the current
            // score.
            pkingView.setLivePkBoxProgress(pk_total_score, treasureScore);

            pkingView.setTreasureStatus(treasureStatus, historyTreasureStatus);
        }
    }

    public void setRecordingOnlineCallback(RecordingOnlineCallback callback) {
        this.callback = callback;
    }

    public void setShowLike() {
        mBubbleListLayout.addHeart(-1, -1, true); //动态型，添加爱心
    }

    public boolean isPlayAR;

    // 设置sticker anims
    public void setStickerMask(VideoStickerDialog.StickerModel model, int pos, VideoStickerDialog.StickerAdapter adapter) {
        // While an AR effect is playing, sticker requests are ignored, and the adapter state is
        // left unchanged.
        if (isPlayAR) {
            return;
        }

        // A sticker that is not yet downloaded is marked downloading and its index highlighted at
        // once, before the callback reports back.
        postSafeRunOnUiThread(() -> {
            if (model != null) {
                if (model.isDownloaded()) {
                    model.downloading = false;
                } else {
                    model.downloading = true;
                    if (adapter != null) {
                        if (pos != -1) {
                            adapter.setCurrentStickerDownloadIndex(pos);
                        }
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });

        // callback must already be set through setRecordingOnlineCallback, or this throws.
        callback.setSticker(model, new ISetStickerListener() {
            @Override
            public void onFailed(ErrorCode.PlayStickerCode errorCode, String des) {
                postSafeRunOnUiThread(() -> {
                    if (model != null) {
                        model.downloading = false;
                    }

                    if (adapter != null) {
                        // The selection is cleared only when the failed sticker is still the
                        // selected one, so a later pick made during the download is kept.
                        if (pos != -1 && pos == adapter.getCurrentStickerSelectedIndex()) {
                            adapter.setCurrentStickerSelectedIndex(-1);
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
            }

            @Override
            public void onSetSticker(String s, String s1) {
                postSafeRunOnUiThread(() -> {
                    // Only a sticker that was not yet downloaded changes state, so repeated
                    // success calls refresh the adapter once.
                    if (model != null && !model.isDownloaded()) {
                        model.downloading = false;
                        model.setDownloaded(true);
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
            }

            @Override
            public void onSyncStart() {

            }
        });
    }

    public void setTemporarilyPartStatus(int status) {
        mTemporarilyPartStatus = status;
    }

    public interface RecordingOnlineCallback {
        void startJoinLive(final long sessionId);

        boolean isBeautyChanged();

        void postLiveLoading(long duration);

        void onExitDesLayoutShowed(LiveEndModel liveEndModel, String mLiveDes, boolean b, int liveStatus);

        void onRecordingViewInited();

        void startCapture();

        void switchMirror();

        void turnLightOn(boolean isChecked);

        void setBeatyView(String path);

        void onRecordingFragmentViewCreated();



        void setSticker(VideoStickerDialog.StickerModel model, ISetStickerListener listener);

        void switchCamera();

        void muteMic();

        void unMuteMic();

        void closeLiveChat(int reason);

        void stopLiveConnecting();
    }

    public void showBottomView() {
        int isMicShow = 0;
        // The kit view shows only when mKitAccess is 1 and this is not a group live; otherwise it
        // is INVISIBLE, so it still takes up space in the layout.
        if(mKitAccess == 1 && !RecordingGroupLiveViewManager.getInstance().isGroupLive()) {
            isMicShow = 1;
        }
        kit_view.setVisibility(isMicShow != 0 ? View.VISIBLE : View.INVISIBLE);
        setLiveBottomVisibility(View.VISIBLE);
        setBubbleVisibility(View.VISIBLE);
        if(liveMsgManager != null) {
            liveMsgManager.setChatViewVisibility(View.VISIBLE);
        }
    }

    public void showCloseConnection(final int buttonId) {
        String title = "";
        String message = activityContext.getString(R.string.close_current_connection);
        String rightButtonText = activityContext.getString(R.string.filter_off);
        DialogInterface.OnClickListener callbackRight = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (RecordingOnliveFragment.getOnlineCallback(RecordingOnliveFragment.this) != null) {
                    // Only the out_userB_btn button closes the remote window; any other id shows
                    // the dialog, but confirming it does nothing.
                    switch (buttonId) {
                        case R.id.out_userB_btn:
                            dismissRTCWindow(true);
                            break;
                    }
                }
            }
        };
        CommonAlertDialog.showDialogWithTwo(activityContext, title, message, null,
                rightButtonText, callbackRight, null, null, false, false);
    }

    public void showExitDesLayout(final LiveEndModel model, final boolean fromDX, final int status) {
        // The flag is set at once, before the posted refresh runs.
        entranceVisible = true;
        postSafeRunOnUiThread(new Runnable() {

            @Override
            public void run() {
                RecordingOnliveFragment.onRefreshRequested(RecordingOnliveFragment.this);
                RecordingOnliveFragment.getOnlineCallback(RecordingOnliveFragment.this).onExitDesLayoutShowed(model, mLiveDes, fromDX, status);

            }
        });
    }

    public void showFamily() {
        if (mLiveHeaderView != null) {
            mLiveHeaderView.showFamily(getFragmentActive());
        }

    }

    public void showFamilyAssembleAnimationWithTask(final FamilyAssembleAnimationModel model) {
        // Each call raises closeState, so queued family-assemble animations are sorted in the
        // order they were requested.
        closeState++;
        NewTaskOrderManager.TaskSyncModel taskSyncModel = new NewTaskOrderManager.TaskSyncModel();
        taskSyncModel.setSort(closeState);
        taskSyncModel.setFromType(LIVE_FAMILY_ASSEMBLE_ANCHOR);
        taskSyncModel.setTaskSyncListener(new NewTaskOrderManager.TaskSyncListener() {

            @Override
            public void onRunTask() {
                RecordingOnliveFragment.onFamilyAssembleAnim(RecordingOnliveFragment.this, model);
            }
        });
        NewTaskOrderManager.getInstance().addTask(taskSyncModel);
        // The task runs through NewTaskOrderManager rather than directly, so it takes its turn
        // among the other tasks queued under the same type.
        NewTaskOrderManager.getInstance().startTask(LIVE_FAMILY_ASSEMBLE_ANCHOR);
    }

    public void showFamilyAssembleDrawDialog(FamilyAssembleDialogModel model) {
        if (model == null) {
            return;
        }
        // State 1 opens FamilyAssembleTipsDialog in draw mode, and state 0 in tips mode, through
        // the same dialog.
        model.setCurrentState(1);
        FamilyAssembleTipsDialog.show(getChildFragmentManager(), model);
    }

    public void showFamilyAssembleTipsDialog(FamilyAssembleDialogModel model) {
        if (model == null) {
            return;
        }
        model.setCurrentState(0);
        FamilyAssembleTipsDialog.show(getChildFragmentManager(), model);
    }

    public void showHotRankDialog(int type) {
        // The dialog opens only when room data with anchor_info is loaded; otherwise the call does
        // nothing.
        if (mLiveRoomData != null && mLiveRoomData.anchor_info != null) {
            LiveLabelRankDialogFragment.showDialog(getChildFragmentManager(), mSessionId, mLiveRoomData.getLiveRoomUid(), type, true, null);
        }
    }

    public void showInterrruptLayout(final LiveChatStatistics statistics) {
        entranceVisible = true;
        AppInfo.getUIHandler().post(new Runnable() {
            @Override
            public void run() {
                RecordingOnliveFragment.onRefreshRequested(RecordingOnliveFragment.this);
                // A message sent by the server takes priority over the default interrupted text.
                if (statistics != null && !TextUtils.isEmpty(statistics.message)) {
                    RecordingOnliveFragment.getTipsTextView(RecordingOnliveFragment.this).setText(statistics.message);
                } else {
                    RecordingOnliveFragment.getTipsTextView(RecordingOnliveFragment.this).setText(getString(R.string.liveVideo_livingView_tips_interrupted));
                }
                RecordingOnliveFragment.getLoadingProgress(RecordingOnliveFragment.this).dismissLoading();
                RecordingOnliveFragment.getMaskView(RecordingOnliveFragment.this).setVisibility(View.VISIBLE);
                CommonAnimationUtils.startLiveErrorAnim(RecordingOnliveFragment.getMaskView(RecordingOnliveFragment.this));
            }
        });
    }

    public void showKitBag(String uid) {
        // The kit view shows only when the uid is this room's anchor; mLiveRoomData must be
        // loaded, since it is not null-checked.
        if (kit_view != null && TextUtils.equals(uid, mLiveRoomData.getLiveRoomUid())) {
            kit_view.setVisibility(View.VISIBLE);
        }
    }

    public void showRTCLoading() {
        mRemoteBtnLayout.setVisibility(View.VISIBLE);
        mRemoteLoadingLayoutB.setVisibility(View.VISIBLE);
    }

    public void showView() {
        setLiveBottomVisibility(View.VISIBLE);
        setBubbleVisibility(View.VISIBLE);
        if(liveMsgManager != null) {
            liveMsgManager.setChatViewVisibility(View.VISIBLE);
        }
    }

    @SuppressLint("SetTextI18n")
    public void startPK(LivePkInviteModel model) {
        LogUtils.d("pk消息开始：startPK");
        if (activityContext == null || model == null) {
            LogUtils.d("pk消息开始：context = null || friendModel = null");
            return;
        }

        // The start button is disabled only when ll_lg_set exists, but view_lg_start itself is not
        // null-checked here.
        if (ll_lg_set != null) {
            view_lg_start.setEnabled(false);
        }

        if (view_lg_start != null) {
            view_lg_start.setVisibility(View.GONE);
        }

        mRemoteWindowB.setVisibility(View.VISIBLE);

        // The lambda keeps this model, so tapping the remote window opens the card of the opponent
        // from this PK.
        mRemoteWindowB.setOnClickListener(v -> {
            if (model != null) {
                LiveUserCard.show_2(getChildFragmentManager(), model.uid);
            }
        });

        setLiveState(2);
        giftImageView.setVisibility(View.VISIBLE);

        if (mPkImageView != null) {
            mPkImageView.setImageResource(R.drawable.icon_live_pk_close);
        }

        LiveRoomStatusManager.getInstance().startPk(statusListeners);

        int screenWidth = AppInfo.screenWidthForPortrait;
        // The opponent window takes half the portrait width at a 2:3 ratio: a 1080 px screen gives
        // 540 x 810.
        int remoteWidthB = screenWidth / 2;
        int remoteHeightB = (int) (1.5f * remoteWidthB);





        // 保护罩队列清除
        leftProtectionCover.clear();

        protectionCoverSub.clear();

        leftProtectionCover.clearCountDown();

        protectionCoverSub.clearCountDown();


        int statusBarHeight = StatusBarHelper.getStatusBarHeight(activityContext);
        // 设置对方view大小和位置
        RelativeLayout.LayoutParams bParams = new RelativeLayout.LayoutParams(
                remoteWidthB, remoteHeightB);
        // The top margin is 135 dp minus the status bar height, which lines the window up under
        // the header.
        bParams.setMargins(0, UiUtils.dip2px(activityContext, 135) - statusBarHeight, 0, 0);
        bParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        maskView.setLayoutParams(bParams);
        maskView.setBackgroundColor(getResources().getColor(R.color.common_black));

        FrameLayout.LayoutParams giftViewParams = (FrameLayout.LayoutParams) giftImageView.getLayoutParams();
        // The gift icon sits 180 dp plus the opponent window height below the top, so it stays
        // beneath the PK area at any screen width.
        giftViewParams.topMargin = UiUtils.dip2px(activityContext, 180) + remoteHeightB;
        giftImageView.setLayoutParams(giftViewParams);

        // The chat list starts 197 dp below the opponent window, which is 17 dp lower than the
        // gift icon.
        float liveMsgTop = (int) (remoteHeightB + UiUtils.dip2px(activityContext, 197));
        if (liveMsgManager != null) {
            liveMsgManager.changeLiveMsgLayout(liveMsgTop);
        }

        // The connection view is closed and the PK event posted only when both views exist;
        // without them the PK bar and box progress are not set up.
        if (mLiveConnectionView != null && pkingView != null) {
            LogUtils.d("pk消息开始：mLiveConnectionView != null && mLivePkingView != null");
            mLiveConnectionView.onBackPressed();

            LiveEventBus.get("pk", LivePkInviteModel.class).post(model);



            pkingView.resetPkingLayout();
            pkingView.startPkAnimator(getFragmentActive(), model.pk_type, model.reflesh, model.status, (int) (model.countdown), model.pk_type,
                    ImageUtils.getHeaderUrl(0, UserInfo.getInstance().getLoginUserInfo().getAvatar()), UserInfo.getInstance().getLoginUserInfo().getName(),
                    model.avatar, model.name,model.pk_activity_type);

            long pk_total_score = 0;

            if (model.records != null && model.records.size() >= 2) {
                pkingView.setBuffVisible(model.records.get(0).buff, model.records.get(1).buff);
                pkingView.refreshPKProgress(model.records.get(0).score, model.records.get(1).score);
                // The box progress uses the sum of both sides' scores: scores of 120 and 80 give
                // 200.
                pk_total_score = (long) (model.records.get(0).score + model.records.get(1).score);
            } else {
                // With fewer than two records the bar is reset to 0:0 so no score is left over
                // from the last PK.
                pkingView.refreshPKProgress(0, 0);
            }

            // 设置宝箱显示和宝箱的累计
            setProgress(model.treasure_status, model.treasure_repeat, pk_total_score, model.treasure_score);
        }


        //开始PK主播连胜
        if (model.anchor_today_win_continue_count > 0) {
            if (anchorWinningLayout != null) {
                anchorWinningLayout.setVisibility(View.VISIBLE);
            }

            if (anchorWinningIcon != null) {
                // Streak icons cover 1, 2 and 3 or more; any count from 3 up uses the third icon.
                switch (model.anchor_today_win_continue_count) {
                    case 1:
                        anchorWinningIcon.setImageResource(R.drawable.icon_live_winning_1);
                        break;
                    case 2:
                        anchorWinningIcon.setImageResource(R.drawable.icon_live_winning_2);
                        break;
                    default:
                        anchorWinningIcon.setImageResource(R.drawable.icon_live_winning_3);
                        break;
                }
            }

            if (anchorWinningText != null) {
                anchorWinningText.setText(String.format(getString(R.string.bd_live_pk_winning_streak), "" + model.anchor_today_win_continue_count));
            }
        } else {
            if (anchorWinningLayout != null) {
                anchorWinningLayout.setVisibility(View.GONE);
            }
        }

        // 对方主播连胜
        if (model.target_anchor_today_win_continue_count > 0) {
            if (bottomPkLayout != null) {
                bottomPkLayout.setVisibility(View.VISIBLE);
            }

            if (audioMuteIcon != null) {
                switch (model.target_anchor_today_win_continue_count) {
                    case 1:
                        audioMuteIcon.setImageResource(R.drawable.icon_live_winning_1);
                        break;
                    case 2:
                        audioMuteIcon.setImageResource(R.drawable.icon_live_winning_2);
                        break;
                    default:
                        audioMuteIcon.setImageResource(R.drawable.icon_live_winning_3);
                        break;
                }
            }

            if (rightWinningStreakCountText != null) {
                rightWinningStreakCountText.setText(String.format(getString(R.string.bd_live_pk_winning_streak), "" + model.target_anchor_today_win_continue_count));
            }

        } else {
            if (bottomPkLayout != null) {
                bottomPkLayout.setVisibility(View.GONE);
            }
        }
    }

}
