/*
 * Plays the spinach points animation once over the room in a full-screen transparent dialog, then
 * closes. onCreateView sets the player to one loop with a callback that dismisses on finish, and
 * decodes the asset. On success, the decoded item is set and started; on a decode error, the
 * dialog dismisses at once. onDestroyView nulls the binding, and the decode callback checks for
 * that before touching the view.
 */
package com.bramevo.international.ui.live.dialogfragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bramevo.android.core.ui.BaseDialogFragment;
import com.bramevo.android.module.svgaplayer.SVGACallback;
import com.bramevo.android.module.svgaplayer.SVGAParser;
import com.bramevo.android.module.svgaplayer.SVGAVideoEntity;
import com.bramevo.international.R;
import com.bramevo.international.databinding.DialogLiveSpinachPointAnimBinding;

/**
 * The spinach game's points animation over the room: it plays once and the dialog closes when it
 * ends (or at once when the animation can't be read).
 */
public class LiveSpinachPointAnimDialogFragment extends BaseDialogFragment {

    /**
     * Null after onDestroyView; the decode callback relies on this to skip a view that is gone.
     */
    private DialogLiveSpinachPointAnimBinding binding;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // A plain Dialog without the base class's dialog, with the title bar removed before any
        // content is set.
        Dialog dialog = new Dialog(requireContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogLiveSpinachPointAnimBinding.inflate(inflater, container, false);
        // One loop, so onFinished fires after a single play and closes the dialog.
        binding.svgaView.setLoops(1);
        binding.svgaView.setCallback(new SVGACallback() {
            @Override
            public void onPause() {
            }

            @Override
            public void onFinished() {
                // Allows closing even after the host saved its state.
                dismissAllowingStateLoss();
            }

            @Override
            public void onRepeat() {
            }

            @Override
            public void onStep(int frame, double percentage) {
            }
        });
        // The parse result arrives through the callback, not as a return value, so the view is
        // checked for null before use.
        SVGAParser.Companion.shareParser().decodeFromAssets("svga/live_spinach_point.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                // Skips a result that arrives after the view was destroyed.
                if (binding != null) {
                    binding.svgaView.setVideoItem(videoItem);
                    binding.svgaView.startAnimation();
                }
            }

            @Override
            public void onError() {
                // An unreadable animation closes the dialog instead of leaving an empty
                // full-screen window.
                dismissAllowingStateLoss();
            }
        }, null);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() can be null, so the window is looked up defensively.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            // A transparent background, so only the animation shows over the room.
            window.setBackgroundDrawableResource(R.color.transparent);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
