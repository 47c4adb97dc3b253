/*
 * Runs on the UI handler after the bottom-image animation and decides whether to start the
 * contribution animation on the PK view. It starts it only if a contribution model is still
 * pending, the bottom image exists, the view is not released, and at least one avatar has a uid.
 */
package com.bramevo.international.ui.live.bizview;

import android.text.TextUtils;

import com.bramevo.international.ui.live.model.AvatarModel;

import java.util.List;

class ContributionStartRunnable implements Runnable {
    public final ContributionAnimatorListener listener;

    public ContributionStartRunnable(ContributionAnimatorListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // The status is set before any check, so it changes even when no animation starts.
        listener.pkingView.animStatus = 1;

        if (listener.pkingView.contributionModel != null
                && listener.pkingView.pkBottomImage != null
                && !listener.pkingView.released) {
            // Counts avatars with a non-empty uid across both lists. For example, top with two
            // entries, one with a blank uid, plus target_top with one entry gives 2.
            int topSize = 0;
            List<AvatarModel> top = listener.pkingView.contributionModel.top;
            if (top != null) {
                for (int i = 0; i < listener.pkingView.contributionModel.top.size(); i++) {
                    AvatarModel model = listener.pkingView.contributionModel.top.get(i);
                    if (!TextUtils.isEmpty(model.uid)) {
                        topSize++;
                    }
                }
            }
            if (listener.pkingView.contributionModel.target_top != null) {
                for (int i = 0; i < listener.pkingView.contributionModel.target_top.size
                        (); i++) {
                    AvatarModel model = listener.pkingView.contributionModel.target_top.get
                            (i);
                    if (!TextUtils.isEmpty(model.uid)) {
                        topSize++;
                    }
                }
            }
            if (topSize > 0) {

                listener.pkingView.startContributionAnimator(listener.host,
                        listener.pkingView.contributionModel);
                // The model is cleared only after an animation starts, so the same data is not
                // animated twice. If every uid is empty, the model is kept.
                listener.pkingView.contributionModel = null;
            }
        }
    }
}
