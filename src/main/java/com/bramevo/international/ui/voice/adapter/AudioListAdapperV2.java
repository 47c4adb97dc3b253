/*
 * Renders the voice chat room list. Each row shows a tag, the name, the member count, avatar slots
 * chosen by member count, and a quick-join seat button whose look depends on
 * VoiceChatRoomManager's current room, role and joined-room ids. Tapping the row reports a click
 * with the current sort value and joins the room. Tapping the seat reports a quick-join click and
 * joins with a callback that re-enables the seat on failure. Either click clears the first-visit
 * hint bubble through AudioPreferencesUtils. uploadRoomIds reports a draw event for each room on a
 * background thread.
 */
package com.bramevo.international.ui.voice.adapter;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bramevo.android.chat.data.AudioRoomChatExtraData;
import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.framework.pool.ThreadExecutor;
import com.bramevo.android.framework.pool.ThreadManager;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.das.client.chatroom.ChatRoomProtos;
import com.bramevo.international.R;
import com.bramevo.international.log.protoTrack.ProtoFlashAudioRoomUtils;
import com.bramevo.international.ui.voice.manager.VoiceChatRoomManager;
import com.bramevo.international.ui.voice.utils.AudioPreferencesUtils;
import com.bramevo.international.user.UserInfo;
import com.bramevo.international.utils.DialogUtils;
import com.bramevo.library.adapter.base.BaseQuickAdapter;
import com.bramevo.library.adapter.base.BaseViewHolder;
import com.cpiz.android.bubbleview.BubbleTextView;

import java.util.ArrayList;
import java.util.List;

public class AudioListAdapperV2 extends BaseQuickAdapter<AudioRoomChatExtraData, BaseViewHolder> {

    public IRequestHost requestHost;
    public FragmentActivity activity;
    public Dialog loadingDialog;
    /**
     * Read when a row is tapped, not when it is bound, so click reports carry the sort value set
     * through setSort at the time of the click.
     */
    public int sort = 0;

    public AudioListAdapperV2(IRequestHost requestHost, FragmentActivity activity) {
        super(R.layout.item_audio_room_lat_v2, null);
        this.requestHost = requestHost;
        this.activity = activity;
        // One loading dialog, built from the application context, is shared by every join request
        // from this adapter.
        loadingDialog = DialogUtils.getLoadingDialog(AppInfo.getAppContext());
    }

    /**
     * Hides the first-visit hint for good, then disables the seat view passed in as
     * sll_audio_content_view so repeated taps do not start parallel joins. It reports the click
     * and asks the manager to join with the quick flag set to true. The seat becomes clickable
     * again only when the callback reports failure; after a success it stays disabled until the
     * row is bound again.
     */
    private void joinRoomQuick(BubbleTextView bubble_video_notice, ImageView sll_audio_content_view, AudioRoomChatExtraData item, View v) {
        if (AudioPreferencesUtils.isSHOW_FIRST_GO_VOICE()) {
            bubble_video_notice.setVisibility(View.GONE);
            AudioPreferencesUtils.hidSHOW_FIRST_GO_VOICE();
        }

        sll_audio_content_view.setClickable(false);
        ProtoFlashAudioRoomUtils.clickButton(ChatRoomProtos.Event.VOICE_CHAT_ROOM_QUICK_CLICK,""+item.room_id);
        VoiceChatRoomManager.getInstance().joinRoom(activity, item.room_id,v,requestHost,true,result ->{
            if(!result){
                sll_audio_content_view.setClickable(true);
            }
        },loadingDialog);

    }

    /**
     * Ignores a null item and clears the hint. It reports the click with the room's language code,
     * or "all" when no language is set, then joins through the manager overload that takes no
     * result callback.
     */
    private void onRoomClick(AudioRoomChatExtraData item, BubbleTextView bubble_video_notice, View v) {
        if (item == null) {
            return;
        }
        if (AudioPreferencesUtils.isSHOW_FIRST_GO_VOICE()) {
            bubble_video_notice.setVisibility(View.GONE);
            AudioPreferencesUtils.hidSHOW_FIRST_GO_VOICE();
        }

        //上报点击
        ProtoFlashAudioRoomUtils.roomClickList(""+item.room_id,item.room_owner,sort,item.room_language==null?"all":""+item.room_language.lan,ChatRoomProtos.Source.CHATROOM_PAGE);
        VoiceChatRoomManager.getInstance().joinRoom(activity,item.room_id,v,requestHost,loadingDialog);

    }

    @Override
    public void convert(BaseViewHolder holder, AudioRoomChatExtraData item) {
        ShapeLinearLayout sll_audio_content_view = holder.getView(R.id.sll_audio_content_view);
        TextView tv_room_name = holder.getView(R.id.tv_room_name);
        TextView tv_room_info = holder.getView(R.id.tv_room_info);
        ImageView iv_first_join_room = holder.getView(R.id.iv_first_join_room);
        TextView stv_tag = holder.getView(R.id.stv_tag);
        BubbleTextView bubble_video_notice = holder.getView(R.id.bubble_video_notice);
        //房主
        ImageView audio_room_avatar_1 = holder.getView(R.id.audio_room_avatar_1);
        ImageView audio_room_avatar_2 = holder.getView(R.id.audio_room_avatar_2);
        ImageView audio_room_avatar_3 = holder.getView(R.id.audio_room_avatar_3);
        ImageView audio_room_avatar_4 = holder.getView(R.id.audio_room_avatar_4);

        ImageView audio_room_avatar_owner = holder.getView(R.id.audio_room_avatar_owner);

        View audio_room_avatar_top = holder.getView(R.id.audio_room_avatar_top);
        View audio_room_avatar_bottom = holder.getView(R.id.audio_room_avatar_bottom);

        // The hint bubble appears only on the top row and only until a click clears the
        // preference. Every other row hides it explicitly, because holders are recycled.
        if (holder.getLayoutPosition() == 0 && AudioPreferencesUtils.isSHOW_FIRST_GO_VOICE()) {
            bubble_video_notice.setVisibility(View.VISIBLE);
        } else {
            bubble_video_notice.setVisibility(View.GONE);
        }

        if (!StringUtils.isEmpty(item.tags)) {
            stv_tag.setVisibility(View.VISIBLE);
            stv_tag.setText(item.tags);
        } else {
            // INVISIBLE keeps the tag's space in the layout when there is no tag.
            stv_tag.setVisibility(View.INVISIBLE);
        }

        // In floating-window mode the seat is disabled when this row is the current room and the
        // role type is 1, or when the room id string is in the manager's in-rooms list. Outside
        // floating mode only the list check applies. A null list leaves the seat enabled. Each
        // branch sets both clickable and image, so a recycled holder keeps nothing from its
        // previous row.
        if (VoiceChatRoomManager.getInstance().isAudioRoomInFloat()) {
            //在悬浮窗状态
            if (item.room_id == VoiceChatRoomManager.getInstance().getCurrentRoomId() && VoiceChatRoomManager.getInstance().getRoleType() == 1) {
                iv_first_join_room.setClickable(false);
                iv_first_join_room.setImageResource(R.drawable.icon_audio_room_lat_seat_disable);
            } else {
                if (VoiceChatRoomManager.getInstance().getIsInRoomsVioce() != null) {
                    if (VoiceChatRoomManager.getInstance().getIsInRoomsVioce().contains("" + item.room_id)) {
                        iv_first_join_room.setClickable(false);
                        iv_first_join_room.setImageResource(R.drawable.icon_audio_room_lat_seat_disable);
                    } else {
                        iv_first_join_room.setClickable(true);
                        iv_first_join_room.setImageResource(R.drawable.icon_audio_room_lat_seat_default);
                    }

                } else {
                    iv_first_join_room.setClickable(true);
                    iv_first_join_room.setImageResource(R.drawable.icon_audio_room_lat_seat_default);
                }
            }
        } else {
            if (VoiceChatRoomManager.getInstance().getIsInRoomsVioce() != null) {
                if (VoiceChatRoomManager.getInstance().getIsInRoomsVioce().contains("" + item.room_id)) {
                    iv_first_join_room.setClickable(false);
                    iv_first_join_room.setImageResource(R.drawable.icon_audio_room_lat_seat_disable);
                } else {
                    iv_first_join_room.setClickable(true);
                    iv_first_join_room.setImageResource(R.drawable.icon_audio_room_lat_seat_default);
                }

            } else {
                iv_first_join_room.setClickable(true);
                iv_first_join_room.setImageResource(R.drawable.icon_audio_room_lat_seat_default);
            }
        }

        // The user id is compared as a string with the room owner id. Only the seat image changes
        // here; the clickable state comes from the checks above.
        if(TextUtils.equals(UserInfo.getInstance().getUserId(),""+item.room_owner)){
            iv_first_join_room.setImageResource(R.drawable.icon_audio_room_lat_seat_disable);
        }

        // Listeners are set again on every bind so they capture this row's item and views.
        iv_first_join_room.setOnClickListener(v -> {
            joinRoomQuick(bubble_video_notice, iv_first_join_room, item, v);
        });

        sll_audio_content_view.setOnClickListener(v -> {
            onRoomClick(item, bubble_video_notice,v);
        });

        long room_owner = item.room_owner;

        // All avatar slots and both avatar rows are hidden first; the switch then shows only the
        // ones its member count uses.
        audio_room_avatar_1.setVisibility(View.GONE);
        audio_room_avatar_2.setVisibility(View.GONE);
        audio_room_avatar_3.setVisibility(View.GONE);
        audio_room_avatar_4.setVisibility(View.GONE);
        audio_room_avatar_owner.setVisibility(View.GONE);

        audio_room_avatar_top.setVisibility(View.GONE);
        audio_room_avatar_bottom.setVisibility(View.GONE);

        ArrayList<ImageView> imageViewsOther = new ArrayList<>();

        // With 0 members nothing is shown. With 1, the large owner slot shows the first member
        // whatever its uid. With 2, the owner goes to slot 1 and the other member to slot 2. With
        // 3, the owner goes to slot 1 and the others to slots 3 and 4. With 4 or more, the owner
        // goes to slot 1 and the first three non-owners to slots 2 to 4.
        switch (item.room_members.size()) {
            case 0:
                //不显示
                break;
            case 1:
                //owner
                audio_room_avatar_owner.setVisibility(View.VISIBLE);
                AudioRoomChatExtraData.RoomMember member = item.room_members.get(0);
                if (member != null) {
                    ImageLoader.url(requestHost, member.avatar).roundCorner(12, 12, 12, 12).into(audio_room_avatar_owner);
                }
                break;
            case 2:
                //1, 2
                audio_room_avatar_top.setVisibility(View.VISIBLE);
                audio_room_avatar_1.setVisibility(View.VISIBLE);
                audio_room_avatar_2.setVisibility(View.VISIBLE);
                for (int i = 0; i < item.room_members.size(); i++) {
                    AudioRoomChatExtraData.RoomMember member2 = item.room_members.get(i);
                    if (member2 != null) {
                        // If neither member's uid matches the owner, both load into slot 2 (the
                        // later one is loaded last) and slot 1 gets no load.
                        if (member2.uid == room_owner) {
                            ImageLoader.url(requestHost, member2.avatar).roundCorner(9, 9 , 9, 9).into(audio_room_avatar_1);
                        } else {
                            ImageLoader.url(requestHost, member2.avatar).roundCorner(9, 9 , 9, 9).into(audio_room_avatar_2);
                        }
                    }
                }
                break;
            case 3:
                //1, 34
                audio_room_avatar_top.setVisibility(View.VISIBLE);
                audio_room_avatar_bottom.setVisibility(View.VISIBLE);
                audio_room_avatar_1.setVisibility(View.VISIBLE);
                audio_room_avatar_3.setVisibility(View.VISIBLE);
                audio_room_avatar_4.setVisibility(View.VISIBLE);

                imageViewsOther.add(audio_room_avatar_3);
                imageViewsOther.add(audio_room_avatar_4);

                // mode3 indexes the next free non-owner slot. For example, members [A, owner, B]
                // put A in slot 3, the owner in slot 1 and B in slot 4. Once both slots are filled
                // the loop breaks, so an owner listed after that is not loaded.
                int mode3 = 0;
                for (int i = 0; i < item.room_members.size(); i++) {
                    AudioRoomChatExtraData.RoomMember member3 = item.room_members.get(i);
                    if (member3 != null) {
                        if (member3.uid == room_owner) {
                            ImageLoader.url(requestHost, member3.avatar).roundCorner(9, 9 , 9, 9).into(audio_room_avatar_1);
                        } else {
                            if (mode3 >= imageViewsOther.size()) {
                                break;
                            }
                            ImageLoader.url(requestHost, member3.avatar).roundCorner(9, 9 , 9, 9).into(imageViewsOther.get(mode3));
                            mode3++;
                        }
                    }
                }
                break;
            default:
                //12, 34
                audio_room_avatar_top.setVisibility(View.VISIBLE);
                audio_room_avatar_bottom.setVisibility(View.VISIBLE);
                audio_room_avatar_1.setVisibility(View.VISIBLE);
                audio_room_avatar_2.setVisibility(View.VISIBLE);
                audio_room_avatar_3.setVisibility(View.VISIBLE);
                audio_room_avatar_4.setVisibility(View.VISIBLE);

                imageViewsOther.add(audio_room_avatar_2);
                imageViewsOther.add(audio_room_avatar_3);
                imageViewsOther.add(audio_room_avatar_4);

                // Uses continue instead of break, so the owner still reaches slot 1 after the
                // other slots fill. For example, with six members and the owner last, the first
                // three non-owners fill slots 2 to 4, the fourth is skipped, and the owner lands
                // in slot 1.
                int mode = 0;
                for (int i = 0; i < item.room_members.size(); i++) {
                    AudioRoomChatExtraData.RoomMember member4 = item.room_members.get(i);
                    if (member4 != null) {
                        if (member4.uid == room_owner) {
                            ImageLoader.url(requestHost, member4.avatar).roundCorner(12, 12, 12, 12).into(audio_room_avatar_1);

                        } else {
                            if (mode >= imageViewsOther.size()) {
                                continue;
                            }
                            ImageLoader.url(requestHost, member4.avatar).roundCorner(12, 12, 12, 12).into(imageViewsOther.get(mode));
                            mode++;
                        }
                    }
                }
                break;
        }
        tv_room_name.setText(item.room_name);
        // Shows the room's own count field; avatars are drawn from room_members and capped at
        // four.
        tv_room_info.setText(item.room_member_count+"");
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    /**
     * Reports a draw event for every room in result on a worker thread named UploadShowLiveLog. It
     * uses the sort argument rather than the field, and "all" when a room has no language. An
     * exception stops the remaining reports and is only printed.
     */
    public void uploadRoomIds(List<AudioRoomChatExtraData> result, int sort, String title) {
        ThreadManager.getInstance().start(new ThreadExecutor("UploadShowLiveLog") {
            @Override
            public void execute() {
                try {
                    for (AudioRoomChatExtraData item : result) {
                        ProtoFlashAudioRoomUtils.roomDraw(""+item.room_id,""+item.room_owner,item.room_member_count,sort,item.room_language==null?"all":""+item.room_language.lan,0, ChatRoomProtos.Source.CHATROOM_PAGE);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }
}
