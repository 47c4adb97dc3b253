package com.bramevo.international.ui.live.presenter;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntity;
import com.bramevo.android.framework.ui.mvp.IFetchDataListener;
import com.bramevo.android.framework.ui.mvp.MvpPresenter;
import com.bramevo.international.ui.live.fragment.LiveAnchorCollectionFragment;
import com.bramevo.international.ui.live.model.BluedLiveAnchorCollectionActivityData;
import com.bramevo.international.ui.live.model.BluedLiveListData;
import com.bramevo.international.ui.live.util.LiveHttpUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * An anchor collection page: first the collection's hosts that are live (page by page, with the
 * collection's banner on the first page), then, once no more are live, its other hosts (item type
 * 10, which open the profile). Each result gives the whole list so far.
 */
public class LiveAnchorCollectionPresenter extends MvpPresenter {
    private int collectionId;
    private int onlinePage = 1;
    private int outlinePage = 1;
    private boolean onlineDone;
    private final List<BluedLiveListData> list = new ArrayList<>();

    @Override
    public void onCreate(FragmentActivity sourceActivity, Bundle argument, Bundle savedInstanceState) {
        super.onCreate(sourceActivity, argument, savedInstanceState);
        if (argument != null) {
            collectionId = argument.getInt(LiveAnchorCollectionFragment.COLLECTION_ID);
        }
    }

    public int getOnlinePage() {
        return onlinePage;
    }

    @Override
    public void onFetchData(IFetchDataListener listener) {
        onlinePage = 1;
        outlinePage = 1;
        onlineDone = false;
        list.clear();
        fetchOnline(listener);
    }

    @Override
    public void onFetchMoreData(IFetchDataListener listener) {
        if (onlineDone) {
            outlinePage++;
            fetchOutline(listener);
        } else {
            onlinePage++;
            fetchOnline(listener);
        }
    }

    private void fetchOnline(final IFetchDataListener listener) {
        LiveHttpUtils.getAnchorCollectionOnlineData(collectionId, onlinePage,
                new BluedUIHttpResponse<BluedEntity<BluedLiveListData, BluedLiveAnchorCollectionActivityData>>(getRequestHost()) {
                    boolean handedOn;

                    @Override
                    public void onUIUpdate(BluedEntity<BluedLiveListData, BluedLiveAnchorCollectionActivityData> entity) {
                        if (onlinePage == 1 && entity.extra != null) {
                            listener.onDataFetch("DATA_LIVE_ANCHOR_COLLECTION_TOP", Collections.singletonList(entity.extra));
                        }
                        if (entity.data == null || entity.data.isEmpty()) {
                            // no more live hosts: go on with the collection's other hosts
                            onlineDone = true;
                            handedOn = true;
                            fetchOutline(listener);
                            return;
                        }
                        list.addAll(entity.data);
                        listener.onDataFetch("DATA_LIVE_ANCHOR_COLLECTION_LIST", new ArrayList<>(list));
                        listener.onMoreData(true);
                    }

                    @Override
                    public void onUIFinish(boolean success) {
                        super.onUIFinish(success);
                        if (!handedOn) {
                            listener.onEndFetch(success);
                        }
                    }
                }, getRequestHost());
    }

    private void fetchOutline(final IFetchDataListener listener) {
        LiveHttpUtils.getAnchorCollectionOutlineData(collectionId, outlinePage,
                new BluedUIHttpResponse<BluedEntity<BluedLiveListData, Object>>(getRequestHost()) {
                    @Override
                    public void onUIUpdate(BluedEntity<BluedLiveListData, Object> entity) {
                        boolean more = entity.data != null && !entity.data.isEmpty();
                        if (more) {
                            for (BluedLiveListData data : entity.data) {
                                data.itemType = 10;
                            }
                            list.addAll(entity.data);
                        }
                        listener.onDataFetch("DATA_LIVE_ANCHOR_COLLECTION_LIST", new ArrayList<>(list));
                        listener.onMoreData(more);
                    }

                    @Override
                    public void onUIFinish(boolean success) {
                        super.onUIFinish(success);
                        listener.onEndFetch(success);
                    }
                }, getRequestHost());
    }
}
