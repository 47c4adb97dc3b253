/*
 * Shows a group's notices in a list that the presenter loads and hands back through showDataToUI,
 * keyed by method name. groupId and memberType come from setGroupMsgInfo or from the arguments;
 * onInitView settles them, requests the list and only then builds the view. Deleting runs through
 * a confirm dialog and the presenter's removeNotice. The "data_group1_notice_remove" result then
 * drops the notice locally and reloads. Notices posted on the "group_notice_model" bus are
 * inserted at the top. The adapter can ask the fragment to scroll a view clear of the bottom view.
 */
package com.bramevo.international.ui.group_v1.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.ui.StatusBarHelper;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.framework.utils.TypeUtils;
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment;
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog;
import com.bramevo.android.module.ui.view.itemDecoration.RecyclerViewSpacing;
import com.bramevo.international.R;
import com.bramevo.international.databinding.FragmentNoticeBinding;
import com.bramevo.international.ui.group_v1.adapter.GroupNoticeListAdapter;
import com.bramevo.international.ui.group_v1.model.NoticeModel;
import com.bramevo.international.ui.group_v1.presenter.GroupNoticePresenter;
import com.jaeger.library.StatusBarUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

public class GroupNoticeListFragment extends MvpFragment<GroupNoticePresenter, FragmentNoticeBinding> implements GroupNoticeListAdapter.OnRvScrollToItem {
    public static final String GROUP_ID = "group_id";
    public static final String GROUP_MEMBER_TYPE = "group_member_type";
    /**
     * Created in onInitView; onGroupNoticeData and onGroupNoticeRemove use it without a null
     * check, so they rely on the view having been built.
     */
    public GroupNoticeListAdapter adapter;
    public String groupId;
    public RecyclerView recyclerView;
    /**
     * A value of 0 turns on the adapter's first constructor flag.
     */
    public int memberType;
    //注意mViewBinding可能为null的问题
    public static void show(Context context, String groupId, int memberType) {
        Bundle bundle = new Bundle();
        bundle.putString(GROUP_ID, groupId);
        bundle.putInt(GROUP_MEMBER_TYPE, memberType);
        TerminalActivity.showFragment(context, GroupNoticeListFragment.class, bundle);
    }

    /**
     * After a 100 ms delay the target's bottom edge is compared with the bottom edge of
     * viewBottom, both in window coordinates, and the list scrolls by the positive difference.
     * Example: target bottom at 900, viewBottom at 800 with height 60, so it scrolls 40 px over
     * 100 ms.
     */
    public final void scrollToViewPosition(View targetView) {
        AppInfo.getUIHandler().postDelayed(() -> {
            // The checks run inside the delayed task because the view or binding may have gone by
            // the time it fires.
            if (targetView == null) {
                return;
            }
            if (mViewBinding == null || recyclerView == null) {
                return;
            }

            int[] targetLocation = new int[2];
            targetView.getLocationInWindow(targetLocation);
            int targetY = targetLocation[1] + targetView.getHeight();

            int[] bottomLocation = new int[2];
            mViewBinding.viewBottom.getLocationInWindow(bottomLocation);
            int scrollY = targetY - (bottomLocation[1] + mViewBinding.viewBottom.getHeight());

            if (scrollY > 0) {
                recyclerView.smoothScrollBy(0, scrollY, null, 100);
            }
        }, 100);

    }

    /**
     * Posts null on the bus; the observer in onCreateConfigured ignores null models, so nothing is
     * added to the list.
     */
    public void noData() {
        LiveEventBus.get("group_notice_model", NoticeModel.class).post(null);
    }

    @Override
    public void onCreateConfigured() {
        super.onCreateConfigured();
        // A notice posted from anywhere on this bus key is inserted at index 0, but only once the
        // adapter exists; the whole list is then redrawn.
        LiveEventBus.get("group_notice_model", NoticeModel.class).observe(this, (model -> {
            runViewTask(() -> {
                if (adapter != null && model != null) {
                    adapter.addData(0, model);
                    adapter.notifyDataSetChanged();
                }
            });
        }));
    }

    /**
     * A null list keeps the current items; a non-null list replaces them all.
     */
    public void onGroupNoticeData(List<NoticeModel> list) {
        if (list != null) {
            adapter.setNewData(list);
        }
    }

    /**
     * An empty id is ignored. Otherwise the notice is removed locally and the full list is fetched
     * again with an empty second argument.
     */
    public void onGroupNoticeRemove(String noticeId) {
        if (!TextUtils.isEmpty(noticeId)) {
            adapter.removeNotice(noticeId);
            getPresenter().getNoticeList(groupId, "");
        }
    }

    @Override
    public void onInitView(Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);
        StatusBarUtil.setColor(getActivity(), getResources().getColor(R.color.color_0F0F0F), 0);
        StatusBarHelper.fit15StatusBarColor(getActivity());
        // Arguments override setter values only when present, and each missing key falls back to
        // the current field value.
        Bundle args = getArguments();
        if (args != null) {
            groupId = args.getString(GROUP_ID, groupId);
            memberType = args.getInt(GROUP_MEMBER_TYPE, memberType);
        }
        // The fetch starts before the binding check; its result comes back later through
        // showDataToUI.
        getPresenter().getNoticeList(groupId, "");
        if (mViewBinding == null) {
            return;
        }
        mViewBinding.rvWrapper.setRefreshEnabled(false);
        recyclerView = mViewBinding.rvWrapper.getRefreshableView();
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new RecyclerViewSpacing(AppInfo.getAppContext(), 0, 8, 0));
        // The first flag is true only for memberType 0.
        adapter = new GroupNoticeListAdapter(memberType == 0, getFragmentActive(), false);
        recyclerView.setAdapter(adapter);
        // The empty layout is shown whenever the adapter has no items.
        View emptyView = getLayoutInflater().inflate(R.layout.layout_group_no_notice, null);
        adapter.setEmptyView(emptyView);
        adapter.setOnRvScrollToItem(this);
        // Only clicks on iv_delete with an attached activity open the confirm dialog; the cancel
        // button does nothing.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_delete && getActivity() != null) {
                CommonAlertDialog.showDialogWithTwo(getActivity(), getActivity().getResources().getString(R.string.common_string_notice)
                        , getActivity().getResources().getString(R.string.delet_notice_tip), getActivity().getResources().getString(R.string.common_cancel)
                        , getActivity().getResources().getString(R.string.common_ok), (view1, which) -> {

                            // this.adapter is the field, because the click lambda's parameter
                            // named adapter shadows it. The item is read at the position captured
                            // when the row was clicked, and a null item or empty id skips the
                            // request.
                            NoticeModel noticeModel = this.adapter.getItem(position);
                            if (noticeModel != null && !StringUtils.isEmpty(noticeModel.notice_id)) {
                                getPresenter().removeNotice(groupId, noticeModel.notice_id);
                            }

                        }, (view12, which) -> {

                        },
                        null, true);
            }
        });
    }

    @Override
    public void onScrollToItem(View view) {
        scrollToViewPosition(view);
    }

    @Override
    public void showDataToUI(@NonNull String methodName, @NonNull List<?> objectList) {
        super.showDataToUI(methodName, objectList);
        switch (methodName) {
            case "data_group1_notice_list":
                onGroupNoticeData(TypeUtils.cast(objectList));
                break;
            case "data_group1_notice_remove":
                // The payload's first element is the removed notice's id, cast to String.
                onGroupNoticeRemove(TypeUtils.cast(objectList.get(0)));
                break;
            case "data_group1_notice_list_no_data":
                noData();
                break;
        }
    }

    /**
     * groupId and memberType come from this setter, or from the fragment arguments when those
     * are present.
     */
    public void setGroupMsgInfo(String groupId, int memberType) {
        // Values set here are read in onInitView, so they have to be set before the view is built.
        this.groupId = groupId;
        this.memberType = memberType;
    }
}
