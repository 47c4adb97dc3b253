package com.bramevo.international.ui.live.dialogfragment;

import com.bramevo.android.core.ui.BaseDialogFragment;

/**
 * The blind box reward dialog. The dialog managers' showBlindBoxRewardDialog take its re-pay
 * listener and open nothing, so only the listener is here.
 */
public class LiveBlindBoxPayRewardDialogFragment extends BaseDialogFragment {

    public interface OnRePayClickListener {
        void onRePayClick();
    }
}
