package com.bramevo.international.ui.family.dialog;

import com.bramevo.international.ui.live.dialogfragment.LiveFamilyCreateLocationDialogFragment;

/**
 * The region step of creating a family (FamilyCreateNoticeFragment): the live family region
 * dialog, which hands the chosen region's code to the listener.
 */
public class FamilyCreateLocationDialogFragment extends LiveFamilyCreateLocationDialogFragment {

    public interface OnLocationListener extends LiveFamilyCreateLocationDialogFragment.OnLocationListener {
    }

    public FamilyCreateLocationDialogFragment() {
    }

    public FamilyCreateLocationDialogFragment(OnLocationListener listener) {
        super(listener);
    }
}
