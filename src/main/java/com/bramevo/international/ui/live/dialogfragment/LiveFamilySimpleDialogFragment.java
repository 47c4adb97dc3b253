/*
 * Base for the small family dialogs: subclasses supply title and content text and may override the
 * ok text, the cancel text and onOk. onCreateDialog inflates one shared layout, fills it from
 * these hooks and wires both buttons to close the dialog.
 */
package com.bramevo.international.ui.live.dialogfragment;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.bramevo.android.core.ui.BaseDialogFragment;
import com.bramevo.international.R;

/**
 * The old family pages' small dialogs: a title, a text and an ok button (and a cancel button when
 * the dialog names one); ok runs onOk, both close the dialog.
 */
public abstract class LiveFamilySimpleDialogFragment extends BaseDialogFragment {

    protected abstract CharSequence getTitleText();

    protected abstract CharSequence getContentText();

    /**
     * Defaults to the common ok string; subclasses such as the vote dialog replace it.
     */
    protected CharSequence getOkText() {
        return getString(R.string.common_ok);
    }

    /** The cancel button's text; null for none. */
    protected CharSequence getCancelText() {
        // Returning null hides the cancel button entirely.
        return null;
    }

    /**
     * Does nothing by default, so ok just closes the dialog.
     */
    protected void onOk() {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireActivity(), R.style.transparentFrameWindowStyleLive);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_live_family_simple, null);
        ((TextView) view.findViewById(R.id.tv_title)).setText(getTitleText());
        ((TextView) view.findViewById(R.id.tv_content)).setText(getContentText());
        TextView ok = view.findViewById(R.id.tv_ok);
        ok.setText(getOkText());
        // onOk runs first and the dialog is then closed here, so subclasses never dismiss
        // themselves.
        ok.setOnClickListener(v -> {
            onOk();
            dismissAllowingStateLoss();
        });
        TextView cancel = view.findViewById(R.id.tv_cancel);
        CharSequence cancelText = getCancelText();
        // A null text hides the button; any non-null text, even an empty one, shows it.
        cancel.setVisibility(cancelText == null ? View.GONE : View.VISIBLE);
        cancel.setText(cancelText);
        // Cancel only closes; a subclass that needs a cancel action must replace this listener, as
        // the vote dialog does in onStart.
        cancel.setOnClickListener(v -> dismissAllowingStateLoss());
        dialog.setContentView(view);
        if (dialog.getWindow() != null) {
            // Paints the window background with the color_b3000000 resource when the window
            // exists.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.color_b3000000)));
        }
        return dialog;
    }
}
