/*
 * Makes this fragment's dialog a Material BottomSheetDialog built with the fragment's context and
 * theme, while keeping the base class's dismiss-listener behaviour.
 */
package com.bramevo.international.ui.voice.fragment;

import android.app.Dialog;
import android.os.Bundle;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class BottomSheetDialogFragment extends BaseDialogLisDismissFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new BottomSheetDialog(getContext(), getTheme());
    }

}
