/*
 * One full-screen dialog switches between two panes: the kit list, and a kit's details with the
 * step that uses it. onCreateView sets up KitAdapter, listens for the close event and loads the
 * list. Tapping a row calls showDetails, which binds the local copy at once and rebinds when the
 * server's copy of the same kit arrives. currentKit is the state the panes share: bindDetails sets
 * it, showList clears it, and onViewClick and the detail response read it. useKit either hands a
 * quick level-up kit on through the event bus or sends the use request and then starts the kit's
 * timer.
 */
package com.bramevo.international.ui.live.dialogfragment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.ui.BaseDialogFragment;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntity;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.manager.KitTimerManager;
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager;
import com.bramevo.international.ui.live.model.LiveKitModel;
import com.bramevo.international.ui.live.util.LiveHttpUtils;
import com.bramevo.international.utils.DateUtils;
import com.bramevo.library.adapter.base.BaseQuickAdapter;
import com.bramevo.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * The host's kits in the live room (/live/overseas/anchor-kits): a list, a kit's details
 * (/live/overseas/anchor-kit/{id}) and the step that uses it. A quick level-up kit needs a viewer
 * to level up: it goes on to LiveQuickUpLevelDialogFragment ("key_event_live_goto_use_quick_card");
 * any other kit is used for the room at once, and its time then counts down (KitTimerManager).
 * A used kit closes the list ("key_event_live_close_kit").
 */
public class KitListDialog extends BaseDialogFragment {
    /**
     * Used both to show the dialog and to find it again, so showDialog never stacks a second copy
     * in one manager.
     */
    public static final String TAG = "KitListDialog";
    /** The kind of kit that levels a chosen viewer up. */
    public static final int TYPE_QUICK_UP_LEVEL = 2;

    /**
     * The list pane is mKitListLayout with mRecyclerView, mTempView (shown when the list is empty
     * or failed) and mProgressBar; the details pane is mKitDetailsLayout and the views after it.
     */
    public FrameLayout mKitListLayout;
    public RecyclerView mRecyclerView;
    public ProgressBar mProgressBar;
    public View mBgView;
    public ImageView mBackView;
    public LinearLayout mKitDetailsLayout;
    public ImageView mIconView;
    public TextView mUsingView;
    public ImageView mIconSmallView;
    public TextView mNameView;
    public TextView mCountView;
    public TextView mTimeView;
    public TextView mBuffTimeView;
    public TextView mDescriptionView;
    public FrameLayout mCountdownLayout;
    public TextView mCountdownView;
    public AppCompatTextView mUseTipsView;
    public ShapeTextView mUseConfirmView;
    public FrameLayout mUseBackLayout;
    public FrameLayout mUseConfirmLayout;
    public LinearLayout mTempView;
    public TextView mTempTextView;

    /**
     * Kept so onDestroyView can release the binding, then nulled so it is released only once.
     */
    public Unbinder unbinder;
    public KitAdapter adapter;
    /** The kit whose details are shown, null while the list is. */
    public LiveKitModel currentKit;

    public static void showDialog(FragmentManager fragmentManager) {
        // A null manager, or a dialog already under TAG, does nothing.
        if (fragmentManager == null || fragmentManager.findFragmentByTag(TAG) != null) {
            return;
        }
        new KitListDialog().show(fragmentManager, TAG);
    }

    public static void closeDialog(FragmentManager fragmentManager) {
        if (fragmentManager == null) {
            return;
        }
        Fragment fragment = fragmentManager.findFragmentByTag(TAG);
        // The instanceof check leaves alone any other fragment that happens to use this tag.
        if (fragment instanceof KitListDialog) {
            ((KitListDialog) fragment).dismissAllowingStateLoss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The title feature is requested right after the dialog is created, before any content is
        // set. The window is then anchored at the bottom, made full width and full height, and
        // given a transparent background.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setBackgroundDrawableResource(R.color.transparent);
            window.setAttributes(params);
        }
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_live_kits_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        adapter = new KitAdapter();
        // A row tap passes the adapter's item at that position to showDetails.
        adapter.setOnItemClickListener((a, v, position) -> showDetails(adapter.getItem(position)));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(adapter);
        // Observed with this fragment as lifecycle owner; the posted value is ignored, so any post
        // dismisses the dialog, including the one useKit makes.
        LiveEventBus.get("key_event_live_close_kit", Boolean.class).observe(this, close -> dismissAllowingStateLoss());
        // Starts on the list pane with currentKit null before the load begins.
        showList();
        loadKits();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    public void loadKits() {
        mProgressBar.setVisibility(View.VISIBLE);
        LiveHttpUtils.getKitList(new BluedUIHttpResponse<BluedEntityA<LiveKitModel>>(getFragmentActive()) {
            @Override
            public void onUIUpdate(BluedEntityA<LiveKitModel> entity) {
                // A null entity or no data passes null to the adapter and shows mTempView.
                boolean empty = entity == null || !entity.hasData();
                adapter.setNewData(empty ? null : entity.data);
                mTempView.setVisibility(empty ? View.VISIBLE : View.GONE);
            }

            @Override
            public boolean onUIFailure(int errorCode, String errorMessage) {
                // A failure shows the same empty view and then defers to the base handling.
                mTempView.setVisibility(View.VISIBLE);
                return super.onUIFailure(errorCode, errorMessage);
            }

            @Override
            public void onUIFinish() {
                // Runs after success and after failure, so the spinner always hides; the null
                // check covers a response that arrives after the views are gone.
                super.onUIFinish();
                if (mProgressBar != null) {
                    mProgressBar.setVisibility(View.GONE);
                }
            }
        }, getFragmentActive());
    }

    /** The list: the details and the use step are hidden. */
    public void showList() {
        // Clearing currentKit makes any detail response still on its way fail the check in
        // showDetails.
        currentKit = null;
        mKitListLayout.setVisibility(View.VISIBLE);
        mKitDetailsLayout.setVisibility(View.GONE);
        mBackView.setVisibility(View.GONE);
    }

    /** A kit's details as the list holds them, brought up to date by the server's copy. */
    public void showDetails(LiveKitModel kit) {
        if (kit == null) {
            return;
        }
        // The local copy is bound first, so the pane appears without waiting for the request.
        bindDetails(kit);
        LiveHttpUtils.getKitDetail(new BluedUIHttpResponse<BluedEntityA<LiveKitModel>>(getFragmentActive()) {
            @Override
            public void onUIUpdate(BluedEntityA<LiveKitModel> entity) {
                LiveKitModel detail = entity == null ? null : entity.getSingleData();
                // Rebinds only if the same kit is still shown. For example, open kit A, go back,
                // open kit B: A's late response has a different id and is dropped.
                if (detail != null && currentKit != null && TextUtils.equals(detail.id, currentKit.id)) {
                    bindDetails(detail);
                }
            }
        }, getFragmentActive(), kit.id);
    }

    public void bindDetails(LiveKitModel kit) {
        currentKit = kit;
        mKitListLayout.setVisibility(View.GONE);
        mKitDetailsLayout.setVisibility(View.VISIBLE);
        mBackView.setVisibility(View.VISIBLE);
        // The same icon fills both the large and the small view.
        ImageLoader.url(getFragmentActive(), kit.icon).into(mIconView);
        ImageLoader.url(getFragmentActive(), kit.icon).into(mIconSmallView);
        mNameView.setText(kit.name);
        mCountView.setText(getString(R.string.live_kit_count, kit.count));
        // A null expire time shows as empty text.
        mTimeView.setText(kit.expire_time == null ? "" : kit.expire_time);
        // The value is divided by 1000 before formatting, so 90000 is passed as 90; the countdown
        // below is handled the same way.
        mBuffTimeView.setText(DateUtils.formatTimer(kit.effect_time / 1000, true));
        mDescriptionView.setText(kit.description);
        // Status 1 marks the kit as in use and shows both the badge and the countdown.
        boolean using = kit.status == 1;
        mUsingView.setVisibility(using ? View.VISIBLE : View.GONE);
        mUsingView.setText(R.string.live_kit_using);
        mCountdownLayout.setVisibility(using ? View.VISIBLE : View.GONE);
        mCountdownView.setText(DateUtils.formatTimer(kit.effect_left_time / 1000, true));
        mUseTipsView.setText(getString(R.string.live_kit_use_tips, kit.name == null ? "" : kit.name));
        // Usable only when not in use and count > 0. For example, count 0 disables the confirm
        // layout and dims it to alpha 0.5.
        boolean usable = !using && kit.count > 0;
        mUseConfirmLayout.setEnabled(usable);
        mUseConfirmView.setAlpha(usable ? 1f : 0.5f);
    }

    public void onViewClick(View view) {
        int id = view.getId();
        // The background dismisses the dialog, either back control returns to the list, and
        // confirm tries currentKit.
        if (id == R.id.v_bg) {
            dismissAllowingStateLoss();
        } else if (id == R.id.iv_back || id == R.id.use_back_layout) {
            showList();
        } else if (id == R.id.use_confirm_layout) {
            useKit(currentKit);
        }
    }

    /** A quick level-up kit goes on to choosing the viewer; any other kit is used for the room. */
    public void useKit(LiveKitModel kit) {
        // Repeats the usable rule from bindDetails; a null currentKit, as on the list pane, is
        // ignored.
        if (kit == null || kit.status == 1 || kit.count <= 0) {
            return;
        }
        // No request is sent for type 2; the kit is posted on and the dialog closes.
        if (kit.type == TYPE_QUICK_UP_LEVEL) {
            LiveEventBus.get("key_event_live_goto_use_quick_card", LiveKitModel.class).post(kit);
            dismissAllowingStateLoss();
            return;
        }
        // Confirm stays disabled while the request runs and is re-enabled in onUIFinish.
        mUseConfirmLayout.setEnabled(false);
        mProgressBar.setVisibility(View.VISIBLE);
        LiveHttpUtils.userKit(new BluedUIHttpResponse<BluedEntity<LiveKitModel, LiveKitModel>>(getFragmentActive()) {
            @Override
            public void onUIUpdate(BluedEntity<LiveKitModel, LiveKitModel> entity) {
                // The server's extra, when present, replaces the time left and the count; without
                // it, the local values stay.
                if (entity != null && entity.extra != null) {
                    kit.effect_left_time = entity.extra.effect_left_time;
                    kit.count = entity.extra.count;
                }
                // Marked in use even without an extra, then handed to the timer, and the close
                // event dismisses this dialog through the observer set in onCreateView.
                kit.status = 1;
                KitTimerManager.getInstance().start(kit);
                LiveEventBus.get("key_event_live_close_kit", Boolean.class).post(true);
            }

            @Override
            public void onUIFinish() {
                super.onUIFinish();
                // When the views are already gone, mProgressBar is null and the confirm re-enable
                // is skipped too.
                if (mProgressBar != null) {
                    mProgressBar.setVisibility(View.GONE);
                    mUseConfirmLayout.setEnabled(true);
                }
            }
        }, getFragmentActive(), kit.id, LiveRoomInfoManager.getInstance().getUid(), "" + LiveRoomInfoManager.getInstance().getLid());
    }

    /** A row of the kit list: icon, name and how many the host holds. */
    public class KitAdapter extends BaseQuickAdapter<LiveKitModel, BaseViewHolder> {
        public KitAdapter() {
            // Each row uses item_live_kit.
            super(R.layout.item_live_kit);
        }

        @Override
        public void convert(BaseViewHolder helper, LiveKitModel item) {
            ImageLoader.url(getFragmentActive(), item.icon).into((ImageView) helper.getView(R.id.iv_icon));
            helper.setText(R.id.tv_name, item.name);
            // The count uses the same live_kit_count string as the details pane.
            helper.setText(R.id.tv_count, getString(R.string.live_kit_count, item.count));
        }
    }
}
