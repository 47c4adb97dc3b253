/*
 * Shows the user's own profile fields as tappable rows inside a FrameLayout and fills them from a
 * BluedLoginResult through updateUserInfo. A row tap is throttled, blocked while AccountUtils
 * reports isLinkShow, and logged through ProtoProfileUtils. It then either opens a dialog
 * directly, built from a ModifyDialogModel with needTransAnim false, or is passed to
 * viewClickListener for the host to handle. Host callbacks about nicknames push results back into
 * the layout and into editInputDialog while it is showing. Two one-time tip labels are driven by
 * NearbyPreferencesUtils keys that initView reads and onClick clears. onViewDestroy drops the
 * binding, after which the binding?.let blocks do nothing.
 */
package com.bramevo.international.ui.mine.modify_user_info.views

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bramevo.android.framework.utils.ClickUtils
import com.bramevo.android.framework.utils.LocaleUtils
import com.bramevo.android.framework.utils.TypeUtils
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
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
import com.bramevo.international.ui.mine.modify_user_info.ModifyDialogModel
import com.bramevo.international.ui.mine.modify_user_info.ModifyUtils
import com.bramevo.international.ui.mine.modify_user_info.dialog.BodyHairDialog
import com.bramevo.international.ui.mine.modify_user_info.dialog.ExpectationDialog
import com.bramevo.international.ui.mine.modify_user_info.dialog.LanguagesDialog
import com.bramevo.international.ui.mine.modify_user_info.dialog.NameDialog
import com.bramevo.international.ui.mine.modify_user_info.dialog.NationDialog
import com.bramevo.international.ui.mine.modify_user_info.dialog.NationalityDialog
import com.bramevo.international.ui.mine.modify_user_info.dialog.RanceDialog
import com.bramevo.international.ui.mine.modify_user_info.dialog.RoleDialog
import com.bramevo.international.ui.nearby.util.NearbyPreferencesUtils
import com.bramevo.international.utils.AreaUtils
import com.bramevo.international.utils.DateUtils
import com.bramevo.international.utils.ResourceUtils

/**
 * Acts as the click listener for its own rows, so initView registers this on each row and every
 * tap is routed through the single when in onClick.
 */
class ModifyUserInfoMeView : FrameLayout, View.OnClickListener {
    /**
     * Nullable so onViewDestroy can release it; every access goes through ?. or binding?.let, so
     * calls made after destroy skip their view updates.
     */
    private var binding: FragmentModifyUserinfoV2IncludeMeLayoutBinding? = null

    /**
     * Inflates with attachToRoot true, so the layout becomes this FrameLayout's child, then wires
     * listeners; both constructors take an AttributeSet, so the view is built from XML.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = FragmentModifyUserinfoV2IncludeMeLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        initView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = FragmentModifyUserinfoV2IncludeMeLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        initView()
    }


    /**
     * Last value given to modifyNicknameAccessInfo; the nickname row only goes past its click log
     * while this is non-null, so until the host supplies it the row does nothing.
     */
    private var nickNameAccessModel: NickNameAccessModel? = null
    /**
     * Set by updateUserInfo: true when the shape string is non-empty and false when the
     * placeholder is shown; hasRelation follows the same rule for the relation string.
     */
    private var hasShape: Boolean = false
    private var hasRelation: Boolean = false

    /**
     * The nickname callbacks only reach this dialog when it is non-null and isShowing, so results
     * that arrive while it is closed touch only etNickname.
     */
    private var editInputDialog: CommonEditInputDialog? = null
    /**
     * Host hook that receives the rows this view does not open itself, plus description changes
     * from updateUserDescription.
     */
    var viewClickListener: OnViewListener? = null


    /**
     * show ethnicity dialog
     */
    private fun showNationDialog() {
        val model = ModifyDialogModel().apply {
            needTransAnim = false
        }
        NationDialog.show(context, model)
    }

    /**
     * show Rance dialog
     */
    private fun showRanceDialog() {
        val model = ModifyDialogModel().apply {
            needTransAnim = false
        }
        RanceDialog.show(context, model)
    }

    /**
     * changeUserNicknameError
     */
    fun changeUserNicknameError(result: BluedLoginResult?, parms: List<*>) {
        // Puts result.name back into etNickname and, if the edit dialog is open, makes it the
        // dialog's before-edit text. Then, if parms[0] casts to a non-empty string, that string is
        // shown as a toast. Nothing happens at all once the binding is null.
        binding?.let {
            result?.name?.let {name->
                it.etNickname.setText(name)
                if (null != editInputDialog && editInputDialog!!.isShowing){
                    editInputDialog?.setBeforeEditString(name)
                }
            }
            if (!parms.isEmpty()){
                var dupNickErrorStr = TypeUtils.cast<String>(parms[0])
                if (!TextUtils.isEmpty(dupNickErrorStr)) {
                    ToastManager.showToast(dupNickErrorStr)
                }
            }
        }
    }

    /**
     * Dismisses only a dialog that exists and is showing; it does not depend on the binding, so
     * onViewDestroy can call it after clearing the binding.
     */
    fun dissmisEditInputDialog(){
        if (null != editInputDialog && editInputDialog!!.isShowing) {
            editInputDialog?.dismiss()
        }
    }

    /**
     * show Name dialog
     */
    private fun showNameDialog(nikeName:String?) {
        // Unlike the other dialogs, this one is seeded with the current nickname through
        // model.name.
        val model = ModifyDialogModel().apply {
            needTransAnim = false
            name = nikeName
        }
        NameDialog.show(context, model)
    }

    /**
     * show role dialog
     */
    private fun showRoleDialog() {
        val model = ModifyDialogModel().apply {
            needTransAnim = false
        }
        RoleDialog.show(context, model)
    }


    /**
     * Each row uses this as its listener; the tip labels start visible only while their preference
     * key is true.
     */
    private fun initView() {
        binding?.let {
            //nickname
            it.llNickname.setOnClickListener(this)
            //description
            it.llDescription.setOnClickListener(this)
            //role
            it.llRole.setOnClickListener(this)
            //shape
            it.llShape.setOnClickListener(this)
            //relation
            it.llRelation.setOnClickListener(this)
            //race
            it.llEthnicity.setOnClickListener(this)
            //languages
            it.llLanguages.setOnClickListener(this)
            //meet_at
            it.llMeetAt.setOnClickListener(this)
            //look_for
            it.llLookFor.setOnClickListener(this)
            //birthDate
            it.llBirthday.setOnClickListener(this)
            //heightWeight
            it.llHeightWeight.setOnClickListener(this)
            //nowLive
            it.llNowLive.setOnClickListener(this)
            //选择种族
            it.llRance.setOnClickListener(this)
            //期望种族
            it.llHisRance.setOnClickListener(this)
            //刚体毛发
            it.llBodyHair.setOnClickListener(this)
            //nationality
            it.llNationality.setOnClickListener(this)
            // The key is set to false in onClick's body-hair branch, so once the row has been
            // opened the tip stays hidden on later inflations; the nationality tip below works the
            // same way.
            if (NearbyPreferencesUtils.isKeyTrue("key_show_body_hair_tips")) {
                it.tvBodyHairTips.toVisible()
            } else {
                it.tvBodyHairTips.toGone()
            }
            if (NearbyPreferencesUtils.isKeyTrue("key_show_nationality_tips")) {
                it.tvNationalityTips.toVisible()
            } else {
                it.tvNationalityTips.toGone()
            }
        }
    }


    /**
     * modifyNicknameAccessInfo
     */
    fun modifyNicknameAccessInfo(parms: List<*>) {
        binding?.let {
            // Any list that does not have exactly one element hides the note and stops here,
            // leaving nickNameAccessModel unchanged.
            if (parms.isEmpty() || parms.size != 1) {
                it.tvNicknameNote.toGone()
                return@let
            }
            // The note is shown only for a non-empty update_text; otherwise its visibility is left
            // as it was. The model is stored even if the cast gives null, and a null model turns
            // the nickname row click into a no-op.
            val accessModel = TypeUtils.cast<NickNameAccessModel>(parms[0])
            accessModel?.update_text?.let {txt->
                if (!TextUtils.isEmpty(txt)){
                    binding?.tvNicknameNote?.text = txt
                    binding?.tvNicknameNote?.toVisible()
                }
            }
            nickNameAccessModel = accessModel


        }
    }

    fun showNicknameRecommend(result: BluedLoginResult?,parms: List<*>){
        // Always copies result.name into etNickname; the suggestion data is forwarded only while
        // the edit dialog is showing.
        binding?.let { it ->
            result?.name?.let { name ->
                it.etNickname.setText(name)
            }
            if (null != editInputDialog && editInputDialog!!.isShowing) {
                // Two or more elements are read as parms[0] for the suggestion list and parms[1]
                // for the error text, and are passed on only when the list is non-empty; zero or
                // one element instead hides the dialog's duplicate-nickname area.
                if (!parms.isEmpty() && parms.size > 1) {
                    val nickArray = TypeUtils.cast<List<String>>(parms[0])
                    val dupNickErrorStr = TypeUtils.cast<String>(parms[1])
                    if (nickArray != null && nickArray.isEmpty() == false) {
                        editInputDialog?.setDupNickErrorData(nickArray, dupNickErrorStr)
                    }
                } else {
                    editInputDialog?.setRootDupNickErrorGone()
                }
            }
        }
    }





    /**
     * Checks run in a fixed order: null view, repeated tap on the same id, link-show block, then
     * dispatch by id. An early return skips the logging as well.
     */
    override fun onClick(v: View?) {
        v?:return
        // Throttles by view id, so quick repeat taps on one row are dropped, while taps on
        // different rows are not affected by each other.
        if (ClickUtils.isFastDoubleClick(v.id, 1000)){
            return
        }

        // The link-show check applies to every id except ll_my_account; that id then falls to the
        // else branch and goes to the host.
        if (v.id != R.id.ll_my_account){
            // 除了账号设置，其他入口都要置灰
            if (AccountUtils.getInstance().isLinkShow(context)){
                return
            }
        }
        when (v.id) {
            R.id.ll_nickname -> {
                // Logged before the checks below, so a tap is recorded even when the alert or the
                // boost toast stops the rename.
                ProtoProfileUtils.pushModifyClickMessage(PersonalProfileProtos.BtnName.NICKNAME_BTN)
                nickNameAccessModel?.let {
                    // An update_authority of 0 with a non-empty update_error shows a one-button
                    // notice and stops. With 0 and an empty error, it falls through to the boost
                    // check.
                    if (it.update_authority == 0 && !TextUtils.isEmpty(it.update_error)) {
                        CommonAlertDialog.showDialogWithOne(
                            this.context, null,
                            resources.getString(R.string.common_notice_title), it.update_error,
                            resources.getString(R.string.common_got_it),
                             { dialog, which ->  }, null,true
                        )
                        return
                    }
                    // While boosting, a toast built from boost_modify_info_tips with
                    // boost_show_title formatted in is shown instead of the name dialog.
                    if (BoostManager.get().currentBoostStatus == BoostConstants.BoostStatus.BOOSTING) {
                        ToastManager.showToast(
                            resources.getString(
                                R.string.boost_modify_info_tips,
                                resources.getString(R.string.boost_show_title)
                            ), true
                        )
                        return
                    }
                    // The dialog starts from whatever etNickname currently shows, which
                    // updateUserInfo and the nickname callbacks keep in sync with the server
                    // result.
                    showNameDialog(binding?.etNickname?.text.toString())
                }

            }
            /**
             * description
             */
            R.id.ll_description -> {
                //正在Boost的中的阅读者暂时不支持修改相关信息
                if (BoostManager.get().currentBoostStatus == BoostConstants.BoostStatus.BOOSTING){
                    // The boost check here comes before the click log, so unlike the nickname row
                    // a blocked description tap is not logged.
                    ToastManager.showToast(resources.getString(R.string.boost_modify_info_tips,resources.getString(R.string.boost_show_title)),true)
                    return
                }
                ProtoProfileUtils.pushModifyClickMessage(PersonalProfileProtos.BtnName.INTRO_BTN)
                viewClickListener?.onViewClick(v)
            }
            /**
             * birthday
             */
            R.id.ll_birthday -> {
                ProtoProfileUtils.pushModifyClickMessage(PersonalProfileProtos.BtnName.DATE_BIRTH_BTN)
                // Birthday, height/weight, living place, shape and relation are not opened here;
                // the host gets the view with chosenList left at its null default.
                viewClickListener?.onViewClick(v)
            }
            /**
             * heightWeight
             */
            R.id.ll_height_weight -> {
                ProtoProfileUtils.pushModifyClickMessage(PersonalProfileProtos.BtnName.HIGH_WEIGHT_BTN)
                viewClickListener?.onViewClick(v)
            }
            /**
             * nowLive
             */
            R.id.ll_now_live -> {
                ProtoProfileUtils.pushModifyClickMessage(PersonalProfileProtos.BtnName.LIVE_ADDRESS_BTN)
                viewClickListener?.onViewClick(v)
            }
            /**
             * role
             */
            R.id.ll_role ->{
                ProtoProfileUtils.pushModifyClickMessage(PersonalProfileProtos.BtnName.ROLE_BTN)
                // Role, ethnicity, rance and languages open their dialogs directly and are never
                // handed to viewClickListener.
                showRoleDialog()
            }
            /**
             * 种族
             */
            R.id.ll_ethnicity ->{
                ProtoProfileUtils.pushModifyClickMessage(PersonalProfileProtos.BtnName.ETHNICITY_BTN)
                showNationDialog()
            }
            /**
             * 选择种族
             */
            R.id.ll_rance -> {
                showRanceDialog()
                ProtoProfileUtils.pushModifyClickMessage(PersonalProfileProtos.BtnName.MY_ETHNIC_GROUP_BTN)
            }
            /**
             * languages
             */
            R.id.ll_languages ->{
                val model = ModifyDialogModel().apply {
                    needTransAnim = false
                }
                LanguagesDialog.show(context, model)
                ProtoProfileUtils.pushModifyClickMessage(PersonalProfileProtos.BtnName.LANGUAGE_BTN)
            }
            /**
             * 选择体型
             */
            R.id.ll_shape -> {
                ProtoProfileUtils.pushModifyClickMessage(PersonalProfileProtos.BtnName.BODY_TYPE_BTN)
                viewClickListener?.onViewClick(v)
            }
            /**
             * 选择关系
             */
            R.id.ll_relation ->{
                ProtoProfileUtils.pushModifyClickMessage(PersonalProfileProtos.BtnName.RELATIONSHIP_STATUS_BTN)
                viewClickListener?.onViewClick(v)
            }
            /**
             * look_for
             */
            R.id.ll_look_for ->{
                val model = ModifyDialogModel().apply {
                    needTransAnim = false
                }
                // The look_for, meet_at and his_rance rows all open ExpectationDialog with the
                // same model; only the logged button name tells them apart.
                ExpectationDialog.show(context, model)
                ProtoProfileUtils.pushModifyClickMessage(PersonalProfileProtos.BtnName.MAKE_FRIENDS_BTN)
            }
            /**
             * meet_at
             */
            R.id.ll_meet_at ->{
                val model = ModifyDialogModel().apply {
                    needTransAnim = false
                }
                ExpectationDialog.show(context, model)
                ProtoProfileUtils.pushModifyClickMessage(PersonalProfileProtos.BtnName.MEET_AT_BTN)
            }
            /**
             * 期望种族
             */
            R.id.ll_his_rance->{
                val model = ModifyDialogModel().apply {
                    needTransAnim = false
                }
                ExpectationDialog.show(context, model)
                ProtoProfileUtils.pushModifyClickMessage(PersonalProfileProtos.BtnName.MAKE_FRIENDS_DESIRE)
            }
            /**
             * 刚体毛发
             */
            R.id.ll_body_hair->{
                val model = ModifyDialogModel().apply {
                    needTransAnim = false
                }
                BodyHairDialog.show(context, model)
                // Hides the tip and writes false so later initView calls keep it hidden. The write
                // sits inside binding?.let, so with no binding the key stays true.
                if (NearbyPreferencesUtils.isKeyTrue("key_show_body_hair_tips")) {
                    binding?.let {
                        it.tvBodyHairTips.toGone()
                        NearbyPreferencesUtils.setKeyValue("key_show_body_hair_tips", false)
                    }
                }
                ProtoProfileUtils.pushModifyClickMessage(PersonalProfileProtos.BtnName.BODY_HAIR)
            }
            /**
             * nationality
             */
            R.id.ll_nationality->{
                val model = ModifyDialogModel().apply {
                    needTransAnim = false
                }
                NationalityDialog.show(context, model)
                if (NearbyPreferencesUtils.isKeyTrue("key_show_nationality_tips")){
                    binding?.let {
                        it.tvNationalityTips.toGone()
                        NearbyPreferencesUtils.setKeyValue("key_show_nationality_tips",false)
                    }
                }
                ProtoProfileUtils.pushModifyClickMessage(PersonalProfileProtos.BtnName.NATIONALITY)
            }
            else -> {
                // Any id without its own branch, such as ll_my_account, is forwarded to the host
                // unchanged.
                viewClickListener?.onViewClick(v)
            }
        }
    }

    fun onViewDestroy(){
        // Binding is cleared before the dialog is dismissed, so later callbacks skip their view
        // work while the dismiss can still run.
        binding = null
        dissmisEditInputDialog()
    }

    interface OnViewListener {
        /**
         * chosenList defaults to null, and every onViewClick call in this view relies on that
         * default; modifyUserInfoData is called here only with functionType "description".
         */
        fun onViewClick(view: View, chosenList:ArrayList<String>?=null)
        fun modifyUserInfoData(functionType:String?,returnData:String?)
    }

    /**
     * userNicknameEmpty
     */
    fun userNicknameEmpty(parms: List<*>){
        // Only parms[0] is read, as the error text, and it reaches the edit dialog only while it
        // is showing and the text is non-empty; the suggestion list passed is null.
        if (parms.isEmpty()){
            return
        }
        val dupNickErrorStr = TypeUtils.cast<String?>(parms[0])
        if (null != editInputDialog && editInputDialog!!.isShowing) {
            if (!TextUtils.isEmpty(dupNickErrorStr)){
                editInputDialog?.setDupNickErrorData(null,dupNickErrorStr)
            }
        }
    }

    /**
     * 更新用户描述信息
     */
    fun updateUserDescription(content:String?){

        // Reports only a real change: with "abc" displayed, content "abc" does nothing, while
        // "abcd" calls modifyUserInfoData("description", "abcd"). With no binding the current text
        // is null, so any non-null content counts as a change.
        var descriptionModify = binding?.tvDescription?.text
        if (!TextUtils.equals(descriptionModify,content)){
            viewClickListener?.modifyUserInfoData("description",content)
        }
    }

    @SuppressLint("SetTextI18n")
    fun updateUserInfo(result: BluedLoginResult?) {
        binding?.let {
            // A null result leaves every field as it was. Otherwise most fields show
            // R.string.unfilled when their formatter gives an empty string.
            if (result == null) {
                return@let
            }
            it.etNickname.setText(result.name)

            // Null and empty descriptions both show the unfilled placeholder instead of a blank
            // label.
            result.description.let { desc->
                if (desc.isNullOrEmpty()){
                    it.tvDescription.text = it.tvDescription.resources.getString(R.string.unfilled)
                }else{
                    it.tvDescription.text = result.description

                }
            }

            // Birthday is passed to DateUtils with the pattern yyyy-MM-dd; this field has no
            // placeholder fallback.
            it.tvBirthday.text = DateUtils.toYearString(result.birthday, "yyyy-MM-dd")

            // Both values are formatted with the app's own locale and joined with a slash, e.g.
            // "<height>/<weight>", with no placeholder if either is empty.
            var heightString = ResourceUtils.getHeightString(result.height, LocaleUtils.getAppInnerLocale(),true)
            val weightString = ResourceUtils.getWeightString(result.weight, LocaleUtils.getAppInnerLocale(),true)
            it.tvHeightWeight.text = "$heightString/$weightString"

            // Living place comes straight from AreaUtils for city_settled, with no placeholder
            // fallback.
            it.tvNowLive.text = AreaUtils.getAreaTxt(result.city_settled)

            val roleString = ResourceUtils.getRoleString(result.role)
            it.tvRole.text = if (TextUtils.isEmpty(roleString)) it.tvRole.resources.getString(R.string.unfilled) else roleString


            val shapeString = ResourceUtils.getShapeString(result.shape)
            if (shapeString.isNullOrEmpty()){
                hasShape = false
                it.tvShape.text = it.tvShape.resources.getString(R.string.unfilled)
            }else{
                hasShape = true
                it.tvShape.text = shapeString
            }

            val relationString = ResourceUtils.getRelationString(result.mate)
            if (TextUtils.isEmpty(relationString)) {
                hasRelation = false
                it.tvRelation.text = it.tvRelation.resources.getString(R.string.unfilled)
            } else {
                hasRelation = true
                it.tvRelation.text = relationString
            }

            val raceString = ResourceUtils.getRaceString(result.ethnicity)
            it.tvEthnicity.text = if (raceString.isNullOrEmpty()) it.tvEthnicity.resources.getString(R.string.unfilled) else raceString

            //选择种族
            ArrayList<String>().let { raceList ->
                if (!result.ethnic_groups.isNullOrEmpty()) {
                    // ethnic_groups is a comma-separated list: "1,3" becomes ["1","3"] before
                    // ModifyUtils builds the display text. A null or empty value passes an empty
                    // list, and the placeholder is shown if the resulting text is empty.
                    if (result.ethnic_groups.split(",").isNotEmpty()) {
                        raceList.addAll(result.ethnic_groups.split(","))
                    }
                }
                val selectRanceShowString = ModifyUtils.getSelectRanceShowString(raceList)
                if (TextUtils.isEmpty(selectRanceShowString)) {
                    it.tvRance.text = it.tvRance.resources.getString(R.string.unfilled)
                } else {
                    it.tvRance.text = selectRanceShowString
                }
            }

            //期望种族
            ArrayList<String>().let { raceList ->
                if (!result.desired_ethnic_groups.isNullOrEmpty()) {
                    // The desired groups go through the same split and the same ModifyUtils
                    // formatter as the user's own groups, but fill tvHisRance.
                    if (result.desired_ethnic_groups.split(",").isNotEmpty()) {
                        raceList.addAll(result.desired_ethnic_groups.split(","))
                    }
                }
                val selectHisRanceShowString = ModifyUtils.getSelectRanceShowString(raceList)
                if (TextUtils.isEmpty(selectHisRanceShowString)) {
                    it.tvHisRance.text = it.tvHisRance.resources.getString(R.string.unfilled)
                } else {
                    it.tvHisRance.text = selectHisRanceShowString
                }
            }

            //刚体毛发
            val bodyHairShowString = ResourceUtils.getHairString(result.hair.toString())
            // hair is turned into a string before lookup; an empty lookup result shows the
            // placeholder.
            it.tvBodyHair.text = if (TextUtils.isEmpty(bodyHairShowString)) it.tvBodyHair.resources.getString(R.string.unfilled) else bodyHairShowString

            //语言
            ArrayList<String>().let { langeageList ->
                if (!result.languages.isNullOrEmpty()) {
                    // Languages are comma-separated like the ethnic groups, but use the language
                    // formatter.
                    if (result.languages.split(",").isNotEmpty()) {
                        langeageList.addAll(result.languages.split(","))
                    }
                }
                val selectLanguageShowString = ModifyUtils.getSelectLanguageShowString(langeageList)
                if (TextUtils.isEmpty(selectLanguageShowString)) {
                    it.tvLanguages.text = it.tvLanguages.resources.getString(R.string.unfilled)
                } else {
                    it.tvLanguages.text = selectLanguageShowString
                }
            }

            val nationString = ResourceUtils.getNationString(result.nation)
            // tvNationality comes from result.nation, while tvEthnicity above comes from
            // result.ethnicity through getRaceString.
            it.tvNationality.text = if (TextUtils.isEmpty(nationString)) it.tvNationality.resources.getString(R.string.unfilled) else nationString
            /**
             * 期望
             */
            result.tags_oversea?.let { tags_oversea ->
                if (tags_oversea.looking_for != null) {
                    // Tags are converted by ModifyUtils.tagToList and reduced to their ids; a null
                    // conversion becomes an empty id list. If tags_oversea itself is null,
                    // tvLookFor and tvMeetAt keep their previous text.
                    val tag_ids = ModifyUtils.tagToList(tags_oversea.looking_for.toMutableList())?.map {
                        it.id
                    }?.toMutableList() ?: mutableListOf()
                    val selectLookingForString = ModifyUtils.getSelectLookingForShowString(tag_ids)
                    if (TextUtils.isEmpty(selectLookingForString)) {
                        it.tvLookFor.text = ResourceUtils.getString(R.string.unfilled)
                    } else {
                        it.tvLookFor.text = selectLookingForString
                    }
                }
                // A null looking_for shows the placeholder, so both the null case and the
                // empty-text case end on unfilled.
                if (tags_oversea.looking_for == null){
                    it.tvLookFor.text = ResourceUtils.getString(R.string.unfilled)
                }

                if (tags_oversea.meet_at != null) {
                    // meet_at follows the same id mapping but is formatted by
                    // getSelectMeetAtShowString; its null case is handled below in the same way.
                    val tag_ids = ModifyUtils.tagToList(tags_oversea.meet_at.toMutableList())?.map {
                        it.id
                    }?.toMutableList() ?: mutableListOf()
                    val selectLookingForString = ModifyUtils.getSelectMeetAtShowString(tag_ids)
                    if (TextUtils.isEmpty(selectLookingForString)) {
                        it.tvMeetAt.text = ResourceUtils.getString(R.string.unfilled)
                    } else {
                        it.tvMeetAt.text = selectLookingForString
                    }
                }
                if (tags_oversea.meet_at == null){
                    it.tvMeetAt.text = ResourceUtils.getString(R.string.unfilled)
                }
            }
        }
    }


}
