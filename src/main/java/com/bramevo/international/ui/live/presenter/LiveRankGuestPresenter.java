/*
 * Builds the live rank page from a paged GET on the rank endpoint: requestRankListData picks the
 * page, the rows go into one shared list, and markRows flags the rows after each answer. The
 * adapter is made on the first answer that leaves rows and is only notified after that. It holds
 * the same final list that later answers clear and refill in place. initData should run before the
 * first request, because the lid it reads goes into the URL.
 */
package com.bramevo.international.ui.live.presenter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.bramevo.android.core.net.HttpManager;
import com.bramevo.android.framework.http.BluedHttpTools;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntity;
import com.bramevo.android.framework.http.parser.BluedEntityBaseExtra;
import com.bramevo.international.http.BluedHttpUrl;
import com.bramevo.international.ui.live.adapter.LiveRankAdapter;
import com.bramevo.international.ui.live.contact.LiveRankGuestContact;
import com.bramevo.international.ui.live.model.BluedLiveRankListData;
import com.bramevo.international.user.UserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads a live room's contribution rank (lid), page by page, into one LiveRankAdapter. The first
 * page's first row is the podium (user1, user2, user3). The answer's extra holds the user's own
 * row (self_info), shown floating below the list; the user's row in the list is marked isSelf,
 * and the anchor's view (from 1) marks every row isAnchorList.
 */
public class LiveRankGuestPresenter implements LiveRankGuestContact.Presenter {

    public static final String UID = "uid";
    public static final String LID = "lid";
    public static final String FROM = "from";

    /** The answer's extra: the paging flag and the user's own row. */
    public static class RankExtra extends BluedEntityBaseExtra {
        public BluedLiveRankListData self_info;
    }

    private final LiveRankGuestContact.View view;
    /**
     * Rows of all pages loaded so far, in the order they arrived; the adapter shows this same list
     * object.
     */
    private final List<BluedLiveRankListData> ranks = new ArrayList<>();
    private LiveRankAdapter adapter;
    private LiveRankAdapter.RankListClickedCallback callback;
    private String uid;
    private long lid;
    private int from;
    /**
     * The page last asked for, starting at 1; it rises before a load-more request and steps back
     * when that request fails.
     */
    private int page = 1;
    /**
     * Index in ranks of the user's own row, or Integer.MIN_VALUE when the list holds none; each
     * markRows resets it.
     */
    private int selfPosition = Integer.MIN_VALUE;

    public LiveRankGuestPresenter(Context context, LiveRankGuestContact.View view) {
        this.view = view;
    }

    @Override
    public void initData(Bundle arguments) {
        // Without arguments, lid and from stay 0, so no row is marked as the anchor's list.
        if (arguments != null) {
            uid = arguments.getString(UID);
            lid = arguments.getLong(LID);
            from = arguments.getInt(FROM);
        }
    }

    @Override
    public void requestRankListData(final boolean more) {
        // Example: after pages 1 and 2 a load-more asks page 3, while a refresh asks page 1 again.
        page = more ? page + 1 : 1;
        // The page is captured so the answer is judged by the page it asked for, even if page
        // changes before it comes.
        final int requestPage = page;
        String url = BluedHttpUrl.getHttpHost() + "/live/overseas/onair/rank?lid=" + lid + "&page=" + requestPage;
        HttpManager.get(url, new BluedUIHttpResponse<BluedEntity<BluedLiveRankListData, RankExtra>>(view.getRequestHost()) {
            @Override
            public void onUIUpdate(BluedEntity<BluedLiveRankListData, RankExtra> entity) {
                if (requestPage == 1) {
                    ranks.clear();
                }
                if (entity != null && entity.data != null) {
                    ranks.addAll(entity.data);
                }
                // Marks are recomputed over the whole list, since a refresh may move the user's
                // row.
                markRows();
                if (ranks.isEmpty()) {
                    view.showNoDataViews();
                } else {
                    if (adapter == null) {
                        adapter = new LiveRankAdapter(view.getMContext(), view.getRequestHost(), ranks);
                        adapter.addUserHeadClickedCallback(callback);
                        view.setRanksAdapter(adapter);
                    } else {
                        adapter.notifyDataSetChanged();
                    }
                }
                if (requestPage == 1) {
                    // The floating own row is set only with a first page; a null answer or extra
                    // clears it.
                    view.setFloatSelfItem(entity == null || entity.extra == null ? null : entity.extra.self_info);
                    view.refreshDataComplete();
                } else {
                    view.appendDataComplete();
                }
                // A null answer also counts as the last page.
                if (entity == null || !entity.hasMore()) {
                    view.showLastPageViews();
                }
            }

            @Override
            public boolean onUIFailure(int errorCode, String errorMessage) {
                if (requestPage == 1) {
                    view.showConnectionErrorViews(ranks.isEmpty());
                } else {
                    // A failed later page hands its number back, so the next load-more asks it
                    // again; a failed first page keeps the old rows.
                    page--;
                    view.appendDataComplete();
                }
                return super.onUIFailure(errorCode, errorMessage);
            }
        }, view.getRequestHost()).addHeader(BluedHttpTools.buildBaseHeader(true)).execute();
    }

    private void markRows() {
        String self = UserInfo.getInstance().getLoginUserInfo().getUid();
        selfPosition = Integer.MIN_VALUE;
        for (int i = 0; i < ranks.size(); i++) {
            BluedLiveRankListData row = ranks.get(i);
            row.isAnchorList = from == 1;
            // A row is the user's only when a login uid exists and equals the row's uid; if
            // several rows match, selfPosition ends at the last one.
            row.isSelf = !TextUtils.isEmpty(self) && TextUtils.equals(self, row.uid);
            if (row.isSelf) {
                selfPosition = i;
            }
        }
    }

    @Override
    public void setCallback(LiveRankAdapter.RankListClickedCallback callback) {
        this.callback = callback;
        // Before the adapter exists the callback is only stored, and the adapter takes it when it
        // is made.
        if (adapter != null) {
            adapter.addUserHeadClickedCallback(callback);
        }
    }

    @Override
    public int getSelfPosition() {
        return selfPosition;
    }

    @Override
    public void onDestroy() {
        adapter = null;
        callback = null;
    }
}
