/*
 * Shows a privacy album card on a profile. newInstance packs an ApplyForPrivacyAlbum and a uid
 * into the arguments, onCreate reads them back, and onViewCreated wires the view only when an
 * album exists. refreshAlbum draws a blurred cover from the first photo, then maps lockStatus to
 * the button text, colour, selected state and lock icon. Tapping the apply button posts the album
 * on a LiveEventBus channel when the status is 0, or opens the photo viewer when it is 1.
 * updateData changes the status later and redraws through the same path.
 */
package com.bramevo.international.ui.profile_latin.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.imagecache.LoadOptions
import com.bramevo.android.core.ui.BaseFragment
import com.bramevo.android.framework.utils.ClickUtils
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.das.client.profile.PersonalProfileProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentPrivacyAlbumRequestBinding
import com.bramevo.international.log.protoTrack.ProtoProfileUtils
import com.bramevo.international.ui.photo.fragment.BasePhotoFragment
import com.bramevo.international.ui.profile_latin.model.ApplyForPrivacyAlbum
import com.jeremyliao.liveeventbus.LiveEventBus

class PrivacyAlbumRequestFragment : BaseFragment(), View.OnClickListener {

    /**
     * Filled from the arguments in onCreate; if it stays null, initView returns before any
     * listener is attached, so the card never reacts to taps.
     */
    private var album: ApplyForPrivacyAlbum ?= null
    private var binding: FragmentPrivacyAlbumRequestBinding ?= null
    private var uid: String ?= null

    companion object {
        @JvmStatic
        fun newInstance(privacyAlbum: ApplyForPrivacyAlbum?, uid: String): PrivacyAlbumRequestFragment {
            val fragment : PrivacyAlbumRequestFragment = PrivacyAlbumRequestFragment()
            val bundle = Bundle()
            if (privacyAlbum != null) {
                bundle.putSerializable("detail", privacyAlbum)
                bundle.putString("uid", uid)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Used by the photo viewer: no async animation, a loading drawable while fetching, and a
     * rounded default head when loading fails.
     */
    private val options : LoadOptions by lazy { LoadOptions().also {
        it.animationForAsync = false
        it.imageOnFail = R.drawable.default_round_square_head
        it.defaultImageResId = R.drawable.icon_shape_loading_photo_default
    } }

    /**
     * Computed on first access, which is the first popup, from each photo's avatar; it is null
     * when the album or its photo list is null.
     */
    private val albumUrls : Array<String> ?by lazy {
        album?.privacy_photos?.map{ it.avatar}?.toTypedArray()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            album = it.getSerializable("detail") as? ApplyForPrivacyAlbum
            uid = it.getString("uid")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentPrivacyAlbumRequestBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        // Without album data the listeners below are never set.
        album ?: return
        refreshAlbum()
        binding?.apply {
            tvApply.setOnClickListener(this@PrivacyAlbumRequestFragment)
            ivPrivacyAlbum.setOnClickListener(this@PrivacyAlbumRequestFragment)
        }
    }

    private fun loadCoverImage() {
        album?.privacy_photos.let {
            if (it.isNullOrEmpty()){
                return
            }
            // Only the first photo becomes the cover, and it is shown blurred.
            if (album?.privacy_photos?.get(0)?.avatar?.isNotEmpty() == true){
                ImageLoader.url(fragmentActive, album?.privacy_photos?.get(0)?.avatar)
                    .placeholder(R.drawable.icon_shape_loading_photo_default)
                    .blur(250)
                    .into(binding?.ivPrivacyAlbum)
            }
        }
    }

    private fun updateUi() {
        binding?.ivLockStatus?.toVisible()
        // Clears the cover's click listener set in initView, so after any refresh only tvApply
        // handles taps.
        binding?.ivPrivacyAlbum?.setOnClickListener(null)

        val textBtn: String
        val colorId: Int
        val enableApply: Boolean
        val resId: Int
        // For example, status 1 gives the view text, a white colour, a selected button and the
        // unlock icon; any value other than 0 or 1, including null, falls to the waiting state.
        when (album?.lockStatus) {
            0 -> {
                textBtn = getString(R.string.send_request)
                colorId = R.color.black
                enableApply = false
                resId = R.drawable.icon_profile_privacy_album_lock
            }
            1 -> {
                textBtn = getString(R.string.headpic_items_view)
                colorId = R.color.white
                enableApply = true
                resId = R.drawable.icon_profile_privacy_album_unlock
            }
            else -> {
                textBtn = getString(R.string.waiting_for_permission)
                colorId = R.color.color_4CFFFFFF
                enableApply = true
                resId = R.drawable.icon_profile_privacy_album_lock
            }
        }
        binding?.apply {
            tvApply.text = textBtn
            context?.let {
                tvApply.setTextColor(ContextCompat.getColor(it, colorId))
            }
            tvApply.isSelected = enableApply
            ivLockStatus.setImageResource(resId)
        }

        binding?.tvAlbumNumber?.let {
            it.text = album?.privacy_photos?.size.toString()
        }

        // Shows the count only when a photo list exists; for example, three photos display "3".
        album?.privacy_photos?.let {
            binding?.tvAlbumNumber?.apply{
                toVisible()
                text = it.size.toString()
            }
        }
    }

    private fun refreshAlbum() {
        album ?: return
        loadCoverImage()
        updateUi()
    }

    override fun onClick(v: View?) {
        v ?: return
        // Taps that ClickUtils reports as fast double clicks are dropped before any tracking
        // happens.
        if (ClickUtils.isFastDoubleClick(v.id)) {
            return
        }
        // Logged for every tap that passes the double-click check, before the code looks at which
        // view was tapped.
        ProtoProfileUtils.pushClickMessage(PersonalProfileProtos.Event.PERSONAL_PRIVATE_PHOTO_CLICK, uid)
        when(v.id) {
            R.id.tv_apply -> {
                // Status 0 hands the album to listeners on the banner privacy channel, status 1
                // opens the viewer, and any other status does nothing.
                if (album?.lockStatus == 0){
                    //跳转申请私密相册
                    LiveEventBus.get("key_event_profile_banner_privacy_click").post(album)
                } else if (album?.lockStatus == 1){
                    popupPrivacyPhoto()
                }
            }
        }
    }

    private fun popupPrivacyPhoto() {
        // Opens the viewer at index 0 over all album URLs, using the shared options.
        BasePhotoFragment.show(context, albumUrls, 0, 10, options)
    }

    /**
     * Sets the new status and redraws; when no album was given, nothing is stored and refreshAlbum
     * returns at once.
     */
    fun updateData(hasLocked : Int) {
        album?.lockStatus = hasLocked
        refreshAlbum()
    }
}
