/*
 * Groups optional voice-room extras in one Serializable value: treasure box, both family infos,
 * game, ranks, hat game, PK, hot pick and crown progress.
 */
package com.bramevo.international.ui.voice.modle

import com.bramevo.android.framework.annotations.NotProguard
import com.bramevo.international.ui.voice.pk.model.VoicePkInfoModel
import java.io.Serializable

/**
 * Every field defaults to null except is_voice_new, which defaults to false.
 */
@NotProguard
data class VoiceJoinExtraModel @JvmOverloads constructor(var treasure_box: VoiceBoxProgressModel? = null, var my_family_info: FamilyInfoVoiceModel? = null, var owner_family_info: FamilyInfoVoiceModel? = null, var game_info: VoiceRoomGameModel? = null, var rank_info: List<VoiceRoomRankModel>? = null, var hat_game: VoiceHatGameModel? = null, var pk_info: VoicePkInfoModel? = null, var is_voice_new: Boolean = false, var hot_pick: VoiceHotPickConfig? = null, var crown_progress: CrownProgress? = null) : Serializable
