package com.bramevo.international.ui.chat.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.bramevo.android.core.ui.BaseDialogFragment;
import com.bramevo.international.R;
import com.bramevo.international.ui.chat.manager.TopTipManager;
import com.bramevo.international.ui.live.model.LiveRoomData;
import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * Asked when a live stream's notice is tapped while the user is in another room: a video call
 * (type 0), a live stream (1) or a voice room (2). Going on keeps the live stream in TopTipManager
 * and tells the open room to close (KEY_EVENT_TIP_CLOSE_ROOM); the room, once closed, opens the
 * kept live stream.
 */
public class TopTipDialogFragment extends BaseDialogFragment {
    private static final String ARG_TYPE = "type";
    private static final String ARG_ROOM = "live_room_data";

    public static void show(FragmentActivity activity, int type, LiveRoomData liveRoomData) {
        TopTipDialogFragment fragment = new TopTipDialogFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, type);
        args.putSerializable(ARG_ROOM, liveRoomData);
        fragment.setArguments(args);
        fragment.show(activity.getSupportFragmentManager(), "TopTipDialogFragment");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        int type = requireArguments().getInt(ARG_TYPE);
        LiveRoomData liveRoomData = (LiveRoomData) requireArguments().getSerializable(ARG_ROOM);
        int message = type == 2 ? R.string.top_tip_leave_voice_room
                : type == 1 ? R.string.top_tip_leave_live : R.string.top_tip_leave_call;
        return new AlertDialog.Builder(requireActivity())
                .setMessage(message)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    TopTipManager.get().setLiveRoomData(liveRoomData);
                    LiveEventBus.get("KEY_EVENT_TIP_CLOSE_ROOM", Boolean.class).post(true);
                })
                .create();
    }
}
