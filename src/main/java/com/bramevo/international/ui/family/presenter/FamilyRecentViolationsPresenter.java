/*
 * Reuses the paging of its base class and changes only the request: collection 3 is parsed into
 * recent-violation rows, onPage hands them on under this class's key, and onPageEnd settles the
 * page counter.
 */
package com.bramevo.international.ui.family.presenter;

import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntity;
import com.bramevo.android.framework.ui.mvp.IFetchDataListener;
import com.bramevo.international.ui.family.utils.FamilyHttpUtils;
import com.bramevo.international.ui.live.model.FamilyCollectionExtra;
import com.bramevo.international.ui.live.model.FamilyRecentViolationModel;

/**
 * The recent violations of the family given under "model": the family's collection of type 3, a page at a time,
 * as "DATA_LIVE_FAMILY_RECENT_VIOLATIONS".
 */
public class FamilyRecentViolationsPresenter extends FamilyRecordPresenter {
    /**
     * Hides the base class's 8; the request below reads this class's value.
     */
    static final int COLLECTION = 3;

    @Override
    protected void request(final IFetchDataListener listener, final boolean more) {
        // getFamilyModel() is not null here, because fetchPage returns before calling request when
        // the family is missing.
        FamilyHttpUtils.getMyFamilyCollection(new BluedUIHttpResponse<BluedEntity<FamilyRecentViolationModel, FamilyCollectionExtra>>(getRequestHost()) {
            @Override
            public void onUIUpdate(BluedEntity<FamilyRecentViolationModel, FamilyCollectionExtra> result) {
                onPage(listener, "DATA_LIVE_FAMILY_RECENT_VIOLATIONS", result);
            }

            @Override
            public void onUIFinish(boolean success) {
                super.onUIFinish(success);
                onPageEnd(listener, success, more);
            }
        }, getRequestHost(), getFamilyModel().family_id, COLLECTION, getPage());
    }
}
