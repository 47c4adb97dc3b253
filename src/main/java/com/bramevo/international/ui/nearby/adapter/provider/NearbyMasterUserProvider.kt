/*
 * Binds a nearby user cell and opens that user's profile on click. convert fills in the name,
 * completion rate, avatar audit mark, the invisibility prompt styled by the VIP config flag, and
 * the avatar image. It then tags the row with the user and logs it through NearbyProviderAdapter.
 * onClick picks the swipeable profile state page or the plain profile page from a flex config
 * switch, then pushes a photo click event. Both methods return early unless the adapter is a
 * NearbyProviderAdapter, which supplies the activity, mFromCode, mSortType and mShowDistance.
 */
package com.bramevo.international.ui.nearby.adapter.provider

import android.app.Activity
import android.view.View

import androidx.core.content.ContextCompat

import com.bramevo.android.config.FlexConfigModelGetter
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.framework.utils.UiUtils
import com.bramevo.android.framework.view.shape.ShapeHelper
import com.bramevo.android.module.ads.util.AdToolUtils
import com.bramevo.android.module.ui.view.getBinding
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.android.module.ui.view.tool.DrawableCreator
import com.bramevo.das.client.explore.ExploreProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.ItemNearbyMasterCellBinding
import com.bramevo.international.log.protoTrack.ProtoExploreUtils
import com.bramevo.international.ui.nearby.adapter.NearbyProviderAdapter
import com.bramevo.international.ui.nearby.fragment.NearbyProfileStateFragment
import com.bramevo.international.ui.nearby.model.AvatarEntity
import com.bramevo.international.ui.nearby.model.DistanceNearbyUser
import com.bramevo.international.ui.nearby.model.MultiBaseItem
import com.bramevo.international.ui.profile.fragment.ProfileFragment
import com.bramevo.international.ui.vip.util.VipConfigManager
import com.bramevo.international.utils.AvatarUtils
import com.bramevo.international.utils.ImageUtils
import com.bramevo.library.adapter.base.BaseViewHolder
import com.bramevo.library.adapter.base.provider.BaseItemProvider

class NearbyMasterUserProvider(activity: Activity, mType: String) : BaseItemProvider<MultiBaseItem>() {
    private var type: String = mType;
    override fun getLayoutId(): Int {
        return R.layout.item_nearby_master_cell
    }

    override fun getItemViewType(): Int {
        return 12
    }

    /**
     * Builders for solid fills with a 9dp corner radius, configured once in init using the
     * constructor's activity.
     */
    private val darkBackground = DrawableCreator.Builder()
    private val whiteBackground = DrawableCreator.Builder()

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this block must
     * stay below the two builders or it would find them still null.
     */
    init {
        darkBackground.setSolidColor(ContextCompat.getColor(activity, R.color.color_3D000000))
            .setCornersRadius(UiUtils.dip2px(activity, 9f))
        whiteBackground.setSolidColor(ContextCompat.getColor(activity, R.color.white))
            .setCornersRadius(UiUtils.dip2px(activity, 9f))
    }

    override fun convert(helper: BaseViewHolder, item: MultiBaseItem) {
        val binding = helper.getBinding(ItemNearbyMasterCellBinding::bind)
        val user = item as DistanceNearbyUser
        val adapter = getAdapter() as NearbyProviderAdapter? ?: return
        ShapeHelper.setGradientColor(binding.bottomCoverView.root, R.color.color_00000000, R.color.color_9A000000)
        binding.tvName.text = user.name
        // Built from the raw rate, so 85 becomes "85%".
        val proStr = buildString {
            append(user.complete_rate)
            append("%")
        }
        // Rates of 0 or below set the progress to 0 while the text keeps the raw value, so -5
        // shows progress 0 beside "-5%".
        if (user.complete_rate > 0) {
            binding.userCompleteRate.setProgress(user.complete_rate)
        } else {
            binding.userCompleteRate.setProgress(0)
        }
        binding.tvCompleteRate.text = proStr
        // Only an avatar_audited of exactly 1 hides the mark; 0 or any other value shows it.
        if (user.avatar_audited == 1) {
            binding.userAvatarAuditMark.toGone()
        } else {
            binding.userAvatarAuditMark.toVisible()
        }

        // Each branch sets the shape cover, cover tint, icon, text and text color, so a recycled
        // row never keeps the other state; only a flag of exactly 1 selects the opened styling.
        if (VipConfigManager.get().isNearbyInvisibleOpen == 1) {
            binding.userInvisibleShapeCover.toVisible()
            binding.userInvisibleCover.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent))
            binding.userInvisibleMark.setImageResource(R.drawable.skin_nearby_user_avatar_invisible_opend)
            binding.tvGoInvisible.setTextColor(ContextCompat.getColor(getContext(), R.color.nearby_invisible_text))
            binding.tvGoInvisible.setText(R.string.bd_vip_HomeAvatar_Invis)
        } else {
            binding.userInvisibleShapeCover.toGone()
            binding.userInvisibleCover.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.nearby_invisible_cover))
            binding.userInvisibleMark.setImageResource(R.drawable.skin_nearby_user_avatar_invisible)
            binding.tvGoInvisible.setText(R.string.bd_vip_Goinvis)
            binding.tvGoInvisible.setTextColor(ContextCompat.getColor(getContext(), R.color.white))
        }

        val newAvatar = AvatarEntity()
        newAvatar.sensitive = user.sensitive
        newAvatar.url = user.avatar

        // 5 * 1024 * 1024 is still an Int (5,242,880), and the final 1024L promotes the product to
        // a Long of 5,368,709,120 bytes, avoiding Int overflow. Devices with more total memory
        // pass 3 to getHeaderUrl, others pass 0. The placeholder is picked by uid.
        ImageLoader.url2(
            binding.userAvatar,
            ImageUtils.getHeaderUrl((if (AdToolUtils.sTotalMem > 5 * 1024 * 1024 * 1024L) 3 else 0), newAvatar.url )
        )
            .placeholder(AvatarUtils.getUserNoRadiusDefaultAvatar(user.uid))
            .into(binding.userAvatar)

        // Each rebind replaces the tag with the user now shown.
        helper.itemView.tag = item

        // Runs on every bind, so a row scrolled back into view is logged again.
        adapter.uploadNearbyLiveLog(item as DistanceNearbyUser)
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: MultiBaseItem, position: Int) {
        super.onClick(helper, view, data, position)
        val user = data as DistanceNearbyUser
        val adapter = getAdapter() as NearbyProviderAdapter? ?: return
        if (FlexConfigModelGetter.isNearbyUserSwipe()) {
            NearbyProfileStateFragment.showFromUid(
                adapter.activity,
                user.uid,
                adapter.mFromCode,
                type,
                0
            )
        } else {
            ProfileFragment.showFromUid(
                adapter.activity,
                user.uid,
                user.user_type,
                adapter.mFromCode,
                type,
                user.avatar,
                0
            )
        }
        // The event is sent after the page is opened. The boost and new-here flags become true
        // only when equal to 1. Distance is sent only while the adapter shows distances and is
        // empty otherwise, and a null last_operate is sent as "-1".
        ProtoExploreUtils.pushPhotoMessage(
            ExploreProtos.Event.EXPLORE_USER_PHOTO_CLICK,
            user.uid,
            user.is_boost == 1,
            adapter.mSortType,
            if (adapter.mShowDistance) user.distance else "",
            user.user_type,
            user.draw_number,
            user.status_content,
            user.is_show_new_here == 1,
            null,
            user.last_operate ?: "-1"
        )
    }
}
