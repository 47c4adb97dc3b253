/*
 * Builds VIP analytics records and passes them to the tracking pipeline. Each sender gets a
 * VipProto builder from getBuilder with only the event set, copies the arguments it was given onto
 * it, and finishes through pushCommon, which builds the message and hands it to
 * ProtoTrackUtils.sendTrack. Arguments that are null, or empty by StringUtils.isEmpty, are skipped
 * rather than written, so those fields keep their proto defaults. Some senders also read shared
 * state at call time: the VIP pay countdown from VipPreferencesUtils, the VIP tier from
 * VipConfigManager and the nearby filter settings from NearbyPreferencesUtils.
 */
package com.bramevo.international.log.protoTrack

import android.text.TextUtils
import com.bramevo.android.framework.utils.StringUtils
import com.bramevo.das.client.vip.VipProtos.Event
import com.bramevo.das.client.vip.VipProtos.OrderType
import com.bramevo.das.client.vip.VipProtos.PageLevel
import com.bramevo.das.client.vip.VipProtos.PayResult
import com.bramevo.das.client.vip.VipProtos.Source
import com.bramevo.das.client.vip.VipProtos.VipProto
import com.bramevo.international.log.ProtoTrackUtils
import com.bramevo.international.ui.nearby.util.NearbyPreferencesUtils
import com.bramevo.international.ui.vip.util.VipConfigManager
import com.bramevo.international.ui.vip.util.VipPreferencesUtils
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

/**
 *
 *  Vip 相关 埋点  的工具类
 *
 */
object ProtoVipUtils {

    @JvmStatic
    fun pushClickEvent(event: Event, linkUrl: String?) {
        val builder = getBuilder(event)
        // Only null is filtered here, so an empty linkUrl is still written, unlike orderId and
        // thirdId elsewhere, which go through StringUtils.isEmpty.
        if (linkUrl != null) builder.linkUrl = linkUrl
        pushCommon(builder)
    }

    @JvmStatic
    @JvmOverloads
    fun pushMessage(
        event: Event,
        type: String? = null,
        source: Source? = null,
        pageLevel: PageLevel? = null,
        times: Int? = null,
        id: String? = null,
        pid: String? = null,
        isOpen: Boolean? = null,
        isSuccess: Boolean? = null,
        isFilter: Boolean? = null,
        price_code: Int? = null,
        filter_status: Boolean? = null,
        is_discount_status: Boolean? = null,
        is_active: Boolean? = null,
        promotionToPrice: String? = null,
        promotionId: String? = null
    ) {
        // @JvmOverloads gives Java callers overloads that drop trailing defaults, and Kotlin
        // callers pick fields by name. For example, pushMessage(event, isOpen = true) sets only
        // event, isOpen and isVip.
        val builder: VipProto.Builder = getBuilder(event)
        if (type != null) builder.type = type
        if (source != null) builder.source = source
        if (pageLevel != null) builder.pageLevel = pageLevel
        if (times != null) builder.times = times
        if (id != null) builder.id = id
        if (pid != null) builder.pid = pid
        if (isOpen != null) builder.isOpen = isOpen
        if (isSuccess != null) builder.isSuccess = isSuccess
        if (isFilter != null) builder.isFilter = isFilter
        if (price_code != null) builder.priceCode = price_code
        if (filter_status != null) builder.filterStatus = filter_status
        if (is_discount_status != null) builder.isDiscountStatus = is_discount_status
        if (is_active != null) builder.isActive = is_active
        if (promotionToPrice != null) builder.promotionToPrice = promotionToPrice
        if (promotionId != null) builder.promotionId = promotionId
        // isVip is set on every call, whatever the arguments, from the current
        // VipConfigManager.isFullVip() result.
        builder.isVip = VipConfigManager.isFullVip()
        pushCommon(builder)
    }

    fun getBuilder(event: Event): VipProto.Builder {
        return VipProto.newBuilder().setEvent(event)
    }

    fun pushClick(event: Event, isSuccess: Boolean, orderId: String?) {
        val builder = getBuilder(event)
        // orderId is copied only when StringUtils.isEmpty reports it as not empty, while isSuccess
        // below is always written.
        if (!StringUtils.isEmpty(orderId)) {
            builder.orderId = orderId
        }
        builder.isSuccess = isSuccess
        pushCommon(builder)
    }

    fun pushClickEvent(event: Event, source: Source?) {
        val builder = getBuilder(event)
        if (source != null) {
            builder.source = source
        }
        // Here isSuccess does not carry a result passed in. It records whether the VIP pay
        // countdown still has time left: a remaining value of 0 gives false, and any positive
        // value gives true.
        builder.isSuccess =
            VipPreferencesUtils.getVipPayCountDownTimeLeft() > 0L
        pushCommon(builder)
    }

    fun pushClickEvent(
        event: Event,
        source: Source?,
        pageLevel: PageLevel?,
        times: Int,
        isOffSetSelected: Boolean = false,
        pid: String? = null
    ) {
        val builder = getBuilder(event)
        if (source != null) {
            builder.source = source
        }
        if (pageLevel != null) {
            builder.pageLevel = pageLevel
        }
        builder.times = times
        builder.isSuccess =
            VipPreferencesUtils.getVipPayCountDownTimeLeft() > 0L
        // The offset selection is stored in the isOpen field, and false is written explicitly when
        // the default is used.
        builder.setIsOpen(isOffSetSelected)

        if (pid != null) {
            builder.pid = pid
        }
        pushCommon(builder)
    }

    fun pushClick(event: Event, isSuccess: Boolean, time: Int) {
        val builder = getBuilder(event)
        builder.isSuccess = isSuccess
        // The time argument lands in the times field.
        builder.times = time
        pushCommon(builder)
    }


    @JvmStatic
    fun pushClick(
        event: Event,
        orderId: String?,
        thirdId: String?,
        payResult: PayResult?,
        orderType: OrderType?
    ) {
        val builder = getBuilder(event)
        if (!StringUtils.isEmpty(orderId)) {
            // Each id is checked on its own, so one can be written without the other.
            builder.orderId = orderId
        }
        if (!StringUtils.isEmpty(thirdId)) {
            builder.thirdId = thirdId
        }
        if (payResult != null) {
            builder.payResult = payResult
        }
        if (orderType != null) {
            builder.orderType = orderType
        }
        pushCommon(builder)
    }

    fun pushClickEvent(
        event: Event,
        source: Source?,
        pageLevel: PageLevel?,
        times: Int,
        payType: String?,
        isOffSetSelected: Boolean
    ) {
        val builder = getBuilder(event)
        if (source != null) {
            builder.source = source
        }
        if (pageLevel != null) {
            builder.pageLevel = pageLevel
        }
        builder.times = times
        if (!StringUtils.isEmpty(payType)) {
            // The pay type goes into the channel field and is skipped when StringUtils.isEmpty
            // reports it empty.
            builder.channel = payType
        }
        builder.isSuccess =
            VipPreferencesUtils.getVipPayCountDownTimeLeft() > 0L
        builder.setIsOpen(isOffSetSelected)
        pushCommon(builder)
    }

    @JvmStatic
    fun pushClick(
        event: Event,
        orderId: String?,
        thirdId: String?,
        payResult: PayResult?,
        third_code: String?,
        third_error: String?,
        orderType: OrderType?
    ) {
        // Like the five-argument overload, with thirdCode and thirdError added under the same
        // emptiness rule.
        val builder = getBuilder(event)
        if (!StringUtils.isEmpty(orderId)) {
            builder.orderId = orderId
        }
        if (!StringUtils.isEmpty(thirdId)) {
            builder.thirdId = thirdId
        }
        if (payResult != null) {
            builder.payResult = payResult
        }
        if (!StringUtils.isEmpty(third_code)) {
            builder.thirdCode = third_code
        }
        if (!StringUtils.isEmpty(third_error)) {
            builder.thirdError = third_error
        }
        if (orderType != null) {
            builder.orderType = orderType
        }

        pushCommon(builder)
    }

    fun pushClickEvent(event: Event, pageLevel: PageLevel?, privilege_id: Int, isOpen: Boolean) {
        val builder = getBuilder(event)
        if (pageLevel != null) {
            builder.pageLevel = pageLevel
        }
        // A negative privilege_id leaves privilegeId unset, and any other value is sent as text: 5
        // becomes "5", and 0 is still written.
        if (privilege_id >= 0) {
            builder.privilegeId = "" + privilege_id
        }
        builder.setIsOpen(isOpen)
        pushCommon(builder)
    }

    fun pushClick(event: Event, orderId: String?, thirdId: String?, isSuccess: Boolean) {
        val builder = getBuilder(event)
        if (!StringUtils.isEmpty(orderId)) {
            builder.orderId = orderId
        }
        if (!StringUtils.isEmpty(thirdId)) {
            builder.thirdId = thirdId
        }
        builder.isSuccess = isSuccess
        pushCommon(builder)
    }

    fun pushClickWithTypeAndId(event: Event, type: String?, id: String?) {
        val builder = getBuilder(event)
        if (type != null) {
            builder.type = type
        }
        if (id != null) {
            builder.id = id
        }
        pushCommon(builder)
    }

    @JvmOverloads
    fun pushClickWithIsVip(event: Event, type: String? = null) {
        // Routing through pushMessage adds isVip, and a null type leaves type unset.
        pushMessage(event, type = type)
    }

    fun pushClickWithIsVipIsOpen(event: Event, isOpen: Boolean) {
        pushMessage(event, isOpen = isOpen)
    }

    /** The event alone, as pushShow sends it. */
    fun pushClick(event: Event) {
        pushShow(event)
    }

    fun pushShow(event: Event) {
        val builder = getBuilder(event)
        pushCommon(builder)
    }

    fun pushCommon(builder: VipProto.Builder) {
        // The builder is built at this point, and the event's enum name is passed along with the
        // message.
        ProtoTrackUtils.sendTrack(builder.build(), builder.event.name)
    }

    fun pushFilterOkClick() {
        val builder = getBuilder(Event.VIP_FILTER_CONFIRM_CLICK)
        // This confirm event always reports status "CLOSE".
        builder.status = "CLOSE"

        // The strings that count as the widest range depend on tier. For SVIP, distance "0-50" and
        // time "0-30" are treated as max, and for others "30-50" and "20-30". The comparison is an
        // exact string match, so a non-SVIP user with distance "0-50" gets isDistanceMax false.
        if (VipConfigManager.isSVIP()) {
            builder.isDistanceMax = NearbyPreferencesUtils.getDISTANCE_RANGE() == "0-50"
            builder.isTimeMax = NearbyPreferencesUtils.getTIME_RANGE() == "0-30"
        } else {
            builder.isDistanceMax = NearbyPreferencesUtils.getDISTANCE_RANGE() == "30-50"
            builder.isTimeMax = NearbyPreferencesUtils.getTIME_RANGE() == "20-30"
        }

        if (!TextUtils.isEmpty(NearbyPreferencesUtils.getFilterRole())) {
            val s = NearbyPreferencesUtils.getFilterRole()
            // dropLastWhile removes only trailing empty pieces: "a,b," gives ["a","b"], while
            // "a,,b" keeps the middle empty string.
            val parts = s.split(",".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()
            val roles = ArrayList(
                listOf(
                    *parts
                )
            )
            // Each piece is appended as a repeated role entry in its original order, including
            // duplicates.
            roles.forEach { role: String ->
                builder.addRole(
                    role
                )
            }
        }
        pushCommon(builder)
    }
}
