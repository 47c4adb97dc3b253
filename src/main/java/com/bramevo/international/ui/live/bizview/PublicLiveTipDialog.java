package com.bramevo.international.ui.live.bizview;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.Window;

import com.bramevo.international.R;
import com.bramevo.international.databinding.DialogLiveTipsBinding;
import com.bramevo.international.ui.live.util.LivePreferencesUtils;

/**
 * Told to a host before a public live: everyone can find and watch it. "Don't remind me again"
 * stops the tip for good; "Got it" only closes it.
 */
public class PublicLiveTipDialog extends Dialog {

    private final Activity activity;

    public PublicLiveTipDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogLiveTipsBinding binding = DialogLiveTipsBinding.inflate(LayoutInflater.from(activity));
        binding.tvTitle.setText(R.string.live_public_tip_title);
        binding.tvContent.setText(R.string.live_public_tip_content);
        binding.tvOk.setText(R.string.live_tip_got_it);
        binding.tvCancel.setText(R.string.live_tip_no_more);
        binding.tvOk.setOnClickListener(v -> dismiss());
        binding.tvCancel.setOnClickListener(v -> {
            LivePreferencesUtils.setDisplayPublicLiveTip(false);
            dismiss();
        });
        setContentView(binding.getRoot());
    }

    /** Shown while its screen is still there. */
    public void showDialog() {
        if (activity != null && !activity.isFinishing()) {
            show();
        }
    }
}
