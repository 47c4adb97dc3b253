package com.bramevo.international.ui.voice.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bramevo.android.chat.data.AudioRoomChatExtraData;
import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.international.R;
import com.bramevo.library.adapter.base.BaseQuickAdapter;
import com.bramevo.library.adapter.base.BaseViewHolder;

/**
 * 申请上麦的用户头像: the avatars of the users asking for a seat, shown on the room's apply bubble;
 * the last avatar carries the number of applications (setTvNum).
 */
public class ApplyMicAvatarAdapter extends BaseQuickAdapter<AudioRoomChatExtraData.RoomMember, BaseViewHolder> {

    private final IRequestHost requestHost;
    private int num;

    public ApplyMicAvatarAdapter(IRequestHost requestHost) {
        super(R.layout.item_apply_mic_avatar, null);
        this.requestHost = requestHost;
    }

    /** The number of applications, shown on the last avatar. */
    public void setTvNum(int num) {
        this.num = num;
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder holder, AudioRoomChatExtraData.RoomMember item) {
        ImageView avatar = holder.getView(R.id.iv_avatar);
        TextView tvNum = holder.getView(R.id.tv_num);
        if (item != null) {
            ImageLoader.url(requestHost, item.avatar).placeholder(R.drawable.user_bg_round).circle().into(avatar);
        }
        boolean isLast = holder.getLayoutPosition() - getHeaderLayoutCount() == getData().size() - 1;
        if (isLast && num > 0) {
            tvNum.setText(String.valueOf(num));
            tvNum.setVisibility(View.VISIBLE);
        } else {
            tvNum.setVisibility(View.GONE);
        }
    }
}
