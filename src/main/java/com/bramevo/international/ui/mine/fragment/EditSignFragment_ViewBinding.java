/*
 * Binds the title bar, editor and counter views of the inflated layout into EditSignFragment's
 * fields, and fails as soon as any of these ids is missing. No click listeners are set here,
 * because the fragment wires its title bar actions in code. unbind nulls the three fields and the
 * stored target, so calling it a second time throws IllegalStateException.
 */
package com.bramevo.international.ui.mine.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleBar;

public class EditSignFragment_ViewBinding implements Unbinder {
    public EditSignFragment target;

    @UiThread
    public EditSignFragment_ViewBinding(EditSignFragment target, View source) {
        this.target = target;

        target.titleNoTrans = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleNoTrans'", CommonTopTitleBar.class);
        target.mEditText = Utils.findRequiredViewAsType(source, R.id.edit_view, "field 'mEditText'", EditText.class);
        target.mTextView = Utils.findRequiredViewAsType(source, R.id.tv_write_num, "field 'mTextView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EditSignFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;


        target.titleNoTrans = null;
        target.mEditText = null;
        target.mTextView = null;
    }
}
