/*
 * Loads families page by page for the region whose code is held in codeLive, adding each page to
 * the ones before and handing the whole list to the fetch listener, and separately fetches the
 * family creation config. onFetchData restarts at page 1 and onLoadMore moves to the next page;
 * both go through fetch, which raises isLoading until the request finishes.
 */
package com.bramevo.international.ui.live.presenter;

import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.framework.ui.mvp.IFetchDataListener;
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter;
import com.bramevo.international.ui.family.model.FamilyModel;
import com.bramevo.international.ui.live.model.FamilyCreateConfigModel;
import com.bramevo.international.ui.live.util.LiveHttpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The family stars of a region (family list type 1 with the region's geocode, page by page:
 * DATA_LIVE_FAMILY_REWS_STARS), and the family creation config (DATA_LIVE_FAMILY_CREATE_CONFIG).
 */
public class LiveFamilyNewStarsPresenter extends MvpPresenter {

    /** True while a page is being fetched. */
    public boolean isLoading = false;
    private String codeLive = "";
    private int page = 1;
    private final List<FamilyModel> families = new ArrayList<>();

    public String getCodeLive() {
        return codeLive;
    }

    public void setCodeLive(String codeLive) {
        // Null is stored as an empty string, so the request never sends a null region.
        this.codeLive = codeLive == null ? "" : codeLive;
    }

    /** The page refreshes itself (pull to refresh) when it opens. */
    @Override
    public boolean isNeedRefresh() {
        return false;
    }

    @Override
    public void onFetchData(IFetchDataListener listener) {
        page = 1;
        fetch(listener);
    }

    @Override
    public void onLoadMore(IFetchDataListener listener) {
        page++;
        fetch(listener);
    }

    private void fetch(final IFetchDataListener listener) {
        // The page is copied so the callbacks judge the request by the page it asked for, even if
        // page changes before the answer.
        final int requestPage = page;
        isLoading = true;
        LiveHttpUtils.getFamilyList(new BluedUIHttpResponse<BluedEntityA<FamilyModel>>(getRequestHost()) {
            @Override
            public void onUIUpdate(BluedEntityA<FamilyModel> entity) {
                // A first page replaces the list; later pages add to it, e.g. 20 rows then 20 more
                // give 40.
                if (requestPage == 1) {
                    families.clear();
                }
                if (entity != null && entity.data != null) {
                    families.addAll(entity.data);
                }
                listener.onDataFetch("DATA_LIVE_FAMILY_REWS_STARS", new ArrayList<>(families));
                listener.onMoreData(entity != null && entity.hasMore());
            }

            @Override
            public boolean onUIFailure(int errorCode, String errorMessage) {
                // A failed later page steps the counter back, so the next onLoadMore asks for it
                // again: page 3 fails, page becomes 2, the next load asks for 3. A failed first
                // page leaves the list as it was.
                if (requestPage > 1) {
                    page--;
                }
                return super.onUIFailure(errorCode, errorMessage);
            }

            @Override
            public void onUIFinish(boolean success) {
                super.onUIFinish(success);
                isLoading = false;
                listener.onEndFetch(success);
            }
        }, getRequestHost(), 1, codeLive, null, requestPage);
    }

    /** Whether the user may create a family. */
    public void getFamilyConfig() {
        LiveHttpUtils.getFamilyCreateInfo(new BluedUIHttpResponse<BluedEntityA<FamilyCreateConfigModel>>(getRequestHost()) {
            @Override
            public void onUIUpdate(BluedEntityA<FamilyCreateConfigModel> entity) {
                if (entity != null && entity.data != null) {
                    setDataToUI("DATA_LIVE_FAMILY_CREATE_CONFIG", entity.data, false);
                }
            }
        }, getRequestHost());
    }
}
