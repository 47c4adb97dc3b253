/*
 * Base exit prompt whose pieces subclasses can swap. onCreateView inflates the layout id from
 * onSetRootViewId into rootView, calls setupViews to find the buttons and apply getHintText, and
 * then wires whichever buttons were found. The exit button reports to the target fragment the
 * caller set before it closes; without a target it only closes. A tap outside also closes the
 * dialog.
 */
package com.bramevo.international.ui.live.dialogfragment;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.bramevo.android.core.ui.BaseDialogFragment;
import com.bramevo.international.R;

/**
 * Asks the host whether to end the live anyway. "Exit" reports RESULT_OK to the target fragment
 * under its request code; "stay" only closes. Variants give their own layout or hint.
 */
public class LiveHostExitRemindBaseDlgFragment extends BaseDialogFragment {

    /**
     * Set in onCreateView before setupViews runs; null until then.
     */
    public View rootView;
    public FrameLayout contentLayout;
    public View noExitView;
    public View exitView;

    public int onSetRootViewId() {
        return R.layout.live_host_exit_remind;
    }

    /** The hint under the title; null keeps the layout's text. */
    public CharSequence getHintText() {
        return null;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView must be assigned before setupViews, which reads it.
        rootView = inflater.inflate(onSetRootViewId(), container, false);
        setupViews();
        // A layout without these buttons leaves them null, and they are then simply not wired.
        if (noExitView != null) {
            noExitView.setOnClickListener(v -> dismissAllowingStateLoss());
        }
        if (exitView != null) {
            exitView.setOnClickListener(v -> {
                Fragment target = getTargetFragment();
                if (target != null) {
                    // The result goes straight into the target's onActivityResult with no Intent,
                    // before the dialog is dismissed.
                    target.onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, null);
                }
                dismissAllowingStateLoss();
            });
        }
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * An override that skips this version must set noExitView and exitView itself, or those
     * buttons get no listener.
     */
    public void setupViews() {
        contentLayout = rootView.findViewById(R.id.content_layout);
        noExitView = rootView.findViewById(R.id.btn_no_exit);
        exitView = rootView.findViewById(R.id.btn_exit);
        TextView hint = rootView.findViewById(R.id.tv_hint);
        CharSequence text = getHintText();
        // A missing tv_hint or a null hint keeps the layout's text.
        if (hint != null && text != null) {
            hint.setText(text);
        }
    }
}
