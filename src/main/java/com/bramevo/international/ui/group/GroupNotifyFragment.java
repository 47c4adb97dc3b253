/*
 * The session id and type come from the arguments. The fragment registers itself with ChatManager
 * as the content listener for that session and clears the session's unread count through
 * ignoredNoReadNum. ChatManager then delivers the session's messages to onMsgDataChanged, which
 * reverses a copy and swaps it into notices on the UI thread for NoticeAdapter. Pull-up asks
 * ChatManager for another PAGE_SIZE messages, and pull-down only ends the refresh. onDestroy
 * removes the listener under the same type and id.
 */
package com.bramevo.international.ui.group;

import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.bramevo.android.chat.ChatManager;
import com.bramevo.android.chat.listener.MsgContentListener;
import com.bramevo.android.chat.model.ChattingModel;
import com.bramevo.android.core.ui.BaseFragment;
import com.bramevo.android.framework.view.pulltorefresh.RenrenPullToRefreshListView;
import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleNoTrans;
import com.bramevo.international.ui.chat.constant.ChatConstant;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The group notices: the messages of the system session that the chat list shows for groups
 * (session type 1, id 2), newest first; pulling up loads older ones. Opening the page marks them
 * read.
 */
public class GroupNotifyFragment extends BaseFragment implements MsgContentListener {

    /**
     * The message count asked of loadSessionMsgList on each pull-up.
     */
    private static final int PAGE_SIZE = 20;

    public long sessionId;
    public short sessionType;
    public final List<ChattingModel> notices = new ArrayList<>();
    private View rootView;
    private View noDataView;
    private RenrenPullToRefreshListView refreshListView;
    private final NoticeAdapter adapter = new NoticeAdapter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_msg_attention_notify, container, false);
        Bundle args = getArguments();
        if (args != null) {
            sessionId = args.getLong(ChatConstant.PASSBY_SESSION_ID);
            sessionType = args.getShort(ChatConstant.PASSBY_SESSION_TYPE);
        }
        // With no arguments the id stays 0, so a missing or non-positive id closes the activity
        // before any listener is registered. onDestroy checks the same condition before
        // unregistering.
        if (sessionId <= 0) {
            getLifecycleActivity().finish();
            return rootView;
        }
        CommonTopTitleNoTrans title = rootView.findViewById(R.id.title);
        title.setCenterText(R.string.group_notification);
        title.setLeftClickListener(v -> getLifecycleActivity().finish());
        noDataView = rootView.findViewById(R.id.ll_nodata_chats);
        refreshListView = rootView.findViewById(R.id.msg_frient_pullrefresh);
        ListView listView = refreshListView.getRefreshableView();
        listView.setAdapter(adapter);
        refreshListView.setOnPullDownListener(new RenrenPullToRefreshListView.OnPullDownListener() {
            @Override
            public void onRefresh() {
                // Pull-down fetches nothing here; it only ends the refresh state.
                refreshListView.onRefreshComplete();
            }

            @Override
            public void onMore() {
                // The result is not read from this call; the page's list changes only in
                // onMsgDataChanged.
                ChatManager.getInstance().loadSessionMsgList(sessionType, sessionId, PAGE_SIZE, null);
            }
        });
        // This is registered under the same type and id that onDestroy passes to
        // unregisterMsgContentListener.
        ChatManager.getInstance().registerMsgContentListener(sessionType, sessionId, this);
        ChatManager.getInstance().ignoredNoReadNum(sessionType, sessionId);
        return rootView;
    }

    /** The chat layer gives the loaded notices oldest first. */
    @Override
    public void onMsgDataChanged(List<ChattingModel> chatList) {
        // The list is copied before reversing, so the list passed in is left as it was. For
        // example, [a, b, c] oldest first becomes [c, b, a].
        List<ChattingModel> list = new ArrayList<>(chatList);
        Collections.reverse(list);
        // notices and the adapter change only on the UI thread. Each update replaces the whole
        // content rather than appending to it.
        postSafeRunOnUiThread(() -> {
            notices.clear();
            notices.addAll(list);
            adapter.notifyDataSetChanged();
            // The empty view follows the list on every update, including one that arrives with no
            // messages.
            noDataView.setVisibility(notices.isEmpty() ? View.VISIBLE : View.GONE);
            // This ends a pull-up started in onMore as well as any pull-down.
            refreshListView.onRefreshComplete();
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (sessionId > 0) {
            ChatManager.getInstance().unregisterMsgContentListener(sessionType, sessionId, this);
        }
    }

    private class NoticeAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return notices.size();
        }

        @Override
        public ChattingModel getItem(int position) {
            return notices.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The message id serves as the row id.
            return getItem(position).msgId;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows reuse convertView. text1 shows the content and text2 shows msgTimestamp
            // formatted as date and minute.
            View view = convertView != null ? convertView
                    : LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
            ChattingModel notice = getItem(position);
            ((TextView) view.findViewById(android.R.id.text1)).setText(notice.msgContent);
            ((TextView) view.findViewById(android.R.id.text2)).setText(DateFormat.format("yyyy-MM-dd HH:mm", notice.msgTimestamp));
            return view;
        }
    }
}
