package com.bramevo.international.ui.mine.manager

import android.content.Context
import com.bramevo.international.R
import com.bramevo.international.ui.mine.model.MeetAtModle
import com.bramevo.international.ui.mine.model.SpecialHobbyModle
import com.bramevo.international.ui.profile.model.UserTag
import com.bramevo.library.adapter.base.entity.MultiItemEntity

/**
 * The meet-at options (ids 0..7, named by R.array.meet_at_array_zhu for the user's own profile and
 * meet_at_array_ke for another's) and the one being picked on the edit screens; likewise the special
 * hobbies being picked. The first commit has no hobby table (ids, types, pictures), so the hobby
 * pick list holds the hobbies handed to the pick page.
 */
class MeetAndSpecialManager private constructor() {

    private val meetAtModelList: MutableList<MeetAtModle> = ArrayList()

    /** Fills the pick list with every option, checked where [selected] holds its id. */
    fun getMeetAtModelList(context: Context?, selected: List<MeetAtModle?>?) {
        meetAtModelList.clear()
        meetAtModelList.addAll(allMeetAt(context, true))
        selected?.forEach { chosen ->
            meetAtModelList.firstOrNull { it.id == chosen?.id }?.isCheck = true
        }
    }

    fun getMeetAtModelList(): MutableList<MeetAtModle> = meetAtModelList

    /** The checked options' ids, joined by ","; "" when none is checked. */
    fun getSelectId(): String = meetAtModelList.filter { it.isCheck }.joinToString(",") { it.id.toString() }

    /** The options that [tags] name, in option order; ids that name no option are left out. */
    fun getMyselfMeetAtListById(context: Context?, tags: Array<UserTag>?, self: Boolean): List<MeetAtModle> {
        if (tags.isNullOrEmpty()) {
            return emptyList()
        }
        val ids = tags.mapNotNull { it.id?.trim() }
        return allMeetAt(context, self).filter { ids.contains(it.id.toString()) }
    }

    /** The hobby pick list of the special hobby page. */
    val specialHobbyModleList: MutableList<MultiItemEntity> = ArrayList()

    /** The picked hobbies as "id_type", joined by ","; "" when none is picked. */
    val selectIdAndType: String
        get() = specialHobbyModleList.filterIsInstance<SpecialHobbyModle>().filter { it.isCheck }
            .joinToString(",") { "${it.id}_${it.type}" }

    /** Fills the hobby pick list with the [selected] hobbies, each picked. */
    fun getSpecialHobbyData(selected: List<SpecialHobbyModle?>?) {
        specialHobbyModleList.clear()
        selected?.filterNotNull()?.forEach {
            specialHobbyModleList.add(SpecialHobbyModle(it.type, it.id, it.imageRes, true))
        }
    }

    private fun allMeetAt(context: Context?, self: Boolean): List<MeetAtModle> {
        val names = context?.resources?.getStringArray(
            if (self) R.array.meet_at_array_zhu else R.array.meet_at_array_ke
        ) ?: return emptyList()
        return (0 until minOf(names.size, MEET_AT_COUNT)).map { i ->
            MeetAtModle().apply {
                id = i.toLong()
                meetAtName = names[i]
            }
        }
    }

    companion object {
        private const val MEET_AT_COUNT = 8
        private val instance = MeetAndSpecialManager()

        @JvmStatic
        fun get(): MeetAndSpecialManager = instance
    }
}
