/*
 * Shows a scrollable list of 31 agreement paragraphs with a checkbox and a commit button, and
 * enables the button only when the box is checked and the presenter's config model has a nonzero
 * status. A commit with status 2 or 5 opens the pay dialog first. A successful payment sets
 * inProgress, advances the status and opens the location dialog; any other status opens the
 * location dialog at once. A picked geocode is bundled with the stored family fields and passed to
 * LiveFamilyCreateFragment.show. Two broadcast receivers, registered in onAttach and unregistered
 * in onDetach, finish the screen.
 */
package com.bramevo.international.ui.live.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bramevo.android.core.ui.BaseDialogFragment;
import com.bramevo.android.core.ui.BaseFragment;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.framework.ui.mvp.MvpFragment;
import com.bramevo.android.framework.utils.LogUtils;
import com.bramevo.android.framework.view.shape.ShapeModel;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.das.client.live.LiveProtos;
import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleBar;
import com.bramevo.international.log.protoTrack.ProtoLiveUtils;
import com.bramevo.international.ui.feed.bizview.FeedLinearLayoutManager;
import com.bramevo.international.ui.live.adapter.LiveFamilyCrateNoticeAdapter;
import com.bramevo.international.ui.live.dialogfragment.LiveFamilyCreateExitDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.LiveFamilyCreateLocationDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.LiveFamilyCreatePayDialogFragment;
import com.bramevo.international.ui.live.model.FamilyCreateConfigModel;
import com.bramevo.international.ui.live.presenter.LiveFamilyCreateNoticePresenter;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class LiveFamilyCreateNoticeFragment extends MvpFragment<LiveFamilyCreateNoticePresenter> {

    /**
     * Set only by onPaySuccess; once true, back presses show the exit dialog instead of finishing.
     */
    public boolean inProgress = false;
    /**
     * The dialog references are kept so the show methods can skip a dialog already on screen and
     * onDestroyView can dismiss whichever is still showing.
     */
    public LiveFamilyCreatePayDialogFragment payDialog;
    public LiveFamilyCreateLocationDialogFragment locationDialog;
    public LiveFamilyCreateExitDialogFragment exitDialog;

    @Override
    public void disableLoadMore() {
        adapter.setEnableLoadMore(false);
        // Besides disabling paging, this marks the adapter's load-more footer as finished, so no
        // further page is requested.
        adapter.loadMoreEnd();
    }

    @Override
    public void dismissDataLoading(String text, boolean isSuccess) {
        super.dismissDataLoading(text, isSuccess);
        // Resets the adapter's loading state after the base class hides its indicator, so the next
        // load-more can fire.
        adapter.loadMoreComplete();
    }

    @Override
    public void enableLoadMore() {
        adapter.setEnableLoadMore(true);
    }

    @Override
    public void releaseAdapter() {
        // The null check makes later calls skip the adapter cleanup; the empty view's children and
        // the data are cleared before the reference is dropped.
        if (adapter != null) {
            FrameLayout emptyView = (FrameLayout) adapter.getEmptyView();
            if (emptyView != null) {
                emptyView.removeAllViews();
            }
            adapter.setNewData(null);
            adapter = null;
        }
        super.releaseAdapter();
    }


    @Override
    public void setStatusBarColor() {
        super.setStatusBarColor();
        // The trailing 0 is StatusBarUtil's alpha argument, so the bar gets the plain dark color
        // over the base class's setting.
        StatusBarUtil.setColor(getLifecycleActivity(), getResources().getColor(R.color.color_0F0F0F), 0);
    }


    @Override
    public int getLayoutResId() {
        return R.layout.fragment_family_create_notice;
    }

    @SuppressLint("InflateParams")
    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        mTitleView.setCenterText(R.string.bd_live_family_create_contract);
        mTitleView.setLeftClickListener(this::onTitleBackClick);
        // With clipping off, list items scroll through the padding area instead of being cut at
        // its edge.
        recyclerView.setClipToPadding(false);
        recyclerView.setLayoutManager(new FeedLinearLayoutManager(getLifecycleActivity()));
        // The order of these adds is the display order of the 31 agreement items.
        List<String> d = new ArrayList<>();
        d.add(getString(R.string.bd_live_family_vote_agreement_1));
        d.add(getString(R.string.bd_live_family_vote_agreement_2));
        d.add(getString(R.string.bd_live_family_vote_agreement_3));
        d.add(getString(R.string.bd_live_family_vote_agreement_4));
        d.add(getString(R.string.bd_live_family_vote_agreement_5));
        d.add(getString(R.string.bd_live_family_vote_agreement_6));
        d.add(getString(R.string.bd_live_family_vote_agreement_7));
        d.add(getString(R.string.bd_live_family_vote_agreement_8));
        d.add(getString(R.string.bd_live_family_vote_agreement_9));
        d.add(getString(R.string.bd_live_family_vote_agreement_10));
        d.add(getString(R.string.bd_live_family_vote_agreement_11));
        d.add(getString(R.string.bd_live_family_vote_agreement_12));
        d.add(getString(R.string.bd_live_family_vote_agreement_13));
        d.add(getString(R.string.bd_live_family_vote_agreement_14));
        d.add(getString(R.string.bd_live_family_vote_agreement_15));
        d.add(getString(R.string.bd_live_family_vote_agreement_16));
        d.add(getString(R.string.bd_live_family_vote_agreement_17));
        d.add(getString(R.string.bd_live_family_vote_agreement_18));
        d.add(getString(R.string.bd_live_family_vote_agreement_19));
        d.add(getString(R.string.bd_live_family_vote_agreement_20));
        d.add(getString(R.string.bd_live_family_vote_agreement_21));
        d.add(getString(R.string.bd_live_family_vote_agreement_22));
        d.add(getString(R.string.bd_live_family_vote_agreement_23));
        d.add(getString(R.string.bd_live_family_vote_agreement_24));
        d.add(getString(R.string.bd_live_family_vote_agreement_25));
        d.add(getString(R.string.bd_live_family_vote_agreement_26));
        d.add(getString(R.string.bd_live_family_vote_agreement_27));
        d.add(getString(R.string.bd_live_family_vote_agreement_28));
        d.add(getString(R.string.bd_live_family_vote_agreement_29));
        d.add(getString(R.string.bd_live_family_vote_agreement_30));
        d.add(getString(R.string.bd_live_family_vote_agreement_31));

        adapter = new LiveFamilyCrateNoticeAdapter(getFragmentActive());
        adapter.setNewData(d);

        recyclerView.setAdapter(adapter);

        // Run once before the listener is attached so the button starts in the right state; with
        // no model or status 0 it starts disabled.
        updateCommitState();
        mCheckBox.setOnCheckedChangeListener(this::onCheckChanged);
    }

    private void onCheckChanged(CompoundButton buttonView, boolean isChecked) {
        updateCommitState();
    }

    // The commit button is only enabled when the agreement is checked and a config status is known
    public final void updateCommitState() {
        FamilyCreateConfigModel model = getPresenter().getModel();
        // A status of 0 counts the same as having no config at all.
        boolean hasStatus = model != null && model.status != 0;

        ShapeModel shape = mCommitView.getShapeModel();
        // Example: box checked and status 2 gives enable true, so the button is clickable with
        // white text on a 3457F9 to 78B4FF gradient. An unchecked box gives dimmed 5EFFFFFF text
        // on flat 3D3D40.
        boolean enable = mCheckBox.isChecked() && hasStatus;
        mCommitView.setClickable(enable);
        mCheckBox.setSelected(enable);
        mCheckBox.setFocusable(enable);
        shape.textStartColor = getResources().getColor(enable ? R.color.colorWhite : R.color.color_5EFFFFFF);
        shape.textEndColor = getResources().getColor(!enable ? R.color.color_5EFFFFFF : R.color.colorWhite);
        shape.startColor = getResources().getColor(enable ? R.color.color_3457F9 : R.color.color_3D3D40);
        shape.endColor = getResources().getColor(enable ? R.color.color_78B4FF : R.color.color_3D3D40);
        // The model is set again so the view picks up the changed colors.
        mCommitView.setShapeModel(shape);
    }

    @OnClick({R.id.tv_commit})
    public void onViewClick(View view) {
        if (view.getId() == R.id.tv_commit) {
            // The event is pushed before any check, so every tap is tracked, including rejected
            // ones.
            ProtoLiveUtils.pushLiveEvent(LiveProtos.Event.LIVE_FAMILY_EXPLAIN_CLICK);
            FamilyCreateConfigModel model = getPresenter().getModel();
            // A missing model and a status of 0 both stop here with the same toast and log.
            if (model == null) {
                ToastManager.showToast("error:no family create config info");
                LogUtils.v("error:no family create config info");
                return;
            }
            if (model.status == 0) {
                ToastManager.showToast("error:no family create config info");
                LogUtils.v("error:no family create config info");
                return;
            }

            if (mCheckBox.isChecked()) {
                // Statuses 2 and 5 need payment before the location step; every other nonzero
                // status goes straight to location.
                if (model.status == 2 || model.status == 5) {
                    gotoPay();
                } else {
                    showLocationDialog();
                }
            } else {
                ToastManager.showToast("请选中我已阅读");
            }
        }
    }

    @Override
    public void showDataToUI(String type, List datas) {
        super.showDataToUI(type, datas);
        // Halts any running fling so the list does not keep moving while new data is shown.
        recyclerView.stopScroll();
    }


    // >>>>>>>>>> 业务 >>>>>>>>>>>>

    public String idName;
    public String avatarPath;
    public String familyName;
    public int createType;
    public boolean createSuccess;

    public LiveFamilyCrateNoticeAdapter adapter;

    @BindView(R.id.title)
    public CommonTopTitleBar mTitleView;
    @BindView(R.id.recyclerview_live)
    public RecyclerView recyclerView;
    @BindView(R.id.check_box)
    public CheckBox mCheckBox;
    @BindView(R.id.tv_commit)
    public ShapeTextView mCommitView;

    public static void show(BaseFragment fragment, Bundle bundle) {
        // Request code 10001 is the one onActivityResult checks when it copies the returned
        // fields.
        TerminalActivity.showFragmentForResult(fragment, LiveFamilyCreateNoticeFragment.class, bundle, 10001);
    }

    public final void showLocationDialog() {
        // A new dialog is built only when none is showing, so repeated calls do not stack copies.
        if (isDialogHidden(locationDialog)) {
            locationDialog = new LiveFamilyCreateLocationDialogFragment(this::onLocationPicked);
            locationDialog.show(getChildFragmentManager(), "");
        }
    }

    public final boolean isDialogHidden(BaseDialogFragment dialog) {
        // A dialog counts as hidden when it is null, has no window yet, or its window is not
        // showing.
        return dialog == null || dialog.getDialog() == null || !dialog.getDialog().isShowing();
    }

    private void onLocationPicked(String geocode) {
        // openCreateFragment reads model.status and model.credent_id, so the presenter's model
        // must be non-null here.
        openCreateFragment(getPresenter().getModel(), geocode);
    }

    public final void openCreateFragment(FamilyCreateConfigModel model, String geocode) {
        Bundle bundle = new Bundle();
        bundle.putString("geocode", geocode);
        bundle.putString("id_name", idName);
        bundle.putString("name", familyName);
        bundle.putInt("type", createType);
        bundle.putInt("status", model.status);
        bundle.putString("avatar_path", avatarPath);
        // After a payment this holds the id stored by onPaySuccess; otherwise it is whatever the
        // config model carried.
        bundle.putLong("create_id", model.credent_id);
        LiveFamilyCreateFragment.show(this, bundle);
    }

    public final void dismissDialog(BaseDialogFragment dialog) {
        // This only dismisses a dialog whose window exists and is still showing; a dialog that is
        // not visible is left alone.
        if (dialog != null && dialog.getDialog() != null && dialog.getDialog().isShowing()) {
            // dismissAllowingStateLoss lets this run after the fragment's state has been saved,
            // which teardown can require.
            dialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results that carry data are read; others leave the fields unchanged.
        if (data != null && resultCode == Activity.RESULT_OK) {
            if (requestCode == 10001) {
                idName = data.getStringExtra("id_name");
                avatarPath = data.getStringExtra("avatar_path");
                familyName = data.getStringExtra("name");
                // Missing extras fall back to 0 and false.
                createType = data.getIntExtra("type", 0);
                createSuccess = data.getBooleanExtra("create_success", false);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Each dismissal is skipped for a dialog that is null or not showing.
        dismissDialog(payDialog);
        dismissDialog(locationDialog);
        dismissDialog(exitDialog);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Pairs with the registrations in onAttach; the activity check guards against a null host.
        if (getLifecycleActivity() != null) {
            getLifecycleActivity().unregisterReceiver(clearReceiver);
            getLifecycleActivity().unregisterReceiver(finishReceiver);
        }
    }

    /**
     * Both receivers just finish the screen; they differ only in the action they are registered
     * for in onAttach.
     */
    public final BroadcastReceiver clearReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    public final BroadcastReceiver finishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Each receiver gets its own filter with one action, so each fires for one broadcast only.
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("clear_family_create");
        activity.registerReceiver(clearReceiver, myIntentFilter);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("clear_family_create_finish");
        activity.registerReceiver(finishReceiver, intentFilter);
    }

    private void onTitleBackClick(View v) {
        // The title bar's back arrow goes through the same in-progress check as the system back
        // key.
        onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onBackPressed() {
        // Always returns true, so the back press is consumed here in both branches.
        if (inProgress) {
            showExitDialog();
        } else {
            // A normal exit reports RESULT_OK to the caller.
            setResult(Activity.RESULT_OK);
            finish();
        }
        return true;
    }

    public final void showExitDialog() {
        if (isDialogHidden(exitDialog)) {
            // Confirming the exit dialog finishes the screen through the callback.
            exitDialog = new LiveFamilyCreateExitDialogFragment(this::finish);
            exitDialog.show(getChildFragmentManager(), "");
        }
    }

    public final void gotoPay() {
        if (isDialogHidden(payDialog)) {
            payDialog = new LiveFamilyCreatePayDialogFragment(this::onPaySuccess);
            Bundle bundle = new Bundle();
            // The pay dialog gets the current config model through its arguments.
            bundle.putSerializable("model", getPresenter().getModel());
            payDialog.setArguments(bundle);
            payDialog.show(getChildFragmentManager(), "");
        }
    }

    private void onPaySuccess(long credentId) {
        inProgress = true;
        getPresenter().getModel().credent_id = credentId;
        // Example: status 2 becomes 1 and status 5 becomes 3; any other value stays as it is.
        getPresenter().getModel().status = getPresenter().getModel().status == 2 ? 1 : (getPresenter().getModel().status == 5 ? 3 : getPresenter().getModel().status);
        // After payment the flow goes on to location picking just as an unpaid status would.
        showLocationDialog();
    }

}
