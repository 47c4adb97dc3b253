/*
 * Returns the deep link's action query parameter as "action=<value>", or null when the parameter
 * is absent or parsing throws.
 */
package com.bramevo.international.utils

import android.net.Uri

class AppUtilsKt {
    companion object {
        @JvmStatic
        fun getActionFromUrl(deepLink: String): String? {
            try {
                val uri = Uri.parse(deepLink)
                val action = uri.getQueryParameter("action")
                return action?.run {
                    "action=$this"
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }
    }
}
