/*
 * Shows one event's rank in a bottom sheet. onCreateView reads the arguments, builds the adapter
 * and calls loadRank, which parses the reply in the network callback and hands it to showRank
 * through postSafeRunOnUiThread. showRank fills both the title view and the adapter, and the
 * reply's extra sets what the adapter shows besides the rows. The title tap listener and the
 * dialog are public fields that other code can reach.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.net.StringHttpResponseHandler;
import com.bramevo.android.core.ui.BaseDialogFragment;
import com.bramevo.android.framework.http.parser.BluedEntity;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.adapter.LiveActionRankAdapter;
import com.bramevo.international.ui.live.model.LiveActionRankExtra;
import com.bramevo.international.ui.live.model.LiveActionRankModel;
import com.bramevo.international.ui.live.util.LiveHttpUtils;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * The rank of one event (arguments "activity_id", "target" the live id, "isrecoding" the anchor's
 * own room) at the bottom of the screen: the anchors, their scores and, from the reply's extra,
 * what is counted and how the current room stands. A tap on the title tells the listener.
 */
public class LiveActionRankDialogFragment extends BaseDialogFragment {

    /**
     * Given only through the constructor or the public field, not the arguments. A fragment the
     * system recreates with the empty constructor therefore has no listener, and title taps do
     * nothing.
     */
    public interface OnTitleViewClickListener {
        void onTitleViewClick();
    }

    public OnTitleViewClickListener titleViewClickListener;
    /**
     * Holds the dialog built in onCreateDialog.
     */
    public Dialog dialog;
    private LiveActionRankAdapter adapter;
    private TextView titleView;

    public LiveActionRankDialogFragment() {
    }

    public LiveActionRankDialogFragment(OnTitleViewClickListener listener) {
        this.titleViewClickListener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        dialog = new Dialog(requireContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_live_action_rank, container, false);
        // Missing arguments become an empty Bundle, so the own-room flag reads false and both ids
        // read null.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        titleView = root.findViewById(R.id.tv_title);
        titleView.setOnClickListener(v -> {
            if (titleViewClickListener != null) {
                titleViewClickListener.onTitleViewClick();
            }
        });
        RecyclerView recyclerView = root.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The own-room flag is read once, when the adapter is built.
        adapter = new LiveActionRankAdapter(getContext(), getFragmentActive(), args.getBoolean("isrecoding"));
        recyclerView.setAdapter(adapter);
        // Called only from onCreateView, so the rank is fetched once per view; this sheet has no
        // refresh.
        loadRank(args.getString("target"), args.getString("activity_id"));
        return root;
    }

    private void loadRank(String lid, String activityId) {
        LiveHttpUtils.getLiveActionRank(new StringHttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                // Stays null when parsing fails, and showRank then leaves the sheet as it was.
                BluedEntity<LiveActionRankModel, LiveActionRankExtra> entity = null;
                try {
                    entity = AppInfo.getGson().fromJson(content, new TypeToken<BluedEntity<LiveActionRankModel, LiveActionRankExtra>>() {
                    }.getType());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                final BluedEntity<LiveActionRankModel, LiveActionRankExtra> result = entity;
                postSafeRunOnUiThread(() -> showRank(result));
            }
        }, lid, activityId, getFragmentActive());
    }

    private void showRank(BluedEntity<LiveActionRankModel, LiveActionRankExtra> result) {
        // A null result means the reply could not be parsed, and nothing on screen changes.
        if (result == null || adapter == null) {
            return;
        }
        // Without extra, the title and the adapter's type, status and behind values keep whatever
        // they had before, but the rows below are still replaced.
        if (result.extra != null) {
            titleView.setText(result.extra.title);
            adapter.setModel(result.extra.type);
            adapter.setStatus(result.extra.status);
            adapter.setBehind(result.extra.behind);
        }
        // A reply with no data list clears the rows.
        adapter.setNewData(result.data == null ? new ArrayList<>() : result.data);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Same window shaping as the event list: transparent, at the bottom and full width,
        // applied once the dialog's window exists.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.transparent);
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
    }
}
