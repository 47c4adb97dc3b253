/*
 * Profile edit screen for birthday, height/weight and place of residence. It is opened for a
 * result and returns only the fields the user changed. onInitView reads the logged-in user's
 * BasicUserInfoEntity to fill the labels and to record the original birthday and area code, then
 * routes row clicks through onClick. Each row opens a picker: a date dialog, a height/weight
 * dialog, or ChooseCountryFragment, whose answer arrives in onActivityResult under request code
 * 1000. Every accepted pick updates its label and adds or removes an entry in pendingChanges,
 * which finishWithResult returns in the result Intent when the user leaves.
 */
package com.bramevo.international.ui.mine.modify_user_info.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.bramevo.android.core.ui.BaseFragment
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.framework.utils.AndroidBug5497Workaround
import com.bramevo.android.framework.utils.ClickUtils
import com.bramevo.android.framework.utils.LocaleUtils
import com.bramevo.android.framework.utils.StringUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.das.client.profile.PersonalProfileProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentModifyUserinfoBirHeightWeightLayoutBinding
import com.bramevo.international.log.protoTrack.ProtoProfileUtils
import com.bramevo.international.ui.home.util.BluedConfigPreferencesUtils
import com.bramevo.international.ui.mine.presenter.modifyuserinfo.ModifyBirHeightAndWeightPresenter
import com.bramevo.international.ui.mine.utils.MinePreferencesUtils
import com.bramevo.international.ui.profile.bizview.CommonDateTimeDialog
import com.bramevo.international.ui.profile.bizview.CommonHeightWeightDialog
import com.bramevo.international.ui.profile.fragment.ChooseCountryFragment
import com.bramevo.international.ui.profile.model.BasicUserInfoEntity
import com.bramevo.international.user.UserInfo
import com.bramevo.international.utils.AreaUtils
import com.bramevo.international.utils.DateUtils
import com.bramevo.international.utils.ResourceUtils
import java.util.Locale

class ModifyBirHeightAndWeightFragment :
    MvpFragment<ModifyBirHeightAndWeightPresenter, FragmentModifyUserinfoBirHeightWeightLayoutBinding>(),
    View.OnClickListener {

    companion object {
        /**
         * 返回的擦将结果MAP <仅存需要修改的字段>
         */
        const val BIR_HEIGHT_WEIGHT_PAIRS = "bir_height_weight_pairs"

        /**
         * 显示Fragment并等待返回结果
         * @param baseFragment 来源Fragment
         * @param requestCode  请求码
         * @param fromCode     来源代码
         */
        fun showForResult(
            baseFragment: BaseFragment?,
            requestCode: Int,
            fromCode: Int
        ) {
            val bundle = Bundle()
            TerminalActivity.addWithoutFituiArgs(bundle)
            // The caller gets this screen's changes back through requestCode; the source code
            // travels under "from_code".
            bundle.putInt("from_code", fromCode)
            TerminalActivity.showFragmentForResult(
                baseFragment, ModifyBirHeightAndWeightFragment::class.java, bundle, requestCode
            )
        }
    }

    /**
     * Each dialog is created on first use and then reused, so its callback stays the one captured
     * at creation.
     */
    private var dateTimeDialog: CommonDateTimeDialog? = null
    private var heightWeightDialog: CommonHeightWeightDialog? = null

    /**
     * Display strings for the current height and weight, in the unit picked in onInitView or by
     * the last confirmed pick. They also seed the picker and are the baseline for detecting a
     * change.
     */
    private var heightText: String? = null
    private var weightText: String? = null

    // 记录公制/英制状态
    private var isMetric = true // true=公制(cm/kg), false=英制(ft/lbs)

    /**
     * Original birthday in DateUtils.toYearString's default format. It is compared by plain string
     * equality with the yyyy-MM-dd value built in onBirthdayPicked.
     */
    private lateinit var nowBirthStr: String
    /**
     * Area code currently shown in tvNowLive, starting from city_settled, or "" when that is
     * empty.
     */
    private lateinit var nowLiveCode: String

    /**
     * 仅记录需要修改的数据
     */
    private val pendingChanges = hashMapOf<String, String>()

    /**
     * 完成并返回结果
     */
    private fun finishWithResult() {
        val result = Intent()
        // The map is sent with RESULT_OK even when it is empty; any key that is absent means that
        // field was not changed. The HashMap travels as a Serializable extra.
        result.putExtra(BIR_HEIGHT_WEIGHT_PAIRS, pendingChanges)
        activity?.apply {
            setResult(Activity.RESULT_OK, result)
            finish()
        }
    }

    private fun FragmentModifyUserinfoBirHeightWeightLayoutBinding.showBirthdayPicker() {
        // Defaults used when tvBirthday is empty or has fewer than three dot-separated parts.
        var year = 1994
        var month = 1
        var day = 1

        // 解析当前日期
        if (!StringUtils.isEmpty(tvBirthday.text.toString())) {
            val dateParts = tvBirthday.text.toString().split(".")
            if (dateParts.size >= 3) {
                // The label is split on "." and each part goes through toInt, so each part must be
                // plain digits, e.g. "1994.01.05" gives 1994, 1, 5.
                year = dateParts[0].toInt()
                month = dateParts[1].toInt()
                day = dateParts[2].toInt()
            }
        }

        // 创建Dialog
        if (dateTimeDialog == null) {
            // The lambda captures the binding receiver from the first call and passes it as both
            // the receiver and the binding argument.
            dateTimeDialog = CommonDateTimeDialog(
                context,
                { isConfirm: Boolean, y: Int, m: Int, d: Int ->
                    onBirthdayPicked(
                        this,
                        this@ModifyBirHeightAndWeightFragment,
                        isConfirm,
                        y,
                        m,
                        d
                    )
                }
            )
        }

        // 设置并显示
        dateTimeDialog?.setDialogTitle(R.string.my_birthday)
        // Defaults are set again on every open, so the dialog starts from the latest label.
        dateTimeDialog?.setDefault(year, month, day)
        dateTimeDialog?.showDialog()
    }

    private fun showHeightWeightPicker() {

        // 创建Dialog
        if (heightWeightDialog == null) {
            heightWeightDialog = CommonHeightWeightDialog(
                activity,
            ) { isConfirm: Boolean, isMetric: Boolean, h: String?, w: String? ->
                onHeightWeightPicked(
                    this@ModifyBirHeightAndWeightFragment,
                    isConfirm,
                    isMetric,
                    h,
                    w
                )
            }
        }

        // 设置并显示
        heightWeightDialog?.setDialogTitle("cm/kg", "ft/lb")
        // Seeds the picker with the current strings. Both are null when the unit setting matched
        // neither case in onInitView.
        heightWeightDialog?.setDefault(heightText, weightText)
        heightWeightDialog?.showDialog()
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null) {
            // 1000 is the request code passed to ChooseCountryFragment.show in onClick.
            if (requestCode == 1000) {
                UserInfo.getInstance().loginUserInfo?.run {
                    val areaCode = data.getStringExtra(ChooseCountryFragment.AREACODE)
                    if (areaCode != null) {
                        // Only a different area code updates the label; it is queued only if it
                        // also differs from the saved city_settled, and choosing the original city
                        // again drops an earlier queued value.
                        if (nowLiveCode != areaCode) {
                            mViewBinding?.tvNowLive?.text = AreaUtils.getAreaTxt(areaCode, true)
                            ProtoProfileUtils.pushClickMessage(PersonalProfileProtos.Event.PERSONAL_WHERE_I_LIVE_CHANGE_COMPLETE)

                            nowLiveCode = areaCode
                            if (this.city_settled != nowLiveCode) {
                                pendingChanges["city_settled"] = nowLiveCode
                            } else {
                                pendingChanges.remove("city_settled")
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onBackPressed(): Boolean {
        // Back, from the system or from the title's left button, returns the collected changes
        // rather than dropping them.
        finishWithResult()
        return true
    }

    override fun onClick(v: View?) {
        // Rapid repeated clicks on the same view id are dropped. The birthday picker needs the
        // binding, so it does not open once the view is released.
        if (null == v || ClickUtils.isFastDoubleClick(v.id, 1000)) return
        if (v.id == R.id.ll_birthday) {
            ProtoProfileUtils.pushClickMessage(PersonalProfileProtos.Event.PROFILE_EDIT_DATE_BIRTH_CLICK)
            mViewBinding?.showBirthdayPicker()
        } else if (v.id == R.id.ll_height_weight) {
            ProtoProfileUtils.pushClickMessage(PersonalProfileProtos.Event.PROFILE_EDIT_HEIGHT_WEIGHT_CLICK)
            showHeightWeightPicker()
        } else if (v.id == R.id.ll_now_live) {
            ProtoProfileUtils.pushClickMessage(PersonalProfileProtos.Event.PERSONAL_WHERE_I_LIVE_BTN_CLICK)
            ChooseCountryFragment.show(
                this@ModifyBirHeightAndWeightFragment,
                1000,
                true
            )
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        activity?.run {
            AndroidBug5497Workaround.assistActivity(this)
        }

        // With no logged-in user, nothing is filled in, no row listeners are attached and the
        // lateinit fields stay unset.
        val userInfo: BasicUserInfoEntity? = UserInfo.getInstance().loginUserInfo

        userInfo?.run {
            mViewBinding?.run {
                topTitle.setTitleColor(R.color.transparent)
                topTitle.setCenterText(R.string.modify_user_stats)
                topTitle.setLeftClickListener { onBackPressed() }
                topTitle.hideRight()

                // 格式化身高体重显示
                // 根据单位设置推断当前使用的单位
                val unit = MinePreferencesUtils.getUNIT_SETTING()
                // getUnit maps the stored setting and the app locale to 1 for metric or 2 for
                // imperial. Any other value leaves heightText and weightText null and
                // tvHeightWeight unchanged.
                val enumUnit = ResourceUtils.getUnit(unit, LocaleUtils.getAppInnerLocale())
                when (enumUnit) {
                    1 -> {
                        // 公制
                        isMetric = true
                        // Metric text appends the units to the raw values, e.g. height 175 and
                        // weight 68 give "175 cm" and "68 kg".
                        heightText = "${height} cm"
                        weightText = "${weight} kg"
                    }

                    2 -> {
                        // 英制
                        isMetric = false
                        heightText =
                            ResourceUtils.getHeightString(height, LocaleUtils.getAppInnerLocale(), false)
                        weightText =
                            "${
                                ResourceUtils.getWeightStringNoUnit(
                                    weight,
                                    LocaleUtils.getAppInnerLocale()
                                )
                            } lbs"
                    }
                }

                // The label is set only when both strings exist and are non-empty, e.g. "175 cm /
                // 68 kg".
                if (heightText != null && heightText!!.isNotEmpty() &&
                    weightText != null && weightText!!.isNotEmpty()
                ) {
                    tvHeightWeight.text = "$heightText / $weightText"
                }

                tvNowLive.text = AreaUtils.getAreaTxt(userInfo.city_settled)

                nowLiveCode =
                    if (TextUtils.isEmpty(userInfo.city_settled)) "" else userInfo.city_settled
                val age = userInfo.age.toString() + " yrs"
                // The label uses the dotted pattern that showBirthdayPicker later splits on ".".
                tvBirthday.text = DateUtils.toYearString(userInfo.birthday, "yyyy.MM.dd")
                tvAge.text = age

                nowBirthStr = DateUtils.toYearString(userInfo.birthday)

                llBirthday.setOnClickListener(this@ModifyBirHeightAndWeightFragment)
                llHeightWeight.setOnClickListener(this@ModifyBirHeightAndWeightFragment)
                llNowLive.setOnClickListener(this@ModifyBirHeightAndWeightFragment)

            }
        }

    }

    private fun FragmentModifyUserinfoBirHeightWeightLayoutBinding.onBirthdayPicked(
        binding: FragmentModifyUserinfoBirHeightWeightLayoutBinding,
        fragment: ModifyBirHeightAndWeightFragment,
        isConfirm: Boolean,
        y: Int,
        m: Int,
        d: Int
    ) {
        // Runs on every dismissal of the picker; only confirmed picks change anything.
        if (isConfirm) {
            val currentDate = "$y.$m.$d"
            val date = DateUtils.ConverToDate(currentDate, "yyyy.MM.dd")
            // An age under 18 shows a toast and rejects the pick, with an IP_COUNTRY value of 3
            // choosing age_low_19. Over 70 shows age_high. A rejected pick leaves the labels and
            // pendingChanges as they were.
            val age = DateUtils.getCurrentAge(date)

            // 年龄验证
            if (age < 18) {
                if (BluedConfigPreferencesUtils.getIP_COUNTRY() == 3) {
                    ToastManager.showToast(R.string.age_low_19)
                } else {
                    ToastManager.showToast(R.string.age_low)
                }
                return
            } else if (age > 70) {
                ToastManager.showToast(R.string.age_high)
                return
            }

            // 更新UI
            val monthName = String.format(Locale.ROOT, "%02d", m)
            val dayName = String.format(Locale.ROOT, "%02d", d)
            val dateValue = "$y-$monthName-$dayName"
            val dateCName = "$y.$m.$d"
            val ageText = "$age yrs"

            // A padded label from onInitView never equals the unpadded dateCName. So the first
            // re-pick of the shown date still enters this block, and nowBirthStr decides whether
            // anything is queued.
            if (binding.tvBirthday.text != dateCName) {
                binding.tvBirthday.text = dateCName
                binding.tvAge.text = ageText

                // Picking back the original date removes an earlier queued birthday.
                if (fragment.nowBirthStr != dateValue) {
                    // 如果与原值不同，添加到修改列表
                    fragment.pendingChanges["birthday"] = dateValue
                } else {
                    fragment.pendingChanges.remove("birthday")
                }
            }
        }
    }

    private fun onHeightWeightPicked(
        fragment: ModifyBirHeightAndWeightFragment,
        isConfirm: Boolean,
        isMetric: Boolean,
        h: String?,
        w: String?
    ) {
        if (isConfirm) {
            // 检查是否与原值不同
            if (fragment.heightText != h || fragment.weightText != w) {
                fragment.heightText = h
                fragment.weightText = w
                fragment.isMetric = isMetric

                // 记录需要发送给后端的值(公制单位)
                // 无论选择公制还是英制，都需要转换为公制单位发送给后端
                val heightValuePicker = h ?: ""
                val weightValuePicker = w ?: ""

                // 统一使用公制单位存储修改值
                val heightValue: String
                val weightValue: String

                // Metric picks are queued as returned. Imperial picks are converted with
                // ResourceUtils.getHeightCM and getWeightKG, so both queued values come from the
                // metric path. Both keys are written together even when only one value differs.
                if (isMetric) {
                    // 公制模式：直接使用
                    heightValue = heightValuePicker
                    weightValue = weightValuePicker
                } else {
                    // 英制模式：需要从英制转换为公制
                    heightValue = "${ResourceUtils.getHeightCM(h)}"
                    weightValue = "${ResourceUtils.getWeightKG(w)}"
                }
                fragment.pendingChanges["height"] = heightValue
                fragment.pendingChanges["weight"] = weightValue

                // 更新UI显示
                val displayText = "$h / $w"
                // The label shows the picker strings exactly as returned, in the unit just chosen.
                fragment.mViewBinding?.tvHeightWeight?.text = displayText
            }
        }
    }

}
