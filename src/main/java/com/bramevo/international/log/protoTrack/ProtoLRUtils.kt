/*
 * Builds LoginAndRegisterProto messages and hands each builder, unbuilt, to
 * ProtoLoginAndRegisterUtils.sendLoginTrack through push. A builder is started either from an
 * Event constant or from the event's raw number; the lrClick methods use the number. Each public
 * method sets a fixed set of fields, and its optional text fields are written only when not null.
 */
package com.bramevo.international.log.protoTrack

import com.bramevo.das.login.LoginAndRegisterProtos
import com.bramevo.das.login.LoginAndRegisterProtos.CSType
import com.bramevo.das.login.LoginAndRegisterProtos.Event
import com.bramevo.das.login.LoginAndRegisterProtos.FromPage
import com.bramevo.das.login.LoginAndRegisterProtos.Source

/**
 * Login and register events; the numeric forms take the event by its number in
 * LoginAndRegisterProtos.Event. Each goes out through ProtoLoginAndRegisterUtils.sendLoginTrack.
 */
object ProtoLRUtils {

    fun createBuilder(event: Event): LoginAndRegisterProtos.LoginAndRegisterProto.Builder {
        return LoginAndRegisterProtos.LoginAndRegisterProto.newBuilder().setEvent(event)
    }

    fun createBuilder(eventNumber: Int): LoginAndRegisterProtos.LoginAndRegisterProto.Builder {
        // Example: lrClickTrack(n) comes through here and sends a builder whose event is set by
        // the number n and nothing else.
        return LoginAndRegisterProtos.LoginAndRegisterProto.newBuilder().setEventValue(eventNumber)
    }

    fun push(builder: LoginAndRegisterProtos.LoginAndRegisterProto.Builder) {
        // Passes the builder itself, not a built message, so building and sending are left to
        // sendLoginTrack.
        ProtoLoginAndRegisterUtils.sendLoginTrack(builder)
    }

    @JvmStatic
    fun lrClickTrack(eventNumber: Int) {
        push(createBuilder(eventNumber))
    }

    @JvmStatic
    fun lrClickTrack(eventNumber: Int, num: Int) {
        // num is written on every call of this form, next to the numbered event.
        push(createBuilder(eventNumber).setNum(num))
    }

    @JvmStatic
    fun lrClickFrom(eventNumber: Int, from: Int) {
        // lrClickFrom and clickThreeFrom set the same from field; they differ only in taking the
        // event by number or by constant.
        push(createBuilder(eventNumber).setFrom(from))
    }

    /**
     * A page shown for an account (id: the account, or where the user came from).
     */
    @JvmStatic
    fun lrShowViewForm(event: Event, id: String?) {
        val builder = createBuilder(event)
        id?.let { builder.id = it }
        push(builder)
    }

    @JvmStatic
    fun lrShowViewForm(event: Event, source: Source, id: String?) {
        // source is required here, while the other lrShowViewForm leaves it unset.
        val builder = createBuilder(event).setSource(source)
        id?.let { builder.id = it }
        push(builder)
    }

    @JvmStatic
    fun clickButton(event: Event) {
        push(createBuilder(event))
    }

    @JvmStatic
    fun clickButtonFromPage(event: Event, fromPage: FromPage) {
        // fromPage is always set here; clickButton sends the bare event without it.
        push(createBuilder(event).setFromPage(fromPage))
    }

    @JvmStatic
    fun clickThreeFrom(event: Event, from: Int) {
        push(createBuilder(event).setFrom(from))
    }

    @JvmStatic
    fun customerService(event: Event, csType: CSType, fromPage: FromPage) {
        push(createBuilder(event).setCsType(csType).setFromPage(fromPage))
    }

    /**
     * A customer service chat opened for a user (id), of a type, and whether it opened.
     */
    @JvmStatic
    fun customerServiceMsg(event: Event, csType: CSType, fromPage: FromPage, id: String?, type: String?, isSuccess: Boolean) {
        // csType, fromPage and isSuccess are set on every call; id and type only when not null.
        val builder = createBuilder(event).setCsType(csType).setFromPage(fromPage).setIsSuccess(isSuccess)
        id?.let { builder.id = it }
        type?.let { builder.type = it }
        push(builder)
    }

    @JvmStatic
    fun firstShotAvaterExposure(targetUid: Long) {
        // These four senders each fix their event and record only the user shown or clicked, as
        // targetUid.
        push(createBuilder(Event.FIRST_SHOT_PAGE_USER_SHOW).setTargetUid(targetUid))
    }

    @JvmStatic
    fun sayAvaterClick(targetUid: Long) {
        push(createBuilder(Event.FIRST_SHOT_PAGE_USER_CLICK).setTargetUid(targetUid))
    }

    @JvmStatic
    fun sayHeyClick(targetUid: Long) {
        push(createBuilder(Event.FIRST_SHOT_PAGE_HI_BTN_CLICK).setTargetUid(targetUid))
    }

    @JvmStatic
    fun followBTNClick(targetUid: Long) {
        push(createBuilder(Event.USER_RECOMMEND_FOLLOW_BTN_CLICK).setTargetUid(targetUid))
    }
}
