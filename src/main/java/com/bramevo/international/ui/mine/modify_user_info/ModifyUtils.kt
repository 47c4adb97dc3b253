package com.bramevo.international.ui.mine.modify_user_info

import android.app.Activity
import android.text.TextUtils
import com.bramevo.android.framework.utils.LocaleUtils
import com.bramevo.android.framework.utils.StringUtils
import com.bramevo.international.ui.login_register.model.BluedLoginResult
import com.bramevo.international.ui.mine.modify_user_info.dialog.DescriptionDialog
import com.bramevo.international.ui.mine.modify_user_info.dialog.ExpectationDialog
import com.bramevo.international.ui.mine.modify_user_info.dialog.HeightAndWeightDialog
import com.bramevo.international.ui.mine.modify_user_info.dialog.LanguagesDialog
import com.bramevo.international.ui.mine.modify_user_info.dialog.NameDialog
import com.bramevo.international.ui.mine.modify_user_info.dialog.NationDialog
import com.bramevo.international.ui.mine.modify_user_info.dialog.NationalityDialog
import com.bramevo.international.ui.mine.modify_user_info.dialog.RanceDialog
import com.bramevo.international.ui.mine.modify_user_info.dialog.RelationDialog
import com.bramevo.international.ui.mine.modify_user_info.dialog.RoleDialog
import com.bramevo.international.ui.mine.modify_user_info.dialog.ShapeDialog
import com.bramevo.international.ui.mine.modify_user_info.dialog.YearsDialog
import com.bramevo.international.ui.mine.utils.MinePreferencesUtils
import com.bramevo.international.ui.profile.model.UserTag
import com.bramevo.international.user.UserInfo
import com.bramevo.international.utils.DateUtils
import com.bramevo.international.utils.ResourceUtils
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * The edit-profile dialogs' shared rules: the profile guide, which walks the user through the
 * fields still unfilled one dialog after another (each dialog has its jump id), the tag lists'
 * comparison and ids, the texts of chosen tags, and the length of an edited name.
 */
object ModifyUtils {

    /** A guide step: the dialog of one field, shown while the field is unfilled. */
    private class Step(val jumpId: Int, val filled: (BluedLoginResult) -> Boolean, val show: (Activity) -> Unit)

    private val steps: List<Step> = listOf(
        Step(1, { !it.name.isNullOrEmpty() }) { NameDialog.show(it, guideModel().apply { name = UserInfo.getInstance().loginUserInfo?.name }) },
        Step(2, { !it.description.isNullOrEmpty() }) { DescriptionDialog.show(it, guideModel().apply { description = UserInfo.getInstance().loginUserInfo?.description }) },
        Step(3, { !it.birthday.isNullOrEmpty() }) { YearsDialog.show(it, birthdayModel()) },
        Step(4, { isSet(it.height) && isSet(it.weight) }) { HeightAndWeightDialog.show(it, heightWeightModel()) },
        Step(6, { isSet(it.role) }) { RoleDialog.show(it, guideModel()) },
        Step(7, { isSet(it.shape) }) { ShapeDialog.show(it, guideModel()) },
        Step(8, { isSet(it.ethnicity) }) { NationDialog.show(it, guideModel()) },
        Step(9, { !it.languages.isNullOrEmpty() }) { LanguagesDialog.show(it, guideModel()) },
        Step(10, { !it.ethnic_groups.isNullOrEmpty() }) { RanceDialog.show(it, guideModel()) },
        Step(11, { isSet(it.mate) }) { RelationDialog.show(it, guideModel()) },
        Step(12, { !(it.tags_oversea?.looking_for.isNullOrEmpty()) }) { ExpectationDialog.show(it, guideModel()) },
        Step(16, { isSet(it.nation) }) { NationalityDialog.show(it, guideModel()) },
    )

    /** Whether the dialogs open one after another as the profile guide. */
    @JvmStatic
    var isGuiding = false
        private set

    private fun isSet(value: String?): Boolean = !value.isNullOrEmpty() && value != "0" && value != "-1"

    private fun guideModel() = ModifyDialogModel().apply { isNeedTransAnim = true }

    private fun birthdayModel(): ModifyDialogModel {
        val model = guideModel()
        val birthday = DateUtils.toYearString(UserInfo.getInstance().loginUserInfo?.birthday, "yyyy.MM.dd")
        if (!StringUtils.isEmpty(birthday)) {
            val parts = birthday.split(".")
            if (parts.size >= 3) {
                model.years = parts[0].toInt()
                model.month = parts[1].toInt()
                model.day = parts[2].toInt()
            }
        }
        return model
    }

    private fun heightWeightModel(): ModifyDialogModel {
        val model = guideModel()
        val user = UserInfo.getInstance().loginUserInfo ?: return model
        val unit = ResourceUtils.getUnit(MinePreferencesUtils.getUNIT_SETTING(), LocaleUtils.getAppInnerLocale())
        if (unit == 2) {
            model.height = ResourceUtils.getHeightString(user.height, LocaleUtils.getAppInnerLocale(), false)
            model.weight = ResourceUtils.getWeightStringNoUnit(user.weight, LocaleUtils.getAppInnerLocale())
            model.isModeMetric = false
        } else {
            model.height = user.height ?: ""
            model.weight = user.weight ?: ""
            model.isModeMetric = true
        }
        return model
    }

    /** Each dialog tells when it opens; one opened other than by the guide ends the guide. */
    @JvmStatic
    fun onModifyDialogShow(data: ModifyDialogModel?) {
        if (data == null || !data.isNeedTransAnim) {
            isGuiding = false
        }
    }

    private fun nextStep(jumpId: Int): Step? {
        val user = UserInfo.getInstance().loginUserInfo ?: return null
        return steps.firstOrNull { it.jumpId > jumpId && !it.filled(user) }
    }

    /** Whether the guide has a dialog after the one with jumpId. */
    @JvmStatic
    fun hasNext(jumpId: Int): Boolean = isGuiding && nextStep(jumpId) != null

    /**
     * Opens the dialog of the first unfilled field after jumpId (-1 starts from the first); with
     * none left the guide ends.
     */
    @JvmStatic
    fun onModifyDialogShowNext(jumpId: Int, activity: Activity?) {
        val step = if (activity == null) null else nextStep(jumpId)
        if (step == null) {
            isGuiding = false
            return
        }
        isGuiding = true
        step.show(activity!!)
    }

    /** Ends the guide, as when the user closes a dialog instead of going on. */
    @JvmStatic
    fun onGuideEnd() {
        isGuiding = false
    }

    /** Tells the pages showing the user's profile that it changed. */
    @JvmStatic
    fun onUserInfoUpdate() {
        LiveEventBus.get("user_information_update").post(true)
    }

    /** As onUserInfoUpdate, when a guide was running; the guide ends. */
    @JvmStatic
    fun onUserInfoUpdateIfNeed() {
        if (isGuiding) {
            isGuiding = false
            onUserInfoUpdate()
        }
    }

    /** A name's length as the edit box counts it: ASCII characters 1, any other character 2. */
    @JvmStatic
    fun getEditTextLength(s: CharSequence?): Int {
        if (s == null) {
            return 0
        }
        var length = 0
        for (c in s) {
            length += if (c.code < 0x80) 1 else 2
        }
        return length
    }

    /** Whether the two lists hold the same tag ids, whatever their order; null counts as empty. */
    @JvmStatic
    fun isSameTagList(a: List<ModifyTagModel>?, b: List<ModifyTagModel>?): Boolean {
        val idsA = a.orEmpty().map { it.id }.toSet()
        val idsB = b.orEmpty().map { it.id }.toSet()
        return idsA == idsB && a.orEmpty().size == b.orEmpty().size
    }

    /** The chosen tags' ids, comma-separated, as the server takes them. */
    @JvmStatic
    fun getSelectPostIds(list: List<ModifyTagModel>?): String {
        return list.orEmpty().mapNotNull { it.id }.filter { it.isNotEmpty() }.joinToString(",")
    }

    /** The same for lists of tag ids. */
    @JvmStatic
    @JvmName("isSameIdList")
    fun isSameTagList(a: List<String>?, b: List<String>?): Boolean {
        return a.orEmpty().toSet() == b.orEmpty().toSet() && a.orEmpty().size == b.orEmpty().size
    }

    /** The same for lists of tag ids. */
    @JvmStatic
    @JvmName("getSelectPostIdsOfIds")
    fun getSelectPostIds(ids: List<String>?): String {
        return ids.orEmpty().filter { it.isNotEmpty() }.joinToString(",")
    }

    @JvmStatic
    fun tagToList(tags: MutableList<UserTag>?): MutableList<ModifyTagModel>? {
        return tags?.map { tag -> ModifyTagModel().apply { id = tag.id; name = tag.name } }?.toMutableList()
    }

    private fun showString(ids: List<String?>?, name: (String) -> String?): String {
        return ids.orEmpty().filterNotNull().filter { it.isNotEmpty() }
            .mapNotNull { name(it) }.filter { !TextUtils.isEmpty(it) }.joinToString(", ")
    }

    @JvmStatic
    fun getSelectRanceShowString(ids: List<String?>?): String = showString(ids) { ResourceUtils.getRanceString(it) }

    @JvmStatic
    fun getSelectLanguageShowString(ids: List<String?>?): String = showString(ids) { ResourceUtils.getLanguagesStringModify(it) }

    @JvmStatic
    fun getSelectLookingForShowString(ids: List<String?>?): String = showString(ids) { ResourceUtils.getUseForString(it) }

    @JvmStatic
    fun getSelectMeetAtShowString(ids: List<String?>?): String = showString(ids) { ResourceUtils.getMeetAtString(it) }
}
