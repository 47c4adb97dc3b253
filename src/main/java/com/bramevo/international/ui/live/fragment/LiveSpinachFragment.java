/*
 * Hosts a game sheet in an otherwise empty page. show passes the height as an argument,
 * onViewCreated reads it and opens the sheet as a child dialog, and dismissing the sheet finishes
 * the hosting activity.
 */
package com.bramevo.international.ui.live.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.bramevo.android.core.ui.BaseFragment;
import com.bramevo.android.core.ui.TransparentActivity;
import com.bramevo.international.ui.live.dialogfragment.LiveSpinachDialogFragment;

/**
 * The spinach game opened outside a live room (from a link): a transparent page that shows the
 * game sheet at the given height and closes with it.
 */
public class LiveSpinachFragment extends BaseFragment {
    public static final String ARG_HEIGHT = "height";

    public static void show(Context context, int height) {
        Bundle args = new Bundle();
        args.putInt(ARG_HEIGHT, height);
        TransparentActivity.showFragment(context, LiveSpinachFragment.class, args);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // An empty frame; all visible content comes from the dialog.
        return new FrameLayout(inflater.getContext());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // When the view is recreated from saved state, no new dialog is made or shown.
        if (savedInstanceState != null) {
            return;
        }
        // Missing arguments give a height of 0.
        int height = getArguments() == null ? 0 : getArguments().getInt(ARG_HEIGHT);
        LiveSpinachDialogFragment dialog = LiveSpinachDialogFragment.showDialog(getChildFragmentManager(), height, false);
        // Closing the sheet also closes the page, so the transparent activity does not stay behind
        // it.
        dialog.setOnDismissLister(() -> {
            if (getActivity() != null) {
                getActivity().finish();
            }
        });
        dialog.show(getChildFragmentManager(), "LiveSpinachDialogFragment");
    }
}
