package com.bramevo.international.ui.group_vip.manager

import com.bramevo.international.ui.group_vip.model.VipGroupLabel
import com.bramevo.international.ui.group_vip.util.VipGroupPreferencesUtils

/**
 * The group list filter: the topic categories the server offers (mGroupLabels, loaded once) and
 * the filter in force, read from the saved settings by initFilterData.
 */
class GroupFilterManager private constructor() {

    @JvmField
    val mGroupLabels = ArrayList<VipGroupLabel>()

    var filterOn = false
        private set
    var friendOn = false
        private set
    var distance = ""
        private set
    var languages = ""
        private set
    var labels = ""
        private set

    init {
        initFilterData()
    }

    fun initFilterData() {
        filterOn = VipGroupPreferencesUtils.isGroupFilterOn()
        friendOn = VipGroupPreferencesUtils.isGroupFilterFriendOn()
        distance = VipGroupPreferencesUtils.getGroupFilterDistance()
        languages = VipGroupPreferencesUtils.getGroupFilterLanguage()
        labels = VipGroupPreferencesUtils.getGroupFilterLabel()
    }

    /** Adds the filter in force to a group list request (nothing while the filter is off). */
    fun putFilterParams(params: MutableMap<String, Any>) {
        if (!filterOn) return
        params["is_friend"] = if (friendOn) 1 else 0
        if (distance.isNotEmpty()) params["distance"] = distance
        if (languages.isNotEmpty()) params["languages"] = languages
        if (labels.isNotEmpty()) params["labels"] = labels
    }

    companion object {
        private val instance by lazy { GroupFilterManager() }

        @JvmStatic
        fun get(): GroupFilterManager = instance
    }
}
