/*
 * Searches families by keyword and lists the results with load-more paging. A search starts either
 * from the search field's task listener, which fires with the current text, or from the search
 * button, which also shows a progress view. Both paths store the keyword in the presenter before
 * calling refreshData, and the presenter answers through showDataToUI with a results tag or an
 * error tag. The fragment is its own load-more listener, and each time a load ends it posts the
 * value 2 on the LiveEventBus channel "livemain_refresh_complete".
 */
package com.bramevo.international.ui.live.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bramevo.android.core.ui.StatusBarHelper;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.framework.utils.TypeUtils;
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment;
import com.bramevo.android.pulltorefresh.RecyclerviewLoadMoreView;
import com.bramevo.das.client.live.LiveProtos;
import com.bramevo.international.R;
import com.bramevo.international.databinding.FragmentFamilySearchBinding;
import com.bramevo.international.ui.family.fragment.JoinFamilyFragment;
import com.bramevo.international.ui.family.model.FamilyModel;
import com.bramevo.international.ui.feed.bizview.FeedLinearLayoutManager;
import com.bramevo.international.ui.live.adapter.LiveFamilyAdapter;
import com.bramevo.international.ui.live.presenter.LiveFamilySearchPresenter;
import com.bramevo.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

@SuppressLint("NonConstantResourceId")
public class LiveFamilySearchFragment extends MvpFragment<LiveFamilySearchPresenter, FragmentFamilySearchBinding> implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener, View.OnClickListener {

    /**
     * Created in onInitView and set to null in onReleaseView.
     */
    public LiveFamilyAdapter familyAdapter;

    /**
     * Opens the screen in a TerminalActivity without waiting for a result.
     */
    public static void show(Context con) {
        TerminalActivity.showFragment(con, LiveFamilySearchFragment.class, null);
    }

    @Override
    public void onInitView(Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);
        if (mViewBinding == null) {
            return;
        }

        mViewBinding.title.setCenterText(R.string.bd_live_family_list);
        mViewBinding.title.setLeftClickListener(view -> finish());

        mViewBinding.recyclerviewLive.setClipToPadding(false);
        mViewBinding.recyclerviewLive.setLayoutManager(new FeedLinearLayoutManager(getActivity()));
        familyAdapter = new LiveFamilyAdapter(getFragmentActive());
        familyAdapter.setHeaderAndEmpty(true);
        familyAdapter.setEnablePosition(false);
        familyAdapter.setLoadMoreView(new RecyclerviewLoadMoreView());
        familyAdapter.setOnItemClickListener(this);
        mViewBinding.recyclerviewLive.setAdapter(familyAdapter);
        // The lambda parameter holds the current search text. With text, it hides the empty state,
        // shows the list and clear button and starts a search; with empty text, it clears the list
        // and turns paging off without sending any request.
        mViewBinding.etSearch.addSearchTaskListener(refreshLayout -> {
            if (isViewActive()) {
                // The key is saved before refreshData so the presenter queries with this text,
                // even when it is empty.
                getPresenter().saveSearchKey(refreshLayout);
                if (!TextUtils.isEmpty(refreshLayout)) {
                    mViewBinding.searchEmpty.setVisibility(View.GONE);
                    mViewBinding.recyclerviewLive.setVisibility(View.VISIBLE);
                    getPresenter().refreshData();
                    mViewBinding.imgClear.setVisibility(View.VISIBLE);
                } else {
                    mViewBinding.searchEmpty.setVisibility(View.GONE);
                    mViewBinding.recyclerviewLive.setVisibility(View.VISIBLE);
                    mViewBinding.imgClear.setVisibility(View.GONE);
                    familyAdapter.setNewData(null);
                    familyAdapter.setEnableLoadMore(false);
                }
            }
        });
        mViewBinding.imgSearch.setOnClickListener(this);
        mViewBinding.tvSearch.setOnClickListener(this);
        mViewBinding.imgClear.setOnClickListener(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The status bar is colored here, after the view exists, rather than in onInitView.
        StatusBarUtil.setColor(getActivity(), getResources().getColor(R.color.color_0F0F0F), 0);
        StatusBarHelper.fit15StatusBarColor(getActivity());
    }

    @Override
    public void onCreateConfigured() {
        super.onCreateConfigured();
    }

    /**
     * Called when the presenter has no further result pages; loadMoreEnd shows the end-of-list
     * footer.
     */
    @Override
    public void disableLoadMore() {
        familyAdapter.setEnableLoadMore(false);
        familyAdapter.loadMoreEnd();
    }

    @Override
    public void dismissDataLoading(String tag, boolean shouldFinish) {
        super.dismissDataLoading(tag, shouldFinish);
        familyAdapter.loadMoreComplete();
        // Posts 2 on the shared bus channel after each load ends, whatever the tag, so subscribers
        // to that channel learn that this screen finished loading.
        LiveEventBus.get("livemain_refresh_complete", Integer.class).post(2);
    }

    @Override
    public void enableLoadMore() {
        familyAdapter.setEnableLoadMore(true);
        // Registering this fragment as the listener routes load-more requests to
        // onLoadMoreRequested.
        if(mViewBinding != null) familyAdapter.setOnLoadMoreListener(this, mViewBinding.recyclerviewLive);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position is checked against the adapter's data, so a click outside the loaded rows
        // does nothing.
        List<FamilyModel> familyModels = familyAdapter.getData();
        if (!familyModels.isEmpty() && position < familyModels.size()) {
            FamilyModel familyModel = familyModels.get(position);
            if (familyModel != null) {
                JoinFamilyFragment.show(getContext(), familyModel.family_id, LiveProtos.Source.UNRECOGNIZED);
            }
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Fetches the next page for the keyword already saved in the presenter.
        getPresenter().fetchMoreData();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.img_search) {
            if(mViewBinding != null) mViewBinding.etSearch.requestFocus();
        } else if (view.getId() == R.id.img_clear) {
            if(mViewBinding != null) mViewBinding.etSearch.setText("");
        } else if (view.getId() == R.id.tv_search) {
            // The search button is disabled and hidden and the progress view shown until
            // showDataToUI restores them.
            if(mViewBinding != null) mViewBinding.tvSearch.setClickable(false);
            mViewBinding.tvSearch.setVisibility(View.INVISIBLE);
            mViewBinding.progressView2.setVisibility(View.VISIBLE);
            getPresenter().saveSearchKey(mViewBinding.etSearch.getText().toString());
            getPresenter().refreshData();
        }
    }

    @Override
    public void onReleaseView() {
        if (familyAdapter != null) {
            // The empty view is cast to FrameLayout and its children removed before the adapter
            // data is cleared and the adapter released.
            FrameLayout emptyView = (FrameLayout) familyAdapter.getEmptyView();
            if (emptyView != null) {
                emptyView.removeAllViews();
            }
            familyAdapter.setNewData(null);
            familyAdapter = null;
        }
        super.onReleaseView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showDataToUI(String tag, List list) {
        super.showDataToUI(tag, list);

        if (mViewBinding == null) {
            return;
        }
        // The search button and progress view are restored for every tag, so both successful and
        // failed searches end the button's busy state.
        mViewBinding.tvSearch.setClickable(true);
        mViewBinding.tvSearch.setVisibility(View.VISIBLE);
        mViewBinding.progressView2.setVisibility(View.GONE);
        if ("DATA_LIVE_FAMILY_SEARCH_ERROR".equals(tag)) {
            if (list != null) {
                List<Integer> errors = TypeUtils.cast(list);
                // Only a non-null first error entry switches to the empty state, hiding the list;
                // the error value itself is not read.
                if (errors.size() > 0 && errors.get(0) != null) {
                    mViewBinding.searchEmpty.setVisibility(View.VISIBLE);
                    mViewBinding.recyclerviewLive.setVisibility(View.GONE);
                }
            }
        }
        if ("DATA_LIVE_FAMILY_SEARCH".equals(tag)) {
            if (list != null) {
                List<FamilyModel> familyModels = TypeUtils.cast(list);
                // Results replace the whole list rather than being appended.
                familyAdapter.setNewData(familyModels);
            }
        }
        // Stops any fling still running so the list does not keep scrolling over the new rows.
        mViewBinding.recyclerviewLive.stopScroll();
    }
}
