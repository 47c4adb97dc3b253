/*
 * Backs the group's join page. onInit reads the group id, and onFetchData then starts the profile
 * request and the notice request side by side; each answer goes to the fetch listener under its
 * own key. The member setting, leave and dissolve calls all build their paths from the same
 * groupId, so onInit must run before any of them. Leave and dissolve report to the UI through
 * setDataToUI with the group id once an answer arrives.
 */
package com.bramevo.international.ui.group_vip.presenter

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.bramevo.android.core.net.HttpManager
import com.bramevo.android.framework.http.BluedHttpTools
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.international.http.BluedHttpUrl
import com.bramevo.international.ui.family.utils.FamilyHttpUtils
import com.bramevo.international.ui.group_vip.model.VipGroupDetail
import com.bramevo.international.ui.group_vip.model.VipGroupNotice
import com.bramevo.international.user.UserInfo

/**
 * The group of the profile (join) page, by the "group_id" argument: fetches it and sends it as
 * "group_data", and its notice as "group_notice"; stores the user's own settings for the group; leaves ("group_quite") or, for its
 * owner, dissolves ("group_delete") it.
 */
class VipGroupChatJoinPresenter : MvpPresenter() {

    var groupId: String = ""

    override fun onInit(hostActivity: FragmentActivity?, fragmentArguments: Bundle?, savedInstanceState: Bundle?) {
        super.onInit(hostActivity, fragmentArguments, savedInstanceState)
        // A missing argument leaves groupId empty, and every request path below is built from it.
        groupId = fragmentArguments?.getString("group_id") ?: ""
    }

    override fun onFetchData(fetchDataListener: IFetchDataListener?) {
        HttpManager.get(BluedHttpUrl.getHttpHost() + "/groups/" + groupId + "/profile",
            object : BluedUIHttpResponse<BluedEntityA<VipGroupDetail>>(requestHost) {
                override fun onUIUpdate(entity: BluedEntityA<VipGroupDetail>?) {
                    // A null entity or detail sends nothing, but onUIFinish below still ends the
                    // fetch.
                    val detail = entity?.singleData ?: return
                    fetchDataListener?.onDataFetch("group_data", listOf(detail))
                }

                override fun onUIFinish(success: Boolean) {
                    super.onUIFinish(success)
                    fetchDataListener?.onEndFetch(success)
                }
            }, requestHost)
            .addHeader(BluedHttpTools.buildBaseHeader(true))
            .execute()
        // The notice request is not tied to the end of the fetch: onEndFetch comes only from the
        // profile request, so the notice may arrive after the listener was told the fetch ended.
        FamilyHttpUtils.getGroupNoticeOne(object : BluedUIHttpResponse<BluedEntityA<VipGroupNotice>>(requestHost) {
            override fun onUIUpdate(entity: BluedEntityA<VipGroupNotice>?) {
                fetchDataListener?.onDataFetch("group_notice", listOf(entity?.singleData ?: return))
            }
        }, groupId, requestHost)
    }

    /** Stores the user's settings for the group: is_top and is_disable_push; -1 leaves one as it is. */
    fun updateMemberSetting(isTop: Int, isDisablePush: Int) {
        val params = BluedHttpTools.buildBaseParamsObject()
        // A value of -1 keeps a setting out of the body; for example, updateMemberSetting(1, -1)
        // sends only is_top = 1.
        if (isTop != -1) params["is_top"] = isTop
        if (isDisablePush != -1) params["is_disable_push"] = isDisablePush
        HttpManager.post(BluedHttpUrl.getHttpHost() + "/groups/" + groupId + "/members/setting",
            object : BluedUIHttpResponse<BluedEntityA<Any>>(requestHost) {
                // The answer body is not used, and nothing goes to the UI.
                override fun onUIUpdate(entity: BluedEntityA<Any>?) {}
            }, requestHost)
            .addHeader(BluedHttpTools.buildBaseHeader(true))
            .setJsonBody(BluedHttpTools.paramsToJson(params))
            .execute()
    }

    /** Leaves the group: the user's own membership is deleted. */
    fun quitGroup() {
        // This is sent as a POST with http_method_override=DELETE in the query. The member path
        // ends in the current user's id from UserInfo.
        postStatus("/groups/$groupId/members/${UserInfo.getInstance().getUserId()}?http_method_override=DELETE", "group_quite")
    }

    /** Dissolves the group (its owner only). */
    fun dissolveGroup() {
        postStatus("/groups/$groupId?http_method_override=DELETE", "group_delete")
    }

    private fun postStatus(path: String, type: String) {
        HttpManager.post(BluedHttpUrl.getHttpHost() + path,
            object : BluedUIHttpResponse<BluedEntityA<Any>>(requestHost) {
                override fun onUIUpdate(entity: BluedEntityA<Any>?) {
                    // This runs from onUIUpdate, and the UI gets the type and the groupId rather
                    // than the answer body.
                    setDataToUI(type, groupId, false)
                }
            }, requestHost)
            .addHeader(BluedHttpTools.buildBaseHeader(true))
            .execute()
    }
}
