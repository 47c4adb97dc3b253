/*
 * Shows a full-screen dialog with a seven-day sign-in list, a sign button for today's task and a
 * push-reminder switch. show() puts the task list and extra data into companion fields, and
 * onCreateConfigured copies them into the instance before the view is built. refreshSignViews
 * binds each day through bindSignItem, which also chooses currentTask, and then sets the sign
 * button from that task. Sign and reminder actions go to the presenter, and the results come back
 * through showDataToUI under type strings. When the notification prompt is shown,
 * awaitingNotifyPermission carries the reminder request over to the next onStart.
 */
package com.bramevo.international.ui.nearby.fragment

import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.utils.skin.BluedSkinUtils
import com.bramevo.android.framework.utils.TypeUtils
import com.bramevo.android.framework.utils.UiUtils
import com.bramevo.android.framework.view.shape.ShapeConstraintLayout
import com.bramevo.android.module.ui.mvp.fragment.MvpDialogFragment
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toDisable
import com.bramevo.android.module.ui.view.toEnabled
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.das.client.explore.ExploreProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentUserSignTaskBinding
import com.bramevo.international.log.protoTrack.ProtoExploreUtils
import com.bramevo.international.ui.nearby.model.SignTaskExtra
import com.bramevo.international.ui.nearby.model.SignTaskModel
import com.bramevo.international.ui.nearby.presenter.UserSignTaskPresenter
import com.bramevo.international.ui.nearby.util.NearbyPreferencesUtils
import com.bramevo.international.utils.AppUtils
import com.bramevo.international.utils.H5UrlUtils

class UserSignTaskFragment : MvpDialogFragment<UserSignTaskPresenter, FragmentUserSignTaskBinding>() {

    /**
     * Days in display order; index 0 to 6 map to the seven item views, and any entry past index 6
     * is not shown.
     */
    private var signTaskList: ArrayList<SignTaskModel>? = null

    /**
     * Set only inside bindSignItem, for an item whose is_current is 1; the sign button and the
     * sign result both act on it.
     */
    private var currentTask: SignTaskModel? = null

    /**
     * Reminder state; showDataToUI changes it in place instead of loading it again.
     */
    private var extra: SignTaskExtra? = null

    /**
     * Set when the user is sent to the notification prompt, so the next onStart can finish turning
     * the reminder on.
     */
    private var awaitingNotifyPermission = false

    /**
     * Keeps the button animation from being loaded again on every refresh while today's task is
     * still open.
     */
    private var apngLoaded = false

    override fun onCreateConfigured() {
        super.onCreateConfigured()

        // Reads the values most recently stored by show(); a second show() call replaces them
        // before this runs.
        signTaskList = pendingDataList
        extra = pendingExtra

        NearbyPreferencesUtils.setPopToadyShown()
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)

        initView()
    }

    private fun initView() {
        val vb = mViewBinding ?: return

        // Logs a show event each time the view is set up.
        ProtoExploreUtils.pushMessage(ExploreProtos.Event.NEW_USER_SEVEN_DAYS_SIGN_IN_POP_SHOW)

        vb.root.setOnClickedListener {
            finish()
        }
        vb.tvSignRule.text = "${getString(R.string.bd_dailysign_rulelink)} >"
        vb.tvSignRule.setOnClickedListener {
            H5UrlUtils.showSignTaskHelp(requireContext())
        }

        // A null listener still makes the background clickable, so taps on the card are used up
        // and do not reach the root's close listener.
        vb.imgBgView.setOnClickListener(null)
        vb.imgCloseView.setOnClickedListener {
            finish()
        }

        vb.tvSignView.setOnClickedListener {
            // With no current task the tap does nothing.
            val task = currentTask ?: return@setOnClickedListener
            peekPresenter()?.signTask(task.task_id)
        }

        vb.remindView.setOnClickedListener {
            val ex = extra ?: return@setOnClickedListener
            // Reminder is on, so this request turns it off; the pending permission flag is cleared
            // so onStart will not turn it back on.
            if (ex.is_open_push == 1) {
                awaitingNotifyPermission = false
                showDefaultLoading()
                peekPresenter()?.taskPush(0)
            } else {
                // Turning on goes straight to the presenter only when notifications are already
                // allowed.
                if (AppUtils.isNotificationEnable()) {
                    showDefaultLoading()
                    peekPresenter()?.taskPush(1)
                } else {
                    // Otherwise the prompt is shown and the request is put off until the user
                    // comes back and onStart runs.
                    UserSignNotificationFragment.show(requireActivity(), ex.reward_msg)
                    awaitingNotifyPermission = true
                }
            }

            // The last argument is true when the tap was meant to turn the reminder on.
            ProtoExploreUtils.pushMessage(ExploreProtos.Event.SEVEN_DAYS_OPEN_MSG_REMIND_BTN_CLICK, 0, ex.is_open_push == 0)
        }

        refreshSignViews()
    }

    /**
     * Can run again after new task data arrives; it must bind the items before setting the button,
     * because bindSignItem is what sets currentTask.
     */
    fun refreshSignViews() {
        val vb = mViewBinding ?: return

        extra?.let {
            vb.tvRemindDesc.text = it.push_title
            vb.imgRemind.setImageResource(if (it.is_open_push == 1) R.drawable.skin_nearby_switch_on else R.drawable.skin_nearby_switch_off)
        }

        // Days 0 to 5 use included item layouts; day 6 uses views placed directly in the root and
        // gets the large status icons through isLast.
        signTaskList?.forEachIndexed { index, signTaskModel ->
            when (index) {
                0 -> {
                    bindSignItem(
                        vb.item0.rootView,
                        vb.item0.imgSignStatus,
                        vb.item0.tvSignDay,
                        vb.item0.tvSignDesc,
                        vb.item0.imgSignMark,
                        signTaskModel
                    )
                }

                1 -> {
                    bindSignItem(
                        vb.item1.rootView,
                        vb.item1.imgSignStatus,
                        vb.item1.tvSignDay,
                        vb.item1.tvSignDesc,
                        vb.item1.imgSignMark,
                        signTaskModel
                    )
                }

                2 -> {
                    bindSignItem(
                        vb.item2.rootView,
                        vb.item2.imgSignStatus,
                        vb.item2.tvSignDay,
                        vb.item2.tvSignDesc,
                        vb.item2.imgSignMark,
                        signTaskModel
                    )
                }

                3 -> {
                    bindSignItem(
                        vb.item3.rootView,
                        vb.item3.imgSignStatus,
                        vb.item3.tvSignDay,
                        vb.item3.tvSignDesc,
                        vb.item3.imgSignMark,
                        signTaskModel
                    )
                }

                4 -> {
                    bindSignItem(
                        vb.item4.rootView,
                        vb.item4.imgSignStatus,
                        vb.item4.tvSignDay,
                        vb.item4.tvSignDesc,
                        vb.item4.imgSignMark,
                        signTaskModel
                    )
                }

                5 -> {
                    bindSignItem(
                        vb.item5.rootView,
                        vb.item5.imgSignStatus,
                        vb.item5.tvSignDay,
                        vb.item5.tvSignDesc,
                        vb.item5.imgSignMark,
                        signTaskModel
                    )
                }

                6 -> {
                    bindSignItem(
                        vb.item6,
                        vb.imgSignStatus6,
                        vb.tvSignDay6,
                        vb.tvSignDesc6,
                        vb.imgSignMark6,
                        signTaskModel,
                        true
                    )
                }
            }
        }

        currentTask?.let {
            // The button is enabled only for a current task that is not complete; if currentTask
            // is not current, the button is left as it was.
            if (it.is_current == 1) {
                if (it.is_complete == 0) {
                    vb.tvSignView.toEnabled()
                    if (!apngLoaded) {
                        apngLoaded = true
                        // Loaded once per open task and reset when the task completes, so a later
                        // incomplete state loads it again.
                        ImageLoader.assets(fragmentActive, "apng/skin_user_sign_task_btn_apng.png").apng().apngWithNoCache()
                            .loop(-1)
                            .into(vb.imgSignView)
                    }

                    vb.tvSignView.text = getString(R.string.bd_dailysign_button)
                    vb.imgSignView.toVisible()
                } else {
                    // Clears the flag so the animation can load again if the task becomes open
                    // later.
                    apngLoaded = false
                    vb.tvSignView.text = getString(R.string.bd_dailysign_button_1)
                    vb.tvSignView.toDisable()
                    vb.imgSignView.toGone()
                }
            }
        } ?: run {
            // No current day was found, so the button shows the done text and stays disabled.
            vb.tvSignView.text = getString(R.string.bd_dailysign_button_1)
            vb.tvSignView.toDisable()
            vb.imgSignView.toGone()
        }
    }

    /**
     * Styles one day card from its model: current state, completion and overdue state. It records
     * the current day in currentTask when it finds one.
     */
    fun bindSignItem(
        rootView: ShapeConstraintLayout, imgSignStatus: ImageView, tvSignDay: TextView,
        tvSignDesc: TextView, imgSignMark: ImageView, signTaskModel: SignTaskModel, isLast: Boolean = false,
    ) {
        val sm = rootView.shapeModel
        // A current card gets a 1dp border and other cards get 0.5dp; at density 2.0 that is 2px
        // against 1px.
        val defaultStroke = UiUtils.dip2px(requireContext(), 0.5f)
        val borderStroke = UiUtils.dip2px(requireContext(), 1f)

        val lp = imgSignStatus.layoutParams as ConstraintLayout.LayoutParams
        // The status image margins match the border width, so the image sits just inside the
        // border at either width.
        sm.strokeWidth = (if (signTaskModel.is_current == 1) borderStroke else defaultStroke).toFloat()
        lp.marginStart = if (signTaskModel.is_current == 1) borderStroke.toInt() else defaultStroke.toInt()
        lp.marginEnd = if (signTaskModel.is_current == 1) borderStroke.toInt() else defaultStroke.toInt()
        lp.bottomMargin = if (signTaskModel.is_current == 1) borderStroke.toInt() else defaultStroke.toInt()
        lp.topMargin = if (signTaskModel.is_current == 1) borderStroke.toInt() else defaultStroke.toInt()
        imgSignStatus.layoutParams = lp

        if (signTaskModel.is_complete == 1) {// 已签到
            // Completed: a current day gets the main color border with a clear fill, and a past
            // day gets the muted border and fill.
            sm.strokeColorResId = if (signTaskModel.is_current == 1) R.color.skin_normal_main else R.color.skin_sign_stroke_color1
            sm.solidColorResId = if (signTaskModel.is_current == 1) {
                currentTask = signTaskModel
                R.color.transparent
            } else R.color.skin_sign_solid_color1

            // Completed days always show the signed icon and a half-dimmed reward icon.
            imgSignStatus.setImageResource(if (isLast) R.drawable.skin_user_sign_task_dg_signed_big else R.drawable.skin_user_sign_task_dg_signed)
            imgSignStatus.toVisible()
            tvSignDay.setTextColor(
                BluedSkinUtils.getSkinColor(context, if (signTaskModel.is_current == 1) R.color.skin_normal_main else R.color.skin_text_color4)
            )
            tvSignDesc.setTextColor(
                BluedSkinUtils.getSkinColor(context, if (signTaskModel.is_current == 1) R.color.skin_normal_main else R.color.skin_text_color4)
            )

            imgSignMark.alpha = 0.5f
        } else {// 未签到
            // 是否当前签到项
            sm.strokeColorResId = if (signTaskModel.is_current == 1) {
                currentTask = signTaskModel
                R.color.skin_normal_main
            } else R.color.skin_sign_stroke_color1
            // Not completed: only the current day is filled; its border color is set on the line
            // above, where currentTask is also recorded.
            sm.solidColorResId = if (signTaskModel.is_current == 1) R.color.skin_sign_solid_color1 else R.color.transparent

            tvSignDay.setTextColor(
                BluedSkinUtils.getSkinColor(context, if (signTaskModel.is_current == 1) R.color.skin_normal_main else R.color.skin_text_color4)
            )
            tvSignDesc.setTextColor(
                BluedSkinUtils.getSkinColor(context, if (signTaskModel.is_current == 1) R.color.skin_normal_main else R.color.skin_text_color3)
            )

            // Past days that were missed show the miss icon and a dimmed reward icon; future days
            // hide the status icon and show the reward at full opacity.
            if (signTaskModel.is_overdue == 1) {// 已过期
                imgSignMark.alpha = 0.5f

                imgSignStatus.setImageResource(if (isLast) R.drawable.skin_user_sign_task_dg_miss_big else R.drawable.skin_user_sign_task_dg_miss)
                imgSignStatus.toVisible()
            } else {// 未过期
                imgSignMark.alpha = 1f

                imgSignStatus.toGone()
            }
        }

        // Resource ids chosen in the branches above are turned into skin colors here, then the
        // model is assigned back to the view.
        sm.strokeColor = BluedSkinUtils.getSkinColor(context, sm.strokeColorResId)
        sm.solidColor = BluedSkinUtils.getSkinColor(context, sm.solidColorResId)
        rootView.shapeModel = sm

        tvSignDesc.text = signTaskModel.content
        // Day is shown as its plain number.
        tvSignDay.text = "${signTaskModel.day}"

        ImageLoader.url(fragmentActive, signTaskModel.icon).into(imgSignMark)
    }

    override fun getDialogWindowStyle(): Int {
        // Dialog fills the screen in both directions, and the root view acts as the backdrop that
        // closes it.
        return R.style.dialogFragmentFullScreen
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun onStart() {
        super.onStart()

        // Runs once after the prompt flow; the flag is cleared first, so later onStart calls do
        // nothing. No loading indicator is shown for this request.
        if (awaitingNotifyPermission) {
            awaitingNotifyPermission = false
            if (AppUtils.isNotificationEnable()) {
                peekPresenter()?.taskPush(1)
            } else {
                ToastManager.showToast(R.string.bd_dailysign_reminder_notice_1)
            }
        }
    }

    /**
     * Each type takes its payload from the first list element and ignores empty lists.
     */
    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)

        when (type) {
            "status_change" -> {
                if (dataList.isNotEmpty()) {
                    val changeResult = dataList.first()
                    if (changeResult is Boolean && changeResult) {
                        extra?.let {
                            // Uses is_open_push from before the toggle. The reward toast shows
                            // only the first time the reminder is turned on; later turn-ons show
                            // the plain notice, and turning off shows nothing. Example: reward 0
                            // and push 0 give the reward toast, then reward 1 and push 1.
                            if (it.is_already_reward == 0 && it.is_open_push == 0) {
                                it.is_already_reward = 1
                                ToastManager.showToast(it.reward_msg)
                            } else if (it.is_open_push == 0) {
                                ToastManager.showToast(R.string.bd_dailysign_reminder_notice)
                            }

                            // Flips the local switch instead of fetching the state again, then
                            // updates only the switch icon.
                            if (it.is_open_push == 1) {
                                it.is_open_push = 0
                            } else {
                                it.is_open_push = 1
                            }

                            mViewBinding?.imgRemind?.setImageResource(
                                if (it.is_open_push == 1) R.drawable.skin_nearby_switch_on else R.drawable.skin_nearby_switch_off
                            )
                        }
                    }
                }

                // Dismissed on success or failure, matching the loading shown on the remind tap.
                dismissDefaultLoading()
            }

            "sign_task_result" -> {
                if (dataList.isNotEmpty()) {
                    val signTaskResult = dataList.first()
                    if (signTaskResult is Boolean && signTaskResult) {
                        // On success the current day is marked complete locally, the result dialog
                        // opens and this dialog closes; on failure nothing changes.
                        currentTask?.let {
                            it.is_complete = 1

                            UserSignTaskResultFragment.show(requireActivity(), it)
                        }

                        finish()
                    }
                }
            }

            "sign_task_data" -> {
                if (dataList.isNotEmpty()) {
                    // Cast without a check; replaces the whole list and rebinds every item.
                    signTaskList = TypeUtils.cast(dataList)
                    refreshSignViews()
                }
            }

            "extra_data" -> {
                if (dataList.isNotEmpty()) {
                    val changeResult = dataList.first()
                    if (changeResult is SignTaskExtra) {
                        // Only replaces the field; the reminder text and switch update on the next
                        // refreshSignViews.
                        extra = changeResult
                    }
                }
            }
        }
    }

    companion object {

        /**
         * Hands data from show() to the new instance, because the fragment is created with no
         * arguments.
         */
        private var pendingDataList: ArrayList<SignTaskModel>? = null
        private var pendingExtra: SignTaskExtra? = null

        @JvmStatic
        fun show(activity: FragmentActivity, dataList: ArrayList<SignTaskModel>, signTaskExtra: SignTaskExtra) {
            pendingDataList = dataList
            pendingExtra = signTaskExtra
            // Tagged with the class name in the activity's fragment manager.
            UserSignTaskFragment().show(activity.supportFragmentManager, "UserSignTaskFragment")
        }
    }
}
