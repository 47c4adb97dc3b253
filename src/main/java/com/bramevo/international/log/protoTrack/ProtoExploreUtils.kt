/*
 * Builds ExploreProto tracking messages. Each entry point starts from createBuilder, which sets
 * only the event, then fills whichever optional fields its arguments give. It ends in pushCommon,
 * which builds the message and sends it through ProtoTrackUtils.sendTrack, tagged with the event's
 * name. The pushMessage overloads differ only by argument types, so Java callers pick one by what
 * they pass. PhotoExploreUtils calls createBuilder and pushCommon directly.
 */
package com.bramevo.international.log.protoTrack

import com.bramevo.das.client.explore.ExploreProtos
import com.bramevo.das.client.explore.ExploreProtos.ButtonType
import com.bramevo.das.client.explore.ExploreProtos.Event
import com.bramevo.das.client.explore.ExploreProtos.FailReason
import com.bramevo.das.client.explore.ExploreProtos.SortType
import com.bramevo.international.log.ProtoTrackUtils

/**
 * Explore (nearby, filters, visitors, daily recommendations) events; an argument left null leaves
 * its field unset.
 */
object ProtoExploreUtils {

    /**
     * Sets nothing but the event; pushCommon reads the event back from the builder to form the
     * tag.
     */
    fun createBuilder(event: Event): ExploreProtos.ExploreProto.Builder {
        return ExploreProtos.ExploreProto.newBuilder().setEvent(event)
    }

    fun pushCommon(builder: ExploreProtos.ExploreProto.Builder) {
        // The message is built at the moment of sending, so later changes to the builder do not
        // reach what was sent.
        ProtoTrackUtils.sendTrack(builder.build(), builder.event.name)
    }

    /**
     * id: what the event is about (a nationality, a page, a user); value: the filter's value.
     */
    @JvmStatic
    @JvmOverloads
    fun pushMessage(
        event: Event,
        id: String? = null,
        buttonType: ButtonType? = null,
        value: String? = null,
        traceInfo: String? = null
    ) {
        val builder = createBuilder(event)
        id?.let { builder.id = it }
        buttonType?.let { builder.buttonType = it }
        value?.let { builder.value = it }
        traceInfo?.let { builder.traceInfo = it }
        pushCommon(builder)
    }

    /**
     * buttonType is not nullable, so it is set on every call; this is the same as the general
     * pushMessage given only event and buttonType.
     */
    @JvmStatic
    fun pushMessage(event: Event, buttonType: ButtonType) {
        pushCommon(createBuilder(event).setButtonType(buttonType))
    }

    /**
     * From Java this gives pushMessage(event, sortType) and pushMessage(event, sortType,
     * targetUid); a SortType argument selects this overload over the ButtonType one.
     */
    @JvmStatic
    @JvmOverloads
    fun pushMessage(event: Event, sortType: SortType, targetUid: String? = null) {
        val builder = createBuilder(event).setSortType(sortType)
        targetUid?.let { builder.targetUid = it }
        pushCommon(builder)
    }

    @JvmStatic
    fun pushMessage(event: Event, num: Int, isOpen: Boolean) {
        // num and isOpen are primitives, so both are written on every call with no null check.
        pushCommon(createBuilder(event).setNum(num).setIsOpen(isOpen))
    }

    /**
     * A user's photo in a list: who, where in which sort, and what the card showed.
     */
    @JvmStatic
    @JvmOverloads
    fun pushPhotoMessage(
        event: Event,
        targetUid: String?,
        isBoost: Boolean,
        sortType: SortType?,
        distance: String?,
        userType: String?,
        drawNumber: Int,
        statusContent: String?,
        isNewHere: Boolean? = null,
        avatar: String? = null,
        lastOperate: String? = null
    ) {
        // isBoost and drawNumber are set on every call, and the other fields only when given.
        // Example: pushPhotoMessage(e, "42", false, null, null, null, 3, null) sends the event,
        // targetUid "42", isBoost false and drawNumber 3, and nothing else.
        val builder = createBuilder(event).setIsBoost(isBoost).setDrawNumber(drawNumber)
        targetUid?.let { builder.targetUid = it }
        sortType?.let { builder.sortType = it }
        distance?.let { builder.distance = it }
        userType?.let { builder.userType = it }
        statusContent?.let { builder.statusContent = it }
        isNewHere?.let { builder.isNewHere = it }
        avatar?.let { builder.avatar = it }
        lastOperate?.let { builder.lastOperate = it }
        pushCommon(builder)
    }

    @JvmStatic
    fun pushMapMessage(event: Event, isVip: Boolean) {
        pushCommon(createBuilder(event).setIsVip(isVip))
    }

    /**
     * The furthest row of the list that the user saw.
     */
    @JvmStatic
    fun pushLookMaxRowMessage(row: Int, sortType: SortType?) {
        // The event is fixed; only row and, when given, sortType change from call to call.
        val builder = createBuilder(Event.EXPLORE_LOOK_MAX_ROW).setRow(row)
        sortType?.let { builder.sortType = it }
        pushCommon(builder)
    }

    /**
     * A location request: a null failReason is a success.
     */
    @JvmStatic
    fun pushLocationMessage(event: Event, failReason: FailReason?, reason: String?) {
        // isSuccess depends on failReason alone, so a reason text passed with a null failReason
        // still reports success.
        val builder = createBuilder(event).setIsSuccess(failReason == null)
        failReason?.let { builder.failReason = it }
        reason?.let { builder.reason = it }
        pushCommon(builder)
    }

    @JvmStatic
    fun pushFilterSaveMessage() {
        pushCommon(createBuilder(Event.CONDITIONAL_FILTERING_PAGE_SAVE_CLICK))
    }

    @JvmStatic
    fun pushEvent(event: Event, id: String?, source: String?) {
        // Fills the same fields as PhotoExploreUtils.pushMessage, but both id and source must be
        // passed, even if as null.
        val builder = createBuilder(event)
        id?.let { builder.id = it }
        source?.let { builder.source = it }
        pushCommon(builder)
    }
}
