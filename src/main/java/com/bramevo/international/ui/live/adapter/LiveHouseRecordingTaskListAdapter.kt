package com.bramevo.international.ui.live.adapter

import com.bramevo.android.core.net.IRequestHost

/** The host's task standing in a live house: the same rows as the house's rank. */
class LiveHouseRecordingTaskListAdapter(requestHost: IRequestHost?) : LiveHouseRankListAdapter(requestHost)
