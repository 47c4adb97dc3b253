/*
 * onCreateConfigured reads the photo's settings from the arguments. onInitView then configures the
 * preview and the drag layout, and either loads the image or places the sensitive cover. Scale
 * changes, taps, drag progress and back all go out to EventCallbackObserver, whose listeners
 * react; nothing here calls the viewer directly. The drag-to-close layout is enabled only while
 * the photo sits at about its minimum scale, so a zoomed photo pans instead of being pulled away.
 */
package com.bramevo.international.ui.photo_style.fragment

import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bramevo.android.core.AppMethods
import com.bramevo.android.core.image.ImageLoadResult
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.imagecache.LoadOptions
import com.bramevo.android.module.player.media.observer.EventCallbackObserver
import com.bramevo.android.module.player.media.view.ViewDragHelperLayout
import com.bramevo.android.module.ui.mvp.fragment.CommonMvpFragment
import com.bramevo.international.databinding.FragmentPhotoDetailNewStyleBinding
import com.bramevo.international.ui.feed.detail.bizview.InvisibleCoverView
import com.bramevo.international.ui.mine.utils.MinePreferencesUtils
import com.github.chrisbanes.photoview.OnScaleChangedListener
import java.util.Locale

/**
 * One photo of the viewers: it zooms, and a drag at normal scale pulls it away to close the viewer
 * (its drag, taps and back go to the viewer through EventCallbackObserver). A sensitive photo is
 * covered while the user's setting hides sensitive content. A web address gets the original-size
 * suffix ("!o.png") in place of a size suffix when needOPng is set.
 */
open class BizPhotoDetailFragment : CommonMvpFragment<FragmentPhotoDetailNewStyleBinding>(),
    GestureDetector.OnDoubleTapListener, OnScaleChangedListener {

    private var imageUrl: String? = null
    /**
     * When false, the drag layout is disabled and its state listener is never attached.
     */
    private var scrollOut = true
    private var susceptible = false
    private var needOPng = true
    private var zoomable = true

    private val layoutStateListener = object : ViewDragHelperLayout.OnLayoutStateListener {
        // The host activity finishes with transition 0, 0, so no window animation plays after the
        // drag; observers then hear onOpen.
        override fun onOpen() {
            activity?.let {
                it.finish()
                it.overridePendingTransition(0, 0)
            }
            EventCallbackObserver.getInstance().onOpen()
        }

        override fun onProgress(percent: Int) {
            EventCallbackObserver.getInstance().onProgress(percent)
        }

        override fun onReturn() {
            EventCallbackObserver.getInstance().onReturn()
        }
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentPhotoDetailNewStyleBinding {
        return FragmentPhotoDetailNewStyleBinding.inflate(inflater, container, false)
    }

    override fun onCreateConfigured() {
        super.onCreateConfigured()
        // Missing keys fall back to scroll_out, need_o_png and zoomable true and susceptible
        // false. arguments() puts no "zoomable", so pages built with it are always zoomable.
        arguments?.let {
            imageUrl = it.getString("url")
            scrollOut = it.getBoolean("scroll_out", true)
            susceptible = it.getBoolean("susceptible", false)
            needOPng = it.getBoolean("need_o_png", true)
            zoomable = it.getBoolean("zoomable", true)
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        val binding = mViewBinding ?: return
        binding.photoPreview.setZoomTransitionDuration(200)
        binding.photoPreview.isZoomable = zoomable
        // PhotoView requires minimum < medium < maximum. A medium scale 0.001 above the minimum
        // keeps that order with a middle step that is practically the minimum.
        binding.photoPreview.mediumScale = binding.photoPreview.minimumScale + 0.001f
        binding.photoPreview.maximumScale = 5f
        binding.photoPreview.setOnScaleChangeListener(this)
        binding.photoPreview.setOnDoubleTapListener(this)
        binding.viewDragLayout.setScrollDisable(!scrollOut)
        if (scrollOut) {
            binding.viewDragLayout.setOnLayoutStateListener(layoutStateListener)
        }
        // When the cover is shown, loadImage is never called, so the photo itself is not fetched
        // here.
        if (susceptible && !MinePreferencesUtils.getSensitiveContent()) {
            showInvisibleCover()
        } else {
            loadImage()
        }
    }

    private fun showInvisibleCover() {
        val binding = mViewBinding ?: return
        val cover = InvisibleCoverView(requireContext())
        // -1, -1 are MATCH_PARENT, so the cover fills markLayout.
        binding.markLayout.addView(cover, FrameLayout.LayoutParams(-1, -1))
        binding.markLayout.visibility = View.VISIBLE
        cover.initView()
        // The setting page is not reachable from the viewer; the cover only tells why the photo is hidden.
        cover.getBtn()?.visibility = View.GONE
        // The cover gets the raw address, not the one displayUrl builds.
        cover.loadCover(imageUrl, fragmentActive)
    }

    /** The address to show: a web address loses its size suffix and, with needOPng, asks for the original. */
    private fun displayUrl(url: String): String {
        val lower = url.lowercase(Locale.getDefault())
        // Addresses that are not web addresses come back unchanged, as do ones that already carry
        // "!o.png?imageMogr2/".
        if (!(lower.startsWith("http://") || lower.startsWith("https://")) || url.contains("!o.png?imageMogr2/")) {
            return url
        }
        // Every size suffix is removed: "a.jpg!640x640.png" and "a.jpg!original.png" both become
        // "a.jpg".
        val base = url.replace(Regex("![0-9]+x[0-9]+\\.png|!o\\.png|!original\\.png"), "")
        // With needOPng, "a.jpg" becomes "a.jpg!o.png". An address containing "token" gets no
        // suffix.
        return if (needOPng && !base.contains("token")) base + "!o.png" else base
    }

    private fun loadImage() {
        val binding = mViewBinding ?: return
        val url = imageUrl
        // A null or empty address loads nothing, and the spinner stays hidden.
        if (url.isNullOrEmpty()) {
            return
        }
        binding.loadingView.visibility = View.VISIBLE
        val loader = if (url.lowercase(Locale.getDefault()).startsWith("content://")) {
            ImageLoader.content(fragmentActive, url)
        } else if (url.startsWith("/")) {
            ImageLoader.file(fragmentActive, url)
        } else {
            ImageLoader.url(fragmentActive, displayUrl(url))
        }
        // Both outcomes hide the spinner; only a failure shows a toast.
        loader.setImageLoadResult(object : ImageLoadResult(fragmentActive) {
            override fun onSuccess() {
                mViewBinding?.loadingView?.visibility = View.GONE
            }

            override fun onFailure(code: Int, exception: Exception?) {
                mViewBinding?.loadingView?.visibility = View.GONE
                AppMethods.showToast(com.bramevo.android.module.player.media.R.string.foudation_media_load_fail)
            }
        }).into(binding.photoPreview)
    }

    override fun onScaleChange(scaleFactor: Float, focusX: Float, focusY: Float) {
        EventCallbackObserver.getInstance().onScaleChange(scaleFactor, focusX, focusY)
        if (scrollOut) {
            mViewBinding?.let {
                // The threshold is 0.01 above the minimum. With a minimum of 1.0, a scale of 1.02
                // disables the drag and 1.005 enables it again.
                it.viewDragLayout.setScrollDisable(it.photoPreview.scale > it.photoPreview.minimumScale + 0.01f)
            }
        }
    }

    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        val binding = mViewBinding ?: return false
        val rect = binding.photoPreview.displayRect
        // displayRect is where the image is drawn. A tap on the image counts as a single click; a
        // tap in the empty margin counts as an outside click and returns false.
        if (rect != null && rect.contains(e.x, e.y)) {
            EventCallbackObserver.getInstance().onSingleClick(binding.photoPreview)
            return true
        }
        EventCallbackObserver.getInstance().onOutsideClick(binding.photoPreview)
        return false
    }

    override fun onDoubleTap(e: MotionEvent): Boolean {
        val preview = mViewBinding?.photoPreview ?: return false
        // Toggles between the maximum (5) and the minimum, centred on the tap. Any scale below the
        // maximum jumps to it, so a pinch to 2 followed by a double tap goes to 5.
        if (preview.scale < preview.maximumScale) {
            preview.setScale(preview.maximumScale, e.x, e.y, true)
        } else {
            preview.setScale(preview.minimumScale, e.x, e.y, true)
        }
        return true
    }

    override fun onDoubleTapEvent(e: MotionEvent): Boolean {
        return false
    }

    override fun onPause() {
        super.onPause()
        // Resetting without animation means the page comes back unzoomed.
        mViewBinding?.let { it.photoPreview.setScale(it.photoPreview.minimumScale, false) }
    }

    override fun onBackPressed(): Boolean {
        // Back is always consumed here; the viewer decides what happens through the observer.
        EventCallbackObserver.getInstance().onBackPressed()
        return true
    }

    companion object {

        /** The page's arguments, for this page and the ones built on it. */
        @JvmStatic
        fun arguments(
            imageUrl: String?,
            comeCode: Int,
            options: LoadOptions?,
            scrollOut: Boolean,
            susceptible: Boolean,
            needOPng: Boolean
        ): Bundle {
            val bundle = Bundle()
            bundle.putString("url", imageUrl)
            bundle.putInt("come_code", comeCode)
            // come_code and photo_options are stored but not read in this class.
            bundle.putSerializable("photo_options", options)
            bundle.putBoolean("scroll_out", scrollOut)
            bundle.putBoolean("susceptible", susceptible)
            bundle.putBoolean("need_o_png", needOPng)
            return bundle
        }

        @JvmStatic
        fun newInstance(
            imageUrl: String?,
            comeCode: Int,
            options: LoadOptions?,
            scrollOut: Boolean,
            susceptible: Boolean,
            needOPng: Boolean
        ): BizPhotoDetailFragment {
            val fragment = BizPhotoDetailFragment()
            // Builds the same arguments as arguments(), so this page and the ones built on it read
            // the same keys.
            fragment.arguments = arguments(imageUrl, comeCode, options, scrollOut, susceptible, needOPng)
            return fragment
        }
    }
}
