/*
 * Binds the edit-info fragment's views from its inflated root and releases them in `unbind`. It
 * fills thirteen fields. Four of those views (name field, avatar, add-avatar and commit) also get
 * a debouncing click listener that forwards to `onViewClick`, and those four raw views are kept
 * here so their listeners can be removed later.
 */
package com.bramevo.international.ui.live.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.android.module.ui.view.SearchEditText;
import com.bramevo.international.R;
import com.bramevo.international.customview.LiveCommonTopTitleNoTrans;

public class LiveFamilyEditInfoFragment_ViewBinding implements Unbinder {
    /**
     * These hold the untyped clickable views separately from the fragment's typed fields. `unbind`
     * uses them to detach listeners after the fragment fields are already null.
     */
    public View addAvatarView;
    public View avatarView;
    public View commitView;
    public LiveFamilyEditInfoFragment target;
    public View nameEditView;

    @UiThread
    public LiveFamilyEditInfoFragment_ViewBinding(final LiveFamilyEditInfoFragment liveFamilyEditInfoFragment, View view) {
        this.target = liveFamilyEditInfoFragment;
        liveFamilyEditInfoFragment.mTitleView = Utils.findRequiredViewAsType(view, R.id.title, "field 'mTitleView'", LiveCommonTopTitleNoTrans.class);
        liveFamilyEditInfoFragment.mNameEditLayout = Utils.findRequiredViewAsType(view, R.id.fl_edit_name, "field 'mNameEditLayout'", ShapeFrameLayout.class);
        // Lookup and cast are split because the same view is both a typed field and a click
        // target. The untyped reference is what is saved for `unbind`.
        View findRequiredView = Utils.findRequiredView(view, R.id.et_name, "field 'mNameEditText' and method 'onViewClick'");
        liveFamilyEditInfoFragment.mNameEditText = Utils.castView(findRequiredView, R.id.et_name, "field 'mNameEditText'", SearchEditText.class);
        this.nameEditView = findRequiredView;
        // The debouncing listener drops rapid repeat taps before they reach `onViewClick`.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                liveFamilyEditInfoFragment.onViewClick(view2);
            }
        });
        liveFamilyEditInfoFragment.mNameCountView = Utils.findRequiredViewAsType(view, R.id.tv_name_count, "field 'mNameCountView'", TextView.class);
        liveFamilyEditInfoFragment.mNameTitleView = Utils.findRequiredViewAsType(view, R.id.tv_name_title, "field 'mNameTitleView'", TextView.class);
        liveFamilyEditInfoFragment.mDecEditLayout = Utils.findRequiredViewAsType(view, R.id.fl_declaration_edit_layout, "field 'mDecEditLayout'", ShapeFrameLayout.class);
        // The declaration input is bound without a click listener, unlike the name input, so taps
        // on it do not reach `onViewClick`.
        liveFamilyEditInfoFragment.mDecEditText = Utils.findRequiredViewAsType(view, R.id.et_declaration, "field 'mDecEditText'", EditText.class);
        liveFamilyEditInfoFragment.mDecCountView = Utils.findRequiredViewAsType(view, R.id.tv_declaration_count, "field 'mDecCountView'", TextView.class);
        View findRequiredView2 = Utils.findRequiredView(view, R.id.iv_avatar, "field 'mAvatarView' and method 'onViewClick'");
        liveFamilyEditInfoFragment.mAvatarView = Utils.castView(findRequiredView2, R.id.iv_avatar, "field 'mAvatarView'", ImageView.class);
        this.avatarView = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                liveFamilyEditInfoFragment.onViewClick(view2);
            }
        });
        View findRequiredView3 = Utils.findRequiredView(view, R.id.iv_add_avatar, "field 'mAddAvatarView' and method 'onViewClick'");
        liveFamilyEditInfoFragment.mAddAvatarView = Utils.castView(findRequiredView3, R.id.iv_add_avatar, "field 'mAddAvatarView'", ImageView.class);
        this.addAvatarView = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                liveFamilyEditInfoFragment.onViewClick(view2);
            }
        });
        // The radio group is only bound here; any selection handling is attached elsewhere.
        liveFamilyEditInfoFragment.mRadioGroup = Utils.findRequiredViewAsType(view, R.id.radio_group, "field 'mRadioGroup'", RadioGroup.class);
        liveFamilyEditInfoFragment.mNameErrorView = Utils.findRequiredViewAsType(view, R.id.tv_name_error, "field 'mNameErrorView'", TextView.class);
        View findRequiredView4 = Utils.findRequiredView(view, R.id.tv_commit, "field 'mCommitView' and method 'onViewClick'");
        liveFamilyEditInfoFragment.mCommitView = Utils.castView(findRequiredView4, R.id.tv_commit, "field 'mCommitView'", TextView.class);
        this.commitView = findRequiredView4;
        findRequiredView4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                liveFamilyEditInfoFragment.onViewClick(view2);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second call throws, because `target` is cleared on the first.
        LiveFamilyEditInfoFragment liveFamilyEditInfoFragment = this.target;
        if (liveFamilyEditInfoFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // All thirteen fields are nulled so the fragment holds no views after its view is torn
        // down.
        liveFamilyEditInfoFragment.mTitleView = null;
        liveFamilyEditInfoFragment.mNameEditLayout = null;
        liveFamilyEditInfoFragment.mNameEditText = null;
        liveFamilyEditInfoFragment.mNameCountView = null;
        liveFamilyEditInfoFragment.mNameTitleView = null;
        liveFamilyEditInfoFragment.mDecEditLayout = null;
        liveFamilyEditInfoFragment.mDecEditText = null;
        liveFamilyEditInfoFragment.mDecCountView = null;
        liveFamilyEditInfoFragment.mAvatarView = null;
        liveFamilyEditInfoFragment.mAddAvatarView = null;
        liveFamilyEditInfoFragment.mRadioGroup = null;
        liveFamilyEditInfoFragment.mNameErrorView = null;
        liveFamilyEditInfoFragment.mCommitView = null;
        // Each listener is removed from the saved view, and the saved reference is nulled. This
        // drops the anonymous listener's link to the fragment.
        this.nameEditView.setOnClickListener(null);
        this.nameEditView = null;
        this.avatarView.setOnClickListener(null);
        this.avatarView = null;
        this.addAvatarView.setOnClickListener(null);
        this.addAvatarView = null;
        this.commitView.setOnClickListener(null);
        this.commitView = null;
    }
}
