/*
 * Turns a ShareFilterEntity into one ShareProto and sends it through ProtoTrackUtils.sendTrack,
 * tagged with the channel's name. A null entity sends nothing.
 */
package com.bramevo.international.log.protoTrack

import com.bramevo.das.share.ShareProtos
import com.bramevo.international.log.ProtoTrackUtils
import com.bramevo.international.ui.share_custom.model.ShareFilterEntity

/**
 * Share events: what was shared (feed, group, live, profile, web page) to which channel.
 */
object ProtoShareUtils {

    @JvmStatic
    fun sendShare(entity: ShareFilterEntity?) {
        if (entity == null) {
            return
        }
        // target_uid, live_id and feed_id are copied with no null check; channel, type, live type
        // and web address only when not null.
        val builder = ShareProtos.ShareProto.newBuilder()
            .setTargetUid(entity.target_uid)
            .setLiveId(entity.live_id)
            .setFeedId(entity.feed_id)
        entity.channel?.let { builder.setChannel(it) }
        entity.type?.let { builder.setType(it) }
        entity.live_type?.let { builder.setLiveType(it) }
        entity.web_url?.let { builder.setWebUrl(it) }
        // The tag is read back from the builder, so it is the name of the channel set just above,
        // if any.
        ProtoTrackUtils.sendTrack(builder.build(), builder.channel.name)
    }
}
