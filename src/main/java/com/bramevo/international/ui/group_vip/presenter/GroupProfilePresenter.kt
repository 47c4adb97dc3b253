package com.bramevo.international.ui.group_vip.presenter

import android.widget.ImageView
import androidx.core.util.Pair
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.net.HttpManager
import com.bramevo.android.framework.http.BluedHttpTools
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.framework.utils.upload.qiniu.MediaSender
import com.bramevo.android.framework.utils.upload.qiniu.SenderListener
import com.bramevo.android.framework.utils.upload.qiniu.UploadModel
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.international.R
import com.bramevo.international.http.BluedHttpUrl
import com.bramevo.international.ui.family.model.CheckModel

/**
 * Sends a group text (a name, profile or notice) to the server's keyword check. The verdict comes
 * back as "keyword_check_status", a CheckModel stamped with the check's type (40 a name, 41 a
 * profile, 42 a notice); a passed check carries the text that was checked. Group pages that set an
 * avatar upload it here too (mImageUrl, "group_avatar_changed").
 */
open class GroupProfilePresenter : MvpPresenter() {

    /** The check type of a text when the page names none. */
    protected open val defaultCheckType = 41

    /** The address of the avatar uploaded last (empty until one is). */
    @JvmField
    var mImageUrl: String = ""

    fun isAvatarEmpty(): Boolean = mImageUrl.isEmpty()

    @JvmOverloads
    fun checkContent(content: String, type: Int = defaultCheckType) {
        val params = BluedHttpTools.buildBaseParamsObject()
        params["content"] = content
        params["type"] = type
        HttpManager.post(BluedHttpUrl.getHttpHost() + "/groups/keyword/check",
            object : BluedUIHttpResponse<BluedEntityA<CheckModel>>(requestHost) {
                override fun onUIUpdate(entity: BluedEntityA<CheckModel>?) {
                    val check = entity?.singleData ?: return
                    check.type = type
                    if (check.status && check.message.isNullOrEmpty()) {
                        check.message = content
                    }
                    setDataToUI("keyword_check_status", check, false)
                }
            }, requestHost)
            .addHeader(BluedHttpTools.buildBaseHeader(true))
            .setJsonBody(BluedHttpTools.paramsToJson(params))
            .execute()
    }

    /** Uploads the picked photo as the group's avatar and shows it in imageView. */
    fun uploadGroupAvatar(path: String, imageView: ImageView?) {
        MediaSender.sendImage(BluedHttpUrl.getHttpHost() + "/blued/qiniu?filter=token&action=group_avatar",
            mutableListOf(Pair(path, "")), true, object : SenderListener {
                override fun onProcess(key: String?, percent: Int) {}

                override fun onPartFinish(path: String?, result: Pair<String, UploadModel>?) {}

                override fun onFinish(taskId: String?, success: Boolean, results: MutableList<Pair<String, String>>?) {
                    val url = results?.firstOrNull()?.second
                    if (!success || url.isNullOrEmpty()) {
                        ToastManager.showToast(R.string.common_net_error)
                        return
                    }
                    mImageUrl = url
                    if (imageView != null) {
                        ImageLoader.url(requestHost, url).circle().into(imageView)
                    }
                    onAvatarUploaded(url)
                    setDataToUI("group_avatar_changed", url, false)
                }
            })
    }

    protected open fun onAvatarUploaded(url: String) {}
}
