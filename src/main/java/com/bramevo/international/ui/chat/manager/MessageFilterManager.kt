/*
 * Keeps the chat filter selection in sync with ChatPreferencesUtils through one lazily built
 * shared instance. Construction reads the A/B group once. initFilterData then either copies the
 * stored preferences into currentFilters or rewrites the preferences to the all-messages default.
 * isSVIPFilter checks currentFilters for the same three criteria that initFilterData clears for
 * group 0 users without SVIP.
 */
package com.bramevo.international.ui.chat.manager

import com.bramevo.android.statistics.BluedStatistics
import com.bramevo.international.ui.chat.model.FilterMessageEntity
import com.bramevo.international.ui.chat.util.ChatPreferencesUtils
import com.bramevo.international.ui.vip.util.VipConfigManager
import com.bramevo.international.utils.LogUtils

class MessageFilterManager {
    var lastMsgTime = 0L

    /* A/B test group for the message filter */
    val type: Int

    var isNewFilter: Boolean = false
    val currentFilters = FilterMessageEntity()

    init {
        type = BluedStatistics.getAbtest().getAbConfig("消息筛选实验5.11.2_msg_filter", 0)
        initFilterData()
    }

    /**
     * Writes only the default state to preferences: all messages, no toggles, no role and distance
     * "0-50"; currentFilters is left untouched.
     */
    fun resetFilters() {
        ChatPreferencesUtils.setFilterAll(true)
        ChatPreferencesUtils.setFilterOnline(false)
        ChatPreferencesUtils.setFilterGroup(false)
        ChatPreferencesUtils.setFilterPrivacyPhoto(false)
        ChatPreferencesUtils.setFilterWaitReply(false)
        ChatPreferencesUtils.setFilterNoRead(false)
        ChatPreferencesUtils.setFilterRole("")
        ChatPreferencesUtils.setFilterDistance("0-50")
    }

    fun initFilterData() {
        try {
            currentFilters.init()
            if (ChatPreferencesUtils.isFilterAll()){
                resetFilters()
            }else {
                // Group 0 without SVIP loses role, distance and privacy-photo before they are
                // read, so the check below treats them as unset.
                if (type == 0 && !VipConfigManager.isSVIP()) {
                    ChatPreferencesUtils.setFilterRole("")
                    ChatPreferencesUtils.setFilterDistance("0-50")
                    ChatPreferencesUtils.setFilterPrivacyPhoto(false)
                }
                val isOnline = ChatPreferencesUtils.isFilterOnline()
                val isGroup = ChatPreferencesUtils.isFilterGroup()
                val isPrivacyPhoto = ChatPreferencesUtils.isFilterPrivacyPhoto()
                val isWaitReply = ChatPreferencesUtils.isFilterWaitReply()
                val isNoRead = ChatPreferencesUtils.isFilterNoRead()
                val role = ChatPreferencesUtils.getFilterRole()
                val distance = ChatPreferencesUtils.getFilterDistance()
                // An empty distance or "0-50" counts as no distance filter. For example, all
                // toggles off, role "" and distance "0-50" take the reset branch, which leaves
                // currentFilters as init() set it.
                if (isOnline || isGroup || isPrivacyPhoto || isWaitReply || isNoRead || role.isNotEmpty() || (distance.isNotEmpty() && distance != "0-50")) {
                    currentFilters.isAll = false
                    currentFilters.isOnline = isOnline
                    currentFilters.isGroup = isGroup
                    currentFilters.isPrivacyPhoto = isPrivacyPhoto
                    currentFilters.isWaitReply = isWaitReply
                    currentFilters.isNoRead = isNoRead
                    currentFilters.role = role
                    currentFilters.distance = distance
                } else {
                    resetFilters()
                }
            }
        } catch (e: Exception) {
            LogUtils.e(e.message)
        }
    }

    fun isSVIPFilter(): Boolean {
        return currentFilters.isPrivacyPhoto ||
                (currentFilters.distance.isNotEmpty() && currentFilters.distance != "0-50") ||
                currentFilters.role.isNotEmpty()
    }

    companion object {
        /**
         * Built on first access under a lock, so the A/B read and preference load run once per
         * process.
         */
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MessageFilterManager() }

        fun get(): MessageFilterManager {
            return instance
        }
    }
}
