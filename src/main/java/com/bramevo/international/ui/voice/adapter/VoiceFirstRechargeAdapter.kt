package com.bramevo.international.ui.voice.adapter

import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.module.ui.view.getBinding
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.international.R
import com.bramevo.international.databinding.ItemVoiceFirstRechargeBinding
import com.bramevo.international.ui.beans.model.BeansPayPrice
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

/**
 * The first top-up packs of the voice room: the beans, the beans added on top, the price and the
 * buy button (off once the pack is bought); the button's taps go to the dialog.
 */
class VoiceFirstRechargeAdapter(val requestHost: IRequestHost?) :
    BaseQuickAdapter<BeansPayPrice, BaseViewHolder>(R.layout.item_voice_first_recharge) {

    override fun convert(helper: BaseViewHolder, item: BeansPayPrice) {
        val binding = helper.getBinding(ItemVoiceFirstRechargeBinding::bind)
        binding.tvBeans.text = item.beans.toString()
        val added = item.encouraging_beans + (item.gift_beans?.toIntOrNull() ?: 0)
        if (added > 0) {
            binding.tvBeansAdd.toVisible()
            binding.tvBeansAdd.text = "+$added"
        } else {
            binding.tvBeansAdd.toGone()
        }
        binding.tvMoney.text = "${item.currency ?: ""} ${item.money}".trim()
        binding.giftRecycle.toGone()
        binding.btnRecharge.isEnabled = item.is_recharged != 1
        helper.addOnClickListener(R.id.btn_recharge)
    }
}
