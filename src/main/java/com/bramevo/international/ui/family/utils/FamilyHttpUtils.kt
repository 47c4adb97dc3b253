/*
 * Builds and sends the family feature's HTTP requests, as one stateless singleton of request
 * methods. Each method joins BluedHttpUrl.getHttpHost() with a path and sometimes a query string.
 * POST methods also fill a map from BluedHttpTools.buildBaseParamsObject() and send it as a JSON
 * body. Every request carries buildBaseHeader(true), and the outcome goes to the caller's
 * callback. Many POSTs share the family-v2 "{id}/operate" endpoint and differ only in the "type"
 * number. Methods given an IRequestHost pass it to HttpManager; the rally-call and family-info-v2
 * methods use the overload without one.
 */
package com.bramevo.international.ui.family.utils

import android.text.TextUtils
import com.bramevo.android.core.net.HttpManager
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.core.net.StringHttpResponseHandler
import com.bramevo.android.framework.http.BluedHttpTools
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.international.http.BluedHttpUrl
import com.bramevo.international.ui.family.model.MyFamilyModel

object FamilyHttpUtils {

    /**
     * 族长修改族徽申请
     * @param ajaxCallBack BluedUIHttpResponse<BluedEntityA<*>>
     * @param fragmentActive IRequestHost
     * @param model MyFamilyModel?
     * @param change_name_status Int
     * @param upload_avatar Boolean
     */
    @JvmStatic
    fun updateFamily(
        ajaxCallBack: BluedUIHttpResponse<*>?, fragmentActive: IRequestHost?,
        model: MyFamilyModel?, change_name_status: Int, upload_avatar: Boolean
    ) {
        // A null model returns before any request is built, so the callback is never invoked and
        // the caller gets no success or failure notice.
        if (model == null) return

        val url = BluedHttpUrl.getHttpHost() + "/live/overseas/family-v2/update"

        // The map starts with the base parameters; the fields added below go into the same map and
        // reach the server as one JSON object.
        val params: MutableMap<String, Any?> = BluedHttpTools.buildBaseParamsObject()
        params["family_id"] = model.family_id
        params["limit_apply"] = model.limit_apply
        // Both conditions must hold: with upload_avatar false, or an avatar of null or "", no
        // avatar_audit key is sent at all.
        if (!TextUtils.isEmpty(model.avatar) && upload_avatar) {
            params["avatar_audit"] = model.avatar
        }
        // The name goes only when change_name_status is exactly 1; a status of 0 or 2 leaves it
        // out even if model.name is filled.
        if (change_name_status == 1 && !TextUtils.isEmpty(model.name)) {
            params["name"] = model.name
        }
        // An empty or null manifesto is left out, so this method cannot send an empty manifesto
        // value.
        if (!TextUtils.isEmpty(model.manifesto)) {
            params["manifesto"] = model.manifesto
        }
        // The POST is built in a fixed chain: header, then JSON body, then execute(). execute()
        // must come last, since it is the only call here that dispatches the request.
        HttpManager.post(url, ajaxCallBack, fragmentActive)
            .addHeader(BluedHttpTools.buildBaseHeader(true))
            .setJsonBody(BluedHttpTools.paramsToJson(params))
            .execute()
    }

    /**
     * 族长邀请用户加入家族的相关操作
     * record_id 为 -1 时不提交
     * @param ajaxCallBack BluedUIHttpResponse<BluedEntityA<*>>
     * @param fragmentActive IRequestHost
     * @param id Long
     * @param type Int
     * @param target String?
     * @param record_id Long
     */
    @JvmStatic
    fun handleInvate(
        ajaxCallBack: BluedUIHttpResponse<*>?, fragmentActive: IRequestHost?,
        id: Long, type: Int, target: String?, record_id: Long
    ) {
        // The family id is part of the path, and the numeric type in the body selects the
        // operation at this shared endpoint.
        val url = BluedHttpUrl.getHttpHost() + "/live/overseas/family-v2/$id/operate"

        val params: MutableMap<String, Any?> = BluedHttpTools.buildBaseParamsObject()
        params["type"] = type
        // -1L means "no record": for example, record_id -1 sends only type (and target), while 0
        // or any other value is sent as given.
        if (record_id != -1L) {
            params["record_id"] = record_id
        }
        // Target is added only when it is neither null nor "", so a blank target never appears in
        // the body.
        if (!TextUtils.isEmpty(target))
            params["target"] = target

        HttpManager.post(url, ajaxCallBack, fragmentActive)
            .addHeader(BluedHttpTools.buildBaseHeader(true))
            .setJsonBody(BluedHttpTools.paramsToJson(params))
            .execute()
    }

    /**
     * 族长添加修改家族申请
     * @param ajaxCallBack BluedUIHttpResponse<BluedEntityA<*>>
     * @param fragmentActive IRequestHost
     * @param id Long
     * @param type Int
     * @param record_id Long
     */
    @JvmStatic
    fun handleApplyOrVote(
        ajaxCallBack: BluedUIHttpResponse<*>?,
        fragmentActive: IRequestHost?,
        id: Long,
        type: Int,
        record_id: Long
    ) {
        val url = BluedHttpUrl.getHttpHost() + "/live/overseas/family-v2/$id/operate"

        val params: MutableMap<String, Any?> = BluedHttpTools.buildBaseParamsObject()
        params["type"] = type
        // Unlike handleInvate, record_id is always sent here, even when it is -1.
        params["record_id"] = record_id

        HttpManager.post(url, ajaxCallBack, fragmentActive)
            .addHeader(BluedHttpTools.buildBaseHeader(true))
            .setJsonBody(BluedHttpTools.paramsToJson(params))
            .execute()
    }

    /**
     * 家族升级
     */
    @JvmStatic
    fun upLevel(
            ajaxCallBack: BluedUIHttpResponse<*>?,
            fragmentActive: IRequestHost?,
            id: Long
    ) {
        val url = BluedHttpUrl.getHttpHost() + "/live/overseas/family-v2/$id/operate"

        val params: MutableMap<String, Any?> = BluedHttpTools.buildBaseParamsObject()
        // Type is fixed at 7 and no other field is added, so the family id in the path is the only
        // varying input.
        params["type"] = 7

        HttpManager.post(url, ajaxCallBack, fragmentActive)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(params))
                .execute()
    }

    /**
     * 家族日常记录
     * @param ajaxCallBack BluedUIHttpResponse<FamilyNoticeDataModel>?
     * @param fragmentActive IRequestHost?
     * @param familyId Long
     * @param type Int
     * @param page Int
     */
    @JvmStatic
    fun getMyFamilyCollection(
        ajaxCallBack: BluedUIHttpResponse<*>?, fragmentActive: IRequestHost?,
        familyId: Long, type: Int, page: Int,
    ) {
        // Type and page are Ints placed directly into the query string; for example, familyId 5,
        // type 2 and page 1 give ".../5/list-collection?type=2&page=1".
        val url = BluedHttpUrl.getHttpHost() + "/live/overseas/family-v2/$familyId/list-collection?type=${type}&page=${page}"
        HttpManager.get(url, ajaxCallBack, fragmentActive)
            .addHeader(BluedHttpTools.buildBaseHeader(true))
            .execute()
    }

    /**
     * The members of family id, grouped by role (leader, deputies, elders, members).
     */
    @JvmStatic
    fun getFamilyUserList(ajaxCallBack: BluedUIHttpResponse<*>?, fragmentActive: IRequestHost?, id: Long) {
        // A plain GET with no body; the response is parsed by whatever type the callback was built
        // for.
        val url = BluedHttpUrl.getHttpHost() + "/live/overseas/family-v2/$id/member-list"
        HttpManager.get(url, ajaxCallBack, fragmentActive)
            .addHeader(BluedHttpTools.buildBaseHeader(true))
            .execute()
    }

    /**
     * 获取我的家族信息
     * @param ajaxCallBack BluedUIHttpResponse<BluedEntityA<*>>
     * @param fragmentActive IRequestHost
     */
    @JvmStatic
    fun getMyFamilyInfo(
        ajaxCallBack: BluedUIHttpResponse<*>?, fragmentActive: IRequestHost?, ) {
        // No id is passed, so the request carries only the path and the base header.
        val url = BluedHttpUrl.getHttpHost() + "/live/overseas/family-v2/my-family"
        HttpManager.get(url, ajaxCallBack, fragmentActive)
            .addHeader(BluedHttpTools.buildBaseHeader(true))
            .execute()
    }

    /**
     * 家族群禁言
     * @param ajaxCallBack BluedUIHttpResponse<BluedEntityA<*>>?
     * @param id String
     * @param users List<Long>
     * @param fragmentActive IRequestHost?
     */
    @JvmStatic
    fun muteUsers(
        ajaxCallBack: BluedUIHttpResponse<*>?, id: String,
        users: List<Long>, fragmentActive: IRequestHost?,
    ) {
        // The group id here is a String in the /groups path, not the Long family id used by the
        // family-v2 endpoints.
        val url = BluedHttpUrl.getHttpHost() + "/groups/$id/mute"

        val params: MutableMap<String, Any?> = BluedHttpTools.buildBaseParamsObject()
        // The list goes in as one value, and paramsToJson determines its JSON form.
        params["target_uids"] = users

        HttpManager.post(url, ajaxCallBack, fragmentActive)
            .addHeader(BluedHttpTools.buildBaseHeader(true))
            .setJsonBody(BluedHttpTools.paramsToJson(params))
            .execute()
    }

    /**
     * 家族群取消禁言
     * @param ajaxCallBack BluedUIHttpResponse<BluedEntityA<*>>?
     * @param id String
     * @param users List<Long>
     * @param fragmentActive IRequestHost?
     */
    @JvmStatic
    fun unMuteUsers(
        ajaxCallBack: BluedUIHttpResponse<*>?, id: String,
        users: List<Long>, fragmentActive: IRequestHost?,
    ) {
        // Same path and body as muteUsers. The only difference is the http_method_override=DELETE
        // query parameter on this POST.
        val url = BluedHttpUrl.getHttpHost() + "/groups/$id/mute?http_method_override=DELETE"

        val params: MutableMap<String, Any?> = BluedHttpTools.buildBaseParamsObject()
        params["target_uids"] = users

        HttpManager.post(url, ajaxCallBack, fragmentActive)
            .addHeader(BluedHttpTools.buildBaseHeader(true))
            .setJsonBody(BluedHttpTools.paramsToJson(params))
            .execute()
    }

    /**
     * 族长转让家族
     * @param ajaxCallBack BluedUIHttpResponse<BluedEntityA<*>>
     * @param id Long
     * @param target String
     * @param fragmentActive IRequestHost
     */
    @JvmStatic
    fun transferFamilyOwner(
        ajaxCallBack: BluedUIHttpResponse<*>?, id: Long,
        target: String, fragmentActive: IRequestHost?
    ) {
        val url = BluedHttpUrl.getHttpHost() + "/live/overseas/family-v2/$id/operate"

        val params: MutableMap<String, Any?> = BluedHttpTools.buildBaseParamsObject()
        // Type 22 is fixed, and target is always added because the parameter is a non-null String,
        // even when it is empty.
        params["type"] = 22
        params["target"] = target

        HttpManager.post(url, ajaxCallBack, fragmentActive)
            .addHeader(BluedHttpTools.buildBaseHeader(true))
            .setJsonBody(BluedHttpTools.paramsToJson(params))
            .execute()
    }

    /**
     * 创建公告
     * @param ajaxCallBack BluedUIHttpResponse<BluedEntityA<*>>?
     * @param fragmentActive IRequestHost?
     * @param id Long
     * @param content String?
     */
    @JvmStatic
    fun createNotice(
        ajaxCallBack: BluedUIHttpResponse<*>?, fragmentActive: IRequestHost?,
        id: Long, content: String?
    ) {
        val url = BluedHttpUrl.getHttpHost() + "/live/overseas/family-v2/$id/operate"

        val params: MutableMap<String, Any?> = BluedHttpTools.buildBaseParamsObject()
        params["type"] = 10
        // Content is put in even when null, unlike most optional fields in this object;
        // paramsToJson determines how a null value appears.
        params["content"] = content

        HttpManager.post(url, ajaxCallBack, fragmentActive)
            .addHeader(BluedHttpTools.buildBaseHeader(true))
            .setJsonBody(BluedHttpTools.paramsToJson(params))
            .execute()
    }

    /**
     * 创建家族
     */
    fun createFamily(
        ajaxCallBack: BluedUIHttpResponse<*>?,
        fragmentActive: IRequestHost?,
        name: String?,
        idName: String?,
        avatar: String?,
        geocode: String?,
        limitApply: Int,
        manifesto: String?
    ) {
        val url = BluedHttpUrl.getHttpHost() + "/live/overseas/family-v2/create"

        val params = BluedHttpTools.buildBaseParamsObject()
        // limit_apply is always sent. Each String field below is added only if it is neither null
        // nor "", so createFamily(..., name = "", ...) sends no name key.
        params["limit_apply"] = limitApply

        if (!avatar.isNullOrEmpty()) {
            params["avatar"] = avatar
        }
        if (!name.isNullOrEmpty()) {
            params["name"] = name
        }
        if (!idName.isNullOrEmpty()) {
            params["id_name"] = idName
        }
        if (!geocode.isNullOrEmpty()) {
            params["geocode"] = geocode
        }
        if (!manifesto.isNullOrEmpty()) {
            params["manifesto"] = manifesto
        }

        HttpManager.post(url, ajaxCallBack, fragmentActive)
            .addHeader(BluedHttpTools.buildBaseHeader(true))
            .setJsonBody(BluedHttpTools.paramsToJson(params))
            .execute()

    }

    /**
     * 解散家族
     */
    fun disBandFamily(
        ajaxCallBack: BluedUIHttpResponse<*>?,
        fragmentActive: IRequestHost?,
        id: Long
    ) {
        val url = BluedHttpUrl.getHttpHost() + "/live/overseas/family-v2/$id/operate"

        val params = BluedHttpTools.buildBaseParamsObject()
        // Only the fixed type 21 is sent alongside the base parameters; the family id travels in
        // the path.
        params["type"] = 21

        HttpManager.post(url, ajaxCallBack, fragmentActive)
            .addHeader(BluedHttpTools.buildBaseHeader(true))
            .setJsonBody(BluedHttpTools.paramsToJson(params))
            .execute()
    }

    /**
     * 退出家族
     */
    fun exitFamily(
        ajaxCallBack: BluedUIHttpResponse<*>?,
        fragmentActive: IRequestHost?,
        id: Long
    ) {
        val url = BluedHttpUrl.getHttpHost() + "/live/overseas/family-v2/$id/operate"

        val params = BluedHttpTools.buildBaseParamsObject()
        // Same shape as disBandFamily, differing only in the fixed type 15.
        params["type"] = 15

        HttpManager.post(url, ajaxCallBack, fragmentActive)
            .addHeader(BluedHttpTools.buildBaseHeader(true))
            .setJsonBody(BluedHttpTools.paramsToJson(params))
            .execute()
    }


    /**
     * 接受召集令
     * @param ajaxCallBack StringHttpResponseHandler
     * @param call_id String
     */
    fun getFamilyAssembleBeans(
        ajaxCallBack: StringHttpResponseHandler,
        call_id: String
    ) {
        // This uses the older family path rather than family-v2, and it calls the HttpManager.post
        // overload without a request host.
        val url = "${BluedHttpUrl.getHttpHost()}/live/overseas/family/rally-call/receive"

        val params = BluedHttpTools.buildBaseParamsObject()

        // call_id is a non-null String, so the key is always present in the body.
        params["call_id"] = call_id

        HttpManager.post(url, ajaxCallBack)
            .addHeader(BluedHttpTools.buildBaseHeader(true))
            .setJsonBody(BluedHttpTools.paramsToJson(params))
            .execute()
    }

    /**
     * 召集令详情
     * @param ajaxCallBack StringHttpResponseHandler
     * @param call_id String?
     */
    fun getFamilyAssembleDetail(
        ajaxCallBack: StringHttpResponseHandler,
        call_id: String?
    ) {
        // call_id is nullable and goes straight into the query string; a null value becomes the
        // text "null" through Kotlin string interpolation.
        val url = "${BluedHttpUrl.getHttpHost()}/live/overseas/family/rally-call/detail?call_id=$call_id"
        HttpManager.get(url, ajaxCallBack)
            .addHeader(BluedHttpTools.buildBaseHeader(true))
            .execute()
    }

    /**
     * 当前收到的召集令列表
     * @param ajaxCallBack StringHttpResponseHandler
     * @param position Int?
     * @param unique_id Long?
     * @param cursor Int?
     */
    fun getFamilyAssembleList(
        ajaxCallBack: StringHttpResponseHandler,
        position: Int?, unique_id: Long?, cursor: Int?
    ) {
        // The query form depends on position, with null treated as 0. For example, position 3 and
        // unique_id 42 give "?position=3&unique_id=42" and ignore cursor. Position null or 0 with
        // cursor 20 gives "?cursor=20". A null unique_id or cursor is written as "null".
        val url = "${BluedHttpUrl.getHttpHost()}${
            if ((position ?: 0) > 0) {
                "/live/overseas/family/rally-call/list?position=$position&unique_id=$unique_id"
            } else {
                "/live/overseas/family/rally-call/list?cursor=$cursor"
            }
        }"

        HttpManager.get(url, ajaxCallBack)
            .addHeader(BluedHttpTools.buildBaseHeader(true))
            .execute()
    }

    /**
     * 查用户的家族信息
     * @param ajaxCallBack StringHttpResponseHandler?
     * @param fragmentActive IRequestHost?
     */
    fun getUserFamilyInfo(
        ajaxCallBack: StringHttpResponseHandler?,
        fragmentActive: IRequestHost?
    ) {
        // Tied to the given request host, unlike getUserFamilyInfoAssemble below, which calls the
        // host-less overload and uses the family-info-v2 path.
        val url = "${BluedHttpUrl.getHttpHost()}/live/overseas/user/family-info"
        HttpManager.get(url, ajaxCallBack, fragmentActive)
            .addHeader(BluedHttpTools.buildBaseHeader(true))
            .execute()
    }

    /**
     * 查用户的家族信息
     * @param ajaxCallBack StringHttpResponseHandler?
     */
    fun getUserFamilyInfoAssemble(
        ajaxCallBack: StringHttpResponseHandler?
    ) {
        // Same kind of GET as getUserFamilyInfo, but on the v2 path and without an IRequestHost.
        val url = "${BluedHttpUrl.getHttpHost()}/live/overseas/user/family-info-v2"
        HttpManager.get(url, ajaxCallBack)
            .addHeader(BluedHttpTools.buildBaseHeader(true))
            .execute()
    }

    /**
     * 群公告（一个）
     * @param ajaxCallBack StringHttpResponseHandler
     * @param groupId String
     * @param fragmentActive IRequestHost?
     */
    fun getGroupNoticeOne(
        ajaxCallBack: StringHttpResponseHandler,
        groupId: String,
        fragmentActive: IRequestHost?
    ) {
        // A GET on the /groups path keyed by the String group id, with no query parameters.
        val url = "${BluedHttpUrl.getHttpHost()}/groups/$groupId/notice"
        HttpManager.get(url, ajaxCallBack, fragmentActive)
            .addHeader(BluedHttpTools.buildBaseHeader(true))
            .execute()
    }

    /**
     * 家族广场推荐
     * @param ajaxCallBack StringHttpResponseHandler
     * @param fragmentActive IRequestHost?
     */
    fun getFamilyRecommendUsers(
        ajaxCallBack: StringHttpResponseHandler,
        fragmentActive: IRequestHost?
    ) {
        val url = "${BluedHttpUrl.getHttpHost()}/live/overseas/family-square/attention-relationship"
        HttpManager.get(url, ajaxCallBack, fragmentActive)
            .addHeader(BluedHttpTools.buildBaseHeader(true))
            .execute()
    }

    /**
     * 家族详情
     * @param ajaxCallBack BluedUIHttpResponse<BluedEntityA<*>>?
     * @param family_id String
     * @param fragmentActive IRequestHost
     */
    fun getFamilyInfo(
        ajaxCallBack: BluedUIHttpResponse<*>?,
        family_id: String,
        fragmentActive: IRequestHost? = null
    ) {
        // family_id is inserted into the query string exactly as given. fragmentActive defaults to
        // null, so Kotlin callers may leave it out.
        val url = "${BluedHttpUrl.getHttpHost()}/live/overseas/family-square/family-info?family_id=$family_id"
        HttpManager.get(url, ajaxCallBack, fragmentActive)
            .addHeader(BluedHttpTools.buildBaseHeader(true))
            .execute()
    }

    /**
     * 家族操作
     * @param ajaxCallBack BluedUIHttpResponse<BluedEntityA<*>>?
     * @param fragmentActive IRequestHost?
     * @param id Long
     * @param type Int
     * @param vote_type Int
     * @param target String?
     */
    fun operateFamily(
        ajaxCallBack: BluedUIHttpResponse<*>?,
        fragmentActive: IRequestHost?,
        id: Long,
        type: Int = 9,
        vote_type: Int,
        target: String? = null
    ) {
        // From Kotlin, type defaults to 9 and target to null when omitted. vote_type has no
        // default and must always be given. Without @JvmOverloads, Java callers must pass every
        // argument.
        val url = "${BluedHttpUrl.getHttpHost()}/live/overseas/family-v2/${id}/operate"

        val params = BluedHttpTools.buildBaseParamsObject()
        params["type"] = type
        // vote_type is always sent, whatever the type, while target follows the same null-or-empty
        // rule as handleInvate.
        params["vote_type"] = vote_type

        if (!target.isNullOrEmpty()) {
            params["target"] = target
        }

        HttpManager.post(url, ajaxCallBack, fragmentActive)
            .addHeader(BluedHttpTools.buildBaseHeader(true))
            .setJsonBody(BluedHttpTools.paramsToJson(params))
            .execute()
    }

    /**
     * 族长修改家族信息
     * @param ajaxCallBack BluedUIHttpResponse<BluedEntityA<*>>?
     * @param family_id String
     * @param avatar_audit String?
     * @param name String?
     * @param manifesto String?
     * @param limit_apply Int?
     * @param custom_name String?
     * @param fragmentActive IRequestHost?
     */
    fun updateFamilyInfo(
        ajaxCallBack: BluedUIHttpResponse<*>?,
        family_id: String,
        avatar_audit: String? = null,
        name: String? = null,
        manifesto: String? = null,
        limit_apply: Int? = null,
        custom_name: String? = null,
        fragmentActive: IRequestHost? = null
    ) {
        // This hits the same update endpoint as updateFamily, but takes its fields one by one
        // instead of from a MyFamilyModel.
        val url = "${BluedHttpUrl.getHttpHost()}/live/overseas/family-v2/update"

        val params = BluedHttpTools.buildBaseParamsObject()
        // family_id is always sent. It is a String here, while updateFamily takes the value from
        // model.family_id.
        params["family_id"] = family_id
        // Each optional field is added only when non-null, with no emptiness check. For example,
        // name = "" is sent as an empty name, whereas updateFamily drops an empty name. Leaving a
        // field null omits its key entirely.
        limit_apply?.let { params["limit_apply"] = it }
        avatar_audit?.let { params["avatar_audit"] = it }
        name?.let { params["name"] = it }
        manifesto?.let { params["manifesto"] = it }
        custom_name?.let { params["custom_name"] = it }

        HttpManager.post(url, ajaxCallBack, fragmentActive)
            .addHeader(BluedHttpTools.buildBaseHeader(true))
            .setJsonBody(BluedHttpTools.paramsToJson(params))
            .execute()
    }

}
