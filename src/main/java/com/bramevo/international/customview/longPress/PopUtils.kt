/*
 * Shows a message menu popup at a given point beside a view. The popup is built on the first call
 * that has a context and reused afterwards. Each call reapplies the skinned background and the
 * show listener.
 */
package com.bramevo.international.customview.longPress

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import com.bramevo.android.core.utils.skin.BluedSkinUtils
import com.bramevo.android.framework.utils.UiUtils
import com.bramevo.android.module.ui.view.dp2px
import com.bramevo.international.R
import com.bramevo.international.customview.BluedPopupWindow

class PopUtils {

    var popupWindow: BluedPopupWindow? = null

    fun showMsgPopupWindow(context: Context?, view: View, x: Int, y: Int, offset: Int, viewListener: BluedPopupWindow.OnShowViewListener) {
        if (context != null && popupWindow == null) {
            // The context must be an Activity, or this cast throws.
            val statusBarHeight = UiUtils.getStatusHeight(context as Activity)
            // Leaves room for the status bar, the caller's offset and 88 dp. For example, 2400 px
            // height, 264 px for 88 dp, offset 100 and status bar 80 give 1956 px.
            val maxHeight = UiUtils.getRealHeightPixels(context) - 88.dp2px(context).toInt() - offset - statusBarHeight
            popupWindow = BluedPopupWindow.Builder(context)
                    .setLayoutRes(R.layout.msg_pop_click_menu)
                    .setMaxHeight(maxHeight)
                    .setFocusable(false)
                    .build()
        }

        val skinDrawable: Drawable? = BluedSkinUtils.getSkinDrawable(context, R.drawable.msg_item_pop_bg)
        popupWindow?.contentView?.setBackgroundDrawable(skinDrawable)

        // Replaced on every call, so only the latest listener is kept.
        popupWindow?.onShowListener = viewListener

        popupWindow?.showAtViewLocation(view, x, y, offset)
    }
}
