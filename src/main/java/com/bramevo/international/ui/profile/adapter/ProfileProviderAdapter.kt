/*
 * Drives a multi-type profile list. The constructor registers seven item providers, each built
 * with the fragment, reads from_code from the fragment arguments and creates one model object per
 * section. initData must run after that: it puts seven of the eight models into a list, places the
 * entertainment section by from_code, and passes the list to setNewData. After that, the update
 * methods write new data onto those shared model objects and call refreshItem so that only the
 * affected rows rebind. Lifecycle, translation and header-specific calls are forwarded to the
 * matching provider whenever its getter finds one.
 */
package com.bramevo.international.ui.profile.adapter

import android.annotation.SuppressLint
import android.content.Intent

import com.bramevo.android.module.ui.view.toIntOrZero
import com.bramevo.international.ui.nearby.model.MultiBaseItem
import com.bramevo.international.ui.profile.adapter.provider.ProfileAdsBannerProvider
import com.bramevo.international.ui.profile.adapter.provider.ProfileHeaderProvider
import com.bramevo.international.ui.profile.adapter.provider.ProfileUseExpectationProvider
import com.bramevo.international.ui.profile.adapter.provider.ProfileUserEntertainmentProvider
import com.bramevo.international.ui.profile.adapter.provider.ProfileUserFeedProvider
import com.bramevo.international.ui.profile.adapter.provider.ProfileUserInfoProvider
import com.bramevo.international.ui.profile.adapter.provider.ProfileUserSnsProvider
import com.bramevo.international.ui.profile.fragment.ProfileFragment
import com.bramevo.international.ui.profile.model.AlbumsUserInfoEntity
import com.bramevo.international.ui.profile.model.BasicUserInfoEntity
import com.bramevo.international.ui.profile.model.LivesUserInfoEntity
import com.bramevo.international.ui.profile.model.ProfileAdsModel
import com.bramevo.international.ui.profile.model.ProfileEntertainmentModel
import com.bramevo.international.ui.profile.model.ProfileExpectationModel
import com.bramevo.international.ui.profile.model.ProfileFeedModel
import com.bramevo.international.ui.profile.model.ProfileHeaderModel
import com.bramevo.international.ui.profile.model.ProfilePrivacyModel
import com.bramevo.international.ui.profile.model.ProfileSNSModel
import com.bramevo.international.ui.profile.model.ProfileUserInfoModel
import com.bramevo.international.ui.profile.model.RelationshipUserInfoEntity
import com.bramevo.international.ui.vip.model.VipConfigModel
import com.bramevo.library.adapter.base.BaseProviderMultiAdapter

class ProfileProviderAdapter(mFragment: ProfileFragment?) : BaseProviderMultiAdapter<MultiBaseItem>() {
    /**
     * Entry-point code copied from the fragment's "from_code" argument in init; it stays 0 when
     * there is no fragment or no such argument, and only initData reads it.
     */
    private var fromCode = 0
    private var fragment: ProfileFragment? = null
    /**
     * Each row's view type is whatever the item at that position reports through getItemType, so
     * the type comes from the model object rather than from its position.
     */
    override fun U(data: List<MultiBaseItem>, position: Int): Int {
        return data[position].getItemType()
    }

    /**
     * All provider getters below follow one pattern: the object T returns for a fixed number is
     * used only if it is of the expected provider class, otherwise the getter yields null, which
     * is why every caller uses a null-safe call or a null check.
     */
    private val adsBannerProvider: ProfileAdsBannerProvider?
        private get() {
            val provider = T(30)
            return if (provider is ProfileAdsBannerProvider) {
                provider
            } else null
        }

    private val userFeedProvider: ProfileUserFeedProvider?
        private get() {
            val provider = T(39)
            return if (provider is ProfileUserFeedProvider) {
                provider
            } else null
        }

    private val headerProvider: ProfileHeaderProvider?
        private get() {
            val provider = T(29)
            return if (provider is ProfileHeaderProvider) {
                provider
            } else null
        }

    private val entertainmentProvider: ProfileUserEntertainmentProvider?
        private get() {
            val provider = T(35)
            return if (provider is ProfileUserEntertainmentProvider) {
                provider
            } else null
        }

    private val userSnsProvider: ProfileUserSnsProvider?
        private get() {
            val provider = T(40)
            return if (provider is ProfileUserSnsProvider) {
                provider
            } else null
        }

    private val expectationProvider: ProfileUseExpectationProvider?
        private get() {
            val provider = T(34)
            return if (provider is ProfileUseExpectationProvider) {
                provider
            } else null
        }

    private val userInfoProvider: ProfileUserInfoProvider?
        private get() {
            val provider = T(32)
            return if (provider is ProfileUserInfoProvider) {
                provider
            } else null
        }

    /**
     * Redraws a single row from the item's position in I. A model that is not in the list (indexOf
     * gives -1) is skipped without any notification; for example, a model at index 3 triggers
     * notifyItemChanged(3).
     */
    fun refreshItem(item: MultiBaseItem?) {
        val index = I.indexOf(item)
        if (index >= 0) {
            notifyItemChanged(index)
        }
    }

    fun hideSVIPView() {
        val headProvider = headerProvider
        headProvider?.hideSVIPView()
    }

    /**
     * Builds the list from the model objects that already exist, so it must run after init;
     * calling it again replaces the list but keeps the same model instances and their data.
     */
    fun initData() {
        val ps: MutableList<MultiBaseItem> = ArrayList()
        ps.add(headerModel)
        // for these entry points the entertainment section follows the header directly
        val isO2o = fromCode == 54 ||
                fromCode == 43 ||
                fromCode == 32
        // Example: from_code 43 gives header, entertainment, feed, ads, user info, expectation,
        // SNS; from_code 0 gives header, feed, ads, user info, expectation, entertainment, SNS.
        if (isO2o) {
            ps.add(entertainmentModel)
        }
        ps.add(feedModel)
        ps.add(adsModel)
        ps.add(userInfoModel)
        ps.add(expectationModel)
        // This second, opposite check adds the entertainment model exactly once, whichever branch
        // applied.
        if (!isO2o) {
            ps.add(entertainmentModel)
        }
        ps.add(snsModel)
        setNewData(ps)
    }

    /**
     * Only the header provider receives activity results; when its lookup fails the result is
     * dropped.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val headerProvider = headerProvider
        headerProvider?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Resume and stop reach only the ads banner provider, so no other section reacts to these
     * lifecycle calls.
     */
    fun onFragmentResume() {
        val adsBannerProvider = adsBannerProvider
        if (adsBannerProvider != null) {
            adsBannerProvider.onFragmentResume()
        }
    }

    fun onFragmentStop() {
        val adsBannerProvider = adsBannerProvider
        if (adsBannerProvider != null) {
            adsBannerProvider.onStop()
        }
    }

    fun onGiftWallClicked() {
        val entertainmentProvider = entertainmentProvider
        entertainmentProvider?.onGiftWallClicked()
    }

    /**
     * F and the fragment reference are cleared first, then each of the seven providers is told to
     * release; any provider whose getter returns null is skipped. After this call the adapter no
     * longer holds a fragment.
     */
    fun onReleaseView() {
        F = null
        fragment = null
        val headerProvider = headerProvider
        headerProvider?.onReleaseView()
        val adsBannerProvider = adsBannerProvider
        adsBannerProvider?.onReleaseView()
        val userInfoProvider = userInfoProvider
        userInfoProvider?.onReleaseView()
        val expectationProvider = expectationProvider
        expectationProvider?.onReleaseView()
        val entertainmentProvider = entertainmentProvider
        entertainmentProvider?.onReleaseView()
        val userFeedProvider = userFeedProvider
        userFeedProvider?.onReleaseView()
        val userSnsProvider = userSnsProvider
        userSnsProvider?.onReleaseView()
    }

    /**
     * The four translation callbacks are forwarded unchanged to the header provider and do nothing
     * when it is missing.
     */
    fun onTranslationClose() {
        val headerProvider = headerProvider
        headerProvider?.onTranslationClose()
    }

    fun onTranslationShow() {
        val headerProvider = headerProvider
        headerProvider?.onTranslationShow()
    }

    fun onTranslationStart() {
        val headerProvider = headerProvider
        headerProvider?.onTranslationStart()
    }

    fun onTranslationSuccess(result: List<*>) {
        val headerProvider = headerProvider
        headerProvider?.onTranslationSuccess(result)
    }

    /**
     * The result is kept on headerModel as well as passed to the provider, so the model holds it
     * even when the provider lookup returns null.
     */
    fun onVoiceChatRoomResult(result: List<*>?) {
        headerModel.data = result
        val headerProvider = headerProvider
        headerProvider?.onVoiceChatRoomResult(result)
    }

    fun setDistanceOnline(vipUserInfo: VipConfigModel? = null) {
        val headerProvider = headerProvider
        headerProvider?.setDistanceOnline(vipUserInfo)
    }

    /**
     * As with voice chat results, the entity is written to headerModel before the provider is
     * told.
     */
    fun setLiveData(livesUserInfoEntity: LivesUserInfoEntity) {
        headerModel.mLivesUserInfoEntity = livesUserInfoEntity
        val headerProvider = headerProvider
        headerProvider?.setLiveData(livesUserInfoEntity)
    }

    fun setMoveStatus(moving: Boolean) {
        val headerProvider = headerProvider
        headerProvider?.setMoveStatus(moving)
    }

    fun showSensitive(isShow: Boolean) {
        val headerProvider = headerProvider
        headerProvider?.showSensitive(isShow)
    }

    fun updateBanner() {
        val adsBannerProvider = adsBannerProvider
        if (adsBannerProvider != null) {
            adsBannerProvider.updateBanner()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateBaseUserInfo(baseInfo: BasicUserInfoEntity?) {
        headerModel.basicInfo = baseInfo
        userInfoModel.baseInfo = baseInfo
        expectationModel.baseInfo = baseInfo
        entertainmentModel.baseInfo = baseInfo
        feedModel.mTicktocksCount = baseInfo?.ticktocks_count.toIntOrZero()
        refreshItem(headerModel)
        refreshItem(userInfoModel)
        refreshItem(expectationModel)
        refreshItem(entertainmentModel)
        refreshItem(feedModel)
    }

    /**
     * Here the count comes from the caller and replaces the one updateBaseUserInfo derived from
     * ticktocks_count; whichever of the two runs last wins.
     */
    fun updateFeed(result: List<*>, count: Int) {
        feedModel.result = result
        feedModel.mTicktocksCount = count
        refreshItem(feedModel)
    }

    /**
     * The feed and SNS models share the same relationship entity, so both rows are refreshed
     * together.
     */
    fun updateRelationshipUserInfo(relationshipUserInfo: RelationshipUserInfoEntity?) {
        feedModel.relationshipUserInfo = relationshipUserInfo
        snsModel.relationshipUserInfo = relationshipUserInfo
        refreshItem(feedModel)
        refreshItem(snsModel)
    }

    /**
     * The header's privacy state is refreshed through its provider directly, not through a model.
     */
    fun updateUiAfterApply() {
        val headerProvider = headerProvider
        headerProvider?.updatePrivacyStatus()
    }

    /**
     * The album entity is stored on both privacyModel and headerModel; refreshItem then redraws
     * whichever of the two is present in the list.
     */
    fun updateUserPrivateAlbum(albumInfo: AlbumsUserInfoEntity) {
        privacyModel.albumInfo = albumInfo
        headerModel.albumInfo = albumInfo
        refreshItem(privacyModel)
        refreshItem(headerModel)
    }

    /**
     * Each section has one model instance for the adapter's lifetime. Update methods change these
     * in place, which lets refreshItem find them in the list again.
     */
    val headerModel: ProfileHeaderModel
    val adsModel: ProfileAdsModel
    val userInfoModel: ProfileUserInfoModel
    val expectationModel: ProfileExpectationModel
    val entertainmentModel: ProfileEntertainmentModel
    val privacyModel: ProfilePrivacyModel
    val feedModel: ProfileFeedModel
    val snsModel: ProfileSNSModel

    /**
     * A null fragment leaves F null and fromCode at 0; the providers are still registered and
     * receive that null fragment.
     */
    init {
        fragment = mFragment
        F = mFragment?.requireContext()
        fromCode = fragment?.arguments?.getInt("from_code", 0) ?: 0
        addItemProvider(ProfileHeaderProvider(fragment))
        addItemProvider(ProfileAdsBannerProvider(fragment))
        addItemProvider(ProfileUserInfoProvider(fragment))
        addItemProvider(ProfileUseExpectationProvider(fragment))
        addItemProvider(ProfileUserEntertainmentProvider(fragment))
        addItemProvider(ProfileUserFeedProvider(fragment))
        addItemProvider(ProfileUserSnsProvider(fragment))
        headerModel = ProfileHeaderModel()
        adsModel = ProfileAdsModel()
        userInfoModel = ProfileUserInfoModel()
        expectationModel = ProfileExpectationModel()
        entertainmentModel = ProfileEntertainmentModel()
        privacyModel = ProfilePrivacyModel()
        feedModel = ProfileFeedModel()
        snsModel = ProfileSNSModel()
    }
}
