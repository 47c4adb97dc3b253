/*
 * Renames a doodle template. show packs the template id and the current title into the fragment
 * arguments, and onCreateView reads them back, pre-fills the input and wires up both buttons.
 * Confirm trims the input, refuses an empty title with a tip, and otherwise sends the rename. The
 * dialog closes only when the server accepts the new title.
 */
package com.bramevo.international.ui.live.dialogfragment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.bramevo.android.core.ui.BaseDialogFragment;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.international.R;
import com.bramevo.international.databinding.DialogLiveDoodleTemplateEditNameBinding;
import com.bramevo.international.ui.live.util.LiveHttpUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * Renames one of the user's sent doodle templates; once the server took the new title, the sent
 * list reloads ("livemain_refresh_doodle_template_self" with 1).
 */
public class DoodleTemplateEditNameDialogFragment extends BaseDialogFragment {

    /**
     * Arguments rather than fields carry the id and title, so they survive the fragment being
     * recreated.
     */
    public static DoodleTemplateEditNameDialogFragment show(FragmentManager manager, String templateId, String title) {
        DoodleTemplateEditNameDialogFragment dialog = new DoodleTemplateEditNameDialogFragment();
        Bundle args = new Bundle();
        args.putString("template_id", templateId);
        args.putString("title", title);
        dialog.setArguments(args);
        dialog.show(manager, "DoodleTemplateEditNameDialogFragment");
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // A plain Dialog with no title bar.
        Dialog dialog = new Dialog(requireContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogLiveDoodleTemplateEditNameBinding binding = DialogLiveDoodleTemplateEditNameBinding.inflate(inflater, container, false);
        // Missing arguments become an empty bundle, so templateId and the pre-filled title are
        // both null.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        String templateId = args.getString("template_id");
        binding.etInput.setText(args.getString("title"));
        binding.tvCancel.setOnClickListener(v -> dismissAllowingStateLoss());
        binding.tvOk.setOnClickListener(v -> {
            // Trimming means input made only of spaces counts as empty.
            String title = binding.etInput.getText().toString().trim();
            if (TextUtils.isEmpty(title)) {
                // The dialog stays open and shows the tip instead.
                binding.tvEtTips.setText(R.string.live_doodle_input_tips);
                return;
            }
            // Only success is handled here, so on failure the dialog stays open.
            LiveHttpUtils.setScrawlTemplateName(templateId, title, new BluedUIHttpResponse<BluedEntityA<Object>>(getFragmentActive()) {
                @Override
                public void onUIUpdate(BluedEntityA<Object> entity) {
                    // The refresh event is posted before the dialog closes.
                    LiveEventBus.get("livemain_refresh_doodle_template_self", Integer.class).post(1);
                    dismissAllowingStateLoss();
                }
            });
        });
        return binding.getRoot();
    }
}
