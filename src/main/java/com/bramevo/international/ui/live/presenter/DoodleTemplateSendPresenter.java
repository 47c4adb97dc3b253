package com.bramevo.international.ui.live.presenter;

/**
 * The templates the user made and sent (list type 3).
 */
public class DoodleTemplateSendPresenter extends DoodleTemplateListPresenter {

    public DoodleTemplateSendPresenter() {
        super(3);
    }
}
