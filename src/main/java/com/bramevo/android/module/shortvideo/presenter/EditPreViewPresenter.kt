/*
 * Drives a short-video edit preview page: it restores edit data from a bundle, checks that the
 * video file exists, then opens the video in a TXVideoEditer that previews it in a loop. The
 * savedInstanceState bundle wins over the fragment arguments, and onSaveInstanceState writes the
 * same two keys that fetch reads back. Any failure during setup shows a toast and finishes the
 * activity. A cover frame is captured at startup. goSeed captures a second frame at the chosen
 * cover time, and its callback finishes the page with a result intent. playState keeps pause and
 * resume calls in step with the lifecycle.
 */
package com.bramevo.android.module.shortvideo.presenter

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.DisplayMetrics

import com.bramevo.android.core.AppMethods
import com.bramevo.android.module.shortvideo.R
import com.bramevo.android.module.shortvideo.contract.IEditPreView
import com.bramevo.android.module.shortvideo.contract.IStvVideoFrameCallback
import com.bramevo.android.module.shortvideo.model.CommonModel
import com.bramevo.android.module.shortvideo.model.EditDataModel
import com.bramevo.android.module.shortvideo.model.PLVideoFrame
import com.bramevo.android.module.shortvideo.model.VideoFrameModel
import com.bramevo.android.module.shortvideo.utils.StvLogUtils
import com.bramevo.android.module.shortvideo.utils.VideoConfigData
import com.tencent.ugc.TXVideoEditConstants
import com.tencent.ugc.TXVideoEditer
import com.tencent.ugc.TXVideoInfoReader

import java.io.File

/**
 * 短视频编辑预览页的 Presenter
 */
class EditPreViewPresenter(private val savedInstanceState: Bundle?) : ShortVideoBasePresent<IEditPreView?>() {
    /**
     * Holds the page state that fetch fills in and that returnResult and onSaveInstanceState send
     * out again.
     */
    private val editModel = EditDataModel()
    /**
     * Is created in initEditor and released in onDestroy, and every call on it goes through a
     * null-safe call.
     */
    var mShortVideoEditor: TXVideoEditer? = null
    /**
     * Is set asynchronously by the saveCoverFrame callback, so it stays null until that callback
     * runs.
     */
    private var coverFramePath: String? = null
    /**
     * Is read by the reader in initEditor, and supplies the duration for playback and progress
     * plus the cover bitmap and its size.
     */
    private var videoInfo: TXVideoEditConstants.TXVideoInfo? = null

    var isAutoDelete: Boolean
        get() = editModel.isAutoDelete
        set(autoDelete) {
            editModel.isAutoDelete = autoDelete
        }

    // 0:初始化完成，1:已暂停，2:已恢复播放，3:其它
    private var playState = 3

    fun getFrom(): Int {
        return editModel.serializableData.from
    }

    fun getPrePageType(): Int {
        return editModel.serializableData.prePageType
    }

    private val currentPageType: Int
        private get() = editModel.serializableData.currentPage

    /**
     * Unlike its sibling getters, this one tolerates a null serializableData and returns 0 in that
     * case.
     */
    fun getShowVType(): Int {
        val data = editModel.serializableData
        return data?.showVType ?: 0
    }

    fun setShowVType(showVType: Int) {
        editModel.serializableData.showVType = showVType
    }

    fun getVideoPath(): String {
        return editModel.serializableData.videoPath
    }

    override fun fetch() {
        view?.let { view ->
            var bundle = savedInstanceState
            if (bundle == null) {
                bundle = view.fragmentArguments
            }
            if (bundle == null) {
                StvLogUtils.d("${TAG}EditPresenter bundle == null!!")
                showNetError()
                view.activity.finish()
                return
            }

            // These keys match the ones written in onSaveInstanceState and returnResult.
            val serializableDatac = bundle.getSerializable("serializeble_data") as? EditDataModel.SerializableData
            val serializableData = bundle.getSerializable("commont_model") as? CommonModel

            // Setup continues only if at least one of the two models carries a non-empty video
            // path.
            if (!((serializableDatac != null && !TextUtils.isEmpty(serializableDatac.videoPath)) ||
                    (serializableData != null && !TextUtils.isEmpty(serializableData.videoPath)))) {
                StvLogUtils.d("${TAG}EditPresenter commonModel 数据错误！！！")
                showNetError()
                view.activity.finish()
                return
            }

            // When both models are present, the path from SerializableData is the one checked on
            // disk.
            var videoFib: File? = null
            if (serializableDatac != null) {
                videoFib = File(serializableDatac.videoPath)
            } else if (serializableData != null) {
                videoFib = File(serializableData.videoPath)
            }

            if (videoFib == null || !videoFib.exists()) {
                StvLogUtils.d("${TAG}EditPresenter commonModel 视频文件不存在！！！")
                showNetError()
                view.activity.finish()
                return
            }

            // Copies the CommonModel first and the SerializableData second, so any field set by
            // both ends up with the SerializableData value.
            serializableData?.run {
                editModel.copyModel(serializableData, serializableDatac)
            }

            serializableDatac?.run {
                editModel.serializableData.copy(serializableDatac)
            }

            val displayMetrics: DisplayMetrics = view.fragmentContext.resources.displayMetrics
            editModel.screenWidth = displayMetrics.widthPixels
            // Sets useData on the serializable data that is handed to the view and returned in the
            // result.
            editModel.serializableData.useData = true

            val mediaFilePath = editModel.serializableData.videoPath
            StvLogUtils.d("${TAG}editing file: $mediaFilePath")
            editModel.mediaFile = mediaFilePath

            // The editor is built only after the model holds the video path, because initEditor
            // reads it through getVideoPath.
            try {
                initEditor()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                StvLogUtils.d("${TAG}EditPresenter commonModel 视频文件不存在！！！")
                showNetError()
                view.activity.finish()
                return
            }
            view.onInitData(editModel.serializableData)
            view.switchPage(getFrom(), getPrePageType(), currentPageType)
        }
    }


    /**
     * Turns the cover image from videoInfo into a frame, using 0 for the size when the info is
     * null, and asynchronously stores the saved file path.
     */
    fun saveCoverFrame() {
        val videoFrame = PLVideoFrame()
        videoFrame.mHeight = videoInfo?.height ?: 0
        videoFrame.mWidth = videoInfo?.width ?: 0
        videoFrame.mBitmap = videoInfo?.coverImage
        videoFrame.mTimestampMs = System.currentTimeMillis()

        VideoFrameModel.getInstance().saveVideoFrameToPicture(videoFrame, object : IStvVideoFrameCallback<Any?> {
            override fun onVideoFrameLoadEnd(id1: Any?, videoFrame: PLVideoFrame?, bitmap: Bitmap?, path: String?) {
                coverFramePath = path
            }
        })
    }

    /**
     * Saves the output path and pulls a frame at currentCoverTime from that file; the frame's
     * saved path then ends the page through saveCoverInBackground.
     */
    fun goSeed(path: String?) {
        editModel.saveVideoPath = path
        VideoFrameModel.getInstance()
            .saveVideoFrameByTime(editModel.saveVideoPath, editModel.currentCoverTime) { path -> saveCoverInBackground(this, path) }
    }

    /**
     * Puts the result model, a close_page flag and the edit data into the intent, returns it with
     * RESULT_OK and finishes the activity.
     */
    private fun returnResult() {
        view?.let { view ->
            val returnIntent = Intent()
            val resultData = VideoConfigData.getResultData(coverFramePath, getVideoPath(), editModel, videoInfo, getFrom())
            returnIntent.putExtra("result_model", resultData)
            returnIntent.putExtra("close_page", true)
            returnIntent.putExtra("serializeble_data", editModel.serializableData)
            view.activity.setResult(Activity.RESULT_OK, returnIntent)
            view.activity.finish()
        }
    }

    /**
     * The order matters: the preview view is attached before the video path is set, and videoInfo
     * is read before playback starts and before saveCoverFrame uses its cover image.
     */
    private fun initEditor() {
        mShortVideoEditor = TXVideoEditer(view?.fragmentContext)
        val previewParams = TXVideoEditConstants.TXPreviewParam()
        previewParams.videoView = view?.txEditLayout
        previewParams.renderMode = VideoConfigData.DEFAULT_EDIT_MODE_FILL
        mShortVideoEditor?.run {
            initWithPreview(previewParams)
        }
        mShortVideoEditor?.run {
            setVideoPath(getVideoPath())
        }
        mShortVideoEditor?.run {
            // Nothing is generated here, so both callbacks are left empty.
            setVideoGenerateListener(object : TXVideoEditer.TXVideoGenerateListener {
                override fun onGenerateProgress(p0: Float) {

                }

                override fun onGenerateComplete(p0: TXVideoEditConstants.TXGenerateResult?) {

                }

            })
        }

        val reader = TXVideoInfoReader.getInstance()
        videoInfo = reader.getVideoFileInfo(getVideoPath())
        mShortVideoEditor?.run {
            setTXVideoPreviewListener(object : TXVideoEditer.TXVideoPreviewListener {
                override fun onPreviewProgress(p0: Int) {
                    // Integer division scales the editor's progress value down by 1000 (for
                    // example 2500 becomes 2) before it is passed with the total duration.
                    view?.progressController?.updateProgress((p0 / 1000).toLong(), videoInfo?.duration ?: 0)
                }

                override fun onPreviewFinished() {
                    StvLogUtils.d("$TAG 预览结束 succes | path:${getVideoPath()}")
                    // Restarting from 0 when the preview ends keeps it looping.
                    mShortVideoEditor?.startPlayFromTime(0, videoInfo?.duration ?: 0)
                }

            })
        }
        mShortVideoEditor?.run {
            startPlayFromTime(0, videoInfo?.duration ?: 0)
        }
        playState = 0
        saveCoverFrame()
    }

    override fun onDestroy() {
        mShortVideoEditor?.run {
            release()
        }
    }

    /**
     * Clears the stored cover path and pauses only when the state is not already 1, so a second
     * onPause does not pause again.
     */
    override fun onPause() {
        editModel.coverImgPath = null
        if (playState != 1) {
            mShortVideoEditor?.run {
                pausePlay()
            }
            playState = 1
        }
    }

    /**
     * Resumes only from the paused state; for example 0 → onPause → 1 → onResume → 2, while an
     * onResume without a prior pause does nothing.
     */
    override fun onResume() {
        if (playState == 1) {
            mShortVideoEditor?.run {
                resumePlay()
            }
            playState = 2
        }
    }

    override fun onStart() {}

    override fun onStop() {}

    /**
     * Writes both models under the keys that fetch reads, so the page can be rebuilt after the
     * activity is recreated.
     */
    override fun onSaveInstanceState(outState: Bundle?) {
        outState?.run {
            val commonModel = CommonModel()
            commonModel.copyModel(editModel.serializableData)
            outState.putSerializable("commont_model", commonModel)

            editModel.serializableData?.run {
                val serializable = EditDataModel.SerializableData()
                serializable.copy(editModel.serializableData)
                outState.putSerializable("serializeble_data", serializable)
            }
        }
    }

    override fun onBackPressed(): Boolean {
        return false
    }

    override fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {

    }

    /**
     * The toast shows only while a view is attached.
     */
    private fun showNetError() {
        if (view != null) {
            AppMethods.showToast(R.string.common_net_error)
        }
    }

    companion object {
        val TAG = EditPreViewPresenter::class.java.simpleName

        /**
         * Stores the cover path and finishes the page with the result on the main thread.
         */
        internal fun saveCoverInBackground(presenter: EditPreViewPresenter, path: String?) {
            // Posts to the main looper, so the model update and the finishing of the activity
            // happen on the UI thread whatever thread delivered the frame callback.
            Handler(Looper.getMainLooper()).post {
                presenter.editModel.coverImgPath = path
                presenter.returnResult()
            }

        }
    }
}
