/*
 * Lays out a voice room's seats as a grid and keeps each seat's speaking and mute indicators
 * current. buildSeatList turns members keyed by one-based seat_num into exactly memberTotal
 * positions, filling gaps with placeholder members whose uid is -1, and marks positions found in
 * lockSeatMap as locked. convert reads three shared maps: audioStateMap for mute flags, volumeMap
 * for the last stored volume per uid, and uidSeatMap for uid to position. The volume and
 * audio-state callbacks update these maps and then refresh only the affected rows. setRoomInfo
 * must run before setNewMembersData, because memberTotal decides how many seats are built and
 * roomId and ownerUid feed every click path.
 */
package com.bramevo.international.ui.voice.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bramevo.android.chat.data.AudioRoomChatExtraData;
import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.framework.utils.ClickUtils;
import com.bramevo.android.module.base.user.UserProxy;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.das.client.chatroom.ChatRoomProtos;
import com.bramevo.international.R;
import com.bramevo.international.log.protoTrack.ProtoAudioRoomUtils;
import com.bramevo.international.ui.feed.model.BottomSheetSelDialogEntity;
import com.bramevo.international.ui.feed.utils.BottomSheetSelectDialog;
import com.bramevo.international.ui.voice.controler.IShowDialog;
import com.bramevo.international.ui.voice.manager.VoiceChatRoomManager;
import com.bramevo.international.ui.voice.utils.AudioHttpUtils;
import com.bramevo.international.user.UserInfo;
import com.bramevo.international.utils.ImageUtils;
import com.bramevo.international.utils.ResourceUtils;
import com.bramevo.library.adapter.base.BaseQuickAdapter;
import com.bramevo.library.adapter.base.BaseViewHolder;
import com.tencent.trtc.TRTCCloudDef;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AudioRoomMemberAdapter extends BaseQuickAdapter<AudioRoomChatExtraData.RoomMember, BaseViewHolder> {

    public Fragment fragment;
    public IShowDialog dialogListener;
    public IRequestHost requestHost;
    public long roomId;
    /**
     * Speaking means strictly above this value: a volume of 11 shows the animation, and 10 does
     * not.
     */
    public final int volumeThreshold = 10;
    /**
     * Created lazily in setAudioVolumeInfo and then reused, so removeCallbacks can cancel a post
     * that has not run yet.
     */
    public UpdateAudioVolumeInfoRunnable volumeInfoRunnable;
    public long ownerUid;
    /**
     * Sets the number of seat rows that buildSeatList produces. It is zero until setRoomInfo runs,
     * so a build before that yields an empty list.
     */
    public long memberTotal;
    /**
     * Total seats minus locked seats from the room info. For example, 8 seats with 2 locked gives
     * 6.
     */
    public int unlockMemberCount = 0;
    public boolean isRoomOwner = false;
    /**
     * 语音音量map
     * key-uid
     * value-volume
     */
    public Map<String, Integer> volumeMap = new HashMap<>(6);
    /**
     * Maps a uid string to the flag given to onRemoteAudioStateChanged. convert shows the muted
     * icon only for a stored false, and a missing entry counts as not muted.
     */
    public Map<String, Boolean> audioStateMap = new HashMap<>(6);
    /**
     * Maps a uid string to its zero-based row position and is rebuilt on every buildSeatList.
     * Callbacks use it to turn a uid into a row to refresh, and uids not seated are absent.
     */
    public Map<String, Integer> uidSeatMap = new HashMap<>(6);
    public Context context;
    /**
     * A single dialog instance is reused, and queryUserInfo replaces its item callback before each
     * show.
     */
    public BottomSheetSelectDialog bottomSheetDialog = new BottomSheetSelectDialog();

    /**
     * Key and value are the same one-based seat number as a string. Only the presence of the key
     * matters.
     */
    public Map<String, String> lockSeatMap = new HashMap<>();

    /**
     * 房主点击麦位类型
     */
    public interface OwnerItemClickType {
        String TAKE = "take";
        String LOCK = "lock";
        String INVITE = "invite";
    }


    public AudioRoomMemberAdapter(IShowDialog dialogListener, Context context, IRequestHost requestHost,
                                  Fragment fragment) {
        // No data is given at construction; rows arrive through setNewMembersData.
        super(R.layout.item_audio_room_member, null);
        this.dialogListener = dialogListener;
        this.requestHost = requestHost;
        this.context = context;
        this.fragment = fragment;

        // Menu entries appear in the order invite, take, lock. Their item_type values are the keys
        // that onBottomSheetItemClick compares against.
        List<BottomSheetSelDialogEntity> list = new ArrayList<>();
        list.add(new BottomSheetSelDialogEntity(ResourceUtils.getString(R.string.bd_general_invite),
                OwnerItemClickType.INVITE, 0));
        list.add(new BottomSheetSelDialogEntity(ResourceUtils.getString(R.string.bd_voice_room_seat_take),
                OwnerItemClickType.TAKE, 0));
        list.add(new BottomSheetSelDialogEntity(ResourceUtils.getString(R.string.bd_voice_room_seat_lock),
                OwnerItemClickType.LOCK, 0));
        bottomSheetDialog.setData(list);

    }

    @Override
    public void convert(BaseViewHolder holder, AudioRoomChatExtraData.RoomMember item) {
        FrameLayout flAvatar = holder.getView(R.id.fl_avatar);
        ImageView ivVolume = holder.getView(R.id.iv_audio_volume);
        ImageView ivSilent = holder.getView(R.id.iv_audio_silent);
        ImageView ivAvatar = holder.getView(R.id.iv_avatar);
        ImageView ivSeat = holder.getView(R.id.iv_seat);
        TextView tvName = holder.getView(R.id.tv_name);
        TextView ownerView = holder.getView(R.id.tv_owner);
        TextView tvNum = holder.getView(R.id.tv_mic_num);

        // Rows show a one-based number, so position 0 shows "1".
        int adapterPosition = holder.getAdapterPosition();
        int index = adapterPosition + 1;
        tvNum.setText(String.valueOf(index));
        if (VoiceChatRoomManager.getInstance().isOwner(String.valueOf(ownerUid), item)) {
            ownerView.setVisibility(View.VISIBLE);
        } else {
            ownerView.setVisibility(View.GONE);
        }
        // Occupied seats have a positive uid; placeholders built by buildSeatList carry -1.
        if (item.uid > 0) {
            ivAvatar.setVisibility(View.VISIBLE);
            // 头像
            ImageLoader.url(requestHost, ImageUtils.getHeaderUrl(1, item.avatar))
                    .placeholder(R.drawable.user_bg_round)
                    .circle()
                    .into(ivAvatar);
            // 昵称
            tvName.setText(item.name);

            // a stored false means the member's audio is off
            Boolean state = audioStateMap.get(item.uid + "");
            // Only an explicit stored false mutes the seat; null or true falls through to the
            // volume check.
            boolean silent = state != null && !state;
            if (silent) {
                ivSilent.setVisibility(View.VISIBLE);
                if (ivVolume.getVisibility() == View.VISIBLE) {
                    ivVolume.setVisibility(View.GONE);
                }
            } else {
                ivSilent.setVisibility(View.GONE);
                // 音量动画
                if (volumeMap != null) {
                    Integer volume = volumeMap.get(item.uid + "");
                    if (volume != null && volume > volumeThreshold) {
                        if (ivVolume.getVisibility() == View.GONE) {
                            ivVolume.setVisibility(View.VISIBLE);
                        }
                        // The speaking animation loops forever and is keyed by the row position.
                        ImageLoader.assets(requestHost, "apng/audio_room_speaking.png")
                                .loop(-1)
                                .apng(adapterPosition)
                                .into(ivVolume);
                    } else {
                        ivVolume.setVisibility(View.GONE);
                    }
                } else {
                    ivVolume.setVisibility(View.GONE);
                }

            }
        } else {
            // Empty seats hide all member indicators and show either the locked icon or the join
            // prompt.
            ivAvatar.setVisibility(View.GONE);
            ivSilent.setVisibility(View.GONE);
            ivVolume.setVisibility(View.GONE);

            if (item.isLockMic) {
                ivSeat.setImageResource(R.drawable.icon_audio_seat_locked);
                tvName.setText("");
            } else {
                ivSeat.setImageResource(R.drawable.icon_audio_seat_unlock);
                tvName.setText(R.string.audio_room_join);
            }
        }
        // The listener is rebound on every bind and captures the position current at bind time.
        holder.itemView.setOnClickListener(v -> {
            onMemberClick(item, adapterPosition, v);
        });
    }

    private void onMemberClick(AudioRoomChatExtraData.RoomMember item, int adapterPosition, View v) {
        if (ClickUtils.isFastDoubleClick(v.getId())) {
            return;
        }
        // Adds one to the position, so every path below queryUserInfo receives a one-based seat
        // number.
        queryUserInfo(item, adapterPosition + 1);
    }

    private void onBottomSheetItemClick(int adapterPosition, AudioRoomChatExtraData.RoomMember item,
                                        BottomSheetSelDialogEntity type) {
        // The menu choice is dropped if the request host is no longer active.
        if (!requestHost.isActive()) {
            return;
        }
        if (type.item_type.equals(OwnerItemClickType.TAKE)) {
            // This receives the one-based seat number passed from queryUserInfo, despite the
            // parameter's name.
            changeSeat2(roomId, adapterPosition);
        } else if (type.item_type.equals(OwnerItemClickType.LOCK)) {
            // 锁麦
            lockSeat(item, adapterPosition);

        } else if (type.item_type.equals(OwnerItemClickType.INVITE)) {
            // 邀请
            ProtoAudioRoomUtils.pushMessage(ChatRoomProtos.Event.CHAT_ROOM_EMPTY_INVITE_CLICK, roomId);
            if (dialogListener != null) {
                dialogListener.showAudienceList();
            }
        }
    }

    /**
     * 查询用户信息
     */
    public final void queryUserInfo(AudioRoomChatExtraData.RoomMember item, int position) {
        // A null item is ignored. A seat with uid > 0 opens the profile, while an empty seat
        // branches on whether the viewer owns the room.
        if (item != null) {
            if (item.uid > 0) {
                // 有人
                if (dialogListener != null) {
                    dialogListener.showUserInfo(roomId, ownerUid, item.uid, true, true, ChatRoomProtos.Source.CHAT_AREA);
                }
            } else {
                if (isRoomOwner) {
                    // 房主 切换麦位
                    if (item.isLockMic) {
                        // For the owner, tapping a locked empty seat unlocks it at once without
                        // showing the menu.
                        unlockSeat(item, position);
                    } else {
                        ProtoAudioRoomUtils.pushMessage(ChatRoomProtos.Event.CHAT_ROOM_EMPTY_CLICK, roomId);
                        // The isVisible check stops a second show while the menu is open. The
                        // callback captures this seat's item and number.
                        if (bottomSheetDialog != null && !bottomSheetDialog.isVisible()) {
                            bottomSheetDialog.setBottomSheetItemClickCallback(
                                    dialogEntity -> onBottomSheetItemClick(position, item, dialogEntity));
                            // fragment must be attached, because the menu is shown through its
                            // child fragment manager.
                            bottomSheetDialog.show(fragment.getChildFragmentManager(), "bottomSheetSelectDialog");
                        }
                    }

                } else {
                    // 听众 上麦
                    if (!item.isLockMic) {
                        // If the viewer already holds a seat according to uidSeatMap, they move to
                        // this seat instead of applying for it.
                        if (uidSeatMap.containsKey(UserProxy.getInstance().getUID())) {
                            // 真实观众切换麦位
                            changeSeat2(roomId, position);
                        } else {
                            ProtoAudioRoomUtils.pushMessage(ChatRoomProtos.Event.VOICE_CHAT_ROOM_MIKE_JOIN_CLICK,
                                    roomId);

                            if (dialogListener != null) {
                                dialogListener.showApplyOnAnchor(roomId, position);
                            }
                        }

                    } else {
                        // For a listener, a locked seat only shows a toast.
                        ToastManager.showToast(R.string.mic_lock);
                    }
                }
            }
        }
    }

    /**
     * 解麦位
     */
    public final void unlockSeat(AudioRoomChatExtraData.RoomMember item, int position) {
        // On success, lock state is replaced from lock_list of the first returned entry, which
        // also refreshes every row.
        AudioHttpUtils.unLockSeat(new BluedUIHttpResponse<BluedEntityA<AudioRoomChatExtraData>>() {

            @Override
            public void onUIUpdate(BluedEntityA<AudioRoomChatExtraData> bluedEntityA) {
                if (bluedEntityA.hasData()) {
                    AudioRoomChatExtraData data = bluedEntityA.data.get(0);
                    if (data != null) {
                        setSeatInfo(data.lock_list);
                    }
                }
            }
        }, roomId, position);
    }

    /**
     * 上麦
     */
    public final void changeSeat2(long roomId, int adapterPosition) {
        VoiceChatRoomManager.getInstance().changeSeat(null, roomId, adapterPosition);
    }

    /**
     * 设置房间信息
     */
    public void setRoomInfo(AudioRoomChatExtraData data) {
        roomId = data.room_id;
        ownerUid = data.room_owner;
        memberTotal = data.room_member_total;
        // Compares the owner id and the logged-in uid as strings.
        isRoomOwner = TextUtils.equals(String.valueOf(ownerUid), UserInfo.getInstance().getLoginUserInfo().getUid());
        // 计算未被锁的座位数
        unlockMemberCount = data.room_member_total - data.room_member_lock_count;
    }

    /**
     * 处理数据
     */
    public final List<AudioRoomChatExtraData.RoomMember> buildSeatList(List<AudioRoomChatExtraData.RoomMember> data) {
        // 座位号->麦位信息
        Map<Integer, AudioRoomChatExtraData.RoomMember> seatMap = new HashMap<>();
        // 最终座位列表
        List<AudioRoomChatExtraData.RoomMember> seatList = new ArrayList<>();
        // Cleared first so that members who have left no longer map to a row.
        uidSeatMap.clear();
        for (int i = 0; i < data.size(); i++) {
            AudioRoomChatExtraData.RoomMember entity = data.get(i);
            // Seat numbers are stored zero-based. With duplicates, the last one wins, and a
            // seat_num of memberTotal + 1 or more is never read by the loop below.
            seatMap.put(entity.seat_num - 1, entity);
        }
        // Collects the uid of every previous row, placeholders included. Uids still seated are
        // removed in the loop below, leaving only those who left.
        List<AudioRoomChatExtraData.RoomMember> oldList = getData();
        List<String> lastSilent = new ArrayList<>();
        if (oldList != null) {
            for (int i = 0; i < oldList.size(); i++) {
                if (oldList.get(i) != null) {
                    lastSilent.add(oldList.get(i).uid + "");
                }
            }
        }
        // For example, with memberTotal 8 and members at seats 1 and 3, positions 0 and 2 hold
        // them and the other six get placeholders.
        for (int i = 0; i < memberTotal; i++) {
            AudioRoomChatExtraData.RoomMember item = seatMap.get(i);
            if (item != null) {
                seatList.add(item);
                uidSeatMap.put(item.uid + "", i);
                lastSilent.remove(item.uid + "");

            } else {
                AudioRoomChatExtraData.RoomMember emptyItem = new AudioRoomChatExtraData.RoomMember();
                emptyItem.uid = -1;
                seatList.add(emptyItem);
            }
        }
        // Stores true for each departed uid, so a later return is not drawn muted. They are no
        // longer in uidSeatMap, so no row is refreshed.
        if (lastSilent.size() > 0) {
            for (String silent : lastSilent) {
                onRemoteAudioStateChanged(silent, true);
            }
        }

        if (lockSeatMap != null) {
            // 加锁判断
            for (int i = 0; i < seatList.size(); i++) {
                // Lock state is keyed by the one-based seat number and overrides occupancy. The
                // flag is written onto the member objects passed in.
                if (lockSeatMap.get((i + 1) + "") != null) {
                    AudioRoomChatExtraData.RoomMember roomMember = seatList.get(i);
                    roomMember.isLockMic = true;
                } else {
                    seatList.get(i).isLockMic = false;
                }
            }
        }
        return seatList;
    }

    /**
     * 设置锁麦信息
     */
    public final void lockSeat(AudioRoomChatExtraData.RoomMember item, int position) {
        // On success, lock state is rebuilt from the returned lock_list, as in unlockSeat.
        AudioHttpUtils.lockSeat(new BluedUIHttpResponse<BluedEntityA<AudioRoomChatExtraData>>() {

            @Override
            public void onUIUpdate(BluedEntityA<AudioRoomChatExtraData> bluedEntityA) {
                if (bluedEntityA.hasData()) {
                    AudioRoomChatExtraData data = bluedEntityA.data.get(0);
                    if (data != null) {
                        setSeatInfo(data.lock_list);
                    }
                }
            }
        }, roomId, position);
    }

    /**
     * Runs on the UI handler and refreshes only rows whose uid crosses the speaking threshold. It
     * also stores the new volume for such a uid, and for an unknown uid heard above the threshold.
     */
    public class UpdateAudioVolumeInfoRunnable implements Runnable {

        public ArrayList<TRTCCloudDef.TRTCVolumeInfo> volumeInfos;

        /**
         * Only the adapter creates this, through setAudioVolumeInfo.
         */
        private UpdateAudioVolumeInfoRunnable() {
        }

        public void setAudioVolumeInfo(ArrayList<TRTCCloudDef.TRTCVolumeInfo> volumeInfos) {
            this.volumeInfos = volumeInfos;
        }

        @Override
        public void run() {
            List<Integer> notifyData = new ArrayList<>();
            if (volumeInfos != null && volumeInfos.size() > 0) {
                for (TRTCCloudDef.TRTCVolumeInfo entity : volumeInfos) {
                    if (volumeMap.get(entity.userId) != null) {
                        int cacheVolume = volumeMap.get(entity.userId);
                        // A volume is stored only when it crosses the threshold. With cached 5 and
                        // new 30, the map is updated and the row refreshed; with cached 30 and new
                        // 40, nothing changes.
                        if (entity.volume > volumeThreshold) {
                            if (cacheVolume <= volumeThreshold) {
                                volumeMap.put(entity.userId, entity.volume);
                                if (uidSeatMap.get(entity.userId) != null) {
                                    notifyData.add(uidSeatMap.get(entity.userId));
                                }
                            }
                        } else {
                            if (cacheVolume > volumeThreshold) {
                                volumeMap.put(entity.userId, entity.volume);
                                if (uidSeatMap.get(entity.userId) != null) {
                                    notifyData.add(uidSeatMap.get(entity.userId));
                                }
                            }
                        }
                    } else {
                        // An unknown uid at or below the threshold is not stored, which convert
                        // already treats as quiet.
                        if (entity.volume > volumeThreshold) {
                            volumeMap.put(entity.userId, entity.volume);
                            if (uidSeatMap.get(entity.userId) != null) {
                                notifyData.add(uidSeatMap.get(entity.userId));
                            }
                        }
                    }
                }
                for (Integer integer : notifyData) {
                    // Positions come from uidSeatMap, so only seated uids are refreshed.
                    notifyItemChanged(integer);
                }
            } else {
                // A null or empty list means nobody is speaking. The whole map is cleared and all
                // rows redrawn, but only if anything was stored.
                if (volumeMap.size() > 0) {
                    volumeMap.clear();
                    notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Converts an int uid to the string key used by every map.
     */
    public void onRemoteAudioStateChanged(int uid, boolean isLock) {
        onRemoteAudioStateChanged(uid + "", isLock);
    }

    public void onRemoteAudioStateChanged(String uid, boolean isLock) {
        if (audioStateMap != null) {
            // The flag is stored as given. convert shows the muted icon when it is false.
            audioStateMap.put(uid, isLock);
            if (uidSeatMap.get(uid) != null) {
                notifyItemChanged(uidSeatMap.get(uid));
            }
        }
    }

    /**
     * The runnable is shared, so a new list overwrites any pending one. Removing before posting
     * means at most one pending run processes only the latest volumes.
     */
    public void setAudioVolumeInfo(ArrayList<TRTCCloudDef.TRTCVolumeInfo> volumes) {
        if (volumeInfoRunnable == null) {
            volumeInfoRunnable = new UpdateAudioVolumeInfoRunnable();
        }
        volumeInfoRunnable.setAudioVolumeInfo(volumes);
        AppInfo.getUIHandler().removeCallbacks(volumeInfoRunnable);
        AppInfo.getUIHandler().post(volumeInfoRunnable);
    }

    public void setNewMembersData(List<AudioRoomChatExtraData.RoomMember> data) {
        // buildSeatList reads the current rows through getData, so it must run before setNewData
        // replaces them.
        List<AudioRoomChatExtraData.RoomMember> memberList = buildSeatList(data);
        setNewData(memberList);
    }

    /**
     * lockList holds one-based seat numbers and must not be null. The lock map is rebuilt from it.
     */
    public void setSeatInfo(List<Integer> lockList) {
        lockSeatMap.clear();
        for (int i = 0; i < lockList.size(); i++) {
            lockSeatMap.put(lockList.get(i) + "", lockList.get(i) + "");
        }
        // 加锁判断
        for (int i = 0; i < getData().size(); i++) {
            if (lockSeatMap.get((i + 1) + "") != null) {
                AudioRoomChatExtraData.RoomMember roomMember = getData().get(i);
                roomMember.isLockMic = true;
            } else {
                getData().get(i).isLockMic = false;
            }

        }
        notifyDataSetChanged();
    }
}
