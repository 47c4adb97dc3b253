package com.bramevo.international.ui.live.manager.livedatamanager;

import android.content.Context;
import android.view.View;

import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.international.ui.live.fragment.PlayingOnliveFragment;
import com.bramevo.international.ui.live.model.BluedLiveListData;
import com.bramevo.international.ui.live.model.LiveHouseModel;
import com.bramevo.international.ui.live.model.LiveRoomData;
import com.bramevo.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The lives a viewer can swipe through in a live room: the list the room was opened from
 * (intentSaveList, filled by the list page) and the pages loaded after it. showLive opens the
 * next (direction 1) or previous (0) room of the list; loadData asks for the next page, which
 * each list kind fetches in its own way (requestPage).
 */
public abstract class AbsLiveDataListManager {

    /** The list that the page opening a live room hands over. */
    public static final List<MultiItemEntity> intentSaveList = new ArrayList<>();

    /** Told when a page has been loaded. */
    public interface LoadDataListener {
        void onLoadData();
    }

    protected final List<MultiItemEntity> data = new ArrayList<>();
    protected int page = 1;
    protected int requestSource = 1;
    protected String tab = "";
    protected String isHot = "";
    protected String countryCode = "";
    protected boolean hasNext = true;
    private boolean loading;
    private LoadDataListener loadDataListener;
    private View dragViewLayout;

    public void setNewData(List<MultiItemEntity> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
    }

    public List<MultiItemEntity> getData() {
        return data;
    }

    /** The room's drag layout, shown only while there are lives to swipe to. */
    public void setDragViewLayout(View dragViewLayout) {
        this.dragViewLayout = dragViewLayout;
    }

    public void setLoadDataListener(LoadDataListener loadDataListener) {
        this.loadDataListener = loadDataListener;
    }

    public void setPage(int page, int requestSource) {
        this.page = page;
        this.requestSource = requestSource;
        if (page <= 0) {
            hasNext = true;
        }
    }

    public void setTab(String tab) {
        this.tab = tab;
    }

    public void setIsHot(String isHot) {
        this.isHot = isHot;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public boolean hasNext() {
        return hasNext;
    }

    public boolean isLoading() {
        return loading;
    }

    private static long lidOf(MultiItemEntity item) {
        if (item instanceof BluedLiveListData) {
            try {
                return Long.parseLong(((BluedLiveListData) item).lid);
            } catch (NumberFormatException e) {
                return 0L;
            }
        }
        if (item instanceof LiveHouseModel) {
            return ((LiveHouseModel) item).getLid();
        }
        return 0L;
    }

    /** Where the live (its session id) stands in the list, -1 when it is not there. */
    public int getDataPosition(long sessionId) {
        for (int i = 0; i < data.size(); i++) {
            if (lidOf(data.get(i)) == sessionId) {
                return i;
            }
        }
        return -1;
    }

    /** The live heads the list (or is not in it): nothing comes before it. */
    public boolean isFirst(long sessionId, boolean isLiveHouse) {
        return getDataPosition(sessionId) <= 0;
    }

    /** The live ends the list (or is not in it): nothing comes after it. */
    public boolean isLast(long sessionId, boolean isLiveHouse) {
        int position = getDataPosition(sessionId);
        return position < 0 || position == data.size() - 1;
    }

    /** Keeps only the live in the list (before a refresh from the first page). */
    public void removeOtherData(long sessionId) {
        int position = getDataPosition(sessionId);
        MultiItemEntity keep = position >= 0 ? data.get(position) : null;
        data.clear();
        if (keep != null) {
            data.add(keep);
        }
    }

    /**
     * Opens the live after (direction 1) or before (0) this one in the list; false when there is
     * none, and the room stays.
     */
    public boolean showLive(Context context, long sessionId, int direction, String comeCode, boolean isLiveHouse) {
        int position = getDataPosition(sessionId);
        if (position < 0) {
            return false;
        }
        int target = direction == 1 ? position + 1 : position - 1;
        if (target < 0 || target >= data.size()) {
            return false;
        }
        MultiItemEntity item = data.get(target);
        LiveRoomData room;
        if (item instanceof BluedLiveListData) {
            room = new LiveRoomData((BluedLiveListData) item, comeCode);
        } else if (item instanceof LiveHouseModel) {
            LiveHouseModel house = (LiveHouseModel) item;
            room = new LiveRoomData(house.getLid(), comeCode, String.valueOf(house.getUid()), house.getTitle(), house.getCover_box());
        } else {
            return false;
        }
        List<MultiItemEntity> list = new ArrayList<>(data);
        intentSaveList.clear();
        PlayingOnliveFragment.show(context, room, list, countryCode, page, 0);
        return true;
    }

    /** Asks for the next page (or, with refresh, the first again). */
    public void loadData(int unused, IRequestHost host, boolean refresh) {
        if (loading || (!refresh && !hasNext)) {
            return;
        }
        loading = true;
        requestPage(refresh ? 1 : page + 1, host);
    }

    /** A list kind fetches the page and answers with onPageLoaded. */
    protected abstract void requestPage(int page, IRequestHost host);

    /** A page came: its lives join the list (the first page replaces it, keeping the live shown). */
    protected void onPageLoaded(int page, List<? extends MultiItemEntity> items, boolean hasMore) {
        loading = false;
        this.page = page;
        this.hasNext = hasMore;
        if (items != null) {
            for (MultiItemEntity item : items) {
                if (getDataPosition(lidOf(item)) < 0) {
                    data.add(item);
                }
            }
        }
        if (dragViewLayout != null) {
            dragViewLayout.setEnabled(!data.isEmpty());
        }
        if (loadDataListener != null) {
            loadDataListener.onLoadData();
        }
    }

    /** The page could not be had. */
    protected void onPageFailed() {
        loading = false;
    }
}
