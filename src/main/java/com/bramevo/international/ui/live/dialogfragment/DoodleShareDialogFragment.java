package com.bramevo.international.ui.live.dialogfragment;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.bramevo.international.ui.live.listener.OnChoosedFriedsItemListener;
import com.bramevo.international.ui.live.model.LiveInvitationRankEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the people a doodle (or a family invite) is sent to: the same recent-chats and friends
 * pages as the live invitation, with no live type of its own.
 */
public class DoodleShareDialogFragment extends LiveInvitationDialogFragment {

    public static DoodleShareDialogFragment showDialog(FragmentManager manager, List<LiveInvitationRankEntity> selected,
                                                       OnChoosedFriedsItemListener listener) {
        DoodleShareDialogFragment dialog = new DoodleShareDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable("selected", selected == null ? null : new ArrayList<>(selected));
        args.putInt("live_type", 2);
        dialog.setArguments(args);
        dialog.listener = listener;
        dialog.show(manager, "DoodleShareDialogFragment");
        return dialog;
    }
}
