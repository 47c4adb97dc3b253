package com.bramevo.international.ui.mine.presenter

import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.international.ui.mine.utils.MineHttpUtils
import com.bramevo.international.user.UserInfo

/**
 * The users this user shared the private album with; one can be revoked ("close"), or all at once,
 * which answers "USER_PRIVATE_PHOTO_RIGHT" so the page empties its list.
 */
class PrivateAlbumShareWithPresenter : PrivateAlbumSharedByPresenter() {

    override val sharedBy = false

    fun revokeShareWith(uid: String?) {
        uid ?: return
        MineHttpUtils.grantOrRevokeOrApplyPrivatePhotoRight(UserInfo.getInstance().userId, uid, "close",
            object : BluedUIHttpResponse<BluedEntityA<Any>>(requestHost) {}, requestHost)
    }

    fun revokeShareAll() {
        MineHttpUtils.revokeAllPrivatePhotoRight(UserInfo.getInstance().userId,
            object : BluedUIHttpResponse<BluedEntityA<Any>>(requestHost) {
                override fun onUIUpdate(entity: BluedEntityA<Any>?) {
                    setDataToUI("USER_PRIVATE_PHOTO_RIGHT")
                }
            }, requestHost)
    }
}
