/*
 * Sends a join-live request. It closes the fragment's dialog. Only when an RTC manager exists and
 * anchor info is present does it call applyJoinLive with the session id and 1, log the connect
 * click and reset isRefuse. In every case it ends by setting group-live inviting to false.
 */
package com.bramevo.international.ui.live.fragment;

import android.text.TextUtils;

import com.bramevo.international.log.protoTrack.ProtoLiveUtils;
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager;
import com.bramevo.international.ui.live.util.LiveRoomUtils;
import com.bramevo.international.utils.AreaUtils;
import com.bramevo.international.utils.DialogUtils;
import com.bramevo.international.utils.ResourceUtils;

class JoinLiveTask implements Runnable {
    public final PlayingOnliveFragment fragment;

    public JoinLiveTask(PlayingOnliveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        DialogUtils.closeDialog(PlayingOnliveFragment.getDialog(fragment));
        if (PlayingOnliveFragment.getRtcManager(fragment) != null && !LiveRoomInfoManager.isAnchorInfoEmpty()) {
            PlayingOnliveFragment.getRtcManager(fragment).applyJoinLive(fragment.mSessionId, 1);
            // The log is skipped, not failed, when the uid cannot be parsed as a long.
            if (ResourceUtils.isLongString(LiveRoomInfoManager.getInstance().getUid())) {
                // Country name is "" for an empty code or "local", e.g. "local" gives "",
                // otherwise it is the AreaUtils name for the code.
                ProtoLiveUtils.sendLiveConnectClick(fragment.mSessionId, Long.parseLong(LiveRoomInfoManager.getInstance().getUid()), TextUtils.isEmpty(PlayingOnliveFragment.getCountryCode(fragment)) || PlayingOnliveFragment.getCountryCode(fragment).equals("local") ? "" : AreaUtils.getCountryName(PlayingOnliveFragment.getCountryCode(fragment)), LiveRoomUtils.getLiveType(PlayingOnliveFragment.getComeCode(fragment)));
            }
            fragment.isRefuse = false;
        }
        PlayingOnliveFragment.setGroupLiveInviting(fragment, false);
    }
}
