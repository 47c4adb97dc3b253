/*
 * Shows a two-column grid of live anchors that belong to one collection, topped by a banner
 * header, inside a host activity opened through show(). The presenter sends results back through
 * showDataToUI, keyed by data-type strings: the list type replaces the adapter's data and the top
 * type fills the header and title. Pull-to-refresh calls refreshData and reaching the end calls
 * fetchMoreData, while enableLoadMore, disableLoadMore and dismissDataLoading switch the footer
 * and bottom padding. A click stores clickedPosition and clickedLiveId, and these are read later
 * by the follow-event observer and by onActivityResult, which drops the room when the player
 * returns RESULT_OK.
 */
package com.bramevo.international.ui.live.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.ui.StatusBarHelper;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.framework.ui.mvp.MvpFragment;
import com.bramevo.android.framework.utils.ClickUtils;
import com.bramevo.android.framework.utils.CommonTools;
import com.bramevo.android.framework.utils.TypeUtils;
import com.bramevo.android.framework.view.pulltorefresh.PullToRefreshBase;
import com.bramevo.android.module.ui.util.UiUtils;
import com.bramevo.android.module.ui.view.itemDecoration.RecyclerViewSpacing;
import com.bramevo.android.pulltorefresh.RecyclerviewLoadMoreView;
import com.bramevo.international.R;
import com.bramevo.international.databinding.FragmentLiveAnchorCollectionBinding;
import com.bramevo.international.ui.live.adapter.LiveMainAnchorListAdapter;
import com.bramevo.international.ui.live.bizview.LiveGridLayoutManager;
import com.bramevo.international.ui.live.model.BluedLiveAnchorCollectionActivityData;
import com.bramevo.international.ui.live.model.BluedLiveListAnchor;
import com.bramevo.international.ui.live.model.BluedLiveListData;
import com.bramevo.international.ui.live.model.LiveRoomData;
import com.bramevo.international.ui.live.presenter.LiveAnchorCollectionPresenter;
import com.bramevo.international.ui.profile.fragment.ProfileFragment;
import com.bramevo.international.ui.web.WebViewShowInfoFragment;
import com.bramevo.library.adapter.base.BaseQuickAdapter;
import com.bramevo.library.adapter.base.entity.MultiItemEntity;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own item-click, pull-to-refresh and load-more listener, so the adapter and refresh
 * view send their callbacks straight back here.
 */
public class LiveAnchorCollectionFragment extends MvpFragment<LiveAnchorCollectionPresenter>
        implements BaseQuickAdapter.OnItemClickListener,
        PullToRefreshBase.OnRefreshListener<RecyclerView>,
        BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Passed to the player in onItemClick and compared in onActivityResult; the parameter there
     * has the same name, so the check reads this.requestCode.
     */
    public final int requestCode = 9999;
    public static final String COLLECTION_ID = "COLLECTION_ID";
    public static final String COLLECTION_TITLE = "COLLECTION_TITLE";
    /**
     * Set when the fragment pauses and reset to zero on resume.
     */
    public long pauseTime;
    /**
     * Set when the fragment becomes visible to the user and reset to zero, together with
     * visibleTotalTime, when it is hidden.
     */
    public long visibleStartTime;
    public long visibleTotalTime;
    public FragmentLiveAnchorCollectionBinding binding;
    public HeaderViewHolder headerHolder;
    public RecyclerView recyclerView;
    public static final int MODE_NO_DATA = 1;
    public static final int MODE_ERROR = 2;
    public LiveMainAnchorListAdapter adapter;
    /**
     * Index into adapter.getData() of the last clicked item; the follow observer updates the entry
     * at this index.
     */
    public int clickedPosition = 0;
    /**
     * Live id of the last opened room, removed from the list on a RESULT_OK return and then reset
     * to null.
     */
    public String clickedLiveId = null;

        @Override
    public int getContentViewId() {
        // pauseTime is reset here, before the layout id is handed back.
        initData();
        return R.layout.fragment_live_anchor_collection;
    }

    private void initData() {
        pauseTime = 0;
    }

    /**
     * Puts the id and title into the fragment arguments and lets TerminalActivity host the
     * fragment; onInitView reads the title back.
     */
    public static void show(Context context, int id, String name) {
        Bundle bundle = new Bundle();
        bundle.putInt(COLLECTION_ID, id);
        bundle.putString(COLLECTION_TITLE, name);
        TerminalActivity.showFragment(context, LiveAnchorCollectionFragment.class, bundle);
    }

        @Override
    public void onCreateConfigured() {
        super.onCreateConfigured();
        // The activity or its window can be null while the fragment is not attached, so the
        // background is only set when both exist.
        if (getActivity() != null && getActivity().getWindow() != null) {
            Window window = getActivity().getWindow();
            window.setBackgroundDrawable(StatusBarHelper.getMainBackground(getActivity(), R.color.color_FF0F0F0F, R.color.color_FF0F0F0F, !StatusBarHelper.isSupportTranslucentStatus()));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentLiveAnchorCollectionBinding.inflate(inflater, container, false);
        // MvpFragment has attached the presenter in onCreate, so refresh callbacks started in
        // onInitView have a view to report to.
        return binding.getRoot();
    }

    @Override
    public void onInitView(Bundle savedInstanceState) {
        // Without a binding there are no views to set up, so every listener and the first refresh
        // are skipped.
        if(binding == null){
            return;
        }
        observeFollowEvents();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Falls back to an empty title; a non-empty collection_title from the top data
            // replaces it later.
            String title = bundle.getString(COLLECTION_TITLE, "");
            binding.title.setCenterText(title);
        }
        binding. title.setTitleColor(R.color.color_0F0F0F);
        binding.title.setLeftClickListener(v -> finish());
        // Inflated with a null parent, so the header's root layout_ attributes are not applied
        // from a parent here.
        View headerView = getLayoutInflater().inflate(R.layout.layout_live_anchors_collection_header, null);
        headerHolder = new HeaderViewHolder(headerView);

        binding.fragmentLiveAnchorList.setOnRefreshListener(this);
        recyclerView = binding.fragmentLiveAnchorList.getRefreshableView();
        // Clip-to-padding off lets items scroll through the bottom padding that the load-more
        // methods change between 10dp and 120dp.
        recyclerView.setClipToPadding(false);
        recyclerView.setLayoutManager(new LiveGridLayoutManager(getActivity(), 2));
        recyclerView.addItemDecoration(new RecyclerViewSpacing(getActivity(), 8, 0, 2));

        adapter = new LiveMainAnchorListAdapter(getActivity(),  getFragmentActive(),7);

        // Keeps the header visible while the empty view is showing.
        adapter.setHeaderAndEmpty(true);
        adapter.setLoadMoreView(new RecyclerviewLoadMoreView());
        // Stops load-more from firing when the first page does not fill the screen.
        adapter.disableLoadMoreIfNotFullPage(recyclerView);
        adapter.setOnItemClickListener(this);
        adapter.setOnLoadMoreListener(this, recyclerView);
        recyclerView.setAdapter(adapter);
        adapter.setHeaderView(headerHolder.headerView);
        // The header stays in the adapter but hidden until top data arrives with usable header
        // views.
        headerHolder.headerRoot.setVisibility(View.GONE);
        // Starts the first load automatically: setting the refresh state leads to onRefresh and
        // then presenter.refreshData.
        postDelayViewTask(() -> binding.fragmentLiveAnchorList.setRefreshing(), 500);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Repeated fast clicks on the same view id are ignored.
        if (ClickUtils.isFastDoubleClick(view.getId())) {
            return;
        }
        // Positions outside the current data, or an empty list, are dropped before any cast.
        if (position < 0) {
            return;
        }
        if (adapter.getData() == null || adapter.getData().isEmpty() || position >= adapter.getData().size()) {
            return;
        }
        if (adapter.getData().get(position) instanceof BluedLiveListData) {
            BluedLiveListData clickedLiveData = (BluedLiveListData) adapter.getData().get(position);
            if (clickedLiveData != null) {
                clickedPosition = position;
                // itemType 0 opens the live player and itemType 10 opens the anchor's profile;
                // other types do nothing.
                switch (clickedLiveData.itemType) {
                    case 0: {
                        clickedLiveId = clickedLiveData.lid;
                        // The list is copied so removing the first entry does not change the
                        // adapter; for example, five items become four for the player, and a
                        // single item is passed unchanged.
                        List<MultiItemEntity> datas = new ArrayList<>();
                        datas.addAll(this.adapter.getData());
                        // Drop the leading entry before handing the list to the player
                        if (datas.size() > 1) {
                            datas.remove(0);
                        }
                        BluedLiveListAnchor anchor = clickedLiveData.anchor;
                        // The string lid is turned into a long through safeToLong, and the room is
                        // tagged with the source "anchor_union".
                        LiveRoomData source = new LiveRoomData(CommonTools.safeToLong(clickedLiveData.lid), "anchor_union",
                                clickedLiveData.uid, anchor.name, anchor.avatar, anchor.vbadge);
                        source.live_url = clickedLiveData.live_play;
                        source.live_type = clickedLiveData.live_type;
                        source.is_onlyfans_live_list = clickedLiveData.is_onlyfans_live;
                        source.city_code = clickedLiveData.city_code;
                        // Passes the presenter's current online page and requestCode, so the
                        // player's result comes back to onActivityResult.
                        PlayingOnliveFragment.show(this, source, datas, "",getPresenter().getOnlinePage(),requestCode);
                        break;
                    }
                    case 10: {
                        ProfileFragment.showFromUid(getContext(),clickedLiveData.uid, 32);
                        break;
                    }
                    default:
                        break;
                }
            }
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        pauseTime = System.currentTimeMillis();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (pauseTime != 0) {
            System.currentTimeMillis();
            pauseTime = 0;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            visibleStartTime = System.currentTimeMillis();
        } else {
            if (visibleStartTime != 0) {
                visibleStartTime = 0;
                visibleTotalTime = 0;
            }
        }
    }

    @Override
    public void showDataToUI(String dataType, List data) {
        super.showDataToUI(dataType, data);
        // An empty data type returns before the scroll is stopped.
        if (TextUtils.isEmpty(dataType)) {
            return;
        }
        switch (dataType) {
            case "DATA_LIVE_ANCHOR_COLLECTION_LIST":
                // Replaces the whole adapter list with the received data.
                adapter.setNewData(data);
                break;
            case "DATA_LIVE_ANCHOR_COLLECTION_TOP":
                // Only the first element of the top data is used; it is cast to the collection
                // activity model.
                if (data != null && !data.isEmpty()) {
                    BluedLiveAnchorCollectionActivityData activityData =
                            (BluedLiveAnchorCollectionActivityData) ((List) TypeUtils.cast(data)).get(0);
                    // The header is shown only when the data and the header views all exist;
                    // otherwise it stays hidden.
                    if (activityData != null && headerHolder != null && headerHolder.tvNoLine != null && headerHolder.imHeader != null) {
                        headerHolder.headerRoot.setVisibility(View.VISIBLE);
                        ImageLoader.url(null, activityData.banner).roundCorner(6).into(headerHolder.imHeader);
                        // A new listener is set each time top data arrives, so it always uses the
                        // latest activityData; clicks open the web page only when addr is
                        // non-empty and status is 1.
                        headerHolder.imHeader.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!TextUtils.isEmpty(activityData.addr) && activityData.status == 1) {
                                    WebViewShowInfoFragment.show(getContext(), activityData.addr);
                                }
                            }
                        });
                        if(binding. title != null && !TextUtils.isEmpty(activityData.collection_title)){
                            binding.title.setCenterText(activityData.collection_title);
                        }

                        // Status 0 and 2 both show the not-online tip and 1 hides it; any other
                        // status leaves the tip as it was.
                        switch (activityData.status) {
                            case 0:
                                headerHolder.tvNoLine.setVisibility(View.VISIBLE);
                                headerHolder.tvNoLine.setText(getString(R.string.live_anchor_collection_not_online_tips));break;
                            case 1:headerHolder.tvNoLine.setVisibility(View.GONE);break;
                            case 2:headerHolder.tvNoLine.setVisibility(View.VISIBLE);headerHolder.tvNoLine.setText(getString(R.string.live_anchor_collection_not_online_tips));break;
                            default:break;
                        }
                    }
                }
                break;
            default:break;
        }
        // Runs after either data type so a fling in progress does not continue over the new
        // content.
        recyclerView.stopScroll();
    }

    @Override
    public void onReleaseView() {
        // The header and empty view are detached and the data cleared before the adapter is set to
        // null; the observer and onActivityResult check for a null adapter afterwards.
        adapter.removeHeaderView(headerHolder.headerView);
        FrameLayout empView = (FrameLayout) adapter.getEmptyView();
        // The empty view is cleared only when one exists; the parent teardown always runs.
        if (empView != null) {
            empView.removeAllViews();
        }
        adapter.setNewData(null);
        adapter = null;
        if (headerHolder != null) {
            headerHolder.unbind();
            headerHolder = null;
        }
        super.onReleaseView();
    }

    @Override
    public void onLoadMoreRequested() {
        // The presenter loads the next page and reports it through showDataToUI and
        // dismissDataLoading.
        getPresenter().fetchMoreData();
    }

    @Override
    public void enableLoadMore() {
        adapter.setEnableLoadMore(true);
        // With more pages available the bottom padding goes back to 10dp, leaving room for the
        // load-more footer.
        recyclerView.setPadding(recyclerView.getPaddingLeft(), recyclerView.getPaddingTop(), recyclerView.getPaddingRight(), UiUtils.dip2px(getActivity(), 10f));
    }

    @Override
    public void disableLoadMore() {
        adapter.setEnableLoadMore(false);
        // loadMoreEnd shows the end-of-list footer, and the larger 120dp padding is set because
        // clipToPadding is off.
        adapter.loadMoreEnd();
        recyclerView.setPadding(recyclerView.getPaddingLeft(), recyclerView.getPaddingTop(), recyclerView.getPaddingRight(), UiUtils.dip2px(getActivity(), 120f));
    }

    @Override
    public void dismissDataLoading(String msg, boolean isLoadMorePage) {
        super.dismissDataLoading(msg, isLoadMorePage);
                // Both the load-more and the pull-to-refresh indicators are finished whichever
                // kind of page was loaded, and the padding goes back to 10dp.
                adapter.loadMoreComplete();
                binding.fragmentLiveAnchorList.onRefreshComplete();
        recyclerView.setPadding(recyclerView.getPaddingLeft(), recyclerView.getPaddingTop(), recyclerView.getPaddingRight(), UiUtils.dip2px(getActivity(), 10f));
    }

    @Override
    public void onRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        getPresenter().refreshData();
    }

    // Toggles the follow state of the last clicked anchor when a follow event arrives
    private void observeFollowEvents() {
        // Registered with this fragment as lifecycle owner, so events are only delivered while its
        // lifecycle is active.
        LiveEventBus.get("KEY_ANCHOR_COLLECTION_FOLLOW", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isFollow) {
                // The checks keep clickedPosition inside the current data, since the list can
                // shrink after the click.
                if (adapter != null && adapter.getData() != null && !adapter.getData().isEmpty()
                        && clickedPosition < adapter.getData().size()
                        && adapter.getData().get(clickedPosition) != null) {
                    BluedLiveListData data = (BluedLiveListData) adapter.getData().get(clickedPosition);
                    // A value of 0 becomes 2 when the event is true and 1 when false; 1 or 2 go
                    // back to 0. For example, an unfollowed anchor (0) with a true event becomes
                    // 2.
                    switch (data.is_followed) {
                        case 0: {
                            if (isFollow) {
                                data.is_followed = 2;
                            } else {
                                data.is_followed = 1;
                            }
                        }
                        break;
                        case 2:
                        case 1: {
                            data.is_followed = 0;
                        }
                        break;
                        default:
                            break;
                    }
                    // Redraws the whole list because only the data object changed.
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Finds the banner image, the not-online text and the root view inside the inflated header
     * layout.
     */
    public class HeaderViewHolder {
        public ImageView imHeader;
        public View headerView;
        public TextView tvNoLine;
        public View headerRoot;
        public HeaderViewHolder(View view) {
            headerView = view;
            headerRoot = view.findViewById(R.id.fr_root);
            imHeader = (ImageView) view.findViewById(R.id.im_header);
            tvNoLine = (TextView) view.findViewById(R.id.tv_no_online);
        }

        /**
         * Only the reference to headerView is cleared; the other view fields keep their values.
         */
        public void unbind() {
            if (headerView != null) {
                headerView = null;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on the player's own request code, a RESULT_OK result and a view that is still
        // active.
        if(requestCode == this.requestCode && isViewActive() && resultCode == Activity.RESULT_OK){
            if(adapter!= null){
                // Drops the room that was opened, using the stored live id, and then clears that
                // id.
                adapter.removeData(clickedLiveId);
                adapter.notifyDataSetChanged();
                clickedLiveId = null;
            }
        }
    }
}
