/*
 * Holds one avatar URL plus two pic/apng pairs: a pendant and a circle (halo) drawn around the
 * avatar. changeToHeaderData takes a model from any of many sources, checks its runtime type and
 * copies that source's matching fields into this instance, then returns it. Because the receiver
 * is mutated in place and most branches overwrite only some fields, values left by an earlier call
 * survive on a reused instance. Input whose type matches no branch changes nothing.
 */
package com.bramevo.international.ui.live.model

import com.bramevo.android.chat.data.ProfileData
import com.bramevo.android.chat.model.ChattingModel
import com.bramevo.android.framework.annotations.NotProguard
import com.bramevo.international.ui.live.gift.model.LiveGiftModel
import com.bramevo.international.ui.live.pk_fight.model.LivePkFightGainsGiftModel
import com.bramevo.international.ui.live.pk_fight.model.LivePkFightUserModel
import com.bramevo.international.ui.live.util.LiveInvisibleManager
import com.bramevo.international.ui.mine.model.PackGoodsModel
import com.bramevo.international.ui.profile.model.UserInfoEntity
import com.bramevo.international.ui.room_rank.model.RankItemModel

import java.io.Serializable

@NotProguard
data class LiveHeaderPendantModel @JvmOverloads constructor(
        var avatar: String = "",
        var avatar_pendant_pic: String = "",
        var avatar_pendant_apng: String = "",
        var avatar_circle_pic: String = "",
        var avatar_circle_apng: String = "") : Serializable {

    /**
     * 当前APP使用的header数据
     */
    fun changeToHeaderData(data: Any?): LiveHeaderPendantModel {
        // A null argument skips every branch and returns this unchanged. Inside the apply the
        // receiver is typed Any, so the unqualified property names below resolve to this model,
        // not to data.
        data?.apply {
            when (data) {
                is PlayingInitModel -> {
                    // When avatar_pendant_new is null, all four pendant and halo fields keep their
                    // previous values.
                    data.avatar_pendant_new?.apply {
                        avatar_pendant_pic = this.icon
                        avatar_pendant_apng = data.avatar_pendant_new.apng
                        avatar_circle_pic = data.avatar_pendant_new.avatar_pendant_halo
                        avatar_circle_apng = data.avatar_pendant_new.avatar_pendant_halo_apng
                    }
                }

                is LiveRoomData -> {
                    // The avatar is replaced only when both anchorInfo and its avatar are
                    // non-null; otherwise the old avatar stays.
                    data.anchorInfo?.avatar?.apply { avatar = this }
                    data.avatar_pendant_new?.apply {
                        avatar_pendant_pic = this.icon
                        avatar_pendant_apng = data.avatar_pendant_new.apng
                        avatar_circle_pic = data.avatar_pendant_new.avatar_pendant_halo
                        avatar_circle_apng = data.avatar_pendant_new.avatar_pendant_halo_apng
                    }
                }

                is LiveRoomAnchorModel -> {
                    // Unlike the room branch, this sets the avatar unconditionally, even when the
                    // pendant object is null. LiveRoomData, this anchor branch and UserInfoEntity
                    // are the only branches that touch avatar.
                    avatar = data.avatar
                    data.avatar_pendant_new?.apply {
                        avatar_pendant_pic = this.icon
                        avatar_pendant_apng = data.avatar_pendant_new.apng
                        avatar_circle_pic = data.avatar_pendant_new.avatar_pendant_halo
                        avatar_circle_apng = data.avatar_pendant_new.avatar_pendant_halo_apng
                    }
                }

                is LiveHeaderPendantModel -> {
                    // Returns the argument itself instead of copying into this. The receiver stays
                    // unchanged, and the caller gets the same instance it passed in, so later
                    // changes to the result also change the argument.
                    return data
                }

                is UserInfoEntity -> {
                    avatar = data.avatar
                    avatar_pendant_pic = data.avatar_pendant
                    avatar_pendant_apng = data.avatar_pendant_apng
                    avatar_circle_pic = data.avatar_pendant_halo
                    avatar_circle_apng = data.avatar_pendant_halo_apng
                }

                is BlindBoxProosModel -> {
                    avatar_pendant_pic = data.props_icon
                    avatar_pendant_apng = data.props_apng
                    avatar_circle_pic = data.props_avatar_pendant_halo
                    avatar_circle_apng = data.props_avatar_pendant_halo_apng
                }

                is LiveAvatarPendantModel -> {
                    avatar_pendant_pic = data.icon
                    avatar_pendant_apng = data.apng
                    avatar_circle_pic = data.avatar_pendant_halo
                    avatar_circle_apng = data.avatar_pendant_halo_apng
                }

                is ProfileData -> {
                    // Copies the pendant and halo only when invisibleUid is 0. Any other value,
                    // such as 5, leaves all four fields as they were. Null source fields become
                    // empty strings.
                    if (data.invisibleUid == 0L) {
                        avatar_pendant_pic = data.avatarPendant ?: ""
                        avatar_pendant_apng = data.avatarPendantApng ?: ""
                        avatar_circle_pic = data.avatarPendantHalo ?: ""
                        avatar_circle_apng = data.avatarPendantHaloApng ?: ""
                    }
                }

                is ChattingModel -> {
                    // Gated on LiveInvisibleManager.getPrivateClubInvisible returning 0; any other
                    // result leaves the pendant and halo untouched.
                    if (LiveInvisibleManager.getPrivateClubInvisible(data) == 0) {
                        avatar_pendant_pic = data.avatarPendant ?: ""
                        avatar_pendant_apng = data.avatarPendantApng ?: ""
                        avatar_circle_pic = data.avatarPendantHalo ?: ""
                        avatar_circle_apng = data.avatarPendantHaloApng ?: ""
                    }
                }

                is PhotoFrameModel -> {
                    avatar_pendant_pic = data.icon
                    avatar_pendant_apng = data.apng
                    avatar_circle_pic = data.avatar_pendant_halo
                    avatar_circle_apng = data.avatar_pendant_halo_apng
                }
                is LiveGiftModel -> {
                    // The gift's images_static/images_apng pair fills the pendant slots.
                    avatar_pendant_pic = data.images_static
                    avatar_pendant_apng = data.images_apng
                    avatar_circle_pic = data.avatar_pendant_halo
                    avatar_circle_apng = data.avatar_pendant_halo_apng
                }
                is PackGoodsModel -> {
                    avatar_pendant_pic = data.icon
                    avatar_pendant_apng = data.apng
                    avatar_circle_pic = data.avatar_pendant_halo
                    avatar_circle_apng = data.avatar_pendant_halo_apng
                }

                is SpinachPartGiftModel -> {
                    // The ?: "" fallbacks are needed because these properties are non-null Strings
                    // while the source fields may be null.
                    avatar_pendant_pic = data.icon ?: ""
                    avatar_pendant_apng = data.apng ?: ""
                    avatar_circle_pic = data.avatar_pendant_halo ?: ""
                    avatar_circle_apng = data.avatar_pendant_halo_apng ?: ""
                }
                is GiftInfo -> {
                    avatar_pendant_pic = data.icon ?: ""
                    avatar_pendant_apng = data.apng ?: ""
                    avatar_circle_pic = data.avatar_pendant_halo ?: ""
                    avatar_circle_apng = data.avatar_pendant_halo_apng ?: ""

                }
                is LivePkFightGainsGiftModel -> {
                    avatar_pendant_pic = data.goods_icon ?: ""
                    avatar_pendant_apng = data.goods_icon_apng ?: ""
                    avatar_circle_pic = data.avatar_pendant_halo ?: ""
                    avatar_circle_apng = data.avatar_pendant_halo_apng ?: ""
                }
                is LivePkFightUserModel -> {
                    avatar_pendant_pic = data.avatar_pendant ?: ""
                    avatar_pendant_apng = data.avatar_pendant_apng ?: ""
                    avatar_circle_pic = data.avatar_pendant_halo ?: ""
                    avatar_circle_apng = data.avatar_pendant_halo_apng ?: ""
                }
                is LuckGiftImModel -> {
                    // Copied only while private_club_hide_status is 0, the same hide check used
                    // for the chat branch.
                    if (data.private_club_hide_status == 0) {
                        avatar_pendant_pic = data.avatar_pendant ?: ""
                        avatar_pendant_apng = data.avatar_pendant_apng ?: ""
                        avatar_circle_pic = data.avatar_pendant_halo ?: ""
                        avatar_circle_apng = data.avatar_pendant_halo_apng ?: ""
                    }
                }
                is LiveHouseTaskGoodsModel -> {
                    avatar_pendant_pic = data.icon ?: ""
                    avatar_pendant_apng = data.apng ?: ""
                    avatar_circle_pic = data.avatar_pendant_halo ?: ""
                    avatar_circle_apng = data.avatar_pendant_halo_apng ?: ""
                }

                is RankItemModel -> {
                    // Both flags must be 0. For example, private_club_hide_status 0 with
                    // hide_status 1 changes nothing. The nested pendant's icon and apng go into
                    // the circle fields, and the pendant pic/apng are not written here.
                    if (data.private_club_hide_status == 0 && data.hide_status == 0) {
                        avatar_circle_pic = data.avatar_pendant?.icon ?: ""
                        avatar_circle_apng = data.avatar_pendant?.apng ?: ""
                    }
                }

                is LiveAudienceModel -> {
                    // Only the halo pair is written, and only while private_club_hide_status is 0.
                    // The pendant pair and avatar keep their earlier values.
                    data.apply {
                        if (data.private_club_hide_status == 0) {
                            avatar_circle_pic = data.avatar_pendant_halo ?: ""
                            avatar_circle_apng = data.avatar_pendant_halo_apng ?: ""
                        }
                    }
                }
            }
        }
        // Every branch except the LiveHeaderPendantModel one ends here, as does input of an
        // unmatched type, which returns the receiver unchanged.
        return this
    }
}
