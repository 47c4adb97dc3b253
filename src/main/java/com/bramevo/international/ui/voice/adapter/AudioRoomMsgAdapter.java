/*
 * Renders the room's chat list, choosing one of three styles by msgType: a share prompt (169), a
 * room notice (230) that only the owner can edit, or an ordinary message. An ordinary message gets
 * a coloured background when bg_color is set in its JSON extra. setRoomInfo supplies the room and
 * owner status, and the seat list from setNewMembersData is used only to tell whether a tapped
 * sender is on a seat. Taps go to the hosting fragment for share and notice edit, or to the dialog
 * listener for a user's profile.
 */
package com.bramevo.international.ui.voice.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bramevo.android.chat.data.AudioRoomChatExtraData;
import com.bramevo.android.chat.model.ChattingModel;
import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.framework.utils.ClickUtils;
import com.bramevo.android.framework.utils.UiUtils;
import com.bramevo.android.framework.view.shape.ShapeHelper;
import com.bramevo.das.client.chatroom.ChatRoomProtos;
import com.bramevo.international.R;
import com.bramevo.international.log.protoTrack.ProtoAudioRoomUtils;
import com.bramevo.international.ui.voice.controler.IShowDialog;
import com.bramevo.international.ui.voice.fragment.AudioRoomFragment;
import com.bramevo.international.user.UserInfo;
import com.bramevo.international.utils.ImageUtils;
import com.bramevo.international.utils.ResourceUtils;
import com.bramevo.library.adapter.base.BaseQuickAdapter;
import com.bramevo.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class AudioRoomMsgAdapter extends BaseQuickAdapter<ChattingModel, BaseViewHolder> {

    public IShowDialog dialogListener;
    public IRequestHost requestHost;
    public long roomId;
    public boolean isRoomOwner = false;
    public long ownerUid;
    public AudioRoomFragment roomFragment;
    public List<AudioRoomChatExtraData.RoomMember> memberList;

    public AudioRoomMsgAdapter(IShowDialog dialogListener, IRequestHost requestHost, AudioRoomFragment fragment) {
        // Starts with an empty mutable list for messages to be added to.
        super(R.layout.item_audio_room_msg, new ArrayList<>());
        this.requestHost = requestHost;
        this.dialogListener = dialogListener;
        this.roomFragment = fragment;
    }

    @Override
    public void convert(BaseViewHolder helper, ChattingModel item) {
        ImageView ivAvatar = helper.getView(R.id.iv_avatar);
        ImageView roomOwnerIcon = helper.getView(R.id.qa_avatar);
        TextView tvMsg = helper.getView(R.id.tv_msg);
        TextView noticeTitle = helper.getView(R.id.tv_item_room_notice);
        RelativeLayout rlMsgInfo = helper.getView(R.id.rl_msg_info);
        String nickName = "";
        String bgColor = "";
        // The margin, notice title and minimum width are reset on each bind because rows are
        // recycled; each branch below sets its own values.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) rlMsgInfo.getLayoutParams();
        lp.rightMargin = 0;
        noticeTitle.setVisibility(View.GONE);

        helper.itemView.setMinimumWidth(-2);
        // 169 is the share row, 230 the notice row, and every other type is a text message.
        if (item.msgType == 169) {
            // 房间分享
            lp.rightMargin = UiUtils.dip2px(mContext, 25);
            roomOwnerIcon.setVisibility(View.VISIBLE);
            roomOwnerIcon.setImageResource(R.drawable.icon_audio_share_on);
            ivAvatar.setVisibility(View.GONE);
            tvMsg.setTextColor(ResourceUtils.getColor(R.color.v00FFDB));
            ShapeHelper.setGradientColor((ShapeHelper.ShapeView) helper.itemView, R.color.v33000000,
                    R.color.v33000000);
            helper.itemView.setOnClickListener(v -> onShareClick(v));
        } else if (item.msgType == 230) {
            // 房间公告 - 只有房主才能编辑
            lp.rightMargin = UiUtils.dip2px(mContext, 25);
            helper.itemView.setMinimumWidth(UiUtils.dip2px(mContext, Integer.MAX_VALUE));
            noticeTitle.setVisibility(View.VISIBLE);
            // The edit icon shows only for the owner, and onNoticeClick repeats the same owner
            // check.
            roomOwnerIcon.setVisibility(isRoomOwner ? View.VISIBLE : View.GONE);
            roomOwnerIcon.setImageResource(R.drawable.edit_send);
            ivAvatar.setVisibility(View.GONE);
            tvMsg.setTextColor(ResourceUtils.getColor(R.color.v00FFDB));
            ShapeHelper.setGradientColor((ShapeHelper.ShapeView) helper.itemView, R.color.v33000000,
                    R.color.v33000000);
            helper.itemView.setOnClickListener(v -> onNoticeClick(v));
        } else {
            roomOwnerIcon.setImageResource(R.drawable.icon_qestion_v);
            // Clears a listener that a recycled share or notice row may have set.
            helper.itemView.setOnClickListener(null);
            // 文字消息
            // 1.是否有人发送
            if (item.fromId != -1L) {
                // 有人 头像
                ivAvatar.setVisibility(View.VISIBLE);
                ImageLoader.url(requestHost, ImageUtils.getHeaderUrl(1, item.fromAvatar))
                        .placeholder(R.drawable.user_bg_round)
                        .circle()
                        .into(ivAvatar);
                // A non-empty nickname becomes a "name: " prefix on the message text; an empty one
                // adds nothing.
                nickName = TextUtils.isEmpty(item.fromNickName) ? "" : item.fromNickName + ": ";
                tvMsg.setTextColor(ResourceUtils.getColor(R.color.vwhite));
                ivAvatar.setOnClickListener(v -> onAvatarClick(item, v));
            } else {
                // 无人
                ivAvatar.setVisibility(View.GONE);
                tvMsg.setTextColor(ResourceUtils.getColor(R.color.v00FFDB));
            }

            // A parse failure is only logged. bgColor stays empty, so the row uses the plain
            // style.
            if (!TextUtils.isEmpty(item.getMsgExtra())) {
                try {
                    AudioRoomChatExtraData extraData = AppInfo.getGson().fromJson(item.getMsgExtra(),
                            AudioRoomChatExtraData.class);
                    if (extraData != null) {
                        bgColor = extraData.bg_color;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            // Without bg_color, the row gets the translucent background and no icon; with it, the
            // row is widened, shows the icon and gets the right margin.
            if (TextUtils.isEmpty(bgColor)) {
                helper.itemView.setMinimumWidth(-2);
                roomOwnerIcon.setVisibility(View.GONE);
                ShapeHelper.setGradientColor((ShapeHelper.ShapeView) helper.itemView, R.color.v33000000,
                        R.color.v33000000);
            } else {
                helper.itemView.setMinimumWidth(UiUtils.dip2px(mContext, Integer.MAX_VALUE));
                roomOwnerIcon.setVisibility(View.VISIBLE);
                lp.rightMargin = UiUtils.dip2px(mContext, 25);

                // The two listed hex strings map to their colour resources, and any other
                // non-empty value uses v63d141.
                if ("#1F6AEB".equals(bgColor)) {
                    ShapeHelper.setGradientColor((ShapeHelper.ShapeView) helper.itemView, R.color.v1F6AEB,
                            R.color.v1F6AEB);
                } else if ("#DE3573".equals(bgColor)) {
                    ShapeHelper.setGradientColor((ShapeHelper.ShapeView) helper.itemView, R.color.vDE3573,
                            R.color.vDE3573);
                } else {
                    ShapeHelper.setGradientColor((ShapeHelper.ShapeView) helper.itemView, R.color.v63d141,
                            R.color.v63d141);
                }
            }
        }


        // The margin chosen by the branch above is applied here.
        rlMsgInfo.setLayoutParams(lp);
        tvMsg.setText(nickName + item.msgContent);
    }


    private void onAvatarClick(ChattingModel item, View v) {
        if (ClickUtils.isFastDoubleClick(v.getId())) {
            return;
        }
        if (dialogListener != null) {
            boolean isOnMic = false;
            // A sender counts as on a seat only if their uid matches an entry of the last member
            // list; a null or empty list gives false.
            if (memberList != null && !memberList.isEmpty()) {
                for (AudioRoomChatExtraData.RoomMember member : memberList) {
                    if (member.uid == item.fromId) {
                        isOnMic = true;
                        break;
                    }
                }
            }
            // Unlike the seat grid, which always passes true, this passes the viewer's owner
            // status.
            dialogListener.showUserInfo(roomId, ownerUid, item.fromId, isRoomOwner, isOnMic
                    , ChatRoomProtos.Source.COMMENT_AREA);
        }
    }

    private void onNoticeClick(View v) {
        // Only the owner can edit the notice; other taps are ignored.
        if (!isRoomOwner) {
            return;
        }
        if (roomFragment != null) {
            roomFragment.showEditRoomNotice();
        }
    }

    private void onShareClick(View v) {
        // This uses the no-argument double-tap guard, unlike the avatar tap, which keys on the
        // view id.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        ProtoAudioRoomUtils.pushMessage(ChatRoomProtos.Event.VOICE_CHAT_ROOM_SHARE_MSG_CLICK, roomId);
        if (roomFragment != null) {
            roomFragment.showShareDialog();
        }
    }

    public void setNewMembersData(List<AudioRoomChatExtraData.RoomMember> members) {
        // Keeps the given list without copying it; only onAvatarClick reads it.
        this.memberList = members;
    }

    /**
     * 设置房间信息
     */
    public void setRoomInfo(AudioRoomChatExtraData data) {
        roomId = data.room_id;
        ownerUid = data.room_owner;
        // The owner id and the logged-in uid are compared as strings, as in the seat adapter.
        isRoomOwner = TextUtils.equals(String.valueOf(ownerUid), UserInfo.getInstance().getLoginUserInfo().getUid());
    }
}
