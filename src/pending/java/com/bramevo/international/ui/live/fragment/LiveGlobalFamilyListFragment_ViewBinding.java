/*
 * Binds LiveGlobalFamilyListFragment's recycler view by its id from the root view and clears that
 * field once on unbind.
 */
package com.bramevo.international.ui.live.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bramevo.international.R;

public class LiveGlobalFamilyListFragment_ViewBinding implements Unbinder {
    public LiveGlobalFamilyListFragment target;

    @UiThread
    public LiveGlobalFamilyListFragment_ViewBinding(LiveGlobalFamilyListFragment paramLiveGlobalFamilyListFragment, View paramView) {
        this.target = paramLiveGlobalFamilyListFragment;
        // findRequiredViewAsType fails with the quoted field name if the view is missing or is not
        // a RecyclerView.
        paramLiveGlobalFamilyListFragment.recyclerView = (RecyclerView)Utils.findRequiredViewAsType(paramView, R.id.recyclerview_live, "field 'recyclerView'", RecyclerView.class);
    }

    @CallSuper
    public void unbind() {
        LiveGlobalFamilyListFragment liveGlobalFamilyListFragment = this.target;
        // unbind works only once; a second call finds target null and throws
        // IllegalStateException.
        if (liveGlobalFamilyListFragment != null) {
            this.target = null;
            liveGlobalFamilyListFragment.recyclerView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
