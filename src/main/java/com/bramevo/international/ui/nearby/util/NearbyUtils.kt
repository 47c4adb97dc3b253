/*
 * Groups stateless helpers for the nearby-user list: shrinking text until it fits, reordering grid
 * items so full-width items start a fresh row, building a user's row text and VIP badge, and
 * reporting shown users as one JSON event from a background task. Most other functions read filter
 * choices through NearbyPreferencesUtils and compare them with defaults such as "18-70",
 * "140-190", "30-180" or an empty string to decide whether a filter panel counts as open, and
 * isFilterOpen combines those checks. removeVipFilterIfNeed writes those same defaults back for
 * users without hasVipFilter, so the checks and the stored values must keep using identical
 * default strings.
 */
package com.bramevo.international.ui.nearby.util

import android.animation.ValueAnimator
import android.content.Context
import android.text.TextUtils
import android.util.Pair
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bramevo.android.core.AppInfo
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.framework.pool.ThreadExecutor
import com.bramevo.android.framework.utils.StringUtils
import com.bramevo.android.module.ui.mvp.manager.CoroutineManager
import com.bramevo.android.module.ui.view.toLongOrZero
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.android.module.ui.view.shimmer.Shimmer
import com.bramevo.das.client.explore.ExploreProtos
import com.bramevo.international.R
import com.bramevo.international.constant.BluedConstant
import com.bramevo.international.log.protoTrack.ProtoExploreUtils
import com.bramevo.international.ui.home.BluedConfigHelper
import com.bramevo.international.ui.home.util.BluedConfigPreferencesUtils
import com.bramevo.international.ui.nearby.manager.UserFilterManager
import com.bramevo.international.ui.nearby.model.DistanceNearbyUser
import com.bramevo.international.ui.nearby.model.ExplorePhotoDrawModel
import com.bramevo.international.ui.nearby.model.MultiBaseItem
import com.bramevo.international.ui.vip.fragment.VipPayMainFragment
import com.bramevo.international.ui.vip.util.VipConfigManager
import com.bramevo.international.ui.voice.utils.AudioUtils
import com.bramevo.international.utils.AreaUtils
import com.bramevo.international.utils.DateUtils
import com.bramevo.international.utils.LogUtils
import com.bramevo.international.utils.ResourceUtils

object NearbyUtils {
    /**
     * 如检测到文字宽度>=maxWidth，则逐步缩小字号，最小缩小到minTextSize为止
     */
    @JvmOverloads
    @JvmStatic
    fun autoTextSize(textView: TextView, maxWidth: Float, minTextSize: Float = 8f) {
        //不显示的判定不处理，避免误测
        if (textView.visibility != View.VISIBLE) return
        val text = textView.text.toString()
        // TextView.textSize is in pixels, which is why the loop sets new sizes with
        // COMPLEX_UNIT_PX.
        var textSize = textView.textSize
        if (TextUtils.isEmpty(text)) return
        var textWidth = textView.paint.measureText(text)
        //防止无限设置，导致ANR
        while (textWidth >= maxWidth && textSize > minTextSize) {
            // Example: a 14px start with minTextSize 8 and text too wide at every size gives 13,
            // 12, … 8, then stops because 8 > 8 is false, so the text may still be wider than
            // maxWidth.
            textSize -= 1
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            textWidth = textView.paint.measureText(text)
        }
    }

    /**
     * 如果满span的item前面一行未填满，则把它往后挪到能补齐该行的位置
     * @param mData data
     * @param maxSpanSize 满span的size
     * @return 是否需要刷新
     */
    @JvmStatic
    fun formatData(mData: ArrayList<MultiBaseItem?>, maxSpanSize: Int): Boolean {
        if (mData.isEmpty()) return false
        // Each pair holds the index of a full-span item and how many positions forward it must
        // move to land at the start of a row.
        val listPosition = ArrayList<Pair<Int, Int>>()
        // Running sum of span sizes before the current item; restSize % maxSpanSize is how many
        // cells of the current row are already used.
        var restSize = 0
        //记录需要调整的位置
        for (i in mData.indices) {
            mData[i] ?: continue
            // Example with maxSpanSize 3 and spans [1,1,3,…]: at i=2 restSize is 2, 2 % 3 is
            // non-zero, so the pair (2, 3-2=1) is recorded.
            if (mData[i]!!.spanSize == maxSpanSize && restSize % maxSpanSize != 0) {
                //算出需要调换到当前pos后面位置
                listPosition.add(Pair(i, maxSpanSize - restSize % maxSpanSize))
                LogUtils.d("blued_ad_", "formatData 需要调整的位置:$i")
            }
            // Null entries are skipped and add no span.
            restSize += mData[i]!!.spanSize
        }
        //遍历调整对应位置
        if (listPosition.isNotEmpty()) {
            for (pair in listPosition.asReversed()) {
                // Positions were recorded before any move, so entries are applied from last to
                // first; a move never shifts the index of an entry that is still to be applied.
                val insertPostion = pair.first + pair.second
                // Index 0 is never moved, and a move whose target is at or past the end is
                // dropped.
                if (pair.first > 0 && insertPostion < mData.size) {
                    // Removal shifts later items left by one, so the item lands after pair.second
                    // followers; [a1,b1,C3,d1,e1] with (2,1) becomes [a,b,d,C,e], letting d finish
                    // the row before C.
                    mData.add(insertPostion, mData.removeAt(pair.first))
                    LogUtils.d(
                        "blued_ad_",
                        "formatData 移除第:" + pair.first + "个位置，更换到:" + insertPostion + "个位置"
                    )
                }
            }
            // True whenever a position was recorded, even if the bounds check skipped every move.
            return true
        }
        return false
    }

    /**
     * Returns an unbuilt builder with auto start off, so the caller builds it and starts the
     * shimmer itself; each call creates a new builder.
     */
    @JvmStatic
    fun getRefreshShimmerBuilder(): Shimmer.AlphaHighlightBuilder {
            //闪光效果生成器
            val builder = Shimmer.AlphaHighlightBuilder()
                .setAutoStart(false) //是否自动开启
                .setDirection(0) //设置闪光的运动方向
                .setClipToChildren(true) //设置子view闪光扫光的效果
                .setRepeatCount(ValueAnimator.INFINITE) //设置动画循环次数( -1为无限循环)
                .setRepeatMode(ValueAnimator.RESTART) //设置动画的重复模式，RESTART 为从头开始播放，REVERSE 为反向循环播放
                .setBaseAlpha(0.5f) //设置扫光前的透明度
                .setHighlightAlpha(1.0f) //设置扫光的透明度
                .setDropoff(0.6f) //设置扫光的衰减系数
                .setTilt(25f) //设置扫光效果的倾斜角度
                .setShape(0) //设置扫光的形状
            return builder
    }

    @JvmStatic
    fun getSearchItemDetail(context: Context, user: DistanceNearbyUser): String {
        // Joins relationship label, distance or city, and description, separated by " . ".
        var show: String? = ""

        //关系
        if ("2" == user.relationship) {
            // The label already ends with " . ", so the distance or city is appended straight
            // after it.
            show = context.resources.getString(R.string.following) + " . "
        } else if ("3" == user.relationship) {
            show = context.resources.getString(R.string.friend) + " . "
        }

        //距离和城市
        if (!StringUtils.isEmpty(user.distance)) {
            // Distance wins; city_settled is used only when distance is empty.
            show += getDistance(context, user)
        } else if (!StringUtils.isEmpty(user.city_settled)) {
            show += AreaUtils.getAreaTxt(user.city_settled)
        }

        //签名
        show = if (isBluedStar(user.vbadge)) {
            if (StringUtils.isEmpty(user.blue_star_identity)) {
                user.description
            } else {
                user.blue_star_identity
            }
        } else if (!StringUtils.isEmpty(user.description)) {
            "$show . ${user.description}"
        } else {
            show
        }
        // The star branch can yield a null description, hence the empty-string fallback.
        return show ?: ""
    }

    @JvmOverloads
    @JvmStatic
    fun setVipStatus(
        view: ImageView,
        vipGrade: Int,
        vipRank: Int?,
        isHideVipLook: Int,
        payYearBadge: Int? = 0
    ) {
        // The badge shows only with a positive grade, the hide flag at 0 and a non-null rank;
        // every other case hides the view.
        if (vipGrade > 0 && isHideVipLook == 0 && vipRank != null) {
            //年费会员
            if (payYearBadge != null && payYearBadge == 1) {
                val vipResUrl =
                    VipConfigManager.get().getVipAnimRankMark(vipGrade, vipRank)
                if (vipResUrl != null) {
                    ImageLoader.assets2(view, vipResUrl).apng(view.hashCode()).loop(-1).into(view)
                    view.toVisible()
                } else {
                    view.toGone()
                }
            } else {
                val vipRes =
                    VipConfigManager.get()
                        .getVipRankMark(view.context, vipGrade, vipRank, false)
                if (vipRes != null) {
                    view.setImageResource(vipRes)
                    view.toVisible()
                } else {
                    view.toGone()
                }
            }
        } else {
            view.toGone()
        }
    }

    /**
     * 上传附近人展示的log，上传后清空列表
     */
    @JvmStatic
    fun uploadNearbyLiveLog(
        userList: MutableList<DistanceNearbyUser>,
        type: String,
        sortType: ExploreProtos.SortType,
    ) {
        // All work, including clearing userList, happens inside execute of the task handed to
        // CoroutineManager.
        CoroutineManager.get().start(object : ThreadExecutor("UploadShowLiveLog") {
            override fun execute() {
                try {
                    val modelList =
                        ArrayList<ExplorePhotoDrawModel>(userList.size)
                    val iterator: Iterator<DistanceNearbyUser> =
                        userList
                            .iterator()
                    while (iterator.hasNext()) {
                        val user: DistanceNearbyUser = iterator.next()
                        val model = ExplorePhotoDrawModel()
                        model.n = user.draw_number
                        model.u = user.uid
                        model.b = user.is_boost
                        model.d = user.distance
                        model.ut = user.user_type
                        // s is 1 when the user has a non-empty status_img, else 0.
                        model.s = (if (!TextUtils.isEmpty(user.status_img)) 1 else 0)
                        model.nh = (user.is_show_new_here)
                        // is_insert is checked first: is_insert 1, enter_room 1 and chatroom_id 5
                        // give 2; enter_room 1 alone with a positive room gives 1; no positive
                        // chatroom_id gives 0.
                        model.voice = (
                                if (user.is_insert == 1 && user.chatroom_id > 0) 2 else if (user.enter_room == 1 && user.chatroom_id > 0) 1 else 0)
                        // Same scheme as voice, with live parsed as an integer defaulting to 0, so
                        // a null or non-numeric live yields 0.
                        model.live = (
                                if (user.is_insert == 1 && StringUtils.StringToInteger(
                                        user.live,
                                        0
                                    ) > 0
                                ) 2 else if (user.enter_live == 1 && StringUtils.StringToInteger(
                                        user.live,
                                        0
                                    ) > 0
                                ) 1 else 0)
                        model.t = (user.last_operate.toLongOrZero())
                        model.lid = (user.live ?: "")
                        model.invisible = user.invisible
                        // pl is 1 when either private-club flag is 1.
                        model.pl = (if (user.is_private_club == 1 || user.is_private_club_list_entry == 1) 1 else 0)
                        model.url = user.avatar
                        modelList.add(model)
                    }
                    // No event is sent for an empty list.
                    if (!modelList.isEmpty()) {
                        // Gson turns the whole list into one JSON array string sent as a single
                        // EXPLORE_USER_PHOTO_DRAW event.
                        val photoDataJson = AppInfo.getGson().toJson(modelList)
                        ProtoExploreUtils.pushPhotoMessage(
                            ExploreProtos.Event.EXPLORE_USER_PHOTO_DRAW,
                            photoDataJson,
                            false,
                            sortType,
                            "",
                            "",
                            0,
                            ""
                        )
                    }
                    // Reached only when nothing above threw; on an exception the trace is printed
                    // and userList keeps its users.
                    userList.clear()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    /**
     * Returns "" for an empty distance, the undisclosed string when is_hide_distance_heesay is 1,
     * and otherwise the text ResourceUtils builds from distance and is_vague_distance.
     */
    fun getDistance(context: Context, user: DistanceNearbyUser): String {
        var tempStr = ""
        if (StringUtils.isEmpty(user.distance)) {
            return tempStr
        } else if (user.is_hide_distance_heesay == 1) {
            tempStr =
                context.resources.getString(R.string.vip_undisclosed)
        } else {
            tempStr = ResourceUtils.getDistanceString(
                user.distance,
                user.is_vague_distance
            )
        }
        return tempStr
    }

    fun getFilterStr(item: ArrayList<String>): String {
        val sb = StringBuilder()
        for (i in item.indices) {
            // The comma depends on the builder being non-empty, not on the index, so ["", "a"]
            // gives "a" while ["a", ""] gives "a,".
            if (!StringUtils.isEmpty(sb.toString())) {
                sb.append(",")
            }
            sb.append(item[i])
        }
        return sb.toString()
    }

    /**
     * Mirrors getDistance: "" for an empty last_operate, the undisclosed string when
     * is_hide_last_operate is 1, else a relative time from DateUtils.
     */
    fun getOnline(context: Context, user: DistanceNearbyUser): String {
        var showTime = ""
        if (StringUtils.isEmpty(user.last_operate)) {
            return showTime
        } else if (user.is_hide_last_operate == 1) {
            showTime =
                context.resources.getString(R.string.vip_undisclosed)
        } else {
            val timeStr = DateUtils.toDateLong(user.last_operate)
            showTime = DateUtils.getTimeForUser2(context, timeStr)
        }
        return showTime
    }

    /**
     * 在指定范围内，找到可插入的位置（行尾之后）
     * @param insertPosition 目标位置
     * @param column 列数
     */
    fun getSuitablePosition(
        data: List<MultiBaseItem?>,
        insertPosition: Int,
        column: Int,
        userDataOnly: Boolean  //是否只计算用户数据
    ): Int {
        // Negative targets map to the list start.
        if (insertPosition < 0) {
            return 0
        }
        //本行最后一个的位置，先扩大多一倍的范围搜寻
        val range = insertPosition + column * 2
        //比较数组大小，取最小值，避免数组越界
        val minRange = Math.min(range, data.size)
        // count sums span sizes, so count % column == 0 means the current index closes a row;
        // countIndex counts items toward insertPosition.
        var count = 0
        var countIndex = 0
        for (index in 0 until minRange) {
            data[index] ?: continue
            count += data[index]!!.spanSize
            // With userDataOnly only DistanceNearbyUser entries count; otherwise itemType 13 adds
            // 3, itemType 15 adds 2 and other non-user items add 0.
            if (userDataOnly) {
                //只计算需要插入的位置。
                if (data[index] is DistanceNearbyUser) {
                    countIndex++
                    //达到目标数量且处于行尾时，在下一个位置插入
                    if (countIndex >= insertPosition && count % column == 0) {
                        return index + 1
                    }
                }
            } else {
                //计算所有区域
                if (data[index] is DistanceNearbyUser) {
                    countIndex++
                } else {
                    if (data[index]!!.itemType == 13) {
                        countIndex += 3
                    } else if (data[index]!!.itemType == 15) {
                        countIndex += 2
                    }
                }
                if (countIndex >= insertPosition && count % column == 0
                ) {
                    return index + 1
                }
            }
        }
        // With no match in the window, the window end is returned, which may be data.size.
        return minRange
    }

    fun hasVipFilter(): Boolean {
        // True only when VipConfigManager reports SVIP; every VIP-only filter check and the reset
        // below hinge on this.
        return VipConfigManager.isSVIP()
    }

    fun isBluedStar(vbadge: String?): Boolean {
        // Exact string comparison, so null or any other badge gives false.
        return "6" == vbadge
    }

    /**
     * 高级筛选年龄面板是否打开
     */
    fun isFilterAgeOpen(): Boolean {
        val ageRange =
            NearbyPreferencesUtils.getAgeRange()
        // Throws when the stored range is null; a missing or unparseable part falls back to 18 or
        // 70.
        val ages: List<String> = ageRange!!.split("-")
        val minAge =
            StringUtils.StringToInteger(ages.getOrElse(0) { "18" }, 18)
        val maxAge =
            StringUtils.StringToInteger(ages.getOrElse(1) { "70" }, 70)
        val defaultAge =
            "18-70".split("-")
        val defaultMinAge = StringUtils.StringToInteger(defaultAge[0], 18)
        val defaultMaxAge = StringUtils.StringToInteger(defaultAge[1], 70)
        // Open when the minimum differs from 18 or the maximum is below 70; "20-70" counts as
        // open, while "18-75" does not.
        if (minAge != defaultMinAge || maxAge < defaultMaxAge) {
            return true
        }
        return false
    }

    /**
     * 高级筛选免费用户--是否筛选面板已打开
     */
    fun isFilterFreeOpen(): Boolean {
        // With is_combine_tab 1 the online filter also counts as a free filter.
        if (BluedConfigHelper.getInstance().getStartConfig().homepage_expt.is_combine_tab == 1) {
            return isFilterAgeOpen() || isFilterOnlineOpen()
        }
        return isFilterAgeOpen()
    }

    /**
     * 后台决定的筛选是否展开
     */
    fun isFilterFreeWithConfigOpen(): Boolean {
        return isFilterHeightOpen() || isFilterWeightOpen()
    }

    /**
     * 高级筛选身高面板是否打开
     */
    fun isFilterHeightOpen(): Boolean {
        // In filter type 0 height counts for every user; in other types only when hasVipFilter is
        // true; any range other than "140-190", including null, counts as open.
        if (BluedConfigPreferencesUtils.getConfigFilterType() == 0) {
            val heightRange =
                NearbyPreferencesUtils.getHeightRange()
            val defaultHeightRange = "140-190"
            if (defaultHeightRange == heightRange) {
                return false
            }
        } else {
            if (!hasVipFilter()) {
                return false
            }
            val heightRange =
                NearbyPreferencesUtils.getHeightRange()
            val defaultHeightRange = "140-190"
            if (defaultHeightRange == heightRange) {
                return false
            }
        }
        return true
    }

    /**
     * 高级筛选国家地区面板是否打开，仅VIP展示
     */
    fun isFilterNationOpen(): Boolean {
        if (!hasVipFilter()) {
            return false
        }
        // Nation counts only for VIP users and only when the config filter type is exactly 2.
        if (BluedConfigPreferencesUtils.getConfigFilterType() != 2) {
            return false
        }
        val nationFilter =
            NearbyPreferencesUtils.getUserFilterNation()
        // Only an exact empty string means closed, so a null nation counts as open.
        if ("" == nationFilter) {
            return false
        }
        return true
    }

    /**
     * 高级筛选在线时长面板是否打开
     */
    fun isFilterOnlineOpen(): Boolean {
        return NearbyPreferencesUtils.getOnline()
    }

    /**
     * 高级筛选面板是否已打开
     */
    fun isFilterOpen(): Boolean {
        // True if any of the free, SVIP-only or config-driven groups is open.
        return (isFilterFreeOpen()
                || isFilterVipOpen()
                || isFilterFreeWithConfigOpen())
    }

    /**
     * 高级筛选身份面板是否打开
     */
    fun isFilterRoleOpen(): Boolean {
        // Needs SVIP plus a non-empty role; the role is also part of isFilterVipOpen.
        if (!hasVipFilter()) {
            return false
        }
        val filterRole =
            NearbyPreferencesUtils.getFilterRole()
        if ("" == filterRole) {
            return false
        }
        return true
    }

    /**
     * 高级筛选仅SVIP可见的面板是否打开
     */
    fun isFilterVipOpen(): Boolean {
        if (!hasVipFilter()) {
            return false
        }
        val filterRole =
            NearbyPreferencesUtils.getFilterRole()
        val userFilterLanguage =
            NearbyPreferencesUtils.getLanguagesChoice()
        val userFilterShape =
            NearbyPreferencesUtils.getUserFilterShape()
        val userFilterLookingFor =
            NearbyPreferencesUtils.getUserFilterLookingFor()
        val userFilterRace =
            NearbyPreferencesUtils.getUserFilterRace()
        val userFilterSex =
            NearbyPreferencesUtils.getUserFilterSex()
        val userFilterMeetAt =
            NearbyPreferencesUtils.getUserFilterMeetAt()
        val userFilterHair =
            NearbyPreferencesUtils.getUserFilterHair()
        // Closed only when every string choice is exactly empty, nation is closed and the face,
        // private-picture and new-user flags are all false; any single choice opens it.
        if ("" == filterRole
            && "" == userFilterLanguage
            && "" == userFilterShape && "" == userFilterLookingFor && "" == userFilterRace && "" == userFilterSex && "" == userFilterMeetAt && "" == userFilterHair && !isFilterNationOpen() && !NearbyPreferencesUtils.getOnlyFace() && !NearbyPreferencesUtils.getPrivatePic() && !NearbyPreferencesUtils.getNewUser()
        ) {
            return false
        }
        return true
    }

    /**
     * 高级筛选体重面板是否打开
     */
    fun isFilterWeightOpen(): Boolean {
        // Mirror of isFilterHeightOpen: in type 0 weight needs SVIP, in other types it counts for
        // every user, open whenever the range differs from "30-180".
        if (BluedConfigPreferencesUtils.getConfigFilterType() == 0) {
            if (!hasVipFilter()) {
                return false
            }
            val weightRange =
                NearbyPreferencesUtils.getWeightRange()
            val defaultWeightRange = "30-180"
            if (defaultWeightRange == weightRange) {
                return false
            }
        } else {
            val weightRange =
                NearbyPreferencesUtils.getWeightRange()
            val defaultWeightRange = "30-180"
            if (defaultWeightRange == weightRange) {
                return false
            }
        }
        return true
    }

    fun openVipPayFragment(context: Context?, detail: String = "filter_vip") {
        // A repeat tap inside the 1000 ms window judged by isFastClickEvent for this id is
        // ignored.
        if (AudioUtils.isFastClickEvent(5850, 1000L)) {
            return
        }
        VipPayMainFragment.show(context, 1, detail, false)
    }

    fun removeLastDou(target: String): String {
        var target = target
        // Only one trailing comma is removed, so "a,," becomes "a,".
        if (target.endsWith(",")) {
            // 去除最后的逗号
            target = target.substring(0, target.length - 1)
        }
        return target
    }

    fun removeVipFilterIfNeed() {
        if (!hasVipFilter()) {
            // The height or weight range is reset only once FILTER_CONFIG_FINISH is set; type 0
            // resets weight, other types reset height, matching which one the open checks treat as
            // SVIP-only.
            if (BluedConstant.FILTER_CONFIG_FINISH) {
                if (BluedConfigPreferencesUtils.getConfigFilterType() == 0) {
                    // 身高筛选 - 清除体重筛选
                    NearbyPreferencesUtils.setWeightRange("30-180")
                } else {
                    // 体重筛选 - 清除身高筛选
                    NearbyPreferencesUtils.setHeightRange("140-190")
                }
            }
            // The remaining SVIP-only choices are reset to the empty string or false whenever
            // hasVipFilter is false, regardless of FILTER_CONFIG_FINISH.
            NearbyPreferencesUtils.setUserFilterNation("")
            NearbyPreferencesUtils.setUserFilterHair("")
            NearbyPreferencesUtils.setUserFilterMeetAt("")
            NearbyPreferencesUtils.setLanguagesChoice("")
            NearbyPreferencesUtils.setFilterRole("")
            NearbyPreferencesUtils.setUserFilterShape("")
            NearbyPreferencesUtils.setUserFilterLookingFor("")
            NearbyPreferencesUtils.setUserFilterRace("")
            NearbyPreferencesUtils.setUserFilterSex("")
            NearbyPreferencesUtils.setOnlyFace(false)
            NearbyPreferencesUtils.setPrivatePic(false)
            NearbyPreferencesUtils.setNewUser(false)
            // Runs last, after every preference above has been reset.
            UserFilterManager.get().initFilterData()
        }
    }

    fun clearMemory() {
    }
}
