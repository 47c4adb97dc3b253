/*
 * Coordinates the pop-up dialogs of one live recording screen through a process-wide singleton
 * bound to a RecordingOnliveFragment, whose child fragment manager shows every dialog. Dialogs
 * take one of two routes: showTrackedDialog shows a dialog at once and keeps it in trackedDialogs
 * until it is dismissed, while showOrQueueDialog shows at most one dialog at a time and parks the
 * rest in a first-in-first-out queue while the keyboard, the gift board or an earlier queued
 * dialog is up. A dismiss listener on each queued dialog clears currentDialog and calls
 * showDelayDialog to bring up the next one. init must bind the fragment before any show call, and
 * release or onDestroy drops the binding, dismisses what is visible and empties the queue. The
 * show methods below only pack a Bundle of arguments and pick one of the two routes.
 */
package com.bramevo.international.ui.live.manager;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.bramevo.android.core.ui.BaseDialogFragment;
import com.bramevo.das.client.live.LiveProtos;
import com.bramevo.international.ui.live.dialogfragment.LiveActionListDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.LiveActionRankDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.LiveAudienceDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.LiveBeautySaveDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.LiveBlindBoxPayRewardDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.LiveEmbedmentDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.LiveEntranceSettingDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.LiveGameDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.LiveGameMoreDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.LiveHotIconDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.LiveHouseProgramListDialog;
import com.bramevo.international.ui.live.dialogfragment.LiveHouseTaskDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.LiveLevelUpgradeDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.LiveNoBodyCheckDialog;
import com.bramevo.international.ui.live.dialogfragment.LiveOkDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.LivePkUpdateNoticeDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.LivePkWinningStreakDialogFragment;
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
import com.bramevo.international.ui.live.dialogfragment.LiveWinningDialog;
import com.bramevo.international.ui.live.dialogfragment.TaskDescriptionDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.TaskStatusDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.box.BoxDescriptionDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.BoxOpenDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.fans.LiveOnlyFansChooseModeDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.fans.PayFansLivingCloseDialog;
import com.bramevo.international.ui.live.dialogfragment.reservation.LiveReservationDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.reservation.LiveReservationPlayingDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.reservation.ReservationChooseTimeDialog;
import com.bramevo.international.ui.live.fragment.RecordingOnliveFragment;
import com.bramevo.international.ui.live.listener.OnClickExitListener;
import com.bramevo.international.ui.live.listener.OnClickOpenBoxListener;
import com.bramevo.international.ui.live.listener.OnClickStartBoxListener;
import com.bramevo.international.ui.live.listener.OnRedPacketGameListener;
import com.bramevo.international.ui.live.listener.OnTreasureRewardListener;
import com.bramevo.international.ui.live.listener.PayFansLivingCloseListener;
import com.bramevo.international.ui.live.model.BlindBoxListModel;
import com.bramevo.international.ui.live.model.BoxProgressModel;
import com.bramevo.international.ui.live.model.LiveEmbedmentModel;
import com.bramevo.international.ui.live.model.LiveMsgTaskModel;
import com.bramevo.international.ui.live.model.ReservationData;
import com.bramevo.international.ui.live.model.RewardSeniorExtra;
import com.bramevo.international.ui.live.model.SpinachGameResultModel;
import com.bramevo.international.ui.live.model.SpinachHistoryDetailModel;
import com.bramevo.international.ui.live.model.SpinachInfoModel;
import com.bramevo.international.ui.live.model.TreasureBoxDescModel;
import com.bramevo.international.ui.live.model.TreasureGiftModel;
import com.bramevo.international.ui.live.util.LivePreferencesUtils;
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

public class RecordingDialogManager
{
	/**
	 * Created by getInstance and never set back to null in this class; release only clears its
	 * state, so the same object serves one fragment after another.
	 */
	public static RecordingDialogManager instance;
	/**
	 * Dialogs waiting for showDelayDialog, oldest first. The list is untyped, so showDelayDialog
	 * casts each removed entry back to BaseDialogFragment.
	 */
	public final List pendingDialogs = new ArrayList();
	/**
	 * Host whose child fragment manager shows every dialog. While it is null, showDelayDialog
	 * returns at once, and a direct show call throws inside its try block and only prints the
	 * exception.
	 */
	public RecordingOnliveFragment liveFragment;
	/**
	 * Together with giftBoardShowing, this blocks only the queued route; tracked dialogs appear
	 * regardless of either flag.
	 */
	public boolean keyboardShowing = false;
	public boolean giftBoardShowing = false;
	// 正在显示的dialog
	public BaseDialogFragment currentDialog;
	/**
	 * Dialogs shown through showTrackedDialog. Each removes itself through its dismiss listener,
	 * so the list normally holds only dialogs that have not yet been dismissed.
	 */
	public final List<BaseDialogFragment> trackedDialogs = new ArrayList();

	/**
	 * Creates the instance on the first call and returns that same object on every later call.
	 */
	public static RecordingDialogManager getInstance()
	{
		if (instance == null) {
			instance = new RecordingDialogManager();
		}
		return instance;
	}

	/**
	 * Releases only when the destroyed fragment is the one currently bound. If a newer fragment
	 * has already been bound through init, destroying the older one leaves the newer binding, the
	 * queue and its dialogs untouched.
	 */
	public static void onDestroy(RecordingOnliveFragment fragment) {
		if (instance != null && instance.liveFragment == fragment) {
			instance.release();
		}
	}

	/**
	 * Queued dialogs are held back while the keyboard or gift board is up, or while another queued
	 * dialog has been shown and not yet dismissed. Tracked dialogs do not count here.
	 */
	public final synchronized boolean isDialogBlocked() {
		// Example: with the keyboard hidden, the gift board closed and currentDialog null this
		// returns false, so showOrQueueDialog shows the dialog at once; with keyboardShowing true
		// the same call appends it to pendingDialogs instead.
		return keyboardShowing || giftBoardShowing || currentDialog != null;
	}

	/**
	 * Null-safe check that returns false for a null fragment, for a fragment whose Dialog has not
	 * been created yet (getDialog returns null until then), and for a dialog that exists but is
	 * hidden.
	 */
	public final boolean isFragmentShowing(DialogFragment dialogFragment){
		return dialogFragment != null && dialogFragment.getDialog() != null && dialogFragment.getDialog().isShowing();
	}

	/**
	 * Stores the flag and immediately retries the queue: passing false may release the oldest
	 * pending dialog, while passing true makes the showDelayDialog call do nothing.
	 */
	@Deprecated
	public void setGiftBoardShowing(boolean isShowed) {
		giftBoardShowing = isShowed;
		showDelayDialog();
	}
	/**
	 * Same pattern for the keyboard flag; for example, hiding the keyboard while the gift board is
	 * closed and no queued dialog is current shows the first dialog in pendingDialogs.
	 */
	@Deprecated
	public void setKeyBoardShowing(boolean isShowing) {
		keyboardShowing = isShowing;
		showDelayDialog();
	}

	/**
	 * 关闭所有的dialog
	 */
	public void closeAllDialog(boolean isLivingPause) {
		// Dismisses the current queued dialog and all tracked ones, but keeps pendingDialogs and
		// liveFragment, so the current dialog's dismiss listener can bring the next queued dialog
		// up afterwards.
		if(isFragmentShowing(currentDialog)){
			currentDialog.dismissAllowingStateLoss();
		}
		dismissTrackedDialogs();
	}

	// 关闭某一类型的弹窗
	public <T extends BaseDialogFragment> void closeDialog(Class<T> clazz) {
		// Matches on the exact runtime class through getClass() ==, so a subclass of clazz is not
		// closed. Only tracked dialogs are searched; a queued dialog of that class, current or
		// pending, is left open.
		for (int i = 0; i < trackedDialogs.size(); i++) {
			BaseDialogFragment baseDialogFragment = trackedDialogs.get(i);
			try {
				if (baseDialogFragment.getClass() == clazz) {
					if (isFragmentShowing(baseDialogFragment)) {
						baseDialogFragment.dismissAllowingStateLoss();
					}
				}
			} catch (ClassCastException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * 某一类型的弹窗是否正在显示
	 */
	public <T extends BaseDialogFragment> boolean isDialogShowing(Class<T> clazz) {
		// Scans every tracked dialog of exactly clazz and keeps the state of the last one found,
		// so with two tracked instances where only the first is showing the result is false.
		// Queued dialogs are not searched, and no match returns false.
		boolean result = false;
		for (int i = 0; i < trackedDialogs.size(); i++) {
			BaseDialogFragment baseDialogFragment = trackedDialogs.get(i);
			try {
				if (baseDialogFragment.getClass() == clazz) {
					result = isFragmentShowing(baseDialogFragment);
				}
			} catch (ClassCastException e) {
				e.printStackTrace();
				result = false;
			}
		}

		return result;
	}

	/**
	 * 某个界面不再显示的时候，进行重置
	 */
	public final void release() {
		// The binding is cleared first, so any showDelayDialog call made by a dismiss listener
		// during the steps below returns at once instead of showing a queued dialog on the
		// fragment being released.
		instance.liveFragment = null;
		if(isFragmentShowing(currentDialog)){
			currentDialog.dismissAllowingStateLoss();
		}
		// Set to null even when the dialog was not showing, so isDialogBlocked stops waiting on
		// it.
		currentDialog = null;
		// Queued dialogs are discarded here without being shown.
		pendingDialogs.clear();
		dismissTrackedDialogs();
	}

	public final void dismissTrackedDialogs() {
		// Each entry is taken off the list before it is dismissed, so when its dismiss listener
		// calls remove the entry is already gone and the loop's list is changed only by the loop
		// itself.
		while (trackedDialogs.size() > 0) {
			BaseDialogFragment baseDialogFragment = trackedDialogs.remove(0);
			if (isFragmentShowing(baseDialogFragment)) {
				baseDialogFragment.dismissAllowingStateLoss();
			}
		}
		trackedDialogs.clear();
	}

	public final void showTrackedDialog(BaseDialogFragment dialog) {
		// The listener removes this exact instance when it closes, which keeps trackedDialogs in
		// step with what is on screen for closeDialog and isDialogShowing; it is registered before
		// show is called.
		dialog.setOnDismissListener((anInterface) -> trackedDialogs.remove(dialog));
		trackedDialogs.add(dialog);
		try {
			// The tag is the simple class name, so dialogs of one class share a tag. Any exception
			// from show, such as a NullPointerException while liveFragment is null, is printed and
			// not rethrown.
			dialog.show(liveFragment.getChildFragmentManager(), dialog.getClass().getSimpleName());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public final void showOrQueueDialog(BaseDialogFragment dialog) {
		// Registered before the dialog can be queued, so a dialog shown later from pendingDialogs
		// still hands control back to the queue when it closes: the listener clears currentDialog
		// and shows the next waiting one.
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
				setCurrentDialog(null);
				showDelayDialog();
			}
		});
		// Example: with the keyboard up, dialogs A and B are queued in that order;
		// setKeyBoardShowing(false) shows A, dismissing A runs its listener, which shows B, and
		// dismissing B leaves the queue empty and currentDialog null.
		if (isDialogBlocked()) {
			pendingDialogs.add(dialog);
		} else {
			// currentDialog is set before show, so a second call made while this dialog is up goes
			// to the queue.
			currentDialog = dialog;
			try {
				currentDialog.show(liveFragment.getChildFragmentManager(), dialog.getClass().getSimpleName());
			} catch (Exception e) {
				// Resetting on failure keeps a dialog that never appeared from holding
				// isDialogBlocked true, which would stall every later queued dialog.
				currentDialog = null;
				e.printStackTrace();
			}
		}
	}

	/**
	 * Shows at most one dialog per call, the oldest pending one; the rest wait for that dialog's
	 * dismiss listener to call again. Does nothing when unbound, when blocked or when the queue is
	 * empty.
	 */
	public synchronized void showDelayDialog() {
		if (liveFragment == null) {
			return;
		}

		if (!isDialogBlocked()) {
			if (pendingDialogs.size() > 0) {
				try {
					// The entry is removed before show, so a dialog whose show throws is dropped
					// from the queue rather than retried, and the catch resets currentDialog for
					// the same reason as in showOrQueueDialog.
					currentDialog = (BaseDialogFragment) pendingDialogs.remove(0);
					currentDialog.show(liveFragment.getChildFragmentManager(), currentDialog.getClass().getSimpleName());
				}catch (Exception e){
					currentDialog = null;
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Called by the queued dialogs' dismiss listener; passing null unblocks the queue for the
	 * showDelayDialog call that follows.
	 */
	private void setCurrentDialog(BaseDialogFragment baseDialogFragment){
		this.currentDialog = baseDialogFragment;
	}

	/**
	 * Binding a different fragment first runs release, dismissing the dialogs and discarding the
	 * queue held for the old one; calling again with the fragment already bound keeps all current
	 * state. The assignment goes through getInstance(), so it lands on the singleton.
	 */
	public void init(RecordingOnliveFragment livingFragment) {
		if (liveFragment != livingFragment) {
			release();
		}
		getInstance().liveFragment = livingFragment;
	}
	//=============================直播弹窗===================================//

	public void showGameMoreDialog() {
		// 游戏
		Bundle args = new Bundle();
		// This and most show methods below use showTrackedDialog, so their dialogs appear at once
		// even over a queued dialog, the keyboard or the gift board.
		args.putBoolean("playing_windows",false);
		LiveGameMoreDialogFragment fragment = new LiveGameMoreDialogFragment();
		fragment.setArguments(args);
		showTrackedDialog(fragment);
	}

	public void showActionListAllDialog(long user_id) {
		Bundle args = new Bundle();
		// The user id is stored under the key session_id.
		args.putLong("session_id",user_id);
		args.putBoolean("playing_windows", false);
		LiveActionListDialogFragment dialogFragment = new LiveActionListDialogFragment();
		dialogFragment.setArguments(args);
		showTrackedDialog(dialogFragment);
	}

	public void showActionRankDialog(boolean isrecoding, String target, String activityId, LiveActionRankDialogFragment.OnTitleViewClickListener titleListener, String member) {
		// titleListener goes to the constructor rather than the Bundle, so it is not part of the
		// fragment's arguments.
		LiveActionRankDialogFragment dialog = new LiveActionRankDialogFragment(titleListener);
		Bundle args = new Bundle();
		args.putBoolean("isrecoding", isrecoding);
		args.putString("target", target);
		args.putString("activity_id", activityId);
		dialog.setArguments(args);
		showTrackedDialog(dialog);
	}

	public void showAudienceDialog() {
		showTrackedDialog(LiveAudienceDialogFragment.createDialog());
	}

	// ===================== box 相关 =======================
	public void showBlindBoxRewardDialog(long lid, BlindBoxListModel boxInfo, boolean isRedPacketFree, LiveBlindBoxPayRewardDialogFragment.OnRePayClickListener repayListener) {
	}

	public void showBlindBoxCritDialog(){
	}

	public void showRewardInvalidDialog() {
		// The openstatus and livetype values are interpreted inside BoxOpenDialogFragment; the box
		// methods here differ mainly in those values, the extra keys and whether they queue.
		BoxOpenDialogFragment boxOpenDialogFragment = new BoxOpenDialogFragment();
		Bundle bundle = new Bundle();
		bundle.putInt("openstatus", 10);
		bundle.putInt("livetype", 2);//直播间
		boxOpenDialogFragment.setArguments(bundle);
		showTrackedDialog(boxOpenDialogFragment);
	}

	/**
	 * Unlike showBoxMaxDialog, which also uses openstatus 0, this goes through the queue and waits
	 * for the keyboard, the gift board or an open queued dialog. The list is cast to Serializable,
	 * so a non-Serializable List implementation throws ClassCastException here.
	 */
	public void showSeniorBoxMaxDialog(List<TreasureGiftModel> data) {
		BoxOpenDialogFragment boxOpenDialogFragment = new BoxOpenDialogFragment();
		Bundle bundle = new Bundle();
		bundle.putInt("openstatus", 0);
		bundle.putInt("livetype", 2);//直播间
		bundle.putString("treasureversion","version_two");
		bundle.putSerializable("data", (Serializable) data);
		boxOpenDialogFragment.setArguments(bundle);
		showOrQueueDialog(boxOpenDialogFragment);
	}

	public void showSeniorBoxGameDialog(OnRedPacketGameListener listener) {
		LiveGameDialogFragment dialogFragment = new LiveGameDialogFragment(listener);
		dialogFragment.setArguments(new Bundle());
		showTrackedDialog(dialogFragment);
	}

	public void showSeniorBoxRewardDialog(List<TreasureGiftModel> result, RewardSeniorExtra extra, OnTreasureRewardListener listener) {
		// While a tracked LiveGameDialogFragment is showing, the reward result is dropped rather
		// than queued and is not shown later.
		if (isDialogShowing(LiveGameDialogFragment.class)) {
			return;
		}
		BoxOpenDialogFragment treasureResultDialog = new BoxOpenDialogFragment(listener);
		Bundle arg = new Bundle();
		arg.putInt("openstatus", 2);
		arg.putInt("livetype", 2);
		arg.putString("treasureversion", "version_two");
		arg.putSerializable("rewardlist", (Serializable) result);
		arg.putSerializable("extra",extra);
		treasureResultDialog.setArguments(arg);
		showTrackedDialog(treasureResultDialog);
	}

	public void showBoxDescriptionDialog(TreasureBoxDescModel item) {
		BoxDescriptionDialogFragment dialog = new BoxDescriptionDialogFragment();
		Bundle bundle = new Bundle();
		bundle.putSerializable("model", item);
		bundle.putInt("status", 2);
		dialog.setArguments(bundle);
		showTrackedDialog(dialog);
	}

	/**
	 * Queued, so it waits its turn; the caller's fromType becomes livetype.
	 */
	public void showBoxStartDialog(int fromType, BoxProgressModel progress, OnClickStartBoxListener listener) {
		BoxOpenDialogFragment fragment = new BoxOpenDialogFragment(listener);
		Bundle arg = new Bundle();
		arg.putInt("openstatus", 6); //带/不带活动状态
		arg.putInt("livetype", fromType);
		arg.putSerializable("data_progress", progress);
		fragment.setArguments(arg);
		showOrQueueDialog(fragment);
	}

	/**
	 * Tracked, so it can appear over a queued dialog; isPassSubscribe is stored under the key
	 * senior_open.
	 */
	public void showBoxMaxDialog(int fromType, boolean isPassSubscribe, OnClickOpenBoxListener listener) {
		BoxOpenDialogFragment fragment = new BoxOpenDialogFragment(listener);
		Bundle arg = new Bundle();
		arg.putInt("openstatus", 0);
		arg.putInt("livetype", fromType);
		arg.putBoolean("senior_open", isPassSubscribe);
		fragment.setArguments(arg);
		showTrackedDialog(fragment);
	}

	/**
	 * isSenior is stored under the key ismax.
	 */
	public void showBoxExitDialog(int fromType, boolean isSenior, OnClickExitListener listener) {
		BoxOpenDialogFragment fragment = new BoxOpenDialogFragment(listener);
		Bundle arg = new Bundle();
		arg.putInt("openstatus", 5);
		arg.putInt("livetype", fromType);
		arg.putString("treasureversion", "version_one");
		arg.putBoolean("ismax", isSenior);
		fragment.setArguments(arg);
		showTrackedDialog(fragment);
	}

	/**
	 * Same layout as showBoxExitDialog but with openstatus 7, version_two and two extra game-state
	 * flags.
	 */
	public void showGameExitDialog(int fromType, boolean isSenior, boolean isUnStart, boolean isOnGame, OnClickExitListener listener) {
		BoxOpenDialogFragment fragment = new BoxOpenDialogFragment(listener);
		Bundle arg = new Bundle();
		arg.putInt("openstatus", 7);
		arg.putInt("livetype", fromType);
		arg.putBoolean("ismax", isSenior);
		arg.putBoolean("iscountdown", isUnStart);//枪手游戏是否未开始
		arg.putBoolean("isgameing", isOnGame);//之大小游戏是否进行中
		arg.putString("treasureversion", "version_two");
		fragment.setArguments(arg);
		showTrackedDialog(fragment);
	}

	// pay only fans
	public void showPayOnlyFansCloseDialog(PayFansLivingCloseListener onCloseListener) {
		// A true preference value suppresses the dialog entirely, and the listener is then never
		// attached.
		if (LivePreferencesUtils.getLivePayFansClose()) {
			return;
		}

		PayFansLivingCloseDialog payFansLivingCloseDialog = new PayFansLivingCloseDialog();
		payFansLivingCloseDialog.setListener(onCloseListener);
		payFansLivingCloseDialog.setArguments(new Bundle());
		showTrackedDialog(payFansLivingCloseDialog);
	}

	/**
	 * Equivalent to the two-argument overload with showBackView set to false.
	 */
	public void showWebViewDialog(String url) {
		Bundle bundle = new Bundle();
		bundle.putBoolean("show_back",false);
		LiveWebViewDialogFragment dialogFragment = new LiveWebViewDialogFragment(url);
		dialogFragment.setArguments(bundle);
		showTrackedDialog(dialogFragment);
	}

	public void showWebViewDialog(String url,boolean showBackView) {
		Bundle bundle = new Bundle();
		bundle.putBoolean("show_back",showBackView);
		LiveWebViewDialogFragment dialogFragment = new LiveWebViewDialogFragment(url);
		dialogFragment.setArguments(bundle);
		showTrackedDialog(dialogFragment);
	}

	public void showHotIconNoticeDialog(){
		LiveHotIconDialogFragment dialogFragment = new LiveHotIconDialogFragment();
		dialogFragment.setArguments(new Bundle());
		showTrackedDialog(dialogFragment);
	}

	// 连胜
	public void showPkWinningStreakDialog(){
		LivePkWinningStreakDialogFragment dialogFragment = new LivePkWinningStreakDialogFragment();
		dialogFragment.setArguments(new Bundle());
		showTrackedDialog(dialogFragment);
	}

	public void showPkUpdateNoticeDialog(){
		LivePkUpdateNoticeDialogFragment dialogFragment = new LivePkUpdateNoticeDialogFragment();
		dialogFragment.setArguments(new Bundle());
		showTrackedDialog(dialogFragment);
	}

	/**
	 * Queued, so level-up notices raised while another queued dialog is up appear one after
	 * another in the order received.
	 */
	public void showLiveLevelUpgrade(int newLevel, String levelIcon, boolean isHost, String name, String levelName){
		LiveLevelUpgradeDialogFragment dialogFragment = new LiveLevelUpgradeDialogFragment();
		Bundle bundle = new Bundle();
		bundle.putInt("level", newLevel);
		bundle.putBoolean("is_host", isHost);
		bundle.putString("host_name", name);
		bundle.putString("badge_icon", levelIcon);
		bundle.putString("level_name", levelName);
		dialogFragment.setArguments(bundle);
		showOrQueueDialog(dialogFragment);
	}

	public void showOkDialog(String title, String content, String dialogCommit, View.OnClickListener okTapListener) {
		LiveOkDialogFragment dialogFragment = new LiveOkDialogFragment(okTapListener);
		Bundle bundle = new Bundle();
		bundle.putString("title",title);
		bundle.putString("content",content);
		bundle.putString("commit",dialogCommit);
		dialogFragment.setArguments(bundle);
		showTrackedDialog(dialogFragment);
	}

	/**
	 * embedmentModel is read before any dialog work, so a null model throws here, outside the try
	 * blocks of the show routes.
	 */
	public void showEmbedmentDialog(LiveEmbedmentModel embedmentModel) {
		LiveEmbedmentDialogFragment dialogFragment = new LiveEmbedmentDialogFragment();
		Bundle bundle = new Bundle();
		bundle.putString("title",embedmentModel.title);
		bundle.putString("content",embedmentModel.content);
		dialogFragment.setArguments(bundle);
		showOrQueueDialog(dialogFragment);
	}

	public void showLiveHouseDialog(String houseId, LiveHouseProgramListDialog.OnItemFollowClickListener becomeListener) {
		LiveHouseProgramListDialog liveHouseProgramListDialog = new LiveHouseProgramListDialog();
		liveHouseProgramListDialog.setCancelAble(true);
		liveHouseProgramListDialog.setItemListener(becomeListener);
		Bundle args = new Bundle();
		args.putString("house_id", houseId);
		liveHouseProgramListDialog.setArguments(args);
		showTrackedDialog(liveHouseProgramListDialog);
	}

	/**
	 * pk连胜弹窗
	 */
	public void showPkWinningDialog(int winningCount, String winningUrl) {
		LiveWinningDialog dialog = new LiveWinningDialog();
		Bundle bundle = new Bundle();
		bundle.putInt("winning_count",winningCount);
		bundle.putString("winning_url",winningUrl);
		dialog.setArguments(bundle);
		showTrackedDialog(dialog);
	}

	/**
	 * 无人
	 */
	public void showNoBodyCheckDialog(String title, String askString, long remianingsecond) {
		LiveNoBodyCheckDialog dialog = new LiveNoBodyCheckDialog();
		Bundle bundle = new Bundle();
		// setCancelAble(false) is set before the arguments; closeAllDialog and release can still
		// close it because they call dismissAllowingStateLoss.
		dialog.setCancelAble(false);
		bundle.putString("title",title);
		bundle.putString("content",askString);
		bundle.putLong("countdown",remianingsecond);
		dialog.setArguments(bundle);
		showTrackedDialog(dialog);
	}

	public void showEntranceSettingDialog() {
		// No arguments Bundle is set here, unlike most dialogs in this class.
		LiveEntranceSettingDialogFragment dialog = new LiveEntranceSettingDialogFragment();
		showTrackedDialog(dialog);
	}


	public void showConfirmDialog(String title, String content, String cancelText, View.OnClickListener cancelListener, String commitText, View.OnClickListener commitListener) {
		LiveBeautySaveDialogFragment dialog = new LiveBeautySaveDialogFragment(cancelListener,commitListener);
		Bundle bundle = new Bundle();
		bundle.putString("title", title);
		bundle.putString("content", content);
		bundle.putString("cancel", cancelText);
		bundle.putString("commit", commitText);
		dialog.setArguments(bundle);
		showTrackedDialog(dialog);
	}

	public void showRoomRankDialog(int room_top_from, int room_top_type) {
		showTrackedDialog(RoomRankDialogFragment.show(0, room_top_from, room_top_type));
	}

	public void showRankingDialog(long mUser_Id, String uidStr, boolean isRecording, LiveProtos.Source source) {
		showTrackedDialog(RankingFragment.show(1, mUser_Id, uidStr, isRecording, source));
	}

	public void showDecorationDialog() {
		UserCardDecorationFragment dialogFragment = new UserCardDecorationFragment();
		Bundle bundle = new Bundle();
		bundle.putInt("from", 150);
		dialogFragment.setArguments(bundle);
		showTrackedDialog(dialogFragment);
	}

	public void showClientActionDialog(int actionType, long userId) {
	}

	public void showUpWealthLevel(String wealthNameNew, long wealthLevelNew, String userId) {
		// Queued. The cast narrows the long level to int, so a value outside the int range wraps,
		// for example 2147483648 becomes -2147483648.
		showOrQueueDialog(new LiveWealthLevelUpDialogFragment(wealthNameNew, (int)wealthLevelNew, userId));
	}

	public void showRallyCallSettingDialog(long lid, int price) {
		showTrackedDialog(RallyCallSettingDialogFragment.show(lid, price));
	}

	public void showRallyCallPreviewDialog(List<RallyCallModel> mRallyList, int mCurrentPosition) {
		showTrackedDialog(RallyCallPreviewDialogFragment.show(mRallyList, mCurrentPosition));
	}

	public void showRallyCallToUserDialog(int count, RallyCallMemberCallBack callback) {
		// The callback is set on the instance returned by the factory before it is handed to
		// showTrackedDialog.
		RallyCallToUserDialogFragment dialog = RallyCallToUserDialogFragment.showDialog(count);
		dialog.setCallBack(callback);
		showTrackedDialog(dialog);
	}

	public void showRallyCallCreateDialog( int statue, long mRoomId) {
		showTrackedDialog(CreateRallyCallDialogFragment.show(statue, mRoomId));
	}

	public void showLiveHouseTaskDialog(String userId) {
		LiveHouseTaskDialogFragment liveHouseTaskDialogFragment = new LiveHouseTaskDialogFragment();
		Bundle args = new Bundle();
		args.putString("id", userId);
		liveHouseTaskDialogFragment.setArguments(args);
		showTrackedDialog(liveHouseTaskDialogFragment);
	}

	public void showReservationDialog() {
		LiveReservationDialogFragment liveReservationDialogFragment = new LiveReservationDialogFragment();
		liveReservationDialogFragment.setArguments(new Bundle());
		showTrackedDialog(liveReservationDialogFragment);
	}

	public void showReservedDialog(ReservationData data) {
		LiveReservationPlayingDialogFragment liveReservationPlayingDialogFragment = new LiveReservationPlayingDialogFragment();
		Bundle args = new Bundle();
		args.putSerializable("time_data", data);
		liveReservationPlayingDialogFragment.setArguments(args);
		showTrackedDialog(liveReservationPlayingDialogFragment);
	}

	public void showReservationChooseTimeDialog(long reservationStartTime, long reservationEndTime) {
		ReservationChooseTimeDialog reservationChooseTimeDialog = new ReservationChooseTimeDialog();
		Bundle args = new Bundle();
		args.putLong("start_time", reservationStartTime);
		args.putLong("end_time", reservationEndTime);
		reservationChooseTimeDialog.setArguments(args);
		showTrackedDialog(reservationChooseTimeDialog);
	}

	public void showOnlyFansChooseModeDialog(int orientation) {
		LiveOnlyFansChooseModeDialogFragment onlyFansChooseModeDialogFragment = new LiveOnlyFansChooseModeDialogFragment();
		Bundle args = new Bundle();
		args.putInt("choose_mode", orientation);
		onlyFansChooseModeDialogFragment.setArguments(args);
		showTrackedDialog(onlyFansChooseModeDialogFragment);
	}

	public void showSpinachGameDetail(SpinachHistoryDetailModel model, SpinachInfoModel configModel, String hostAvatar) {
		LiveSpinachGameDetailDialogFragment liveSpinachGameDetailDialogFragment = new LiveSpinachGameDetailDialogFragment();
		Bundle args = new Bundle();
		args.putSerializable("detail_model", model);
		args.putSerializable("config_model", configModel);
		args.putString("avatar", hostAvatar);
		liveSpinachGameDetailDialogFragment.setArguments(args);
		showTrackedDialog(liveSpinachGameDetailDialogFragment);
	}

	public void showSpinachDialog(int height) {
		LiveSpinachDialogFragment liveSpinachDialogFragment = new LiveSpinachDialogFragment();
		Bundle args = new Bundle();
		// from is 4 inside a live house and 1 otherwise; the room id and host uid are read from
		// LiveRoomInfoManager at call time, so they reflect the room current when the dialog
		// opens.
		args.putInt("from", LiveRoomInfoManager.isLiveHouse() ? 4 : 1);
		args.putInt("height", height);
		args.putLong("room_id", LiveRoomInfoManager.getInstance().getLid());
		args.putLong("host_uid", LiveRoomInfoManager.getInstance().getUidLong());
		args.putBoolean("playing", false);
		liveSpinachDialogFragment.setArguments(args);
		showTrackedDialog(liveSpinachDialogFragment);
	}

	public void showSpinachGameRuleDialog(SpinachInfoModel spinachInfoModel) {
		LiveSpinachRuleDialogFragment liveSpinachRuleDialogFragment = new LiveSpinachRuleDialogFragment();
		Bundle args = new Bundle();
		args.putSerializable("config_model", spinachInfoModel);
		liveSpinachRuleDialogFragment.setArguments(args);
		showTrackedDialog(liveSpinachRuleDialogFragment);
	}

	public void showSpinachEventBriefingDialog(SpinachInfoModel spinachInfoModel) {
		LiveSpinachEventBriefingDialogFragment liveSpinachEventBriefingDialogFragment = new LiveSpinachEventBriefingDialogFragment();
		Bundle args = new Bundle();
		args.putSerializable("config_model", spinachInfoModel);
		args.putBoolean("playing", false);
		liveSpinachEventBriefingDialogFragment.setArguments(args);
		showTrackedDialog(liveSpinachEventBriefingDialogFragment);
	}

	public void showUsageReportDialog(SpinachInfoModel info, String hostAvatar, boolean playing, LiveSpinachUsageReportDialogFragment.OnViewClickListener viewClickListener) {
		LiveSpinachUsageReportDialogFragment liveSpinachUsageReportDialogFragment = new LiveSpinachUsageReportDialogFragment();
		liveSpinachUsageReportDialogFragment.setOnViewClickListener(viewClickListener);
		Bundle args = new Bundle();
		args.putSerializable("param_model", info);
		args.putBoolean("param_playing", playing);
		args.putString("param_avatar", hostAvatar);
		args.putInt("param_from", 1);
		liveSpinachUsageReportDialogFragment.setArguments(args);
		showTrackedDialog(liveSpinachUsageReportDialogFragment);
	}

	public void showSpinachBuyPackageDialog(SpinachInfoModel configModel,
											LiveSpinachBuyPackageDialogFragment.OnSpinachBuyPackageListener buyPackageListener) {
		LiveSpinachBuyPackageDialogFragment liveSpinachBuyPackageDialogFragment = new LiveSpinachBuyPackageDialogFragment();
		liveSpinachBuyPackageDialogFragment.setOnSpinachBuyPackageListener(buyPackageListener);
		Bundle args = new Bundle();
		args.putSerializable("config_model", configModel);
		// playing and from are boxed and stored with putSerializable rather than putBoolean and
		// putInt.
		args.putSerializable("playing", false);
		args.putSerializable("from", 1);
		liveSpinachBuyPackageDialogFragment.setArguments(args);
		showTrackedDialog(liveSpinachBuyPackageDialogFragment);
	}

	public void showSpinachPointAnimDialog() {
		LiveSpinachPointAnimDialogFragment liveSpinachPointAnimDialogFragment = new LiveSpinachPointAnimDialogFragment();
		showTrackedDialog(liveSpinachPointAnimDialogFragment);
	}

	public void showSpinachLuckyStoreDialog(SpinachInfoModel spinachInfoModel) {
		LiveSpinachLuckyStoreDialogFragment liveSpinachLuckyStoreDialogFragment = new LiveSpinachLuckyStoreDialogFragment();
		Bundle args = new Bundle();
		args.putSerializable("config_model", spinachInfoModel);
		args.putBoolean("playing", false);
		liveSpinachLuckyStoreDialogFragment.setArguments(args);
		showTrackedDialog(liveSpinachLuckyStoreDialogFragment);
	}

	public void showSpinachGameResult(SpinachGameResultModel spinachGameResultModel, SpinachInfoModel spinachInfoModel) {
		LiveSpinachGameResultDialogFragment liveSpinachGameResultDialogFragment = new LiveSpinachGameResultDialogFragment();
		Bundle args = new Bundle();
		args.putSerializable("result_model", spinachGameResultModel);
		args.putSerializable("config_model", spinachInfoModel);
		liveSpinachGameResultDialogFragment.setArguments(args);
		showTrackedDialog(liveSpinachGameResultDialogFragment);
	}

	public void showSpinachBetDialog(SpinachInfoModel spinachInfoModel, String hostAvatar, int height, int fromType, long roomId
			, long hostUid, LiveSpinachBetDialogFragment.OnSpinachBetListener onSpinachBetListener) {
		LiveSpinachBetDialogFragment liveSpinachBetDialogFragment = new LiveSpinachBetDialogFragment();
		liveSpinachBetDialogFragment.setOnSpinachBetListener(onSpinachBetListener);
		Bundle args = new Bundle();
		args.putSerializable("config_model", spinachInfoModel);
		// The height parameter is stored under the key ranks.
		args.putInt("ranks", height);
		args.putInt("from", fromType);
		args.putLong("room_id", roomId);
		args.putLong("host_uid", hostUid);
		args.putBoolean("playing", false);
		args.putString("avatar", hostAvatar);
		liveSpinachBetDialogFragment.setArguments(args);
		showTrackedDialog(liveSpinachBetDialogFragment);
	}

	public void showTaskDescDialog(int from, LiveMsgTaskModel liveMsgTaskModel) {
		TaskDescriptionDialogFragment taskDescriptionDialogFragment = new TaskDescriptionDialogFragment();
		Bundle args = new Bundle();
		args.putSerializable("model", liveMsgTaskModel);
		args.putInt("anchor_type", from);
		taskDescriptionDialogFragment.setArguments(args);
		showTrackedDialog(taskDescriptionDialogFragment);
	}

	/**
	 * Queued, unlike showTaskDescDialog, so task status notices wait their turn and appear one per
	 * dismissal.
	 */
	public void showTaskDialog(int status, LiveMsgTaskModel dataModel, boolean isplaying, int fromType) {
		TaskStatusDialogFragment taskStatusDialogFragment = new TaskStatusDialogFragment();
		Bundle args = new Bundle();
		args.putSerializable("model", dataModel);
		args.putInt("status", status);
		args.putInt("anchor_type",fromType);
		args.putBoolean("isplaying",isplaying);
		taskStatusDialogFragment.setArguments(args);
		showOrQueueDialog(taskStatusDialogFragment);
	}

}
