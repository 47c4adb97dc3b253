/*
 * The confirm dialog of the doodle preview. show sets its texts, type and listener straight into
 * fields, not into arguments, so a dialog the system recreates has them null or 0. onCreateView
 * inflates the layout, binds the views with ButterKnife and shows either the pay view (type 1) or
 * the OK text. onViewClick ignores fast repeats, reports the tap to the listener and closes.
 * dismiss always allows state loss, and onDestroy releases the binding.
 */
package com.bramevo.international.ui.live.dialogfragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bramevo.android.core.ui.BaseDialogFragment;
import com.bramevo.android.framework.utils.ClickUtils;
import com.bramevo.international.R;

/**
 * The doodle preview's confirm dialog: type 1 asks to pay for a template (the pay button), type 2
 * asks to share it (the OK button); cancel closes it. Bound by LiveScrawlDrawPreViewTipsDialog_ViewBinding.
 */
public class LiveScrawlDrawPreViewTipsDialog extends BaseDialogFragment {
    /**
     * These views are null until ButterKnife.bind in onCreateView fills them.
     */
    public TextView tvContent;
    public TextView tvCancel;
    public TextView tvOk;
    public View viewSpecialOk;
    public View rootView;

    public Unbinder unbinder;
    public OnBtnClickListener listener;
    /**
     * 1 selects the pay layout; any other value shows the OK text.
     */
    public int dialogType;
    public String contentText;
    public String cancelText;
    public String okText;

    public static LiveScrawlDrawPreViewTipsDialog show(FragmentManager fm, int dialogType, String content,
                                                       String cancel, String okContent, OnBtnClickListener listener) {
        LiveScrawlDrawPreViewTipsDialog dlg = new LiveScrawlDrawPreViewTipsDialog();
        dlg.dialogType = dialogType;
        dlg.contentText = content;
        dlg.cancelText = cancel;
        dlg.okText = okContent;
        dlg.listener = listener;
        // Shown with an empty tag, so a lookup by tag cannot tell instances apart.
        dlg.show(fm, "");
        return dlg;
    }

    @Override
    public @NonNull Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getLifecycleActivity());
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // Both dimensions wrap the content, and the transparent background leaves only the
            // layout visible.
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
            window.setBackgroundDrawableResource(R.color.transparent);
        }
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_live_scrawl_draw_tips_layout, container, false);
        unbinder = ButterKnife.bind(this, view);
        tvContent.setText(contentText);
        tvCancel.setText(cancelText);
        tvOk.setText(okText);
        // For type 1, viewSpecialOk shows and tvOk is gone; for type 2 it is the reverse. okText
        // is set either way.
        boolean pay = dialogType == 1;
        viewSpecialOk.setVisibility(pay ? View.VISIBLE : View.GONE);
        tvOk.setVisibility(pay ? View.GONE : View.VISIBLE);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            // Clearing the field after unbinding keeps a second onDestroy from unbinding again.
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void dismiss() {
        // Every close goes through here, including from onViewClick, so closing after the state is
        // saved does not throw.
        dismissAllowingStateLoss();
    }

    public void onViewClick(View view) {
        // A fast second tap returns before the listener, so each action is reported once.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.tv_cancel) {
            if (listener != null) {
                listener.onCancelClick();
            }
            dismiss();
        } else if (id == R.id.tv_ok || id == R.id.ll_pay) {
            if (listener != null) {
                listener.onOkClick();
            }
            dismiss();
        }
    }

    public interface OnBtnClickListener {
        void onOkClick();

        void onCancelClick();
    }
}
