/*
 * Binds a WealthIconGetDialog to its layout. The constructor looks up the icon and two text views
 * by id, writes them into the dialog's fields, and routes clicks on the finish button to the
 * dialog's onViewClick through a debouncing listener. unbind undoes all of this and may run only
 * once.
 */
package com.bramevo.international.ui.mine.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevo.international.R;

public class WealthIconGetDialog_ViewBinding implements Unbinder {
    public WealthIconGetDialog target;

    /**
     * Kept so unbind can detach the click listener from the finish button.
     */
    public View viewBtnFinish;

    @UiThread
    public WealthIconGetDialog_ViewBinding(final WealthIconGetDialog target, View source) {
        this.target = target;

        View view;
        target.im_icon = Utils.findRequiredViewAsType(source, R.id.im_icon, "field 'im_icon'", ImageView.class);
        target.tv_text1 = Utils.findRequiredViewAsType(source, R.id.tv_text1, "field 'tv_text1'", TextView.class);
        target.tv_text_tips = Utils.findRequiredViewAsType(source, R.id.tv_text_tips, "field 'tv_text_tips'", TextView.class);
        // findRequiredView throws when the id is absent, so a layout without btn_finish fails at
        // bind time rather than on click.
        view = Utils.findRequiredView(source, R.id.btn_finish, "method 'onViewClick'");
        viewBtnFinish = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WealthIconGetDialog target = this.target;
        // The first unbind nulls target, so any second call ends here with an exception.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;


        target.im_icon = null;
        target.tv_text1 = null;
        target.tv_text_tips = null;

        viewBtnFinish.setOnClickListener(null);
        viewBtnFinish = null;
    }
}
