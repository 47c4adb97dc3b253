/*
 * Binds LiveGlobalRankFragment's pull-to-refresh layout, recycler view and title bar from its root
 * view, and clears those fields in unbind.
 */
package com.bramevo.international.ui.live.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleNoTrans;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class LiveGlobalRankFragment_ViewBinding implements Unbinder {
    public LiveGlobalRankFragment target;

    @UiThread
    public LiveGlobalRankFragment_ViewBinding(LiveGlobalRankFragment paramLiveGlobalRankFragment, View paramView) {
        this.target = paramLiveGlobalRankFragment;
        // Each lookup fails with the quoted field name if the id is missing or the view has
        // another type, so the layout must define all three views.
        paramLiveGlobalRankFragment.mLivePullToRefreshLayout = (SmartRefreshLayout)Utils.findRequiredViewAsType(paramView, R.id.pull_to_refresh_live, "field 'mLivePullToRefreshLayout'", SmartRefreshLayout.class);
        paramLiveGlobalRankFragment.mRecyclerView = (RecyclerView)Utils.findRequiredViewAsType(paramView, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        paramLiveGlobalRankFragment.titleView = (CommonTopTitleNoTrans)Utils.findRequiredViewAsType(paramView, R.id.title, "field 'titleView'", CommonTopTitleNoTrans.class);
    }

    @CallSuper
    public void unbind() {
        LiveGlobalRankFragment liveGlobalRankFragment = this.target;
        // Clearing target first makes a repeated unbind throw instead of clearing the fields
        // twice. Afterwards all three fields are null, so the fragment must not use them.
        if (liveGlobalRankFragment != null) {
            this.target = null;
            liveGlobalRankFragment.mLivePullToRefreshLayout = null;
            liveGlobalRankFragment.mRecyclerView = null;
            liveGlobalRankFragment.titleView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
