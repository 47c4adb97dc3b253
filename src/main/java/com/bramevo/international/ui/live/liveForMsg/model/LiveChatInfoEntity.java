package com.bramevo.international.ui.live.liveForMsg.model;

import com.bramevo.android.chat.data.ProfileData;
import java.io.Serializable;
import java.util.List;

/**
 * A snapshot of a live room's chat: the viewers and how many are online.
 */
public class LiveChatInfoEntity implements Serializable {
    public List<ProfileData> viewerList;
    public long onLineViewerCount;
}
