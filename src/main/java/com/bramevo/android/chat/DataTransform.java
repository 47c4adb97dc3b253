/*
 * Converts chat data in both directions between the in-memory models the chat code works with and
 * the database models it stores, for sessions, single messages and per-session settings. Each
 * conversion is a static overload named transform, picked by the argument's compile-time type,
 * that builds a new target object and copies fields one by one; a null argument gives null. The
 * two list helpers pass each element through the matching single-object overload. The forward
 * conversions for sessions and messages stamp the stored row with the current user's id from
 * UserInfo, so they rely on that singleton holding the signed-in user when called, and the reverse
 * conversions never read that id back.
 */
package com.bramevo.android.chat;

import com.bramevo.android.chat.model.ChattingModel;
import com.bramevo.android.chat.model.SessionModel;
import com.bramevo.android.chat.model.SessionSettingBaseModel;
import com.bramevo.android.framework.utils.CommonTools;
import com.bramevo.android.module.chat.model.SessionSetting;
import com.bramevo.international.db.model.ChattingModelDB;
import com.bramevo.international.db.model.SessionModelDB;
import com.bramevo.international.db.model.SessionSettingModel;
import com.bramevo.international.user.UserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no state: every method is static and depends only on its argument, plus UserInfo in the
 * two forward conversions that set loadName.
 */
public class DataTransform {

	/**
	 * Builds a new SessionModelDB from a session. Most fields pair up by name, but several do not
	 * (lastMsgFromDistance to LastMsgDistance, lastMsgFromOnline to LastMsgOnline, lastDraft to
	 * Draft, ovipGrade to VipGrade, oVipGroupType to vipGroupType). A field added here needs the
	 * same pairing in transform(SessionModelDB), or it is lost on a round trip.
	 */
	public static SessionModelDB transform(SessionModel event) {
		if (event == null) {
			return null;
		}
		SessionModelDB db = new SessionModelDB();
		// Copying dbId into the row id lets a session that was read from the database, converted
		// and saved again keep the same row identity.
		db.setId(event.dbId);
		db.setSessionId(event.sessionId);
		db.setSessionType(event.sessionType);
		// loadName does not come from the event. It is the signed-in user's id converted to a
		// long, so each stored session is tagged with the account active at save time.
		// transform(SessionModelDB) does not copy it back.
		db.setLoadName(CommonTools.safeConvertToLong(UserInfo.getInstance().getUserId()));
		db.setSessionNickName(event.nickName);
		db.setSessionAvatar(event.avatar);
		db.setAvatarPendantHalo(event.avatarPendantHalo);
		db.setAvatarPendantHaloApng(event.avatarPendantHaloApng);
		db.setLastMsgFromAvatarHalo(event.lastMsgFromAvatarHalo);
		db.setLastMsgFromAvatarHaloApng(event.lastMsgFromAvatarHaloApng);
		db.setOnline(event.onLineState);
		db.setvBadge(event.vBadge);
		db.setNoReadMsgCount(event.noReadMsgCount);
		db.setMaxHasReadMsgID(event.maxHasReadMsgID);
		db.setLastMsgId(event.lastMsgId);
		db.setLastMsgType(event.lastMsgType);
		db.setLastMsgLocalId(event.lastMsgLocalId);
		db.setLastMsgContent(event.lastMsgContent);
		db.setLastMsgExtra(event.lastMsgExtra);
		db.setLastMsgTime(event.lastMsgTime);
		db.setLastMsgStateCode(event.lastMsgStateCode);
		db.setLastMsgFromId(event.lastMsgFromId);
		db.setLastMsgFromNickname(event.lastMsgFromNickname);
		db.setLastMsgFromAvatar(event.lastMsgFromAvatar);
		db.setLastMsgDistance(event.lastMsgFromDistance);
		db.setLastMsgOnline(event.lastMsgFromOnline);
		db.setMaxRcvOppMsgId(event.maxRcvOppMsgId);
		db.setDraft(event.lastDraft);
		db.setFriend(event.friend);
		db.setAtMessageId(event.atMessageId);
		db.setVipGrade(event.ovipGrade);
		db.setVipExpLvl(event.ovipExpLvl);
		db.setPay_year_badge(event.payYearBadge);
		db.setBeansMerchantIdentity(event.beansMerchantIdentity);
		db.setAvatar_badge(event.avatar_badge);
		db.setHideVipLook(event.ohideVipLook);
		db.setSourceFrom(event.sourceFrom);
		db.setLieTop(event.lieTop);
		db.setLikeNumUnread(event.likeNumUnread);
		db.setHasReply(event.hasReply);
		// These fields are public on both classes and are assigned directly instead of through
		// setters; the reverse transform reads them the same way.
		db.maxMsgId = event.maxMsgId;
		db.oFaceStatus = event.oFaceStatus;
		db.vipGroupType = event.oVipGroupType;
		db.super_card_level_coefficient = event.super_card_level_coefficient;
		db.super_card_level_coefficient_mini = event.super_card_level_coefficient_mini;
		db.lucky_bag_msgId = event.lucky_bag_msgId;

		return db;
	}
	/**
	 * Turns stored messages into display models through transform(ChattingModelDB), keeping order
	 * and size. A null list gives null and an empty list gives an empty list. A null element
	 * becomes a null entry, because the single-item overload returns null for it.
	 */
	public static List<ChattingModel> transformMessage(List<ChattingModelDB> list) {
		if (list == null) {
			return null;
		}
		// Sized to the input so the list does not have to grow while it is filled.
		List<ChattingModel> eventList = new ArrayList<>(list.size());
		for (ChattingModelDB item : list) {
			// item is declared as ChattingModelDB, so the compiler binds this call to
			// transform(ChattingModelDB). Changing the loop variable's type changes which overload
			// runs.
			eventList.add(transform(item));
		}
		return eventList;
	}
	/**
	 * Same pattern as transformMessage for stored sessions: null stays null, null elements stay
	 * null entries, and order is kept.
	 */
	public static List<SessionModel> transformSession(List<SessionModelDB> list) {
		if (list == null) {
			return null;
		}
		List<SessionModel> eventList = new ArrayList<>(list.size());
		for (SessionModelDB item : list) {
			eventList.add(transform(item));
		}
		return eventList;
	}
	/**
	 * Rebuilds a SessionModel from a stored row, mirroring transform(SessionModel) field for
	 * field. The exception is loadName, which the in-memory session does not receive.
	 */
	public static SessionModel transform(SessionModelDB db) {
		if (db == null) {
			return null;
		}

		SessionModel event = new SessionModel();
		event.dbId = db.getId();
		event.sessionId = db.getSessionId();
		event.sessionType = db.getSessionType();
		event.nickName = db.getSessionNickName();
		event.avatar = db.getSessionAvatar();
		event.avatarPendantHalo = db.getAvatarPendantHalo();
		event.avatarPendantHaloApng = db.getAvatarPendantHaloApng();
		event.lastMsgFromAvatarHalo = db.getLastMsgFromAvatarHalo();
		event.lastMsgFromAvatarHaloApng = db.getLastMsgFromAvatarHaloApng();
		event.onLineState = db.getOnline();
		event.vBadge = db.getvBadge();
		event.noReadMsgCount = db.getNoReadMsgCount();
		event.maxHasReadMsgID = db.getMaxHasReadMsgID();
		event.lastMsgId = db.getLastMsgId();
		event.lastMsgType = db.getLastMsgType();
		event.lastMsgLocalId = db.getLastMsgLocalId();
		event.lastMsgContent = db.getLastMsgContent();
		event.lastMsgExtra = db.getLastMsgExtra();
		event.lastMsgTime = db.getLastMsgTime();
		event.lastMsgStateCode = db.getLastMsgStateCode();
		event.lastMsgFromId = db.getLastMsgFromId();
		event.lastMsgFromNickname = db.getLastMsgFromNickname();
		event.lastMsgFromAvatar = db.getLastMsgFromAvatar();
		event.lastMsgFromDistance = db.getLastMsgDistance();
		event.lastMsgFromOnline = db.getLastMsgOnline();
		event.maxRcvOppMsgId = db.getMaxRcvOppMsgId();
		event.lastDraft = db.getDraft();
		event.friend = db.getFriend();
		event.atMessageId = db.getAtMessageId();
		event.ovipGrade = db.getVipGrade();
		event.payYearBadge = db.getPay_year_badge();
		event.ovipExpLvl = db.getVipExpLvl();
		event.beansMerchantIdentity = db.getBeansMerchantIdentity();
		event.avatar_badge = db.getAvatar_badge();
		event.ohideVipLook = db.getHideVipLook();
		event.sourceFrom = db.getSourceFrom();
		event.lieTop = db.getLieTop();
		event.likeNumUnread = db.getLikeNumUnread();
		event.hasReply = db.getHasReply();
		event.maxMsgId = db.maxMsgId;
		event.oFaceStatus = db.oFaceStatus;
		event.oVipGroupType = db.vipGroupType;
		event.super_card_level_coefficient = db.super_card_level_coefficient;
		event.super_card_level_coefficient_mini = db.super_card_level_coefficient_mini;
		event.lucky_bag_msgId = db.lucky_bag_msgId;
		return event;
	}
	/**
	 * Builds a ChattingModelDB from a message for storage. As in the session conversion, loadName
	 * comes from the signed-in user rather than the message. The sender fields change names
	 * between the two sides (fromNickName to NickName, fromAvatar to Avatar, fromDistance to
	 * Distance, fromVBadge to vBadge, fromOnline to Online), and transform(ChattingModelDB) must
	 * keep the same pairs.
	 */
	public static ChattingModelDB transform(ChattingModel event) {
		if (event == null) {
			return null;
		}
		ChattingModelDB db = new ChattingModelDB();
		db.setId(event.dbId);
		db.setLoadName(CommonTools.safeConvertToLong(UserInfo.getInstance().getUserId()));
		db.setFromId(event.fromId);
		db.setToId(event.toId);
		db.setNickName(event.fromNickName);
		db.setAvatar(event.fromAvatar);
		db.setAvatarPendantHalo(event.avatarPendantHalo);
		db.setAvatarPendantHaloApng(event.avatarPendantHaloApng);
		db.setDistance(event.fromDistance);
		db.setvBadge(event.fromVBadge);
		db.setOnline(event.fromOnline);
		// The extra data goes through getMsgExtra instead of a field read; the reverse conversion
		// uses the matching setMsgExtra.
		db.setMsgExtra(event.getMsgExtra());
		db.setSessionId(event.sessionId);
		db.setSessionType(event.sessionType);
		// msgPreviousId is stored as PreviousMsgId. The reverse conversion reads it back through
		// getPreviousMsgId.
		db.setPreviousMsgId(event.msgPreviousId);
		db.setMsgIsDelete(event.msgIsDelete);
		db.setMsgContent(event.msgContent);
		db.setMsgTimestamp(event.msgTimestamp);
		db.setMsgLocalId(event.msgLocalId);
		db.setMsgId(event.msgId);
		db.setMsgType(event.msgType);
		db.setMsgStateCode(event.msgStateCode);
		db.setMsgVideoCoverUrlLocal(event.msgVideoCoverUrlLocal);
		db.setMsgTextTranslateIsShow(event.msgTextTranslateIsShow);
		db.setMsgTextTranslateContent(event.msgTextTranslateContent);
		db.setMsgTextTranslateStatus(event.msgTextTranslateStatus);
		db.setApp(event.app);
		db.setMsgAt(event.msgAt);
		db.setFromVipGrade(event.ofromVipGrade);
		db.setFromVipExpLvl(event.ofromVipExpLvl);
		db.setPay_year_badge(event.payYearBadge);
		db.setFromHideVipLook(event.ofromHideVipLook);
		db.setSuper_card_level_coefficient(event.super_card_level_coefficient);
		db.setSuper_card_level_coefficient_mini(event.super_card_level_coefficient_mini);
		db.setLucky_bag_msgId(event.lucky_bag_msgId);
		db.setFromFaceStatus(event.oFromFaceStatus);
		db.setVipGroupType(event.oVipGroupType);
		db.setAvatar_badge(event.avatar_badge);
		return db;
	}
	/**
	 * Rebuilds a ChattingModel from a stored message. It reads back each column that
	 * transform(ChattingModel) writes, except loadName.
	 */
	public static ChattingModel transform(ChattingModelDB db) {
		if (db == null) {
			return null;
		}

		ChattingModel event = new ChattingModel();
		event.dbId = db.getId();
		event.fromId = db.getFromId();
		event.toId = db.getToId();
		event.fromNickName = db.getNickName();
		event.fromAvatar = db.getAvatar();
		event.avatarPendantHalo = db.getAvatarPendantHalo();
		event.avatarPendantHaloApng = db.getAvatarPendantHaloApng();
		event.fromDistance = db.getDistance();
		event.fromVBadge = db.getvBadge();
		event.fromOnline = db.getOnline();
		event.setMsgExtra(db.getMsgExtra());
		event.sessionId = db.getSessionId();
		event.sessionType = db.getSessionType();
		event.msgPreviousId = db.getPreviousMsgId();
		// The delete flag is read through isMsgIsDelete, while the other columns use get-prefixed
		// getters.
		event.msgIsDelete = db.isMsgIsDelete();
		event.msgContent = db.getMsgContent();
		event.msgTimestamp = db.getMsgTimestamp();
		event.msgLocalId = db.getMsgLocalId();
		event.msgId = db.getMsgId();
		event.msgType = db.getMsgType();
		event.msgStateCode = db.getMsgStateCode();
		event.msgVideoCoverUrlLocal = db.getMsgVideoCoverUrlLocal();
		event.msgTextTranslateIsShow = db.getMsgTextTranslateIsShow();
		event.msgTextTranslateContent = db.getMsgTextTranslateContent();
		event.msgTextTranslateStatus = db.getMsgTextTranslateStatus();
		event.app = db.getApp();
		event.msgAt = db.getMsgAt();
		event.ofromVipGrade = db.getFromVipGrade();
		event.ofromVipExpLvl = db.getFromVipExpLvl();
		event.payYearBadge = db.getPay_year_badge();
		event.ofromHideVipLook = db.getFromHideVipLook();
		event.super_card_level_coefficient = db.getSuper_card_level_coefficient();
		event.super_card_level_coefficient_mini = db.getSuper_card_level_coefficient_mini();
		event.lucky_bag_msgId = db.getLucky_bag_msgId();
		event.oFromFaceStatus = db.getFromFaceStatus();
		event.oVipGroupType = db.getVipGroupType();
		event.avatar_badge = db.getAvatar_badge();
		return event;
	}

	/**
	 * Converts session settings to their stored model. Unlike the session and message conversions,
	 * loadName is copied from the event instead of being taken from UserInfo, so the caller is
	 * responsible for setting it. Both DBId and Id are carried, so the row identity and the
	 * settings' own id survive a round trip through transform(SessionSettingModel).
	 */
	public static SessionSettingModel transform(SessionSetting event){
		if(event == null)
			return null;
		SessionSettingModel db = new SessionSettingModel();
		db.setDBId(event.getDBId());
		db.setId(event.getId());
		db.setSessionId(event.getSessionId());
		db.setSessionType(event.getSessionType());
		db.setLoadName(event.getLoadName());
		db.setRemindAudio(event.getRemindAudio());
		db.setGroupCreateId(event.getGroupCreateId());
		db.setGroupNumberNum(event.getGroupNumberNum());
		db.setGroupAdiminIDs(event.getGroupAdiminIDs());
		db.setLietop(event.getLietop());
		db.setUiStatus(event.getUiStatus());
		db.setSessinoNote(event.getSessinoNote());
		db.setInitiator(event.getInitiator());
		db.setFollower(event.getFollower());
		db.setNearby(event.getNearby());
		db.setOnline(event.getOnline());
		db.setIs_hide_last_operate(event.getIs_hide_last_operate());
		db.setStatus_img(event.getStatus_img());
		db.setSessionMsgBoxMsgNum(event.getSessionMsgBoxMsgNum());
		// lid, the chatlive fields and the fire fields are written to the stored model, and the
		// reverse transform below copies them back.
		db.setLid(event.lid);
		db.setChatlive_id(event.chatlive_id);
		db.setIs_chatlive_gaming(event.is_chatlive_gaming);
		db.setFire_days(event.fire_days);
		db.setFire_type(event.fire_type);
		db.setIs_fire(event.is_fire);
		// The photo count, role, hide-distance flag and distance are read as public fields like
		// those above, and the reverse conversion assigns them the same way.
		db.setPrivate_photo_count(event.private_photo_count);
		db.setRole(event.role);
		db.setIs_hide_distance_heesay(event.is_hide_distance_heesay);
		db.setDistance(event.distance);
		return db;
	}
	/**
	 * Restores a SessionSetting from its database model. It copies back the fields the forward
	 * transform writes.
	 */
	public static SessionSetting transform(SessionSettingModel model){
		if(model == null)
			return null;
		SessionSetting event = new SessionSetting();
		event.setDBId(model.getDBId());
		event.setId(model.getId());
		event.setSessionId(model.getSessionId());
		event.setSessionType(model.getSessionType());
		event.setLoadName(model.getLoadName());
		event.setRemindAudio(model.getRemindAudio());
		event.setGroupCreateId(model.getGroupCreateId());
		event.setGroupNumberNum(model.getGroupNumberNum());
		event.setGroupAdiminIDs(model.getGroupAdiminIDs());
		event.setLietop(model.getLietop());
		event.setUiStatus(model.getUiStatus());
		event.setSessinoNote(model.getSessinoNote());
		event.setInitiator(model.getInitiator());
		event.setFollower(model.getFollower());
		event.setNearby(model.getNearby());
		event.setOnline(model.getOnline());
		event.setIs_hide_last_operate(model.getIs_hide_last_operate());
		event.setStatus_img(model.getStatus_img());
		event.setSessionMsgBoxMsgNum(model.getSessionMsgBoxMsgNum());
		// From lid onward the SessionSetting fields are public and assigned directly, while the
		// earlier ones go through setters.
		event.lid = model.getLid();
		event.chatlive_id = model.getChatlive_id();
		event.is_chatlive_gaming = model.getIs_chatlive_gaming();
		event.fire_days = model.getFire_days();
		event.fire_type = model.getFire_type();
		event.is_fire = model.getIs_fire();
		event.private_photo_count = model.getPrivate_photo_count();
		event.role = model.getRole();
		event.is_hide_distance_heesay = model.getIs_hide_distance_heesay();
		event.distance = model.getDistance();
		return event;
	}

	/**
	 * Accepts the base type and hands the work to transform(SessionSettingModel). The argument
	 * must really be a SessionSettingModel, because any other subtype makes the cast throw
	 * ClassCastException. A null argument returns null before the cast is reached.
	 */
	public static SessionSetting transform(SessionSettingBaseModel model){
	    if(model==null)
			return null;
		// The cast also controls dispatch. Passed uncast, model would match only this overload, so
		// the call would recurse until the stack overflows.
		SessionSettingModel m= (SessionSettingModel) model;
		return transform(m);
     }
}
