/*
 * Shows each user from a people search as a row with VIP and verification marks, a round avatar, a
 * bio line and a name whose matches of the search words are coloured. setDataItems replaces the
 * rows and addFeedItems appends a page. Both store the search words in keyWords and rewrite each
 * user's height and weight into display text before the list sees the users. convert then reads
 * the stored keyWords for every row it binds, and a tap on any row opens that user's profile.
 */
package com.bramevo.international.ui.chat.search.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.core.utils.skin.BluedSkinUtils
import com.bramevo.android.framework.utils.LocaleUtils
import com.bramevo.android.module.ui.view.getBinding
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentSearchUserListItemBinding
import com.bramevo.international.ui.nearby.model.DistanceNearbyUser
import com.bramevo.international.ui.nearby.util.NearbyUtils
import com.bramevo.international.ui.profile.BuriedPointTool
import com.bramevo.international.ui.profile.fragment.ProfileFragment
import com.bramevo.international.ui.vip.util.VipConfigManager
import com.bramevo.international.utils.AppUtils
import com.bramevo.international.utils.AvatarUtils
import com.bramevo.international.utils.ImageUtils
import com.bramevo.international.utils.ResourceUtils
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder
import java.util.Locale
import kotlin.math.max
import kotlin.math.min

class SearchListAdapter(activity: Activity?, private val requestHost: IRequestHost) : BaseQuickAdapter<DistanceNearbyUser, BaseViewHolder>(R.layout.fragment_search_user_list_item, null) {
    /**
     * Search words from the latest setDataItems or addFeedItems call. convert lowercases this
     * field in place, so after the first highlighted row it holds the lowercase form.
     */
    private var keyWords = ""

    init {
        mContext = activity
    }


    override fun convert(helper: BaseViewHolder, item: DistanceNearbyUser) {
        val binding: FragmentSearchUserListItemBinding = helper.getBinding(FragmentSearchUserListItemBinding::bind)

        //vip
        val vipRankMark = VipConfigManager.get().getVipRankMark(mContext, item.vip_grade, item.vip_exp_lvl, false)
        // The VIP badge shows only when the user has not set is_hide_vip_look to 1 and the config
        // returns a mark for this grade and level; otherwise the view is hidden.
        if (item.is_hide_vip_look != 1 && vipRankMark != null) {
            binding.imgVipVerify.setImageResource(vipRankMark)
            binding.imgVipVerify.visibility = View.VISIBLE
        } else {
            binding.imgVipVerify.visibility = View.GONE
        }

        ResourceUtils.setUserMarks(binding.imgFaceVerify, binding.imgOnline, binding.imgStarVerify, item.live, 0, item.online_state.toInt(), item.vbadge, false, item.is_hide_last_operate, item.face_status)

        //avatar
        ImageLoader.url(requestHost, ImageUtils.getHeaderUrl(0, item.avatar)).circle()
                .placeholder(AvatarUtils.getUserDefaultAvatar(item.uid, true))
                .into(binding.headerView)
        //bio
        val detail = NearbyUtils.getSearchItemDetail(mContext, item)
        if (!TextUtils.isEmpty(detail)) {
            binding.signView.visibility = View.VISIBLE
            binding.signView.text = detail
        } else {
            binding.signView.visibility = View.GONE
        }
        //name
        val name = item.name

        if (name.isNullOrEmpty()) {
            binding.nameView.text = ""
        } else {
            // The match ignores case: both the name and the keywords are lowercased with the
            // default locale. Example: name "AnnA" with keywords "an" matches.
            if (name.lowercase(Locale.getDefault()).contains(keyWords.lowercase(Locale.getDefault()))) {
                val spannableBuilder = SpannableStringBuilder(name)
                keyWords = keyWords.lowercase(Locale.getDefault())
                val searchName = name.lowercase(Locale.getDefault())
                try {
                    var i = 0
                    // Each pass finds the next match at or after i and colours it in the
                    // original-case name. Because the spans use positions from the lowercased
                    // copy, they line up with the name as long as lowercasing keeps the length.
                    while (i < searchName.length) {
                        i = searchName.indexOf(keyWords, i)
                        if (i < 0) {
                            break
                        }

                        // End of the span, clamped to the name length so setSpan gets a valid
                        // range.
                        val min = min(i + keyWords.length, searchName.length)
                        spannableBuilder.setSpan(ForegroundColorSpan(BluedSkinUtils.getSkinColor(mContext, R.color.skin_normal_main)), i, min, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        // i++ yields the old i and then increments it, so max gives i + 1 and the
                        // next search starts one character later. Overlapping matches are found
                        // this way: "aa" in "aaa" colours 0–2 and 1–3.
                        i = max(i++, i)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                binding.nameView.text = spannableBuilder
            } else {
                binding.nameView.text = name
            }
        }

        binding.root.setOnClickListener {
            openProfile(this, item, it)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clear() {
        // Passing null to setNewData empties the list.
        setNewData(null)
    }

    fun setDataItems(items: MutableList<DistanceNearbyUser>?, keyWords: String) {
        this.keyWords = keyWords
        // Formatting must come before setNewData, because convert shows item.height and
        // item.weight as they are.
        formatItems(items)
        setNewData(items)
    }

    /** The next page of a search: formatted like setDataItems, then added after the rows shown. */
    fun addFeedItems(items: MutableList<DistanceNearbyUser>?, keyWords: String) {
        this.keyWords = keyWords
        formatItems(items)
        // Empty or null pages still update keyWords, but they add no rows.
        if (!items.isNullOrEmpty()) {
            addData(items)
        }
    }

    private fun formatItems(items: MutableList<DistanceNearbyUser>?) {
        if (!items.isNullOrEmpty()) {
            val isZh = AppUtils.isZh()

            for (item in items) {
                // Replaces the raw height with text built for the app's own locale. The flag
                // passed is the opposite of isZh, so Chinese UI gets the other unit style. The
                // list items are changed in place.
                val height = ResourceUtils.getHeightString(item.height, LocaleUtils.getAppInnerLocale(), !isZh)
                item.height = height
                val weight = ResourceUtils.getWeightString(item.weight, LocaleUtils.getAppInnerLocale(), !isZh)
                item.weight = weight
            }
        }
    }

    companion object {
        private fun openProfile(adapter: SearchListAdapter, item: DistanceNearbyUser, it: View?) {
            BuriedPointTool.getInstance().userTrack("profile_search")
            // Opens the profile of the tapped user from the adapter's context; the click is
            // tracked as "profile_search" first.
            ProfileFragment.showFromUid(adapter.mContext, item.uid, 0)
        }
    }
}
