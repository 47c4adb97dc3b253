/*
 * Drives a row of equipped-badge slots, each a ProfileBadgeAvatarInfo that counts as filled when
 * its icon is non-empty and as empty otherwise. selectedPosition is the state every method shares:
 * setNewData, addBadge and removeBadge move it to the first empty slot, touchPosition moves it to
 * a tapped empty slot, and addBadge writes into whatever slot it points at. Slots are changed in
 * place and the whole list is redrawn afterwards. getBadgeIds and getBadgeIdPosition read the
 * filled slots back as comma-joined strings.
 */
package com.bramevo.international.ui.profile.adapter

import android.annotation.SuppressLint
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.international.R
import com.bramevo.international.ui.profile.fragment.ProfileBadgeDialogFragment
import com.bramevo.international.ui.profile.model.ProfileBadgeAvatarInfo
import com.bramevo.international.ui.profile.model.ProfileBadgeModel
import com.bramevo.international.user.UserInfo
import com.bramevo.library.adapter.base.BaseMultiItemQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder
import com.bramevo.library.adapter.base.entity.MultiItemEntity

class ProfileEquippedBadgeListAdapter(val requestHost: IRequestHost) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(null) {
    /**
     * Index into getData() of the empty slot that addBadge fills next, or -1 when none is
     * selected, in which case addBadge copies nothing.
     */
    var selectedPosition = -1

    init {
        J(0, R.layout.item_profile_equipped_badge)
        J(1, R.layout.item_profile_equipped_badge_line)
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity?) {
        // Only type 0 rows are bound here; type 1 rows keep their layout as inflated, and a null
        // item matches no branch.
        when (item?.itemType) {
            0 -> bindBadge(helper, item)
        }
    }

    fun bindBadge(helper: BaseViewHolder?, item: MultiItemEntity?) {
        (item as? ProfileBadgeAvatarInfo)?.let {
            helper?.let { viewHolder ->
                val ivBadge = viewHolder.getView<ImageView>(R.id.iv_badge)
                // An empty icon marks an empty slot, drawn as an add button whose look depends on
                // whether it is the selected slot.
                if(it.icon.isNullOrEmpty()){
                    if(it.select){
                        ivBadge.setImageResource(R.drawable.skin_profile_badge_select_add)
                    }else{
                        ivBadge.setImageResource(R.drawable.skin_profile_badge_add)
                    }
                }else{
                    ImageLoader.url(requestHost,it.icon?:"").into(ivBadge)
                }

                // The remove button's visibility follows whether the slot is filled.
                viewHolder.setGone(R.id.iv_remove,!it.icon.isNullOrEmpty())
                viewHolder.addOnClickListener(R.id.iv_remove)
            }
        }

    }

    @SuppressLint("NotifyDataSetChanged")
    fun addBadge(data: ProfileBadgeAvatarInfo?) {
        data?.let {
            // With selectedPosition at -1 or pointing at a non-badge row no slot is written, yet
            // the list is still redrawn below.
            getData().getOrNull(selectedPosition)?.let {
                if (it is ProfileBadgeAvatarInfo) {
                    // Fields are copied into the existing slot object rather than replacing it, so
                    // the list keeps its size and order.
                    it.id = data.id
                    it.name = data.name
                    it.description = data.description
                    it.icon = data.icon
                    it.grey_icon = data.grey_icon
                    it.url = data.url
                    it.set_wear(data.is_wear())
                    it.never_expire = data.never_expire
                    it.expire_seconds = data.expire_seconds
                    it.select = false
                    // Selection then moves to the first empty slot in list order; if every slot is
                    // now filled it stays -1 and later addBadge calls copy nothing until a slot is
                    // freed. Example: slots [filled, selected empty, empty] leave index 2 selected
                    // after the add.
                    selectedPosition = -1
                    // select the first empty slot
                    for ((index, any) in getData().withIndex()) {
                        if (any is ProfileBadgeAvatarInfo) {
                            if (any.icon.isNullOrEmpty()) {
                                selectedPosition = index
                                any.select = any.icon.isNullOrEmpty()
                                break
                            }
                        }
                    }
                }
            }
            notifyDataSetChanged()
        }
    }

    fun getBadgeIdPosition(): String {
        val stringBuffer = StringBuffer()
        // Collects a number derived from the index of each filled slot, in list order and
        // comma-separated; the result is an empty string when no slot is filled.
        getData().forEachIndexed { index, any ->
            (any as? ProfileBadgeAvatarInfo)?.let {
                if (!it.icon.isNullOrEmpty()) {
                    if (stringBuffer.isNotEmpty()) {
                        stringBuffer.append(",")
                    }
                    if (index == 0) {
                        stringBuffer.append(index + 1)
                    } else {
                        stringBuffer.append(index)
                    }

                }
            }
        }
        return stringBuffer.toString()
    }

    fun getBadgeIds(): String {
        val stringBuffer = StringBuffer()
        // Example: filled slots with ids 12 and 40 and an empty slot between them give "12,40";
        // empty slots add nothing.
        getData().forEachIndexed { index, any ->
            (any as? ProfileBadgeAvatarInfo)?.let {
                if (!it.icon.isNullOrEmpty()) {
                    if (stringBuffer.isNotEmpty()) {
                        stringBuffer.append(",")
                    }
                    stringBuffer.append(it.id)
                }
            }
        }
        return stringBuffer.toString()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun removeBadge(position: Int) {
        getData().getOrNull(position)?.let {
            if (it is ProfileBadgeAvatarInfo) {
                // Resetting every field to empty or zero turns the slot back into an empty one,
                // since emptiness is judged by the icon alone.
                it.id = 0
                it.name = ""
                it.description = ""
                it.icon = ""
                it.grey_icon = ""
                it.url = ""
                it.set_wear(0)
                it.never_expire = 0
                it.expire_seconds = 0
                it.select = false
                selectedPosition = -1
                // The first empty slot, which may be the one just cleared or an earlier one,
                // becomes selected and later empty slots are deselected; filled slots keep their
                // select flag. Example: clearing index 3 while index 1 is already empty selects
                // index 1.
                getData().forEachIndexed { index, any ->
                    if (any is ProfileBadgeAvatarInfo) {
                        if (any.icon.isNullOrEmpty()) {
                            if (selectedPosition == -1) {
                                selectedPosition = index
                                any.select = any.icon.isNullOrEmpty()
                            } else {
                                any.select = false
                            }
                        }
                    }
                }
                notifyDataSetChanged()
            }
        }
    }

    override fun setNewData(data: MutableList<MultiItemEntity>?) {
        // The selection is cleared, then the first empty slot of the new list gets it.
        selectedPosition = -1
        data?.forEachIndexed { index, any ->
            if (any is ProfileBadgeAvatarInfo) {
                // return@forEachIndexed only ends the current iteration; the selectedPosition
                // check is what stops later empty slots from being picked.
                if (any.icon.isNullOrEmpty()) {
                    if (selectedPosition == -1) {
                        selectedPosition = index
                        any.select = any.icon.isNullOrEmpty()
                        return@forEachIndexed
                    }
                }
            }
        }

        super.setNewData(data)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun touchPosition(position: Int, activity: FragmentActivity): Int {
        getData().getOrNull(position)?.let {
            if (it is ProfileBadgeAvatarInfo) {
                // Tapping an empty slot makes it the only selected one and the target of the next
                // addBadge.
                if (it.icon.isNullOrEmpty()) {
                    getData().forEachIndexed { index, any ->
                        val select = index == position
                        (any as? ProfileBadgeAvatarInfo)?.select = select
                        if (select) {
                            selectedPosition = index
                        }
                    }
                    notifyDataSetChanged()
                } else {
                    // Tapping a filled slot leaves the selection unchanged and opens the badge
                    // detail dialog for the current user, passing the slot id as both id
                    // arguments.
                    ProfileBadgeDialogFragment.showDia(activity, ProfileBadgeModel(it.icon, 0, it.id, it.id).apply {
                        name = it.name
                        description = it.description
                        expire_seconds = it.expire_seconds
                        never_expire = it.never_expire
                    }, UserInfo.getInstance().userId)
                }
            }
        }
        // Out-of-range positions, non-badge rows and filled slots all return the selection
        // unchanged.
        return selectedPosition
    }

}
