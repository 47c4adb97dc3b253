/*
 * Shows a refreshable, pageable list of recommended users in a full-screen fragment started
 * through show(). A presenter from RouterUtils, registered under key 2, does the loading.
 * Pull-to-refresh asks it for the first page and the adapter's load-more asks for the next. It
 * answers through notifyDataSetChanged, changeLoadMoreView and onLoadDataOver. The root view is
 * inflated once and reused when the view is recreated, so initView and initTitle run only on the
 * first onCreateView; registration is repeated on resume and removed on destroy.
 */
package com.bramevo.international.ui.feed.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.framework.activity.BroadcastFragment;
import com.bramevo.android.framework.utils.TypeUtils;
import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleNoTrans;
import com.bramevo.international.ui.login_register.LoginRegisterTools;
import com.bramevo.international.ui.nearby.adapter.RecommendListAdapter;
import com.bramevo.international.ui.nearby.model.BluedRecommendUsers;
import com.bramevo.international.ui.profile.bizview.SlideResultListener;
import com.bramevo.international.ui.profile.contract.UserManagerContact;
import com.bramevo.international.utils.ResourceUtils;
import com.bramevo.international.utils.RouterUtils;
import com.bramevo.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class RecommendUsersFragment extends BroadcastFragment implements SlideResultListener, UserManagerContact.View {
    public static final String TAG = RecommendUsersFragment.class.getSimpleName();
    /**
     * Set from the hosting activity on every onCreateView; initTitle and the title's right-button
     * handler read it.
     */
    public Activity activity;
    public View rootView;
    public SmartRefreshLayout refreshLayout;
    public RecommendListAdapter recommendAdapter;
    /**
     * This fragment talks to the presenter under key 2, and register and deletePresenter must both
     * use that same key.
     */
    public UserManagerContact.ServicePresenter userPresenter;

    /**
     * Called by the title's back button and by onBackPressed; it needs the fragment to still be
     * attached to an activity.
     */
    public final void finishActivity() {
        getLifecycleActivity().finish();
    }

    /**
     * getParams returns these arguments to the presenter: from_where carries pageType and feed_tid
     * carries currentFid.
     */
    public static void show(Context context, int pageType, String currentFid) {
        Bundle bundle = new Bundle();
        bundle.putInt("from_where", pageType);
        bundle.putString("feed_tid", currentFid);
        TerminalActivity.showFragment(context, RecommendUsersFragment.class, bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.activity = getLifecycleActivity();
        // Reusing the cached view keeps the list and its adapter. The else branch detaches the
        // view from its former parent because a view can have only one parent, and returning it
        // while still attached would make the framework's addView throw.
        if (this.rootView == null) {
            this.rootView = inflater.inflate(R.layout.fragment_recommend_list_feed, container, false);
            StatusBarUtil.setColor(this.activity, this.activity.getResources().getColor(R.color.color_0F0F0F), 0);
            // initView also starts the first load through autoRefresh, and initTitle relies on
            // activity having been set just above.
            initView();
            initTitle();
        } else if (this.rootView.getParent() != null) {
            ((ViewGroup) this.rootView.getParent()).removeView(this.rootView);
        }
        return this.rootView;
    }

    public final void initTitle() {
        CommonTopTitleNoTrans mTitle = (CommonTopTitleNoTrans) this.rootView.findViewById(R.id.top_title);
        mTitle.setTitleColor(R.color.color_0F0F0F);
        mTitle.setCenterTextColor(R.color.white);
        mTitle.setCenterText(R.string.recommend_users_zan);
        ResourceUtils.setBlackBackground(this.activity);
        // The right button is hidden, so the handler set below runs only if something shows the
        // button again.
        mTitle.hideRight();
        mTitle.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishActivity();
            }
        });
        mTitle.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("from_tag_page", "from_tag_register");
                LoginRegisterTools.homeToWhich(RecommendUsersFragment.this.activity, bundle);
            }
        });
    }

    public final void initView() {
        this.refreshLayout = (SmartRefreshLayout) this.rootView.findViewById(R.id.refresh_view);
        RecyclerView recyclerView = (RecyclerView) this.rootView.findViewById(R.id.recycler_view);
        recyclerView.setClipToPadding(false);
        recyclerView.setScrollBarStyle(33554432);
        this.userPresenter = RouterUtils.getPresenter();
        // onResume registers again with the same key 2, and onDestroy deletes it.
        this.userPresenter.register(this, 2);
        this.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public final void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
                // Load-more is switched off while a fresh first page is requested (true here,
                // false for the next page in the load-more listener below); changeLoadMoreView is
                // how it is switched back on.
                RecommendUsersFragment.this.recommendAdapter.setEnableLoadMore(false);
                RecommendUsersFragment.this.userPresenter.requestUserData(true);
            }
        });
        this.recommendAdapter = new RecommendListAdapter(getLifecycleActivity(), getFragmentActive(), this);
        this.recommendAdapter.setSlideResultListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getLifecycleActivity(), 1, false));
        recyclerView.setAdapter(this.recommendAdapter);
        this.recommendAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public final void onLoadMoreRequested() {
                RecommendUsersFragment.this.userPresenter.requestUserData(false);
            }
        }, recyclerView);
        // SmartRefreshLayout starts the spinner after a 200 ms delay and fires onRefresh, which
        // makes the first request; onLoadDataOver stops the spinner.
        this.refreshLayout.autoRefresh(200);
    }

    @Override
    public void changeLoadMoreView(boolean isRefresh) {
        this.recommendAdapter.setEnableLoadMore(isRefresh);
    }

    @Override
    public Bundle getParams() {
        return getArguments();
    }

    @Override
    public IRequestHost getRequestHost() {
        return getFragmentActive();
    }

    /**
     * Only data[0] is read. A refresh replaces the adapter's items and any other call appends
     * them, and both happen only when the first element is a BluedRecommendUsers. An absent or
     * empty list changes nothing, so an empty refresh leaves the old rows shown. For example, a
     * refresh with three users shows those three, then a load-more with two shows five.
     */
    @Override
    public void notifyDataSetChanged(boolean isRefresh, List<?>... data) {
        List feedData;
        List feedItems;
        if (data == null || data.length == 0 || data[0].size() == 0) {
            return;
        }
        if (isRefresh) {
            if ((data[0].get(0) instanceof BluedRecommendUsers) && (feedItems = (List) TypeUtils.cast(data[0])) != null) {
                this.recommendAdapter.setFeedItems(feedItems);
                return;
            }
            return;
        }
        if ((data[0].get(0) instanceof BluedRecommendUsers) && (feedData = (List) TypeUtils.cast(data[0])) != null) {
            this.recommendAdapter.addFeedItems(feedData);
        }
    }

    @Override
    public void moveToPosition(int position) {
    }

    @Override
    public boolean onBackPressed() {
        // -1 is Activity.RESULT_OK, reported to whatever started this screen before it closes.
        getLifecycleActivity().setResult(-1);
        finishActivity();
        return false;
    }

    @Override
    public void onLoadDataOver() {
        // Both the pull-to-refresh spinner and the load-more footer are stopped, whichever kind of
        // request just ended.
        this.refreshLayout.finishRefresh();
        this.recommendAdapter.loadMoreComplete();
    }

    @Override
    public void onPresenterResult(int request, Object result) {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void notifyExtraData(Object respData) {
    }

    @Override
    public void onDestroy() {
        // Deleting key 2 ends this fragment's registration with the shared presenter.
        if (this.userPresenter != null) {
            this.userPresenter.deletePresenter(2);
        }
        // The adapter lives as long as the cached rootView that shows it, so it is released here
        // and not when the view is destroyed.
        if (this.recommendAdapter != null) {
            this.recommendAdapter.onDestroy();
            this.recommendAdapter = null;
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter is null until initView has run.
        if (this.userPresenter == null) {
            return;
        }
        this.userPresenter.register(this, 2);
        // If the presenter holds more cached rows than the adapter shows, for example 40 against
        // 20, it is asked for its cached data; with equal or fewer cached rows nothing is
        // requested.
        if (this.userPresenter.getCachedDataSize() > this.recommendAdapter.getData().size()) {
            this.userPresenter.getCachedUserData();
        }
    }
}
