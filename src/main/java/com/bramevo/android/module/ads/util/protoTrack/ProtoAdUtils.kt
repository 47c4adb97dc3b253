package com.bramevo.android.module.ads.util.protoTrack

import com.bramevo.das.client.ad.AdProtos
import com.bramevo.das.login.LoginAndRegisterProtos

/**
 * The ads module's events. An ad is its backend id (athId) and its ad id (adsId); network is the
 * ad network's number (2 AdMob, 3 MoPub); launch is "hot" or "cold" for a splash ad. The third-party
 * request, fill and splash events are those of LoginAndRegisterProtos (AD_THIRD_REQUEST_*,
 * OPEN_SCREEN_ADS_END), the others AdProtos. An argument left null leaves its field unset.
 */
object ProtoAdUtils {

    fun adBuilder(event: AdProtos.Event, athId: String?, adsId: String?): AdProtos.AdProto.Builder {
        val builder = AdProtos.AdProto.newBuilder().setEvent(event)
        athId?.let { builder.athId = it }
        adsId?.let { builder.adsId = it }
        return builder
    }

    fun thirdBuilder(event: LoginAndRegisterProtos.Event, athId: String?, adsId: String?, requestId: String?, preRequestId: String?): LoginAndRegisterProtos.LoginAndRegisterProto.Builder {
        val builder = LoginAndRegisterProtos.LoginAndRegisterProto.newBuilder().setEvent(event)
        athId?.let { builder.backendId = it }
        adsId?.let { builder.adId = it }
        requestId?.let { builder.requestId = it }
        preRequestId?.let { builder.preRequestId = it }
        return builder
    }

    fun send(builder: AdProtos.AdProto.Builder) {
        ProtoTrackUtils.sendTrack(builder.build(), builder.event.name)
    }

    fun send(builder: LoginAndRegisterProtos.LoginAndRegisterProto.Builder) {
        ProtoTrackUtils.sendTrack(builder.build(), builder.event.name)
    }

    /**
     * An aggregated (mediation) ad's request, fill or show, with the tracking url it reports to.
     */
    @JvmStatic
    @JvmOverloads
    fun pushMessage(
        event: AdProtos.Event,
        url: String?,
        isSuccess: Boolean? = null,
        adsId: String? = null,
        athId: String? = null,
        requestId: String? = null,
        info: String? = null
    ) {
        val builder = adBuilder(event, athId, adsId)
        url?.let { builder.url = it }
        isSuccess?.let { builder.isSuccess = it }
        requestId?.let { builder.requestId = it }
        info?.let { builder.info = it }
        send(builder)
    }

    @JvmStatic
    fun pushAdRequestReturnStatusEvent(athId: String?, adsId: String?, isSuccess: Boolean, network: Int, requestId: String?) {
        send(thirdBuilder(LoginAndRegisterProtos.Event.AD_THIRD_REQUEST_RETURN_STATUS, athId, adsId, requestId, null)
            .setIsSuccess(isSuccess).setFrom(network))
    }

    @JvmStatic
    fun pushAdFillStatusEvent(athId: String?, adsId: String?, isSuccess: Boolean, network: Int, launch: String?, requestId: String?, preRequestId: String?) {
        val builder = thirdBuilder(LoginAndRegisterProtos.Event.AD_THIRD_REQUEST_AFTER_FILL_STATUS, athId, adsId, requestId, preRequestId)
            .setIsSuccess(isSuccess).setFrom(network)
        launch?.let { builder.type = it }
        send(builder)
    }

    /**
     * A splash ad loaded (or not) after loadTime ms.
     */
    @JvmStatic
    fun pushSplashAdLoadingTakeTimeAdEvent(athId: String?, adsId: String?, loadTime: Long, isSuccess: Boolean, launch: String?, requestId: String?, preRequestId: String?) {
        val builder = thirdBuilder(LoginAndRegisterProtos.Event.OPEN_SCREEN_ADS_END, athId, adsId, requestId, preRequestId)
            .setIsSuccess(isSuccess).setNum(loadTime.toInt())
        launch?.let { builder.type = it }
        send(builder)
    }

    /**
     * The ad server's answer for an ad: status 2 (REQUEST_SUCCESS) or 3 (REQUEST_FAIL).
     */
    @JvmStatic
    fun pushRequestStatusEvent(athId: String?, adsId: String?, status: Int, requestId: String?) {
        send(thirdBuilder(LoginAndRegisterProtos.Event.AD_THIRD_REQUEST_STATUS, athId, adsId, requestId, null).setStatusValue(status))
    }

    /**
     * An ad shown (or not) takeTime ms after it was asked for.
     */
    @JvmStatic
    fun pushAdShowTakeTimeAdEvent(athId: String?, adsId: String?, takeTime: Int, isSuccess: Boolean, requestId: String?, preRequestId: String?) {
        val builder = adBuilder(AdProtos.Event.AD_SHOW_TAKE_TIME, athId, adsId).setDuration(takeTime.toLong()).setIsSuccess(isSuccess)
        requestId?.let { builder.requestId = it }
        preRequestId?.let { builder.preRequestId = it }
        send(builder)
    }

    @JvmStatic
    fun pushCallSdkShowEvent(athId: String?, adsId: String?, positionType: Int, requestId: String?, preRequestId: String?) {
        val builder = adBuilder(AdProtos.Event.AD_CALL_SDK_SHOW, athId, adsId).setPositionType(positionType)
        requestId?.let { builder.requestId = it }
        preRequestId?.let { builder.preRequestId = it }
        send(builder)
    }

    /**
     * The request for ads to the ad server, duration ms long, with the ad it answered (if any).
     */
    @JvmStatic
    fun pushAdNetRequestEvent(athId: String?, adsId: String?, duration: Long, purpose: Int, putType: Int, sellType: String?, positionType: Int, isSuccess: Boolean, requestId: String?) {
        val builder = adBuilder(AdProtos.Event.AD_NET_REQUEST, athId, adsId)
            .setDuration(duration).setPurpose(purpose).setPutType(putType).setPositionType(positionType).setIsSuccess(isSuccess)
        sellType?.let { builder.sellType = it }
        requestId?.let { builder.requestId = it }
        send(builder)
    }

    @JvmStatic
    fun pushAdNetRequestEvent(athId: String?, adsId: String?, duration: Long, purpose: Int, putType: Int, positionType: Int, isSuccess: Boolean, requestId: String?) {
        pushAdNetRequestEvent(athId, adsId, duration, purpose, putType, null, positionType, isSuccess, requestId)
    }

    @JvmStatic
    fun pushAdNetRequestEvent(duration: Long, positionType: Int, isSuccess: Boolean, requestId: String?) {
        pushAdNetRequestEvent(null, null, duration, 0, 0, null, positionType, isSuccess, requestId)
    }
}
