package com.bramevo.international.ui.live.presenter;

/**
 * The gallery's hot templates (list type 4).
 */
public class DoodleTemplateHotRankPresenter extends DoodleTemplateListPresenter {

    public DoodleTemplateHotRankPresenter() {
        super(4);
    }
}
