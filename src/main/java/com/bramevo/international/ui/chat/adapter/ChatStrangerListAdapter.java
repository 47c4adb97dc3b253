/*
 * Feeds a ListView from mFriendList, binding each session into an item_msg_friend_list row. The
 * row's view binding is kept in its tag, so a recycled row skips inflation. Every view is set on
 * each bind, because a recycled row keeps showing the previous session until it is overwritten.
 */
package com.bramevo.international.ui.chat.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bramevo.android.chat.model.SessionModel;
import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.international.R;
import com.bramevo.international.databinding.ItemMsgFriendListBinding;
import com.bramevo.international.db.model.SessionSettingModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The stranger message box's chats (item_msg_friend_list rows): avatar, note or name, the draft or
 * last message, its time, the unread count and the online mark. The page sets mFriendList and
 * notifies.
 */
public class ChatStrangerListAdapter extends BaseAdapter {
    public List<SessionModel> mFriendList = new ArrayList<>();
    private final Context context;
    private final IRequestHost requestHost;

    public ChatStrangerListAdapter(Context context, IRequestHost requestHost) {
        this.context = context;
        this.requestHost = requestHost;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the ListView asks for no rows.
        return mFriendList == null ? 0 : mFriendList.size();
    }

    @Override
    public SessionModel getItem(int position) {
        return mFriendList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id follows the row's place, not the session.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemMsgFriendListBinding binding;
        if (convertView == null) {
            // Not attached here; the ListView adds the returned row to parent itself.
            binding = ItemMsgFriendListBinding.inflate(LayoutInflater.from(context), parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ItemMsgFriendListBinding) convertView.getTag();
        }
        SessionModel item = mFriendList.get(position);
        // A setting of any other type counts as none, so no note is used.
        SessionSettingModel setting = item.sessionSettingModel instanceof SessionSettingModel
                ? (SessionSettingModel) item.sessionSettingModel : null;
        ImageLoader.url(requestHost, item.avatar).circle().placeholder(R.drawable.user_bg_round_black)
                .into(binding.msgFriendItemAvatar);
        // The note wins over the nickname, and the session id is the last resort: with no note and
        // an empty nickName, session 1234 shows "1234".
        if (setting != null && !TextUtils.isEmpty(setting.getSessinoNote())) {
            binding.msgFriendItemName.setText(setting.getSessinoNote());
        } else if (!TextUtils.isEmpty(item.nickName)) {
            binding.msgFriendItemName.setText(item.nickName);
        } else {
            binding.msgFriendItemName.setText(String.valueOf(item.sessionId));
        }
        if (!TextUtils.isEmpty(item.lastDraft)) {
            binding.msgFriendItemContent.setText("[" + context.getString(R.string.msg_draft) + "] " + item.lastDraft);
        } else {
            binding.msgFriendItemContent.setText(item.lastMsgContent == null ? "" : item.lastMsgContent);
        }
        // A time of 0 or less shows nothing; otherwise the millisecond time is shown in the
        // device's time zone as month-day hour:minute.
        binding.msgFriendItemTime.setText(item.lastMsgTime > 0 ? DateFormat.format("MM-dd HH:mm", item.lastMsgTime) : "");
        binding.msgFriendItemNoreadnum.setText(String.valueOf(item.noReadMsgCount));
        // The count text is set even when it is 0, but the badge stays hidden until there is at
        // least one unread message.
        binding.msgFriendItemNoreadnum.setVisibility(item.noReadMsgCount > 0 ? View.VISIBLE : View.GONE);
        // Unlike the friends list, this online mark has no switch and depends only on onLineState
        // being 1.
        binding.msgLineStatus.setVisibility(item.onLineState == 1 ? View.VISIBLE : View.GONE);
        return convertView;
    }
}
