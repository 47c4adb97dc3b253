/*
 * Builds the profile's tag chips from a BasicUserInfoEntity. Depending on the data, chips cover
 * body shape, hair, ethnic groups, languages, settled city, nation or ethnicity, relationship
 * status and an official or verified badge. initView inflates the layout and reads the user id
 * from the presenter. updateUserInfo stores the entity and rebuilds every chip, clearing the
 * FlowLayout first. Each chip is a rounded pill built by addTagView, which skips blank titles, so
 * a field whose lookup yields nothing adds no chip. Long presses on the description forward to the
 * presenter, with a flag telling apart the original and the translated text.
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
import com.bramevo.android.module.ui.view.dp2px
import com.bramevo.android.module.ui.view.setDrawableStart
import com.bramevo.android.module.ui.view.setSkinTextColor
import com.bramevo.android.module.ui.view.RtlTextView
import com.bramevo.android.module.ui.view.layout.FlowLayout
import com.bramevo.android.module.ui.view.tool.DrawableCreator
import com.bramevo.das.client.profile.PersonalProfileProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.IncludeProfileInfoLayoutBinding
import com.bramevo.international.log.protoTrack.ProtoProfileUtils
import com.bramevo.international.ui.mine.modify_user_info.ModifyUtils
import com.bramevo.international.ui.profile.fragment.ProfileFragment
import com.bramevo.international.ui.profile.model.BasicUserInfoEntity
import com.bramevo.international.ui.profile.presenter.ProfilePresenter
import com.bramevo.international.utils.AppUtils
import com.bramevo.international.utils.AreaUtils
import com.bramevo.international.utils.ResourceUtils

class ProfileUserInfoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet ?= null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), View.OnLongClickListener {
    private var binding: IncludeProfileInfoLayoutBinding?= null
    private var fragment: ProfileFragment? = null
    private var userId: String = ""
    private var basicUserInfo: BasicUserInfoEntity? = null

    /**
     * Inflates once, attached to this view; refreshTags adds nothing while the binding is null, so
     * initView must run before updateUserInfo.
     */
    private fun ensureBindingInflated() {
        if (binding == null) {
            binding = IncludeProfileInfoLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        }
    }

    fun initView(fg: ProfileFragment) {
        ensureBindingInflated()
        this.fragment = fg
        val mUserId = (fg.getPresenter() as ProfilePresenter).mUserId
        this.userId = mUserId ?: ""
    }

    /**
     * True once at least one chip has been added, and false before inflation or after release.
     */
    fun isViewShow(): Boolean {
        binding?.run {
            return flProfileInfoTags.childCount > 0
        }
        return false
    }

    /**
     * Consumes the long press for any view. A press on the original description also sends a
     * translate tracking event that carries the uid, but only when user info is loaded.
     */
    override fun onLongClick(view: View?): Boolean {
        val id = view?.id
        if (id == R.id.tv_description) {
            fragment?.run {
                (presenter as ProfilePresenter?)?.onDescriptionLongClickListener(false, view)
            }

            basicUserInfo?.run {
                ProtoProfileUtils.pushClickMessage(PersonalProfileProtos.Event.PERSONAL_PROFILE_SIGNATURE_TRANSLATE, basicUserInfo?.uid)
            }

        } else if (id == R.id.tv_description_translated) {
            fragment?.run {
                (presenter as ProfilePresenter?)?.onDescriptionLongClickListener(true, view)
            }
        }

        return true
    }

    /**
     * Builds a one-line chip with ellipsized 15sp text, 24dp corners, 12dp horizontal and 6dp
     * vertical padding, and an optional start icon 4dp from the text; an icon of 0 means no icon.
     */
    private fun addTagView(layout: FlowLayout, title: String?, icon: Int) {
        if (!title.isNullOrBlank()) {
            val tagView = RtlTextView(context).apply {
                text = title.trim()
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

                dp2px(12, context).toInt().let { setPadding(it, dp2px(6, context).toInt(), it, dp2px(6, context).toInt()) }
                compoundDrawablePadding = dp2px(4, context).toInt()

                if (icon != 0) {
                    setDrawableStart(BluedSkinUtils.getSkinDrawable(context, icon))
                }

                // -2 by -2 is wrap_content in both directions, and every margin is zero.
                layoutParams = ViewGroup.MarginLayoutParams(-2, -2).apply { setMargins(0, 0, 0, 0) }
            }

            layout.addView(tagView)
        }
    }

    /**
     * Normalizes the " / " and "、" separators to "/", then splits, trims and drops empty pieces.
     * For example "Slim / Toned、Tall" becomes ["Slim", "Toned", "Tall"], and null or blank input
     * gives an empty list.
     */
    private fun splitTags(content: String?): List<String> {
        if (content.isNullOrBlank()) return emptyList()
        return content
            .replace(" / ", "/")
            .replace("、", "/")
            .replace(" ", " ")
            .split("/")
            .map { it.trim() }
            .filter { it.isNotEmpty() }
    }

    /**
     * Chips appear in the order of the steps below, and the method returns early when no user info
     * is stored.
     */
    private fun refreshTags() {
        val user = basicUserInfo ?: return

        val shapeString = user.shape
        val rebindString = user.mate
        val rangeString = user.ethnicity
        val languageString = basicUserInfo?.languages
        val selectedRaceString = basicUserInfo?.ethnic_groups

        binding?.flProfileInfoTags?.run{
            // Clears old chips so that repeated updates never duplicate them.
            removeAllViews()

            // Shape values "0" and "7" map to an empty string and so produce no chip; any other
            // value is looked up and may split into several chips.
            val shape = if(shapeString == "0" || shapeString == "7") {
                ""
            } else{
                ResourceUtils.getShapeString(shapeString)
            }

            val shapeTags = splitTags(shape)
            shapeTags.forEach { tag ->
                addTagView(
                    layout = this,
                    title = tag,
                    icon = R.drawable.skin_profile_shape
                )
            }

            val hairString = user.hair

            // A hair value of -1 produces no chip; any other value is converted to text for the
            // lookup.
            val hair = if (hairString == -1) {
                ""
            } else{
                ResourceUtils.getHairString(hairString.toString())
            }


            val hairTags = splitTags(hair)
            hairTags.forEach { tag ->
                addTagView(
                    layout = this,
                    title = tag,
                    icon = R.drawable.skin_profile_hair
                )
            }

            // ethnic_groups is a comma-separated list. For example "2,5" becomes ["2", "5"], and
            // the whole list becomes one display string and so one chip, with no further
            // splitting.
            if(!selectedRaceString.isNullOrEmpty()){
                val tempList: MutableList<String> = ArrayList()
                if (selectedRaceString.isNotEmpty() && selectedRaceString.split(",").isNotEmpty()) {
                    val races: Array<String> = selectedRaceString.split(",").toTypedArray()
                    val mListRace =
                        ArrayList<String>(mutableListOf<String?>(*races).filterNotNull())
                    tempList.addAll(mListRace)
                }

                val tribe = ModifyUtils.getSelectRanceShowString(tempList)
                addTagView(
                    layout = this,
                    title = tribe,
                    icon = R.drawable.skin_profile_tribe
                )
            }


            // Languages are split on commas the same way, but ModifyUtils is called even for an
            // empty list, and a chip is added only when its result is non-empty.
            val tempList: MutableList<String> = ArrayList()
            if (!languageString.isNullOrEmpty() && languageString.split(",").isNotEmpty()) {
                val languages: Array<String> = languageString.split(",").toTypedArray()
                val mListLanguage = ArrayList<String>(mutableListOf<String?>(*languages).filterNotNull())
                tempList.addAll(mListLanguage)
            }

            val language = ModifyUtils.getSelectLanguageShowString(tempList)
            if(language.isNotEmpty()){
                addTagView(
                    layout = this,
                    title = language,
                    icon = R.drawable.skin_profile_language
                )
            }

            // The settled city becomes one chip, and addTagView drops it when the area text is
            // blank.
            val address = AreaUtils.getTWAreaTxt(user.city_settled, false)
            addTagView(
                layout = this,
                title = address,
                icon = R.drawable.skin_profile_address
            )

            // When AppUtils.isARLanguageSys() is true, nation chips replace ethnicity chips, so at
            // most one of the two kinds is shown.
            if (AppUtils.isARLanguageSys()) {
                val nation = ResourceUtils.getNationString(user.nation)
                splitTags(nation).forEach { country ->
                    addTagView(
                        layout = this,
                        title = country,
                        icon = R.drawable.skin_profile_country
                    )
                }
            } else {
                // Ethnicity values "7" and "-1" are skipped before the lookup.
                if (rangeString != "7" && rangeString != "-1") {
                    val ethnicityString = ResourceUtils.getRaceString(rangeString)
                    splitTags(ethnicityString).forEach { ethnicity ->
                        addTagView(
                            layout = this,
                            title = ethnicity,
                            icon = R.drawable.skin_profile_ethnicity
                        )
                    }
                }
            }

            // Null, empty or "1" relation values produce no chip. A lookup that throws drops only
            // this chip, and the badge step after it still runs.
            try {
                if (!rebindString.isNullOrEmpty() && "1" != rebindString) {
                    val relation = ResourceUtils.getRelationString(rebindString)
                    addTagView(
                        layout = this,
                        title = relation,
                        icon = R.drawable.skin_profile_love_status
                    )
                }
            } catch (e: Exception) {
                // a relation value that cannot be shown is skipped
            }

            // A vbadge of "6" shows the official chip and suppresses the verified chip; otherwise
            // a face_status of 1 adds the verified chip.
            if ("6" == user.vbadge) {
                addTagView(
                    layout = this,
                    title = context.getString(R.string.bd_user_Official_Account),
                    icon = R.drawable.skin_profile_official
                )
            } else {
                val verifyText = user.face_status
                if (verifyText == 1) {
                    addTagView(
                        layout = this,
                        title = context.getString(R.string.bd_user_Verified),
                        icon = R.drawable.skin_profile_verify
                    )
                }
            }
        }
    }

    /**
     * Overwrites the user id taken in initView with the entity's uid. A null entity clears the
     * stored info but leaves the existing chips in place.
     */
    fun updateUserInfo(basicUserInfo: BasicUserInfoEntity?) {
        this.basicUserInfo = basicUserInfo
        this.userId = basicUserInfo?.uid ?: ""

        if (basicUserInfo != null) {
            refreshTags()
        }
    }

    /**
     * Drops the binding and fragment; the inflated chips stay attached to this view.
     */
    fun onReleaseView() {
        binding = null
        fragment = null
    }
}
