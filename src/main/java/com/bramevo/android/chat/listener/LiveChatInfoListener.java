/*
 * Callbacks for the live room the user is in: new messages, the join outcome with its media url,
 * viewer entrances and counts, recovered room state as a raw map, and the room's close.
 */
package com.bramevo.android.chat.listener;

import com.bramevo.android.chat.data.EntranceData;
import com.bramevo.android.chat.data.JoinLiveResult;
import com.bramevo.android.chat.data.LiveChatStatistics;
import com.bramevo.android.chat.data.LiveCloseReason;
import com.bramevo.android.chat.data.ProfileData;
import com.bramevo.android.chat.model.ChattingModel;

import java.util.List;
import java.util.Map;

/** Hears the chat of the live room that the user is in. */
public interface LiveChatInfoListener {
    void onRecvNewMsg(ChattingModel chattingModel);

    void onJoinLive(JoinLiveResult result, String mediaUrl, String peers, String players);

    void onViewerEntrance(EntranceData entranceData, long moneyRank);

    void onViewerDataChanged(long viewerCount, List<ProfileData> viewers);

    void onRecoverInfo(Map<String, Object> roomDataMap);

    /**
     * reason tells whether the host or a manager ended it.
     */
    void onClose(LiveCloseReason reason, LiveChatStatistics statistics);
}
