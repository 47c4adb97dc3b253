/*
 * Handles the two buttons of the profile completion dialog for a ProfileFragment. Each button
 * first logs its own social-badge click event with the fragment's uid, then acts through the
 * fragment. One button opens profile editing, and the other asks the fragment's presenter to start
 * a chat.
 */
package com.bramevo.international.ui.profile_latin.fragment

import com.bramevo.das.client.profile.PersonalProfileProtos
import com.bramevo.international.log.protoTrack.ProtoProfileUtils
import com.bramevo.international.ui.profile.fragment.ProfileUserCompleteDialogFragment

class ProfileBadgeDialogListener(private val fragment: ProfileFragment) :
    ProfileUserCompleteDialogFragment.BtnClickListener {

    override fun iWannaToo() {
        ProtoProfileUtils.pushClickMessage(
            PersonalProfileProtos.Event.PERSONAL_PROFILE_SOCIAL_BADGE_EDIT_CLICK,
            fragment.uid
        )
        //点击我也要去编辑资料
        fragment.openEditProfile()
    }

    override fun sendMsg() {
        ProtoProfileUtils.pushClickMessage(
            PersonalProfileProtos.Event.PERSONAL_PROFILE_SOCIAL_BADGE_CHAT_CLICK,
            fragment.uid
        )
        //对TA表示
        fragment.presenter.toChat()
    }
}
