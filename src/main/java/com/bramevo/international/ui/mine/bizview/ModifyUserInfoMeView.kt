/*
 * Shows the signed-in user's profile fields in one editable section and turns taps on its rows
 * into dialogs or callbacks. Data comes in through updateUserInfo, updatePrivatyAlbum,
 * modifyNicknameAccessInfo and the nickname result methods. These fill the binding and cache
 * languageList, rolePosition, hasBodyShape, hasRelationship and the nickname access model, which
 * the tap handlers read later. Changes go out only through viewClickListener.modifyUserInfoData as
 * a tag plus a string value. The binding exists from init until onViewDestroy, and the update and
 * check methods do nothing once it is null. The nickname, role and race dialogs are built on first
 * use and then reused.
 */
package com.bramevo.international.ui.mine.bizview

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bramevo.android.core.AppInfo
import com.bramevo.android.core.BlueAppLocal
import com.bramevo.android.framework.utils.ClickUtils
import com.bramevo.android.framework.utils.StringUtils
import com.bramevo.android.framework.utils.TypeUtils
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.das.client.profile.PersonalProfileProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentModifyUserinfoV2IncludeMeLayoutBinding
import com.bramevo.international.log.protoTrack.ProtoProfileUtils
import com.bramevo.international.ui.boost.constant.BoostConstants
import com.bramevo.international.ui.boost.manager.BoostManager
import com.bramevo.international.ui.login_register.model.BluedLoginResult
import com.bramevo.international.ui.login_register.util.AccountUtils
import com.bramevo.international.ui.mine.dialog.CommonEditInputDialog
import com.bramevo.international.ui.mine.model.NickNameAccessModel
import com.bramevo.international.ui.profile.bizview.CommonBottomOneSelectDialog
import com.bramevo.international.ui.profile.bizview.CommonRaceDialog
import com.bramevo.international.user.UserInfo
import com.bramevo.international.utils.AreaUtils
import com.bramevo.international.utils.ResourceUtils

class ModifyUserInfoMeView @JvmOverloads constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr), View.OnClickListener {
    /**
     * Built once by showNicknameDialog and kept; the nickname result methods and
     * dissmisEditInputDialog act on it only while it is showing.
     */
    private var nicknameDialog: CommonEditInputDialog? = null
    /**
     * Set only by modifyNicknameAccessInfo. While it is null, a tap on the nickname row sends its
     * tracking event and nothing else.
     */
    private var nickNameAccessModel: NickNameAccessModel? = null
    /**
     * Index into array_key_role. updateUserInfo sets it from the profile, and the role dialog sets
     * it when the user picks a different entry. It is the dialog's default and is used to skip
     * unchanged picks.
     */
    private var rolePosition = 0
    private var roleDialog: CommonBottomOneSelectDialog? = null
    /**
     * Holds the comma-split languages from the last updateUserInfo. Taps on the languages row pass
     * this same list instance to the listener, and updateLanguage compares new selections against
     * it.
     */
    private val languageList = ArrayList<String>()

    /**
     * Checked with isInitialized so the race dialog is built once.
     */
    private lateinit var raceDialog: CommonRaceDialog

    /**
     * Set by updateUserInfo: true when the relationship value parses to something other than 0 or
     * 1. hasBodyShape is true when the shape text is non-empty and is not the first
     * array_key_shape entry.
     */
    var hasRelationship = false
    var hasBodyShape = false
    /**
     * Nullable so onViewDestroy can release it; the methods below read it through a local val or a
     * null check.
     */
    private var binding: FragmentModifyUserinfoV2IncludeMeLayoutBinding? = null
    var viewClickListener: OnViewListener? = null

    /**
     * onViewClick gets a language list only from the languages row. modifyUserInfoData is the
     * single output for edits made in this view's own dialogs and in updateUserDescription and
     * updateLanguage.
     */
    interface OnViewListener {
        fun onViewClick(v: View, chosenLanguageList: ArrayList<String>? = null)

        // tag: name、description、role、ethnicity、languages
        // value: 对应的值
        fun modifyUserInfoData(tag: String?, value: String?)
    }

    /**
     * Handles every row registered in initView. Each branch either opens a local dialog, forwards
     * the view to the listener, or is blocked by the boost or nickname access rules.
     */
    override fun onClick(v: View?) {
        if (v == null) {
            return
        }

        // Repeat taps that ClickUtils flags for the same view id are dropped before any tracking
        // or dialog work.
        if (ClickUtils.isFastDoubleClick(v.id, 1000)) {
            return
        }
        // While AccountUtils.isLinkShow(context) is true, every id except ll_my_account is
        // ignored.
        if (v.id != R.id.ll_my_account && (AccountUtils.getInstance().isLinkShow(context))) return
        when (v.id) {
            R.id.ll_basic_info -> {
                // onViewClick returns Unit, so the elvis returns only when no listener is set;
                // either way the branch ends here.
                viewClickListener?.onViewClick(v) ?: return
            }

            R.id.rl_album -> {
                ProtoProfileUtils.pushClickMessage(PersonalProfileProtos.Event.PROFILE_EDIT_PRIVATE_CLICK)
                viewClickListener?.onViewClick(v) ?: return
            }

            // The tracking event is sent before the access model is checked, so it is sent even
            // when the model is null.
            R.id.ll_nickname -> {
                ProtoProfileUtils.pushClickMessage(PersonalProfileProtos.Event.PROFILE_EDIT_NICKNAME_CLICK)
                if (nickNameAccessModel == null) return
                // A denied update (update_authority 0) with a non-empty update_error shows that
                // text in a one-button alert. Authority 0 with an empty error falls through to the
                // boost check and can still open the dialog.
                if (nickNameAccessModel!!.update_authority == 0 && !TextUtils.isEmpty(nickNameAccessModel!!.update_error)) {
                    CommonAlertDialog.showDialogWithOne(
                        context,
                        null,
                        resources.getString(R.string.common_notice_title),
                        nickNameAccessModel!!.update_error,
                        resources.getString(R.string.common_got_it),
                        { _, _ -> },
                        null,
                        true
                    )
                } else {
                    // During an active boost, nickname edits are refused with a toast and the
                    // dialog is not opened.
                    if (BoostManager.get().currentBoostStatus == BoostConstants.BoostStatus.BOOSTING) {
                        ToastManager.showToast(
                            resources.getString(
                                R.string.boost_modify_info_tips,
                                resources.getString(R.string.boost_show_title)
                            ),
                            true
                        )
                        return
                    }
                    // The dialog starts from the nickname currently shown in etNickname, not from
                    // UserInfo.
                    showNicknameDialog(binding?.etNickname?.text.toString())
                }
                return
            }

            // Here the boost check comes first, so the about-me tracking event is sent only when
            // editing is allowed.
            R.id.ll_description -> {
                if (BoostManager.get().currentBoostStatus == BoostConstants.BoostStatus.BOOSTING) {
                    ToastManager.showToast(
                        resources.getString(
                            R.string.boost_modify_info_tips,
                            resources.getString(R.string.boost_show_title)
                        ),
                        true
                    )
                    return
                }
                ProtoProfileUtils.pushClickMessage(PersonalProfileProtos.Event.PROFILE_EDIT_ABOUT_ME_CLICK)
                viewClickListener?.onViewClick(v) ?: return
                return
            }

            // Role is picked in a local dialog. Its result goes to modifyUserInfoData, not to
            // onViewClick.
            R.id.ll_role -> {
                ProtoProfileUtils.pushClickMessage(PersonalProfileProtos.Event.PROFILE_EDIT_ROLE_CLICK)
                showRoleDialog()
                return
            }

            R.id.ll_relation -> {
                ProtoProfileUtils.pushClickMessage(PersonalProfileProtos.Event.PROFILE_EDIT_RELATIONSHIP_CLICK)
                viewClickListener?.onViewClick(v) ?: return
                return
            }

            R.id.ll_ethnicity -> {
                ProtoProfileUtils.pushClickMessage(PersonalProfileProtos.Event.PROFILE_EDIT_ETHNICITY_CLICK)
                showRaceDialog()
                return
            }

            // Passes the current languageList so the listener can preselect the user's languages.
            R.id.ll_languages -> {
                ProtoProfileUtils.pushClickMessage(PersonalProfileProtos.Event.PROFILE_EDIT_LANGUAGES_CLICK)
                viewClickListener?.onViewClick(v, languageList) ?: return
                return
            }

            R.id.ll_shape -> {
                ProtoProfileUtils.pushClickMessage(PersonalProfileProtos.Event.PROFILE_EDIT_BODY_CLICK)
                viewClickListener?.onViewClick(v) ?: return
            }

            else -> {
                // Any other id is forwarded unchanged to the listener.
                viewClickListener?.onViewClick(v) ?: return
            }
        }
    }

    /**
     * Preselects the ethnicity now shown by finding its text in race_array_key_2. For example, a
     * shown text equal to the third entry gives position 2. Text that matches no entry, or only a
     * hint with empty text, leaves the default at 0.
     */
    private fun showRaceDialog() {
        val bind = binding ?: return
        val raceArray = resources.getStringArray(R.array.race_array_key_2)
        // 设置默认值
        var position = 0
        val hisRace = bind.tvEthnicity.text.toString()
        if (hisRace.isNotEmpty()) {
            var i = 0
            for (item in raceArray) {
                if (hisRace == item) {
                    position = i
                    break
                }
                i += 1
            }
            if (position >= raceArray.size) {
                position = 0
            }
        }

        // The callback is created once and captures raceArray and bind from that first call. Later
        // shows reuse those captured values.
        if (!::raceDialog.isInitialized) {
            raceDialog = CommonRaceDialog(context) { isOK, index ->
                if (!isOK) {
                    return@CommonRaceDialog
                }
                // Indexes outside raceArray are ignored.
                if (raceArray.size <= index || index < 0) {
                    return@CommonRaceDialog
                }

                val selectItem = raceArray[index]
                // Picking the entry already shown sends nothing. Otherwise the value sent is
                // ResourceUtils.getRacePosition of the chosen text, as a string.
                if (bind.tvEthnicity.text.toString() == selectItem) {
                    return@CommonRaceDialog
                }

                //在这弹框里处理一些值
                viewClickListener?.modifyUserInfoData("ethnicity", "" + ResourceUtils.getRacePosition(selectItem))
            }
        }
        // Title and default are reapplied on every show, so the preselection follows the current
        // text even though the dialog is reused.
        raceDialog.setDialogTitle(R.string.race)
        raceDialog.setDefault(position)
        raceDialog.showDialog()
    }

    private fun showNicknameDialog(nickNameStr: String) {
        if (nicknameDialog == null) {
            nicknameDialog = CommonEditInputDialog(
                context, resources.getString(R.string.biao_new_register_nickname), 20,
                resources.getString(R.string.nickname),
                object : CommonEditInputDialog.CommonEditInputDialogOnClickListener {
                    // The new name is compared with UserInfo's stored login name. An unchanged
                    // name just closes the dialog.
                    override fun onClickOK(editString: String) {
                        val lastNickName = UserInfo.getInstance().loginUserInfo.name
                        if (editString == lastNickName) {
                            nicknameDialog?.dismiss()
                            return
                        }

                        // During a boost a toast is shown and the dialog stays open with the typed
                        // text.
                        if (BoostManager.get()
                                .currentBoostStatus == BoostConstants.BoostStatus.BOOSTING
                        ) {
                            ToastManager.showToast(
                                resources.getString(
                                    R.string.boost_modify_info_tips,
                                    resources.getString(R.string.boost_show_title)
                                ),
                                true
                            )
                            return
                        }

                        // Empty input, or input during an account-link prompt, keeps the dialog
                        // open without a request. A sent name also leaves it open for the result
                        // methods below to update or dismiss.
                        if (editString.isEmpty() || editString == lastNickName) {
                            return
                        }
                        if (AccountUtils.getInstance().isLinkShow(context)) return

                        viewClickListener?.modifyUserInfoData("name", editString)
                    }

                    override fun onClickCancel() {}
                })
        }
        // The prefill runs on every call, including reuse, so the dialog always starts from the
        // caller's nickname.
        nicknameDialog?.show()
        nicknameDialog?.setBeforeEditString(nickNameStr)
    }

    /**
     * roleArray is reread on each call for the list and default. The selection callback, built
     * once, keeps the array from its first creation.
     */
    private fun showRoleDialog() {
        val roleArray = resources.getStringArray(R.array.array_key_role)
        if (roleDialog == null) {
            roleDialog = CommonBottomOneSelectDialog(context) { isOK, index ->
                if (!isOK) {
                    return@CommonBottomOneSelectDialog
                }
                //在这弹框里处理一些值
                if (index < roleArray.size && index >= 0) {
                    // The pick is sent only when it differs from rolePosition, as
                    // ResourceUtils.getRoleCode of the chosen label. For example, with
                    // rolePosition 0, picking index 2 stores 2 and sends the code for entry 2.
                    // Picking 2 again sends nothing.
                    if (rolePosition != index) {
                        rolePosition = index
                        val newRole = roleArray[rolePosition]
                        viewClickListener?.modifyUserInfoData("role", ResourceUtils.getRoleCode(newRole))
                    }
                }
            }
        }
        roleDialog?.setDialogTitle(R.string.info_role)
        // List and default are reset before each show, so a rolePosition updated by updateUserInfo
        // becomes the preselection.
        roleDialog?.setArrayList(roleArray)
        roleDialog?.setDefaultIndex(rolePosition)
        roleDialog?.showDialog()
    }

    /**
     * After this the update, check and nickname-result methods that test binding return early.
     * Only the nickname dialog is dismissed here.
     */
    fun onViewDestroy() {
        binding = null
        dissmisEditInputDialog()
    }

    /**
     * Puts userInfo.name back into the nickname field and into the open dialog. An optional first
     * param is cast to a String and shown as a toast when non-empty.
     */
    fun changeUserNicknameError(userInfo: BluedLoginResult?, vararg params: Any?) {
        if (binding == null) return
        if (userInfo != null && userInfo.name != null) {
            binding?.etNickname?.setText(userInfo.name)
            if (nicknameDialog != null && nicknameDialog!!.isShowing) nicknameDialog!!.setBeforeEditString(userInfo.name)
        }
        if (params.isNotEmpty()) {
            val tipString = TypeUtils.cast(params[0]) as String?
            if (!TextUtils.isEmpty(tipString)) {
                ToastManager.showToast(tipString)
            }
        }
    }

    /**
     * Expects exactly one param, a NickNameAccessModel. Any other count hides the nickname note.
     * update_authority 0 colors the note red, and any other value colors it gray.
     */
    fun modifyNicknameAccessInfo(vararg params: Any?) {
        if (binding == null) return
        if (params.size != 1) {
            binding!!.tvNicknameNote.toGone()
        } else {
            nickNameAccessModel = TypeUtils.cast(params[0]) as NickNameAccessModel?
            if (nickNameAccessModel == null) {
                nickNameAccessModel = null
            } else {
                if (nickNameAccessModel!!.update_authority == 0) binding!!.tvNicknameNote.setTextColor(
                    resources.getColor(
                        R.color.common_text_red
                    )
                ) else binding!!.tvNicknameNote.setTextColor(resources.getColor(R.color.common_gray_747593))
                // The note is shown only for a non-empty update_text. An empty one leaves the
                // note's earlier text and visibility as they were.
                val tip = nickNameAccessModel!!.update_text
                if (!TextUtils.isEmpty(tip)) {
                    binding!!.tvNicknameNote.text = tip
                    binding!!.tvNicknameNote.toVisible()
                }
            }
        }
    }

    /**
     * Only a showing dialog is dismissed; the instance is kept for reuse.
     */
    fun dissmisEditInputDialog() {
        if (nicknameDialog != null && nicknameDialog!!.isShowing) {
            nicknameDialog!!.dismiss()
        }
    }

    /**
     * The first param, cast to a String, is shown in the dialog's duplicate-name area with no
     * suggestion list. This happens only while the dialog is open and the text is non-empty.
     */
    fun userNicknameEmpty(vararg params: Any?) {
        if (params.isNotEmpty()) {
            val tipString = TypeUtils.cast(params[0]) as String?
            if (nicknameDialog != null && nicknameDialog!!.isShowing && !TextUtils.isEmpty(
                    tipString
                )
            ) {
                nicknameDialog!!.setDupNickErrorData(null, tipString)
            }
        }
    }

    /**
     * Returns the top of the first unfilled row, checked in this order: about me, basic info,
     * role, body shape, relationship, ethnicity, languages. It returns 0 when all are filled, the
     * binding is gone, or loginResult is null. For example, a non-empty description, a height and
     * the first role entry give llRole.top.
     */
    fun checkUserInfoNotFillIn(loginResult: BluedLoginResult?): Int {
        val bind = binding ?: return 0
        if (loginResult == null) {
            return 0
        } else {
            // about me
            val aboutDes = loginResult.description
            if (aboutDes == null || aboutDes.isEmpty()) {
                return bind.llDescription.top
            } else {
                // basic info
                val height = ResourceUtils.getHeightString(
                    loginResult.height,
                    BlueAppLocal.getDefault(), true
                )
                val weight = ResourceUtils.getWeightString(
                    loginResult.weight,
                    BlueAppLocal.getDefault(), true
                )
                // Basic info counts as unfilled only when both height and weight strings are
                // empty; age is not checked here.
                if (height.isNullOrEmpty() && weight.isNullOrEmpty()) {
                    return bind.llBasicInfo.top
                } else {
                    //role
                    val roleArray = AppInfo.getAppContext().resources.getStringArray(R.array.array_key_role)[0]
                    val role = ResourceUtils.getRoleString(loginResult.role)
                    if (roleArray == role) {
                        return bind.llRole.top
                    } else {
                        val shape = ResourceUtils.getShapeString(loginResult.shape)
                        // A shape that is filled goes on to the later checks. An empty shape or
                        // the first shape entry returns llShape.top from the else branch.
                        if (!shape.isNullOrEmpty() && AppInfo.getAppContext().resources.getStringArray(R.array.array_key_shape)[0] != shape) {
                            val relation = StringUtils.StringToInteger(
                                loginResult.mate, 0
                            )
                            // mate is parsed with 0 as the default, so missing or unparsable text
                            // counts as unfilled, the same as 0 and 1.
                            if (relation == 0 || relation == 1) {
                                return bind.llRelation.top
                            } else {
                                val ethnicity = ResourceUtils.getPositionRace(
                                    StringUtils.StringToInteger(
                                        loginResult.ethnicity, -1
                                    )
                                )
                                if (AppInfo.getAppContext().resources.getStringArray(R.array.race_array_key_2)[0] == ethnicity) {
                                    return bind.llEthnicity.top
                                } else {
                                    if (bind.tvLanguages == null) {
                                        return 0
                                    } else {
                                        if (loginResult.languages == null || loginResult.languages.isEmpty()) {
                                            return bind.llLanguages.top
                                        } else {
                                            // split always returns at least one element, so a
                                            // non-empty languages string ends with 0 here.
                                            val languageList =
                                                loginResult.languages?.split(",")
                                            return if (languageList!!.isEmpty()) {
                                                bind.llLanguages.top
                                            } else {
                                                0
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            return bind.llShape.top
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows userinfo.name in the nickname field, then changes the dialog only if it is showing.
     * With two or more params, params[0] is a suggestion list and params[1] its description. A
     * null or empty list leaves the dialog as is. Fewer params hide the duplicate-name area.
     */
    fun showNicknameRecommend(userinfo: BluedLoginResult?, vararg params: Any?) {
        if (binding == null) return
        if (userinfo != null && userinfo.name != null) {
            binding!!.etNickname.setText(userinfo.name)
        }
        if (nicknameDialog == null || !nicknameDialog!!.isShowing) {
            return
        }
        if (params.size > 1) {
            val nickNames = TypeUtils.cast(params[0]) as List<String>?
            val desc = TypeUtils.cast(params[1]) as String?
            if (nickNames != null && !nickNames.isEmpty()) {
                nicknameDialog!!.setDupNickErrorData(nickNames, desc)
            }
        } else {
            nicknameDialog!!.setRootDupNickErrorGone()
        }
    }

    // 判断语言列表是否没有变化
    private fun isSameLanguageList(chosenLanguageList: ArrayList<String>?, list: ArrayList<String>?): Boolean {
        // updateLanguage calls this as (languageList, chosenLanguageList), so list is the new
        // selection and chosenLanguageList is the current one. A null new selection counts as
        // unchanged.
        if (list == null) {
            return true
        } else if (chosenLanguageList == null) {
            return false
        }
        // Equal sizes compare as sets, ignoring order. For example, current [a, b] and new [b, a]
        // are the same.
        if (list.size == chosenLanguageList.size) {
            return list.all {
                chosenLanguageList.contains(it)
            }
        }
        // A current list that is empty matches a new [""], the single element that splitting an
        // empty string on "," produces.
        if (list.size == 1 && StringUtils.isEmpty(list[0]) && chosenLanguageList.size == 0) {
            return true
        }
        return false
    }

    /**
     * Sends the description only when it differs from the text shown. Without a binding the
     * comparison is against null, so any non-null text is sent.
     */
    fun updateUserDescription(desText: String?) {
        if (!TextUtils.equals(binding?.tvDescription?.text, desText)) {
            viewClickListener?.modifyUserInfoData("description", desText)
        }
    }

    /**
     * Redraws every row from loginResult. Filled rows get the B3F5F5F5 text color and hide their
     * add marker, and empty rows show a hint in 66F5F5F5 with the marker visible. It also
     * refreshes rolePosition, hasBodyShape, hasRelationship and languageList, which the dialogs,
     * the listener and updateLanguage read afterward.
     */
    fun updateUserInfo(loginResult: BluedLoginResult?) {
        val bind = binding ?: return
        if (loginResult == null) {
            return
        }

        // 隐私相册
        if (bind.tvAlbumNumber != null) {
            // No private photos shows the add label in blue; otherwise the count, such as "3
            // photos".
            if (loginResult.privacy_photos == null || loginResult.privacy_photos.isEmpty()) {
                bind.tvAlbumNumber.setTextColor(bind.tvAlbumNumber.resources.getColor(R.color.color_78B4FF))
                bind.tvAlbumNumber.text = bind.tvAlbumNumber.resources.getString(R.string.bd_msg_chat_add)
            } else {
                bind.tvAlbumNumber.setTextColor(bind.tvAlbumNumber.resources.getColor(R.color.color_B3F5F5F5))
                bind.tvAlbumNumber.text = loginResult.privacy_photos.size.toString() + " photos"
            }
        }

        // nickname
        bind.etNickname.setText(loginResult.name)

        // about me
        val describe = if (bind.tvDescription != null) {
            if (loginResult.description == null || loginResult.description.isEmpty()) {
                bind.tvDescription.setHintTextColor(bind.tvDescription.resources.getColor(R.color.color_66F5F5F5))
                bind.tvDescription.hint = bind.tvDescription.resources.getString(R.string.bd_user_edit_aboutme)
                bind.tvDescriptionAdd.toVisible()
                ""
            } else {
                bind.tvDescription.setTextColor(bind.tvDescription.resources.getColor(R.color.color_B3F5F5F5))
                bind.tvDescriptionAdd.toGone()
                loginResult.description.toString()
            }
        } else {
            ""
        }
        bind.tvDescription.text = describe

        // basic info
        bind.tvBasicAddress.text = AreaUtils.getAreaTxt(loginResult.city_settled)
        // Hidden first and shown again only if age, height or weight produced text.
        bind.tvBasicBirHeightWeight.toGone()

        // 年龄 + 身高 + 体重，以 " / " 分隔
        var tempRole = ""
        // Joins age, height and weight with " / " and skips empty parts with their separators. For
        // example, age "25", height H and no weight give "25yrs / H".
        if (!loginResult.age.isNullOrEmpty()) {
            tempRole = loginResult.age + "yrs"
        }
        val height = ResourceUtils.getHeightString(loginResult.height, BlueAppLocal.getDefault(), true)
        val weight = ResourceUtils.getWeightString(loginResult.weight, BlueAppLocal.getDefault(), true)

        if (!height.isNullOrEmpty()) {
            if (tempRole.isNotEmpty()) {
                tempRole += " / "
            }
            tempRole += height
        }

        if (!weight.isNullOrEmpty()) {
            if (tempRole.isNotEmpty()) {
                tempRole += " / "
            }
            tempRole += weight
        }

        if (tempRole.isNotEmpty()) {
            bind.tvBasicBirHeightWeight.toVisible()
            bind.tvBasicBirHeightWeight.text = tempRole
        }

        // role is reused as scratch text for the role, shape, relationship, ethnicity and
        // languages rows and is reassigned before each one is shown.
        var role = ""
        // role
        bind.tvRole?.let {
            val newRole = AppInfo.getAppContext().resources.getStringArray(R.array.array_key_role)
            // A role equal to the first array_key_role entry counts as unset and is shown as a
            // hint.
            if (newRole[0] == ResourceUtils.getRoleString(loginResult.role)) {
                it.setHintTextColor(it.resources.getColor(R.color.color_66F5F5F5))
                it.hint = it.resources.getString(R.string.bd_user_edit_role)
                bind.tvRoleAdd.toVisible()
            } else {
                it.setTextColor(it.resources.getColor(R.color.color_B3F5F5F5))
                bind.tvRoleAdd.toGone()
                role = ResourceUtils.getRoleString(loginResult.role)
            }
            it.text = role
        }

        // shape
        role = ResourceUtils.getShapeString(loginResult.shape)
        if (role != null && role.isNotEmpty() && AppInfo.getAppContext().resources.getStringArray(R.array.array_key_shape)[0] != role) {
            hasBodyShape = true
            bind.tvShape.setTextColor(bind.tvShape.resources.getColor(R.color.color_B3F5F5F5))
            bind.tvShapeAdd.toGone()
        } else {
            hasBodyShape = false
            bind.tvShape.setHintTextColor(bind.tvShape.resources.getColor(R.color.color_66F5F5F5))
            bind.tvShape.hint = bind.tvShape.resources.getString(R.string.bd_user_edit_bodytype)
            bind.tvShapeAdd.toVisible()
            role = ""
        }
        bind.tvShape.text = role

        // relationship
        val meta = StringUtils.StringToInteger(loginResult.mate, 0)

        // The relationship hint and its color are set on every call. The text color is set only
        // for a filled value.
        bind.tvRelation.setHintTextColor(bind.tvRelation.resources.getColor(R.color.color_66F5F5F5))
        bind.tvRelation.hint = bind.tvRelation.resources.getString(R.string.bd_user_edit_relationship)
        role = if (meta == 0 || meta == 1) {
            hasRelationship = false
            bind.tvRelationAdd.toVisible()
            ""
        } else {
            hasRelationship = true
            bind.tvRelation.setTextColor(bind.tvRelation.resources.getColor(R.color.color_B3F5F5F5))
            val level =
                ResourceUtils.getRelationText(bind.tvRelation.context, BlueAppLocal.getDefault(), meta)
            // A value other than 0 or 1 with no text from getRelationText still shows the add
            // marker, while hasRelationship stays true.
            if (level.isNullOrEmpty()) {
                bind.tvRelationAdd.toVisible()
            } else {
                bind.tvRelationAdd.toGone()
            }
            level
        }
        bind.tvRelation.text = role

        // role position
        rolePosition = ResourceUtils.getRolePosition(loginResult.role)

        // race
        val race = ResourceUtils.getPositionRace(StringUtils.StringToInteger(loginResult.ethnicity, -1))
        if (bind.tvEthnicity != null) {
            if (AppInfo.getAppContext().resources.getStringArray(R.array.race_array_key_2)[0] == race) {
                bind.tvEthnicityAdd.toVisible()
                bind.tvEthnicity.setHintTextColor(
                    bind.tvEthnicity.resources.getColor(R.color.color_66F5F5F5)
                )
                bind.tvEthnicity.hint = bind.tvEthnicity.resources.getString(R.string.bd_user_edit_ethnicity)
                role = ""
            } else {
                bind.tvEthnicityAdd.toGone()
                bind.tvEthnicity.setTextColor(bind.tvEthnicity.resources.getColor(R.color.color_B3F5F5F5))
                role = race
            }
            bind.tvEthnicity.text = role
        }

        // Cleared first so the list holds only this result's languages, and stays empty when there
        // are none.
        languageList.clear()
        // language
        if (bind.tvLanguages != null) {
            if (loginResult.languages == null || loginResult.languages.isEmpty()) {
                bind.tvLanguagesAdd.toVisible()
                bind.tvLanguages.setHintTextColor(bind.tvLanguages.resources.getColor(R.color.color_66F5F5F5))
                bind.tvLanguages.hint = bind.tvLanguages.resources.getString(
                    R.string.bd_user_edit_language
                )
                role = ""
            } else {
                val chooseLanguageList =
                    loginResult.languages.toString().split(",")
                // A non-empty string always splits into at least one element. For example, "a,b"
                // fills languageList with [a, b].
                if (chooseLanguageList.isNotEmpty()) {
                    bind.tvLanguagesAdd.toGone()
                    bind.tvLanguages.setTextColor(
                        bind.tvLanguages.resources.getColor(R.color.color_B3F5F5F5)
                    )
                    languageList.addAll(
                        loginResult.languages.toString().split(","))
                    role = ResourceUtils.getLanguagesText(bind.tvLanguages.context, loginResult.languages)
                } else {
                    bind.tvLanguagesAdd.toVisible()
                    bind.tvLanguages.setHintTextColor(
                        bind.tvLanguages.resources.getColor(R.color.color_66F5F5F5)
                    )
                    bind.tvLanguages.hint = bind.tvLanguages.resources.getString(
                        R.string.bd_user_edit_language
                    )
                    role = ""
                }
            }
            bind.tvLanguages.text = role
        }
    }

    /**
     * Refreshes only the private album row, with the same empty and count rules as updateUserInfo.
     */
    fun updatePrivatyAlbum(loginResult: BluedLoginResult?) {
        val bind = binding ?: return
        if (loginResult == null) {
            return
        }
        bind.tvAlbumNumber?.let {
            if (loginResult.privacy_photos == null || loginResult.privacy_photos.isEmpty()) {
                it.setTextColor(it.resources.getColor(R.color.color_78B4FF))
                it.text = it.resources.getString(R.string.bd_msg_chat_add)
            } else {
                it.setTextColor(it.resources.getColor(R.color.color_B3F5F5F5))
                it.text = loginResult.privacy_photos.size.toString() + " photos"
            }
        }
    }

    /**
     * Inflates and attaches the layout to this view, then registers the row listeners. The binding
     * stays non-null from here until onViewDestroy.
     */
    init {
        binding = FragmentModifyUserinfoV2IncludeMeLayoutBinding.inflate(
            LayoutInflater.from(context), this, true
        )
        initView()
    }

    /**
     * Registers this view as the click handler for the nine editable rows, which onClick
     * dispatches by id.
     */
    fun initView() {
        val bind = binding ?: return
        bind.llNickname.setOnClickListener(this)
        bind.rlAlbum.setOnClickListener(this)
        bind.llDescription.setOnClickListener(this)
        bind.llBasicInfo.setOnClickListener(this)
        bind.llRole.setOnClickListener(this)
        bind.llShape.setOnClickListener(this)
        bind.llRelation.setOnClickListener(this)
        bind.llEthnicity.setOnClickListener(this)
        bind.llLanguages.setOnClickListener(this)
    }

    /**
     * Sends nothing when the selection matches languageList. A null or empty selection also sends
     * nothing. Otherwise the entries are joined with ",", so [a, b] is sent as "a,b".
     */
    fun updateLanguage(chosenLanguageList: ArrayList<String>?) {
        if (isSameLanguageList(languageList, chosenLanguageList)) {
            return
        }

        if (chosenLanguageList != null && chosenLanguageList.isNotEmpty()) {
            val size = chosenLanguageList.size

            var languages = ""
            for (i in 0 until size) {
                languages += (if (StringUtils.isEmpty(languages)) "" else ",") + chosenLanguageList[i]
            }

            viewClickListener?.modifyUserInfoData("languages", languages)
        }
    }
}
