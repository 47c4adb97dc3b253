/*
 * Binds the avatar-upload page's views into a RegisterUploadUserAvatarFragment and wires their
 * clicks, as a ButterKnife Unbinder. The constructor looks up each view in the inflated source and
 * assigns it to the fragment's field. For the six clickable views it also keeps a reference here
 * and installs a listener that forwards to the fragment's single onClick. unbind may run only once
 * after construction: it clears the fragment's fields, detaches the listeners and drops the kept
 * views.
 */
package com.bramevo.international.ui.login_register.register;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevo.international.R;

public class RegisterUploadUserAvatarFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value means the bindings are already
     * released.
     */
    public RegisterUploadUserAvatarFragment target;

    /**
     * These view references are kept only so that unbind can remove the click listener from the
     * same view instance it was put on.
     */
    public View viewHeaderView;
    public View viewIvOne;
    public View viewIvTwo;
    public View viewIvThree;
    public View viewIvFouth;
    public View viewTvToNext;

    @UiThread
    public RegisterUploadUserAvatarFragment_ViewBinding(final RegisterUploadUserAvatarFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the quoted description if the layout lacks the id, so a
        // renamed or removed view shows up when the page is bound rather than as a later null.
        view = Utils.findRequiredView(source, R.id.header_view, "field 'header_view' and method 'onClick'");
        target.header_view = Utils.castView(view, R.id.header_view, "field 'header_view'", ImageView.class);
        viewHeaderView = view;
        // Each clickable view gets its own debouncing listener, but every listener calls the same
        // target.onClick, so that method has to tell the views apart by the clicked view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_one, "field 'iv_one' and method 'onClick'");
        target.iv_one = Utils.castView(view, R.id.iv_one, "field 'iv_one'", ImageView.class);
        viewIvOne = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_two, "field 'iv_two' and method 'onClick'");
        target.iv_two = Utils.castView(view, R.id.iv_two, "field 'iv_two'", ImageView.class);
        viewIvTwo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_three, "field 'iv_three' and method 'onClick'");
        target.iv_three = Utils.castView(view, R.id.iv_three, "field 'iv_three'", ImageView.class);
        viewIvThree = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_fouth, "field 'iv_fouth' and method 'onClick'");
        target.iv_fouth = Utils.castView(view, R.id.iv_fouth, "field 'iv_fouth'", ImageView.class);
        viewIvFouth = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The title and the tips text get no listener, so no reference to them is kept here.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_picture, "field 'mTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_to_next, "field 'tv_to_next' and method 'onClick'");
        target.tv_to_next = Utils.castView(view, R.id.tv_to_next, "field 'tv_to_next'", TextView.class);
        viewTvToNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tv_register_tips = Utils.findRequiredViewAsType(source, R.id.tv_register_tips, "field 'tv_register_tips'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RegisterUploadUserAvatarFragment target = this.target;
        // A second unbind call fails here instead of reaching views that were already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fragment's fields are cleared so that it holds no views once its view is torn down.
        target.header_view = null;
        target.iv_one = null;
        target.iv_two = null;
        target.iv_three = null;
        target.iv_fouth = null;
        target.mTitle = null;
        target.tv_to_next = null;
        target.tv_register_tips = null;

        // Listeners are removed before each reference is dropped, because each anonymous listener
        // captures target and would otherwise keep the fragment reachable from the view.
        viewHeaderView.setOnClickListener(null);
        viewHeaderView = null;
        viewIvOne.setOnClickListener(null);
        viewIvOne = null;
        viewIvTwo.setOnClickListener(null);
        viewIvTwo = null;
        viewIvThree.setOnClickListener(null);
        viewIvThree = null;
        viewIvFouth.setOnClickListener(null);
        viewIvFouth = null;
        viewTvToNext.setOnClickListener(null);
        viewTvToNext = null;
    }
}
