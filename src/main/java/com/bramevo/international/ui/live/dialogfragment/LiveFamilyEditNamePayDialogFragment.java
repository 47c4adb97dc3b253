package com.bramevo.international.ui.live.dialogfragment;

import com.bramevo.international.R;

/**
 * Confirms a paid change of the family's name (arguments "model" and "extra"); ok runs the given
 * listener, which saves the family. The server charges for the change when it saves it.
 */
public class LiveFamilyEditNamePayDialogFragment extends LiveFamilySimpleDialogFragment {

    public interface OnPayListener {
        void onPay();
    }

    private final OnPayListener listener;

    public LiveFamilyEditNamePayDialogFragment() {
        this(null);
    }

    public LiveFamilyEditNamePayDialogFragment(OnPayListener listener) {
        this.listener = listener;
    }

    @Override
    protected CharSequence getTitleText() {
        return "";
    }

    @Override
    protected CharSequence getContentText() {
        return getString(R.string.bd_live_family_edit_name_pay);
    }

    @Override
    protected CharSequence getCancelText() {
        return getString(R.string.common_cancel);
    }

    @Override
    protected void onOk() {
        if (listener != null) {
            listener.onPay();
        }
    }
}
