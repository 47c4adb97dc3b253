/*
 * Butter Knife binding for LiveRoomCoverListView: it fills five target fields and routes clicks on
 * im_click, blank_click and root_list to target.onClick. The three clicked views are kept in this
 * object, so unbind can remove their listeners after clearing the fields. root_list has a listener
 * but no field on the target.
 */
package com.bramevo.international.ui.live.bizview;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevo.international.R;

public class LiveRoomCoverListView_ViewBinding implements Unbinder {
    public LiveRoomCoverListView target;

    /**
     * Held only so unbind can detach the click listener; set in the constructor.
     */
    public View imClickView;

    public View blankClickView;

    @UiThread
    public LiveRoomCoverListView_ViewBinding(LiveRoomCoverListView target) {
        this(target, target);
    }

    @UiThread
    public LiveRoomCoverListView_ViewBinding(final LiveRoomCoverListView target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.im_click, "field 'im_click' and method 'onViewClick'");
        // castView throws if the found view is not an ImageView, naming the field in the error.
        target.im_click = Utils.castView(view, R.id.im_click, "field 'im_click'", ImageView.class);
        imClickView = view;
        // DebouncingOnClickListener drops clicks that arrive right after one it has accepted.
        // doClick passes on the clicked view, so onClick can tell the three views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.cover_list_root = Utils.findRequiredView(source, R.id.ll_root, "field 'cover_list_root'");
        view = Utils.findRequiredView(source, R.id.blank_click, "field 'blank_click' and method 'onViewClick'");
        target.blank_click = view;
        blankClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.recycle_view = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycle_view'", RecyclerView.class);
        target.ll_loading = Utils.findRequiredView(source, R.id.ll_loading, "field 'll_loading'");
        // root_list is looked up only for its click listener; no target field holds it.
        view = Utils.findRequiredView(source, R.id.root_list, "method 'onViewClick'");
        rootListView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Declared after the constructor but assigned there, like the other two click views.
     */
    public View rootListView;

    @Override
    @CallSuper
    public void unbind() {
        LiveRoomCoverListView target = this.target;
        // A second unbind throws, because the first one nulls target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.im_click = null;
        target.cover_list_root = null;
        target.blank_click = null;
        target.recycle_view = null;
        target.ll_loading = null;

        // Removing the listeners means these views no longer call onClick on the unbound target.
        imClickView.setOnClickListener(null);
        imClickView = null;
        blankClickView.setOnClickListener(null);
        blankClickView = null;
        rootListView.setOnClickListener(null);
        rootListView = null;
    }
}
