/*
 * Binds the profile header row, which holds the avatar, basic information and status views, and
 * passes fragment events on to them. On its first call with a fragment present, convert builds and
 * caches the binding and initialises the three views. It then fills them from a ProfileHeaderModel
 * and loads the optional dress-up animation. The public methods after convert each forward one
 * event to a view and do nothing while the binding is null, that is, before the first convert or
 * after onReleaseView. The basic info from the last model is kept so that setLiveData can refresh
 * the private club status without a new model.
 */
package com.bramevo.international.ui.profile.adapter.provider

import android.annotation.SuppressLint
import android.content.Intent
import androidx.constraintlayout.widget.ConstraintLayout
import com.bramevo.android.module.svgaplayer.SVGADrawable
import com.bramevo.android.module.svgaplayer.SVGAParser
import com.bramevo.android.module.svgaplayer.SVGAVideoEntity
import com.bramevo.android.module.ui.view.dp2px
import com.bramevo.android.module.ui.view.getBinding
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.international.R
import com.bramevo.international.databinding.ItemProfileHeaderViewBinding
import com.bramevo.international.ui.nearby.model.MultiBaseItem
import com.bramevo.international.ui.profile.fragment.ProfileFragment
import com.bramevo.international.ui.profile.model.BasicUserInfoEntity
import com.bramevo.international.ui.profile.model.LivesUserInfoEntity
import com.bramevo.international.ui.profile.model.ProfileHeaderModel
import com.bramevo.international.ui.vip.model.VipConfigModel
import com.bramevo.international.ui.vip.util.VipConfigManager
import com.bramevo.library.adapter.base.BaseViewHolder
import com.bramevo.library.adapter.base.provider.BaseItemProvider
import java.net.URL

class ProfileHeaderProvider(var fragment: ProfileFragment?) : BaseItemProvider<MultiBaseItem>() {
    private var binding: ItemProfileHeaderViewBinding? = null
    override fun getItemViewType(): Int = 29

    override fun getLayoutId(): Int = R.layout.item_profile_header_view

    private var basicInfo: BasicUserInfoEntity? = null

    @SuppressLint("NotifyDataSetChanged")
    override fun convert(helper: BaseViewHolder, item: MultiBaseItem) {
        fragment?.let { fragment ->
            binding ?: run {
                helper.getBinding(ItemProfileHeaderViewBinding::bind).apply {
                    viewAvatar.initView(fragment)
                    viewBaseInformation.initView(fragment)
                    viewStatus.initView(fragment)
                }.let {
                    binding = it
                }
            }
            if (item is ProfileHeaderModel) {
                binding?.let { binding ->
                    item.basicInfo?.let {
                        binding.viewAvatar.setNewData(it)
                        binding.viewAvatar.updateUserAvatars(it, item.albumInfo)
                        binding.viewBaseInformation.updateAttribute(it.description)
                        binding.viewStatus.setVoiceNewData(item.data)
                        item.mLivesUserInfoEntity?.apply {
                            binding.viewStatus.setLiveNewData(this)
                        }
                        binding.viewStatus.setLivePrivateClubNewData(it)
                    }
                    // This is stored even when null, in which case setLiveData skips the private
                    // club update until a model with basic info arrives.
                    basicInfo = item.basicInfo
                    // This call sits outside the null check above, so the base information view
                    // can also receive a null basicInfo.
                    binding.viewBaseInformation.setNewData(item.basicInfo)
                    // Both branches edit this same params object and assign it back, because
                    // setting layoutParams is what makes the view lay out again with the new
                    // margin.
                    val params = binding.viewStatus.layoutParams as ConstraintLayout.LayoutParams

                    // Here let is called on a nullable value, so a null basicInfo gives a null url
                    // and takes the hidden branch.
                    basicInfo?.homepage_dress_image.let { url ->
                        if (url.isNullOrEmpty()) {
                             params.bottomMargin = dp2px(34, context).toInt()
                                binding.viewStatus.layoutParams = params
                            binding.svgaDressUp.toGone()
                        } else {

                            binding.svgaDressUp.toVisible()
                            SVGAParser.shareParser().apply {
                                // Only URLs ending in .svga are decoded, and for any other URL the
                                // view stays visible with no new drawable and an unchanged margin.
                                if (url.endsWith(".svga")) {
                                    decodeFromURL(URL(url), object : SVGAParser.ParseCompletion {
                                        override fun onError() {
                                        }

                                        override fun onComplete(videoItem: SVGAVideoEntity) {
                                             // The margin grows to 68 dp only after decoding
                                             // succeeds, so a failed decode leaves the earlier
                                             // margin in place.
                                             params.bottomMargin = dp2px(68, context).toInt()
                                            binding.viewStatus.layoutParams = params
                                            val drawable = SVGADrawable(videoItem)
                                            binding.svgaDressUp.setImageDrawable(drawable)
                                            binding.svgaDressUp.startAnimation()
                                        }
                                    })
                                }
                            }

                        }
                    }
                }
            }
        }
    }

    override fun canBindClick(): Boolean = false

    fun setLiveData(livesUserInfoEntity: LivesUserInfoEntity) {
        binding?.apply {
            viewAvatar.setFrameViewForProfile(livesUserInfoEntity)
            viewStatus.setLiveNewData(livesUserInfoEntity)
            // This uses the basic info saved by the last convert, and while that is null only the
            // frame and live status are refreshed.
            basicInfo?.let {
                viewStatus.setLivePrivateClubNewData(it)
            }
        }
    }

    fun onVoiceChatRoomResult(result: List<*>?) {
        binding?.viewStatus?.setVoiceNewData(result)
    }

    fun setDistanceOnline(vipUserInfo: VipConfigModel? =null) {
        binding?.viewBaseInformation?.setDistanceOnline(vipUserInfo)
    }

    fun onReleaseView() {
        binding?.let {
            it.viewAvatar.onReleaseView()
            it.viewBaseInformation.onReleaseView()
            it.viewStatus.onReleaseView()
        }
        binding = null
    }

    fun hideSVIPView() {
        binding?.let {
            // The view is hidden only for SVIP users, and for anyone else nothing changes.
            if (VipConfigManager.isSVIP()) {
                it.viewStatus.hideSVIPView()
            }
        }
    }
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        binding?.viewAvatar?.onActivityResult(requestCode, resultCode, data)
    }
    fun showSensitive(showSensitive: Boolean){
        binding?.viewBaseInformation?.showSensitive(showSensitive)
    }
    fun updatePrivacyStatus(){
        binding?.viewAvatar?.updatePrivacyStatus()
    }
    fun onTranslationStart(){
        binding?.viewBaseInformation?.onTranslationStart()
    }

    fun onTranslationShow(){
        binding?.viewBaseInformation?.onTranslationShow()
    }
    fun onTranslationSuccess(result: List<*>) {
        binding?.viewBaseInformation?.onTranslationSuccess(result)
    }

    fun onTranslationClose(){
        binding?.viewBaseInformation?.onTranslationClose()
    }

    fun setMoveStatus(hadMoved: Boolean) {
        binding?.viewBaseInformation?.setMoveStatus(hadMoved)
    }
}
