/*
 * Shows a voice room's audience as a bottom-anchored, screen-sized dialog, loading members page by
 * page through AudioHttpUtils.getRoomMembers. Pull-to-refresh and the delayed auto refresh set
 * currentPage to 1, and load-more raises it. One response handler, built by createMembersResponse,
 * reads currentPage when the reply arrives: it replaces the list on page 1, appends on later
 * pages, and steps the page back when a later page fails. Tapping a row records clickedMember and
 * opens a user info dialog, and a tick-out event on the bus then removes that row. Outside callers
 * can redraw a member's row by uid while the dialog is visible.
 */
package com.bramevo.international.ui.voice.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bramevo.android.chat.data.AudioRoomChatExtraData;
import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.ui.BaseFragmentActivity;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.framework.utils.ClickUtils;
import com.bramevo.android.module.ui.view.BluedRecyclerView;
import com.bramevo.das.client.chatroom.ChatRoomProtos;
import com.bramevo.international.R;
import com.bramevo.international.ui.voice.adapter.AudioAudienceListAdapter;
import com.bramevo.international.ui.voice.controler.IDialogDismissListener;
import com.bramevo.international.ui.voice.utils.AudioHttpUtils;
import com.bramevo.international.utils.ResourceUtils;
import com.bramevo.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * Implements RequestLoadMoreListener so the adapter calls onLoadMoreRequested when the list is
 * scrolled to its end.
 */
public class AudienceListDialogFragment extends BaseDialogLisDismissFragment implements BaseQuickAdapter.RequestLoadMoreListener {
    public View rootView;
    public Activity activity;
    public Unbinder unbinder;
    @BindView(R.id.rv_wrapper)
    public SmartRefreshLayout rvWrapper;

    @BindView(R.id.refresh_view)
    public BluedRecyclerView mRecyclerView;

    /**
     * Both ids come from the "room_id" and "owner_id" arguments in initView and stay 0 if no
     * arguments are set.
     */
    public long roomId;
    public long ownerId;
    /**
     * Static, so every instance of this dialog shares one page counter. A value of 1 means a
     * refresh that replaces the list, and a larger value means an appended page.
     */
    public static volatile int currentPage = 1;
    public static int pageSize = 50;
    public AudioAudienceListAdapter adapter;
    /**
     * handleTickOut removes the row of clickedMember, wherever it now is in the current data.
     */
    public AudioRoomChatExtraData.RoomMember clickedMember;

    /**
     * The dialog goes on the back stack, so a back press pops it. args should carry "room_id" and
     * "owner_id".
     */
    public static AudienceListDialogFragment show(FragmentManager manager, Bundle args) {
        FragmentTransaction ft = manager.beginTransaction();
        ft.addToBackStack(null);
        AudienceListDialogFragment fragment = new AudienceListDialogFragment();
        fragment.setArguments(args);
        fragment.show(ft, "AudienceListDialogFragment");
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate because DialogFragment reads it when it builds the dialog.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);

    }

    /**
     * Called from every onStart. The window fills the portrait screen size, sits at the bottom,
     * and closes on back but not on an outside touch.
     */
    public final void init() {
        Dialog dialog = getDialog();
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow == null) {
            return;
        }
        dialogWindow.setBackgroundDrawable(new ColorDrawable(ResourceUtils.getColor(R.color.v4d00000)));

        View decorView = dialogWindow.getDecorView();
        decorView.setPadding(0, 0, 0, 0);

        setStatusBarColorIfPossible(R.color.v4d00000);

        // The width and height set here are replaced two lines below by the AppInfo portrait
        // screen sizes before the attributes are applied.
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = AppInfo.screenWidthForPortrait;
        lp.height = AppInfo.screenHeightForPortrait;

        /** 设置窗口底部对齐 */
        lp.gravity = Gravity.BOTTOM;

        /** 设置窗口进入动画的style */
        lp.windowAnimations = R.style.anim_common_dialog;

        dialogWindow.setAttributes(lp);
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(false);

    }

    /**
     * On API 21 and up, the later setStatusBarColor(Color.TRANSPARENT) replaces the first colour,
     * so the status bar ends transparent. The last line then clears the layout flags set just
     * above.
     */
    public void setStatusBarColorIfPossible(int colorID) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getDialog().getWindow().setStatusBarColor(colorID);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getDialog().getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            }
        }
        getDialog().getWindow().getDecorView().setSystemUiVisibility(0);

    }

    /**
     * Runs on every onCreateView, so each view creation builds a fresh adapter and again wires the
     * refresh, load-more, bus and click listeners.
     */
    public final void initView() {
        if (getArguments() != null) {
            roomId = getArguments().getLong("room_id");
            ownerId = getArguments().getLong("owner_id");
        }
        adapter = new AudioAudienceListAdapter(getFragmentActive());
        rvWrapper.setEnableRefresh(true);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setClipToPadding(false);
        mRecyclerView.setScrollBarStyle(RecyclerView.SCROLLBARS_OUTSIDE_INSET);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter.setOnLoadMoreListener(this, mRecyclerView);
        mRecyclerView.setAdapter(adapter);
        rvWrapper.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Load-more is switched off while page 1 is being fetched.
                currentPage = 1;
                adapter.setEnableLoadMore(false);
                AudioHttpUtils.getRoomMembers(createMembersResponse(), roomId, false, getFragmentActive(), currentPage, pageSize);
            }
        });
        adapter.setOnLoadMoreListener(this, mRecyclerView);
        // The first request is made by the refresh listener once this delayed autoRefresh fires.
        autoRefreshDelayed();
        // Bound to this fragment's lifecycle, so tick-out events stop arriving once the fragment
        // is destroyed.
        LiveEventBus.get("key_event_tick_out_room", Boolean.class).observe(this, this::handleTickOut);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (ClickUtils.isFastDoubleClick(view.getId())) {
                    return;
                }
                // The member is recorded so that a later tick-out event for this member can
                // remove its row.
                clickedMember = AudienceListDialogFragment.this.adapter.getData().get(position);
                if(clickedMember == null){
                    return;
                }
                // The user dialog is a child of this fragment. When it closes, the back-press
                // listener is attached again.
                BaseDialogLisDismissFragment userDialog = VoiceUserInfoDialogFragment.show(getChildFragmentManager(), roomId, ownerId,
                        clickedMember.uid, false, false, ChatRoomProtos.Source.LIST_DETAIL);
                if(userDialog != null){
                    userDialog.setOnDismissLister(new IDialogDismissListener() {
                        @Override
                        public void dismiss() {
                            attachBackPressedListeners();
                        }
                    });
                }
            }
        });
    }

    /**
     * Null or false events, no recorded click, or a member no longer in the list are all ignored.
     * If the removal empties the list, the whole dialog closes.
     */
    private void handleTickOut(Boolean isTickOut) {
        // -1 stands for "nothing to remove", whether the adapter or the clicked member is missing
        // or the member is no longer in the data.
        int index = adapter == null || clickedMember == null ? -1 : adapter.getData().indexOf(clickedMember);
        if (isTickOut != null && isTickOut && index >= 0) {
            // For example, with 3 rows and the clicked member at index 1, the row is removed and 2
            // remain. Had it been the only row, the size would drop to 0 and the dialog would
            // close.
            adapter.remove(index);
            if (adapter.getData().size() < 1) {
                dismissAllowingStateLoss();
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (activity == null) {
            activity = getLifecycleActivity();
        }
        // The inflated view is cached. On a later onCreateView it is detached from its old parent,
        // because a view can have only one parent.
        if (rootView == null) {
            rootView = LayoutInflater.from(activity).inflate(R.layout.fragment_audience_list_dialog, container, false);
        } else {
            if (rootView.getParent() != null) {
                ((ViewGroup) rootView.getParent()).removeView(rootView);
            }
        }
        // Binding is redone on every view creation because onDestroyView unbinds, which sets
        // rvWrapper and mRecyclerView to null.
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();

        // Returns the host activity's status bar to transparent once the dialog's view is gone.
        // onStart had tinted it.
        StatusBarUtil.setColor(getLifecycleActivity(), getContext().getResources().getColor(R.color.transparent), 0);
    }

    @Override
    public void onStart() {
        super.onStart();
        // init runs after super.onStart, when the dialog and its window already exist.
        init();
        StatusBarUtil.setColor(getLifecycleActivity(), getContext().getResources().getColor(R.color.v4d00000), 0);
    }

    @OnClick(R.id.iv_close)
    public void onViewClicked(View view) {
        if (ClickUtils.isFastDoubleClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * The 200 ms delay is followed by a null check on rvWrapper, because the view may have been
     * unbound before the runnable runs.
     */
    public final void autoRefreshDelayed() {
        postDelaySafeRunOnUiThread(new Runnable() {
            @Override
            public void run() {
                currentPage = 1;
                if (rvWrapper != null)
                    rvWrapper.autoRefresh();
            }
        }, 200);
    }

    @Override
    public void onLoadMoreRequested() {
        // Ignored while a refresh is running, so a page 2 request can't run alongside the page 1
        // reload.
        if (rvWrapper != null && rvWrapper.isRefreshing()) {
            return;
        }
        // For example, after page 1 the counter becomes 2. If that request fails, onUIFailure puts
        // it back to 1.
        currentPage = currentPage + 1;
        AudioHttpUtils.getRoomMembers(createMembersResponse(), roomId, false, getFragmentActive(), currentPage, pageSize);
    }

    /**
     * Each request gets a new handler, but all of them read the shared currentPage when the reply
     * arrives, not when the request was sent.
     */
    public final BluedUIHttpResponse createMembersResponse() {
        return new BluedUIHttpResponse<BluedEntityA<AudioRoomChatExtraData>>(getFragmentActive()) {
            @Override
            public void onUIFinish() {
                // Only a page 1 reply ends the pull-to-refresh indicator.
                if (currentPage == 1) {
                    finishLoading();
                }
                super.onUIFinish();
            }

            @Override
            public void onUIStart() {
                super.onUIStart();
            }

            @Override
            public boolean onUIFailure(int code, String message, String path) {
                // A failed later page rolls back the counter and shows the load-more failure
                // state. A failed page 1 leaves the current list as it is.
                if (currentPage != 1) {
                    currentPage--;
                    adapter.loadMoreFail();
                }
                return super.onUIFailure(code, message, path);
            }

            @Override
            public void onUIUpdate(BluedEntityA<AudioRoomChatExtraData> entity) {
                if (null == entity) {
                    return;
                }
                if (adapter != null) {
                    // A missing or empty looker_list counts as the last page; on page 1 it also
                    // empties the list.
                    if (entity.hasData() && entity.getSingleData() != null && entity.getSingleData().looker_list != null && entity.getSingleData().looker_list.size() > 0) {
                        if (currentPage == 1) {
                            // Page 1 replaces the whole list, while later pages are appended to
                            // it.
                            adapter.setNewData(entity.getSingleData().looker_list);
                        } else {
                            adapter.addData(entity.getSingleData().looker_list);
                        }
                        adapter.loadMoreComplete();
                    } else {
                        if (currentPage == 1) {
                            adapter.setNewData(null);
                        }
                        // Marks the end of the data, so no further load-more requests are made.
                        adapter.loadMoreEnd();
                    }
                }
            }
        };
    }


    /**
     * Stops both the refresh spinner and the load-more footer. Each step is skipped if its object
     * is null.
     */
    public final void finishLoading() {
        if (rvWrapper != null) {
            rvWrapper.finishRefresh();
        }
        if (adapter != null) {
            adapter.loadMoreComplete();
        }
    }


    /**
     * Matches uid against the text form of each member's uid, then sets isOnAnchor on the first
     * match and redraws only that row. Calls are ignored while the dialog is not visible.
     */
    public void onMemberOnAnchor(String uid){
        if(!isVisible())
            return;
        if (TextUtils.isEmpty(uid))
            return;
        if (adapter == null)
            return;
        List members = adapter.getData();
        int index = -1;
        for (int i = 0; i < members.size(); i++) {
            AudioRoomChatExtraData.RoomMember m = (AudioRoomChatExtraData.RoomMember) members.get(i);
            if (m != null && uid.equals(m.uid + "")) {
                index = i;
                m.isOnAnchor = true;
                break;
            }
        }
        if(index != -1) {
            adapter.notifyItemChanged(index);
        }
    }


    /**
     * Uses the same uid lookup as onMemberOnAnchor but changes no field. It only redraws the
     * matching row, so the adapter reads that member's data again.
     */
    public void onUpdateBeRefuseInvateCount(String uid){
        if(!isVisible())
            return;
        if (TextUtils.isEmpty(uid))
            return;
        if (adapter == null)
            return;
        List members = adapter.getData();
        int index = -1;
        for (int i = 0; i < members.size(); i++) {
            AudioRoomChatExtraData.RoomMember m = (AudioRoomChatExtraData.RoomMember) members.get(i);
            if (m != null && uid.equals(m.uid + "")) {
                index = i;
                break;
            }
        }
        if(index != -1) {
            adapter.notifyItemChanged(index);
        }
    }

    /**
     * 把当前fragment设为宿主Activity的返回键监听
     */
    public void setBackPressedListener() {
        // Only a BaseFragmentActivity host takes the listener. Other hosts are left unchanged.
        if (this.getLifecycleActivity() instanceof BaseFragmentActivity) {
            ((BaseFragmentActivity) this.getLifecycleActivity()).setOnBackPressedListener(this);
        }
    }

    /**
     * 子对话框关闭后,重新设置返回键监听
     */
    public final void attachBackPressedListeners() {

        // Walks this fragment's child fragments and registers each one that is an
        // AudienceListDialogFragment as the host's back-press listener.
        if (isAdded() && getChildFragmentManager() != null) {
            List<Fragment> fragmentList = getChildFragmentManager().getFragments();
            if (fragmentList != null) {
                for (Fragment fragment : fragmentList) {
                    if(fragment instanceof AudienceListDialogFragment){
                        ((AudienceListDialogFragment) fragment).setBackPressedListener();
                    }
                }
            }
        }
    }
}
