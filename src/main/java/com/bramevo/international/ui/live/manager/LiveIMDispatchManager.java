package com.bramevo.international.ui.live.manager;

import com.bramevo.android.chat.data.ProfileData;
import com.bramevo.android.chat.model.ChattingModel;
import com.bramevo.android.chat.utils.MsgPackHelper;

/**
 * Where the room messages that both the host's and the viewer's rooms share arrive, from the chat
 * and the gRPC channel: viewers coming in (27, with the room's count when the server gives it)
 * and going out (28) keep the viewer list.
 */
public class LiveIMDispatchManager {

    private static final LiveIMDispatchManager INSTANCE = new LiveIMDispatchManager();

    private final ViewerListManager viewerListManager = new ViewerListManager();

    public static LiveIMDispatchManager getInstance() {
        return INSTANCE;
    }

    public ViewerListManager getViewerListManager() {
        return viewerListManager;
    }

    public void onRecvNewMsg(ChattingModel model) {
        if (model == null) {
            return;
        }
        switch (model.msgType) {
            case 27: {
                ProfileData viewer = new ProfileData();
                viewer.uid = model.fromId;
                viewer.name = model.fromNickName;
                viewer.avatar = model.fromAvatar;
                viewerListManager.onViewerEnter(viewer);
                long count = MsgPackHelper.getLongValue(model.msgMapExtra, "realtime_count");
                if (count > 0) {
                    viewerListManager.onUpdateCount(count);
                }
                break;
            }
            case 28:
                viewerListManager.onViewerLeave(model.fromId);
                viewerListManager.onUpdateCount(viewerListManager.getCount() - 1);
                break;
            default:
                break;
        }
    }
}
