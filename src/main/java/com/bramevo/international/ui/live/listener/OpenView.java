package com.bramevo.international.ui.live.listener;

import android.view.View;

/** A view that an opened box shows: its layout, the view made from it, and one page per box state. */
public interface OpenView {
    int getLayoutId();

    View getChildView();

    View initView();

    View initAnchorStartView();

    View initAnchorMaxOpenView();

    View initAudienceOpenFailView(int tag);

    View initReceiveRewardUpdatingView();

    View initAnchorExitView(int tag);

    View initPlayerExitView();

    View initAudienceMaxOpenView();

    View initAudienceOpenWinningView();

    View initAudienceVersionChange();

    View initReceiveRewardInvalid();
}
