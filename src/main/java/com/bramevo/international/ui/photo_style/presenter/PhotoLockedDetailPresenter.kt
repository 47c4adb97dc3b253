/*
 * onInit reads the photo's model from the fragment arguments, and applyPrivatePhotoRight later
 * sends a request from the login user to that model's owner uid. onInit has to run before any
 * apply, because a null model makes the apply do nothing.
 */
package com.bramevo.international.ui.photo_style.presenter

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.international.ui.mine.utils.MineHttpUtils
import com.bramevo.international.ui.profile.model.PrivacyPhotoModel
import com.bramevo.international.user.UserInfo

/** A locked private photo ("detail"): applies to its owner to see the album. */
class PhotoLockedDetailPresenter : MvpPresenter() {

    private var model: PrivacyPhotoModel? = null

    override fun onInit(hostActivity: FragmentActivity?, fragmentArguments: Bundle?, savedInstanceState: Bundle?) {
        super.onInit(hostActivity, fragmentArguments, savedInstanceState)
        // A missing "detail" argument leaves the model null; a non-null value of another type
        // would make this cast throw ClassCastException.
        model = fragmentArguments?.getSerializable("detail") as PrivacyPhotoModel?
    }

    override fun onFetchData(fetchDataListener: IFetchDataListener?) {
    }

    /** As the profile's apply: "open_apply" when the dialog asks to open the album, else "apply". */
    fun applyPrivatePhotoRight(applyOpen: Boolean) {
        // With no model there is no owner to apply to, so no request is sent.
        val owner = model ?: return
        MineHttpUtils.grantOrRevokeOrApplyPrivatePhotoRight(
            UserInfo.getInstance().userId, owner.uid.toString(), if (applyOpen) "open_apply" else "apply",
            object : BluedUIHttpResponse<BluedEntityA<Any>?>(requestHost) {
                // A successful answer needs no page update here.
                override fun onUIUpdate(entity: BluedEntityA<Any>?) {
                }
            }, requestHost
        )
    }
}
