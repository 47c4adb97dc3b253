/*
 * Shows the live rooms of one country in a two-column grid with pull-to-refresh and paging. It is
 * opened through show(), which puts the country code, the country name and a main-list flag into
 * the arguments of a TerminalActivity. onInitView calls initData, initTitleBar and
 * initContentViews in that order: the arguments give the presenter its country, the title step
 * builds countryTitle, and the content step uses both. Refresh and load-more call the presenter,
 * which answers through showDataToUI, dismissDataLoading and the load-more toggles. Tapping a room
 * opens PlayingOnliveFragment for a result, and a RESULT_OK return removes that room again by
 * selectedLiveId.
 */
package com.bramevo.international.ui.live.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bramevo.android.core.ui.StatusBarHelper;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.core.utils.skin.BluedSkinUtils;
import com.bramevo.android.framework.utils.ClickUtils;
import com.bramevo.android.framework.utils.CommonTools;
import com.bramevo.android.framework.utils.UiUtils;
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment;
import com.bramevo.android.module.ui.view.itemDecoration.RecyclerViewSpacing;
import com.bramevo.android.pulltorefresh.RecyclerviewLoadMoreView;
import com.bramevo.das.client.live.LiveProtos;
import com.bramevo.international.R;
import com.bramevo.international.databinding.FragmentNationalAnchorListBinding;
import com.bramevo.international.databinding.ItemCountryNoLivesBinding;
import com.bramevo.international.databinding.LiveAnchorsListErrorBinding;
import com.bramevo.international.databinding.LiveAnchorsListNodataBinding;
import com.bramevo.international.log.protoTrack.ProtoLiveUtils;
import com.bramevo.international.ui.live.adapter.LiveMainAnchorListAdapter;
import com.bramevo.international.ui.live.bizview.LiveGridLayoutManager;
import com.bramevo.international.ui.live.model.BluedLiveListData;
import com.bramevo.international.ui.live.model.LiveHouseModel;
import com.bramevo.international.ui.live.model.LiveRoomData;
import com.bramevo.international.ui.live.presenter.NationalAnchorListPresenter;
import com.bramevo.international.ui.live.util.LiveUtils;
import com.bramevo.international.utils.AreaUtils;
import com.bramevo.international.utils.DialogUtils;
import com.bramevo.international.utils.ResourceUtils;
import com.bramevo.library.adapter.base.entity.MultiItemEntity;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class NationalAnchorListFragment extends MvpFragment<NationalAnchorListPresenter, FragmentNationalAnchorListBinding> implements View.OnClickListener {

    /**
     * Loading dialog shown while LiveUtils.getLiveState runs. Both the no-data start button and
     * the right title button trigger it.
     */
    public Dialog dialog;
    public LiveAnchorsListErrorBinding errorBinding;

    public LiveAnchorsListNodataBinding nodataBinding;
    public LiveMainAnchorListAdapter anchorAdapter;
    /**
     * Read from the arguments and passed to the presenter, the adapter and the player screen.
     */
    public String countryCode;
    public String countryTitle;
    public ItemCountryNoLivesBinding itemCountryNoLivesBinding;

    public boolean isFromMainList = false;
    /**
     * lid of the last tapped room. It is kept until onActivityResult removes that room from the
     * list.
     */
    public String selectedLiveId = null;
    public final int REQUEST_CODE = 9999;
    /**
     * Read by the grid layout manager below. While it is false, vertical scrolling is refused,
     * which is done around each swap of the adapter data.
     */
    public boolean scrollEnabled = true;

    private void initContentViews() {
        if (mViewBinding == null) {
            return;
        }
        dialog = DialogUtils.getLoadingDialog(getActivity());
        errorBinding = LiveAnchorsListErrorBinding.inflate(getLayoutInflater());
        nodataBinding = LiveAnchorsListNodataBinding.inflate(getLayoutInflater());
        // The start button is hidden but keeps its click handler, so it only works if something
        // else makes it visible.
        nodataBinding.liveAnchorsListNodataStart.setVisibility(View.GONE);
        nodataBinding.liveAnchorsListNodataStart.setOnClickListener(v -> {
            DialogUtils.showDialog(dialog);
            LiveUtils.getLiveState(getContext(), getFragmentActive(), dialog);
        });

        itemCountryNoLivesBinding = ItemCountryNoLivesBinding.inflate(getLayoutInflater());
        itemCountryNoLivesBinding.itemCountryNoLivesTitle.setVisibility(View.GONE);
        itemCountryNoLivesBinding.itemCountryNoLivesTitle.setPadding(0, 0, 0, 0);
        // countryTitle is only set if initTitleBar has already run, which onInitView guarantees by
        // calling it first.
        itemCountryNoLivesBinding.itemCountryNoLivesTitle.setText(countryTitle);

        mViewBinding.recycleView.setClipToPadding(false);
        LiveGridLayoutManager manager = new LiveGridLayoutManager(getActivity(), 2) {
            @Override
            public boolean canScrollVertically() {
                return scrollEnabled;
            }
        };

        mViewBinding.recycleView.setLayoutManager(manager);

        // Load-more is switched off first, so the adapter does not ask for a next page while the
        // first page reloads.
        mViewBinding.pullToRefreshLive.setOnRefreshListener(refreshLayout -> {
            if (anchorAdapter != null) {
                anchorAdapter.setEnableLoadMore(false);
            }
            getPresenter().refreshData();
        });
        // Fires the refresh listener above after a 500 ms delay, which gives the first load. It
        // has to come after the listener is set.
        mViewBinding.pullToRefreshLive.autoRefresh(500);

        if (getActivity() != null) {
            RecyclerViewSpacing spacing = new RecyclerViewSpacing(getActivity(), 4, 0, 4);
            mViewBinding.recycleView.addItemDecoration(spacing);
        }

        anchorAdapter = new LiveMainAnchorListAdapter(getActivity(), getFragmentActive(), 2);
        anchorAdapter.setNationalData(isFromMainList, countryCode);
        // The error layout is only a first empty view. The no-data layout replaces it after the
        // adapter is attached, and showNoDataOrErrorViews later swaps the children of the
        // empty-view container.
        anchorAdapter.setEmptyView(errorBinding.getRoot());
        anchorAdapter.setLoadMoreView(new RecyclerviewLoadMoreView());
        anchorAdapter.setOnLoadMoreListener(() -> {
            if (getMvpPresenter() != null) {
                getMvpPresenter().fetchMoreData();
            }
        }, mViewBinding.recycleView);
        // Keeps paging off while the loaded items do not fill the screen.
        anchorAdapter.disableLoadMoreIfNotFullPage(mViewBinding.recycleView);
        anchorAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!ClickUtils.isFastDoubleClick(view.getId())) {
                // The position is bounds-checked because the click can refer to a row that is no
                // longer in the current data.
                if (position >= 0 && position < adapter.getData().size()) {
                    BluedLiveListData liveListData = (BluedLiveListData) adapter.getData().get(position);
                    if (liveListData != null && liveListData.anchor != null) {
                        // lid goes through safeToLong, and the room is tagged with the "country"
                        // source.
                        LiveRoomData roomData = new LiveRoomData(CommonTools.safeToLong(liveListData.lid), "country", liveListData.uid, liveListData.anchor.name, liveListData.anchor.avatar, liveListData.anchor.vbadge);

                        roomData.city_code = liveListData.city_code;
                        roomData.live_url = liveListData.live_play;
                        roomData.live_type = liveListData.live_type;
                        roomData.is_onlyfans_live_list = liveListData.is_onlyfans_live;

                        // This is stored before the lid check below, so a tapped room with a
                        // non-numeric lid still becomes selectedLiveId, even though no player
                        // opens.
                        selectedLiveId = liveListData.lid;

                        // The main list only hands over live entries that have a lid, an anchor
                        // and itemType 0 or 1, plus every LiveHouseModel. For example, data [live
                        // type 0, live type 2, house] becomes [live type 0, house].
                        if (isFromMainList) {//全国主列表

                            List<MultiItemEntity> beans = anchorAdapter.getData();
                            List<MultiItemEntity> dataList = new ArrayList<>();
                            for (int i = 0; i < beans.size(); i++) {
                                MultiItemEntity item = beans.get(i);
                                if (item instanceof BluedLiveListData) {
                                    BluedLiveListData liveData = ((BluedLiveListData) item);
                                    if (!TextUtils.isEmpty(liveData.lid) && liveData.anchor != null) {
                                        int type = liveData.itemType;
                                        if (type == 0 || type == 1) {
                                            dataList.add(liveData);
                                        }
                                    }
                                }
                                if (item instanceof LiveHouseModel) {
                                    dataList.add(item);
                                }
                            }

                            // A non-numeric lid returns here, which also skips the tracking call
                            // below.
                            if (!ResourceUtils.isLongString(liveListData.lid)) {
                                return;
                            }

                            PlayingOnliveFragment.show(
                                    NationalAnchorListFragment.this,
                                    roomData,
                                    dataList,
                                    countryCode,
                                    getPresenter().getPage(),
                                    REQUEST_CODE);
                        } else {//全国副列表
                            // The secondary list keeps live entries of any itemType that have a
                            // lid and an anchor, and marks the room with comeCode "country_all".
                            List<MultiItemEntity> beans = anchorAdapter.getData();
                            List<MultiItemEntity> dataList = new ArrayList<>();
                            for (int i = 0; i < beans.size(); i++) {
                                MultiItemEntity item = beans.get(i);
                                if (item instanceof BluedLiveListData) {
                                    BluedLiveListData liveData = ((BluedLiveListData) item);
                                    if (!TextUtils.isEmpty(liveData.lid) && liveData.anchor != null) {
                                        dataList.add(liveData);
                                    }
                                }
                                if (item instanceof LiveHouseModel) {
                                    dataList.add(item);
                                }
                            }

                            if (!ResourceUtils.isLongString(liveListData.lid)) {
                                return;
                            }
                            roomData.comeCode = "country_all";
                            PlayingOnliveFragment.show(
                                    NationalAnchorListFragment.this,
                                    roomData,
                                    dataList,
                                    countryCode,
                                    getPresenter().getPage(),
                                    REQUEST_CODE
                            );
                        }

                        // The tracking event is only sent when lid and uid are both numeric and a
                        // frame goods id exists. The checks before the parseLong calls stop a
                        // NumberFormatException.
                        if (ResourceUtils.isLongString(liveListData.lid) && ResourceUtils.isLongString(liveListData.uid)
                                && !TextUtils.isEmpty(liveListData.avatar_frame_goods_id)) {
                            ProtoLiveUtils.sendSecondPageRecodedRoomClick(
                                    Long.parseLong(liveListData.lid),
                                    Long.parseLong(liveListData.uid),
                                    AreaUtils.getCountryName(liveListData.city_code),
                                    LiveProtos.LiveType.HOT_COUNTRY_LIST,
                                    liveListData.avatar_frame_goods_id);
                        }
                    }
                }
            }
        });
        mViewBinding.recycleView.setAdapter(anchorAdapter);
        // The header shows countryTitle, but its title view was hidden in initContentViews.
        anchorAdapter.addHeaderView(itemCountryNoLivesBinding.getRoot());
        anchorAdapter.setEmptyView(nodataBinding.getRoot());
    }

    private void initData() {
        // Without arguments, countryCode stays null and the presenter is never given a country.
        if (getArguments() != null) {
            this.countryCode = getArguments().getString("countryCode");
            this.isFromMainList = getArguments().getBoolean("isFromMainList");
            getPresenter().setCountryCode(countryCode);
        }
    }

    /**
     * countryName is only read back in initTitleBar, where it becomes the center title.
     */
    public static void show(Context context, String countryCode, String countryName, boolean isFromMainList) {
        Bundle bundle = new Bundle();
        bundle.putString("countryCode", countryCode);
        bundle.putString("countryName", countryName);
        bundle.putBoolean("isFromMainList", isFromMainList);
        TerminalActivity.showFragment(context, NationalAnchorListFragment.class, bundle);
    }

    public final void initTitleBar() {
        if (mViewBinding == null) {
            return;
        }
        mViewBinding.title.setLeftClickListener(this);
        if (getArguments() != null && getActivity() != null) {
            String name = getArguments().getString("countryName");
            // An empty name falls back to the unknown-area string, and countryTitle is formatted
            // from that same name.
            if (TextUtils.isEmpty(name)) {
                name = getActivity().getString(R.string.unknown_area);
            }
            mViewBinding.title.setCenterText(name);
            countryTitle = String.format(getActivity().getString(R.string.top_live_in_country), name);
        }
    }

    @Override
    public void disableLoadMore() {
        anchorAdapter.setEnableLoadMore(false);
        // Shows the end-of-list state instead of a loading footer.
        anchorAdapter.loadMoreEnd();
    }

    @Override
    public void dismissDataLoading(String key, boolean endLoadMore) {
        super.dismissDataLoading(key, endLoadMore);
        // Ends a pull-to-refresh still in progress before the padding is reset to a 10dp bottom.
        if (mViewBinding.pullToRefreshLive.isRefreshing()) {
            mViewBinding.pullToRefreshLive.finishRefresh();
        }
        anchorAdapter.loadMoreComplete();
        if (getActivity() != null) {
            mViewBinding.recycleView.setPadding(mViewBinding.recycleView.getPaddingLeft(), mViewBinding.recycleView.getPaddingTop(), mViewBinding.recycleView.getPaddingRight(), UiUtils.dip2px(getActivity(), 10));
        }
    }

    @Override
    public void enableLoadMore() {
        // Only turns paging on and leaves the current footer state as it is.
        anchorAdapter.setEnableLoadMore(true);
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the player's RESULT_OK under this request code removes the tapped room. Scrolling
        // is blocked while the full notify redraws the list.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE) {
            if (anchorAdapter != null) {
                scrollEnabled = false;
                anchorAdapter.removeData(selectedLiveId);
                anchorAdapter.notifyDataSetChanged();
                selectedLiveId = null;
                scrollEnabled = true;
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The left title button closes the hosting activity. The right one runs the same
        // live-state check as the no-data start button.
        if (id == R.id.ctt_left) {
            if (getActivity() != null) {
                getActivity().finish();
            }
        } else if (id == R.id.ctt_right) {
            DialogUtils.showDialog(dialog);
            LiveUtils.getLiveState(getContext(), getFragmentActive(), dialog);
        }
    }

    @Override
    public void onCreateConfigured() {
        super.onCreateConfigured();
    }

    @Override
    public void onInitView(Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);
        // The status bar is colored from the skin before the views are built.
        StatusBarUtil.setColor(getActivity(), BluedSkinUtils.getSkinColor(getContext(), R.color.skin_bg_msg), 0);
        StatusBarHelper.fit15StatusBarColor(getActivity());
        initData();
        initTitleBar();
        initContentViews();
    }

    @Override
    public void onReleaseView() {
        // The header is removed before the null check. super.onReleaseView only runs inside the
        // branch, after the adapter and all three bindings are cleared.
        anchorAdapter.removeHeaderView(itemCountryNoLivesBinding.getRoot());
        ViewGroup emptyView = (FrameLayout) anchorAdapter.getEmptyView();
        if (anchorAdapter != null && emptyView != null) {
            emptyView.removeAllViews();
            anchorAdapter.setNewData(null);
            anchorAdapter = null;
            nodataBinding = null;
            errorBinding = null;
            itemCountryNoLivesBinding = null;
            super.onReleaseView();
        }
    }

    @Override
    public void showDataToUI(String key, List netData) {
        super.showDataToUI(key, netData);
        // Scrolling is blocked while the data is replaced. Null data leaves the current list in
        // place.
        scrollEnabled = false;
        if (netData != null) {
            anchorAdapter.setNewData(netData);
        }
        scrollEnabled = true;
    }

    /**
     * errorCode 1 puts the no-data layout into the empty-view container, and any other code puts
     * the error layout there. Old children are removed first, so only one of them is ever shown.
     */
    public void showNoDataOrErrorViews(int errorCode) {
        ViewGroup emptyView = (FrameLayout) anchorAdapter.getEmptyView();
        if (anchorAdapter != null && emptyView != null) {
            emptyView.removeAllViews();
            if (errorCode == 1) {
                emptyView.addView(nodataBinding.getRoot());
            } else {
                emptyView.addView(errorBinding.getRoot());
            }
        }
    }
}
