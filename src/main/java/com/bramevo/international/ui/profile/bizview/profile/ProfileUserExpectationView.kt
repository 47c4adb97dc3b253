/*
 * Builds the expectations area of a profile as a flow of pill-shaped tags with icons, taken from a
 * user's basic info. initView must run first: it inflates the layout, sets the flow direction from
 * UiUtils and reads the user id from the fragment's presenter. setMBasicUserInfo can later replace
 * that id, which feeds ifSelf and so how meet-at entries are resolved. updateBaseUserInfoForMiddle
 * hides the section, rebuilds its tags and shows it again only if some tag list is non-empty.
 */
package com.bramevo.international.ui.profile.bizview.profile

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bramevo.android.core.utils.skin.BluedSkinUtils
import com.bramevo.android.module.ui.util.UiUtils
import com.bramevo.android.module.ui.view.dp2px
import com.bramevo.android.module.ui.view.setDrawableStart
import com.bramevo.android.module.ui.view.setSkinTextColor
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.android.module.ui.view.RtlTextView
import com.bramevo.android.module.ui.view.layout.FlowLayout
import com.bramevo.android.module.ui.view.tool.DrawableCreator
import com.bramevo.international.R
import com.bramevo.international.databinding.IncludeUserProfileExpectationBinding
import com.bramevo.international.ui.mine.manager.MeetAndSpecialManager
import com.bramevo.international.ui.profile.fragment.ProfileFragment
import com.bramevo.international.ui.profile.model.BasicUserInfoEntity
import com.bramevo.international.ui.profile.presenter.ProfilePresenter
import com.bramevo.international.user.UserInfo
import com.bramevo.international.utils.ResourceUtils

class ProfileUserExpectationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private var binding: IncludeUserProfileExpectationBinding? = null

    private var basicUserInfo: BasicUserInfoEntity? = null

    private var fragment: ProfileFragment? = null

    private var fromCode: Int = 0

    private var userId: String = ""

    /**
     * True when userId, from the presenter or the last setMBasicUserInfo call, equals the
     * signed-in user's id.
     */
    val ifSelf: Boolean
        get() = TextUtils.equals(userId, UserInfo.getInstance().userId)

    fun getMBasicUserInfo(): BasicUserInfoEntity? {
        return basicUserInfo
    }

    fun initView(fg: ProfileFragment) {
        if(binding == null) {
            binding = IncludeUserProfileExpectationBinding.inflate(LayoutInflater.from(context), this, true)
        }
        fragment = fg
        // The cast throws when getPresenter returns null, so initView needs a fragment whose
        // presenter already exists; null ids on it fall back to 0 and an empty string.
        val presenter = fragment?.getPresenter() as ProfilePresenter
        fromCode = presenter.mFromCode ?: 0
        userId = presenter.mUserId ?: ""

        binding?.apply {
            tagsContainer.setRtl(UiUtils.isRtl())
        }
    }

    /**
     * Reports the tags container's visibility, not this view's; before initView the binding is
     * null and the result is false.
     */
    fun isViewShow(): Boolean {
        return binding?.tagsContainer?.visibility == View.VISIBLE
    }

    fun onReleaseView() {
        binding = null
        fragment = null
    }

    fun setMBasicUserInfo(info: BasicUserInfoEntity?) {
        basicUserInfo = info

        // A null info or null uid leaves the previous userId in place.
        basicUserInfo?.uid?.let {
            userId = it
        }
    }

    fun updateBaseUserInfoForMiddle(baseInfo: BasicUserInfoEntity?) {
        // Does nothing before initView. Otherwise the title and tags start hidden, so a profile
        // with no expectations shows nothing.
        binding?.apply {
            tagsContainer.toGone()
            tvExpectationTitle.toGone()

            val desiredEthnicGroups = baseInfo?.desired_ethnic_groups

            val races = if (!desiredEthnicGroups.isNullOrEmpty()) {
                 // Kotlin's split with limit 0 keeps trailing empty strings, so they are dropped
                 // here: "2,5," gives ["2","5",""] and then ["2","5"]. Empty entries between
                 // commas remain.
                 arrayOf(*desiredEthnicGroups.split(",".toRegex(), 0).dropLastWhile {
                    it.isEmpty()
                }.toTypedArray())
            } else {
                null
            }

            val tagsOversea = baseInfo?.tags_oversea

            if (tagsOversea != null) {
                // Old tags are cleared only on this path, or below when races exist; if both are
                // absent, the old children stay but the container is hidden.
                tagsContainer.removeAllViews()

                // Tags are appended in a fixed order: looking-for first, then meet-at, then races.
                if (!tagsOversea.looking_for.isNullOrEmpty()) {
                    tvExpectationTitle.toVisible()
                    tagsContainer.toVisible()
                    for (itemTag in tagsOversea.looking_for) {
                        addTagView(this@ProfileUserExpectationView, tagsContainer, itemTag.name,
                            getLookingForIcon(itemTag.id))
                    }
                }

                if (!tagsOversea.meet_at.isNullOrEmpty()) {
                    tvExpectationTitle.toVisible()
                    tagsContainer.toVisible()
                    // Ids are resolved to names through MeetAndSpecialManager with ifSelf passed
                    // along; each icon comes from the model's id as text.
                    val tagInfo = MeetAndSpecialManager.get()
                        .getMyselfMeetAtListById(context, tagsOversea.meet_at, ifSelf)

                    for (model in tagInfo) {
                        addTagView(this@ProfileUserExpectationView, tagsContainer, model.meetAtName,
                            getMeetAtIcon(model.id.toString()))
                    }
                }

                // Because apply is inline, this return leaves the whole method when there are no
                // races.
                if (races.isNullOrEmpty()) return

                // Race tags make the title and container visible as well.
                tvExpectationTitle.toVisible()
                tagsContainer.toVisible()
                for(race in races) {
                    addTagView(this@ProfileUserExpectationView, tagsContainer, ResourceUtils.getRanceString(race),
                        R.drawable.skin_profile_desired_ethnic_groups)
                }
            } else {
                // With no overseas tags only races can show; if there are none, the section stays
                // hidden.
                if (!races.isNullOrEmpty()) {
                    tvExpectationTitle.toVisible()
                    tagsContainer.toVisible()
                    tagsContainer.removeAllViews()
                    for (value in races) {
                        addTagView(this@ProfileUserExpectationView, tagsContainer, ResourceUtils.getRanceString(
                            value), R.drawable.skin_profile_desired_ethnic_groups)
                    }
                }
            }
        }
    }

    companion object {

        /**
         * Skips null or blank labels, even when the caller has already made the container visible.
         * Otherwise it adds a trimmed single-line pill with 15sp text, 24dp corners and 12dp by
         * 6dp padding, coloured from the current skin.
         */
        private fun addTagView(view: ProfileUserExpectationView, layout: FlowLayout, s: String?, i: Int) {
            if(s.isNullOrBlank()) return
            RtlTextView(view.context).apply {
                text = s.trim()
                gravity = Gravity.CENTER
                includeFontPadding = false
                maxLines = 1
                ellipsize = TextUtils.TruncateAt.END
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                setSkinTextColor(R.color.Color_Text01)
                background = DrawableCreator.Builder()
                    .setCornersRadius(dp2px(24, context))
                    .setSolidColor(BluedSkinUtils.getSkinColor(context, R.color.Color_Bg02))
                    .build()
                setPadding(dp2px(12, context).toInt(), dp2px(6, context).toInt(), dp2px(12, context)
                    .toInt(), dp2px(6, context).toInt())
                setCompoundDrawablePadding(dp2px(4, context).toInt())
                // Zero means no start icon; both icon lookups in this class always return a
                // drawable, so every tag shown here gets one.
                if (i != 0) {
                    setDrawableStart(BluedSkinUtils.getSkinDrawable(view.context, i))
                }
                this.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    setMargins(0,0,0,0)
                }
            }.also {
                layout.addView(it)
            }
        }

        /**
         * Ids outside this list, including "1_4" and null, fall back to the chat icon.
         */
        private fun getLookingForIcon(lookingForId: String?): Int = when (lookingForId) {
            "1_1" -> R.drawable.skin_profile_looking_for_chat
            "1_2" -> R.drawable.skin_profile_looking_for_date
            "1_3" -> R.drawable.skin_profile_looking_for_friends
            "1_5" -> R.drawable.skin_profile_looking_for_relationship
            "1_6" -> R.drawable.skin_profile_looking_for_right_now
            "1_7" -> R.drawable.skin_profile_looking_for_romantic
            else -> R.drawable.skin_profile_looking_for_chat
        }

        /**
         * Unknown or null ids fall back to the same icon as "0".
         */
        private fun getMeetAtIcon(meetAtId: String?): Int = when(meetAtId) {
            "0" -> R.drawable.skin_profile_meet_at_my_location
            "1" -> R.drawable.skin_profile_meet_at_your_location
            "2" -> R.drawable.skin_profile_meet_at_bar
            "3" -> R.drawable.skin_profile_meet_at_coffee_bar
            "4" -> R.drawable.skin_profile_meet_at_restraunt
            "5" -> R.drawable.skin_profile_meet_shisha
            "6" -> R.drawable.skin_profile_meet_at_selfdrive
            "7" -> R.drawable.skin_profile_meet_at_cinema
            else -> R.drawable.skin_profile_meet_at_my_location
        }
    }
}
