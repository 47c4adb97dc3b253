package com.bramevo.international.ui.group_vip.presenter

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.bramevo.android.core.net.HttpManager
import com.bramevo.android.framework.http.BluedHttpTools
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.international.http.BluedHttpUrl

/**
 * The edit page of a group ("group_id", avatar in "group_code_avatar"): the name check (type 40),
 * the avatar upload, and the changes it stores (name, profile, avatar; languages and topics).
 */
class VipGroupChatProfileEditPresenter : GroupProfilePresenter() {

    override val defaultCheckType = 40

    private var groupId = ""

    override fun onInit(hostActivity: FragmentActivity?, fragmentArguments: Bundle?, savedInstanceState: Bundle?) {
        super.onInit(hostActivity, fragmentArguments, savedInstanceState)
        groupId = fragmentArguments?.getString("group_id") ?: ""
        mImageUrl = fragmentArguments?.getString("group_code_avatar") ?: ""
    }

    override fun onAvatarUploaded(url: String) {
        updateVipGroup(null, null, url)
    }

    /** Stores the parts given; a null one stays as it is. */
    fun updateVipGroup(name: String?, desc: String?, avatar: String?) {
        val params = BluedHttpTools.buildBaseParamsObject()
        name?.let { params["group_name"] = it }
        desc?.let { params["group_desc"] = it }
        avatar?.let { params["group_avatar"] = it }
        update("/groups/$groupId", params)
    }

    /** Stores the group's languages (codes) and topics (ids); a null list stays as it is. */
    fun updateVipGroupTags(languages: Array<String>?, topics: Array<Int>?) {
        val params = BluedHttpTools.buildBaseParamsObject()
        languages?.let { params["group_languages"] = it.toList() }
        topics?.let { params["group_labels"] = it.toList() }
        update("/groups/$groupId/labels", params)
    }

    private fun update(path: String, params: Map<String, Any>) {
        HttpManager.post(BluedHttpUrl.getHttpHost() + path,
            object : BluedUIHttpResponse<BluedEntityA<Any>>(requestHost) {
                override fun onUIUpdate(entity: BluedEntityA<Any>?) {}
            }, requestHost)
            .addHeader(BluedHttpTools.buildBaseHeader(true))
            .setJsonBody(BluedHttpTools.paramsToJson(params))
            .execute()
    }
}
