/*
 * headViewClick stores the callback and opens the picker under request code 22. The screen then
 * forwards its result to onActivityResult, which uploads the photo through MediaSender and posts
 * the first returned URL as the avatar. On success the local login user is updated,
 * "user_information_update" is posted and onSuccess runs. A failure at any step calls onFailure.
 * onReleaseView clears the references so that later answers reach no callback.
 */
package com.bramevo.international.ui.profile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.core.util.Pair
import com.bramevo.android.core.ui.BaseFragment
import com.bramevo.android.framework.http.parser.BluedEntity
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.utils.upload.qiniu.MediaSender
import com.bramevo.android.framework.utils.upload.qiniu.SenderListener
import com.bramevo.android.framework.utils.upload.qiniu.UploadModel
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.international.R
import com.bramevo.international.constant.QiniuConstant
import com.bramevo.international.ui.photo.fragment.PhotoSelectFragment
import com.bramevo.international.ui.profile.util.ProfileHttpUtils
import com.bramevo.international.user.UserInfo
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * Lets the login user set a new main avatar from a screen: picks and crops a photo
 * (PhotoSelectFragment), uploads it and posts it as the avatar. The screen hands its
 * onActivityResult on to this manager.
 */
class UploadAvatarManager(private var context: Context?, private var fragment: BaseFragment?) {

    interface UploadOkCallBack {
        fun onSuccess()
        fun onFailure()
    }

    /**
     * Set by headViewClick; a new click replaces the old callback, so only the latest caller hears
     * the result.
     */
    private var callBack: UploadOkCallBack? = null

    fun headViewClick(callBack: UploadOkCallBack) {
        this.callBack = callBack
        PhotoSelectFragment.show(fragment, 1, REQUEST_CODE_AVATAR)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Other request codes, and a cancelled picker, return without calling either callback
        // method.
        if (requestCode != REQUEST_CODE_AVATAR || resultCode != Activity.RESULT_OK) return
        val path = data?.getStringExtra("photo_path")
        // An empty path fails without the network toast that fail() shows.
        if (TextUtils.isEmpty(path)) {
            callBack?.onFailure()
            return
        }
        // TextUtils.isEmpty is true for null as well, so path is non-null here.
        upload(path!!)
    }

    private fun upload(path: String) {
        // A single pair holds the path, with an empty second value.
        val paths = mutableListOf(Pair(path, ""))
        MediaSender.sendImage(QiniuConstant.getTokenUrlUploadUserHead(), paths, true, true, object : SenderListener {
            override fun onProcess(key: String?, percent: Int) {}

            override fun onPartFinish(path: String?, result: Pair<String, UploadModel>?) {}

            override fun onFinish(taskId: String?, success: Boolean, results: MutableList<Pair<String, String>>?) {
                // Only the second value of the first result is used as the avatar URL.
                val url = results?.firstOrNull()?.second
                // A failed upload or a missing URL both show the network error toast and call
                // onFailure.
                if (!success || url.isNullOrEmpty()) {
                    fail()
                    return
                }
                postAvatar(url)
            }
        })
    }

    private fun postAvatar(url: String) {
        // The request is bound to the fragment's active host; after onReleaseView that host is
        // null.
        ProfileHttpUtils.postUserAvatar(object : BluedUIHttpResponse<BluedEntity<Any, Any>>(fragment?.fragmentActive) {
            override fun onUIUpdate(entity: BluedEntity<Any, Any>?) {
                val user = UserInfo.getInstance().loginUserInfo
                // The local login user takes the new URL, and avatar_audited is set to 0, so the
                // screens read the new state without reloading it.
                user.setAvatar(url)
                user.setAvatar_audited(0)
                // Screens that observe "user_information_update" are told the user's information
                // changed.
                LiveEventBus.get("user_information_update").post(true)
                callBack?.onSuccess()
            }

            override fun onUIFailure(errorCode: Int, errorMessage: String?): Boolean {
                callBack?.onFailure()
                // The callback runs first, then the base class handles the failure and its result
                // is returned.
                return super.onUIFailure(errorCode, errorMessage)
            }
        }, url, url, fragment?.fragmentActive)
    }

    private fun fail() {
        ToastManager.showToast(R.string.common_net_error)
        callBack?.onFailure()
    }

    /**
     * After this, any answer still arriving finds callBack null, although fail() still shows its
     * toast.
     */
    fun onReleaseView() {
        callBack = null
        fragment = null
        context = null
    }

    companion object {
        /**
         * onActivityResult only handles results that come back with this code.
         */
        const val REQUEST_CODE_AVATAR = 22
    }
}
