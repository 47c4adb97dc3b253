package com.bramevo.international.ui.chat;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.bramevo.android.core.ui.BaseFragment;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.framework.view.pulltorefresh.RenrenPullToRefreshListView;
import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleNoTrans;
import com.bramevo.international.ui.chat.adapter.MsgNotificationAllAdapter;
import com.bramevo.international.ui.chat.contract.MsgNotificationAllListContract;
import com.bramevo.international.ui.chat.presenter.MsgNotificationAllListPresenter;
import com.bramevo.international.ui.mine.utils.MinePreferencesUtils;
import com.bramevo.international.utils.DialogUtils;
import com.jaeger.library.StatusBarUtil;

/**
 * 全部通知 页面
 *
 */
public class MsgNotificationAllFragment extends BaseFragment implements MsgNotificationAllListContract.View {
    public String tag = MsgNotificationAllFragment.class.getSimpleName();
    public Context context;
    public LayoutInflater inflater;
    public CommonTopTitleNoTrans titleBar;
    public int page = 1;
    public int size = 20;
    public Dialog loadingDialog;
    public RenrenPullToRefreshListView pullRefresh;
    public ListView listView;
    public MsgNotificationAllAdapter msgNotificationAdapter;
    public MsgNotificationAllListPresenter msgNotificationAllListPresenter;
    public View rootView;
    public ProgressBar mProgressBar;


    public static void show(Context context) {
        Bundle params = new Bundle();
        TerminalActivity.showFragment(context, MsgNotificationAllFragment.class, params);
    }

    public final void initView() {
        titleBar = (CommonTopTitleNoTrans) rootView.findViewById(R.id.title);
        titleBar.setTitleColor(R.color.color_0F0F0F);
        titleBar.setCenterText(R.string.msg_title_notifications);
        titleBar.setCenterTextColor(R.color.common_white);
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getLifecycleActivity().finish();
            }
        });
        loadingDialog = DialogUtils.getLoadingDialog(context);
        pullRefresh = rootView.findViewById(R.id.recycler_view);
        pullRefresh.setOnPullDownListener(new MyPullDownListener());
        listView = pullRefresh.getRefreshableView();
    }

    public final void initData() {
        msgNotificationAllListPresenter.toLogic();
    }

    public class MyPullDownListener implements RenrenPullToRefreshListView.OnPullDownListener {
        private MyPullDownListener() {
        }

        @Override
        public void onRefresh() {
            page = 1;
            msgNotificationAllListPresenter.toLogic();
            MsgMethodsOther.clearFeedMsg();
        }

        @Override
        public void onMore() {
            page++;
            msgNotificationAllListPresenter.toLogic();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MsgMethodsOther.clearFeedMsg();
        if (rootView == null) {
            context = getLifecycleActivity();
            StatusBarUtil.setColor(getLifecycleActivity(), getResources().getColor(R.color.color_0F0F0F), 0);
            msgNotificationAllListPresenter = new MsgNotificationAllListPresenter(context,getFragmentActive(), this);
            this.inflater = LayoutInflater.from(context);
            rootView = this.inflater.inflate(R.layout.fragment_msg_notification, null);
            initView();
            initData();
        } else if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void showLoadingDialog() {
        DialogUtils.showDialog(loadingDialog);
    }

    @Override
    public void closeLoadingDialog() {
        DialogUtils.closeDialog(loadingDialog);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (msgNotificationAdapter != null) {
            msgNotificationAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        MinePreferencesUtils.setTIME_LAST_FEED_NOTIFY(System.currentTimeMillis());
        super.onDestroy();
    }
}
