/*
 * Shows the current user's fan group screen, choosing between two mutually exclusive views. One is
 * a form for naming a new group: a badge name of at most five characters, a live badge preview and
 * a commit button. The other is a paged member list whose header shows the badge, income, member
 * count and sort choice. Setup asks the presenter for the user's group status, and the
 * freshFansInfo callback picks the view and stores fansName and fanStatus for later renames. List
 * pages come back through onFreshData: refreshes and sort changes request the first page, and
 * load-more requests the next one. Presenter callbacks are posted to the UI thread before they
 * touch any views.
 */
package com.bramevo.international.ui.mine.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.framework.activity.PreloadFragment;
import com.bramevo.android.framework.view.pulltorefresh.PullToRefreshBase;
import com.bramevo.android.framework.view.pulltorefresh.PullToRefreshRecyclerView;
import com.bramevo.android.framework.view.shape.ShapeModel;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.android.pulltorefresh.RecyclerviewLoadMoreView;
import com.bramevo.international.R;
import com.bramevo.international.ui.feed.bizview.FeedLinearLayoutManager;
import com.bramevo.international.ui.live.adapter.LiveFransCreatedAdapter;
import com.bramevo.international.ui.live.model.FansExtra;
import com.bramevo.international.ui.live.util.LiveGiftPayTools;
import com.bramevo.international.ui.live.util.LivePreferencesUtils;
import com.bramevo.international.ui.mine.contract.LiveFransCreateContract;
import com.bramevo.international.ui.mine.model.LiveCreatedFansExtra;
import com.bramevo.international.ui.mine.model.LiveCreatedFansModel;
import com.bramevo.international.ui.mine.presenter.LiveFransCreatedPresenter;
import com.bramevo.international.ui.pay.PayUtils;
import com.bramevo.international.ui.profile.fragment.ProfileFragment;
import com.bramevo.international.user.UserInfo;
import com.bramevo.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

/**
 * The fragment is itself the text watcher for badgeEdit, the click listener for the commit button
 * and the self badge, and the check listener for the sort group, so onClick and the text callbacks
 * dispatch on which view fired.
 */
public class LiveFansCreatedFragment extends PreloadFragment implements TextWatcher, View.OnClickListener, LiveFransCreateContract.View, RadioGroup.OnCheckedChangeListener {
    public Context context;

    public LiveFransCreatedPresenter presenter;
    public LiveFransCreatedAdapter adapter;

    public View headerView;
    /**
     * Starts true but is recomputed on every non-null freshFansInfo; updateListVisibility reads
     * it, showing the list when true and the create form when false.
     */
    public boolean fansCreated = true;
    /**
     * Stays -1 until freshFansInfo copies update_consume into it; only the value 1 makes a rename
     * pass through the extra confirmation dialog.
     */
    public int fanStatus = -1;

    public PullToRefreshRecyclerView refreshView;
    public RecyclerView recyclerView;

    public TextView badgeText;
    public ImageView badgeImage;
    public EditText badgeEdit;
    public ShapeTextView commitButton;
    public TextView countText;
    public TextView hintText;
    public RelativeLayout createLayout;

    public RelativeLayout selfLayout;
    public ImageView selfBadgeImage;
    public TextView selfBadgeText;
    public TextView profitText;
    public TextView fansCountView;
    public RadioGroup sortGroup;

    /**
     * Enforced in afterTextChanged: a sixth typed character is cut off, leaving five characters
     * and a count of "5/5".
     */
    public static final int MAX_LENGTH = 5;
    /**
     * Holds the group name from the last freshFansInfo that reported a created group, and
     * pre-fills the rename dialog; it is null before that.
     */
    public String fansName;

    /**
     * Keeps showNotEnoughDialog from stacking dialogs; each button and the cancel listener set it
     * back to false.
     */
    public boolean dialogShowing = false;
    //翻页排序
    public int sortType = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The context and presenter are set before delegating to the superclass, so the later view
        // setup can use both.
        context = getActivity();
        presenter = new LiveFransCreatedPresenter(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void loadRootView(View v) {
        // Inflated with no parent and then added to rootLayout by hand; with a null parent,
        // Android ignores the layout_* attributes on the inflated root.
        View rootView = LayoutInflater.from(context).inflate(R.layout.fragment_live_created_frans, null);
        ((ViewGroup) rootLayout).addView(rootView);
        initData();
        initView();
    }

    private void initData() {

    }

    private void initView() {
        createLayout = (RelativeLayout) rootLayout.findViewById(R.id.rl_create_frans);
        badgeImage = (ImageView) rootLayout.findViewById(R.id.iv_badge);
        badgeText = (TextView) rootLayout.findViewById(R.id.tv_badge);
        commitButton = (ShapeTextView) rootLayout.findViewById(R.id.shape_commit);
        commitButton.setOnClickListener(this);
        badgeEdit = (EditText) rootLayout.findViewById(R.id.et_badge);
        badgeEdit.addTextChangedListener(this);
        countText = (TextView) rootLayout.findViewById(R.id.tv_count);
        hintText = (TextView) rootLayout.findViewById(R.id.tv_hint);

        // The header and empty views are inflated without a parent, because the adapter attaches
        // them itself below.
        LayoutInflater inflater = LayoutInflater.from(getContext());
        headerView = inflater.inflate(R.layout.header_frans_created, null);
        View emptyView = inflater.inflate(R.layout.layout_empty_frans_created, null);

        refreshView = (PullToRefreshRecyclerView) rootLayout.findViewById(R.id.pull_to_refresh);
        refreshView.setRefreshEnabled(true);
        recyclerView = refreshView.getRefreshableView();
        FeedLinearLayoutManager manager = new FeedLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        adapter = new LiveFransCreatedAdapter(getContext(), this);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_name:
                    case R.id.riv_header_view:
                        // Looks the clicked row up in the adapter's data and opens that member's
                        // profile by uid; only the name and avatar children react.
                        LiveCreatedFansModel model = LiveFansCreatedFragment.this.adapter.getData().get(position);
                        ProfileFragment.showFromUid(context, model.uid, 0);
                        break;
                }
            }
        });
        // Keeps the header (badge, stats, sort buttons) on screen together with the empty view
        // when the member list has no rows.
        adapter.setHeaderAndEmpty(true);
        adapter.bindToRecyclerView(recyclerView);
        adapter.setEmptyView(emptyView);
        adapter.setLoadMoreView(new RecyclerviewLoadMoreView());
        // Stops load-more from firing when the loaded rows do not fill the screen.
        adapter.disableLoadMoreIfNotFullPage(recyclerView);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Asks for the next page with refresh set to false; onFreshData appends the result
                // whenever its mode is not 1.
                presenter.getCreatedFransInfo(false);
            }
        }, recyclerView);
        recyclerView.setAdapter(adapter);
        adapter.addHeaderView(headerView);

        // While a pull-to-refresh runs, each touch is rewritten as ACTION_UP, passed to the list
        // and consumed, so the list cannot be dragged or flung under the refresh header.
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (refreshView.isRefreshing()) {
                    event.setAction(MotionEvent.ACTION_UP);
                    recyclerView.onTouchEvent(event);
                    return true;
                }
                return false;
            }
        });

        refreshView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<RecyclerView>() {
            @Override
            public void onRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // Load-more is switched off first so a page append cannot interleave with the
                // reload; onFreshData turns it back on when the mode is 1.
                adapter.setEnableLoadMore(false);
                presenter.getCreatedFransInfo(true);
            }
        });


        selfLayout = (RelativeLayout) headerView.findViewById(R.id.rl_self_frans);
        selfBadgeImage = (ImageView) headerView.findViewById(R.id.iv_badge_self);
        selfBadgeText = (TextView) headerView.findViewById(R.id.tv_badge_self);
        selfBadgeText.setOnClickListener(this);
        profitText = (TextView) headerView.findViewById(R.id.tv_profit);
        fansCountView = (TextView) headerView.findViewById(R.id.tv_frans_count);
        sortGroup = (RadioGroup) headerView.findViewById(R.id.rg_sort);
        sortGroup.setOnCheckedChangeListener(this);

        // The progress bar is hidden at once, so no loading indicator shows while the status
        // request is pending.
        rootLayout.findViewById(R.id.progressBar).setVisibility(View.GONE);

        //先判定是否可以创建
        presenter.getFanCreateStatus(UserInfo.getInstance().getUserId());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Copies every edit into the badge preview, including an over-long value for the moment
        // before afterTextChanged trims it.
        badgeText.setText(s);
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Calling setText here re-enters afterTextChanged with the trimmed text, and that second
        // pass takes the else branch. Example: pasting "abcdefg" leaves "abcde", sets the count to
        // "5/5" and shows the too-long toast once. setSelection is needed because setText moves
        // the cursor back to the start.
        if (s.length() > MAX_LENGTH) {
            CharSequence textForEdit = s.toString().subSequence(0, MAX_LENGTH);
            badgeEdit.setText(textForEdit);
            badgeEdit.setSelection(textForEdit.length());
            countText.setText((MAX_LENGTH) + "/" + MAX_LENGTH);
            ToastManager.showToast(R.string.live_fan_create_name_too_long);
        } else {
            countText.setText(s.length() + "/" + MAX_LENGTH);
        }
        // The hint shows only while the field is empty, and the button is enabled for any
        // non-empty text. Whitespace-only input therefore enables the button, but onClick trims it
        // and rejects it.
        if (s.length() != 0) {
            hintText.setVisibility(View.GONE);
        } else {
            hintText.setVisibility(View.VISIBLE);
        }
        updateCommitButton(s.length() != 0);
    }

    /**
     * Both gradient ends get the same color, which gives a flat fill: blue with white text when
     * enabled, gray with a muted text color otherwise. Clickable and enabled are always set
     * together.
     */
    public final void updateCommitButton(boolean enable) {
        ShapeModel model = new ShapeModel();
        model.startColor = getResources().getColor(enable ? R.color.common_blue : R.color.live_frans_commit_gray);
        model.endColor = getResources().getColor(enable ? R.color.common_blue : R.color.live_frans_commit_gray);
        model.textColor = getResources().getColor(enable ? R.color.white : R.color.common_blue_text_enable_false);
        commitButton.setShapeModel(model);
        commitButton.setTextColor(getResources().getColor(enable ? R.color.white : R.color.common_blue_text_enable_false));
        commitButton.setClickable(enable);
        commitButton.setEnabled(enable);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.shape_commit:
                // The name is trimmed before the empty check, so a name made only of spaces shows
                // the empty-name toast instead of reaching the presenter.
                String name = badgeEdit.getText().toString().trim();
                if (!TextUtils.isEmpty(name)) {
                    presenter.updateFransName(name);
                } else {
                    ToastManager.showToast(getString(R.string.live_fan_create_name_is_empty));
                }
                break;
            case R.id.tv_badge_self:
                // Opens the rename dialog pre-filled with the current fansName and the fanStatus
                // flag; cancelling it does nothing.
                LiveFansUpdateNameDialogFragment.show(getChildFragmentManager(), fanStatus, fansName, new LiveFansUpdateNameDialogFragment.OnClickButtonListener() {
                    @Override
                    public void onClickRightButtonListener(View v, String name) {
                        //确定 弹窗消费确认
                        if (fanStatus == 1) {
                            // When fanStatus is 1, a second dialog must confirm the spending
                            // before updateFransName runs; for any other value the new name is
                            // sent straight away.
                            LiveFansUpdateNameCommitDialogFragment.show(getChildFragmentManager(), new LiveFansUpdateNameCommitDialogFragment.OnClickButtonListener() {
                                @Override
                                public void onClickRightButtonListener(View v) {
                                    presenter.updateFransName(name);
                                }

                                @Override
                                public void onClickLeftButtonListener(View v) {

                                }
                            });
                        } else {
                            presenter.updateFransName(name);
                        }
                    }

                    @Override
                    public void onClickLeftButtonListener(View v) {

                    }
                });
                break;
        }
    }

    @Override
    public void onUIError(String err) {

    }

    @Override
    public IRequestHost getRequestHost() {
        // Network requests are bound to the fragment's active state through this host.
        return getFragmentActive();
    }

    @Override
    public int getSort() {
        // The presenter reads the current sort order here: 0 for intimacy, 1 for time.
        return sortType;
    }

    @Override
    public void onFreshData(final int mode, final List<LiveCreatedFansModel> models, final LiveCreatedFansExtra extra) {
        postSafeRunOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Mode 1 replaces all rows and turns load-more back on after a refresh; any other
                // mode appends the rows to the existing list.
                if (mode == 1) {
                    adapter.setNewData(models);
                    adapter.setEnableLoadMore(true);
                } else {
                    adapter.addData(models);
                }
                // Ends the pull-to-refresh spinner, whether it was started by a pull or by
                // setRefreshing in freshFansInfo.
                if (refreshView.isRefreshing()) {
                    refreshView.onRefreshComplete();
                }
                // extra is dereferenced without a check, so it must be non-null. A hasmore of 1
                // keeps paging open, and any other value shows the end-of-list footer.
                if (extra.hasmore == 1) {
                    adapter.loadMoreComplete();
                } else {
                    adapter.loadMoreEnd();
                }
            }
        });
    }

    @Override
    public void freshFansInfo(final FansExtra fansExtra) {
        postSafeRunOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A null fansExtra is ignored, and the current view stays as it is.
                if (fansExtra != null) {
                    //正常状态刷新
                    fansCreated = fansExtra.status != 0
                            && fansExtra.status != 1;
                    // Any status other than 0 or 1 counts as a created group. For example, status
                    // 2 sets fansCreated to true and switches to the list, while 0 or 1 shows the
                    // create form.
                    updateListVisibility();
                    if (fansCreated) {
                        selfBadgeText.setText(fansExtra.name);
                        fansName = fansExtra.name;
                        profitText.setText(getString(R.string.live_fan_created_income) + " " + fansExtra.beans);
                        fansCountView.setText(getString(R.string.live_fan_created_members) + " " + fansExtra.line_count + "/" + fansExtra.count);
                        // The rename-cost flag is stored for the self badge click handler.
                        fanStatus = fansExtra.update_consume;
                        selfBadgeImage.setImageResource(R.drawable.icon_live_fans_created_badge_1_10);
                        // Puts the list into its refreshing state; the onRefreshComplete call in
                        // onFreshData is what ends it.
                        refreshView.setRefreshing();
                    } else {
                        // Runs after updateListVisibility has made the create form visible, so the
                        // visibility guard in updateStatusView passes.
                        updateStatusView(fansExtra.status);
                    }
                    if (fansExtra.status == 1) {
                        //可以创建粉丝团了
                        if (LivePreferencesUtils.getLiveFansCreateGuideShow() != 1) {
                            LivePreferencesUtils.setLiveFansCreateGuideShow(1);
                            CommonAlertDialog.showDialogWithTwo(
                                    getActivity(), "",
                                    getActivity().getResources().getString(R.string.live_fan_can_create),
                                    getActivity().getResources().getString(R.string.live_fan_not_now),
                                    getActivity().getResources().getString(R.string.live_fan_check_now),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // The two dialog buttons post page index 1 and 0 to
                                            // the "currentpage" event bus key, for whatever
                                            // observes it.
                                            LiveEventBus.get("currentpage", Integer.class).post(1);
                                        }
                                    }, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            LiveEventBus.get("currentpage", Integer.class).post(0);
                                        }
                                    }, null, false, false);
                        }
                    }
                }
            }
        });
    }

    public final void updateStatusView(int status) {
        // Works only while the create form is visible. The commit button is always disabled here
        // and becomes enabled only after text is typed. Status 0 locks the name field and shows
        // the level requirement text; any other status unlocks it and shows the normal hint in
        // red.
        if (createLayout.getVisibility() == View.VISIBLE) {
            boolean enable = status != 0;
            commitButton.setClickable(false);
            commitButton.setEnabled(false);
            badgeEdit.setClickable(enable);
            badgeEdit.setEnabled(enable);
            badgeEdit.setFocusable(enable);
            hintText.setTextColor(getResources().getColor(enable ? R.color.common_red_dot_light : R.color.color_feed_location_text));
            hintText.setText(enable ? R.string.live_fan_create_hint : R.string.live_fan_create_on_level_eight);
        }
    }

    public final void updateListVisibility() {
        // The form and the list are always set to opposite visibility, so only one is ever shown.
        createLayout.setVisibility(fansCreated ? View.GONE : View.VISIBLE);
        refreshView.setVisibility(fansCreated ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void dismissLoadingDialog() {

    }

    @Override
    public void gotoPay() {
        // Passes a null status listener, so gotoPay only shows the balance dialog.
        showNotEnoughDialog(getActivity(), null);
    }

    public final void showNotEnoughDialog(final Activity hostActivity, final LiveGiftPayTools.BackGiftStatusListener listener) {
        // Posted to the UI handler so the method can be called from any thread; the dialogShowing
        // check runs inside the posted task, so the check and the set happen on the same thread.
        AppInfo.getUIHandler().post(new Runnable() {
            @Override
            public void run() {
                if (!dialogShowing) {
                    dialogShowing = true;
                    if (hostActivity != null && !hostActivity.isFinishing()) {
                        CommonAlertDialog.showDialogWithTwo(
                                hostActivity,
                                "",
                                hostActivity.getResources().getString(R.string.bd_live_quick_purchase_not_enough_text),
                                hostActivity.getResources().getString(R.string.bd_live_quick_purchase_not_enough_later),
                                hostActivity.getResources().getString(R.string.bd_live_quick_purchase_not_enough_purchase),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Opens recharge with the "not_enough" source tag and 9,
                                        // then clears the guard so a later shortage can show the
                                        // dialog again.
                                        PayUtils.toRechargeWithDialog(requireActivity(), "not_enough", 9);
                                        dialogShowing = false;
                                    }
                                },
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialogShowing = false;
                                    }
                                },
                                new DialogInterface.OnCancelListener() {
                                    @Override
                                    public void onCancel(DialogInterface dialog) {
                                        dialogShowing = false;
                                    }
                                },
                                true);
                    }
                }
            }
        });
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Maps the intimacy button to 0 and the time button to 1; any other id keeps the previous
        // sortType. Every check change reloads the first page with refresh set to true, and
        // getSort passes the new order to the presenter.
        if (checkedId == R.id.rb_intimacy) {
            sortType = 0;
        } else if (checkedId == R.id.rb_time) {
            sortType = 1;
        }
        presenter.getCreatedFransInfo(true);
    }
}
