/*
 * Shows a dialog with a transparent window that displays an entity's icon, text and tips. The
 * static show puts the entity on a new instance before showing it, and onCreateView fills the
 * views from it. The views are bound by ButterKnife in onCreateView and unbound in onDestroyView.
 * The entity lives in a plain field rather than in the arguments, so a dialog the system recreates
 * has none and shows its layout without data.
 */
package com.bramevo.international.ui.mine.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.ui.BaseDialogFragment;
import com.bramevo.international.R;
import com.bramevo.international.ui.profile.model.LiveWealthIconDialogEntity;

/** Tells the user which wealth icon they got: its picture, text and tip; the finish button closes it. */
public class WealthIconGetDialog extends BaseDialogFragment {
    public ImageView im_icon;
    public TextView tv_text1;
    public TextView tv_text_tips;

    public LiveWealthIconDialogEntity entity;
    public Unbinder unbinder;

    public static WealthIconGetDialog show(FragmentManager fm, LiveWealthIconDialogEntity entity) {
        WealthIconGetDialog dialog = new WealthIconGetDialog();
        // The entity has to be set before show, because onCreateView reads it when the view is
        // built.
        dialog.entity = entity;
        dialog.show(fm, "WealthIconGetDialog");
        return dialog;
    }

    @Override
    public @NonNull Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        if (window != null) {
            // With a transparent window background, only the layout's own drawing shows, not the
            // default dialog background.
            window.setBackgroundDrawableResource(R.color.transparent);
        }
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_live_wealth_icon_layout, container, false);
        // The binding has to happen before the views are filled below, and the returned Unbinder
        // is kept so that onDestroyView can release it.
        unbinder = ButterKnife.bind(this, view);
        if (entity != null) {
            ImageLoader.url(getFragmentActive(), entity.icon).into(im_icon);
            tv_text1.setText(entity.text);
            tv_text_tips.setText(entity.tips);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The unbinder is null if the view was never created.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * Any click target closes the dialog; dismissAllowingStateLoss avoids the exception a plain
     * dismiss throws once the state has been saved.
     */
    public void onViewClick(View view) {
        dismissAllowingStateLoss();
    }
}
