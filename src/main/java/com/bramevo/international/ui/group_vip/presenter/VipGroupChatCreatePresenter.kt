/*
 * Creates a VIP group on top of the shared text check and avatar upload, with name checks (type
 * 40) as the default. createVipGroup sends the form with the last uploaded avatar address, so an
 * avatar upload has to finish before it is called. On an answer it announces the new group, opens
 * its chat when an id came back, and closes the create page.
 */
package com.bramevo.international.ui.group_vip.presenter

import com.bramevo.android.core.net.HttpManager
import com.bramevo.android.framework.http.BluedHttpTools
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.international.http.BluedHttpUrl
import com.bramevo.international.ui.group_v1.util.GroupUtils
import com.bramevo.international.ui.group_vip.model.VipGroupDetail
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * The create page's requests: the name check (type 40), the avatar upload and the group itself.
 * A created group is announced on "created_vip_group_update" and its chat opens in place of the page.
 */
class VipGroupChatCreatePresenter : GroupProfilePresenter() {

    override val defaultCheckType = 40

    fun createVipGroup(name: String, desc: String, hideNearbyGroup: Int, adminAudit: Int, languages: Array<String>?) {
        val params = BluedHttpTools.buildBaseParamsObject()
        params["group_name"] = name
        params["group_desc"] = desc
        // Empty when no avatar was uploaded.
        params["group_avatar"] = mImageUrl
        params["is_hide_nearby"] = hideNearbyGroup
        params["admin_audit"] = adminAudit
        // Missing languages are sent as an empty list, not left out.
        params["group_languages"] = languages?.toList() ?: emptyList<String>()
        HttpManager.post(BluedHttpUrl.getHttpHost() + "/groups",
            object : BluedUIHttpResponse<BluedEntityA<VipGroupDetail>>(requestHost) {
                override fun onUIUpdate(entity: BluedEntityA<VipGroupDetail>?) {
                    // The event is posted even when the answer holds no group, so lists refresh
                    // either way.
                    LiveEventBus.get("created_vip_group_update").post(true)
                    val group = entity?.singleData
                    if (group != null && group.group_id.isNotEmpty()) {
                        GroupUtils.getInstance().startChat(hostActivity, group.group_id, group.group_name, group.group_avatar)
                    }
                    finishHostActivity()
                }
            }, requestHost)
            .addHeader(BluedHttpTools.buildBaseHeader(true))
            .setJsonBody(BluedHttpTools.paramsToJson(params))
            .execute()
    }
}
