/*
 * Pages through the family list of one region, identified by the geocode set with setCodeLive.
 * onFetchData resets to page 1 and onLoadMore advances the page. Both go through fetch, which
 * splits page 1 into a header and the rest. Every page is accumulated in families, and a full copy
 * is handed to the listener each time. isLoading covers the span from request to finish, and a
 * failed later page steps the counter back.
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
 * The families of one region (family list type 1 with the region's geocode): the first three of
 * the first page are the header (DATA_LIVE_LOCAL_FAMILY_HEADEER, or
 * DATA_LIVE_LOCAL_FAMILY_HEADER_EMPTY), the rest the list (DATA_LIVE_LOCAL_FAMILY, or
 * DATA_LIVE_LOCAL_FAMILY_EMPTY), page by page.
 */
public class LiveLocalFamilyPresenter extends MvpPresenter {
    /**
     * Number of leading families on page 1 that are split off into the header.
     */
    private static final int HEADER_COUNT = 3;

    /** True while a page is being fetched. */
    public boolean isLoading = false;
    /**
     * Set on the first onFetchData call, before any answer arrives.
     */
    private boolean initialized = false;
    /**
     * Sent as the geocode argument of every page request; setCodeLive turns null into an empty
     * string.
     */
    private String codeLive = "";
    /**
     * Page counter shared by onFetchData, onLoadMore and the failure rollback.
     */
    private int page = 1;
    /**
     * Non-header families gathered across pages; cleared when a page-1 answer arrives.
     */
    private final List<FamilyModel> families = new ArrayList<>();

    public boolean isInit() {
        return initialized;
    }

    public String getCodeLive() {
        return codeLive;
    }

    public void setCodeLive(String codeLive) {
        this.codeLive = codeLive == null ? "" : codeLive;
    }

    @Override
    public void onFetchData(IFetchDataListener listener) {
        // Marks the presenter as started even if this first request later fails.
        initialized = true;
        page = 1;
        fetch(listener);
    }

    @Override
    public void onLoadMore(IFetchDataListener listener) {
        // Advanced before the request; the failure callback steps it back.
        page++;
        fetch(listener);
    }

    private void fetch(final IFetchDataListener listener) {
        // Captured so the callback knows which page it answers, even if page changes before the
        // response arrives.
        final int requestPage = page;
        isLoading = true;
        LiveHttpUtils.getFamilyList(new BluedUIHttpResponse<BluedEntityA<FamilyModel>>(getRequestHost()) {
            @Override
            public void onUIUpdate(BluedEntityA<FamilyModel> entity) {
                // A null entity or null data counts as an empty page.
                List<FamilyModel> data = entity != null && entity.data != null ? entity.data : new ArrayList<FamilyModel>();
                if (requestPage == 1) {
                    families.clear();
                    // With 5 families top is 3: the first 3 go to the header and 2 to the list.
                    // With 2 families both go to the header and the list is empty.
                    int top = Math.min(HEADER_COUNT, data.size());
                    if (top == 0) {
                        listener.onDataFetch("DATA_LIVE_LOCAL_FAMILY_HEADER_EMPTY", new ArrayList<FamilyModel>());
                    } else {
                        listener.onDataFetch("DATA_LIVE_LOCAL_FAMILY_HEADEER", new ArrayList<>(data.subList(0, top)));
                    }
                    // This view of data is only read by the addAll below, which copies it into
                    // families.
                    data = data.subList(top, data.size());
                }
                families.addAll(data);
                if (families.isEmpty()) {
                    listener.onDataFetch("DATA_LIVE_LOCAL_FAMILY_EMPTY", new ArrayList<FamilyModel>());
                } else {
                    listener.onDataFetch("DATA_LIVE_LOCAL_FAMILY", new ArrayList<>(families));
                }
                // A null entity reports that no more pages exist.
                listener.onMoreData(entity != null && entity.hasMore());
            }

            @Override
            public boolean onUIFailure(int errorCode, String errorMessage) {
                // If page 3 fails, page drops back to 2, so the next onLoadMore asks for page 3
                // again; a failed page 1 needs no rollback.
                if (requestPage > 1) {
                    page--;
                }
                return super.onUIFailure(errorCode, errorMessage);
            }

            @Override
            public void onUIFinish(boolean success) {
                super.onUIFinish(success);
                // Cleared before onEndFetch so the listener sees the presenter idle.
                isLoading = false;
                listener.onEndFetch(success);
            }
        }, getRequestHost(), 1, codeLive, null, requestPage);
    }
}
