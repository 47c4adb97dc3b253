/*
 * Keeps one process-wide coordinator for the voice room's dialogs, reached through the lazily
 * created instance. Queued dialogs go through showOrQueueDialog: a single currentDialog is shown
 * at a time, and the rest wait in pendingDialogs until the keyboard, the gift board and the
 * current dialog are all clear. Click-triggered dialogs skip the queue; showAndTrackDialog shows
 * them at once and records them in openDialogs so that they can be dismissed in bulk. Dismiss
 * listeners keep both lists in step, and each state change ends in showDelayDialog so that the
 * next queued dialog can open.
 */
package com.bramevo.international.ui.voice.manager

import android.text.TextUtils
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.bramevo.android.core.AppInfo
import com.bramevo.android.core.AppMethods
import com.bramevo.android.core.ui.BaseDialogFragment
import com.bramevo.android.framework.utils.UiUtils
import com.bramevo.das.client.live.LiveProtos
import com.bramevo.international.app.BluedApplication
import com.bramevo.international.log.protoTrack.ProtoLiveUtils
import com.bramevo.international.ui.beans.dialog.RoomsPayBeansDialog
import com.bramevo.international.ui.live.dialogfragment.LiveWebViewDialogFragment
import com.bramevo.international.ui.pay.util.PayHttpUtils
import com.bramevo.international.ui.profile.fragment.UserCardDecorationFragment
import com.bramevo.international.ui.rally_call.constant.RallyCallMemberCallBack
import com.bramevo.international.ui.rally_call.dialog.CreateRallyCallDialogFragment
import com.bramevo.international.ui.rally_call.dialog.RallyCallPreviewDialogFragment
import com.bramevo.international.ui.rally_call.dialog.RallyCallSettingDialogFragment
import com.bramevo.international.ui.rally_call.dialog.RallyCallToUserDialogFragment
import com.bramevo.international.ui.rally_call.model.RallyCallModel
import com.bramevo.international.ui.ranking.fragment.RankingFragment
import com.bramevo.international.ui.room_rank.fragment.RoomRankDialogFragment
import com.bramevo.international.ui.voice.dialogfragment.VoiceAnimationSettingDialog
import com.bramevo.international.ui.voice.dialogfragment.VoiceRoomCardDialogFragment
import com.bramevo.international.ui.voice.dialogfragment.VoiceTaskDialogFragment
import com.bramevo.international.ui.voice.dialogfragment.VoiceTaskHelperDialogFragment
import com.bramevo.international.ui.voice.dialogfragment.VoiceTaskHistoryDialogFragment
import com.bramevo.international.ui.voice.rich_host_system.fragment.VoiceLevelUpdateDialog
import com.bramevo.international.ui.voice.rich_host_system.model.VoiceLevelUpdateModel
import kotlin.LazyThreadSafetyMode
import kotlin.collections.getOrNull

class VoiceRoomDialogManager {
    /**
     * Writing keyBoardShow or giftBoardShow directly does not call showDelayDialog, so queued
     * dialogs are not released that way; use the setters.
     */
    var keyBoardShow: Boolean = false
    var giftBoardShow: Boolean = false
    private var currentDialog: BaseDialogFragment? = null
    /**
     * FIFO queue: showDelayDialog always takes index 0.
     */
    private val pendingDialogs: ArrayList<BaseDialogFragment> = arrayListOf()
    /**
     * Dialogs shown on click, kept so that closeDialog and dismissOpenDialogs can reach them after
     * they open.
     */
    private val openDialogs: ArrayList<BaseDialogFragment> = arrayListOf()

    companion object {

        // The JVM getter is renamed, so Java callers use getInstance or instanceOf().
        @get:JvmName("instanceOf")
        val instance: VoiceRoomDialogManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { VoiceRoomDialogManager() }

        @JvmStatic
        fun getInstance(): VoiceRoomDialogManager {
            return instance
        }

        fun onDestroy() {
            // This dismisses both the current dialog and the tracked click dialogs. Queued dialogs
            // in pendingDialogs are dropped.
            instance.dismissCurrentDialog()
        }
    }

    @Synchronized
    fun isDialogBlocked(): Boolean {
        // The current dialog blocks until it is dismissed, also while its show is still pending,
        // so two dialogs queued back to back do not both open.
        return keyBoardShow || giftBoardShow || currentDialog != null
    }

    @Synchronized
    fun showDelayDialog() {
        if (!isDialogBlocked() && pendingDialogs.isNotEmpty()) {
            // The head is removed before it is shown. If showDialogFragment fails, the dialog is
            // lost rather than put back, and the next one waits for the next trigger.
            currentDialog = pendingDialogs.removeAt(0)
            if (!showDialogFragment(currentDialog)) currentDialog = null
        }
    }

    fun setKeyBoardShowing(showing: Boolean) {
        //记录软键盘打开
        keyBoardShow = showing
        showDelayDialog()
    }

    fun setGiftBoardShowing(showing: Boolean) {
        //记录礼物板打开
        giftBoardShow = showing
        showDelayDialog()
    }

    fun showOrQueueDialog(dialog: BaseDialogFragment) {

        // The listener is set before the dialog is queued, so a dialog shown later from the queue
        // still frees the slot and pulls the next one when it closes.
        dialog.setOnDismissListener {
            // The identity check stops a dialog that was never current from clearing the slot held
            // by another dialog.
            if (currentDialog == dialog) currentDialog = null
            showDelayDialog()
        }

        if (isDialogBlocked()) {
            pendingDialogs.add(dialog)
        } else {
            currentDialog = dialog
            if (!showDialogFragment(dialog)) currentDialog = null
        }
    }

    /**
     * 点击触发，比如榜单，背景，卡片
     */
    fun addClickDialog(dialog: BaseDialogFragment) {
        // Only tracks a dialog the caller shows itself; nothing is shown here.
        dialog.setOnDismissListener {
            openDialogs.remove(dialog)
        }
        openDialogs.add(dialog)
    }

    /**
     * 点击触发，比如榜单，背景，卡片
     */
    private fun showAndTrackDialog(dialog: BaseDialogFragment) {
        dialog.setOnDismissListener {
            openDialogs.remove(dialog)
        }
        openDialogs.add(dialog)
        // The show result is ignored, so a dialog that failed to show stays in openDialogs until
        // dismissOpenDialogs clears the list.
        showDialogFragment(dialog)
    }

    private fun dismissCurrentDialog() {
        // The queue is emptied first so that no dismiss listener can pull a pending dialog back up
        // during teardown.
        pendingDialogs.clear()
        if (isDialogShowing(currentDialog)) {
            currentDialog?.dismissAllowingStateLoss()
        }
        // Cleared even when the dialog was not yet visible, because isDialogShowing returns false
        // for a dialog whose window does not exist yet.
        currentDialog = null
        //点击触发的，手动dimx
        dismissOpenDialogs()
    }

    /**
     * Unlike dismissCurrentDialog, this keeps pendingDialogs and does not null currentDialog here;
     * clearing is left to the dialog's dismiss listener, which then calls showDelayDialog.
     */
    fun closeAllDialog(needRelease: Boolean) {
        if (isDialogShowing(currentDialog)) {
            currentDialog?.dismissAllowingStateLoss()
        }
        //点击触发的，手动dimx
        dismissOpenDialogs()
    }

    private fun isDialogShowing(dialogFragment: DialogFragment?) : Boolean {
        // True only when the fragment's Dialog exists and is showing, so fragments that are not
        // yet created or are already torn down count as not showing.
        if(null != dialogFragment && null != dialogFragment.dialog && dialogFragment.dialog?.isShowing == true) {
            return true
        }
        return false
    }

    private fun showDialogFragment(dialog: BaseDialogFragment?): Boolean {

        BluedApplication.getCurrentActivity()?.let {
            if (it is FragmentActivity) {
                // Dialogs are attached to the child FragmentManager of the first fragment in the
                // current FragmentActivity, tagged with the dialog's simple class name.
                val topFragment = it.supportFragmentManager.fragments.getOrNull(0)
                topFragment?.let {
                    dialog?.let {dialog ->
                        try {
                            dialog.show(topFragment.childFragmentManager, dialog::class.java.simpleName)
                            return true
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
        // Reached when there is no current activity, the activity is not a FragmentActivity, it
        // has no fragments, the dialog is null, or show throws.
        return false
    }

    /**
     * 关闭所有打开的dialog
     */
    private fun dismissOpenDialogs() {
        // Only showing dialogs are dismissed, but the whole list is cleared afterwards, so dialogs
        // that were not showing are dropped from tracking too.
        var index = 0
        while (index < openDialogs.size) {
            val element = openDialogs[index]
            if (isDialogShowing(element)) {
                element.dismissAllowingStateLoss()
            }
            index++
        }
        openDialogs.clear()
    }

    /**
     * 关闭指定dialog
     * 这里用 x.javaClass == y 判断，必须是明确的类型
     */
    fun <T : BaseDialogFragment> closeDialog(tClass: Class<T>) {
        //过滤正确的class
        val index = openDialogs.size - 1
        // Exact class equality, so subclasses of tClass are not matched. With an empty list the
        // range 0..-1 runs no iterations. Entries are not removed here; their dismiss listeners
        // handle that.
        for (i in 0..index) {
            val element = openDialogs[i]
            try {
                if (element.javaClass == tClass && isDialogShowing(element)) {
                    element.dismissAllowingStateLoss()
                }
            } catch (e: ClassCastException) {
                e.printStackTrace()
            }
        }
    }

    fun showAnimationSettingDialog() {
        val dialog = VoiceAnimationSettingDialog.show()
        showAndTrackDialog(dialog)
    }

    fun showTaskDialog() {
        val dialog = VoiceTaskDialogFragment()
        showAndTrackDialog(dialog)
    }

    fun showTaskHistoryDialog() {
        val dialog = VoiceTaskHistoryDialogFragment()
        showAndTrackDialog(dialog)
    }

    fun showTaskHelperDialog() {
        val dialog = VoiceTaskHelperDialogFragment()
        showAndTrackDialog(dialog)
    }

    fun showRoomCardDialog() {
        val dialog = VoiceRoomCardDialogFragment()
        showAndTrackDialog(dialog)
    }

    fun showDecorationDialog(activity: FragmentActivity?) {
        activity?.let {
            // Shown directly, not through showAndTrackDialog, so dismissOpenDialogs and
            // closeDialog never reach this dialog.
            UserCardDecorationFragment.show(activity, 251)
        }
    }


    /**
     *===================================================================================================
     * dialog show
     *===================================================================================================
     */


    fun showRallyCallCreateDialog(from: Int, familyId: Long = 0) {
        val dialog = CreateRallyCallDialogFragment.show(from,familyId)
        showAndTrackDialog(dialog)
    }

    fun showRallyCallSettingDialog(familyId: Long = 0, rallyCallLimit : Int = 0) {
        val dialog = RallyCallSettingDialogFragment.show(familyId, rallyCallLimit)
        showAndTrackDialog(dialog)
    }

    fun showRallyCallPreviewDialog(data: MutableList<RallyCallModel>?, position: Int) {
        val dialog = RallyCallPreviewDialogFragment.show(data, position)
        showAndTrackDialog(dialog)
    }

    fun showRallyCallToUserDialog(from: Int, callBack: RallyCallMemberCallBack?) {
        val dialog = RallyCallToUserDialogFragment.showDialog(from)
        // The callback is attached before the dialog is shown, so it is in place from the first
        // frame.
        dialog.setCallBack(callBack)
        showAndTrackDialog(dialog)
    }

    /**
     * 展示等级更新弹框
     */
    fun showUpLevelDialog(data: VoiceLevelUpdateModel?) {
        var levelUpdateDialog: VoiceLevelUpdateDialog? = null
        data?.let {
            //关闭重复的data等级
            val closeDialogList = arrayListOf<BaseDialogFragment>()
            // A queued level dialog is dropped when it and the new data both carry a non-empty
            // badge of the same kind. Example: new data with a wealth_level_badge_icon removes a
            // queued dialog that has one, but keeps a queued dialog that has only
            // anchor_level_badge_icon.
            pendingDialogs.forEach { base ->
                levelUpdateDialog = null
                if (base is VoiceLevelUpdateDialog) {
                    levelUpdateDialog = base
                }
                levelUpdateDialog?.let { deleteDialog ->
                    if (deleteDialog.mData != null) {
                        if (!TextUtils.isEmpty(data.wealth_level_badge_icon) && !TextUtils.isEmpty(deleteDialog.mData?.wealth_level_badge_icon)) {
                            closeDialogList.add(base)
                        }
                        if (!TextUtils.isEmpty(data.anchor_level_badge_icon) && !TextUtils.isEmpty(deleteDialog.mData?.anchor_level_badge_icon)) {
                            closeDialogList.add(base)
                        }
                        if (!TextUtils.isEmpty(data?.badge_icon) && !TextUtils.isEmpty(deleteDialog.mData?.badge_icon)) {
                            closeDialogList.add(base)
                        }
                    }
                }
            }
            // One dialog can be added up to three times when several badge kinds match; removeAll
            // removes it once whatever the count.
            pendingDialogs.removeAll(closeDialogList)

            //关闭正在显示的dialog
            if (isDialogShowing(currentDialog)) {
                levelUpdateDialog = null
                if (currentDialog is VoiceLevelUpdateDialog) {
                    levelUpdateDialog = (currentDialog as VoiceLevelUpdateDialog)
                }
                levelUpdateDialog?.let {deleteDialog ->
                    if (deleteDialog.mData != null) {
                        if (!TextUtils.isEmpty(data.wealth_level_badge_icon) && !TextUtils.isEmpty(deleteDialog.mData?.wealth_level_badge_icon)) {
                            currentDialog?.dismissAllowingStateLoss()
                        }
                        if (!TextUtils.isEmpty(data.anchor_level_badge_icon) && !TextUtils.isEmpty(deleteDialog.mData?.anchor_level_badge_icon)) {
                            currentDialog?.dismissAllowingStateLoss()
                        }
                        if (!TextUtils.isEmpty(data?.badge_icon) && !TextUtils.isEmpty(deleteDialog.mData?.badge_icon)) {
                            currentDialog?.dismissAllowingStateLoss()
                        }
                    }
                }

            }
        }
        // Runs even when data is null. If currentDialog is still set at this point, the new dialog
        // is queued and opens once the dismiss listener clears the slot.
        showOrQueueDialog(VoiceLevelUpdateDialog.showDialog(data))
    }

    @JvmOverloads
    fun showRechargeDialog(from: Int? = null) {
        val dialog = RoomsPayBeansDialog()

        // Tracking is sent only when a source is given; with no source, from falls back to 11 and
        // nothing is logged.
        from?.let {
            dialog.from = from
            //显示充值弹窗埋点
            ProtoLiveUtils.showRechargeDialog(PayHttpUtils.getPayFrom(from))
        } ?: let {
            dialog.from = 11
        }

        // The dialog is configured to full height and flagged as showing before it is tracked and
        // shown.
        dialog.needHeight = WindowManager.LayoutParams.MATCH_PARENT
        dialog.isShowing = true
        showAndTrackDialog(dialog)
    }

    fun showWebDialog(url: String) {
        if (!TextUtils.isEmpty(url)) {
            var linkUrl = url
            val paramStr = if (linkUrl.contains("?")) "&" else "?"
            // The value 595 is passed through UiUtils.dip2px before it goes into the height
            // parameter.
            val height = UiUtils.dip2px(AppInfo.getAppContext(), 595f)
            linkUrl =
                "$linkUrl${paramStr}gravity=4&height=$height&title_top_left=24&title_top_right=24&title_model=hide&top_line=hide"
            val dialog = LiveWebViewDialogFragment(linkUrl)
            showAndTrackDialog(dialog)
        } else {
            AppMethods.showToast("action link url is empty!")
        }
    }

    /**
     *  There are no parameters appended at the end of the URL
     */
    fun showWebDialogNoParams(url: String) {
        // Unlike showWebDialog, this has no empty check: the url goes through unchanged, even when
        // it is empty.
        val dialog = LiveWebViewDialogFragment(url)
        showAndTrackDialog(dialog)
    }

    fun showRoomRankDialog(parentTab: Int = 2, childTab: Int = 2) {
        // The defaults pick parent tab 2 and child tab 2 when the caller gives no tab.
        val dialog = RoomRankDialogFragment.show(1, parentTab, childTab)
        showAndTrackDialog(dialog)
    }

    fun showRankingDialog(roomId: Long, region: String?, isFullScreen: Boolean, source: LiveProtos.Source? = null) {
        // The optional source is passed straight to RankingFragment.show and may be null.
        val dialog = RankingFragment.show(4, roomId, region,isFullScreen, source)
        showAndTrackDialog(dialog)
    }
}
