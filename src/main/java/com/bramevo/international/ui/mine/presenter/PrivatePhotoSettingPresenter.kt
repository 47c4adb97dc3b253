/*
 * Adds two steps to the album settings presenter it extends. A photo is first sent to the image
 * upload service, and then the returned URL is registered with the server as a new or replacing
 * private photo. The result reaches the page through setDataToUI. A refresh event on the live
 * event bus reloads the data, and one request takes back every share of the album.
 */
package com.bramevo.international.ui.mine.presenter

import android.view.View
import android.widget.TextView
import androidx.core.util.Pair
import androidx.fragment.app.FragmentActivity
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.framework.utils.upload.qiniu.MediaSender
import com.bramevo.android.framework.utils.upload.qiniu.SenderListener
import com.bramevo.android.framework.utils.upload.qiniu.UploadModel
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.international.R
import com.bramevo.international.constant.EventBusConstant
import com.bramevo.international.constant.QiniuConstant
import com.bramevo.international.ui.feed.model.PrivatePhoto
import com.bramevo.international.ui.mine.utils.MineHttpUtils
import com.bramevo.international.ui.mine.utils.UserAvatarHttpUtils
import com.bramevo.international.user.UserInfo
import com.bramevo.international.utils.QiniuUploadUtils
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * The older private photos page: the own album as on the album page (fetched again on
 * "view_data_refresh"), a photo uploaded into a tile whose label shows the percent ("USER_PRIVATE_PHOTO_ADD",
 * or "user_private_photo_modify" over the photo pid), and the revoke of everyone's access ("USER_PRIVATE_PHOTO_RIGHT").
 */
class PrivatePhotoSettingPresenter : PrivateAlbumSettingPresenter() {

    override fun onRegisterLiveListener(activity: FragmentActivity) {
        super.onRegisterLiveListener(activity)
        // Observing with the activity as lifecycle owner stops delivery once the activity is
        // destroyed; the posted Boolean itself is ignored.
        LiveEventBus.get(EventBusConstant.KEY_EVENT_VIEW_DATA_REFRESH, Boolean::class.java).observe(activity) {
            refreshData()
        }
    }

    fun uploadUserPrivatePhoto(progress: TextView?, path: String?, pid: Int, modify: Boolean) {
        val files = QiniuUploadUtils.getSingleImagePairList(path, "")
        MediaSender.sendImage(QiniuConstant.getTokenUrlUploadUserHead(), files, true, true, object : SenderListener {
            override fun onProcess(key: String?, percent: Int) {
                // The label shows the raw percent, e.g. 45 becomes "45%", and is made visible with
                // the first progress call.
                progress?.text = "$percent%"
                progress?.visibility = View.VISIBLE
            }

            override fun onPartFinish(path: String?, result: Pair<String, UploadModel>?) {}

            override fun onFinish(taskId: String?, success: Boolean, results: MutableList<Pair<String, String>>?) {
                progress?.visibility = View.GONE
                // Only the first result's second element is used as the photo URL. A failed
                // upload, or a missing or empty URL, shows the network error toast and nothing is
                // posted.
                val url = results?.getOrNull(0)?.second
                if (!success || url.isNullOrEmpty()) {
                    ToastManager.showToast(R.string.common_net_error)
                    return
                }
                postPhoto(url, pid, modify)
            }
        })
    }

    private fun postPhoto(url: String, pid: Int, modify: Boolean) {
        // A modified photo is sent with its pid as a string, a new one with "0".
        UserAvatarHttpUtils.postUserPrivatePhoto(object : BluedUIHttpResponse<BluedEntityA<PrivatePhoto>>(requestHost) {
            override fun onUIUpdate(entity: BluedEntityA<PrivatePhoto>?) {
                // When the answer carries no photo, one is built from the pid and the uploaded
                // URL, used for both picture and thumbnail, so the tile can still show it.
                val stored = entity?.singleData ?: PrivatePhoto().apply {
                    this.pid = pid
                    avatar = url
                    avatar_thumb = url
                }
                // The key tells the page whether to add a tile or replace the one with this pid.
                setDataToUI(if (modify) "user_private_photo_modify" else "USER_PRIVATE_PHOTO_ADD", stored, false)
            }
        }, if (modify) pid.toString() else "0", 0, url, null, 0L, 0, 0, requestHost)
    }

    fun revokeAllPrivatePhotoRight() {
        MineHttpUtils.revokeAllPrivatePhotoRight(UserInfo.getInstance().userId,
            object : BluedUIHttpResponse<BluedEntityA<Any>>(requestHost) {
                // The page is told only that the request went through; no data comes with the key.
                override fun onUIUpdate(entity: BluedEntityA<Any>?) = setDataToUI("USER_PRIVATE_PHOTO_RIGHT")
            }, requestHost)
    }
}
