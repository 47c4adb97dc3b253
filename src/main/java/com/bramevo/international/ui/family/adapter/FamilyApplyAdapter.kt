/*
 * For each application, convert binds the avatar, name and state. A missing applicant is replaced
 * by an empty FamilyUserInfo, so the row still binds. A waiting application shows the agree and
 * reject icons, which call into the page. A handled one hides them and shows its outcome in the
 * skin's text colour.
 */
package com.bramevo.international.ui.family.adapter

import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.core.utils.skin.BluedSkinUtils
import com.bramevo.android.module.ui.view.getBinding
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.international.R
import com.bramevo.international.databinding.ItemFamilyApplyBinding
import com.bramevo.international.ui.family.fragment.FamilyApplyFragment
import com.bramevo.international.ui.live.model.FamilyApplyModel
import com.bramevo.international.ui.live.model.FamilyUserInfo
import com.bramevo.international.ui.profile.fragment.ProfileFragment
import com.bramevo.international.utils.AvatarUtils
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

/**
 * Adapter for the applications to join the family: each applicant, and while the application
 * waits (status 0) the buttons to agree and to reject, which the page handles; a handled one shows
 * its outcome (1 agreed, 2 rejected). mFragment is cleared by onReleaseView, after which the
 * buttons do nothing.
 */
class FamilyApplyAdapter(var mFragment: FamilyApplyFragment? = null, var requestHost: IRequestHost) :
    BaseQuickAdapter<FamilyApplyModel, BaseViewHolder>(R.layout.item_family_apply) {

    override fun convert(helper: BaseViewHolder, item: FamilyApplyModel) {
        with(helper.getBinding(ItemFamilyApplyBinding::bind)) {
            // Fills in a blank user so the lines below never read a null user_info. The item
            // itself is changed, so it keeps the blank user afterwards.
            if (item.user_info == null) item.user_info = FamilyUserInfo()
            val user = item.user_info
            imgAvatar.setOnClickedListener {
                ProfileFragment.showFromUid(mContext, user.uid, 0)
            }
            // A null avatar becomes an empty URL, so the default avatar chosen by uid shows
            // instead.
            ImageLoader.url(requestHost, user.avatar ?: "")
                .placeholder(AvatarUtils.getUserDefaultAvatar(user.uid, true)).into(imgAvatar)
            tvUserName.text = user.name
            // Listeners are set on every bind because rows are recycled. The other branch hides
            // the icons, so listeners left from an earlier bind can't be tapped.
            if (item.status == 0) {
                ivOk.toVisible()
                ivNo.toVisible()
                tvStatus.toGone()
                ivOk.setOnClickedListener { mFragment?.applyAgree(item) }
                ivNo.setOnClickedListener { mFragment?.applyReject(item) }
            } else {
                ivOk.toGone()
                ivNo.toGone()
                tvStatus.toVisible()
                // Status 1 shows the agreed text. Any other non-zero status, such as 2 but also 5
                // or -1, shows the rejected text.
                tvStatus.text = mContext.getString(
                    if (item.status == 1) R.string.bd_group_family_myinvites_status2 else R.string.bd_group_family_myinvites_status5
                )
                tvStatus.setTextColor(BluedSkinUtils.getSkinColor(root.context, R.color.skin_text_color4))
            }
        }
    }

    /**
     * Drops the page reference. From then on the agree and reject taps call nothing, because of
     * the safe calls above.
     */
    fun onReleaseView() {
        mFragment = null
    }
}
