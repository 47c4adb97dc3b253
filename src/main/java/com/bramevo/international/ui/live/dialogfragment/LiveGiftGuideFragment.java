/*
 * Shows the gift pay guide from a serialized LivePayGuideModel on the same paid-guidance layout.
 * show stores the model in the arguments, onCreateView fills the text and icon from its
 * pack_goods, and onStart pins a transparent, full-width window to the bottom. The send button
 * closes the dialog and then asks the parent fragment to open the gift panel, which happens only
 * when the dialog was shown through a PlayingOnliveFragment's child fragment manager.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.ui.BaseDialogFragment;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.fragment.PlayingOnliveFragment;
import com.bramevo.international.ui.live.model.LivePayGuideModel;

/**
 * The pay guide of type 2: asks the viewer to send the host the guide's gift (pack_goods, may be
 * absent); its button opens the live's gift panel.
 */
public class LiveGiftGuideFragment extends BaseDialogFragment {

    public static LiveGiftGuideFragment show(FragmentManager fragmentManager, LivePayGuideModel model) {
        LiveGiftGuideFragment dialog = new LiveGiftGuideFragment();
        Bundle args = new Bundle();
        args.putSerializable("model", model);
        dialog.setArguments(args);
        // Exceptions from show are printed and ignored; the dialog is returned either way.
        try {
            dialog.show(fragmentManager, LiveGiftGuideFragment.class.getSimpleName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_live_paid_guidance, container, false);
        // Null arguments or a missing entry both give a null model.
        LivePayGuideModel model = getArguments() == null ? null : (LivePayGuideModel) getArguments().getSerializable("model");
        ((TextView) view.findViewById(R.id.tv_title)).setText(R.string.live_gift_guide_title);
        view.findViewById(R.id.tv_time).setVisibility(View.GONE);
        // Without a model or its pack_goods, the description and icon keep whatever the layout
        // defines.
        if (model != null && model.pack_goods != null) {
            ((TextView) view.findViewById(R.id.tv_desc)).setText(getString(R.string.live_gift_guide_desc, model.pack_goods.name));
            ImageView icon = view.findViewById(R.id.iv_icon);
            // Made visible only when there is a gift picture to load.
            icon.setVisibility(View.VISIBLE);
            ImageLoader.url(getFragmentActive(), model.pack_goods.icon).into(icon);
        }
        view.findViewById(R.id.iv_close).setOnClickListener(v -> dismissAllowingStateLoss());
        TextView commit = view.findViewById(R.id.tv_commit);
        commit.setText(R.string.live_gift_guide_send);
        commit.setOnClickListener(v -> {
            // With any other parent, or none, the button only closes.
            dismissAllowingStateLoss();
            if (getParentFragment() instanceof PlayingOnliveFragment) {
                ((PlayingOnliveFragment) getParentFragment()).showNewLiveGiftFragment();
            }
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The attributes are edited and written back so that gravity and width take effect.
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
    }
}
