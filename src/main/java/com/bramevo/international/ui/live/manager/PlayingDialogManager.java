/*
 * Shows dialog fragments over the live playing screen through one shared instance that is bound to
 * a PlayingOnliveFragment by init. There are two paths. showDialog puts a dialog on screen at once
 * and keeps it in dialogs until it is dismissed. showOrDelayDialog shows a dialog only when
 * nothing blocks, and otherwise queues it in delayedDialogs. When a queued-path dialog is
 * dismissed, or the keyboard or gift panel flag is set, showDelayDialog shows the next queued one.
 * The show methods build a fragment, pack its arguments into a Bundle and pass it to one of the
 * paths; onDestroy and releaseFragment unbind the fragment and dismiss the tracked dialogs.
 */
package com.bramevo.international.ui.live.manager;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.bramevo.android.core.ui.BaseDialogFragment;
import com.bramevo.android.framework.utils.CommonTools;
import com.bramevo.das.client.live.LiveProtos;
import com.bramevo.international.log.protoTrack.ProtoLiveUtils;
import com.bramevo.international.ui.live.adapter.LiveRankAdapter;
import com.bramevo.international.ui.live.dialogfragment.GuideBoxDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.GuideScrawlDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.LiveActionListDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.LiveActionRankDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.LiveAudienceDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.LiveBeautySaveDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.LiveBlindBoxPayRewardDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.LiveEmbedmentDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.LiveEntranceSettingDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.LiveExitFollowDialog;
import com.bramevo.international.ui.live.dialogfragment.LiveFansPlayingDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.LiveFirstRechargeGuidanceDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.LiveGameDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.LiveGameMoreDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.LiveGiftGuideFinishDialog;
import com.bramevo.international.ui.live.dialogfragment.LiveGiftGuideFragment;
import com.bramevo.international.ui.live.dialogfragment.LiveHappyTimeDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.LiveHeroTopCardDialog;
import com.bramevo.international.ui.live.dialogfragment.LiveHitsRankDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.LiveHotIconDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.LiveHouseProgramListDialog;
import com.bramevo.international.ui.live.dialogfragment.LiveHouseStopGroupLiveDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.LiveHouseTaskDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.LiveLabelRankDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.LiveLevelUpgradeDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.LiveNoticeAddFansDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.LiveOkDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.LivePaidGuidancePaidDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.LivePaidGuidanceSkipLevel2DialogFragment;
import com.bramevo.international.ui.live.dialogfragment.LivePaidGuidanceSkipLevelDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.LivePkGiftNoticeDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.LivePkMultipleSettlementDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.LivePkWinningStreakDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.LiveRankDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.LiveResultSuccessDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.LiveSpinachBetDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.LiveSpinachBuyPackageDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.LiveSpinachDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.LiveSpinachEventBriefingDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.LiveSpinachGameDetailDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.LiveSpinachGameResultDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.LiveSpinachLuckyStoreDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.LiveSpinachPointAnimDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.LiveSpinachRuleDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.LiveSpinachUsageReportDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.LiveWealthLevelUpDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.LiveWebViewDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.ScrawlDrawDialog;
import com.bramevo.international.ui.live.dialogfragment.TaskStatusDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.box.BoxDescriptionDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.BoxOpenDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.reservation.LiveReservationPlayingDialogFragment;
import com.bramevo.international.ui.live.fragment.PlayingOnliveFragment;
import com.bramevo.international.ui.live.listener.OnClickExitListener;
import com.bramevo.international.ui.live.listener.OnClickKnapsackListener;
import com.bramevo.international.ui.live.listener.OnHotRankGiftClicikListener;
import com.bramevo.international.ui.live.listener.OnRedPacketGameListener;
import com.bramevo.international.ui.live.listener.OnTreasureRewardListener;
import com.bramevo.international.ui.live.model.BlindBoxListModel;
import com.bramevo.international.ui.live.model.BoxProgressModel;
import com.bramevo.international.ui.live.model.LiveEmbedmentModel;
import com.bramevo.international.ui.live.model.LiveMsgTaskModel;
import com.bramevo.international.ui.live.model.LivePayGuideModel;
import com.bramevo.international.ui.live.model.LivePkGiftModel;
import com.bramevo.international.ui.live.model.LivePrizeModel;
import com.bramevo.international.ui.live.model.LivePrizeUserBaseModel;
import com.bramevo.international.ui.live.model.LiveTopRankModel;
import com.bramevo.international.ui.live.model.ReservationData;
import com.bramevo.international.ui.live.model.RewardSeniorExtra;
import com.bramevo.international.ui.live.model.ScrawlGiftBean;
import com.bramevo.international.ui.live.model.ScrawlTemplateExtraBean;
import com.bramevo.international.ui.live.model.SkipProgressModel;
import com.bramevo.international.ui.live.model.SpinachGameResultModel;
import com.bramevo.international.ui.live.model.SpinachHistoryDetailModel;
import com.bramevo.international.ui.live.model.SpinachInfoModel;
import com.bramevo.international.ui.live.model.TreasureBoxDescModel;
import com.bramevo.international.ui.live.model.TreasureGiftModel;
import com.bramevo.international.ui.live.model.pk.BattleMessageModel;
import com.bramevo.international.ui.live.presenter.LiveRankGuestPresenter;
import com.bramevo.international.ui.profile.fragment.UserCardDecorationFragment;
import com.bramevo.international.ui.rally_call.constant.RallyCallMemberCallBack;
import com.bramevo.international.ui.rally_call.dialog.CreateRallyCallDialogFragment;
import com.bramevo.international.ui.rally_call.dialog.RallyCallPreviewDialogFragment;
import com.bramevo.international.ui.rally_call.dialog.RallyCallSettingDialogFragment;
import com.bramevo.international.ui.rally_call.dialog.RallyCallToUserDialogFragment;
import com.bramevo.international.ui.rally_call.model.RallyCallModel;
import com.bramevo.international.ui.ranking.fragment.RankingFragment;
import com.bramevo.international.ui.room_rank.fragment.RoomRankDialogFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * All state lives in public fields of one process-wide instance. Code that holds the instance can
 * change the flags or lists directly, and such changes do not trigger showDelayDialog the way the
 * setters do.
 */
public class PlayingDialogManager {
    /**
     * 等待显示的弹层，当前弹层关闭且键盘、礼物面板都未显示时依次弹出
     */
    public final List<BaseDialogFragment> delayedDialogs = new ArrayList<>();

    /**
     * Holds the dialogs opened by showDialog or registered by addClickDialog. Each one removes
     * itself through the dismiss listener set when it is added. isDialogShowing and closeDialog
     * search only this list, so they never see queued-path dialogs.
     */
    public final List<BaseDialogFragment> dialogs = new ArrayList<>();

    /**
     * getInstance creates this lazily. No code here sets it back to null, so it outlives each
     * bound fragment; releaseFragment clears only its onliveFragment.
     */
    public static PlayingDialogManager instance;

    /**
     * Every show call uses this fragment's child FragmentManager. It is null before init and after
     * releaseFragment. While it is null, showDelayDialog returns early, so queued dialogs wait;
     * show calls inside try blocks throw, and the exception is only printed.
     */
    public PlayingOnliveFragment onliveFragment;

    /**
     * setKeyBoardShowing and setGiftBoardShowing write these flags. While either is true,
     * isDialogBlocking holds back the queue.
     */
    public boolean keyBoardShowing = false;
    public boolean giftBoardShowing = false;

    /**
     * The dialog last shown through the queued path. Its own dismiss listener clears it, and so
     * does a failed show or releaseFragment. While it is non-null, every showOrDelayDialog call
     * queues instead of showing.
     */
    public BaseDialogFragment currentDialog;

    /**
     * Has no locking, so two threads calling it for the first time could each create an instance.
     */
    public static PlayingDialogManager getInstance() {
        if (instance == null) {
            instance = new PlayingDialogManager();
        }
        return instance;
    }

    /**
     * Releases only when the destroyed fragment is the bound one. If a newer fragment was bound
     * through init before an older one is destroyed, the older one's destruction leaves the new
     * binding and its dialogs alone.
     */
    public static void onDestroy(PlayingOnliveFragment fragment) {
        if (instance != null) {
            if (instance.onliveFragment == fragment) {
                instance.releaseFragment();
            }
        }
    }

    /**
     * Only registers a dialog that is shown elsewhere, so closeDialog, isDialogShowing and
     * dismissAllDialogs can find it; it does not show it. The dismiss listener takes the dialog
     * back out of dialogs.
     */
    public void addClickDialog(BaseDialogFragment dialog) {
        dialog.setOnDismissListener(dialog1 -> dialogs.remove(dialog));
        dialogs.add(dialog);
    }

    /**
     * This is true while the keyboard or the gift panel is up, or while the current queued-path
     * dialog has not been dismissed yet. Dialogs opened through showDialog never block the queue.
     */
    public final synchronized boolean isDialogBlocking() {
        return keyBoardShowing || giftBoardShowing || currentDialog != null;
    }

    /**
     * Dismisses the current queued-path dialog and then every tracked immediate dialog.
     * delayedDialogs is left as it is. When the current dialog's dismiss listener runs, it calls
     * showDelayDialog, which may then show the next queued dialog.
     */
    public void closeAllDialog(boolean justDismiss){
        if(isShowing2(currentDialog)){
            currentDialog.dismissAllowingStateLoss();
        }

        dismissAllDialogs();

    }

    /**
     * Matching uses getClass() equality, so an instance of a subclass of clazz is not closed. It
     * checks currentDialog first, then walks the queue. Only entries whose Dialog is on screen are
     * dismissed.
     */
    public <T extends BaseDialogFragment> void closeDelayDialog(Class<T> clazz){
        if (currentDialog != null && isShowing2(currentDialog) && currentDialog.getClass() == clazz) {
            currentDialog.dismissAllowingStateLoss();
        }

        for (int i = 0; i < delayedDialogs.size(); i++) {
            BaseDialogFragment dialogFragment = delayedDialogs.get(i);
            try {
                if (dialogFragment.getClass() == (Object) clazz) {
                    if (isShowing2(dialogFragment)) {
                        dialogFragment.dismissAllowingStateLoss();

                    }
                }
            } catch (ClassCastException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Dismisses every entry in dialogs whose exact class is clazz and whose Dialog is showing. The
     * entries leave the list through their own dismiss listeners, not here.
     */
    public <T extends BaseDialogFragment> void closeDialog(Class<T> clazz) {

        for (int i = 0; i < dialogs.size(); i++) {
            BaseDialogFragment dialogFragment = dialogs.get(i);
            try {
                if (dialogFragment.getClass() == (Object) clazz) {
                    if (isShowing2(dialogFragment)) {
                        dialogFragment.dismissAllowingStateLoss();

                    }
                }
            } catch (ClassCastException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * True only when the fragment is non-null, its Dialog has been created and that Dialog is on
     * screen. A fragment just passed to show() is not counted yet, because the fragment
     * transaction commits later and the Dialog does not exist until then.
     */
    public final boolean isShowing2(DialogFragment dialog) {
        return dialog != null && dialog.getDialog() != null && dialog.getDialog().isShowing();
    }

    /**
     * onliveFragment is cleared first. Dismissing currentDialog fires its listener, which calls
     * showDelayDialog; with no bound fragment that returns early instead of showing a queued
     * dialog on a fragment that is going away. delayedDialogs is kept, so queued dialogs can still
     * appear after a later init once something calls showDelayDialog.
     */
    public final void releaseFragment() {
        instance.onliveFragment = null;
        if (isShowing2(currentDialog)) {
            currentDialog.dismissAllowingStateLoss();
        }
        currentDialog = null;
        dismissAllDialogs();
    }

    public final void dismissAllDialogs() {
        // A copy is iterated because each dismiss listener calls dialogs.remove. Clearing the
        // original first also leaves dialogs empty at once, even if those listeners run later.
        List<BaseDialogFragment> tempDialogs = new ArrayList<>(dialogs);

        dialogs.clear();
        for (BaseDialogFragment dialog : tempDialogs) {
            if (isShowing2(dialog)) {
                dialog.dismissAllowingStateLoss();
            }


        }
    }

    /**
     * Bypasses isDialogBlocking and never sets currentDialog, so these dialogs can stack over a
     * queued-path dialog and never hold back the queue. The tag is the simple class name, so two
     * instances of one class share a tag. Exceptions from show, such as a null onliveFragment, are
     * only printed.
     */
    public final void showDialog(BaseDialogFragment dialog) {
        dialog.setOnDismissListener(dialog1 -> dialogs.remove(dialog));
        dialogs.add(dialog);
        try {
            dialog.show(onliveFragment.getChildFragmentManager(), dialog.getClass().getSimpleName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The listener is installed before either branch, so a dialog advances the queue when it
     * closes whether it was shown now or later from delayedDialogs. Example: the keyboard is up,
     * so A is queued. Hiding the keyboard calls setKeyBoardShowing(false), and A is shown as
     * currentDialog. B then arrives and is queued behind A. When A is dismissed, currentDialog
     * becomes null and B is shown.
     */
    public final void showOrDelayDialog(BaseDialogFragment dialog) {
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // Clears currentDialog only when this dialog is the current one. A dismissed
                // dialog that was never current must not drop another dialog's block on the queue.
                if (currentDialog == dialog) {
                    currentDialog = null;
                }
                showDelayDialog();
            }
        });


        // Blocked requests go to the end of the queue, so queued dialogs appear first in, first
        // out.
        if (isDialogBlocking()) {
            delayedDialogs.add(dialog);
        } else {
            currentDialog = dialog;
            // 显示弹层
            try {
                dialog.show(onliveFragment.getChildFragmentManager(), dialog.getClass().getSimpleName());
            } catch (Exception e) {
                // Resetting the field after a failed show stops a dialog that never appeared from
                // blocking the queue, since its dismiss listener would never run.
                currentDialog = null;
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes to the shared instance through getInstance, whatever instance it is called on, and
     * replaces any earlier binding. It does not call showDelayDialog, so dialogs queued earlier
     * stay waiting until a flag setter or a dismissal triggers the queue.
     */
    public void init(PlayingOnliveFragment fragment){
        getInstance().onliveFragment = fragment;
    }

    /**
     * The loop does not stop at the first match, so the result reflects the last matching entry in
     * dialogs. Example: the first instance is showing but a second one was just added and has no
     * Dialog yet, so the result is false. A ClassCastException during the check also yields false.
     */
    public <T extends BaseDialogFragment> boolean isDialogShowing(Class<T> clazz) {

        boolean isShowing = false;

        for (int i = 0; i < dialogs.size(); i++) {
            BaseDialogFragment dialogFragment = dialogs.get(i);
            try {
                if (dialogFragment.getClass() == (Object) clazz) {
                    isShowing = isShowing2(dialogFragment);
                }
            } catch (ClassCastException e) {
                e.printStackTrace();
                isShowing = false;
            }
        }
        return isShowing;
    }


    /**
     * Returns before doing anything when the anchor info is empty. Otherwise it saves the guide
     * data, shows the guide button and then queues the dialog. onliveFragment is used without a
     * null check, so init must have run.
     */
    public void saveAndShowFirstRecharge(LivePayGuideModel payGuideModel) {
        if (LiveRoomInfoManager.isAnchorInfoEmpty()) {
            return;
        }
        onliveFragment.saveGuideData(payGuideModel);
        onliveFragment.showGuideBtn();
        // setPay goes through the Kotlin companion, so it sets state shared by the class rather
        // than by this instance. It runs before the fragment is constructed.
        LiveFirstRechargeGuidanceDialogFragment.Companion.setPay(payGuideModel.pay);
        LiveFirstRechargeGuidanceDialogFragment firstRecharge = new LiveFirstRechargeGuidanceDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", payGuideModel.id);
        bundle.putString("names", payGuideModel.names);
        // icons must be a List implementation that is Serializable, such as ArrayList. Otherwise
        // this cast throws ClassCastException before anything is shown.
        bundle.putSerializable("icons", (Serializable) payGuideModel.icons);
        bundle.putLong("sessionid", LiveRoomInfoManager.getInstance().getLid());
        bundle.putString("targetuid", LiveRoomInfoManager.getInstance().getUid());
        firstRecharge.setArguments(bundle);
        showOrDelayDialog(firstRecharge);

    }


    /**
     * Does what showGuideGetSkipLevel does, and before that saves the guide data and shows the
     * guide button on the bound fragment.
     */
    public void saveAndshowGuideGetSkipLevel(LivePayGuideModel owItem) {
        if (LiveRoomInfoManager.isAnchorInfoEmpty()) {
            return;
        }
        onliveFragment.saveGuideData(owItem);
        onliveFragment.showGuideBtn();
        LivePaidGuidanceSkipLevelDialogFragment getSkipLevel = new LivePaidGuidanceSkipLevelDialogFragment(owItem.skip_kit,
                onliveFragment.mSessionId, LiveRoomInfoManager.getInstance().getUid());
        showOrDelayDialog(getSkipLevel);

    }

    /**
     * Calls showDelayDialog after every change. Setting the flag to true returns early there;
     * setting it to false releases the queue if nothing else blocks.
     */
    public void setGiftBoardShowing(boolean giftBoardShowing) {
        this.giftBoardShowing = giftBoardShowing;
        showDelayDialog();
    }

    /**
     * Works the same way as the gift panel setter. Hiding the keyboard can show the next queued
     * dialog at once.
     */
    public void setKeyBoardShowing(boolean keyBoardShowing) {
        this.keyBoardShowing = keyBoardShowing;
        showDelayDialog();
    }

    /**
     * Opens the action list over the playing screen at once and keys it by the session id passed
     * in.
     */
    public void showActionListAllDialog(long mSessionId) {
        Bundle bundle = new Bundle();
        bundle.putLong("session_id", mSessionId);
        bundle.putBoolean("playing_windows", true);

        LiveActionListDialogFragment dialogFragment = new LiveActionListDialogFragment();
        dialogFragment.setArguments(bundle);
        showDialog(dialogFragment);
    }

    /**
     * The listener goes through the constructor and the rest through the Bundle. The uid argument
     * is not put into the Bundle.
     */
    public void showActionRankDialog(boolean isreconding, String lid, String sessionId, LiveActionRankDialogFragment.OnTitleViewClickListener mTitleViewClickListener, String uid) {

        LiveActionRankDialogFragment dialog = new LiveActionRankDialogFragment(mTitleViewClickListener);
        Bundle bundle = new Bundle();
        bundle.putBoolean("isrecoding", isreconding);
        bundle.putString("target", lid);
        bundle.putString("activity_id", sessionId);
        dialog.setArguments(bundle);

        showDialog(dialog);
    }

    /**
     * The fragment comes from the class's own factory method rather than a constructor, and it is
     * shown on the immediate path.
     */
    public void showAudienceDialog() {
        BaseDialogFragment dialog = LiveAudienceDialogFragment.createDialog();
        showDialog(dialog);

    }

    /**
     * Several methods reuse BoxOpenDialogFragment and differ only in the openstatus value, the
     * listener passed to the constructor and the extra keys. This one passes 7 along with three
     * state flags and the version_two marker.
     */
    public void showBoxGameExitDialog(boolean isMax, boolean isCountdown, boolean isgameing, OnClickExitListener clickExitListener) {
        final BoxOpenDialogFragment dialog = new BoxOpenDialogFragment(clickExitListener);
        Bundle bundle = new Bundle();
        bundle.putInt("openstatus", 7);
        bundle.putInt("livetype", 1);
        bundle.putBoolean("ismax", isMax);
        bundle.putBoolean("iscountdown", isCountdown);
        bundle.putBoolean("isgameing", isgameing);
        bundle.putString("treasureversion", "version_two");
        dialog.setArguments(bundle);
        showDialog(dialog);
    }

    /**
     * prize is cast to Serializable, so it must be a serializable List implementation. prizeuser
     * is stored as is under its own key.
     */
    public void showBoxRewardDialog(List<LivePrizeModel> prize, LivePrizeUserBaseModel prizeuser, OnClickKnapsackListener knapsackListener) {
        final BoxOpenDialogFragment dialog = new BoxOpenDialogFragment(knapsackListener);
        Bundle bundle = new Bundle();
        bundle.putInt("openstatus", 2);
        bundle.putInt("livetype", 1);
        bundle.putString("treasureversion", "version_one");
        bundle.putSerializable("prize", (Serializable) prize);
        bundle.putSerializable("prizeuser", prizeuser);
        dialog.setArguments(bundle);
        showDialog(dialog);
    }

    /**
     * Unlike the other BoxOpenDialogFragment methods, this one uses the queued path. It waits
     * behind the keyboard, the gift panel or a current queued dialog.
     */
    public void showBoxVersionChange() {
        final BoxOpenDialogFragment dialog = new BoxOpenDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("openstatus", 8);
        bundle.putInt("livetype", 1);
        dialog.setArguments(bundle);
        showOrDelayDialog(dialog);
    }

    /**
     * Reuses LiveBeautySaveDialogFragment as a general two-button confirm dialog. The texts are
     * stored under title, content, cancel and commit, and the listeners go through the
     * constructor.
     */
    public void showConfirmDialog(String title, String text, String cancle, View.OnClickListener cancleLisener,
                                  String ok, View.OnClickListener okLisener) {
        LiveBeautySaveDialogFragment dialog = new LiveBeautySaveDialogFragment(cancleLisener, okLisener);
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("content", text);
        bundle.putString("cancel", cancle);
        bundle.putString("commit", ok);
        dialog.setArguments(bundle);
        showDialog(dialog);
    }

    /**
     * Shows the profile card decoration fragment as a dialog, with from set to 150 in its
     * arguments.
     */
    public void showDecorationDialog() {
        UserCardDecorationFragment fragment = new UserCardDecorationFragment();
        Bundle args = new Bundle();
        args.putInt("from", 150);
        fragment.setArguments(args);
        showDialog(fragment);
    }

    /**
     * Shows at most one dialog per call, taking the oldest entry. The rest appear one at a time as
     * each shown dialog's dismiss listener calls back here. Both guards come before touching the
     * queue, so queued dialogs stay put while unbound or blocked.
     */
    public synchronized void showDelayDialog() {
        if (onliveFragment == null) {
            return;
        }
        if (isDialogBlocking()) {
            return;
        }

        if (delayedDialogs.size() > 0) {
            // The dialog is taken out of the queue before show. If show throws, that dialog is
            // lost and currentDialog is cleared again.
            currentDialog = delayedDialogs.remove(0);

            try {
                currentDialog.show(onliveFragment.getChildFragmentManager(), currentDialog.getClass().getSimpleName());
            } catch (Exception e) {
                currentDialog = null;
                e.printStackTrace();
            }

        }
    }

    /**
     * Only title and content from the model are passed on, and the dialog uses the queued path.
     */
    public void showEmbedmentDialog(LiveEmbedmentModel embedmentModel) {
        LiveEmbedmentDialogFragment dialogFragment = new LiveEmbedmentDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", embedmentModel.title);
        bundle.putString("content", embedmentModel.content);
        dialogFragment.setArguments(bundle);
        showOrDelayDialog(dialogFragment);
    }

    /**
     * Shows the entrance settings dialog at once, without any arguments.
     */
    public void showEntranceSettingDialog() {
        LiveEntranceSettingDialogFragment dialog = new LiveEntranceSettingDialogFragment();
        showDialog(dialog);
    }

    /**
     * Arguments are set to an empty Bundle rather than left unset. The cancelable flag and the
     * follow listener are set through setters.
     */
    public void showExitFollowDialog(LiveExitFollowDialog.OnFollowListener onFollowListener) {
        LiveExitFollowDialog dialog = new LiveExitFollowDialog();
        dialog.setCancelAble(true);
        dialog.setListener(onFollowListener);
        dialog.setArguments(new Bundle());
        showDialog(dialog);
    }

    /**
     * The gift listener goes through the constructor. lid and sessionid are stored as strings.
     */
    public void showFanClubDialog(String lid, String sessionId, LiveFansPlayingDialogFragment.OnGiveGiftClickListener giftClickListener) {
        LiveFansPlayingDialogFragment fansFragment = new LiveFansPlayingDialogFragment(giftClickListener);
        Bundle bundle = new Bundle();
        bundle.putString("lid", lid);
        bundle.putString("sessionid", sessionId);
        fansFragment.setArguments(bundle);
        showDialog(fansFragment);
    }

    /**
     * Unlike saveAndShowFirstRecharge, this version does not show the guide button and uses the
     * immediate path. It builds the same arguments and also sets pay through the companion before
     * construction.
     */
    public void showFirstRecharge(LivePayGuideModel item) {
        if (LiveRoomInfoManager.isAnchorInfoEmpty()) {
            return;
        }
        onliveFragment.saveGuideData(item);
        LiveFirstRechargeGuidanceDialogFragment.Companion.setPay(item.pay);
        LiveFirstRechargeGuidanceDialogFragment firstRecharge = new LiveFirstRechargeGuidanceDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", item.id);
        bundle.putString("names", item.names);
        bundle.putSerializable("icons", (Serializable) item.icons);
        bundle.putLong("sessionid", LiveRoomInfoManager.getInstance().getLid());
        bundle.putString("targetuid", LiveRoomInfoManager.getInstance().getUid());
        firstRecharge.setArguments(bundle);
        showDialog(firstRecharge);

    }

    public void showGameMoreDialog() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("playing_windows", true);
        final LiveGameMoreDialogFragment dialogFragment = new LiveGameMoreDialogFragment();
        dialogFragment.setArguments(bundle);
        showDialog(dialogFragment);
    }

    /**
     * Returns when no fragment is bound, so the guide box dialog cannot be queued before init.
     */
    public void showGuideBoxDialog(LivePayGuideModel owItem) {
        if (onliveFragment == null) {
            return;
        }
        GuideBoxDialogFragment dialogFragment = GuideBoxDialogFragment.init(owItem);
        showOrDelayDialog(dialogFragment);
    }

    /**
     * Passes the skip kit, the bound fragment's session id and the room uid through the
     * constructor, then queues the dialog. Unlike saveAndshowGuideGetSkipLevel, it saves no guide
     * data.
     */
    public void showGuideGetSkipLevel(LivePayGuideModel item) {
        if (LiveRoomInfoManager.isAnchorInfoEmpty()) {
            return;
        }
        LivePaidGuidanceSkipLevelDialogFragment getSkipLevel = new LivePaidGuidanceSkipLevelDialogFragment(item.skip_kit,
                onliveFragment.mSessionId, LiveRoomInfoManager.getInstance().getUid());
        showOrDelayDialog(getSkipLevel);
    }

    /**
     * A null item, a null pack_goods or hasFlagGoods set leads to the gift guide; otherwise the
     * finish dialog appears. Neither goes through showDialog or the queue, so dialogs and
     * currentDialog do not track them. For a null item, saveGuideData receives null.
     */
    public void showGuideGiftBoardDialog(LivePayGuideModel item) {
        if (onliveFragment != null) {
            if (item == null || item.pack_goods == null || item.pack_goods.hasFlagGoods) {
                onliveFragment.saveGuideData(item);
                onliveFragment.showGuideBtn();
                LiveGiftGuideFragment.show(onliveFragment.getChildFragmentManager(), item);
                if (!LiveRoomInfoManager.isAnchorInfoEmpty()) {
                    // The tracking event is sent only when the anchor info is present, because the
                    // uid comes from that info.
                    ProtoLiveUtils.pushLivePayGuide(LiveProtos.Event.PAY_GUIDE_SEND_GIFT_POP_SHOW, onliveFragment.mSessionId, CommonTools.safeToLong(LiveRoomInfoManager.getInstance().getUid()));
                }
            } else {
                LiveGiftGuideFinishDialog.show(onliveFragment.getChildFragmentManager(), false);
            }
        }
    }

    /**
     * Only saves the guide data and asks the bound fragment to show its guide button and the paid
     * guidance. No dialog is built here.
     */
    public void showGuidePayDialog(LivePayGuideModel item) {
        if (onliveFragment == null) {
            return;
        }
        onliveFragment.saveGuideData(item);
        onliveFragment.showGuideBtn();
        onliveFragment.showPaidGuidance();
    }

    public void showGuideScrawlDialog(LivePayGuideModel item) {
        if (onliveFragment != null) {
            GuideScrawlDialogFragment dialogFragment = GuideScrawlDialogFragment.init(item);
            // The event is pushed right after the request, even when the dialog was only queued.
            // It records the request, not the moment the dialog appears on screen.
            showOrDelayDialog(dialogFragment);
            if (!LiveRoomInfoManager.isAnchorInfoEmpty()) {
                ProtoLiveUtils.pushLivePayGuide(LiveProtos.Event.PAY_GUIDE_GRAFFITI_POP_SHOW, onliveFragment.mSessionId, CommonTools.safeToLong(LiveRoomInfoManager.getInstance().getUid()));
            }
        }
    }

    /**
     * Skip data is saved whenever a fragment is bound, even if no dialog follows.
     */
    public void showGuideUseSkipLevel(SkipProgressModel skipProgress, long mSessionId, String uid, boolean guide) {
        if (onliveFragment != null) {
            onliveFragment.saveSkipLevelData(skipProgress);
            onliveFragment.showGuideBtn();
        }

        // If the current queued-path dialog is already a showing skip-level dialog, it is updated
        // in place instead of opening a second one.
        if (currentDialog instanceof LivePaidGuidanceSkipLevel2DialogFragment && isShowing2(currentDialog)) {
            ((LivePaidGuidanceSkipLevel2DialogFragment) currentDialog).setSkipModel(skipProgress);
            return;
        }

        // Example: type 2 with guide false and no skip-level dialog on screen saves the data and
        // returns, so no new dialog is created.
        if (skipProgress.type == 2 && !guide) {
            return;
        }
        LivePaidGuidanceSkipLevel2DialogFragment onePoint = new LivePaidGuidanceSkipLevel2DialogFragment(skipProgress, mSessionId, uid);
        showOrDelayDialog(onePoint);
    }

    /**
     * count is passed through the Bundle and the button listener through a setter. The dialog
     * shows at once.
     */
    public void showHeroTopCardDialog(long count, LiveHeroTopCardDialog.BtnClickListener listener) {
        LiveHeroTopCardDialog dialog = new LiveHeroTopCardDialog();
        dialog.setListener(listener);
        Bundle bundle = new Bundle();
        bundle.putLong("count", count);
        dialog.setArguments(bundle);
        showDialog(dialog);
    }

    /**
     * topList is cast to Serializable, so it must be a serializable List implementation such as
     * ArrayList.
     */
    public void showHitsRankDialog(List<LiveTopRankModel> topList, OnHotRankGiftClicikListener getHotRankItemClick) {
        LiveHitsRankDialogFragment mHostRankFragment = new LiveHitsRankDialogFragment(getHotRankItemClick);

        Bundle bundle = new Bundle();
        bundle.putSerializable("hits_rank_data", (Serializable) topList);

        mHostRankFragment.setArguments(bundle);

        showDialog(mHostRankFragment);
    }

    /**
     * Sets an empty Bundle as arguments and shows the hot icon notice at once.
     */
    public void showHotIconNoticeDialog(){
        LiveHotIconDialogFragment dialog = new LiveHotIconDialogFragment();
        dialog.setArguments(new Bundle());
        showDialog(dialog);

    }


    /**
     * ownerId is stored under rank_session_id, displayName under rank_uid and from under
     * rank_tab_type. The keys, not the parameter names, decide what the fragment receives.
     */
    public void showHotRankDialog(long ownerId, String displayName, OnHotRankGiftClicikListener listener, int from) {

        LiveLabelRankDialogFragment dialogFragment = new LiveLabelRankDialogFragment(listener);

        Bundle bundle = new Bundle();
        bundle.putLong("rank_session_id", ownerId);
        bundle.putString("rank_uid", displayName);
        bundle.putInt("rank_tab_type", from);
        dialogFragment.setArguments(bundle);
        showDialog(dialogFragment);
    }

    public void showJoinFan(String sessionid, String name, LiveNoticeAddFansDialogFragment.OnClickButtonListener listener) {
        // Dismisses a join-fan dialog already on the queued path so the new one replaces it. If
        // that dialog's dismiss callback has not run yet, currentDialog still points to it. The
        // new dialog is then queued, and it appears when that callback advances the queue and
        // nothing queued earlier is ahead of it.
        if (currentDialog instanceof LiveNoticeAddFansDialogFragment && isShowing2(currentDialog)) {
            currentDialog.dismissAllowingStateLoss();
        }

        LiveNoticeAddFansDialogFragment dialogFragment = new LiveNoticeAddFansDialogFragment(listener);
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        // Appending an empty string leaves a non-null string unchanged and turns null into the
        // text null.
        bundle.putString("lid", sessionid + "");
        dialogFragment.setArguments(bundle);
        showOrDelayDialog(dialogFragment);

    }

    /**
     * Queued like showJoinFan, but it does not dismiss an existing success dialog first.
     */
    public void showJoinedFan(String sessionid, String name, LiveResultSuccessDialogFragment.OnClickButtonListener listener) {

        LiveResultSuccessDialogFragment dialogFragment = new LiveResultSuccessDialogFragment(listener);

        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        bundle.putString("lid", sessionid + "");
        dialogFragment.setArguments(bundle);
        showOrDelayDialog(dialogFragment);
    }


    /**
     * The item follow listener and the cancelable flag go through setters, and the house id goes
     * through the Bundle.
     */
    public void showLiveHouseDialog(String emobId, LiveHouseProgramListDialog.OnItemFollowClickListener onItemFollowClickListener) {
        LiveHouseProgramListDialog dialog = new LiveHouseProgramListDialog();
        dialog.setItemListener(onItemFollowClickListener);
        dialog.setCancelAble(true);
        Bundle bundle = new Bundle();
        bundle.putString("house_id", emobId);
        dialog.setArguments(bundle);

        showDialog(dialog);
    }

    /**
     * Sets an empty Bundle as arguments and shows the dialog at once.
     */
    public void showLiveHouseStopGroupLiveDialog() {
        LiveHouseStopGroupLiveDialogFragment dialog = new LiveHouseStopGroupLiveDialogFragment();
        dialog.setArguments(new Bundle());
        showDialog(dialog);
    }

    /**
     * emobId is stored under the key id.
     */
    public void showLiveHouseTaskDialog(String emobId) {

        LiveHouseTaskDialogFragment dialog = new LiveHouseTaskDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", emobId);
        dialog.setArguments(bundle);

        showDialog(dialog);
    }

    /**
     * Uses the queued path. groupName is stored as host_name, badge_url as badge_icon and
     * badge_label as level_name.
     */
    public void showLiveLevelUpgrade(int to_level, String badge_url, boolean isHost, String groupName, String badge_label) {
        LiveLevelUpgradeDialogFragment dialogFragment = new LiveLevelUpgradeDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("level", to_level);
        bundle.putBoolean("is_host", isHost);
        bundle.putString("host_name", groupName);
        bundle.putString("badge_icon", badge_url);
        bundle.putString("level_name", badge_label);
        dialogFragment.setArguments(bundle);

        showOrDelayDialog(dialogFragment);
    }

    /**
     * The battle model is passed as a Serializable under model.
     */
    public void showMultiplePkSettlementDialog(BattleMessageModel item) {
        LivePkMultipleSettlementDialogFragment dialog = new LivePkMultipleSettlementDialogFragment();

        Bundle bundle = new Bundle();
        bundle.putSerializable("model", item);
        dialog.setArguments(bundle);

        showDialog(dialog);
    }

    /**
     * One-button version of the confirm dialog. The text goes under title, content and commit, and
     * only the OK listener goes through the constructor.
     */
    public void showOkDialog(String title, String msg, String ok, View.OnClickListener okListener) {
        LiveOkDialogFragment dialog = new LiveOkDialogFragment(okListener);
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("content", msg);
        bundle.putString("commit", ok);
        dialog.setArguments(bundle);
        showDialog(dialog);
    }

    /**
     * Returns when the anchor info is empty. Otherwise it shows at once, using the bound
     * fragment's session id and the room uid, so init must have run.
     */
    public void showPaidDialog() {
        if (LiveRoomInfoManager.isAnchorInfoEmpty()) {
            return;
        }
        LivePaidGuidancePaidDialogFragment onePoint = new LivePaidGuidancePaidDialogFragment(onliveFragment.mSessionId, LiveRoomInfoManager.getInstance().getUid());
        showDialog(onePoint);
    }

    /**
     * Sets an empty Bundle as arguments and shows the dialog at once.
     */
    public void showPkWinningStreakDialog() {
        final LivePkWinningStreakDialogFragment dialog = new LivePkWinningStreakDialogFragment();
        dialog.setArguments(new Bundle());
        showDialog(dialog);
    }

    /**
     * The card type is stored as type and the live id as lid for LiveHappyTimeDialogFragment.
     */
    public void showPropCardByUseDialog(int cardtype, String liveId) {
        LiveHappyTimeDialogFragment dialog = new LiveHappyTimeDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("lid", liveId);
        bundle.putInt("type", cardtype);
        dialog.setArguments(bundle);
        showDialog(dialog);
    }

    /**
     * The rally call factory builds the fragment, and this method displays it through showDialog
     * so it is tracked.
     */
    public void showRallyCallCreateDialog(int from, long familyId) {
        CreateRallyCallDialogFragment  fragment = CreateRallyCallDialogFragment.show(from,familyId);
        showDialog(fragment);
    }

    /**
     * memberLists is passed straight to the factory. The resulting fragment is shown on the
     * immediate path.
     */
    public void showRallyCallPreviewDialog(List<RallyCallModel> memberLists, int from_live_play) {
        RallyCallPreviewDialogFragment  fragment = RallyCallPreviewDialogFragment.show(memberLists,from_live_play);
        showDialog(fragment);
    }

    /**
     * The family id and source are passed to the factory, and the result is shown at once.
     */
    public void showRallyCallSettingDialog(long familyId, int from) {
        RallyCallSettingDialogFragment  fragment = RallyCallSettingDialogFragment.show(familyId,from);
        showDialog(fragment);
    }

    /**
     * The callback is attached after the factory call and before the fragment is shown.
     */
    public void showRallyCallToUserDialog(int from, RallyCallMemberCallBack onCliclCallBack) {
        RallyCallToUserDialogFragment fragment = RallyCallToUserDialogFragment.showDialog(from);
        fragment.setCallBack(onCliclCallBack);
        showDialog(fragment);
    }

    /**
     * RankingFragment.show receives 1 as its first argument plus the session, uid, current flag
     * and source. Its result is then shown and tracked here.
     */
    public void showRankingDialog(long mSessionId, String mUid, boolean isCur, LiveProtos.Source source) {
        RankingFragment rankingFragment = RankingFragment.show(1, mSessionId, mUid, isCur, source);
        showDialog(rankingFragment);
    }

    public void showReservationDialog(ReservationData owItem) {
        LiveReservationPlayingDialogFragment dialog = new LiveReservationPlayingDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("time_data", owItem);
        dialog.setArguments(bundle);
        showDialog(dialog);
    }

    public void showRewardInvalidDialog() {
        final BoxOpenDialogFragment dialog = new BoxOpenDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("openstatus", 10);
        bundle.putInt("livetype", 1);
        dialog.setArguments(bundle);
        showDialog(dialog);
    }

    /**
     * RoomRankDialogFragment.show receives 0 as its first argument, and its result is shown on the
     * immediate path.
     */
    public void showRoomRankDialog(int tabType, int tab) {
        RoomRankDialogFragment rankingFragment = RoomRankDialogFragment.show(0, tabType, tab);
        showDialog(rankingFragment);
    }

    public void showScrawlDialog(List<ScrawlGiftBean.GoodsData> giftList, String goodsId,
                                 long beans, String ownerUid, ScrawlTemplateExtraBean templateExtraBean) {
        if (onliveFragment == null) {
            return;
        }
        // Asks the bound fragment to hide the gift panel first. If giftBoardShowing is still true
        // when showOrDelayDialog runs, the scrawl dialog is queued until
        // setGiftBoardShowing(false) releases it.
        if (giftBoardShowing) {
            onliveFragment.hideNewGiftFragment();
        }
        ScrawlDrawDialog dialog = new ScrawlDrawDialog(onliveFragment.liveMsgManager, giftList, goodsId, beans, ownerUid, onliveFragment.mSessionId,templateExtraBean);
        showOrDelayDialog(dialog);
    }

    /**
     * Returns when an instance of this exact class in dialogs already has a Dialog on screen, so a
     * second game dialog is not stacked over it.
     */
    public synchronized void showSeniorBoxGameDialog(OnRedPacketGameListener listener) {
        if (isDialogShowing(LiveGameDialogFragment.class)) {
            return;
        }
        LiveGameDialogFragment dialog = new LiveGameDialogFragment(listener);
        dialog.setArguments(new Bundle());
        showDialog(dialog);
    }

    /**
     * The reward list is cast to Serializable, and giftExtra is stored under extra, with the
     * version_two marker.
     */
    public void showSeniorBoxRewardDialog(List<TreasureGiftModel> list, RewardSeniorExtra giftExtra, OnTreasureRewardListener treasureRewardListener) {
        final BoxOpenDialogFragment dialog = new BoxOpenDialogFragment(treasureRewardListener);
        Bundle bundle = new Bundle();
        bundle.putInt("openstatus", 2);
        bundle.putInt("livetype", 1);
        bundle.putString("treasureversion", "version_two");
        bundle.putSerializable("rewardlist", (Serializable) list);
        bundle.putSerializable("extra", giftExtra);
        dialog.setArguments(bundle);
        showDialog(dialog);
    }

    /**
     * The caller decides the openstatus value. The url and the version_two marker are added.
     */
    public void showSeniorTreasureBoxDialog(int type, String url) {
        final BoxOpenDialogFragment dialog = new BoxOpenDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("openstatus", type);
        bundle.putInt("livetype", 1);
        bundle.putString("url", url);
        bundle.putString("treasureversion", "version_two");
        dialog.setArguments(bundle);
        showDialog(dialog);
    }

    /**
     * The int sessionId is stored under ranks, lid under room_id and ownerUid under host_uid.
     * playing is always true here.
     */
    public void showSpinachBetDialog(SpinachInfoModel item, String hostAvatar, int sessionId, int from, long lid, long ownerUid, LiveSpinachBetDialogFragment.OnSpinachBetListener giveGiftClickListener) {

        LiveSpinachBetDialogFragment dialogFragment = new LiveSpinachBetDialogFragment();
        dialogFragment.setOnSpinachBetListener(giveGiftClickListener);

        Bundle bundle = new Bundle();
        bundle.putSerializable("config_model", item);
        bundle.putInt("from", from);
        bundle.putLong("room_id", lid);
        bundle.putLong("host_uid", ownerUid);
        bundle.putInt("ranks", sessionId);
        bundle.putBoolean("playing", true);
        bundle.putString("avatar", hostAvatar);
        dialogFragment.setArguments(bundle);
        showDialog(dialogFragment);
    }

    public void showSpinachBuyPackageDialog(SpinachInfoModel mConfigModel, LiveSpinachBuyPackageDialogFragment.OnSpinachBuyPackageListener listener) {

        LiveSpinachBuyPackageDialogFragment dialogFragment = new LiveSpinachBuyPackageDialogFragment();
        dialogFragment.setOnSpinachBuyPackageListener(listener);

        Bundle bundle = new Bundle();
        bundle.putSerializable("config_model", mConfigModel);
        // putSerializable autoboxes these values, so a Boolean and an Integer are stored under
        // playing and from.
        bundle.putSerializable("playing", true);
        bundle.putSerializable("from", 1);
        dialogFragment.setArguments(bundle);

        showDialog(dialogFragment);
    }

    /**
     * from becomes 4 inside a live house and 1 otherwise. mDensity is stored as height, and the
     * room id and host uid come from LiveRoomInfoManager.
     */
    public void showSpinachDialog(int mDensity) {
        LiveSpinachDialogFragment dialogFragment = new LiveSpinachDialogFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("from", LiveRoomInfoManager.isLiveHouse() ? 4 : 1);
        bundle.putInt("height", mDensity);
        bundle.putLong("room_id", LiveRoomInfoManager.getInstance().getLid());
        bundle.putLong("host_uid", LiveRoomInfoManager.getInstance().getUidLong());
        bundle.putBoolean("playing", true);
        dialogFragment.setArguments(bundle);
        showDialog(dialogFragment);
    }

    /**
     * Passes the config model and sets playing to true.
     */
    public void showSpinachEventBriefingDialog(SpinachInfoModel mConfigModel) {
        LiveSpinachEventBriefingDialogFragment dialogFragment = new LiveSpinachEventBriefingDialogFragment();

        Bundle bundle = new Bundle();
        bundle.putSerializable("config_model", mConfigModel);
        bundle.putBoolean("playing", true);

        dialogFragment.setArguments(bundle);
        showDialog(dialogFragment);
    }

    /**
     * The detail model, the config model and the host avatar are passed through the Bundle.
     */
    public void showSpinachGameDetail(SpinachHistoryDetailModel datum, SpinachInfoModel mConfigModel, String mHostAvatar) {
        LiveSpinachGameDetailDialogFragment dialog = new LiveSpinachGameDetailDialogFragment();

        Bundle bundle = new Bundle();
        bundle.putSerializable("detail_model", datum);
        bundle.putSerializable("config_model", mConfigModel);
        bundle.putString("avatar", mHostAvatar);

        dialog.setArguments(bundle);
        showDialog(dialog);
    }

    /**
     * Passes the result model and the config model under their own keys, and shows the dialog at
     * once.
     */
    public void showSpinachGameResult(SpinachGameResultModel item, SpinachInfoModel mConfigModel) {
        LiveSpinachGameResultDialogFragment dialog = new LiveSpinachGameResultDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("result_model", item);
        bundle.putSerializable("config_model", mConfigModel);
        dialog.setArguments(bundle);
        showDialog(dialog);
    }

    /**
     * Only the config model is passed.
     */
    public void showSpinachGameRuleDialog(SpinachInfoModel mConfigModel) {
        LiveSpinachRuleDialogFragment dialogFragment = new LiveSpinachRuleDialogFragment();

        Bundle bundle = new Bundle();
        bundle.putSerializable("config_model", mConfigModel);
        dialogFragment.setArguments(bundle);
        showDialog(dialogFragment);
    }

    /**
     * Passes the config model and sets playing to true, like the event briefing dialog.
     */
    public void showSpinachLuckyStoreDialog(SpinachInfoModel mConfigModel) {
        LiveSpinachLuckyStoreDialogFragment dialogFragment = new LiveSpinachLuckyStoreDialogFragment();

        Bundle bundle = new Bundle();
        bundle.putSerializable("config_model", mConfigModel);
        bundle.putBoolean("playing", true);

        dialogFragment.setArguments(bundle);
        showDialog(dialogFragment);
    }

    /**
     * Shown with no arguments at all.
     */
    public void showSpinachPointAnimDialog() {
        LiveSpinachPointAnimDialogFragment dialog = new LiveSpinachPointAnimDialogFragment();
        showDialog(dialog);
    }

    /**
     * Uses the queued path. type is stored as status next to the model, the playing flag and
     * anchor_type.
     */
    public void showTaskDialog(int type, LiveMsgTaskModel owItem, boolean isplaying, int anchor_type) {
        TaskStatusDialogFragment dialog = new TaskStatusDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("model", owItem);
        bundle.putInt("status", type);
        bundle.putInt("anchor_type",anchor_type);
        bundle.putBoolean("isplaying", isplaying);
        dialog.setArguments(bundle);
        showOrDelayDialog(dialog);
    }

    public void showThiefCardDialog(LivePkGiftModel item, LivePkGiftNoticeDialogFragment.OnGoGiftknapsackListener onGoGiftknapsackListener) {
        // A null gift model returns without showing anything. Otherwise the dialog is queued.
        if (item == null) {
            return;
        }
        LivePkGiftNoticeDialogFragment pkGiftFragment = new LivePkGiftNoticeDialogFragment(onGoGiftknapsackListener);
        Bundle bundle = new Bundle();
        bundle.putSerializable("giftmodel", item);
        pkGiftFragment.setArguments(bundle);
        showOrDelayDialog(pkGiftFragment);
    }

    /**
     * Passes status and the description model, and shows the dialog at once.
     */
    public void showTreasureBoxDescDialog(TreasureBoxDescModel mBoxDescModel, int status) {
        final BoxDescriptionDialogFragment dialog = new BoxDescriptionDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        bundle.putSerializable("model", mBoxDescModel);
        dialog.setArguments(bundle);
        showDialog(dialog);
    }

    // 宝箱礼物
    public void showTreasureBoxDialog(int type, BoxProgressModel boxProgressModel) {
        // The caller's type becomes openstatus, and the progress model is stored under
        // data_progress, with no version marker.
        final BoxOpenDialogFragment dialog = new BoxOpenDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("openstatus", type);
        bundle.putInt("livetype", 1);
        bundle.putSerializable("data_progress", boxProgressModel);
        dialog.setArguments(bundle);
        showDialog(dialog);
    }

    public void showUpWealthLevel(String msg, long to_level, String ownerName) {
        // The long level is narrowed to int, which keeps only the low 32 bits. For example,
        // 2147483648L becomes -2147483648.
        LiveWealthLevelUpDialogFragment dialogFragment = new LiveWealthLevelUpDialogFragment(msg, (int) to_level, ownerName);
        showOrDelayDialog(dialogFragment);
    }

    /**
     * param_from is fixed at 1, and the click listener is attached through a setter before the
     * dialog is shown.
     */
    public void showUsageReportDialog(SpinachInfoModel configModel, String avatar, boolean isPlay,
                                      LiveSpinachUsageReportDialogFragment.OnViewClickListener listener) {
        LiveSpinachUsageReportDialogFragment fragment = new LiveSpinachUsageReportDialogFragment();
        fragment.setOnViewClickListener(listener);

        Bundle bundle = new Bundle();
        bundle.putSerializable("param_model", configModel);
        bundle.putBoolean("param_playing", isPlay);
        bundle.putString("param_avatar", avatar);
        bundle.putInt("param_from", 1);

        fragment.setArguments(bundle);
        showDialog(fragment);
    }

    public void showWealthRankDialog(String displayName, long mSessionId,
                                     LiveRankDialogFragment.LiveRankDialogListener listener,
                                     LiveRankAdapter.RankListClickedCallback callback) {
        // The Bundle keys come from LiveRankGuestPresenter constants, and FROM is set to 0.
        Bundle bundle = new Bundle();
        bundle.putString(LiveRankGuestPresenter.UID, displayName);
        bundle.putLong(LiveRankGuestPresenter.LID, mSessionId);
        bundle.putInt(LiveRankGuestPresenter.FROM, 0);
        LiveRankDialogFragment dialogFragment = new LiveRankDialogFragment();
        dialogFragment.setLiveRankDialogListener(listener);
        dialogFragment.setCallback(callback);
        dialogFragment.setArguments(bundle);
        showDialog(dialogFragment);
    }

    /**
     * The url goes through the constructor, and show_back is false in the Bundle.
     */
    public void showWebViewDialog(String url) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("show_back", false);
        LiveWebViewDialogFragment dialogFragment = new LiveWebViewDialogFragment(url);
        dialogFragment.setArguments(bundle);
        showDialog(dialogFragment);
    }

    public void showBlindBoxCritDialog(){

    }

    public void showBlindBoxRewardDialog(long mSessionId, BlindBoxListModel model, boolean isplaying, LiveBlindBoxPayRewardDialogFragment.OnRePayClickListener listener) {

    }

    public void showClientActionDialog(int actionType, long mSessionId) { }

}
