/*
 * Butter Knife binding for PkFamilyAnimationView: the constructor looks up eight child views by id
 * in source and writes them into the target's fields. unbind clears those fields again. The
 * single-argument constructor uses the target view itself as the place to search.
 */
package com.bramevo.international.ui.live.bizview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bramevo.international.R;
import com.opensource.svgaplayer.SVGAImageView;

public class PkFamilyAnimationView_ViewBinding implements Unbinder {
    public PkFamilyAnimationView target;

    @UiThread
    public PkFamilyAnimationView_ViewBinding(PkFamilyAnimationView target) {
        this(target, target);
    }

    @UiThread
    public PkFamilyAnimationView_ViewBinding(PkFamilyAnimationView target, View source) {
        this.target = target;

        // findRequiredView throws when the id is not found, and the quoted text names the field in
        // that error.
        target.ll_root_right = Utils.findRequiredView(source, R.id.ll_root_right, "field 'll_root_right'");
        target.ll_root_left = Utils.findRequiredView(source, R.id.ll_root_left, "field 'll_root_left'");
        target.root_view = Utils.findRequiredView(source, R.id.root_view, "field 'root_view'");
        target.header_left = Utils.findRequiredViewAsType(source, R.id.header_left, "field 'header_left'", ImageView.class);
        target.header_right = Utils.findRequiredViewAsType(source, R.id.header_right, "field 'header_right'", ImageView.class);
        target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
        target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
        target.svg_view = Utils.findRequiredViewAsType(source, R.id.svg_view, "field 'svg_view'", SVGAImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PkFamilyAnimationView target = this.target;
        // A second unbind throws, because the first one nulls target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ll_root_right = null;
        target.ll_root_left = null;
        target.root_view = null;
        target.header_left = null;
        target.header_right = null;
        target.tv_left = null;
        target.tv_right = null;
        target.svg_view = null;
    }
}
