/*
 * Shows the game center's games in a four-column grid inside a dialog docked to the bottom of the
 * screen. The view is built and the list requested in onCreateView, with a progress view shown
 * until the request finishes. onStart sets the window position and width, and onDestroyView
 * releases the adapter and drops the binding.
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
import androidx.recyclerview.widget.GridLayoutManager;

import com.bramevo.android.core.ui.BaseDialogFragment;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntity;
import com.bramevo.android.module.svgaplayer.SVGAParser;
import com.bramevo.international.R;
import com.bramevo.international.databinding.DialogLiveGameMoreBinding;
import com.bramevo.international.ui.live.adapter.LiveGameMoreAdapter;
import com.bramevo.international.ui.live.util.LiveGameUtils;
import com.bramevo.international.ui.live.util.LiveHttpUtils;
import com.bramevo.international.ui.mine.model.MineGameCenterModel;
import com.bramevo.international.ui.mine.model.MineGameCenterModelExtra;

/**
 * The games of the live room's game center (page 1, source "live") in a grid at the bottom of the
 * screen; a tap on a game opens it through LiveGameUtils.
 */
public class LiveGameMoreDialogFragment extends BaseDialogFragment {

    /**
     * Set in onCreateView and nulled in onDestroyView; callbacks check it because the request can
     * finish after the view is gone.
     */
    private DialogLiveGameMoreBinding binding;
    private LiveGameMoreAdapter adapter;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // A title-less dialog, so the layout from onCreateView is its whole content.
        Dialog dialog = new Dialog(requireContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogLiveGameMoreBinding.inflate(inflater, container, false);
        adapter = new LiveGameMoreAdapter(getFragmentActive(), SVGAParser.Companion.shareParser());
        // Four columns per row: nine games fill two full rows and one game on a third.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        binding.recyclerView.setAdapter(adapter);
        // Only a tap on an item's root_view opens the game, and only when the game and its id
        // exist.
        adapter.setOnItemChildClickListener((a, view, position) -> {
            MineGameCenterModel game = adapter.getItem(position);
            if (view.getId() == R.id.root_view && game != null && game.id != null) {
                LiveGameUtils.onClickGame(getChildFragmentManager(), getActivity(), game);
            }
        });
        // Shown before the request and hidden in onUIFinish, which runs after success or failure.
        binding.progressView.setVisibility(View.VISIBLE);
        // Requests page 1 with source "live"; the response fills the adapter.
        LiveHttpUtils.getGameCenterListData(new BluedUIHttpResponse<BluedEntity<MineGameCenterModel, MineGameCenterModelExtra>>(getFragmentActive()) {
            @Override
            public void onUIUpdate(BluedEntity<MineGameCenterModel, MineGameCenterModelExtra> response) {
                // A null response passes null data to the adapter.
                adapter.setNewData(response == null ? null : response.data);
            }

            @Override
            public void onUIFinish() {
                super.onUIFinish();
                // The view may already be destroyed when the request ends, so the progress view is
                // touched only while the binding exists.
                if (binding != null) {
                    binding.progressView.setVisibility(View.GONE);
                }
            }
        }, 1, "live");
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window only exists once the dialog has started, so placement is done here rather
        // than in onCreateDialog.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.transparent);
            WindowManager.LayoutParams params = window.getAttributes();
            // Docks the dialog to the bottom edge, spanning the full screen width.
            params.gravity = Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (adapter != null) {
            // Frees the adapter's resources with the view; the adapter itself is recreated on the
            // next onCreateView.
            adapter.release();
        }
        binding = null;
    }
}
