/*
 * Shows a profile's avatars as a vertically paging header, with the main head avatar first, then
 * the vice avatars, then at most one entry for the privacy album, all fed to a fragment-state
 * adapter on a ViewPager2 and to an indicator. initView must run first: it takes the fragment and
 * presenter values, subscribes to event-bus channels, installs the adapter and attaches a scroll
 * listener that reports the swipe direction once paging settles. updateUserAvatars later rebuilds
 * the shared avatars list from the fetched basic and album info, and a tap event opens a
 * full-screen viewer over the entries whose privacy_type is 0. onReleaseView detaches the listener
 * and drops the fragment, binding and managers, after which the binding-guarded methods return
 * early.
 */
package com.bramevo.international.ui.profile.bizview.profile

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bramevo.android.config.FlexConfigModelGetter
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.module.ui.view.dp2px
import com.bramevo.android.module.ui.view.getOrZero
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.das.client.profile.PersonalProfileProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.IncludeProfileAvatarLayoutBinding
import com.bramevo.international.log.protoTrack.ProtoProfileUtils
import com.bramevo.international.model.BluedAlbum
import com.bramevo.international.model.BluedViceAvatar
import com.bramevo.international.ui.boost.constant.BoostConstants
import com.bramevo.international.ui.boost.manager.BoostManager
import com.bramevo.international.ui.live.util.LiveHeaderFrameUtils
import com.bramevo.international.ui.photo_style.fragment.ProfileShowPhotoAndVideoFragment
import com.bramevo.international.ui.profile.UploadAvatarManager
import com.bramevo.international.ui.profile.adapter.AvatarFragmentStateAdapter
import com.bramevo.international.ui.profile.fragment.ProfileFragment
import com.bramevo.international.ui.profile.model.AlbumsUserInfoEntity
import com.bramevo.international.ui.profile.model.BasicUserInfoEntity
import com.bramevo.international.ui.profile.model.LivesUserInfoEntity
import com.bramevo.international.ui.profile.presenter.ProfilePresenter
import com.bramevo.international.user.UserInfo
import com.bramevo.international.utils.AvatarUtils
import com.bramevo.international.utils.ResourceUtils
import com.jeremyliao.liveeventbus.LiveEventBus

class ProfileHeaderAvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Values copied from the presenter in initView; userId also decides ifSelf and is replaced by
     * the uid in updateUserAvatars.
     */
    private var fromCode = 0
    private var fragment: ProfileFragment? = null
    private var userAvatar: String? = null
    private var sensitive = 0
    private var totalAvatarCount = 0
    private var privacyPhotoCount = 0
    private var lastUpdateTime: Long = 0
    private var scrollListenerAdded = false
    private var scrollListener: RecyclerView.OnScrollListener? = null
    private var recyclerView: RecyclerView? = null
    private var adapter: AvatarFragmentStateAdapter? = null
    private var uploadManager: UploadAvatarManager? = null
    private var userId = ""
    /**
     * Single head-avatar instance that initView and updateUserAvatars both mutate; for other users
     * it is inserted into avatars directly.
     */
    private val headAvatar: BluedViceAvatar = BluedViceAvatar()
    /**
     * Ordered pages handed to the adapter and indicator; index 0 is always the head avatar once
     * either initView or updateUserAvatars has filled it.
     */
    private val avatars: MutableList<BluedViceAvatar> = mutableListOf()
    private var scrollDirection = ""

    private var binding: IncludeProfileAvatarLayoutBinding? = null

    init {
        binding = IncludeProfileAvatarLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Recomputed on every read, so it follows userId after updateUserAvatars changes it.
     */
    private val ifSelf: Boolean
        get() = TextUtils.equals(userId, UserInfo.getInstance().userId)

    fun getTotalAvatarCount(): Int = totalAvatarCount

    /**
     * Clears the SVGA frame only while it is animating; it must run before binding is nulled, as
     * onReleaseView does.
     */
    fun stopFrameAnimation() {
        binding?.profileLiveHeaderFrameSvga?.let { svga ->
            if (svga.isAnimating) {
                svga.stopAnimation(true)
                svga.clear()
            }
        }
    }

    /**
     * Precondition: the fragment's presenter must be a ProfilePresenter, or the cast below throws.
     */
    fun initView(fg: ProfileFragment) {
        this.fragment = fg
        val presenter = fg.presenter as ProfilePresenter
        this.fromCode = presenter.mFromCode
        this.userId = presenter.mUserId ?: ""
        this.userAvatar = presenter.mUserAvatar
        this.sensitive = presenter.sensitive
        
        binding?.apply {
            // Bound to the view lifecycle owner, so tap events stop when the fragment's view is
            // destroyed.
            LiveEventBus.get("user_avatar_clicked", BluedViceAvatar::class.java).observe(fg.viewLifecycleOwner) { data: BluedViceAvatar? ->
                showAvatarViewer(fg, data)
            }
            tvUploadHeader.setOnClickedListener { onUploadClick() }

            indicatorView.initView(fg, this.viewPageAvatar.getViewPager2())

            //设置viewPage的方向
            val viewPager2 = this.viewPageAvatar.getViewPager2()
            viewPager2.orientation =
                ViewPager2.ORIENTATION_VERTICAL
            // Bound to the fragment itself, not its view. Example: on page 2 a sensitive event
            // moves to page 1; on page 0 the fragment is finished.
            LiveEventBus.get("event_user_sensitive", Boolean::class.java).observe(fg) {
                if (it == true) {
                    //回到上一张，已是第一张则关闭页面
                    val viewPage = viewPageAvatar.getViewPager2()
                    if (viewPage.currentItem > 0) {
                        viewPage.currentItem = viewPage.currentItem - 1
                    } else {
                        fg.finish()
                    }
                }
            }
            adapter = AvatarFragmentStateAdapter(fg.childFragmentManager, fg.lifecycle).apply {
                setUserId(this@ProfileHeaderAvatarView.userId)
            }
            this.viewPageAvatar.getViewPager2().adapter = adapter
            // When the first child is a RecyclerView, prefetch is off and only one off-screen item
            // view is cached, so neighbouring pages are not built ahead.
            val child = this.viewPageAvatar.getChildAt(0)
            if (child is RecyclerView) {
                //不预加载附近图片
                child.layoutManager?.isItemPrefetchEnabled = false
                child.setItemViewCacheSize(1)
            }

            // Guards against creating the listener twice; onReleaseView resets the flag so a later
            // initView can attach again.
            if (!scrollListenerAdded) {
                scrollListenerAdded = true
                if (scrollListener == null) {
                    scrollListener = object : RecyclerView.OnScrollListener() {
                        override fun onScrollStateChanged(
                            recyclerView: RecyclerView,
                            newState: Int
                        ) {
                            super.onScrollStateChanged(recyclerView, newState)
                            // The slide event is sent only once scrolling has settled, through the
                            // fragment's idle-task queue, using the last recorded direction.
                            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                val fragment = fragment
                                if (fragment != null) {
                                    fragment.postIdleTask { sendScrollEvent() }
                                }
                            }
                        }

                        override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                            super.onScrolled(rv, dx, dy)
                            // A zero dy carries no direction, so the previous value is kept.
                            if (dy == 0) return
                            // A positive dy scrolls toward later pages and is recorded as "UP"; a
                            // negative one as "DOWN".
                            scrollDirection = if (dy > 0) "UP" else "DOWN"
                        }

                        fun sendScrollEvent() {
                            pushSlideMessage(scrollDirection)
                        }
                    }
                }

                // Deferred to a later pass of the message loop; attachScrollListener needs
                // scrollListener, which is set above.
                viewPager2.post {
                    attachScrollListener(viewPager2)
                }
            }

            // Seeds the pager with the presenter's avatar so a first page exists before
            // updateUserAvatars runs.
            if (userAvatar != null) {
                headAvatar.let {
                    it.url = userAvatar
                    it.placeholderurl = userAvatar
                    // The owner uses the login user's own audit value; for anyone else the entry
                    // is marked 1.
                    it.audited_status = if (ifSelf) UserInfo.getInstance().getLoginUserInfo().avatar_audited.toInt() else 1
                    it.pre_load = true
                    it.sensitive = sensitive
                }
                avatars.add(0, headAvatar)
                adapter?.setBluedViceAvatars(avatars)
            }
        }
    }

    /**
     * Opens the photo viewer only when the view is bound, the fragment is really visible, a tap
     * payload and pages exist, and, for other users under the nearby-swipe flag, the fragment is
     * at least RESUMED.
     */
    private fun showAvatarViewer(fg: ProfileFragment, data: BluedViceAvatar?) {
        if (binding == null) return
        if (!fg.isFragmentReallyVisible) return
        if (data == null || avatars.isEmpty()) return
        if(!ifSelf && FlexConfigModelGetter.isNearbyUserSwipe() && !fg.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) return
        val list: MutableList<Any> = mutableListOf()
        var index = 0
        // index ends as the avatars position of the last entry whose url equals the tapped url;
        // every avatar is mapped, but only entries with privacy_type 0 are added to the list.
        avatars.forEachIndexed { i, avatar ->
            if (TextUtils.equals(avatar.url, data.url)) {
                index = i
            }
            val bluedAlbum = BluedAlbum().apply {
                url = avatar.url
                // On one's own profile is_sensitive is forced to 0; for other users it comes from
                // the avatar's sensitive value.
                if (ifSelf) {
                    is_sensitive = 0
                    privacy_type = avatar.privacy_type
                    privacy_photos_has_locked = avatar.privacy_photos_has_locked
                } else {
                    is_sensitive = avatar.sensitive
                    privacy_type = avatar.privacy_type
                    privacy_photos_has_locked = avatar.privacy_photos_has_locked
                }
            }
            if (avatar.privacy_type == 0) {
                list.add(bluedAlbum)
            }
        }
        // Nothing opens when the list is empty or its first album has a null or empty url.
        list.getOrNull(0)?.let {
            if (it !is BluedAlbum || (!it.url.isNullOrEmpty())) {
                ProfileShowPhotoAndVideoFragment.show(context, list, index, userId, totalAvatarCount)
            }
        }
    }

    /**
     * Moves the listener from any previously tracked RecyclerView before adding it, so it is never
     * registered twice.
     */
    private fun attachScrollListener(viewPager2: ViewPager2) {
        if (fragment == null) return
        val recyclerView = viewPager2.getChildAt(0) as? RecyclerView
        if (recyclerView != null) {
            this.recyclerView?.removeOnScrollListener(scrollListener!!)
            this.recyclerView = recyclerView
            this.recyclerView?.addOnScrollListener(scrollListener!!)
        }
    }

    /**
     * No event is sent until a user id is known.
     */
    private fun pushSlideMessage(direction: String?) {
        if (TextUtils.isEmpty(userId)) return
        ProtoProfileUtils.pushMessage(
            PersonalProfileProtos.Event.PERSONAL_PROFILE_GUEST_SLIDE,
            uid = userId,
            type = direction,
            name = "AVATAR"
        )
    }

    /**
     * While a boost is running, the upload is refused with a toast and nothing is tracked.
     */
    private fun onUploadClick() {
        if (BoostManager.get().currentBoostStatus == BoostConstants.BoostStatus.BOOSTING) {
            ToastManager.showToast(
                ResourceUtils.getString(
                    R.string.boost_modify_info_tips,
                    ResourceUtils.getString(R.string.boost_show_title)
                ), true
            )
            return
        }
        // Created lazily once and kept, so onActivityResult routes results to the same manager
        // that started the pick.
        if (uploadManager == null) uploadManager = fragment?.let { UploadAvatarManager(it.activity, it) }
        uploadManager?.headViewClick(object : UploadAvatarManager.UploadOkCallBack {
            override fun onSuccess() {
                // A successful upload hides the upload prompt; failure leaves it showing.
                binding?.tvUploadHeader?.toGone()
            }

            override fun onFailure() {
            }
        })

        ProtoProfileUtils.pushClickMessage(PersonalProfileProtos.Event.PERSONAL_UPLOAD_PROFILE_PHOTO_CLICK)
    }

    // View declares this callback too (hidden in the SDK, public in the framework jar).
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results are ignored until the upload button has created the manager.
        uploadManager?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Listener removal and stopFrameAnimation come before the fields are nulled, because both read
     * them.
     */
    fun onReleaseView() {
        recyclerView?.removeOnScrollListener(scrollListener!!)
        binding?.apply {
            indicatorView.onReleaseView()
        }
        stopFrameAnimation()
        uploadManager?.onReleaseView()
        binding = null
        fragment = null
        adapter = null
        uploadManager = null
        recyclerView = null
        scrollListener = null
        // Resetting these lets a later initView build a new listener and attach it again.
        scrollListenerAdded = false
        lastUpdateTime = 0
    }

    /**
     * Returns early after release; the active check passed on is null once fragment has been
     * cleared.
     */
    fun setFrameViewForProfile(entity: LivesUserInfoEntity) {
        val binding = binding ?: return
        LiveHeaderFrameUtils.setFrameViewForProfile(entity, binding.profileLiveHeaderFrame, binding.profileLiveHeaderFrameSvga, fragment?.getFragmentActive(), context)
    }

    /**
     * Only a non-empty homepage_dress_image changes layout, raising the indicator to a 28dp bottom
     * margin; the indicator's layout params must be FrameLayout params for the cast.
     */
    fun setNewData(basicInfo: BasicUserInfoEntity?) {
        val binding = binding ?: return
        if (basicInfo == null) return
        if (!basicInfo.homepage_dress_image.isNullOrEmpty()) {
            val indicator = binding.indicatorView
            val layoutParams = indicator.layoutParams as LayoutParams
            layoutParams.bottomMargin = 28.dp2px(context).toInt()
            indicator.layoutParams = layoutParams
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updatePrivacyStatus() {
        // Entries with privacy_type 1 or 2 and a lock value of 0 are changed to 2 in place, then
        // the refresh event is posted for listeners.
        avatars.forEach { bluedViceAvatar ->
            if (bluedViceAvatar.privacy_type in 1..2 && bluedViceAvatar.privacy_photos_has_locked == 0) {
                bluedViceAvatar.privacy_photos_has_locked = 2
            }
        }
        LiveEventBus.get("key_event_refresh_privacy_statue").post(true)
    }

    /**
     * Nothing changes unless both entities are present; when the view is released, userId,
     * privacyPhotoCount and the privacy entries are still updated, but the page list is not
     * rebuilt.
     */
    fun updateUserAvatars(basicUserInfo: BasicUserInfoEntity?, albumsUserInfo: AlbumsUserInfoEntity?) {
        if (basicUserInfo == null || albumsUserInfo == null) return
        userId = basicUserInfo.uid
        // A non-empty vertical avatar wins over the plain one.
        val headUrl = if(!basicUserInfo.avatar_vertical.isNullOrEmpty()) basicUserInfo.avatar_vertical else basicUserInfo.avatar
        val privacyList: MutableList<BluedViceAvatar> = mutableListOf()
        privacyPhotoCount = 0
        albumsUserInfo.privacy_photos?.let { list ->
            list.forEach { photo ->
                val avatar = BluedViceAvatar()
                avatar.url = photo.avatar
                avatar.sensitive = photo.sensitive
                avatar.avatar_thumb = photo.avatar_thumb
                avatar.pid = photo.pid
                // Shifted by one, so a photo of type 0 becomes privacy_type 1, which is non-zero
                // and is therefore left out of the tap viewer.
                avatar.privacy_type = photo.type + 1
                avatar.duration = photo.duration
                avatar.width = photo.width
                avatar.height = photo.height
                // The owner always gets lock and status 1; other users take the album-level
                // values.
                avatar.privacy_photos_has_locked = if (ifSelf) 1 else albumsUserInfo.privacy_photos_has_locked
                avatar.privacy_status = if (ifSelf) 1 else albumsUserInfo.privacy_status
                privacyList.add(
                    avatar
                )
            }
        }
        privacyPhotoCount = albumsUserInfo.privacy_photos?.size.getOrZero()
        binding?.apply {
            // An owner with no head image sees a default avatar and the upload prompt; in every
            // other case both are hidden.
            if (ifSelf && headUrl.isNullOrEmpty()) {
                imgUserAvatar.toVisible()
                tvUploadHeader.toVisible()
                ImageLoader
                    .drawable2(
                        imgUserAvatar, AvatarUtils.getUserDefaultAvatar(
                            null, true, false)
                    )
                    .into(imgUserAvatar)
            } else {
                imgUserAvatar.toGone()
                tvUploadHeader.toGone()
            }

            headAvatar.let {
                it.url = headUrl
                it.audited_status = basicUserInfo.avatar_audited
                it.pre_load = false
                it.sensitive = basicUserInfo.sensitive
            }

            var hasAvatarPhotos = 0
            // Counts the head plus the vice avatars that are added; the privacy entry is not
            // counted. Example: 3 vice avatars with 2 at audited_status 1 give 4 for the owner and
            // 3 for others.
            totalAvatarCount = 1
            avatars.clear()
            // The owner's list gets the result of newCopy(); other users' lists get the shared
            // headAvatar instance.
            if (ifSelf) {
                val headCopy = headAvatar.newCopy()
                avatars.add(0, headCopy)
            } else {
                avatars.add(0, headAvatar)
            }
            if (!albumsUserInfo.vice_avatar.isNullOrEmpty()) {
                if (ifSelf) {
                    totalAvatarCount += albumsUserInfo.vice_avatar.size
                    albumsUserInfo.vice_avatar.forEach { avatar ->
                        if (!avatar.url_vertical.isNullOrEmpty()) avatar.url = avatar.url_vertical
                    }
                    avatars.addAll(albumsUserInfo.vice_avatar)
                } else {
                    // 审核逻辑
                    albumsUserInfo.vice_avatar.forEach { avatar ->
                        if (!avatar.url_vertical.isNullOrEmpty()) avatar.url = avatar.url_vertical
                        // Other users see only vice avatars whose audited_status is 1, each with
                        // its vertical url swapped in when present.
                        if (avatar.audited_status == 1) {
                            avatars.add(avatar)
                            totalAvatarCount += 1
                        }
                    }
                }
            }
            // Only the first privacy photo becomes a page, standing for the whole album: 5 privacy
            // photos give one entry with privacy_count 5, using the head URL as its cover.
            if (privacyList.isNotEmpty()) {
                hasAvatarPhotos = 1
                val privacy = privacyList.first()
                if (ifSelf) privacy.privacy_photos_has_locked = 1
                privacy.privacy_avatar = headUrl
                privacy.privacy_count = privacyPhotoCount
                avatars.add(privacy)
            }
             // The adapter, the fragment's sensitivity check and the indicator all receive the
             // same rebuilt avatars list.
             adapter?.setUserId(basicUserInfo.uid)
             adapter?.setBluedViceAvatars(avatars)
             fragment?.updateSensitive(avatars)

             // hasAvatarPhotos is 1 exactly when a privacy entry was appended.
             indicatorView.setNewData(avatars, hasAvatarPhotos)
         }
    }
}
