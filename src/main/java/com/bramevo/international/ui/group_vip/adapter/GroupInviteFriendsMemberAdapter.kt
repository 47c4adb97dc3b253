package com.bramevo.international.ui.group_vip.adapter

import android.content.Context
import com.bramevo.android.core.net.IRequestHost

/** The VIP group invite's friends rows: the group_v1 invite's friend rows, picked the same way. */
class GroupInviteFriendsMemberAdapter(context: Context?, requestHost: IRequestHost?) :
    com.bramevo.international.ui.group_v1.adapter.GroupInviteFriendsMemberAdapter(context, requestHost)
