/*
 * Loads a private album and handles uploads and deletes of its slots, reporting every change to
 * the UI through setDataToUI keys. onInit reads the target uid from the fragment arguments.
 * onFetchData falls back to the signed-in user when that uid is blank, and caches the album in
 * UserInfo only for the user's own album. Each upload goes through upload(), which picks a token
 * URL by photo type, sends the files with MediaSender and records the task id in tasks. The
 * upload's onFinish then either calls post() to register the stored file with the server or calls
 * failed() to reset the slot.
 */
package com.bramevo.international.ui.mine.presenter

import android.os.Bundle
import androidx.core.util.Pair
import androidx.fragment.app.FragmentActivity
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.framework.utils.upload.qiniu.MediaSender
import com.bramevo.android.framework.utils.upload.qiniu.SenderListener
import com.bramevo.android.framework.utils.upload.qiniu.UploadModel
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.international.R
import com.bramevo.international.constant.QiniuConstant
import com.bramevo.international.ui.feed.model.PrivatePhoto
import com.bramevo.international.ui.mine.utils.UserAvatarHttpUtils
import com.bramevo.international.ui.profile.model.AlbumsUserInfoEntity
import com.bramevo.international.ui.profile.util.ProfileHttpUtils
import com.bramevo.international.user.UserInfo
import com.bramevo.international.utils.QiniuUploadUtils

/**
 * A private album (the user "uid", the own one by default): its photos ("user_private_photo_list",
 * or "_error"); for the own album the upload of a photo or video into a slot ("_modify_progress"
 * while it goes, "_modify" once stored, the slot matched by its local_thumb) and the delete
 * ("_delete"). A failed upload marks the slot uploadState 1, so that a tap tries again.
 */
open class PrivateAlbumSettingPresenter : MvpPresenter() {

    private var uid: String? = null
    /**
     * Ids of running upload tasks: an id is added when its task starts, removed in onFinish, and
     * the whole list is cleared by cancelTask.
     */
    private val tasks = mutableListOf<String>()

    override fun onInit(hostActivity: FragmentActivity?, fragmentArguments: Bundle?, savedInstanceState: Bundle?) {
        super.onInit(hostActivity, fragmentArguments, savedInstanceState)
        uid = fragmentArguments?.getString("uid")
    }

    override fun onFetchData(fetchDataListener: IFetchDataListener?) {
        // A null, empty or blank uid means the user's own album.
        val target = if (uid.isNullOrBlank()) UserInfo.getInstance().userId else uid
        ProfileHttpUtils.getAlbumsUserInfo(object : BluedUIHttpResponse<BluedEntityA<AlbumsUserInfoEntity>>(requestHost) {
            override fun onUIUpdate(entity: BluedEntityA<AlbumsUserInfoEntity>?) {
                val albums = entity?.singleData
                if (albums == null) {
                    setDataToUI("user_private_photo_list_error", null, false)
                    return
                }
                // Only the user's own album is saved to UserInfo, so viewing another user's album
                // leaves the cached data untouched.
                if (target == UserInfo.getInstance().userId) {
                    UserInfo.getInstance().saveAlbumUserInfo(albums)
                }
                setDataToUI("user_private_photo_list", albums, false)
            }

            override fun onUIFailure(errorCode: Int, errorMessage: String?): Boolean {
                setDataToUI("user_private_photo_list_error", null, false)
                return false
            }
        }, target, requestHost)
    }

    fun uploadUserPrivatePhoto(photo: PrivatePhoto, path: String?) {
        // A photo is sent as a single file with a duration of 0.
        upload(photo, QiniuUploadUtils.getSingleImagePairList(path, ""), 0L)
    }

    /** The video and its cover (the slot's local_thumb) are stored, then posted with the duration in seconds. */
    fun uploadUserPrivateVideo(photo: PrivatePhoto, videoPath: String?, duration: Long) {
        val files = QiniuUploadUtils.getSingleImagePairList(videoPath, "")
        // The video is the first file and the cover the second, so in onFinish results[0] holds
        // the video address and results[1] the cover address. Without a local_thumb only the video
        // is sent, and the thumb passed to post is null.
        if (!photo.local_thumb.isNullOrEmpty()) files.add(Pair(photo.local_thumb, ""))
        upload(photo, files, duration)
    }

    private fun upload(photo: PrivatePhoto, files: List<Pair<String, String>>, duration: Long) {
        // Type 1 uses the feed token URL and any other type uses the avatar one; the third
        // argument to sendImage is true only for type 0.
        val tokenUrl = if (photo.type == 1) QiniuConstant.getTokenUrlUploadFeed() else QiniuConstant.getTokenUrlUploadUserHead()
        val task = MediaSender.sendImage(tokenUrl, files, photo.type == 0, true, object : SenderListener {
            override fun onProcess(key: String?, percent: Int) {
                // 1..99 keeps the slot in its uploading state until the album answers
                photo.progress = percent.coerceIn(1, 99)
                setDataToUI("user_private_photo_modify_progress", photo, false)
            }

            override fun onPartFinish(path: String?, result: Pair<String, UploadModel>?) {}

            override fun onFinish(taskId: String?, success: Boolean, results: MutableList<Pair<String, String>>?) {
                // The task is removed from tasks before the result is checked, so cancelTask never
                // touches an upload that has already finished.
                tasks.remove(taskId)
                val url = results?.getOrNull(0)?.second
                // An upload with no first address counts as failed even when success is true.
                if (!success || url.isNullOrEmpty()) {
                    failed(photo)
                    return
                }
                // With a video and a cover, results[1] carries the cover address; for a single
                // photo, getOrNull(1) yields null.
                post(photo, url, results?.getOrNull(1)?.second, duration)
            }
        })
        tasks.add(task)
    }

    private fun post(photo: PrivatePhoto, url: String, thumb: String?, duration: Long) {
        UserAvatarHttpUtils.postUserPrivatePhoto(object : BluedUIHttpResponse<BluedEntityA<PrivatePhoto>>(requestHost) {
            override fun onUIUpdate(entity: BluedEntityA<PrivatePhoto>?) {
                // When the response has no photo, one is built from the uploaded addresses. The
                // main address doubles as the thumbnail when no cover address came back.
                val stored = entity?.singleData ?: PrivatePhoto().apply {
                    avatar = url
                    avatar_thumb = thumb ?: url
                    type = photo.type
                    this.duration = duration
                }
                // local_thumb is copied over so the UI can match the stored photo to the slot it
                // came from.
                stored.local_thumb = photo.local_thumb
                setDataToUI("user_private_photo_modify", stored, false)
            }

            override fun onUIFailure(errorCode: Int, errorMessage: String?): Boolean {
                failed(photo)
                return false
            }
        }, photo.pid.toString(), photo.type, url, thumb, duration, photo.width, photo.height, requestHost)
    }

    private fun failed(photo: PrivatePhoto) {
        // Progress goes back to 0, and the slot is resent under the progress key so the UI redraws
        // it in its failed state.
        photo.uploadState = 1
        photo.progress = 0
        ToastManager.showToast(R.string.common_net_error)
        setDataToUI("user_private_photo_modify_progress", photo, false)
    }

    fun deleteUserPrivatePhoto(photo: PrivatePhoto) {
        UserAvatarHttpUtils.deleteUserPrivatePhoto(object : BluedUIHttpResponse<BluedEntityA<Any>>(requestHost) {
            override fun onUIUpdate(entity: BluedEntityA<Any>?) {
                // Once the server accepts the delete, the UI receives the same photo object that
                // was passed in.
                setDataToUI("user_private_photo_delete", photo, false)
            }
        }, photo.pid.toString(), requestHost)
    }

    /** Stops the uploads still running (the page goes). */
    fun cancelTask() {
        // Each remaining id is cancelled through MediaSender. The list is then cleared, so a later
        // cancelTask call does not cancel the same ids again.
        tasks.forEach { MediaSender.cancelTask(it) }
        tasks.clear()
    }
}
