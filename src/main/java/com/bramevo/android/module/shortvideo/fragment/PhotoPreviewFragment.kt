/*
 * Shows a captured frame image full screen with pinch zoom, then either deletes it or returns it
 * to the caller. The companion's show checks camera permission, packs the frame data into
 * arguments and opens this fragment for a result through TerminalActivity. onCreateView reads
 * saved state and then arguments, inflates the binding once, wires the buttons and loads the file
 * into the image view, updating the PhotoViewAttacher when loading succeeds. Confirm sends back a
 * StvResultModel under "result_model" with RESULT_OK, while delete removes the file and finishes.
 * Two LiveEventBus observers tied to the view lifecycle keep the host information and the
 * burn-reading tips current.
 */
package com.bramevo.android.module.shortvideo.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bramevo.android.core.image.ImageLoadResult
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.ui.BaseFragment
import com.bramevo.android.core.ui.StatusBarHelper
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.framework.permission.PermissionCallbacks
import com.bramevo.android.framework.permission.PermissionHelperUtils
import com.bramevo.android.framework.utils.ClickUtils
import com.bramevo.android.framework.utils.StringUtils
import com.bramevo.android.module.base.shortvideo.StvResultModel
import com.bramevo.android.module.shortvideo.databinding.FragmentPhotoPreviewBinding
import com.bramevo.android.module.shortvideo.model.EventModel
import com.bramevo.android.module.shortvideo.model.ShineDataModel
import com.bramevo.android.module.shortvideo.router_bridge.RouterUtils
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.github.chrisbanes.photoview.PhotoViewAttacher
import com.jeremyliao.liveeventbus.LiveEventBus
import java.io.File

class PhotoPreviewFragment : BaseFragment() {

    companion object {
        /**
         * @param baseFragment : 当前Fragment
         * @param mModel : 传递的数据对象
         * @param requestCode : 请求码
         */
        @JvmStatic
        fun show(baseFragment: BaseFragment?, mModel: ShineDataModel, requestCode: Int) {
            // The fragment is opened only from onPermissionsGranted, so the arguments are built
            // only after the camera check passes.
            PermissionHelperUtils.checkCamera(object : PermissionCallbacks {
                override fun onPermissionsGranted() {
                    val bundle = Bundle().apply {
                        putString(PhotoPreviewFragment.FRAME_PATH, mModel.framePath)
                        putInt(PhotoPreviewFragment.FRAME_WIDTH, mModel.frameWidth)
                        putInt(PhotoPreviewFragment.FRAME_HEIGHT, mModel.frameHeigh)
                        putInt(PhotoPreviewFragment.FROM, mModel.from)
                        // freeCount travels as a string and is parsed back to an Int in initData,
                        // falling back to -1.
                        putString(PhotoPreviewFragment.FREE_COUNT, mModel.freeCount)
                        putInt(PhotoPreviewFragment.TOTAL_COUNT, mModel.totalCount)
                    }
                    // requestCode is passed through unchanged so the calling fragment can match
                    // the RESULT_OK intent from stvConcat to this request.
                    TerminalActivity.showFragmentForResult(baseFragment, PhotoPreviewFragment::class.java, TerminalActivity.addWithoutFituiArgs(bundle), requestCode)
                }

                // A denial is ignored: nothing opens and the caller gets no callback.
                override fun onPermissionsDenied(perms: Array<String>) {
                }
            })
        }

        /**
         * These keys are shared by show, initData, onCreateView and onSaveInstanceState, so
         * renaming one desynchronises writer and reader.
         */
        private const val FRAME_PATH = "frame_path"
        private const val FRAME_WIDTH = "frame_width"
        private const val FRAME_HEIGHT = "frame_height"
        private const val FROM = "from"
        private const val FREE_COUNT = "freeCount"
        private const val TOTAL_COUNT = "totalCount"
    }

    private var framePath: String? = null
    private var from: Int = 0
    private var frameWidth = 0
    private var frameHeight = 0
    private var eventModel: EventModel? = null
    private var photoViewAttacher: PhotoViewAttacher? = null
    /**
     * Both counts start at -1 and keep that value only when there are no arguments; Bundle.getInt
     * returns 0 for a missing key.
     */
    private var freeCount = -1
    private var totalCount = -1
    private var viewBinding: FragmentPhotoPreviewBinding? = null

    private fun initData() {
        // initData runs after the saved-state block in onCreateView, so any value present in the
        // arguments overwrites the restored one.
        arguments?.let {
            framePath = it.getString(FRAME_PATH)
            frameWidth = it.getInt(FRAME_WIDTH)
            frameHeight = it.getInt(FRAME_HEIGHT)
            from = it.getInt(FROM)
            freeCount = StringUtils.StringToInteger(it.getString(FREE_COUNT), -1)
            totalCount = it.getInt(TOTAL_COUNT)
        }
        // The observer is bound to this fragment's view lifecycle, so it is removed when the view
        // is destroyed without an explicit unregister.
        LiveEventBus.get("key_event_short_video_host_information", EventModel::class.java).observe(viewLifecycleOwner) {
            updateEventModel(it)
        }
    }

    private fun initView() {
        observeRefreshEvents()
        viewBinding?.run {
            photoViewAttacher = PhotoViewAttacher(photoPreViewImg)
            // Only from == 63 shows the auto-delete row and arrow and wires the checkbox; any
            // other value hides them.
            if (from == 63) {
                stvDeleteAutoRoot.toVisible()
                imgUpArrow.toVisible()
                // The event is posted before the check. If checking on makes checkBurnReadingNum
                // return false, the box is unchecked, which fires this listener again with false
                // and posts a second event. A null bridge gives null, not false, so the box stays
                // checked.
                cbMsgChatting.setOnCheckedChangeListener { _, isChecked ->
                    RouterUtils.shortVideoBridge?.postEventReadBurnBtnClick("SHOOT", isChecked)
                    //选中就检测，通知Chatting进行检测
                    if (isChecked && RouterUtils.shortVideoBridge?.checkBurnReadingNum(activity) == false) {
                        cbMsgChatting.isChecked = false
                    }
                }
                // Sets the initial tips; refreshBurnTips repeats this same call whenever the
                // refresh event arrives.
                RouterUtils.shortVideoBridge?.setBurnReadingTipsView(tvChattingRecentPhotosTitle, tvChattingPhotosFreeCount, imgVipMark)
            } else {
                stvDeleteAutoRoot.toGone()
                imgUpArrow.toGone()
            }
            // isFastDoubleClick is keyed by the view id, so repeated taps on delete are filtered
            // separately from taps on confirm.
            stvDelete.setOnClickListener { view: View ->
                if (!ClickUtils.isFastDoubleClick(view.id)) {
                    framePath?.let { path ->
                        val photoFile = File(path)
                        if (photoFile.exists()) {
                            // The file is deleted only if it exists, and the boolean result of
                            // delete is not checked.
                            photoFile.delete()
                        }
                    }
                    // No setResult is called on this path, so the caller does not receive the
                    // RESULT_OK intent that stvConcat sends.
                    activity?.finish()
                }
            }
            stvConcat.setOnClickListener { view: View ->
                if (!ClickUtils.isFastDoubleClick(view.id)) {
                    val intent = Intent()
                    val resultModel = StvResultModel()
                    // The result describes a still image: isVideo is false and the frame's width
                    // and height fill the video size fields.
                    resultModel.isVideo = false
                    resultModel.captureFramePath = framePath
                    resultModel.videoWidth = frameWidth
                    resultModel.videoHeight = frameHeight
                    //返回是否开启消息自动销毁
                    if (cbMsgChatting.visibility == View.VISIBLE) {
                        resultModel.isAutoDelete = cbMsgChatting.isChecked
                    }
                    intent.putExtra("result_model", resultModel)
                    activity?.setResult(Activity.RESULT_OK, intent)
                    activity?.finish()
                }
            }
        }
    }

    private fun updateEventModel(eventModel: EventModel?) {
        // Each post on the host-information key replaces the previous model.
        this.eventModel = eventModel
    }

    //注册刷新消息自动阅读控制的处理
    private fun observeRefreshEvents() {
        // Registered from initView, so it shares the view lifecycle and is removed with the view.
        LiveEventBus.get("SHORT_VIDEO_REFRESH_BURN_READING", String::class.java).observe(viewLifecycleOwner) {
            refreshBurnTips(it)
        }
    }

    //刷新状态和文本变化
    private fun refreshBurnTips(tips: String?) {
        viewBinding?.run {
            // Re-renders the title, free-count text and VIP mark through the bridge.
            RouterUtils.shortVideoBridge?.setBurnReadingTipsView(tvChattingRecentPhotosTitle, tvChattingPhotosFreeCount, imgVipMark)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        savedInstanceState?.let {
            framePath = it.getString(FRAME_PATH)
            from = it.getInt(FROM)
            frameWidth = it.getInt(FRAME_WIDTH)
            frameHeight = it.getInt(FRAME_HEIGHT)
            freeCount = StringUtils.StringToInteger(it.getString(FREE_COUNT), -1)
            totalCount = it.getInt(TOTAL_COUNT)
        }
        // Inflation and setup run only when no binding exists. A surviving root is detached from
        // its old parent first, because a View with a parent cannot be added to another container.
        if (viewBinding == null) {
            viewBinding = FragmentPhotoPreviewBinding.inflate(inflater)
            initData()
            initView()
            showPhotoView()
        } else {
            if (viewBinding!!.root.parent != null) {
                (viewBinding!!.root.parent as ViewGroup).removeView(viewBinding!!.root)
            }
        }
        return viewBinding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding makes the next onCreateView inflate a new view and register its
        // observers again.
        viewBinding = null
    }

    override fun onResume() {
        super.onResume()
        StatusBarHelper.setStatusbarToDark(requireActivity(), false, true)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Only framePath is written here, so after a restore the other fields come from the
        // arguments read in initData.
        outState.putString(FRAME_PATH, framePath)
        super.onSaveInstanceState(outState)
    }

    private fun showPhotoView() {
        viewBinding?.run {
            // The loading view is hidden in both onFailure and onSuccess; when framePath is null
            // no load starts and it stays visible.
            photoPreLoadingView.toVisible()
            if (framePath != null) {
                ImageLoader.file(fragmentActive, framePath!!)
                        .setImageLoadResult(object : ImageLoadResult(fragmentActive) {
                            override fun onFailure(code: Int, exception: Exception) {
                                photoPreLoadingView.toGone()
                            }

                            override fun onSuccess() {
                                photoPreLoadingView.toGone()
                                // update() lets the attacher recompute its zoom matrix for the
                                // drawable that has just loaded.
                                photoViewAttacher?.update()
                            }
                        })
                        .into(photoPreViewImg)
            }
        }
    }
}
