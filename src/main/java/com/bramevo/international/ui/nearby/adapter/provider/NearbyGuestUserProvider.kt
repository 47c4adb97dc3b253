/*
 * Binds and handles taps for one grid cell per nearby user, inside a list run by
 * NearbyProviderAdapter. convert either locks the cell or fills it. A locked cell shows only an
 * unlock cover and the avatar; this happens when the viewer lacks VIP or SVIP and the cell lies
 * past the adapter's paywall positions. An unlocked cell shows the name, a distance or last-active
 * label, a new-user mark, an animated private, live or voice tag, and the avatar. onClick repeats
 * the same lock test and then opens the VIP purchase page, a private club, a live or voice room,
 * or a profile. Both methods need the owning adapter and its activity, and do nothing without
 * them.
 */
package com.bramevo.international.ui.nearby.adapter.provider

import android.app.Activity
import android.view.View

import com.bramevo.android.config.FlexConfigModelGetter
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.framework.utils.StringUtils
import com.bramevo.android.framework.view.shape.ShapeHelper
import com.bramevo.android.module.ads.manager.data.biz.AdInterstitialDataManger
import com.bramevo.android.module.ads.manager.data.biz.AdPersonalProfileInterstitialDataManger
import com.bramevo.android.module.ads.util.AdToolUtils
import com.bramevo.android.module.ui.mvp.manager.CoroutineManager
import com.bramevo.android.module.ui.view.getBinding
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.das.client.explore.ExploreProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.ItemNearbyGuestCellBinding
import com.bramevo.international.log.protoTrack.ProtoExploreUtils
import com.bramevo.international.ui.home.BluedConfigHelper
import com.bramevo.international.ui.live.fragment.PlayingOnliveFragment
import com.bramevo.international.ui.live.fragment.private_club.LivePrivateClubHomeFragment
import com.bramevo.international.ui.live.model.LiveRoomData
import com.bramevo.international.ui.nearby.adapter.NearbyProviderAdapter
import com.bramevo.international.ui.nearby.fragment.NearbyProfileStateFragment
import com.bramevo.international.ui.nearby.manager.UserFilterManager
import com.bramevo.international.ui.nearby.model.AvatarEntity
import com.bramevo.international.ui.nearby.model.DistanceNearbyUser
import com.bramevo.international.ui.nearby.model.MultiBaseItem
import com.bramevo.international.ui.nearby.model.VipUserGuideModel
import com.bramevo.international.ui.nearby.util.NearbyUtils
import com.bramevo.international.ui.profile.fragment.ProfileFragment
import com.bramevo.international.ui.vip.fragment.VipPayMainFragment
import com.bramevo.international.ui.vip.util.VipConfigManager
import com.bramevo.international.ui.voice.chat_room.VoiceChatRoomManager
import com.bramevo.international.ui.voice.modle.VoiceRecommendModel
import com.bramevo.international.utils.AvatarUtils
import com.bramevo.international.utils.DateUtils
import com.bramevo.international.utils.ImageUtils
import com.bramevo.library.adapter.base.BaseViewHolder
import com.bramevo.library.adapter.base.provider.BaseItemProvider

/**
 * activity must be non-null, because the field initialisers below dereference it with !! while the
 * provider is being built. mType selects the analytics tag, the entry strings and the profile
 * source passed on clicks.
 */
class NearbyGuestUserProvider(
	activity: Activity?,
	var mType: String,
	val mVipGuideUserData: VipUserGuideModel,
	val mSVipGuideUserData: VipUserGuideModel
) : BaseItemProvider<MultiBaseItem>() {

	override fun getLayoutId() = R.layout.item_nearby_guest_cell

	override fun getItemViewType() = 4

	/**
	 * Resolved once here. convert hides the last-active label whenever the formatted time equals
	 * this exact text.
	 */
	private val onlineNowText = activity!!.resources.getString(R.string.user_info_online_now)

	private val undisclosedText = activity!!.resources.getString(R.string.vip_undisclosed)

	/**
	 * Read once when the provider is built, so later changes to the start config do not reach an
	 * existing provider.
	 */
	private val configEntity = BluedConfigHelper.getInstance().startConfig.homepage_expt

	/**
	 * Builds the tag passed to the VIP purchase page. The boundary is the adapter's insert
	 * position for the SVIP guide row. Positions at or past it get the ninety_nine variant and
	 * earlier ones get the fourteen variant. A negative boundary always gives the fourteen
	 * variant. Example: boundary 20 with mType "union_nearby" gives
	 * "nearby_merge_ninety_nine_below_avatar" for position 25 and
	 * "nearby_merge_fourteen_below_avatar" for position 10. Any other adapter type or mType yields
	 * an empty tag.
	 */
	private fun getPositionTag(position: Int): String {
		return when (adapter) {
			is NearbyProviderAdapter -> {
				val startInsertPos =
					(adapter as NearbyProviderAdapter).getAdSuitableInsertPosition(
						mSVipGuideUserData.line,
						(adapter as NearbyProviderAdapter).mMaxSpanSize
					)
				when (mType) {
					"index_only" -> {
						if (position >= startInsertPos && startInsertPos >= 0) "nearby_ninety_nine_below_avatar"
						else "nearby_fourteen_below_avatar"
					}

					"union_nearby" -> {
						if (position >= startInsertPos && startInsertPos >= 0) "nearby_merge_ninety_nine_below_avatar"
						else "nearby_merge_fourteen_below_avatar"
					}

					"online_oversea" -> {
						if (position >= startInsertPos && startInsertPos >= 0) "online_ninety_nine_below_avatar"
						else "online_fourteen_below_avatar"
					}

					else -> {
						""
					}
				}
			}

			else -> {
				""
			}
		}
	}

	override fun convert(helper: BaseViewHolder, item: MultiBaseItem) {
		val binding = getBinding(helper, ItemNearbyGuestCellBinding::bind)
		val user = item as DistanceNearbyUser
		// Returns when no adapter is attached. A non-NearbyProviderAdapter adapter makes this cast
		// throw.
		val adapter = (adapter ?: return) as NearbyProviderAdapter
		val context = adapter.activity ?: return
		helper.itemView.tag = user
		adapter.uploadNearbyLiveLog(user)
		// The online dot needs both conditions: the user does not hide last activity, and
		// online_state is exactly "1". Any live or voice tag set below hides the dot again.
		if (user.is_hide_last_operate != 1 && "1" == user.online_state) {
			binding.imgOnline.toVisible()
			binding.imgOnline.setImageResource(R.drawable.icon_nearby_user_online)
		} else {
			binding.imgOnline.toGone()
		}
		// Lock test. The SVIP guide applies past startBuySVipPos for non-SVIP viewers. The VIP
		// guide applies past startBuyPos for viewers who are neither VIP nor SVIP. Example: a free
		// viewer, startBuyPos 13 and layoutPosition 14 give a locked cell. onClick repeats this
		// test with the click position.
		val isSvipOpen = mSVipGuideUserData.isNeedShow && !VipConfigManager.isSVIP()
				&& helper.layoutPosition > adapter.startBuySVipPos()
		val isVipOpen = !VipConfigManager.isVIPOrSVIP() && mVipGuideUserData.isNeedShow
				&& helper.layoutPosition > adapter.startBuyPos()
		// Only items with is_insert 0 can be locked. This branch returns before any text is set,
		// so it must hide every label a recycled holder may still show.
		if (user.is_insert == 0 && (isSvipOpen || isVipOpen)) {
			// 隐藏名字和在线时间
			binding.tvName.toGone()
			binding.bottomCoverView.toGone()
			binding.imgNewUserMark.toGone()
			binding.tvDistanceOnline.toGone()
			binding.imgLiveMark.toGone()
			binding.tvLiveMark.toGone()
			binding.unlockCoverView.toVisible()
			// 加载头像
			val mAvatarEntity = AvatarEntity()
			mAvatarEntity.sensitive = user.sensitive
			mAvatarEntity.url = user.avatar
			loadAvatar(binding, mAvatarEntity, user.uid)
			return
		}
		// Undoes the locked branch's visibility changes, because the holder may have last shown a
		// locked cell.
		binding.tvName.toVisible()
		binding.bottomCoverView.toVisible()
		binding.unlockCoverView.toGone()
		binding.tvName.text = user.name
		// With the combined tab, the label appears only when the config shows distance and the
		// user is not boosted. The online filter value "1" then switches the label from distance
		// to last-active time.
		if (configEntity.is_combine_tab == 1) {
			if (configEntity.is_show_distance == 1 && user.is_boost != 1) {
				binding.tvDistanceOnline.toVisible()
				if ("1" == UserFilterManager.get().currentFilters.is_online) {
					if (StringUtils.isEmpty(user.last_operate)) {
						binding.tvDistanceOnline.toGone()
					} else if (user.is_hide_last_operate == 1) {
						binding.tvDistanceOnline.text = undisclosedText
						binding.tvDistanceOnline.toVisible()
					} else {
						// The relative time comes from parsing last_operate. When it formats to
						// the online-now text, the label is hidden.
						val onlineTime = DateUtils.getTimeForUser2(
							context,
							DateUtils.toDateLong(user.last_operate)
						)
						binding.tvDistanceOnline.text = onlineTime
						if (onlineNowText == onlineTime) {
							binding.tvDistanceOnline.toGone()
						} else {
							binding.tvDistanceOnline.toVisible()
						}
					}
				} else {
					val distanceText = NearbyUtils.getDistance(context, user)
					binding.tvDistanceOnline.text = distanceText
				}
			} else {
				binding.tvDistanceOnline.toGone()
			}
		} else if (adapter.mShowDistance && user.is_boost != 1) {
			binding.tvDistanceOnline.toVisible()
			val distanceText = NearbyUtils.getDistance(context, user)
			binding.tvDistanceOnline.text = distanceText
		} else if (adapter.mShowOnLineTime) {
			if (StringUtils.isEmpty(user.last_operate)) {
				binding.tvDistanceOnline.toGone()
			} else if (user.is_hide_last_operate == 1) {
				binding.tvDistanceOnline.text = undisclosedText
				binding.tvDistanceOnline.toVisible()
			} else {
				val onlineTime = DateUtils.getTimeForUser2(
					context,
					DateUtils.toDateLong(user.last_operate)
				)
				binding.tvDistanceOnline.text = onlineTime
				if (onlineNowText == onlineTime) {
					binding.tvDistanceOnline.toGone()
				} else {
					binding.tvDistanceOnline.toVisible()
				}
			}
		} else {
			binding.tvDistanceOnline.toGone()
		}
		if (user.is_show_new_here == 1) {
			binding.imgNewUserMark.setImageResource(R.drawable.skin_nearby_new_user_mark)
			binding.imgNewUserMark.toVisible()
		} else {
			binding.imgNewUserMark.toGone()
		}
		// pag
		val live = StringUtils.StringToInteger(user.live, 0)
		// Only the first matching tag is shown, in this order: private club entry, then a live id
		// above 0 (unparsable text counts as 0), then a chatroom id above 0. Each plays a looping
		// PAG asset (repeatCount -1) from frame 0.
		if (user.is_private_club_list_entry == 1) {
			binding.imgLiveMark.repeatCount = -1
			binding.imgLiveMark.currentFrame = 0
			binding.imgLiveMark.playAsset("pag/skin_nearby_private_tag.pag")
			binding.imgLiveMark.toVisible()
			binding.tvLiveMark.toVisible()
			binding.tvLiveMark.text = "Private"
			ShapeHelper.setGradientColor(binding.tvLiveMark, R.color.skin_live_private_start,
				R.color.skin_live_private_end)
			//隐藏绿点
			binding.imgOnline.toGone()
		} else if (live > 0) {
			// 直播
			binding.imgLiveMark.repeatCount = -1
			binding.imgLiveMark.currentFrame = 0
			binding.imgLiveMark.playAsset("pag/skin_nearby_live_tag.pag")
			binding.imgLiveMark.toVisible()
			binding.tvLiveMark.toVisible()
			binding.tvLiveMark.text = context.getString(R.string.live_text_live)
			ShapeHelper.setGradientColor(
				binding.tvLiveMark,
				R.color.skin_live_btn_start,
				com.bramevo.android.module.ui.R.color.skin_live_btn_end
			)
			//隐藏绿点
			binding.imgOnline.toGone()
		} else if (user.chatroom_id > 0) {
			// 语音直播
			binding.imgLiveMark.repeatCount = -1
			binding.imgLiveMark.currentFrame = 0
			binding.imgLiveMark.playAsset("pag/skin_nearby_voice_tag.pag")
			binding.imgLiveMark.toVisible()
			binding.tvLiveMark.text = context.getString(R.string.bd_voice_titel)
			ShapeHelper.setGradientColor(
				binding.tvLiveMark,
				R.color.skin_voice_btn_start,
				R.color.skin_voice_btn_center,
				com.bramevo.android.module.ui.R.color.skin_voice_btn_end
			)
			binding.tvLiveMark.toVisible()
			//隐藏绿点
			binding.imgOnline.toGone()
		} else {
			// 隐藏
			binding.imgLiveMark.pause()
			// The animation is paused before the tag is hidden, so a recycled cell does not keep
			// playing.
			binding.imgLiveMark.toGone()
			binding.tvLiveMark.toGone()
		}
		// Both the locked and unlocked paths end by loading the avatar in the same way.
		val mAvatarEntity = AvatarEntity()
		mAvatarEntity.sensitive = user.sensitive
		mAvatarEntity.url = user.avatar
		loadAvatar(binding, mAvatarEntity, user.uid)
	}


	/**
	 * Sensitive avatars get the cover view and a blurred URL. Other avatars request a header size
	 * argument of 0 when AdToolUtils.sTotalMem is at most 5 × 1024³, and 3 otherwise. The trailing
	 * L makes the final multiply Long, so the threshold 5368709120 does not overflow Int. Both
	 * loads use a per-uid default avatar as placeholder.
	 */
	private fun loadAvatar(viewBinding: ItemNearbyGuestCellBinding?, avatar: AvatarEntity, uid: String) {
		viewBinding?.run {
			if (avatar.sensitive == 1) {
				viewInvisible.toVisible()
				ImageLoader.url2(userAvatar, ImageUtils.getBlurHeaderUrl(avatar.url))
					.placeholder(AvatarUtils.getUserNoRadiusDefaultAvatar(uid)).into(userAvatar)
			} else {
				viewInvisible.toGone()
				val width = if (AdToolUtils.sTotalMem <= (5 * 1024 * 1024 * 1024L)) 0 else 3
				ImageLoader.url2(userAvatar, ImageUtils.getHeaderUrl(width, avatar.url))
					.placeholder(AvatarUtils.getUserNoRadiusDefaultAvatar(uid)).into(userAvatar)
			}
		}
	}

	override fun onClick(
		helper: BaseViewHolder,
		view: View,
		data: MultiBaseItem,
		position: Int
	) {
		super.onClick(helper, view, data, position)
		val mUser = data as? DistanceNearbyUser ?: return
		val adapter = (adapter ?: return) as NearbyProviderAdapter
		val activity = adapter.activity ?: return
		// An empty uid ends the click with no navigation and no logging.
		if (mUser.uid.isEmpty()) return
		// The combined boost-and-shadow case must be tested first; otherwise it would match the
		// boost-only branch and get 15 instead of 71.
		val fromCode = if (mUser.is_boost == 1 && mUser.is_shadow == 1) {
			71
		} else if (mUser.is_boost == 1) {
			15
		} else if (mUser.is_shadow == 1) {
			67
		} else {
			adapter.mFromCode
		}
		// Uses the click position where convert uses layoutPosition. The two tests must agree, or
		// a locked cell would open a profile.
		val isSvipOpen = mSVipGuideUserData.isNeedShow && !VipConfigManager.isSVIP()
				&& position > adapter.startBuySVipPos()
		val isVipOpen = !VipConfigManager.isVIPOrSVIP() && mVipGuideUserData.isNeedShow
				&& position > adapter.startBuyPos()
		if (mUser.is_insert == 0 && (isSvipOpen || isVipOpen)) {
			// Runs in a coroutine. A position past the SVIP start selects the SVIP guide's
			// vipType; any other locked position selects the VIP guide's. The return below skips
			// the photo-click log.
			CoroutineManager.get().start {
				val positionTag = getPositionTag(position)
				val vipType = if (position > adapter.startBuySVipPos()) {
					mSVipGuideUserData.vipType
				} else mVipGuideUserData.vipType
				VipPayMainFragment.show(activity, vipType, positionTag, false)
				ProtoExploreUtils.pushMessage(ExploreProtos.Event.EXPLORE_USER_VIP_CLICK)
			}
			return
		}
		// The branches are checked in order, so an item with several flags takes the first
		// matching one. Each room branch sends sensitive users to the profile instead.
		if (mUser.is_private_club_list_entry == 1) {
			// 处理 special的item的click事件
			LivePrivateClubHomeFragment.showDialog(
				activity,
				mUser.uid,
				if (mType == "online_oversea") 53 else 14
			)
		} else if (mUser.is_insert == 1 && StringUtils.StringToLong(mUser.live, 0L) > 0L) {
			if (mUser.sensitive == 1) {
				openProfileFromUser(activity, mUser, fromCode)
			} else {
				// 处理 special的item的click事件
				val fromStr = if (mType == "online_oversea") {
					"ONLINE_LIVE_AI_ICON_ENTER"
				} else "NEARBY_LIVE_AI_ICON_ENTER"
				// The live id is parsed from text with 0 as the fallback. The branch condition
				// already ensures it is above 0.
				val liveRoomData = LiveRoomData(
					StringUtils.StringToLong(mUser.live, 0L),
					fromStr,
					mUser.uid,
					mUser.name,
					mUser.avatar,
					null,
					mUser.vbadge.toString()
				)
				liveRoomData.live_type = mUser.live_type
				liveRoomData.source = 0
				liveRoomData.sourceStr = fromStr
				PlayingOnliveFragment.show(activity, liveRoomData)
			}
		} else if (mUser.is_insert == 1 && mUser.chatroom_id > 0L) {
			if (mUser.sensitive == 1) {
				openProfileFromUser(activity, mUser, fromCode)
			} else {
				// 处理 special的item的click事件
				val fromStr = if (mType == "online_oversea") {
					"ONLINE_CUT_VOICE_SHOW"
				} else "NEARBY_VOICE_AI_ICON_ENTER"
				// uid.toLong() throws NumberFormatException if the uid is not numeric.
				VoiceChatRoomManager.getInstance().showVoiceRoom(
					activity,
					mUser.chatroom_id,
					fromStr,
					1,
					recommendUser = VoiceRecommendModel(mUser.uid.toLong(), mUser.avatar, mUser.name)
				)
			}
		} else if (mUser.enter_room == 1 && mUser.chatroom_id > 0L) {
			if (mUser.sensitive == 1) {
				openProfileFromUser(activity, mUser, fromCode)
			} else {
				// 处理 special的item的click事件
				val fromStr = if (mType == "online_oversea") {
					"ONLINE_VOICE_ICON_ENTER"
				} else "Nearby_VOICE_ICON_ENTER"
				VoiceChatRoomManager.getInstance().showVoiceRoom(
					activity,
					mUser.chatroom_id,
					fromStr,
					1,
					recommendUser = VoiceRecommendModel(mUser.uid.toLong(), mUser.avatar, mUser.name)
				)
			}
		} else if (mUser.enter_live == 1 && StringUtils.StringToLong(mUser.live, 0L) > 0L) {
			if (mUser.sensitive == 1) {
				openProfileFromUser(activity, mUser, fromCode)
			} else {
				// 处理 special的item的click事件
				val fromStr = if (mType == "online_oversea") {
					"ONLINE_LIVE_ICON_ENTER"
				} else "Nearby_LIVE_ICON_ENTER"
				val liveRoomData = LiveRoomData(
					StringUtils.StringToLong(mUser.live, 0L),
					fromStr,
					mUser.uid,
					mUser.name,
					mUser.avatar,
					null,
					mUser.vbadge.toString()
				)
				liveRoomData.live_type = mUser.live_type
				liveRoomData.source = 0
				liveRoomData.sourceStr = fromStr
				PlayingOnliveFragment.show(activity, liveRoomData)
			}
		} else {
			// The fallback opens the swipeable profile pager when the flex flag is on. Otherwise
			// it opens the single profile and updates the interstitial data.
			if (FlexConfigModelGetter.isNearbyUserSwipe()) {
				NearbyProfileStateFragment.showFromUid(activity, mUser.uid, fromCode, mType, 0)
			} else {
				openProfileFromUser(activity, mUser, fromCode)
			}
		}
		// Logged after every navigation branch, but not for locked cells or empty uids. Distance
		// is sent only when the adapter shows distance, and a null last_operate is sent as "-1".
		ProtoExploreUtils.pushPhotoMessage(
			ExploreProtos.Event.EXPLORE_USER_PHOTO_CLICK, mUser.uid,
			mUser.is_boost == 1, adapter.mSortType,
			if (adapter.mShowDistance) mUser.distance else "", mUser.user_type,
			mUser.draw_number, mUser.status_content,
			mUser.is_show_new_here == 1, mUser.avatar, mUser.last_operate ?: "-1"
		)
	}

	/**
	 * Opens the profile, then records the uid with whichever interstitial data manager the
	 * isInterstitialNew flag selects.
	 */
	private fun openProfileFromUser(activity: Activity, mUser: DistanceNearbyUser, fromCode: Int) {
		ProfileFragment.showFromUid(activity, mUser.uid, mUser.user_type,
			fromCode, mType, mUser.avatar, 0, mUser.sensitive)
		if (FlexConfigModelGetter.isInterstitialNew()) {
			AdInterstitialDataManger.get().updateData(5, mUser.uid)
		} else {
			AdPersonalProfileInterstitialDataManger.get().updateData(mUser.uid)
		}
	}
}
