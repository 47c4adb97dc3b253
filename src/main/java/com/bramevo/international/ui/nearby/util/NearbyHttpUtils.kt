/*
 * Builds and sends the HTTP requests behind the nearby list, the live and map views, visitors and
 * greetings, parties, ads, flash chat and sign-in tasks. Each method fills a parameter map, points
 * HttpManager at a path under BluedHttpUrl.getHttpHost(), adds buildBaseHeader(true) and calls
 * execute. Nothing is returned, so results reach the caller only through the callback it passes
 * in. Most methods start from buildBaseParams: GET requests attach the map as request params,
 * while the POST methods other than putFlashChatFilter send it as a JSON body through
 * paramsToJson. findUserList also reads, and may clear, shared state in UserFilterManager and the
 * filter configuration, so its query depends on when it is called.
 */
package com.bramevo.international.ui.nearby.util

import com.bramevo.android.core.AppInfo
import com.bramevo.android.core.net.HttpManager
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.core.net.StringHttpResponseHandler
import com.bramevo.android.framework.http.BluedHttpTools.buildBaseHeader
import com.bramevo.android.framework.http.BluedHttpTools.buildBaseParams
import com.bramevo.android.framework.http.BluedHttpTools.buildBaseParamsObject
import com.bramevo.android.framework.http.BluedHttpTools.paramsToJson
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.utils.StringUtils
import com.bramevo.android.module.location.LocationService
import com.bramevo.international.http.BluedHttpUrl
import com.bramevo.international.ui.home.util.BluedConfigPreferencesUtils
import com.bramevo.international.ui.nearby.manager.UserFilterManager
import com.bramevo.international.ui.nearby.model.FilterMapUserModel
import com.bramevo.international.ui.nearby.model.FilterUserEntity
import com.bramevo.international.user.UserInfo
import com.bramevo.international.utils.AppUtils

object NearbyHttpUtils {
  @JvmStatic
  @JvmOverloads
  fun findUserList(
    ajaxCallBack: StringHttpResponseHandler?,
    sortBy: String,
    longitude: String?,
    latitude: String?,
    filterUserEntity: FilterUserEntity,
    start: String,
    limit: String,
    fragmentActive: IRequestHost? = null,
    nextMinDist: String? = null,
    nextLimitNum: String? = null,
    nextVipLimitNum: String? = null
  ) {
    val params = buildBaseParams()
    params!!.put("sort_by", sortBy)
    if (latitude != null) {
      params.put("latitude", latitude)
    }
    if (longitude != null) {
      params.put("longitude", longitude)
    }
    // The "from" marker is one-shot: the flag is read and cleared in the same call. Only the first
    // findUserList after something sets mAddFromParam carries it, and later pages or refreshes do
    // not.
    if (UserFilterManager.get().mAddFromParam) {
      params.put("from", "recall_push_2024")
      UserFilterManager.get().mAddFromParam = false
    }
    if (nextMinDist != null) {
      params.put("next_min_dist", nextMinDist)
    }
    if (nextLimitNum != null) {
      params.put("next_limit_num", nextLimitNum)
    }
    if (nextVipLimitNum != null) {
      params.put("next_vip_limit_num", nextVipLimitNum)
    }
    // The filters are sent only while the nearby filter switch is on. When it is off, the fields
    // of filterUserEntity are ignored. The values are gathered into a string map and sent as one
    // JSON-encoded "filters" parameter.
    if (NearbyUtils.isFilterOpen()) {
      val filters: MutableMap<String, String> = HashMap()
      val gson = AppInfo.getGson()
      // Each string field is added only when StringUtils.isEmpty reports it non-empty, so cleared
      // filters are left out rather than sent blank.
      if (!StringUtils.isEmpty(filterUserEntity.age)) {
        filters["age"] = filterUserEntity.age
      }
      if (!StringUtils.isEmpty(filterUserEntity.height)) {
        filters["height"] = filterUserEntity.height
      }
      if (!StringUtils.isEmpty(filterUserEntity.weight)) {
        filters["weight"] = filterUserEntity.weight
      }
      if (!StringUtils.isEmpty(filterUserEntity.is_online)) {
        filters["is_online"] = filterUserEntity.is_online
      }
      // Only whether verified is non-empty matters here. Its own value is never sent: the key
      // becomes "vbadge" with the fixed value "4".
      if (!StringUtils.isEmpty(filterUserEntity.verified)) {
        filters["vbadge"] = "4"
      }
      if (!StringUtils.isEmpty(filterUserEntity.language)) {
        filters["language"] = filterUserEntity.language
      }
      if (!StringUtils.isEmpty(filterUserEntity.tagsId)) {
        filters["tags"] = filterUserEntity.tagsId
      }
      if (!StringUtils.isEmpty(filterUserEntity.mate)) {
        filters["mate"] = filterUserEntity.mate
      }
      if (!StringUtils.isEmpty(filterUserEntity.shape)) {
        filters["shape"] = filterUserEntity.shape
      }
      if (!StringUtils.isEmpty(filterUserEntity.ethnic_groups)) {
        filters["ethnic_groups"] = filterUserEntity.ethnic_groups
      }
      // looking_for is sent under the key "tags_oversea", not under its own name.
      if (!StringUtils.isEmpty(filterUserEntity.looking_for)) {
        filters["tags_oversea"] = filterUserEntity.looking_for
      }
      if (!StringUtils.isEmpty(filterUserEntity.geo_reach)) {
        filters["geo_reach"] = filterUserEntity.geo_reach
      }
      if (!StringUtils.isEmpty(filterUserEntity.time_span)) {
        filters["time_span"] = filterUserEntity.time_span
      }
      if (!StringUtils.isEmpty(filterUserEntity.role)) {
        filters["role"] = filterUserEntity.role
      }
      // nation needs two conditions: a non-empty value and a config filter type of exactly 2. With
      // any other type, a chosen nation is silently dropped.
      if (!StringUtils.isEmpty(filterUserEntity.nation)) {
        if (BluedConfigPreferencesUtils.getConfigFilterType() == 2) {
          filters["nation"] = filterUserEntity.nation
        }
      }
      if (!StringUtils.isEmpty(filterUserEntity.hair)) {
        filters["hair"] = filterUserEntity.hair
      }
      if (!StringUtils.isEmpty(filterUserEntity.meet_at)) {
        filters["meet_at"] = filterUserEntity.meet_at
      }
      // The three boolean filters are always present once filters are open, as "1" or "0". For
      // example, age "18-30" with is_human_face true and the other two false gives
      // {"age":"18-30","is_human_face":"1","private_photo_count":"0","new_face":"0"}, though key
      // order may vary because the map is a HashMap.
      if (filterUserEntity.is_human_face) {
        filters["is_human_face"] = "1"
      } else {
        filters["is_human_face"] = "0"
      }
      if (filterUserEntity.private_photo_count) {
        filters["private_photo_count"] = "1"
      } else {
        filters["private_photo_count"] = "0"
      }
      if (filterUserEntity.new_face) {
        filters["new_face"] = "1"
      } else {
        filters["new_face"] = "0"
      }
      params.put("filters", gson.toJson(filters))
    }
    params.put("start", start)
    params.put("limit", limit)
    // Marks a list search. getMapSearchList calls the same /users path with "1" and sort_by
    // "map_find".
    params.put("isMapSearch", "0")
    // 附加参数
    params.put("extra_info", AppUtils.getFindExtraToken(latitude, longitude))
    // Shares the /users endpoint with getMapSearchList. The two differ only in the parameters
    // built above.
    HttpManager.get(BluedHttpUrl.getHttpHost() + "/users", ajaxCallBack, fragmentActive)
      .addHeader(buildBaseHeader(true))
      .addRequestParams(params)
      .execute()
  }

  /** The lives near the given place, paged by the cursor of the last page (null: the first page). */
  @JvmStatic
  fun findNearbyMoreLiveUserList(
    ajaxCallBack: BluedUIHttpResponse<*>?,
    longitude: String?,
    latitude: String?,
    cursor: String?,
    fragmentActive: IRequestHost?
  ) {
    // Latitude, longitude and cursor are each added only when non-null, so the first page goes out
    // with no cursor at all.
    val params = buildBaseParams()
    if (latitude != null) {
      params!!.put("latitude", latitude)
    }
    if (longitude != null) {
      params!!.put("longitude", longitude)
    }
    if (cursor != null) {
      params!!.put("cursor", cursor)
    }
    HttpManager.get(BluedHttpUrl.getHttpHost() + "/users/live/nearby", ajaxCallBack, fragmentActive)
      .addHeader(buildBaseHeader(true))
      .addRequestParams(params)
      .execute()
  }

  /**
   * Plain GET with only the base params and header, with no arguments beyond the callback and
   * host.
   */
  @JvmStatic
  fun getFlashChatMatchData(ajaxCallBack: BluedUIHttpResponse<*>?, fragmentActive: IRequestHost?) {
    val params = buildBaseParams()
    HttpManager.get(BluedHttpUrl.getHttpHost() + "/blued/sparkchat_oversea/vas_goods", ajaxCallBack, fragmentActive)
      .addHeader(buildBaseHeader(true))
      .addRequestParams(params)
      .execute()
  }

  /**
   * Paged list for the given uid. The uid is concatenated into the path, while page and size go
   * out as request params.
   */
  @JvmStatic
  fun getMyVisitedList(
    ajaxCallBack: StringHttpResponseHandler?,
    uid: String,
    page: String,
    size: String,
    fragmentActive: IRequestHost?
  ) {
    val params = buildBaseParams()
    params!!.put("page", page)
    params.put("size", size)
    HttpManager.get(BluedHttpUrl.getHttpHost() + "/users/" + uid + "/visited", ajaxCallBack, fragmentActive)
      .addHeader(buildBaseHeader(true))
      .addRequestParams(params)
      .execute()
  }

  /**
   * Unlike findUserList, both coordinates are non-null here and always sent.
   */
  @JvmStatic
  fun getAds(
    ajaxCallBack: StringHttpResponseHandler?,
    longitude: String,
    latitude: String,
    fragmentActive: IRequestHost?
  ) {
    val url = BluedHttpUrl.getHttpHost() + "/blued/ads"
    val params = buildBaseParams()
    params!!.put("longitude", longitude)
    params.put("latitude", latitude)
    HttpManager.get(url, ajaxCallBack, fragmentActive)
      .addHeader(buildBaseHeader(true))
      .addRequestParams(params)
      .execute()
  }

  /**
   * The "from" value is passed through unchanged. Calling addRequestParams before addHeader is
   * just builder chaining, matching the order used elsewhere.
   */
  fun getAdsRecommendation(ajaxCallBack: BluedUIHttpResponse<*>?, from: String, fragmentActive: IRequestHost?) {
    val url = BluedHttpUrl.getHttpHost() + "/blued/adms/banner/waterfall"
    val params = buildBaseParams()
    params!!.put("from", from)
    HttpManager.get(url, ajaxCallBack, fragmentActive)
      .addRequestParams(params)
      .addHeader(buildBaseHeader(true))
      .execute()
  }

  /**
   * POST whose JSON body is the base params plus scene (the Int turned into a string) and the
   * content to check.
   */
  @JvmStatic
  fun checkKeyWork(
    ajaxCallBack: BluedUIHttpResponse<*>?,
    content: String,
    scene: Int,
    fragmentActive: IRequestHost?
  ) {
    val params = buildBaseParams()
    params!!.put("scene", scene.toString())
    params.put("content", content)
    HttpManager.post(BluedHttpUrl.getHttpHost() + "/blued/check_word", ajaxCallBack, fragmentActive)
      .addHeader(buildBaseHeader(true))
      .setJsonBody(paramsToJson(params))
      .execute()
  }

  /**
   * GET with only the base params and header.
   */
  fun getFlashChatRecommendUser(
    ajaxCallBack: BluedUIHttpResponse<*>?,
    fragmentActive: IRequestHost?
  ) {
    val params = buildBaseParams()
    HttpManager.get(BluedHttpUrl.getHttpHost() + "/blued/sparkchat_oversea/matchuser", ajaxCallBack, fragmentActive)
      .addHeader(buildBaseHeader(true))
      .addRequestParams(params)
      .execute()
  }

  /**
   * GET with only the base params and header.
   */
  fun getHomeAds(ajaxCallBack: StringHttpResponseHandler?, fragmentActive: IRequestHost?) {
    val url = BluedHttpUrl.getHttpHost() + "/blued/adms/banner/home_activity"
    val params = buildBaseParams()
    HttpManager.get(url, ajaxCallBack, fragmentActive)
      .addHeader(buildBaseHeader(true))
      .addRequestParams(params)
      .execute()
  }

  /**
   * The Int type is sent as its decimal string, for example 3 becomes "3".
   */
  @JvmStatic
  fun getHomeAndFeedNewsAds(
    ajaxCallBack: StringHttpResponseHandler?,
    type: Int,
    fragmentActive: IRequestHost?
  ) {
    val url = BluedHttpUrl.getHttpHost() + "/blued/new_popup"
    val params = buildBaseParams()
    params!!.put("type", "" + type)
    HttpManager.get(url, ajaxCallBack, fragmentActive)
      .addHeader(buildBaseHeader(true))
      .addRequestParams(params)
      .execute()
  }

  /**
   * Takes the coordinates from LocationService and the user id from UserInfo at call time, not
   * from arguments. The request therefore reflects whatever location and login are current when it
   * is called.
   */
  fun getLaOnlineData(ajaxCallBack: BluedUIHttpResponse<*>?, fragmentActive: IRequestHost?) {
    val params = buildBaseParams()
    params!!.put("latitude", LocationService.getLatitude())
    params.put("longitude", LocationService.getLongitude())
    HttpManager.get(
      BluedHttpUrl.getHttpHost() + "/users/" + UserInfo.getInstance().userId + "/la_online", ajaxCallBack, fragmentActive
    )
      .addHeader(buildBaseHeader(true))
      .addRequestParams(params)
      .execute()
  }

  /**
   * Map-area search on /users. sort_by is fixed to "map_find", isMapSearch to "1", and both
   * coordinates are required.
   */
  fun getMapSearchList(
    ajaxCallBack: StringHttpResponseHandler?,
    longitude: String,
    latitude: String,
    orderBy: String,
    start: String,
    limit: String,
    nextMinDist: String?,
    fragmentActive: IRequestHost?
  ) {
    val params = buildBaseParams()
    params!!.put("sort_by", "map_find")
    params.put("order_by", orderBy)
    params.put("latitude", latitude)
    params.put("longitude", longitude)
    params.put("isMapSearch", "1")
    params.put("start", start)
    params.put("limit", limit)
    // next_min_dist is skipped when it is null or empty. findUserList, by contrast, sends an empty
    // string whenever it is non-null.
    if (!(nextMinDist == null || nextMinDist.isEmpty())) params.put("next_min_dist", nextMinDist)
    params.put("extra_info", AppUtils.getFindExtraToken(latitude, longitude))
    HttpManager.get(BluedHttpUrl.getHttpHost() + "/users", ajaxCallBack, fragmentActive)
      .addHeader(buildBaseHeader(true))
      .addRequestParams(params)
      .execute()
  }

  /** The day's top users (daily recommendations). */
  fun getTodayTopUsers(ajaxCallBack: BluedUIHttpResponse<*>?, fragmentActive: IRequestHost?) {
    // Uses the base params directly, with no extra keys.
    HttpManager.get(BluedHttpUrl.getHttpHost() + "/users/recommend/today/top", ajaxCallBack, fragmentActive)
      .addHeader(buildBaseHeader(true))
      .addRequestParams(buildBaseParams())
      .execute()
  }

  /** The day's recommended users shown as swipe cards. */
  fun getTodayRecommendCardUsers(ajaxCallBack: BluedUIHttpResponse<*>?, fragmentActive: IRequestHost?) {
    // Same shape as getTodayTopUsers, differing only in the path.
    HttpManager.get(BluedHttpUrl.getHttpHost() + "/users/recommend/today/cards", ajaxCallBack, fragmentActive)
      .addHeader(buildBaseHeader(true))
      .addRequestParams(buildBaseParams())
      .execute()
  }

  /**
   * Sends no params at all, only the base header.
   */
  fun getMapStatus(ajaxCallBack: BluedUIHttpResponse<*>?, fragmentActive: IRequestHost?) {
    HttpManager.get(BluedHttpUrl.getHttpHost() + "/users/avatar_map/status", ajaxCallBack, fragmentActive)
      .addHeader(buildBaseHeader(true))
      .execute()
  }

  /**
   * POST with a JSON body. It uses the object-valued params map because the values here are not
   * plain strings.
   */
  fun getMapUsersDots(
    ajaxCallBack: BluedUIHttpResponse<*>?,
    fragmentActive: IRequestHost?,
    filterMapUserModel: FilterMapUserModel
  ) {
    val params = buildBaseParamsObject()
    // The northeast bound is sent under the key "a" and the southwest bound under "b", followed by
    // the user's own location, the zoom scale and the avatar span.
    params!!.put("a", filterMapUserModel.mapBounds.northeast)
    params.put("b", filterMapUserModel.mapBounds.southwest)
    params.put("self_location", filterMapUserModel.selfLocation)
    params.put("zoom_scale", filterMapUserModel.zoomScale)
    params.put("avatar_span", filterMapUserModel.avatarSpan)
    HttpManager.post(BluedHttpUrl.getHttpHost() + "/users/avatar_map/dots", ajaxCallBack, fragmentActive)
      .addHeader(buildBaseHeader(true))
      .setJsonBody(paramsToJson(params))
      .execute()
  }

  /**
   * The tab is fixed in the URL string as receive. Page and size still travel as request params
   * next to it.
   */
  fun getMyReceivedHeeList(
    ajaxCallBack: StringHttpResponseHandler?,
    uid: String,
    page: String,
    size: String,
    fragmentActive: IRequestHost?
  ) {
    val params = buildBaseParams()
    params!!.put("page", page)
    params.put("size", size)
    HttpManager.get(BluedHttpUrl.getHttpHost() + "/users/" + uid + "/hee?tab=receive", ajaxCallBack, fragmentActive)
      .addHeader(buildBaseHeader(true))
      .addRequestParams(params)
      .execute()
  }

  /**
   * Same as getMyReceivedHeeList except the tab in the URL is send.
   */
  fun getMySentHeeList(
    ajaxCallBack: StringHttpResponseHandler?,
    uid: String,
    page: String,
    size: String,
    fragmentActive: IRequestHost?
  ) {
    val params = buildBaseParams()
    params!!.put("page", page)
    params.put("size", size)
    HttpManager.get(BluedHttpUrl.getHttpHost() + "/users/" + uid + "/hee?tab=send", ajaxCallBack, fragmentActive)
      .addHeader(buildBaseHeader(true))
      .addRequestParams(params)
      .execute()
  }

  /**
   * Only the uid in the path and the base header are sent, with no params.
   */
  fun getMyVisitExtra(
    ajaxCallBack: StringHttpResponseHandler?,
    uid: String,
    fragmentActive: IRequestHost?
  ) {
    HttpManager.get(BluedHttpUrl.getHttpHost() + "/users/" + uid + "/visitors/extra_info", ajaxCallBack, fragmentActive)
      .addHeader(buildBaseHeader(true))
      .execute()
  }

  /**
   * Paged like getMyVisitedList, but it also always sends experiment "2".
   */
  fun getMyVisitorList(
    ajaxCallBack: StringHttpResponseHandler?,
    uid: String,
    page: String,
    size: String,
    fragmentActive: IRequestHost?
  ) {
    val params = buildBaseParams()
    params!!.put("page", page)
    params.put("size", size)
    params.put("experiment", "2")
    HttpManager.get(BluedHttpUrl.getHttpHost() + "/users/" + uid + "/visitors", ajaxCallBack, fragmentActive)
      .addHeader(buildBaseHeader(true))
      .addRequestParams(params)
      .execute()
  }

  /**
   * sortBy is concatenated into the URL query as given, while page is added through the params map
   * as a string.
   */
  fun getPartyGroupList(
    ajaxCallBack: BluedUIHttpResponse<*>?,
    sortBy: String,
    page: Int,
    fragmentActive: IRequestHost?
  ) {
    val url = BluedHttpUrl.getHttpHost() + "/groups/list?sort_by=" + sortBy
    val params = buildBaseParams()
    params!!.put("page", "" + page)
    HttpManager.get(url, ajaxCallBack, fragmentActive)
      .addHeader(buildBaseHeader(true))
      .addRequestParams(params)
      .execute()
  }

  /**
   * The page Int is sent as a string, for example 2 becomes "2".
   */
  fun getPartyList(ajaxCallBack: BluedUIHttpResponse<*>?, page: Int, fragmentActive: IRequestHost?) {
    val url = BluedHttpUrl.getHttpHost() + "/users/party/list"
    val params = buildBaseParams()
    params!!.put("page", "" + page)
    HttpManager.get(url, ajaxCallBack, fragmentActive)
      .addHeader(buildBaseHeader(true))
      .addRequestParams(params)
      .execute()
  }

  /**
   * Sends no params, only the base header.
   */
  fun getPartyRecommend(ajaxCallBack: BluedUIHttpResponse<*>?, fragmentActive: IRequestHost?) {
    HttpManager.get(BluedHttpUrl.getHttpHost() + "/users/party/recommend", ajaxCallBack, fragmentActive)
      .addHeader(buildBaseHeader(true))
      .execute()
  }

  /**
   * Keywords and page are passed as request params, so HttpManager builds the query from the map.
   */
  fun getSearchList(
    ajaxCallBack: StringHttpResponseHandler?,
    keywords: String,
    page: String,
    fragmentActive: IRequestHost?
  ) {
    val params = buildBaseParams()
    params!!.put("keywords", keywords)
    params.put("page", page)
    HttpManager.get(BluedHttpUrl.getHttpHost() + "/users/search", ajaxCallBack, fragmentActive)
      .addHeader(buildBaseHeader(true))
      .addRequestParams(params)
      .execute()
  }

  /**
   * The current user id from UserInfo is read when the call is made, and no params are sent.
   */
  fun getSignTaskList(ajaxCallBack: BluedUIHttpResponse<*>?, fragmentActive: IRequestHost?) {
    HttpManager.get(
      BluedHttpUrl.getHttpHost() + "/users/" + UserInfo.getInstance().userId + "/task/list", ajaxCallBack,
      fragmentActive
    )
      .addHeader(buildBaseHeader(true))
      .execute()
  }

  /**
   * Unlike the other POSTs, which send JSON bodies, this one attaches role and country through
   * addRequestParams.
   */
  fun putFlashChatFilter(
    ajaxCallBack: BluedUIHttpResponse<*>?,
    fragmentActive: IRequestHost?,
    filterRole: String,
    filterCountry: String
  ) {
    val params = buildBaseParams()
    params!!.put("role", filterRole)
    params.put("country", filterCountry)
    HttpManager.post(BluedHttpUrl.getHttpHost() + "/blued/sparkchat_oversea/apply", ajaxCallBack, fragmentActive)
      .addHeader(buildBaseHeader(true))
      .addRequestParams(params)
      .execute()
  }

  /**
   * Signs the given task for the current user. task_id stays an Int in the object-valued map
   * before paramsToJson serializes it into the JSON body.
   */
  fun signUserTask(ajaxCallBack: BluedUIHttpResponse<*>?, taskId: Int, fragmentActive: IRequestHost?) {
    val url =
      BluedHttpUrl.getHttpHost() + "/users/" + UserInfo.getInstance().userId + "/task/sign"
    val params = buildBaseParamsObject()
    params!!.put("task_id", taskId)
    HttpManager.post(url, ajaxCallBack, fragmentActive)
      .addHeader(buildBaseHeader(true))
      .setJsonBody(paramsToJson(params))
      .execute()
  }

  /**
   * Same path pattern as signUserTask, but it posts is_open to /task/push. The Int is passed
   * through as given into the JSON body.
   */
  fun signUserTaskPush(ajaxCallBack: BluedUIHttpResponse<*>?, isOpen: Int, fragmentActive: IRequestHost?) {
    val url =
      BluedHttpUrl.getHttpHost() + "/users/" + UserInfo.getInstance().userId + "/task/push"
    val params = buildBaseParamsObject()
    params!!.put("is_open", isOpen)
    HttpManager.post(url, ajaxCallBack, fragmentActive)
      .addHeader(buildBaseHeader(true))
      .setJsonBody(paramsToJson(params))
      .execute()
  }
}
