/*
 * Each call starts its own request and reports back only through setDataToUI codes and app-wide
 * LiveEventBus events. The presenter keeps no state of its own, so calls may overlap. Successful
 * edits are written into the cached UserInfo login profile before the page is told. An avatar
 * change takes two steps: MediaSender uploads the image or images, then a profile request records
 * the returned URLs. Promoting and moving vice avatars both end by reloading the album list, which
 * reaches the page as 5.
 */
package com.bramevo.international.ui.mine.modify_user_info.presenter

import android.view.View
import android.widget.TextView
import androidx.core.util.Pair
import com.bramevo.android.core.AppInfo
import com.bramevo.android.framework.http.BluedHttpTools
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.framework.utils.StringUtils
import com.bramevo.android.framework.utils.upload.qiniu.MediaSender
import com.bramevo.android.framework.utils.upload.qiniu.SenderListener
import com.bramevo.android.framework.utils.upload.qiniu.UploadModel
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.international.R
import com.bramevo.international.constant.QiniuConstant
import com.bramevo.international.model.BluedViceAvatar
import com.bramevo.international.model.BluedViceAvatarChangeResult
import com.bramevo.international.ui.chat.util.ChatHttpUtils
import com.bramevo.international.ui.face_erification.model.FaceVerModle
import com.bramevo.international.ui.face_erification.util.FaceVerificationHttpUtils
import com.bramevo.international.ui.mine.model.ModUserInfoDupNickModel
import com.bramevo.international.ui.mine.model.NickNameAccessModel
import com.bramevo.international.ui.mine.model.SettingRemind
import com.bramevo.international.ui.mine.utils.MineHttpUtils
import com.bramevo.international.ui.mine.utils.UserAvatarHttpUtils
import com.bramevo.international.ui.profile.model.AdditionalUserInfoEntity
import com.bramevo.international.ui.profile.model.AlbumsUserInfoEntity
import com.bramevo.international.ui.profile.model.BasicUserInfoEntity
import com.bramevo.international.ui.profile.util.ProfileHttpUtils
import com.bramevo.international.user.UserInfo
import com.bramevo.international.utils.QiniuUploadUtils
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * The profile edit page's data: the nickname rule (8), the vice avatars (5), the face check (12)
 * and the avatar-to-feed setting (13) when the page shows; field edits (9 done, 2/3/10 nickname
 * refused), the main avatar upload (1), vice avatar upload (7), delete (6) and swap to main (11).
 */
class ModifyUserInfoPresenter : MvpPresenter() {

    /**
     * The requests are started one after another without waiting, so their answers may arrive in
     * any order.
     */
    override fun onFetchData(fetchDataListener: IFetchDataListener?) {
        MineHttpUtils.getUserNickNameAccessInfo(object : BluedUIHttpResponse<BluedEntityA<NickNameAccessModel>>(requestHost) {
            override fun onUIUpdate(entity: BluedEntityA<NickNameAccessModel>?) {
                // A missing answer still reaches the page, as an empty list.
                setDataToUI("8", entity?.data ?: emptyList<NickNameAccessModel>())
            }
        }, requestHost)
        requestUserViceAvatarInfo()
        ProfileHttpUtils.getAdditionalUserInfo(object : BluedUIHttpResponse<BluedEntityA<AdditionalUserInfoEntity>>(requestHost) {
            override fun onUIUpdate(entity: BluedEntityA<AdditionalUserInfoEntity>?) {
                // This answer only updates the cache, and the page is not told.
                entity?.singleData?.let { UserInfo.getInstance().additionalUserInfoEntity = it }
            }
        }, UserInfo.getInstance().userId, requestHost)
        FaceVerificationHttpUtils.getFaceData(object : BluedUIHttpResponse<BluedEntityA<FaceVerModle>>(requestHost) {
            override fun onUIUpdate(entity: BluedEntityA<FaceVerModle>?) {
                // Only a non-null payload is passed on; otherwise the page hears no 12.
                entity?.singleData?.let { setDataToUI("12", it) }
            }
        }, requestHost)
        ChatHttpUtils.getNotificationSetting(object : BluedUIHttpResponse<BluedEntityA<SettingRemind>>(requestHost) {
            override fun onUIUpdate(entity: BluedEntityA<SettingRemind>?) {
                entity?.singleData?.let { setDataToUI("13", it) }
            }
        }, requestHost)
    }

    fun requestUserViceAvatarInfo() {
        ProfileHttpUtils.getAlbumsUserInfo(object : BluedUIHttpResponse<BluedEntityA<AlbumsUserInfoEntity>>(requestHost) {
            override fun onUIUpdate(entity: BluedEntityA<AlbumsUserInfoEntity>?) {
                // A null album answer changes nothing: the cache is not written and no 5 is sent.
                val albums = entity?.singleData ?: return
                // The cache is written before the page hears 5, so a page that reads UserInfo then
                // sees the new albums.
                UserInfo.getInstance().saveAlbumUserInfo(albums)
                setDataToUI("5", albums)
            }
        }, UserInfo.getInstance().userId, requestHost)
    }

    fun modifyUserInfo(field: String?, value: String?) {
        // A null or empty field name sends nothing, and a null value becomes an empty string.
        if (field.isNullOrEmpty()) return
        modifyUserInfo(listOf(Pair<String?, String?>(field, value ?: "")))
    }

    fun modifyUserInfo(values: List<Pair<String?, String?>>) {
        if (values.isEmpty()) return
        // Starts from the base request params, then each pair adds or overwrites one key. When a
        // key repeats, its last value wins.
        val params = BluedHttpTools.buildBaseParams()
        values.forEach { params[it.first] = it.second }
        MineHttpUtils.ModifyUserProfile(AppInfo.getAppContext(), object : BluedUIHttpResponse<BluedEntityA<BasicUserInfoEntity>>(requestHost) {
            override fun onUIUpdate(entity: BluedEntityA<BasicUserInfoEntity>?) {
                // login is read before either branch, so the fallback writes and the final save
                // act on the same cached object.
                val login = UserInfo.getInstance().loginUserInfo
                // the answer's profile when it has one, else the values sent
                entity?.singleData?.let { UserInfo.getInstance().saveBasicUserInfo(it) } ?: values.forEach { pair ->
                    val field = runCatching { login.javaClass.getField(pair.first) }.getOrNull()
                    // Only a public String field named exactly like the sent key is written back.
                    // A key with no such field, or one that names a field of another type, leaves
                    // the cached profile unchanged for that key.
                    if (field?.type == String::class.java) field.set(login, pair.second)
                }
                UserInfo.getInstance().saveBasicUserInfo(login)
                ToastManager.showToast(R.string.group_modify_success)
                // The update event is posted after the cache is saved, so its listeners read the
                // new values.
                setDataToUI("9", null, false)
                LiveEventBus.get<Boolean>("user_information_update").post(true)
            }

            override fun onUIFailure(errorCode: Int, errorMessage: String?, responseContent: String?): Boolean {
                // Codes not listed return false so the base response handles them, and listed
                // codes return true. 4036409 maps to 2 and 4036411 maps to 10, each with the
                // server message.
                when (errorCode) {
                    4036409 -> setDataToUI("2", errorMessage, false)
                    403302 -> {
                        // The recommend value is read from the raw response body. Any parse error
                        // or missing field gives null.
                        val recommend = runCatching {
                            AppInfo.getGson().fromJson<BluedEntityA<ModUserInfoDupNickModel>>(
                                responseContent, object : TypeToken<BluedEntityA<ModUserInfoDupNickModel>>() {}.type
                            )?.singleData?.recommend
                        }.getOrNull()
                        // The page gets [recommend, message] when there is a recommendation and an
                        // empty list otherwise, so it must check the size before reading.
                        setDataToUI("3", if (recommend.isNullOrEmpty()) emptyList<Any>() else listOf(recommend, errorMessage), false)
                    }
                    4036411 -> setDataToUI("10", errorMessage, false)
                    else -> return false
                }
                return true
            }
        }, UserInfo.getInstance().userId, params, requestHost)
    }

    /** Uploads the picked main avatar (and its vertical crop), then makes it the main avatar. */
    fun uploadUserAvatar(progress: TextView?, auditView: View?, path: String?, verticalPath: String?) {
        // The main image is path, or verticalPath when path is null. The vertical crop is added as
        // a second item only when both exist. For example, a null path with verticalPath set
        // uploads one image, so no second result exists and vertical ends up null.
        val pairs = QiniuUploadUtils.getSingleImagePairList(path ?: verticalPath, "")
        if (!verticalPath.isNullOrEmpty() && path != null) pairs.add(Pair(verticalPath, ""))
        MediaSender.sendImage(QiniuConstant.getTokenUrlUploadUserHead(), pairs, true, true, object : SenderListener {
            override fun onProcess(key: String?, percent: Int) {
                // Posted to the UI handler so the TextView is updated on the UI thread.
                AppInfo.getUIHandler().post { progress?.text = "$percent%" }
            }

            override fun onPartFinish(path: String?, result: Pair<String, UploadModel>?) {}

            override fun onFinish(taskId: String?, success: Boolean, results: MutableList<Pair<String, String>>?) {
                val avatar = results?.getOrNull(0)?.second
                // A failed upload or an empty first URL stops here with a network-error toast, and
                // no profile request is sent.
                if (!success || avatar.isNullOrEmpty()) {
                    AppInfo.getUIHandler().post { ToastManager.showToast(R.string.common_net_error) }
                    return
                }
                // The second result, if there is one, is the vertical crop's URL.
                postUserAvatar(avatar, results.getOrNull(1)?.second, auditView)
            }
        })
    }

    private fun postUserAvatar(avatar: String, vertical: String?, auditView: View?) {
        ProfileHttpUtils.postUserAvatar(object : BluedUIHttpResponse<BluedEntityA<Any>>(requestHost) {
            override fun onUIUpdate(entity: BluedEntityA<Any>?) {
                val login = UserInfo.getInstance().loginUserInfo
                login.avatar = avatar
                login.avatar_vertical = vertical
                login.avatar_audited = 0
                // A vBadge of 4 (which makes showMainAvatarMenu prompt to re-verify first) is reset
                // to "0" by a main avatar upload.
                if (StringUtils.StringToInteger(login.vBadge, 0) == 4) {
                    login.vBadge = "0"
                }
                // The cache is saved before the page hears 1 and before the bus events, so
                // listeners see the new avatar.
                UserInfo.getInstance().saveBasicUserInfo(login)
                auditView?.visibility = View.VISIBLE
                // Code 1 carries [avatar, vertical], with an empty string when there is no
                // vertical crop.
                setDataToUI("1", listOf(avatar, vertical ?: ""), false)
                LiveEventBus.get<Boolean>("KEY_EVENT_AVATAR_UPLOAD_SUCCESS").post(true)
                LiveEventBus.get<Boolean>("user_information_update").post(true)
            }
        }, avatar, vertical, requestHost)
    }

    /** Uploads a vice avatar into an empty place (pid 0) or over the vice avatar pid (isUpload). */
    fun uploadUserViceAvatar(
        cover: View?, audit: View?, progress: TextView?, path: String?, verticalPath: String?,
        pid: Int, isUpload: Boolean
    ) {
        // Pairs the images the same way as uploadUserAvatar.
        val pairs = QiniuUploadUtils.getSingleImagePairList(path ?: verticalPath, "")
        if (!verticalPath.isNullOrEmpty() && path != null) pairs.add(Pair(verticalPath, ""))
        MediaSender.sendImage(QiniuConstant.getTokenUrlUploadUserHead(), pairs, true, true, object : SenderListener {
            override fun onProcess(key: String?, percent: Int) {
                // Each progress tick shows the cover and the progress text on the UI thread.
                AppInfo.getUIHandler().post {
                    cover?.visibility = View.VISIBLE
                    progress?.text = "$percent%"
                    progress?.visibility = View.VISIBLE
                }
            }

            override fun onPartFinish(path: String?, result: Pair<String, UploadModel>?) {}

            override fun onFinish(taskId: String?, success: Boolean, results: MutableList<Pair<String, String>>?) {
                val url = results?.getOrNull(0)?.second
                if (!success || url.isNullOrEmpty()) {
                    AppInfo.getUIHandler().post { ToastManager.showToast(R.string.common_net_error) }
                    return
                }
                // pid is sent only when isUpload is true; otherwise "0" asks for an empty place.
                // For example, pid 3 with isUpload false still sends "0".
                UserAvatarHttpUtils.postUserViceAvatar(object : BluedUIHttpResponse<BluedEntityA<BluedViceAvatar>>(requestHost) {
                    override fun onUIUpdate(entity: BluedEntityA<BluedViceAvatar>?) {
                        val avatar = entity?.singleData
                        // A success with no avatar body is treated as a network error, and the
                        // page hears nothing.
                        if (avatar == null) {
                            ToastManager.showToast(R.string.common_net_error)
                            return
                        }
                        audit?.visibility = View.VISIBLE
                        // 7 carries [isUpload, avatar] so the page can tell a replacement from a
                        // newly filled place.
                        setDataToUI("7", listOf(isUpload, avatar), false)
                    }

                    // The update event is posted from onUIFinish rather than onUIUpdate, so it
                    // does not depend on an avatar body being present.
                    override fun onUIFinish() {
                        LiveEventBus.get<Boolean>("user_information_update").post(true)
                    }
                }, if (isUpload) pid.toString() else "0", url, results.getOrNull(1)?.second, requestHost)
            }
        })
    }

    /** Puts the vice avatar pid in the main place; the page hears the new main avatar as 11. */
    fun replaceUserMainAvatar(pid: Int, url: String?, urlVertical: String?) {
        UserAvatarHttpUtils.replaceUserAvatar(object : BluedUIHttpResponse<BluedEntityA<BluedViceAvatarChangeResult>>(requestHost) {
            override fun onUIUpdate(entity: BluedEntityA<BluedViceAvatarChangeResult>?) {
                // A null result leaves the cache alone and the page hears no 11, but the album
                // list is still reloaded.
                entity?.singleData?.let { result ->
                    val login = UserInfo.getInstance().loginUserInfo
                    login.avatar = result.main_url
                    login.setAvatarPid(result.main_pid.toString())
                    UserInfo.getInstance().saveBasicUserInfo(login)
                    setDataToUI("11", result, false)
                }
                // Reloaded after every answer so the page's vice list (5) matches the server after
                // the swap.
                requestUserViceAvatarInfo()
            }

            override fun onUIFinish() {
                LiveEventBus.get<Boolean>("user_information_update").post(true)
            }
        }, pid.toString(), url, urlVertical, requestHost)
    }

    /** Swaps two vice avatars; the list comes again as 5. */
    fun moveUserAvatar(fromPid: Int, toPid: Int) {
        UserAvatarHttpUtils.moveUserViceAvatar(object : BluedUIHttpResponse<BluedEntityA<Any>>(requestHost) {
            // The list is reloaded from onUIFinish rather than onUIUpdate, and the page learns the
            // new order only through 5.
            override fun onUIFinish() {
                requestUserViceAvatarInfo()
            }
        }, fromPid.toString(), toPid.toString(), requestHost)
    }

    fun deleteUserViceAvatar(avatar: BluedViceAvatar) {
        UserAvatarHttpUtils.deleteUserViceAvatar(object : BluedUIHttpResponse<BluedEntityA<Any>>(requestHost) {
            override fun onUIUpdate(entity: BluedEntityA<Any>?) {
                // 6 carries the avatar that was passed in, so the page can remove that item
                // without a reload.
                setDataToUI("6", avatar, false)
            }

            // Returning true after the toast marks the failure as handled here.
            override fun onUIFailure(errorCode: Int, errorMessage: String?): Boolean {
                ToastManager.showToast(R.string.common_net_error)
                return true
            }

            override fun onUIFinish() {
                LiveEventBus.get<Boolean>("user_information_update").post(true)
            }
        }, avatar.pid.toString(), requestHost)
    }

    /** Turns a notification setting (here is_sync_avatar, the avatar-to-feed switch) on (1) or off (0). */
    fun setPushNotificationsSettings(key: String, value: Int) {
        // The response object overrides nothing, so the answer is ignored and the page hears no
        // code.
        ChatHttpUtils.setNotificationSetting(object : BluedUIHttpResponse<BluedEntityA<SettingRemind>>(requestHost) {}, key, value)
    }
}
