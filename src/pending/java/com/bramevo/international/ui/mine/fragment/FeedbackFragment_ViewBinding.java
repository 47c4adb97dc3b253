/*
 * Binds FeedbackFragment to its layout. The constructor fills four required view fields, stores
 * the customer service row both as a typed field and as a click source, and gives the arrow image
 * a click listener only. Both click listeners are debounced and forward to the fragment's
 * onViewClick. unbind clears the fields, detaches both listeners and drops the target, so it may
 * run only once.
 */
package com.bramevo.international.ui.mine.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleNoTrans;

public class FeedbackFragment_ViewBinding implements Unbinder {
    public FeedbackFragment target;

    /**
     * Both views are kept only so that unbind can remove their click listeners.
     */
    public View viewCustomerService;
    public View viewArrow;

    @UiThread
    public FeedbackFragment_ViewBinding(final FeedbackFragment target, View source) {
        this.target = target;

        View view;
        target.titleNoTrans = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleNoTrans'", CommonTopTitleNoTrans.class);
        target.mEditText = Utils.findRequiredViewAsType(source, R.id.write_et, "field 'mEditText'", EditText.class);
        target.mTextView = Utils.findRequiredViewAsType(source, R.id.write_num, "field 'mTextView'", TextView.class);
        target.mTextViewTipMsg = Utils.findRequiredViewAsType(source, R.id.tv_tip_msg, "field 'mTextViewTipMsg'", TextView.class);
        // One lookup serves both the field and the listener; castView then checks that the view is
        // a RelativeLayout and throws if it is not.
        view = Utils.findRequiredView(source, R.id.rlayout_customersevice, "field 'mRlayoutCustomerservice' and method 'onViewClick'");
        target.mRlayoutCustomerservice = Utils.castView(view, R.id.rlayout_customersevice, "field 'mRlayoutCustomerservice'", RelativeLayout.class);
        viewCustomerService = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // The arrow has no field in the fragment; it is looked up only to forward its clicks.
        view = Utils.findRequiredView(source, R.id.img_arrow, "method 'onViewClick'");
        viewArrow = view;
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
        FeedbackFragment target = this.target;
        // A second unbind call throws here, because the first one nulled target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;


        target.titleNoTrans = null;
        target.mEditText = null;
        target.mTextView = null;
        target.mTextViewTipMsg = null;
        target.mRlayoutCustomerservice = null;

        // Listeners are removed before the references are dropped, so these views stop calling
        // into the fragment after unbind.
        viewCustomerService.setOnClickListener(null);
        viewCustomerService = null;
        viewArrow.setOnClickListener(null);
        viewArrow = null;
    }
}
