/*
 * Builds a bottom sheet that holds one list. onCreateView sets up the adapter and its gift-click
 * handler, then requests the rank by live id and fills the adapter when the answer arrives.
 * onStart then places the window at the bottom at full width. The listener is kept only in a
 * field, so it reaches the dialog only through the constructor that showDialog uses.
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
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.core.ui.BaseDialogFragment;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.adapter.LiveHotRankAdapter;
import com.bramevo.international.ui.live.listener.OnHotRankGiftClicikListener;
import com.bramevo.international.ui.live.model.LiveTopRankModel;
import com.bramevo.international.ui.live.util.LiveHttpUtils;

/**
 * The rank behind the room header's rank label (arguments "rank_session_id" the live id,
 * "rank_uid" the anchor, "rank_tab_type" the label's rank), loaded from the room's top rank; the
 * gift button of the current room's row tells the listener, then the dialog closes.
 */
public class LiveLabelRankDialogFragment extends BaseDialogFragment {

    /**
     * Null when the system recreates the dialog through the empty constructor. In that case the
     * adapter gets false as its second argument and gift clicks are ignored.
     */
    public OnHotRankGiftClicikListener listener;

    public LiveLabelRankDialogFragment() {
    }

    public LiveLabelRankDialogFragment(OnHotRankGiftClicikListener listener) {
        this.listener = listener;
    }

    /**
     * Puts the listener in the field and the values in arguments, then shows the dialog with the
     * class's simple name as its tag.
     */
    public static void showDialog(FragmentManager fragmentManager, long sessionId, String uid, int type, boolean recording, OnHotRankGiftClicikListener listener) {
        LiveLabelRankDialogFragment dialog = new LiveLabelRankDialogFragment(listener);
        Bundle bundle = new Bundle();
        bundle.putLong("rank_session_id", sessionId);
        bundle.putString("rank_uid", uid);
        bundle.putInt("rank_tab_type", type);
        dialog.setArguments(bundle);
        dialog.show(fragmentManager, LiveLabelRankDialogFragment.class.getSimpleName());
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_live_hits_rank, container, false);
        RecyclerView recyclerView = root.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Created before the request is sent, so the response callback can fill it. Whether a
        // listener exists is passed as the second argument.
        LiveHotRankAdapter adapter = new LiveHotRankAdapter(getFragmentActive(), listener != null, true);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener((a, view, position) -> {
            // Only the gift view reacts, and only when a listener is set. The listener runs first,
            // then the dialog closes; dismissAllowingStateLoss still closes it after state has
            // been saved.
            if (view.getId() == R.id.iv_gift && listener != null) {
                listener.onGiftClick();
                dismissAllowingStateLoss();
            }
        });
        // With no arguments the id is 0, and the request is sent with "0".
        long lid = getArguments() == null ? 0 : getArguments().getLong("rank_session_id");
        LiveHttpUtils.getTopRankInfo(String.valueOf(lid), new BluedUIHttpResponse<BluedEntityA<LiveTopRankModel>>(getFragmentActive()) {
            @Override
            public void onUIUpdate(BluedEntityA<LiveTopRankModel> entity) {
                // A null entity hands null to setNewData.
                adapter.setNewData(entity == null ? null : entity.data);
            }
        }, getFragmentActive());
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog's window is set up after super.onStart. A null dialog or window skips the
        // whole block, and the dialog then keeps its default look.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            // Replaces the default dialog background, then puts the window at the bottom, full
            // width.
            window.setBackgroundDrawableResource(R.color.transparent);
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
    }
}
