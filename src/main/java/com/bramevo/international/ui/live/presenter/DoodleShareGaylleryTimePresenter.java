package com.bramevo.international.ui.live.presenter;

/**
 * An author's shared templates (list type 6), newest first.
 */
public class DoodleShareGaylleryTimePresenter extends DoodleTemplateListPresenter {

    public DoodleShareGaylleryTimePresenter() {
        super(6);
        sort = "time";
    }

    /** The author whose gallery is shown. */
    public void setUid(String uid) {
        author = uid == null ? "" : uid;
    }
}
