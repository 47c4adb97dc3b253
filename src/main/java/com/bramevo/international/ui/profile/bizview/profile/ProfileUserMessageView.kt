/*
 * Manages the action bar at the bottom of a profile screen. It shows either own-profile controls
 * (privacy settings, edit) or controls for another user (message, ivHee, follow, private album).
 * The hosting ProfileFragment calls initView first, then pushes data in through
 * updateBaseUserInfoForTop, updatePrivateAlbum, updateRelationshipUserInfo and the SayHee methods.
 * Click handlers send actions back to the fragment's ProfilePresenter or open other screens. All
 * updates read shared state: userId, mBasicUserInfo, isBeenBlocked and the cached album.
 * onReleaseView clears the binding and fragment, so later updates and clicks that go through null
 * checks do nothing.
 */
package com.bramevo.international.ui.profile.bizview.profile

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.bramevo.android.core.utils.skin.BluedSkinUtils
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toInVisible
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.das.client.profile.PersonalProfileProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentUserProfileBinding
import com.bramevo.international.databinding.ItemProfileRootMessageFeedBinding
import com.bramevo.international.log.protoTrack.ProtoProfileUtils
import com.bramevo.international.model.BluedViceAvatar
import com.bramevo.international.ui.mine.fragment.PrivateAlbumSettingFragment
import com.bramevo.international.ui.mine.fragment.SettingAllFragment
import com.bramevo.international.ui.mine.modify_user_info.fragment.ModifyUserInfoFragment
import com.bramevo.international.ui.profile.dialog.ProfilePrivacyAlbumDialog
import com.bramevo.international.ui.profile.fragment.ProfileFragment
import com.bramevo.international.ui.profile.model.AlbumsUserInfoEntity
import com.bramevo.international.ui.profile.model.BasicUserInfoEntity
import com.bramevo.international.ui.profile.model.RelationshipUserInfoEntity
import com.bramevo.international.ui.profile.presenter.ProfilePresenter
import com.bramevo.international.user.UserInfo
import com.bramevo.international.utils.AppUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import org.libpag.PAGImageView

class ProfileUserMessageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    
    /**
     * Null until ensureBindingInflated runs and again after onReleaseView. Most update methods
     * skip their work while it is null.
     */
    private var binding: ItemProfileRootMessageFeedBinding? = null

    /**
     * The presenter is fetched from the fragment at each click rather than cached, so clicks after
     * onReleaseView find no fragment and are ignored.
     */
    private var profileFragment: ProfileFragment? = null
    private var fromCode = 0
    /**
     * The setter keeps userId in step with the entity's uid. A null entity or null uid leaves the
     * previous userId, such as the one initView took from the presenter.
     */
    var mBasicUserInfo: BasicUserInfoEntity? = null
        set(value) {
            field = value
            value?.uid?.let {
                userId = it
            }
        }

    /**
     * When true, updateBaseUserInfoForTop does not make the bar visible and updateHeeVisibility
     * hides ivHee.
     */
    private var isBeenBlocked = false
    /**
     * Cached so updateBaseUserInfoForTop can re-apply the latest album after the self or official
     * status changes.
     */
    var albumsUserInfoEntity: AlbumsUserInfoEntity? = null
    /**
     * Compared against the logged-in user's id by isSelfProfile. It decides which mode every
     * update method shows.
     */
    private var userId: String = ""

    // The privacy album button show event is reported only once per view
    private var privacyAlbumShowTracked = false

    /**
     * Must run before the update methods so userId is set. The hard cast throws if the fragment's
     * presenter is not a ProfilePresenter, and a null mUserId becomes an empty string.
     */
    fun initView(fg: ProfileFragment) {
        profileFragment = fg
        val presenter = fg.presenter as ProfilePresenter
        fromCode = presenter.mFromCode
        userId = presenter.mUserId ?: ""
        ensureBindingInflated()
    }

    private fun ensureBindingInflated() {
        // Makes inflation idempotent. Repeated calls from initView, showSayHee and hideSayHee
        // neither add a second child nor register the click listeners twice.
        if (binding != null) return
        
        // attachToRoot is true, so the inflated layout becomes this FrameLayout's child.
        val root = ItemProfileRootMessageFeedBinding.inflate(LayoutInflater.from(context), this, true)
        binding = root
        
        // Navigation always happens, but the click is logged only when basic info has already
        // arrived.
        root.tvPrivacyManagerRoot.setOnClickedListener {
            SettingAllFragment.show(context, 6)
            mBasicUserInfo?.let {
                ProtoProfileUtils.pushBtnClickMessage(
                    PersonalProfileProtos.BtnName.PRIVACY_MANAGE,
                    it.uid
                )
            }
        }

        // This button always opens quick chat. It is only made visible in the branch of
        // updateBaseUserInfoForTop that hides the regular message button.
        root.tvEditMessageSend.setOnClickedListener {
            profileFragment?.let {
                val presenter: ProfilePresenter? = it.presenter as? ProfilePresenter
                presenter?.gotoQuickChat()
            }
        }

        // Routing: own profile opens the editor; otherwise official accounts go to gotoChat, then
        // the likeMessageAbTest flag picks quick chat, and gotoChat is the fallback.
        root.tvEditMessageSupportRoot.setOnClickedListener {
            profileFragment?.let {
                val presenter: ProfilePresenter? = it.presenter as? ProfilePresenter
                presenter?.let { p ->
                    if (!isSelfProfile()) {
                        ProtoProfileUtils.pushBtnClickMessage(
                            PersonalProfileProtos.BtnName.SEND_MSG_BTN,
                            userId,
                            false
                        )
                        // Missing info or a null is_official counts as 0. With no info and
                        // likeMessageAbTest true, the tap goes to quick chat.
                        val official = mBasicUserInfo?.is_official ?: 0
                        when {
                            official == 1 -> {
                                p.gotoChat()
                            }
                            p.likeMessageAbTest -> {
                                p.gotoQuickChat()
                            }
                            else -> {
                                p.gotoChat()
                            }
                        }
                    } else {
                        ProtoProfileUtils.pushBtnClickMessage(
                            PersonalProfileProtos.BtnName.EDIT_PROFILE_BTN,
                            userId,
                            false
                        )
                        ModifyUserInfoFragment.show(context)
                    }
                }
            }
        }

        root.imgFollow.setOnClickedListener {
            profileFragment?.let {
                val presenter: ProfilePresenter? = it.presenter as? ProfilePresenter
                presenter?.showFollowNoticeDialog()
            }
        }

        // Acts only while the presenter's isHeed is false, so taps after that state flips do
        // nothing here.
        root.ivHee.setOnClickedListener {
            profileFragment?.let {
                val presenter: ProfilePresenter? = it.presenter as? ProfilePresenter
                presenter?.let { p ->
                    if (!p.isHeed) {
                        p.clickSayHee()
                        ProtoProfileUtils.pushBtnClickMessage(
                            PersonalProfileProtos.BtnName.HEE,
                            userId,
                            false
                        )
                        p.sendMessageGif()
                        profileFragment?.let { fragment ->
                            val viewBinding: FragmentUserProfileBinding? = fragment.mViewBinding
                            // Leaves only the inner let. clickSayHee, the log and sendMessageGif
                            // have already run, and only the animation is skipped.
                            if (viewBinding == null) return@let
                            // The overlay becomes visible only once playback actually starts. The
                            // other callbacks are left empty.
                            root.pagHeeOverlay.addListener(object : PAGImageView.PAGImageViewListener {
                                override fun onAnimationStart(pagImageView: PAGImageView) {
                                    root.pagHeeOverlay.toVisible()
                                }

                                override fun onAnimationEnd(pagImageView: PAGImageView) {
                                }

                                override fun onAnimationCancel(pagImageView: PAGImageView) {
                                }

                                override fun onAnimationRepeat(pagImageView: PAGImageView) {
                                }

                                override fun onAnimationUpdate(pagImageView: PAGImageView) {
                                }
                            })
                            // The asset is picked from the dark-mode check at tap time, not when
                            // the view was built.
                            val pagRes = if (AppUtils.isDark()) "pag/dark/pag_profile_like.pag" else "pag/pag_profile_like.pag"
                            root.pagHeeOverlay.playAsset(pagRes)
                        }
                    }
                }
            }
        }

        // Starts invisible, keeping its layout space, until updateBaseUserInfoForTop with
        // isBeenBlocked false shows it.
        root.root.toInVisible()
    }

    /**
     * TextUtils.equals treats two nulls as equal and one null as unequal, so a null logged-in id
     * never matches a non-empty userId.
     */
    private fun isSelfProfile() = TextUtils.equals(userId, UserInfo.getInstance().userId)

    fun showSayHee() {
        ensureBindingInflated()
        updateHeeVisibility()
    }

    /**
     * Decision order: blocked hides it. For another non-official user, is_heed 0 shows hee_mark
     * and any other value, such as 1 or 2, shows markd. Own profile, official accounts or missing
     * info hide it.
     */
    private fun updateHeeVisibility() {
        binding?.let { b ->
            if (isBeenBlocked) {
                b.ivHee.toGone()
                return
            }

            mBasicUserInfo?.let { info ->
                if (!isSelfProfile()) {
                    if (info.is_official == 1) {
                        b.ivHee.toGone()
                    } else if (info.is_heed == 0) {
                        b.ivHee.toVisible()
                        b.ivHee.setImageDrawable(
                            BluedSkinUtils.getSkinDrawable(
                                b.ivHee.context,
                                R.drawable.skin_profile_hee_mark
                            )
                        )
                    } else {
                        b.ivHee.toVisible()
                        b.ivHee.setImageDrawable(
                            BluedSkinUtils.getSkinDrawable(
                                b.ivHee.context,
                                R.drawable.skin_profile_hee_markd
                            )
                        )
                    }
                    // Skips the trailing toGone that covers own profile and missing info.
                    return
                }
            }
            b.ivHee.toGone()
        }
    }

    /**
     * Unlike the initial toInVisible, toGone also frees the bar's layout space.
     */
    fun rootMessageFeedToGone() {
        binding?.root?.let { 
            it.toGone()
        }
    }

    /**
     * Writing is_heed = 1 makes later updateHeeVisibility calls keep the markd icon. This path
     * shows ivHee without checking blocked, self or official status.
     */
    fun hideSayHee() {
        ensureBindingInflated()
        mBasicUserInfo?.is_heed = 1
        binding?.let { b ->
            b.ivHee.let {
                it.toVisible()
                it.setImageDrawable(
                    BluedSkinUtils.getSkinDrawable(
                        it.context,
                        R.drawable.skin_profile_hee_markd
                    )
                )
            }
        }
    }

    /**
     * The entity is assigned first so its setter updates userId before any isSelfProfile check
     * below.
     */
    fun updateBaseUserInfoForTop(baseInfo: BasicUserInfoEntity?, isBeenBlocked: Boolean) {
        this.mBasicUserInfo = baseInfo
        this.isBeenBlocked = isBeenBlocked
        
        // When blocked, the bar's visibility is left as it was; it is neither shown nor hidden
        // here.
        if (!isBeenBlocked) {
            binding?.let { b ->
                b.root.toVisible()
                if (isSelfProfile()) {
                    b.tvPrivacyManagerRoot.toVisible()
                    b.ivEditMessageIcon.setImageDrawable(
                        BluedSkinUtils.getSkinDrawable(
                            context,
                            R.drawable.skin_icon_p_edit
                        )
                    )
                    b.tvEditMessageSupport.setText(R.string.bd_homepage_edit)
                } else {
                    b.tvPrivacyManagerRoot.toGone()
                    b.ivEditMessageIcon.setImageDrawable(
                        BluedSkinUtils.getSkinDrawable(
                            context,
                            R.drawable.skin_icon_p_m
                        )
                    )
                    b.tvEditMessageSupport.setText(R.string.bd_homepage_button_message)
                    // Non-official users with the flag on get tvEditMessageSend in place of the
                    // regular button. toInVisible keeps the regular button's space so the layout
                    // does not shift.
                    if ((mBasicUserInfo?.is_official != 1) &&
                        (profileFragment?.presenter as? ProfilePresenter)?.likeMessageAbTest == true
                    ) {
                        b.tvEditMessageSupportRoot.toInVisible()
                        b.tvEditMessageSend.toVisible()
                    } else {
                        b.tvEditMessageSupportRoot.toVisible()
                        b.tvEditMessageSend.toGone()
                    }
                }
            }
        }
        // Runs even when blocked and overrides the message label set above for official accounts.
        if (mBasicUserInfo?.is_official == 1 && !isSelfProfile()) {
            binding?.let {
                it.tvEditMessageSupport.setText(R.string.bd_cs_user_profile_support)
            }
        }
        // Dependent views are refreshed last so they see the new info and blocked flag.
        updateHeeVisibility()
        updatePrivateAlbum(albumsUserInfoEntity)
    }

    /**
     * The cache is updated even with null. A null album leaves layoutPrivatePic in its current
     * state.
     */
    fun updatePrivateAlbum(albumInfo: AlbumsUserInfoEntity?) {
        albumsUserInfoEntity = albumInfo
        albumInfo?.let { album ->
            binding?.let { b ->
                if (isSelfProfile() || mBasicUserInfo?.is_official == 1) {
                    b.layoutPrivatePic.toGone()
                    return
                }
                // The badge shows the photo count directly: three private photos display "3". An
                // empty list hides the entry.
                if (album.privacy_photos.size > 0) {
                    // Logged once per view instance, however many times album data is re-pushed.
                    if (!privacyAlbumShowTracked) {
                        ProtoProfileUtils.pushEvent(
                            PersonalProfileProtos.Event.PERSONAL_PROFILE_BOTTOM_PRIVACY_ALBUM_BTN_SHOW,
                            null,
                            userId
                        )
                        privacyAlbumShowTracked = true
                    }
                    b.layoutPrivatePic.toVisible()
                    b.tvPrivatePicBadge.text = album.privacy_photos.size.toString()
                    if (album.privacy_photos_has_locked == 1) {
                        b.imgPrivatePic.setImageDrawable(
                            BluedSkinUtils.getSkinDrawable(
                                context,
                                R.drawable.skin_pri_pic_icon_unlock
                            )
                        )
                    } else {
                        b.imgPrivatePic.setImageDrawable(
                            BluedSkinUtils.getSkinDrawable(
                                context,
                                R.drawable.skin_pri_pic_icon
                            )
                        )
                    }
                    // The listener is replaced on each call and captures this call's album, so
                    // clicks use the latest lock state and privacy_status.
                    b.layoutPrivatePic.setOnClickedListener {
                        // A has_locked value of 1 opens the album settings screen. Any other value
                        // opens the dialog, which reports back through postPrivacyBannerEvent.
                        if (album.privacy_photos_has_locked == 1) {
                            ProtoProfileUtils.pushBtnClickMessage(
                                PersonalProfileProtos.BtnName.BOTTOM_PRIVACY_ALBUM,
                                userId,
                                true
                            )
                            PrivateAlbumSettingFragment.show(context, userId)
                        } else {
                            ProtoProfileUtils.pushBtnClickMessage(
                                PersonalProfileProtos.BtnName.BOTTOM_PRIVACY_ALBUM,
                                userId,
                                false
                            )
                            val fa = profileFragment?.activity as FragmentActivity
                            ProfilePrivacyAlbumDialog.showDialog(
                                fa,
                                album.privacy_status,
                                userId,
                                this::postPrivacyBannerEvent
                            )
                        }
                    }
                } else {
                    b.layoutPrivatePic.toGone()
                }
            }
        }
    }

    /**
     * Relays the dialog's result through LiveEventBus under a fixed key, so any observer of that
     * key receives a BluedViceAvatar carrying the flag.
     */
    private fun postPrivacyBannerEvent(isOpenApply: Boolean) {
        val msg = BluedViceAvatar()
        msg.is_open_apply = isOpenApply
        LiveEventBus.get<BluedViceAvatar>("key_event_profile_banner_privacy_click")
            .post(msg)
    }

    /**
     * A null argument changes nothing. On another user's profile the icon is shown first, then
     * codes "8", "12" and "4" hide it again. "1" and "3" get their own drawables, and any other
     * value, including null, gets the follow drawable.
     */
    fun updateRelationshipUserInfo(relationshipUserInfo: RelationshipUserInfoEntity?) {
        if (relationshipUserInfo != null) {
            if (!isSelfProfile()) {
                binding?.let {
                    it.imgFollow.toVisible()
                    if ("1" == relationshipUserInfo.relationship) {
                        it.imgFollow.setImageResource(R.drawable.skin_profile_followed)
                    } else if ("3" == relationshipUserInfo.relationship) {
                        it.imgFollow.setImageResource(R.drawable.skin_profile_friend)
                    } else if ("8" == relationshipUserInfo.relationship || "12" == relationshipUserInfo.relationship) {
                        it.imgFollow.toGone()
                    } else if ("4" == relationshipUserInfo.relationship) {
                        it.imgFollow.toGone()
                    } else {
                        it.imgFollow.setImageResource(R.drawable.skin_profile_follow)
                    }
                }
            } else {
                binding?.imgFollow?.toGone()
            }
        }
    }

    /**
     * Call when the host view is destroyed. Afterwards, update methods that check binding and all
     * click handlers become no-ops.
     */
    fun onReleaseView() {
        binding = null
        profileFragment = null
    }
}
