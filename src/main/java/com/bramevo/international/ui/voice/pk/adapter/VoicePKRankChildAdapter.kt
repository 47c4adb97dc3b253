/*
 * Binds ranked users to item_voice_pk_rank_child rows, showing rank, score, name and an avatar
 * with a pendant halo loaded through the held request host. onReleaseView drops that host.
 */
package com.bramevo.international.ui.voice.pk.adapter

import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.module.ui.view.getBinding
import com.bramevo.international.R
import com.bramevo.international.databinding.ItemVoicePkRankChildBinding
import com.bramevo.international.ui.voice.pk.model.VoicePkRankUserModel
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

class VoicePKRankChildAdapter(var requestHost: IRequestHost?): BaseQuickAdapter<VoicePkRankUserModel, BaseViewHolder>(R.layout.item_voice_pk_rank_child) {
	override fun convert(helper: BaseViewHolder, item: VoicePkRankUserModel) {
		helper.getBinding(ItemVoicePkRankChildBinding::bind).run {
			// Rank and score are written with toString, so no number formatting is applied.
			tvItemRank.text = item.rank.toString()
			tvItemPkValue.text = item.score.toString()
			tvItemName.text = item.name
			// Both the static halo and its apng form are passed, with the uid as a string.
			imgItemAvatar.setHeaderPendantView(requestHost, item.avatar, item.avatar_pendant_halo, item.avatar_pendant_halo_apng, false, item.uid.toString())
		}
	}

	fun onReleaseView() {
		requestHost = null
	}
}
