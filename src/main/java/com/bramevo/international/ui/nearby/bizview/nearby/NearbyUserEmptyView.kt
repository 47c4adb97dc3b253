/*
 * Shows one empty-state layout (title, image, message and three action buttons) and reshapes it
 * for many screens. A caller first runs an initView overload, which inflates the layout once and
 * stores it in binding. The caller then runs one initFor method, which sets the image and message
 * and chooses which views are visible. Only the MvpFragment overload attaches click handlers, and
 * those route through the companion functions to a NearbyChildFragment or to the filter dialog.
 * Every initFor method works through binding?.apply, so it does nothing before initView or after
 * onReleaseView.
 */
package com.bramevo.international.ui.nearby.bizview.nearby

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.utils.skin.BluedSkinUtils
import com.bramevo.android.framework.permission.PermissionHelperUtils
import com.bramevo.android.module.ui.mvp.fragment.CommonMvpDialogFragment
import com.bramevo.android.module.ui.mvp.fragment.CommonMvpFragment
import com.bramevo.android.module.ui.mvp.fragment.MvpDialogFragment
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.dp2px
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.das.client.explore.ExploreProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.ItemNearbyEmptyViewBinding
import com.bramevo.international.log.protoTrack.ProtoExploreUtils
import com.bramevo.international.ui.nearby.fragment.NearbyChildFragment
import com.bramevo.international.ui.nearby.fragment.NearbyFilterFragment
import com.bramevo.international.ui.nearby.util.NearbyUtils
import com.bramevo.international.utils.ResourceUtils

/**
 * The only state is binding. Each initFor call changes only the views it names, so margins,
 * padding, text colour and size, or a hidden image set by one call stay as they are if a different
 * initFor later runs on the same instance.
 */
class NearbyUserEmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @JvmField
    var binding: ItemNearbyEmptyViewBinding? = null

    /**
     * This is the only overload that attaches click handlers. The lambdas capture fg, so the
     * listeners keep that fragment reachable for as long as they stay on the buttons.
     */
    fun initView(fg: MvpFragment<*, *>) {
        // The null check reuses existing views on repeat calls. Inflating with attachToRoot true
        // adds the layout as a child of this FrameLayout, so a second inflate would add a second
        // child.
        if (binding == null) {
            binding = ItemNearbyEmptyViewBinding.inflate(LayoutInflater.from(context), this, true)
        }

        // Listeners are attached on every call, even when the binding already existed before this
        // call.
        binding?.run {
            tvSettingLocation.setOnClickedListener {
                onSettingLocationClick(fg, it)
            }
            tvRefresh.setOnClickedListener {
                onRefreshClick(fg, it)
            }
            tvGoFilter.setOnClickedListener {
                // The filter handler gets this view instead of fg, because it needs only a Context
                // to open the dialog.
                onGoFilterClick(this@NearbyUserEmptyView, it)
            }
        }


        // Only a NearbyChildFragment gets a state chosen here. Other MvpFragment callers must run
        // an initFor method themselves, or the layout keeps its inflated defaults.
        if (fg is NearbyChildFragment) {
            initForNearby()
        }
    }

    /**
     * This overload and the next two only inflate the layout. They attach no click listeners, so
     * the location, refresh and filter buttons get no handler from this class for these fragment
     * types.
     */
    fun initView(fg: CommonMvpFragment<*>) {
        if (binding == null) {
            binding = ItemNearbyEmptyViewBinding.inflate(LayoutInflater.from(context), this, true)
        }
    }

    fun initView(fg: CommonMvpDialogFragment<*>) {
        if (binding == null) {
            binding = ItemNearbyEmptyViewBinding.inflate(LayoutInflater.from(context), this, true)
        }
    }

    fun initView(fg: MvpDialogFragment<*, *>) {
        if (binding == null) {
            binding = ItemNearbyEmptyViewBinding.inflate(LayoutInflater.from(context), this, true)
        }
    }

    /**
     * Only the reference is cleared; the inflated views stay attached as children. After this,
     * every initFor call does nothing until an initView runs, and that initView inflates and
     * attaches a new set of views.
     */
    fun onReleaseView() {
        binding = null
    }

    /**
     * An errorType of 1 shows the no-more-users image and text. Any other value, including 0,
     * shows the network-failure image and the loading-failed text. The title and all three buttons
     * are hidden in both cases.
     */
    fun initForLiveUsers(errorType: Int) {
        binding?.apply {
            tvEmptyTitle.toGone()
            if (errorType == 1) {
                imgEmptyMark.setImageDrawable(
                    BluedSkinUtils.getSkinDrawable(context, R.drawable.skin_common_failed_empty_live)
                )
                tvEmptyContent.text = context.getString(R.string.bd_default_no_more_users)
            } else {
                imgEmptyMark.setImageDrawable(
                    BluedSkinUtils.getSkinDrawable(context, R.drawable.skin_common_failed_network)
                )
                tvEmptyContent.text = context.getString(R.string.bd_loading_faild)
            }
            tvEmptyContent.toVisible()
            tvSettingLocation.toGone()
            tvRefresh.toGone()
            tvGoFilter.toGone()
        }
    }

    /**
     * Picks one of three states in priority order. A missing fine-location permission beats an
     * active filter, and an active filter beats the plain empty list. For example, with permission
     * granted and NearbyUtils.isFilterOpen() true, the title is hidden and only the filter button
     * shows. This method never sets tvEmptyContent visibility, so that view keeps whatever an
     * earlier call left.
     */
    fun initForNearby() {
        binding?.apply {
            if (!PermissionHelperUtils.hasPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)) {
                // 定位失败
                tvEmptyTitle.toVisible()
                tvEmptyTitle.text =
                    context.getString(R.string.bd_explore_map_location_failed_title)
                imgEmptyMark.setImageDrawable(
                    BluedSkinUtils.getSkinDrawable(
                        context,
                        R.drawable.skin_common_failed_empty_command
                    )
                )
                tvEmptyContent.text =
                    context.getString(R.string.bd_explore_map_location_failed_desc)
                // Without the permission, the location-settings button is the only action shown;
                // its click calls NearbyChildFragment.startLocationSetting.
                tvSettingLocation.toVisible()
                tvRefresh.toGone()
                tvGoFilter.toGone()
            } else if (NearbyUtils.isFilterOpen()) {
                // 过滤条件
                tvEmptyTitle.toGone()
                imgEmptyMark.setImageDrawable(
                    BluedSkinUtils.getSkinDrawable(
                        context,
                        R.drawable.skin_common_failed_empty_nothing
                    )
                )
                tvEmptyContent.text = context.getString(R.string.bd_explore_filter_none_desc)
                tvSettingLocation.toGone()
                tvRefresh.toGone()
                // The filter button is shown only in this branch, and its click opens the filter
                // dialog through onGoFilterClick.
                tvGoFilter.toVisible()
            } else {
                tvEmptyTitle.toGone()
                imgEmptyMark.setImageDrawable(
                    BluedSkinUtils.getSkinDrawable(
                        context,
                        R.drawable.skin_common_failed_empty_nothing
                    )
                )
                tvEmptyContent.text = context.getString(R.string.bd_explore_notice_empty)
                tvSettingLocation.toGone()
                tvRefresh.toGone()
                tvGoFilter.toGone()
            }
        }
    }

    /**
     * Uses a hard cast to LinearLayout.LayoutParams, so this method requires the image's parent to
     * be a LinearLayout. If it is not, the cast throws ClassCastException.
     */
    fun initForRanking() {
        binding?.apply {
            tvEmptyTitle.toGone()
            (imgEmptyMark.layoutParams as LinearLayout.LayoutParams).apply {
                topMargin = dp2px(66, context).toInt()
                // Assigning layoutParams back makes the view request a new layout, so the 66dp top
                // margin takes effect.
                imgEmptyMark.layoutParams = this
            }
            imgEmptyMark.setImageDrawable(
                BluedSkinUtils.getSkinDrawable(context, R.drawable.skin_common_failed_empty_nothing)
            )
            tvEmptyContent.text = context.getString(R.string.bd_voice_newrank_none1)
            tvEmptyContent.toVisible()
            tvSettingLocation.toGone()
            tvRefresh.toGone()
            tvGoFilter.toGone()
        }
    }

    /**
     * Shows the message-style image with the no-visited text and hides the title and all buttons.
     */
    fun initForChatUserSelect() {
        binding?.apply {
            tvEmptyTitle.toGone()
            imgEmptyMark.setImageDrawable(
                BluedSkinUtils.getSkinDrawable(context, R.drawable.skin_common_failed_empty_message)
            )
            tvEmptyContent.text = context.getString(R.string.no_visited)
            tvEmptyContent.toVisible()
            tvSettingLocation.toGone()
            tvRefresh.toGone()
            tvGoFilter.toGone()
        }
    }

    fun initForFollowUserSelect() {
        binding?.apply {
            tvEmptyTitle.toGone()
            tvEmptyContent.text = context.getString(R.string.no_follows)
            imgEmptyMark.setImageDrawable(
                BluedSkinUtils.getSkinDrawable(context, R.drawable.skin_common_failed_empty_like)
            )
            tvEmptyContent.toVisible()
            tvSettingLocation.toGone()
            tvRefresh.toGone()
            tvGoFilter.toGone()
        }
    }

    /**
     * Shows the generic empty image with the visitor-page empty text and hides the title and all
     * buttons.
     */
    fun initForHee() {
        binding?.apply {
            tvEmptyTitle.toGone()
            imgEmptyMark.setImageDrawable(
                BluedSkinUtils.getSkinDrawable(context, R.drawable.skin_common_failed_empty_nothing)
            )
            tvEmptyContent.text = context.getString(R.string.bd_vip_visitorPAGE_Empty)
            tvEmptyContent.toVisible()
            tvSettingLocation.toGone()
            tvRefresh.toGone()
            tvGoFilter.toGone()
        }
    }

    /**
     * Has the same visibility and image as initForVoicePkRank; only the message string differs.
     */
    fun initForVoicePkStart() {
        binding?.apply {
            tvEmptyTitle.toGone()
            tvEmptyContent.toVisible()
            tvSettingLocation.toGone()
            tvRefresh.toGone()
            tvGoFilter.toGone()
            tvEmptyContent.text = context.getString(R.string.bd_voice_pk_friendlist_no)
            imgEmptyMark.setImageDrawable(
                BluedSkinUtils.getSkinDrawable(context, R.drawable.skin_common_failed_empty_voice_bgm)
            )
        }
    }

    fun initForVoicePkRank() {
        binding?.apply {
            tvEmptyTitle.toGone()
            tvEmptyContent.toVisible()
            tvSettingLocation.toGone()
            tvRefresh.toGone()
            tvGoFilter.toGone()
            tvEmptyContent.text = context.getString(R.string.bd_livehouse_nodata)
            imgEmptyMark.setImageDrawable(
                BluedSkinUtils.getSkinDrawable(context, R.drawable.skin_common_failed_empty_voice_bgm)
            )
        }
    }

    /**
     * Sets a 50dp top margin and a 1dp bottom margin on the image. It gives the message 50dp
     * padding on the left and right while keeping its existing top and bottom padding.
     */
    fun initForVoiceUser(sort: Int) {
        binding?.apply {
            tvEmptyTitle.toGone()
            tvEmptyContent.toVisible()
            tvSettingLocation.toGone()
            tvRefresh.toGone()
            tvGoFilter.toGone()

            (imgEmptyMark.layoutParams as? LinearLayout.LayoutParams).apply {
                this?.topMargin = dp2px(50, context).toInt()
                this?.bottomMargin = dp2px(1, context).toInt()
                imgEmptyMark.layoutParams = this
                tvEmptyContent.setPadding(
                    dp2px(50, context).toInt(),
                    tvEmptyContent.paddingTop,
                    dp2px(50, context).toInt(),
                    tvEmptyContent.paddingBottom
                )
            }

            // sort chooses the message. The values 0, 1, 9 and 10 each get their own text with the
            // generic empty image. The values 11 and 12 read their text through ResourceUtils and
            // load their image with ImageLoader instead of the skin utility. Any other value falls
            // back to the same text and image as 10.
            when (sort) {
                0 -> {
                    tvEmptyContent.text = context.getString(R.string.bd_voice_noroom)
                    imgEmptyMark.setImageDrawable(
                        BluedSkinUtils.getSkinDrawable(
                            context,
                            R.drawable.skin_common_failed_empty_nothing
                        )
                    )
                }
                1 -> {
                    tvEmptyContent.text = context.getString(R.string.bd_voice_room_region_select_none_copy)
                    imgEmptyMark.setImageDrawable(
                        BluedSkinUtils.getSkinDrawable(
                            context,
                            R.drawable.skin_common_failed_empty_nothing
                        )
                    )
                }
                9 -> {
                    tvEmptyContent.text = context.getString(R.string.bd_voice_noroom_follow2)
                    imgEmptyMark.setImageDrawable(
                        BluedSkinUtils.getSkinDrawable(
                            context,
                            R.drawable.skin_common_failed_empty_nothing
                        )
                    )
                }
                10 -> {
                    tvEmptyContent.text = context.getString(R.string.bd_voice_noroom_follow)
                    imgEmptyMark.setImageDrawable(
                        BluedSkinUtils.getSkinDrawable(
                            context,
                            R.drawable.skin_common_failed_empty_nothing
                        )
                    )
                }
                11 -> {
                    tvEmptyContent.text = ResourceUtils.getString(R.string.bd_voice_rank_nonecopy)
                    ImageLoader.res(
                        null,
                        R.drawable.skin_common_failed_empty_visit
                    ).into(imgEmptyMark)
                }
                12 -> {
                    tvEmptyContent.text = ResourceUtils.getString(R.string.bd_voice_loadingfailed_copy)
                    ImageLoader.res(
                        null,
                        R.drawable.skin_common_failed_network
                    ).into(imgEmptyMark)
                }
                else -> {
                    tvEmptyContent.text = context.getString(R.string.bd_voice_noroom_follow)
                    imgEmptyMark.setImageDrawable(
                        BluedSkinUtils.getSkinDrawable(
                            context,
                            R.drawable.skin_common_failed_empty_nothing
                        )
                    )
                }
            }
        }
    }

    /**
     * Hides the image completely and restyles the message to the skin's third text colour at 13sp.
     * No other initFor method resets colour, size or image visibility, so these changes stay on
     * this instance.
     */
    fun initForVoiceRoomCover() {
        binding?.apply {
            tvEmptyTitle.toGone()
            imgEmptyMark.toGone()
            tvEmptyContent.text = context.getString(R.string.bd_voice_adminset_coverset_roomcover_none)
            tvEmptyContent.setTextColor(
                BluedSkinUtils.getSkinColor(
                    context,
                    R.color.skin_text_color3
                )
            )
            tvEmptyContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
            tvEmptyContent.toVisible()
            tvSettingLocation.toGone()
            tvRefresh.toGone()
            tvGoFilter.toGone()
        }
    }

    /**
     * Shows only the loading image; both text views and all buttons are hidden.
     */
    fun initForFamilyApplication() {
        binding?.apply {
            tvEmptyTitle.toGone()
            imgEmptyMark.setImageDrawable(
                BluedSkinUtils.getSkinDrawable(
                    context,
                    R.drawable.skin_common_failed_loading
                )
            )
            tvEmptyContent.toGone()
            tvSettingLocation.toGone()
            tvRefresh.toGone()
            tvGoFilter.toGone()
        }
    }

    /**
     * Uses the same loading image as initForFamilyApplication, but also shows the
     * family-application empty text.
     */
    fun initForFamilySquare() {
        binding?.apply {
            tvEmptyTitle.toGone()
            imgEmptyMark.setImageDrawable(
                BluedSkinUtils.getSkinDrawable(
                    context,
                    R.drawable.skin_common_failed_loading
                )
            )
            tvEmptyContent.text = ResourceUtils.getString(R.string.bd_group_family_Application_empty)
            tvEmptyContent.toVisible()
            tvSettingLocation.toGone()
            tvRefresh.toGone()
            tvGoFilter.toGone()
        }
    }

    /**
     * type chooses the message. "nearby" and "my_group" each have their own string, and any other
     * value gets the second community placeholder. The image's params are hard-cast to
     * LinearLayout.LayoutParams, as in initForRanking.
     */
    fun initForParty(type: String) {
        binding?.apply {
            tvEmptyTitle.toGone()
            (imgEmptyMark.layoutParams as LinearLayout.LayoutParams).apply {
                topMargin = dp2px(174, context).toInt()
            }
            imgEmptyMark.setImageDrawable(
                BluedSkinUtils.getSkinDrawable(context, R.drawable.skin_common_failed_empty_message)
            )
            tvEmptyContent.text = when (type) {
                "nearby" -> context.getString(R.string.bd_community_placeholder_1)
                "my_group" -> context.getString(R.string.bd_default_no_groupchat)
                else -> context.getString(R.string.bd_community_placeholder_2)
            }
            tvEmptyContent.toVisible()
            tvSettingLocation.toGone()
            tvRefresh.toGone()
            tvGoFilter.toGone()
        }
    }

    /**
     * Made static so Java callers can reach them. The two fragment handlers ignore the View and do
     * nothing unless fg is a NearbyChildFragment.
     */
    companion object {
        @JvmStatic
        fun onSettingLocationClick(fg: MvpFragment<*, *>, v: View) {
            (fg as? NearbyChildFragment)?.startLocationSetting()
        }

        @JvmStatic
        fun onRefreshClick(fg: MvpFragment<*, *>, v: View) {
            (fg as? NearbyChildFragment)?.refreshData()
        }

        @JvmStatic
        fun onGoFilterClick(v: NearbyUserEmptyView, view: View) {
            // Opens the filter dialog using the Context of the empty view.
            NearbyFilterFragment.show(v.context, 305)

            // Logs the filter-page-show event with button type MORE_FILTER, and only after the
            // dialog has been requested.
            ProtoExploreUtils.pushMessage(
                ExploreProtos.Event.CONDITIONAL_FILTERING_PAGE_SHOW,
                ExploreProtos.ButtonType.MORE_FILTER,
            )
        }
    }
}
