/*
 * Retries the join-live request. It first closes the fragment's dialog. If an RTC manager exists
 * and anchor info is not empty, it applies to join with the session id and 1, logs a connect-click
 * event and clears isRefuse. Either way it clears the group-live inviting flag.
 */
package com.bramevo.international.ui.live.fragment;

import android.text.TextUtils;

import com.bramevo.international.log.protoTrack.ProtoLiveUtils;
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager;
import com.bramevo.international.ui.live.util.LiveRoomUtils;
import com.bramevo.international.utils.AreaUtils;
import com.bramevo.international.utils.DialogUtils;
import com.bramevo.international.utils.ResourceUtils;

class JoinLiveRetryTask implements Runnable {
    public final PlayingOnliveFragment fragment;

    public JoinLiveRetryTask(PlayingOnliveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        DialogUtils.closeDialog(PlayingOnliveFragment.getDialog(fragment));
        if (PlayingOnliveFragment.getRtcManager(fragment) != null && !LiveRoomInfoManager.isAnchorInfoEmpty()) {
            PlayingOnliveFragment.getRtcManager(fragment).applyJoinLive(fragment.mSessionId, 1);
            // isLongString guards the parse, so a non-numeric uid skips the log instead of
            // throwing.
            if (ResourceUtils.isLongString(LiveRoomInfoManager.getInstance().getUid())) {
                // An empty or "local" country code logs an empty country name; any other code is
                // mapped through AreaUtils.
                ProtoLiveUtils.sendLiveConnectClick(fragment.mSessionId, Long.parseLong(LiveRoomInfoManager.getInstance().getUid()), TextUtils.isEmpty(PlayingOnliveFragment.getCountryCode(fragment)) || PlayingOnliveFragment.getCountryCode(fragment).equals("local") ? "" : AreaUtils.getCountryName(PlayingOnliveFragment.getCountryCode(fragment)), LiveRoomUtils.getLiveType(PlayingOnliveFragment.getComeCode(fragment)));
            }
            fragment.isRefuse = false;
        }
        PlayingOnliveFragment.setGroupLiveInviting(fragment, false);
    }
}
