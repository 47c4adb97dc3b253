package com.bramevo.international.ui.live.bizview;

import android.app.AlertDialog;
import android.content.Context;

import com.bramevo.international.R;

/**
 * The warning that the live's supervisors send into a room (message 34): its text and one button
 * that closes it.
 */
public class LiveWarnDialog extends AlertDialog {

    public LiveWarnDialog(Context context) {
        super(context);
        setTitle(R.string.live_warn_title);
        setCancelable(false);
        setButton(BUTTON_POSITIVE, context.getString(R.string.ok), (dialog, which) -> dismiss());
    }
}
