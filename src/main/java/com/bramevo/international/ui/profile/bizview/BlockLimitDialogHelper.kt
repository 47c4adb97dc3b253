package com.bramevo.international.ui.profile.bizview

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.bramevo.international.ui.vip.fragment.VipBlockLimitFragment
import com.google.gson.JsonObject
import com.google.gson.JsonParser

/**
 * A block refused because the user's block list is full (answer code 403902): the answer's data
 * (current_block_cnt, limit_block_cnt) goes to the block limit dialog, which offers VIP.
 */
object BlockLimitDialogHelper {

    @JvmStatic
    fun showBlockLimitDialog(activity: Activity?, content: String?) {
        if (activity !is FragmentActivity || activity.isFinishing) {
            return
        }
        var current = 0
        var limit = 0
        try {
            val data = JsonParser.parseString(content ?: "").asJsonObject.get("data")
            val item: JsonObject? = when {
                data == null || data.isJsonNull -> null
                data.isJsonArray -> data.asJsonArray.firstOrNull()?.takeIf { it.isJsonObject }?.asJsonObject
                data.isJsonObject -> data.asJsonObject
                else -> null
            }
            current = item?.get("current_block_cnt")?.asInt ?: 0
            limit = item?.get("limit_block_cnt")?.asInt ?: 0
        } catch (e: RuntimeException) {
            // an answer without counts still shows the dialog
        }
        VipBlockLimitFragment.show(activity, current, limit)
    }
}
