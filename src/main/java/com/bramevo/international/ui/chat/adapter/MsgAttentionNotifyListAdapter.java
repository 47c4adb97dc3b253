package com.bramevo.international.ui.chat.adapter;

import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bramevo.android.chat.model.ChattingModel;
import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.international.R;
import com.bramevo.international.databinding.ItemMsgFriendListBinding;
import com.bramevo.international.db.model.SessionSettingModel;
import com.bramevo.international.ui.chat.fragment.MsgAttentionNotifyFragment;

/**
 * The follow notifications of the page's list (item_msg_friend_list rows): who followed, the
 * notice and its time; a notice newer than the last one read and not tapped yet carries the
 * unread mark.
 */
public class MsgAttentionNotifyListAdapter extends BaseAdapter {
    private final MsgAttentionNotifyFragment fragment;
    private SessionSettingModel sessionSettingModel;

    public MsgAttentionNotifyListAdapter(MsgAttentionNotifyFragment fragment) {
        this.fragment = fragment;
    }

    /** The notification session's stored settings; the rows are drawn again with them. */
    public void setSessionSettingModel(SessionSettingModel sessionSettingModel) {
        this.sessionSettingModel = sessionSettingModel;
        fragment.postSafeRunOnUiThread(this::notifyDataSetChanged);
    }

    @Override
    public int getCount() {
        return fragment.mChatList.size();
    }

    @Override
    public ChattingModel getItem(int position) {
        return fragment.mChatList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemMsgFriendListBinding binding;
        if (convertView == null) {
            binding = ItemMsgFriendListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ItemMsgFriendListBinding) convertView.getTag();
        }
        ChattingModel item = fragment.mChatList.get(position);
        ImageLoader.url(fragment.getFragmentActive(), item.fromAvatar).circle()
                .placeholder(R.drawable.user_bg_round_black).into(binding.msgFriendItemAvatar);
        binding.msgFriendItemName.setText(item.fromNickName);
        binding.msgFriendItemContent.setText(item.msgContent == null ? "" : item.msgContent);
        binding.msgFriendItemTime.setText(item.msgTimestamp > 0 ? DateFormat.format("MM-dd HH:mm", item.msgTimestamp) : "");
        boolean unread = item.msgId > fragment.maxHasReadId && !fragment.clickMsgID.contains(item.msgId);
        binding.msgFriendItemNoreadnum.setText("1");
        binding.msgFriendItemNoreadnum.setVisibility(unread ? View.VISIBLE : View.GONE);
        return convertView;
    }
}
