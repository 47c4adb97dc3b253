/*
 * Inflates the page's layout once and keeps it in rootView across view recreations, running the
 * three set-up steps only on that first inflation; a later onCreateView detaches the kept view
 * from its old parent and returns it. The loading dialog is made on first use and dropped with the
 * view.
 */
package com.bramevo.android.framework.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bramevo.android.core.ui.BaseFragment;
import com.bramevo.android.framework.R;

/**
 * A plain page: its layout (onSetRootViewId) inflated into rootView, then set up in three steps,
 * views, listeners and data; with a loading dialog to show while it waits.
 */
public abstract class SimpleFragment extends BaseFragment {

    public View rootView;
    private Dialog loadingDialog;

    public abstract int onSetRootViewId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(onSetRootViewId(), container, false);
            onInitView();
            onInitListener();
            onLoadData();
        } else if (rootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        return rootView;
    }

    public void onInitView() {
    }

    public void onInitListener() {
    }

    public void onLoadData() {
    }

    public void showLoading() {
        // Without an attached context nothing is shown, since the dialog needs one.
        if (getContext() == null) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new Dialog(getContext(), R.style.TranslucentBackground);
            loadingDialog.setContentView(R.layout.common_loading_dialog_v2);
            // A tap outside closes the dialog, so hideLoading may find it already hidden.
            loadingDialog.setCanceledOnTouchOutside(true);
        }
        loadingDialog.show();
    }

    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        hideLoading();
        // Dropped so that the next view makes a fresh dialog with the current context.
        loadingDialog = null;
        super.onDestroyView();
    }
}
