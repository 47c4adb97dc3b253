package com.bramevo.international.log.protoTrack

import com.bramevo.das.client.live.LiveProtos

/**
 * Live panel and live-end page events: the room's live id and anchor, the viewer's role in [operation]
 * (written as the proto's mode), the anchor given as text in [anchorId] and the page value in [pageView]
 * (the preview's start time); [isVisitor] goes to is_true; [source] is where it happened.
 */
fun pushMessage(
    event: LiveProtos.Event,
    liveId: Long? = null,
    targetUid: Long? = null,
    operation: String? = null,
    btn: LiveProtos.Btn? = null,
    isVisitor: Boolean? = null,
    anchorId: String? = null,
    pageView: String? = null,
    source: LiveProtos.Source? = null
) {
    val build = LiveProtos.LiveProto.newBuilder().setEvent(event)
    liveId?.let { build.setLiveId(it) }
    targetUid?.let { build.setTargetUid(it) }
    anchorId?.toLongOrNull()?.let { build.setTargetUid(it) }
    operation?.let { build.setMode(it) }
    btn?.let { build.setBtn(it) }
    isVisitor?.let { build.setIsTrue(it) }
    pageView?.let { build.setStartTime(it) }
    source?.let { build.setSource(it) }
    ProtoLiveUtilsKt.sendLiveTrack(build)
}
