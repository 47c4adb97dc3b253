/*
 * Searches families by the saved key, page by page, keeping every page fetched so far and handing
 * the whole list to the fetch listener. onFetchData restarts at page 1 and onLoadMore moves on;
 * both go through search. Results and errors take two routes: rows go to the listener, while an
 * empty result and first-page failures go to the view through setDataToUI.
 */
package com.bramevo.international.ui.live.presenter;

import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.framework.ui.mvp.IFetchDataListener;
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter;
import com.bramevo.international.ui.family.model.FamilyModel;
import com.bramevo.international.ui.live.util.LiveHttpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Family search: the families whose name or id holds the saved key (family list type 1 with
 * keywords), page by page as DATA_LIVE_FAMILY_SEARCH; a failed or empty first page answers
 * DATA_LIVE_FAMILY_SEARCH_ERROR with the error code (0 for no result).
 */
public class LiveFamilySearchPresenter extends MvpPresenter {
    private String searchKey = "";
    private int page = 1;
    private final List<FamilyModel> families = new ArrayList<>();

    public void saveSearchKey(String key) {
        // Null becomes an empty string, so the request always sends a non-null keyword.
        searchKey = key == null ? "" : key;
    }

    @Override
    public boolean isNeedRefresh() {
        return false;
    }

    @Override
    public void onFetchData(IFetchDataListener listener) {
        page = 1;
        search(listener);
    }

    @Override
    public void onLoadMore(IFetchDataListener listener) {
        page++;
        search(listener);
    }

    private void search(final IFetchDataListener listener) {
        final int requestPage = page;
        LiveHttpUtils.getFamilyList(new BluedUIHttpResponse<BluedEntityA<FamilyModel>>(getRequestHost()) {
            @Override
            public void onUIUpdate(BluedEntityA<FamilyModel> entity) {
                if (requestPage == 1) {
                    families.clear();
                }
                if (entity != null && entity.data != null) {
                    families.addAll(entity.data);
                }
                // An empty list sends code 0 to the view instead of data, yet onMoreData below is
                // still called.
                if (families.isEmpty()) {
                    setDataToUI("DATA_LIVE_FAMILY_SEARCH_ERROR", 0, false);
                } else {
                    listener.onDataFetch("DATA_LIVE_FAMILY_SEARCH", new ArrayList<>(families));
                }
                listener.onMoreData(entity != null && entity.hasMore());
            }

            @Override
            public boolean onUIFailure(int errorCode, String errorMessage) {
                // A failed first page reports its error code; a failed later page steps page back
                // so the next onLoadMore asks for it again, e.g. page 2 fails, page returns to 1,
                // the next load asks for 2.
                if (requestPage == 1) {
                    setDataToUI("DATA_LIVE_FAMILY_SEARCH_ERROR", errorCode, false);
                } else {
                    page--;
                }
                return super.onUIFailure(errorCode, errorMessage);
            }

            @Override
            public void onUIFinish(boolean success) {
                super.onUIFinish(success);
                listener.onEndFetch(success);
            }
        }, getRequestHost(), 1, null, searchKey, requestPage);
    }
}
