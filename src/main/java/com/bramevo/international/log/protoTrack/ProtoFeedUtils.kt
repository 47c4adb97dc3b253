/*
 * Builds FeedProto tracking messages. Each sender starts from createBuilder, which sets only the
 * event, and adds its own fields. Most of them share the feed fields through setFeed. pushCommon
 * then builds the message and passes it to ProtoTrackUtils.sendTrack, tagged with the event's
 * name. setFeed writes the feed's author into target_uid and the recommendation id into id, so a
 * sender that skips setFeed must keep that mapping itself. The pushFeedEvent overloads differ only
 * by argument types, so a Java caller's static types decide which fields get filled.
 */
package com.bramevo.international.log.protoTrack

import com.bramevo.das.feed.FeedProtos
import com.bramevo.das.feed.FeedProtos.Event
import com.bramevo.das.feed.FeedProtos.FeedClass
import com.bramevo.das.feed.FeedProtos.FeedFrom
import com.bramevo.das.feed.FeedProtos.FeedPage
import com.bramevo.das.feed.FeedProtos.NotifyPage
import com.bramevo.das.feed.FeedProtos.ShareChannel
import com.bramevo.international.log.ProtoTrackUtils

/**
 * Feed events. A feed is its id and its author (target_uid); the recommendation that brought it
 * goes in id. An argument left null leaves its field unset.
 */
object ProtoFeedUtils {

    /** The actions of sendClickFeedActive. */
    const val ACTION_LIKE = 1
    const val ACTION_UNLIKE = 2
    const val ACTION_COMMENT = 3
    const val ACTION_SHARE = 4

    /**
     * Sets nothing but the event; pushCommon reads the event back from the builder to form the
     * tag.
     */
    fun createBuilder(event: Event): FeedProtos.FeedProto.Builder {
        return FeedProtos.FeedProto.newBuilder().setEvent(event)
    }

    fun pushCommon(builder: FeedProtos.FeedProto.Builder) {
        ProtoTrackUtils.sendTrack(builder.build(), builder.event.name)
    }

    /**
     * Writes each non-null argument into its field and leaves the rest unset, so callers pass null
     * to skip the author, the recommendation or the page. The recommendation has no field of its
     * own and lands in id.
     */
    fun setFeed(builder: FeedProtos.FeedProto.Builder, feedId: String?, feedUid: String?, recommendId: String?, page: FeedPage?) {
        feedId?.let { builder.feedId = it }
        feedUid?.let { builder.targetUid = it }
        recommendId?.let { builder.id = it }
        page?.let { builder.feedPage = it }
    }

    @JvmStatic
    fun sendFeedWithUidAndPage(event: Event, feedId: String?, feedUid: String?, recommendId: String?, page: FeedPage?) {
        val builder = createBuilder(event)
        setFeed(builder, feedId, feedUid, recommendId, page)
        pushCommon(builder)
    }

    /**
     * A translation shown (status 1) or taken back to the original (status 0).
     */
    @JvmStatic
    fun sendFeedTranslation(event: Event, feedId: String?, feedUid: String?, recommendId: String?, isTranslate: Boolean, page: FeedPage?) {
        // status carries the translation state: isTranslate true gives 1 and false gives 0.
        val builder = createBuilder(event).setStatus(if (isTranslate) 1 else 0)
        setFeed(builder, feedId, feedUid, recommendId, page)
        pushCommon(builder)
    }

    /**
     * A like, unlike, comment or share of a feed (action ACTION_*), on the page of fromCode (status).
     */
    @JvmStatic
    @JvmOverloads
    fun sendClickFeedActive(feedId: String?, feedUid: String?, topicId: String?, shareChannel: ShareChannel?, fromCode: Int, action: Int, isLike: Boolean = false) {
        // Like and unlike share one event and are told apart by isLike. Any action other than the
        // four ACTION_ constants returns here without sending anything.
        val event = when (action) {
            ACTION_LIKE, ACTION_UNLIKE -> Event.FEED_LIKE_BTN_CLICK
            ACTION_COMMENT -> Event.FEED_COMMENT_SEND_BTN_CLICK
            ACTION_SHARE -> Event.SHARE_TO_CLICK
            else -> return
        }
        // status holds fromCode here. isLike is true for ACTION_LIKE or when the caller passes
        // true. So ACTION_UNLIKE with the default sends false, and ACTION_COMMENT with isLike true
        // sends true.
        val builder = createBuilder(event).setStatus(fromCode).setIsLike(isLike || action == ACTION_LIKE)
        // No recommendation or page is recorded for these actions; the topic and the share channel
        // follow only when given.
        setFeed(builder, feedId, feedUid, null, null)
        topicId?.let { builder.topicId = it }
        shareChannel?.let { builder.shareChannel = it }
        pushCommon(builder)
    }

    @JvmStatic
    fun pushShareLinkClick(event: Event, feedId: String?, page: FeedPage?) {
        val builder = createBuilder(event)
        setFeed(builder, feedId, null, null, page)
        pushCommon(builder)
    }

    /**
     * A feed drawn in a list: its kind, its row (num), the refresh it came with, whether it has
     * images (is_multi) and what the row holds (status: 0 a feed, 1 a live, 2 a chat room).
     */
    @JvmStatic
    fun pushFeedDraw(event: Event, feedClass: FeedClass?, feedId: String?, feedUid: String?, position: Int, refresh: Int,
                     recommendId: String?, hasImages: Boolean, page: FeedPage?, rowType: Int) {
        // refresh is written as text (5 becomes "5"), while num takes the row position and status
        // takes the row type.
        val builder = createBuilder(event).setNum(position).setRefreshId(refresh.toString()).setIsMulti(hasImages).setStatus(rowType)
        feedClass?.let { builder.feedClass = it }
        setFeed(builder, feedId, feedUid, recommendId, page)
        pushCommon(builder)
    }

    @JvmStatic
    fun pushFeedEvent(event: Event) {
        pushCommon(createBuilder(event))
    }

    @JvmStatic
    fun pushFeedEvent(event: Event, num: Int) {
        pushCommon(createBuilder(event).setNum(num))
    }

    @JvmStatic
    fun pushFeedEvent(event: Event, recommendId: String?) {
        val builder = createBuilder(event)
        // The recommendation id goes into id, the same field setFeed would use.
        recommendId?.let { builder.id = it }
        pushCommon(builder)
    }

    @JvmStatic
    fun pushFeedEvent(event: Event, notifyPage: NotifyPage) {
        pushCommon(createBuilder(event).setNotifyPage(notifyPage))
    }

    @JvmStatic
    fun pushFeedEvent(event: Event, feedClass: FeedClass, page: FeedPage, feedId: String?, topicId: String?, feedUid: String?) {
        // feedClass is required here and the page goes through setFeed; the FeedFrom overload
        // below records feedFrom and no page.
        val builder = createBuilder(event).setFeedClass(feedClass)
        setFeed(builder, feedId, feedUid, null, page)
        topicId?.let { builder.topicId = it }
        pushCommon(builder)
    }

    @JvmStatic
    fun pushFeedEvent(event: Event, feedClass: FeedClass, feedFrom: FeedFrom?, feedId: String?, topicId: String?, feedUid: String?) {
        // feedFrom is optional, while feedClass is always set; author and feed id go through
        // setFeed with no page.
        val builder = createBuilder(event).setFeedClass(feedClass)
        feedFrom?.let { builder.feedFrom = it }
        setFeed(builder, feedId, feedUid, null, null)
        topicId?.let { builder.topicId = it }
        pushCommon(builder)
    }

    @JvmStatic
    fun pushFeedEvent(event: Event, page: FeedPage, feedId: String?, topicId: String?) {
        // No author is passed, so target_uid stays unset and only the feed id, page and topic are
        // recorded.
        val builder = createBuilder(event)
        setFeed(builder, feedId, null, null, page)
        topicId?.let { builder.topicId = it }
        pushCommon(builder)
    }

    /**
     * A follow from a feed of a topic: the user followed (target_uid) and the feed's author (id).
     */
    @JvmStatic
    fun pushFeedEvent(event: Event, targetUid: String?, topicId: String?, feedUid: String?) {
        val builder = createBuilder(event)
        targetUid?.let { builder.targetUid = it }
        topicId?.let { builder.topicId = it }
        feedUid?.let { builder.id = it }
        pushCommon(builder)
    }

    @JvmStatic
    fun pushFeedEventShare(event: Event, feedId: String?, feedUid: String?, recommendId: String?, page: FeedPage?, shareChannel: ShareChannel?) {
        // Records the same fields as sendFeedWithUidAndPage, plus the share channel when one is
        // given.
        val builder = createBuilder(event)
        setFeed(builder, feedId, feedUid, recommendId, page)
        shareChannel?.let { builder.shareChannel = it }
        pushCommon(builder)
    }

    @JvmStatic
    fun pushFeedReplyEvent(event: Event, feedId: String?) {
        val builder = createBuilder(event)
        // Only the feed id is recorded; author, recommendation and page stay unset.
        setFeed(builder, feedId, null, null, null)
        pushCommon(builder)
    }

    @JvmStatic
    fun sendClickCopyRightExposure() {
        pushCommon(createBuilder(Event.FEED_COPYRIGHT_WINDOW_SHOW))
    }

    @JvmStatic
    fun sendClickCopyRightCommit() {
        pushCommon(createBuilder(Event.FEED_COPYRIGHT_JOIN_BTN_CLICK))
    }

    @JvmStatic
    fun sendClickCopyRightClose() {
        pushCommon(createBuilder(Event.FEED_COPYRIGHT_CLOSE_BTN_CLICK))
    }
}
