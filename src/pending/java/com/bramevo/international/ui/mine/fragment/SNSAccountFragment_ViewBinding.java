/*
 * Binds the SNS account screen into SNSAccountFragment: a title bar, three content containers,
 * three not-bound texts and rows, and three toggle buttons. Six views, the three not-bound rows
 * and the three toggles, get a debouncing click listener that calls the fragment's single onClick,
 * so the fragment must branch on the clicked view's id. Every lookup is required and throws an
 * IllegalStateException naming the field when the id is absent or the type does not match. Each
 * clickable view is also kept here so unbind can remove its listener after the fragment's fields
 * are nulled, and unbind may be called only once.
 */
package com.bramevo.international.ui.mine.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleNoTrans;

public class SNSAccountFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null value makes a later unbind throw.
     */
    public SNSAccountFragment target;

    /**
     * The six clickable views are kept so unbind can detach their listeners; each is also stored
     * in the matching fragment field until unbind.
     */
    public View viewNoBindFacebook;
    public View viewNoBindTwitter;
    public View viewNoBindIns;
    public View viewBindFacebook;
    public View viewBindTwitter;
    public View viewBindIns;

    @UiThread
    public SNSAccountFragment_ViewBinding(final SNSAccountFragment target, View source) {
        this.target = target;

        View view;
        // The title and text views have no listener, so they are only cast into their fields.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CommonTopTitleNoTrans.class);
        target.llFacebookContent = Utils.findRequiredViewAsType(source, R.id.ll_facebook_content, "field 'llFacebookContent'", LinearLayout.class);
        target.llTwitterContent = Utils.findRequiredViewAsType(source, R.id.ll_twitter_content, "field 'llTwitterContent'", LinearLayout.class);
        target.llInsContent = Utils.findRequiredViewAsType(source, R.id.ll_ins_content, "field 'llInsContent'", LinearLayout.class);
        target.tvNoBindFacebookText = Utils.findRequiredViewAsType(source, R.id.tv_no_bind_facebook_text, "field 'tvNoBindFacebookText'", TextView.class);
        target.tvNoBindTwitterText = Utils.findRequiredViewAsType(source, R.id.tv_no_bind_twitter_text, "field 'tvNoBindTwitterText'", TextView.class);
        target.tvNoBindInsText = Utils.findRequiredViewAsType(source, R.id.tv_no_bind_ins_text, "field 'tvNoBindInsText'", TextView.class);
        // Found as a plain View first, so one reference can be cast into the field and also given
        // the listener.
        view = Utils.findRequiredView(source, R.id.ll_no_bind_facebook, "field 'llNoBindFacebook' and method 'onClick'");
        target.llNoBindFacebook = Utils.castView(view, R.id.ll_no_bind_facebook, "field 'llNoBindFacebook'", LinearLayout.class);
        viewNoBindFacebook = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_no_bind_twitter, "field 'llNoBindTwitter' and method 'onClick'");
        target.llNoBindTwitter = Utils.castView(view, R.id.ll_no_bind_twitter, "field 'llNoBindTwitter'", LinearLayout.class);
        viewNoBindTwitter = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_no_bind_ins, "field 'llNoBindIns' and method 'onClick'");
        target.llNoBindIns = Utils.castView(view, R.id.ll_no_bind_ins, "field 'llNoBindIns'", LinearLayout.class);
        viewNoBindIns = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // A ToggleButton flips its own checked state before its click listener runs, so onClick
        // already sees the new state of tbBindFacebook; the same holds for the other two toggles.
        view = Utils.findRequiredView(source, R.id.tb_bind_facebook, "field 'tbBindFacebook' and method 'onClick'");
        target.tbBindFacebook = Utils.castView(view, R.id.tb_bind_facebook, "field 'tbBindFacebook'", ToggleButton.class);
        viewBindFacebook = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tb_bind_twitter, "field 'tbBindTwitter' and method 'onClick'");
        target.tbBindTwitter = Utils.castView(view, R.id.tb_bind_twitter, "field 'tbBindTwitter'", ToggleButton.class);
        viewBindTwitter = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tb_bind_ins, "field 'tbBindIns' and method 'onClick'");
        target.tbBindIns = Utils.castView(view, R.id.tb_bind_ins, "field 'tbBindIns'", ToggleButton.class);
        viewBindIns = view;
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
        SNSAccountFragment target = this.target;
        // Reading and then clearing target first makes a second call fail at once rather than
        // touch a released fragment.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.llFacebookContent = null;
        target.llTwitterContent = null;
        target.llInsContent = null;
        target.tvNoBindFacebookText = null;
        target.tvNoBindTwitterText = null;
        target.tvNoBindInsText = null;
        target.llNoBindFacebook = null;
        target.llNoBindTwitter = null;
        target.llNoBindIns = null;
        target.tbBindFacebook = null;
        target.tbBindTwitter = null;
        target.tbBindIns = null;

        // The listeners are removed after the fields, so none of the six views keeps a reference
        // to the fragment through its anonymous listener.
        viewNoBindFacebook.setOnClickListener(null);
        viewNoBindFacebook = null;
        viewNoBindTwitter.setOnClickListener(null);
        viewNoBindTwitter = null;
        viewNoBindIns.setOnClickListener(null);
        viewNoBindIns = null;
        viewBindFacebook.setOnClickListener(null);
        viewBindFacebook = null;
        viewBindTwitter.setOnClickListener(null);
        viewBindTwitter = null;
        viewBindIns.setOnClickListener(null);
        viewBindIns = null;
    }
}
