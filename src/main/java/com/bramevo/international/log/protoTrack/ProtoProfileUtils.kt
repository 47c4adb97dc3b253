/*
 * Builds PersonalProfileProto tracking messages for profile, settings, mine-page, badge, share and
 * pop-up events, and hands each one to ProtoTrackUtils.sendTrack. Most helpers start from a
 * builder with only the event set, through createBuilder or newBuilder directly. They copy only
 * the optional arguments that pass their null or emptiness check, then send through sendBuilder or
 * an inline sendTrack call with the same two arguments. The object keeps no state of its own, and
 * each call makes a fresh builder. Integer BTN_CLICK codes are translated to Event constants in
 * pushClickSetting and mediaPopShow.
 */
package com.bramevo.international.log.protoTrack

import android.text.TextUtils
import com.bramevo.android.framework.utils.StringUtils
import com.bramevo.das.client.profile.PersonalProfileProtos
import com.bramevo.das.client.profile.PersonalProfileProtos.BtnName
import com.bramevo.das.client.profile.PersonalProfileProtos.BtnType
import com.bramevo.das.client.profile.PersonalProfileProtos.Event
import com.bramevo.das.client.profile.PersonalProfileProtos.FollowSource
import com.bramevo.das.client.profile.PersonalProfileProtos.HideType
import com.bramevo.das.client.profile.PersonalProfileProtos.ItemType
import com.bramevo.das.client.profile.PersonalProfileProtos.LikeFrom
import com.bramevo.das.client.profile.PersonalProfileProtos.PageFrom
import com.bramevo.das.client.profile.PersonalProfileProtos.PersonalProfileProto
import com.bramevo.das.client.profile.PersonalProfileProtos.ShareChannel
import com.bramevo.international.log.ProtoTrackUtils
import com.bramevo.international.ui.vip.util.VipConfigManager

object ProtoProfileUtils {
    /**
     * Starting point for the createBuilder-based helpers: a new builder with only the event set,
     * so any field not written later keeps whatever default the builder gives it.
     */
    fun createBuilder(event: Event): PersonalProfileProtos.PersonalProfileProto.Builder {
        val builder = PersonalProfileProto.newBuilder().apply {
            setEvent(event)
        }
        return builder
    }

    /**
     * Sends a message that carries only the event; pushClickSetting and pushClickSettingWealth go
     * through here.
     */
    fun sendEvent(event: Event) {
        val builder = createBuilder(event)
        sendBuilder(builder)
    }

    /**
     * Single send point for builders. build() captures the field values at this moment, and the
     * builder's event enum name goes along as the second argument to sendTrack, so the name sent
     * is whatever event the builder holds when this is called.
     */
    fun sendBuilder(builder: PersonalProfileProto.Builder) {
        ProtoTrackUtils.sendTrack(builder.build(), builder.event.name)
    }

    /**
     * JvmOverloads gives Java callers one overload per trailing default, so Java arguments must be
     * given in declaration order up to the last one needed. Each optional argument is copied only
     * when present.
     */
    @JvmStatic
    @JvmOverloads
    fun pushEvent(
        event: Event, id: String? = null, uid: String? = null, type: String? = null,
        isOpen: Boolean? = null, name: String? = null, value: String? = null, page_from: PageFrom? = null,
        user_type: String? = null, btnName: BtnName? = null, isTrue: Boolean? = null, pageName: String? = null
    ) {
        val builder = createBuilder(event)
        // id and uid are skipped when null or empty (TextUtils.isEmpty), while the other strings
        // are skipped only when null: pushEvent(e, id = "", type = "") sends no id but an empty
        // type.
        if (!TextUtils.isEmpty(id)) {
            builder.id = id
        }
        if (!TextUtils.isEmpty(uid)) {
            builder.targetUid = uid
        }
        if (type != null) {
            builder.type = type
        }
        if (isOpen != null) {
            builder.isOpen = isOpen
        }
        if (name != null) {
            builder.name = name
        }
        if (value != null) {
            builder.value = value
        }
        if (page_from != null) {
            builder.pageFrom = page_from
        }
        if (user_type != null) {
            builder.userType = user_type
        }

        if (btnName != null) {
            builder.btnName = btnName
        }
        if (pageName != null) {
            builder.pageName = pageName
        }

        if (isTrue != null) {
            builder.isTrue = isTrue
        }
        sendBuilder(builder)
    }

    /**
     * content is copied only when StringUtils.isEmpty does not report it empty; the send is
     * inline, with the same two arguments sendBuilder would use.
     */
    @JvmStatic
    fun pushClickContent(event: Event, content: String?) {
        val builder = createBuilder(event)
        if (!StringUtils.isEmpty(content)) {
            builder.setContent(content)
        }
        ProtoTrackUtils.sendTrack(builder.build(), builder.getEvent().name)
    }

    // 推送编辑页的保存点击
    fun pushModifySaveMessage(name: BtnName?, key: String?) {
        // key uses the null-or-empty check, while the button name only needs to be non-null.
        val builder = createBuilder(Event.PROFILE_EDIT_PAGE_SAVE_BTN_CLICK)
        if (name != null) {
            builder.setBtnName(name)
        }
        if (!TextUtils.isEmpty(key)) {
            builder.key = key
        }
        sendBuilder(builder)
    }

    // 推送编辑页的点击
    fun pushModifyClickMessage(name: BtnName?) {
        // Same shape as the save and show helpers; only the fixed event differs.
        val builder = createBuilder(Event.PROFILE_EDIT_BTN_CLICK)
        if (name != null) {
            builder.setBtnName(name)
        }
        sendBuilder(builder)
    }

    // 推送编辑页的展示
    fun pushModifyShowMessage(name: BtnName?) {
        val builder = createBuilder(Event.PROFILE_EDIT_PAGE_SHOW)
        if (name != null) {
            builder.setBtnName(name)
        }
        sendBuilder(builder)
    }

    /**
     * isFollow is a non-null Boolean and is always written, so false is sent explicitly;
     * followSource and uid are optional.
     */
    @JvmStatic
    fun pushClickFollow(event: Event, followSource: FollowSource?, uid: String?, isFollow: Boolean) {
        val builder = createBuilder(event)
        if (followSource != null) {
            builder.setFollowSource(followSource)
        }
        builder.setIsFollow(isFollow)
        if (!StringUtils.isEmpty(uid)) {
            builder.setTargetUid(uid)
        }
        ProtoTrackUtils.sendTrack(builder.build(), builder.getEvent().name)
    }

    /**
     * With JvmOverloads, Java may omit isOpen, which then defaults to false and is still written
     * before the optional button name and target uid.
     */
    @JvmStatic
    @JvmOverloads
    fun pushBtnClickMessage(name: BtnName?, uid: String?, isOpen: Boolean = false) {
        val builder = createBuilder(Event.PERSONAL_PROFILE_BTN_CLICK).apply {
            this.isOpen = isOpen
        }
        if (name != null) {
            builder.setBtnName(name)
        }
        if (!StringUtils.isEmpty(uid)) {
            builder.setTargetUid(uid)
        }
        ProtoTrackUtils.sendTrack(builder.build(), builder.getEvent().name)
    }

    /**
     * Sets the id whenever it is non-null, so an empty id is still sent; the three-argument
     * overload further down adds a target uid under the same null-only rule.
     */
    fun pushClickBadgeMessage(event: Event, id: String?) {
        val builder = createBuilder(event)
        if (id != null) {
            builder.setId(id)
        }
        ProtoTrackUtils.sendTrack(builder.build(), builder.getEvent().name)
    }

    /**
     * uid and type are both dropped when empty, so the message carries at most the event, the
     * target uid and the type.
     */
    fun pushBadgeClickMessage(event: Event, uid: String?, type: String?) {
        val builder = createBuilder(event)
        if (!StringUtils.isEmpty(uid)) {
            builder.setTargetUid(uid)
        }
        if (!TextUtils.isEmpty(type)) {
            builder.setType(type)
        }
        ProtoTrackUtils.sendTrack(builder.build(), builder.getEvent().name)
    }

    /**
     * Broadest helper, with sixteen optional arguments after the event, each copied only when
     * supplied. It has neither JvmStatic nor JvmOverloads, so Java code sees no defaults and must
     * pass every argument.
     */
    fun pushMessage(
        event: Event,
        followSource: FollowSource? = null,
        uid: String? = null,
        isShadow: Boolean? = null,
        userType: String? = null,
        isMatch: Boolean? = null,
        isGroup: Boolean? = null,
        isFamily: Boolean? = null,
        btnName: BtnName? = null,
        type: String? = null,
        isTrue: Boolean? = null,
        btnType: BtnType? = null,
        isOpen: Boolean? = null,
        distance: String? = null,
        last_time: Long? = null,
        name: String? = null,
        album_state: Boolean? = null
    ) {
        // Every field has its own guard, so any subset of the arguments can be sent together.
        val builder = createBuilder(event)
        if (followSource != null) {
            builder.setFollowSource(followSource)
        }
        // uid and userType use the emptiness check; type, distance and name below use only a null
        // check, so an empty string among those is still sent.
        if (!StringUtils.isEmpty(uid)) {
            builder.setTargetUid(uid)
        }
        if (isShadow != null) {
            builder.setIsShadow(isShadow)
        }
        if (!StringUtils.isEmpty(userType)) {
            builder.setUserType(userType)
        }
        if (isMatch != null) {
            builder.setIsMatch(isMatch)
        }
        if (isGroup != null) {
            builder.setIsGroup(isGroup)
        }
        if (isFamily != null) {
            builder.setIsFamily(isFamily)
        }
        if (btnName != null) {
            builder.setBtnName(btnName)
        }
        if (type != null) {
            builder.setType(type)
        }
        if (isTrue != null) {
            builder.setIsTrue(isTrue)
        }
        if (btnType != null) {
            builder.setBtnType(btnType)
        }
        if (isOpen != null) {
            builder.setIsOpen(isOpen)
        }

        if (distance != null) {
            builder.setDistance(distance)
        }
        // last_time is a boxed Long, so 0 can be sent while null means the field is left out.
        if (last_time != null) {
            builder.setLastTime(last_time)
        }
        if (name != null) {
            builder.setName(name)
        }
        if (album_state != null) {
            builder.setAlbumState(album_state)
        }
        ProtoTrackUtils.sendTrack(builder.build(), builder.getEvent().name)
    }


    // 分享
    @JvmStatic
    fun pushSharedMessageWithChannel(event: Event, shareChannel: ShareChannel?, uid: String?) {
        // Share channel and target uid are each optional; when both are missing, only the event is
        // sent.
        val builder = createBuilder(event)
        if (shareChannel != null) {
            builder.setShareChannel(shareChannel)
        }
        if (!StringUtils.isEmpty(uid)) {
            builder.setTargetUid(uid)
        }
        ProtoTrackUtils.sendTrack(builder.build(), builder.getEvent().name)
    }

    @JvmStatic
    fun pushMessageWithStatus(event: Event, uid: String?, statusContent: String?) {
        val builder = createBuilder(event)
        if (!StringUtils.isEmpty(uid)) {
            builder.setTargetUid(uid)
        }
        if (!StringUtils.isEmpty(statusContent)) {
            // The status text is stored in the message's name field, so whoever reads the message
            // must look for it there.
            builder.setName(statusContent)
        }
        ProtoTrackUtils.sendTrack(builder.build(), builder.getEvent().name)
    }

    /**
     * Same pair of optional fields as pushClickFaceVer, set in the other order; the order of
     * setter calls does not change the built message.
     */
    fun pushMessageWithTargetUidAndPageFrom(event: Event, targetUid: String?, pageFrom: PageFrom?) {
        val builder = createBuilder(event)
        if (!StringUtils.isEmpty(targetUid)) {
            builder.setTargetUid(targetUid)
        }
        if (pageFrom != null) {
            builder.setPageFrom(pageFrom)
        }
        ProtoTrackUtils.sendTrack(builder.build(), builder.getEvent().name)
    }

    //推送勋章界面item点击
    fun pushClickBadgeMessage(event: Event, id: String?, uid: String?) {
        // Unlike the two-argument overload, this one also copies uid. Both fields are null-checked
        // only, so empty strings are kept, whereas pushClickMessage(event, uid, id) drops them.
        val builder = createBuilder(event)
        if (id != null) {
            builder.id = id
        }
        if (uid != null) {
            builder.targetUid = uid
        }
        ProtoTrackUtils.sendTrack(builder.build(), builder.getEvent().name)
    }

    // 推送点击带id的事件
    fun pushClickMessageWithId(event: Event, id: String?) {
        // An empty id is dropped here, in contrast to pushClickBadgeMessage, which keeps an empty
        // id.
        val builder = createBuilder(event)
        if (!StringUtils.isEmpty(id)) {
            builder.id = id
        }
        ProtoTrackUtils.sendTrack(builder.build(), builder.getEvent().name)
    }

    fun pushClickFaceVer(event: Event, pageFrom: PageFrom?, targetUid: String?) {
        val builder = createBuilder(event)
        if (pageFrom != null) {
            builder.pageFrom = pageFrom
        }
        if (!StringUtils.isEmpty(targetUid)) {
            builder.targetUid = targetUid
        }
        sendBuilder(builder)
    }

    /**
     * Adds an optional page source to pushClickMessageWithId; id and page source can each be
     * absent independently.
     */
    fun pushClickMessageWithId(event: Event, id: String?, pageFrom: PageFrom?) {
        val builder = createBuilder(event)
        if (!StringUtils.isEmpty(id)) {
            builder.id = id
        }
        if (pageFrom != null) {
            builder.setPageFrom(pageFrom)
        }
        ProtoTrackUtils.sendTrack(builder.build(), builder.getEvent().name)
    }

    /**
     * First of six pushClickMessageWithSource overloads, which Kotlin tells apart by argument
     * count and types; this one carries only the follow source.
     */
    fun pushClickMessageWithSource(event: Event, followSource: FollowSource?) {
        val builder = createBuilder(event)
        if (followSource != null) {
            builder.setFollowSource(followSource)
        }
        ProtoTrackUtils.sendTrack(builder.build(), builder.getEvent().name)
    }

    /**
     * Event-only send, equivalent to sendEvent but calling sendTrack directly.
     */
    @JvmStatic
    fun pushClickMessage(event: Event) {
        val builder = createBuilder(event)
        ProtoTrackUtils.sendTrack(builder.build(), builder.getEvent().name)
    }

    @JvmStatic
    fun pushClickMessageWithSource(
        event: Event,
        followSource: FollowSource?,
        uid: String?,
        isShadow: Boolean,
        userType: String?,
        isMatch: Boolean
    ) {
        val builder = createBuilder(event);
        if (followSource != null) {
            builder.setFollowSource(followSource)
        }
        if (!StringUtils.isEmpty(uid)) {
            builder.setTargetUid(uid)
        }
        // isShadow and isMatch are plain Booleans that are always written, so false values are
        // sent; followSource, uid and userType stay optional.
        builder.setIsShadow(isShadow)
        if (!StringUtils.isEmpty(userType)) {
            builder.setUserType(userType)
        }
        builder.setIsMatch(isMatch)
        ProtoTrackUtils.sendTrack(builder.build(), builder.getEvent().name)
    }

    /** The same with the follow state (isFollow) of the profile's owner. */
    @JvmStatic
    fun pushClickMessageWithSource(
        event: Event,
        followSource: FollowSource?,
        uid: String?,
        isShadow: Boolean,
        isFollow: Boolean,
        userType: String?,
        isMatch: Boolean
    ) {
        val builder = createBuilder(event)
        if (followSource != null) {
            builder.setFollowSource(followSource)
        }
        if (!StringUtils.isEmpty(uid)) {
            builder.setTargetUid(uid)
        }
        builder.setIsShadow(isShadow)
        // Always written, so an owner who is not followed is reported as false rather than left
        // out.
        builder.setIsFollow(isFollow)
        if (!StringUtils.isEmpty(userType)) {
            builder.setUserType(userType)
        }
        builder.setIsMatch(isMatch)
        ProtoTrackUtils.sendTrack(builder.build(), builder.getEvent().name)
    }

    /** Where the like purchase was opened from; uid skipped when empty. */
    @JvmStatic
    fun pushClickMessageWithSource(event: Event, likeFrom: LikeFrom?, uid: String?) {
        val builder = createBuilder(event)
        if (likeFrom != null) {
            builder.setLikeFrom(likeFrom)
        }
        if (!StringUtils.isEmpty(uid)) {
            builder.setTargetUid(uid)
        }
        ProtoTrackUtils.sendTrack(builder.build(), builder.getEvent().name)
    }

    /** The same with the number of likes bought. */
    @JvmStatic
    fun pushClickMessageWithSource(event: Event, likeFrom: LikeFrom?, uid: String?, numberBuy: Int) {
        val builder = createBuilder(event)
        if (likeFrom != null) {
            builder.setLikeFrom(likeFrom)
        }
        if (!StringUtils.isEmpty(uid)) {
            builder.setTargetUid(uid)
        }
        // numberBuy is written as given, including zero or negative values; no range is checked.
        builder.setNum(numberBuy)
        ProtoTrackUtils.sendTrack(builder.build(), builder.getEvent().name)
    }

    /**
     * Same body as pushSettingClick: both write isOpen unconditionally and then send.
     */
    fun pushClickPlayingSetting(event: Event, isOpen: Boolean) {
        val builder = createBuilder(event)
        builder.setIsOpen(isOpen)
        sendBuilder(builder)
    }


    fun pushSettingClick(event: Event, isOpen: Boolean) {
        val builder = createBuilder(event)
        builder.setIsOpen(isOpen)
        sendBuilder(builder)
    }

    /**
     * pageFrom is skipped when null, like the other page-source helpers.
     */
    fun pushLiveBagShow(event: Event, isOpen: Boolean, pageFrom: PageFrom?) {
        val builder = createBuilder(event);
        // isOpen is always written, before the optional page source.
        builder.setIsOpen(isOpen);
        if (pageFrom != null) {
            builder.setPageFrom(pageFrom);
        }
        sendBuilder(builder)
    }

    /**
     * Integer codes accepted by pushClickSetting (the settings and account-lock codes) and by
     * mediaPopShow (the two pop-up codes); callers pass the Int, and it is compared directly
     * against these constants.
     */
    interface BTN_CLICK {
        companion object {
            const val MEDIA_POP_UPS_SHOW = 35
            const val MEDIA_POP_UPS_CLOSE_CLICK = 36


            const val MINE_SETTING_FEEDBACK_CLICK = 91
            const val MINE_SETTINGS_FEEDBACK_SEND_CLICK = 92
            const val MINE_SETTINGS_FEEDBACK_CUSTOMER_CLICK = 93
            const val MINE_SETTINGS_CUSTOMER_SERVICE_CLICK = 94

            const val ACCOUNT_LOCKED_WARNING_SHOW = 131
            const val ACCOUNT_LOCKED_WARNING_CONTACT_US_CLICK = 132
        }
    }

    // 将 BTN_CLICK 编码映射为埋点事件，其他编码忽略
    @JvmStatic
    fun pushClickSetting(btnClickType: Int) {
        // A pop-up code such as 35 matches no branch here and sends nothing; code 92, for example,
        // sends MINE_SETTINGS_FEEDBACK_SEND_CLICK through sendEvent.
        when (btnClickType) {
            BTN_CLICK.MINE_SETTING_FEEDBACK_CLICK -> {
                sendEvent(Event.MINE_SETTINGS_FEEDBACK_CLICK)
            }
            BTN_CLICK.MINE_SETTINGS_FEEDBACK_SEND_CLICK -> {
                sendEvent(Event.MINE_SETTINGS_FEEDBACK_SEND_CLICK)
            }
            BTN_CLICK.MINE_SETTINGS_FEEDBACK_CUSTOMER_CLICK -> {
                sendEvent(Event.MINE_SETTINGS_FEEDBACK_CUSTOMER_CLICK)
            }
            BTN_CLICK.MINE_SETTINGS_CUSTOMER_SERVICE_CLICK -> {
                sendEvent(Event.MINE_SETTINGS_CUSTOMER_SERVICE_CLICK)
            }

            BTN_CLICK.ACCOUNT_LOCKED_WARNING_SHOW -> {
                sendEvent(Event.ACCOUNT_LOCKED_WARNING_SHOW)
            }

            BTN_CLICK.ACCOUNT_LOCKED_WARNING_CONTACT_US_CLICK -> {
                sendEvent(Event.ACCOUNT_LOCKED_WARNING_CONTACT_US_CLICK)
            }
        }
    }

    @JvmStatic
    fun mediaPopShow(event: Int, linkUrl: String?) {
        // A null or empty link returns before any builder is made, so nothing is sent without a
        // link.
        if (TextUtils.isEmpty(linkUrl)) {
            return
        }
        val builder = PersonalProfileProto.newBuilder() ?: return
        // Code 35 selects MEDIA_POP_UPS_SHOW and 36 selects MEDIA_POP_UPS_CLOSE_CLICK; the event
        // is set here rather than through createBuilder because it depends on the code.
        when (event) {
            BTN_CLICK.MEDIA_POP_UPS_SHOW -> {
                builder.setEvent(Event.MEDIA_POP_UPS_SHOW)
            }

            BTN_CLICK.MEDIA_POP_UPS_CLOSE_CLICK -> {
                builder.setEvent(Event.MEDIA_POP_UPS_CLOSE_CLICK)
            }
        }
        if (!TextUtils.isEmpty(linkUrl)) {
            builder.setLinkUrl(linkUrl)
        }
        sendBuilder(builder)
    }

    /**
     * Nothing is sent when the event is null. The link is skipped when null; an empty link is
     * still sent.
     */
    fun clickButtonLink(event: Event?, linkUrl: String?) {
        val builder = PersonalProfileProto.newBuilder() ?: return
        builder.setEvent(event ?: return)
        if (linkUrl != null) {
            builder.setLinkUrl(linkUrl)
        }
        sendBuilder(builder)
    }

    /**
     * The badge id is skipped only when null, so an empty id is still sent.
     */
    fun clickBadgeAvailable(badgeId: String?) {
        val builder = createBuilder(Event.MASTER_PROFILE_BADGE_GET_BUTTON_CLICK)
        if (badgeId != null) {
            builder.id = badgeId
        }
        sendBuilder(builder)
    }

    @JvmStatic
    fun pushClickItemUserState(event: Event, targetUid: String?, name: String?) {
        val builder = createBuilder(event)
        if (!StringUtils.isEmpty(targetUid)) {
            builder.targetUid = targetUid
        }
        if (!StringUtils.isEmpty(name)) {
            builder.name = name
        }
        sendBuilder(builder)
    }

    // 推送点击带购买次数的事件
    @JvmStatic
    fun pushClickMessageWithSource(event: Event, uid: String?, numberBuy: Int) {
        // Same as the LikeFrom overload with a purchase count, but without a like source; the
        // count is always written.
        val builder = createBuilder(event)
        if (!StringUtils.isEmpty(uid)) {
            builder.targetUid = uid
        }
        builder.setNum(numberBuy)
        ProtoTrackUtils.sendTrack(builder.build(), builder.getEvent().name)

    }

    /**
     * isOpen is always set inside apply, so a false value is sent rather than left out.
     */
    fun pushClickMessage(event: Event, isOpen: Boolean) {
        val builder = ProtoProfileUtils.createBuilder(event).apply {
            this.isOpen = isOpen
        }
        ProtoTrackUtils.sendTrack(builder.build(), builder.getEvent().name)
    }

    @JvmStatic
    fun pushClickMessage(event: Event, pageFrom: PageFrom?) {
        val builder = ProtoProfileUtils.createBuilder(event).apply {
            pageFrom?.let { this.pageFrom = it }
        }
        ProtoTrackUtils.sendTrack(builder.build(), builder.getEvent().name)
    }

    @JvmStatic
    fun pushClickMessage(event: Event, hideType: HideType?) {
        val builder = ProtoProfileUtils.createBuilder(event).apply {
            hideType?.let { this.hideType = it }
        }
        ProtoTrackUtils.sendTrack(builder.build(), builder.getEvent().name)
    }

    /**
     * Unlike most pushClickMessage overloads, this one is not JvmStatic; the item type is set when
     * non-null and the uid when not empty.
     */
    fun pushClickMessage(event: Event, itemType: ItemType?, uid: String?) {
        val builder = ProtoProfileUtils.createBuilder(event).apply {
            itemType?.let { this.itemType = it }
            if (!StringUtils.isEmpty(uid)) {
                setTargetUid(uid)
            }
        }
        ProtoTrackUtils.sendTrack(builder.build(), builder.getEvent().name)
    }

    /** The wealth detail page's setting button (the wealth invisibility page). */
    @JvmStatic
    fun pushClickSettingWealth() {
        sendEvent(Event.WEALTH_LEVEL_SETTING_CLICK)
    }

    /**
     * Same body as pushClickMessage(event, isOpen), but it sends through sendBuilder rather than
     * an inline sendTrack call.
     */
    @JvmStatic
    fun pushClickWealthPrivilege(event: Event, isOpen: Boolean) {
        val builder = ProtoProfileUtils.createBuilder(event).apply {
            this.isOpen = isOpen
        }
        ProtoProfileUtils.sendBuilder(builder)
    }

    @JvmStatic
    fun pushClickMessage(value: BtnName?, isOpen: Boolean) {
        // Fixed event THIRD_ACCT_PROFILE_SHOW_CLICK, with isOpen always written and the button
        // name optional; the trailing let passes the filled builder to sendBuilder.
        PersonalProfileProto.newBuilder()?.apply {
            event = Event.THIRD_ACCT_PROFILE_SHOW_CLICK
            this.isOpen = isOpen
            value?.let { setBtnName(it) }
        }?.let { createBuilder ->
            sendBuilder(createBuilder)
        }
    }

    /**
     * uid and id both go through the emptiness check, so pushClickMessage(e, "", "7") sends only
     * the id.
     */
    @JvmStatic
    fun pushClickMessage(event: Event, uid: String?, id: String?) {
        val builder = ProtoProfileUtils.createBuilder(event).apply {
            if (!StringUtils.isEmpty(uid)){
                setTargetUid(uid)
            }
            if (!StringUtils.isEmpty(id)){
                setId(id)
            }
        }
        ProtoTrackUtils.sendTrack(builder.build(), builder.getEvent().name)
    }

    /**
     * A call whose second argument is a String resolves here, not to the PageFrom or HideType
     * overloads.
     */
    @JvmStatic
    fun pushClickMessage(event: Event, uid: String?) {
        val builder = ProtoProfileUtils.createBuilder(event).apply {
            if (!StringUtils.isEmpty(uid)){
                setTargetUid(uid)
            }
        }
        ProtoTrackUtils.sendTrack(builder.build(), builder.getEvent().name)
    }

    /**
     * Unlike the two minePageBtnClick overloads, the caller supplies the VIP state here: isVip is
     * always written, and type is copied only when non-empty.
     */
    fun minePageBtnClickVip(value: BtnName?, isVip: Boolean, type: String?) {
        PersonalProfileProto.newBuilder()?.apply {
            event = Event.MINE_PAGE_BTN_CLICK
            value?.let { setBtnName(it) }
            if (!TextUtils.isEmpty(type)) {
                this.type = type
            }
            setIsVip(isVip)
        }?.let { createBuilder ->
            sendBuilder(createBuilder)
        }
    }

    fun minePageBtnClick(value: BtnName?, isMatch: Boolean, id: String?) {
        PersonalProfileProto.newBuilder()?.apply {
            event = Event.MINE_PAGE_BTN_CLICK
            setIsMatch(isMatch)
            value?.let { setBtnName(it) }
            when {
                VipConfigManager.isVIP() -> {
                    this.type = "vip"
                    setIsVip(true)
                }
                VipConfigManager.isSVIP() -> {
                    this.type = "svip"
                    setIsVip(true)
                }
            }

            if (!TextUtils.isEmpty(id)) {
                this.id = id
            }
        }?.let { createBuilder ->
            sendBuilder(createBuilder)
        }
    }

    /**
     * Same VIP lookup as the three-argument overload, without isMatch and id.
     */
    fun minePageBtnClick(value: BtnName?) {
        PersonalProfileProto.newBuilder()?.apply {
            event = Event.MINE_PAGE_BTN_CLICK
            value?.let { setBtnName(it) }
            when {
                VipConfigManager.isVIP() -> {
                    this.type = "vip"
                    setIsVip(true)
                }
                VipConfigManager.isSVIP() -> {
                    this.type = "svip"
                    setIsVip(true)
                }
            }
        }?.let { createBuilder ->
            sendBuilder(createBuilder)
        }
    }

    @JvmStatic
    fun minePageBtnClickBeans(value: BtnName?, payWay: String?) {
        // payWay is stored in the name field and set whenever it is non-null, so an empty payment
        // way is still sent.
        val builder = createBuilder(Event.MINE_THIRD_PAGE_BEANS_RECHARGE_BTN_CLICK).apply {
            value?.let { setBtnName(it) }
            payWay?.let { setName(it) }
        }
        sendBuilder(builder)
    }

    fun minePageBtnClickBeans(value: BtnName?, payWay: String?, orderId:String?) {
        val builder = createBuilder(Event.MINE_THIRD_PAGE_BEANS_RECHARGE_BTN_CLICK).apply {
            value?.let { setBtnName(it) }
            payWay?.let { setName(it) }
            // The order id goes into the content field and is also null-checked only.
            orderId?.let { setContent(it) }
        }
        sendBuilder(builder)
    }

    /**
     * This and the next two helpers share one shape: a fixed event, an optional button name, then
     * sendBuilder.
     */
    fun minePageBtnClickLive(value: BtnName?) {
        PersonalProfileProto.newBuilder()?.apply {
            event = Event.MINE_SECOND_PAGE_LIVE_SERVICE_BTN_CLICK
            value?.let { setBtnName(it) }
        }?.let { createBuilder ->
            sendBuilder(createBuilder)
        }
    }

    fun minePageBtnClickVoice(value: BtnName?) {
        PersonalProfileProto.newBuilder()?.apply {
            event = Event.MINE_SECOND_PAGE_VOICE_SERVICE_BTN_CLICK
            value?.let { setBtnName(it) }
        }?.let { createBuilder ->
            sendBuilder(createBuilder)
        }
    }

    fun minePageBtnClickPurse(value: BtnName?) {
        PersonalProfileProto.newBuilder()?.apply {
            event = Event.MINE_SECOND_PAGE_MY_PURSE_BTN_CLICK
            value?.let { setBtnName(it) }
        }?.let { createBuilder ->
            sendBuilder(createBuilder)
        }
    }
}
