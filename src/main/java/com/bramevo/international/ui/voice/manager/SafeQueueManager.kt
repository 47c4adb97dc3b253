package com.bramevo.international.ui.voice.manager

import com.bramevo.international.ui.voice.modle.VoicePickHotModel
import java.util.LinkedList

/**
 * The queue of the hot-pick seat animations, first in first out; every call holds the queue's lock,
 * so events may be added from any thread.
 */
class SafeQueueManager {

    private val queue = LinkedList<VoicePickHotModel>()

    @Synchronized
    fun add(model: VoicePickHotModel) {
        queue.add(model)
    }

    @Synchronized
    fun poll(): VoicePickHotModel? = queue.poll()

    @Synchronized
    fun size(): Int = queue.size

    @Synchronized
    fun isEmpty(): Boolean = queue.isEmpty()

    /** Drops every queued event of this type. */
    @Synchronized
    fun removeEventType(eventType: Int) {
        queue.removeAll { it.eventType == eventType }
    }
}
