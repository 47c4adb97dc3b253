/*
 * Builds a bottom sheet that lists the room's events. onCreateView sets up a RecyclerView inside
 * the pull-to-refresh view, then loadActions fetches the list by live id and fills the adapter.
 * Two callbacks handle the network reply: onSuccess handles the rows, and onFinish hides the
 * spinner and ends the pull. Each one switches work through postSafeRunOnUiThread. The binding
 * field is the shared sign that the views still exist: onDestroyView clears it, and both callbacks
 * skip their view work once it is null, because a reply can arrive after the sheet has closed.
 */
package com.bramevo.international.ui.live.dialogfragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.net.StringHttpResponseHandler;
import com.bramevo.android.core.ui.BaseDialogFragment;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.international.R;
import com.bramevo.international.databinding.DialogActionListAllBinding;
import com.bramevo.international.ui.live.adapter.LiveActionListAdapter;
import com.bramevo.international.ui.live.model.LiveActionRankMsgModel;
import com.bramevo.international.ui.live.util.LiveHttpUtils;
import com.google.gson.reflect.TypeToken;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;

/**
 * All events of the room (argument "session_id", the live id) at the bottom of the screen; a tap
 * on an event posts it as "key_event_live_open_action_dialog", where the room opens its rank
 * page, and closes the list. Pulling the list down loads it again.
 */
public class LiveActionListDialogFragment extends BaseDialogFragment {

    /**
     * Set in onCreateView and cleared in onDestroyView; null means the views are gone.
     */
    private DialogActionListAllBinding binding;
    private LiveActionListAdapter adapter;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Without the title feature, the inflated layout fills the whole dialog window instead of
        // sitting under an empty title bar.
        Dialog dialog = new Dialog(requireContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogActionListAllBinding.inflate(inflater, container, false);
        RecyclerView recyclerView = binding.pullToRefresh.getRefreshableView();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new LiveActionListAdapter(getFragmentActive(), getContext());
        recyclerView.setAdapter(adapter);
        // getItem can give null for a position outside the data; the tap then does nothing and the
        // list stays open.
        adapter.setOnItemClickListener((a, view, position) -> {
            LiveActionRankMsgModel model = adapter.getItem(position);
            if (model != null) {
                LiveEventBus.get("key_event_live_open_action_dialog", LiveActionRankMsgModel.class).post(model);
                dismissAllowingStateLoss();
            }
        });
        // The first display and every manual pull both go through loadActions, so each shows the
        // progress view and replaces the rows.
        binding.pullToRefresh.setOnRefreshListener(refreshView -> loadActions());
        loadActions();
        return binding.getRoot();
    }

    private void loadActions() {
        // With no arguments, the id sent is 0.
        long lid = getArguments() == null ? 0 : getArguments().getLong("session_id");
        binding.progressView.setVisibility(View.VISIBLE);
        LiveHttpUtils.getAllAction(lid, new StringHttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                // Stays null if the JSON cannot be parsed, and the rows already shown are kept.
                BluedEntityA<LiveActionRankMsgModel> entity = null;
                try {
                    entity = AppInfo.getGson().fromJson(content, new TypeToken<BluedEntityA<LiveActionRankMsgModel>>() {
                    }.getType());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                final BluedEntityA<LiveActionRankMsgModel> result = entity;
                postSafeRunOnUiThread(() -> {
                    if (binding != null && result != null) {
                        // A reply with no data list clears the rows rather than keeping the old
                        // ones.
                        adapter.setNewData(result.data == null ? new ArrayList<>() : result.data);
                    }
                });
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Hides the spinner and ends the pull animation whatever the outcome, so a
                // pull-started refresh does not stay open.
                postSafeRunOnUiThread(() -> {
                    if (binding != null) {
                        binding.progressView.setVisibility(View.GONE);
                        binding.pullToRefresh.onRefreshComplete();
                    }
                });
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window is shaped here, once the dialog exists: a transparent background lets the
        // layout's own shape show, and the sheet is pinned to the bottom at full width.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.transparent);
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
