package com.bramevo.international.ui.sign.adapter

import android.content.Context
import com.bramevo.international.R
import com.bramevo.international.ui.sign.model.NickNameModel
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

/** The recommended nicknames on the sign-up name step; a tap hands the name to onPick. */
class SignRecommendNickNameAdapter(context: Context, private var onPick: ((String) -> Unit)?) :
    BaseQuickAdapter<NickNameModel, BaseViewHolder>(R.layout.item_sign_recommend_nick_name) {

    init {
        mContext = context
    }

    override fun convert(helper: BaseViewHolder, item: NickNameModel) {
        helper.setText(R.id.tv_nick_name, item.nickName)
        helper.itemView.setOnClickListener { onPick?.invoke(item.nickName) }
    }

    /** Whether the name typed is one of the recommendations. */
    fun isUsedRecommend(name: String): Boolean = data.any { it.nickName == name }

    fun onReleaseView() {
        onPick = null
    }
}
