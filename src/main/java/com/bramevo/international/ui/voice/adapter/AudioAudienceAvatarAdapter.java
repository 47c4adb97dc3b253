/*
 * Shows room members as circular avatar thumbnails and opens a user-info dialog when one is
 * tapped. The room, request host and dialog callback are set once in the constructor and shared by
 * every row. convert loads each member's header image and sets a click that passes the room id,
 * room owner and member uid to IShowDialog.showUserInfo.
 */
package com.bramevo.international.ui.voice.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bramevo.android.chat.data.AudioRoomChatExtraData;
import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.das.client.chatroom.ChatRoomProtos;
import com.bramevo.international.R;
import com.bramevo.international.ui.voice.controler.IShowDialog;
import com.bramevo.international.utils.ImageUtils;
import com.bramevo.library.adapter.base.BaseQuickAdapter;
import com.bramevo.library.adapter.base.BaseViewHolder;

/**
 * 房间观众列表
 */
public class AudioAudienceAvatarAdapter extends BaseQuickAdapter<AudioRoomChatExtraData.RoomMember, BaseViewHolder> {

    public AudioRoomChatExtraData room;//房间数据
    public IRequestHost requestHost;
    public IShowDialog dialog;
    public AudioAudienceAvatarAdapter(IShowDialog dialog,AudioRoomChatExtraData room, IRequestHost requestHost) {
        // No initial list is passed here; rows come from data set later on the base adapter.
        super(R.layout.item_audio_audience_avatar, null);

        this.room = room;
        this.dialog = dialog;
        this.requestHost = requestHost;
    }

    @Override
    public void convert(BaseViewHolder holder, AudioRoomChatExtraData.RoomMember item) {
        ImageView iv_avatar = holder.getView(R.id.iv_avatar);

        if (item != null) {
            ImageLoader.url(requestHost, ImageUtils.getHeaderUrl(1, item.avatar)).placeholder(R.drawable.user_bg_round).circle().into(iv_avatar);
            holder.itemView.setVisibility(View.VISIBLE);
        }else {
            // A null member hides the whole row rather than showing an empty avatar.
            holder.itemView.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the room, the member or the dialog callback is null, the tap does nothing.
                if(room !=null && item !=null && dialog !=null){
                    dialog.showUserInfo(room.room_id, room.room_owner, item.uid, false, false, ChatRoomProtos.Source.LIST_AREA);
                }
            }
        });

    }
}
