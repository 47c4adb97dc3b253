/*
 * Shows one photo from a locked private album in a zoomable photoPreview inside a drag-to-dismiss
 * layout, with an apply button that requests album access. Arguments written by newInstance are
 * read in onCreateConfigured, and views and gesture listeners are set up in onInitView. Loading
 * starts from onActivityCreated through setImageDetail and loadImage, which remove size suffixes
 * from network URLs and add the original-size suffix. Scale changes update the drag layout's
 * scroll-disable flag, and taps, long clicks, drag progress and load completion are forwarded to
 * the EventCallbackObserver singleton. Every view access goes through the nullable mViewBinding,
 * so calls made while it is null do nothing.
 */
package com.bramevo.international.ui.photo_style.fragment

import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import com.bramevo.android.core.AppInfo
import com.bramevo.android.core.AppMethods
import com.bramevo.android.core.image.ImageFileLoader
import com.bramevo.android.core.image.ImageLoadResult
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.imagecache.LoadOptions
import com.bramevo.android.core.utils.skin.BluedSkinUtils
import com.bramevo.android.framework.utils.DensityUtils
import com.bramevo.android.framework.utils.LogUtils
import com.bramevo.android.module.player.media.observer.EventCallbackObserver
import com.bramevo.android.module.player.media.view.ViewDragHelperLayout
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentPhotoDetailLockedBinding
import com.bramevo.international.ui.photo_style.presenter.PhotoLockedDetailPresenter
import com.bramevo.international.ui.profile.dialog.ProfilePrivacyAlbumDialog
import com.bramevo.international.ui.profile.model.PrivacyPhotoModel
import com.github.chrisbanes.photoview.OnScaleChangedListener

import java.io.File
import java.util.Locale

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

class PhotoLockedDetailFragment :
    MvpFragment<PhotoLockedDetailPresenter, FragmentPhotoDetailLockedBinding>(),
    GestureDetector.OnDoubleTapListener, OnScaleChangedListener {
    private var callback: GetConfigCallback? = null
    private var privacyPhotoModel: PrivacyPhotoModel? = null
    /**
     * Read only in setUserVisibleHint; while it is false, that method returns before touching any
     * view.
     */
    private var resetScaleWhenHidden = false
    /**
     * Holds the raw argument URL until setImageDetail rewrites it in place to the normalized form
     * that is actually displayed.
     */
    var mImageUrl: String? = null
    var mainScope = MainScope()
    /**
     * Set from the "scroll" argument; when false, onInitView disables zoom and drag handling, and
     * loadImage skips adjustMaximumScale.
     */
    var isCanScroll = true
    private var scrollOut = true
    /**
     * Scale at or below which onScaleChange passes true to setScrollDisable; onCreateConfigured
     * clamps it to at least 1.0.
     */
    var scaleScrollOutBorderNum = 1.0
    /**
     * When true, setImageDetail appends oPngSuffix to network URLs after their size suffixes are
     * removed.
     */
    var needOPng = true
    private val oPngSuffix = "!o.png"

    // 去掉图片地址中的尺寸后缀
    private fun stripSizeSuffix(url: String?): String {
        var stripped = ""
        if (url != null) {
            stripped = url
            if (!url.contains("!o.png?imageMogr2/")) {
                stripped = stripped.replace("!100x100.png", "")
                    .replace("!200x200.png", "")
                    .replace("!480x480.png", "")
                    .replace("!480x720.png", "")
                    .replace("!640x640.png", "")
                    .replace("!640x960.png", "")
                    .replace("!720x720.png", "")
                    .replace("!720x1080.png", "")
                    .replace("!1080x1080.png", "")
                    .replace("!1080x1620.png", "")
                    .replace("!o.png", "")
                    .replace("!original.png", "")
            }
        }
        return stripped
    }

    /**
     * Exposes the same "!o.png" suffix that setImageDetail appends.
     */
    val imageUrlPostfix: String
        get() = oPngSuffix

    /**
     * Installed on the drag layout only when scrollOut is true. onOpen closes the host activity
     * with no transition animation, and the progress, open and return events are relayed to the
     * observer.
     */
    private var layoutStateListener: ViewDragHelperLayout.OnLayoutStateListener =
        object : ViewDragHelperLayout.OnLayoutStateListener {
            override fun onOpen() {
                activity?.let { activity ->
                    activity.finish()
                    activity.overridePendingTransition(0, 0)
                }
                EventCallbackObserver.getInstance().onOpen()
            }

            override fun onProgress(percent: Int) {
                EventCallbackObserver.getInstance().onProgress(percent)
            }

            override fun fromTop() {}
            override fun fromBottom() {}
            override fun onReturn() {
                EventCallbackObserver.getInstance().onReturn()
            }
        }
    /**
     * Yields the preview's bitmap only when its drawable is a BitmapDrawable; any other drawable,
     * no drawable, or a null binding gives null.
     */
    val bitmap: Bitmap?
        get() {
            mViewBinding?.let { binding ->
                var bitmap: Bitmap? = null
                val drawable = binding.photoPreview.drawable
                val bd = if (drawable is BitmapDrawable) {
                    drawable
                } else {
                    null
                }
                if (bd != null) {
                    bitmap = bd.bitmap
                }
                return bitmap
            } ?: return null
        }

    /**
     * Supplies the scale type and the title and bottom views that onInitView installs when a
     * callback is present.
     */
    interface GetConfigCallback {
        val scaleType: ImageView.ScaleType?
        val titleV: View?
        val bottomTabV: View?
    }

    val imageView: View?
        get() = mViewBinding?.photoPreview

    override fun onDoubleTapEvent(e: MotionEvent): Boolean {
        return false
    }

    override fun onCreateConfigured() {
        super.onCreateConfigured()
        // Missing keys fall back to defaults: "scroll", "scroll_out" and "need_o_png" become true,
        // and the border number becomes 0.0, which the clamp below raises to 1.0.
        arguments?.let { bundle ->

            mImageUrl = bundle.getString("url")
            isCanScroll = bundle.getBoolean("scroll", true)
            scrollOut = bundle.getBoolean("scroll_out", true)
            needOPng = bundle.getBoolean("need_o_png", true)
            scaleScrollOutBorderNum = bundle.getDouble("scale_scroll_out_border_num")
            if (scaleScrollOutBorderNum < 1.0) {
                scaleScrollOutBorderNum = 1.0
            }
            // The cast yields null when "detail" was absent or stored as null, and onInitView then
            // leaves the apply button and its text as laid out.
            privacyPhotoModel =
                bundle.getSerializable("detail") as PrivacyPhotoModel?
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        mViewBinding?.let { binding ->

            if (context != null) {
                // Tints the progress indicator with the accent color; SRC_ATOP keeps the
                // drawable's shape and replaces its color.
                binding.loadingView.indeterminateDrawable.setColorFilter(
                    resources.getColor(com.bramevo.android.module.player.media.R.color.colorAccent),
                    PorterDuff.Mode.SRC_ATOP
                )
            }
            if (callback != null) {
                // The LayoutParams(-1, -2) used below give the injected title and bottom views
                // full width and wrap-content height.
                binding.photoPreview.scaleType = callback!!.scaleType
                binding.topTitle.toVisible()
                binding.topTitle.addView(
                    callback!!.titleV,
                    FrameLayout.LayoutParams(-1, -2)
                )
                binding.bottomTab.addView(
                    callback!!.bottomTabV,
                    FrameLayout.LayoutParams(-1, -2)
                )
            }
            binding.photoPreview.setZoomTransitionDuration(200)
            // Medium scale sits 0.001 above minimum, so minimum, medium and maximum stay in
            // increasing order while medium adds no visible zoom step.
            binding.photoPreview.mediumScale =
                binding.photoPreview.minimumScale + 0.001f
            // Without scrolling the photo is fixed: no zoom, no scale listener and no double-tap
            // listener, so onScaleChange and onDoubleTap are not registered.
            if (!isCanScroll) {
                isCanScroll = false
                binding.viewDragLayout.isClickable = false
                binding.photoPreview.isZoomable = false
            } else {
                binding.viewDragLayout.isClickable = true
                binding.photoPreview.isZoomable = true
                binding.photoPreview.maximumScale = 5f
                // The initial flag equals scrollOut; onScaleChange then recomputes it from the
                // current scale after each change.
                binding.viewDragLayout.setScrollDisable(scrollOut)
                binding.photoPreview.setOnScaleChangeListener(this)
                if (scrollOut) {
                    binding.viewDragLayout.setOnLayoutStateListener(layoutStateListener)
                }
                binding.photoPreview.setOnDoubleTapListener(this)
            }


            // Nothing happens when no model was passed. After the dialog reports back, the model
            // is set to 2, the same value checked below for the waiting state, and the presenter
            // receives the dialog's isCancel flag.
            binding.tvApply.setOnClickedListener {
                privacyPhotoModel?.let { model ->

                    ProfilePrivacyAlbumDialog.showDialog(
                        requireActivity(),
                        model.privacy_status,
                        model.uid.toString()
                    ) { isCancel ->
                        binding.tvApply.toGone()
                        model.privacy_photos_has_locked = 2
                        binding.tvApplyDesc.text = getString(R.string.waiting_for_permission)
                        presenter?.applyPrivatePhotoRight(isCancel)
                    }
                }

            }
            // Locked state 2 hides the apply button and shows the waiting text; any other value
            // shows the button with the locked description.
            privacyPhotoModel?.let {
                if (it.privacy_photos_has_locked == 2) {
                    binding.tvApply.toGone()
                    binding.tvApplyDesc.text = getString(R.string.waiting_for_permission)
                } else {
                    binding.tvApply.toVisible()
                    binding.tvApplyDesc.text = getString(R.string.bd_private_album_locked)
                }
            }
        }
    }

    override fun onScaleChange(scaleFactor: Float, focusX: Float, focusY: Float) {
        EventCallbackObserver.getInstance().onScaleChange(scaleFactor, focusX, focusY)
        // With the default border of 1.0, a scale of 1.0 passes true and a scale of 1.5 passes
        // false.
        if (scrollOut) {
            mViewBinding?.let { binding ->
                binding.viewDragLayout.setScrollDisable(binding.photoPreview.scale <= scaleScrollOutBorderNum)
            }
        }
    }

    private fun handleLongClick(f: File): Boolean {
        EventCallbackObserver.getInstance().onLongClick(mImageUrl, f)
        // Returning false leaves the long click unconsumed after the observer is notified.
        return false
    }

    private fun bindLongClickListener(file: File) {
        mViewBinding?.let { binding ->
            binding.photoPreview.setOnLongClickListener {
                return@setOnLongClickListener handleLongClick(file)
            }
        }
    }

    fun setImageDetail() {
        mViewBinding?.let { binding ->
            mImageUrl?.let { originalUrl ->
                val lowerCaseUrl = originalUrl.lowercase(Locale.getDefault())
                if (lowerCaseUrl.contains("http://") || lowerCaseUrl.contains("https://")) {
                    if (!lowerCaseUrl.contains("scontent.cdninstagram.com")) {
                        mImageUrl = stripSizeSuffix(mImageUrl)
                        mImageUrl?.let {
                            if (!it.contains("!o.png?imageMogr2/") && needOPng) {
                                mImageUrl += oPngSuffix
                            }
                        }
                    }
                    // url keeps the original address. loadImage displays the normalized mImageUrl
                    // and downloads that URL again on success, but downloads this original one on
                    // failure. Either address drops "!o.png" if it contains "token".
                    var url = originalUrl
                    if (originalUrl.contains("token")) {
                        url = url.replace("!o.png", "")
                    }
                    if (mImageUrl?.contains("token") == true) {
                        mImageUrl = mImageUrl?.replace("!o.png", "")
                    }
                    loadImage(mImageUrl, url)
                } else if (lowerCaseUrl.startsWith("content://")) {
                    ImageLoader.content(fragmentActive, this.mImageUrl).into(binding.photoPreview)
                } else {
                    ImageLoader.file(fragmentActive, mImageUrl)
                        .into(binding.photoPreview)
                }
            }
        }
    }

    private fun loadImage(url: String?, originalUrl: String?) {
        // The indicator shown here is hidden again in both onSuccess and onFailure.
        showLoadingView()
        mViewBinding?.let { binding ->
            ImageLoader.drawable2(
                binding.photoPreview, BluedSkinUtils.getSkinDrawable(
                    context, R.drawable.skin_profile_privacy_blur_middle
                )
            ).placeholder(
                BluedSkinUtils.getSkinDrawable(
                    context,
                    R.drawable.skin_shape_placeholder_big_radius_1
                )
            ).setImageLoadResult(object : ImageLoadResult(fragmentActive) {
                // After the failure toast, the original URL is still fetched as a file, and
                // long-press is bound to it if that file exists.
                override fun onFailure(code: Int, exception: Exception) {
                    hideLoadingView()
                    AppMethods.showToast(com.bramevo.android.module.player.media.R.string.foudation_media_load_fail)
                    ImageFileLoader.with(fragmentActive)
                        .fromNetwork(originalUrl)
                        .listener { file, exception ->
                            if (file != null && file.exists()) {
                                bindLongClickListener(file)
                            }
                        }
                        .load()
                }

                override fun onSuccess() {
                    hideLoadingView()
                    if (isCanScroll) {
                        // Posted to the UI handler so adjustMaximumScale runs after this callback
                        // returns, and reads displayRect at that later point.
                        AppInfo.getUIHandler().post { adjustMaximumScale() }
                    }
                    // The normalized URL is fetched as a file; if it exists on disk, long-press is
                    // bound to it and the observer receives the view and the file.
                    ImageFileLoader.with(fragmentActive)
                        .fromNetwork(url)
                        .listener { file: File?, exception: Exception? ->
                            file?.let { f ->
                                if (f.exists()) {
                                    bindLongClickListener(f)
                                    EventCallbackObserver.getInstance()
                                        .onLoadingComplete(binding.photoPreview, f)
                                }
                            }
                        }
                        .load()
                }

            }).into(binding.photoPreview)
        }
    }

    /**
     * Raises or lowers the zoom limit for very elongated images so that zooming to maximum makes
     * the short side span the screen. Only aspect ratios above 3:1 count. A 1000x200 rect with a
     * 2340 px portrait height and an 80 px status bar gives 2260/200 = 11.3. A 200x1000 rect with
     * a 1080 px width gives 5.4. A 500x200 rect gives 0 and returns.
     */
    fun adjustMaximumScale() {
        mViewBinding?.let { binding ->
            if (binding.photoPreview.attacher != null) {
                val rectF = binding.photoPreview.attacher.displayRect
                if (rectF != null) {
                    val displayRectWidth = rectF.width()
                    val displayRectHeight = rectF.height()
                    val adjustRatio = if (displayRectWidth > displayRectHeight) {
                        if (displayRectWidth <= displayRectHeight * 3) {
                            0f
                        } else {
                            (AppInfo.screenHeightForPortrait - DensityUtils.getStatusHeight(
                                activity
                            )) / rectF.height()
                        }
                    } else if (displayRectHeight <= displayRectWidth * 3) {
                        0f
                    } else {
                        AppInfo.screenWidthForPortrait.toFloat() / rectF.width()
                    }
                    if (adjustRatio == 0f) {
                        return
                    }
                    // Any ratio above mediumScale replaces the current maximum, even one below the
                    // 5 set in onInitView.
                    if (adjustRatio > binding.photoPreview.mediumScale) {
                        binding.photoPreview.maximumScale = adjustRatio
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        mViewBinding?.let { binding ->
            if (binding.photoPreview.visibility == View.VISIBLE && binding.photoPreview.attacher != null) {
                // Leaving the page animates back to minimum scale, so the photo is unzoomed when
                // shown again.
                binding.photoPreview.setScale(binding.photoPreview.minimumScale, true)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Restores the drag layout flag to its initial scrollOut value, whatever scale changes set
        // it to before.
        mViewBinding?.let { binding ->
            binding.viewDragLayout.setScrollDisable(scrollOut)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the preview's image through the loader and on the view itself, then cancels
        // mainScope when the fragment is destroyed.
        mViewBinding?.let { binding ->
            ImageLoader.clearImageView(null, binding.photoPreview)
            binding.photoPreview.setImageDrawable(null)
        }
        mainScope.cancel()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Acts only when resetScaleWhenHidden is true and the page becomes hidden; it then resets
        // to minimum scale and restores the scroll flag.
        if (!resetScaleWhenHidden || isVisibleToUser) {
            return
        }
        mViewBinding?.let { binding ->
            if (binding.photoPreview.visibility == View.VISIBLE && binding.photoPreview.attacher != null) {
                binding.photoPreview.setScale(binding.photoPreview.minimumScale, true)
                binding.viewDragLayout.setScrollDisable(scrollOut)
            }
        }
    }

    override fun onBackPressed(): Boolean {
        EventCallbackObserver.getInstance().onBackPressed()
        // Returning true reports the back press as handled once the observer has been notified.
        return true
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Loading begins here, once the host activity has been created.
        setImageDetail()
    }

    /**
     * Toggles between the two extremes. Below maximumScale it zooms to the maximum around the tap
     * point; otherwise it returns to minimum. For example, at 1.0 with a maximum of 5 it zooms to
     * 5.
     */
    override fun onDoubleTap(ev: MotionEvent): Boolean {
        mViewBinding?.let { binding ->
            try {
                val scale = binding.photoPreview.scale
                val x = ev.x
                val y = ev.y
                if (scale < binding.photoPreview.maximumScale) {
                    binding.photoPreview.setScale(binding.photoPreview.maximumScale, x, y, true)
                } else {
                    binding.photoPreview.setScale(binding.photoPreview.minimumScale, x, y, true)
                }
            } catch (e: ArrayIndexOutOfBoundsException) {
                // An ArrayIndexOutOfBoundsException from the scale call is logged, and the tap is
                // still reported as consumed.
                LogUtils.e(e.message)
            }
        }
        return true
    }

    /**
     * Taps inside the displayed image rect go to onSingleClick and are consumed. Taps outside go
     * to onOutsideClick and are not. With no rect or no binding, nothing is sent.
     */
    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        mViewBinding?.let { binding ->
            val rectF = binding.photoPreview.displayRect
            val x = e.x
            val y = e.y
            if (rectF != null) {
                if (rectF.contains(x, y)) {
                    EventCallbackObserver.getInstance().onSingleClick(binding.photoPreview)
                    return true
                }
                EventCallbackObserver.getInstance().onOutsideClick(binding.photoPreview)
                return false
            }
        }
        return false
    }

    fun showLoadingView() {
        mViewBinding?.let { binding ->
            binding.loadingView?.visibility = View.VISIBLE
        }
    }

    private fun hideLoadingView() {
        mViewBinding?.let { binding ->
            binding.loadingView?.visibility = View.GONE
        }
    }

    companion object {

        /**
         * 创建私密相册锁定照片的详情页
         */
        @JvmOverloads
        fun newInstance(
            imageUrl: String?,
            comeCode: Int,
            options: LoadOptions?,
            scrollOut: Boolean = true,
            susceptible: Boolean = false,
            needOPng: Boolean = true,
            privacyPhotosHasLocked: Int = 1,
            model: PrivacyPhotoModel? = null,
        ): PhotoLockedDetailFragment {
            // Always stores true for "scroll" and 1.0 for the border number, so callers of this
            // factory cannot turn off zoom or move the border. "url", "scroll_out", "need_o_png"
            // and "detail" are the keys onCreateConfigured reads back.
            val fragment = PhotoLockedDetailFragment()
            val bundle = Bundle()
            bundle.putString("url", imageUrl)
            bundle.putSerializable("photo_options", options)
            bundle.putBoolean("scroll", true)
            bundle.putBoolean("scroll_out", scrollOut)
            bundle.putBoolean("susceptible", susceptible)
            bundle.putBoolean("need_o_png", needOPng)
            bundle.putDouble("scale_scroll_out_border_num", 1.0)
            bundle.putInt("privacy_photos_has_locked", privacyPhotosHasLocked)
            bundle.putInt("come_code", comeCode)
            bundle.putSerializable("detail", model)
            fragment.arguments = bundle
            return fragment
        }
    }


}
