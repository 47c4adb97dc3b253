/*
 * Shows a full-screen dialog where the user picks one or more values for a single nearby-search
 * filter category, chosen by filterType, and saves the choice to preferences. show() sets
 * filterType and fromHome. It only displays the dialog for the online category or for users with
 * the VIP filter; other users are sent to the pay page. onViewCreated restores those two fields
 * and calls initView. initView loads the saved selection into selectedTags and builds a "no limit"
 * button plus one button per option, each tagged with its stored value. Taps change selectedTags
 * and restyle buttons, and Save writes the selection to the preference that matches filterType and
 * posts refresh events.
 */
package com.bramevo.international.ui.nearby.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.children
import androidx.fragment.app.FragmentManager
import com.bramevo.android.framework.view.shape.ShapeHelper
import com.bramevo.android.framework.view.shape.ShapeTextView
import com.bramevo.android.module.ui.util.UiUtils
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.das.client.explore.ExploreProtos
import com.bramevo.international.R
import com.bramevo.international.constant.BluedConstant
import com.bramevo.international.databinding.DialogFilterRoleBinding
import com.bramevo.international.log.protoTrack.ProtoExploreUtils
import com.bramevo.international.ui.home.util.BluedConfigPreferencesUtils
import com.bramevo.international.ui.live.bizview.base_anim_dialog.BaseAnimDialogFragment
import com.bramevo.international.ui.nearby.manager.UserFilterManager
import com.bramevo.international.ui.nearby.util.NearbyPreferencesUtils
import com.bramevo.international.ui.nearby.util.NearbyUtils
import com.bramevo.international.utils.ResourceUtils
import com.jeremyliao.liveeventbus.LiveEventBus

class FilterVipSelectDialog : BaseAnimDialogFragment<DialogFilterRoleBinding>() {
    /**
     * Assigned only inside the button-building branch of initView; updateNoLimitButton reads it,
     * so it must not run before that branch has executed once.
     */
    private lateinit var noLimitView: ShapeTextView
    /**
     * Drives every when-branch in the class: title, option lists, preference key, pay source and
     * tracking button. Defaults to the role category.
     */
    var filterType: String = TAP_ROLE
    /**
     * Holds option values (button tags), not labels. An empty list means no restriction, and the
     * "no limit" button is highlighted in that state.
     */
    val selectedTags: ArrayList<String> = ArrayList()
    /**
     * Picks the tracking page id and decides whether saveFilter also posts the home event.
     */
    var fromHome = false

    private fun initView() {
        trackPopupShow()

        // 先获取初始化的label和value数组
        val arrLabel = getOptionLabels()
        // Values pair with labels by index, so both lists must have the same length and order. The
        // loop reads arrValue[i] for every label index and throws if values are shorter.
        val arrValue = java.util.ArrayList<String>().apply {
            addAll(getOptionValues())
        }
        // 根据vip初始化已选中的标签值
        if (filterType == TAP_ONLINE || NearbyUtils.hasVipFilter()) {
            val saveFilter = getSavedFilter()
            // The empty check matters because splitting "" yields a single empty tag. A saved
            // "1,0.5" becomes the tags "1" and "0.5".
            if (!TextUtils.isEmpty(saveFilter)) {
                saveFilter.split(",".toRegex()).let {
                    selectedTags.addAll(it)
                }
            }
        } else {
            selectedTags.clear()
        }
        mViewBinding?.run {
            // The online category is not VIP-gated, so its branch also hides the SVIP mark.
            tvTitle.text = run {
                when (filterType) {
                    TAP_RELATION -> ResourceUtils.getString(R.string.bd_explore_filter_relationship)
                    TAP_MEET -> ResourceUtils.getString(R.string.bd_Profile_Guide_Title_4)
                    TAP_HAIR -> ResourceUtils.getString(R.string.bd_profile_hair)
                    TAP_ROLE -> ResourceUtils.getString(R.string.bd_explore_filter_role)
                    TAP_NEW_FACE -> ResourceUtils.getString(R.string.bd_vip_option_New)
                    TAP_PHOTO -> ResourceUtils.getString(R.string.bd_vip_option_photo)
                    TAP_RANCE -> ResourceUtils.getString(R.string.bd_explore_filter_tribes)
                    TAP_SHAPE -> ResourceUtils.getString(R.string.bd_explore_filter_type)
                    TAP_LOOK_FOR -> ResourceUtils.getString(R.string.bd_explore_filter_intent)
                    TAP_NATION -> ResourceUtils.getString(R.string.bd_profile_nation)
                    TAP_ONLINE -> {
                        imgSvipMark.toGone()
                        ResourceUtils.getString(R.string.bd_explore_title_online)
                    }
                    TAP_LANGUAGE -> ResourceUtils.getString(R.string.bd_explore_filter_language)
                    else -> ResourceUtils.getString(R.string.bd_explore_filter_entrance)
                }
            }

            imClose.setOnClickedListener {
                dismiss()
            }
            llRoot.setOnClickedListener {
                dismiss()
            }
            // This repeats the VIP gate from show() and toggleTag. Tracking runs before the
            // preference write, and both read the same selectedTags.
            tvSave.setOnClickedListener {
                // 非vip用户会被拦截，在线状态除外
                if (filterType != TAP_ONLINE && !NearbyUtils.hasVipFilter()) {
                    NearbyUtils.openVipPayFragment(context, getFilterSource())
                    return@setOnClickedListener
                }
                trackSaveClick()
                saveFilter()
                dismiss()
            }
            // Allowed users see the "done" text; gated users see the advanced-filter button text.
            tvSave.text = ResourceUtils.getString(if(NearbyUtils.hasVipFilter() || filterType == TAP_ONLINE) R.string.bd_explore_filter_popup_done else R.string.bd_explore_filter_advanced_popup_btn)
            // Buttons are added only while the container is empty, which prevents duplicates if
            // initView runs against a container that already has them.
            if(rootParent.childCount == 0) {
                rootParent.setRtl(UiUtils.isRtl())

                // 添加NoLimit按钮
                val layoutAdd = LayoutInflater.from(context).inflate(R.layout.view_nearby_filter_button, null)
                val tvNoLimit = layoutAdd.findViewById<ShapeTextView>(R.id.tv_button)
                noLimitView = tvNoLimit
                tvNoLimit.tag = TAG_NOT_LIMIT
                tvNoLimit.text = ResourceUtils.getString(R.string.bd_vip_option_NoLimit)
                rootParent.addView(layoutAdd)
                tvNoLimit.setOnClickListener {
                    selectSingleTag( tvNoLimit)
                }

                // 添加所有选项按钮
                for (i in arrLabel.indices) {
                    val layoutAdd = LayoutInflater.from(context).inflate(R.layout.view_nearby_filter_button, null)
                    val tvNoLimit = layoutAdd.findViewById<ShapeTextView>(R.id.tv_button)
                    // The tag carries the option value. selectedTags membership checks and the
                    // saved string both use this value, never the visible label.
                    tvNoLimit.tag = arrValue[i]
                    tvNoLimit.text = arrLabel[i]
                    // Uses the same index i, so the flag array must follow the nation value order.
                    setCountryFlag(tvNoLimit, i)
                    if(selectedTags.contains(tvNoLimit.tag)) {
                        applyButtonStyle(tvNoLimit, true)
                    }else {
                        applyButtonStyle(tvNoLimit, false)
                    }
                    tvNoLimit.setOnClickListener {
                        toggleTag(tvNoLimit)
                    }
                    rootParent.addView(layoutAdd)
                }
                // Runs after all option buttons exist so "no limit" reflects the preloaded
                // selection.
                updateNoLimitButton()
            }
        }
    }

    /**
     * Flips one option in or out of selectedTags, restyles it, and then recomputes the "no limit"
     * highlight. For example, tapping "0.5" with nothing selected gives ["0.5"] and un-highlights
     * "no limit"; tapping it again empties the list and lights "no limit".
     */
    private fun toggleTag(tvAdd: ShapeTextView) {
        if (!NearbyUtils.hasVipFilter() && filterType != TAP_ONLINE) {
            NearbyUtils.openVipPayFragment(context, getFilterSource())
            return
        }
        if (selectedTags.contains(tvAdd.tag)) {
            applyButtonStyle(tvAdd, false)
            selectedTags.remove(tvAdd.tag)
        } else {
            applyButtonStyle(tvAdd, true)
            selectedTags.add(tvAdd.tag.toString())
        }

        // 更新NoLimit按钮状态
        updateNoLimitButton()
    }

    /**
     * Handles the "no limit" tap: it lights that button, empties selectedTags and un-styles every
     * other child. This relies on each child being inflated from the same layout containing
     * tv_button.
     */
    private fun selectSingleTag(tvNoLimit: ShapeTextView) {
        if (!NearbyUtils.hasVipFilter() && filterType != TAP_ONLINE) {
            NearbyUtils.openVipPayFragment(context, getFilterSource())
            return
        }

        applyButtonStyle(tvNoLimit, true)
        selectedTags.clear()

        mViewBinding?.run {
            for (child in rootParent.children) {
                val tvAdd = child.findViewById<ShapeTextView>(R.id.tv_button)
                if (tvAdd.tag != TAG_NOT_LIMIT) {
                    applyButtonStyle(tvAdd, false)
                }
            }
        }
    }

    /**
     * Keeps the invariant that "no limit" is highlighted exactly when selectedTags is empty.
     */
    private fun updateNoLimitButton() {
        if (selectedTags.isEmpty()) {
            applyButtonStyle(noLimitView, true)
        } else {
            applyButtonStyle(noLimitView, false)
        }
    }

    /**
     * Persists the joined selection; an empty selection stores "". It then has UserFilterManager
     * reload its filter data. The home event with value 5 is posted only when fromHome is set, and
     * the refresh event carries filterType so listeners know which category changed.
     */
    private fun saveFilter() {
        val filter = NearbyUtils.getFilterStr(selectedTags)
        if(filter.isNotEmpty()){
            saveFilterPreference(filter)
        }else {
            saveFilterPreference("")
        }
        UserFilterManager.get().initFilterData()
        if (fromHome) {
            LiveEventBus.get<Int>("key_event_nearby_home").post(5)
        }
        LiveEventBus.get<String>("KEY_EVENT_REFRESH_FILTER_SET_DIALOG").post(filterType)
        ToastManager.showToast(ResourceUtils.getString(R.string.bd_group_family_call_toast2))
    }
    /**
     * Most categories store the joined string directly. New face, photo and online instead store
     * booleans derived from selectedTags. For photo, ["1"] sets only-face false and private-pic
     * true. TAP_LOOK_FOR and any unknown type fall through to the looking-for preference.
     */
    private fun saveFilterPreference(saveFilter: String) {
        when(filterType) {
            TAP_RELATION -> {
                NearbyPreferencesUtils.setUserFilterSex(saveFilter)
            }
            TAP_MEET ->{
                NearbyPreferencesUtils.setUserFilterMeetAt(saveFilter)
            }
            TAP_HAIR ->{
                NearbyPreferencesUtils.setUserFilterHair(saveFilter)
            }
            TAP_ROLE ->{
                NearbyPreferencesUtils.setFilterRole(saveFilter)
            }
            TAP_NEW_FACE ->{
                if (selectedTags.contains("0")) {
                    NearbyPreferencesUtils.setNewUser(true)
                } else{
                    NearbyPreferencesUtils.setNewUser(false)
                }
            }
            TAP_PHOTO ->{
                if (selectedTags.contains("0")) {
                    NearbyPreferencesUtils.setOnlyFace(true)
                } else{
                    NearbyPreferencesUtils.setOnlyFace(false)
                }
                if (selectedTags.contains("1")) {
                    NearbyPreferencesUtils.setPrivatePic(true)
                } else{
                    NearbyPreferencesUtils.setPrivatePic(false)
                }
            }
            TAP_RANCE ->{
                NearbyPreferencesUtils.setUserFilterRace(saveFilter)
            }
            TAP_SHAPE ->{
                NearbyPreferencesUtils.setUserFilterShape(saveFilter)
            }
            TAP_NATION ->{
                NearbyPreferencesUtils.setUserFilterNation(saveFilter)
            }
            TAP_ONLINE ->{
                NearbyPreferencesUtils.setOnline(selectedTags.contains("1"))
            }
            TAP_LANGUAGE ->{
                NearbyPreferencesUtils.setLanguagesChoice(saveFilter)
            }
            else -> {
                NearbyPreferencesUtils.setUserFilterLookingFor(saveFilter)
            }
        }
    }

    /**
     * Selected and unselected states differ only in the solid background and text colors.
     */
    private fun applyButtonStyle(tvAdd: ShapeTextView, selected: Boolean) {
        if (selected) {
            ShapeHelper.setSolidColor(tvAdd, R.color.skin_normal_main_16)
            ShapeHelper.setTextColor(tvAdd, R.color.skin_normal_btn_end)
        } else {
            ShapeHelper.setSolidColor(tvAdd, R.color.skin_bg_2)
            ShapeHelper.setTextColor(tvAdd, R.color.skin_text_color3)
        }
    }

    /**
     * For role, config filter type 2 selects a shorter label array that has to match the
     * four-value list in getOptionValues; other configs use the eight-value list. Online builds
     * its single label locally instead of from a string array.
     */
    private fun getOptionLabels(): Array<String> {
        return when (filterType) {
            TAP_ROLE -> {
                ResourceUtils.getStringArray(
                    if (BluedConfigPreferencesUtils.getConfigFilterType() == 2) {
                        R.array.array_key_role_ar
                    } else {
                        R.array.array_key_role
                    }
                )
            }

            TAP_RELATION -> {
                ResourceUtils.getStringArray(R.array.relation_status_array)
            }

            TAP_NEW_FACE -> {
                ResourceUtils.getStringArray(R.array.array_key_native_new_face)
            }

            TAP_PHOTO -> {
                ResourceUtils.getStringArray(R.array.array_key_native_photo)
            }

            TAP_RANCE -> {
                ResourceUtils.getStringArray(R.array.array_key_rance)
            }
            TAP_SHAPE -> {
                ResourceUtils.getStringArray(R.array.array_key_shape)
            }
            TAP_MEET -> {
                ResourceUtils.getStringArray(R.array.meet_at_array_ke)
            }
            TAP_NATION -> {
                ResourceUtils.getStringArray(R.array.country_array_ar)
            }
            TAP_HAIR -> {
                ResourceUtils.getStringArray(R.array.hair_array)
            }
            TAP_ONLINE -> {
                arrayOf(getString(R.string.bd_explore_option_OnlineOnly))
            }

            TAP_LANGUAGE -> {
                ResourceUtils.getStringArray(R.array.languages_array)
            }
            else -> ResourceUtils.getStringArray(R.array.use_for_array_ke)
        }
    }
    /**
     * Each list must line up index for index with getOptionLabels for the same filterType and
     * config. Changing the order of either one attaches labels to the wrong stored values. The
     * online value "1" matches ONLINE_ONLY_ID and the check in saveFilterPreference.
     */
    private fun getOptionValues(): Collection<String> {
        return when (filterType) {
            TAP_ROLE -> {
                if (BluedConfigPreferencesUtils.getConfigFilterType() == 2) {
                    "1,0.5,0,-2".split(",".toRegex())
                } else {
                    "1,0.75,0.5,0.25,0,2,-1,-2".split(",".toRegex())
                }

            }
            TAP_RANCE ->{
                "1,2,3,4,5,6,7,9,8,10,11,12,13,14,100".split(",".toRegex())
            }
            TAP_MEET ->{
                "0,1,2,3,4,5,6,7".split(",".toRegex())
            }
            TAP_SHAPE -> {
                "1,2,3,8,4,5,6,9,0,7".split(",".toRegex())
            }
            TAP_RELATION ->{
                "5,3,2,7,8,4,1".split(",".toRegex())
            }
            TAP_HAIR -> "1,2,3,4,-1".split(",".toRegex())
            TAP_NEW_FACE -> "0".split(",".toRegex())
            TAP_PHOTO ->"0,1".split(",".toRegex())
            TAP_ONLINE-> listOf("1")
            TAP_NATION -> "1_784,3_012,1_048,3_818,1_368,1_400,1_414,1_422,3_434,3_504,1_512,1_275,1_634,1_682,3_729,1_760,3_788,1_887".split(
                ",".toRegex()
            )

            TAP_LANGUAGE -> "en-us,zh-tw,id-id,vi-vn,ja-jp,ko-kr,th-th,zh-cn,es-es,pt-pt,tr-tr,ar_ar,-1".split(
                ",".toRegex()
            )

            else -> {
                "1_1,1_2,1_3,1_7,1_5,1_6".split(",".toRegex())
            }
        }
    }

    /**
     * Reverses saveFilterPreference: string categories return the stored text, and boolean
     * categories rebuild tag strings, for example online true gives "1". For photo, both flags set
     * builds "0,1," before it passes through NearbyUtils.removeLastDou. initView then splits the
     * result on commas.
     */
    private fun getSavedFilter(): String {
        return when (filterType) {
            TAP_RELATION -> {
                NearbyPreferencesUtils.getUserFilterSex()
            }
            TAP_MEET ->{
                NearbyPreferencesUtils.getUserFilterMeetAt()
            }
            TAP_HAIR ->{
                NearbyPreferencesUtils.getUserFilterHair()
            }
            TAP_ROLE ->{
                NearbyPreferencesUtils.getFilterRole()
            }
            TAP_NEW_FACE ->{
                if (NearbyPreferencesUtils.getNewUser()) "0" else ""
            }
            TAP_PHOTO ->{
                var saveFilter = ""
                if (NearbyPreferencesUtils.getOnlyFace()) {
                    saveFilter += "0,"
                }
                if (NearbyPreferencesUtils.getPrivatePic()) {
                    saveFilter += "1,"
                }
                NearbyUtils.removeLastDou(saveFilter)
            }
            TAP_RANCE -> {
                NearbyPreferencesUtils.getUserFilterRace()
            }
            TAP_SHAPE -> {
                NearbyPreferencesUtils.getUserFilterShape()
            }
            TAP_NATION -> {
                NearbyPreferencesUtils.getUserFilterNation()
            }
            TAP_ONLINE -> {
                if (NearbyPreferencesUtils.getOnline()) "1" else ""
            }
            TAP_LANGUAGE -> {
                NearbyPreferencesUtils.getLanguagesChoice()
            }
            else -> {
                NearbyPreferencesUtils.getUserFilterLookingFor()
            }
        }
    }

    /**
     * Only the nation category gets a start-side flag. The index must be valid for
     * COUNTRY_FLAG_AR, which is read by the option position.
     */
    fun setCountryFlag(tvAdd: ShapeTextView, index: Int) {
        if (filterType == TAP_NATION) {
            tvAdd.setCompoundDrawablesRelativeWithIntrinsicBounds(
                ResourceUtils.getDrawable(BluedConstant.COUNTRY_FLAG_AR[index]), null, null, null
            )
        }
    }

    /**
     * Gives the pay page a source id for the category. Types without their own branch, including
     * online, map to "filter_vip".
     */
    private fun getFilterSource(): String {
        return when (filterType) {
            TAP_RELATION -> "filter_emotional" //关系状态
            TAP_MEET -> "filter_meeting_place" //遇到地点
            TAP_HAIR -> "filter_body_hair" //body hair
            TAP_ROLE -> "filter_role"  //角色
            TAP_NEW_FACE -> "filter_new_face" //新面孔模式
            TAP_PHOTO -> "filter_photo" //照片
            TAP_RANCE -> "filter_tribes" //种族
            TAP_SHAPE -> "filter_shape" //类型
            TAP_LOOK_FOR -> "filter_goal"
            TAP_NATION -> "filter_nationality" //国家
            TAP_LANGUAGE -> "filter_language" //语言
            else -> "filter_vip"
        }
    }
    /**
     * Logs the save tap with the category button, the page (home or filter) and the joined
     * selection. Unknown types are reported as ROLE.
     */
    private fun trackSaveClick() {
        val pageId = if (fromHome) "HOME_PAGE" else "FILTER_PAGE"
        val buttonName = when (filterType) {
            TAP_RELATION -> ExploreProtos.ButtonType.FEELING_STATUS
            TAP_MEET -> ExploreProtos.ButtonType.MEETING_PLACE
            TAP_HAIR -> ExploreProtos.ButtonType.BODY_HAIR
            TAP_ROLE -> ExploreProtos.ButtonType.ROLE
            TAP_NEW_FACE -> ExploreProtos.ButtonType.NEW_FACE_MODE
            TAP_PHOTO -> ExploreProtos.ButtonType.PHOTO
            TAP_RANCE -> ExploreProtos.ButtonType.TRIBES
            TAP_SHAPE -> ExploreProtos.ButtonType.SHAPE
            TAP_LOOK_FOR -> ExploreProtos.ButtonType.FRIEND_GOAL
            TAP_NATION -> ExploreProtos.ButtonType.NATIONALITY
            TAP_LANGUAGE -> ExploreProtos.ButtonType.LANGUAGE
            TAP_ONLINE -> ExploreProtos.ButtonType.ONLINE_FILTER
            else -> ExploreProtos.ButtonType.ROLE
        }
        val filterStr = NearbyUtils.getFilterStr(selectedTags)
        ProtoExploreUtils.pushMessage(ExploreProtos.Event.CONDITIONAL_FILTERING_SECOND_POP_SAVE_CLICK, pageId,buttonName,filterStr)
    }

    /**
     * Uses the same mapping as trackSaveClick without the selection, and fires each time initView
     * starts.
     */
    private fun trackPopupShow() {
        val pageId = if (fromHome) "HOME_PAGE" else "FILTER_PAGE"
        val buttonName = when (filterType) {
            TAP_RELATION -> ExploreProtos.ButtonType.FEELING_STATUS
            TAP_MEET -> ExploreProtos.ButtonType.MEETING_PLACE
            TAP_HAIR -> ExploreProtos.ButtonType.BODY_HAIR
            TAP_ROLE -> ExploreProtos.ButtonType.ROLE
            TAP_NEW_FACE -> ExploreProtos.ButtonType.NEW_FACE_MODE
            TAP_PHOTO -> ExploreProtos.ButtonType.PHOTO
            TAP_RANCE -> ExploreProtos.ButtonType.TRIBES
            TAP_SHAPE -> ExploreProtos.ButtonType.SHAPE
            TAP_LOOK_FOR -> ExploreProtos.ButtonType.FRIEND_GOAL
            TAP_NATION -> ExploreProtos.ButtonType.NATIONALITY
            TAP_LANGUAGE -> ExploreProtos.ButtonType.LANGUAGE
            TAP_ONLINE -> ExploreProtos.ButtonType.ONLINE_FILTER
            else -> ExploreProtos.ButtonType.ROLE
        }
        ProtoExploreUtils.pushMessage(ExploreProtos.Event.CONDITIONAL_FILTERING_SECOND_POP_SHOW, pageId,buttonName)
    }

    /**
     * State is restored before initView because initView reads filterType and fromHome. After
     * recreation the fragment is not built through show(), so those fields would otherwise fall
     * back to their defaults.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        savedInstanceState?.let {
            filterType = it.getString("filter_type") ?: filterType
            fromHome = it.getBoolean("from_home", fromHome)
        }
        initView()
    }

    /**
     * Keys must match the ones read in onViewCreated.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("filter_type", filterType)
        outState.putBoolean("from_home", fromHome)
    }

    override fun getDialogWindowStyle(): Int {
        return R.style.dialogFragmentFullScreen
    }

    /**
     * The card is the view the base class animates, for 300 ms per getAnimDuration.
     */
    override fun getAnimView(): View? {
        return mViewBinding?.cardRoot
    }

    override fun getAnimDuration(): Long {
        return 300
    }

    override fun getCancelAble(): Boolean {
        return false
    }

    override fun getNeedShadow(): Boolean {
        return true
    }

    override fun getNeedFullScreenNoTitleBar(): Boolean {
        return true
    }
    /**
     * TAP_* strings are the accepted filterType values; TAG_NOT_LIMIT is the tag on the "no limit"
     * button.
     */
    companion object {
        const val TAG_NOT_LIMIT = "no_limit"
        const val TAP_RELATION = "TAP_RELATION"
        const val TAP_MEET = "TAP_MEET"
        const val TAP_HAIR = "TAP_HAIR"
        const val TAP_ROLE = "TAP_ROLE"
        const val TAP_NEW_FACE = "TAP_NEW_FACE"
        const val TAP_PHOTO = "TAP_PHOTO"
        const val TAP_RANCE = "TAP_RANCE"
        const val TAP_SHAPE = "TAP_SHAPE"
        const val TAP_LOOK_FOR = "TAP_LOOK_FOR"
        const val TAP_ONLINE = "TAP_ONLINE" //  在线状态
        const val ONLINE_ONLY_ID = "1"
        const val TAP_LANGUAGE = "TAP_LANGUAGE"
        const val TAP_NATION = "TAP_NATION"
        /**
         * Returns null when there is no FragmentManager or when the user is gated, in which case
         * the pay page opens instead. Otherwise it returns the dialog after show, with filterType
         * and fromHome set first so initView sees them.
         */
        @JvmStatic
        @JvmOverloads
        fun show(fm: FragmentManager?, type: String, pFromOut: Boolean = false): FilterVipSelectDialog? {
            if (fm == null) return null
            return FilterVipSelectDialog().also {
                it.filterType = type
                it.fromHome = pFromOut
                // 非vip用户会被拦截，在线状态除外
                if (type == TAP_ONLINE || NearbyUtils.hasVipFilter()) {
                    it.show(fm, "")
                } else {
                    NearbyUtils.openVipPayFragment(it.context, it.getFilterSource())
                    return null
                }
            }
        }
    }
}
