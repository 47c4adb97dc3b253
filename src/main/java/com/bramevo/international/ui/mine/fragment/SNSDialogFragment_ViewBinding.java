/*
 * Binds the SNS dialog's views into the fragment's fields and sends taps on its two buttons to the
 * fragment's onClick. The constructor looks up each view by id in the inflated source view and
 * casts it to the field's type. ButterKnife's Utils throws an IllegalStateException naming the
 * field or method if an id is missing or the type does not match. unbind reverses this once,
 * clearing the fragment's fields and removing the two listeners.
 */
package com.bramevo.international.ui.mine.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public class SNSDialogFragment_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; a null value marks the bindings as cleared, so a second unbind call
     * fails.
     */
    public SNSDialogFragment target;

    /**
     * Kept so unbind can detach the listener. The show-up view is also stored in
     * target.tvSnsShowUp, but the maybe-later view has no field on the fragment and is reachable
     * only here.
     */
    public View viewSnsShowUp;
    public View viewSnsMaybeLater;

    @UiThread
    public SNSDialogFragment_ViewBinding(final SNSDialogFragment target, View source) {
        this.target = target;

        View view;
        target.llFacebookContent = Utils.findRequiredViewAsType(source, R.id.ll_facebook_content, "field 'llFacebookContent'", LinearLayout.class);
        target.llInsContent = Utils.findRequiredViewAsType(source, R.id.ll_ins_content, "field 'llInsContent'", LinearLayout.class);
        target.llTwitterContent = Utils.findRequiredViewAsType(source, R.id.ll_twitter_content, "field 'llTwitterContent'", LinearLayout.class);
        target.ivFacebookIcon = Utils.findRequiredViewAsType(source, R.id.iv_facebook_icon, "field 'ivFacebookIcon'", ImageView.class);
        target.ivInsIcon = Utils.findRequiredViewAsType(source, R.id.iv_ins_icon, "field 'ivInsIcon'", ImageView.class);
        target.ivTwitterIcon = Utils.findRequiredViewAsType(source, R.id.iv_twitter_icon, "field 'ivTwitterIcon'", ImageView.class);
        target.tvFacebookName = Utils.findRequiredViewAsType(source, R.id.tv_facebook_name, "field 'tvFacebookName'", TextView.class);
        target.tvInsName = Utils.findRequiredViewAsType(source, R.id.tv_ins_name, "field 'tvInsName'", TextView.class);
        target.tvTwitterName = Utils.findRequiredViewAsType(source, R.id.tv_twitter_name, "field 'tvTwitterName'", TextView.class);
        target.cbFacebook = Utils.findRequiredViewAsType(source, R.id.cb_facebook, "field 'cbFacebook'", CheckBox.class);
        target.cbIns = Utils.findRequiredViewAsType(source, R.id.cb_ins, "field 'cbIns'", CheckBox.class);
        target.cbTwitter = Utils.findRequiredViewAsType(source, R.id.cb_twitter, "field 'cbTwitter'", CheckBox.class);
        // Looked up as a plain View first, so the same reference can be cast into the field and
        // also given the click listener.
        view = Utils.findRequiredView(source, R.id.tv_sns_show_up, "field 'tvSnsShowUp' and method 'onClick'");
        target.tvSnsShowUp = Utils.castView(view, R.id.tv_sns_show_up, "field 'tvSnsShowUp'", ShapeTextView.class);
        viewSnsShowUp = view;
        // The debouncing listener drops further taps until the main thread has finished handling
        // the current one, so a burst of taps reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Both buttons call the same onClick, so the fragment must tell them apart by the clicked
        // view's id.
        view = Utils.findRequiredView(source, R.id.tv_sns_maybe_later, "method 'onClick'");
        viewSnsMaybeLater = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SNSDialogFragment target = this.target;
        // Reading and then nulling target first makes a second call throw instead of clearing
        // fields of an already released fragment.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llFacebookContent = null;
        target.llInsContent = null;
        target.llTwitterContent = null;
        target.ivFacebookIcon = null;
        target.ivInsIcon = null;
        target.ivTwitterIcon = null;
        target.tvFacebookName = null;
        target.tvInsName = null;
        target.tvTwitterName = null;
        target.cbFacebook = null;
        target.cbIns = null;
        target.cbTwitter = null;
        target.tvSnsShowUp = null;

        // The listeners are removed so these views no longer hold anonymous listeners that
        // reference the fragment.
        viewSnsShowUp.setOnClickListener(null);
        viewSnsShowUp = null;
        viewSnsMaybeLater.setOnClickListener(null);
        viewSnsMaybeLater = null;
    }
}
