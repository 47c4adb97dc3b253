package com.bramevo.international.ui.live.listener;

import com.bramevo.international.ui.live.model.LiveInvitationRankEntity;

import java.util.List;

/** Hears the friends chosen for an invitation. */
public interface OnChoosedFriedsItemListener {
    void onChoosedFriedsItemListener(List<LiveInvitationRankEntity> users);
}
