package com.bramevo.international.ui.live.dialogfragment;

import com.bramevo.android.core.ui.BaseDialogFragment;
import com.bramevo.international.ui.live.listener.OnRedPacketGameListener;

/**
 * The senior box's game, opened by the room's dialog manager with the room's game listener; the
 * managers close it by its class.
 */
public class LiveGameDialogFragment extends BaseDialogFragment {

    public OnRedPacketGameListener listener;

    public LiveGameDialogFragment() {
    }

    public LiveGameDialogFragment(OnRedPacketGameListener listener) {
        this.listener = listener;
    }
}
