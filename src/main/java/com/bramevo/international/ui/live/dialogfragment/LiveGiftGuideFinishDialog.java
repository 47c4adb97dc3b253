/*
 * Builds the end-of-guide notice on the shared paid-guidance layout. show packs the done flag into
 * the arguments and shows the dialog, onCreateView reads the flag back to pick the description,
 * and onStart clears the window background once the dialog exists. Both the close icon and the OK
 * button only dismiss.
 */
package com.bramevo.international.ui.live.dialogfragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.bramevo.android.core.ui.BaseDialogFragment;
import com.bramevo.international.R;

/**
 * The end of a gift guide: its pack is in the backpack (done), or it is gone (not done).
 */
public class LiveGiftGuideFinishDialog extends BaseDialogFragment {

    public static LiveGiftGuideFinishDialog show(FragmentManager fragmentManager, boolean done) {
        LiveGiftGuideFinishDialog dialog = new LiveGiftGuideFinishDialog();
        Bundle args = new Bundle();
        args.putBoolean("done", done);
        dialog.setArguments(args);
        // A failing show, for example once the host's state is saved, is printed and swallowed, so
        // the caller still gets the dialog object back.
        try {
            dialog.show(fragmentManager, LiveGiftGuideFinishDialog.class.getSimpleName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_live_paid_guidance, container, false);
        // Missing arguments read as false, so the "over" text shows.
        boolean done = getArguments() != null && getArguments().getBoolean("done");
        ((TextView) view.findViewById(R.id.tv_title)).setText(R.string.live_gift_guide_title);
        ((TextView) view.findViewById(R.id.tv_desc)).setText(done ? R.string.live_gift_guide_finish_done : R.string.live_gift_guide_finish_over);
        // The layout's time line has no use in this notice.
        view.findViewById(R.id.tv_time).setVisibility(View.GONE);
        view.findViewById(R.id.iv_close).setOnClickListener(v -> dismissAllowingStateLoss());
        TextView commit = view.findViewById(R.id.tv_commit);
        commit.setText(R.string.ok);
        commit.setOnClickListener(v -> dismissAllowingStateLoss());
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            // Clears the default window background so only the inflated layout is drawn.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
