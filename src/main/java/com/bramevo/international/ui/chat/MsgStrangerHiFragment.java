package com.bramevo.international.ui.chat;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bramevo.android.chat.ChatManager;
import com.bramevo.android.chat.StableSessionListListener;
import com.bramevo.android.chat.model.SessionModel;
import com.bramevo.android.config.FlexConfigModelGetter;
import com.bramevo.android.core.ui.BaseFragment;
import com.bramevo.android.core.utils.BluedSharedPreferences;
import com.bramevo.android.framework.pool.ThreadExecutor;
import com.bramevo.android.framework.pool.ThreadManager;
import com.bramevo.android.framework.view.pulltorefresh.RenrenPullToRefreshListView;
import com.bramevo.android.module.chat.manager.ChatRelationDataManager;
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog;
import com.bramevo.international.R;
import com.bramevo.international.customview.CommonNotifyView;
import com.bramevo.international.db.model.SessionSettingModel;
import com.bramevo.international.log.protoTrack.ProtoMsgUtils;
import com.bramevo.international.ui.chat.adapter.ChatStrangerListAdapter;
import com.bramevo.international.ui.chat.controller.tools.ChatHelperV4;
import com.bramevo.international.ui.chat.controller.tools.MsgControllerUtils;
import com.bramevo.international.utils.AppUtils;
import com.bramevo.international.utils.ResourceUtils;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 陌生人列表
 *
 */
public class MsgStrangerHiFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemLongClickListener, AdapterView.OnItemClickListener {

    public String tag = MsgStrangerHiFragment.class.getSimpleName();
    public ImageView titleLeftIcon;
    public ImageView titleRightIcon;
    public TextView unreadText;
    public View emptyView;
    public Context context;
    public LayoutInflater inflater;
    public RenrenPullToRefreshListView pullRefresh;
    public ListView listView;
    public View rootView;
    public ChatStrangerListAdapter strangerAdapter;
    public CommonNotifyView notifyView;
    public final MsgSessionListener sessionListener = new MsgSessionListener();
    //会话数量
    public List<SessionModel> sessionList = null;
    public int sessionCount = -1;
    public static boolean IS_PUSH_IN_OTHER_MSG_STRANGER;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getLifecycleActivity();
        AppUtils.setScreenCapture(getLifecycleActivity(), !FlexConfigModelGetter.isDenyScreen());
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.msg_strangerhi_main, null);
            StatusBarUtil.setColor(getLifecycleActivity(), getResources().getColor(R.color.color_0F0F0F), 0);
            ResourceUtils.setBlackBackground(getLifecycleActivity());
            initTitle();
            initView();
            initAdapter();
        } else if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }

        return rootView;
    }

    /**
     * 标题栏
     */
    public final void initTitle() {
        titleLeftIcon = (ImageView) rootView.findViewById(R.id.msg_stranger_title_left);
        titleLeftIcon.setOnClickListener(this);
        unreadText = (TextView) rootView.findViewById(R.id.msg_stranger_title_left_msg_num);
        titleRightIcon = (ImageView) rootView.findViewById(R.id.msg_stranger_title_right);
        titleRightIcon.setOnClickListener(this);
    }

    /**
     * 控件设置
     */
    public final void initView() {
        inflater = LayoutInflater.from(context);
        BluedSharedPreferences sharedPreferences = BluedSharedPreferences.getSharedPreferences(getContext(), "hint", Context.MODE_PRIVATE);
        String hint = sharedPreferences.getString("hint", "");
        if (TextUtils.isEmpty(hint)) {
            notifyView = rootView.findViewById(R.id.msg_stranger_notify);
            postDelaySafeRunOnUiThread(new Runnable() {
                @Override
                public void run() {
                    getNotifyView(MsgStrangerHiFragment.this).show(getLifecycle());
                }
            }, 1000);
            notifyView.setRightClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BluedSharedPreferences sharedPreferences1 = BluedSharedPreferences.getSharedPreferences(getContext(), "hint", Context.MODE_PRIVATE);
                    BluedSharedPreferences.Editor edit = sharedPreferences1.edit();
                    edit.putString("hint", "unwanted");
                    edit.apply();
                }
            });
        }
        emptyView = rootView.findViewById(R.id.ll_nodata_blacklist);
        pullRefresh = (RenrenPullToRefreshListView) rootView.findViewById(R.id.msg_stranger_pullrefresh);
        pullRefresh.setRefreshEnabled(false);
        pullRefresh.hideAutoLoadMore();
        pullRefresh.setRefreshEnabled(false);
        listView = pullRefresh.getRefreshableView();
        listView.setOnItemLongClickListener(this);
        listView.setOnItemClickListener(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        IS_PUSH_IN_OTHER_MSG_STRANGER = true;
        ChatManager.getInstance().registerSessionListener(sessionListener);
        ChatRelationDataManager.getInstance().updateRelationData(
                new ChatRelationDataManager.UpdateRelationCallback() {
            @Override
            public void finish(int errorCode, String error) {
                if (getStrangerAdapter(MsgStrangerHiFragment.this) != null) {
                    getStrangerAdapter(MsgStrangerHiFragment.this).notifyDataSetChanged();
                }
                if (getStrangerAdapter(MsgStrangerHiFragment.this) != null && getStrangerAdapter(MsgStrangerHiFragment.this).mFriendList != null && getStrangerAdapter(MsgStrangerHiFragment.this).mFriendList.size() > 0) {
                    getEmptyView(MsgStrangerHiFragment.this).setVisibility(View.GONE);
                    getPullRefresh(MsgStrangerHiFragment.this).setVisibility(View.VISIBLE);
                }else {
                    getEmptyView(MsgStrangerHiFragment.this).setVisibility(View.VISIBLE);
                    getPullRefresh(MsgStrangerHiFragment.this).setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        IS_PUSH_IN_OTHER_MSG_STRANGER = false;
        ChatManager.getInstance().unregisterSessionListener(sessionListener);
    }

    @Override
    public void setHasOptionsMenu(boolean hasMenu) {
        super.setHasOptionsMenu(hasMenu);
    }

    /**
     * click
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.msg_stranger_title_left:
                getLifecycleActivity().finish();
                break;
            case R.id.msg_stranger_title_right:
                CommonAlertDialog.showDialogWithTwo(context,
                        context.getResources().getString(R.string.msg_clear_all_dialog_title),
                        context.getResources().getString(R.string.msg_clear_all_dialog_content),
                        context.getResources().getString(R.string.msg_stranger_hi_title_right),
                        context.getResources().getString(R.string.common_cancel), (dialog, which) -> {
                        }, (dialog, which) -> {
                            clearAllStrangerMsg(dialog, which);
                        }, (dialog) -> {
                        }, true);
                break;
            default:
                break;
        }
    }

    /**
     * 清除所有陌生人消息
     */
    private void clearAllStrangerMsg(DialogInterface dialog, int which) {
        MsgControllerUtils.getInstance().deleteAllMsgBox(strangerAdapter.mFriendList);
    }

    /**
     * Item 长按事件
     */
    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        //点击到空白位置
        if (position < listView.getHeaderViewsCount() || position - listView.getHeaderViewsCount() >= strangerAdapter.mFriendList.size()) {
            return true;
        }
        final SessionModel sessionModel = strangerAdapter.mFriendList.get(position - listView.getHeaderViewsCount());
        showDeleteChatDialog(sessionModel);
        return true;
    }

    /**
     * 删除好友
     */
    public final void showDeleteChatDialog(final SessionModel sessionModel) {
        CommonAlertDialog.showDialogWithTwo(context,
                context.getResources().getString(R.string.biao_new_signin_tip),
                context.getResources().getString(R.string.biao_v4_chat_delete_chatfriend),
                context.getResources().getString(R.string.common_cancel),
                context.getResources().getString(R.string.common_ok),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        deleteChatFriend(sessionModel);
                    }
                }, null, null, true);
    }

    public void deleteChatFriend(SessionModel sessionModel) {
        //设置未读消数目
        sessionModel.noReadMsgCount = 0;
        ChatManager.getInstance().deleteSession(sessionModel.sessionType, sessionModel.sessionId);
    }

    /**
     * 列表Item
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (position < listView.getHeaderViewsCount() || position - listView.getHeaderViewsCount() >= strangerAdapter.mFriendList.size()) {
            return;
        }
        SessionModel sessionModel = strangerAdapter.mFriendList.get(position - listView.getHeaderViewsCount());
        SessionSettingModel sessionSettingModel = (SessionSettingModel) sessionModel.sessionSettingModel;

        ProtoMsgUtils.clickMsgListPhoto(32, sessionModel.sessionId, true);
        //进入聊天界面
        ChatHelperV4.getInstance().toChattingPage(getLifecycleActivity(),
                this,
                sessionModel.sessionId,
                sessionModel.nickName,
                sessionModel.avatar,
                sessionModel.vBadge+"",
                "" + sessionModel.lastMsgFromDistance,
                tag, 0, 48, sessionModel.ovipGrade, sessionModel.ohideVipLook, "", sessionModel.onLineState, sessionSettingModel == null ? 0 : sessionSettingModel.getIs_hide_last_operate(), false);
    }

    /**
     * 初始化adapter
     */
    public final void initAdapter() {
        strangerAdapter = new ChatStrangerListAdapter(context,getFragmentActive());
        listView.setAdapter(strangerAdapter);
    }

    /**
     * 操作结果监听
     */
    public class MsgSessionListener extends StableSessionListListener {
        private MsgSessionListener() {
        }

        @Override
        public void onUISessionDataChanged(List<SessionModel> sessionModels) {

            List<SessionModel> allMsgList = new ArrayList<>();
            allMsgList.addAll(sessionModels);
            ChatHelperV4.filterMsgFragmentSession(allMsgList);

            strangerAdapter.mFriendList = MsgControllerUtils.getInstance().filterStrangerSessionList(allMsgList);
            strangerAdapter.notifyDataSetChanged();
            if (getStrangerAdapter(MsgStrangerHiFragment.this) != null && getStrangerAdapter(MsgStrangerHiFragment.this).mFriendList != null && getStrangerAdapter(MsgStrangerHiFragment.this).mFriendList.size() > 0) {
                getEmptyView(MsgStrangerHiFragment.this).setVisibility(View.GONE);
                getPullRefresh(MsgStrangerHiFragment.this).setVisibility(View.VISIBLE);
            }else {
                getEmptyView(MsgStrangerHiFragment.this).setVisibility(View.VISIBLE);
                getPullRefresh(MsgStrangerHiFragment.this).setVisibility(View.GONE);
            }
            if (sessionCount != strangerAdapter.mFriendList.size()) {
                sessionCount = strangerAdapter.mFriendList.size();
                ProtoMsgUtils.msgListChatNum(sessionCount, true);
            }
            sessionList = strangerAdapter.mFriendList;
            /** 通知好友状态 透传 */
            ChatRelationDataManager.getInstance().updateRelationData(new ChatRelationDataManager.UpdateRelationCallback() {
                @Override
                public void finish(int errorCode, String error) {
                }
            });
            int[] arrays = MsgControllerUtils.getInstance().getSNumNoReadAllAndExNoRemind(strangerAdapter.mFriendList);
            MsgControllerUtils.getInstance().setMsgBoxNoReadSeeFor0(arrays[1]);
            notifyUnreadBadge(allMsgList,arrays[1]);
        }
    }

    /**
     * 更新消息总未读数
     */
    public final void notifyUnreadBadge(List<SessionModel> sessionModels, int forbiddenNoRead) {
        ThreadManager.getInstance().start(new ThreadExecutor("MsgStrangerHiGetMsgNumEXStranger") {
            @Override
            public void execute() {
                ChatHelperV4.filterMsgFragmentSession(sessionModels);
                int allUnRead = 0;
                //重新计算
                if (sessionModels != null) {
                    for (int i = 0; i < sessionModels.size(); i++) {
                        SessionModel sessionModel = sessionModels.get(i);
                        SessionSettingModel sessionSettingModel =(SessionSettingModel) sessionModel.sessionSettingModel;
                        if(sessionSettingModel == null || sessionSettingModel.getRemindAudio() == 0){
                            allUnRead += sessionModel.noReadMsgCount;
                        }
                    }
                }
                if (allUnRead > 0 && forbiddenNoRead > 0) {
                    if (allUnRead >= forbiddenNoRead) {
                        allUnRead -= forbiddenNoRead;
                    }
                }
                final int finalAllUnRead = allUnRead;
                MsgStrangerHiFragment.this.postSafeRunOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (finalAllUnRead > 0) {
                            getUnreadText(MsgStrangerHiFragment.this).setText("(" + finalAllUnRead + ")");
                        } else {
                           getUnreadText(MsgStrangerHiFragment.this).setText("");
                        }
                    }
                });
            }
        });
    }

    public static CommonNotifyView getNotifyView(MsgStrangerHiFragment msgStrangerHiFragment) {
        return msgStrangerHiFragment.notifyView;
    }

    public static ChatStrangerListAdapter getStrangerAdapter(MsgStrangerHiFragment msgStrangerHiFragment) {
        return msgStrangerHiFragment.strangerAdapter;
    }

    public static View getEmptyView(MsgStrangerHiFragment msgStrangerHiFragment) {
        return msgStrangerHiFragment.emptyView;
    }

    public static RenrenPullToRefreshListView getPullRefresh(MsgStrangerHiFragment msgStrangerHiFragment) {
        return msgStrangerHiFragment.pullRefresh;
    }

    public static int getSessionCount(MsgStrangerHiFragment msgStrangerHiFragment) {
        return msgStrangerHiFragment.sessionCount;
    }

    public static int setSessionCount(MsgStrangerHiFragment msgStrangerHiFragment, int sessionCount) {
        msgStrangerHiFragment.sessionCount = sessionCount;
        return sessionCount;
    }

    public static List setSessionList(MsgStrangerHiFragment msgStrangerHiFragment, List sessionList) {
        msgStrangerHiFragment.sessionList = sessionList;
        return sessionList;
    }

    public static void notifyUnreadBadgeOf(MsgStrangerHiFragment msgStrangerHiFragment, List<SessionModel> sessionModels, int forbiddenNoRead) {
        msgStrangerHiFragment.notifyUnreadBadge(sessionModels, forbiddenNoRead);
    }

    public static TextView getUnreadText(MsgStrangerHiFragment msgStrangerHiFragment) {
        return msgStrangerHiFragment.unreadText;
    }
}
