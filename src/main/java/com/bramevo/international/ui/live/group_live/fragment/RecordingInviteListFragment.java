/*
 * Shows one of four user lists for a recorded group live session: users applying to join, the
 * invite history, and users who sent gifts this time or recently. The list type is set at
 * construction, kept in the arguments and read back in onCreate. initView then builds an adapter
 * over the shared dataList and starts the loader for that type. Each loader appends the server's
 * users to dataList, refreshes the adapter and toggles the no-data view. The inner adapter binds
 * common user info and then type-specific controls: reject or agree buttons that drop the row once
 * answered, an invite status label, or a single selection that goes out over an event bus and
 * comes back to redraw the rows.
 */
package com.bramevo.international.ui.live.group_live.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.ui.BaseFragment;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntity;
import com.bramevo.android.framework.http.parser.BluedEntityBaseExtra;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.module.ui.view.itemDecoration.RecyclerViewSpacing;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.das.client.live.LiveProtos;
import com.bramevo.international.R;
import com.bramevo.international.log.protoTrack.ProtoLiveUtils;
import com.bramevo.international.ui.live.group_live.manager.RecordingGroupLiveViewManager;
import com.bramevo.international.ui.live.group_live.model.GroupLiveInviteListExtra;
import com.bramevo.international.ui.live.group_live.model.GroupLiveUserModel;
import com.bramevo.international.ui.live.util.LiveHttpUtils;
import com.bramevo.international.ui.profile.util.UserLiveUtil;
import com.bramevo.international.utils.DialogUtils;
import com.bramevo.library.adapter.base.BaseQuickAdapter;
import com.bramevo.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

public class RecordingInviteListFragment extends BaseFragment {

    /**
     * Values for type, which choose both the loader initView runs and the controls convert binds;
     * the two gift lists map to request type 1 for TYPE_THIS_TIME_LIST and 2 for TYPE_RECENT_LIST.
     */
    public static final int TYPE_APPLY_LIST = 0;
    public static final int TYPE_INVITE_LIST = 1;
    public static final int TYPE_THIS_TIME_LIST = 2;
    public static final int TYPE_RECENT_LIST = 3;

    /**
     * Kept across view recreations, so onCreateView inflates the layout only the first time and
     * reuses it after that.
     */
    public View rootView;

    public int type;


    public RecyclerView recyclerView;
    public TextView tipsView;
    /**
     * The one list instance the adapter is built on; loaders append to it and the adapter's remove
     * calls take rows out of it, so it is never reassigned.
     */
    public List<GroupLiveUserModel> dataList = new ArrayList<>();
    public GroupLiveUserListAdapter adapter;
    public View noDataView;

    /**
     * Set only by loadSentGiftList; it is closed in that request's onUIFinish and again in
     * onDestroy, so a dialog still showing when the fragment is destroyed is dismissed.
     */
    public Dialog loadingDialog;

    /**
     * Used when the system recreates the fragment; type then comes from the arguments in onCreate.
     */
    public RecordingInviteListFragment() {
    }

    /**
     * Type must be one of the TYPE constants; it is kept in the arguments as well, so a fragment
     * the system recreates with the no-argument constructor loads the same list.
     */
    public RecordingInviteListFragment(int type) {
        this.type = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The current field value is the default, so arguments without the key keep the type
            // the constructor set.
            type = getArguments().getInt("type", type);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The inflated view is reused across view recreations, but the lookups and initView run
        // every time, so a new adapter is created on each recreation; the item decoration is
        // added only once.
        if (null == rootView) {
            rootView = inflater.inflate(R.layout.fragment_live_group_list_layout, container, false);
        }
        recyclerView = rootView.findViewById(R.id.recycle_view);
        tipsView = rootView.findViewById(R.id.tv_tips);
        noDataView = rootView.findViewById(R.id.ll_no_data);

        initView();

        return rootView;
    }

    private void initView() {
        LinearLayoutManager lm = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(lm);
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new RecyclerViewSpacing(getContext(), 0, 5, 5));
        }

        // The adapter is built on the same list object that the loaders append to, so
        // notifyDataSetChanged alone is enough to show new rows. The rows of an earlier view are
        // cleared first, since the list below is loaded again.
        dataList.clear();
        adapter = new GroupLiveUserListAdapter(R.layout.item_group_live_user_item, dataList);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // The list is empty at this point, so the no-data view shows until a response arrives;
        // loaders call updateEmptyState only for non-empty results, so an empty or failed response
        // leaves it visible.
        updateEmptyState();

        switch (type) {
            case TYPE_APPLY_LIST:
                loadApplyList();

                // Observed with the fragment as owner, so it stays active for the fragment's whole
                // life; each Integer posted on this key replaces the seat count that loadApplyList
                // first wrote, e.g. a post of 2 shows the seat-count string formatted with "2".
                LiveEventBus.get("KEY_EVENT_LIVE_GROUP_EMPTY_SITE_NUM", Integer.class)
                        .observe(this, emptyCount -> {
                            if (tipsView != null) {
                                tipsView.setText(String.format(getResources()
                                        .getString(R.string.bd_live_party_seat_count), "" + emptyCount));
                            }
                        });
                break;
            case TYPE_INVITE_LIST:
                loadInviteHistory();
                break;
            case TYPE_THIS_TIME_LIST:
                loadSentGiftList(1);
                break;
            case TYPE_RECENT_LIST:
                loadSentGiftList(2);
                break;
        }
    }

    /**
     * 加载申请列表
     */
    public final void loadApplyList() {
        // Each loader makes no request unless the manager reports a group live, which leaves the
        // list empty and the no-data view shown.
        if (!RecordingGroupLiveViewManager.getInstance().isGroupLive()) {
            return;
        }
        LiveHttpUtils.getApplyUserList(RecordingGroupLiveViewManager.getInstance().mContext.mSessionId + "",
                new BluedUIHttpResponse<BluedEntity<GroupLiveUserModel, GroupLiveInviteListExtra>>(getFragmentActive()) {
                    @Override
                    public void onUIUpdate(BluedEntity<GroupLiveUserModel, GroupLiveInviteListExtra> entity) {
                        // The extra is required here because the tips line is built from
                        // extra.empty_count; the tips are shown even when data is empty, but rows
                        // are added only when it has users.
                        if (entity != null && entity.data != null && entity.extra != null) {
                            tipsView.setVisibility(View.VISIBLE);
                            tipsView.setText(String.format(getResources().getString(R.string.bd_live_party_seat_count), "" + entity.extra.empty_count));
                            if (!entity.data.isEmpty()) {
                                final List<GroupLiveUserModel> dataList = entity.data;
                                // Results are appended; initView clears dataList before each
                                // load.
                                RecordingInviteListFragment.this.dataList.addAll(dataList);

                                adapter.notifyDataSetChanged();
                                updateEmptyState();

                            }
                        }
                    }
                });
    }

    /**
     * 加载邀请历史列表
     */
    public final void loadInviteHistory() {
        if (!RecordingGroupLiveViewManager.getInstance().isGroupLive()) {
            return;
        }
        LiveHttpUtils.getInviteHistoryUserList(RecordingGroupLiveViewManager.getInstance().mContext.mSessionId + "",
                new BluedUIHttpResponse<BluedEntity<GroupLiveUserModel, GroupLiveInviteListExtra>>(getFragmentActive()) {
                    @Override
                    public void onUIUpdate(BluedEntity<GroupLiveUserModel, GroupLiveInviteListExtra> entity) {
                        // Invite history needs no extra, so only a non-empty data list is checked.
                        if (entity != null && entity.data != null && !entity.data.isEmpty()) {
                            final List<GroupLiveUserModel> dataList = entity.data;
                            RecordingInviteListFragment.this.dataList.addAll(dataList);

                            adapter.notifyDataSetChanged();
                            updateEmptyState();

                        }
                    }
                });
    }

    /**
     * 加载赠送礼物的用户列表
     */
    public final void loadSentGiftList(int type) {
        if (!RecordingGroupLiveViewManager.getInstance().isGroupLive()) {
            return;
        }

        // Only the gift lists show a loading dialog, and it is closed in onUIFinish below.
        loadingDialog = DialogUtils.getLoadingDialog(getContext());
        DialogUtils.showDialog(loadingDialog);

        // The parameter type shadows the field and is 1 or 2 as passed from initView; it selects
        // which gift list the server returns.
        LiveHttpUtils.getSentGiftUserList(RecordingGroupLiveViewManager.getInstance().mContext.mSessionId + "", type,
                new BluedUIHttpResponse<BluedEntity<GroupLiveUserModel, BluedEntityBaseExtra>>(getFragmentActive()) {
                    @Override
                    public void onUIFinish() {
                        DialogUtils.closeDialog(loadingDialog);
                    }

                    @Override
                    public void onUIUpdate(BluedEntity<GroupLiveUserModel, BluedEntityBaseExtra> entity) {
                        if (entity != null && entity.data != null && !entity.data.isEmpty()) {
                            final List<GroupLiveUserModel> dataList = entity.data;
                            RecordingInviteListFragment.this.dataList.addAll(dataList);

                            // A marker row goes after the results; convert shows only the
                            // view_blank area for it and stops, so 4 returned users give 5 rows
                            // with an empty last one.
                            GroupLiveUserModel blankUser = new GroupLiveUserModel();
                            blankUser.isBlank = true;
                            RecordingInviteListFragment.this.dataList.add(blankUser);

                            adapter.notifyDataSetChanged();
                            updateEmptyState();

                        }
                    }
                });
    }

    @Override
    public boolean isActivityListenerEnable() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        DialogUtils.closeDialog(loadingDialog);
    }

    /**
     * Returns true when the no-data view is shown; noDataView must already be looked up, so this
     * only works after onCreateView.
     */
    public final boolean updateEmptyState() {
        if (dataList == null || dataList.isEmpty()) {
            noDataView.setVisibility(View.VISIBLE);

            return true;
        } else {
            noDataView.setVisibility(View.GONE);

            return false;
        }
    }

    public class GroupLiveUserListAdapter extends BaseQuickAdapter<GroupLiveUserModel, BaseViewHolder> {
        /**
         * Shared selection for the gift lists, compared with isSame in bindSelectButtons; null
         * means no user is selected.
         */
        public GroupLiveUserModel currentSelectUser; // 当前选中的用户

        public GroupLiveUserListAdapter(int layoutResId, @Nullable List<GroupLiveUserModel> data) {
            super(layoutResId, data);
        }

        @Override
        public void convert(BaseViewHolder helper, GroupLiveUserModel item) {
            if (item == null) {
                return;
            }

            // Holders are recycled, so every row sets view_blank both ways; a holder that last
            // showed a marker row would otherwise keep the blank area over a real user.
            View homeBg = helper.getView(R.id.view_blank);
            if (item.isBlank) {
                homeBg.setVisibility(View.VISIBLE);
                return;
            } else {
                homeBg.setVisibility(View.GONE);
            }

            ImageView headImg = helper.getView(R.id.im_header);
            View fansView = helper.getView(R.id.fr_1);
            TextView fansTv = helper.getView(R.id.tv_1);
            ImageView fansImg = helper.getView(R.id.im_1);
            ImageView richView = helper.getView(R.id.im_2);

            TextView nameTv = helper.getView(R.id.tv_name);
            nameTv.setText(item.name);

            // 头像
            ImageLoader.url(getFragmentActive(), item.avatar).circle().into(headImg);

            // 粉丝
            if (item.fans_level > 0) {
                fansView.setVisibility(View.VISIBLE);
                fansTv.setText(item.fans_level + "");
                fansImg.setImageResource(UserLiveUtil.getUserLiveFanClubIconId(item.fans_level));
            } else {
                fansView.setVisibility(View.GONE);
            }

            // 富豪
            ImageLoader.url(getFragmentActive(), item.rich_badge_icon_small).into(richView);
            if (item.rich_level > 0) {
                richView.setVisibility(View.VISIBLE);
            } else {
                richView.setVisibility(View.GONE);
            }

            // type here is the enclosing fragment's field, since the adapter is an inner class.
            switch (type) {
                case TYPE_APPLY_LIST:
                    bindAgreeButtons(helper, item);
                    break;
                case TYPE_INVITE_LIST:
                    bindInviteButtons(helper, item);
                    break;
                case TYPE_THIS_TIME_LIST:
                case TYPE_RECENT_LIST:
                    bindSelectButtons(helper, item);

                    // An observer is added on every bind of a gift-list row, owned by the view
                    // lifecycle; each post stores the posted user as the selection and redraws all
                    // rows, so only the matching check box stays selected.
                    LiveEventBus.get("KEY_EVENT_LIVE_GROUP_INVITE_THIS_LIVE_USER", GroupLiveUserModel.class)
                            .observe(getViewLifecycleOwner(), selectModel -> {
                                if (adapter != null) {
                                    adapter.currentSelectUser = selectModel;
                                    adapter.notifyDataSetChanged();
                                }
                            });
                    break;
            }
        }

        /**
         * 绑定 拒绝/通过
         */
        public final void bindAgreeButtons(BaseViewHolder helper, GroupLiveUserModel ee) {

            View rootView = helper.getView(R.id.ll_root_agree);
            View dis = helper.getView(R.id.im_disagree);
            View agree = helper.getView(R.id.im_agree);

            // The reject and agree container is made visible only on this path, that is only for
            // the apply list.
            rootView.setVisibility(View.VISIBLE);

            // 直播圈
            ImageView liveIv = helper.getView(R.id.im_live_house);
            // The live-house icon shows only when is_live_house is exactly 1.
            liveIv.setVisibility(ee.is_live_house == 1 ? View.VISIBLE : View.GONE);
            ImageLoader.res(getFragmentActive(), R.drawable.icon_live_house_msg).into(liveIv);

            dis.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (RecordingGroupLiveViewManager.getInstance().isGroupLive()) {
                        if (null != ee) {
                            // 埋点
                            ProtoLiveUtils.groupLiveAnchorSetMicClick(RecordingGroupLiveViewManager.getInstance().mContext.mSessionId,
                                    StringUtils.StringToLong(ee.uid, 0L),
                                    LiveProtos.Event.MORE_LIVE_ANCHOR_REJECT_APPLY);

                            // The agree handler below makes the same call with 7 instead of 6;
                            // apply_id names the application being answered.
                            LiveHttpUtils.groupLiveApplyIn(6,
                                    RecordingGroupLiveViewManager.getInstance().mContext.mSessionId + "",
                                    ee.apply_id,
                                    new BluedUIHttpResponse<BluedEntity<Object, BluedEntityBaseExtra>>(getFragmentActive()) {
                                        @Override
                                        public boolean onUIFailure(int code, String msg) {
                                            // Code 403064 also drops the row, as success does but
                                            // without the toast; the failure is still handed to
                                            // the default handling.
                                            if (code == 403064) {
                                                remove(getData().indexOf(ee));
                                                updateEmptyState();
                                            }

                                            return super.onUIFailure(code, msg);
                                        }

                                        @Override
                                        public void onUIUpdate(BluedEntity<Object, BluedEntityBaseExtra> entity) {
                                            // The row is removed by the item's index at callback
                                            // time, not by the holder, because rows above it may
                                            // have been removed and the holder rebound to another
                                            // user while the request was in flight.
                                            remove(getData().indexOf(ee));
                                            notifyDataSetChanged();
                                            updateEmptyState();

                                            ToastManager.showToast(R.string.bd_live_party_toast_apply_reject);
                                        }
                                    });
                        }
                    }
                }
            });

            agree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (RecordingGroupLiveViewManager.getInstance().isGroupLive()) {
                        if (null != ee) {
                            // 埋点
                            ProtoLiveUtils.groupLiveAnchorSetMicClick(RecordingGroupLiveViewManager.getInstance().mContext.mSessionId,
                                    StringUtils.StringToLong(ee.uid, 0L),
                                    LiveProtos.Event.MORE_LIVE_ANCHOR_AGREE_APPLY);

                            LiveHttpUtils.groupLiveApplyIn(7,
                                    RecordingGroupLiveViewManager.getInstance().mContext.mSessionId + "",
                                    ee.apply_id,
                                    new BluedUIHttpResponse<BluedEntity<Object, BluedEntityBaseExtra>>(getFragmentActive()) {
                                        @Override
                                        public boolean onUIFailure(int code, String msg) {
                                            // Agree only: when the manager handles this code, true
                                            // is returned at once, so default failure handling and
                                            // the 403064 removal are both skipped.
                                            if (RecordingGroupLiveViewManager.getInstance().checkIfNeedMoreSite(code)) {
                                                return true;
                                            }

                                            if (code == 403064) {
                                                remove(getData().indexOf(ee));
                                                updateEmptyState();
                                            }

                                            return super.onUIFailure(code, msg);
                                        }

                                        @Override
                                        public void onUIUpdate(BluedEntity<Object, BluedEntityBaseExtra> entity) {
                                            remove(getData().indexOf(ee));
                                            notifyDataSetChanged();
                                            updateEmptyState();

                                            ToastManager.showToast(R.string.bd_live_party_toast_apply_agree);
                                        }
                                    });
                        }
                    }
                }
            });
        }

        /**
         * 绑定 邀请状态
         */
        public final void bindInviteButtons(BaseViewHolder helper, GroupLiveUserModel ee) {
            // A null item binds nothing.
            if (ee == null) return;

            ImageView liveIv = helper.getView(R.id.im_live_house);
            liveIv.setVisibility(ee.is_live_house == 1 ? View.VISIBLE : View.GONE);
            ImageLoader.res(getFragmentActive(), R.drawable.icon_live_house_msg).into(liveIv);

            TextView txtStatus = helper.getView(R.id.tv_online_tips);

            txtStatus.setVisibility(View.VISIBLE);

            // Only 0 and 1 have their own labels; any other value, such as 2 or -1, shows the
            // rejected text.
            if (ee.invite_status == 0) {
                // 正在响应
                txtStatus.setText(R.string.bd_live_party_invite_history_responding);
            } else if (ee.invite_status == 1) {
                // 已成为嘉宾
                txtStatus.setText(R.string.bd_live_party_invite_history_guest);
            } else {
                // 已拒绝
                txtStatus.setText(R.string.bd_live_party_invite_history_rejected);
            }
        }

        /**
         * 绑定 选择邀请
         */
        public final void bindSelectButtons(BaseViewHolder helper, final GroupLiveUserModel ee) {

            ImageView selectImg = helper.getView(R.id.check_box);
            TextView giftCostTv = helper.getView(R.id.tv_money);
            selectImg.setVisibility(View.VISIBLE);
            giftCostTv.setVisibility(View.VISIBLE);

            // beans is shown as given, with no formatting.
            giftCostTv.setText(ee.beans);

            // 直播圈
            ImageView liveIv = helper.getView(R.id.im_live_house);
            liveIv.setVisibility(ee.is_live_house == 1 ? View.VISIBLE : View.GONE);
            ImageLoader.res(getFragmentActive(), R.drawable.icon_live_house_msg).into(liveIv);

            // The check state is worked out again on each bind, so a recycled holder does not keep
            // another user's selection.
            if (ee.isSame(currentSelectUser)) {
                selectImg.setSelected(true);
            } else {
                selectImg.setSelected(false);
            }

            helper.getView(R.id.root).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Users with is_hide_rank set, or a null item, cannot be chosen; a toast shows
                    // instead and the selection is unchanged.
                    if (ee != null && !ee.is_hide_rank) {
                        // Tapping the selected user clears the selection and tapping another
                        // replaces it; e.g. selecting A then tapping A posts null, and the
                        // observer registered in convert clears every check box.
                        if (ee.isSame(currentSelectUser)) {
                            currentSelectUser = null;
                        } else {
                            currentSelectUser = ee;
                        }
                        // 选择邀请的用户
                        LiveEventBus.get("KEY_EVENT_LIVE_GROUP_INVITE_THIS_LIVE_USER").post(currentSelectUser);
                    } else {
                        ToastManager.showToast(R.string.bd_live_party_toast_apply_invalid_mystic);
                    }

                }
            });
        }
    }
}
