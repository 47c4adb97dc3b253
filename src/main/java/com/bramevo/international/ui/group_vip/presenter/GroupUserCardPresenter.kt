/*
 * Backs a group member's card. onInit reads the card's ids and flags from the fragment arguments;
 * onFetchData, which needs them, loads the member into userInfo and sends it as "group_user_card".
 * Follow and unfollow update userInfo.relationship locally on an answer before telling the view.
 * All manager actions share one response builder, so "code_action" carries only the action code,
 * never server data.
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
import com.bramevo.international.ui.group_vip.model.GroupUserInfo
import com.bramevo.international.ui.mine.utils.MineHttpUtils
import com.bramevo.international.user.UserInfo

/**
 * A group member's card (arguments of GroupUserCard.show): loads the member as "group_user_card";
 * follows or unfollows them ("group_user_card_follow"); and for a manager removes or mutes them,
 * each answered by "code_action" (1 muted, 2 unmuted, 0 removed).
 */
class GroupUserCardPresenter : MvpPresenter() {

    var uid: Long = 0
    var groupId: Long = 0
    var familyId: Long = 0
    var canDelete = false
    var isFamilyGroup = false
    var from = 0
    var userInfo: GroupUserInfo? = null

    override fun onInit(hostActivity: FragmentActivity?, fragmentArguments: Bundle?, savedInstanceState: Bundle?) {
        super.onInit(hostActivity, fragmentArguments, savedInstanceState)
        // Without arguments every field keeps its default (0 or false), so the card request would
        // ask for group 0 and user 0.
        fragmentArguments?.let {
            uid = it.getLong("uid")
            groupId = it.getLong("group_id")
            familyId = it.getLong("familyId")
            canDelete = it.getBoolean("canDelete")
            isFamilyGroup = it.getBoolean("isFamilyGroup")
            from = it.getInt("from")
        }
    }

    override fun onFetchData(fetchDataListener: IFetchDataListener?) {
        HttpManager.get(BluedHttpUrl.getHttpHost() + "/groups/" + groupId + "/members/" + uid + "/card",
            object : BluedUIHttpResponse<BluedEntityA<GroupUserInfo>>(requestHost) {
                override fun onUIUpdate(entity: BluedEntityA<GroupUserInfo>?) {
                    // An empty answer leaves userInfo and the view unchanged.
                    val info = entity?.singleData ?: return
                    userInfo = info
                    setDataToUI("group_user_card", info)
                }
            }, requestHost)
            .addHeader(BluedHttpTools.buildBaseHeader(true))
            .execute()
    }

    fun addFollow() {
        MineHttpUtils.addUserFollow(object : BluedUIHttpResponse<BluedEntityA<Any>>(requestHost) {
            override fun onUIUpdate(entity: BluedEntityA<Any>?) {
                // Following someone who already follows you ("2") makes it mutual ("3"); any other
                // state becomes "1". For example, "2" becomes "3" and "0" becomes "1".
                userInfo?.let { it.relationship = if (it.relationship == "2") "3" else "1" }
                setDataToUI("group_user_card_follow", null, false)
            }
        }, UserInfo.getInstance().getUserId(), uid.toString(), "", requestHost)
    }

    fun cancelFollow() {
        MineHttpUtils.cancelUserFollow(object : BluedUIHttpResponse<BluedEntityA<Any>>(requestHost) {
            override fun onUIUpdate(entity: BluedEntityA<Any>?) {
                // The reverse: a mutual "3" falls back to "2", and anything else becomes "0".
                userInfo?.let { it.relationship = if (it.relationship == "3") "2" else "0" }
                setDataToUI("group_user_card_follow", null, false)
            }
        }, UserInfo.getInstance().getUserId(), uid.toString(), requestHost)
    }

    /** Removes the member from the family (operation type, e.g. 16 kick) and so from its group. */
    fun removeMemberFamily(type: Int, uid: String, familyId: Long) {
        // Reports code 0, the same as a group removal, so the view treats both removals alike.
        FamilyHttpUtils.operateFamily(actionResponse(0), requestHost, familyId, type, 0, uid)
    }

    fun removeMemberGroup(groupId: String, uid: String) {
        // The DELETE override in the query asks the server to treat this POST as a delete; the
        // unmute call below uses the same override.
        post("/groups/$groupId/members/$uid?http_method_override=DELETE", 0)
    }

    fun muteMemberGroup(groupId: String, uid: Long) {
        post("/groups/$groupId/members/$uid/mute", 1)
    }

    fun unMuteMemberGroup(groupId: String, uid: Long) {
        post("/groups/$groupId/members/$uid/mute?http_method_override=DELETE", 2)
    }

    private fun post(path: String, code: Int) {
        HttpManager.post(BluedHttpUrl.getHttpHost() + path, actionResponse(code), requestHost)
            .addHeader(BluedHttpTools.buildBaseHeader(true))
            .execute()
    }

    /**
     * A new response object per call, holding the code it reports. The answer's body is ignored,
     * so the view learns only that an answer came.
     */
    private fun actionResponse(code: Int) = object : BluedUIHttpResponse<BluedEntityA<Any>>(requestHost) {
        override fun onUIUpdate(entity: BluedEntityA<Any>?) {
            setDataToUI("code_action", code, false)
        }
    }
}
