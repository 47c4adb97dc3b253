/*
 * Keeps the group's notices page by page in notices, alongside the arguments read in onInit: the
 * group id, the current notice text and two flags. Each loaded page is added to the list, and the
 * full list goes to the UI. Creating a notice sets currentNotice to the new text. Deleting one
 * drops it from the list and, if it was the current one, moves currentNotice to the newest notice
 * left.
 */
package com.bramevo.international.ui.group_vip.presenter

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.bramevo.android.core.net.HttpManager
import com.bramevo.android.framework.http.BluedHttpTools
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntity
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.framework.http.parser.BluedEntityBaseExtra
import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.international.http.BluedHttpUrl
import com.bramevo.international.ui.group_vip.model.VipGroupNotice

/**
 * The notices of a group (arguments of VipGroupChatNoticeFragment.show), page by page as
 * "group_notification" (the whole list so far); the owner writes ("group_create_notice") and
 * deletes ("delete_notice") them.
 */
class VipGroupChatNoticePresenter : MvpPresenter() {

    var groupId = ""
    var isMyGroup = false
    var familyGroup = false
    var currentNotice = ""

    private var page = 1
    private val notices = ArrayList<VipGroupNotice>()

    override fun onInit(hostActivity: FragmentActivity?, fragmentArguments: Bundle?, savedInstanceState: Bundle?) {
        super.onInit(hostActivity, fragmentArguments, savedInstanceState)
        // Without arguments, all four fields keep their defaults; a missing boolean key reads as
        // false.
        fragmentArguments?.let {
            groupId = it.getString("group_id") ?: ""
            currentNotice = it.getString("current_notice") ?: ""
            isMyGroup = it.getBoolean("is_my_group")
            familyGroup = it.getBoolean("family_group")
        }
    }

    override fun onFetchData(fetchDataListener: IFetchDataListener?) {
        page = 1
        load(fetchDataListener)
    }

    override fun onFetchMoreData(fetchDataListener: IFetchDataListener?) {
        page++
        load(fetchDataListener)
    }

    private fun load(listener: IFetchDataListener?) {
        // Whether this is page 1 is fixed when the request is built, so the clear and the rollback
        // apply to the page actually asked for.
        val first = page == 1
        HttpManager.get(BluedHttpUrl.getHttpHost() + "/groups/" + groupId + "/notices",
            object : BluedUIHttpResponse<BluedEntity<VipGroupNotice, BluedEntityBaseExtra>>(requestHost) {
                override fun onUIUpdate(entity: BluedEntity<VipGroupNotice, BluedEntityBaseExtra>?) {
                    if (first) notices.clear()
                    entity?.data?.let { notices.addAll(it) }
                    setDataToUI("group_notification", ArrayList(notices))
                    listener?.onMoreData(entity?.hasMore() == true)
                }

                override fun onUIFinish(success: Boolean) {
                    super.onUIFinish(success)
                    // A failed later page steps page back, so the next load more asks for it
                    // again; a failed first page leaves page at 1.
                    if (!success && !first) page--
                    listener?.onEndFetch(success)
                }
            }, requestHost)
            .addRequestParams(mapOf("page" to page.toString(), "size" to "20"))
            .addHeader(BluedHttpTools.buildBaseHeader(true))
            .execute()
    }

    fun createVipGroupNotification(content: String) {
        val params = BluedHttpTools.buildBaseParamsObject()
        params["content"] = content
        HttpManager.post(BluedHttpUrl.getHttpHost() + "/groups/" + groupId + "/notices",
            object : BluedUIHttpResponse<BluedEntityA<VipGroupNotice>>(requestHost) {
                override fun onUIUpdate(entity: BluedEntityA<VipGroupNotice>?) {
                    // currentNotice becomes the text that was sent, not a value read from the
                    // answer.
                    currentNotice = content
                    setDataToUI("group_create_notice", entity?.singleData, false)
                }
            }, requestHost)
            .addHeader(BluedHttpTools.buildBaseHeader(true))
            .setJsonBody(BluedHttpTools.paramsToJson(params))
            .execute()
    }

    fun deleteNotice(id: String) {
        HttpManager.post(BluedHttpUrl.getHttpHost() + "/groups/" + groupId + "/notices/" + id + "?http_method_override=DELETE",
            object : BluedUIHttpResponse<BluedEntityA<Any>>(requestHost) {
                override fun onUIUpdate(entity: BluedEntityA<Any>?) {
                    val deleted = notices.find { it.id == id }
                    notices.removeAll { it.id == id }
                    // For example, with notices "a" (created_time 5) and "b" (created_time 9) and
                    // currentNotice "b", deleting "b" leaves "a" as currentNotice. Deleting the
                    // last notice leaves currentNotice empty. A deleted id not found in the list
                    // leaves currentNotice alone.
                    if (deleted?.content == currentNotice) currentNotice = notices.maxByOrNull { it.created_time }?.content ?: ""
                    // Only the deleted id goes to the UI; the updated list is not resent.
                    setDataToUI("delete_notice", id, false)
                }
            }, requestHost)
            .addHeader(BluedHttpTools.buildBaseHeader(true))
            .execute()
    }
}
