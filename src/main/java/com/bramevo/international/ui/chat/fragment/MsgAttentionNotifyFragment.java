/*
 * Lists the notification messages of one chat session, with paging and a clear-all action.
 * onCreateView reads the session arguments and finishes the activity if they are absent or
 * sessionId is not positive. It then sets up the title, the list and its adapter with the session
 * settings, registers for message changes and requests the first page. Load results and
 * data-change callbacks become Messages on MsgHandler, and handleMessage applies them on the
 * handler's thread. loadedCount against pageSize decides whether auto load-more stays visible. The
 * static currentChatOid holds sessionId while this fragment is resumed and 0 otherwise.
 */
package com.bramevo.international.ui.chat.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.bramevo.android.chat.ChatManager;
import com.bramevo.android.chat.listener.FetchDataListener;
import com.bramevo.android.chat.listener.LoadListener;
import com.bramevo.android.chat.listener.MsgContentListener;
import com.bramevo.android.chat.model.ChattingModel;
import com.bramevo.android.chat.model.SessionSettingBaseModel;
import com.bramevo.android.core.ui.BaseFragment;
import com.bramevo.android.framework.pool.ThreadExecutor;
import com.bramevo.android.framework.view.pulltorefresh.RenrenPullToRefreshListView;
import com.bramevo.android.module.ui.mvp.manager.CoroutineManager;
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog;
import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleNoTrans;
import com.bramevo.international.db.model.SessionSettingModel;
import com.bramevo.international.ui.chat.adapter.MsgAttentionNotifyListAdapter;
import com.bramevo.international.ui.chat.constant.ChatConstant;
import com.bramevo.international.ui.profile.fragment.ProfileFragment;
import com.bramevo.international.utils.DialogUtils;
import com.bramevo.international.utils.LogUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class MsgAttentionNotifyFragment extends BaseFragment 
        implements View.OnClickListener, AdapterView.OnItemClickListener,MsgContentListener {
    
    /**
     * The what codes handled in handleMessage: load succeeded, load failed, and new data
     * delivered.
     */
    public static final int LOAD_MSG_SUCCESS = 303;// 加载msg成功
    public static final int LOAD_MSG_ERROR = 304;
    
    
    public static final int NOTIFY_DATA_LIST = 305;
    public CommonTopTitleNoTrans titleView;
    public RenrenPullToRefreshListView refreshListView;
    public ListView listView;
    public LinearLayout noDataLayout;
    public String tag = MsgAttentionNotifyFragment.class.getSimpleName();
    /**
     * Static, so it is shared by every instance: onResume sets it to sessionId, and onPause and
     * onDestroy reset it to 0.
     */
    public static long currentChatOid = 0;
    public long sessionId;
    public short sessionType;
    public long maxHasReadId;
    public Context context;
    public List<ChattingModel> mChatList = new ArrayList<>();
    public Dialog loadingDialog;
    public View rootView;
    /**
     * Size of mChatList after the last successful load; the difference from the current size tells
     * how many messages the last page added.
     */
    public int loadedCount = 0;
    public int pageSize = 20;
    public LayoutInflater layoutInflater;
    public MsgAttentionNotifyListAdapter msgAdapter;
    /**
     * Ids of messages the user has tapped; entries are only ever added.
     */
    public HashSet<Long> clickMsgID = new HashSet<>();

    /**
     * Created during fragment construction, so it runs handleMessage on the thread that
     * constructed the fragment.
     */
    public Handler mHandler = new MsgHandler(this);
    public static class MsgHandler extends Handler {

        /**
         * Weak, so queued messages do not keep a destroyed fragment alive; messages that arrive
         * after collection are dropped.
         */
        public WeakReference fragmentRef;

        public MsgHandler(Fragment fragment) {
            fragmentRef = new WeakReference<Fragment>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            MsgAttentionNotifyFragment fragment = (MsgAttentionNotifyFragment) fragmentRef.get();
            if (fragment != null) {
                fragment.handleMessage(msg);
            }
        }
    }

    public void handleMessage(Message msg) {
        switch (msg.what) {
        case LOAD_MSG_ERROR:
            finishLoadMore();//关闭提示下拉刷新
            LogUtils.showToastN(R.string.biao_msg_load_msg_error);
            break;
            
        // mChatList is only replaced by NOTIFY_DATA_LIST, so this branch reads whatever that last
        // set. For example, with loadedCount 20 and size 40, the difference is 20, which equals
        // pageSize, so load-more is shown. A size of 33 gives 13, which hides it unless this is
        // the first load.
        case LOAD_MSG_SUCCESS:
            if(mChatList.size() > 0){
                showChatList();
                if (mChatList.size() - loadedCount < pageSize) {
                    // A short first page triggers one more load at once; loadedCount becomes
                    // non-zero below, so this repeats only while the list is still empty of
                    // earlier loads.
                    if (loadedCount == 0) {
                        // 第一次加载数据就小于每页的数量则尝试加载更多
                        loadChatData();
                    } else {
                        // 隐藏自动加载更多
                        refreshListView.hideAutoLoadMore();
                    }
                }
                if (mChatList.size() - loadedCount == pageSize) {
                    // 显示自动更多
                    refreshListView.showAutoLoadMore();
                }
            }else{
                showNoData();
                // 隐藏自动加载更多
                refreshListView.hideAutoLoadMore();
            }
            // Recorded after the checks above so the next success compares against this page.
            loadedCount = mChatList.size();
            finishLoadMore();
            break;
            
        case NOTIFY_DATA_LIST:
            finishLoadMore();
            // obj is always the LocalMsg built in onMsgDataChanged.
            List<ChattingModel> chatList = ((LocalMsg)msg.obj).lMsgList;
            if(chatList != null && chatList.size() != 0){
                // The list reference itself is replaced; the adapter is refreshed below in both
                // branches.
                mChatList = chatList;
                showChatList();
            }else{
                // reverseList returns null for an empty list, so this branch covers both null and
                // empty.
                mChatList = new ArrayList<>();
                showNoData();
            }
            msgAdapter.notifyDataSetChanged();
            break;
        default:
            break;
        }
    }
    
    /**
     * Carries the reversed list from the callback thread to the handler.
     */
    public class LocalMsg{
        public List<ChattingModel> lMsgList;
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        context = getActivity();
        // When the view is recreated, the cached root is detached from its old parent and returned
        // without running setup again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_msg_attention_notify, null);
            // On failure the activity is finished and the bare root is returned without any setup.
            if (!readArguments()) {
                getActivity().finish();
                return rootView;
            }
            
            initTitle();
            initView();
            initSessionSettings();
            startSession();
        }else{
            if (rootView.getParent() != null) {
                ((ViewGroup) rootView.getParent()).removeView(rootView);
            }
        }
        return rootView;
    }
    
    private void initData(){
        loadChatData();
    }
    
    private void initTitle(){
        
        titleView = (CommonTopTitleNoTrans) rootView.findViewById(R.id.title);
        titleView.setLeftClickListener(this);
        titleView.setCenterText(R.string.biao_msg_notify_attention);
        titleView.setRightText(R.string.biao_msg_notify_attention_title_clear);
        titleView.setRightClickListener(this);
    }
    
    private void initView(){
        layoutInflater = LayoutInflater.from(context);
        noDataLayout = (LinearLayout) rootView.findViewById(R.id.ll_nodata_chats);
        loadingDialog = DialogUtils.getLoadingDialog(context);
        
        refreshListView = (RenrenPullToRefreshListView) rootView.findViewById(R.id.msg_frient_pullrefresh);
        // Pull-down refresh is off, so only onMore, the load-more trigger, does anything.
        refreshListView.setRefreshEnabled(false);
        listView = refreshListView.getRefreshableView();
        listView.setOnItemClickListener(this);
        refreshListView.setOnPullDownListener(new RenrenPullToRefreshListView.OnPullDownListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onMore() {
                loadChatData();
            }
        });
    }
    
    /**
     * Requests the next pageSize messages. The result is only posted as a what code, so callback
     * threads never touch views directly.
     */
    private void loadChatData(){
        ChatManager.getInstance().loadSessionMsgList(sessionType, sessionId,
                pageSize, new LoadListener() {
                    @Override
                    public void onLoadSuccess() {
                        mHandler.sendEmptyMessage(LOAD_MSG_SUCCESS);
                    }

                    @Override
                    public void onLoadFailed(String errorStr) {
                        mHandler.sendEmptyMessage(LOAD_MSG_ERROR);
                    }
                });
    }

    /**
     * Returns false and finishes the activity when there is no bundle or sessionId is not
     * positive; sessionType and maxHasReadId are read as given.
     */
    private boolean readArguments(){
        Bundle bundle = getArguments();
        if (bundle != null) {
            sessionId = bundle.getLong(ChatConstant.PASSBY_SESSION_ID);
            sessionType = bundle.getShort(ChatConstant.PASSBY_SESSION_TYPE);
            maxHasReadId = bundle.getLong(ChatConstant.PASSBY_MAX_HAS_READ_MSGID);
            if(sessionId <= 0){
                getActivity().finish();
                return false;
            }
        }else{
            getActivity().finish();
            return false;
        }
        return true;
    }
    
    private void initSessionSettings(){
        // The adapter is created and attached first; the session settings reach it later through
        // the fetch callback.
        msgAdapter = new MsgAttentionNotifyListAdapter(this);
        listView.setAdapter(msgAdapter);
        ChatManager.getInstance().getSessionSettingModel(sessionType, sessionId,
                new FetchDataListener<SessionSettingBaseModel>() {
                    @Override
                    public void onFetchData(SessionSettingBaseModel itemModel) {
                        msgAdapter.setSessionSettingModel((SessionSettingModel) itemModel);
                    }
                });
    }
    
    public final void startSession(){
        // Registration comes before initData, so this fragment is already listening when the first
        // page is requested.
        ChatManager.getInstance().registerMsgContentListener(sessionType, sessionId, this);
        initData();
    }
    
    /**
     * 通知列表是新暴露出来到最新消息在后面，需要反转一下顺序
     */
    public final List<ChattingModel> reverseList(List<ChattingModel> chatList){
        
        // Null or empty input yields null rather than an empty list; NOTIFY_DATA_LIST treats both
        // as no data.
        if(chatList == null || chatList.size() == 0){
            return null;
        }
        
        // Builds a new list from last to first, so [a, b, c] becomes [c, b, a] and the input is
        // left unchanged.
        List<ChattingModel> fchatList = new ArrayList<ChattingModel>();
        for(int i = chatList.size() - 1 ; i >= 0 ; i--){
            ChattingModel cModel = chatList.get(i);
            fchatList.add(cModel);
        }
        return fchatList;
    }
    
    @Override
    public void onDestroy() {
        // Unregisters with the same type and id used in startSession.
        ChatManager.getInstance().unregisterMsgContentListener(sessionType, sessionId, this);
        currentChatOid = 0;
        super.onDestroy();
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
    
    /**
     * 结束加载更多提示
     */
    private void finishLoadMore(){
        if (refreshListView != null) {
            refreshListView.onLoadMoreComplete();
        }
    }
    
    /**
     * With no messages there is nothing to clear, so the right-hand title action is hidden.
     */
    public final void showNoData() {
        if(noDataLayout != null){
            noDataLayout.setVisibility(View.VISIBLE);
        }
        // 无数据时，隐藏右上标题
        titleView.hideRight();
    }

    public final void showChatList(){
        if(noDataLayout != null){
            noDataLayout.setVisibility(View.GONE);
        }
        // Brings back the clear action that showNoData hides.
        titleView.showRightText();
    }
    
    @Override
    public void onPause() {
        currentChatOid = 0;
        super.onPause();
    }
    
    @Override
    public void onResume() {
        // Also refreshes the list, so changes made while paused are shown on return.
        currentChatOid = sessionId;
        msgAdapter.notifyDataSetChanged();
        super.onResume();
    }
    
    @Override
    public void onMsgDataChanged(List<ChattingModel> chatList) {

        // The list is reversed here on the calling thread; only the result is posted to the
        // handler.
        Message msg = new Message();
        msg.what = NOTIFY_DATA_LIST;
        LocalMsg lMsg = new LocalMsg();
        lMsg.lMsgList = reverseList(chatList);
        msg.obj = lMsg;
        mHandler.sendMessage(msg);
    }
    
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // List positions are offset by one from mChatList, with position 0 not a message, so valid
        // positions are 1 to size. For example, position 3 reads index 2.
        if(position < 1 || position > mChatList.size()){
            return ;
        }
        ChattingModel chatModel = mChatList.get(position-1);
        if(null != chatModel){
            clickMsgID.add(chatModel.msgId);
            // Opens the profile of the message's sender, with fromId turned into a string.
            ProfileFragment.showFromUid(context, chatModel.fromId + "", 0);
        }
    }

    @Override
    public void onClick(View v) {
        int id_view = v.getId();
        if (id_view == R.id.ctt_left) {
            getActivity().finish();
        } else if (id_view == R.id.ctt_right) {
            // Asks for confirmation first; only the confirm button runs the deletion.
            CommonAlertDialog.showDialogWithTwo(context, "",
                    context.getResources().getString(R.string.msg_clear_all_dialog_content1),
                    context.getResources().getString(R.string.msg_stranger_hi_title_right),
                    context.getResources().getString(R.string.common_cancel), null,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            loadingDialog.show();
                            // Deletion runs on a background executor; the loading dialog is
                            // dismissed through postSafeRunOnUiThread, since dialogs must be
                            // touched on the UI thread.
                            CoroutineManager.get().start(new ThreadExecutor("MsgAttentionDelSession") {
                                @Override
                                public void execute() {
                                    // Deletes the session with session type 1 and this fragment's
                                    // sessionId.
                                    ChatManager.getInstance().deleteSessionAndChatting(Short.valueOf((short) 1), sessionId);


                                    postSafeRunOnUiThread(new Runnable() {

                                        @Override
                                        public void run() {
                                            loadingDialog.dismiss();
                                        }
                                    });
                                }
                            });
                        }
                    }, null, true);
        }
    }
}
