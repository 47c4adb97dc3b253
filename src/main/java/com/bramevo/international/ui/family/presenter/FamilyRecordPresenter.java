/*
 * Pages through one of the family's collections. onFetchData restarts at page 1 and
 * onFetchMoreData moves to the next page; both go through fetchPage, which checks the family and
 * calls request. request is the one step subclasses replace. Its answer goes to onPage, which
 * hands the rows and the more flag to the listener, and to onPageEnd, which rolls the page back
 * after a failed load-more and ends the fetch. The page counter is the only state kept between
 * calls.
 */
package com.bramevo.international.ui.family.presenter;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntity;
import com.bramevo.android.framework.ui.mvp.IFetchDataListener;
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter;
import com.bramevo.international.ui.family.model.FamilyModel;
import com.bramevo.international.ui.family.utils.FamilyHttpUtils;
import com.bramevo.international.ui.live.model.FamilyCollectionExtra;
import com.bramevo.international.ui.live.model.FamilyLog;

/**
 * The operation record of the family given under "model": the family's collection of type 8, a page at a time,
 * as "DATA_LIVE_FAMILY_RECENT_VIOLATIONS".
 */
public class FamilyRecordPresenter extends MvpPresenter {
    static final int COLLECTION = 8;

    private FamilyModel familyModel;
    /**
     * The page last asked for, starting at 1.
     */
    private int page = 1;

    @Override
    public void onInit(FragmentActivity hostActivity, Bundle fragmentArguments, Bundle savedInstanceState) {
        super.onInit(hostActivity, fragmentArguments, savedInstanceState);
        if (fragmentArguments != null) {
            familyModel = (FamilyModel) fragmentArguments.getSerializable("model");
        }
    }

    @Override
    public boolean isNeedRefresh() {
        return false;
    }

    public FamilyModel getFamilyModel() {
        return familyModel;
    }

    @Override
    public void onFetchData(IFetchDataListener fetchDataListener) {
        page = 1;
        fetchPage(fetchDataListener);
    }

    @Override
    public void onFetchMoreData(IFetchDataListener fetchDataListener) {
        // Moves forward before the request, so the request already carries the next page;
        // onPageEnd moves it back if that request fails.
        page++;
        fetchPage(fetchDataListener);
    }

    private void fetchPage(final IFetchDataListener listener) {
        // Without a family the fetch ends as failed and no request goes out.
        if (familyModel == null) {
            listener.onEndFetch(false);
            return;
        }
        // more is true for any page past the first, and onPageEnd uses it to decide whether a
        // failure gives the page back.
        request(listener, page > 1);
    }

    /** Asks for the page; the answer goes to {@link #onPage} and {@link #onPageEnd}. */
    protected void request(final IFetchDataListener listener, final boolean more) {
        FamilyHttpUtils.getMyFamilyCollection(new BluedUIHttpResponse<BluedEntity<FamilyLog, FamilyCollectionExtra>>(getRequestHost()) {
            @Override
            public void onUIUpdate(BluedEntity<FamilyLog, FamilyCollectionExtra> result) {
                onPage(listener, "DATA_LIVE_FAMILY_RECENT_VIOLATIONS", result);
            }

            @Override
            public void onUIFinish(boolean success) {
                super.onUIFinish(success);
                onPageEnd(listener, success, more);
            }
        }, getRequestHost(), familyModel.family_id, COLLECTION, page);
    }

    protected void onPage(IFetchDataListener listener, String type, BluedEntity<?, FamilyCollectionExtra> result) {
        listener.onDataFetch(type, result.data);
        // Only hasmore equal to 1 allows further loading; a missing extra counts as no more.
        listener.onMoreData(result.extra != null && result.extra.hasmore == 1);
    }

    protected void onPageEnd(IFetchDataListener listener, boolean success, boolean more) {
        // a failed load-more gives the page back
        if (!success && more) {
            // For example, a load-more of page 2 fails, page returns to 1, and the next load-more
            // asks for page 2 again. A failed first page keeps page at 1.
            page--;
        }
        listener.onEndFetch(success);
    }

    /**
     * Lets subclasses send the current page in their own request.
     */
    protected int getPage() {
        return page;
    }
}
