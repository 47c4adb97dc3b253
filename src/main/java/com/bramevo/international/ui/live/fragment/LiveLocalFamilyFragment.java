/*
 * Shows a country-scoped family ranking: a header block plus a paged list, fed by
 * LiveLocalFamilyPresenter through dispatch-action strings that showDataToUI matches to decide
 * what to draw. The country starts as the logged-in user's country code when AreaUtils knows it.
 * Tapping the location icon opens ChooseCountryFragment with request code 1109, and a different
 * result code is written to the presenter before a refresh. Two LiveEventBus keys let other
 * screens force a reload or scroll this list to the top. Load-more is switched on and off by the
 * presenter through enableLoadMore and disableLoadMore.
 */
package com.bramevo.international.ui.live.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bramevo.android.framework.utils.TypeUtils;
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment;
import com.bramevo.android.pulltorefresh.RecyclerviewLoadMoreView;
import com.bramevo.das.client.live.LiveProtos;
import com.bramevo.international.R;
import com.bramevo.international.databinding.HeaderFamilyHeaderBinding;
import com.bramevo.international.databinding.LayoutLiveOnlyRecyclerViewBinding;
import com.bramevo.international.log.protoTrack.ProtoLiveUtils;
import com.bramevo.international.ui.family.fragment.JoinFamilyFragment;
import com.bramevo.international.ui.family.model.FamilyModel;
import com.bramevo.international.ui.feed.bizview.FeedLinearLayoutManager;
import com.bramevo.international.ui.live.adapter.LiveFamilyAdapter;
import com.bramevo.international.ui.live.holder.FamilyHeaderUtils;
import com.bramevo.international.ui.live.presenter.LiveLocalFamilyPresenter;
import com.bramevo.international.ui.profile.fragment.ChooseCountryFragment;
import com.bramevo.international.ui.profile.model.Country;
import com.bramevo.international.user.UserInfo;
import com.bramevo.international.utils.AreaUtils;
import com.bramevo.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * LiveLocalFamilyFragment 家族排行榜本地模块
 */
@SuppressLint("NonConstantResourceId")
public class LiveLocalFamilyFragment extends MvpFragment<LiveLocalFamilyPresenter, LayoutLiveOnlyRecyclerViewBinding> implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener {

    public HeaderFamilyHeaderBinding headerBinding;
    public FamilyHeaderUtils headerUtils = new FamilyHeaderUtils();
    public LiveFamilyAdapter familyAdapter;
    public List<FamilyModel> headerData;
    /**
     * Kept as a field so a hideLocationChoose call made before the view exists still takes effect:
     * onInitView first shows the location controls, then hides them again when this is false.
     */
    public boolean showGlobal = true;

    @Override
    public boolean isLazyLoadEnabled() {
        return true;
    }

    @Override
    public void disableLoadMore() {
        // Turning load-more off before loadMoreEnd stops the adapter from asking for another page
        // once the end has been marked.
        familyAdapter.setEnableLoadMore(false);
        familyAdapter.loadMoreEnd();
    }

    @Override
    public void dismissDataLoading(String dispatchAction, boolean success) {
        super.dismissDataLoading(dispatchAction, success);
        familyAdapter.loadMoreComplete();
        // Posted after every loading dismissal, whether it succeeded or failed, so observers of
        // this key hear about the end of each refresh.
        LiveEventBus.get("livemain_refresh_complete", Integer.class).post(2);
    }

    @Override
    public void enableLoadMore() {
        familyAdapter.setEnableLoadMore(true);
        if (mViewBinding != null) {
            // The listener is attached only when the binding exists. The isLoading check stops a
            // second page request while one is still in flight.
            familyAdapter.setOnLoadMoreListener(() -> {
                if (!getPresenter().isLoading) getPresenter().fetchMoreData();
            }, mViewBinding.recyclerviewLive);
        }
    }

    public boolean getPageInit() {
        // Returns false instead of calling getPresenter when peekPresenter() gives null.
        return peekPresenter() != null ? getPresenter().isInit() : false;
    }

    public void hideLocationChoose() {
        showGlobal = false;
        if (mViewBinding == null) return;
        mViewBinding.tvLocation.setVisibility(View.GONE);
        mViewBinding.tvLocationTitle.setVisibility(View.GONE);
        mViewBinding.ivLocation.setVisibility(View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on RESULT_OK (-1) for the same request code 1109 that onClick passes to
        // ChooseCountryFragment.show.
        if (resultCode == -1 && requestCode == 1109) {
            String countryCode = data.getStringExtra(ChooseCountryFragment.AREACODE);
            // Choosing the country that is already active changes nothing and does not refetch.
            if (countryCode != null && !TextUtils.isEmpty(countryCode) && !getPresenter().getCodeLive().equals(countryCode)) {
                if (mViewBinding != null) {
                    mViewBinding.tvLocation.setText(AreaUtils.getCountryName(countryCode));
                }
                getPresenter().setCodeLive(countryCode);
                getPresenter().refreshData();
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_location) {
            ChooseCountryFragment.show(this, 1109, false);
        }
    }

    @Override
    public void onCreateConfigured() {
        super.onCreateConfigured();
        // Only the value 1 triggers a reload. The old rows and load-more are cleared first, so
        // stale families are not shown or paged while the refresh runs.
        LiveEventBus.get("key_event_family_refresh_local", Integer.class).observe(this, integer -> postViewTask(() -> {
            if (integer != null && integer == 1) {
                familyAdapter.setNewData(null);
                familyAdapter.setEnableLoadMore(false);
                getPresenter().refreshData();
            }
        }));
        LiveEventBus.get("key_event_family_scroll_local", Boolean.class).observe(this, aBoolean -> postViewTask(() -> {
            if (aBoolean != null && aBoolean) {
                if (mViewBinding != null) {
                    mViewBinding.recyclerviewLive.scrollToPosition(0);
                    // Jumps to the first row, then flings with a large negative Y velocity, which
                    // pushes the list further toward its top.
                    mViewBinding.recyclerviewLive.fling(0, -100000);
                }
            }
        }));
    }

    @Override
    public void onInitView(Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);
        mViewBinding.recyclerviewLive.setClipToPadding(false);
        mViewBinding.recyclerviewLive.setLayoutManager(new FeedLinearLayoutManager(getActivity()));
        familyAdapter = new LiveFamilyAdapter(getFragmentActive());
        // onReleaseView nulls headerUtils, so it is rebuilt here when the view is created again.
        if (headerUtils == null) headerUtils = new FamilyHeaderUtils();
        familyAdapter.setHeaderAndEmpty(true);
        familyAdapter.setLoadMoreView(new RecyclerviewLoadMoreView());
        familyAdapter.setOnItemClickListener(this);
        mViewBinding.recyclerviewLive.setAdapter(familyAdapter);

        String locCountryCode = UserInfo.getInstance().getLoginUserInfo().getCountry_code();
        // If the country code is unknown to AreaUtils, the presenter code and label stay unset,
        // but the controls below are still shown.
        Country country = AreaUtils.getCountry(UserInfo.getInstance().getLoginUserInfo().getCountry_code());
        if (country != null) {
            getPresenter().setCodeLive(locCountryCode);
            mViewBinding.tvLocation.setText(country.nation);
        }
        mViewBinding.tvLocation.setVisibility(View.VISIBLE);
        mViewBinding.tvLocationTitle.setVisibility(View.VISIBLE);
        mViewBinding.ivLocation.setVisibility(View.VISIBLE);
        mViewBinding.ivLocation.setOnClickListener(this);

        if (!showGlobal) {
            hideLocationChoose();
        }

    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        List<FamilyModel> data = familyAdapter.getData();
        // Stops clicks whose position is past the current data, for example right after a refresh
        // has swapped in a shorter list.
        if (data.isEmpty() || position >= data.size()) {
            return;
        }

        FamilyModel familyModel = data.get(position);
        if (familyModel != null) {
            ProtoLiveUtils.pushLiveEvent(LiveProtos.Event.LIVE_FAMILY_LIST_ONE_CLICK, String.valueOf(familyModel.family_id));
            JoinFamilyFragment.show(getContext(), familyModel.family_id, LiveProtos.Source.FAMILY_RANK);
        }
    }

    @Override
    public void onReleaseView() {
        // Drops the binding, helper and adapter with the view. onInitView creates them again.
        if (headerBinding != null) {
            headerBinding = null;
        }
        if (headerUtils != null) {
            headerUtils = null;
        }
        familyAdapter.setNewData(null);
        familyAdapter = null;
        super.onReleaseView();
    }

    @Override
    public void onResume() {
        super.onResume();
        ProtoLiveUtils.pushLiveEventWithName(LiveProtos.Event.FAMILY_RANK_PAGE_SHOW, "local");
    }

    @Override
    public void showDataToUI(String dispatchAction, List data) {
        super.showDataToUI(dispatchAction, data);

        // Each header dispatch inflates a fresh header. removeAllHeaderView runs before
        // addHeaderView, so repeated dispatches replace the header instead of stacking copies.
        if (TextUtils.equals("DATA_LIVE_LOCAL_FAMILY_HEADEER", dispatchAction)) {//显示顶部样式
            headerData = TypeUtils.cast(data);
            headerBinding = HeaderFamilyHeaderBinding.inflate(getLayoutInflater());
            headerBinding.getRoot().setVisibility(View.GONE);
            if (familyAdapter != null) {
                familyAdapter.removeAllHeaderView();
                familyAdapter.addHeaderView(headerBinding.getRoot());
            }
            headerBinding.getRoot().setVisibility(View.VISIBLE);
            headerUtils.bindHeaderView(getContext(), headerData, getFragmentActive(), headerBinding);
        }
        if (TextUtils.equals("DATA_LIVE_LOCAL_FAMILY_HEADER_EMPTY", dispatchAction)) {
            headerBinding = HeaderFamilyHeaderBinding.inflate(getLayoutInflater());
            headerBinding.getRoot().setVisibility(View.GONE);
            if (familyAdapter != null) {
                familyAdapter.removeAllHeaderView();
                familyAdapter.addHeaderView(headerBinding.getRoot());
            }
            headerBinding.getRoot().setVisibility(View.VISIBLE);
            // Same header path as above, but bound with an empty list instead of presenter data.
            headerUtils.bindHeaderView(getContext(), new ArrayList<>(), getFragmentActive(), headerBinding);
        }

        if (TextUtils.equals("DATA_LIVE_LOCAL_FAMILY", dispatchAction)) {
            List<FamilyModel> families = TypeUtils.cast(data);
            familyAdapter.setNewData(families);
        }
        // An empty list rather than null is set here, so the adapter shows its empty state.
        if (TextUtils.equals("DATA_LIVE_LOCAL_FAMILY_EMPTY", dispatchAction)) {
            familyAdapter.setNewData(new ArrayList<>());
        }

        // Halts any scroll or fling still running once the new data is in place.
        if (mViewBinding != null) {
            mViewBinding.recyclerviewLive.stopScroll();
        }

    }


}
