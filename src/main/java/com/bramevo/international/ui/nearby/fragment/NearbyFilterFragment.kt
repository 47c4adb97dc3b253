/*
 * Shows the nearby-search filter page. It loads each stored filter from NearbyPreferencesUtils
 * into fields and renders a summary text for each row. Tapping a row opens a dialog for that
 * filter: FilterProgressDialog for age, height and weight, FilterVipSelectDialog for the rest.
 * onInitView renders every row and then snapshots the loaded values into the saved* fields, so the
 * snapshot must come after the first refresh. A refresh event on the bus makes resetPendingFilters
 * mark the page dirty and reload it. On exit, hasUnsavedChanges decides whether to prompt; the
 * prompt either saves through persistFilters or writes the snapshot back through
 * restoreSavedFilters.
 */
package com.bramevo.international.ui.nearby.fragment

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintSet
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.core.ui.TransparentActivity
import com.bramevo.android.framework.utils.ClickUtils
import com.bramevo.android.framework.utils.LocaleUtils
import com.bramevo.android.framework.utils.StringUtils
import com.bramevo.android.framework.utils.UiUtils
import com.bramevo.android.module.location.LocationService
import com.bramevo.android.module.location.utils.AppUtils
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.das.client.explore.ExploreProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentNearbyFilterBinding
import com.bramevo.international.log.protoTrack.ProtoExploreUtils
import com.bramevo.international.log.protoTrack.ProtoVipUtils
import com.bramevo.international.model.NearByStubModel
import com.bramevo.international.ui.home.BluedConfigHelper
import com.bramevo.international.ui.home.HomeArgumentHelper
import com.bramevo.international.ui.home.util.BluedConfigPreferencesUtils
import com.bramevo.international.ui.live.bizview.base_anim_dialog.BaseAnimMvpFragment
import com.bramevo.international.ui.mine.utils.MinePreferencesUtils
import com.bramevo.international.ui.nearby.dialog.FilterProgressDialog
import com.bramevo.international.ui.nearby.dialog.FilterVipSelectDialog
import com.bramevo.international.ui.nearby.manager.UserFilterManager
import com.bramevo.international.ui.nearby.model.NearbyConfigEntity
import com.bramevo.international.ui.nearby.presenter.NearbyFilterPresenter
import com.bramevo.international.ui.nearby.util.NearbyPreferencesUtils
import com.bramevo.international.ui.nearby.util.NearbyUtils
import com.bramevo.international.ui.profile.model.AdditionalUserInfoEntity
import com.bramevo.international.ui.vip.util.VipConfigManager
import com.bramevo.international.utils.ResourceUtils
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * Opened through the companion show, which wraps the fragment in a TransparentActivity and passes
 * a from_code argument; presenter results arrive through showDataToUI.
 */
class NearbyFilterFragment : BaseAnimMvpFragment<NearbyFilterPresenter, FragmentNearbyFilterBinding>() {

    /**
     * Set by resetPendingFilters and cleared by persistFilters. While it is true,
     * hasUnsavedChanges reports true whatever preferences hold, and persistFilters writes to
     * preferences only while it is true.
     */
    private var filterDirty = false

    // Filter toggles
    private var onlyFace = false
    /**
     * These mirror the stored photo and new-user toggles, together with onlyFace, as loaded by
     * refreshPhotoContent and refreshNewFaceContent; persistFilters writes them back.
     */
    private var privatePic = false
    private var newUser = false
    /**
     * Loaded only for display by refreshOnlineContent; persistFilters, restoreSavedFilters and
     * hasUnsavedChanges never read or write it.
     */
    private var online = false

    /**
     * Toggle snapshot taken by backupPendingFilters and written back to preferences by
     * restoreSavedFilters.
     */
    private var savedOnlyFace = false
    private var savedPrivatePic = false
    private var savedNewUser = false

    /**
     * Non-null only when the page was opened with from_code 65; saveFilters invokes it as its last
     * step.
     */
    private var saveClickListener: View.OnClickListener? = null

    // ranges
    private val rangeSeparator = "-"
    private val minHeightLimit = 140
    private val maxHeightLimit = 190
    private val minWeightLimit = 30
    private val maxWeightLimit = 180
    private val minAgeLimit = 18
    private val maxAgeLimit = 70

    /**
     * Current range strings, reloaded from preferences by the refresh methods.
     */
    private var heightRange = ""
    private var weightRange = ""
    private var ageRange = ""
    /**
     * Each list holds the stored comma-separated value split on commas. An empty stored value
     * splits into a single empty string, and getFilterStr turns that back into an empty string.
     */
    private val languageList = ArrayList<String>()
    private val roleList = ArrayList<String>()

    private val shapeList = ArrayList<String>()
    private val lookingForList = ArrayList<String>()
    private val sexList = ArrayList<String>()

    private val raceList = ArrayList<String>()
    private val nationList = ArrayList<String>()
    private val hairList = ArrayList<String>()
    private val meetList = ArrayList<String>()

    /**
     * Snapshot of the ranges and lists. backupPendingFilters appends to these lists without
     * clearing them; in this class it runs once, from onInitView.
     */
    private var savedHeightRange = ""
    private var savedWeightRange = ""
    private var savedAgeRange = ""
    private val savedLanguageList = ArrayList<String>()
    private val savedRoleList = ArrayList<String>()
    private val savedShapeList = ArrayList<String>()
    private val savedLookingForList = ArrayList<String>()
    private val savedSexList = ArrayList<String>()
    private val savedRaceList = ArrayList<String>()
    private val savedNationList = ArrayList<String>()
    private val savedHairList = ArrayList<String>()
    private val savedMeetList = ArrayList<String>()

    /**
     * Set by isModeMetric; it picks cm/kg or ft/lb for the height and weight rows.
     */
    private var isMetric = true

    /**
     * Maps the stored unit setting and the app locale through ResourceUtils.getUnit; any result
     * other than 2 counts as metric. It runs in onCreateConfigured, before onInitView first
     * renders the rows.
     */
    private fun isModeMetric(): Boolean {
        isMetric = true
        val unit = ResourceUtils.getUnit(MinePreferencesUtils.getUNIT_SETTING(), LocaleUtils.getAppInnerLocale())
        isMetric = when (unit) {
            1 -> true   // kg
            2 -> false  // lb
            else -> true
        }
        return isMetric
    }


    // ───── Back handling ─────

    override fun onBackPressed(): Boolean {
        // Returns true in every case, so back counts as handled here. When a binding exists, the
        // exit path goes through confirmExitOrDismiss with the back button as the view.
        mViewBinding?.let { binding ->
            confirmExitOrDismiss(binding.imBack)
        }
        return true
    }

    override fun onCreateConfigured() {
        super.onCreateConfigured()
        // Runs before any row reads preferences for display.
        NearbyUtils.removeVipFilterIfNeed()
        // Sets isMetric before onInitView renders the height and weight rows.
        isModeMetric()
        LiveEventBus.get("user_vip_status_change", Boolean::class.java).observe(this) {}

        arguments?.let {
            // from_code 65 installs a listener used after a save. It opens the home activity on
            // the "find" tab, then posts a NearByStubModel to goto_nearby_stub_tab 500 ms later.
            if (it.getInt("from_code", 0) == 65) {
                saveClickListener = View.OnClickListener {
                    HomeArgumentHelper.openHomeActivityWithTab(activity, "find", null)
                    var tabModel = NearByStubModel(false, 0)
                    LiveEventBus.get("goto_nearby_stub_tab").postDelay(tabModel, 500)
                }
            }
        }

        // Each refresh event resets and re-renders the page; the binding check skips events that
        // arrive while no view exists.
        LiveEventBus.get("KEY_EVENT_REFRESH_FILTER_SET_DIALOG", String::class.java)
            .observe(this) { dialogType ->
                if (mViewBinding != null) {
                    resetPendingFilters(dialogType)
                }
            }
    }

    /**
     * The activity check keeps dismissDialog from running once the fragment has no activity. Both
     * saveFilters and the exit prompt can reach this method.
     */
    private fun dismissFilterPage() {
        if (activity != null) {
            dismissDialog()
        }
    }

    // ─── Online refresh ──────────────────────────

    private fun refreshOnlineContent() {
        // Shows a fixed "Online Only" text when the flag is set, otherwise the no-limit label.
        online = NearbyPreferencesUtils.getOnline()
        mViewBinding?.tvOnlineContent?.text =
            if (online) "Online Only" else ResourceUtils.getString(R.string.nolimit_str)
    }


    // ───── Lifecycle ─────

    override fun onDestroy() {
        super.onDestroy()
        // Posted after super.onDestroy on every destruction, whether the page was saved, restored
        // or simply closed.
        LiveEventBus.get("KEY_EVENT_UPDATE_FILTER_STATUS").post(true)
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        // SOFT_INPUT_ADJUST_NOTHING stops the window from resizing or panning when a keyboard
        // opens.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        // Loads every field from preferences before the snapshot at the end of this method is
        // taken.
        refreshAllContent()
        mViewBinding?.let { binding ->
            binding.imBack.setOnClickListener { view ->
                onBackClick(view)
            }

            binding.tvSave.setOnClickListener { view ->
                onSaveClick(view)
            }

            binding.llMapRoot.setOnClickedListener { view ->
                onMapClick(view)
            }


            // Height and weight go through onHeightClick and onWeightClick, which may open the VIP
            // payment page instead of the range dialog.
            binding.blankViewHeight.setOnClickedListener { view ->
                onHeightClick(view)
            }
            binding.blankViewWeight.setOnClickedListener { view ->
                onWeightClick(view)
            }
            binding.blankViewAge.setOnClickedListener {
                showAgeFilterDialog()
            }
            binding.blankViewOnline.setOnClickListener {
                showOnlineFilterDialog()
            }
            binding.blankViewPhoto.setOnClickedListener {
                showPhotoFilterDialog()
            }
            binding.blankViewNewFace.setOnClickedListener {
                showNewFaceFilterDialog()
            }
            binding.blankViewLanguage.setOnClickedListener {
                showLanguageFilterDialog()
            }
            binding.blankViewRole.setOnClickedListener {
                showRoleFilterDialog()
            }
            binding.blankViewShape.setOnClickedListener {
                showShapeFilterDialog()
            }
            binding.blankViewRance.setOnClickedListener {
                showRaceFilterDialog()
            }
            binding.blankViewRelation.setOnClickedListener {
                showRelationFilterDialog()
            }
            binding.blankViewLookFor.setOnClickedListener {
                showLookingForFilterDialog()
            }
            binding.blankViewNation.setOnClickedListener {
                showNationFilterDialog()
            }
            binding.blankViewHair.setOnClickedListener {
                showHairFilterDialog()
            }
            binding.blankViewMeet.setOnClickedListener {
                showMeetFilterDialog()
            }

            // Applies row order and visibility for the current config once all listeners are set.
            refreshBlankViews()
        }

        // Must stay after refreshAllContent. The snapshot copies the freshly loaded fields, and
        // restoreSavedFilters later writes exactly these values back.
        backupPendingFilters()
    }

    fun resetPendingFilters(dialogType: String) {
        // Mark as modified so unsavedChanges dialog can trigger if user exits without saving
        filterDirty = true
        // refreshAllContent runs right after the clears and refills every list, range and toggle
        // from preferences. The fields therefore end up mirroring what is stored, while
        // filterDirty stays true.
        languageList.clear(); roleList.clear(); shapeList.clear(); lookingForList.clear()
        sexList.clear(); raceList.clear(); nationList.clear(); hairList.clear(); meetList.clear()

        refreshAllContent()
    }

    /**
     * Writes the snapshot from backupPendingFilters back into preferences and re-initialises
     * UserFilterManager. Fields and row texts stay as they are, and the online flag is not part of
     * the snapshot.
     */
    fun restoreSavedFilters() {
        NearbyPreferencesUtils.setLanguagesChoice(getFilterStr(savedLanguageList))
        NearbyPreferencesUtils.setFilterRole(getFilterStr(savedRoleList))
        NearbyPreferencesUtils.setUserFilterShape(getFilterStr(savedShapeList))
        NearbyPreferencesUtils.setUserFilterLookingFor(getFilterStr(savedLookingForList))
        NearbyPreferencesUtils.setUserFilterRace(getFilterStr(savedRaceList))
        NearbyPreferencesUtils.setUserFilterSex(getFilterStr(savedSexList))

        NearbyPreferencesUtils.setOnlyFace(savedOnlyFace)
        NearbyPreferencesUtils.setPrivatePic(savedPrivatePic)
        NearbyPreferencesUtils.setNewUser(savedNewUser)

        NearbyPreferencesUtils.setAgeRange(savedAgeRange)
        NearbyPreferencesUtils.setHeightRange(savedHeightRange)
        NearbyPreferencesUtils.setWeightRange(savedWeightRange)

        NearbyPreferencesUtils.setUserFilterNation(getFilterStr(savedNationList))
        NearbyPreferencesUtils.setUserFilterHair(getFilterStr(savedHairList))
        NearbyPreferencesUtils.setUserFilterMeetAt(getFilterStr(savedMeetList))
        UserFilterManager.get().initFilterData()
    }

    fun backupPendingFilters() {
        savedLanguageList.addAll(languageList)
        savedRoleList.addAll(roleList)
        savedShapeList.addAll(shapeList)
        savedLookingForList.addAll(lookingForList)
        savedSexList.addAll(sexList)
        savedRaceList.addAll(raceList)
        savedNationList.addAll(nationList)
        savedHairList.addAll(hairList)
        savedMeetList.addAll(meetList)

        // Toggles and ranges are plain assignments, unlike the lists, which are appended to.
        savedOnlyFace = onlyFace
        savedPrivatePic = privatePic
        savedNewUser = newUser

        savedAgeRange = ageRange
        savedHeightRange = heightRange
        savedWeightRange = weightRange
    }

    /**
     * True when filterDirty is set or any field differs from preferences. Lists are compared in
     * joined form, so ["a","b"] matches a stored "a,b". The online flag is not compared.
     */
    fun hasUnsavedChanges(): Boolean {
        return filterDirty
            || NearbyPreferencesUtils.getOnlyFace() != onlyFace
            || NearbyPreferencesUtils.getPrivatePic() != privatePic
            || NearbyPreferencesUtils.getNewUser() != newUser
            || NearbyPreferencesUtils.getAgeRange() != ageRange
            || NearbyPreferencesUtils.getHeightRange() != heightRange
            || NearbyPreferencesUtils.getWeightRange() != weightRange
            || NearbyPreferencesUtils.getUserFilterShape() != getFilterStr(shapeList)
            || NearbyPreferencesUtils.getUserFilterLookingFor() != getFilterStr(lookingForList)
            || NearbyPreferencesUtils.getUserFilterSex() != getFilterStr(sexList)
            || NearbyPreferencesUtils.getUserFilterRace() != getFilterStr(raceList)
            || NearbyPreferencesUtils.getUserFilterNation() != getFilterStr(nationList)
            || NearbyPreferencesUtils.getUserFilterHair() != getFilterStr(hairList)
            || NearbyPreferencesUtils.getUserFilterMeetAt() != getFilterStr(meetList)
            || NearbyPreferencesUtils.getLanguagesChoice() != getFilterStr(languageList)
            || NearbyPreferencesUtils.getFilterRole() != getFilterStr(roleList)
    }

    /**
     * With no pending change the page closes at once. Otherwise a two-button dialog opens: the
     * first listener closes the page and saves through saveFilters, the second only closes it, and
     * the third callback writes the snapshot back through restoreSavedFilters.
     */
    fun confirmExitOrDismiss(v: View) {
        if (hasUnsavedChanges()) {
            val dialog = CommonAlertDialog.showDialogWithTwo(
                activity,
                ResourceUtils.getString(R.string.bd_message_group_filter_alert_title),
                ResourceUtils.getString(R.string.bd_message_group_filter_alert_desc),
                ResourceUtils.getString(R.string.bd_message_group_filter_alert_cancel),
                ResourceUtils.getString(R.string.bd_message_group_filter_alert_save),
                { _, _ ->
                    dismissFilterPage()
                    saveFilters(v)
                },
                { _, _ ->
                    dismissFilterPage()
                },
                {
                    restoreSavedFilters()
                },
                false
            )
            // Button labels keep their own casing instead of the platform all-caps style.
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setAllCaps(false)
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setAllCaps(false)
        } else {
            dismissFilterPage()
        }
    }

    fun saveFilters(v: View) {
        // persistFilters runs first, so preferences are written before the page closes, the
        // tracking events go out and any from_code 65 listener navigates.
        persistFilters()
        dismissFilterPage()
        // The VIP filter-OK event is pushed only when NearbyPreferencesUtils.getFILTER() is true;
        // the save event is pushed every time.
        if (NearbyPreferencesUtils.getFILTER()) {
            ProtoVipUtils.pushFilterOkClick()
        }
        ProtoExploreUtils.pushFilterSaveMessage()
        // Only set when the page was opened with from_code 65
        saveClickListener?.onClick(v)
    }

    // ─── Filter helpers ──────────────────

    fun getFilterStr(item: ArrayList<String>): String {
        // Adds a comma only once the builder already holds text, so leading empty items leave no
        // separator. ["a","b"] gives "a,b", ["","b"] gives "b", ["a",""] gives "a," and [""] gives
        // an empty string.
        val sb = StringBuilder()
        for (i in item.indices) {
            if (!StringUtils.isEmpty(sb.toString())) {
                sb.append(",")
            }
            sb.append(item[i])
        }
        return sb.toString()
    }

    override fun getTargetView(): View? {
        return mViewBinding?.viewTarget
    }

    fun persistFilters() {
        // Nothing is written unless resetPendingFilters marked the page dirty. The flag is cleared
        // before writing, so a second call does nothing.
        if (!filterDirty) return
        filterDirty = false
        // For each list, both branches store the joined string, so an empty selection stores an
        // empty string.
        var choice = getFilterStr(languageList)
        if (choice.length > 0) {
            NearbyPreferencesUtils.setLanguagesChoice(choice)
        } else {
            NearbyPreferencesUtils.setLanguagesChoice("")
        }
        choice = getFilterStr(shapeList)
        if (choice.length > 0) {
            NearbyPreferencesUtils.setUserFilterShape(choice)
        } else {
            NearbyPreferencesUtils.setUserFilterShape("")
        }
        choice = getFilterStr(lookingForList)
        if (choice.length > 0) {
            NearbyPreferencesUtils.setUserFilterLookingFor(choice)
        } else {
            NearbyPreferencesUtils.setUserFilterLookingFor("")
        }
        choice = getFilterStr(raceList)
        if (choice.length > 0) {
            NearbyPreferencesUtils.setUserFilterRace(choice)
        } else {
            NearbyPreferencesUtils.setUserFilterRace("")
        }
        choice = getFilterStr(nationList)
        if (choice.length > 0) {
            NearbyPreferencesUtils.setUserFilterNation(choice)
        } else {
            NearbyPreferencesUtils.setUserFilterNation("")
        }
        choice = getFilterStr(hairList)
        if (choice.length > 0) {
            NearbyPreferencesUtils.setUserFilterHair(choice)
        } else {
            NearbyPreferencesUtils.setUserFilterHair("")
        }
        choice = getFilterStr(meetList)
        if (choice.length > 0) {
            NearbyPreferencesUtils.setUserFilterMeetAt(choice)
        } else {
            NearbyPreferencesUtils.setUserFilterMeetAt("")
        }
        choice = getFilterStr(sexList)
        if (choice.length > 0) {
            NearbyPreferencesUtils.setUserFilterSex(choice)
        } else {
            NearbyPreferencesUtils.setUserFilterSex("")
        }
        choice = getFilterStr(roleList)
        if (choice.length > 0) {
            NearbyPreferencesUtils.setFilterRole(choice)
        } else {
            NearbyPreferencesUtils.setFilterRole("")
        }
        // Toggles and ranges are written as last loaded; the online flag is not written here.
        NearbyPreferencesUtils.setOnlyFace(onlyFace)
        NearbyPreferencesUtils.setPrivatePic(privatePic)
        NearbyPreferencesUtils.setNewUser(newUser)
        NearbyPreferencesUtils.setAgeRange(ageRange)
        NearbyPreferencesUtils.setHeightRange(heightRange)
        NearbyPreferencesUtils.setWeightRange(weightRange)

        // After all writes, UserFilterManager reloads its filter data and key_event_nearby_home
        // receives 5.
        UserFilterManager.get().initFilterData()
        LiveEventBus.get("key_event_nearby_home").post(5)
    }

    override fun showDataToUI(
        type: String,
        dataList: List<*>
    ) {
        super.showDataToUI(type, dataList)
        // "finish" re-renders only the looking-for row. "additional_user_info" casts the first
        // element to AdditionalUserInfoEntity and passes its trial-VIP-search flag to
        // UserFilterManager; an empty list is ignored.
        if ("finish" == type) {
            refreshLookingForContent()
        } else if ("additional_user_info" == type) {
            if (dataList.isNotEmpty()) {
                val entity: AdditionalUserInfoEntity = dataList.first() as AdditionalUserInfoEntity
                UserFilterManager.get().setTrialVipSearch(entity.is_trial_vip_search)
            }
        }
    }

    override fun getAnimDuration(): Long = 400

    // ── Age filter ──
    fun refreshAgeContent() {
        // The stored value must split into exactly two parts, or the row text keeps its previous
        // value. Both parts are parsed with StringUtils.StringToInteger with 0 as the second
        // argument. Examples: "18-70" meets both limits and shows the no-limit label, "20-35"
        // shows 20-35 followed by the R.string.old text, and an empty value shows the no-limit
        // label.
        ageRange = NearbyPreferencesUtils.getAgeRange()
        mViewBinding?.let { binding ->
            if (!StringUtils.isEmpty(ageRange)) {
                val age = ageRange.split(rangeSeparator.toRegex()).toTypedArray()
                if (age.size == 2) {
                    val minAge: Int = StringUtils.StringToInteger(age[0], 0)
                    val maxAge: Int = StringUtils.StringToInteger(age[1], 0)
                    if (minAge <= minAgeLimit && maxAge >= maxAgeLimit) {
                        binding.tvAgeContent.text = ResourceUtils.getString(R.string.nolimit_str)
                    } else {
                        val minAgeStr = minAge.toString() + ""
                        val maxAgeStr = maxAge.toString() + ""
                        binding.tvAgeContent.text = "$minAgeStr$rangeSeparator$maxAgeStr${ResourceUtils.getString(R.string.old)}"
                    }
                }
            } else {
                binding.tvAgeContent.text = ResourceUtils.getString(R.string.nolimit_str)
            }
        }
    }

    // ── Photo filter ──
    fun refreshPhotoContent() {
        // Each selected toggle adds its label and a comma. The string then goes through
        // NearbyUtils.removeLastDou, and an empty result shows the no-limit label.
        onlyFace = NearbyPreferencesUtils.getOnlyFace()
        privatePic = NearbyPreferencesUtils.getPrivatePic()
        val sb = StringBuilder()
        if (onlyFace) {
            sb.append(ResourceUtils.getString(R.string.bd_explore_filter_faceonly_title)).append(",")
        }
        if (privatePic) {
            sb.append(ResourceUtils.getString(R.string.bd_explore_filter_privacy)).append(",")
        }
        var photoContent = sb.toString()
        photoContent = NearbyUtils.removeLastDou(photoContent)
        if (android.text.TextUtils.isEmpty(photoContent)) {
            photoContent = ResourceUtils.getString(R.string.nolimit_str)
        }
        mViewBinding?.tvPhotoContent?.text = photoContent
    }

    // ── New face filter ──
    fun refreshNewFaceContent() {
        // Shows the new-user label when set, otherwise the no-limit label.
        newUser = NearbyPreferencesUtils.getNewUser()
        var newFaceContent = if (newUser)
            ResourceUtils.getString(R.string.bd_explore_filter_new)
        else ""
        if (android.text.TextUtils.isEmpty(newFaceContent)) {
            newFaceContent = ResourceUtils.getString(R.string.nolimit_str)
        }
        mViewBinding?.tvNewFaceContent?.text = newFaceContent
    }

    /**
     * Reloads every field from preferences and re-renders every row; it runs at init and after
     * each reset event. Each refresh reads its own preference, so the order only affects which row
     * updates first.
     */
    fun refreshAllContent() {
        refreshHeightContent()
        refreshWeightContent()
        refreshOnlineContent()
        refreshAgeContent()
        refreshPhotoContent()
        refreshNewFaceContent()
        refreshLanguageContent()
        refreshRoleContent()
        refreshShapeContent()
        refreshRelationContent()
        refreshRaceContent()
        refreshLookingForContent()
        refreshNationContent()
        refreshHairContent()
        refreshMeetContent()
    }

    fun refreshHeightContent() {
        // Follows the age row's rules, with 140 and 190 as the no-limit bounds. Metric shows the
        // numbers with " cm", so "150-180" gives "150-180 cm". Otherwise each end goes through
        // ResourceUtils.getHeightInch and " ft" is appended.
        heightRange = NearbyPreferencesUtils.getHeightRange()
        mViewBinding?.let { binding ->
            val unit = if (isMetric) " cm" else " ft"
            if (!StringUtils.isEmpty(heightRange)) {
                val heightArray = heightRange.split(rangeSeparator.toRegex()).toTypedArray()
                if (heightArray.size == 2) {
                    val minHeight: Int = StringUtils.StringToInteger(heightArray[0], 0)
                    val maxHeight: Int = StringUtils.StringToInteger(heightArray[1], 0)
                    if (minHeight <= minHeightLimit && maxHeight >= maxHeightLimit) {
                        binding.tvHeightContent.text = ResourceUtils.getString(R.string.nolimit_str)
                    } else {
                        val minHeightStr = if (isMetric) {
                            minHeight.toString() + ""
                        } else {
                            ResourceUtils.getHeightInch(minHeight.toDouble())
                        }
                        val maxHeightStr = if (isMetric) {
                            maxHeight.toString() + ""
                        } else {
                            ResourceUtils.getHeightInch(maxHeight.toDouble())
                        }
                        binding.tvHeightContent.text = "$minHeightStr$rangeSeparator$maxHeightStr$unit"
                    }
                }
            } else {
                binding.tvHeightContent.text = ResourceUtils.getString(R.string.nolimit_str)
            }
        }
    }

    fun refreshWeightContent() {
        // Uses 30 and 180 as the no-limit bounds. When not metric, each end is converted with
        // ResourceUtils.getWeightInch and " lb" is appended.
        weightRange = NearbyPreferencesUtils.getWeightRange()
        mViewBinding?.let { binding ->
            val unit = if (this.isMetric) " kg" else " lb"
            if (!StringUtils.isEmpty(weightRange)) {
                val weightArray = weightRange.split(rangeSeparator.toRegex()).toTypedArray()
                if (weightArray.size == 2) {
                    val minWeight: Int = StringUtils.StringToInteger(weightArray[0], 0)
                    val maxWeight: Int = StringUtils.StringToInteger(weightArray[1], 0)
                    if (minWeight <= minWeightLimit && maxWeight >= maxWeightLimit) {
                        binding.tvWeightContent.text = ResourceUtils.getString(R.string.nolimit_str)
                    } else {
                        val minWeightStr = if (this.isMetric) {
                            minWeight.toString() + ""
                        } else {
                            ResourceUtils.getWeightInch(minWeight)
                        }
                        val maxWeightStr = if (this.isMetric) {
                            maxWeight.toString() + ""
                        } else {
                            ResourceUtils.getWeightInch(maxWeight)
                        }
                        binding.tvWeightContent.text = "$minWeightStr$rangeSeparator$maxWeightStr$unit"
                    }
                }
            } else {
                binding.tvWeightContent.text = ResourceUtils.getString(R.string.nolimit_str)
            }
        }
    }

    // ── Language filter ──
    fun refreshLanguageContent() {
        // Maps each stored code through ResourceUtils.getLanguageString and joins the results with
        // ", ". The list keeps the raw codes, which getFilterStr, hasUnsavedChanges and
        // persistFilters use.
        val language = NearbyPreferencesUtils.getLanguagesChoice()
        languageList.clear()
        languageList.addAll(language.split(",".toRegex()))
        mViewBinding?.let { binding ->
            var languageSb = StringBuilder()
            for (l in languageList) {
                languageSb.append(ResourceUtils.getLanguageString(l)).append(", ")
            }
            if (languageSb.length >= 2) {
                // Drops the final ", "; two codes give "A, B, " before trimming and "A, B" after.
                // An empty result then shows the no-limit label.
                languageSb = StringBuilder(languageSb.substring(0, languageSb.length - 2))
            }
            binding.languageContent.text = if (languageSb.isEmpty()) ResourceUtils.getString(R.string.nolimit_str) else languageSb.toString()
        }
    }

    // ── Role filter ──
    fun refreshRoleContent() {
        // Same pattern as the language row, with codes mapped through ResourceUtils.getRoleString.
        val role = NearbyPreferencesUtils.getFilterRole()
        roleList.clear()
        roleList.addAll(role.split(",".toRegex()))
        mViewBinding?.let { binding ->
            var roleSb = StringBuilder()
            for (r in roleList) {
                roleSb.append(ResourceUtils.getRoleString(r)).append(", ")
            }
            if (roleSb.length >= 2) {
                roleSb = StringBuilder(roleSb.substring(0, roleSb.length - 2))
            }
            binding.tvRoleContent.text = if (roleSb.isEmpty()) ResourceUtils.getString(R.string.nolimit_str) else roleSb.toString()
        }
    }

    // ── Shape filter ──
    fun refreshShapeContent() {
        // Same pattern, with ResourceUtils.getShapeString.
        val shape = NearbyPreferencesUtils.getUserFilterShape()
        shapeList.clear()
        shapeList.addAll(shape.split(",".toRegex()))
        mViewBinding?.let { binding ->
            var shapeSb = StringBuilder()
            for (s in shapeList) {
                shapeSb.append(ResourceUtils.getShapeString(s)).append(", ")
            }
            if (shapeSb.length >= 2) {
                shapeSb = StringBuilder(shapeSb.substring(0, shapeSb.length - 2))
            }
            binding.tvShapeContent.text = if (shapeSb.isEmpty()) ResourceUtils.getString(R.string.nolimit_str) else shapeSb.toString()
        }
    }

    // ── Relationship filter ──
    fun refreshRelationContent() {
        // The relation row reads and refills sexList and maps each value through
        // ResourceUtils.getRelationString.
        val role = NearbyPreferencesUtils.getUserFilterSex()
        sexList.clear()
        sexList.addAll(role.split(",".toRegex()))
        mViewBinding?.let { binding ->
            var roleSb = StringBuilder()
            for (r in sexList) {
                roleSb.append(ResourceUtils.getRelationString(r)).append(", ")
            }
            if (roleSb.length >= 2) {
                roleSb = StringBuilder(roleSb.substring(0, roleSb.length - 2))
            }
            binding.tvRelationContent.text = if (roleSb.isEmpty()) ResourceUtils.getString(R.string.nolimit_str) else roleSb.toString()
        }
    }

    // ── Ethnicity filter ──
    fun refreshRaceContent() {
        // Same pattern, with ResourceUtils.getRanceString, shown in tvRanceContent.
        val race = NearbyPreferencesUtils.getUserFilterRace()
        raceList.clear()
        raceList.addAll(race.split(",".toRegex()))
        mViewBinding?.let { binding ->
            var raceSb = StringBuilder()
            for (r in raceList) {
                raceSb.append(ResourceUtils.getRanceString(r)).append(", ")
            }
            if (raceSb.length >= 2) {
                raceSb = StringBuilder(raceSb.substring(0, raceSb.length - 2))
            }
            binding.tvRanceContent.text = if (raceSb.isEmpty()) ResourceUtils.getString(R.string.nolimit_str) else raceSb.toString()
        }
    }

    // ── Looking For filter ──
    fun refreshLookingForContent() {
        // Same pattern, with ResourceUtils.getUseForString; showDataToUI also runs this method
        // alone on a "finish" result.
        val lookingFor = NearbyPreferencesUtils.getUserFilterLookingFor()
        lookingForList.clear()
        lookingForList.addAll(lookingFor.split(",".toRegex()))
        mViewBinding?.let { binding ->
            var lookingSb = StringBuilder()
            for (l in lookingForList) {
                lookingSb.append(ResourceUtils.getUseForString(l)).append(", ")
            }
            if (lookingSb.length >= 2) {
                lookingSb = StringBuilder(lookingSb.substring(0, lookingSb.length - 2))
            }
            binding.tvLookForContent.text = if (lookingSb.isEmpty()) ResourceUtils.getString(R.string.nolimit_str) else lookingSb.toString()
        }
    }

    // ── Nation filter ──
    fun refreshNationContent() {
        // Same pattern, with ResourceUtils.getNationString.
        val nation = NearbyPreferencesUtils.getUserFilterNation()
        nationList.clear()
        nationList.addAll(nation.split(",".toRegex()))
        mViewBinding?.let { binding ->
            var nationSb = StringBuilder()
            for (n in nationList) {
                nationSb.append(ResourceUtils.getNationString(n)).append(", ")
            }
            if (nationSb.length >= 2) {
                nationSb = StringBuilder(nationSb.substring(0, nationSb.length - 2))
            }
            binding.tvNationContent.text = if (nationSb.isEmpty()) ResourceUtils.getString(R.string.nolimit_str) else nationSb.toString()
        }
    }

    // ── Hair filter ──
    fun refreshHairContent() {
        // Same pattern, with ResourceUtils.getHairString.
        val hair = NearbyPreferencesUtils.getUserFilterHair()
        hairList.clear()
        hairList.addAll(hair.split(",".toRegex()))
        mViewBinding?.let { binding ->
            var hairSb = StringBuilder()
            for (h in hairList) {
                hairSb.append(ResourceUtils.getHairString(h)).append(", ")
            }
            if (hairSb.length >= 2) {
                hairSb = StringBuilder(hairSb.substring(0, hairSb.length - 2))
            }
            binding.tvHairContent.text = if (hairSb.isEmpty()) ResourceUtils.getString(R.string.nolimit_str) else hairSb.toString()
        }
    }

    // ── Meet filter ──
    fun refreshMeetContent() {
        // Same pattern, with ResourceUtils.getMeetString.
        val meet = NearbyPreferencesUtils.getUserFilterMeetAt()
        meetList.clear()
        meetList.addAll(meet.split(",".toRegex()))
        mViewBinding?.let { binding ->
            var meetSb = StringBuilder()
            for (m in meetList) {
                meetSb.append(ResourceUtils.getMeetString(m)).append(", ")
            }
            if (meetSb.length >= 2) {
                meetSb = StringBuilder(meetSb.substring(0, meetSb.length - 2))
            }
            binding.tvMeetContent.text = if (meetSb.isEmpty()) ResourceUtils.getString(R.string.nolimit_str) else meetSb.toString()
        }
    }

    // ── Layout ──
    fun setBlankViewConstraints(bgId1: Int, topId1: Int, bottomId1: Int) {
        // Re-anchors bgId1 inside llRoleOthersRoot: its top aligns with the top of topId1, its
        // bottom with the bottom of bottomId1, and its top margin becomes 0. Cloning first keeps
        // every other constraint in that layout as it was.
        mViewBinding?.let { binding ->
            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.llRoleOthersRoot)

            constraintSet.clear(bgId1, ConstraintSet.TOP)
            constraintSet.clear(bgId1, ConstraintSet.BOTTOM)
            constraintSet.connect(bgId1, ConstraintSet.TOP, topId1, ConstraintSet.TOP)
            constraintSet.connect(bgId1, ConstraintSet.BOTTOM, bottomId1, ConstraintSet.BOTTOM)
            constraintSet.setMargin(bgId1, ConstraintSet.TOP, UiUtils.dip2px(context, 0f))

            constraintSet.applyTo(binding.llRoleOthersRoot)
        }

    }

    fun refreshBlankViews() {
        // Chooses the flow order from the config filter type (1, 2 or anything else) and the
        // is_combine_tab flag. In every branch the background runs from the age row to the last id
        // of the chosen array, meet or look_for. Reordering an array therefore needs the matching
        // bottom anchor.
        mViewBinding?.let { binding ->
            val startConfig: NearbyConfigEntity =
                BluedConfigHelper.getInstance().getStartConfig().homepage_expt
            val type = BluedConfigPreferencesUtils.getConfigFilterType()
            val flowReferencedIds = when (type) {
                1 -> {
                    setBlankViewConstraints(
                        R.id.fr_bg_1,
                        R.id.blank_view_age,
                        R.id.blank_view_meet
                    )
                    // For type 1, the combine-tab flag adds the online row, giving 14 ids instead
                    // of 13.
                    if (startConfig.is_combine_tab == 1) {
                        intArrayOf(
                            R.id.blank_view_age,
                            R.id.blank_view_weight,
                            R.id.blank_view_online,
                            R.id.blank_view_height,
                            R.id.blank_view_language,
                            R.id.blank_view_role,
                            R.id.blank_view_rance,
                            R.id.blank_view_photo,
                            R.id.blank_view_new_face,
                            R.id.blank_view_shape,
                            R.id.blank_view_hair,
                            R.id.blank_view_look_for,
                            R.id.blank_view_relation,
                            R.id.blank_view_meet
                        )
                    } else {
                        intArrayOf(
                            R.id.blank_view_age,
                            R.id.blank_view_weight,
                            R.id.blank_view_height,
                            R.id.blank_view_language,
                            R.id.blank_view_role,
                            R.id.blank_view_rance,
                            R.id.blank_view_photo,
                            R.id.blank_view_new_face,
                            R.id.blank_view_shape,
                            R.id.blank_view_hair,
                            R.id.blank_view_look_for,
                            R.id.blank_view_relation,
                            R.id.blank_view_meet
                        )
                    }
                }

                // Type 2 adds the nation row and ends with look_for, so the background's bottom
                // follows look_for. The array has 15 ids with the combine flag and 14 without it.
                2 -> {
                    setBlankViewConstraints(
                        R.id.fr_bg_1,
                        R.id.blank_view_age,
                        R.id.blank_view_look_for
                    )
                    if (startConfig.is_combine_tab == 1) {
                        intArrayOf(
                            R.id.blank_view_age,
                            R.id.blank_view_weight,
                            R.id.blank_view_online,
                            R.id.blank_view_nation,
                            R.id.blank_view_language,
                            R.id.blank_view_height,
                            R.id.blank_view_role,
                            R.id.blank_view_photo,
                            R.id.blank_view_new_face,
                            R.id.blank_view_shape,
                            R.id.blank_view_hair,
                            R.id.blank_view_rance,
                            R.id.blank_view_meet,
                            R.id.blank_view_relation,
                            R.id.blank_view_look_for
                        )
                    } else {
                        intArrayOf(
                            R.id.blank_view_age,
                            R.id.blank_view_weight,
                            R.id.blank_view_nation,
                            R.id.blank_view_language,
                            R.id.blank_view_height,
                            R.id.blank_view_role,
                            R.id.blank_view_photo,
                            R.id.blank_view_new_face,
                            R.id.blank_view_shape,
                            R.id.blank_view_hair,
                            R.id.blank_view_rance,
                            R.id.blank_view_meet,
                            R.id.blank_view_relation,
                            R.id.blank_view_look_for
                        )
                    }
                }

                else -> {
                    // Any other type, 0 included, puts height second and role fourth; the array
                    // has 14 or 13 ids depending on the combine flag.
                    setBlankViewConstraints(
                        R.id.fr_bg_1,
                        R.id.blank_view_age,
                        R.id.blank_view_meet
                    )
                    if (startConfig.is_combine_tab == 1) {
                        intArrayOf(
                            R.id.blank_view_age,
                            R.id.blank_view_height,
                            R.id.blank_view_online,
                            R.id.blank_view_role,
                            R.id.blank_view_weight,
                            R.id.blank_view_language,
                            R.id.blank_view_photo,
                            R.id.blank_view_new_face,
                            R.id.blank_view_rance,
                            R.id.blank_view_shape,
                            R.id.blank_view_hair,
                            R.id.blank_view_look_for,
                            R.id.blank_view_relation,
                            R.id.blank_view_meet
                        )
                    } else {
                        intArrayOf(
                            R.id.blank_view_age,
                            R.id.blank_view_height,
                            R.id.blank_view_role,
                            R.id.blank_view_weight,
                            R.id.blank_view_language,
                            R.id.blank_view_photo,
                            R.id.blank_view_new_face,
                            R.id.blank_view_rance,
                            R.id.blank_view_shape,
                            R.id.blank_view_hair,
                            R.id.blank_view_look_for,
                            R.id.blank_view_relation,
                            R.id.blank_view_meet
                        )
                    }
                }
            }
            // Assigning referencedIds replaces the flow's members; requestLayout makes the new
            // order take effect.
            binding.flowRoot.referencedIds = flowReferencedIds
            binding.flowRoot.requestLayout()

            // Nation and online are visible exactly when they appear in the chosen array: nation
            // only for type 2, online only with the combine flag.
            if (BluedConfigPreferencesUtils.getConfigFilterType() == 2) {
                binding.blankViewNation.toVisible()
            } else {
                binding.blankViewNation.toGone()
            }
            if (startConfig.is_combine_tab == 1) {
                binding.blankViewOnline.toVisible()
            } else {
                binding.blankViewOnline.toGone()
            }
        }
    }

    // ── Dialog openers ──
    private fun showAgeFilterDialog() {
        // Range rows use FilterProgressDialog and choice rows use FilterVipSelectDialog. Each
        // dialog is keyed by a type string and shown on parentFragmentManager.
        FilterProgressDialog.show(parentFragmentManager, "TYPE_AGE")
    }

    private fun showOnlineFilterDialog() {
        FilterVipSelectDialog.show(parentFragmentManager, "TAP_ONLINE")
    }

    private fun showPhotoFilterDialog() {
        FilterVipSelectDialog.show(parentFragmentManager, "TAP_PHOTO")
    }

    private fun showNewFaceFilterDialog() {
        FilterVipSelectDialog.show(parentFragmentManager, "TAP_NEW_FACE")
    }

    private fun showLanguageFilterDialog() {
        FilterVipSelectDialog.show(parentFragmentManager, "TAP_LANGUAGE")
    }

    private fun showRoleFilterDialog() {
        FilterVipSelectDialog.show(parentFragmentManager, "TAP_ROLE")
    }

    private fun showShapeFilterDialog() {
        FilterVipSelectDialog.show(parentFragmentManager, "TAP_SHAPE")
    }

    private fun showRaceFilterDialog() {
        FilterVipSelectDialog.show(parentFragmentManager, "TAP_RANCE")
    }

    private fun showRelationFilterDialog() {
        FilterVipSelectDialog.show(parentFragmentManager, "TAP_RELATION")
    }

    private fun showLookingForFilterDialog() {
        FilterVipSelectDialog.show(parentFragmentManager, "TAP_LOOK_FOR")
    }

    private fun showNationFilterDialog() {
        FilterVipSelectDialog.show(parentFragmentManager, "TAP_NATION")
    }

    private fun showHairFilterDialog() {
        FilterVipSelectDialog.show(parentFragmentManager, "TAP_HAIR")
    }

    private fun showMeetFilterDialog() {
        FilterVipSelectDialog.show(parentFragmentManager, "TAP_MEET")
    }

    private fun onBackClick(view: View) {
        // ClickUtils.isFastDoubleClick is keyed by the view id, so a rapid second tap on the same
        // button is dropped.
        if (ClickUtils.isFastDoubleClick(view.id)) return
        confirmExitOrDismiss(view)
    }

    private fun onSaveClick(view: View) {
        if (ClickUtils.isFastDoubleClick(view.id)) return
        saveFilters(view)
    }

    private fun onMapClick(view: View) {
        try {
            // The click is tracked before any check runs.
            ProtoExploreUtils.pushMessage(ExploreProtos.Event.CONDITIONAL_FILTERING_PAGE_MAP_FIND_CLICK)
            // isNeedLimit is true when either AppUtils or LocationService reports its map or
            // services check as available. Only then can the map search open, and only for SVIP
            // users; others get the payment page with source map_find. When neither check passes,
            // a single-button notice dialog is shown.
            val isNeedLimit = AppUtils.isGaoDeMapSdkExist() || LocationService.isGooglePlayServicesAvailable()
            if (isNeedLimit) {
                if (VipConfigManager.isSVIP()) {
                    MapSearchUserFragment.show(activity)
                } else {
                    val source = "map_find";
                    NearbyUtils.openVipPayFragment(context, source)
                }
            } else {
                CommonAlertDialog.showDialogWithOne(activity, null,
                    resources.getString(R.string.nearby_gms_dlg_title),
                    resources.getString(R.string.nearby_gms_dlg_content),
                    resources.getString(R.string.nearby_ok), null, null, false, true)
            }
        } catch (e: Exception) {
            // Any exception from tracking, the checks or navigation is printed and swallowed, so a
            // failing tap leaves the page unchanged.
            e.printStackTrace()
        }
    }

    private fun onHeightClick(view: View) {
        // Height is gated for non-SVIP users only under filter types 1 and 2; under any other type
        // the range dialog opens for everyone.
        if (!VipConfigManager.isSVIP() && (BluedConfigPreferencesUtils.getConfigFilterType() == 1 || BluedConfigPreferencesUtils.getConfigFilterType() == 2)) {
            val source = "filter_height";
            NearbyUtils.openVipPayFragment(context, source)
        } else {
            FilterProgressDialog.show(parentFragmentManager, "TYPE_HEIGHT")
        }
    }

    private fun onWeightClick(view: View) {
        // Weight is gated the other way round: SVIP users, or any type other than 0, get the
        // dialog, so only non-SVIP users under type 0 reach the payment page. For example, a
        // non-SVIP user under type 1 is sent to pay for height but gets the weight dialog.
        if (VipConfigManager.isSVIP() || BluedConfigPreferencesUtils.getConfigFilterType() != 0) {
            FilterProgressDialog.show(parentFragmentManager, "TYPE_WIGHT")
        } else {
            val source = "filter_weight";
            NearbyUtils.openVipPayFragment(context, source)
        }
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun show(context: Context?, fromCode: Int = 0) {
            // fromCode is passed as the from_code argument that onCreateConfigured checks for 65.
            // @JvmOverloads gives Java callers an overload without it, which defaults to 0.
            val args = Bundle().apply {
                putInt("from_code", fromCode)
            }
            TerminalActivity.addWithoutFituiArgs(args)
            TransparentActivity.showFragment(context, NearbyFilterFragment::class.java, args)
        }
    }
}
