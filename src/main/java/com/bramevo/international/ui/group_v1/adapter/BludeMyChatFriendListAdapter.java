/*
 * Fills a ListView with chat sessions from the owning fragment's mFriendList so the user can tick
 * people and sessions to invite. For each row, getView reuses or inflates a view and its
 * ViewHolder, then fills the avatar, marks and status icon, calls setDisplayName for the title and
 * bindLastMessage for the preview line. The selection itself is kept in static parallel lists on
 * GroupMemberInviteFragment (USERID, USERTYPE, USERNAME and the rest), which the checkbox
 * listeners append to and remove from by index. Each change is announced through
 * GroupInviteObserver, and each bind reads the same lists back, so ticks survive scrolling and
 * view reuse.
 */
package com.bramevo.international.ui.group_v1.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bramevo.android.chat.data.MsgType;
import com.bramevo.android.chat.model.SessionModel;
import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.utils.skin.BluedSkinUtils;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.international.R;
import com.bramevo.international.db.model.SessionSettingModel;
import com.bramevo.international.ui.chat.controller.tools.IMV4Method;
import com.bramevo.international.ui.chat.controller.tools.MsgCommonUtils;
import com.bramevo.international.ui.group_v1.fragment.GroupInviteFromChatListFragment;
import com.bramevo.international.ui.group_v1.fragment.GroupMemberInviteFragment;
import com.bramevo.international.ui.group_v1.observer.GroupInviteObserver;
import com.bramevo.international.ui.nearby.util.NearbyUtils;
import com.bramevo.international.ui.voice.utils.AudioPreferencesUtils;
import com.bramevo.international.user.UserInfo;
import com.bramevo.international.utils.AvatarUtils;
import com.bramevo.international.utils.ImageUtils;
import com.bramevo.international.utils.RegExpUtils;
import com.bramevo.international.utils.ResourceUtils;

/**
 * BaseAdapter over the fragment's mFriendList. It keeps no list of its own, so the count and the
 * items change as soon as the fragment changes that list.
 */
public class BludeMyChatFriendListAdapter extends BaseAdapter {
    /**
     * Activity of the owning fragment, used for resources, colours and skin drawables.
     */
    public Context context;
    /**
     * Owner of mFriendList and groupID. Both are read on every bind, and getFragment also reads
     * this field from the checkbox listeners.
     */
    public GroupInviteFromChatListFragment fragment;
    /**
     * Built once from context and used to inflate every new row.
     */
    public LayoutInflater inflater;

    /**
     * Per-row cache of the child views found in item_invite_from_msg_friend_list, stored as the
     * row's tag so a reused row skips the findViewById calls.
     */
    public static class ViewHolder {
        public TextView content;
        public ImageView status;
        public TextView name;
        public CheckBox checkBox;
        public ImageView avatar;
        public ImageView avatarV;
        public ShapeTextView groupIcon;
        public ImageView remindSoundoff;
        public ImageView img_vip_mark;
        public ImageView img_star_mark;
        public ImageView img_face_mark;
    }

    /**
     * Takes the context from fragment.getActivity(), so the fragment must be attached when the
     * adapter is built, or context is null and LayoutInflater.from has no context to work with.
     */
    public BludeMyChatFriendListAdapter(GroupInviteFromChatListFragment fragment) {
        this.context = fragment.getActivity();
        this.fragment = fragment;
        inflater = LayoutInflater.from(context);
    }

    // No session currently carries a prefix
    public final String getSessionPrefix(SessionModel item) {
        return "";
    }

    /**
     * Sets holder.content to a one-line preview of the session's last message and shows or hides
     * the muted icon. A non-empty draft wins over everything else. Next come the types that take
     * their text from the extra payload, then the sessionType 1 / sessionId 5 case, and finally a
     * switch on lastMsgType. Most switch cases join the empty prefix, the sender label and a fixed
     * string resource.
     */
    public final void bindLastMessage(SessionModel sessionModel, SessionSettingModel sessionSetting, ViewHolder holder) {
        // With a null model the method returns before touching the holder, so the row keeps
        // whatever preview and icon it showed last.
        if (sessionModel == null) return;

        // Sender label placed before the preview. It stays empty unless sessionType is 3 and the
        // message's classify value is not 1.
        String name = "";
        if (sessionModel.sessionType == 3 && MsgType.getClassify(sessionModel.lastMsgType) != 1) {
            // The current user id string is parsed with a default of 0, and the label is msg_you
            // when the last sender is this user. Otherwise it is the sender's nickname followed by
            // a colon.
            if (sessionModel.lastMsgFromId == StringUtils.StringToLong(UserInfo.getInstance().getUserId(), 0)) {
                name = context.getResources().getString(R.string.msg_you) + ":";
            } else {
                name = sessionModel.lastMsgFromNickname + ":";
            }
        }

        // A saved draft replaces the last-message preview completely, so none of the type branches
        // below run while lastDraft is non-empty.
        String draft = sessionModel.lastDraft;
        if (!TextUtils.isEmpty(draft)) {
            String draftStr = context.getResources().getString(R.string.msg_draft);
            draft = "[" + draftStr + "] " + draft;
            SpannableStringBuilder style = new SpannableStringBuilder(draft);
            // The span runs from index 0 to draftStr.length() + 3, covering the opening bracket,
            // the label, the closing bracket and the space. If the label had 5 characters, indices
            // 0 to 8 would be coloured and the draft text would keep the default colour.
            style.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.biao_msg_draft_color)), 0, draftStr.length() + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Emotion parsing runs on the already styled builder, so the draft colour span is kept
            // in what is shown.
            holder.content.setText(RegExpUtils.parseEmotion(style, (int) holder.content.getTextSize(), 0));
        } else {
            // These types show only the translated text stored under the "group_weak_hit" key in
            // lastMsgExtra, with no sender label or prefix. An empty result clears the row rather
            // than leaving the old text.
            if (MsgType.getClassify(sessionModel.lastMsgType) == 1 || MsgType.getGroupOperationNotifyType(sessionModel.lastMsgType) == 2 || sessionModel.lastMsgType == 8 || sessionModel.lastMsgType == 245) {

                String content = MsgCommonUtils.getExtraTranslateMsgContent(sessionModel.lastMsgExtra, "group_weak_hit");
                if (!TextUtils.isEmpty(content)) {
                    holder.content.setText(content);
                } else {
                    holder.content.setText("");
                }

            } else if (sessionModel.sessionType == 1 && sessionModel.sessionId == 5) {
                if (!StringUtils.isEmpty(sessionModel.lastMsgContent)) {
                    if (!StringUtils.isEmpty(sessionModel.lastMsgFromNickname)) {
                        holder.content.setText(sessionModel.lastMsgFromNickname + ": " + sessionModel.lastMsgContent);
                    } else {
                        holder.content.setText(sessionModel.lastMsgContent);
                    }
                } else {
                    holder.content.setText("");
                }
            } else {
                switch (sessionModel.lastMsgType) {
                    case 1:
                    case 68:
                        if (!StringUtils.isEmpty(sessionModel.lastMsgContent)) {
                            // At-user links are parsed first on the plain prefixed string, and
                            // emotion spans are then added on top of that result at the TextView's
                            // current text size.
                            CharSequence emotionSpan = RegExpUtils.parseEmotion(RegExpUtils.parseAtUserLink(getSessionPrefix(sessionModel) + name + sessionModel.lastMsgContent, false), (int) holder.content.getTextSize());
                            holder.content.setText(emotionSpan);
                        } else {
                            holder.content.setText("");
                        }
                        break;
                    case 2:
                    case 24:
                        holder.content.setText(getSessionPrefix(sessionModel) + name + context.getResources().getString(R.string.biao_v4_msg_img));
                        break;
                    case 317:
                    case 318:
                        holder.content.setText(getSessionPrefix(sessionModel) + name + context.getResources().getString(R.string.biao_v4_msg_sticker));
                        break;
                    case 3:
                        SpannableStringBuilder builder = new SpannableStringBuilder(getSessionPrefix(sessionModel) + name + context.getResources().getString(R.string.biao_v4_msg_audio));
                        // Only the audio label after the sender label is coloured green. The span
                        // starts at (prefix + name).length(), for example 4 for a label such as
                        // "Sam:". The colour is applied only when IMV4Method.getIsCome returns 1
                        // and the state code is not 5.
                        if (IMV4Method.getIsCome(sessionModel.lastMsgFromId) == 1 && sessionModel.lastMsgStateCode != 5) {
                            builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.msg_list_item_text_green)), (getSessionPrefix(sessionModel) + name).length(), builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                        holder.content.setText(builder);
                        break;
                    case 4:
                        holder.content.setText(getSessionPrefix(sessionModel) + name + context.getResources().getString(R.string.biao_v4_msg_location));
                        break;
                    case 6:
                        holder.content.setText(getSessionPrefix(sessionModel) + name + context.getResources().getString(R.string.biao_v4_msg_emotion));
                        break;
                    case 5:
                    case 25:
                        holder.content.setText(getSessionPrefix(sessionModel) + name + context.getResources().getString(R.string.biao_v4_msg_sight));
                        break;
                    case 52:
                    case 53:
                        SpannableStringBuilder videoChatBuilder = new SpannableStringBuilder(getSessionPrefix(sessionModel) + name + "[" + context.getResources().getString(R.string.biao_v4_chat_b_video_call) + "]");
                        // Same offset rule as the audio case, but the green colour depends only on
                        // there being at least one unread message.
                        if (sessionModel.noReadMsgCount > 0) {
                            videoChatBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.msg_list_item_text_green)), (getSessionPrefix(sessionModel) + name).length(), videoChatBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                        holder.content.setText(videoChatBuilder);
                        break;
                    case 124:
                        holder.content.setText(getSessionPrefix(sessionModel) + name + context.getResources().getString(R.string.biao_v4_msg_say_hi));
                        break;
                    case 56:
                        holder.content.setText(getSessionPrefix(sessionModel) + name + context.getResources().getString(R.string.biao_v4_msg_profile));
                        break;
                    case 57:
                        holder.content.setText(getSessionPrefix(sessionModel) + name + context.getResources().getString(R.string.biao_v4_msg_web));
                        break;
                    case 330:
                        holder.content.setText(getSessionPrefix(sessionModel) + name + context.getResources().getString(R.string.bd_voice_giftwall_group_push));
                        break;
                    case 67:
                        holder.content.setText(getSessionPrefix(sessionModel) + name + context.getResources().getString(R.string.biao_v4_msg_post));
                        break;
                    case 58:
                        holder.content.setText(getSessionPrefix(sessionModel) + name + context.getResources().getString(R.string.biao_v4_msg_gif));
                        break;
                    case 105:
                        SpannableStringBuilder builderEachFriend = new SpannableStringBuilder(getSessionPrefix(sessionModel) + name + context.getResources().getString(R.string.biao_v4_msg_each_friend));
                        if (sessionModel.noReadMsgCount > 0) {
                            // Orange instead of green, again only while noReadMsgCount is above
                            // zero and only over the part after the sender label.
                            builderEachFriend.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.msg_list_item_text_orange)), (getSessionPrefix(sessionModel) + name).length(), builderEachFriend.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                        holder.content.setText(builderEachFriend);
                        break;
                    case 55: {
                        // The text depends only on whether the current user sent the last message.
                        // No prefix or sender label is added, and the other user's nickname is
                        // filled into msg_recall_other through String.format.
                        if (sessionModel.lastMsgFromId == StringUtils.StringToLong(UserInfo.getInstance().getUserId(), 0)) {
                            holder.content.setText(context.getResources().getString(R.string.bd_message_recall_tip));
                        } else {
                            String recallTip = String.format(context.getResources().getString(R.string.msg_recall_other), sessionModel.lastMsgFromNickname);
                            holder.content.setText(recallTip);
                        }
                    }
                    break;
                    case 26:
                        // Chooses between two screenshot strings on the same sender check as the
                        // recall case, with no sender label.
                        if (sessionModel.lastMsgFromId == StringUtils.StringToLong(UserInfo.getInstance().getUserId(), 0)) {
                            holder.content.setText(context.getResources().getText(R.string.biao_msg_screenshot_me));
                        } else {
                            holder.content.setText(context.getResources().getText(R.string.biao_msg_screenshot_other));
                        }
                        break;
                    case 320:
                        holder.content.setText(getSessionPrefix(sessionModel) + name + context.getResources().getString(R.string.bd_group_message_gift));
                        break;
                    case 328:
                        // Shows the raw lastMsgContent after the prefix and label, with no emotion
                        // or link parsing.
                        holder.content.setText(getSessionPrefix(sessionModel) + name + sessionModel.lastMsgContent);
                        break;
                    case 9:
                    case 249:
                        holder.content.setText(getSessionPrefix(sessionModel) + name + context.getResources().getString(R.string.msg_share_invite));
                        break;
                    case 73:
                        holder.content.setText(getSessionPrefix(sessionModel) + name + context.getResources().getString(R.string.bd_message_album_request));
                        break;
                    case 74:
                        holder.content.setText(getSessionPrefix(sessionModel) + name + context.getResources().getString(R.string.bd_message_album_request_agree));
                        break;
                    case 349:
                        holder.content.setText(getSessionPrefix(sessionModel) + name + context.getResources().getString(R.string.bd_group_family_call_imlist));
                        break;
                    case 203:
                        holder.content.setText(getSessionPrefix(sessionModel) + name + context.getResources().getString(R.string.msg_voice_room_found));
                        break;
                    case 212:
                        holder.content.setText(getSessionPrefix(sessionModel) + name + context.getResources().getString(R.string.live_doodle_templates));
                        break;
                    case 10:
                        holder.content.setText(getSessionPrefix(sessionModel) + name + context.getResources().getString(R.string.msg_share_recommend));
                        break;
                    case 334:
                        holder.content.setText(getSessionPrefix(sessionModel) + name + context.getResources().getString(R.string.bd_group_luckybag_meslist_1));
                        break;
                    case 333:
                        // Reads the same "group_weak_hit" extra as the branch above and adds
                        // at-user link parsing, but has no prefix, sender label or emotion
                        // parsing.
                        holder.content.setText(RegExpUtils.parseAtUserLink(MsgCommonUtils.getExtraTranslateMsgContent(sessionModel.lastMsgExtra, "group_weak_hit"), false));
                        break;
                    case 41:
                    case 113:
                        holder.content.setText(getSessionPrefix(sessionModel) + name + context.getResources().getString(R.string.liveVideo_message_label_shareLivePart));
                        break;
                    case 75:
                        holder.content.setText(getSessionPrefix(sessionModel) + name + context.getResources().getString(R.string.liveVideo_message_label_shareLivePart_private));
                        break;
                    default:
                        // A zero lastMsgId means the session has no last message, so the row stays
                        // blank. Any other unlisted type shows the generic biao_v4_msgtype_no
                        // string.
                        if (sessionModel.lastMsgId == 0) {
                            holder.content.setText("");
                        } else {
                            holder.content.setText(context.getResources().getString(R.string.biao_v4_msgtype_no));
                        }
                        break;
                }
            }
        }

        // Runs on the draft path too. The muted icon shows only when a setting exists and its
        // getRemindAudio value is non-zero.
        if (sessionSetting == null || sessionSetting.getRemindAudio() == 0) {
            holder.remindSoundoff.setVisibility(View.GONE);
        } else {
            holder.remindSoundoff.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Chooses the row title in this order: the session note from the setting, then the session
     * nickname, then the numeric sessionId as text. sessionModel must not be null. getView checks
     * this before calling.
     */
    public final void setDisplayName(SessionModel sessionModel, SessionSettingModel sessionSetting, TextView nameLabel) {
        String sessionName = sessionModel.nickName;
        String sessionNote = "";
        String displayName = "";

        if (sessionSetting != null) {
            sessionNote = sessionSetting.getSessinoNote();
        }

        if (!TextUtils.isEmpty(sessionNote)) {
            displayName = sessionNote;
            nameLabel.setText(displayName);
            return;
        }
        if (!TextUtils.isEmpty(sessionName)) {
            displayName = sessionName;
            nameLabel.setText(displayName);
            return;
        }
        // Reached only when both the note and the nickname are empty or null. String concatenation
        // turns the id into its decimal text.
        nameLabel.setText("" + sessionModel.sessionId);
    }

    @Override
    public int getCount() {
        // Reads the fragment's list on every call, so the list must be set before the ListView
        // asks for a count.
        return fragment.mFriendList.size();
    }

    @Override
    public Object getItem(int position) {
        return fragment.mFriendList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when the fragment's list is
        // reordered.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // A new row stores its ViewHolder as the view tag. A reused row reads it back, so all the
        // holder fields are filled in both cases.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_invite_from_msg_friend_list, null);
            holder = new ViewHolder();
            holder.avatar = (ImageView) convertView.findViewById(R.id.msg_friend_item_avatar);
            holder.avatarV = (ImageView) convertView.findViewById(R.id.msg_friend_item_avatar_v);
            holder.groupIcon = (ShapeTextView) convertView.findViewById(R.id.tv_group_icon);
            holder.name = (TextView) convertView.findViewById(R.id.msg_friend_item_name);
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.cb_member_invite);
            holder.content = (TextView) convertView.findViewById(R.id.msg_friend_item_content);
            holder.status = (ImageView) convertView.findViewById(R.id.msg_friend_item_status);
            holder.remindSoundoff = (ImageView) convertView.findViewById(R.id.msg_group_remind_soundoff);
            holder.img_vip_mark = (ImageView) convertView.findViewById(R.id.img_vip_mark);
            holder.img_star_mark = (ImageView) convertView.findViewById(R.id.img_star_mark);
            holder.img_face_mark = (ImageView) convertView.findViewById(R.id.img_face_mark);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Protects against the list shrinking while the ListView still asks for an old position.
        // The view is returned as it is, without new data.
        if (fragment.mFriendList == null || fragment.mFriendList.size() == 0 ||
                position >= fragment.mFriendList.size()) {
            return convertView;
        }

        SessionModel item = fragment.mFriendList.get(position);
        if (item == null) return convertView;

        // The model's setting field is cast to SessionSettingModel. A null setting stays null, and
        // every use below handles that case.
        SessionSettingModel sessionSetting = (SessionSettingModel) item.sessionSettingModel;


        // Hidden on every bind because only the sessionType 2 branch shows it again, through
        // NearbyUtils.setVipStatus.
        holder.img_vip_mark.setVisibility(View.GONE);

        holder.status.setVisibility(View.GONE);
        // A draft row never shows the status icon. Otherwise state code 1 shows the loading
        // animation tied to the fragment's lifecycle, and 6 shows the failure drawable.
        if (!TextUtils.isEmpty(item.lastDraft)) {
            holder.status.setVisibility(View.GONE);
        } else {
            if (item.lastMsgStateCode == 1) {
                ImageUtils.showLoading(fragment.getFragmentActive(), holder.status, position);
                holder.status.setVisibility(View.VISIBLE);
            } else if (item.lastMsgStateCode == 6) {
                holder.status.setImageResource(R.drawable.skin_msg_status_fail);
                holder.status.setVisibility(View.VISIBLE);
            } else {
                holder.status.setVisibility(View.GONE);
            }
        }
        // The checkbox is reset before any tick is restored. Otherwise a reused row would keep the
        // previous session's checked or disabled state.
        holder.checkBox.setChecked(false);
        holder.checkBox.setEnabled(true);
        switch (item.sessionType) {
            case 2:
                // The avatar URL is built with ImageUtils.getHeaderUrl. The placeholder default
                // avatar is chosen from the sessionId, so the same session always gets the same
                // placeholder.
                ImageLoader.url(fragment != null ? fragment.getFragmentActive() : null, ImageUtils.getHeaderUrl(0, item.avatar)).placeholder(AvatarUtils.getUserDefaultAvatar("" + item.sessionId, true)).circle().into(holder.avatar);

                holder.groupIcon.setVisibility(View.GONE);
                setDisplayName(item, sessionSetting, holder.name);
                if (sessionSetting != null) {
                    // The online value passed is item.onLineState when it equals 1, and otherwise
                    // the setting's getOnline(). For example, item 0 with setting 1 passes 1. The
                    // hide-last-operate flag also comes from the setting, and is 0 when there is
                    // none.
                    ResourceUtils.setUserMarks(holder.img_face_mark, holder.avatarV, holder.img_star_mark, 0 + "", 0, item.onLineState != 1 ? sessionSetting.getOnline() : item.onLineState, item.vBadge + "", false, sessionSetting.getIs_hide_last_operate(), item.oFaceStatus);
                } else {
                    ResourceUtils.setUserMarks(holder.img_face_mark, holder.avatarV, holder.img_star_mark, 0 + "", 0, item.onLineState, item.vBadge + "", false, 0, item.oFaceStatus);
                }
                NearbyUtils.setVipStatus(holder.img_vip_mark, item.ovipGrade, item.ovipExpLvl, item.ohideVipLook);
                break;
            case 3:
                // The raw avatar string is used without getHeaderUrl, and the placeholder is the
                // skin_group_avatar drawable.
                ImageLoader.url(fragment != null ? fragment.getFragmentActive() : null, item.avatar).placeholder(BluedSkinUtils.getSkinDrawable(context, R.drawable.skin_group_avatar)).circle().into(holder.avatar);

                holder.groupIcon.setVisibility(View.VISIBLE);
                setDisplayName(item, sessionSetting, holder.name);
                if (sessionSetting != null) {
                    ResourceUtils.setUserMarks(holder.img_face_mark, holder.avatarV, holder.img_star_mark, 0 + "", 0, item.onLineState != 1 ? sessionSetting.getOnline() : item.onLineState, item.vBadge + "", false, sessionSetting.getIs_hide_last_operate(), item.oFaceStatus);
                } else {
                    ResourceUtils.setUserMarks(holder.img_face_mark, holder.avatarV, holder.img_star_mark, 0 + "", 0, item.onLineState, item.vBadge + "", false, 0, item.oFaceStatus);
                }
                // The row whose sessionId equals the fragment's groupID is shown ticked and
                // locked. groupID is compared as the decimal text of sessionId.
                if (!TextUtils.isEmpty(fragment.groupID) && fragment.groupID.equals(String.valueOf(item.sessionId))) {
                    holder.checkBox.setChecked(true);
                    holder.checkBox.setEnabled(false);
                }
                break;
            default:
                break;
        }
        bindLastMessage(item, sessionSetting, holder);

        // These values are copied into final locals so the anonymous listeners below can add them
        // to the static selection lists.
        final String userId = String.valueOf(item.sessionId);
        final String userNcikname = item.nickName;
        final String userVbadge = String.valueOf(item.vBadge);
        final String userIcon = item.avatar;
        final int userVipGrade = item.ovipGrade;
        final int userPayyeBadge = item.payYearBadge;
        final int userVipExpLvl = item.ovipExpLvl;
        final int userVipHide = item.ohideVipLook;
        final short userType = item.sessionType;

        // Restores ticks from the static selection. A match needs both the id and the session
        // type, and a matching row is enabled again even if the groupID check above locked it.
        if (GroupMemberInviteFragment.USERID.size() > 0) {
            for (int i = 0; i < GroupMemberInviteFragment.USERID.size(); i++) {
                if (GroupMemberInviteFragment.USERID.get(i).equals(userId) && userType == GroupMemberInviteFragment.USERTYPE.get(i).shortValue()) {
                    holder.checkBox.setChecked(true);
                    holder.checkBox.setEnabled(true);
                }
            }
        }

        final ViewHolder finalHolder = holder;
        // Attached after the checked state is restored above, so those setChecked calls do not
        // reach this new listener. The listener swaps the click handler whenever the state flips.
        // CompoundButton toggles before it calls its click listener, so a tap first flips the
        // state, installs the matching handler here, and then runs that handler.
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    finalHolder.checkBox.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Refuses the tap once the static list already holds 8 ids. The box is
                            // unticked again, and the toast is shown before anything is added.
                            if (GroupMemberInviteFragment.USERID.size() >= 8) {
                                finalHolder.checkBox.setChecked(false);
                                ToastManager.showToast(R.string.only_9_invite);
                                return;
                            }
                            // This extra limit applies only when the fragment was opened with
                            // "forward_from_audio_room" and the row is sessionType 3. It refuses
                            // the row if AudioPreferencesUtils already reports a shared-group
                            // count above zero.
                            if (getFragment(BludeMyChatFriendListAdapter.this) != null && ("forward_from_audio_room").equals(getFragment(BludeMyChatFriendListAdapter.this).getFrom()) && userType == 3) {
                                if (AudioPreferencesUtils.getShareGroupCount() > 0) {
                                    finalHolder.checkBox.setChecked(false);
                                    ToastManager.showToast(R.string.bd_group_share_full);
                                    return;
                                }
                            }
                            // Every list gets one entry per accepted tap, in the same order.
                            // USERTYPE is added first here but removed last below, and the index
                            // still matches because each list grows or shrinks by one entry at a
                            // time.
                            if (!StringUtils.isEmpty(userId)) {
                                GroupMemberInviteFragment.USERTYPE.add(userType);
                                GroupMemberInviteFragment.USERID.add(userId);
                                GroupMemberInviteFragment.USERNAME.add(userNcikname);
                                GroupMemberInviteFragment.USERICON.add(userIcon);
                                GroupMemberInviteFragment.USERVBADGE.add(userVbadge);
                                GroupMemberInviteFragment.USER_VIP_GRADE.add(userVipGrade);
                                GroupMemberInviteFragment.USER_PAY_YEAR_BADGE.add(userPayyeBadge);
                                GroupMemberInviteFragment.USER_VIP_EXP_LVL.add(userVipExpLvl);
                                GroupMemberInviteFragment.USER_VIP_HIDE.add(userVipHide);
                            }
                            finalHolder.checkBox.setChecked(true);
                            // Observers are told about the change after the lists and the checkbox
                            // are updated, so anything they read is already current.
                            GroupInviteObserver.getInstance().notifyObserver();
                        }
                    });
                } else {
                    finalHolder.checkBox.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Entries are removed by id and session type, since a user and a
                            // group can share an id.
                            if (GroupMemberInviteFragment.USERID != null) {
                                // The loop runs backwards so that removing index i does not shift
                                // entries that have not been checked yet. This removes every
                                // duplicate of the same id and type pair, not just the first one.
                                for (int i = GroupMemberInviteFragment.USERID.size() - 1; i >= 0; i--) {
                                    if (GroupMemberInviteFragment.USERID.get(i).equals(userId) && userType == GroupMemberInviteFragment.USERTYPE.get(i).shortValue()) {
                                        // Remove by index so the parallel lists stay aligned
                                        GroupMemberInviteFragment.USERID.remove(i);
                                        GroupMemberInviteFragment.USERNAME.remove(i);
                                        GroupMemberInviteFragment.USERICON.remove(i);
                                        GroupMemberInviteFragment.USERVBADGE.remove(i);
                                        GroupMemberInviteFragment.USER_VIP_GRADE.remove(i);
                                        GroupMemberInviteFragment.USER_PAY_YEAR_BADGE.remove(i);
                                        GroupMemberInviteFragment.USER_VIP_EXP_LVL.remove(i);
                                        GroupMemberInviteFragment.USER_VIP_HIDE.remove(i);
                                        GroupMemberInviteFragment.USERTYPE.remove(i);
                                    }
                                }
                            }
                            // The box is set to unticked even if nothing matched, and observers
                            // are notified either way.
                            finalHolder.checkBox.setChecked(false);
                            GroupInviteObserver.getInstance().notifyObserver();
                        }
                    });
                }
            }
        });

        return convertView;
    }

    /**
     * Static accessor for the adapter's fragment. The add handler uses it to read getFrom() before
     * it checks the audio-room limit.
     */
    public static GroupInviteFromChatListFragment getFragment(BludeMyChatFriendListAdapter adapter) {
        return adapter.fragment;
    }
}
