/*
 * Inflates the card layout each time showDialog runs, fills it from the basic info, and shows it
 * in a plain Dialog. The info line joins the non-empty age, height and weight with a photo count.
 * That count always includes the vice avatars and adds the private photos unless is_hide_vip_look
 * is 1.
 */
package com.bramevo.international.ui.profile.bizview

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.international.R
import com.bramevo.international.ui.profile.model.AlbumsUserInfoEntity
import com.bramevo.international.ui.profile.model.BasicUserInfoEntity
import com.bramevo.international.ui.vip.model.VipConfigModel

/**
 * The user card of a profile: avatar, name, age / height / weight, the signature and how many
 * photos the profile shows; a user who hides his VIP look shows no private album count.
 */
class PersonalCardDialog(
    private val activity: Activity,
    private val requestHost: IRequestHost?,
    private val basicInfo: BasicUserInfoEntity,
    private val albumsInfo: AlbumsUserInfoEntity,
    private val vipConfig: VipConfigModel
) {
    /**
     * The last dialog shown, set at the end of showDialog.
     */
    private var dialog: Dialog? = null

    fun showDialog() {
        // A finishing activity cannot show a dialog, so nothing is built.
        if (activity.isFinishing) return
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_personal_card, null)
        ImageLoader.url(requestHost, basicInfo.avatar).circle().into(view.findViewById<ImageView>(R.id.personal_card_avatar))
        view.findViewById<TextView>(R.id.personal_card_name).text = basicInfo.name
        view.findViewById<TextView>(R.id.personal_card_info).text = infoLine()
        view.findViewById<TextView>(R.id.personal_card_description).apply {
            text = basicInfo.description
            // An empty or null signature hides its row instead of leaving a blank gap.
            visibility = if (basicInfo.description.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        val d = Dialog(activity)
        // The close button dismisses this dialog instance, which the dialog field only receives
        // after show.
        view.findViewById<View>(R.id.personal_card_close).setOnClickListener { d.dismiss() }
        d.setContentView(view)
        d.show()
        dialog = d
    }

    /** "25 / 180cm / 70kg / 3 photos": the parts that are set. */
    fun infoLine(): String {
        val parts = mutableListOf<String>()
        // Age is added as it is, while height and weight get their unit attached, so "180" becomes
        // "180cm".
        basicInfo.age?.takeIf { it.isNotEmpty() }?.let { parts.add(it) }
        basicInfo.height?.takeIf { it.isNotEmpty() }?.let { parts.add(it + "cm") }
        basicInfo.weight?.takeIf { it.isNotEmpty() }?.let { parts.add(it + "kg") }
        // With 2 vice avatars and 3 private photos the count is 5, or 2 when is_hide_vip_look is
        // 1. Null lists count as 0.
        val photos = (albumsInfo.vice_avatar?.size ?: 0) +
                if (vipConfig.is_hide_vip_look == 1) 0 else (albumsInfo.privacy_photos?.size ?: 0)
        // A count of 0 adds no photo part.
        if (photos > 0) parts.add("$photos photos")
        // Only set parts are joined, so with no age the line starts at the height; with nothing
        // set it is empty.
        return parts.joinToString(" / ")
    }
}
