package com.bramevo.international.ui.live.presenter;

/**
 * An author's shared templates (list type 6), most liked first.
 */
public class DoodleShareGaylleryHotPresenter extends DoodleTemplateListPresenter {

    public DoodleShareGaylleryHotPresenter() {
        super(6);
        sort = "hot";
    }

    /** The author whose gallery is shown. */
    public void setUid(String uid) {
        author = uid == null ? "" : uid;
    }
}
