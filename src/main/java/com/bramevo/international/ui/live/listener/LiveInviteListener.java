package com.bramevo.international.ui.live.listener;

import com.bramevo.international.ui.live.model.pk.LiveFriendModel;

/** Hears the anchor inviting a friend (at its place in the list) to a PK. */
public interface LiveInviteListener {
    void onInvite(LiveFriendModel liveFriendModel, int position);
}
