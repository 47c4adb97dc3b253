package com.bramevo.international.ui.live.presenter;

/**
 * The gallery's new templates (list type 5).
 */
public class DoodleTemplateRecommendPresenter extends DoodleTemplateListPresenter {

    public DoodleTemplateRecommendPresenter() {
        super(5);
    }
}
