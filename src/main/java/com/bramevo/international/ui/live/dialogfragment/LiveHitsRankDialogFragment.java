/*
 * Lists hot-rank rows in a bottom sheet. The rows come serialized in the arguments and are copied
 * into the adapter, while the gift listener is passed only through the constructor, so an instance
 * rebuilt through the no-argument constructor has no listener: the adapter is then told none
 * exists and gift taps are ignored. onStart makes the window transparent, full width and bottom
 * aligned.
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

import com.bramevo.android.core.ui.BaseDialogFragment;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.adapter.LiveHotRankAdapter;
import com.bramevo.international.ui.live.listener.OnHotRankGiftClicikListener;
import com.bramevo.international.ui.live.model.LiveTopRankModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The room's hot rank (argument "hits_rank_data", a list of LiveTopRankModel) at the bottom of
 * the screen; the gift button of the current room's row tells the listener, then the dialog
 * closes.
 */
public class LiveHitsRankDialogFragment extends BaseDialogFragment {

    /**
     * Read when the view is built and on each gift tap; may be null.
     */
    public OnHotRankGiftClicikListener listener;

    public LiveHitsRankDialogFragment() {
    }

    public LiveHitsRankDialogFragment(OnHotRankGiftClicikListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext());
        // Drops the title bar so only the layout shows.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_live_hits_rank, container, false);
        RecyclerView recyclerView = root.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The second argument tells the adapter whether a gift listener exists.
        LiveHotRankAdapter adapter = new LiveHotRankAdapter(getFragmentActive(), listener != null, true);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener((a, view, position) -> {
            // Taps on other child views of a row are ignored; a gift tap notifies the listener
            // before closing.
            if (view.getId() == R.id.iv_gift && listener != null) {
                listener.onGiftClick();
                dismissAllowingStateLoss();
            }
        });
        // Unchecked cast of the serialized list; a missing bundle or key gives null.
        List<LiveTopRankModel> list = getArguments() == null ? null : (List<LiveTopRankModel>) getArguments().getSerializable("hits_rank_data");
        // Null becomes an empty list, and the adapter gets its own list object, apart from the one
        // held in the arguments.
        adapter.setNewData(list == null ? new ArrayList<>() : new ArrayList<>(list));
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.transparent);
            // The attributes are written back so that gravity and width apply.
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
    }
}
