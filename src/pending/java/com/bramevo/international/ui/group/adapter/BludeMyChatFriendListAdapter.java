/*
 * Fills each row of a chat-session list used to pick people or groups to invite into a group:
 * avatar, display name, badges, last-message preview, send status and an invite check box. Rows
 * come from fragment.mFriendList of the owning GroupInviteFromChatListFragment. The selection
 * itself lives in static parallel lists on GroupMemberInviteFragment (USERID, USERTYPE, USERNAME
 * and the rest), which this adapter both reads and changes. getView binds the visuals through
 * bindDisplayName and bindLastMessage. It then derives the check box state from the current
 * selection, the group's members and its admins, and installs listeners that add or remove the row
 * in those lists and notify GroupInviteObserver. Entries must always be added to and removed from
 * every parallel list at matching indexes.
 */
package com.bramevo.international.ui.group.adapter;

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
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.framework.utils.UiUtils;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.international.R;
import com.bramevo.international.db.model.SessionSettingModel;
import com.bramevo.international.ui.chat.controller.tools.IMV4Method;
import com.bramevo.international.ui.chat.controller.tools.MsgCommonUtils;
import com.bramevo.international.ui.group.GroupInviteFromChatListFragment;
import com.bramevo.international.ui.group.GroupMemberInviteFragment;
import com.bramevo.international.ui.group.observer.GroupInviteObserver;
import com.bramevo.international.user.UserInfo;
import com.bramevo.international.utils.DateUtils;
import com.bramevo.international.utils.ImageUtils;
import com.bramevo.international.utils.RegExpUtils;
import com.bramevo.international.utils.ResourceUtils;

import java.util.Date;
import java.util.List;

/**
 * Adapter over the fragment's session list that keeps no copy of its own, so counts and items
 * follow fragment.mFriendList as it is at each call.
 */
public class BludeMyChatFriendListAdapter extends BaseAdapter {

    /**
     * Activity taken from the fragment at construction; used for resources, colors, dp conversion
     * and the inflater.
     */
    public Context context;
    public LayoutInflater inflater;
    public GroupInviteFromChatListFragment fragment;
    /**
     * Formatted time of the last message, overwritten by every bindLastMessage call, so it only
     * ever holds the value for the most recently bound row.
     */
    public String timeText;

    /**
     * Context and inflater both come from getLifecycleActivity, so the fragment needs its activity
     * at the moment the adapter is built.
     */
    public BludeMyChatFriendListAdapter(GroupInviteFromChatListFragment fragment) {
        this.context = fragment.getLifecycleActivity();
        this.fragment = fragment;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // Reads the fragment's list directly, so that list must not be null whenever the list view
        // asks for a count.
        return fragment.mFriendList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the SessionModel at position straight from the fragment's list, without a bounds
        // check.
        return fragment.mFriendList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever the list changes.
        return position;
    }

    /**
     * Reuses a recycled row and its ViewHolder when one is given, binds the session at position,
     * then sets the check box from the shared selection state and installs the listeners that
     * change that state.
     */
    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {
        final ViewHolder viewHolder;
        // New rows are inflated once and their child views cached in a ViewHolder stored as the
        // tag; recycled rows get it back through getTag, so every row built here must carry that
        // tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_invite_from_msg_friend_list, null);

            viewHolder = new ViewHolder();
            viewHolder.avatarView = (ImageView) convertView.findViewById(R.id.msg_friend_item_avatar);
            viewHolder.avatarVipView = (ImageView) convertView.findViewById(R.id.msg_friend_item_avatar_v);
            viewHolder.groupIconView = (ShapeTextView) convertView.findViewById(R.id.tv_group_icon);
            viewHolder.nameView = (TextView) convertView.findViewById(R.id.msg_friend_item_name);
            viewHolder.checkBox=(CheckBox)convertView.findViewById(R.id.cb_member_invite);
            viewHolder.contentView = (TextView) convertView.findViewById(R.id.msg_friend_item_content);
            viewHolder.statusView = (TextView) convertView.findViewById(R.id.msg_friend_item_status);
            viewHolder.remindSoundOffView = (TextView) convertView.findViewById(R.id.msg_group_remind_soundoff);
            viewHolder.img_vip_mark = (ImageView) convertView.findViewById(R.id.img_vip_mark);
            viewHolder.img_star_mark = (ImageView) convertView.findViewById(R.id.img_star_mark);
            viewHolder.img_face_mark = (ImageView) convertView.findViewById(R.id.img_face_mark);

            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Guards against a list that was emptied or shrank after the view asked for this position;
        // the row is then returned with whatever it showed before.
        if (fragment.mFriendList == null || fragment.mFriendList.size() == 0 || position >= fragment.mFriendList.size()) {
            return convertView;
        }
        final SessionModel item = fragment.mFriendList.get(position);
        // A null entry likewise leaves the row as it was last bound.
        if (item == null) {
            return convertView;
        }
        // Session settings may be absent; every later use checks for null first.
        final SessionSettingModel settingModel = (SessionSettingModel) item.sessionSettingModel;
        // A pending draft hides the status icon even when the last message failed or is still
        // sending, because the preview then shows the draft instead.
        if (!TextUtils.isEmpty(item.lastDraft)) {
            viewHolder.statusView.setVisibility(View.GONE);
        } else if (item.lastMsgStateCode == 7) {
            viewHolder.statusView.setText(context.getResources().getString(R.string.icon_msg_edit));
            viewHolder.statusView.setTextColor(context.getResources().getColor(R.color.common_gray_747593));
            viewHolder.statusView.setVisibility(View.VISIBLE);
        } else if (item.lastMsgStateCode == 1) {
            viewHolder.statusView.setText(context.getResources().getString(R.string.icon_msg_sending));
            viewHolder.statusView.setTextColor(context.getResources().getColor(R.color.common_gray_747593));
            viewHolder.statusView.setVisibility(View.VISIBLE);
        } else if (item.lastMsgStateCode == 6) {
            viewHolder.statusView.setText(context.getResources().getString(R.string.icon_msg_fail));
            viewHolder.statusView.setTextColor(context.getResources().getColor(R.color.common_red_bubble));
            viewHolder.statusView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.statusView.setVisibility(View.GONE);
        }
        // Reset before the rules below, because a recycled box that was checked or disabled for an
        // earlier session would otherwise carry that state over.
        viewHolder.checkBox.setChecked(false);
        viewHolder.checkBox.setEnabled(true);
        // Only session types 2 and 3 rebind the avatar, name and badges; for any other type those
        // views keep what they showed before.
        switch (item.sessionType) {
            case 2:
                // This branch builds the avatar URL through ImageUtils.getHeaderUrl, while the
                // group branch passes item.avatar unchanged; each branch uses its own placeholder.
                ImageLoader.url(fragment!=null?fragment.getFragmentActive():null,ImageUtils.getHeaderUrl(0,item.avatar)).placeholder(R.drawable.user_bg_round_black).circle().into(viewHolder.avatarView);
                viewHolder.groupIconView.setVisibility(View.GONE);
                bindDisplayName(item, settingModel, viewHolder.nameView);

                if (settingModel != null) {
                    // The online value is item.onLineState when it is 1, otherwise the setting's
                    // online value; for example, onLineState 0 with getOnline() 1 passes 1.
                    // Without a setting, onLineState is passed as is and the hide-last-operate
                    // flag is 0.
                    ResourceUtils.setVerifyV1Img(viewHolder.img_face_mark, viewHolder.avatarVipView, viewHolder.img_vip_mark, viewHolder.img_star_mark, "0", 0, item.onLineState == 1 ? item.onLineState : settingModel.getOnline(), item.ovipGrade, item.ohideVipLook, item.vBadge + "", false, settingModel.getIs_hide_last_operate(), item.oFaceStatus);
                } else {
                    ResourceUtils.setVerifyV1Img(viewHolder.img_face_mark, viewHolder.avatarVipView, viewHolder.img_vip_mark, viewHolder.img_star_mark, "0", 0, item.onLineState,  item.ovipGrade, item.ohideVipLook, item.vBadge + "", false, 0, item.oFaceStatus);
                }
                break;
            case 3:
                // group

                ImageLoader.url(fragment!=null?fragment.getFragmentActive():null,item.avatar).placeholder(R.drawable.group_bg_round_black).circle().into(viewHolder.avatarView);
                // Group rows show the group icon view, which the other branch hides.
                viewHolder.groupIconView.setVisibility(View.VISIBLE);
                bindDisplayName(item, settingModel, viewHolder.nameView);
                if (settingModel != null) {

                    ResourceUtils.setVerifyV1Img(viewHolder.img_face_mark, viewHolder.avatarVipView, viewHolder.img_vip_mark, viewHolder.img_star_mark, "0", 0, item.onLineState== 1 ? item.onLineState : settingModel.getOnline(), item.ovipGrade, item.ohideVipLook, item.vBadge + "", false, settingModel.getIs_hide_last_operate(), item.oFaceStatus);
                } else {
                    ResourceUtils.setVerifyV1Img(viewHolder.img_face_mark, viewHolder.avatarVipView, viewHolder.img_vip_mark, viewHolder.img_star_mark, "0", 0, item.onLineState, item.ovipGrade, item.ohideVipLook, item.vBadge + "", false, 0, item.oFaceStatus);
                }
                // The row for the group being invited into is shown checked and disabled, matched
                // by comparing groupID with the session id as text.
                if(!TextUtils.isEmpty(fragment.groupID)){
                    if(fragment.groupID.equals(String.valueOf(item.sessionId))){
                        viewHolder.checkBox.setChecked(true);
                        viewHolder.checkBox.setEnabled(false);
                    }
                }
                break;
        }

        bindLastMessage(item, settingModel, viewHolder);
        // Row values are copied into finals so the listeners below keep this session's data even
        // after the holder is reused for another row.
        final String uid=String.valueOf(item.sessionId);
        final String nickName=item.nickName;
        final String avatar=item.avatar;
        final String vBadge=String.valueOf(item.vBadge);
        final int vipGrade=item.ovipGrade;
        final int vipHide=item.ohideVipLook;
        final short sessionType=item.sessionType;

        // Only the first row gets a 10 dp top padding; padding is set on every row because a
        // recycled view may have been the first row before.
        if(position==0){
            convertView.setPadding(UiUtils.dip2px(context, 6.0f), UiUtils.dip2px(context, 10.0f), 0, 0);
        }else {
            convertView.setPadding(UiUtils.dip2px(context, 6.0f), 0, 0, 0);
        }
        // Sessions already picked stay checked and enabled so they can be unchecked; a match needs
        // the same id and the same session type at one index of the parallel lists.
        if (GroupMemberInviteFragment.USERID.size()>0) {

            for(int i1 =0; i1 <GroupMemberInviteFragment.USERID.size(); i1++){
                if(GroupMemberInviteFragment.USERID.get(i1).equals(uid)&&sessionType==GroupMemberInviteFragment.USERTYPE.get(i1)){
                    viewHolder.checkBox.setChecked(true);
                    viewHolder.checkBox.setEnabled(true);
                }
            }
        }
        // Runs after the selection check, so members win: a uid matching an entry in details, or
        // the group creator, ends up checked and disabled even if it was picked. The empty if
        // branch skips the row when the uid or the member uid is empty.
        if(GroupMemberInviteFragment.details.size()>0){
            for(int i1 =0; i1 <GroupMemberInviteFragment.details.size(); i1++) {
                if (StringUtils.isEmpty(uid) || StringUtils.isEmpty(GroupMemberInviteFragment.details.get(i1).getUid()));
                else if(uid.equals(GroupMemberInviteFragment.details.get(i1).getUid()) || GroupMemberInviteFragment.groupMember.get(0).created.getUid().equals(uid)) {
                    viewHolder.checkBox.setChecked(true);
                    viewHolder.checkBox.setEnabled(false);
                }
            }
        }
        // Admins of the first groupMember entry are also checked and disabled; this runs last, so
        // it overrides the selection rule above.
        if (GroupMemberInviteFragment.groupMember.size()>0&&GroupMemberInviteFragment.groupMember.get(0).admins != null&&GroupMemberInviteFragment.groupMember.get(0).admins.size()>0){
            for (int i1 = 0; i1 < GroupMemberInviteFragment.groupMember.get(0).admins.size(); i1++){
                if (uid.equals(GroupMemberInviteFragment.groupMember.get(0).admins.get(i1).getUid())){
                    viewHolder.checkBox.setChecked(true);
                    viewHolder.checkBox.setEnabled(false);
                }
            }
        }

        final ViewHolder finalViewHolder = viewHolder;
        // This listener does not change the selection itself; it only swaps the click listener for
        // the new state. A click toggles the box before the click listener runs, so the listener
        // installed here is the one that handles that same click.
        viewHolder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                   if (isChecked) {
                       finalViewHolder.checkBox.setOnClickListener(new View.OnClickListener() {
                           @Override
                           public void onClick(View v) {
                               // With 8 entries already selected the click is undone and a toast
                               // shown, so this path never grows the lists past 8 entries.
                               if(GroupMemberInviteFragment.USERID.size()>=8){
                                   finalViewHolder.checkBox.setChecked(false);
                                   ToastManager.showToast(R.string.only_9_invite);
                                   return;
                               }
                               // All seven parallel lists get one entry each at the same index; an
                               // empty uid adds nothing, but the box is still left checked.
                               if(!StringUtils.isEmpty(uid)){
                                   GroupMemberInviteFragment.USERTYPE.add(sessionType);
                                   GroupMemberInviteFragment.USERID.add(uid);
                                   GroupMemberInviteFragment.USERNAME.add(nickName);
                                   GroupMemberInviteFragment.USERICON.add(avatar);
                                   GroupMemberInviteFragment.USERVBADGE.add(vBadge);
                                   GroupMemberInviteFragment.USER_VIP_GRADE.add(vipGrade);
                                   GroupMemberInviteFragment.USER_VIP_HIDE.add(vipHide);
                               }
                               finalViewHolder.checkBox.setChecked(true);
                               // Observers of GroupInviteObserver re-read the static lists after
                               // each change.
                               GroupInviteObserver.getInstance().notifyObserver();
                           }
                       });
                   } else {
                       finalViewHolder.checkBox.setOnClickListener(new View.OnClickListener() {
                                                                           @Override
                                                                           public void onClick(View v) {
                                                                               if (GroupMemberInviteFragment.USERID != null) {
                                                                                   // Removes every entry that matches both uid and
                                                                                   // session type; i is stepped back after a removal so
                                                                                   // the element that shifted into slot i is tested
                                                                                   // too.
                                                                                   for (int i = 0; i < GroupMemberInviteFragment.USERID
                                                                                           .size(); i++) {
                                                                                       if (GroupMemberInviteFragment.USERID.get(i)
                                                                                               .equals(uid) && sessionType == GroupMemberInviteFragment.USERTYPE.get(i)) {
                                                                                           // remove by index so the parallel lists stay aligned
                                                                                           GroupMemberInviteFragment.USERID.remove(i);
                                                                                           GroupMemberInviteFragment.USERNAME.remove(i);
                                                                                           GroupMemberInviteFragment.USERICON.remove(i);
                                                                                           GroupMemberInviteFragment.USERVBADGE.remove(i);
                                                                                           GroupMemberInviteFragment.USER_VIP_GRADE.remove(i);
                                                                                           GroupMemberInviteFragment.USER_VIP_HIDE.remove(i);
                                                                                           GroupMemberInviteFragment.USERTYPE.remove(i);
                                                                                           i--;
                                                                                       }
                                                                                   }
                                                                               }
                                                                               // The box is forced unchecked even when no matching
                                                                               // entry was found.
                                                                               finalViewHolder.checkBox.setChecked(false);
                                                                               GroupInviteObserver.getInstance().notifyObserver();
                                                                           }
                                           }

                       );

                   }

            }
        });

        return convertView;
    }

    /**
     * Always returns an empty string, so each preview below starts with the group sender prefix
     * alone.
     */
    public final String getSenderPrefix(SessionModel sessionModel) {
        return "";
    }

    /**
     * Fills the preview text, the muted-sound icon and timeText for one session. The first
     * matching rule wins: a draft, then notice-style messages, then the fixed session of type 1
     * with id 5, and finally a preview chosen by lastMsgType.
     */
    public final void bindLastMessage(SessionModel model, SessionSettingModel setModel, ViewHolder viewHolder) {
        // A null model leaves the preview, timeText and the muted icon unchanged.
        if(model == null){
            return;
        }
        String prefix = "";
        String senderPrefix = "";
        // Only group sessions get a sender prefix, and never for messages whose classify value is
        // 1. A sender equal to the logged-in user id shows the msg_you text, otherwise the
        // sender's nickname, so a nickname "Ann" gives "Ann:". A user id that is not a number
        // parses to 0.
        if (model.sessionType == 3
                && MsgType.getClassify(model.lastMsgType) != 1) {

            if (model.lastMsgFromId == StringUtils.StringToLong(UserInfo.getInstance().getUserId(), 0)) {
                senderPrefix = context.getResources().getString(R.string.msg_you);
                senderPrefix += ":";
            } else {
                senderPrefix = model.lastMsgFromNickname;
                senderPrefix += ":";
            }
            prefix += senderPrefix;
        }
        if (!TextUtils.isEmpty(model.lastDraft)) {
            // 草稿;
            String draft = context.getResources().getString(R.string.msg_draft);
            // The span covers the brackets, the label and the space: a 5-character label gives "["
            // plus label plus "] ", 8 characters, which is draft.length() + 3.
            String str = "[" + draft + "]" + " " + model.lastDraft;
            SpannableStringBuilder spannableString = new SpannableStringBuilder(str);
            // 颜色;
            spannableString.setSpan(new ForegroundColorSpan(
                    context.getResources().getColor(R.color.biao_msg_draft_color)), 0,
                    draft.length() + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            viewHolder.contentView.setText(RegExpUtils.parseEmotion(spannableString, (int) viewHolder.contentView.getTextSize(),0));
        } else if (MsgType.getClassify(model.lastMsgType)== 1|| MsgType.getGroupOperationNotifyType(model.lastMsgType) == 2|| model.lastMsgType == 8
        ) {
            // Classify 1, group-operation notify type 2 and type 8 show only the text stored under
            // the group_weak_hit key of the message extra, or empty text; no sender prefix is
            // added.
            String extraContent= MsgCommonUtils.getExtraTranslateMsgContent(model.lastMsgExtra, "group_weak_hit");
            if (!TextUtils.isEmpty(extraContent)) {
                viewHolder.contentView.setText(extraContent);
            } else {
                viewHolder.contentView.setText("");
            }
        }  else if (model.sessionType == 1 && model.sessionId == 5) {
            if (!StringUtils.isEmpty(model.lastMsgContent)) {
                if (!StringUtils.isEmpty(model.lastMsgFromNickname)) {
                    viewHolder.contentView.setText(model.lastMsgFromNickname + ": " + model.lastMsgContent);
                } else {
                    viewHolder.contentView.setText(model.lastMsgContent);
                }
            } else {
                viewHolder.contentView.setText("");
            }
        }else {
            switch (model.lastMsgType) {
                case 1:
                    // Plain text, like type 68 below, runs @-mention link parsing and then emoji
                    // parsing over prefix plus content, with emojis sized to the preview's text
                    // size.
                    if (!StringUtils.isEmpty(model.lastMsgContent)) {
                        CharSequence content = RegExpUtils.parseAtUserLink(
                                getSenderPrefix(model) + prefix + model.lastMsgContent, false);
                        content = RegExpUtils.parseEmotion(content, (int) viewHolder.contentView.getTextSize());
                        viewHolder.contentView.setText(content);
                    } else {
                        viewHolder.contentView.setText("");
                    }
                    break;
                case 2:
                // Paired type values such as 2 and 24, 5 and 25, or 41 and 113 share one preview;
                // most types show the prefix plus a fixed label from resources.
                case 24:
                    viewHolder.contentView.setText(getSenderPrefix(model) + prefix
                            + context.getResources().getString(R.string.biao_v4_msg_img));
                    break;
                case 3:
                    SpannableStringBuilder spanStr2 = new SpannableStringBuilder(
                            getSenderPrefix(model) + prefix + context.getResources().getString(R.string.biao_v4_msg_audio));
                    // The voice label turns green from the end of the prefix when
                    // IMV4Method.getIsCome returns 1 and the state code is not 5; with prefix
                    // "Ann:" the span runs from index 4 to the end.
                    if (IMV4Method.getIsCome(model.lastMsgFromId) == 1 && model.lastMsgStateCode != 5) {
                        spanStr2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.msg_list_item_text_green)), (getSenderPrefix(model) + prefix).length(), spanStr2.length(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    }
                    viewHolder.contentView.setText(spanStr2);
                    break;
                case 4:
                    viewHolder.contentView.setText(getSenderPrefix(model) + prefix
                            + context.getResources().getString(R.string.biao_v4_msg_location));
                    break;
                case 5:
                case 25:
                    viewHolder.contentView.setText(getSenderPrefix(model) + prefix
                            + context.getResources().getString(R.string.biao_v4_msg_sight));
                    break;
                case 6:
                    viewHolder.contentView.setText(getSenderPrefix(model) + prefix
                            + context.getResources().getString(R.string.biao_v4_msg_emotion));
                    break;
                case 26:
                    // Screenshot notices skip the prefix and pick one of two strings by whether
                    // the logged-in user sent the message.
                    if (model.lastMsgFromId == StringUtils.StringToLong(UserInfo.getInstance().getUserId(), 0)) {
                        viewHolder.contentView.setText(context.getResources().getText(R.string.biao_msg_screenshot_me));
                    } else {
                        viewHolder.contentView.setText(context.getResources().getText(R.string.biao_msg_screenshot_other));
                    }
                    break;
                case 68:
                    if (!StringUtils.isEmpty(model.lastMsgContent)) {
                        CharSequence content = RegExpUtils.parseAtUserLink(getSenderPrefix(model) + prefix + model.lastMsgContent, false);
                        content = RegExpUtils.parseEmotion(content, (int) viewHolder.contentView.getTextSize());
                        viewHolder.contentView.setText(content);
                    } else {
                        viewHolder.contentView.setText("");
                    }
                    break;
                case 203:
                    viewHolder.contentView.setText(getSenderPrefix(model) + prefix + context.getResources().getString(R.string.msg_voice_room_found));
                    break;
                case 212:
                    viewHolder.contentView.setText(getSenderPrefix(model) + prefix + context.getResources().getString(R.string.live_doodle_templates));
                    break;
                case 52:
                case 53:
                    SpannableStringBuilder spanStr4 = new SpannableStringBuilder(
                            getSenderPrefix(model) + prefix + "[" + context.getResources().getString(R.string.biao_v4_chat_b_video_call) + "]");
                    // The video-call label is tinted green after the prefix only while the session
                    // has unread messages.
                    if (model.noReadMsgCount > 0) {
                        spanStr4.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.msg_list_item_text_green)), (getSenderPrefix(model) + prefix).length(), spanStr4.length(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    viewHolder.contentView.setText(spanStr4);
                    break;
                case 55:
                    // Recall notices skip the prefix; for another sender the nickname is formatted
                    // into the msg_recall_other string.
                    if (model.lastMsgFromId == StringUtils.StringToLong(UserInfo.getInstance().getUserId(), 0)) {
                        viewHolder.contentView.setText(context.getResources().getString(R.string.msg_recall_you));
                    } else {
                        String nickname = String.format(context.getResources().getString(R.string.msg_recall_other), model.lastMsgFromNickname);
                        viewHolder.contentView.setText(nickname);
                    }
                    break;
                case 56:
                    viewHolder.contentView.setText(getSenderPrefix(model) + prefix
                            + context.getResources().getString(R.string.biao_v4_msg_profile));
                    break;
                //浏览器
                case 57:
                    viewHolder.contentView.setText(getSenderPrefix(model) + prefix
                            + context.getResources().getString(R.string.biao_v4_msg_web));
                    break;
                case 58:
                    viewHolder.contentView.setText(getSenderPrefix(model) + prefix
                            + context.getResources().getString(R.string.biao_v4_msg_gif));
                    break;
                case 67:
                    viewHolder.contentView.setText(getSenderPrefix(model) + prefix
                            + context.getResources().getString(R.string.biao_v4_msg_post));
                    break;
                case 9:
                    viewHolder.contentView.setText(getSenderPrefix(model) + prefix
                            + context.getResources().getString(R.string.msg_share_invite));
                    break;
                case 10:
                    viewHolder.contentView.setText(getSenderPrefix(model) + prefix
                            + context.getResources().getString(R.string.msg_share_recommend));
                    break;
                case 74:
                    viewHolder.contentView.setText(getSenderPrefix(model) + prefix
                            + context.getResources().getString(R.string.msg_unlock_photo_to));
                    break;
                case 73:
                    viewHolder.contentView.setText(getSenderPrefix(model) + prefix
                            + context.getResources().getString(R.string.msg_request_photo_apply));
                    break;
                case 41:
                case 113:
                    viewHolder.contentView.setText(getSenderPrefix(model) + prefix
                            + context.getResources().getString(R.string.liveVideo_message_label_shareLivePart));
                    break;
                case 75:
                    viewHolder.contentView.setText(getSenderPrefix(model) + prefix
                            + context.getResources().getString(R.string.liveVideo_message_label_shareLivePart_private));
                    break;
                case 105:
                    SpannableStringBuilder spanStr5 = new SpannableStringBuilder(
                            getSenderPrefix(model) + prefix + context.getResources().getString(R.string.biao_v4_msg_each_friend));
                    // Same rule as video calls, but tinted orange.
                    if (model.noReadMsgCount > 0) {
                        spanStr5.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.msg_list_item_text_orange)), (getSenderPrefix(model) + prefix).length(), spanStr5.length(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    viewHolder.contentView.setText(spanStr5);
                    break;
                case 124:
                    viewHolder.contentView.setText(getSenderPrefix(model) + prefix
                            + context.getResources().getString(R.string.biao_v4_msg_say_hi));
                    break;
                default:
                    // Unknown types show the biao_v4_msgtype_no text only when a last message
                    // exists, meaning lastMsgId is not 0; otherwise the preview is empty.
                    if (model.lastMsgId != 0) {
                        viewHolder.contentView.setText(context.getResources().getString(R.string.biao_v4_msgtype_no));
                    } else {
                        viewHolder.contentView.setText("");
                    }
                    break;
            }
        }
        // The format depends on whether lastMsgTime falls on today; in both cases the result is
        // only stored in timeText.
        if (DateUtils.isTodayForLong(model.lastMsgTime)) {
            timeText = DateUtils.dateFormater4.get().format(new Date(model.lastMsgTime));
        } else {
            timeText = DateUtils.dateFormater5.get().format(new Date(model.lastMsgTime));
        }
        // The muted-sound icon shows for any non-zero remind-audio value and is hidden when there
        // is no setting.
        if (setModel != null && setModel.getRemindAudio() != 0) {
            viewHolder.remindSoundOffView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.remindSoundOffView.setVisibility(View.GONE);
        }
    }

    /**
     * Name priority is the session note from the setting, then the nickname, then the session id
     * as text; with no note and no nickname, session 1234 shows "1234".
     */
    public final void bindDisplayName(SessionModel model, SessionSettingModel settingModel, TextView nameTextView) {
        String nickname = model.nickName;
        String note = "";
        if (settingModel != null) {
            note = settingModel.getSessinoNote();
        }
        if (!TextUtils.isEmpty(note)) {
            nameTextView.setText(note);
        } else if (!TextUtils.isEmpty(nickname)) {
            nameTextView.setText(nickname);
        } else {
            nameTextView.setText("" + model.sessionId);
        }
    }

    /**
     * Cached child views of one row, kept as the row's tag; the private constructor means only
     * this adapter creates them.
     */
    public class ViewHolder {
        public TextView nameView;
        public TextView contentView;
        public ShapeTextView groupIconView;
        public ImageView avatarView;
        public ImageView avatarVipView;
        public ImageView img_vip_mark;
        public ImageView img_star_mark;
        public ImageView img_face_mark;
        public CheckBox checkBox;
        public TextView statusView;
        public TextView remindSoundOffView;

        private ViewHolder() {}
    }

}
