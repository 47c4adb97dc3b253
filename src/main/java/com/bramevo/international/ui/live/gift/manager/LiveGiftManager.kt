package com.bramevo.international.ui.live.gift.manager

import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntity
import com.bramevo.international.ui.live.gift.model.LiveGiftModel
import com.bramevo.international.ui.live.model.LiveZanExtraModel
import com.bramevo.international.ui.live.model.ScrawlTemplateExtraBean
import com.bramevo.international.ui.live.util.LiveHttpUtils

/**
 * Holds the gift list of the live gift panel (goods/v3) between openings: the answer is kept with
 * its next_refresh_time, which the next request sends, and an answer without packages keeps the
 * cached list. The doodle templates of the list are kept as templateExtraBean.
 */
class LiveGiftManager private constructor() {

    /** Loads the list for a room (lid, "" for none) into the cache. */
    fun getLiveRes(isForce: Boolean, lid: String?) {
        val lastUpdateTime = giftData?.extra?.cache?.next_refresh_time ?: 0L
        LiveHttpUtils.getGiftListV3(lastUpdateTime, if (isForce) 1 else 0, lid ?: "",
            object : BluedUIHttpResponse<BluedEntity<LiveGiftModel, LiveZanExtraModel>>() {
                override fun onUIUpdate(parseData: BluedEntity<LiveGiftModel, LiveZanExtraModel>?) {
                    refreshCacheData(parseData)
                }
            })
    }

    /** Merges an answer into the cache: a list with packages replaces it, else only the refresh time moves on. */
    fun refreshCacheData(parseData: BluedEntity<LiveGiftModel, LiveZanExtraModel>?) {
        val extra = parseData?.extra ?: return
        val cached = giftData
        if (cached?.extra == null || extra.goods_list != null) {
            giftData = parseData
            templateExtraBean = buildTemplateExtra(extra)
        } else if (extra.cache != null) {
            cached.extra.cache = extra.cache
        }
    }

    companion object {
        private val instance = LiveGiftManager()

        @JvmField
        var giftData: BluedEntity<LiveGiftModel, LiveZanExtraModel>? = null

        @JvmField
        var templateExtraBean: ScrawlTemplateExtraBean? = null

        @JvmStatic
        fun getInstance(): LiveGiftManager = instance

        /** The saved templates first, then the offered ones; null when there are none. */
        private fun buildTemplateExtra(extra: LiveZanExtraModel): ScrawlTemplateExtraBean? {
            if (extra.paint_template_list.isNullOrEmpty() && extra.custom_frequently_template_list.isNullOrEmpty()) {
                return null
            }
            val bean = ScrawlTemplateExtraBean()
            bean.mTemplateList = ArrayList()
            extra.custom_frequently_template_list?.let { bean.mTemplateList.addAll(it) }
            extra.paint_template_list?.let { bean.mTemplateList.addAll(it) }
            bean.hasSaveTemplate = extra.is_added_frequently_template
            bean.templateCount = extra.frequently_template_count
            extra.template_random?.let {
                bean.random_count = it.random_count
                bean.random_total = it.random_total
            }
            return bean
        }
    }
}
