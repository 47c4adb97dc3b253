/*
 * Shows the power title and description in the shared simple family dialog; with no cancel text
 * and no onOk, it has a single ok button that just closes it.
 */
package com.bramevo.international.ui.live.dialogfragment;

import com.bramevo.international.R;

/** Explains what the family ranking's power is. */
public class LiveFamilyListPowerDialogFragment extends LiveFamilySimpleDialogFragment {

    @Override
    protected CharSequence getTitleText() {
        return getString(R.string.bd_live_family_power_title);
    }

    @Override
    protected CharSequence getContentText() {
        return getString(R.string.bd_live_family_power_desc);
    }
}
