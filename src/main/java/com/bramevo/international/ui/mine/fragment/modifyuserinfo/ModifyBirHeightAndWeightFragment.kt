/*
 * Lets the user edit birthday, height/weight and current area, and returns the edits as a map in
 * the activity result. It does not save the changes itself. onInitView fills the rows from the
 * logged-in UserInfo and records baseline values. Row clicks open a date dialog, a height/weight
 * dialog, or the area picker under request code 1000. Each selection callback updates the visible
 * text and puts or removes a key in pendingChanges. Back always finishes with RESULT_OK and the
 * map under BIR_HEIGHT_WEIGHT_PAIRS, even when the map is empty.
 */
package com.bramevo.international.ui.mine.fragment.modifyuserinfo

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.bramevo.android.core.BlueAppLocal
import com.bramevo.android.core.ui.BaseFragment
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.framework.utils.AndroidBug5497Workaround
import com.bramevo.android.framework.utils.ClickUtils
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
import com.bramevo.international.user.UserInfo
import com.bramevo.international.utils.AreaUtils
import com.bramevo.international.utils.DateUtils
import com.bramevo.international.utils.ResourceUtils
import java.util.Locale

/**
 * 修改个人资料页（生日，身高体重，现居地）
 *
 */
class ModifyBirHeightAndWeightFragment : MvpFragment<ModifyBirHeightAndWeightPresenter, FragmentModifyUserinfoBirHeightWeightLayoutBinding?>(), View.OnClickListener {

    private var birthdayDialog: CommonDateTimeDialog? = null
    private var heightWeightDialog: CommonHeightWeightDialog? = null

    /**
     * Display strings that include a unit, such as "175 cm" or "154 lbs". They are the
     * height/weight dialog's defaults and what a new selection is compared against.
     */
    private var height:String? = null
    private var weight:String? = null


    /**
     * Baseline area code, set in onInitView and replaced by each differing pick from the area
     * picker.
     */
    private lateinit var nowLiveCode: String
    /**
     * Baseline birthday from the stored profile. onBirthdaySelected compares it with its
     * zero-padded "year-MM-dd" value to decide whether a birthday change is pending.
     */
    private lateinit var nowBirthStr: String

    /**
     * The bounds are inclusive: a computed age of 18 or 80 is accepted, while 17 or 81 only shows
     * a toast.
     */
    private val minAge = 18
    private val maxAge = 80

    private var isMetric:Boolean = true

    /**
     * Holds only the keys "city_settled", "birthday", "height" and "weight". Each value is the
     * string to send back to the caller.
     */
    private val pendingChanges:HashMap<String,String> = hashMapOf()

    companion object {
        const val BIR_HEIGHT_WEIGHT_PAIRS = "bir_height_weight_pairs"
        // The caller gets the map in its onActivityResult under requestCode. "from_code" is only
        // stored in the arguments here.
        fun showForResult(baseFragment: BaseFragment?, requestCode: Int, fromCode: Int) {
            val bundle = Bundle()
            TerminalActivity.addWithoutFituiArgs(bundle)
            bundle.putInt("from_code", fromCode)
            TerminalActivity.showFragmentForResult(baseFragment, ModifyBirHeightAndWeightFragment::class.java, bundle, requestCode)
        }
    }

    /**
     * A HashMap is Serializable, so putExtra stores it whole. Finishing the host activity ends the
     * screen in the same step.
     */
    private fun returnResult(): Unit {
        val intent = Intent().apply {
            putExtra(BIR_HEIGHT_WEIGHT_PAIRS, pendingChanges)
        }

        getLifecycleActivity()?.let {
            it.setResult(Activity.RESULT_OK, intent)
            it.finish()
        }
    }

    /**
     * Returning true consumes the back event, so the only way out is through returnResult.
     */
    override fun onBackPressed(): Boolean {
        returnResult()
        return true
    }

    override fun onCreateConfigured() {
        super.onCreateConfigured()
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        getLifecycleActivity()?.let {
            AndroidBug5497Workaround.assistActivity(it)
        }

        // If there is no logged-in user or no binding, the rows are never filled or wired to
        // clicks, and the lateinit baselines stay unset.
        val loginUserInfo = UserInfo.getInstance().loginUserInfo ?: return
        val binding = mViewBinding ?: return
        binding.topTitle.setTitleColor(R.color.transparent)
        binding.topTitle.setCenterText(R.string.modify_user_stats)

        binding.topTitle.setLeftClickListener {
            onBackPressed()
        }
        binding.topTitle.hideRight()

        // Unit code 1 shows metric strings built from the raw values. Code 2 shows imperial
        // strings with " lbs" added to the weight. Any other code leaves height and weight null,
        // so the combined row text is not set.
        when (ResourceUtils.getUnit(MinePreferencesUtils.getUNIT_SETTING(), BlueAppLocal.getDefault())) {
            1 -> {
                height = "${loginUserInfo.height} cm"
                weight = "${loginUserInfo.weight} kg"
                isMetric =true
            }
            2 -> {
                height = ResourceUtils.getHeightString(loginUserInfo.height, BlueAppLocal.getDefault(), false)
                weight = ResourceUtils.getWeightStringNoUnit(loginUserInfo.weight, BlueAppLocal.getDefault()) + " lbs"
                isMetric = false
            }
        }
        if(!height.isNullOrEmpty() && !weight.isNullOrEmpty()){
            binding.tvHeightWeight.text = "$height / $weight"
        }
        binding.tvNowLive.text = AreaUtils.getAreaTxt(loginUserInfo.city_settled)
        // An empty stored city becomes "", so any picked area counts as a change.
        nowLiveCode = if (TextUtils.isEmpty(loginUserInfo.city_settled)) "" else loginUserInfo.city_settled

        // The birthday is shown as "yyyy.MM.dd". showBirthdayDialog parses it back by splitting on
        // ".".
        binding.tvBirthday.text = DateUtils.toYearString(loginUserInfo.birthday, "yyyy.MM.dd")
        binding.tvAge.text = "${loginUserInfo.age} yrs"
        nowBirthStr = DateUtils.toYearString(loginUserInfo.birthday)

        binding.llBirthday.setOnClickListener(this@ModifyBirHeightAndWeightFragment)
        binding.llHeightWeight.setOnClickListener(this@ModifyBirHeightAndWeightFragment)
        binding.llNowLive.setOnClickListener(this@ModifyBirHeightAndWeightFragment)


    }

    override fun onClick(v: View?) {
        if (v==null) return
        // Ignores a second tap on the same view within 1000 ms.
        if (ClickUtils.isFastDoubleClick(v.id, 1000))return
        when (v.id) {
            R.id.ll_birthday -> {
                ProtoProfileUtils.pushClickMessage(PersonalProfileProtos.Event.PROFILE_EDIT_DATE_BIRTH_CLICK)
                showBirthdayDialog()
            }

            R.id.ll_height_weight -> {
                ProtoProfileUtils.pushClickMessage(PersonalProfileProtos.Event.PROFILE_EDIT_HEIGHT_WEIGHT_CLICK)
                showHeightWeightDialog()
            }

            R.id.ll_now_live -> {
                ProtoProfileUtils.pushClickMessage(PersonalProfileProtos.Event.PERSONAL_WHERE_I_LIVE_BTN_CLICK)
                // Request code 1000 is the one onActivityResult checks for the area result.
                ChooseCountryFragment.show(this, 1000)

            }
        }
    }

    private fun showBirthdayDialog(): Unit {
        mViewBinding?.let {
            // The dialog defaults to 1994-1-1 unless the shown text splits into at least three
            // parts. For example, "1990.03.07" gives 1990, 3 and 7.
            var y = 1994
            var m = 1
            var d = 1
            if (!StringUtils.isEmpty(it.tvBirthday.text.toString())) {
                val arr = it.tvBirthday.text.toString().split(".")
                if (arr.size >= 3) {
                    y = arr[0].toInt()
                    m = arr[1].toInt()
                    d = arr[2].toInt()
                }
            }
            // The dialog is built once and reused. Its callback keeps the binding captured on the
            // first call.
            if (birthdayDialog == null) {
                birthdayDialog = CommonDateTimeDialog(context) { boolean: Boolean, year: Int, month: Int, day: Int ->

                    onBirthdaySelected(this,it,boolean,year,month,day)
                }
            }

            birthdayDialog!!.setDialogTitle(R.string.my_birthday)
            birthdayDialog!!.setDefault(y, m, d)
            birthdayDialog!!.showDialog()
        }
    }

    private fun showHeightWeightDialog(): Unit {
        if (heightWeightDialog == null) {
            // The callback's isMetric parameter shadows the field, and onHeightWeightSelected
            // copies it into the field.
            heightWeightDialog = CommonHeightWeightDialog(lifecycleActivity) { boolean: Boolean, isMetric, heightStr, weightStr ->

                onHeightWeightSelected(this,boolean,isMetric,heightStr,weightStr)
            }
        }
        heightWeightDialog?.apply {
            // The current display strings are passed as defaults, so the dialog opens on the value
            // last chosen, not the stored one.
            setDialogTitle("cm/kg", "ft/lb")
            setDefault(height, weight)
            showDialog()
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK || data == null) {
            return
        }
        // The area text and the map change only when the picked code differs from nowLiveCode.
        if (requestCode == 1000) {
            val loginUserInfo = UserInfo.getInstance().loginUserInfo ?: return
            val curCode = data.getStringExtra(ChooseCountryFragment.AREACODE) ?: return
            if (nowLiveCode != curCode) {
                mViewBinding?.let {
                    it.tvNowLive.text = AreaUtils.getAreaTxt(curCode, true)
                }
                ProtoProfileUtils.pushClickMessage(PersonalProfileProtos.Event.PERSONAL_WHERE_I_LIVE_CHANGE_COMPLETE)
                nowLiveCode = curCode
                // Re-selecting the original area drops any earlier different pick from the map.
                if(loginUserInfo.city_settled != nowLiveCode){
                    pendingChanges["city_settled"] = nowLiveCode
                } else {
                    pendingChanges.remove("city_settled")
                }
            }
        }
    }

    /**
     * Nothing happens unless the callback flag is true. The age comes from the chosen date and
     * must fall within minAge..maxAge before anything changes. A different low-age message is
     * shown when BluedConfigPreferencesUtils.getIP_COUNTRY() returns 3.
     */
    private fun onBirthdaySelected(fragment: ModifyBirHeightAndWeightFragment,binding:FragmentModifyUserinfoBirHeightWeightLayoutBinding,boolean: Boolean, year: Int, month:  Int, day:  Int) {
        if (boolean) {
            val bdate = DateUtils.ConverToDate("$year.$month.$day", "yyyy.MM.dd")
            val age = DateUtils.getCurrentAge(bdate)
            if (age < fragment.minAge) {
                if (BluedConfigPreferencesUtils.getIP_COUNTRY() == 3) {
                    ToastManager.showToast(R.string.age_low_19)
                } else {
                    ToastManager.showToast(R.string.age_low)
                }
            } else if (age > fragment.maxAge) {
                ToastManager.showToast(R.string.age_high)
            } else {

            // For 1990, 3 and 7, birValue is "1990-03-07", while the row shows the unpadded
            // "1990.3.7".
            val birValue: String = "$year-${mm(month)}-${mm(day)}"
            // The initial row text is zero-padded, so the first pick of a single-digit month or
            // day always rewrites the row. The nowBirthStr check below still drops the entry when
            // the date is unchanged.
            if (binding.tvBirthday.text != "$year.$month.$day") {
                binding.tvBirthday.text = "$year.$month.$day"
                binding.tvAge.text = "${age} yrs"
                if (fragment.nowBirthStr != birValue) {
                    fragment.pendingChanges.put("birthday", birValue)
                } else {
                    fragment.pendingChanges.remove("birthday")
                }
            }

            }
        }

    }

    /**
     * Only runs when the flag is true. Imperial selections are converted to centimetres and
     * kilograms via ResourceUtils before storage, and metric strings are stored as the dialog
     * returned them.
     */
    private fun onHeightWeightSelected(fragment: ModifyBirHeightAndWeightFragment,
                                       boolean: Boolean,
                                       isMetric: Boolean,
                                       heightStr: String,
                                       weightStr: String) {
        var heightString: String
        var weightString: String
        if (boolean) {
            // The comparison is against the last shown values, not the stored profile. So picking
            // the original values back still leaves height and weight in pendingChanges.
            if (fragment.height != heightStr || fragment.weight != weightStr) {
                fragment.height = heightStr
                fragment.weight = weightStr
                fragment.isMetric = isMetric
                heightString = "$heightStr / $weightStr"
                fragment.mViewBinding?.tvHeightWeight?.text = heightString

                heightString = heightStr
                weightString = weightStr
                if (!fragment.isMetric) {
                    heightString = "${ResourceUtils.getHeightCM(heightStr)}"
                    weightString = "${ResourceUtils.getWeightKG(weightStr)}"
                }

                fragment.pendingChanges.put("height",heightString)
                fragment.pendingChanges.put("weight",weightString)

            }
        }
    }


}


/**
 * Zero-pads to two digits, e.g. 5 gives "05". It uses the root locale, so digits are always
 * ASCII.
 */
fun mm(m: Int): String? {
    return String.format(Locale.ROOT, "%02d", m)
}
