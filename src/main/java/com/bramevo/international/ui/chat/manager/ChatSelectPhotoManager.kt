package com.bramevo.international.ui.chat.manager

import com.bramevo.international.ui.chat.model.RecentPhotoInfo

/** The photos picked in the chat's photo panel, in the order they were picked. */
class ChatSelectPhotoManager private constructor() {
    val list = mutableListOf<RecentPhotoInfo>()

    fun size(): Int = list.size

    fun add(info: RecentPhotoInfo) {
        if (!list.contains(info)) list.add(info)
    }

    fun remove(info: RecentPhotoInfo) {
        list.remove(info)
    }

    fun clear() {
        list.clear()
    }

    companion object {
        private val instance = ChatSelectPhotoManager()

        @JvmStatic
        fun get(): ChatSelectPhotoManager = instance
    }
}
