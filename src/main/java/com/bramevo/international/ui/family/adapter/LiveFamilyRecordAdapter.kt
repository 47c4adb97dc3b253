/*
 * Binds family log entries into list rows, each showing a time prefix followed by a localized
 * sentence picked by the entry's type and, for some types, its role. convert builds a
 * SpannableStringBuilder from the time, appends the formatted sentence, then calls
 * highlightUserName for each name or value in it. Each match gets a larger text size and the
 * skin's primary text colour, plus a tap that opens that user's profile when a uid is given. After
 * setting the text, convert compares the entry's day with the row above and shows the date header
 * only on the first row of each day.
 */
package com.bramevo.international.ui.family.adapter

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.core.utils.skin.BluedSkinUtils
import com.bramevo.android.module.ui.view.getBinding
import com.bramevo.android.module.ui.view.sp2px
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.international.R
import com.bramevo.international.databinding.ItemFamilyRecentViolationsBinding
import com.bramevo.international.ui.live.listener.ClickSpanCallback
import com.bramevo.international.ui.live.model.FamilyLog
import com.bramevo.international.ui.live.util.BaseClickSpan
import com.bramevo.international.ui.profile.fragment.ProfileFragment
import com.bramevo.international.utils.DateUtils
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder
import java.util.Date

/**
 * Every string, text size and colour lookup below reads mContext, which is taken from the
 * constructor's context rather than from the view.
 */
class LiveFamilyRecordAdapter(context: Context, requestHost: IRequestHost) :
    BaseQuickAdapter<FamilyLog, BaseViewHolder>(R.layout.item_family_recent_violations) {
    var requestHost: IRequestHost = requestHost

    /**
     * mContext must be set before any row is bound, because convert and highlightUserName both
     * read it.
     */
    init {
        mContext = context
    }

    /**
     * Target of the click spans made in highlightUserName; the tapped view is ignored, only the
     * uid is used, and 0 is passed as the third argument.
     */
    private fun openProfileFromSpan(view: View, uid: String) {
        ProfileFragment.showFromUid(mContext, uid, 0)
    }

    /**
     * Rebuilds the whole row from scratch on each bind: time prefix first, then the sentence, then
     * spans over the names, then the day header check against the previous row.
     */
    override fun convert(helper: BaseViewHolder, item: FamilyLog) {
        // create_time is multiplied by 1000 to give milliseconds, so create_time 60 becomes 60000;
        // the three trailing spaces separate the time from the sentence.
        val recordStr = DateUtils.toHoursString(item.create_time * 1000) + "   "
        val ssb = SpannableStringBuilder(recordStr)
        // If getBinding returns null, every later view update in this method is skipped through
        // the safe calls and the row is left unchanged.
        val vb = getBinding(helper, ItemFamilyRecentViolationsBinding::bind)
        // There is no else branch, so an unlisted type, or a listed type whose required user info
        // is null, leaves the text as just the time prefix.
        when (item.type) {
            9 -> if (item.user_info != null && item.target_user_info != null) {
                var title = ""
                // A role other than 1 or 3 leaves title empty; the empty string is still appended,
                // and highlightUserName then returns at once because content is empty.
                if (item.role == 1) {
                    title = String.format(
                        mContext.getResources()
                            .getString(R.string.bd_Starship_admin_Record1),
                        item.user_info.name, item.target_user_info.name
                    )
                }
                if (item.role == 3) {
                    title = String.format(
                        mContext.getResources()
                            .getString(R.string.bd_Starship_admin_Record2),
                        item.user_info.name, item.target_user_info.name
                    )
                }
                ssb.append(title)
                // The first call links the acting user's uid and the second links the target
                // user's uid; both search from where title starts in the builder.
                highlightUserName(
                    title,
                    ssb,
                    item.user_info.name,
                    item.user_info.uid
                )
                highlightUserName(
                    title,
                    ssb,
                    item.target_user_info.name,
                    item.target_user_info.uid
                )
            }
            10 -> if (item.user_info != null) {
                val title = String.format(
                    mContext.getResources()
                        .getString(R.string.bd_live_family_violation_recordbook1),
                    item.user_info.name
                )
                ssb.append(title)
                highlightUserName(
                    title,
                    ssb,
                    item.user_info.name,
                    item.user_info.uid
                )
            }
            13 -> if (item.user_info != null) {
                var title = ""
                if (item.role == 1) {
                    title = String.format(
                        mContext.getResources()
                            .getString(R.string.bd_Starship_admin_Record3),
                        item.user_info.name
                    )
                }
                if (item.role == 3) {
                    title = String.format(
                        mContext.getResources()
                            .getString(R.string.bd_Starship_admin_Record4),
                        item.user_info.name
                    )
                }
                ssb.append(title)
                highlightUserName(
                    title,
                    ssb,
                    item.user_info.name,
                    item.user_info.uid
                )
            }
            12 -> if (item.user_info != null && item.target_user_info != null) {
                val title = String.format(
                    mContext.getResources()
                        .getString(R.string.bd_Starship_admin_Record5),
                    item.user_info.name, item.target_user_info.name
                )
                ssb.append(title)
                highlightUserName(
                    title,
                    ssb,
                    item.user_info.name,
                    item.user_info.uid
                )
                highlightUserName(
                    title,
                    ssb,
                    item.target_user_info.name,
                    item.target_user_info.uid
                )
            }
            11 -> if (item.user_info != null && item.target_user_info != null) {
                val title = String.format(
                    mContext.getResources()
                        .getString(R.string.bd_Starship_admin_Record6),
                    item.user_info.name, item.target_user_info.name
                )
                ssb.append(title)
                highlightUserName(
                    title,
                    ssb,
                    item.user_info.name,
                    item.user_info.uid
                )
                highlightUserName(
                    title,
                    ssb,
                    item.target_user_info.name,
                    item.target_user_info.uid
                )
            }
            4 -> if (item.user_info != null) {
                val title = String.format(
                    mContext.getResources()
                        .getString(R.string.bd_live_family_violation_recordbook5),
                    item.user_info.name
                )
                ssb.append(title)
                highlightUserName(
                    title,
                    ssb,
                    item.user_info.name,
                    item.user_info.uid
                )
            }
            5 -> if (item.user_info != null) {
                val title = String.format(
                    mContext.getResources()
                        .getString(R.string.bd_live_family_violation_recordbook4),
                    item.user_info.name
                )
                ssb.append(title)
                highlightUserName(
                    title,
                    ssb,
                    item.user_info.name,
                    item.user_info.uid
                )
            }
            1 -> if (item.user_info != null) {
                val title = String.format(
                    mContext.getResources()
                        .getString(R.string.bd_live_family_violation_recordbook7),
                    item.user_info.name, item.name
                )
                ssb.append(title)
                highlightUserName(
                    title,
                    ssb,
                    item.user_info.name,
                    item.user_info.uid
                )
                // item.name has no uid, so it is styled like a user name but gets no click span.
                highlightUserName(title, ssb, item.name)
            }
            2 -> {
                val title = String.format(
                    mContext.getResources()
                        .getString(R.string.bd_live_family_violation_recordbook8),
                    item.name, item.level.toString()
                )
                ssb.append(title)
                // The level is turned into its digits and styled without a click; if item.name is
                // "A12" and level is 12, the first "12" lies inside the name, so that spot is
                // styled instead of the level.
                highlightUserName(title, ssb, item.name)
                highlightUserName(title, ssb, item.level.toString())
            }
            3 -> {
                val title = String.format(
                    mContext.getResources()
                        .getString(R.string.bd_live_family_violation_recordbook9),
                    item.name, item.level.toString()
                )
                ssb.append(title)
                highlightUserName(title, ssb, item.name)
                highlightUserName(title, ssb, item.level.toString())
            }
            6 -> {
                val title = String.format(
                    mContext.getResources()
                        .getString(R.string.bd_live_family_violation_recordbook2),
                    item.old_name, item.name
                )
                ssb.append(title)
                // When old_name equals name, both calls find the same first spot, so the second
                // occurrence in the sentence stays unstyled.
                highlightUserName(title, ssb, item.old_name)
                highlightUserName(title, ssb, item.name)
            }
            7 -> if (item.user_info != null && item.target_user_info != null) {
                val title = String.format(
                    mContext.getResources()
                        .getString(R.string.bd_live_family_violation_recordbook6),
                    item.user_info.name, item.target_user_info.name
                )
                ssb.append(title)
                highlightUserName(
                    title,
                    ssb,
                    item.user_info.name,
                    item.user_info.uid
                )
                highlightUserName(
                    title,
                    ssb,
                    item.target_user_info.name,
                    item.target_user_info.uid
                )
            }
            14 -> if (item.user_info != null && item.target_user_info != null) {
                // Resources.getString with format arguments formats the string resource the same
                // way String.format does in the other branches.
                val title = mContext.resources.getString(
                    R.string.bd_group_family_record_mute,
                    item.user_info.name,
                    item.target_user_info.name
                )
                ssb.append(title)
                highlightUserName(
                    title,
                    ssb,
                    item.user_info.name,
                    item.user_info.uid
                )
                highlightUserName(
                    title,
                    ssb,
                    item.target_user_info.name,
                    item.target_user_info.uid
                )
            }
            15 -> if (item.user_info != null && item.target_user_info != null) {
                val title = mContext.resources.getString(
                    R.string.bd_group_family_record_unmute,
                    item.user_info.name,
                    item.target_user_info.name
                )
                ssb.append(title)
                highlightUserName(
                    title,
                    ssb,
                    item.user_info.name,
                    item.user_info.uid
                )
                highlightUserName(
                    title,
                    ssb,
                    item.target_user_info.name,
                    item.target_user_info.uid
                )
            }
        }

        // The movement method must be set for the click spans in the text to respond to taps.
        vb?.tvViolations?.text = ssb
        vb?.tvViolations?.movementMethod = LinkMovementMethod.getInstance()
        // For the first row this asks for position -1; the code relies on a null result there,
        // which makes the header show.
        val previousItem = getItem(helper.layoutPosition - 1)
        // Two logs from the same day in adjacent rows hide the header on the second one, so each
        // day's header appears once above its first row.
        if (previousItem != null && DateUtils.isTheSameDay(
                Date(item.create_time * 1000),
                Date(previousItem.create_time * 1000)
            )
        ) {
            vb?.tvTime?.toGone()
        } else {
            // The header is set and made visible on every other bind, because a recycled view may
            // still have it gone from an earlier row.
            vb?.tvTime?.text = DateUtils.toYearString(item.create_time.toString())
            vb?.tvTime?.toVisible()
        }
    }

    /**
     * Styles the first match of userName inside content; content must be the last text appended to
     * builder, since the search start is builder length minus content length. With an 8-character
     * prefix and a 20-character content, the builder is 28 long and the search starts at index 8.
     */
    fun highlightUserName(
        content: String?, builder: SpannableStringBuilder?, userName: String,
        uid: String? = null
    ) {
        // An empty name or empty content would match at the search start with zero length, and a
        // null builder has nothing to style, so all three return early with no spans set.
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(content) || builder == null) {
            return
        }
        // Spans are placed by searching the builder text from where content starts, since content
        // was appended last after the time prefix, so the index found is already correct for the
        // builder.
        val name = builder.toString()
        // Only the first occurrence within content is styled. If a name also appears earlier in
        // content, for example as part of the other user's name, that earlier spot gets the spans
        // instead.
        val index = name.indexOf(userName, name.length - content!!.length)
        // A name that is not found within content gets no span; nothing is thrown.
        if (index != -1) {
            //设置大小
            builder.setSpan(
                AbsoluteSizeSpan(15.sp2px(mContext).toInt()),
                index,
                index + userName.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            //设置颜色
            builder.setSpan(
                ForegroundColorSpan(
                    BluedSkinUtils.getSkinColor(
                        mContext,
                        R.color.skin_text_color1
                    )
                ),
                index,
                index + userName.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            //设置可点击
            uid?.let {
                // The click span covers the same range as the size and colour spans; the
                // callback's argument is the tapped view, passed along with the captured uid.
                builder.setSpan(
                    BaseClickSpan(ClickSpanCallback {
                        openProfileFromSpan(it, uid)
                    }),
                    index,
                    index + userName.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }
}
