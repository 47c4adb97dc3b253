/*
 * Shows the shared paid-guidance layout with fixed thank-you texts and hides its countdown. It
 * offers close and go-to-gifts actions, and places the window at the bottom at full width in
 * onStart. Opening the gift panel works only when the dialog sits inside a PlayingOnliveFragment.
 */
package com.bramevo.international.ui.live.dialogfragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bramevo.android.core.ui.BaseDialogFragment;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.fragment.PlayingOnliveFragment;

/**
 * The pay guide once it is paid (status 1): a thank-you whose button opens the gift panel on the
 * backpack, where the guide's pack went.
 */
public class LivePaidGuidancePaidDialogFragment extends BaseDialogFragment {
    /**
     * Filled only by the second constructor. They stay 0 and null after the system recreates the
     * dialog through the empty one.
     */
    public long sessionId;
    public String targetUid;

    public LivePaidGuidancePaidDialogFragment() {
    }

    public LivePaidGuidancePaidDialogFragment(long sessionId, String targetUid) {
        this.sessionId = sessionId;
        this.targetUid = targetUid;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Same layout as the tips guide, so the countdown view is hidden below.
        View view = inflater.inflate(R.layout.dialog_live_paid_guidance, container, false);
        ((TextView) view.findViewById(R.id.tv_title)).setText(R.string.live_paid_guidance_paid_title);
        ((TextView) view.findViewById(R.id.tv_desc)).setText(R.string.live_paid_guidance_paid_desc);
        // The paid state has no countdown, so the time view is removed from the layout.
        view.findViewById(R.id.tv_time).setVisibility(View.GONE);
        view.findViewById(R.id.iv_close).setOnClickListener(v -> dismissAllowingStateLoss());
        TextView commit = view.findViewById(R.id.tv_commit);
        commit.setText(R.string.live_paid_guidance_paid_go);
        // Closes first, then asks the parent live fragment to open the gift panel on the "TAG_BAG"
        // tab. With any other parent, the button only closes the dialog.
        commit.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            if (getParentFragment() instanceof PlayingOnliveFragment) {
                ((PlayingOnliveFragment) getParentFragment()).showNewLiveGiftFragment("TAG_BAG");
            }
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // A null dialog or window leaves the default placement and background.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
    }
}
