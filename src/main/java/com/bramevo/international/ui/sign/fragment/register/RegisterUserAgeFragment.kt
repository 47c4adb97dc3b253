/*
 * Lets the user pick a birth date during registration, checks it against an age range, and hands
 * it to the shared registration entity before the pager moves on. onCreateConfigured sets the
 * default date and the minimum age before onInitView shows that date, so it has to run first.
 * Clicking the date row opens a date dialog that is created on first use and preset to the current
 * year, month and day fields. A confirmed pick within range updates those fields and the label.
 * Next copies the label text into the presenter's registerUserInfoEntity and asks the switch
 * callback to advance.
 */
package com.bramevo.international.ui.sign.fragment.register

import android.os.Bundle
import android.view.View

import com.bramevo.android.core.ui.StatusBarHelper
import com.bramevo.android.core.utils.skin.BluedSkinUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.das.login.LoginAndRegisterProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentRegisterUserAgeBinding
import com.bramevo.international.log.protoTrack.ProtoLoginAndRegisterUtils
import com.bramevo.international.ui.login_register.register.SwitchViewPagerCallback
import com.bramevo.international.ui.login_register.util.LoginRegisterPreferencesUtils
import com.bramevo.international.ui.profile.bizview.CommonDateTimeDialog
import com.bramevo.international.ui.sign.presenter.MobileOrEmailRegisterPresenter
import com.bramevo.international.utils.DateUtils
import com.bramevo.international.utils.ResourceUtils
import com.jaeger.library.StatusBarUtil

import java.util.Calendar

/**
 * 注册出生日期
 */
class RegisterUserAgeFragment : MvpFragment<MobileOrEmailRegisterPresenter, FragmentRegisterUserAgeBinding>() {

    /**
     * Created the first time the dialog opens and then reused, so later openings only reset its
     * title and default date.
     */
    private var dateTimeDialog: CommonDateTimeDialog? = null
    //出生日期
    private var year = 1994
    private var month = 1
    private var day = 1
    private var birthday = ""
    private var switchCallback: SwitchViewPagerCallback? = null
    /**
     * Lower bound passed to DateUtils.isAgeSmaller. onCreateConfigured may raise it, while maxAge
     * stays fixed.
     */
    private var minAge = 18
    private val maxAge = 80

    override fun onCreateConfigured() {
        super.onCreateConfigured()
        try {
            val calendar = Calendar.getInstance()
            year = calendar[Calendar.YEAR] - 30
            // Calendar.MONTH is zero-based, so January (0) becomes 1 to match the 1-based month
            // that the label and the dialog use.
            month = calendar[Calendar.MONTH] + 1
            day = calendar[Calendar.DAY_OF_MONTH]
        } catch (e: Exception) {
            e.printStackTrace()
        }

        //国家代码为3时，最低注册年龄为19岁
        if (LoginRegisterPreferencesUtils.getCountry() == 3) {
            minAge = 19
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        StatusBarUtil.setColor(activity, BluedSkinUtils.getSkinColor(context, R.color.skin_bg_3), 0)
        StatusBarHelper.fit15StatusBarColor(activity)

        mViewBinding?.apply {
            // The date has no zero padding: year 1994, month 3, day 7 shows as "1994-3-7", and
            // this same text is later saved as the birthday.
            tvBirthday.text = "$year-$month-$day"

            llBirthday.setOnClickedListener {
                onBirthdayClicked(it)
            }

            tvToNext.setOnClickedListener {
                onNextClicked(it)
            }
        }
    }

    private fun onBirthdayClicked(view: View) {
        showBirthdayDialog()
    }

    private fun onNextClicked(view: View) {
        saveBirthdayAndNext()

        ProtoLoginAndRegisterUtils.pushMessage(LoginAndRegisterProtos.Event.REGISTER_IMPROVE_PROFILE_PAGE_NEXT_STEP_CLICK,
            LoginAndRegisterProtos.Source.BIRTHDAY_PAGE,
            regID = presenter.regID
        )
    }

    private fun saveBirthdayAndNext() {
        mViewBinding?.apply {
            getMvpPresenter()?.registerUserInfoEntity?.let {
                // Saves whatever the label shows, so if no date was ever confirmed, the default
                // from 30 years ago is what gets stored.
                it.reg_birthday = tvBirthday.text.toString()
            }
            // Runs even when the presenter or its entity is null, in which case nothing is saved
            // before the switch.
            switchCallback?.onSwitchNextCallback()
        }
    }

    /**
     * 显示选择生日弹窗
     */
    fun showBirthdayDialog() {
        if (dateTimeDialog == null) {
            dateTimeDialog =
                CommonDateTimeDialog(requireActivity(), { confirm, _year, _month, _day ->
                    onBirthdaySelected(confirm, _year, _month, _day)
                }, false)
        }
        if (dateTimeDialog != null) {
            dateTimeDialog?.setDialogTitle(R.string.my_birthday)
            // Presets the picker to the last accepted date, or to the default, every time it
            // opens.
            dateTimeDialog?.setDefault(year, month, day)
            dateTimeDialog?.showDialog()

            ProtoLoginAndRegisterUtils.pushMessage(LoginAndRegisterProtos.Event.IMPROVE_PROFILE_BIRTHDAY_PAGE_CHOOSE_POP_SHOW)
        }
    }

    /**
     * 选择生日回调
     */
    private fun onBirthdaySelected(confirm: Boolean, _year: Int, _month: Int, _day: Int) {
        mViewBinding?.apply {
            if (confirm) {
                // Rebuilds the picked date as text and parses it with "yyyy-MM-dd" so the
                // DateUtils age checks can compare it against minAge and maxAge.
                val date = DateUtils.ConverToDate("$_year-$_month-$_day", "yyyy-MM-dd")
                if (DateUtils.isAgeSmaller(date, minAge)) {
                    ToastManager.showToast(R.string.bd_register_birthday_minors_toast)
                    // Returning early skips both the field update and dismiss(), so this method
                    // leaves the dialog open for another pick.
                    return
                }
                if (DateUtils.isAgeBigger(date, maxAge)) {
                    // 只能80岁及以下
                    ToastManager.showToast(ResourceUtils.getString(R.string.bd_profile_edit_age_toast))
                    return;
                }
                // The fields change only after both checks pass, so the next time the dialog opens
                // it is preset to this accepted date.
                year = _year
                month = _month
                day = _day
                birthday = "$_year-$_month-$_day"
                tvBirthday.text = birthday
                dateTimeDialog?.dismiss()
            }
        }
    }

    fun setSwitchViewPagerCallback(callback: SwitchViewPagerCallback?) {
        switchCallback = callback
    }

    override fun enableKeyBoardListener(): Boolean = true

    override fun onBackPressed(): Boolean {
        return true
    }

    override fun getRegisterIdKey(): String {
        return "register_id"
    }
}
