package com.bramevo.international.ui.live.presenter;

import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntity;
import com.bramevo.international.ui.live.util.LiveHttpUtils;

import java.util.Collections;

/**
 * The user's own and collected templates (list type 2): an own one is deleted, a collected one
 * given back (the page drops it on "DATA_LIVE_DOODLE_CANCEL_COLLECT" with its id).
 */
public class DoodleTemplateMePresenter extends DoodleTemplateListPresenter {

    /** Collect action of /paint-template/{id}/collect that gives a collected template back (10 collects). */
    public static final int ACTION_CANCEL_COLLECT = 11;

    public DoodleTemplateMePresenter() {
        super(2);
    }

    public void removeDoodleTemplate(long templateId) {
        LiveHttpUtils.removeDoodleTemplateList(new BluedUIHttpResponse<BluedEntity<Object, Object>>(getRequestHost()) {
            @Override
            public void onUIUpdate(BluedEntity<Object, Object> entity) {
                dropTemplate(templateId);
            }
        }, getRequestHost(), templateId);
    }

    public void collectDoodleTemplate(long templateId) {
        LiveHttpUtils.collectDoodleTemplate(new BluedUIHttpResponse<BluedEntity<Object, Object>>(getRequestHost()) {
            @Override
            public void onUIUpdate(BluedEntity<Object, Object> entity) {
                dropTemplate(templateId);
            }
        }, getRequestHost(), ACTION_CANCEL_COLLECT, templateId);
    }

    /** Takes the template out of the pages fetched so far, so a later page does not bring it back, and tells the page. */
    private void dropTemplate(long templateId) {
        for (int i = templates.size() - 1; i >= 0; i--) {
            if (templates.get(i).template_id == templateId) {
                templates.remove(i);
            }
        }
        setDataToUI("DATA_LIVE_DOODLE_CANCEL_COLLECT", Collections.singletonList(templateId), false);
    }
}
