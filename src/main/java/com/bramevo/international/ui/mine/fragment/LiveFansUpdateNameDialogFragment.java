package com.bramevo.international.ui.mine.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import com.bramevo.android.core.ui.BaseDialogFragment;
import com.bramevo.international.R;

/**
 * Edits the name of the fan club the user created (argument "name", at most
 * LiveFansCreatedFragment.MAX_LENGTH characters). The status given to show is the club's
 * update_consume, which the page itself checks before a change that costs beans. The right button
 * hands the trimmed name to the listener, the left one nothing; both close the dialog.
 */
public class LiveFansUpdateNameDialogFragment extends BaseDialogFragment {

    public interface OnClickButtonListener {
        void onClickRightButtonListener(View v, String name);

        void onClickLeftButtonListener(View v);
    }

    public OnClickButtonListener listener;

    public static void show(FragmentManager fragmentManager, int status, String name, OnClickButtonListener listener) {
        LiveFansUpdateNameDialogFragment fragment = new LiveFansUpdateNameDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        fragment.setArguments(bundle);
        fragment.listener = listener;
        fragment.show(fragmentManager, LiveFansUpdateNameDialogFragment.class.getName());
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // without a listener (recreated by the system) the right button could not hand on the name
        if (listener == null) {
            dismiss();
        }
        final EditText nameInput = new EditText(requireContext());
        nameInput.setId(R.id.et_name_update);
        nameInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(LiveFansCreatedFragment.MAX_LENGTH)});
        nameInput.setSingleLine();
        nameInput.setText(getArguments() == null ? "" : getArguments().getString("name"));
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.live_fan_update_name)
                .setView(nameInput)
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            listener.onClickLeftButtonListener(((AlertDialog) dialog).getButton(which));
                        }
                    }
                })
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            listener.onClickRightButtonListener(((AlertDialog) dialog).getButton(which),
                                    nameInput.getText().toString().trim());
                        }
                    }
                })
                .create();
    }
}
