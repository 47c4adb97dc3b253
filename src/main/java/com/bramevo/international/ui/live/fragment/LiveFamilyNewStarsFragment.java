/*
 * Shows a paged list of families filtered by a country code, lets the user change that country,
 * and offers a create-family entry. The presenter supplies data through showDataToUI tags, ends
 * spinners through dismissDataLoading, and switches paging through enableLoadMore and
 * disableLoadMore. The country code lives in the presenter: it is seeded from the logged-in user
 * and replaced by the country picker result, and each change triggers a refresh. Two broadcast
 * receivers are registered on the host activity in onAttach and removed in onDetach; either
 * broadcast closes the screen.
 */
package com.bramevo.international.ui.live.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bramevo.android.core.ui.StatusBarHelper;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.framework.utils.ClickUtils;
import com.bramevo.android.framework.utils.TypeUtils;
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.android.pulltorefresh.RecyclerviewLoadMoreView;
import com.bramevo.das.client.live.LiveProtos;
import com.bramevo.international.R;
import com.bramevo.international.databinding.FragmentFamilyNewStarsBinding;
import com.bramevo.international.log.protoTrack.ProtoLiveUtils;
import com.bramevo.international.ui.family.fragment.FamilyCreateNoticeFragment;
import com.bramevo.international.ui.family.fragment.JoinFamilyFragment;
import com.bramevo.international.ui.family.model.FamilyModel;
import com.bramevo.international.ui.feed.bizview.FeedLinearLayoutManager;
import com.bramevo.international.ui.live.adapter.LiveFamilyAdapter;
import com.bramevo.international.ui.live.model.FamilyCreateConfigModel;
import com.bramevo.international.ui.live.presenter.LiveFamilyNewStarsPresenter;
import com.bramevo.international.ui.profile.fragment.ChooseCountryFragment;
import com.bramevo.international.ui.profile.model.Country;
import com.bramevo.international.user.UserInfo;
import com.bramevo.international.utils.AreaUtils;
import com.bramevo.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;

import java.util.List;

@SuppressLint("NonConstantResourceId")
public class LiveFamilyNewStarsFragment extends MvpFragment<LiveFamilyNewStarsPresenter, FragmentFamilyNewStarsBinding> implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener {

    /**
     * Created in onInitView and set to null in onReleaseView, so presenter callbacks that may
     * arrive later check it for null first.
     */
    public LiveFamilyAdapter familyAdapter;
    /**
     * Tracks whether the create-family description panel is shown; it starts collapsed.
     */
    public boolean descExpanded = false;

    /**
     * Opens the screen in a TerminalActivity for a result with request code 10001 and no
     * arguments.
     */
    public static void show(Context con) {
        TerminalActivity.showFragmentForResult(con, LiveFamilyNewStarsFragment.class, null, 10001);
    }

    public static void show(Context con, Bundle arg) {
        TerminalActivity.showFragmentForResult(con, LiveFamilyNewStarsFragment.class, arg, 10001);
    }

    @Override
    public void onInitView(Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);
        StatusBarUtil.setColor(getActivity(), getResources().getColor(R.color.color_0F0F0F), 0);

        StatusBarHelper.fit15StatusBarColor(getActivity());
        if (mViewBinding == null) {
            return;
        }
        mViewBinding.title.setLeftClickListener(view -> finish());
        mViewBinding.title.setCenterText(R.string.bd_live_starshipfamily_create_title);
        mViewBinding.recyclerviewLive.setClipToPadding(false);
        mViewBinding.recyclerviewLive.setLayoutManager(new FeedLinearLayoutManager(getActivity()));
        familyAdapter = new LiveFamilyAdapter(getFragmentActive());
        familyAdapter.setHeaderAndEmpty(true);
        familyAdapter.setLoadMoreView(new RecyclerviewLoadMoreView());
        familyAdapter.setOnItemClickListener(this);
        familyAdapter.setEnablePosition(false);
        mViewBinding.recyclerviewLive.setAdapter(familyAdapter);
        // The presenter gets the user's code and the label gets a country name only when AreaUtils
        // resolves the code; otherwise the label keeps its layout text while the location row is
        // still made visible.
        String code = UserInfo.getInstance().getLoginUserInfo().getCountry_code();
        Country country = AreaUtils.getCountry(code);
        if (country != null) {
            getPresenter().setCodeLive(code);
            mViewBinding.tvLocation.setText(country.nation);
        }
        mViewBinding.tvLocation.setVisibility(View.VISIBLE);
        mViewBinding.tvLocationTitle.setVisibility(View.VISIBLE);
        mViewBinding.ivLocation.setVisibility(View.VISIBLE);
        mViewBinding.pullToRefreshLive.setEnableNestedScroll(true);
        // A pull made while the view is inactive does nothing, so no request is sent for a screen
        // that is going away.
        mViewBinding.pullToRefreshLive.setOnRefreshListener(refreshLayout -> {
            if (isViewActive()) {
                getPresenter().refreshData();
            }
        });
        // The first load is scheduled 200 ms after the views are set up rather than run
        // immediately.
        postDelayViewTask(() -> mViewBinding.pullToRefreshLive.autoRefresh(), 200);
        mViewBinding.ivLocation.setOnClickListener(this);
        mViewBinding.ivCreate.setOnClickListener(this);
        mViewBinding.llCreateFamily.setOnClickListener(this);
    }

    /**
     * Registers on the given activity, not on the fragment, so the same activity must be used to
     * unregister the receiver.
     */
    public final void registerReceiverCompat(BroadcastReceiver receiver, Activity activity, IntentFilter filter) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // Android 14+ 必须指定 exported 标志
            activity.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            // 旧版本使用原方法
            activity.registerReceiver(receiver, filter);
        }
    }
    /**
     * Registration happens at attach time, before any view exists, so a finish broadcast can close
     * the screen at any point while it is attached.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        IntentFilter ift1 = new IntentFilter();
        ift1.addAction("clear_family_create");
        registerReceiverCompat(clearCreateReceiver,activity, ift1);
        IntentFilter ift2 = new IntentFilter();
        ift2.addAction("clear_family_create_finish");
        registerReceiverCompat(clearCreateFinishReceiver,activity, ift2);
    }

    @Override
    public void onCreateConfigured() {
        super.onCreateConfigured();
    }

    /**
     * Called when the presenter has no further pages; loadMoreEnd shows the end-of-list footer
     * instead of a loading row.
     */
    @Override
    public void disableLoadMore() {
        if (familyAdapter == null) return;
        familyAdapter.setEnableLoadMore(false);
        familyAdapter.loadMoreEnd();
    }

    /**
     * Ends both the load-more footer and the pull-to-refresh spinner whatever the tag, so a failed
     * or empty load does not leave a spinner running.
     */
    @Override
    public void dismissDataLoading(String tag, boolean shouldFinish) {
        super.dismissDataLoading(tag, shouldFinish);
        if (familyAdapter != null) familyAdapter.loadMoreComplete();
        if(mViewBinding != null) mViewBinding.pullToRefreshLive.finishRefresh();
    }

    /**
     * The listener is set again each time paging is re-enabled, and it skips the fetch while the
     * presenter reports a load in progress, so two page requests never overlap.
     */
    @Override
    public void enableLoadMore() {
        if (familyAdapter == null) return;
        familyAdapter.setEnableLoadMore(true);
        if(mViewBinding != null) familyAdapter.setOnLoadMoreListener(() -> {
            if (!getPresenter().isLoading) {
                getPresenter().fetchMoreData();
            }                }, mViewBinding.recyclerviewLive);
    }

    @Override
    public void onClick(View view) {
        // A second fast tap on the same view id is dropped.
        if (ClickUtils.isFastDoubleClick(view.getId())) {
            return;
        }
        if (view.getId() == R.id.iv_location) {
            // The chosen country comes back through onActivityResult with request code 1109.
            ChooseCountryFragment.show(this, 1109, false);
        } else if (view.getId() == R.id.iv_create) {
            if (mViewBinding != null) {
                // Visibility is chosen from the old flag and the rotation from the new one: when
                // collapsed (false), the panel becomes VISIBLE, the flag turns true and the arrow
                // rotates to -180.
                mViewBinding.llCreateFamilyDesc.setVisibility(descExpanded ? View.GONE : View.VISIBLE);
                mViewBinding.getRoot().invalidate();
                descExpanded = !descExpanded;
                mViewBinding.ivCreate.setRotationX(descExpanded ? -180 : 0);
            }
        } else if (view.getId() == R.id.ll_create_family) {
            ProtoLiveUtils.pushLiveEvent(LiveProtos.Event.LIVE_FAMILY_CREATE_CLICK);
            // The answer arrives in showDataToUI under the create-config tag, which decides what
            // happens next.
            getPresenter().getFamilyConfig();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // -1 is Activity.RESULT_OK.
        if (resultCode == -1 && requestCode == 1109) { // 国家返回的
            String result = data.getStringExtra(ChooseCountryFragment.AREACODE);
            if (result != null && !TextUtils.isEmpty(result)) {
                // Picking the country that is already active does nothing; only a different code
                // updates the label, the presenter and the list.
                if (!getPresenter().getCodeLive().equals(result)) {
                    if(mViewBinding != null) mViewBinding.tvLocation.setText(AreaUtils.getCountryName(result));
                    getPresenter().setCodeLive(result);
                    getPresenter().refreshData();
                }
            }
        }
    }

    /**
     * Both receivers only close the screen; they differ only in the action each is registered for.
     */
    public final BroadcastReceiver clearCreateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    public final BroadcastReceiver clearCreateFinishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    /**
     * The position is checked against the adapter's data before use, so a click on a header,
     * footer or stale row does nothing.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<FamilyModel> familyModels = familyAdapter.getData();
        if (!familyModels.isEmpty() && position < familyModels.size()) {
            FamilyModel familyModel = familyModels.get(position);
            if (familyModel != null) {
                // An analytics event carrying the family id is sent before the join screen opens.
                ProtoLiveUtils.pushLiveEvent(LiveProtos.Event.LIVE_FAMILY_LIST_ONE_CLICK, String.valueOf(familyModel.family_id));
                JoinFamilyFragment.show(getContext(), familyModel.family_id, LiveProtos.Source.UNRECOGNIZED);
            }
        }
    }

    @Override
    public void onReleaseView() {
        // The data is cleared before the reference is dropped, so the adapter no longer holds list
        // items after the view is released.
        familyAdapter.setNewData(null);
        familyAdapter = null;
        super.onReleaseView();
    }

    @Override
    public void onDetach() {
        // Removes both receivers added in onAttach.
        super.onDetach();
        if (getActivity() != null) {
            getActivity().unregisterReceiver(clearCreateReceiver);
            getActivity().unregisterReceiver(clearCreateFinishReceiver);
        }
    }

    @Override
    public void showDataToUI(String tag, List list) {
        super.showDataToUI(tag, list);

        if ("DATA_LIVE_FAMILY_REWS_STARS".equals(tag)) {
            // setNewData replaces the whole list rather than appending; stopScroll halts any fling
            // still running over the old rows.
            if (familyAdapter != null) familyAdapter.setNewData(TypeUtils.cast(list));
            if(mViewBinding != null) mViewBinding.recyclerviewLive.stopScroll();
        } else if ("DATA_LIVE_FAMILY_CREATE_CONFIG".equals(tag)) {
            List<FamilyCreateConfigModel> ls = TypeUtils.cast(list);
            if (!ls.isEmpty()) {
                FamilyCreateConfigModel configModel = ls.get(0);
                if (configModel != null) {
                    // Only the first config entry is read: a status other than 0 opens the create
                    // notice screen, and 0 shows a toast saying the user already has a family.
                    if (configModel.status != 0) {
                        FamilyCreateNoticeFragment.show(requireContext());
                    } else {
                        ToastManager.showToast("has Family,can`t create");
                    }
                }
            }
        }
    }
}
