/*
 * ButterKnife-style binding for the invitation fragment. The constructor looks up the refresh
 * layout, the list and the button in the inflated root and stores them in the fragment's fields.
 * It also attaches a debouncing click listener on the button that forwards to `onViewClick`.
 * `unbind` reverses this once; the required-view lookups throw if an id is missing or has the
 * wrong type.
 */
package com.bramevo.international.ui.live.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevo.international.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class LiveFamilyInvitationFragment_ViewBinding implements Unbinder {
    /**
     * The button is kept here as well, so `unbind` can still remove its listener after the
     * fragment's `mBtn` field has been cleared.
     */
    public View btnView;
    public LiveFamilyInvitationFragment target;

    @UiThread
    public LiveFamilyInvitationFragment_ViewBinding(final LiveFamilyInvitationFragment liveFamilyInvitationFragment, View view) {
        this.target = liveFamilyInvitationFragment;
        liveFamilyInvitationFragment.refreshLayout = Utils.findRequiredViewAsType(view, R.id.pull_to_refresh_live, "field 'refreshLayout'", SmartRefreshLayout.class);
        liveFamilyInvitationFragment.recyclerView = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        // The description string names both the field and the click method, so a missing id
        // reports both uses in the thrown error.
        View findRequiredView = Utils.findRequiredView(view, R.id.tv_btn, "field 'mBtn' and method 'onViewClick'");
        liveFamilyInvitationFragment.mBtn = findRequiredView;
        this.btnView = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                liveFamilyInvitationFragment.onViewClick(view2);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // `unbind` may run once per binding. Because `target` is nulled below, a second call
        // reaches the `IllegalStateException`.
        LiveFamilyInvitationFragment liveFamilyInvitationFragment = this.target;
        if (liveFamilyInvitationFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        liveFamilyInvitationFragment.refreshLayout = null;
        liveFamilyInvitationFragment.recyclerView = null;
        liveFamilyInvitationFragment.mBtn = null;
        // Removing the listener drops the anonymous class's reference to the fragment held by the
        // button.
        this.btnView.setOnClickListener(null);
        this.btnView = null;
    }
}
