/*
 * Turns live-room taps, screen shows and playback figures into LiveProtos.LiveProto tracking
 * messages. Each static method starts a fresh builder, copies its arguments into proto fields and
 * hands the built message to ProtoTrackUtils.sendTrack, with the name of the event enum as the
 * second argument. Most methods finish through sendBuilder, which does that build-and-send step;
 * some call sendTrack inline in the same way, and eventBuilder starts a builder with the event
 * already set. The class keeps no state; some methods read the current room id and anchor uid from
 * LiveRoomInfoManager instead of taking them as arguments. Optional values are filtered before
 * writing because generated protobuf setters reject null, and many arguments land in fields whose
 * names differ from the parameter, so each method's argument-to-field mapping has to be kept when
 * it is edited.
 */
package com.bramevo.international.log.protoTrack;

import android.text.TextUtils;

import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.das.client.live.LiveProtos;
import com.bramevo.international.log.ProtoTrackUtils;
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager;

/**
 * Holds only static methods and no fields, so callers never need an instance and no call changes
 * what a later call sends. The order of setter calls inside a method does not matter: each setter
 * writes its own field, and the event name used as the tag is read only after all setters have
 * run.
 */
public class ProtoLiveUtils {

    /**
     * Starts from eventBuilder so the event is already on the builder. type is written only when
     * StringUtils.isEmpty does not report it empty, while liveId and targetUid are written
     * unconditionally, so a caller passing 0 sends the same values as leaving them unset. A second
     * pushClick overload further down carries payment fields instead.
     */
    public static void pushClick(LiveProtos.Event event, String type,
                                 long liveId, long targetUid) {
        LiveProtos.LiveProto.Builder builder = eventBuilder(event);
        if (!StringUtils.isEmpty(type)) {
            builder.setType(type);
        }
        builder.setLiveId(liveId);
        builder.setTargetUid(targetUid);
        sendBuilder(builder);
    }

    /**
     * The message carries nothing but the event. The tag passed to sendTrack is read back from the
     * builder rather than taken from the argument, so it is the name of whatever constant setEvent
     * stored.
     */
    public static void pushMessage(LiveProtos.Event event) {
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder();
        if (builder == null) {
            return;
        }
        builder.setEvent(event);
        ProtoTrackUtils.sendTrack(builder.build(), builder.getEvent().name());
    }

    /**
     * A null type is skipped rather than handed to setLiveType, because generated protobuf enum
     * setters reject null; the liveType field then stays at its default constant.
     */
    public static void pushMessage(LiveProtos.Event event, LiveProtos.LiveType type) {
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder();
        if (builder == null) {
            return;
        }
        builder.setEvent(event);
        if (type != null) {
            builder.setLiveType(type);
        }
        ProtoTrackUtils.sendTrack(builder.build(), builder.getEvent().name());
    }

    /**
     * Only a null source is filtered before setSource here; the field keeps its default when
     * nothing is written.
     */
    public static void pushMessage(LiveProtos.Event event, LiveProtos.Source source) {
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder();
        if (builder == null) {
            return;
        }
        builder.setEvent(event);
        if (source != null) {
            builder.setSource(source);
        }
        ProtoTrackUtils.sendTrack(builder.build(), builder.getEvent().name());
    }

    /**
     * skuId is written only when StringUtils.isEmpty does not report it empty, so null never
     * reaches the string setter, which would reject it.
     */
    public static void pushMessage(LiveProtos.Event event, String skuId) {
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder();
        if (builder == null) {
            return;
        }
        builder.setEvent(event);
        if (!StringUtils.isEmpty(skuId)) {
            builder.setSkuId(skuId);
        }
        ProtoTrackUtils.sendTrack(builder.build(), builder.getEvent().name());
    }

    /**
     * isSuccess is a primitive, so it is written on every call with no guard, whether true or
     * false.
     */
    public static void pushMessage(LiveProtos.Event event, boolean isSuccess) {
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder();
        if (builder == null) {
            return;
        }
        builder.setEvent(event);
        builder.setIsSuccess(isSuccess);
        ProtoTrackUtils.sendTrack(builder.build(), builder.getEvent().name());
    }

    /**
     * Same shape as the isSuccess-only variant, plus orderId, which is dropped when
     * StringUtils.isEmpty reports it empty.
     */
    public static void pushMessage(LiveProtos.Event event, boolean isSuccess, String orderId) {
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder();
        if (builder == null) {
            return;
        }
        builder.setEvent(event);
        builder.setIsSuccess(isSuccess);
        if (!StringUtils.isEmpty(orderId)) {
            builder.setOrderId(orderId);
        }
        ProtoTrackUtils.sendTrack(builder.build(), builder.getEvent().name());
    }

    /**
     * Extends the orderId variant with thirdId, filtered by the same emptiness test; either string
     * may be missing independently of the other.
     */
    public static void pushMessage(LiveProtos.Event event, boolean isSuccess, String orderId, String thirdId) {
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder();
        if (builder == null) {
            return;
        }
        builder.setEvent(event);
        builder.setIsSuccess(isSuccess);
        if (!StringUtils.isEmpty(orderId)) {
            builder.setOrderId(orderId);
        }
        if (!StringUtils.isEmpty(thirdId)) {
            builder.setThirdId(thirdId);
        }
        ProtoTrackUtils.sendTrack(builder.build(), builder.getEvent().name());
    }

    /**
     * times is written unconditionally, so a count of 0 is sent as an explicit value alongside
     * isSuccess.
     */
    public static void pushMessage(LiveProtos.Event event, boolean isSuccess, int times) {
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder();
        if (builder == null) {
            return;
        }
        builder.setEvent(event);
        builder.setIsSuccess(isSuccess);
        builder.setTimes(times);
        ProtoTrackUtils.sendTrack(builder.build(), builder.getEvent().name());
    }

    /**
     * The uid arrives as a string and is converted with StringUtils.StringToLong with 0 as the
     * second argument. When StringUtils.isEmpty reports it empty the conversion is skipped and
     * targetUid stays at the proto default of 0. This overload has no builder null check and
     * finishes through sendBuilder rather than an inline sendTrack call; both paths build and send
     * the same way.
     */
    public static void pushMessage(LiveProtos.Event event, String targetUid, long liveId, LiveProtos.LiveType type) {
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder();
        builder.setEvent(event);
        if (!StringUtils.isEmpty(targetUid)) {
            builder.setTargetUid(StringUtils.StringToLong(targetUid, 0));
        }
        builder.setLiveId(liveId);
        if (type != null) {
            builder.setLiveType(type);
        }
        sendBuilder(builder);
    }

    /**
     * mode is guarded only against null, so an empty string passes this check and is written as
     * is.
     */
    public static void pushMessage(LiveProtos.Event event, long liveId, String mode) {
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder();
        builder.setEvent(event);
        builder.setLiveId(liveId);
        if (mode != null) {
            builder.setMode(mode);
        }
        ProtoTrackUtils.sendTrack(builder.build(), builder.getEvent().name());
    }

    /**
     * Both mode and type use a plain null check, unlike the StringUtils.isEmpty tests above; empty
     * strings are written.
     */
    public static void pushMessage(LiveProtos.Event event, long liveId, String mode, String type) {
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder();
        builder.setEvent(event);
        builder.setLiveId(liveId);
        if (mode != null) {
            builder.setMode(mode);
        }
        if (type != null) {
            builder.setType(type);
        }
        ProtoTrackUtils.sendTrack(builder.build(), builder.getEvent().name());
    }

    /**
     * All five values are primitives and are written without checks; this overload is told apart
     * from the groupId/taskId one below only by its final long parameter.
     */
    public static void pushMessage(LiveProtos.Event event, long liveId, int level, int watchTime, long targetUid) {
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder();
        builder.setEvent(event);
        builder.setLiveId(liveId);
        builder.setLevel(level);
        builder.setWatchTime(watchTime);
        builder.setTargetUid(targetUid);
        ProtoTrackUtils.sendTrack(builder.build(), builder.getEvent().name());
    }

    /**
     * groupId and taskId are each skipped independently when null, so either, both or neither may
     * appear in the message.
     */
    public static void pushMessage(LiveProtos.Event event, long liveId, int level, int watchTime,
                                   String groupId, String taskId) {
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder();
        builder.setEvent(event);
        builder.setLiveId(liveId);
        builder.setLevel(level);
        builder.setWatchTime(watchTime);
        if (groupId != null) {
            builder.setGroupId(groupId);
        }
        if (taskId != null) {
            builder.setTaskId(taskId);
        }
        ProtoTrackUtils.sendTrack(builder.build(), builder.getEvent().name());
    }

    /**
     * isTrue is a boxed Boolean that setIsTrue unboxes, so a null argument throws
     * NullPointerException at this point and nothing is sent.
     */
    public static void pushMessage(LiveProtos.Event event, long liveId, int watchTime,
                                   String groupId, String taskId, Boolean isTrue) {
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder();
        builder.setEvent(event);
        builder.setLiveId(liveId);
        builder.setWatchTime(watchTime);
        if (groupId != null) {
            builder.setGroupId(groupId);
        }
        if (taskId != null) {
            builder.setTaskId(taskId);
        }
        builder.setIsTrue(isTrue);
        ProtoTrackUtils.sendTrack(builder.build(), builder.getEvent().name());
    }

    /**
     * status is null-checked before setStatus, but isTrue is unboxed the same way as in the
     * previous overload, so it still needs a non-null value.
     */
    public static void pushMessage(LiveProtos.Event event, long liveId, int watchTime,
                                   String groupId, String taskId, Boolean isTrue, LiveProtos.Status status) {
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder();
        builder.setEvent(event);
        builder.setLiveId(liveId);
        builder.setWatchTime(watchTime);
        if (groupId != null) {
            builder.setGroupId(groupId);
        }
        if (taskId != null) {
            builder.setTaskId(taskId);
        }
        builder.setIsTrue(isTrue);
        if (status != null) {
            builder.setStatus(status);
        }
        ProtoTrackUtils.sendTrack(builder.build(), builder.getEvent().name());
    }


    /**
     * Carries no liveId, only the event plus up to three strings, each skipped when null.
     */
    public static void pushMessage(LiveProtos.Event event, String type, String groupId, String taskId) {
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder();
        builder.setEvent(event);
        if (type != null) {
            builder.setType(type);
        }
        if (groupId != null) {
            builder.setGroupId(groupId);
        }
        if (taskId != null) {
            builder.setTaskId(taskId);
        }
        ProtoTrackUtils.sendTrack(builder.build(), builder.getEvent().name());
    }

    /**
     * liveId and targetUid are written unconditionally; taskId is the only optional value.
     */
    public static void pushMessage(LiveProtos.Event event, long liveId, long targetUid, String taskId) {
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder();
        builder.setEvent(event);
        builder.setLiveId(liveId);
        builder.setTargetUid(targetUid);
        if (taskId != null) {
            builder.setTaskId(taskId);
        }
        ProtoTrackUtils.sendTrack(builder.build(), builder.getEvent().name());
    }

    /**
     * id, groupId and taskId are each added only when non-null; level and watchTime go in as
     * given.
     */
    public static void pushMessage(LiveProtos.Event event, long liveId, int level, int watchTime,
                                   String id, String groupId, String taskId) {
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder();
        builder.setEvent(event);
        builder.setLiveId(liveId);
        builder.setLevel(level);
        builder.setWatchTime(watchTime);
        if (id != null) {
            builder.setId(id);
        }
        if (groupId != null) {
            builder.setGroupId(groupId);
        }
        if (taskId != null) {
            builder.setTaskId(taskId);
        }
        ProtoTrackUtils.sendTrack(builder.build(), builder.getEvent().name());
    }

    /**
     * source must be neither null nor LiveProtos.Source.UNRECOGNIZED before it is written: a
     * proto3 enum setter asks the constant for its number, and UNRECOGNIZED throws
     * IllegalArgumentException when asked, so filtering it keeps the call from failing. id is
     * added only when TextUtils.isEmpty says it has content.
     */
    public static void pushLiveEvent(LiveProtos.Event event, String id, LiveProtos.Source source) {
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder().setEvent(event);
        if (source != null && source != LiveProtos.Source.UNRECOGNIZED) {
            builder.setSource(source);
        }
        if (!TextUtils.isEmpty(id)) {
            builder.setId(id);
        }
        sendBuilder(builder);
    }

    /**
     * type is written without a null check, so callers must pass a non-null LiveType or the
     * generated setter throws before sendBuilder runs.
     */
    public static void pushLiveEvent(LiveProtos.Event event, LiveProtos.LiveType type) {
        sendBuilder(LiveProtos.LiveProto.newBuilder().setEvent(event).setLiveType(type));
    }

    /**
     * The three strings are chained straight into their setters, so each must be non-null; an
     * empty string is accepted and written.
     */
    public static void pushLiveEvent(LiveProtos.Event event, String id, String thirdId, String type) {
        sendBuilder(LiveProtos.LiveProto.newBuilder().setEvent(event)
                .setThirdId(thirdId).setId(id).setType(type));
    }

    /**
     * Same chain as the four-argument overload with reason added; reason, like the others, must be
     * non-null.
     */
    public static void pushLiveEvent(LiveProtos.Event event, String id, String thirdId, String type, String reason) {
        sendBuilder(LiveProtos.LiveProto.newBuilder().setEvent(event)
                .setThirdId(thirdId).setId(id).setType(type).setReason(reason));
    }

    /**
     * id must be non-null; liveId and targetUid are primitives written as given.
     */
    public static void pushLiveEvent(LiveProtos.Event event, String id, long liveId, long targetUid) {
        sendBuilder(LiveProtos.LiveProto.newBuilder().setEvent(event)
                .setId(id).setLiveId(liveId).setTargetUid(targetUid));
    }

    /**
     * Adds activityId to the id/liveId/targetUid set; both strings go to their setters unchecked
     * and so must be non-null.
     */
    public static void pushLiveEvent(LiveProtos.Event event, String id, String activityId, long liveId, long targetUid) {
        sendBuilder(LiveProtos.LiveProto.newBuilder().setEvent(event)
                .setId(id).setActivityId(activityId).setLiveId(liveId).setTargetUid(targetUid));
    }

    /**
     * Only the event and the two ids; 0 for either id is written the same way as leaving it unset.
     */
    public static void pushLiveEvent(LiveProtos.Event event, long liveId, long targetUid) {
        sendBuilder(LiveProtos.LiveProto.newBuilder().setEvent(event)
                .setLiveId(liveId).setTargetUid(targetUid));
    }

    public static void pushLiveEvent(LiveProtos.Event event, String id, long targetUid, String type) {
        sendBuilder(LiveProtos.LiveProto.newBuilder().setEvent(event)
                .setId(id).setTargetUid(targetUid).setType(type));
    }


    /**
     * Sends a message holding only the event; singleEvent further down builds the same message.
     */
    public static void pushLiveEvent(LiveProtos.Event event) {
        sendBuilder(LiveProtos.LiveProto.newBuilder().setEvent(event));
    }

    /**
     * Event plus liveId, with no other fields.
     */
    public static void pushLiveEvent(LiveProtos.Event event, long liveId) {
        sendBuilder(LiveProtos.LiveProto.newBuilder().setEvent(event).setLiveId(liveId));
    }

    /**
     * id is set without a check, so a null id throws in the generated setter rather than being
     * skipped.
     */
    public static void pushLiveEvent(LiveProtos.Event event, String id) {
        sendBuilder(LiveProtos.LiveProto.newBuilder().setEvent(event).setId(id));
    }

    /**
     * isTrue is a primitive here, so unlike the boxed pushMessage variants a null cannot reach the
     * setter.
     */
    public static void pushLiveEvent(LiveProtos.Event event, long liveId, long targetUid, boolean isTrue) {
        sendBuilder(LiveProtos.LiveProto.newBuilder().setEvent(event)
                .setLiveId(liveId).setTargetUid(targetUid).setIsTrue(isTrue));
    }

    /**
     * cardTypeId is an int written unconditionally next to the room and user ids.
     */
    public static void pushLiveEvent(LiveProtos.Event event, long liveId, long targetUid, int cardTypeId) {
        sendBuilder(LiveProtos.LiveProto.newBuilder().setEvent(event)
                .setLiveId(liveId).setTargetUid(targetUid).setCardTypeId(cardTypeId));
    }

    /**
     * Both id and type are written unchecked and must be non-null.
     */
    public static void pushLiveEvent(LiveProtos.Event event, String id, String type) {
        sendBuilder(LiveProtos.LiveProto.newBuilder().setEvent(event)
                .setId(id).setType(type));
    }

    /**
     * Fields are set in a different order than in other methods, which has no effect on the built
     * message; type must be non-null.
     */
    public static void pushLiveEventRank(LiveProtos.Event event, long liveId, long targetUid, String type) {
        sendBuilder(LiveProtos.LiveProto.newBuilder().setEvent(event).setTargetUid(targetUid).setLiveId(liveId).setType(type));
    }

    /**
     * name is written without a null check, unlike pushLiveEventWithName just below.
     */
    public static void pushLivePartyListEvent(LiveProtos.Event event, long liveId, long targetUid, String name) {
        sendBuilder(LiveProtos.LiveProto.newBuilder().setEvent(event).setTargetUid(targetUid).setLiveId(liveId).setName(name));
    }

    /**
     * A null name is skipped; an empty one passes the null check and is written.
     */
    public static void pushLiveEventWithName(LiveProtos.Event event, String name) {
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder().setEvent(event);
        if (name != null) builder.setName(name);
        sendBuilder(builder);
    }

    /**
     * level is set before the event; this works because sendBuilder reads the event only after
     * every setter has run.
     */
    public static void pushLiveEventWithLevel(LiveProtos.Event event, int level) {
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder();
        builder.setLevel(level);
        builder.setEvent(event);
        sendBuilder(builder);
    }

    /**
     * Group variant with a numeric targetUid; groupId, id and type go to their setters unchecked
     * and must be non-null.
     */
    public static void pushGroupEvent(LiveProtos.Event event, String id, String groupId, long targetUid, String type) {
        sendBuilder(LiveProtos.LiveProto.newBuilder().setEvent(event)
                .setGroupId(groupId).setId(id).setTargetUid(targetUid).setType(type));
    }

    /**
     * Replaces targetUid with thirdId; all four strings must be non-null.
     */
    public static void pushGroupEvent(LiveProtos.Event event, String id, String groupId, String type, String thirdId) {
        sendBuilder(LiveProtos.LiveProto.newBuilder().setEvent(event)
                .setGroupId(groupId).setId(id).setType(type).setThirdId(thirdId));
    }

    /**
     * Adds reason to the previous overload, again with no null checks on any string.
     */
    public static void pushGroupEvent(LiveProtos.Event event, String id, String groupId, String type, String thirdId, String reason) {
        sendBuilder(LiveProtos.LiveProto.newBuilder().setEvent(event)
                .setGroupId(groupId).setId(id).setType(type).setThirdId(thirdId).setReason(reason));
    }

    /**
     * type and mode are both written unchecked; each must be non-null.
     */
    public static void pushLiveClickEvent(LiveProtos.Event event, long liveId, long targetUid, String type, String mode) {
        sendBuilder(LiveProtos.LiveProto.newBuilder().setEvent(event)
                .setLiveId(liveId).setTargetUid(targetUid).setType(type).setMode(mode));
    }

    /**
     * Carries the same fields as pushLiveFollowRecommendEvent; the two differ only in the event
     * the caller passes.
     */
    public static void pushLiveExitFollowEvent(LiveProtos.Event event, long liveId, long targetUid) {
        sendBuilder(LiveProtos.LiveProto.newBuilder().setEvent(event).setTargetUid(targetUid).setLiveId(liveId));
    }

    /**
     * Field set identical to pushLiveExitFollowEvent.
     */
    public static void pushLiveFollowRecommendEvent(LiveProtos.Event event, long liveId, long targetUid) {
        sendBuilder(LiveProtos.LiveProto.newBuilder().setEvent(event).setTargetUid(targetUid).setLiveId(liveId));
    }

    /**
     * TextUtils.isEmpty is true for null and for zero length, so type is added only when it has
     * content.
     */
    public static void pushLiveFollowEvent(LiveProtos.Event event, String type) {
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder();
        builder.setEvent(event);
        if (!TextUtils.isEmpty(type))
            builder.setType(type);
        sendBuilder(builder);
    }

    /**
     * type is set before the event and without a check, so it must be non-null.
     */
    public static void pushLiveModelEvent(LiveProtos.Event event, String type) {
        sendBuilder(LiveProtos.LiveProto.newBuilder().setType(type).setEvent(event));
    }

    /**
     * Only the house id accompanies the event.
     */
    public static void pushLiveHouse(LiveProtos.Event event, long houseId) {
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder().setEvent(event);
        builder.setHouseId(houseId);
        sendBuilder(builder);
    }

    /**
     * type is written unchecked; note the parameter order houseId, targetUid, liveId, which
     * pushLiveHouseTask below reorders.
     */
    public static void pushLiveHouse(LiveProtos.Event event, long houseId, long targetUid, long liveId, String type) {
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder().setEvent(event);
        builder.setHouseId(houseId);
        builder.setTargetUid(targetUid);
        builder.setLiveId(liveId);
        builder.setType(type);
        sendBuilder(builder);
    }

    /**
     * from is written without a check and must be non-null.
     */
    public static void pushLiveHouse(LiveProtos.Event event, long houseId, long targetUid, String from) {
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder().setEvent(event);
        builder.setHouseId(houseId);
        builder.setTargetUid(targetUid);
        builder.setFrom(from);
        sendBuilder(builder);
    }

    /**
     * Parameter order here is houseId, liveId, targetUid, unlike the five-argument String overload
     * above; the LiveType is skipped when null.
     */
    public static void pushLiveHouse(LiveProtos.Event event, long houseId, long liveId, long targetUid, LiveProtos.LiveType type) {
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder().setEvent(event);
        builder.setHouseId(houseId);
        builder.setLiveId(liveId);
        builder.setTargetUid(targetUid);
        if (type != null) {
            builder.setLiveType(type);
        }
        sendBuilder(builder);
    }

    /**
     * Builds the same fields as pushLiveHouse(event, houseId, targetUid, liveId, type), but takes
     * type as the second argument; swapping the two methods needs the arguments reordered.
     */
    public static void pushLiveHouseTask(LiveProtos.Event event, String type, long houseId, long targetUid, long liveId) {
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder().setEvent(event);
        builder.setHouseId(houseId);
        builder.setTargetUid(targetUid);
        builder.setLiveId(liveId);
        builder.setType(type);
        sendBuilder(builder);
    }

    /**
     * isOpen is a primitive written on every call, so false is sent explicitly as the state.
     */
    public static void pushLiveMirrorEvent(LiveProtos.Event event, long liveId, long targetUid, boolean isOpen) {
        sendBuilder(LiveProtos.LiveProto.newBuilder().setEvent(event).setLiveId(liveId).setTargetUid(targetUid).setIsOpen(isOpen));
    }

    /**
     * Event, liveId and targetUid are chained on one line; only source is optional and skipped
     * when null.
     */
    public static void pushReservation(LiveProtos.Event event, long liveId, long targetUid, LiveProtos.Source source) {
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder();
        builder.setEvent(event).setLiveId(liveId).setTargetUid(targetUid);
        if (source != null) {
            builder.setSource(source);
        }
        sendBuilder(builder);
    }

    /**
     * Sends inline through sendTrack rather than sendBuilder; the result is the same
     * build-and-send step.
     */
    public static void pushNotInterestedMessage(LiveProtos.Event event, String name) {
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder();
        builder.setEvent(event);
        if (name != null) {
            builder.setName(name);
        }
        ProtoTrackUtils.sendTrack(builder.build(), builder.getEvent().name());
    }

    /**
     * activityId must be non-null because it reaches its setter unchecked.
     */
    public static void pushLiveActivityEvent(LiveProtos.Event event, String activityId, long liveId, long targetUid) {
        sendBuilder(LiveProtos.LiveProto.newBuilder().setEvent(event)
                .setActivityId(activityId).setLiveId(liveId).setTargetUid(targetUid));
    }

    /**
     * Same builder logic as pushMoreBtnClick; the two are told apart only by the event the caller
     * passes.
     */
    public static void pushFeedClick(LiveProtos.Event event, long liveId, long targetUid, String type) {
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder();
        builder.setEvent(event);
        builder.setLiveId(liveId);
        builder.setTargetUid(targetUid);
        if (type != null) {
            builder.setType(type);
        }
        ProtoTrackUtils.sendTrack(builder.build(), builder.getEvent().name());
    }

    /**
     * Identical field handling to pushFeedClick: type is skipped only when null.
     */
    public static void pushMoreBtnClick(LiveProtos.Event event, long liveId, long targetUid, String type) {
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder();
        builder.setEvent(event);
        builder.setLiveId(liveId);
        builder.setTargetUid(targetUid);
        if (type != null) {
            builder.setType(type);
        }
        ProtoTrackUtils.sendTrack(builder.build(), builder.getEvent().name());
    }

    /**
     * name goes into the name field when non-null; empty strings are written.
     */
    public static void pushBtnName(LiveProtos.Event event, long liveId, long targetUid, String name) {
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder();
        builder.setEvent(event);
        builder.setLiveId(liveId);
        builder.setTargetUid(targetUid);
        if (name != null) {
            builder.setName(name);
        }
        ProtoTrackUtils.sendTrack(builder.build(), builder.getEvent().name());
    }

    /**
     * Same string-uid parsing as the four-argument overload above, without a LiveType.
     */
    public static void pushMessage(LiveProtos.Event event, String targetUid, long liveId) {
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder();
        builder.setEvent(event);
        if (!StringUtils.isEmpty(targetUid)) {
            builder.setTargetUid(StringUtils.StringToLong(targetUid, 0));
        }
        builder.setLiveId(liveId);
        sendBuilder(builder);
    }

    /**
     * source is the only optional field; the ids are written unconditionally.
     */
    public static void pushPrivateMessage(LiveProtos.Event event, long liveId, long targetUid, LiveProtos.Source source) {
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder();
        builder.setEvent(event);
        builder.setLiveId(liveId);
        builder.setTargetUid(targetUid);
        if (source != null) {
            builder.setSource(source);
        }
        ProtoTrackUtils.sendTrack(builder.build(), builder.getEvent().name());
    }

    /**
     * Takes the room id from LiveRoomInfoManager instead of an argument. liveId starts at 0 and is
     * replaced only when getLiveRoomData returns non-null, so a missing room sends liveId 0.
     * getLiveRoomData is called twice, once for the check and once for the read.
     */
    public static void pushEventAndLid(LiveProtos.Event event) {
        long liveId = 0;
        if (LiveRoomInfoManager.getLiveRoomData() != null) {
            liveId = LiveRoomInfoManager.getLiveRoomData().lid;
        }
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder();
        builder.setLiveId(liveId);
        builder.setEvent(event);
        sendBuilder(builder);
    }

    /**
     * Reads the room id and the anchor uid from LiveRoomInfoManager; getAnchorInfo() is
     * dereferenced directly, so it must return non-null when this runs. The anchor uid string is
     * converted with StringToLong with 0 as the second argument. giftId goes into the giftIdStr
     * field only when it has content.
     */
    public static void pushEventWithLuckGift(LiveProtos.Event event, String giftId) {
        long liveId = LiveRoomInfoManager.getInstance().getLid();
        long liveUid = StringUtils.StringToLong(LiveRoomInfoManager.getAnchorInfo().uid, 0);
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder().setEvent(event).setLiveId(liveId).setTargetUid(liveUid);
        if (!TextUtils.isEmpty(giftId)) {
            builder.setGiftIdStr(giftId);
        }
        sendBuilder(builder);
    }

    /**
     * A null type is skipped; an empty one is written.
     */
    public static void pushEventWithType(LiveProtos.Event event, String type) {
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder().setEvent(event);
        if (type != null) {
            builder.setType(type);
        }
        sendBuilder(builder);
    }

    /**
     * id and taskId must be non-null; num is a long stored directly.
     */
    public static void pushFamilyTaskEvent(LiveProtos.Event event, String id, long num, String taskId) {
        sendBuilder(LiveProtos.LiveProto.newBuilder().setEvent(event).setId(id).setNum(num).setTaskId(taskId));
    }

    /**
     * The event is fixed rather than passed in, and count goes into the count field; room id and
     * anchor uid come from LiveRoomInfoManager as in pushEventWithLuckGift, with the same need for
     * non-null anchor info.
     */
    public static void pushGiftBeans(long count) {
        long liveId = LiveRoomInfoManager.getInstance().getLid();
        long liveUid = StringUtils.StringToLong(LiveRoomInfoManager.getAnchorInfo().uid, 0);
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder();
        builder.setTargetUid(liveUid);
        builder.setCount(count);
        builder.setLiveId(liveId);
        builder.setEvent(LiveProtos.Event.LIVE_GIFT_PAGE_WANDOU_CLICK);
        sendBuilder(builder);
    }

    /**
     * Event with room id and target uid only.
     */
    public static void pushSkipLevelGuide(LiveProtos.Event event, long liveId, long targetUid) {
        sendBuilder(LiveProtos.LiveProto.newBuilder().setEvent(event).setLiveId(liveId).setTargetUid(targetUid));
    }

    /**
     * from is written unchecked and must be non-null.
     */
    public static void pushSpinachBuy(LiveProtos.Event event, long liveId, long targetUid, String from) {
        sendBuilder(LiveProtos.LiveProto.newBuilder().setEvent(event).setLiveId(liveId).setTargetUid(targetUid).setFrom(from));
    }

    /**
     * Takes the event as the last argument, unlike most methods here, which take it first.
     */
    public static void pushLidTargetId(long liveId, long targetUid, LiveProtos.Event event) {
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder();
        builder.setTargetUid(targetUid);
        builder.setLiveId(liveId);
        builder.setEvent(event);
        sendBuilder(builder);
    }

    /**
     * giftId is stored in the id field; a null or empty giftId becomes "" so the string setter
     * never receives null.
     */
    public static void pushLidTargetIdGiftId(long liveId, long targetUid, String giftId, LiveProtos.Event event) {
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder();
        builder.setTargetUid(targetUid);
        builder.setLiveId(liveId);
        builder.setId(TextUtils.isEmpty(giftId) ? "" : giftId);
        builder.setEvent(event);
        sendBuilder(builder);
    }

    /**
     * type is normalised the same way as giftId above. maskId is a long turned into its decimal
     * string through concatenation, so 305 becomes "305" and -1 becomes "-1".
     */
    public static void pushLidTargetIdType(long liveId, long targetUid, String type, LiveProtos.Event event, long maskId) {
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder();
        builder.setTargetUid(targetUid);
        builder.setLiveId(liveId);
        builder.setType(TextUtils.isEmpty(type) ? "" : type);
        builder.setEvent(event);
        builder.setMaskId(maskId + "");
        sendBuilder(builder);
    }

    /**
     * Same as the overload above with isTrue added.
     */
    public static void pushLidTargetIdType(long liveId, long targetUid, String type, LiveProtos.Event event, long maskId, boolean isTrue) {
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder();
        builder.setTargetUid(targetUid);
        builder.setLiveId(liveId);
        builder.setType(TextUtils.isEmpty(type) ? "" : type);
        builder.setEvent(event);
        builder.setMaskId(maskId + "");
        builder.setIsTrue(isTrue);
        sendBuilder(builder);
    }

    /**
     * The event is fixed; fId and source are both written unchecked, so neither may be null.
     */
    public static void pushCreateRallyCall(String fId, LiveProtos.Source source) {
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder();
        builder.setEvent(LiveProtos.Event.FAMILY_RELEASE_RALLY_ENTRANCE_CLICK)
                .setId(fId)
                .setSource(source);
        sendBuilder(builder);
    }

    /**
     * idx goes into level, effectId into id and show into isOpen. style picks the type string: 1
     * gives "info_bar", 2 gives "data_card", and any other value, for example 0 or 3, leaves type
     * unset.
     */
    public static void pushHostCoverDressClick(LiveProtos.Event event, int idx, String effectId, boolean show, int style) {
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder();
        builder.setLevel(idx);
        builder.setId(effectId);
        builder.setIsOpen(show);
        builder.setEvent(event);
        if (style == 1) {
            builder.setType("info_bar");
        } else if (style == 2) {
            builder.setType("data_card");
        }
        sendBuilder(builder);
    }

    /**
     * The numeric fId is turned into a string through concatenation, so 42 is sent as id "42".
     */
    public static void clickFamilyEvent(LiveProtos.Event event, long fId) {
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder();
        builder.setEvent(event);
        builder.setId(fId + "");
        sendBuilder(builder);
    }

    /**
     * As the two-argument overload, plus name, which must be non-null.
     */
    public static void clickFamilyEvent(LiveProtos.Event event, long fId, String name) {
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder();
        builder.setEvent(event);
        builder.setId(fId + "");
        builder.setName(name);
        sendBuilder(builder);
    }

    /**
     * Fixed event; fId and mode must be non-null.
     */
    public static void pushRallyCallSetting(String fId, String mode) {
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder();
        builder.setEvent(LiveProtos.Event.FAMILY_RALLY_RELEASE_PERMISSION_SIGN)
                .setId(fId)
                .setMode(mode);
        sendBuilder(builder);
    }

    /**
     * status is written without a null check, so callers must pass a constant.
     */
    public static void pushFanClub(long lid, long targetUid, LiveProtos.Status status, LiveProtos.Event event) {
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder();
        builder.setTargetUid(targetUid);
        builder.setLiveId(lid);
        builder.setEvent(event);
        builder.setStatus(status);
        sendBuilder(builder);
    }

    /**
     * from must be non-null; the event is taken as the last argument.
     */
    public static void pushFanClubSendGiftBtnClick(long lid, long targetUid, String from, LiveProtos.Event event) {
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder();
        builder.setTargetUid(targetUid);
        builder.setLiveId(lid);
        builder.setEvent(event);
        builder.setFrom(from);
        sendBuilder(builder);
    }

    /**
     * Fixed event; id must be non-null, while type is added only when it has content.
     */
    public static void pushHostCoverDialogClick(int level, String id, String type) {
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder();
        builder.setEvent(LiveProtos.Event.LIVE_LEVEL_PAGE_SKIN_POP_REPLACE_CLICK);
        builder.setLevel(level);
        builder.setId(id);
        if (!TextUtils.isEmpty(type)) {
            builder.setType(type);
        }
        sendBuilder(builder);
    }

    /**
     * Same as the click variant without level; id must be non-null.
     */
    public static void pushHostCoverDialogShow(String id, String type) {
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder();
        builder.setEvent(LiveProtos.Event.LIVE_LEVEL_PAGE_SKIN_POP_SHOW);
        builder.setId(id);
        if (!TextUtils.isEmpty(type)) {
            builder.setType(type);
        }
        sendBuilder(builder);
    }

    /**
     * Event, room id and target uid only.
     */
    public static void pushLivePayGuide(LiveProtos.Event event, long liveId, long targetUid) {
        sendBuilder(LiveProtos.LiveProto.newBuilder().setEvent(event).setLiveId(liveId).setTargetUid(targetUid));
    }

    /**
     * Only null is filtered here, unlike the three-argument pushLiveEvent with a source.
     */
    public static void pushLiveEvent(LiveProtos.Event event, LiveProtos.Source source) {
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder().setEvent(event);
        if (source != null) {
            builder.setSource(source);
        }
        sendBuilder(builder);
    }

    /**
     * The gift id is stored in the generic id field and must be non-null.
     */
    public static void pushBlindBoxStarGet(LiveProtos.Event event, long liveId, long targetUid, String giftId) {
        sendBuilder(LiveProtos.LiveProto.newBuilder().setEvent(event).setLiveId(liveId).setTargetUid(targetUid).setId(giftId));
    }

    /**
     * 点击惊喜盲盒
     */
    public static void pushScrawlBlindBox(long liveId, long targetUid, int num, String giftId, int count, float discount) {
        // num, count and discount are written unconditionally; giftId lands in id only when
        // TextUtils.isEmpty says it has content.
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder();
        builder.setEvent(LiveProtos.Event.LIVE_GRAFFITI_BLIND_BOX_CLICK);
        builder.setLiveId(liveId);
        builder.setTargetUid(targetUid);
        builder.setNum(num);
        if (!TextUtils.isEmpty(giftId)) {
            builder.setId(giftId);
        }
        builder.setCount(count);
        builder.setDiscount(discount);
        sendBuilder(builder);
    }

    /**
     * 惊喜盲盒发送礼物
     */
    public static void SendScrawlBlind(long liveId, long targetUid, int num, String giftId, int count, float discount, boolean isSuccess) {
        // Same fields as the click variant with isSuccess added to report the send result.
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder();
        builder.setEvent(LiveProtos.Event.LIVE_GRAFFITI_BLIND_BOX_SEND);
        builder.setLiveId(liveId);
        builder.setTargetUid(targetUid);
        builder.setNum(num);
        if (!TextUtils.isEmpty(giftId)) {
            builder.setId(giftId);
        }
        builder.setCount(count);
        builder.setDiscount(discount);
        builder.setIsSuccess(isSuccess);
        sendBuilder(builder);
    }

    /**
     * Room id is read from LiveRoomInfoManager and defaults to 0 when no room data exists;
     * isMysend is stored in the isTrue field.
     */
    public static void pushMorePeopleGiftHeaderClick(long targetUid, boolean isMysend) {
        long liveId = 0;
        if (LiveRoomInfoManager.getLiveRoomData() != null) {
            liveId = LiveRoomInfoManager.getLiveRoomData().lid;
        }
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder();
        builder.setEvent(LiveProtos.Event.MULIT_LIVE_GIFT_AVATAR_CLICK);
        builder.setLiveId(liveId);
        builder.setTargetUid(targetUid);
        builder.setIsTrue(isMysend);
        sendBuilder(builder);
    }

    /**
     * triggerConditions reaches its setter unchecked and must be non-null.
     */
    public static void pushLiveExitRemindDlgEvent(LiveProtos.Event event, long liveId, LiveProtos.TriggerConditions triggerConditions) {
        sendBuilder(LiveProtos.LiveProto.newBuilder().setEvent(event).setLiveId(liveId).setTriggerConditions(triggerConditions));
    }

    /**
     * from is added only when it has content; otherwise the message carries only the fixed event.
     */
    public static void pushMoneyToBeansShow(String from) {
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder();
        builder.setEvent(LiveProtos.Event.EXCHANGE_BEAN_GUIDE_POP_SHOW);
        if (!TextUtils.isEmpty(from)) {
            builder.setFrom(from);
        }
        sendBuilder(builder);
    }

    /**
     * The int evencode is widened to long and stored in num.
     */
    public static void pushFollowRecommendEvent(LiveProtos.Event event, long liveId, long targetUid, int evencode) {
        sendBuilder(LiveProtos.LiveProto.newBuilder().setEvent(event).setLiveId(liveId).setTargetUid(targetUid).setNum(evencode));
    }

    /**
     * Four-argument group variant with no thirdId or uid; all strings must be non-null.
     */
    public static void pushGroupEvent(LiveProtos.Event event, String id, String groupId, String type) {
        sendBuilder(LiveProtos.LiveProto.newBuilder().setEvent(event)
                .setGroupId(groupId).setId(id).setType(type));
    }

    /**
     * Same shape as the string-uid overloads but takes targetUid as a long, so no conversion is
     * needed; type is skipped when null.
     */
    public static void pushMessage(LiveProtos.Event event, long liveId, long targetUid, LiveProtos.LiveType type) {
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder();
        if (builder == null) {
            return;
        }
        builder.setEvent(event);
        builder.setLiveId(liveId);
        builder.setTargetUid(targetUid);
        if (type != null) builder.setLiveType(type);
        ProtoTrackUtils.sendTrack(builder.build(), builder.getEvent().name());
    }

    /**
     * Network figures are stored as decimal strings via String.valueOf; an rtt of 45 becomes "45"
     * and a negative value keeps its sign, such as "-1".
     */
    public static void pushPauseTimeAnchor(int rtt, int fps, int bitRate, int upLoss) {
        LiveProtos.LiveProto.Builder builder = eventBuilder(LiveProtos.Event.LIVE_PAUSE_TIME_ANCHOR);
        builder.setRtt(String.valueOf(rtt));
        builder.setFps(String.valueOf(fps));
        builder.setBitRate(String.valueOf(bitRate));
        builder.setUpLoss(String.valueOf(upLoss));
        sendBuilder(builder);
    }

    /**
     * isAnchor is stored in the isFirst field next to the pause and watch times.
     */
    public static void pushPauseTimeOnce(int pauseTime, int watchTime, boolean isAnchor) {
        LiveProtos.LiveProto.Builder builder = eventBuilder(LiveProtos.Event.LIVE_PAUSE_TIME_ONCE);
        builder.setPauseTime(pauseTime);
        builder.setWatchTime(watchTime);
        builder.setIsFirst(isAnchor);
        sendBuilder(builder);
    }

    /**
     * loadTime is stored in watchTime and loadCount in num, reusing the pause-time field layout.
     */
    public static void pushPauseTimeTotal(int pauseTotal, int loadTime, long loadCount) {
        LiveProtos.LiveProto.Builder builder = eventBuilder(LiveProtos.Event.LIVE_PAUSE_TIME_TOTAL);
        builder.setPauseTime(pauseTotal);
        builder.setWatchTime(loadTime);
        builder.setNum(loadCount);
        sendBuilder(builder);
    }

    /**
     * Payment result overload of pushClick: orderId and thirdId are each skipped when
     * StringUtils.isEmpty reports them empty, and payResult when null.
     */
    public static void pushClick(LiveProtos.Event event, String orderId, String thirdId, LiveProtos.PayResult payResult) {
        LiveProtos.LiveProto.Builder builder = eventBuilder(event);
        if (!StringUtils.isEmpty(orderId)) {
            builder.setOrderId(orderId);
        }
        if (!StringUtils.isEmpty(thirdId)) {
            builder.setThirdId(thirdId);
        }
        if (payResult != null) {
            builder.setPayResult(payResult);
        }
        sendBuilder(builder);
    }

    /**
     * storeId is written to thirdId, errorCode to thirdCode and errorMessage to thirdError; each
     * is skipped when empty, so a success call can leave all three error fields unset.
     */
    public static void pushClick(LiveProtos.Event event, String orderId, String storeId, LiveProtos.PayResult payResult, String errorCode, String errorMessage) {
        LiveProtos.LiveProto.Builder builder = eventBuilder(event);
        if (!StringUtils.isEmpty(orderId)) {
            builder.setOrderId(orderId);
        }
        if (!StringUtils.isEmpty(storeId)) {
            builder.setThirdId(storeId);
        }
        if (payResult != null) {
            builder.setPayResult(payResult);
        }
        if (!StringUtils.isEmpty(errorCode)) {
            builder.setThirdCode(errorCode);
        }
        if (!StringUtils.isEmpty(errorMessage)) {
            builder.setThirdError(errorMessage);
        }
        sendBuilder(builder);
    }

    /**
     * 缩略卡片点击
     */
    public static void sendUserCardClickEvent(String id, long targetUid, long liveId, String eventCode, boolean isLongClick, LiveProtos.Status status) {
        // A null id or status ends the call without sending. An empty id passes this check but is
        // then skipped by the TextUtils.isEmpty test below, so the message goes out without an id.
        if (id == null || status == null) {
            return;
        }
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder()
                .setEvent(LiveProtos.Event.LIVE_TINY_PROFILE_CLICK);
        if (!TextUtils.isEmpty(id)) {
            builder.setId(id);
        }
        builder.setTargetUid(targetUid);
        builder.setLiveId(liveId);
        if (!TextUtils.isEmpty(eventCode)) {
            builder.setName(eventCode);
        }
        builder.setIsFirst(isLongClick);
        builder.setStatus(status);
        sendBuilder(builder);
    }

    /**
     * 缩略卡片展示
     */
    public static void sendUserCardShowEvent(String id, long targetUid, long liveId, String eventCode, boolean isLongClick, boolean isGroup, boolean isFamily, LiveProtos.Status status, boolean isSuperAdmin, String superAdminUid, boolean isFans, boolean toolCardShow) {
        // Same null gate as the click event. Fields are reused: isLongClick goes to isFirst,
        // isSuperAdmin to isTrue, superAdminUid to type, isFans to isOpen and toolCardShow to
        // isSuccess.
        if (id == null || status == null) {
            return;
        }
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder()
                .setEvent(LiveProtos.Event.LIVE_TINY_PROFILE_SHOW);
        if (!TextUtils.isEmpty(id)) {
            builder.setId(id);
        }
        builder.setTargetUid(targetUid);
        builder.setLiveId(liveId);
        if (!TextUtils.isEmpty(eventCode)) {
            builder.setName(eventCode);
        }
        builder.setIsFirst(isLongClick);
        builder.setStatus(status);
        builder.setIsGroup(isGroup);
        builder.setIsFamily(isFamily);
        builder.setIsTrue(isSuperAdmin);
        if (!TextUtils.isEmpty(superAdminUid)) {
            builder.setType(superAdminUid);
        }
        builder.setIsOpen(isFans);
        builder.setIsSuccess(toolCardShow);
        sendBuilder(builder);
    }

    /**
     * portrait is stored in isOpen; type must be non-null because it is written unchecked.
     */
    public static void startLive(boolean portrait, String type) {
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder();
        builder.setIsOpen(portrait);
        builder.setType(type);
        builder.setEvent(LiveProtos.Event.LIVE_OPEN_READY_PAGE_OPEN_CLICK);
        sendBuilder(builder);
    }

    /**
     * The privilege string goes into id only when it has content.
     */
    public static void clickEvent(String privilege, long liveId, long targetUid) {
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder().setEvent(LiveProtos.Event.LIVE_RANK_ENTRANCE_CLICK).setLiveId(liveId).setTargetUid(targetUid);
        if (!TextUtils.isEmpty(privilege)) {
            builder.setId(privilege);
        }
        sendBuilder(builder);
    }

    /**
     * Room id and anchor uid come from LiveRoomInfoManager, which needs non-null anchor info; url
     * is optional.
     */
    public static void clickGiftActiveBtn(String url) {
        long liveId = LiveRoomInfoManager.getInstance().getLid();
        long liveUid = StringUtils.StringToLong(LiveRoomInfoManager.getAnchorInfo().uid, 0);
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder().setEvent(LiveProtos.Event.LIVE_ACTIVITY_PAGE_ENTER_CLICK).setLiveId(liveId).setTargetUid(liveUid);
        if (!TextUtils.isEmpty(url)) {
            builder.setUrl(url);
        }
        sendBuilder(builder);
    }

    /**
     * Same event family as clickGiftActiveBtn but takes the ids from the caller.
     */
    public static void clickGiftTabBtn(long liveId, long targetUid, String url) {
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder().setEvent(LiveProtos.Event.LIVE_ACTIVITY_TAB_CLICK);
        builder.setLiveId(liveId);
        builder.setTargetUid(targetUid);
        if (!TextUtils.isEmpty(url)) {
            builder.setUrl(url);
        }
        sendBuilder(builder);
    }

    /**
     * Fixed event with the caller's room and target ids.
     */
    public static void clickMyPropBagBtn(long liveId, long targetUid) {
        sendBuilder(LiveProtos.LiveProto.newBuilder().setEvent(LiveProtos.Event.LIVE_BAG_ENTER_CLICK).setLiveId(liveId).setTargetUid(targetUid));
    }

    /**
     * isOpen picks between the open and close events instead of being stored. The string uid is
     * converted with StringToLong with 0 as the second argument, with no emptiness test first.
     */
    public static void coverListClick(long liveId, String targetUid, boolean isOpen) {
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder();
        builder.setEvent(isOpen ? LiveProtos.Event.LIVE_RIGHT_LIST_OPEN_CLICK : LiveProtos.Event.LIVE_RIGHT_LIST_CLOSE_CLICK);
        builder.setLiveId(liveId);
        builder.setTargetUid(StringUtils.StringToLong(targetUid, 0));
        sendBuilder(builder);
    }

    /**
     * Fixed event; both ids written as given.
     */
    public static void goFollowClick(long targetUid, long liveId) {
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder();
        builder.setEvent(LiveProtos.Event.LIVE_GO_FOLLOW_CLICK);
        builder.setLiveId(liveId);
        builder.setTargetUid(targetUid);
        sendBuilder(builder);
    }

    /**
     * id is added only when non-null.
     */
    public static void onCancelRevokeClick(long targetUid, long liveId, String id) {
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder();
        builder.setEvent(LiveProtos.Event.LIVE_REVOKE_CLICK);
        builder.setLiveId(liveId);
        if (id != null) {
            builder.setId(id);
        }
        builder.setTargetUid(targetUid);
        sendBuilder(builder);
    }

    /**
     * type is written unchecked, so it must be non-null; ids come from LiveRoomInfoManager.
     */
    public static void onlyFansEnterIn(LiveProtos.LiveType type) {
        long liveId = LiveRoomInfoManager.getInstance().getLid();
        long liveUid = StringUtils.StringToLong(LiveRoomInfoManager.getAnchorInfo().uid, 0);
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder();
        builder.setTargetUid(liveUid);
        builder.setLiveId(liveId);
        builder.setLiveType(type);
        builder.setEvent(LiveProtos.Event.LIVE_ONLYFANS_ENTER);
        sendBuilder(builder);
    }

    /**
     * isAnchor picks the anchor or user event. arenaStatus maps 1 to PRE, 3 to ING, 5 to END and 7
     * to REST; any other value, such as 2 or 0, leaves status unset.
     */
    public static void pkFamilyActiveClick(boolean isAnchor, long liveId, String targetUid, int arenaStatus) {
        long targetId = StringUtils.StringToLong(targetUid, 0);
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder();
        builder.setEvent(isAnchor ? LiveProtos.Event.LIVE_ANCHOR_CHALLENGE_ARENA_ENTER_CLICK
                : LiveProtos.Event.LIVE_USER_CHALLENGE_ARENA_ENTER_CLICK);
        builder.setLiveId(liveId);
        builder.setTargetUid(targetId);
        if (arenaStatus == 1) {
            builder.setStatus(LiveProtos.Status.CHALLENGE_ARENA_PRE);
        } else if (arenaStatus == 3) {
            builder.setStatus(LiveProtos.Status.CHALLENGE_ARENA_ING);
        } else if (arenaStatus == 5) {
            builder.setStatus(LiveProtos.Status.CHALLENGE_ARENA_END);
        } else if (arenaStatus == 7) {
            builder.setStatus(LiveProtos.Status.CHALLENGE_ARENA_REST);
        }
        sendBuilder(builder);
    }

    /**
     * Builds the same fields as groupLiveUserSetMicClick; only the caller's event tells them
     * apart.
     */
    public static void groupLiveAnchorSetMicClick(long liveId, long targetUid, LiveProtos.Event event) {
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder();
        builder.setEvent(event);
        builder.setLiveId(liveId);
        builder.setTargetUid(targetUid);
        sendBuilder(builder);
    }

    /**
     * Identical to groupLiveAnchorSetMicClick.
     */
    public static void groupLiveUserSetMicClick(long liveId, long targetUid, LiveProtos.Event event) {
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder();
        builder.setEvent(event);
        builder.setLiveId(liveId);
        builder.setTargetUid(targetUid);
        sendBuilder(builder);
    }

    /**
     * Carries no target uid, unlike the user variant below.
     */
    public static void groupLiveAnchorActiveClick(long liveId, LiveProtos.Event event) {
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder();
        builder.setEvent(event);
        builder.setLiveId(liveId);
        sendBuilder(builder);
    }

    /**
     * Same fields as the mic click methods above.
     */
    public static void groupLiveUserActiveClick(long liveId, long targetUid, LiveProtos.Event event) {
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder();
        builder.setEvent(event);
        builder.setLiveId(liveId);
        builder.setTargetUid(targetUid);
        sendBuilder(builder);
    }


    /**
     * Fixed invite event with room and target ids.
     */
    public static void groupLiveAnchorInviteCard(long liveId, long targetUid) {
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder();
        builder.setEvent(LiveProtos.Event.MORE_LIVE_PROFILE_INVITE_CLICK);
        builder.setLiveId(liveId);
        builder.setTargetUid(targetUid);
        sendBuilder(builder);
    }

    /**
     * Fixed settings event with only the room id.
     */
    public static void groupLiveAnchorSettingClick(long liveId) {
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder();
        builder.setEvent(LiveProtos.Event.MORE_LIVE_SETTINGS_PARTY_CLICK);
        builder.setLiveId(liveId);
        sendBuilder(builder);
    }

    /**
     * isHost is stored in level and targetUid in num; type goes to the mode field when it has
     * content.
     */
    public static void groupLiveEndClick(long liveId, int isHost, long targetUid, String type) {
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder();
        builder.setEvent(LiveProtos.Event.MORE_LIVE_END_CLICK);
        builder.setLiveId(liveId);
        builder.setLevel(isHost);
        builder.setNum(targetUid);
        if (!TextUtils.isEmpty(type)) {
            builder.setMode(type);
        }
        sendBuilder(builder);
    }

    /**
     * mode is optional and num is written unconditionally.
     */
    public static void groupLiveAnchorSettingModeClick(long liveId, String mode, int num) {
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder();
        builder.setEvent(LiveProtos.Event.MORE_LIVE_SETTINGS_SAVE_CLICK);
        builder.setLiveId(liveId);
        if (!TextUtils.isEmpty(mode)) {
            builder.setMode(mode);
        }
        builder.setNum(num);
        sendBuilder(builder);
    }

    /**
     * Fixed party event with level.
     */
    public static void groupLiveStartClick(long liveId, int level) {
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder();
        builder.setEvent(LiveProtos.Event.MORE_LIVE_PARTY_CLICK);
        builder.setLiveId(liveId);
        builder.setLevel(level);
        sendBuilder(builder);
    }

    /**
     * type is stored in the mode field when it has content.
     */
    public static void groupLiveStartDialogClick(long liveId, int level, String type) {
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder();
        builder.setEvent(LiveProtos.Event.MORE_LIVE_START_CLICK);
        builder.setLiveId(liveId);
        builder.setLevel(level);
        if (!TextUtils.isEmpty(type)) {
            builder.setMode(type);
        }
        sendBuilder(builder);
    }

    /**
     * mode and type are each added only when they have content.
     */
    public static void groupLiveUserApply(long liveId, long targetUid, String mode, String type) {
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder();
        builder.setEvent(LiveProtos.Event.MORE_LIVE_APPLY_UP);
        builder.setLiveId(liveId);
        if (!TextUtils.isEmpty(mode)) {
            builder.setMode(mode);
        }
        if (!TextUtils.isEmpty(type)) {
            builder.setType(type);
        }
        builder.setTargetUid(targetUid);
        sendBuilder(builder);
    }

    /**
     * Fixed revoke event with the two ids.
     */
    public static void groupLiveUserDisApply(long liveId, long targetUid) {
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder();
        builder.setEvent(LiveProtos.Event.MORE_LIVE_REVOKE_APPLY);
        builder.setLiveId(liveId);
        builder.setTargetUid(targetUid);
        sendBuilder(builder);
    }

    /**
     * Event is the last parameter; ids are written as given.
     */
    public static void liveRankEvent(long targetUid, long liveId, LiveProtos.Event event) {
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder();
        builder.setEvent(event);
        builder.setLiveId(liveId);
        builder.setTargetUid(targetUid);
        sendBuilder(builder);
    }

    /**
     * name and type are both written unchecked and must be non-null.
     */
    public static void liveStartNotice(LiveProtos.Event event, long liveId, String name, String type) {
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder();
        builder.setEvent(event);
        builder.setLiveId(liveId);
        builder.setName(name);
        builder.setType(type);
        sendBuilder(builder);
    }

    /**
     * Sends a message holding only the event, the same as pushLiveEvent(event).
     */
    public static void singleEvent(LiveProtos.Event event) {
        sendBuilder(LiveProtos.LiveProto.newBuilder().setEvent(event));
    }

    /**
     * Room id and anchor uid come from LiveRoomInfoManager; getAnchorInfo() must return non-null.
     */
    public static void eventWithLidUid(LiveProtos.Event event) {
        long liveId = LiveRoomInfoManager.getInstance().getLid();
        long liveUid = StringUtils.StringToLong(LiveRoomInfoManager.getAnchorInfo().uid, 0);
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder();
        builder.setTargetUid(liveUid);
        builder.setLiveId(liveId);
        builder.setEvent(event);
        sendBuilder(builder);
    }

    /**
     * from and wishId are normalised from null to "" before writing; liveId defaults to 0 when no
     * room data exists.
     */
    public static void liveWishSuccessPush(String wishId, String from) {
        long liveId = 0;
        if (LiveRoomInfoManager.getLiveRoomData() != null) {
            liveId = LiveRoomInfoManager.getLiveRoomData().lid;
        }
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder();
        builder.setFrom(TextUtils.isEmpty(from) ? "" : from);
        builder.setWishId(TextUtils.isEmpty(wishId) ? "" : wishId);
        builder.setLiveId(liveId);
        builder.setEvent(LiveProtos.Event.WISH_WAIT_FOR_POP_WISH_SUCCESS);
        sendBuilder(builder);
    }

    /**
     * Same room lookup and from normalisation as liveWishSuccessPush, with a caller-chosen event.
     */
    public static void liveWishPush(LiveProtos.Event event, String from) {
        long liveId = 0;
        if (LiveRoomInfoManager.getLiveRoomData() != null) {
            liveId = LiveRoomInfoManager.getLiveRoomData().lid;
        }
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder();
        builder.setFrom(TextUtils.isEmpty(from) ? "" : from);
        builder.setEvent(event);
        builder.setLiveId(liveId);
        sendBuilder(builder);
    }

    /**
     * targetUid is converted with StringToLong with 0 as the second argument without an emptiness
     * test; wishId is normalised to "" when null or empty.
     */
    public static void liveWishPush(LiveProtos.Event event, long liveId, String targetUid, String wishId) {
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder();
        builder.setTargetUid(StringUtils.StringToLong(targetUid, 0));
        builder.setLiveId(liveId);
        builder.setWishId(TextUtils.isEmpty(wishId) ? "" : wishId);
        builder.setEvent(event);
        sendBuilder(builder);
    }

    /**
     * Fixed event with the caller's ids.
     */
    public static void liveWishReWishClick(long liveId, long targetUid) {
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder();
        builder.setTargetUid(targetUid);
        builder.setLiveId(liveId);
        builder.setEvent(LiveProtos.Event.WISH_REACH_POP_AGAIN_CLICK);
        sendBuilder(builder);
    }

    /**
     * from is stored in the type field when it has content.
     */
    public static void pushMultipleTabClick(String from) {
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder();
        builder.setEvent(LiveProtos.Event.LIVE_PK_BATTLE_TAB_CLICK);
        if (!TextUtils.isEmpty(from)) {
            builder.setType(from);
        }
        sendBuilder(builder);
    }

    /**
     * type, groupId and taskId are each added only when they have content.
     */
    public static void pushMultipleDraw(String type, String groupId, String taskId) {
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder();
        builder.setEvent(LiveProtos.Event.LIVE_PK_BATTLE_DRAW);
        if (!TextUtils.isEmpty(type)) {
            builder.setType(type);
        }
        if (!TextUtils.isEmpty(groupId)) {
            builder.setGroupId(groupId);
        }
        if (!TextUtils.isEmpty(taskId)) {
            builder.setTaskId(taskId);
        }
        sendBuilder(builder);
    }

    /**
     * status is stored in id and time in watchTime; groupId and taskId are written unchecked and
     * must be non-null.
     */
    public static void pushMultipleStartBtn(int time, String status, String groupId, String taskId, int level) {
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder();
        builder.setEvent(LiveProtos.Event.LIVE_MULTI_PK_START_CLICK);
        builder.setWatchTime(time);
        builder.setId(status);
        builder.setGroupId(groupId);
        builder.setTaskId(taskId);
        builder.setLevel(level);
        sendBuilder(builder);
    }

    /**
     * groupId and taskId must be non-null; time is stored in watchTime.
     */
    public static void pushMultiplePKComplete(int time, long liveId, String groupId, String taskId, int level) {
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder();
        builder.setEvent(LiveProtos.Event.LIVE_MULTI_PK_START_COMPLETE);
        builder.setWatchTime(time);
        builder.setLiveId(liveId);
        builder.setGroupId(groupId);
        builder.setTaskId(taskId);
        builder.setLevel(level);
        sendBuilder(builder);
    }

    /**
     * level == 1 gives PK_IN_PROGRESS and any other value, for example 0 or 2, gives
     * PK_NOT_STARTED.
     */
    public static void pushMultipleJumpRoom(long liveId, long targetUid, int level) {
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder();
        builder.setLiveId(liveId);
        builder.setTargetUid(targetUid);
        builder.setEvent(LiveProtos.Event.LIVE_MULTI_PK_GOTO_OTHER_LIVE_ROOM);
        builder.setStatus(level == 1 ? LiveProtos.Status.PK_IN_PROGRESS : LiveProtos.Status.PK_NOT_STARTED);
        sendBuilder(builder);
    }

    /**
     * muteStatus == 1 becomes isTrue, time is stored in level, and level picks the status the same
     * way as pushMultipleJumpRoom.
     */
    public static void pushMultipleMute(int muteStatus, long liveId, int time, long targetUid, int level) {
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder();
        builder.setIsTrue(muteStatus == 1);
        builder.setLiveId(liveId);
        builder.setLevel(time);
        builder.setTargetUid(targetUid);
        builder.setEvent(LiveProtos.Event.LIVE_MULTI_PK_MIC_CLICK);
        builder.setStatus(level == 1 ? LiveProtos.Status.PK_IN_PROGRESS : LiveProtos.Status.PK_NOT_STARTED);
        sendBuilder(builder);
    }

    /**
     * status goes to groupId when it has content, level becomes the taskId string ("" + 3 gives
     * "3"), targetUid is cast to int for watchTime and keeps only its low 32 bits (4294967297
     * becomes 1), time == 1 becomes isTrue, and level2 == 1 selects PK_IN_PROGRESS.
     */
    public static void pushMultipleClose(LiveProtos.Event event, String status, long liveId, int level, long targetUid, int time, int level2) {
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder();
        if (!TextUtils.isEmpty(status))
            builder.setGroupId(status);
        builder.setLiveId(liveId);
        builder.setTaskId("" + level);
        builder.setWatchTime((int) targetUid);
        builder.setIsTrue(time == 1);
        builder.setEvent(event);
        builder.setStatus(level2 == 1 ? LiveProtos.Status.PK_IN_PROGRESS : LiveProtos.Status.PK_NOT_STARTED);
        sendBuilder(builder);
    }

    /**
     * Show counterpart of clickEvent: id is added only when it has content.
     */
    public static void showEventExposure(String id, long liveId, long targetUid) {
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder().setEvent(LiveProtos.Event.LIVE_RANK_ENTRANCE_SHOW).setLiveId(liveId).setTargetUid(targetUid);
        if (!TextUtils.isEmpty(id)) {
            builder.setId(id);
        }
        sendBuilder(builder);
    }

    /**
     * Shared starting point for methods that want the event set before other fields; returns the
     * builder so callers can keep chaining setters.
     */
    public static LiveProtos.LiveProto.Builder eventBuilder(LiveProtos.Event event) {
        return LiveProtos.LiveProto.newBuilder().setEvent(event);

    }

    /**
     * Builds the message and passes it with the name of its event enum to sendTrack. The name is
     * read from the builder, so a builder whose event was never set reports its default constant.
     */
    public static void sendBuilder(LiveProtos.LiveProto.Builder builder) {
        ProtoTrackUtils.sendTrack(builder.build(), builder.getEvent().name());
    }

    /**
     * When event is null the builder keeps its default event, and sendBuilder then tags the
     * message with that default constant's name instead of throwing.
     */
    public static void sendStartLive(LiveProtos.Event event, boolean isOpen) {
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder();
        if (event != null) {
            builder.setEvent(event);
        }
        builder.setIsOpen(isOpen);
        sendBuilder(builder);
    }

    /**
     * Same null-event handling as sendStartLive; ids are written as given.
     */
    public static void sendLiveWithLidUid(LiveProtos.Event event, long liveId, long targetUid) {
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder();
        if (event != null) {
            builder.setEvent(event);
        }
        builder.setLiveId(liveId);
        builder.setTargetUid(targetUid);
        sendBuilder(builder);
    }

    /**
     * Adds num to the sendLiveWithLidUid fields with the same event guard.
     */
    public static void sendLiveWithLidUidNum(LiveProtos.Event event, long liveId, long targetUid, long num) {
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder();
        if (event != null) {
            builder.setEvent(event);
        }
        builder.setLiveId(liveId);
        builder.setTargetUid(targetUid);
        builder.setNum(num);
        sendBuilder(builder);
    }

    /**
     * Several values use fields with other names: giftName goes to giftNum, beansCount to count,
     * combo to isSuccess, isQuickSend to isTrue, orderId to thirdId, sessionId to id and
     * giftComboId to from. houseId is written as a decimal string into maskId unless it equals -1,
     * so -1 means no house.
     */
    public static void sendLiveGiftNew(long liveId, long targetUid, LiveProtos.GiftType giftType, String giftId,
                                       String giftName, long beansCount, int num, boolean isQuickSend, String orderId, long houseId, String sessionId, String giftComboId, boolean combo) {
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder();

        builder.setEvent(LiveProtos.Event.LIVE_GIFT_CLICK);

        builder.setLiveId(liveId);
        builder.setTargetUid(targetUid);

        builder.setGiftNum(giftName);
        builder.setCount(beansCount);
        builder.setNum(num);

        builder.setIsSuccess(combo);
        builder.setIsTrue(isQuickSend);
        if (houseId != -1L) builder.setMaskId("" + houseId);

        if (!TextUtils.isEmpty(giftId)) {
            builder.setGiftIdStr(giftId);
        }
        if (giftType != null) {
            builder.setGiftType(giftType);
        }
        if (!TextUtils.isEmpty(orderId)) {
            builder.setThirdId(orderId);
        }
        if (!TextUtils.isEmpty(sessionId)) {
            builder.setId(sessionId);
        }
        if (!TextUtils.isEmpty(giftComboId)) {
            builder.setFrom(giftComboId);
        }
        sendBuilder(builder);
    }

    /**
     * Status START marks the beginning of filter use; id goes into filterId and giftFrom into
     * from, each only when it has content.
     */
    public static void sendFilterStart(String id, String giftFrom) {
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder();
        builder.setEvent(LiveProtos.Event.LIVE_FILTER_USE).setStatus(LiveProtos.Status.START);
        if (!TextUtils.isEmpty(id)) {
            builder.setFilterId(id);
        }
        if (!TextUtils.isEmpty(giftFrom)) {
            builder.setFrom(giftFrom);
        }
        sendBuilder(builder);
    }

    /**
     * Pairs with sendFilterStart, sending status END with the same optional fields.
     */
    public static void sendFilterEnd(String id, String giftFrom) {
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder();
        builder.setEvent(LiveProtos.Event.LIVE_FILTER_USE).setStatus(LiveProtos.Status.END);
        if (!TextUtils.isEmpty(id)) {
            builder.setFilterId(id);
        }
        if (!TextUtils.isEmpty(giftFrom)) {
            builder.setFrom(giftFrom);
        }
        sendBuilder(builder);
    }

    /**
     * id is normalised to "" when null or empty; isWeath goes to isOpen and isLight to isTrue.
     */
    public static void wealthDetailClick(int level, String id, boolean isWeath, boolean isLight) {
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder();
        builder.setEvent(LiveProtos.Event.LIVE_WEALTH_LEVEL_PRIVILEGE_CLICK);
        builder.setLevel(level);
        builder.setId(TextUtils.isEmpty(id) ? "" : id);
        builder.setIsOpen(isWeath);
        builder.setIsTrue(isLight);
        sendBuilder(builder);
    }

    /**
     * Fixed badge event with level only.
     */
    public static void wealthDetailClickGetIcon(int level) {
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder();
        builder.setEvent(LiveProtos.Event.LIVE_WEALTH_LEVEL_BADGE_CLICK);
        builder.setLevel(level);
        sendBuilder(builder);
    }

    /**
     * Fixed task event with level only.
     */
    public static void wealthDetailClickFinish(int level) {
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder();
        builder.setEvent(LiveProtos.Event.LIVE_WEALTH_LEVEL_TASK_CLICK);
        builder.setLevel(level);
        sendBuilder(builder);
    }

    /**
     * type is stored in num next to level.
     */
    public static void wealthDetailShow(int level, int type) {
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder();
        builder.setEvent(LiveProtos.Event.LIVE_WEALTH_LEVEL_DETAIL_SHOW);
        builder.setLevel(level);
        builder.setNum(type);
        sendBuilder(builder);
    }

    /**
     * nextId is stored in from and nowId in id, each only when it has content; nextVip goes to
     * isOpen.
     */
    public static void clickWealthDialogIcon(String nextId, String nowId, boolean nextVip) {
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder();
        builder.setEvent(LiveProtos.Event.LIVE_WEALTH_LEVEL_POP_CLICK);
        if (!TextUtils.isEmpty(nextId)) {
            builder.setFrom(nextId);
        }
        if (!TextUtils.isEmpty(nowId)) {
            builder.setId(nowId);
        }
        builder.setIsOpen(nextVip);
        sendBuilder(builder);
    }


    /**
     * id is stored in the from field when it has content.
     */
    public static void showWealthDialog(String id) {
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder();
        builder.setEvent(LiveProtos.Event.LIVE_WEALTH_LEVEL_POP_SHOW);
        if (!TextUtils.isEmpty(id)) {
            builder.setFrom(id);
        }
        sendBuilder(builder);
    }

    /**
     * A null liveListEntry, status, ruleId or position ends the call without sending. Empty ruleId
     * or position pass the gate but are then skipped; ruleId goes to giftIdStr and position to
     * giftNum.
     */
    public static void clickUserEvent(String liveListEntry, long targetUid, long liveId, String liveName, boolean isFirstVisit, LiveProtos.Status status, String ruleId, String position) {
        if (liveListEntry == null || status == null || ruleId == null || position == null) {
            return;
        }
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder()
                .setEvent(LiveProtos.Event.LIVE_AREA_CLICK);
        builder.setId(liveListEntry);
        builder.setTargetUid(targetUid);
        builder.setLiveId(liveId);
        builder.setIsFirst(isFirstVisit);
        if (!TextUtils.isEmpty(liveName)) {
            builder.setName(liveName);
        }
        builder.setStatus(status);
        if (!TextUtils.isEmpty(ruleId)) {
            builder.setGiftIdStr(ruleId);
        }
        if (!TextUtils.isEmpty(position)) {
            builder.setGiftNum(position);
        }
        sendBuilder(builder);
    }

    /**
     * The liveId argument is stored in the giftId field.
     */
    public static void showNewGiftDialog(long liveId) {
        sendBuilder(LiveProtos.LiveProto.newBuilder().setEvent(LiveProtos.Event.PROPS_BAG_NEW_SHOW).setGiftId(liveId));
    }

    /**
     * Fixed event carrying only giftId.
     */
    public static void clickNewGiftDialog(long giftId) {
        sendBuilder(LiveProtos.LiveProto.newBuilder().setEvent(LiveProtos.Event.PROPS_BAG_NEW_GET_CLICK).setGiftId(giftId));
    }

    /**
     * giftId and num are both written as given.
     */
    public static void clickPropGift(long giftId, long num) {
        sendBuilder(LiveProtos.LiveProto.newBuilder().setEvent(LiveProtos.Event.PROPS_BAG_PROP_CLICK).setGiftId(giftId).setNum(num));
    }

    /**
     * Same fields as clickPropGift with the get-it event.
     */
    public static void clickPropGetGift(long giftId, long num) {
        sendBuilder(LiveProtos.LiveProto.newBuilder().setEvent(LiveProtos.Event.PROPS_BAG_GET_IT_CLICK).setGiftId(giftId).setNum(num));
    }

    /**
     * type is written unchecked, so it must be non-null.
     */
    public static void showNerbyRecommendLiveRoom(long lid, long targetId, LiveProtos.LiveType type) {
        sendBuilder(LiveProtos.LiveProto.newBuilder().setEvent(LiveProtos.Event.LIVE_RECOMMEND_ROOM_LIST_DRAW).setLiveId(lid).setTargetUid(targetId).setLiveType(type));
    }

    /**
     * Same fields as the show variant with the click event; type must be non-null.
     */
    public static void clickNerbyRecommendLiveRoom(long lid, long targetId, LiveProtos.LiveType type) {
        sendBuilder(LiveProtos.LiveProto.newBuilder().setEvent(LiveProtos.Event.LIVE_RECOMMEND_ROOM_LIST_CLICK).setLiveId(lid).setTargetUid(targetId).setLiveType(type));
    }

    /**
     * count is stored in the liveId field; giftId goes into id when it has content.
     */
    public static void sendTemplateGiftClick(long count, long targetUid, String giftId) {
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder();
        builder.setEvent(LiveProtos.Event.GRAFFITI_GIFT_SOMEONE_CLICK);
        builder.setLiveId(count);
        if (!TextUtils.isEmpty(giftId)) {
            builder.setId(giftId);
        }
        builder.setTargetUid(targetUid);
        sendBuilder(builder);
    }

    /**
     * from is added only when it has content.
     */
    public static void showRechargeDialog(String from) {
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder();
        builder.setEvent(LiveProtos.Event.QUICK_RECHARG_POP_SHOW);
        if (!TextUtils.isEmpty(from)) {
            builder.setFrom(from);
        }
        sendBuilder(builder);
    }

    /**
     * Fixed event with no other fields.
     */
    public static void clickWallet() {
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder();
        builder.setEvent(LiveProtos.Event.QUICK_RECHARG_POP_WALLET_ICON_CLICK);
        sendBuilder(builder);
    }

    /**
     * Fixed event with no other fields.
     */
    public static void clickOtherPay() {
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder();
        builder.setEvent(LiveProtos.Event.QUICK_RECHARG_POP_OTHER_CLICK);
        sendBuilder(builder);
    }

    /**
     * bannerId is stored in the url field when it has content.
     */
    public static void sendFirstBannerShow(String bannerId) {
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder().setEvent(LiveProtos.Event.LIVE_FIRST_PAGE_BANNER_SHOW);
        if (!TextUtils.isEmpty(bannerId)) builder.setUrl(bannerId);
        sendBuilder(builder);
    }

    /**
     * Click counterpart of sendFirstBannerShow with the same url handling.
     */
    public static void snedFirstBannerClick(String bannerId) {
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder().setEvent(LiveProtos.Event.LIVE_FIRST_PAGE_BANNER_CLICK);
        if (!TextUtils.isEmpty(bannerId)) builder.setUrl(bannerId);
        sendBuilder(builder);
    }

    /**
     * liveTagName is turned from null into "" and then skipped when empty, so both cases leave id
     * unset. location goes to num and geoHash to aiType.
     */
    public static void sendFirstPageRoomShow(long liveId, long targetUid, LiveProtos.LiveType liveType, String liveTagName, long location, String geoHash) {
        if (liveTagName == null) liveTagName = "";
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder().setEvent(LiveProtos.Event.LIVE_FIRST_PAGE_LIVE_ROOM_SHOW);
        builder.setLiveId(liveId);
        builder.setTargetUid(targetUid);
        builder.setNum(location);
        if (!TextUtils.isEmpty(geoHash)) builder.setAiType(geoHash);
        if (liveType != null) {
            builder.setLiveType(liveType);
        }
        if (!TextUtils.isEmpty(liveTagName)) builder.setId(liveTagName);
        sendBuilder(builder);
    }

    /**
     * liveType is set without a null check here, so it must be non-null; the show variant skips a
     * null one.
     */
    public static void sendFirstPageRoomClick(long liveId, long targetUid, LiveProtos.LiveType liveType, String liveTagName, long location, String geoHash) {
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder().setEvent(LiveProtos.Event.LIVE_FIRST_PAGE_LIVE_ROOM_CLICK);
        builder.setLiveId(liveId);
        builder.setTargetUid(targetUid);
        builder.setLiveType(liveType);
        builder.setNum(location);
        if (!TextUtils.isEmpty(geoHash)) builder.setAiType(geoHash);
        if (!TextUtils.isEmpty(liveTagName)) builder.setId(liveTagName);
        sendBuilder(builder);
    }

    /**
     * createType is written unchecked and must be non-null; isAd is stored in isTrue.
     */
    public static void sendFirstPageRoomShow(long liveId, long targetUid, LiveProtos.LiveType liveType, String liveTagName, String createType, boolean isAd) {
        if (liveTagName == null) liveTagName = "";
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder().setEvent(LiveProtos.Event.LIVE_FIRST_PAGE_LIVE_ROOM_SHOW);
        builder.setLiveId(liveId);
        builder.setTargetUid(targetUid);
        if (liveType != null) builder.setLiveType(liveType);
        if (!TextUtils.isEmpty(liveTagName)) builder.setId(liveTagName);
        builder.setType(createType);
        builder.setIsTrue(isAd);
        sendBuilder(builder);
    }

    /**
     * Combines the location/geoHash and createType/isAd overloads; liveType is optional here.
     */
    public static void sendFirstPageRoomShow(long liveId, long targetUid, LiveProtos.LiveType liveType, String liveTagName, long location, String geoHash, String createType, boolean isAd) {
        if (liveTagName == null) liveTagName = "";
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder().setEvent(LiveProtos.Event.LIVE_FIRST_PAGE_LIVE_ROOM_SHOW);
        builder.setLiveId(liveId);
        builder.setTargetUid(targetUid);
        builder.setNum(location);
        if (!TextUtils.isEmpty(geoHash))
            builder.setAiType(geoHash);
        if (liveType != null) builder.setLiveType(liveType);
        if (!TextUtils.isEmpty(liveTagName)) builder.setId(liveTagName);
        builder.setType(createType);
        builder.setIsTrue(isAd);
        sendBuilder(builder);
    }

    /**
     * Like sendFirstPageRoomClick, liveType is set without a check and must be non-null;
     * createType must be non-null too.
     */
    public static void sendFirstPageRoomClick(long liveId, long targetUid, LiveProtos.LiveType liveType, String liveTagName, long location, String geoHash, String createType, boolean isAd) {
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder().setEvent(LiveProtos.Event.LIVE_FIRST_PAGE_LIVE_ROOM_CLICK);
        builder.setLiveId(liveId);
        builder.setTargetUid(targetUid);
        builder.setLiveType(liveType);
        builder.setNum(location);
        if (!TextUtils.isEmpty(geoHash))
            builder.setAiType(geoHash);
        if (!TextUtils.isEmpty(liveTagName)) builder.setId(liveTagName);
        builder.setType(createType);
        builder.setIsTrue(isAd);
        sendBuilder(builder);
    }

    /**
     * liveTagName goes to name, not id as in the room methods, and only when it has content.
     */
    public static void sendFirstPageMoreClick(String liveTagName, LiveProtos.LiveType liveType) {
        if (liveTagName == null) liveTagName = "";
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder().setEvent(LiveProtos.Event.LIVE_FIRST_PAGE_MORE_CLICK);
        if (!TextUtils.isEmpty(liveTagName)) builder.setName(liveTagName);
        if (liveType != null) builder.setLiveType(liveType);
        sendBuilder(builder);
    }

    /**
     * Show counterpart of sendFirstPageMoreClick with the same name handling.
     */
    public static void sendFirstPageMoreShow(String liveTagName, LiveProtos.LiveType liveType) {
        if (liveTagName == null) liveTagName = "";
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder().setEvent(LiveProtos.Event.LIVE_FIRST_PAGE_MORE_SHOW);
        if (!TextUtils.isEmpty(liveTagName)) builder.setName(liveTagName);
        if (liveType != null) builder.setLiveType(liveType);
        sendBuilder(builder);
    }

    /**
     * Delegates to the five-argument sendSecondPage with a fixed event.
     */
    public static void sendLiveAttentionClick(long liveId, long targetUid, String liveTagName, LiveProtos.LiveType liveType) {
        if (liveTagName == null) liveTagName = "";
        sendSecondPage(LiveProtos.Event.LIVE_FOLLOW_CLICK, liveId, targetUid, liveTagName, liveType);
    }

    /**
     * Same delegation as sendLiveAttentionClick with the connect event.
     */
    public static void sendLiveConnectClick(long liveId, long targetUid, String liveTagName, LiveProtos.LiveType liveType) {
        if (liveTagName == null) liveTagName = "";
        sendSecondPage(LiveProtos.Event.LIVE_CONNECT_CLICK, liveId, targetUid, liveTagName, liveType);
    }

    /**
     * Shared builder for second-page events; sendSecondPage repeats the null-to-empty step, so a
     * null tag name from any caller ends up leaving name unset. A null event keeps the builder's
     * default, which sendBuilder then uses as the tag.
     */
    public static void sendSecondPage(LiveProtos.Event event, long liveId, long targetUid, String liveTagName, LiveProtos.LiveType liveType) {
        if (liveTagName == null) liveTagName = "";
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder();
        if (event != null) {
            builder.setEvent(event);
        }
        builder.setLiveId(liveId);
        builder.setTargetUid(targetUid);
        if (!TextUtils.isEmpty(liveTagName)) builder.setName(liveTagName);
        if (liveType != null) builder.setLiveType(liveType);
        sendBuilder(builder);
    }

    /**
     * Adds type, stored in the id field, which is set only when it has content; null type is first
     * turned into "".
     */
    public static void sendSecondPage(LiveProtos.Event event, long liveId, long targetUid, String liveTagName, LiveProtos.LiveType liveType, String type) {
        if (liveTagName == null) liveTagName = "";
        if (type == null) type = "";
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder();
        if (event != null) {
            builder.setEvent(event);
        }
        builder.setLiveId(liveId);
        builder.setTargetUid(targetUid);
        if (!TextUtils.isEmpty(liveTagName)) builder.setName(liveTagName);
        if (liveType != null) builder.setLiveType(liveType);
        if (!TextUtils.isEmpty(type)) builder.setId(type);
        sendBuilder(builder);
    }

    /**
     * Delegates to the six-argument sendSecondPage with the personal-click event.
     */
    public static void sendSecondPageRecodedRoomClick(long liveId, long targetUid, String liveTagName, LiveProtos.LiveType liveType, String type) {
        if (liveTagName == null) liveTagName = "";
        if (type == null) type = "";
        sendSecondPage(LiveProtos.Event.LIVE_SECOND_PAGE_PERSONAL_CLICK, liveId, targetUid, liveTagName, liveType, type);
    }

    /**
     * Builds the personal-click message directly so position can be stored in num.
     */
    public static void sendSecondPageRecodedRoomClick(long liveId, long targetUid, String liveTagName, LiveProtos.LiveType liveType, String type, int position) {
        if (liveTagName == null) liveTagName = "";
        if (type == null) type = "";
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder().setEvent(LiveProtos.Event.LIVE_SECOND_PAGE_PERSONAL_CLICK);
        builder.setLiveId(liveId);
        builder.setTargetUid(targetUid);
        if (!TextUtils.isEmpty(liveTagName)) builder.setName(liveTagName);
        if (liveType != null) builder.setLiveType(liveType);
        builder.setNum(position);
        if (!TextUtils.isEmpty(type)) builder.setId(type);
        sendBuilder(builder);
    }

    /**
     * Live-room click on the second page; type goes to id when it has content.
     */
    public static void sendSecondPageRecodingRoomClick(long liveId, long targetUid, String liveTagName, LiveProtos.LiveType liveType, String type) {
        if (liveTagName == null) liveTagName = "";
        if (type == null) type = "";
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder().setEvent(LiveProtos.Event.LIVE_SECOND_PAGE_LIVE_ROOM_CLICK);
        builder.setLiveId(liveId);
        builder.setTargetUid(targetUid);
        if (!TextUtils.isEmpty(liveTagName)) builder.setName(liveTagName);
        if (liveType != null) builder.setLiveType(liveType);
        if (!TextUtils.isEmpty(type)) builder.setId(type);
        sendBuilder(builder);
    }

    /**
     * Show counterpart of the recording-room click.
     */
    public static void sendSecondPageRecodingRoomShow(long liveId, long targetUid, String liveTagName, LiveProtos.LiveType liveType, String type) {
        if (liveTagName == null) liveTagName = "";
        if (type == null) type = "";
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder().setEvent(LiveProtos.Event.LIVE_SECOND_PAGE_LIVE_ROOM_SHOW);
        builder.setLiveId(liveId);
        builder.setTargetUid(targetUid);
        if (!TextUtils.isEmpty(liveTagName)) builder.setName(liveTagName);
        if (liveType != null) builder.setLiveType(liveType);
        if (!TextUtils.isEmpty(type)) builder.setId(type);
        sendBuilder(builder);
    }

    /**
     * Delegates to the six-argument sendSecondPage with the photo-show event.
     */
    public static void sendSecondPageRecodedRoomShow(long liveId, long targetUid, String liveTagName, LiveProtos.LiveType liveType, String type) {
        if (liveTagName == null) liveTagName = "";
        if (type == null) type = "";
        sendSecondPage(LiveProtos.Event.LIVE_SECOND_PAGE_PHOTO_SHOW, liveId, targetUid, liveTagName, liveType, type);
    }

    /**
     * Builds the photo-show message directly so location can be stored in num.
     */
    public static void sendSecondPageRecodedRoomShow(long liveId, long targetUid, String liveTagName, LiveProtos.LiveType liveType, String type, int location) {
        if (liveTagName == null) liveTagName = "";
        if (type == null) type = "";
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder().setEvent(LiveProtos.Event.LIVE_SECOND_PAGE_PHOTO_SHOW);
        builder.setLiveId(liveId);
        builder.setTargetUid(targetUid);
        if (!TextUtils.isEmpty(liveTagName)) builder.setName(liveTagName);
        builder.setNum(location);
        if (liveType != null) builder.setLiveType(liveType);
        if (!TextUtils.isEmpty(type)) builder.setId(type);
        sendBuilder(builder);
    }

    /**
     * Adds createType, written unchecked and so required non-null, and isAd in isTrue.
     */
    public static void sendSecondPageRecodingRoomClick(long liveId, long targetUid, String liveTagName, LiveProtos.LiveType liveType, String type, String createType, boolean isAd) {
        if (liveTagName == null) liveTagName = "";
        if (type == null) type = "";
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder().setEvent(LiveProtos.Event.LIVE_SECOND_PAGE_LIVE_ROOM_CLICK);
        builder.setLiveId(liveId);
        builder.setTargetUid(targetUid);
        if (!TextUtils.isEmpty(liveTagName)) builder.setName(liveTagName);
        if (liveType != null) builder.setLiveType(liveType);
        if (!TextUtils.isEmpty(type)) builder.setId(type);
        builder.setType(createType);
        builder.setIsTrue(isAd);
        sendBuilder(builder);
    }

    /**
     * Show counterpart with the same createType and isAd handling.
     */
    public static void sendSecondPageRecodingRoomShow(long liveId, long targetUid, String liveTagName, LiveProtos.LiveType liveType, String type, String createType, boolean isAd) {
        if (liveTagName == null) liveTagName = "";
        if (type == null) type = "";
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder().setEvent(LiveProtos.Event.LIVE_SECOND_PAGE_LIVE_ROOM_SHOW);
        builder.setLiveId(liveId);
        builder.setTargetUid(targetUid);
        if (!TextUtils.isEmpty(liveTagName)) builder.setName(liveTagName);
        if (liveType != null) builder.setLiveType(liveType);
        if (!TextUtils.isEmpty(type)) builder.setId(type);
        builder.setType(createType);
        builder.setIsTrue(isAd);
        sendBuilder(builder);
    }

    /**
     * Delegates to the six-argument sendSecondPage with the third-page click event.
     */
    public static void sendThirdPageRoomClick(long liveId, long targetUid, String liveTagName, LiveProtos.LiveType liveType, String type) {
        if (liveTagName == null) liveTagName = "";
        if (type == null) type = "";
        sendSecondPage(LiveProtos.Event.LIVE_THIRD_PAGE_LIVE_ROOM_CLICK, liveId, targetUid, liveTagName, liveType, type);
    }

    /**
     * Delegates to the six-argument sendSecondPage with the third-page show event.
     */
    public static void sendThirdPageRoomShow(long liveId, long targetUid, String liveTagName, LiveProtos.LiveType liveType, String type) {
        if (liveTagName == null) liveTagName = "";
        if (type == null) type = "";
        sendSecondPage(LiveProtos.Event.LIVE_THIRD_PAGE_LIVE_ROOM_SHOW, liveId, targetUid, liveTagName, liveType, type);
    }

    /**
     * id is normalised to "" when null and stored in the type field.
     */
    public static void sendLiveShareClick(long liveId, long targetUid, String liveTagName, LiveProtos.LiveType liveType, String id) {
        if (liveTagName == null) liveTagName = "";
        if (id == null) id = "";
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder();
        builder.setEvent(LiveProtos.Event.LIVE_SHARE_CLICK);
        builder.setLiveId(liveId);
        builder.setTargetUid(targetUid);
        builder.setType(id);
        if (!TextUtils.isEmpty(liveTagName)) builder.setName(liveTagName);
        if (liveType != null) builder.setLiveType(liveType);
        sendBuilder(builder);
    }

    /**
     * groupId is stored in liveId, giftId in targetUid and the string targetUid in type, which
     * must be non-null.
     */
    public static void sendTopRankSendGiftShow(long groupId, long giftId, String targetUid) {
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder();
        builder.setEvent(LiveProtos.Event.LIVE_LIST_POP_SEND_GIFT_CLICK);
        builder.setLiveId(groupId);
        builder.setTargetUid(giftId);
        builder.setType(targetUid);
        sendBuilder(builder);
    }

    /**
     * groupId is stored in liveId and giftId in targetUid.
     */
    public static void sendHotDialogShow(long groupId, long giftId) {
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder();
        builder.setEvent(LiveProtos.Event.LIVE_HOT_LIST_SHOW);
        builder.setLiveId(groupId);
        builder.setTargetUid(giftId);
        sendBuilder(builder);
    }

    /**
     * Same field mapping as sendTopRankSendGiftShow with the pop-show event.
     */
    public static void sendTopRankDialogShow(long groupId, long giftId, String targetUid) {
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder();
        builder.setEvent(LiveProtos.Event.LIVE_LIST_POP_SHOW);
        builder.setLiveId(groupId);
        builder.setTargetUid(giftId);
        builder.setType(targetUid);
        sendBuilder(builder);
    }

    /**
     * The time value is stored in the count field.
     */
    public static void sendDoodlePageTime(long time) {
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder().setEvent(LiveProtos.Event.LIVE_GRAFFITI_TEMPLET_STAY_DURATION);
        builder.setCount(time);
        sendBuilder(builder);
    }

    /**
     * Status START with the value in filterId when it has content.
     */
    public static void sendMaskStart(String value) {
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder().setEvent(LiveProtos.Event.LIVE_MASK_USE).setStatus(LiveProtos.Status.START);
        if (!TextUtils.isEmpty(value)) builder.setFilterId(value);
        sendBuilder(builder);
    }

    /**
     * Pairs with sendMaskStart, sending status END.
     */
    public static void sendMaskEnd(String value) {
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder().setEvent(LiveProtos.Event.LIVE_MASK_USE).setStatus(LiveProtos.Status.END);
        if (!TextUtils.isEmpty(value)) builder.setFilterId(value);
        sendBuilder(builder);
    }

    /**
     * Every field is optional: the event is skipped when null, id when empty and status when null.
     */
    public static void doodleClick(LiveProtos.Event event, String id, LiveProtos.Status status) {
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder();
        if (event != null) {
            builder.setEvent(event);
        }
        if (!TextUtils.isEmpty(id))
            builder.setId(id);
        if (status != null)
            builder.setStatus(status);
        sendBuilder(builder);
    }

    /**
     * from is stored in name; each string is added only when it has content.
     */
    public static void doodlePreviewShareFriend(LiveProtos.Event event, String from, String thirdId, String id) {
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder();
        if (event != null) {
            builder.setEvent(event);
        }
        if (!TextUtils.isEmpty(from))
            builder.setName(from);

        if (!TextUtils.isEmpty(thirdId))
            builder.setThirdId(thirdId);

        if (!TextUtils.isEmpty(id))
            builder.setId(id);
        sendBuilder(builder);
    }


    /**
     * typeId is stored in id; same optional handling as doodleClick.
     */
    public static void doodlePreviewDialogEvent(LiveProtos.Event event, String typeId, LiveProtos.Status status) {
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder();
        if (event != null) {
            builder.setEvent(event);
        }
        if (!TextUtils.isEmpty(typeId))
            builder.setId(typeId);
        if (status != null)
            builder.setStatus(status);
        sendBuilder(builder);
    }

    /**
     * sucess is stored in isSuccess on every call.
     */
    public static void doodlePreviewCreateEvent(LiveProtos.Event event, boolean sucess) {
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder();
        if (event != null) {
            builder.setEvent(event);
        }
        builder.setIsSuccess(sucess);
        sendBuilder(builder);
    }

    /**
     * The TriggerConditions argument is written only when non-null.
     */
    public static void doodleSaveDialogShow(LiveProtos.Event event, LiveProtos.TriggerConditions isFirst) {
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder();
        if (event != null) {
            builder.setEvent(event);
        }
        if (isFirst != null) {
            builder.setTriggerConditions(isFirst);
        }
        sendBuilder(builder);
    }

    /**
     * isPublish is stored in isSuccess next to the optional trigger condition.
     */
    public static void doodleSaveDialogClick(LiveProtos.Event event, LiveProtos.TriggerConditions isFriend, boolean isPublish) {
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder();
        if (event != null) {
            builder.setEvent(event);
        }
        if (isFriend != null) {
            builder.setTriggerConditions(isFriend);
        }
        builder.setIsSuccess(isPublish);
        sendBuilder(builder);
    }

    /**
     * name is stored in id when it has content.
     */
    public static void doodleShareClick(LiveProtos.Event event, String name, LiveProtos.Status status) {
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder();
        if (event != null) {
            builder.setEvent(event);
        }
        if (!TextUtils.isEmpty(name))
            builder.setId(name);
        if (status != null)
            builder.setStatus(status);
        sendBuilder(builder);
    }

    /**
     * Adds count, written unconditionally, to the doodleShareClick fields.
     */
    public static void doodleSentSuccess(LiveProtos.Event event, String name, LiveProtos.Status status, long count) {
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder();
        if (event != null) {
            builder.setEvent(event);
        }
        if (!TextUtils.isEmpty(name))
            builder.setId(name);
        if (status != null)
            builder.setStatus(status);
        builder.setCount(count);
        sendBuilder(builder);
    }

    /**
     * A null event ends the call without sending, unlike the other doodle methods, which send with
     * the default event.
     */
    public static void doodleSimpleEvent(LiveProtos.Event event) {
        if (event == null) {
            return;
        }
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder().setEvent(event);
        sendBuilder(builder);
    }

    /**
     * A null event keeps the builder's default; targerId is written as the target uid.
     */
    public static void doodleSimpleEventUid(LiveProtos.Event event, long targerId) {
        LiveProtos.LiveProto.Builder builder = LiveProtos.LiveProto.newBuilder();
        if (event != null) {
            builder.setEvent(event);
        }
        builder.setTargetUid(targerId);
        sendBuilder(builder);
    }

}
