package com.bramevo.international.ui.chat.manager

import android.content.Context
import com.bramevo.android.core.AppInfo
import com.bramevo.international.ui.chat.listener.OnRefreshRecycleviewListenering
import com.bramevo.international.ui.chat.model.RecentPhotoInfo
import com.bramevo.international.user.UserInfo
import com.google.gson.reflect.TypeToken

/**
 * The user's often-used chat photos (the photo panel's grid and the often-used photos page,
 * OftenPhotoFragment, which names it OftenPhotoManager), the last sent first, kept in the app's
 * preferences per user.
 */
class ChatRecentPhotoManager private constructor() {
    private val photos = mutableListOf<RecentPhotoInfo>()
    private var loadedFor: String? = null

    val isHaveOftenPhoto: Boolean
        get() = getOftenPhoto().isNotEmpty()

    /** Whether the often-used photos page added a photo since it opened. */
    var isChangeOftenPhoto = false

    /** The often-used photos page's grid: the photos, then the cell without a path that adds one; kept up to date. */
    val recentPhotoInfoList: MutableList<RecentPhotoInfo>
        get() {
            getOftenPhoto()
            return grid
        }
    private val grid = mutableListOf<RecentPhotoInfo>()

    /** The photos; [reload] reads them from storage again. */
    @JvmOverloads
    @Synchronized
    fun getOftenPhoto(reload: Boolean = false): List<RecentPhotoInfo> {
        val key = key()
        if (reload || loadedFor != key) {
            photos.clear()
            val json = prefs().getString(key, null)
            if (!json.isNullOrEmpty()) {
                val type = object : TypeToken<List<RecentPhotoInfo>>() {}.type
                photos.addAll(AppInfo.getGson().fromJson<List<RecentPhotoInfo>>(json, type))
            }
            loadedFor = key
            syncGrid()
        }
        return ArrayList(photos)
    }

    /** Moves the sent photos to the front (adding those not yet kept), then tells [done]. */
    @Synchronized
    fun changeOftenPhotoSeat(sent: List<RecentPhotoInfo>, done: (() -> Unit)?) {
        getOftenPhoto()
        val paths = sent.map { it.imgPath }
        photos.removeAll { it.imgPath in paths }
        photos.addAll(0, sent.map { RecentPhotoInfo(it.imgPath, it.width, it.height) })
        save()
        done?.invoke()
    }

    @Synchronized
    fun removeAllOftenPhoto(done: () -> Unit) {
        photos.clear()
        save()
        done()
    }

    /** Puts a photo first (once), marks the list changed when [changed], and has [listener] redraw. */
    @Synchronized
    fun addOftenPhoto(path: String?, width: Int, height: Int, listener: OnRefreshRecycleviewListenering?, changed: Boolean) {
        if (path.isNullOrEmpty()) return
        changeOftenPhotoSeat(listOf(RecentPhotoInfo(path, width, height)), null)
        if (changed) isChangeOftenPhoto = true
        listener?.refreshRecycleview(0)
    }

    private fun save() {
        prefs().edit().putString(key(), AppInfo.getGson().toJson(photos)).apply()
        syncGrid()
    }

    private fun syncGrid() {
        grid.clear()
        grid.addAll(photos)
        grid.add(RecentPhotoInfo("", 0, 0))
    }

    private fun key() = "often_photos_" + UserInfo.getInstance().userId

    private fun prefs() = AppInfo.getAppContext().getSharedPreferences("chat_often_photos", Context.MODE_PRIVATE)

    companion object {
        private val instance = ChatRecentPhotoManager()

        @JvmStatic
        fun get(): ChatRecentPhotoManager = instance
    }
}
