/*
 * Keeps the list of live room viewers, newest first and capped at 50. addViewer drops any existing
 * entry for the same person, inserts the new one at the front and trims the tail. removeViewer and
 * removeAllViewer take entries out by uid. Each bind logs a viewer draw event for the current room
 * and loads the avatar through LiveRoomUtils.
 */
package com.bramevo.international.ui.live.liveForMsg.data;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.chat.data.ProfileData;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.das.client.live.LiveProtos;
import com.bramevo.international.R;
import com.bramevo.international.log.protoTrack.ProtoLiveUtils;
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager;
import com.bramevo.international.ui.live.util.LiveRoomUtils;
import com.bramevo.library.adapter.base.BaseQuickAdapter;
import com.bramevo.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class LiveMsgPeopleAdapter extends BaseQuickAdapter<ProfileData, BaseViewHolder> {
    public final IRequestHost host;
    /**
     * 列表最多保留的观众数量，超出时移除末尾的观众
     */
    public static final int MAX_VIEWER_LIST_SIZE = 50;

    public LiveMsgPeopleAdapter(IRequestHost host) {
        super(R.layout.item_live_msg_people, new ArrayList<>());
        this.host = host;
    }

    public final void trimViewerList() {
        // The loop runs size minus 50 times, removing the last item each time. For example, 53
        // entries lose the last 3, and 50 or fewer entries run no iterations.
        for (int i = this.getData().size() - MAX_VIEWER_LIST_SIZE; i > 0; i--) {
            this.remove(this.getData().size() - 1);
        }
    }

    @Override
    public void convert(BaseViewHolder holder, ProfileData model) {
        long channelId = LiveRoomInfoManager.getInstance().getLid();
        long authorUid = LiveRoomInfoManager.getInstance().getUidLong();
        // The event carries invisibleUid when it is positive, otherwise the plain uid. It fires on
        // every bind, including rebinds of the same row.
        if (model.invisibleUid > 0) {
            ProtoLiveUtils.pushLiveEvent(LiveProtos.Event.LIVE_UPPER_RIGHT_CORNER_VIEWER_DRAW, String.valueOf(model.invisibleUid), channelId, authorUid);
        } else {
            ProtoLiveUtils.pushLiveEvent(LiveProtos.Event.LIVE_UPPER_RIGHT_CORNER_VIEWER_DRAW, String.valueOf(model.uid), channelId, authorUid);
        }

        ImageView item_avatar = holder.getView(R.id.item_avatar);
        LiveRoomUtils.setViewerAvatar(String.valueOf(model.uid), String.valueOf(model.invisibleUid), model.avatar, item_avatar, 7,model.private_club_hide_status);
    }


    public void addViewer(ProfileData model) {
        // The key is invisibleUid when positive, else uid. Because removeViewer matches either
        // field, a returning viewer moves to the front instead of appearing twice.
        final long uid = model.invisibleUid > 0 ? model.invisibleUid : model.uid;
        removeViewer(uid);
        addData(0, model);
        trimViewerList();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void removeAllViewer(List<Long> picList) {
        if (picList == null || picList.isEmpty()) {
            return;
        }
        List<ProfileData> removeData = new ArrayList<>();
        for (int i = 0; i < getData().size(); i++) {
            ProfileData viewer = getData().get(i);
            for (Long uid : picList) {
                if (viewer.uid == uid) {
                    removeData.add(viewer);
                    break;
                }
            }
        }
        getData().removeAll(removeData);
        notifyDataSetChanged();
    }

    /**
     * Removes only the first entry whose uid or invisibleUid equals the given value. If nothing
     * matches, the list is unchanged.
     */
    public void removeViewer(long uid) {
        int removeIndex = -1;
        for (int i = 0; i < getData().size(); i++) {
            ProfileData viewer = getData().get(i);
            if (viewer.uid == uid || viewer.invisibleUid == uid) {
                removeIndex = i;
                break;
            }
        }
        if (removeIndex >= 0) {
            remove(removeIndex);
        }
    }

    /**
     * Hiding sets GONE and shrinks the params to 0 by 0 so the item takes no space. Showing
     * restores full height and wrap-content width. The view's params must be
     * RecyclerView.LayoutParams, or the cast fails.
     */
    public void setVisibility(View view, boolean visibility) {
        ViewGroup.MarginLayoutParams viewParam = (RecyclerView.LayoutParams) view.getLayoutParams();
        if (visibility) {
            viewParam.height = RecyclerView.LayoutParams.MATCH_PARENT;
            viewParam.width = RecyclerView.LayoutParams.WRAP_CONTENT;
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
            viewParam.height = 0;
            viewParam.width = 0;
        }
        view.setLayoutParams(viewParam);
    }
}
