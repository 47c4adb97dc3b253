/*
 * Reads and writes per-user flags and filter strings in the app's default SharedPreferences. Every
 * getter and setter builds its key by putting the current user id in front of a fixed name, so
 * another logged-in user reads and writes a separate set of values. The setters use apply(), so
 * later reads in the same process see the new value at once.
 */
package com.bramevo.international.ui.group_vip.util

import android.content.SharedPreferences
import com.bramevo.international.user.UserInfo
import com.bramevo.international.utils.PreferencesUtils

/**
 * The user's group settings in the default preferences, each key prefixed with the user id: the
 * one-time guides and the group list filter (on/off, friends only, distance "start-end", and the
 * picked languages and topic ids joined by ",").
 */
object VipGroupPreferencesUtils {

    /**
     * Fetched on every call rather than kept in a field, so each read and write goes to whatever
     * PreferencesUtils returns at that moment.
     */
    private fun prefs(): SharedPreferences = PreferencesUtils.getShare_pf_default()

    /**
     * No separator is inserted: with user id 1001 the filter switch is stored under
     * "1001group_filter_on". The id is read anew on each call.
     */
    private fun key(name: String): String = UserInfo.getInstance().getUserId() + name

    /**
     * Reads false until setGroupCreateNew(true) has run for this same user id.
     */
    @JvmStatic
    fun isGroupCreateNew(): Boolean = prefs().getBoolean(key("group_create_new"), false)

    @JvmStatic
    fun setGroupCreateNew(seen: Boolean) {
        prefs().edit().putBoolean(key("group_create_new"), seen).apply()
    }

    @JvmStatic
    fun isGroupProfileGuide(): Boolean = prefs().getBoolean(key("group_profile_guide"), false)

    @JvmStatic
    fun setGroupProfileGuide(shown: Boolean) {
        prefs().edit().putBoolean(key("group_profile_guide"), shown).apply()
    }

    @JvmStatic
    fun isGroupFilterOn(): Boolean = prefs().getBoolean(key("group_filter_on"), false)

    @JvmStatic
    fun setGroupFilter(on: Boolean) {
        prefs().edit().putBoolean(key("group_filter_on"), on).apply()
    }

    @JvmStatic
    fun isGroupFilterFriendOn(): Boolean = prefs().getBoolean(key("group_filter_friend"), false)

    @JvmStatic
    fun setGroupFilterFriend(on: Boolean) {
        prefs().edit().putBoolean(key("group_filter_friend"), on).apply()
    }

    /**
     * The elvis turns a null from getString into a non-null String for Java callers.
     */
    @JvmStatic
    fun getGroupFilterDistance(): String = prefs().getString(key("group_filter_distance"), "") ?: ""

    @JvmStatic
    fun setGroupFilterDistance(range: String) {
        // Stored as given; the "start-end" form is not checked here.
        prefs().edit().putString(key("group_filter_distance"), range).apply()
    }

    @JvmStatic
    fun getGroupFilterLanguage(): String = prefs().getString(key("group_filter_language"), "") ?: ""

    @JvmStatic
    fun setGroupFilterLanguage(languages: String) {
        // Stored as given; the ","-joined form is built by the caller.
        prefs().edit().putString(key("group_filter_language"), languages).apply()
    }

    @JvmStatic
    fun getGroupFilterLabel(): String = prefs().getString(key("group_filter_label"), "") ?: ""

    @JvmStatic
    fun setGroupFilterLabel(labels: String) {
        prefs().edit().putString(key("group_filter_label"), labels).apply()
    }
}
