/*
 * Links WealthCoverListFragment's view fields to the views with matching IDs under a source view,
 * and clears those fields again on unbind. The constructor fills every field at once and is marked
 * for the UI thread; unbind nulls the same fields and can run only once per binding.
 */
package com.bramevo.international.ui.mine.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleNoTrans;

public class WealthCoverListFragment_ViewBinding implements Unbinder {
    /**
     * The bound fragment; it becomes null after unbind, which is what marks the binding as
     * cleared.
     */
    public WealthCoverListFragment target;

    @UiThread
    public WealthCoverListFragment_ViewBinding(WealthCoverListFragment target, View source) {
        this.target = target;

        // The Butter Knife lookups throw an IllegalStateException naming the field when a required
        // ID is missing from source. The typed lookups also cast the view to the given class.
        target.top_title = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'top_title'", CommonTopTitleNoTrans.class);
        target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", NestedScrollView.class);
        target.no_data = Utils.findRequiredView(source, R.id.no_data, "field 'no_data'");
        target.ll_root_entrance = Utils.findRequiredView(source, R.id.ll_root_entrance, "field 'll_root_entrance'");
        target.recycle_entrance = Utils.findRequiredViewAsType(source, R.id.recycle_entrance, "field 'recycle_entrance'", RecyclerView.class);
        target.tv_entrance = Utils.findRequiredViewAsType(source, R.id.tv_entrance, "field 'tv_entrance'", TextView.class);
        target.ll_root_bubble = Utils.findRequiredView(source, R.id.ll_root_bubble, "field 'll_root_bubble'");
        target.recycle_bubble = Utils.findRequiredViewAsType(source, R.id.recycle_bubble, "field 'recycle_bubble'", RecyclerView.class);
        target.tv_bubble = Utils.findRequiredViewAsType(source, R.id.tv_bubble, "field 'tv_bubble'", TextView.class);
        target.ll_root_comment = Utils.findRequiredView(source, R.id.ll_root_comment, "field 'll_root_comment'");
        target.recycle_comment = Utils.findRequiredViewAsType(source, R.id.recycle_comment, "field 'recycle_comment'", RecyclerView.class);
        target.tv_comment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tv_comment'", TextView.class);
        target.ll_root_profile = Utils.findRequiredView(source, R.id.ll_root_profile, "field 'll_root_profile'");
        target.recycle_profile = Utils.findRequiredViewAsType(source, R.id.recycle_profile, "field 'recycle_profile'", RecyclerView.class);
        target.tv_profile = Utils.findRequiredViewAsType(source, R.id.tv_profile, "field 'tv_profile'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WealthCoverListFragment target = this.target;
        // A second call fails here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are nulled; the local copy still lets the
        // loop of assignments below reach the fragment.
        this.target = null;

        target.top_title = null;
        target.scroll_view = null;
        target.no_data = null;
        target.ll_root_entrance = null;
        target.recycle_entrance = null;
        target.tv_entrance = null;
        target.ll_root_bubble = null;
        target.recycle_bubble = null;
        target.tv_bubble = null;
        target.ll_root_comment = null;
        target.recycle_comment = null;
        target.tv_comment = null;
        target.ll_root_profile = null;
        target.recycle_profile = null;
        target.tv_profile = null;
    }
}
