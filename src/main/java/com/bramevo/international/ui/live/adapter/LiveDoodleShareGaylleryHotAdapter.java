package com.bramevo.international.ui.live.adapter;

import com.bramevo.android.core.net.IRequestHost;

/**
 * An author's gallery: the template cards without the author, who heads the page.
 */
public class LiveDoodleShareGaylleryHotAdapter extends LiveDoodleTemplateHotAdapter {

    public LiveDoodleShareGaylleryHotAdapter(IRequestHost requestHost) {
        super(requestHost, false);
    }
}
