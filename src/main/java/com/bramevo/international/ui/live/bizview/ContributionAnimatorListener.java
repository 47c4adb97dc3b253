/*
 * Shows the PK view's bottom image when an animation ends, then starts the contribution step 500
 * ms later by posting a ContributionStartRunnable to the UI handler.
 */
package com.bramevo.international.ui.live.bizview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.net.IRequestHost;

class ContributionAnimatorListener extends AnimatorListenerAdapter {

    public final LivePkingView pkingView;
    public final IRequestHost host;

    public ContributionAnimatorListener(LivePkingView pkingView, IRequestHost host) {
        this.pkingView = pkingView;
        this.host = host;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        if (pkingView.pkBottomImage != null) {
            pkingView.pkBottomImage.setVisibility(View.VISIBLE);
        }
        // Passing this listener gives the runnable the same view and request host, which it reads
        // only when it runs.
        AppInfo.getUIHandler().postDelayed(new ContributionStartRunnable(this), 500L);
    }
}
