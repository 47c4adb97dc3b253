/*
 * Builds a share poster in a dialog and saves it as an image for sharing. It loads the poster
 * background, asks for storage permission and, once granted, has the presenter fetch data. The
 * data arrives in showDataToUI, which fills in the name, stats, a QR code of the homepage link and
 * the avatar. After the avatar loads, the poster body is captured to a bitmap and written to a PNG
 * on a worker thread. The saved path is then passed to the listener on the view thread, and the
 * dialog dismisses itself.
 */
package com.bramevo.international.ui.live.dialogfragment.share

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.bramevo.android.core.image.ImageLoadResult
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.framework.permission.PermissionCallbacks
import com.bramevo.android.framework.permission.PermissionHelperUtils
import com.bramevo.android.framework.pool.ThreadManager
import com.bramevo.android.framework.utils.UiUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpDialogFragment
import com.bramevo.android.module.ui.view.toInVisible
import com.bramevo.international.R
import com.bramevo.international.databinding.DialogLiveSharePosterBinding
import com.bramevo.international.ui.live.model.SharePosterModel
import com.bramevo.international.ui.live.presenter.share.LiveSharePresenter
import com.bramevo.international.utils.ImageUtils
import com.bramevo.international.utils.ShareUtils
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter
import java.util.HashMap

@SuppressLint("ValidFragment")
class LiveShareTwitterDialogFragment : MvpDialogFragment<LiveSharePresenter, DialogLiveSharePosterBinding>() {

    /**
     * Receives the saved poster path, which is an empty string when the fragment had no context at
     * save time.
     */
    interface OnLiveTwitterShare {
        fun onLiveTwitterShare(path: String?)
    }

    /**
     * Set only through setOnLiveTwitterShare; while null, the saved path is dropped.
     */
    private var shareListener: OnLiveTwitterShare? = null
    private var qrWidth: Int = 0
    private var qrHeight: Int = 0


    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)

        // Must run before initView, because the data it requests ends in createQrBitmap, which
        // sizes the matrix and pixel array from these fields.
        qrWidth = UiUtils.dip2px(context, 45f)
        qrHeight = UiUtils.dip2px(context, 45f)

        initView()
    }

    /**
     * Encodes content into a QR bit matrix of qrWidth by qrHeight, maps each cell to a black or
     * white pixel, and wraps the pixels in an RGB_565 bitmap.
     */
    private fun createQrBitmap(content: String): Bitmap {
        val writer = QRCodeWriter()
        //二维码中传入的参数
        val hints: MutableMap<EncodeHintType, Any> = HashMap()
        // UTF-8 lets non-ASCII characters in the link encode correctly.
        hints[EncodeHintType.CHARACTER_SET] = "utf-8"
        var matrix: BitMatrix? = null
        try {
            //对传入的文本按照二维码样式转成对应二位数组
            matrix = writer.encode(
                content,
                BarcodeFormat.QR_CODE,
                qrWidth,
                qrHeight,
                hints
            )
        } catch (e: WriterException) {
            e.printStackTrace()
        }

        //创建与二维码尺寸一致的一维数组
        val pixels = IntArray(qrWidth * qrHeight)
        // Pixels are stored row-major at row * qrWidth + col; with qrWidth 135, row 2 and col 5
        // land at index 275.
        for (row in 0 until qrWidth) {
            for (col in 0 until qrHeight) {
                //如果是数据信息那一部分就填充成BLACK
                if (matrix!![row, col]) {
                    pixels[row * qrWidth + col] = -0x1000000
                } else {
                    //如果是无效信息填充成WHITE
                    pixels[row * qrWidth + col] = -0x1
                }
            }
        }
        //创建bitmap
        val bitmap = Bitmap.createBitmap(pixels, qrWidth, qrHeight, Bitmap.Config.RGB_565)
        return bitmap
    }

    /**
     * The root is made invisible so the poster is not seen while it is built. Data is requested
     * only after storage permission is granted, because the finished poster is written to storage.
     */
    private fun initView() {

        mViewBinding?.let {
            ImageLoader.res(fragmentActive, R.drawable.icon_live_share_bg)
                .roundCorner(30f)
                .into(it.imgShareBg)

            it.root.toInVisible()
        }

        PermissionHelperUtils.checkStorage(object : PermissionCallbacks {
            override fun onPermissionsGranted() {
                _mvpPresenter?.refreshData()
            }

            // Nothing is requested on denial, so no poster is built or saved.
            override fun onPermissionsDenied(permissions: Array<String>) {

            }
        })
    }

    /**
     * Acts only on "result_data" with a non-empty list and uses the first element as the poster
     * model.
     */
    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)

        if (type == "result_data" && dataList.isNotEmpty()) {
            var model = dataList.first() as SharePosterModel?
            if (model != null) {
                mViewBinding?.let { dialogBinding ->
                    dialogBinding.tvName.text = model.name
                    // For example, age 25, height 170 and weight 55 give "25/170cm/55kg".
                    dialogBinding.tvHeight.text = "${model.age}/${model.height}cm/${model.weight}kg"

                    // The suffix is appended as text, so a homepage link of "...?id=7" becomes
                    // "...?id=7&type=1".
                    val shareQrUrl = "${model.personal_homepage}&type=1"
                    val imageBitmap = createQrBitmap(shareQrUrl)
                    dialogBinding.ivErcode.setImageBitmap(imageBitmap)

                    // The capture is chained to the avatar load's success, so the saved image
                    // includes the avatar.
                    ImageLoader.url(fragmentActive, model.avatar)
                        .roundCorner(10f)
                        .setImageLoadResult(object : ImageLoadResult(fragmentActive) {
                            override fun onSuccess() {
                                // The 50 ms delay gives the view time to draw the loaded avatar
                                // before it is captured.
                                postDelayViewTask({
                                    saveShareBodyBitmap(dialogBinding)
                                }, 50L)
                            }

                            @SuppressLint("CheckResult")
                            private fun saveShareBodyBitmap(
                                backgroundBinding: DialogLiveSharePosterBinding
                            ) {
                                // "#00FFFFFF" is white with zero alpha, so the area behind the
                                // poster body stays transparent.
                                val layoutBitmap =
                                    ImageUtils.getViewAlphaBitmapWithViewCache(
                                        backgroundBinding.shareBody, "#00FFFFFF"
                                    )
                                saveViewBitmap(layoutBitmap)
                            }
                        })
                        .into(dialogBinding.ivAvatar)
                }
            }
        }
    }

    /**
     * Writes the file off the main thread, then posts back to the view to notify the listener and
     * dismiss.
     */
    fun saveViewBitmap(bitmap: Bitmap?) {
        val self = this@LiveShareTwitterDialogFragment
        ThreadManager.getInstance().startInSingleThread {
            run {
                // With no context the fragment is detached, so the save is skipped and an empty
                // path is reported.
                var image = if (context != null) {
                    ShareUtils.getInstance().savePngBitmapToLocal(bitmap, false)
                } else {
                    ""
                }

                postViewTask {
                    // The catch covers an IllegalStateException thrown by the listener call or the
                    // dismissal.
                    try {
                        shareListener?.onLiveTwitterShare(image)

                        self.dismissAllowingStateLoss()
                    } catch (e: IllegalStateException) {
                        e.printStackTrace()
                    }

                }
            }
        }
    }

    fun setOnLiveTwitterShare(onLiveTwitterShare: OnLiveTwitterShare?) {
        this.shareListener = onLiveTwitterShare
    }

    /**
     * Routing dismiss to dismissAllowingStateLoss means closing after the state is saved does not
     * throw.
     */
    override fun dismiss() {
        dismissAllowingStateLoss()
    }

    companion object {
        @JvmStatic
        fun show(manager: FragmentManager?, uid: String?, onLiveTwitterShare: OnLiveTwitterShare?): LiveShareTwitterDialogFragment {
            val fragment = LiveShareTwitterDialogFragment()
            fragment.setOnLiveTwitterShare(onLiveTwitterShare)

            val arguments = Bundle()
            arguments.putString("uid", uid)
            fragment.arguments = arguments

            fragment.show(manager!!, LiveShareTwitterDialogFragment::class.java.name)

            return fragment
        }

        /**
         * Finds the dialog by the tag used in show and dismisses it if present; exceptions are
         * printed, not rethrown.
         */
        fun closeDialog(fragmentManager: FragmentManager) {
            try {
                val fragment: LiveShareTwitterDialogFragment? = fragmentManager.findFragmentByTag(LiveShareTwitterDialogFragment::class.java.name) as LiveShareTwitterDialogFragment?
                fragment?.dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
