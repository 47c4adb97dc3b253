/*
 * Shows the Facebook and Twitter nicknames from a relationship-info response and opens the
 * matching account when a row is tapped. The owner calls initView to store the user id, then
 * updateRelationshipUserInfoForSNS, which inflates the layout on first use, reveals it and fills
 * the rows. The click handlers read the nickname back from each row's text view, so a row only
 * acts once an update has written text into it.
 */
package com.bramevo.international.ui.profile.bizview.profile

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.bramevo.android.framework.utils.StringUtils
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.das.client.profile.PersonalProfileProtos
import com.bramevo.international.databinding.IncludeUserProfileSnsBinding
import com.bramevo.international.log.protoTrack.ProtoProfileUtils
import com.bramevo.international.ui.profile.fragment.ProfileFragment
import com.bramevo.international.ui.profile.model.RelationshipUserInfoEntity
import com.bramevo.international.ui.profile.presenter.ProfilePresenter
import com.bramevo.international.ui.profile.util.SNSUtils

class ProfileUserSNSView @JvmOverloads constructor(context: Context, attr: AttributeSet? = null, defStyle: Int = 0)
    : FrameLayout(context, attr, defStyle) {

    private var binding: IncludeUserProfileSnsBinding? = null
    private var fragment: ProfileFragment? = null
    private var userId = ""

    /**
     * Wires both click handlers only when inflating, so they exist before any nickname is set.
     */
    fun ensureBinding() {
        if (binding == null) {
            binding = IncludeUserProfileSnsBinding.inflate(LayoutInflater.from(context), this, true)
            binding?.let {
                it.profileUserLlFacebookClick.setOnClickedListener { _ ->
                    val nickName = binding?.profileUserTvFacebookNickname?.text?.toString()
                    if (!StringUtils.isEmpty(nickName)) {
                        SNSUtils.goFaceBook(context, nickName)
                        // Both tracking events use the userId from initView.
                        ProtoProfileUtils.pushClickMessage(PersonalProfileProtos.Event.PERSONAL_FACEBOOK_CLICK, userId)
                        ProtoProfileUtils.pushBtnClickMessage(PersonalProfileProtos.BtnName.FACEBOOK_BTN, userId, false)
                    }
                }
                it.profileUserLlTwitterClick.setOnClickedListener { _ ->
                    val nickName = binding?.profileUserTvTwitterNickname?.text?.toString()
                    if (!StringUtils.isEmpty(nickName)) {
                        SNSUtils.goTwitter(context, nickName)
                        ProtoProfileUtils.pushClickMessage(PersonalProfileProtos.Event.PERSONAL_TWITTER_CLICK, userId)
                        ProtoProfileUtils.pushBtnClickMessage(PersonalProfileProtos.BtnName.TWITTER_BTN, userId, false)
                    }
                }
            }
        }
    }

    /**
     * Overwrites fragment and userId on every call.
     */
    fun initView(fragment: ProfileFragment) {
        this.fragment = fragment
        userId = (fragment.presenter as ProfilePresenter).mUserId ?: ""
    }

    /**
     * The next update re-inflates the layout and attaches the click handlers again.
     */
    fun onReleaseView() {
        binding = null
        fragment = null
    }

    fun isViewShow(): Boolean = binding?.root?.visibility == View.VISIBLE

    @SuppressLint("SetTextI18n")
    fun updateRelationshipUserInfoForSNS(entity: RelationshipUserInfoEntity?) {
        // A null entity or an empty rd_list leaves the view as it was.
        if (entity != null && entity.rd_list.isNotEmpty()) {
            ensureBinding()
            binding?.let {
                it.root.toVisible()
                for (modle in entity.rd_list) {
                    val name = modle?.rd_name
                    // Names must match exactly, case included, and other names are ignored. Rows
                    // are only ever shown here, never hidden, and a later entry with the same name
                    // overwrites the nickname.
                    if (name.equals("Facebook")) {
                        if (!StringUtils.isEmpty(modle?.rd_nickname)) {
                            it.profileUserLlFacebookClick.visibility = View.VISIBLE
                            // For the nickname abc, the row shows @abc.
                            it.profileUserTvFacebookNickname.text = "@${modle?.rd_nickname}"
                        }
                    } else if (name.equals("Twitter")) {
                        if (!StringUtils.isEmpty(modle?.rd_nickname)) {
                            it.profileUserLlTwitterClick.visibility = View.VISIBLE
                            it.profileUserTvTwitterNickname.text = "@${modle?.rd_nickname}"
                        }
                    }
                }
            }
        }
    }
}
