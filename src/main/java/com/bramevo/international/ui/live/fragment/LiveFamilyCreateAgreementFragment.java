/*
 * Shows a fixed agreement text as a scrolling list, and on exit reports an OK result to the
 * fragment that opened it through show. When the view is set up, thirty-one string resources are
 * loaded in order into a list adapter. Load-more and loading callbacks from the presenter base are
 * forwarded to that adapter, so they rely on the view having been set up first. Both the hardware
 * back key and the title's left button lead to the same finish path, and onRecycle empties and
 * releases the adapter.
 */
package com.bramevo.international.ui.live.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bramevo.android.core.ui.BaseFragment;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.framework.ui.mvp.MvpFragment;
import com.bramevo.international.R;
import com.bramevo.international.customview.LiveCommonTopTitleNoTrans;
import com.bramevo.international.ui.feed.bizview.FeedLinearLayoutManager;
import com.bramevo.international.ui.live.adapter.LiveFamilyCrateNoticeAdapter;
import com.bramevo.international.ui.live.presenter.LiveFamilyCreateNoticePresenter;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 家族创建协议界面
 */
@SuppressLint("NonConstantResourceId")
public class LiveFamilyCreateAgreementFragment extends MvpFragment<LiveFamilyCreateNoticePresenter> {

    @BindView(R.id.title)
    public LiveCommonTopTitleNoTrans mTitleView;
    @BindView(R.id.recyclerview_live)
    public RecyclerView recyclerView;

    public LiveFamilyCrateNoticeAdapter agreementAdapter;

    /**
     * 入口
     */
    public static void show(BaseFragment baseFragment, Bundle bundle) {
        // Opens the screen for a result with request code 10001; the caller must compare its
        // returned request code against this same value.
        TerminalActivity.showFragmentForResult(baseFragment, LiveFamilyCreateAgreementFragment.class, bundle, 10001);
    }

    @Override
    public void onRecycle() {
        if (agreementAdapter != null) {
            // The adapter's empty view is cast to FrameLayout here, so an empty view of another
            // type would throw; a null one is skipped.
            FrameLayout frameLayout = (FrameLayout) agreementAdapter.getEmptyView();
            if (frameLayout != null) {
                frameLayout.removeAllViews();
            }
            // Data is cleared before the reference is dropped, so the adapter does not keep the
            // strings after recycling.
            agreementAdapter.setNewData(null);
            agreementAdapter = null;
        }
        super.onRecycle();
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_family_create_agreement;
    }

    @Override
    public void disableLoadMore() {
        // There is no null check on the adapter here, so this is only valid between onInitView and
        // onRecycle; the same holds for the other load-more callbacks.
        agreementAdapter.setEnableLoadMore(false);
        agreementAdapter.loadMoreEnd();
    }

    @Override
    public void dismissDataLoading(String dispatchAction, boolean success) {
        super.dismissDataLoading(dispatchAction, success);
        // Ends any load-more indicator regardless of whether the load succeeded.
        agreementAdapter.loadMoreComplete();
    }

    @Override
    public void enableLoadMore() {
        agreementAdapter.setEnableLoadMore(true);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public boolean onBackPressed() {
        // Every exit reports RESULT_OK before closing, including exits through the title button.
        setResult(Activity.RESULT_OK);
        finish();
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    public void showDataToUI(String dispatchAction, List data) {
        super.showDataToUI(dispatchAction, data);
        // Halts any scroll or fling still in progress once new data is shown.
        recyclerView.stopScroll();
    }

    @Override
    public void onSetupStatusBar() {
        super.onSetupStatusBar();
        // Alpha 0 applies the dark color to the status bar with no translucent overlay on top.
        StatusBarUtil.setColor(getLifecycleActivity(), getResources().getColor(R.color.color_0F0F0F), 0);
    }

    @SuppressLint("InflateParams")
    @Override
    public void onInitView(@Nullable Bundle bundle) {
        super.onInitView(bundle);

        mTitleView.setCenterText(R.string.bd_live_family_create_contract);

        mTitleView.setLeftClickListener(this::onBackClick);

        // Rows scroll through the list's padding area instead of being clipped at its edge.
        recyclerView.setClipToPadding(false);
        recyclerView.setLayoutManager(new FeedLinearLayoutManager(getLifecycleActivity()));
        // The entries appear in the order they are added, 1 to 31, so a new clause means one more
        // add line in the right place.
        List<String> agreements = new ArrayList<>();
        agreements.add(getString(R.string.bd_live_family_vote_agreement_1));
        agreements.add(getString(R.string.bd_live_family_vote_agreement_2));
        agreements.add(getString(R.string.bd_live_family_vote_agreement_3));
        agreements.add(getString(R.string.bd_live_family_vote_agreement_4));
        agreements.add(getString(R.string.bd_live_family_vote_agreement_5));
        agreements.add(getString(R.string.bd_live_family_vote_agreement_6));
        agreements.add(getString(R.string.bd_live_family_vote_agreement_7));
        agreements.add(getString(R.string.bd_live_family_vote_agreement_8));
        agreements.add(getString(R.string.bd_live_family_vote_agreement_9));
        agreements.add(getString(R.string.bd_live_family_vote_agreement_10));
        agreements.add(getString(R.string.bd_live_family_vote_agreement_11));
        agreements.add(getString(R.string.bd_live_family_vote_agreement_12));
        agreements.add(getString(R.string.bd_live_family_vote_agreement_13));
        agreements.add(getString(R.string.bd_live_family_vote_agreement_14));
        agreements.add(getString(R.string.bd_live_family_vote_agreement_15));
        agreements.add(getString(R.string.bd_live_family_vote_agreement_16));
        agreements.add(getString(R.string.bd_live_family_vote_agreement_17));
        agreements.add(getString(R.string.bd_live_family_vote_agreement_18));
        agreements.add(getString(R.string.bd_live_family_vote_agreement_19));
        agreements.add(getString(R.string.bd_live_family_vote_agreement_20));
        agreements.add(getString(R.string.bd_live_family_vote_agreement_21));
        agreements.add(getString(R.string.bd_live_family_vote_agreement_22));
        agreements.add(getString(R.string.bd_live_family_vote_agreement_23));
        agreements.add(getString(R.string.bd_live_family_vote_agreement_24));
        agreements.add(getString(R.string.bd_live_family_vote_agreement_25));
        agreements.add(getString(R.string.bd_live_family_vote_agreement_26));
        agreements.add(getString(R.string.bd_live_family_vote_agreement_27));
        agreements.add(getString(R.string.bd_live_family_vote_agreement_28));
        agreements.add(getString(R.string.bd_live_family_vote_agreement_29));
        agreements.add(getString(R.string.bd_live_family_vote_agreement_30));
        agreements.add(getString(R.string.bd_live_family_vote_agreement_31));
        // The adapter is created only here; its data is set before it is attached, so the list's
        // first layout already holds every row.
        agreementAdapter = new LiveFamilyCrateNoticeAdapter(getFragmentActive());
        agreementAdapter.setNewData(agreements);
        recyclerView.setAdapter(agreementAdapter);
    }

    // 返回
    private void onBackClick(View view) {
        // Reuses the back handling so that the title button and the back key give the same result.
        onBackPressed();
    }
}
