/*
 * Pages through the user's group notifications into notifications, resending the full list on
 * every answer, and handles the actions on them. Every action goes through post, which runs its
 * block from onUIUpdate, so the local list or item changes only once an answer arrives. An action
 * whose request gets no update sends nothing to the UI.
 */
package com.bramevo.international.ui.group_vip.presenter

import com.bramevo.android.core.net.HttpManager
import com.bramevo.android.framework.http.BluedHttpTools
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntity
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.framework.http.parser.BluedEntityBaseExtra
import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.international.http.BluedHttpUrl
import com.bramevo.international.ui.group_vip.model.VipGroupNotification

/**
 * The user's group notifications, page by page as "group_notification" (the whole list so far);
 * deletes them all ("delete_notification"); agrees to or refuses a join request ("agree_joined",
 * "reject_joined", the request's status then 1 or 2).
 */
class VipGroupChatNotificationPresenter : MvpPresenter() {

    private var page = 1
    private val notifications = ArrayList<VipGroupNotification>()

    override fun onFetchData(fetchDataListener: IFetchDataListener?) {
        page = 1
        load(fetchDataListener)
    }

    override fun onFetchMoreData(fetchDataListener: IFetchDataListener?) {
        page++
        load(fetchDataListener)
    }

    private fun load(listener: IFetchDataListener?) {
        // This is fixed at build time, so clearing on an answer and stepping back on failure
        // follow the page this request asked for.
        val first = page == 1
        HttpManager.get(BluedHttpUrl.getHttpHost() + "/groups/notifications",
            object : BluedUIHttpResponse<BluedEntity<VipGroupNotification, BluedEntityBaseExtra>>(requestHost) {
                override fun onUIUpdate(entity: BluedEntity<VipGroupNotification, BluedEntityBaseExtra>?) {
                    if (first) notifications.clear()
                    entity?.data?.let { notifications.addAll(it) }
                    setDataToUI("group_notification", ArrayList(notifications))
                    listener?.onMoreData(entity?.hasMore() == true)
                }

                override fun onUIFinish(success: Boolean) {
                    super.onUIFinish(success)
                    // This undoes the increment from onFetchMoreData after a failed later page, so
                    // load more retries the same page.
                    if (!success && !first) page--
                    listener?.onEndFetch(success)
                }
            }, requestHost)
            .addRequestParams(mapOf("page" to page.toString(), "size" to "20"))
            .addHeader(BluedHttpTools.buildBaseHeader(true))
            .execute()
    }

    fun deleteNotification() {
        post("/groups/notifications?http_method_override=DELETE") {
            // The local list is emptied after the delete answer; page keeps its value until the
            // next onFetchData.
            notifications.clear()
            setDataToUI("delete_notification", null, false)
        }
    }

    fun agreeJoin(item: VipGroupNotification) {
        post("/groups/" + item.group_id + "/applications/" + item.id + "/agree") {
            // The item passed in is changed in place, so any list holding that same object shows
            // status 1 without a reload.
            item.status = 1
            setDataToUI("agree_joined", item, false)
        }
    }

    fun rejectJoin(item: VipGroupNotification) {
        post("/groups/" + item.group_id + "/applications/" + item.id + "/reject") {
            // This works like agreeJoin, but sets status 2.
            item.status = 2
            setDataToUI("reject_joined", item, false)
        }
    }

    /**
     * done runs from onUIUpdate; the answer body itself is never read.
     */
    private fun post(path: String, done: () -> Unit) {
        HttpManager.post(BluedHttpUrl.getHttpHost() + path,
            object : BluedUIHttpResponse<BluedEntityA<Any>>(requestHost) {
                override fun onUIUpdate(entity: BluedEntityA<Any>?) {
                    done()
                }
            }, requestHost)
            .addHeader(BluedHttpTools.buildBaseHeader(true))
            .execute()
    }
}
