package com.bramevo.international.ui.live.bizview;

import android.text.TextUtils;

import com.bramevo.international.ui.live.model.AvatarModel;

import java.util.List;

/**
 * Starts the contributor avatar animation once, only if the view is not released and at least one
 * avatar has a uid.
 */
class ContributionStartRunnable implements Runnable {
    public final ContributionAnimatorListener listener;

    public ContributionStartRunnable(ContributionAnimatorListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // Status is set to 1 even when no animation is started below.
        listener.pkingView.animStatus = 1;

        if (LivePkingView.getContributionModel(listener.pkingView) != null
                && LivePkingView.getPkBottomImage(listener.pkingView) != null
                && !LivePkingView.isReleased(listener.pkingView)) {
            // Counts entries with a non-empty uid on both sides; entries without a uid do not
            // count toward starting the animation.
            int topSize = 0;
            List<AvatarModel> top = LivePkingView.getContributionModel(listener.pkingView).top;
            if (top != null) {
                for (int i = 0; i < LivePkingView.getContributionModel(listener.pkingView).top.size(); i++) {
                    AvatarModel model = LivePkingView.getContributionModel(listener.pkingView).top.get(i);
                    if (!TextUtils.isEmpty(model.uid)) {
                        topSize++;
                    }
                }
            }
            if (LivePkingView.getContributionModel(listener.pkingView).target_top != null) {
                for (int i = 0; i < LivePkingView.getContributionModel(listener.pkingView).target_top.size
                        (); i++) {
                    AvatarModel model = LivePkingView.getContributionModel(listener.pkingView).target_top.get
                            (i);
                    if (!TextUtils.isEmpty(model.uid)) {
                        topSize++;
                    }
                }
            }
            if (topSize > 0) {

                listener.pkingView.startContributionAnimator(listener.host,
                        LivePkingView.getContributionModel(listener.pkingView));
                // The model is cleared after use so the same contribution data does not animate
                // twice.
                LivePkingView.setContributionModel(listener.pkingView, null);
            }
        }
    }
}
