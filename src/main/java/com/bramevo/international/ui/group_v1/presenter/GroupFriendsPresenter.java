/*
 * Pages through the user's friends for the invite list, 20 at a time, keeping every page loaded so
 * far in one list. getFriend picks the page number and asks Group1HttpUtils.getFriends. The
 * callback then moves page forward, replaces or extends the list, and records in isHashData
 * whether more follow. It hands the view a copy of the list, or the empty key. onFetchData fetches
 * nothing, so the view must call getFriend itself.
 */
package com.bramevo.international.ui.group_v1.presenter;

import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.framework.ui.mvp.IFetchDataListener;
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter;
import com.bramevo.international.ui.group_v1.util.Group1HttpUtils;
import com.bramevo.international.ui.mine.model.BluedBlackList;
import com.bramevo.international.user.UserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's friends for the group invite, page by page: the list so far as
 * "data_group1_friend_list", or "data_group1_friend_list_no_date" when there are none; isHashData
 * tells whether more pages follow.
 */
public class GroupFriendsPresenter extends MvpPresenter {
    private static final int PAGE_SIZE = 20;
    public boolean isHashData;
    /**
     * page changes only inside the answer's callback. Until an answer arrives, a second
     * getFriend(false) asks for the same page again.
     */
    private int page = 1;
    private final List<BluedBlackList> friends = new ArrayList<>();

    @Override
    public void onFetchData(IFetchDataListener fetchDataListener) {
    }

    /** refresh loads the first page again, else the next one. */
    public void getFriend(boolean refresh) {
        int asked;
        if (refresh) {
            asked = 1;
        } else {
            asked = page + 1;
        }
        Group1HttpUtils.getFriends(new BluedUIHttpResponse<BluedEntityA<BluedBlackList>>(getRequestHost()) {
            @Override
            public void onUIUpdate(BluedEntityA<BluedBlackList> entity) {
                // Example: after pages 1 and 2, page is 2. getFriend(false) asks for 3, and on the
                // answer page becomes 3 and up to 20 more friends join the list. getFriend(true)
                // asks for 1, and the list is cleared before page 1's friends are added.
                page = asked;
                if (asked == 1) {
                    friends.clear();
                }
                if (entity.data != null) {
                    friends.addAll(entity.data);
                }
                isHashData = entity.hasMore();
                if (friends.isEmpty()) {
                    setDataToUI("data_group1_friend_list_no_date");
                } else {
                    // A copy goes to the view, so pages added to friends later do not change a
                    // list it already holds.
                    setDataToUI("data_group1_friend_list", new ArrayList<>(friends));
                }
            }
        }, UserInfo.getInstance().getUserId(), asked, PAGE_SIZE, getRequestHost());
    }
}
