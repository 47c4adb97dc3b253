package com.bramevo.international.ui.live.presenter;

import android.text.TextUtils;

import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntity;
import com.bramevo.android.framework.http.parser.BluedEntityBaseExtra;
import com.bramevo.android.framework.ui.mvp.IFetchDataListener;
import com.bramevo.android.framework.ui.mvp.MvpPresenter;
import com.bramevo.international.ui.live.model.BluedLiveListData;
import com.bramevo.international.ui.live.model.LiveFollowRecommendModel;
import com.bramevo.international.ui.live.util.LiveHttpUtils;
import com.bramevo.international.user.UserInfo;
import com.bramevo.international.utils.UserRelationshipUtils;
import com.bramevo.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The followed tab of the live page: the anchors the user follows, page by page (live ones first
 * as the server sends them, offline ones as item type 3), with one row of recommended lives after
 * the anchors on air of the first page (DATA_LIVE_FOLLOWED). An empty first page or a failed one
 * shows the no-data or error view (DATA_LIVE_FOLLOWED_ERROR with the error type: 1 no data, 2 a
 * failure). The recommend row is filled by DATA_LIVE_FOLLOWED_RECOMMEND; the recommendations not
 * shown wait in a queue that refills a row cell the user closes.
 */
public class FollowedAnchorsListPresenter extends MvpPresenter {

    public static final int ERROR_NO_DATA = 1;
    public static final int ERROR_FAILED = 2;
    /** Cells of the recommend row, and how many recommendations are asked for at once. */
    public static final int RECOMMEND_SHOWN = 3;
    public static final int RECOMMEND_SIZE = 9;
    public static final int ITEM_OFFLINE = 3;
    public static final int ITEM_RECOMMEND = 14;

    private int page = 1;
    private boolean isInit = false;
    private final List<BluedLiveListData> followed = new ArrayList<>();
    private final List<BluedLiveListData> recommendShown = new ArrayList<>();
    private final List<BluedLiveListData> recommendQueue = new ArrayList<>();

    public int getPage() {
        return page;
    }

    public boolean isInit() {
        return isInit;
    }

    @Override
    public void onFetchData(IFetchDataListener listener) {
        page = 1;
        requestFollowed(listener);
    }

    @Override
    public void onFetchMoreData(IFetchDataListener listener) {
        page++;
        requestFollowed(listener);
    }

    private void requestFollowed(final IFetchDataListener listener) {
        final int requestPage = page;
        LiveHttpUtils.getLiveFollowList(UserInfo.getInstance().getUserId(), requestPage,
                new BluedUIHttpResponse<BluedEntity<BluedLiveListData, BluedEntityBaseExtra>>(getRequestHost()) {
                    @Override
                    public void onUIUpdate(BluedEntity<BluedLiveListData, BluedEntityBaseExtra> entity) {
                        isInit = true;
                        if (requestPage == 1) {
                            followed.clear();
                        }
                        if (entity != null && entity.data != null) {
                            followed.addAll(entity.data);
                        }
                        if (followed.isEmpty()) {
                            listener.onDataFetch("DATA_LIVE_FOLLOWED_ERROR", Collections.singletonList(ERROR_NO_DATA));
                        } else {
                            listener.onDataFetch("DATA_LIVE_FOLLOWED", buildList());
                            if (requestPage == 1) {
                                requestRecommendListData(false);
                            }
                        }
                        listener.onMoreData(entity != null && entity.hasMore());
                    }

                    @Override
                    public boolean onUIFailure(int errorCode, String errorMessage) {
                        if (requestPage == 1) {
                            followed.clear();
                            listener.onDataFetch("DATA_LIVE_FOLLOWED_ERROR", Collections.singletonList(ERROR_FAILED));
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
                }, getRequestHost());
    }

    /** The followed anchors with the recommend row after the ones on air. */
    private List<MultiItemEntity> buildList() {
        List<MultiItemEntity> list = new ArrayList<>();
        boolean rowAdded = false;
        for (BluedLiveListData data : followed) {
            if (!rowAdded && data.itemType == ITEM_OFFLINE) {
                list.add(new LiveFollowRecommendModel(new ArrayList<>(recommendShown)));
                rowAdded = true;
            }
            list.add(data);
        }
        if (!rowAdded) {
            list.add(new LiveFollowRecommendModel(new ArrayList<>(recommendShown)));
        }
        return list;
    }

    /** Asks for recommended lives; changeBatch (the row's "change" button) drops the ones shown. */
    public void requestRecommendListData(final boolean changeBatch) {
        StringBuilder shown = new StringBuilder();
        if (changeBatch) {
            for (BluedLiveListData data : recommendShown) {
                if (shown.length() > 0) {
                    shown.append(',');
                }
                shown.append(data.uid);
            }
        }
        LiveHttpUtils.getLiveFollowRecommendList(shown.toString(), RECOMMEND_SIZE,
                new BluedUIHttpResponse<BluedEntity<BluedLiveListData, BluedEntityBaseExtra>>(getRequestHost()) {
                    @Override
                    public void onUIUpdate(BluedEntity<BluedLiveListData, BluedEntityBaseExtra> entity) {
                        recommendShown.clear();
                        recommendQueue.clear();
                        if (entity != null && entity.data != null) {
                            for (BluedLiveListData data : entity.data) {
                                data.itemType = ITEM_RECOMMEND;
                                if (recommendShown.size() < RECOMMEND_SHOWN) {
                                    recommendShown.add(data);
                                } else {
                                    recommendQueue.add(data);
                                }
                            }
                        }
                        if (recommendShown.isEmpty()) {
                            setDataToUI("DATA_LIVE_FOLLOWED_RECOMMEND_EMPTY", new ArrayList<>());
                        } else {
                            setDataToUI("DATA_LIVE_FOLLOWED_RECOMMEND", new ArrayList<>(recommendShown));
                        }
                    }
                }, getRequestHost());
    }

    /** The row's cell at position was closed: it leaves the shown list. */
    public void removeRecommend(int position) {
        if (position >= 0 && position < recommendShown.size()) {
            recommendShown.remove(position);
        }
    }

    /** The next waiting recommendation (it joins the shown ones), or null. */
    public BluedLiveListData getNextData() {
        if (recommendQueue.isEmpty()) {
            return null;
        }
        BluedLiveListData next = recommendQueue.remove(0);
        recommendShown.add(next);
        return next;
    }

    /** Tells the server not to recommend this live again. */
    public void removeRecommendData(String lid) {
        LiveHttpUtils.removeLiveFollowRecommendData(lid, new BluedUIHttpResponse<BluedEntity>(getRequestHost()) {
        }, getRequestHost());
    }

    /** The room of this anchor was found closed: the anchor shows offline. */
    public void notifyAnchorOffline(String uid) {
        List<BluedLiveListData> closed = new ArrayList<>();
        for (int i = followed.size() - 1; i >= 0; i--) {
            BluedLiveListData data = followed.get(i);
            if (TextUtils.equals(uid, data.uid) && data.itemType != ITEM_OFFLINE) {
                data.itemType = ITEM_OFFLINE;
                closed.add(0, followed.remove(i));
            }
        }
        if (!closed.isEmpty()) {
            int index = 0;
            while (index < followed.size() && followed.get(index).itemType != ITEM_OFFLINE) {
                index++;
            }
            followed.addAll(index, closed);
            setDataToUI("DATA_LIVE_FOLLOWED", buildList());
        }
    }

    /** Unfollows the anchor; once done, the anchor leaves the list. */
    public void cacelAttiong(final String uid) {
        UserRelationshipUtils.cancelAttention(new UserRelationshipUtils.IAddOrRemoveAttentionDone() {
            @Override
            public void beginAttentionOperate() {
            }

            @Override
            public void addAttentionDone(String relationship) {
            }

            @Override
            public void removeAttentionDone(String relationship) {
                for (int i = followed.size() - 1; i >= 0; i--) {
                    if (TextUtils.equals(uid, followed.get(i).uid)) {
                        followed.remove(i);
                    }
                }
                if (followed.isEmpty()) {
                    setDataToUI("DATA_LIVE_FOLLOWED_ERROR", Collections.singletonList(ERROR_NO_DATA));
                } else {
                    setDataToUI("DATA_LIVE_FOLLOWED", buildList());
                }
            }

            @Override
            public void endAttentionOperate() {
            }
        }, uid, getRequestHost());
    }

    /** Asks to be told when this offline anchor goes live. */
    public void remindOpenLive(String uid) {
        LiveHttpUtils.remindOpenLive(uid, new BluedUIHttpResponse<BluedEntity>(getRequestHost()) {
        }, getRequestHost());
    }
}
