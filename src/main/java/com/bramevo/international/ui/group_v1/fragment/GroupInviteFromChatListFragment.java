/*
 * Shows the user's chat sessions as group-invite candidates, filled by the chat session listener
 * rather than by paged requests. onStart registers the listener with ChatManager and onStop
 * removes it, so updates arrive only while the fragment is started. Each update is filtered by
 * chatTag, stored in mFriendList, toggles the empty view and ends the refresh indicator. A
 * message-box check then decides whether to drop stranger sessions before the adapter is redrawn.
 * The root view is inflated once and reused, and the title double-click observer is registered on
 * that first inflation and removed in onDetach.
 */
package com.bramevo.international.ui.group_v1.fragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.bramevo.android.chat.ChatManager;
import com.bramevo.android.chat.StableSessionListListener;
import com.bramevo.android.chat.model.SessionModel;
import com.bramevo.android.core.ui.BaseFragment;
import com.bramevo.android.framework.view.pulltorefresh.RenrenPullToRefreshListView;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.international.R;
import com.bramevo.international.observer.CommonTitleDoubleClickObserver;
import com.bramevo.international.ui.chat.controller.tools.ChatHelperV4;
import com.bramevo.international.ui.chat.controller.tools.MsgControllerUtils;
import com.bramevo.international.ui.group_v1.adapter.BludeMyChatFriendListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 从聊天列表邀请新成员
 *
 */

public class GroupInviteFromChatListFragment extends BaseFragment implements CommonTitleDoubleClickObserver.ITitleClickObserver {

    public View rootView;
    /*************************** 下拉刷新 **********************************/
    public int page = 1;
    /**
     * Only read by toLogic: it is reset to true whenever page is 1, and while it is false a page
     * above 1 is rolled back instead of kept.
     */
    public boolean hasMore = true;

    public final GroupInviteSessionListener sessionListener = new GroupInviteSessionListener();

    public BludeMyChatFriendListAdapter cfa;
    /**
     * Replaced wholesale by each session update rather than appended to; the message-box callback
     * filters whichever list this field holds when it runs.
     */
    public List<SessionModel> mFriendList = new ArrayList<>();
    public RenrenPullToRefreshListView pullRefreshListView;
    public ListView listView;
    public LinearLayout emptyView;
    public String groupID = "";
    /**
     * Passed to the session filter on every update; set through setChatTag, with CHAT_TAG_FEED_AT
     * as the defined value.
     */
    public int chatTag = 0;

    /***************** 聊天列表的标识 *****************/
    /***********Fragment所用的分类*********/
    /**
     * @ 列表过滤
     */
    public final static int CHAT_TAG_FEED_AT = 1;

    private void initView() {

        emptyView = rootView.findViewById(R.id.ll_nodata_visited);

        pullRefreshListView = rootView.findViewById(R.id.group_visit_pullrefresh);
        listView = pullRefreshListView.getRefreshableView();
        listView.setDivider(null);
        // A transparent selector hides the default press highlight on rows.
        listView.setSelector(new ColorDrawable(0));

        pullRefreshListView.setRefreshEnabled(true);
        pullRefreshListView.setRefreshing();// 进入页面显示加载
        pullRefreshListView.setOnPullDownListener(new MyPullDownListener());

        cfa = new BludeMyChatFriendListAdapter(this);
        listView.setAdapter(cfa);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Keeping rootView across onCreateView calls means initView, the first toLogic and the
        // observer registration happen once per fragment instance.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_invite_chat_list,
                    container, false);
            initView();
            toLogic(false);
            CommonTitleDoubleClickObserver.getInstance().registerObserver(this);
            // Pull-to-refresh is enabled in initView to show the loading state, then turned off
            // here once setup is done; list content arrives through the session listener
            // registered in onStart.
            pullRefreshListView.setRefreshEnabled(false);
        } else {
            // A View can have only one parent, so the cached root is detached from its old
            // container before it is returned for reattachment.
            if (rootView.getParent() != null) {
                ((ViewGroup) rootView.getParent()).removeView(rootView);
            }
        }
        return rootView;
    }

    @Override
    public void onDetach() {
        CommonTitleDoubleClickObserver.getInstance().unRegisterObserver(this);
        super.onDetach();
    }

    /**
     * 注册Session监听
     */
    @Override
    public void onStart() {
        super.onStart();
        // Paired with the unregister in onStop, so sessions are delivered only between start and
        // stop.
        ChatManager.getInstance().registerSessionListener(sessionListener);
        loadChatData();
    }

    /**
     * 反注册Session监听
     */
    @Override
    public void onStop() {
        super.onStop();
        ChatManager.getInstance().unregisterSessionListener(sessionListener);
    }

    public class MyPullDownListener implements RenrenPullToRefreshListView.OnPullDownListener {

        @Override
        public void onRefresh() {
            page = 1;
            toLogic(false);
        }

        @Override
        public void onMore() {
            page++;
            toLogic(false);
        }
    }

    private void completeRefresh() {
        if (pullRefreshListView != null) {
            pullRefreshListView.onRefreshComplete();
        }
    }

    /**
     * Only adjusts paging state: showLoad or page 1 resets hasMore, and with hasMore false and
     * page above 1 the increment is undone, e.g. onMore moves page from 2 to 3, then it returns to
     * 2 and the no-more-data toast shows.
     */
    private void toLogic(boolean showLoad) {
        if (showLoad) {
            page = 1;
        }
        if (page == 1) {
            hasMore = true;
        }
        if (!hasMore && page != 1) {
            page--;
            ToastManager.showToast(getResources().getString(R.string.common_nomore_data));
        }
    }

    public class GroupInviteSessionListener extends StableSessionListListener {

        @Override
        public void onUISessionDataChanged(List<SessionModel> sessionList) {
            // A null list is treated as empty, which skips filtering and shows the empty view.
            if (null == sessionList) {
                sessionList = new ArrayList<>();
            } else {
                ChatHelperV4.filteGroupInviteFragmentSession(sessionList, chatTag);
            }
            mFriendList = sessionList;
            if (sessionList.size() > 0) {
                if (null != emptyView) {
                    emptyView.setVisibility(View.GONE);
                }
            } else {
                if (null != emptyView) {
                    emptyView.setVisibility(View.VISIBLE);
                }
            }
            // Runs on every update, so the loading indicator started in initView is cleared even
            // when no sessions arrive.
            completeRefresh();
            //拉取陌生人的消息
            MsgControllerUtils.getInstance().isStartMsgBox(getFragmentActive(), sessionList, new MsgControllerUtils.MsgBoxListener() {
                @Override
                public void onMsgBoxStatus(List<SessionModel> mSessionList, int totalUnReadCount) {

                    // Only when the reported unread total is exactly 1 are stranger sessions
                    // filtered out of mFriendList before the redraw.
                    if (totalUnReadCount == 1) {
                        //如果是陌生人未读消息那么需要过滤
                        MsgControllerUtils.getInstance().filterSessionListExStranger(mFriendList);
                    }
                    // The redraw happens here, after the optional stranger filter, not directly in
                    // onUISessionDataChanged.
                    cfa.notifyDataSetChanged();

                }
            });

        }

    }

    /**
     * 设置 chatList 标识， CHAT_TAG_FEED_AT  定义标识
     *
     * @param tag
     */
    public void setChatTag(int tag) {
        this.chatTag = tag;
    }

    /**
     * Returns the parent GroupMemberInviteFragment's groupInviteFrom value, or an empty string
     * when there is no parent or the parent is of another type.
     */
    public String getFrom() {
        String from = "";
        Fragment parent = getParentFragment();
        if (parent != null && parent instanceof GroupMemberInviteFragment) {
            from = ((GroupMemberInviteFragment) parent).groupInviteFrom;
        }
        return from;
    }

    /**
     * 点击相关方法
     */
    @Override
    public void notifyConfigUpdate() {
        // Called by the title double-click observer; scrolls the list back to its top.
        listView.smoothScrollToPosition(0);
    }

    public void loadChatData() {
    }

    /**
     * 为Adapter适配内部的群ID
     *
     * @param mGroupID
     */
    public void setGroupId(String mGroupID) {
        this.groupID = mGroupID;
    }

}
