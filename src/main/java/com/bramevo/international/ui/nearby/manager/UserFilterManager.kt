package com.bramevo.international.ui.nearby.manager

import com.bramevo.international.ui.nearby.model.FilterUserEntity
import com.bramevo.international.ui.nearby.util.NearbyPreferencesUtils

/**
 * The filters of the nearby user search, as the user saved them (NearbyPreferencesUtils), ready
 * to send. mAddFromParam marks the next search as coming from the recall push.
 */
class UserFilterManager private constructor() {

    val currentFilters = FilterUserEntity()

    @JvmField
    var mAddFromParam = false

    /** Whether the user may try the VIP filters (from the user's additional info). */
    private var trialVipSearch = 0

    init {
        initFilterData()
    }

    /** Reads the saved filters into currentFilters. */
    fun initFilterData() {
        currentFilters.age = NearbyPreferencesUtils.getAgeRange()
        currentFilters.height = NearbyPreferencesUtils.getHeightRange()
        currentFilters.weight = NearbyPreferencesUtils.getWeightRange()
        currentFilters.is_online = if (NearbyPreferencesUtils.getOnline()) "1" else ""
        currentFilters.role = NearbyPreferencesUtils.getFilterRole()
        currentFilters.mate = NearbyPreferencesUtils.getUserFilterSex()
        currentFilters.language = NearbyPreferencesUtils.getLanguagesChoice()
        currentFilters.shape = NearbyPreferencesUtils.getUserFilterShape()
        currentFilters.looking_for = NearbyPreferencesUtils.getUserFilterLookingFor()
        currentFilters.ethnic_groups = NearbyPreferencesUtils.getUserFilterRace()
        currentFilters.nation = NearbyPreferencesUtils.getUserFilterNation()
        currentFilters.hair = NearbyPreferencesUtils.getUserFilterHair()
        currentFilters.meet_at = NearbyPreferencesUtils.getUserFilterMeetAt()
        currentFilters.is_human_face = NearbyPreferencesUtils.getOnlyFace()
        currentFilters.private_photo_count = NearbyPreferencesUtils.getPrivatePic()
        currentFilters.new_face = NearbyPreferencesUtils.getNewUser()
    }

    fun setTrialVipSearch(isTrialVipSearch: Int) {
        trialVipSearch = isTrialVipSearch
    }

    companion object {
        private val instance by lazy { UserFilterManager() }

        @JvmStatic
        fun get(): UserFilterManager = instance
    }
}
