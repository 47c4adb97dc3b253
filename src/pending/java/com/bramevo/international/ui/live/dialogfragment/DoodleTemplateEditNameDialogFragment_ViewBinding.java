/*
 * Binds the DoodleTemplateEditNameDialogFragment's input field and tip text by id, and sends
 * clicks on the ok and cancel views to the fragment's onViewClick. The two click views are not
 * fields of the fragment; they are held here only so unbind can remove their listeners. unbind
 * clears both fields and both listeners, and throws if called a second time.
 */
package com.bramevo.international.ui.live.dialogfragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevo.international.R;

public class DoodleTemplateEditNameDialogFragment_ViewBinding implements Unbinder {
    public DoodleTemplateEditNameDialogFragment target;

    public View okClickView;
    public View cancelClickView;

    @UiThread
    public DoodleTemplateEditNameDialogFragment_ViewBinding(DoodleTemplateEditNameDialogFragment target, View source) {
        this.target = target;

        target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
        target.tvEtTips = Utils.findRequiredViewAsType(source, R.id.tv_et_tips, "field 'tvEtTips'", TextView.class);
        // The ok and cancel views are looked up without a cast because only their clicks are
        // needed; a missing id still throws, with a message naming the method.
        View view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onViewClick'");
        okClickView = view;
        // Both listeners call the same onViewClick with the clicked view, so it must tell ok from
        // cancel by id.
        okClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClick'");
        cancelClickView = view;
        cancelClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DoodleTemplateEditNameDialogFragment target = this.target;
        // target is nulled before the fields are cleared, so this check makes a repeated unbind
        // fail instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etInput = null;
        target.tvEtTips = null;

        okClickView.setOnClickListener(null);
        okClickView = null;
        cancelClickView.setOnClickListener(null);
        cancelClickView = null;
    }
}
