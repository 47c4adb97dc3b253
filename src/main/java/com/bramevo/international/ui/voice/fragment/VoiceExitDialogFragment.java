package com.bramevo.international.ui.voice.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.bramevo.international.R;
import com.bramevo.international.ui.voice.manager.VoiceChatRoomManager;

/**
 * Asks before leaving the voice room (args room_id and owner_id). Leaving tells the server, which
 * closes the room when its owner leaves, stops the voice stream and closes the room page.
 */
public class VoiceExitDialogFragment extends BaseDialogLisDismissFragment {

    public static VoiceExitDialogFragment show(FragmentManager manager, Bundle args) {
        if (manager == null) {
            return null;
        }
        VoiceExitDialogFragment fragment = new VoiceExitDialogFragment();
        fragment.setArguments(args);
        fragment.show(manager, "VoiceExitDialogFragment");
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setMessage(R.string.voi_leave_tip)
                .setPositiveButton(R.string.voi_leave, (dialog, which) -> leave())
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    private void leave() {
        VoiceChatRoomManager.getInstance().leaveNotifyServiceAndCloseTrtc();
        if (getActivity() != null) {
            getActivity().finish();
        }
    }
}
