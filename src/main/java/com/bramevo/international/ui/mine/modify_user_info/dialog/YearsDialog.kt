/*
 * Full-screen birth date picker shown over a transparent host activity as one step of the
 * profile-edit dialog flow. show() puts a ModifyDialogModel into the arguments. onInitView seeds
 * years, month and day from mData and the calendar, and the calendar listener keeps those three
 * fields current. Next, back, the title icon and the outside area all go through isValidAge and
 * postModifyChange, which broadcast a changed date on LiveEventBus under KEY_EVENT_MODIFY_CHANGE;
 * skip moves on without validating or posting.
 */
package com.bramevo.international.ui.mine.modify_user_info.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.core.ui.TransparentActivity
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.das.client.profile.PersonalProfileProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.DialogCommonYearsNewBinding
import com.bramevo.international.log.protoTrack.ProtoProfileUtils
import com.bramevo.international.ui.home.util.BluedConfigPreferencesUtils
import com.bramevo.international.ui.mine.modify_user_info.ModifyDialogModel
import com.bramevo.international.ui.mine.modify_user_info.ModifyUtils
import com.bramevo.international.ui.mine.modify_user_info.presenter.DialogBasePresenter
import com.bramevo.international.utils.DateUtils
import com.bramevo.international.utils.ResourceUtils
import com.jeremyliao.liveeventbus.LiveEventBus

class YearsDialog :
    BaseModifyDialogFragment<DialogBasePresenter, DialogCommonYearsNewBinding>() {

    companion object {

        /**
         * Upper age bound passed to DateUtils.isAgeBigger; the lower bound of 18 is fixed inside
         * isValidAge.
         */
        const val AGE_MAX = 80

        @JvmStatic
        @JvmOverloads
        fun show(context: Context?, data: ModifyDialogModel? = null) {
            // Called before the fragment is shown, with the same model (possibly null) that goes
            // into the bundle under "cacheData".
            ModifyUtils.onModifyDialogShow(data)
            val bundle = Bundle()
            bundle.putSerializable("cacheData", data)
            TerminalActivity.addWithoutFituiArgs(bundle)
            TransparentActivity.showFragment(
                context,
                YearsDialog::class.java,
                bundle
            )
        }
    }

    /**
     * The picked year. Together with month and day it starts as 2000-1-1, is overwritten by
     * initData and then follows the calendar listener.
     */
    private var years: Int = 2000

    private var month: Int = 1

    private var day: Int = 1

    private fun isValidAge(): Boolean {
        // The string is built without zero padding, e.g. 2000, 1, 1 gives "2000.1.1", and is
        // parsed with the pattern "yyyy.MM.dd". An age under 18 or over AGE_MAX shows a toast and
        // returns false. For an age under 18, a getIP_COUNTRY() value of 3 selects age_low_19
        // instead of age_low.
        val date = DateUtils.ConverToDate(
            "$years.$month.$day",
            "yyyy.MM.dd"
        )
        if (DateUtils.isAgeSmaller(date, 18)) {
            if (BluedConfigPreferencesUtils.getIP_COUNTRY() == 3) {
                ToastManager.showToast(R.string.age_low_19)
            } else {
                ToastManager.showToast(R.string.age_low)
            }
            return false
        } else if (DateUtils.isAgeBigger(date, AGE_MAX)) {
            ToastManager.showToast(
                ResourceUtils.getString(R.string.bd_profile_edit_age_toast)
            )
            return false
        }
        return true
    }

    private fun showExitConfirm() {
        // An unchanged date closes without asking. When mData is null every comparison is false,
        // so the confirmation always appears.
        if (mData?.years == years && mData?.month == month && mData?.day == day) {
            closeDialogCommon()
            return
        }
        CommonAlertDialog.showDialogWithTwo(
            activity,
            getString(R.string.bd_explore_Invisible_request_title),
            getString(R.string.bd_explore_Invisible_request_desc),
            getString(R.string.bd_message_group_filter_alert_cancel),
            getString(R.string.bd_message_group_filter_alert_save),
            { dialog, which ->
                if (!isValidAge()) {
                    return@showDialogWithTwo
                }
                // The first listener saves only after isValidAge passes; on failure the toast
                // shows and the dialog stays open. The second listener closes and drops the picked
                // date.
                postModifyChange()
                closeDialogCommon()
                onSaveBtnClick("cancel")
            },
            { dialog, which -> closeDialogCommon() },
            null,
            false
        )
    }

    private fun postModifyChange() {
        // Repeats the unchanged check, so the next-button path also publishes nothing when the
        // date equals the cached one.
        if (mData?.years == years && mData?.month == month && mData?.day == day) {
            return
        }

        val modifyDialogModel = ModifyDialogModel().apply {
            this.years = this@YearsDialog.years
            this.month = this@YearsDialog.month
            this.day = this@YearsDialog.day
            type = 2
        }
        // Subscribers get a new model holding only the three date fields and type 2, not the
        // cached mData.
        LiveEventBus.get("KEY_EVENT_MODIFY_CHANGE")
            .post(modifyDialogModel)
    }

    override fun getTargetView(): View? {
        mViewBinding?.run {
            return llRoot
        }
        return null
    }

    /**
     * Returning true consumes the back press, so the dialog closes only through showExitConfirm.
     */
    override fun onBackPressed(): Boolean {
        showExitConfirm()
        return true
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        ProtoProfileUtils.pushModifyShowMessage(PersonalProfileProtos.BtnName.DATE_BIRTH_BTN)
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        mViewBinding?.run {
            setJumpId(3)
            showNextBtnIfNeed(this.bottomView.nextView)

            titleView.setTitle(getString(R.string.bd_profile_birth))
            titleView.setImageOnClickedListener {
                showExitConfirm()
            }

            outClose.setOnClickListener {
                showExitConfirm()
            }

            bottomView.setSkipOnClickedListener {
                closeDialogAndShowNext()
                onSaveBtnClick("skip")
            }

            bottomView.setNextOnClickedListener {
                // Next validates, publishes a changed date and then advances to the next dialog in
                // the flow. Skip above advances with neither step.
                if (!isValidAge()) {
                    return@setNextOnClickedListener
                }
                postModifyChange()
                closeDialogAndShowNext()
                onSaveBtnClick("next_save")
            }


            // Null date data is ignored and the previous picked values are kept.
            calendarView.setOnDateChangedListener { dateData ->
                if (null != dateData) {
                    years = dateData.pickedYear
                    month = dateData.pickedMonth
                    day = dateData.pickedDay
                }
            }
        }
        // initData runs after the listeners are attached and gives calendarView.init the cached
        // date or the 2000-1-1 defaults.
        initData()
    }

    private fun initData() {
        val years = mData?.years ?: 2000
        val mouth = mData?.month ?: 1
        val date = mData?.day ?: 1
        this.years = years
        this.month = mouth
        this.day = date
        mViewBinding?.run {
            this.calendarView.init(years, mouth, date)
        }
    }

    /**
     * Child views are released before the base class tears down.
     */
    override fun onReleaseView() {
        mViewBinding?.run {
            this.titleView.onReleaseView()
            this.bottomView.onReleaseView()
        }
        super.onReleaseView()
    }
}
