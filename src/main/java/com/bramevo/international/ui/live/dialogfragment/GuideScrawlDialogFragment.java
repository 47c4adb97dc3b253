package com.bramevo.international.ui.live.dialogfragment;

import com.bramevo.international.ui.live.model.LivePayGuideModel;

/**
 * The paid guide to the graffiti gift: shown and answered as the gift pack guide, on the
 * graffiti gift that the model offers.
 */
public class GuideScrawlDialogFragment extends GuideBoxDialogFragment {

    public static GuideScrawlDialogFragment init(LivePayGuideModel model) {
        return withModel(new GuideScrawlDialogFragment(), model);
    }
}
