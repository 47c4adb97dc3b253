/*
 * Shows a family task's description in the simple dialog with an empty title and a single ok
 * button.
 */
package com.bramevo.international.ui.live.dialogfragment;

import com.bramevo.international.ui.family.model.MyFamilyModel;

/** A family task's explanation (argument "model_info", the task's pop description). */
public class LiveFamilyTaskDialogFragment extends LiveFamilySimpleDialogFragment {

    @Override
    protected CharSequence getTitleText() {
        return "";
    }

    @Override
    protected CharSequence getContentText() {
        // Missing arguments or a missing "model_info" both give null here.
        MyFamilyModel.PopDescription info = getArguments() == null ? null
                : (MyFamilyModel.PopDescription) getArguments().getSerializable("model_info");
        // A null description or a null desc text shows as empty content.
        return info == null || info.desc == null ? "" : info.desc;
    }
}
