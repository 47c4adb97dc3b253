package com.bramevo.international.ui.live.contact;

import com.bramevo.android.module.ui.mvp.base.IntMvpView;

/**
 * The doodle gallery: its template list pages (hot, new, mine, sent, an author's gallery).
 */
public interface DoodleContact {

    /** A page of doodle templates; its presenter pages the list and turns load-more on and off. */
    interface DoodleTemplateListType extends IntMvpView {
    }
}
