/*
 * Each request goes through fetchPage. onFetchData first resets page to 1, while onFetchMoreData
 * asks for whatever page the last response left. The response merges its rows into the shared
 * users list, advances page, reports whether more remain, and then hands the page either a copy of
 * the list or the empty state. Subclasses change only where the arguments come from
 * (readArguments) and which list is asked for (requestPage).
 */
package com.bramevo.international.ui.profile.presenter;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.framework.ui.mvp.IFetchDataListener;
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter;
import com.bramevo.international.ui.mine.utils.MineHttpUtils;
import com.bramevo.international.ui.nearby.model.BluedRecommendUsers;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages through a user's fans for one sort order (FansChildFragment). Each page is added to the
 * rows fetched before and the whole list goes to the page as "user_data_refresh"; an empty list
 * goes as "no_user_data".
 */
public class FansChildPresenter extends MvpPresenter {

    /**
     * Sent as the size of every page request.
     */
    private static final int PAGE_SIZE = 20;

    /**
     * Protected so that subclasses can fill uid and sort from their own argument keys.
     */
    protected String uid;
    protected String sort = "Default";
    /**
     * The next page to ask for. Only a response moves it forward, so a request that fails is asked
     * for again on the next "more".
     */
    private int page = 1;
    /**
     * The rows of every page so far. They are cleared only when page 1's response arrives, so a
     * refresh keeps the old rows until new ones replace them.
     */
    private final List<BluedRecommendUsers> users = new ArrayList<>();

    @Override
    public void onInit(FragmentActivity hostActivity, Bundle fragmentArguments, Bundle savedInstanceState) {
        super.onInit(hostActivity, fragmentArguments, savedInstanceState);
        if (fragmentArguments != null) {
            readArguments(fragmentArguments);
        }
    }

    /**
     * Called only when fragment arguments exist. Without them uid stays null and sort stays
     * "Default".
     */
    protected void readArguments(Bundle arguments) {
        uid = arguments.getString("fans_target_uid");
        sort = arguments.getString("fans_sort", "Default");
    }

    protected void requestPage(BluedUIHttpResponse handler, String page, String size, String filter, IRequestHost host) {
        MineHttpUtils.getMyFansList(handler, uid, page, size, filter, host);
    }

    @Override
    public void onFetchData(IFetchDataListener fetchDataListener) {
        // Asking for page 1 is what makes the response clear the rows gathered before.
        page = 1;
        fetchPage(fetchDataListener);
    }

    @Override
    public void onFetchMoreData(IFetchDataListener fetchDataListener) {
        fetchPage(fetchDataListener);
    }

    private void fetchPage(final IFetchDataListener listener) {
        // The page number is captured for the response, which uses it even if page changed
        // meanwhile. For example, a response for page 2 sets page to 3.
        final int requested = page;
        // "Default" is the server's own order and goes without a filter.
        String filter = "Default".equals(sort) ? "" : sort;
        requestPage(new BluedUIHttpResponse<BluedEntityA<BluedRecommendUsers>>(getRequestHost()) {
            @Override
            public void onUIStart() {
                listener.onStartFetch();
            }

            @Override
            public void onUIUpdate(BluedEntityA<BluedRecommendUsers> entity) {
                if (requested == 1) {
                    users.clear();
                }
                if (entity.hasData()) {
                    users.addAll(entity.data);
                }
                page = requested + 1;
                // Reported before the rows reach the page.
                listener.onMoreData(entity.hasMore());
                // Each branch clears the other state's cached value, so only one of the two states
                // stays cached.
                if (users.isEmpty()) {
                    get_memoryDataCache().clearData("user_data_refresh");
                    setDataToUI("no_user_data");
                } else {
                    get_memoryDataCache().clearData("no_user_data");
                    // The page gets a copy, so rows added by later pages don't change the list it
                    // holds.
                    setDataToUI("user_data_refresh", new ArrayList<>(users));
                }
            }

            @Override
            public void onUIFinish(boolean success) {
                listener.onEndFetch(success);
            }
        }, String.valueOf(requested), String.valueOf(PAGE_SIZE), filter, getRequestHost());
    }
}
