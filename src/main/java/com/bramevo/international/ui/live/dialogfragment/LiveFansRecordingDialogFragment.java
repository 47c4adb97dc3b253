/*
 * Reuses the audience fan sheet for the host side, adapting its click listener: the gift click is
 * ignored and the more-privilege click calls the room's onHelperClick. showDialog builds the
 * arguments, creates the fragment with the listener and shows it.
 */
package com.bramevo.international.ui.live.dialogfragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.bramevo.library.adapter.base.BaseQuickAdapter;

/**
 * The host's fan club in the live room: the audience's sheet (LiveFansPlayingDialogFragment), whose
 * help and more-privileges links hand over to the room (the fan club rules).
 */
@SuppressLint("ValidFragment")
public class LiveFansRecordingDialogFragment extends LiveFansPlayingDialogFragment {

    /**
     * Passes no listener to the parent, so clicks on the sheet reach no room callback.
     */
    public LiveFansRecordingDialogFragment() {
    }

    public LiveFansRecordingDialogFragment(OnRelationshipChangedListener listener) {
        // The adapter ignores the status of gift clicks; only onHelperClick of the room listener
        // is ever called from here.
        super(new OnGiveGiftClickListener() {
            @Override
            public void onGiveGiftClick(View v, int status) {
            }

            @Override
            public void onMorePriviegeClick(View v) {
                listener.onHelperClick();
            }
        });
    }

    /**
     * Stores the live id as "lid" and the session id as "sessionid", then shows the sheet under
     * the tag "dialog" and returns it.
     */
    public static LiveFansRecordingDialogFragment showDialog(FragmentManager fragmentManager, String liveId, String sessionId, OnRelationshipChangedListener listener) {
        LiveFansRecordingDialogFragment fragment = new LiveFansRecordingDialogFragment(listener);
        Bundle bundle = new Bundle();
        bundle.putString("lid", liveId);
        bundle.putString("sessionid", sessionId);
        fragment.setArguments(bundle);
        fragment.show(fragmentManager, "dialog");
        return fragment;
    }

    public interface OnRelationshipChangedListener {
        void onRelationshipChanged(BaseQuickAdapter adapter, View view, int position);

        void onHelperClick();
    }
}
